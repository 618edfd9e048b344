package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for notifications. notificationDisableNotifications is a body-less POST whose
 * three path segments come in the order userType, userId, socketId. socketId is a String and is
 * URL-encoded as one segment. The create pair follows the shared versioned and unversioned
 * pattern.
 */
public interface NotificationApi {
  
  
  /**
   * Creates the Notification
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Notification")
  Call<ProfileUser> notificationCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the Notification
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Notification")
  Call<ProfileUser> notificationCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Disables the notifications for the given user and socket
   * 
   * @param userType Type of the user (required)
   * @param userId Id of the user (required)
   * @param socketId Id of the socket (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @POST("api/Notifications/{userType}/{userId}/{socketId}")
  Call<Boolean> notificationDisableNotifications(
    @retrofit2.http.Path("userType") Integer userType, @retrofit2.http.Path("userId") Integer userId, @retrofit2.http.Path("socketId") String socketId
  );
  

}
