/*
 * Declares the Retrofit endpoints for terms-and-conditions records: create, edit by id, list all
 * and fetch by id. It also declares a versioned POST that sends ClaimData and returns a
 * ProfileUser. Retrofit builds the implementation from these annotations. Each method returns an
 * unexecuted Call that the caller runs with execute() or enqueue().
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.TermsAndConditionsDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface TermsAndConditionsApi {
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/TermsAndConditions")
  Call<TermsAndConditionsDto> termsAndConditionsAddTermsAndConditions(@Body TermsAndConditionsDto body);
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/TermsAndConditions/{id}")
  Call<TermsAndConditionsDto> termsAndConditionsEditTermsAndConditions(@Path("id") Integer id, @Body TermsAndConditionsDto body);
  
  @GET("api/TermsAndConditions")
  Call<List<TermsAndConditionsDto>> termsAndConditionsGetTermsAndConditions();
  
  @GET("api/TermsAndConditions/{id}")
  Call<TermsAndConditionsDto> termsAndConditionsGetTermsAndConditionsById(@Path("id") Integer id);
  
  /**
   * The apiVersion string fills the v{apiVersion} path segment, so "1" yields
   * api/v1/TermsAndConditions.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/TermsAndConditions")
  Call<ProfileUser> termsAndConditionsCreateProfileUserTemp(@Path("apiVersion") String apiVersion, @Body ClaimData body);
  
}
