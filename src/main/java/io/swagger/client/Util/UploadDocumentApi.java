/*
 * Retrofit service that adds files to an existing document with a multipart POST. The id fills the
 * path, each list entry is sent as its own part, and the flag, description and password travel as
 * query parameters.
 */
package io.swagger.client.Util;

import io.swagger.client.model.DocumentGroupDocument;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UploadDocumentApi {

    @Multipart
    @POST("api/Documents/UploadDocument/{documentId}")
    Call<DocumentGroupDocument> documentUploadDocumentByDocId(@Path("documentId") Integer documentId, @Part List<MultipartBody.Part> files, @Query("deleteOld") Boolean deleteOld, @Query("description") String description, @Query("password") String password);
}
