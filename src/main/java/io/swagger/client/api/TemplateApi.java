/*
 * Declares Retrofit endpoints for templates: fetching one as an entity or a DTO, listing DTOs or
 * an application model with the same three filters, creating one or many, updating by id and
 * deleting by id, plus the temporary profile-user pair. Creating one template returns an Integer,
 * while update, bulk creation and deletion return a Boolean. Each Call is built without being
 * sent, and no state is shared.
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.Template;
import io.swagger.client.model.TemplateApplicationModel;
import io.swagger.client.model.TemplateDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface TemplateApi {
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Template")
  Call<ProfileUser> templateCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Template")
  Call<ProfileUser> templateCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
  @DELETE("api/Templates/{id}")
  Call<Boolean> templateDeleteTemplate(@retrofit2.http.Path("id") Integer id);
  

  
  @GET("api/Templates/{id}")
  Call<Template> templateGetTemplate(@retrofit2.http.Path("id") Integer id);
  

  
  @GET("api/Templates/{id}/Dto")
  Call<TemplateDto> templateGetTemplateDto(@retrofit2.http.Path("id") Integer id);
  

  
  /**
   * Shares its three query filters with templateGetTemplates but returns a list of DTOs rather
   * than a single TemplateApplicationModel. Null filters are omitted.
   */
  @GET("api/Templates/Dto")
  Call<List<TemplateDto>> templateGetTemplateDtos(@retrofit2.http.Query("onlyCustom") Boolean onlyCustom, @retrofit2.http.Query("individualCompany") Integer individualCompany, @retrofit2.http.Query("StakeholderTypeId") Integer stakeholderTypeId);
  

  
  @GET("api/Templates")
  Call<TemplateApplicationModel> templateGetTemplates(@retrofit2.http.Query("onlyCustom") Boolean onlyCustom, @retrofit2.http.Query("individualCompany") Integer individualCompany, @retrofit2.http.Query("StakeholderTypeId") Integer stakeholderTypeId);
  

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Templates")
  Call<Integer> templatePostTemplate(@retrofit2.http.Body TemplateDto template);

  
  /**
   * Sends the whole list in one JSON body and gets a single Boolean back, so no per-item result is
   * returned.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Templates/Bulk")
  Call<Boolean> templatePostTemplateBulk(@retrofit2.http.Body List<TemplateDto> templates);

  
  /**
   * The id goes in the path and the TemplateDto in the body. A null id makes Retrofit reject the
   * call when it builds the request.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Templates/{id}")
  Call<Boolean> templatePutTemplate(@retrofit2.http.Path("id") Integer id, @retrofit2.http.Body TemplateDto template);

  
}
