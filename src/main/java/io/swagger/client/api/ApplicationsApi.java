package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApplicationsApi {
  /**
   * Deprecated: Use post /api/v{version}/Application
   * 
   * @param apiVersion  (required)
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Applications")
  Call<ProfileUser> applicationsCreateProfileUserTemp(
    @Path("apiVersion") String apiVersion, @Body ClaimData claimData
  );

  /**
   * Deprecated: Use post /api/Application
   * 
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications")
  Call<ProfileUser> applicationsCreateProfileUserTemp_0(
    @Body ClaimData claimData
  );

}
