/*
 * Declares Retrofit endpoints that trigger completion or sync for a document id, each answering
 * with a String. It also declares two POST variants that send ClaimData and get back a
 * ProfileUser: one unversioned, and one under api/v{apiVersion}.
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface YodleeApi {
  @GET("api/Yodlee/{documentId}/Complete")
  Call<String> yodleeComplete(@Path("documentId") Integer documentId);
  
  @GET("api/Yodlee/{documentId}/Sync")
  Call<String> yodleeSync(@Path("documentId") Integer documentId);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Yodlee")
  Call<ProfileUser> yodleeCreateProfileUserTemp_0(@Body ClaimData body);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Yodlee")
  Call<ProfileUser> yodleeCreateProfileUserTemp(@Path("apiVersion") String apiVersion, @Body ClaimData body);
  
}
