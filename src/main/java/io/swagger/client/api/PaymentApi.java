/*
 * Declares the Retrofit payment endpoints: saved credit cards, creating, reading, updating and
 * cancelling a subscription, plan and bundle lookups, a payment check and a token fetch, plus the
 * temporary profile-user pair. Each method returns an unexecuted Call. Card, bundle and
 * subscription changes answer with a Boolean, while createSubscription returns a SessionDto.
 */
package io.swagger.client.api;

import io.swagger.client.model.BundleDto;
import io.swagger.client.model.ChangeBundleDto;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.CreditCardDto;
import io.swagger.client.model.PaymentDto;
import io.swagger.client.model.PaymentResponseDto;
import io.swagger.client.model.PlanDtoList;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.PurchaseBundleDto;
import io.swagger.client.model.SavedCardDto;
import io.swagger.client.model.SessionDto;
import io.swagger.client.model.SubscriptionDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface PaymentApi {
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Payments/CreditCard")
  Call<Boolean> paymentAddCreditcard(@retrofit2.http.Body CreditCardDto creditCard);

  
  /**
   * Takes no argument, so the request does not name the subscription to cancel.
   */
  @DELETE("api/Payments/Subscription")
  Call<Boolean> paymentCancelSubscription();
  

  
  @GET("api/Payments/Check")
  Call<PaymentResponseDto> paymentCheck();
  

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Payment")
  Call<ProfileUser> paymentCreateProfileUserTemp(@retrofit2.http.Path("apiVersion") String apiVersion, @retrofit2.http.Body ClaimData temp);

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Payment")
  Call<ProfileUser> paymentCreateProfileUserTemp_0(@retrofit2.http.Body ClaimData temp);

  
  /**
   * Unlike the other write methods here, which answer with a Boolean, this one returns a
   * SessionDto, so callers read the outcome from the body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Payments/Subscription")
  Call<SessionDto> paymentCreateSubscription(@retrofit2.http.Body PaymentDto subscription);

  
  @GET("api/Payments/Bundles/Plan/{planId}")
  Call<List<BundleDto>> paymentGetBundles(@retrofit2.http.Path("planId") Integer planId);
  

  
  @GET("api/Payments/Plans")
  Call<PlanDtoList> paymentGetPlans();
  

  
  @GET("api/Payments/SavedCards")
  Call<List<SavedCardDto>> paymentGetSavedCards();
  

  
  /**
   * A null includeDetails omits the IncludeDetails query parameter entirely rather than sending
   * false.
   */
  @GET("api/Payments/Subscription")
  Call<SubscriptionDto> paymentGetSubscription(@retrofit2.http.Query("IncludeDetails") Boolean includeDetails);
  

  
  /**
   * Call<String> needs a converter that can produce a String from the response body, and which one
   * applies depends on how the Retrofit instance was built.
   */
  @GET("api/Payments/Token")
  Call<String> paymentGetToken();
  

  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Payments/Bundle")
  Call<Boolean> paymentPurchaseBundle(@retrofit2.http.Body PurchaseBundleDto purchase);

  
  /**
   * The card is chosen by the Token query value, while add and update send a whole CreditCardDto
   * body to the same path.
   */
  @DELETE("api/Payments/CreditCard")
  Call<Boolean> paymentRemoveCreditcard(@retrofit2.http.Query("Token") String Token);

  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Payments/CreditCard")
  Call<Boolean> paymentUpdateCreditcard(@retrofit2.http.Body CreditCardDto creditCard);

  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Payments/Bundle")
  Call<Boolean> paymentUpdateDefaultBundle(@retrofit2.http.Body ChangeBundleDto changeBundle);

  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Payments/Subscription")
  Call<Boolean> paymentUpdateSubscription(@retrofit2.http.Body PaymentDto payment);

  
}
