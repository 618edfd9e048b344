package io.swagger.client.api;

import io.swagger.client.model.Account;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.Redirect;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit service for external drive accounts and the OAuth code flow. driveCodeExchange takes
 * the code as an optional query parameter; if it is null, the request goes out with no code
 * parameter at all. Account deletion and the picker token both key on the integer accountId in the
 * path. The picker token comes back as a plain String. The create pair follows the shared
 * versioned and unversioned pattern.
 */
public interface DriveApi {
  
  
  /**
   * Handles the exchanging of the oauth code for its respective token
   * 
   * @param code The code generated for the oauth process (optional)
   * @return Call&lt;Redirect&gt;
   */
  
  @GET("api/Drive/Code/Exchange")
  Call<Redirect> driveCodeExchange(
    @retrofit2.http.Query("code") String code
  );
  
  /**
   * Requests an authorization code for the oauth process
   * 
   * @return Call&lt;String&gt;
   */
  
  @GET("api/Drive/Code/Request")
  Call<String> driveCodeRequest(

  );
  
  /**
   * Creates the Drive
   * 
   * @param apiVersion  (required)
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Drive")
  Call<ProfileUser> driveCreateProfileUserTemp(
    @retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Creates the Drive
   * 
   * @param claimData  (required)
   * @return Call&lt;ProfileUser&gt;
   */
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Drive")
  Call<ProfileUser> driveCreateProfileUserTemp_0(
    @retrofit2.http.Body ClaimData claimData
  );
  
  /**
   * Deletes the external Drive account
   * 
   * @param accountId Account to delete (required)
   * @return Call&lt;Boolean&gt;
   */
  
  @DELETE("api/Drive/Accounts/{accountId}")
  Call<Boolean> driveDeleteAccount(
    @retrofit2.http.Path("accountId") Integer accountId
  );
  
  /**
   * Returns a list of all Accounts
   * 
   * @return Call&lt;List&lt;Account&gt;&gt;
   */
  
  @GET("api/Drive/Accounts")
  Call<List<Account>> driveGetAccounts(

  );
  
  /**
   * Returns an account token used for opening the picker
   * 
   * @param accountId Account id to pick files from (required)
   * @return Call&lt;String&gt;
   */
  
  @GET("api/Drive/Accounts/{accountId}/Picker")
  Call<String> driveGetPickerToken(
    @retrofit2.http.Path("accountId") Integer accountId
  );
  

}
