/*
 * Declares Retrofit endpoints to fetch, create, update and delete one template group, addressed by
 * id in the path, plus the temporary profile-user pair.
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.TemplateGroupDto;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface TemplateGroupApi {
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/TemplateGroup")
  Call<ProfileUser> templateGroupCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/TemplateGroup")
  Call<ProfileUser> templateGroupCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
  @DELETE("api/TemplateGroups/{id}")
  Call<Boolean> templateGroupDeleteTemplateGroup(@retrofit2.http.Path("id") Integer id);
  

  
  @GET("api/TemplateGroups/{id}/Dto")
  Call<TemplateGroupDto> templateGroupGetTemplateGroupDto(@retrofit2.http.Path("id") Integer id);
  

  
  /**
   * Combines a JSON body with a shareLevel query value. A null shareLevel is dropped from the URL
   * while the TemplateGroupDto is still sent as the body, and the call returns an Integer.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/TemplateGroups")
  Call<Integer> templateGroupPostTemplateGroup(@retrofit2.http.Body TemplateGroupDto templateGroupDto, @retrofit2.http.Query("shareLevel") Integer shareLevel);

  
  /**
   * Uses the same path as the delete and differs only in the HTTP method, with the group sent as
   * the JSON body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/TemplateGroups/{id}")
  Call<Boolean> templateGroupPutTemplateGroup(@retrofit2.http.Path("id") Integer id, @retrofit2.http.Body TemplateGroupDto templateGroup);

  
}
