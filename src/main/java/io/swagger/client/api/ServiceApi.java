/*
 * Declares Retrofit lookups that validate an ABN string, a domain URL and an email address,
 * alongside the temporary profile-user pair. The lookups are GETs whose inputs travel as query
 * parameters, so the values are URL-encoded into the query string and any null argument drops its
 * parameter.
 */
package io.swagger.client.api;

import io.swagger.client.model.ABNEntityDto;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.DomainDto;
import io.swagger.client.model.EmailValidationResponse;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceApi {
  
  /**
   * The parameter name ABNString matches the query key exactly, and includeHistoricalDetails is
   * omitted when it is null.
   */
  @GET("api/Service/ABNValidation")
  Call<ABNEntityDto> serviceABNValidation(@retrofit2.http.Query("ABNString") String ABNString, @retrofit2.http.Query("includeHistoricalDetails") Boolean includeHistoricalDetails);
  

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Service")
  Call<ProfileUser> serviceCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Service")
  Call<ProfileUser> serviceCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
  /**
   * Both domainUrl and at are sent as query values, so a URL passed in domainUrl is encoded rather
   * than used as a path.
   */
  @GET("api/Service/VerifyDomain")
  Call<DomainDto> serviceVerifyDomain(@retrofit2.http.Query("domainUrl") String domainUrl, @retrofit2.http.Query("at") String at);
  

  
  @GET("api/Service/VerifyEmail")
  Call<EmailValidationResponse> serviceVerifyEmail(@retrofit2.http.Query("emailaddress") String emailaddress);
  

  
}
