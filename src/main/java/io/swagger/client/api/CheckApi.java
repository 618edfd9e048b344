/*
 * Retrofit endpoint that posts an app version as JSON to the check route and returns the server's
 * version response.
 */
package io.swagger.client.api;

import io.swagger.client.model.AppVersion;
import io.swagger.client.model.AppVersionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit creates this implementation at runtime, and each returned Call sends its request only
 * when executed or enqueued.
 */
public interface CheckApi {
  /**
   * /api/Check
   * Check App Version
   * @param appVersion  (optional)
   * @return Call&lt;AppVersionResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Check")
  Call<AppVersionResponse> checkPost(
    @Body AppVersion appVersion
  );

}
