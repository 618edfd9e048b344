/*
 * Declares Retrofit endpoints for workflows and their statuses and transitions. Create calls
 * return the server's Integer answer; updates, deletes and activation return Boolean; the GET
 * calls return lists of DTOs. Every path is relative, so each one resolves against the base URL of
 * the Retrofit instance that creates the interface. A workflow id in the path scopes listing and
 * creating transitions, while status and transition edits and deletes take the status or
 * transition id directly.
 */
package io.swagger.client.api;

import io.swagger.client.model.ActivateApplicationStatusDto;
import io.swagger.client.model.ApplicationCategoryDto;
import io.swagger.client.model.ApplicationStatusDto;
import io.swagger.client.model.ApplicationTransitionDto;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.WorkflowDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface WorkflowApi {
  /**
   * Sends both status lists of ActivateApplicationStatusDto as the JSON body, with the workflow id
   * in the path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Workflow/{id}/Activate")
  Call<Boolean> workflowActivateWorkflow(@Path("id") Integer id, @Body ActivateApplicationStatusDto body);
  
  /**
   * The status and transition deletes use api/Workflow/Status/{id} and
   * api/Workflow/Transition/{id}, which are separate from the api/Workflow/{id} route that deletes
   * a whole workflow.
   */
  @DELETE("api/Workflow/Status/{id}")
  Call<Boolean> workflowDeleteStatus(@Path("id") Integer id);
  
  @DELETE("api/Workflow/Transition/{id}")
  Call<Boolean> workflowDeleteTransition(@Path("id") Integer id);
  
  @DELETE("api/Workflow/{id}")
  Call<Boolean> workflowDeleteWorkflow(@Path("id") Integer id);
  
  @GET("api/Workflow/Status/All")
  Call<List<ApplicationStatusDto>> workflowGetAllStatus();
  
  @GET("api/Workflow")
  Call<List<WorkflowDto>> workflowGetAllWorkflows();
  
  @GET("api/Workflow/Active/StatusCategory")
  Call<List<ApplicationCategoryDto>> workflowGetStatusCategoryForActiveWorkflow();
  
  @GET("api/Workflow/Active/Status")
  Call<List<ApplicationCategoryDto>> workflowGetStatusForActiveWorkflow();
  
  @GET("api/Workflow/{id}/Transitions")
  Call<List<ApplicationTransitionDto>> workflowGetWorkflowTransitions(@Path("id") Integer id);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Workflow/Status")
  Call<Integer> workflowPostStatus(@Body ApplicationStatusDto body);
  
  /**
   * The path id names the workflow the new transition is posted under, and the returned Integer is
   * whatever the server answers.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Workflow/{id}/Transition")
  Call<Integer> workflowPostTransition(@Path("id") Integer id, @Body ApplicationTransitionDto body);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/Workflow")
  Call<Integer> workflowPostWorkflow(@Body WorkflowDto body);
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Workflow/Status/{id}")
  Call<Boolean> workflowPutStatus(@Path("id") Integer id, @Body ApplicationStatusDto body);
  
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("api/Workflow/Transition/{id}")
  Call<Boolean> workflowPutTransition(@Path("id") Integer id, @Body ApplicationTransitionDto body);
  
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/v{apiVersion}/Workflow")
  Call<ProfileUser> workflowCreateProfileUserTemp(@Path("apiVersion") String apiVersion, @Body ClaimData body);
  
}
