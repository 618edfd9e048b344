package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.EditNotificationTemplateDto;
import io.swagger.client.model.NotificationTemplateDto;
import io.swagger.client.model.PlaceholderDto;
import io.swagger.client.model.ProfileUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit service for notification templates. Unlike the other services, this one has only the
 * versioned ClaimData create. POST api/NotificationTemplate instead creates a template from an
 * EditNotificationTemplateDto. Several routes share the prefix "api/NotificationTemplate/{value}":
 * a bare GET reads it as a template ID, while the "/Placeholders" suffix reads it as a scenario
 * ID. Keep those suffixes intact when editing paths, or the calls will hit the wrong route. The
 * scenario-and-type lookup nests both integer IDs in the path. If scenarioId is null in
 * notificationTemplateGetTemplates, it is omitted and no filter applies. Create, edit, delete and
 * test all report their outcome as a Boolean. The test route repeats "NotificationTemplate" twice
 * in its path.
 */
public interface NotificationTemplateApi {
  
  
  /**
   * Creates the NotificationTemplate
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/NotificationTemplate")
  Call<ProfileUser> notificationTemplateCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates a notification template
   * 
   * @param editNotificationTemplateDto Custom New Notification Template (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/NotificationTemplate")
  Call<Boolean> notificationTemplateCreateTemplate(
    @retrofit2.http.Body EditNotificationTemplateDto editNotificationTemplateDto
  );
  
  /**
   * Deletes a notification template
   * 
   * @param templateId Notification Template Id (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @DELETE("api/NotificationTemplate/{templateId}")
  Call<Boolean> notificationTemplateDeleteTemplate(
    @retrofit2.http.Path("templateId") Integer templateId
  );
  
  /**
   * Edits the given notification template
   * 
   * @param templateId The Notification Id to be edited (required)
   * @param editNotificationTemplateDto Custom New Notification Template (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/NotificationTemplate/{templateId}")
  Call<Boolean> notificationTemplateEditTemplate(
    @retrofit2.http.Path("templateId") Integer templateId, @retrofit2.http.Body EditNotificationTemplateDto editNotificationTemplateDto
  );
  
  /**
   * Returns the Placeholders of the given scenario
   * 
   * @param scenarioId  (required)
   * @return Call&lt;List&lt;PlaceholderDto&gt;&gt;
   */
  
  @GET("api/NotificationTemplate/{scenarioId}/Placeholders")
  Call<List<PlaceholderDto>> notificationTemplateGetPlaceholders(
    @retrofit2.http.Path("scenarioId") Integer scenarioId
  );
  
  /**
   * Returns the NotificationTemplate with the given id
   * 
   * @param templateId  (required)
   * @return Call&lt;NotificationTemplateDto&gt;
   */
  
  @GET("api/NotificationTemplate/{templateId}")
  Call<NotificationTemplateDto> notificationTemplateGetTemplate(
    @retrofit2.http.Path("templateId") Integer templateId
  );
  
  /**
   * Returns the Template of a specific communication type for the given scenario
   * 
   * @param scenarioId  (required)
   * @param communicationType  (required)
   * @return Call&lt;NotificationTemplateDto&gt;
   */
  
  @GET("api/NotificationTemplate/Scenario/{scenarioId}/Type/{communicationType}")
  Call<NotificationTemplateDto> notificationTemplateGetTemplateByScenarioAndCommunicationType(
    @retrofit2.http.Path("scenarioId") Integer scenarioId, @retrofit2.http.Path("communicationType") Integer communicationType
  );
  
  /**
   * Returns the NotificationTemplates
   * 
   * @param scenarioId An optional `ScenarioId` to filter the templates with. (optional)
   * @return Call&lt;List&lt;NotificationTemplateDto&gt;&gt;
   */
  
  @GET("api/NotificationTemplate")
  Call<List<NotificationTemplateDto>> notificationTemplateGetTemplates(
    @retrofit2.http.Query("scenarioId") Integer scenarioId
  );
  
  /**
   * Tests the given notification template
   * 
   * @param templateId Notification Template Id (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @POST("api/NotificationTemplate/NotificationTemplate/{templateId}/Test")
  Call<Boolean> notificationTemplateTestNotificationTemplate(
    @retrofit2.http.Path("templateId") Integer templateId
  );
  

}
