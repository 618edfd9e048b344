package io.swagger.client.api;

import io.swagger.client.model.Admin;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit service for the current admin. Get and Put share the path api/Admins/Me and differ only
 * by verb. Body values cannot be null even where marked optional, because Retrofit throws
 * IllegalArgumentException for a null body. With apiVersion "1" the versioned create call goes to
 * api/v1/Admin; the _0 form goes to api/Admin.
 */
public interface AdminApi {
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
    @POST("api/v{apiVersion}/Admin")
    Call<ProfileUser> adminCreateProfileUserTemp(
            @Path("apiVersion") String apiVersion, @Body ClaimData claimData
    );


    /**
     * Create ProfileUser (temporal)
     * This method will create all entities on the profileUserTemp
     *
     * @param claimData Claim Data (optional)
     * @return Call&lt;ProfileUser&gt;
     */
    @Headers({
            "Content-Type:application/json"
    })
    @POST("api/Admin")
    Call<ProfileUser> adminCreateProfileUserTemp_0(
            @Body ClaimData claimData
    );

    /**
     * Gets own Admin
     * Get own Admin
     * @return Call&lt;Admin&gt;
     */
    @GET("api/Admins/Me")
    Call<Admin> adminGetAdmin();
            

    /**
     * Updates own Admin
     * Updates own Admin
     * @param admin Admin (optional)
     * @return Call&lt;Boolean&gt;
     */
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("api/Admins/Me")
    Call<Boolean> adminPutAdmin(
        @Body Admin admin
    );
    
}
