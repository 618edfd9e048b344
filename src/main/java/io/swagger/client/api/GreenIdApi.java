package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for GreenID document data. userId is a String path segment that is URL-encoded,
 * while documentId is an Integer. The set and sync calls are separate Calls, so their ordering is
 * up to the caller; enqueue the sync only after the set call completes. The response type is
 * Object, so the result shape depends on the converter.
 */
public interface GreenIdApi {
  
  
  /**
   * Creates the GreenID
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/GreenID")
  Call<ProfileUser> greenIDCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the GreenID
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/GreenID")
  Call<ProfileUser> greenIDCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Sets the given userId on the greenId document
   * 
   * @param documentId  (required)
   * @param userId  (required)
   * @return Call&lt;Object&gt;
   */
  
  @POST("api/GreenID/Document/{documentId}/User/{userId}")
  Call<Object> greenIDSetUserIdOnDocument(
    @retrofit2.http.Path("documentId") Integer documentId, @retrofit2.http.Path("userId") String userId
  );
  
  /**
   * Synchronizes the green ID data of the document. Call greenIDSetUserIdOnDocument first so the data is synced to the correct user
   * 
   * @param documentId  (required)
   * @return Call&lt;Object&gt;
   */
  
  @GET("api/GreenID/Document/{documentId}/Sync")
  Call<Object> greenIDSync(
    @retrofit2.http.Path("documentId") Integer documentId
  );
  

}
