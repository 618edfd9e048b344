package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.IntegrationDto;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.Setting;
import io.swagger.client.model.SettingDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for integrations. integrationCreateOrUpdateIntegration sends the whole List of
 * Setting as the JSON body, so an empty list is still sent as a body. The cat, objectType and
 * activeOnly filters are nullable query parameters. Any that are null are omitted, so passing all
 * nulls requests the unfiltered list. The default-settings route needs the integration ID in the
 * path, and objectType is an optional filter there too. The create pair follows the shared
 * versioned and unversioned pattern.
 */
public interface IntegrationApi {
  
  
  /**
   * Creates or updates the specified integration
   * 
   * @param integrationId Integration to create or update (required)
   * @param setting  (required)
   * @return Call&lt;IntegrationDto&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Integrations/{integrationId}")
  Call<IntegrationDto> integrationCreateOrUpdateIntegration(
    @retrofit2.http.Path("integrationId") Integer integrationId, @retrofit2.http.Body List<Setting> setting
  );
  
  /**
   * Creates the Integration
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Integration")
  Call<ProfileUser> integrationCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the Integration
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Integration")
  Call<ProfileUser> integrationCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Returns the default settings for the integration
   * 
   * @param id Id of the integration (required)
   * @param objectType An optional `objectType` to filter default settings of. (optional)
   * @return Call&lt;List&lt;SettingDto&gt;&gt;
   */
  
  @GET("api/Integrations/{id}/DefaultSettings")
  Call<List<SettingDto>> integrationGetDefaultIntegrationSettings(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Query("objectType") Integer objectType
  );
  
  /**
   * Returns the available integrations
   * 
   * @param cat An optional `Category` to filter the integrations to return. (optional)
   * @param objectType An optional `ObjectType` to filter the integrations to return. (optional)
   * @param activeOnly An optional flag to choose between getting active only, or all integrations. (optional)
   * @return Call&lt;List&lt;IntegrationDto&gt;&gt;
   */
  
  @GET("api/Integrations")
  Call<List<IntegrationDto>> integrationGetIntegrations(
    @retrofit2.http.Query("cat") Integer cat, @retrofit2.http.Query("objectType") Integer objectType, @retrofit2.http.Query("activeOnly") Boolean activeOnly
  );
  

}
