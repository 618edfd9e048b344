/*
 * Declares Retrofit endpoints for template sets: cloning defaults, fetching one as an entity or a
 * DTO, listing entities or DTOs, and creating, updating and deleting, plus the temporary
 * profile-user pair. Each method returns an unexecuted Call. Path ids must be non-null, while
 * query filters may be null and are then omitted.
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.TemplateSet;
import io.swagger.client.model.TemplateSetDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface TemplateSetApi {
  
  /**
   * A GET that returns a Boolean for the clone. All three of its ids are optional query values, so
   * any null one is left out of the URL.
   */
  @GET("api/TemplateSets/CloneDefaults")
  Call<Boolean> templateSetCloneDefaults(@retrofit2.http.Query("userProductId") Integer userProductId, @retrofit2.http.Query("userCollectorId") Integer userCollectorId, @retrofit2.http.Query("userAggregatorId") Integer userAggregatorId);
  

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/TemplateSet")
  Call<ProfileUser> templateSetCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/TemplateSet")
  Call<ProfileUser> templateSetCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
  @DELETE("api/TemplateSets/{id}")
  Call<Boolean> templateSetDeleteTemplateSet(@retrofit2.http.Path("id") Integer id);
  

  
  @GET("api/TemplateSets/{id}")
  Call<TemplateSet> templateSetGetTemplateSet(@retrofit2.http.Path("id") Integer id);
  

  
  /**
   * The id goes in the path and two more filters go in the query, unlike templateGetTemplateDto,
   * which takes only the id.
   */
  @GET("api/TemplateSets/{id}/Dto")
  Call<TemplateSetDto> templateSetGetTemplateSetDto(@retrofit2.http.Path("id") Integer id, @retrofit2.http.Query("documentIndividualCompany") Integer documentIndividualCompany, @retrofit2.http.Query("StakeholderTypeId") Integer stakeholderTypeId);
  

  
  @GET("api/TemplateSets/Dto")
  Call<List<TemplateSetDto>> templateSetGetTemplateSetDtos(@retrofit2.http.Query("onlyCustom") Boolean onlyCustom, @retrofit2.http.Query("StakeholderTypeId") Integer stakeholderTypeId);
  

  
  @GET("api/TemplateSets")
  Call<List<TemplateSet>> templateSetGetTemplateSets(@retrofit2.http.Query("onlyCustom") Boolean onlyCustom, @retrofit2.http.Query("StakeholderTypeId") Integer stakeholderTypeId);
  

  
  /**
   * Posts the DTO as JSON to the same collection path that the list GET uses, and returns an
   * Integer.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/TemplateSets")
  Call<Integer> templateSetPostTemplatSet(@retrofit2.http.Body TemplateSetDto templateSet);

  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/TemplateSets/{id}")
  Call<Boolean> templateSetPutTemplateSet(@retrofit2.http.Path("id") Integer id, @retrofit2.http.Body TemplateSetDto templateSet);

  
}
