/*
 * Declares Retrofit endpoints that pull reference data: languages, full mobile and web sync
 * payloads, custom CSS and style DTOs, permissions, products, stakeholder types and a sync
 * summary, plus the temporary profile-user pair. Every method except the two temporary posts is a
 * GET whose inputs are query values. These calls therefore send no body, and any null argument is
 * dropped from the URL.
 */
package io.swagger.client.api;

import io.swagger.client.model.All;
import io.swagger.client.model.AllWeb;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.EnumList;
import io.swagger.client.model.KeyValueDto;
import io.swagger.client.model.MobileStyleDto;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.SyncDto;
import io.swagger.client.model.WebsiteStyleDto;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SyncApi {
  
  /**
   * Here the unsuffixed method posts to the unversioned "api/Sync" route and the _0 variant takes
   * the version, which is the reverse of the pairing in the other API interfaces.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Sync")
  Call<ProfileUser> syncCreateProfileUserTemp(@retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Sync")
  Call<ProfileUser> syncCreateProfileUserTemp_0(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @GET("api/Sync/Languages")
  Call<List<KeyValueDto>> syncGetAllLanguages();
  

  
  /**
   * The dbVersion and userDbVersion integers are sent as separate query values alongside language
   * and platform, and passing null for any of them omits it.
   */
  @GET("api/Sync/GetAllMobile")
  Call<All> syncGetAllMobile(@retrofit2.http.Query("dbVersion") Integer dbVersion, @retrofit2.http.Query("userDbVersion") Integer userDbVersion, @retrofit2.http.Query("languageCode") String languageCode, @retrofit2.http.Query("platformType") Integer platformType);
  

  
  @GET("api/Sync/GetAllWeb")
  Call<AllWeb> syncGetAllWeb(@retrofit2.http.Query("languageCode") String languageCode);
  

  
  /**
   * The body comes back as one String only if the Retrofit instance has a converter for String.
   */
  @GET("api/Sync/CustomCss")
  Call<String> syncGetCustomCss(@retrofit2.http.Query("baseUrl") String baseUrl, @retrofit2.http.Query("applicationId") Integer applicationId);
  

  
  @GET("api/Sync/MobileStyle")
  Call<MobileStyleDto> syncGetMobileStyle(@retrofit2.http.Query("aggregatorId") Integer aggregatorId, @retrofit2.http.Query("productId") Integer productId);
  

  
  /**
   * The response is read as a map from String keys to Integer values.
   */
  @GET("api/Sync/GetPerms")
  Call<Map<String, Integer>> syncGetPerms();
  

  
  @GET("api/Sync/GetProducts")
  Call<List<EnumList>> syncGetProducts();
  

  
  /**
   * The category filter is a query value, so a null category sends the request without it.
   */
  @GET("api/Sync/StakeholderType")
  Call<List<StakeholderType>> syncGetStakeholderType(@retrofit2.http.Query("category") Integer category);
  

  
  @GET("api/Sync")
  Call<SyncDto> syncGetSync();
  

  
  @GET("api/Sync/WebsiteStyle")
  Call<WebsiteStyleDto> syncGetWebsiteStyle(@retrofit2.http.Query("baseUrl") String baseUrl, @retrofit2.http.Query("applicationId") Integer applicationId);
  

  
}
