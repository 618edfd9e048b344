package io.swagger.client.api;

import io.swagger.client.model.AddNoteDto;
import io.swagger.client.model.Application;
import io.swagger.client.model.ApplicationByStakeholderModel;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.ApplicationLodgement;
import io.swagger.client.model.ApplicationLodgementModel;
import io.swagger.client.model.ApplicationLodgementModelV2;
import io.swagger.client.model.ApplicationRejectionModel;
import io.swagger.client.model.ApplicationStatusDto;
import io.swagger.client.model.ApplicationsDto;
import io.swagger.client.model.AttributeDto;
import io.swagger.client.model.AuditDto;
import io.swagger.client.model.BulkReallocateApplicationModel;
import io.swagger.client.model.BulkResendCommunication;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.CollectorApplicationModels;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.CommunicationHistoryDTO;
import io.swagger.client.model.DeleteApplicationModel;
import io.swagger.client.model.DriveExportDto;
import io.swagger.client.model.EditNoteDto;
import io.swagger.client.model.GetNotificationsDto;
import io.swagger.client.model.LodgementPlatformDto;
import io.swagger.client.model.NoteDto;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.PostApplicationDto;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.PutApplicationDetailsDto;
import io.swagger.client.model.PutApplicationDto;
import io.swagger.client.model.PutApplicationStatusDto;
import io.swagger.client.model.ReallocateApplicationModel;
import io.swagger.client.model.SelectMultipleApplications;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.ShareApplicationDtos;
import io.swagger.client.model.StakeholderApplication;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.StakeholderApplicationTCDto;
import io.swagger.client.model.StakeholdersOutboundDocumentModels;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.ThirdPartyDto;

import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApplicationApi {
  /**
   * Third Party Accepts The Signed Application Terms and Conditions
   * 
   * @param applicationId  (required)
   * @param versionId  (required)
   * @return Call&lt;StakeholderApplicationTCDto&gt;
   */
  @PUT("api/Applications/{applicationId}/TermsAndConditions/{versionId}/Accept")
  Call<StakeholderApplicationTCDto> applicationAcceptTC(
    @Path("applicationId") Integer applicationId, @Path("versionId") Integer versionId
  );

  /**
   * Add Application OutDocument(s)
   * 
   * @param applicationId  (required)
   * @param stakeholdersOutboundDocumentModels  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/OutDocument")
  Call<Boolean> applicationAddApplicationOutDocuments(
    @Path("applicationId") Integer applicationId, @Body StakeholdersOutboundDocumentModels stakeholdersOutboundDocumentModels
  );

  /**
   * Add Annotation Document and Note
   * 
   * @param applicationId  (required)
   * @param addNoteDto  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/Notes")
  Call<Boolean> applicationAddNote(
    @Path("applicationId") Integer applicationId, @Body AddNoteDto addNoteDto
  );

  /**
   * Add Stakeholders To An Application (Third Party Not Included)
   * 
   * @param applicationId  (required)
   * @param stakeholderApplicationDto  (optional)
   * @return Call&lt;StakeholderApplicationDto&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/v2/Stakeholders")
  Call<StakeholderApplicationDto> applicationAddStakeholderApplication(
    @Path("applicationId") Integer applicationId, @Body StakeholderApplicationDto stakeholderApplicationDto
  );

  /**
   * Add/Edit Third Party Details AKA Create A Third Party Stakeholder Application
   * 
   * @param applicationId  (required)
   * @param thirdPartyDto  (optional)
   * @return Call&lt;ThirdPartyDto&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/ThirdParty")
  Call<ThirdPartyDto> applicationAddThirdParty(
    @Path("applicationId") Integer applicationId, @Body ThirdPartyDto thirdPartyDto
  );

  /**
   * applicationCreateProfileUserTemp
   * This is a temporary route to preserve the version number
   * @param apiVersion  (required)
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Application")
  Call<ProfileUser> applicationCreateProfileUserTemp(
    @Path("apiVersion") String apiVersion, @Body ClaimData claimData
  );
  /**
   * applicationCreateProfileUserTemp
   * This is a temporary route to preserve the version number
   * @param claimData  (optional)
   * @return Call&lt;ProfileUser&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Application")
  Call<ProfileUser> applicationCreateProfileUserTemp_0(
    @Body ClaimData claimData
  );

  /**
   * applicationDeleteApplication
   * Soft Delete Application
   * @param deleteApplicationModel  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/Delete")
  Call<Boolean> applicationDeleteApplication(
    @Body DeleteApplicationModel deleteApplicationModel
  );

  /**
   * applicationDeleteNote
   * Delete a note of an application
   * @param applicationId  (required)
   * @param noteId  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @DELETE("api/Applications/{applicationId}/Notes/{noteId}")
  Call<Boolean> applicationDeleteNote(
    @Path("applicationId") Integer applicationId, @Path("noteId") Integer noteId
  );

  /**
   * Delete Stakeholders To An Application (Third Party Not Included)
   * 
   * @param applicationId  (required)
   * @param stakeholderApplicationId  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @DELETE("api/Applications/{applicationId}/v2/Stakeholders/{stakeholderApplicationId}")
  Call<Boolean> applicationDeleteStakeholderApplication(
    @Path("applicationId") Integer applicationId, @Path("stakeholderApplicationId") Integer stakeholderApplicationId
  );

  /**
   * applicationDeleteThirdParty
   * Delete Third Party Details AKA If Third Party Is Stakeholder presently - Delete A Forever The Third Party Stakeholder Application
   * @param applicationId  (required)
   * @param stakeholderApplicationId  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @DELETE("api/Applications/{applicationId}/ThirdParty/{stakeholderApplicationId}")
  Call<Boolean> applicationDeleteThirdParty(
    @Path("applicationId") Integer applicationId, @Path("stakeholderApplicationId") Integer stakeholderApplicationId
  );

  /**
   * applicationEditApplicationStakeholder
   * You can only edit the permissions and stakeholder type of an existing application stakeholder, only the person who created it or white label admins can
   * @param applicationId  (required)
   * @param stakeholderId  (required)
   * @param stakeholderApplication  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/Stakeholders/{stakeholderId}")
  Call<Boolean> applicationEditApplicationStakeholder(
    @Path("applicationId") Integer applicationId, @Path("stakeholderId") Integer stakeholderId, @Body StakeholderApplication stakeholderApplication
  );

  /**
   * applicationEditAttributes
   * This method updates only the custom attributes!!!
   * @param applicationId  (required)
   * @param attributeDto  (required)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/Attributes")
  Call<Boolean> applicationEditAttributes(
    @Path("applicationId") Integer applicationId, @Body List<AttributeDto> attributeDto
  );

  /**
   * applicationEditNote
   * Edit Note Document and Dto
   * @param applicationId  (required)
   * @param noteId  (required)
   * @param editNoteDto  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/Notes/{noteId}")
  Call<Boolean> applicationEditNote(
    @Path("applicationId") Integer applicationId, @Path("noteId") Integer noteId, @Body EditNoteDto editNoteDto
  );

  /**
   * applicationEditSettings
   * Edits settings. If settings not existing, creates them anyway.
   * @param applicationId  (required)
   * @param settings  (optional)
   * @return Call&lt;List&lt;SettingDto&gt;&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/Settings")
  Call<List<SettingDto>> applicationEditSettings(
    @Path("applicationId") Integer applicationId, @Body List<SettingDto> settings
  );

  /**
   * Update Stakeholders To An Application (Third Party Not Included)
   * 
   * @param applicationId  (required)
   * @param stakeholderApplicationId  (required)
   * @param stakeholderApplicationDto  (optional)
   * @return Call&lt;StakeholderApplicationDto&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/v2/Stakeholders/{stakeholderApplicationId}")
  Call<StakeholderApplicationDto> applicationEditStakeholderApplication(
    @Path("applicationId") Integer applicationId, @Path("stakeholderApplicationId") Integer stakeholderApplicationId, @Body StakeholderApplicationDto stakeholderApplicationDto
  );

  /**
   * Edit Third Party Details AKA Create A Third Party Stakeholder Application
   * 
   * @param applicationId  (required)
   * @param thirdPartyDto  (optional)
   * @return Call&lt;ThirdPartyDto&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/ThirdParty")
  Call<ThirdPartyDto> applicationEditThirdPartyDetails(
    @Path("applicationId") Integer applicationId, @Body ThirdPartyDto thirdPartyDto
  );

  /**
   * Edit From Trd Party Application
   * Add third party  documents to application (stakeholder of application required)
   * @param applicationId  (required)
   * @param thirdPartyDto  (optional)
   * @return Call&lt;ThirdPartyDto&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/ThirdParty/Documents")
  Call<ThirdPartyDto> applicationEditThirdPartyDocuments(
    @Path("applicationId") Integer applicationId, @Body ThirdPartyDto thirdPartyDto
  );

  /**
   * applicationExportApplicationAsXls
   * Exports the selected applications to a xls
   * @param selectMultipleApplications  (optional)
   * @return Call&lt;Object&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/ExportList")
  Call<Object> applicationExportApplicationAsXls(
    @Body SelectMultipleApplications selectMultipleApplications
  );

  /**
   * applicationExportDocumentsAsPDF
   * Exports documents for a specific application as PDF
   * @param applicationId  (required)
   * @param includeOnlySelectedPages  (optional)
   * @return Call&lt;Object&gt;
   */
  
  @GET("api/Applications/{applicationId}/PDF")
  Call<Object> applicationExportDocumentsAsPDF(
    @Path("applicationId") Integer applicationId, @Query("includeOnlySelectedPages") Boolean includeOnlySelectedPages
  );

  /**
   * applicationExportDocumentsAsZIP
   * Exports documents for a specific application as ZIP
   * @param applicationId  (required)
   * @param includeOnlySelectedPages  (optional)
   * @return Call&lt;Object&gt;
   */
  
  @GET("api/Applications/{applicationId}/ZIP")
  Call<Object> applicationExportDocumentsAsZIP(
    @Path("applicationId") Integer applicationId, @Query("includeOnlySelectedPages") Boolean includeOnlySelectedPages
  );

  /**
   * applicationExportDocumentsToDrive
   * Exports documents for a specific application to google drive
   * @param applicationId  (required)
   * @param DriveExportDto  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/Drive")
  Call<Boolean> applicationExportDocumentsToDrive(
    @Path("applicationId") Integer applicationId, @Body DriveExportDto DriveExportDto
  );

  /**
   * applicationGetApplication
   * Get Application Dto plus latest lodgement details, edit it
   * @param id  (required)
   * @return Call&lt;Application&gt;
   */
  
  @GET("api/Applications/{id}")
  Call<Application> applicationGetApplication(
    @Path("id") Integer id
  );

  /**
   * applicationGetApplicationAudits
   * Gets audits for an application
   * @param applicationId  (required)
   * @param pageSize  (optional)
   * @param id  (optional)
   * @param userId  (optional)
   * @param userType  (optional)
   * @param from  (optional)
   * @param to  (optional)
   * @param type  (optional)
   * @return Call&lt;List&lt;AuditDto&gt;&gt;
   */
  
  @GET("api/Applications/{applicationId}/Audits")
  Call<List<AuditDto>> applicationGetApplicationAudits(
    @Path("applicationId") Integer applicationId, @Query("pageSize") Integer pageSize, @Query("id") Integer id, @Query("userId") Integer userId, @Query("userType") Integer userType, @Query("from") String from, @Query("to") String to, @Query("type") Integer type
  );

  /**
   * Get a specific application. Same as V2
   * 
   * @param externalRef  (required)
   * @return Call&lt;ApplicationDto&gt;
   */
  
  @GET("api/Applications/Ext/{externalRef}/V2")
  Call<ApplicationDto> applicationGetApplicationExtV2(
    @Path("externalRef") String externalRef
  );

  /**
   * Get a specific application. Same as V1 but including collectors.
   * 
   * @param id  (required)
   * @return Call&lt;ApplicationDto&gt;
   */
  
  @GET("api/Applications/{id}/V2")
  Call<ApplicationDto> applicationGetApplicationV2(
    @Path("id") Integer id
  );

  /**
   * applicationGetApplicationsV2
   * Gets all the applications that the user has access to.
   * @param pageSize  (optional)
   * @param dlt  (optional)
   * @param creationDateFrom  (optional)
   * @param creationDateTo  (optional)
   * @param name  (optional)
   * @param applicationStatus  (optional)
   * @param applicationStatusCategory  (optional)
   * @param overDueDate  (optional)
   * @param filterByActionRequired  (optional)
   * @param isOwner  (optional)
   * @param isNotSeen  (optional)
   * @param styleId  (optional)
   * @return Call&lt;ApplicationsDto&gt;
   */
  
  @GET("api/Applications/V2")
  Call<ApplicationsDto> applicationGetApplicationsV2(
    @Query("pageSize") Integer pageSize, @Query("dlt") Integer dlt, @Query("CreationDateFrom") Date creationDateFrom, @Query("CreationDateTo") Date creationDateTo, @Query("Name") String name, @Query("ApplicationStatus") Integer applicationStatus, @Query("ApplicationStatusCategory") Integer applicationStatusCategory, @Query("overDueDate") Boolean overDueDate, @Query("filterByActionRequired") Boolean filterByActionRequired, @Query("isOwner") Boolean isOwner, @Query("isNotSeen") Boolean isNotSeen, @Query("styleId") Integer styleId
  );

  /**
   * applicationGetAttributes
   * Gets all the custom attributes for the selected application.
   * @param applicationId  (required)
   * @return Call&lt;List&lt;AttributeDto&gt;&gt;
   */
  
  @GET("api/Applications/{applicationId}/Attributes")
  Call<List<AttributeDto>> applicationGetAttributes(
    @Path("applicationId") Integer applicationId
  );

  /**
   * Get collectors use in application
   * 
   * @param filter  (optional)
   * @return Call&lt;List&lt;CollectorDto&gt;&gt;
   */
  
  @GET("api/Applications/Collectors/Dto")
  Call<List<CollectorDto>> applicationGetCollectorDtos(
    @Query("filter") String filter
  );

  /**
   * Gets all the collectors of an application.
   * 
   * @param applicationId  (required)
   * @return Call&lt;CollectorApplicationModels&gt;
   */
  
  @GET("api/Applications/{applicationId}/Collectors")
  Call<CollectorApplicationModels> applicationGetCollectorsForUpdate(
    @Path("applicationId") Integer applicationId
  );

  /**
   * applicationGetDefaultSettings
   * Gets dashboard settings. If settings not existing, creates them.
   * @return Call&lt;List&lt;SettingDto&gt;&gt;
   */
  
  @GET("api/Applications/Settings")
  Call<List<SettingDto>> applicationGetDefaultSettings();

  /**
   * Get all out documents for esign to see which of them are included in the application
   * 
   * @param applicationId  (required)
   * @param onlyCustom  (optional)
   * @param onlyESign  (optional)
   * @return Call&lt;List&lt;OutDocumentDto&gt;&gt;
   */
  
  @GET("api/Applications/{applicationId}/OutDocument/ESign")
  Call<List<OutDocumentDto>> applicationGetESignOutDocumentsList(
    @Path("applicationId") Integer applicationId, @Query("onlyCustom") Boolean onlyCustom, @Query("onlyESign") Boolean onlyESign
  );

  /**
   * Gets all the enabled lodgement platforms.
   * 
   * @param applicationId  (optional)
   * @return Call&lt;List&lt;LodgementPlatformDto&gt;&gt;
   */
  
  @GET("api/Applications/LodgementPlatforms")
  Call<List<LodgementPlatformDto>> applicationGetLodgementPlatforms(
    @Query("applicationId") Integer applicationId
  );

  /**
   * Get the notes of an application
   * 
   * @param applicationId  (required)
   * @return Call&lt;List&lt;NoteDto&gt;&gt;
   */
  
  @GET("api/Applications/{applicationId}/Notes")
  Call<List<NoteDto>> applicationGetNotes(
    @Path("applicationId") Integer applicationId
  );

  /**
   * applicationGetNotification
   * 
   * @param notificationId  (required)
   * @return Call&lt;CommunicationHistoryDTO&gt;
   */
  
  @GET("api/Applications/Notifications/{notificationId}")
  Call<CommunicationHistoryDTO> applicationGetNotification(
    @Path("notificationId") Integer notificationId
  );

  /**
   * applicationGetNotifications
   * 
   * @param applicationId  (required)
   * @param pageSize  (optional)
   * @param dlt  (optional)
   * @return Call&lt;GetNotificationsDto&gt;
   */
  
  @GET("api/Applications/{applicationId}/Notifications")
  Call<GetNotificationsDto> applicationGetNotifications(
    @Path("applicationId") Integer applicationId, @Query("pageSize") Integer pageSize, @Query("dlt") Integer dlt
  );

  /**
   * Get all the out documents for an application to see which of them are included in the application
   * 
   * @param applicationId  (required)
   * @param onlyCustom  (optional)
   * @return Call&lt;StakeholdersOutboundDocumentModels&gt;
   */
  
  @GET("api/Applications/{applicationId}/OutDocument")
  Call<StakeholdersOutboundDocumentModels> applicationGetOutDocumentsList(
    @Path("applicationId") Integer applicationId, @Query("onlyCustom") Boolean onlyCustom
  );

  /**
   * applicationGetSettings
   * Gets dashboard settings. If settings not existing, creates them.
   * @param applicationId  (required)
   * @return Call&lt;List&lt;SettingDto&gt;&gt;
   */
  
  @GET("api/Applications/{applicationId}/Settings")
  Call<List<SettingDto>> applicationGetSettings(
    @Path("applicationId") Integer applicationId
  );

  /**
   * For stakeholders only. Gets user outDocuments including the out documents of the shared third parties of the application or inherent documents of the user of third Party status
   * 
   * @param applicationId  (required)
   * @return Call&lt;List&lt;OutDocument&gt;&gt;
   */
  
  @GET("api/Applications/{applicationId}/Stakeholders/Me/OutDocuments")
  Call<List<OutDocument>> applicationGetStakeholderOutDocuments(
    @Path("applicationId") Integer applicationId
  );

  /**
   * Gets a templates dto linked to the application. So will be specific types of templates depending on the application style.
   * 
   * @param applicationId  (required)
   * @param onlyCustom  (optional)
   * @param individualCompany  (optional)
   * @param stakeholderTypeId  (optional)
   * @return Call&lt;List&lt;TemplateDto&gt;&gt;
   */
  
  @GET("api/Applications/{applicationId}/Templates/Dto")
  Call<List<TemplateDto>> applicationGetTemplateDtosForUpdate(
    @Path("applicationId") Integer applicationId, @Query("onlyCustom") Boolean onlyCustom, @Query("individualCompany") Integer individualCompany, @Query("StakeholderTypeId") Integer stakeholderTypeId
  );

  /**
   * Lodge an application to an external lodgement platform. (copy to clipboard or CD)
   * 
   * @param applicationId  (required)
   * @param applicationLodgementModel  (optional)
   * @param updateStatus  (optional)
   * @param addActorCC  (optional)
   * @return Call&lt;Integer&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/Lodgement")
  Call<Integer> applicationLodgeApplication(
    @Path("applicationId") Integer applicationId, @Body ApplicationLodgementModel applicationLodgementModel, @Query("updateStatus") Boolean updateStatus, @Query("addActorCC") Boolean addActorCC
  );

  /**
   * Lodge an application to an external lodgement platform. (Updated signature so we can lodge an application to more than one lodgement location).
   * 
   * @param applicationId  (required)
   * @param applicationLodgementModelV2  (optional)
   * @param updateStatus  (optional)
   * @param addActorCC  (optional)
   * @return Call&lt;Integer&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/Lodgement/V2")
  Call<Integer> applicationLodgeApplicationV2(
    @Path("applicationId") Integer applicationId, @Body ApplicationLodgementModelV2 applicationLodgementModelV2, @Query("updateStatus") Boolean updateStatus, @Query("addActorCC") Boolean addActorCC
  );

  /**
   * Create application and stakeholders from a defined entity using stakeholder permission setting for the application and stakeholders.
   * 
   * @param applicationByStakeholderModel  (optional)
   * @return Call&lt;Integer&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/Stakeholder")
  Call<Integer> applicationPostApplicationByStakeholder(
    @Body ApplicationByStakeholderModel applicationByStakeholderModel
  );

  /**
   * Create application using an application style and using stakeholder permission setting for the application and stakeholders.
   * 
   * @param postApplicationDto  (optional)
   * @param ownerId  (optional)
   * @param isDraft  (optional)
   * @return Call&lt;Integer&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/V2")
  Call<Integer> applicationPostApplicationV2(
    @Body PostApplicationDto postApplicationDto, @Query("ownerId") Integer ownerId, @Query("isDraft") Boolean isDraft
  );

  /**
   * applicationPostFakeApplication
   * DEBUG: Create fake application
   * @return Call&lt;Integer&gt;
   */
  
  @POST("api/Applications/Fake")
  Call<Integer> applicationPostFakeApplication();

  /**
   * applicationPutApplication
   * Update Application
   * @param id  (required)
   * @param applicationDto  (optional)
   * @param publish  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{id}")
  Call<Boolean> applicationPutApplication(
    @Path("id") Integer id, @Body Application applicationDto, @Query("publish") Boolean publish
  );

  /**
   * applicationPutApplicationAttributes
   * This method updates only the custom attributes!!!
   * @param applicationId  (required)
   * @param dict  (required)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/Attributes")
  Call<Boolean> applicationPutApplicationAttributes(
    @Path("applicationId") Integer applicationId, @Body Map<String, String> dict
  );

  /**
   * applicationPutApplicationDetails
   * Edit application custom data
   * @param applicationId  (required)
   * @param putApplicationDetailsDto  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/Details")
  Call<Boolean> applicationPutApplicationDetails(
    @Path("applicationId") Integer applicationId, @Body PutApplicationDetailsDto putApplicationDetailsDto
  );

  /**
   * applicationPutApplicationStatus
   * Update Application Status and adds to audit and document trail
   * @param applicationId  (required)
   * @param putApplicationStatusDto  (optional)
   * @param isForce  (optional)
   * @return Call&lt;ApplicationStatusDto&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/Status")
  Call<ApplicationStatusDto> applicationPutApplicationStatus(
    @Path("applicationId") Integer applicationId, @Body PutApplicationStatusDto putApplicationStatusDto, @Query("isForce") Boolean isForce
  );

  /**
   * Update Application using its style if exist
   * 
   * @param id  (required)
   * @param putApplicationDto  (optional)
   * @param publish  (optional)
   * @param bypassStakeholderNotifications  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{id}/V2")
  Call<Boolean> applicationPutApplicationV2(
    @Path("id") Integer id, @Body PutApplicationDto putApplicationDto, @Query("publish") Boolean publish, @Query("bypassStakeholderNotifications") Boolean bypassStakeholderNotifications
  );

  /**
   * applicationReallocate
   * Change Application Owner
   * @param id  (required)
   * @param reallocateApplicationModel  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{id}/Reallocate")
  Call<Boolean> applicationReallocate(
    @Path("id") Integer id, @Body ReallocateApplicationModel reallocateApplicationModel
  );

  /**
   * applicationReallocateBulk
   * Sets specified application owners.
   * @param bulkReallocateApplicationModel  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/Reallocate/Bulk")
  Call<Boolean> applicationReallocateBulk(
    @Body BulkReallocateApplicationModel bulkReallocateApplicationModel
  );

  /**
   * Reject an application and set its status accordingly
   * 
   * @param applicationId  (required)
   * @param applicationRejectionModel  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Applications/{applicationId}/Reject")
  Call<Boolean> applicationRejectApplication(
    @Path("applicationId") Integer applicationId, @Body ApplicationRejectionModel applicationRejectionModel
  );

  /**
   * Remove application OutDocuments
   * 
   * @param applicationId  (required)
   * @param stakeholdersOutboundDocumentModels  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @HTTP(method = "DELETE", path = "api/Applications/{applicationId}/OutDocument", hasBody = true)
  @Headers({
    "Content-Type:application/json"
  })
  Call<Boolean> applicationRemoveApplicationOutDocuments(
    @Path("applicationId") Integer applicationId, @Body StakeholdersOutboundDocumentModels stakeholdersOutboundDocumentModels
  );

  /**
   * applicationReopenApplication
   * Rollback status change to status before the approval.
   * @param applicationId  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @PUT("api/Applications/{applicationId}/Reopen")
  Call<Boolean> applicationReopenApplication(
    @Path("applicationId") Integer applicationId
  );

  /**
   * applicationResendNotifications
   * 
   * @param applicationId  (required)
   * @param bulkResendCommunication  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/ResendNotifications")
  Call<Boolean> applicationResendNotifications(
    @Path("applicationId") Integer applicationId, @Body BulkResendCommunication bulkResendCommunication
  );

  /**
   * Remove watch status
   * 
   * @param applicationId  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @PUT("api/Applications/{applicationId}/Unwatch")
  Call<Boolean> applicationUnwatchApplication(
    @Path("applicationId") Integer applicationId
  );

  /**
   * Update collectors to an application.
   * 
   * @param applicationId  (required)
   * @param models  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/Collectors")
  Call<Boolean> applicationUpdateApplicationCollector(
    @Path("applicationId") Integer applicationId, @Body CollectorApplicationModels models
  );

  /**
   * Update collectors to an application.
   * 
   * @param applicationId  (required)
   * @param dtos  (optional)
   * @return Call&lt;Boolean&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Applications/{applicationId}/Collectors/V2")
  Call<Boolean> applicationUpdateApplicationCollectorV2(
    @Path("applicationId") Integer applicationId, @Body ShareApplicationDtos dtos
  );

  /**
   * Get application details, custom fields and any previous lodgements attempt for the specified application
   * 
   * @param applicationId  (required)
   * @return Call&lt;ApplicationLodgement&gt;
   */
  
  @GET("api/Applications/{applicationId}/Lodgement")
  Call<ApplicationLodgement> applicationViewApplicationForLodgement(
    @Path("applicationId") Integer applicationId
  );

  /**
   * Add watch status for stakeholder
   * 
   * @param applicationId  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @PUT("api/Applications/{applicationId}/Watch")
  Call<Boolean> applicationWatchApplication(
    @Path("applicationId") Integer applicationId
  );

}
