/*
 * Wraps a file as a named multipart form part for upload.
 */
package io.swagger.client.Util;

import android.content.Context;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class Utils {

    public static MultipartBody.Part prepareFilePart(Context context, String partName, File file) {
        // guessContentTypeFromName returns null for an unrecognized extension, so such a file is
        // sent as application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }
}
