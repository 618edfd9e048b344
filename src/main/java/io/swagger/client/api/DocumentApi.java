package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.Document;
import io.swagger.client.model.DocumentComment;
import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentGroupDocument;
import io.swagger.client.model.DocumentImage;
import io.swagger.client.model.DocumentImageDto;
import io.swagger.client.model.DriveData;
import io.swagger.client.model.NotRelevantDocumentModel;
import io.swagger.client.model.PostDocumentCommentModel;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.PutDocumentImageModel;
import io.swagger.client.model.RejectDocumentModel;
import io.swagger.client.model.SelectDocumentPagesModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface DocumentApi {
  
  
  /**
   * Creates the Documents
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Document")
  Call<ProfileUser> documentCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the Documents
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Document")
  Call<ProfileUser> documentCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Deletes Document image on given Document
   * 
   * @param id  (required)
   * @param documentImageId  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @DELETE("api/Documents/{id}/DocumentImages/{documentImageId}")
  Call<Boolean> documentDeleteDocumentImage(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Path("documentImageId") Integer documentImageId
  );
  
  /**
   * Returns the Comments attached to the document
   * 
   * @param id ID of the document (required)
   * @return Call&lt;List&lt;DocumentComment&gt;&gt;
   */
  
  @GET("api/Documents/{id}/Comments")
  Call<List<DocumentComment>> documentGetDocumentComments(
    @retrofit2.http.Path("id") Integer id
  );
  
  /**
   * Returns a DocumentGroupDocument by matching one of its Documents
   * 
   * @param id ID of a Document on a DocumentGroupDocument (required)
   * @return Call&lt;DocumentGroupDocument&gt;
   */
  
  @GET("api/Documents/{id}/DocumentGroupDocument")
  Call<DocumentGroupDocument> documentGetDocumentGroupDocument(
    @retrofit2.http.Path("id") Integer id
  );
  
  /**
   * Gets Document Image on given DocumentImage ID
   * 
   * @param documentImageId  (required)
   * @return Call&lt;DocumentImage&gt;
   */
  
  @GET("api/Documents/DocumentImages/{documentImageId}")
  Call<DocumentImage> documentGetDocumentImage(
    @retrofit2.http.Path("documentImageId") Integer documentImageId
  );
  
  /**
   * Gets list of Document Images on given Document ID
   * 
   * @param documentId  (required)
   * @param isb2b  (optional)
   * @return Call&lt;List&lt;DocumentImageDto&gt;&gt;
   */
  
  @GET("api/Documents/{documentId}/DocumentImages")
  Call<List<DocumentImageDto>> documentGetDocumentImages(
    @retrofit2.http.Path("documentId") Integer documentId, @retrofit2.http.Query("isb2b") Boolean isb2b
  );
  
  /**
   * Gets the V2 version of the Document
   * 
   * @param id The ID of the document (required)
   * @param isb2b  (optional)
   * @return Call&lt;DocumentDto&gt;
   */
  
  @GET("api/Documents/{id}/V2")
  Call<DocumentDto> documentGetDocumentV2(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Query("isb2b") Boolean isb2b
  );
  
  /**
   * Moves a DocumentImage to another Document
   * 
   * @param id Source document id (required)
   * @param documentImageId The ID of the DocumentImage (required)
   * @param destinationId Destination document id (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @PUT("api/Documents/{id}/DocumentImages/{documentImageId}/To/{destinationId}")
  Call<Boolean> documentMoveDocumentImage(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Path("documentImageId") Integer documentImageId, @retrofit2.http.Path("destinationId") Integer destinationId
  );
  
  /**
   * Creates a comment to the Document
   * 
   * @param id  (required)
   * @param postDocumentCommentModel  (required)
   * @return Call&lt;DocumentComment&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Documents/{id}/Comments")
  Call<DocumentComment> documentPostDocumentComments(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Body PostDocumentCommentModel postDocumentCommentModel
  );
  
  /**
   * Accepts a document.
   * 
   * @param id Document ID of the document to be accepted (required)
   * @return Call&lt;Document&gt;
   */
  
  @PUT("api/Documents/{id}/Accept")
  Call<Document> documentPutAcceptDocument(
    @retrofit2.http.Path("id") Integer id
  );
  
  /**
   * Edits Document Image on given Document
   * 
   * @param id  (required)
   * @param documentImageId  (required)
   * @param putDocumentImageModel  (required)
   * @return Call&lt;DocumentImage&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Documents/{id}/DocumentImages/{documentImageId}")
  Call<DocumentImage> documentPutDocumentImage(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Path("documentImageId") Integer documentImageId, @retrofit2.http.Body PutDocumentImageModel putDocumentImageModel
  );
  
  /**
   * Changes the document status to not relevant.
   * 
   * @param id Document ID of the document (required)
   * @param notRelevantDocumentModel  (required)
   * @return Call&lt;Document&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Documents/{id}/NotRelevant")
  Call<Document> documentPutNotRelevantDocument(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Body NotRelevantDocumentModel notRelevantDocumentModel
  );
  
  /**
   * Rejects document with message.
   * 
   * @param id Document ID of the document to be rejected (required)
   * @param rejectDocumentModel  (required)
   * @return Call&lt;Document&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Documents/{id}/Reject")
  Call<Document> documentPutRejectDocument(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Body RejectDocumentModel rejectDocumentModel
  );
  
  /**
   * Updates a DocumentImage to the selected pages
   * 
   * @param id Document ID of the DocumentImage (required)
   * @param documentImageId The ID of the DocumentImage (required)
   * @param selectDocumentPagesModel  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Documents/{id}/DocumentImages/{documentImageId}/Pages")
  Call<Boolean> documentUpdatePages(
    @retrofit2.http.Path("id") Integer id, @retrofit2.http.Path("documentImageId") Integer documentImageId, @retrofit2.http.Body SelectDocumentPagesModel selectDocumentPagesModel
  );
  
  /**
   * Use for uploading the document via a document id.
   * 
   * @param documentId  Document id to which the uploaded file should be associated. (required)
   * @param deleteOld  (optional)
   * @param description  (optional)
   * @param password  (optional)
   * @return Call&lt;DocumentGroupDocument&gt;
   */
  
  @POST("api/Documents/UploadDocument/{documentId}")
  Call<DocumentGroupDocument> documentUploadDocumentByDocId(
    @retrofit2.http.Path("documentId") Integer documentId, @retrofit2.http.Query("deleteOld") Boolean deleteOld, @retrofit2.http.Query("description") String description, @retrofit2.http.Query("password") String password
  );
  
  /**
   * Used for uploading a document from an external location into a DocumentGroup via the DocumentGroupDocument id.
   * 
   * @param documentGroupDocumentId ID of the DocumentGroupDocument (required)
   * @param body The drive types to recover the document from (required)
   * @param deleteOld  (optional)
   * @param description Description of the uploaded document (optional)
   * @param password Password for the PDF document when required (optional)
   * @return Call&lt;DocumentGroupDocument&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Documents/ExternalUpload/{documentGroupDocumentId}")
  Call<DocumentGroupDocument> documentUploadDocumentFromDrivesByDocGroupDocId(
    @retrofit2.http.Path("documentGroupDocumentId") Integer documentGroupDocumentId, @retrofit2.http.Body DriveData body, @retrofit2.http.Query("deleteOld") Boolean deleteOld, @retrofit2.http.Query("description") String description, @retrofit2.http.Query("password") String password
  );
  
  /**
   * Use for uploading a document from an external location into the Document Library via the Document id.
   * 
   * @param documentId Document ID to which the uploaded file should be associated (required)
   * @param body The drive types to recover the document from (required)
   * @param deleteOld  (optional)
   * @param description Description of the uploaded document (optional)
   * @param password Password for the PDF document when required (optional)
   * @return Call&lt;DocumentGroupDocument&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Documents/ExternalUploadDocument/{documentId}")
  Call<DocumentGroupDocument> documentUploadDocumentFromDrivesByDocId(
    @retrofit2.http.Path("documentId") Integer documentId, @retrofit2.http.Body DriveData body, @retrofit2.http.Query("deleteOld") Boolean deleteOld, @retrofit2.http.Query("description") String description, @retrofit2.http.Query("password") String password
  );
  

}
