package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.EsignTemplateDto;
import io.swagger.client.model.ProfileUser;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for e-signature templates and callbacks. eSignCreateOrUpdateEsignTemplate posts
 * with no body. Its esignTemplateId is optional: when it is null the parameter is left out, and
 * the server picks the template. The GET and POST template routes share the same OutDocuments path
 * and differ only in method. The two provider callbacks are body-less POSTs that return a String.
 * The ceremony URL needs both the application ID and the document ID in the path.
 */
public interface ESignApi {
  
  
  /**
   * Creates or updates the EsignTemplate of the OutDocument and returns it
   * 
   * @param outDocumentId Id of the OutDocument (required)
   * @param esignTemplateId Id of the EsignTemplate to use (optional)
   * @return Call&lt;EsignTemplateDto&gt;
   */
  
  @POST("api/ESign/Templates/OutDocuments/{outDocumentId}")
  Call<EsignTemplateDto> eSignCreateOrUpdateEsignTemplate(
    @retrofit2.http.Path("outDocumentId") Integer outDocumentId, @retrofit2.http.Query("esignTemplateId") Integer esignTemplateId
  );
  
  /**
   * Creates the ESign
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/ESign")
  Call<ProfileUser> eSignCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the ESign
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/ESign")
  Call<ProfileUser> eSignCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Callback method for docuSign applications.
   * 
   * @return Call&lt;String&gt;
   */
  
  @POST("api/ESign/Docusign")
  Call<String> eSignDocuSignCallback(

  );
  
  /**
   * Callback url for e-SignLive.
   * 
   * @return Call&lt;String&gt;
   */
  
  @POST("api/ESign/ESignlive")
  Call<String> eSignESignLiveCallback(

  );
  
  /**
   * Gets the ESign ceremony url
   * 
   * @param applicationId Application ID (required)
   * @param documentId Document ID (required)
   * @return Call&lt;String&gt;
   */
  
  @GET("api/ESign/Application/{applicationId}/Documents/{documentId}")
  Call<String> eSignGetCeremonyUrl(
    @retrofit2.http.Path("applicationId") Integer applicationId, @retrofit2.http.Path("documentId") Integer documentId
  );
  
  /**
   * Returns the EsignTemplate for the OutDocument
   * 
   * @param outDocumentId Id of the OutDocument that has an EsignTemplate (required)
   * @return Call&lt;EsignTemplateDto&gt;
   */
  
  @GET("api/ESign/Templates/OutDocuments/{outDocumentId}")
  Call<EsignTemplateDto> eSignGetEsignTemplate(
    @retrofit2.http.Path("outDocumentId") Integer outDocumentId
  );
  
  /**
   * Returns the esign templates for the given integrationId
   * 
   * @param integrationId Id of the integration to fetch templates for (required)
   * @return Call&lt;List&lt;EsignTemplateDto&gt;&gt;
   */
  
  @GET("api/ESign/Templates/Integration/{integrationId}")
  Call<List<EsignTemplateDto>> eSignGetEsignTemplates(
    @retrofit2.http.Path("integrationId") Integer integrationId
  );
  

}
