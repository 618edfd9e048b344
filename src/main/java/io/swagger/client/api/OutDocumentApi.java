/*
 * Declares the Retrofit endpoints for outbound documents: creating a temporary profile user from
 * claim data, deleting, fetching and listing documents as entities or DTOs, updating one from an
 * upload model, and uploading either a multipart file or a drive reference. Retrofit builds the
 * implementation from these annotations. Each method only returns a Call, and no request is sent
 * until that Call is executed or enqueued. The methods share no state, and the client imposes no
 * call order.
 */
package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.DriveData;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.OutboundDocumentUploadModel;
import io.swagger.client.model.ProfileUser;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface OutDocumentApi {
  
  /**
   * The {apiVersion} segment is filled from apiVersion, so the caller supplies only the version
   * text. The singular "OutDocument" route differs from the plural "OutDocuments" used by the
   * document methods below.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/OutDocument")
  Call<ProfileUser> outDocumentCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/OutDocument")
  Call<ProfileUser> outDocumentCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
  /**
   * The id travels as a query parameter here rather than as a path segment as in the get methods,
   * so a null outDocumentId drops the parameter from the URL instead of failing when the request
   * is built.
   */
  @DELETE("api/OutDocuments")
  Call<Boolean> outDocumentDeleteOutDocument(@retrofit2.http.Query("outDocumentId") Integer outDocumentId);
  

  
  @GET("api/OutDocuments/{id}")
  Call<OutDocument> outDocumentGetOutDocument(@retrofit2.http.Path("id") Integer id);
  

  
  @GET("api/OutDocuments/{id}/Dto")
  Call<OutDocumentDto> outDocumentGetOutDocumentDto(@retrofit2.http.Path("id") Integer id);
  

  
  /**
   * All five filters are boxed, and Retrofit leaves any one passed as null out of the query
   * string.
   */
  @GET("api/OutDocuments/Dto")
  Call<List<OutDocumentDto>> outDocumentGetOutDocumentDtos(@retrofit2.http.Query("onlyCustom") Boolean onlyCustom, @retrofit2.http.Query("onlyESign") Boolean onlyESign, @retrofit2.http.Query("nameFilter") String nameFilter, @retrofit2.http.Query("StakeholderTypeId") Integer stakeholderTypeId, @retrofit2.http.Query("ApplicationId") Integer applicationId);
  

  
  @GET("api/OutDocuments")
  Call<List<OutDocument>> outDocumentGetOutDocuments(@retrofit2.http.Query("onlyCustom") Boolean onlyCustom, @retrofit2.http.Query("StakeholderTypeId") Integer stakeholderTypeId);
  

  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/OutDocuments/{id}/Dto")
  Call<OutDocumentDto> outDocumentUpdateOutDocument(@retrofit2.http.Path("id") Integer id, @retrofit2.http.Body OutboundDocumentUploadModel outboundDocument);

  
  /**
   * The file part carries its own part name and content type inside MultipartBody.Part. Every
   * other argument, including the stakeholderTypeIds string, goes into the URL query rather than
   * into the multipart body.
   */
  @Multipart
  @POST("api/OutDocuments/Upload")
  Call<OutDocumentDto> outDocumentUploadOutDocumentAngular(@retrofit2.http.Query("Name") String Name, @retrofit2.http.Query("IsReusable") Boolean IsReusable, @retrofit2.http.Query("ApplicationId") Integer ApplicationId, @retrofit2.http.Part MultipartBody.Part file, @retrofit2.http.Query("Comment") String Comment, @retrofit2.http.Query("Temp") Boolean Temp, @retrofit2.http.Query("AddByDefault") Boolean AddByDefault, @retrofit2.http.Query("ToUpload") Boolean ToUpload, @retrofit2.http.Query("IntegrationId") Integer IntegrationId, @retrofit2.http.Query("ShareLevel") Integer ShareLevel, @retrofit2.http.Query("stakeholderTypeIds") String stakeholderTypeIds);

  
  /**
   * Takes the same query parameters as the multipart upload, but the content is sent as a JSON
   * DriveData body instead of a file part.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/OutDocuments/Upload/External")
  Call<OutDocumentDto> outDocumentUploadOutDocumentExternal(@retrofit2.http.Query("Name") String Name, @retrofit2.http.Query("IsReusable") Boolean IsReusable, @retrofit2.http.Query("ApplicationId") Integer ApplicationId, @retrofit2.http.Body DriveData driveData, @retrofit2.http.Query("Comment") String Comment, @retrofit2.http.Query("Temp") Boolean Temp, @retrofit2.http.Query("AddByDefault") Boolean AddByDefault, @retrofit2.http.Query("ToUpload") Boolean ToUpload, @retrofit2.http.Query("IntegrationId") Integer IntegrationId, @retrofit2.http.Query("ShareLevel") Integer ShareLevel, @retrofit2.http.Query("stakeholderTypeIds") String stakeholderTypeIds);

  
}
