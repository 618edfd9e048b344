package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.DocumentGroup;
import io.swagger.client.model.DocumentGroupDocument;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit service for document groups. Complete and Incomplete are body-less PUTs on the group
 * ID, and both return the group as the server reports it afterwards. Fetching a
 * DocumentGroupDocument needs both the group ID and the group-document ID in the path. As
 * elsewhere, the create pair posts ClaimData either to a versioned "v{apiVersion}" path or to the
 * unversioned "_0" route. A null path argument fails when the request is built.
 */
public interface DocumentGroupApi {
  
  
  /**
   * Completes the DocumentGroup.
   * 
   * @param id The ID of the DocumentGroup (required)
   * @return Call&lt;DocumentGroup&gt;
   */
  
  @PUT("api/DocumentGroups/{id}/Complete")
  Call<DocumentGroup> documentGroupCompleteDocumentGroup(
    @retrofit2.http.Path("id") Integer id
  );
  
  /**
   * Creates the DocumentGroup
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/DocumentGroup")
  Call<ProfileUser> documentGroupCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the DocumentGroup
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/DocumentGroup")
  Call<ProfileUser> documentGroupCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Retrieves the DocumentGroup with the specified ID
   * 
   * @param id The ID of the DocumentGroup (required)
   * @return Call&lt;DocumentGroup&gt;
   */
  
  @GET("api/DocumentGroups/{id}")
  Call<DocumentGroup> documentGroupGetDocumentGroup(
    @retrofit2.http.Path("id") Integer id
  );
  
  /**
   * Retrieves a DocumentGroupDocument
   * 
   * @param documentGroupId The ID of the DocumentGroup (required)
   * @param documentGroupDocumentId The ID of the DocumentGroupDocument (required)
   * @return Call&lt;DocumentGroupDocument&gt;
   */
  
  @GET("api/DocumentGroups/{documentGroupId}/DocumentGroupDocuments/{documentGroupDocumentId}")
  Call<DocumentGroupDocument> documentGroupGetDocumentGroupDocument(
    @retrofit2.http.Path("documentGroupId") Integer documentGroupId, @retrofit2.http.Path("documentGroupDocumentId") Integer documentGroupDocumentId
  );
  
  /**
   * Re-opens the DocumentGroup for update.
   * 
   * @param id The ID of the DocumentGroup (required)
   * @return Call&lt;DocumentGroup&gt;
   */
  
  @PUT("api/DocumentGroups/{id}/Incomplete")
  Call<DocumentGroup> documentGroupIncompleteDocumentGroup(
    @retrofit2.http.Path("id") Integer id
  );
  

}
