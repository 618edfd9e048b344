/*
 * Declares Retrofit endpoints for stakeholders: reading the current stakeholder or one by id,
 * working with the current stakeholder's aggregators, collectors and marketing communications
 * under the "Me" paths, reading and writing settings, and fetching a map of test links. Paths
 * containing "Me" take no stakeholder id, so the request itself does not name whose data is
 * returned. Each method returns an unexecuted Call, and the interface keeps no state.
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.Stakeholder;
import io.swagger.client.model.StakeholderAggregatorDto;
import io.swagger.client.model.StakeholderCollectorDto;
import io.swagger.client.model.StakeholderMarketingCommunicationDto;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface StakeholderApi {
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Stakeholder")
  Call<ProfileUser> stakeholderCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Stakeholder")
  Call<ProfileUser> stakeholderCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
  /**
   * Deletes the aggregator at this "Me" path and returns a Boolean, whereas
   * stakeholderDeleteStakeholder returns a Stakeholder object.
   */
  @DELETE("api/Stakeholders/Me/Aggregators/{aggregatorId}")
  Call<Boolean> stakeholderDeleteAggregator(@retrofit2.http.Path("aggregatorId") Integer aggregatorId);
  

  
  @DELETE("api/Stakeholders/{id}")
  Call<Stakeholder> stakeholderDeleteStakeholder(@retrofit2.http.Path("id") Integer id);
  

  
  @GET("api/Stakeholders/Me/Aggregators/{aggregatorId}")
  Call<StakeholderAggregatorDto> stakeholderGetAggregator(@retrofit2.http.Path("aggregatorId") Integer aggregatorId);
  

  
  @GET("api/Stakeholders/Me/Aggregators")
  Call<List<StakeholderAggregatorDto>> stakeholderGetAggregators();
  

  
  @GET("api/Stakeholders/Me/Collectors/Dto")
  Call<List<StakeholderCollectorDto>> stakeholderGetCollectorsAssociated();
  

  
  @GET("api/Stakeholders/Me/MarketingCommunications/{marketingCommunicationId}")
  Call<StakeholderMarketingCommunicationDto> stakeholderGetMarketingCommunication(@retrofit2.http.Path("marketingCommunicationId") Integer marketingCommunicationId);
  

  
  /**
   * The list is narrowed by a single aggregatorId given as a path segment, so that argument must
   * not be null, because Retrofit rejects null path values when it builds the request.
   */
  @GET("api/Stakeholders/Me/MarketingCommunications/Aggregators/{aggregatorId}")
  Call<List<StakeholderMarketingCommunicationDto>> stakeholderGetMarketingCommunications(@retrofit2.http.Path("aggregatorId") Integer aggregatorId);
  

  
  /**
   * Unlike stakeholderGetStakeholderById, this sends no id, and it shares its path with the PUT
   * below, which differs only in its HTTP method.
   */
  @GET("api/Stakeholders")
  Call<Stakeholder> stakeholderGetStakeholder();
  

  
  @GET("api/Stakeholders/{id}")
  Call<Stakeholder> stakeholderGetStakeholderById(@retrofit2.http.Path("id") Integer id);
  

  
  @GET("api/Stakeholders/Settings")
  Call<List<SettingDto>> stakeholderGetStakeholderSettings();
  

  
  /**
   * Returns a String-to-String map. Both ids are optional query values and are left out when null.
   */
  @GET("api/Stakeholders/Me/Aggregators/Links")
  Call<Map<String, String>> stakeholderGetTestLinks(@retrofit2.http.Query("aggregatorId") Integer aggregatorId, @retrofit2.http.Query("productId") Integer productId);
  

  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Stakeholders")
  Call<Boolean> stakeholderPutStakeholder(@retrofit2.http.Body Stakeholder stakeholder);

  
  /**
   * Uses POST rather than PUT: the whole settings list is sent as the JSON body, and the response
   * carries a settings list back.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Stakeholders/Settings")
  Call<List<SettingDto>> stakeholderSetStakeholderSettings(@retrofit2.http.Body List<SettingDto> settings);

  
}
