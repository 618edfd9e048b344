package io.swagger.client.api;

import io.swagger.client.model.ActivitiesDTO;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the activity endpoints. activityId is a path value, so it must be non-null
 * even though it is marked optional; otherwise Retrofit throws while building the request. The
 * three Read and Seen POSTs declare no body and send an empty one. For Get Activities, a null
 * pageSize or id is dropped from the query string rather than sent empty. With apiVersion "2" the
 * versioned create call goes to api/v2/Activity; the _0 form has no version segment.
 */
public interface ActivityApi {
    /**
     * All Activities Read
     * Sets all Activities as read
     * @param activityId Activity Id (optional)
     * @return Call&lt;Boolean&gt;
     */
    @POST("api/Activities/{activityId}/Read/All")
    Call<Boolean> activityActivitiesRead(
        @Path("activityId") String activityId
    );

    /**
     * Activity seen
     * Sets Activities as seen
     * @param activityId Activity Id (optional)
     * @return Call&lt;Boolean&gt;
     */
    @POST("api/Activities/{activityId}/Seen")
    Call<Boolean> activityActivitiesSeen(
        @Path("activityId") String activityId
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
    @POST("api/v{apiVersion}/Activity")
    Call<ProfileUser> activityCreateProfileUserTemp(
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
    @POST("api/Activity")
    Call<ProfileUser> activityCreateProfileUserTemp_0(
        @Body ClaimData claimData
    );


    /**
     * Get Activities
     * Get Activities
     * @param pageSize pageSize (optional)
     * @param id id (optional)
     * @return Call&lt;ActivitiesDTO&gt;
     */
    @GET("api/Activities/All")
    Call<ActivitiesDTO> activityGetActivities(
        @Query("pageSize") Integer pageSize, @Query("id") String id
    );


    /**
     * Activity Read
     * Sets an Activity as read
     * @param activityId Activity Id (optional)
     * @return Call&lt;Boolean&gt;
     */
    @POST("api/Activities/{activityId}/Read")
    Call<Boolean> activityPutActivityRead(
        @Path("activityId") String activityId
    );
}
