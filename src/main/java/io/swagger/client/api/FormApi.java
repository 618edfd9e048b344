package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.DocumentGroupDocument;
import io.swagger.client.model.FormDto;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.SelectMultipleApplications;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit service for forms. formExportFormsAsXls returns a raw okhttp3 ResponseBody, which is
 * passed through without a converter. The caller must read and close it, or the connection is not
 * released. formGetForm and formPostForm share the path "api/Forms/{documentId}" and differ only
 * in method. If isDraft is null it is left out of the query. The create pair follows the shared
 * versioned pattern.
 */
public interface FormApi {
  
  
  /**
   * Creates the Form
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Form")
  Call<ProfileUser> formCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the Form
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Form")
  Call<ProfileUser> formCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Exports the list of apps as .xls file
   * 
   * @param selectMultipleApplications  (required)
   * @return Call&lt;ResponseBody&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Forms/ExportList")
  Call<ResponseBody> formExportFormsAsXls(
    @retrofit2.http.Body SelectMultipleApplications selectMultipleApplications
  );
  
  /**
   * Fetches the requested form by DocumentId
   * 
   * @param documentId Id of the document to fetch (required)
   * @return Call&lt;FormDto&gt;
   */
  
  @GET("api/Forms/{documentId}")
  Call<FormDto> formGetForm(
    @retrofit2.http.Path("documentId") Integer documentId
  );
  
  /**
   * Posts a form associated to documentId
   * 
   * @param documentId  (required)
   * @param body  (required)
   * @param isDraft Whether the form is posted as a draft (optional)
   * @return Call&lt;DocumentGroupDocument&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Forms/{documentId}")
  Call<DocumentGroupDocument> formPostForm(
    @retrofit2.http.Path("documentId") Integer documentId, @retrofit2.http.Body FormDto body, @retrofit2.http.Query("isDraft") Boolean isDraft
  );
  

}
