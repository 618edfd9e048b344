package io.swagger.client.api;

import io.swagger.client.model.BasiqUserDto;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The first two methods post the same ClaimData to a versioned and an unversioned path, and
 * apiVersion 1 gives api/v1/Basiq. The remaining three are GET requests keyed by one documentId,
 * so only the suffix AffordabilityReport, User or Sync selects the operation. A null documentId
 * throws IllegalArgumentException before any request.
 */
public interface BasiqApi {
  /**
   * Deprecated: Use post /api/Basiq
   * 
   * @param apiVersion  (required)
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Basiq")
  Call<ProfileUser> basiqCreateProfileUserTemp(
    @Path("apiVersion") String apiVersion, @Body ClaimData claimData
  );

  /**
   * Creates ProfileUser
   * 
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Basiq")
  Call<ProfileUser> basiqCreateProfileUserTemp_0(
    @Body ClaimData claimData
  );

  /**
   * Generate Basiq Affordability Report by providing the Document ID
   * 
   * @param documentId  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @GET("api/Basiq/{documentId}/AffordabilityReport")
  Call<Boolean> basiqGetAffordabilityReport(
    @Path("documentId") Integer documentId
  );

  /**
   * Get Basiq user using the outdocument Id associated with it
   * 
   * @param documentId  (required)
   * @return Call&lt;BasiqUserDto&gt;
   */
  
  @GET("api/Basiq/{documentId}/User")
  Call<BasiqUserDto> basiqGetUser(
    @Path("documentId") Integer documentId
  );

  /**
   * Synchronize Basiq report
   * Update the Basiq report status with the status from Basiq by providing the Document ID
   * @param documentId  (required)
   * @return Call&lt;Object&gt;
   */
  
  @GET("api/Basiq/{documentId}/Sync")
  Call<Object> basiqSync(
    @Path("documentId") Integer documentId
  );

}
