package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * cashDeckGetURI returns Call<String>, so how the response text becomes a String depends on the
 * converter factory configured on Retrofit. The versioned route places apiVersion after a literal
 * v, so 2 gives api/v2/CashDeck.
 */
public interface CashDeckApi {
  /**
   * Deprecated: Use post /api/CashDeck
   * 
   * @param apiVersion  (required)
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/CashDeck")
  Call<ProfileUser> cashDeckCreateProfileUserTemp(
    @Path("apiVersion") String apiVersion, @Body ClaimData claimData
  );

  /**
   * Creates ProfileUser
   * Temporary Route
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/CashDeck")
  Call<ProfileUser> cashDeckCreateProfileUserTemp_0(
    @Body ClaimData claimData
  );

  /**
   * Get the URI of the new document generated containing cash deck report
   * 
   * @param documentId  (required)
   * @return Call&lt;String&gt;
   */
  
  @GET("api/CashDeck/{documentId}/URI")
  Call<String> cashDeckGetURI(
    @Path("documentId") Integer documentId
  );

}
