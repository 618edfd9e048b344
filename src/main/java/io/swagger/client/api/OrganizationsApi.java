package io.swagger.client.api;

import io.swagger.client.model.ClaimData;
import io.swagger.client.model.Collector;
import io.swagger.client.model.Organization;
import io.swagger.client.model.OrganizationModel;
import io.swagger.client.model.ProfileUser;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Retrofit service for organizations. Like the notification-template service, it has only the
 * versioned ClaimData create. POST api/Organizations instead creates an organization from an
 * OrganizationModel and returns its integer result. The "Me" routes act on the caller's own
 * organization. Their Boolean flags, includeCollectors and excludeCurrentUser, are optional and
 * are omitted when null. organizationsLogo takes the organization ID as an optional String query
 * value, and the File result is produced by the configured converter.
 * organizationsPutMyOrganization needs no ID because it targets the caller's organization.
 */
public interface OrganizationsApi {
  
  
  /**
   * Creates the Organizations
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Organizations")
  Call<ProfileUser> organizationsCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Returns the Organization of the user
   * 
   * @param includeCollectors Specify if collectors should be retrieved. (optional)
   * @return Call&lt;Organization&gt;
   */
  
  @GET("api/Organizations/Me")
  Call<Organization> organizationsGetMyOrganization(
    @retrofit2.http.Query("includeCollectors") Boolean includeCollectors
  );
  
  /**
   * Returns the collectors of the user&#39;s Organization
   * 
   * @param excludeCurrentUser Specify if the current user should be left out. (optional)
   * @return Call&lt;List&lt;Collector&gt;&gt;
   */
  
  @GET("api/Organizations/Me/Collectors")
  Call<List<Collector>> organizationsGetMyOrganizationCollectors(
    @retrofit2.http.Query("excludeCurrentUser") Boolean excludeCurrentUser
  );
  
  /**
   * Returns All the collectors of the user&#39;s Organization
   * 
   * @return Call&lt;List&lt;Collector&gt;&gt;
   */
  
  @GET("api/Organizations/Collectors")
  Call<List<Collector>> organizationsGetOrganizationCollectors(

  );
  
  /**
   * Returns the logo of the specified organization
   * 
   * @param id Id of the organization to retrieve. (optional)
   * @return Call&lt;File&gt;
   */
  
  @GET("api/Organizations/Logo")
  Call<File> organizationsLogo(
    @retrofit2.http.Query("id") String id
  );
  
  /**
   * Creates the requested organization
   * 
   * @param organizationModel  (required)
   * @return Call&lt;Integer&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Organizations")
  Call<Integer> organizationsPostOrganization(
    @retrofit2.http.Body OrganizationModel organizationModel
  );
  
  /**
   * Updates the organization details of the currently logged in user
   * 
   * @param organizationModel  (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Organizations/Me")
  Call<Boolean> organizationsPutMyOrganization(
    @retrofit2.http.Body OrganizationModel organizationModel
  );
  

}
