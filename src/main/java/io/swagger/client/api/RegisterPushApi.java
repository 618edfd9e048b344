/*
 * Declares two Retrofit POST endpoints that send ClaimData as JSON and return a ProfileUser: one
 * under a caller-supplied API version segment and one on the unversioned route.
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegisterPushApi {
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/RegisterPush")
  Call<ProfileUser> registerPushCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/RegisterPush")
  Call<ProfileUser> registerPushCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
}
