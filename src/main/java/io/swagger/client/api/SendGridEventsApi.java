/*
 * Declares Retrofit endpoints for sent-event data: the versioned and unversioned temporary
 * profile-user posts, and a post of a list of SendGridSentEvent records.
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.SendGridSentEvent;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SendGridEventsApi {
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/SendGridEvents")
  Call<ProfileUser> sendGridEventsCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/SendGridEvents")
  Call<ProfileUser> sendGridEventsCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
  /**
   * Posts to "api/SendGrid", not "api/SendGridEvents". With Call<Void> any response body is
   * discarded, so success shows only in the HTTP status.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/SendGrid")
  Call<Void> sendGridEventsPost(@retrofit2.http.Body List<SendGridSentEvent> sendGridSentEvents);

  
}
