package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.StepDto;
import io.swagger.client.model.VideoDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for onboarding tutorials and helpbar videos. The tutorial Hide, Show and Test
 * calls are issued as body-less GETs that return a Boolean, so no parameters reach the server
 * beyond the path. onboardingSetSeen takes objectType and videoId as path segments, in that order,
 * and both must be non-null. Helpbar videos are listed per objectType. The create pair follows the
 * shared versioned and unversioned pattern.
 */
public interface OnboardingApi {
  
  
  /**
   * Creates the Onboarding
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Onboarding")
  Call<ProfileUser> onboardingCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the Onboarding
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Onboarding")
  Call<ProfileUser> onboardingCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Returns all Helpbar videos by ObjectType
   * 
   * @param objectType ObjectType of the object to get helpbar videos for. (required)
   * @return Call&lt;List&lt;VideoDto&gt;&gt;
   */
  
  @GET("api/Onboarding/Helpbars/{objectType}")
  Call<List<VideoDto>> onboardingGetHelpbarByObjectType(
    @retrofit2.http.Path("objectType") Integer objectType
  );
  
  /**
   * Get the collection of steps to use for the Onboarding Tutorial
   * 
   * @return Call&lt;List&lt;StepDto&gt;&gt;
   */
  
  @GET("api/Onboarding/Tutorial")
  Call<List<StepDto>> onboardingGetTutorial(

  );
  
  /**
   * Hides the onboarding tutorial
   * 
   * @return Call&lt;Boolean&gt;
   */
  
  @GET("api/Onboarding/Tutorial/Hide")
  Call<Boolean> onboardingHideTutorial(

  );
  
  /**
   * Sets the video as seen
   * 
   * @param objectType ObjectType of the object the video belongs to (required)
   * @param videoId VideoId of the video to be set as seen (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @POST("api/Onboarding/{objectType}/Videos/{videoId}")
  Call<Boolean> onboardingSetSeen(
    @retrofit2.http.Path("objectType") Integer objectType, @retrofit2.http.Path("videoId") Integer videoId
  );
  
  /**
   * Shows the onboarding tutorial
   * 
   * @return Call&lt;Boolean&gt;
   */
  
  @GET("api/Onboarding/Tutorial/Show")
  Call<Boolean> onboardingShowTutorial(

  );
  
  /**
   * Test the user onboarding tutorial
   * 
   * @return Call&lt;Boolean&gt;
   */
  
  @GET("api/Onboarding/Tutorial/Test")
  Call<Boolean> onboardingTestTutorial(

  );
  

}
