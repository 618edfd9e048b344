package io.swagger.client.api;

import io.swagger.client.model.AppDto;
import io.swagger.client.model.BankDto;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for Mogo bank lookups. Every non-create parameter is an optional query value.
 * With both bankId and documentId null, mogoGetURL is a bare GET on api/Mogo/URL with no query
 * string. The same applies to mogoGetBanks with a null documentId. The create pair follows the
 * shared versioned pattern.
 */
public interface MogoApi {
  
  
  /**
   * Creates the Mogo
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Mogo")
  Call<ProfileUser> mogoCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the Mogo
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Mogo")
  Call<ProfileUser> mogoCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Returns a list of supported Banks
   * 
   * @param documentId An optional `documentId` to filter banks. (optional)
   * @return Call&lt;List&lt;BankDto&gt;&gt;
   */
  
  @GET("api/Mogo/Banks")
  Call<List<BankDto>> mogoGetBanks(
    @retrofit2.http.Query("documentId") Integer documentId
  );
  
  /**
   * Returns the URL for an Application
   * 
   * @param bankId Id of the bank to create an application at. (optional)
   * @param documentId An optional `documentId` to connect with the application. (optional)
   * @return Call&lt;AppDto&gt;
   */
  
  @GET("api/Mogo/URL")
  Call<AppDto> mogoGetURL(
    @retrofit2.http.Query("bankId") Integer bankId, @retrofit2.http.Query("documentId") Integer documentId
  );
  

}
