package io.swagger.client.api;

import io.swagger.client.model.ChangePassword;
import io.swagger.client.model.CheckPassword;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.Data;
import io.swagger.client.model.ExternalLoginDto;
import io.swagger.client.model.LoginBindingModel;
import io.swagger.client.model.MobileNumberActivationRequestDto;
import io.swagger.client.model.NotificationRegistrationRequestModel;
import io.swagger.client.model.NotificationRegistrationResponseModel;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.Register;
import io.swagger.client.model.RegistrationModel;
import io.swagger.client.model.ResetPasswordModel;
import io.swagger.client.model.SelfServiceRegistration;
import io.swagger.client.model.SessionDto;
import io.swagger.client.model.TokenResponseModel;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {
    
    /**
     * Accept Terms
     * Accept Terms
     * @return Call&lt;Boolean&gt;
     */
    @PUT("api/Account/AcceptTerms")
    Call<Boolean> accountAcceptTerms();
            

    /**
     * Add Google Login
     * Add Google Login as an external login provider method to the user  - &lt;b&gt;caution:&lt;/b&gt; if the email is different from the one of the google external login provider method, and the email model value is not set => it will return a confirmation request which will need to be submitted to the client
     * @param data External Login Data (optional)
     * @param platform External Login platform (optional)
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/External/Google")
    Call<Boolean> accountAddExternalGoogleLogin(
        @Body Data data, @Query("platform") Integer platform
    );

    /**
     * Change Aggregator
     * Change consumption, managed &lt;{aggregatorId}&gt;
     * @param aggregatorId Aggregator Id (optional)
     * @param twoFactorToken Two Factor Token (optional)
     * @param twoFactorCode Two Factor Code (optional)
     * @return Call&lt;String&gt;
     */
    
    @PUT("api/Account/Aggregator/{aggregatorId}")
    Call<String> accountChangeAggregator(
        @Path("aggregatorId") Integer aggregatorId, @Query("twoFactorToken") String twoFactorToken, @Query("twoFactorCode") String twoFactorCode
    );

    /**
     * Change Password
     * Change Password
     * @param changePassword Change Password (optional)
     * @return Call&lt;String&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/ChangePassword")
    Call<String> accountChangePassword(
        @Body ChangePassword changePassword
    );

    /**
     * Check Password
     * Check Password for profile User
     * @param checkPassword Check Password (optional)
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/CheckPassword")
    Call<Boolean> accountCheckPassword(
        @Body CheckPassword checkPassword
    );

    /**
     * Confirm Email
     * Confirm Email
     * @param userId User Id (optional)
     * @param code Code (optional)
     * @return Call&lt;Boolean&gt;
     */
    
    @GET("api/Account/ConfirmEmail")
    Call<Boolean> accountConfirmEmail(
        @Query("userId") String userId, @Query("code") String code
    );

    /**
     * Confirm Forgot Password
     * ConfirmForgotPassword
     * @param resetPasswordModel Reset Password Model (optional)
     * @return Call&lt;String&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/ConfirmForgotPassword")
    Call<String> accountConfirmForgotPassword(
        @Body ResetPasswordModel resetPasswordModel
    );

    /**
     * Confirms Phone Number
     * Confirms Phone Number
     * @param code (optional)
     * @return Call&lt;Boolean&gt;
     */
    @POST("api/Account/PhoneNumber/Activation/Confirm")
    Call<Boolean> accountConfirmPhoneNumberActivation(
        @Query("code") String code
    );

    /**
     * Create ProfileUser (temporal)
     * This method will create all entities on the profileUserTemp
     * @param apiVersion API Version (required)
     * @param claimData Claim Data (optional)
     * @return Call&lt;ProfileUser&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/v{apiVersion}/Account")
    Call<ProfileUser> accountCreateProfileUserTemp(
        @Path("apiVersion") String apiVersion, @Body ClaimData claimData
    );


    /**
     * Create ProfileUser (temporal)
     * This method will create all entities on the profileUserTemp
     * @param claimData Claim Data (optional)
     * @return Call&lt;ProfileUser&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account")
    Call<ProfileUser> accountCreateProfileUserTemp_0(
        @Body ClaimData claimData
    );
            

    /**
     * Delete External Login
     * Delete External Login
     * @param type External Login Type (optional)
     * @return Call&lt;List&lt;Integer&gt;&gt;
     */
    
    @DELETE("api/Account/External/{type}")
    Call<List<Integer>> accountDeleteExternalLogin(
        @Path("type") Integer type
    );
            

    /**
     * Google Login
     * Google login
     * @param role Role (optional)
     * @param data Google Login Data (optional)
     * @param platform Google Login platform (optional)
     * @param aggregatorId Aggregator Id (optional)
     * @return Call&lt;TokenResponseModel&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/Login/External/Google")
    Call<TokenResponseModel> accountExternalGoogleLogin(
        @Query("role") String role, @Body Data data, @Query("platform") Integer platform, @Query("aggregatorId") Integer aggregatorId
    );

    /**
     * Register External Login
     * Register External Login Account
     * @param register Register Model (optional)
     * @param platform Platform (optional)
     * @return Call&lt;TokenResponseModel&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/Register/External/Google")
    Call<TokenResponseModel> accountExternalGoogleRegister(
        @Body Register register, @Query("platform") Integer platform
    );


    /**
     * Forgot Password
     * ConfirmForgotPassword
     * @param username Username (optional)
     * @param role Role (optional)
     * @return Call&lt;String&gt;
     */
    
    @POST("api/Account/Forgot")
    Call<String> accountForgotPassword(
        @Query("username") String username, @Query("role") String role
    );
            

    /**
     * Get External Logins
     * Get all external login external login providers associated with a user
     * @return Call&lt;List&lt;ExternalLoginDto&gt;&gt;
     */
    
    @GET("api/Account/External")
    Call<List<ExternalLoginDto>> accountGetExternalLogins();
            

    /**
     * Invite Self Service user
     * Invites self service user
     * @param selfServiceRegistration Self Service Registration Model (optional)
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/InviteSelfService")
    Call<Boolean> accountInviteSelfService(
        @Body SelfServiceRegistration selfServiceRegistration
    );


    /**
     * Get Token
     * Get Token
     * @param loginBindingModel Login BindingModel (optional)
     * @param userToken User Token (optional)
     * @param applicationId Application Id (optional)
     * @param twoFactorToken Two Factor Token (optional)
     * @param twoFactorCode Two Factor Code (optional)
     * @param switchToken Switch Token (optional)
     * @return Call&lt;TokenResponseModel&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/Login")
    Call<TokenResponseModel> accountLogin(
        @Body LoginBindingModel loginBindingModel, @Query("userToken") String userToken, @Query("applicationId") Integer applicationId, @Query("twoFactorToken") String twoFactorToken, @Query("twoFactorCode") String twoFactorCode, @Query("switchToken") String switchToken
    );

    /**
     * Logout
     * Terminates Account Sessions
     * @param id User Id (optional)
     * @return Call&lt;Boolean&gt;
     */
    
    @POST("api/Account/Logout")
    Call<Boolean> accountLogout(
        @Query("Id") String id
    );
            

    /**
     * Gets ProfileImage
     * Gets ProfileImage
     * @param id Id (optional)
     * @return Call&lt;File&gt;
     */
    
    @GET("api/Account/ProfileImage")
    Call<File> accountProfileImage(
        @Query("id") String id
    );
            

    /**
     * Refresh Session
     * Refresh Session
     * @param refreshToken Refresh Token (optional)
     * @return Call&lt;SessionDto&gt;
     */
    
    @POST("api/Account/Session/{refreshToken}/Refresh")
    Call<SessionDto> accountRefreshSession(
        @Path("refreshToken") String refreshToken
    );
            

    /**
     * Register And Login
     * RegisterAndLogin
     * @param registrationModel Registration Model (optional)
     * @return Call&lt;TokenResponseModel&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/RegisterAndLogin")
    Call<TokenResponseModel> accountRegisterAndLogin(
        @Body RegistrationModel registrationModel
    );

    /**
     * Notification Register
     * Notification Register
     * @param notificationRegistrationRequestModel Notification Registration Request Model (optional)
     * @return Call&lt;NotificationRegistrationResponseModel&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/RegisterNotification")
    Call<NotificationRegistrationResponseModel> accountRegisterNotification(
        @Body NotificationRegistrationRequestModel notificationRegistrationRequestModel
    );


    /**
     * Request Phone Number Activation
     * Request Phone Number Activation
     * @param mobileNumberActivationRequestDto (optional)
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/PhoneNumber/Activation/Request")
    Call<Boolean> accountRequestPhoneNumberActivation(
        @Body MobileNumberActivationRequestDto mobileNumberActivationRequestDto
    );


    /**
     * Resend Activation User Email
     * Resend Activation User Email
     * @param username Username (optional)
     * @param role Role (optional)
     * @return Call&lt;Boolean&gt;
     */
    
    @GET("api/Account/ResendActivationEmail")
    Call<Boolean> accountResendActivationEmail(
        @Query("username") String username, @Query("role") String role
    );
            

    /**
     * Resend Mobile Confirmation Code
     * Resend Mobile Confirmation Code
     * @return Call&lt;Boolean&gt;
     */
    @POST("api/Account/ResendMobileConfirmation")
    Call<Boolean> accountResendMobileConfirmation();


    /**
     * Resend Two Factor Code
     * Resend Two Factor Code
     * @param token Token (optional)
     * @param loginBindingModel Login BindingModel (optional)
     * @param applicationId Application Id (optional)
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @POST("api/Account/ResendTwoFactorCode")
    Call<Boolean> accountResendTwoFactorCode(
        @Query("token") String token, @Body LoginBindingModel loginBindingModel, @Query("applicationId") Integer applicationId
    );


    /**
     * Get Terms & Conditions
     * Get Terms & Conditions
     * @return Call&lt;String&gt;
     */
    
    @GET("api/Account/TermsAndConditions")
    Call<String> accountTermsAndConditions();
            

    /**
     * Update seen Tour steps from User
     * Update seen Tour steps from User
     * @param tour Name of the last seen tour step (optional)
     * @return Call&lt;Boolean&gt;
     */
    
    @PUT("api/Account/Tour/{tour}")
    Call<Boolean> accountUpdateTour(
        @Path("tour") String tour
    );
    
}
