package io.swagger.client.api;

import io.swagger.client.model.AggregatorDto;
import io.swagger.client.model.AggregatorLinkDto;
import io.swagger.client.model.AggregatorMenuDto;
import io.swagger.client.model.AggregatorMenuItemDto;
import io.swagger.client.model.ApplicationShareBulkDto;
import io.swagger.client.model.ApplicationsDto;
import io.swagger.client.model.ApplicationsPagerDto;
import io.swagger.client.model.AuditDto;
import io.swagger.client.model.AuthorizationDto;
import io.swagger.client.model.BaseAggregatorStyleDto;
import io.swagger.client.model.ClaimData;
import io.swagger.client.model.CollectorsDto;
import io.swagger.client.model.DeveloperDto;
import io.swagger.client.model.FirewallRuleDto;
import io.swagger.client.model.InviteCollectorModel;
import io.swagger.client.model.JobDto;
import io.swagger.client.model.MarketingCommunicationDto;
import io.swagger.client.model.PermissionDto;
import io.swagger.client.model.ProfileUser;
import io.swagger.client.model.PutCollectorAggregatorModel;
import io.swagger.client.model.PutFirewallRuleDto;
import io.swagger.client.model.RoleDto;
import io.swagger.client.model.SessionDto;
import io.swagger.client.model.Setting;
import io.swagger.client.model.SettingCategoryDto;
import io.swagger.client.model.ShareLevelDto;
import io.swagger.client.model.StakeholderCompanyDto;
import io.swagger.client.model.StakeholderDto;
import io.swagger.client.model.StatisticsDto;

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

public interface AggregatorApi {
	/**
	 * Accept Collector Invite
	 * Accept Collector Invite
	 * @param collectorId Collector Id (optional)
	 * @return Call&lt;Boolean&gt;
	 */

	@PUT("api/Aggregators/Me/Collector/{collectorId}/Accept")
	Call<Boolean> aggregatorAcceptCollector(
			@Path("collectorId") Integer collectorId
	);


	/**
	 * Add Aggregator Link
	 * Add Aggregator Link
	 * @param mAggregatorLinkDto AggregatorLinkDTO (optional)
	 * @return Call&lt;AggregatorLinkDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/Links")
	Call<AggregatorLinkDto> aggregatorAddAggregatorLink(
			@Body AggregatorLinkDto mAggregatorLinkDto
	);


	/**
	 * Add Aggregator Menu
	 * Add Aggregator Menu
	 * @param mAggregatorMenuDto AggregatorMenuDTO (optional)
	 * @return Call&lt;AggregatorMenuDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/Menu")
	Call<AggregatorMenuDto> aggregatorAddAggregatorMenu(
			@Body AggregatorMenuDto mAggregatorMenuDto
	);


	/**
	 * Add Aggregator Menu Item
	 * Add Aggregator Menu Item
	 * @param mAggregatorMenuItemDto AggregatorMenuItemDTO (optional)
	 * @param menuId MenuId (optional)
	 * @param parentId ParentId (optional)
	 * @return Call&lt;AggregatorMenuItemDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/MenuItems")
	Call<AggregatorMenuItemDto> aggregatorAddAggregatorMenuItem(
			@Body AggregatorMenuItemDto mAggregatorMenuItemDto, @Query("menuId") Integer menuId, @Query("parentId") Integer parentId
	);


	/**
	 * Add Developer
	 * Add Developer
	 * @param mDeveloperDto DeveloperDTO (optional)
	 * @return Call&lt;DeveloperDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/Developers")
	Call<DeveloperDto> aggregatorAddDeveloper(
			@Body DeveloperDto mDeveloperDto
	);


	/**
	 * Add Marketing Communication
	 * Add Marketing Communication
	 * @param mMarketingCommunicationDto MarketingCommunicationDTO (optional)
	 * @return Call&lt;MarketingCommunicationDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/MarketingCommunications")
	Call<MarketingCommunicationDto> aggregatorAddMarketingCommunication(
			@Body MarketingCommunicationDto mMarketingCommunicationDto
	);


	/**
	 * Add Role
	 * Add Role
	 * @param mRoleDto RoleDTO (optional)
	 * @return Call&lt;RoleDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/Roles")
	Call<RoleDto> aggregatorAddRole(
			@Body RoleDto mRoleDto
	);


	/**
	 * Bulk Change of Contributor to Applications
	 * Bulk Change of Contributor to Applications
	 * @param body ApplicationShareBulkDto (optional)
	 * @param mSendNotifications Send Notifications (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me/Collectors/Share/Bulk")
	Call<Boolean> aggregatorApplicationShareBulk(
			@Body ApplicationShareBulkDto body, @Query("sendNotifications") Boolean mSendNotifications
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
	@POST("api/v{apiVersion}/Aggregator")
	Call<ProfileUser> aggregatorCreateProfileUserTemp(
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
	@POST("api/Aggregator")
	Call<ProfileUser> aggregatorCreateProfileUserTemp_0(
			@Body ClaimData claimData
	);


	/**
	 * Remove Aggregator Link
	 * Remove Aggregator Link
	 * @param linkId Link Id (optional)
	 * @param mIsForce Is Force (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@DELETE("api/Aggregators/Me/Links/{linkId}")
	Call<Boolean> aggregatorDeleteAggregatorLink(
			@Path("linkId") Integer linkId, @Query("isForce") Boolean mIsForce
	);


	/**
	 * Delete Aggregator Menu
	 * Delete Aggregator Menu
	 * @param menuId Menu Id (optional)
	 * @param mRemoveMenuItems Remove Menu Items (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@DELETE("api/Aggregators/Me/Menus/{menuId}")
	Call<Boolean> aggregatorDeleteAggregatorMenu(
			@Path("menuId") Integer menuId, @Query("removeMenuItems") Boolean mRemoveMenuItems
	);


	/**
	 * Remove Aggregator Menu Item
	 * Delete Aggregator Menu Item
	 * @param menuItemId Menu Item Id (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@DELETE("api/Aggregators/Me/MenuItems/{menuItemId}")
	Call<Boolean> aggregatorDeleteAggregatorMenuItem(
			@Path("menuItemId") Integer menuItemId
	);


	/**
	 * Delete Collector
	 * Delete Collector
	 * @param collectorId Collector Id (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@DELETE("api/Aggregators/Me/Collector/{collectorId}")
	Call<Boolean> aggregatorDeleteCollector(
			@Path("collectorId") Integer collectorId
	);


	/**
	 * Delete Developer
	 * Delete Developer
	 * @param developerId Developer Id (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@DELETE("api/Aggregators/Me/Developers/{developerId}")
	Call<Boolean> aggregatorDeleteDeveloper(
			@Path("developerId") Integer developerId
	);


	/**
	 * Delete Marketing Communication
	 * Delete Marketing Communication
	 * @param id Marketing Communication Id (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@DELETE("api/Aggregators/Me/MarketingCommunications/{id}")
	Call<Boolean> aggregatorDeleteMarketingCommunication(
			@Path("id") Integer id
	);


	/**
	 * Edit Aggregator Menu
	 * Edit Aggregator Menu
	 * @param menuId Menu Id (optional)
	 * @param mAggregatorMenuDto AggregatorMenuDTO (optional)
	 * @return Call&lt;AggregatorMenuDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me/Menus/{menuId}")
	Call<AggregatorMenuDto> aggregatorEditAggregatorMenu(
			@Path("menuId") Integer menuId, @Body AggregatorMenuDto mAggregatorMenuDto
	);


	/**
	 * Edit Aggregator Menu Item
	 * Edit Aggregator Menu Item
	 * @param menuItemId Menu Item Id (optional)
	 * @param mAggregatorMenuItemDto AggregatorMenuItemDTO (optional)
	 * @return Call&lt;AggregatorMenuItemDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me/MenuItems/{menuItemId}")
	Call<AggregatorMenuItemDto> aggregatorEditAggregatorMenuItem(
			@Path("menuItemId") Integer menuItemId, @Body AggregatorMenuItemDto mAggregatorMenuItemDto
	);


	/**
	 * Edit Marketing Communication
	 * Edit Marketing Communication
	 * @param marketingCommunicationId Marketing Communication Id (optional)
	 * @param mMarketingCommunicationDto MarketingCommunicationDTO (optional)
	 * @return Call&lt;MarketingCommunicationDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me/MarketingCommunication/{marketingCommunicationId}")
	Call<MarketingCommunicationDto> aggregatorEditMarketingCommunication(
			@Path("marketingCommunicationId") Integer marketingCommunicationId, @Body MarketingCommunicationDto mMarketingCommunicationDto
	);


	/**
	 * Edit Role
	 * Edit Role
	 * @param roleId Role Id (optional)
	 * @param mRoleDto RoleDTO (optional)
	 * @return Call&lt;RoleDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me/Roles/{roleId}")
	Call<RoleDto> aggregatorEditRole(
			@Path("roleId") Integer roleId, @Body RoleDto mRoleDto
	);


	/**
	 * Aggregator Audits
	 * Aggregator Audits
	 * @param mPageSize Page Size (optional)
	 * @param id Id (optional)
	 * @param userId User Id (optional)
	 * @param userType User Type (optional)
	 * @param from From (optional)
	 * @param to To (optional)
	 * @param mType Type (optional)
	 * @return Call&lt;List&lt;AuditDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Audits")
	Call<List<AuditDto>> aggregatorGetAggregatorAudits(
			@Query("pageSize") Integer mPageSize, @Query("id") Integer id, @Query("userId") Integer userId, @Query("userType") Integer userType, @Query("from") String from, @Query("to") String to, @Query("type") Integer mType
	);


	/**
	 * Get Aggregator Link
	 * Get Aggregator Link
	 * @param linkId Link Id (optional)
	 * @return Call&lt;AggregatorLinkDto&gt;
	 */

	@GET("api/Aggregators/Me/Links/{linkId}")
	Call<AggregatorLinkDto> aggregatorGetAggregatorLink(
			@Path("linkId") Integer linkId
	);


	/**
	 * Get Aggregator Link Analytics
	 * Get Aggregator Link Analytics
	 * @param id Aggregator Link Id (optional)
	 * @return Call&lt;StatisticsDto&gt;
	 */

	@GET("api/Aggregators/Me/AggregatorLinkAnalytics/{id}")
	Call<StatisticsDto> aggregatorGetAggregatorLinkAnalytics(
			@Path("id") Integer id
	);


	/**
	 * Get Aggregator Link Analytics Percentages
	 * Get Aggregator Link Analytics Percentages
	 * @param id Aggregator Link Id (optional)
	 * @return Call&lt;StatisticsDto&gt;
	 */

	@GET("api/Aggregators/Me/AggregatorLinkAnalyticsPercentages/{id}")
	Call<StatisticsDto> aggregatorGetAggregatorLinkAnalyticsPercentages(
			@Path("id") Integer id
	);


	/**
	 * Get Aggregator Links
	 * Get Aggregator Links
	 * @param onlyActive Only Active (required)
	 * @param linkType Link Type (optional)
	 * @return Call&lt;List&lt;AggregatorLinkDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Links")
	Call<List<AggregatorLinkDto>> aggregatorGetAggregatorLinks(
			@Query("onlyActive") Boolean onlyActive, @Query("linkType") Integer linkType
	);


	/**
	 * Get Aggregator Menu
	 * Get Aggregator Menu
	 * @param aggregatorId Aggregator Id (optional)
	 * @param menuId Menu Id (optional)
	 * @return Call&lt;AggregatorMenuDto&gt;
	 */

	@GET("api/Aggregators/{aggregatorId}/Menu/{menuId}")
	Call<AggregatorMenuDto> aggregatorGetAggregatorMenu(
			@Path("aggregatorId") Integer aggregatorId, @Path("menuId") Integer menuId
	);


	/**
	 * Get Aggregator Settings
	 * Get Aggregator Settings
	 * @param mCategoryId Filter by Category (optional)
	 * @return Call&lt;List&lt;SettingCategoryDto&gt;&gt;
	 */

	@GET("api/Aggregators/Settings")
	Call<List<SettingCategoryDto>> aggregatorGetAggregatorSettings(
			@Query("categoryId") Integer mCategoryId
	);


	/**
	 * Get All Aggregator Menu
	 * Get All Aggregator Menu
	 * @param aggregatorId Aggregator Id (optional)
	 * @return Call&lt;List&lt;AggregatorMenuDto&gt;&gt;
	 */

	@GET("api/Aggregators/{aggregatorId}/Menu")
	Call<List<AggregatorMenuDto>> aggregatorGetAllAggregatorMenu(
			@Path("aggregatorId") Integer aggregatorId
	);


	/**
	 * Get Applications
	 * Get Applications &lt;b&gt;You can filter by specify OwnerId or by list of roles through parameter owner&lt;/b&gt;
	 * @param mPageSize Page Size (optional)
	 * @param dlt Filter by DeltaType (optional)
	 * @param statusId Filter by StatusId (optional)
	 * @param owner Filter by Owner type (optional)
	 * @param ownerId Filter by Owner Id (optional)
	 * @return Call&lt;ApplicationsDto&gt;
	 */

	@GET("api/Aggregators/Me/Applications/Dto")
	Call<ApplicationsDto> aggregatorGetApplicationDtos(
			@Query("pageSize") Integer mPageSize, @Query("dlt") Integer dlt, @Query("statusId") Integer statusId, @Query("owner") String owner, @Query("ownerId") Integer ownerId
	);


	/**
	 * Get Applications V2
	 * Get Applications
	 * @param mPageSize Page Size (optional)
	 * @param page Filter by page (optional)
	 * @param orderBy Filter by OrderBy (optional)
	 * @param order Filter by Order (optional)
	 * @param filtersName Filter by Name (optional)
	 * @param filtersExternalReference Filter by External Reference (optional)
	 * @param filtersReferenceNumber Filter by Reference Number (optional)
	 * @param filtersStatusId Filter by StatusId (optional)
	 * @param filtersId Filter by Id (optional)
	 * @param filtersOwnerId Filter by Owner Id (optional)
	 * @param filtersIsActionRequired Filter by IsActionRequired (optional)
	 * @param filtersOnlyDeltaDocuments Filter by Delta documents (optional)
	 * @param filtersOnlyOverdue Only overdue application (optional)
	 * @param filtersLodgementDateFrom Lodgement Date From (optional)
	 * @param filtersLodgementDateTo Lodgement Date To (optional)
	 * @param filtersCreationDateFrom Creation Date From (optional)
	 * @param filtersCreationDateTo Creation Date To (optional)
	 * @param filtersDocsDueDateFrom Docs Due Date From (optional)
	 * @param filtersDocsDueDateTo Docs Due Date To (optional)
	 * @return Call&lt;ApplicationsPagerDto&gt;
	 */

	@GET("api/Aggregators/Me/Applications/Dto/V2")
	Call<ApplicationsPagerDto> aggregatorGetApplicationsV2(
			@Query("pageSize") Integer mPageSize, @Query("page") Integer page, @Query("orderBy") Integer orderBy, @Query("order") Integer order, @Query("filters.name") String filtersName, @Query("filters.externalReference") String filtersExternalReference, @Query("filters.referenceNumber") String filtersReferenceNumber, @Query("filters.statusId") Integer filtersStatusId, @Query("filters.id") Integer filtersId, @Query("filters.ownerId") Integer filtersOwnerId, @Query("filters.isActionRequired") Boolean filtersIsActionRequired, @Query("filters.onlyDeltaDocuments") Boolean filtersOnlyDeltaDocuments, @Query("filters.onlyOverdue") Boolean filtersOnlyOverdue, @Query("filters.lodgementDateFrom") String filtersLodgementDateFrom, @Query("filters.lodgementDateTo") String filtersLodgementDateTo, @Query("filters.creationDateFrom") String filtersCreationDateFrom, @Query("filters.creationDateTo") String filtersCreationDateTo, @Query("filters.docsDueDateFrom") String filtersDocsDueDateFrom, @Query("filters.docsDueDateTo") String filtersDocsDueDateTo
	);


	/**
	 * Get Collector List
	 * Get Collector List
	 * @param mPageSize Page Size (optional)
	 * @param dlt Filter by Deltatype (optional)
	 * @param onlyActive Only Active (optional)
	 * @param filter Filter by Name, Email, Surname (optional)
	 * @param excludeCurrentUser Exclude current user (optional)
	 * @param onlyLockedOut Only Locked Out (optional)
	 * @return Call&lt;CollectorsDto&gt;
	 */

	@GET("api/Aggregators/Me/Collectors/Dto/V2")
	Call<CollectorsDto> aggregatorGetCollectorDtosPaginated(
			@Query("pageSize") Integer mPageSize, @Query("dlt") Integer dlt, @Query("onlyActive") Boolean onlyActive, @Query("filter") String filter, @Query("excludeCurrentUser") Boolean excludeCurrentUser, @Query("onlyLockedOut") Boolean onlyLockedOut
	);


	/**
	 * Get Own Companies
	 * Get Own Companies
	 * @return Call&lt;List&lt;StakeholderCompanyDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Companies")
	Call<List<StakeholderCompanyDto>> aggregatorGetCompanies();


	/**
	* Developer Detail
	* Developer Detail
	* @param id Id (optional)
	* @return Call&lt;DeveloperDto&gt;
	*/

	@GET("api/Aggregators/Me/Developers/{id}/Dto")
	Call<DeveloperDto> aggregatorGetDeveloperDto(
		@Path("id") Integer id
	);


	/**
	 * Get Developer List
	 * Get Developer List
	 * @param onlyActive Only Active (optional)
	 * @param filter Filter by Name, Email, Surname (optional)
	 * @return Call&lt;List&lt;DeveloperDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Developers/Dto")
	Call<List<DeveloperDto>> aggregatorGetDeveloperDtos(
			@Query("onlyActive") Boolean onlyActive, @Query("filter") String filter
	);


	/**
	 * Get Jobs
	 * Get Jobs
	 * @param jobType Job Type (optional)
	 * @return Call&lt;List&lt;JobDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Job")
	Call<List<JobDto>> aggregatorGetJobs(
			@Query("jobType") Integer jobType
	);


	/**
	 * Get Marketing Communication
	 * Get Marketing Communication
	 * @param id Marketing Communication Id (optional)
	 * @param at At (optional)
	 * @return Call&lt;MarketingCommunicationDto&gt;
	 */

	@GET("api/Aggregators/Me/MarketingCommunications/{id}")
	Call<MarketingCommunicationDto> aggregatorGetMarketingCommunication(
			@Path("id") Integer id, @Query("at") String at
	);


	/**
	 * Get Marketing Communications
	 * Get Marketing Communications
	 * @return Call&lt;List&lt;MarketingCommunicationDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/MarketingCommunications")
	Call<List<MarketingCommunicationDto>> aggregatorGetMarketingCommunications();


	/**
	 * Get Own Aggregator
	 * Get Own Aggregator
	 * @param mIncludeStats Include Stats (optional)
	 * @return Call&lt;AggregatorDto&gt;
	 */

	@GET("api/Aggregators/Me/Dto")
	Call<AggregatorDto> aggregatorGetMyAggregator(
			@Query("includeStats") Boolean mIncludeStats
	);


	/**
	 * Get Aggregator Styles
	 * Get Aggregator Styles
	 * @return Call&lt;List&lt;BaseAggregatorStyleDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Styles")
	Call<List<BaseAggregatorStyleDto>> aggregatorGetMyAggregatorStyles();


	/**
	 * Get Aggregator Permissions
	 * Get Aggregator Permissions
	 * @return Call&lt;List&lt;PermissionDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Permissions")
	Call<List<PermissionDto>> aggregatorGetPermissions();


	/**
	 * Get Aggregator Roles
	 * Get Aggregator Roles
	 * @param mPopulatePermissions Populate Permissions (optional)
	 * @return Call&lt;List&lt;RoleDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Roles")
	Call<List<RoleDto>> aggregatorGetRoles(
			@Query("populatePermissions") Boolean mPopulatePermissions
	);


	/**
	 * Get ShareLevels
	 * Get ShareLevels
	 * @param objectType Object Type (optional)
	 * @return Call&lt;List&lt;ShareLevelDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/ShareLevels")
	Call<List<ShareLevelDto>> aggregatorGetShareLevels(
			@Query("objectType") Integer objectType
	);


	/**
	 * Get Stakeholder
	 * Get Stakeholder
	 * @param onlyActive Only Active (optional)
	 * @param filter Filter by Name, Last name, Email  (optional)
	 * @return Call&lt;List&lt;StakeholderDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/Stakeholders/Dto")
	Call<List<StakeholderDto>> aggregatorGetStakeholderDtos(
			@Query("onlyActive") Boolean onlyActive, @Query("filter") String filter
	);


	/**
	 * Get Stakeholders For Marketing Communications
	 * Get Stakeholders For Marketing Communications
	 * @return Call&lt;List&lt;StakeholderDto&gt;&gt;
	 */

	@GET("api/Aggregators/Me/MarketingCommunications/Stakeholders")
	Call<List<StakeholderDto>> aggregatorGetStakeholdersForMarketingCommunications();


	/**
	 * Invite Collector
	 * Invites a Collector
	 * @param inviteCollectorModel Invitation model (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/Invite")
	Call<Boolean> aggregatorInviteCollector(
			@Body InviteCollectorModel inviteCollectorModel
	);


	/**
	 * Aggregator Logo
	 * Show the Aggregator Logo
	 * @param id Aggregator ID or LowHash Id (optional)
	 * @param type Type (optional)
	 * @return Call&lt;File&gt;
	 */

	@GET("api/Aggregators/Logo")
	Call<File> aggregatorLogo(
			@Query("id") String id, @Query("type") Integer type
	);


	/**
	 * Order Aggregator Menu Items
	 * Order Aggregator Menu Items
	 * @param menuId Menu Id (optional)
	 * @param mAggregatorMenuDto AggregatorMenuDTO (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me/Menus/{menuId}/Order")
	Call<Boolean> aggregatorOrderAggregatorMenu(
			@Path("menuId") Integer menuId, @Body AggregatorMenuDto mAggregatorMenuDto
	);


	/**
	 * Set Aggregator
	 * Set Aggregator
	 * @param dto Aggregator (optional)
	 * @return Call&lt;SessionDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators")
	Call<SessionDto> aggregatorPostAggregator(
			@Body AggregatorDto dto
	);


	/**
	 * Publish Marketing Communication
	 * Publish Marketing Communication
	 * @param marketingCommunicationId Marketing Communication Id (optional)
	 * @param body Stakeholders Ids  (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/MarketingCommunications/{marketingCommunicationId}/Publish")
	Call<Boolean> aggregatorPublishMarketingCommunication(
			@Path("marketingCommunicationId") Integer marketingCommunicationId, @Body List<Integer> body
	);


	/**
	 * Edit Collector Aggregator
	 * Edit Collector Aggregator
	 * @param collectorId Collector Id (optional)
	 * @param putCollectorAggregatorModel PutCollectorAggregatorModel (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me/Collector/{collectorId}")
	Call<Boolean> aggregatorPutCollector(
			@Path("collectorId") Integer collectorId, @Body PutCollectorAggregatorModel putCollectorAggregatorModel
	);


	/**
	 * Put Developer
	 * Put Developer
	 * @param developerId Developer Id (optional)
	 * @param body DeveloperDTO (optional)
	 * @param mRefreshKeys Refresh Authorization keys (optional)
	 * @return Call&lt;DeveloperDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me/Developers/{developerId}")
	Call<DeveloperDto> aggregatorPutDeveloper(
			@Path("developerId") Integer developerId, @Body DeveloperDto body, @Query("refreshKeys") Boolean mRefreshKeys
	);


	/**
	 * Put Firewall Rule
	 * Put Firewall Rule
	 * @param dto Put Firewall Rule DTO (optional)
	 * @return Call&lt;FirewallRuleDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Firewall/Rule")
	Call<FirewallRuleDto> aggregatorPutFirewallRule(
			@Body PutFirewallRuleDto dto
	);


	/**
	 * Edit own Aggregator
	 * Edit own Aggregator
	 * @param dto Aggregator (optional)
	 * @return Call&lt;Boolean&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@PUT("api/Aggregators/Me")
	Call<Boolean> aggregatorPutMyAggregator(
			@Body AggregatorDto dto
	);


	/**
	 * Delete Role
	 * Delete Role
	 * @param roleId Role Id (optional)
	 * @return Call&lt;RoleDto&gt;
	 */

	@DELETE("api/Aggregators/Me/Roles/{roleId}")
	Call<RoleDto> aggregatorRemoveRole(
			@Path("roleId") Integer roleId
	);


	/**
	 * Set Aggregator Settings
	 * Set Aggregator Settings
	 * @param setting Settings (optional)
	 * @return Call&lt;List&lt;SettingCategoryDto&gt;&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Settings")
	Call<List<SettingCategoryDto>> aggregatorSetAggregatorSettings(
			@Body List<Setting> setting
	);


	/**
	 * Set Developer Authorization
	 * Set Developer Authorization
	 * @param id Id (optional)
	 * @param authorizationDto Authorization Dto (optional)
	 * @return Call&lt;DeveloperDto&gt;
	 */
	@Headers({
		"Content-Type:application/json"
	})
	@POST("api/Aggregators/Me/Developers/{id}/SetDeveloperAuthorization")
	Call<DeveloperDto>  aggregatorSetDeveloperAuthorizationAsync(
			@Path("id") Integer id, @Body AuthorizationDto authorizationDto
	);


	/**
	 * Unlock Collector
	 * Unlock Collector
	 * @param collectorId Collector Id (optional)
	 * @return Call&lt;Boolean&gt;
	 */

	@POST("api/Aggregators/Me/Collector/{collectorId}/Unlock")
	Call<Boolean> aggregatorUnlockCollector(
			@Path("collectorId") Integer collectorId
	);
}
