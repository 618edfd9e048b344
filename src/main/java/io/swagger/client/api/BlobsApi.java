package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Both methods send the same ClaimData and differ only in route, with apiVersion 4 giving
 * api/v4/Blobs. A null body throws before sending rather than posting an empty one.
 */
public interface BlobsApi {
  /**
   * Deprecated: Use post /api/Blobs
   * 
   * @param apiVersion  (required)
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Blobs")
  Call<ProfileUser> blobsCreateProfileUserTemp(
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
  @POST("api/Blobs")
  Call<ProfileUser> blobsCreateProfileUserTemp_0(
    @Body ClaimData claimData
  );

}
