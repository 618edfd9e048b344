package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.Collector;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.Setting;
import io.swagger.client.model.SettingDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CollectorApi {
  /**
   * Deprecated: Use post /api/Collector
   * 
   * @param apiVersion  (required)
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Collector")
  Call<ProfileUser> collectorCreateProfileUserTemp(
    @Path("apiVersion") String apiVersion, @Body ClaimData claimData
  );

  /**
   * collectorCreateProfileUserTemp
   * Temporary route. Creates ProfileUser if not existed.
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Collector")
  Call<ProfileUser> collectorCreateProfileUserTemp_0(
    @Body ClaimData claimData
  );

  /**
   * collectorDeleteCollector
   * Deletes collector and its relations. Only collectors of the user are deleted.
   * @param id  (required)
   * @return Call&lt;Collector&gt;
   */
  
  @DELETE("api/Collectors/{id}")
  Call<Collector> collectorDeleteCollector(
    @Path("id") Integer id
  );

  /**
   * collectorDisableCollector
   * Disables collector, collectors of the user only.
   * @param id  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @POST("api/Collectors/{id}/Disable")
  Call<Boolean> collectorDisableCollector(
    @Path("id") Integer id
  );

  /**
   * collectorEnableCollector
   * Enables collector, collectors of the user only.
   * @param id  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @POST("api/Collectors/{id}/Enable")
  Call<Boolean> collectorEnableCollector(
    @Path("id") Integer id
  );

  /**
   * collectorGetCollector
   * Gets collector and collector settings. Only collectors of the user are collected.
   * @param id  (required)
   * @return Call&lt;Collector&gt;
   */
  
  @GET("api/Collectors/{id}")
  Call<Collector> collectorGetCollector(
    @Path("id") Integer id
  );

  /**
   * collectorGetCollectorDto
   * Gets the Dto of collector. Collectors of the user only.
   * @return Call&lt;CollectorDto&gt;
   */
  
  @GET("api/Collectors/Dto")
  Call<CollectorDto> collectorGetCollectorDto();

  /**
   * collectorGetCollectorSettings
   * Gets the settings of collector. Does not create default settings if there is no setting.
   * @return Call&lt;List&lt;SettingDto&gt;&gt;
   */
  
  @GET("api/Collectors/Settings")
  Call<List<SettingDto>> collectorGetCollectorSettings();

  /**
   * collectorPutCollector
   * Update collector. Only collectors of the user.
   * @param collector  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Collectors")
  Call<Boolean> collectorPutCollector(
    @Body Collector collector
  );

  /**
   * collectorSetCollectorSettings
   * Add a list of new settings. If existing update them
   * @param setting  (optional)
   * @return Call&lt;List&lt;SettingDto&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Collectors/Settings")
  Call<List<SettingDto>> collectorSetCollectorSettings(
    @Body List<Setting> setting
  );

}
