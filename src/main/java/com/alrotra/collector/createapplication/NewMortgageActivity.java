/*
 * Shows the stakeholders of the mortgage application being created or edited and moves the user on
 * from that list. Each time it is filled, the list is rebuilt from the stakeholder list that
 * MortgageApplication.postApplication holds for the whole app. The app-wide MortgageApplication
 * context supplies the launched flag, the ready flag and the active index, and these decide what
 * Next and Cancel do. For an existing application, Next either submits an update with
 * ApplicationApi or opens the out-document screen. For a new one it routes to the next wizard
 * screen chosen by code flags. A showcase tour drives list steps through the adapter and ends on
 * the Next button; this activity handles its prev, next and skip callbacks.
 */
package com.alrotra.collector.createapplication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.adapter.StakeholderAdapter;
import app.model.StakeholderFormState;
import app.model.SubmissionForm;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.NewShareApplicationActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.velteria.apptour.MaterialShowcaseView;
import com.velteria.apptour.OnShowCaseButtonClick;
import com.telnenor.security.StringDecoder;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.ApplicationStructure;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostStakeholderOutDocumentDto;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.StakeholderTypeSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import retrofit2.Call;

public class NewMortgageActivity extends BaseActivity implements OnShowCaseButtonClick
{
	ListView mainListView;
	Button nextButton;
	Button cancelButton;
	ArrayList<FormItem> entries = new ArrayList<FormItem>();
	/**
	 * The app-wide context, assigned in initViews; every other method that reads it depends on
	 * initViews having run first.
	 */
	private MortgageApplication application;
	/**
	 * Copied from the active index in initViews only when editing a launched application. It is
	 * then used as the path id of the update call and as the extra for the view screen, and it
	 * otherwise stays 0.
	 */
	private int applicationId;
	private StakeholderAdapter adapter;
	/**
	 * Header labels from getHeaders(); roleKeys stays null when this map is null, and populateList
	 * checks both before reading them.
	 */
	private Map<String,String> roleMap;
	private Set<String> roleKeys;
	private List<StakeholderFormState> rows;
	private ApplicationStructure applicationStructure;
	/**
	 * Keyed by stakeholder type id and refilled on each populateList call; a later setting with
	 * the same id overwrites the earlier one.
	 */
	private HashMap<Integer, StakeholderTypeSettings> stakeholderTypeSettings;
	/**
	 * Set only by startTour and never cleared here, so once the tour reaches the Next button every
	 * later Next press takes the tour submit branch.
	 */
	private boolean showcaseActive;
	/**
	 * Type id to type, filled in onCreate; its sorted key set fixes the order of non-primary rows
	 * in populateList.
	 */
	private HashMap<Integer, StakeholderType> stakeholderTypes;
	private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// Editing a launched application asks for confirmation before leaving; a new
			// application gets the discard dialog instead, as onBackPressed does.
			if (application.getLaunched()) {
				showCancelDialog();

			} else {
				new ErrorDialog(NewMortgageActivity.this, ErrorDialog.ErrorType.DISCARD_APPLICATION);
			}

		}
	};
	View.OnClickListener nextClickListener = new View.OnClickListener() {
		public void onClick(View v)
		{
			// Branches are checked in priority order: the active tour first, then edit mode, and
			// otherwise the new-application flow.
			if (showcaseActive)
			{
				if(NetworkUtils.isOnline(NewMortgageActivity.this))
				{
					new ApplicationSubmitter(NewMortgageActivity.this,true,false).submit();
				}
				else
					new ErrorDialog(NewMortgageActivity.this,ErrorDialog.ErrorType.NO_INTERNET);
			}
			else
			if (application.getLaunched())
			{

				// Holds only stakeholders with no type id and the uploader flag set.
				List<PostStakeholderDto> uploaders = getUploaders();


				// When at least one such uploader exists, the user goes to SendOutDocuments with
				// the application id instead of submitting here; with none, the update is sent
				// straight away.
				if ((uploaders != null && uploaders.size() > 0) && hasUploader(uploaders))
				{
					Bundle bundle = new Bundle();
					bundle.putInt(AppUtils.viewApplicationIdKey, application.getApplication().getId());

					Intent nextActivity = new Intent(NewMortgageActivity.this, SendOutDocuments.class).putExtras(bundle);
					nextActivity.putExtra(StringDecoder.decode("}{s}y"), true);
					nextActivity.putExtra(StringDecoder.decode("}{s}x"), StringDecoder.decode("}yrz{"));
					startActivity(nextActivity);
					overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
					// Finishing removes this screen from the back stack, so Back from the next
					// screen does not return to the list.
					finish();
				}
				else
				{
					submitApplication();
				}
			}
			else
			{
				goToNextScreen();
			}


		}
	};

	/**
	 * Marks the tour active and highlights the given view. Its next tag is the value onPrev later
	 * compares against to step back to adapter step 4, and this activity receives the button
	 * callbacks.
	 */
	private void startTour(View view) {
		showcaseActive = true;
		new MaterialShowcaseView.Builder(this)
				.setTarget(view)
				.setTargetTouchable(true)
				.setDismissOnTargetTouch(false)
				.setTitleText(R.string.createApplication)
				.setSkipText(R.string.exit_tour)
				.setPrivText(R.string.priv)
				.setNextTag(StringDecoder.decode("}yr\u007f|"))
				.setShowCaseButtonClick(this)
				.setMaskColour(R.color.light_pop_background_gray)
				.withRectangleShape()
				.setContentText(R.string.demo_complete)
				.show();
	}

	/**
	 * Copies out-document ids onto uploader stakeholders. For every submitted form, the ids listed
	 * under the form's code in the index map go to each uploader whose email equals that code. For
	 * example, a submitted form with code a@x and an index map entry a@x → [3, 7] gives the
	 * uploader with email a@x two out documents, with ids 3 and 7. Null items or a null index map
	 * count as empty, so nothing is attached.
	 */
	public void attachOutDocuments()
	{


		List<SubmissionForm> welcomeForms = application.getItems() != null ? application.getItems() : new ArrayList<>();
		Map<String,List<Integer>> indexMap = application.getIndexMap() != null ? application.getIndexMap() : new HashMap<>();

		List<PostStakeholderDto> stakesHolders = MortgageApplication.postApplication.getStakeholders();

		for(SubmissionForm submissionForm : welcomeForms)
		{
			if(submissionForm.isSubmitted())
			{

				List<Integer> outDocumentIds = indexMap.get(submissionForm.getCode());

				if (outDocumentIds != null && outDocumentIds.size() > 0 )
				{


					for(PostStakeholderDto stakeHolder : stakesHolders)
					{
						// The email is compared directly, so each stakeholder flagged as uploader
						// must carry a non-null email.
						if (stakeHolder.getIsUploader() != null && stakeHolder.getIsUploader() && stakeHolder.getEmail().equals(submissionForm.getCode()))
						{
							int index = stakesHolders.indexOf(stakeHolder);
							List<PostStakeholderOutDocumentDto> outList = new ArrayList<>();

							for(int value : outDocumentIds)
							{
								PostStakeholderOutDocumentDto outDocumentDto = new PostStakeholderOutDocumentDto();
								outDocumentDto.setId(value);
								outList.add(outDocumentDto);

							}

							// Replaces any out documents the stakeholder already had instead of
							// appending to them.
							stakesHolders.get(index).setOutDocuments(outList);
						}
					}

				}


			}
		}

		// The shared list is swapped for a new one holding the same stakeholder objects;
		// stakesHolders still refers to the old list, so addAll copies its elements across.
		MortgageApplication.postApplication.setStakeholders(new ArrayList<>());
		MortgageApplication.postApplication.getStakeholders().addAll(stakesHolders);



	}

	/**
	 * Non-cancelable confirmation. Confirming opens the view screen for this application and
	 * clears the shared edit state (active index 0, launched false, resetState) before finishing.
	 * Declining only closes the dialog.
	 */
	public void showCancelDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(NewMortgageActivity.this);
		builder.setTitle(R.string.validate_title);
		builder.setMessage(R.string.validate_cancel)
				.setCancelable(false)
				.setPositiveButton(StringDecoder.decode("\u007fsst"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						Intent intent = new Intent(NewMortgageActivity.this, ViewApplicationActivity.class);
						intent.putExtra(AppUtils.viewApplicationIdKey, applicationId);
						startActivity(intent);
						application.setActiveIndex(0);
						application.setLaunched(false);
						application.resetState();
						finish();
					}
				})
				.setNegativeButton(StringDecoder.decode("\u007fssu"), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * Builds a new list and leaves the shared stakeholder list unchanged; an empty stakeholder
	 * list gives an empty result.
	 */
	public List<PostStakeholderDto> getUploaders() {

		List<PostStakeholderDto> filterClauses = new ArrayList<>();

		List<PostStakeholderDto> stakeholders = MortgageApplication.postApplication.getStakeholders();

		for (PostStakeholderDto filterClause : stakeholders)
		{
			if (filterClause.getStakeholderTypeId() == null && filterClause.getIsUploader() != null && filterClause.getIsUploader())
			{
				filterClauses.add(filterClause);
			}
		}

		return filterClauses;
	}

	/**
	 * Shows loading and, when the application is ready, attaches out documents. It then sorts the
	 * shared stakeholders and enqueues the update. Only success is handled here, so loading is
	 * switched off and shared state is reset only after the server accepts the update.
	 */
	public void submitApplication()
	{
		setLoading(true);

		ApplicationApi apiService = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);

		if (application.getReady()) {
			attachOutDocuments();

		}

		// Sorts the shared stakeholder list in place, ascending by stakeholder type id, before the
		// update call. Stakeholders without a type id sort last.
		Collections.sort(MortgageApplication.postApplication.getStakeholders(), new Comparator<PostStakeholderDto>() {
			@Override
			public int compare(PostStakeholderDto item1, PostStakeholderDto item2) {


				// Traced with type ids [5, null, 2], the comparator orders them as [2, 5, null].
				Integer id1 = item1.getStakeholderTypeId();
				Integer id2 = item2.getStakeholderTypeId();
				if (id1 == null || id2 == null)
					return id1 == null ? (id2 == null ? 0 : 1) : -1;
				return Integer.compare(id1, id2);


			}
		});

		// Sends MortgageApplication.putApplication under applicationId; the postApplication list
		// sorted above is not passed to this call.
		Call<Boolean> call = apiService.applicationPutApplicationV2(applicationId, MortgageApplication.putApplication, false, null);

		call.enqueue(new RetrofitNetworkResponseCallback<Boolean>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
			@Override
			public void onSuccess(int code, Boolean body) {
				setLoading(false);
				// Edit state is cleared only in this success callback, so a failed call leaves the
				// launched flag and active index as they were.
				application.resetState();
				application.setLaunched(false);
				application.setActiveIndex(0);
				Intent intent = new Intent(NewMortgageActivity.this, ViewApplicationActivity.class);
				intent.putExtra(AppUtils.viewApplicationIdKey, applicationId);
				startActivity(intent);
				// The analytics label combines the application id with the device key.
				AppUtils.trackEvent(StringDecoder.decode("}zzu~"), StringDecoder.decode("}z{t~") + applicationId + StringDecoder.decode("}zty}") + getDeviceKey());
				showErrorMessage(StringDecoder.decode("}z{~\u007f"));
				overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
				finish();

			}
		}));
	}



	/**
	 * Binds views and listeners and picks the title from the launched flag. It must run before
	 * anything that reads application.
	 */
	public void initViews()
	{
		// The notification bypass switch is hidden and forced off on this screen.
		Switch mainSwitch = (Switch) findViewById(R.id.bypass_stakeholder_notifications_switch);
		mainSwitch.setVisibility(View.GONE);
		mainSwitch.setChecked(false);

		application = (MortgageApplication) this.getApplicationContext();
		mainListView = (ListView) findViewById( R.id.listView_main );
		nextButton = (Button)findViewById( R.id.next_button );
		cancelButton = findViewById(R.id.cancel_button);
		nextButton.setOnClickListener(nextClickListener);
		cancelButton.setOnClickListener(cancelClickListener);

		Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView poolTitleView = (TextView) mToolbar.findViewById(R.id.toolbar_title);

		setSupportActionBar(mToolbar);

		
		if(application.getLaunched())
		{
			// In edit mode the active index serves as the application id.
			applicationId = application.getActiveIndex();

			nextButton.setText(StringDecoder.decode("}yr\u007fs"));
			application.setLaunched(true);
			poolTitleView.setText(R.string.edit_application);

			if (application.getReady())
			{

				// A ready application is submitted right away during view setup, before onCreate
				// has loaded the stakeholder types.
				submitApplication();

			}

		}
		else
		{
			poolTitleView.setText(R.string.new_mortgage);
		}
	
			getSupportActionBar().setDisplayShowTitleEnabled( false );

		findViewById(R.id.add_button).setVisibility(View.GONE);
	}
		

	/**
	 * Returns true for every item, so all menu selections are consumed here; the save item exists
	 * only when the menu was inflated for a new application.
	 */
	@Override
	public boolean onOptionsItemSelected( MenuItem item ){

		if( item.getItemId() == R.id.save_menu ){
			
			goToNextScreen();
		}
	
		return true;

	}

	/**
	 * Reads four flags from the code map and opens the first matching screen in this order: share,
	 * change owner, out documents, message, and otherwise the summary. For example, share 0,
	 * change owner 1 and out documents 1 opens ChangeOwenerActivity. Each key must be present,
	 * because comparing a missing entry unboxes null and throws.
	 */
	public void goToNextScreen()
	{
		HashMap<String,Integer> codeMap = AppUtils.getCodeMap(this);

		boolean isShare = codeMap.get(StringDecoder.decode("}z{}|")) == 1;

		boolean isOutDocument = codeMap.get(StringDecoder.decode("}z{}s")) == 1;
		boolean isMessage = codeMap.get(StringDecoder.decode("}zzus")) == 1;

		boolean isChangeOwner = codeMap.get(StringDecoder.decode("}z{}r")) == 1;

		Intent nextActivity = null;

		if (isShare)
		{
			nextActivity = new Intent(NewMortgageActivity.this,NewShareApplicationActivity.class);
		}
		else if(isChangeOwner)
		{
			nextActivity = new Intent(this,ChangeOwenerActivity.class);
			nextActivity.putExtra(StringDecoder.decode("}{s}~"), true);
		}
		else if(isOutDocument)
		{
			nextActivity = new Intent(NewMortgageActivity.this,SendOutDocuments.class);
		}
		else if(isMessage)
		{
			nextActivity = new Intent(NewMortgageActivity.this,SendMessage.class);
		}
		else
		{
			nextActivity = new Intent(NewMortgageActivity.this,SummaryPageActivity.class);
		}





		startActivity(nextActivity);
		overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

		finish();


	}

	/**
	 * Opens the first document set for the first shared stakeholder, so the stakeholder list must
	 * not be empty; the tour's step back from its first list step uses this.
	 */
	public void goToDocumentSet()
	{
		Bundle bundle = new Bundle();
		bundle.putInt(AppUtils.documentPositionKey, 0);
		bundle.putInt(StringDecoder.decode("}{s~}"), 1);

		// Passes the first stakeholder of the shared list, whatever its type or primary flag.
		PostStakeholderDto stakeholderDto = MortgageApplication.postApplication.getStakeholders().get(0);

		bundle.putSerializable(AppUtils.stakeHolderKey,stakeholderDto );
		bundle.putBoolean(StringDecoder.decode("}{s|r"), true);
		bundle.putBoolean(StringDecoder.decode("}yr}s"),true);

		Intent nextActivity = new Intent(NewMortgageActivity.this,DocumentSet1Activity.class);
		nextActivity.putExtras(bundle);
		startActivity(nextActivity);
		finish();


	}


	/**
	 * super is never called, so Back never closes the screen by itself. While
	 * isFingerprintSupported() is true it does nothing; otherwise it behaves like Cancel.
	 */
	@Override
	public void onBackPressed() {


		if(!isFingerprintSupported())
		{
			if (application.getLaunched()) {
				showCancelDialog();

			} else {
				new ErrorDialog(this, ErrorDialog.ErrorType.DISCARD_APPLICATION);
			}
		}

	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{		
		super.onCreate( savedInstanceState );

		setContentView( R.layout.new_mort );
		
		stakeholderTypeSettings = new HashMap<>();


		// A null map leaves roleKeys null, and populateList then falls back to string resources.
		roleMap = getHeaders();

		if(roleMap != null)
		{
			roleKeys =  roleMap.keySet();
		}
		
		initViews();

		// populateList() reads the stakeholder types, so they are loaded first
		stakeholderTypes = new HashMap<>();
		List<StakeholderType> types = AppUtils.getStakeholderTypes(this);

			for(StakeholderType stakeholderType : types)
			{
				stakeholderTypes.put(stakeholderType.getId(),stakeholderType);
			}

		// In this mode the list is built once here, behind a loading indicator, and the tour
		// starts. In the other mode onResume rebuilds it each time the screen returns.
		if(isFingerprintSupported())
		{
			setLoading(true);
			populateList();
		}

		
	}

	/**
	 * Rebuilds the rows from the shared stakeholders: one required header row, then every primary
	 * stakeholder in list order, then non-primary ones grouped by ascending type id. For example,
	 * types {3, 1} with A primary of type 3, B of type 3, C of type 1 and D untyped give rows
	 * header, A, C, B. D is not listed.
	 */
	public void populateList()
	{
		entries.clear();



		// The application structure is read from the value stored by AppUtils.getToken, and its
		// type settings feed stakeholderTypeSettings.
		applicationStructure = JsonUtil.deserializeToObject(AppUtils.getToken(this), ApplicationStructure.class);
		List<StakeholderTypeSettings> settings = applicationStructure.getStakeholderTypeSettingsList();


		for(StakeholderTypeSettings stakeholderTypeSetting : settings)
		{
			stakeholderTypeSettings.put(stakeholderTypeSetting.getStakeholderTypeId(), stakeholderTypeSetting);
		}


		AppUtils.getStakeholderTypes(this);


			String primaryBorrower = null;

		 if(roleMap != null && roleKeys != null)
		{
			// Each role label takes the header value when that key is present, and otherwise the
			// default string resource.
			primaryBorrower = roleKeys.contains(StringDecoder.decode("}yr\u007fr")) ? getHeaderValue(roleMap, StringDecoder.decode("}yr\u007fr")) : getResources().getString(R.string.primary_borrower);
			String coBorrower = roleKeys.contains(StringDecoder.decode("}yrx{")) ? getHeaderValue(roleMap,StringDecoder.decode("}yrx{")) : getResources().getString(R.string.co_borrower);
			String guarantor = roleKeys.contains(StringDecoder.decode("}yrxz")) ? getHeaderValue(roleMap,StringDecoder.decode("}yrxz")) : getResources().getString(R.string.guarantor);
			String other = roleKeys.contains(StringDecoder.decode("}yrxy")) ? getHeaderValue(roleMap, StringDecoder.decode("}yrxy")) : getResources().getString(R.string.other_uploaders);
		}
		else
		{
			primaryBorrower = getString(R.string.primary_borrower);
			String coBorrower = getString(R.string.co_borrower);
			String guarantor = getString(R.string.guarantor);
			String other = getString(R.string.other_uploaders);
		}


		List<PostStakeholderDto> dtos = MortgageApplication.postApplication.getStakeholders();
		
		rows = new ArrayList<>();


			StakeholderFormState tblBody = new StakeholderFormState();
			tblBody.setActive(true);
			tblBody.setRequired(true);
			tblBody.setMessage(StringDecoder.decode("}yrxx"));
			rows.add(tblBody);

			for (PostStakeholderDto item : dtos) {

				// The primary flag is unboxed, so every stakeholder must have it set.
				if (item.getIsPrimary()) {

					StakeholderFormState tblBody1 = new StakeholderFormState();
					tblBody1.setRequired(false);
					tblBody1.setPostStakeholder(item);
					rows.add(tblBody1);

				}

			}

		// A TreeSet gives ascending ids regardless of the HashMap's iteration order.
		TreeSet<Integer> keys = new TreeSet<>(stakeholderTypes.keySet());

		for(int stakeholderId : keys)
			{
				for (PostStakeholderDto item : dtos)
				{

					// Primary stakeholders are skipped here because they were already added above;
					// stakeholders without a type id never match.
					if(item.getStakeholderTypeId() != null && stakeholderId == item.getStakeholderTypeId() && !item.getIsPrimary())
					{
						StakeholderFormState tblBody2 = new StakeholderFormState();
						tblBody2.setRequired(false);

						tblBody2.setPostStakeholder(item);
						rows.add(tblBody2);
					}

				}

			}

		 adapter = new StakeholderAdapter(this, rows,stakeholderTypes);
		mainListView.setAdapter( adapter );

		if (application.getLaunched()) {

			// In edit mode the Next label changes when an untyped uploader exists, matching the
			// Next branch that opens SendOutDocuments.
			if (hasUploader(getUploaders())) {

				nextButton.setText(StringDecoder.decode("}z{~{"));
			}
		}

		if (isFingerprintSupported())
		{
			// The list is shown while loading stays on for 1000 ms; then the adapter's tour step 2
			// starts and loading ends.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					AppUtils.sendAnalyticsAsync(StringDecoder.decode("}yr\u007f~"), StringDecoder.decode("}yr\u007f}"));
					adapter.showTourStep(2);
					setLoading(false);



				}
			}, 1000);

		}
	}

	/**
	 * Stops at the first stakeholder whose uploader flag is true; a null flag counts as false, and
	 * an empty list returns false.
	 */
	public boolean hasUploader(List<PostStakeholderDto> list) {
		boolean hasUploaders = false;

		for (PostStakeholderDto filterClause : list) {
			if (filterClause.getIsUploader() != null && filterClause.getIsUploader()) {
				hasUploaders = true;
				break;
			}


		}

		return hasUploaders;

	}



	@Override
	protected void onResume()
	{		
		super.onResume();
		// Outside tour mode the list is rebuilt on every resume, so changes made on other screens
		// show up here.
		if(!isFingerprintSupported())
			populateList();
	}

	/**
	 * Steps the tour back by one. The tag is compared, ignoring case, with app menu items 5, 6 and
	 * 7 and with the Next button tag, so the menu list needs at least eight entries. Item 5
	 * returns to the document set page, items 6 and 7 go to adapter steps 2 and 3, and the button
	 * tag goes to step 4.
	 */
	@Override
	public void onPrev(MaterialShowcaseView materialShowcaseView, String tagId) {
		materialShowcaseView.hide();

		String event = StringDecoder.decode("}yrx\u007f") + tagId;
		AppUtils.sendAnalyticsAsync(StringDecoder.decode("}z{~{"), event);

		if (tagId.equalsIgnoreCase(application.getMenuItems().get(5))) {
			application.setCurrentPage(5);
			goToDocumentSet();
		} else if (tagId.equalsIgnoreCase(application.getMenuItems().get(6))) {
			adapter.showTourStep(2);
		} else if (tagId.equalsIgnoreCase(application.getMenuItems().get(7))) {
			adapter.showTourStep(3);
		} else if (tagId.equalsIgnoreCase(StringDecoder.decode("}yr\u007f|"))) {
			adapter.showTourStep(4);
		}

}

	/**
	 * Leaving the tour hides the showcase and hands control to runLoginTask.
	 */
	@Override
	public void onSkip(MaterialShowcaseView materialShowcaseView, String tagId) {
		materialShowcaseView.hide();

		runLoginTask();
	}

	/**
	 * Steps the tour forward: item 5 goes to adapter step 3, item 6 to step 4, and item 7 moves
	 * the highlight to the Next button.
	 */
	@Override
	public void onNext(MaterialShowcaseView materialShowcaseView, String tagId) {
		materialShowcaseView.hide();

		if (tagId.equalsIgnoreCase(application.getMenuItems().get(5))) {
			adapter.showTourStep(3);
		} else if (tagId.equalsIgnoreCase(application.getMenuItems().get(6))) {
			adapter.showTourStep(4);
		} else if (tagId.equalsIgnoreCase(application.getMenuItems().get(7))) {
			startTour(nextButton);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// The add-loan menu is inflated only for a new application, so in edit mode no save item
		// exists for onOptionsItemSelected to handle.
		if (!application.getLaunched())
			inflater.inflate(R.menu.add_loan_menu, menu);

		return super.onCreateOptionsMenu(menu);
	}

}
