/*
 * Shows a summary of the mortgage application being built, from the shared postApplication and the
 * MortgageApplication object, before it is submitted or saved as a draft. buildItems turns them
 * into a flat list of header and contact rows for SummaryPageAdapter: stakeholders (primary first,
 * then the others by ascending type id), the owner collector, extra collectors, document steps and
 * a message section. On the way it drops forms that belong to non-uploaders and saves the step map
 * and the forms to SecurePreferences. onCreate must fill stakeholderTypes and typeDescriptions and
 * call initViews before buildItems, which reads those maps and listView.
 */
package com.alrotra.collector.createapplication;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.NewShareApplicationActivity;
import com.google.gson.Gson;
import com.telnenor.security.StringDecoder;

import app.adapter.SummaryPageAdapter;
import app.model.OrderedItem;
import app.model.SubmissionForm;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.JsonUtil;
import io.swagger.client.SecurePreferences;
import io.swagger.client.model.PostCollectorDto;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.StakeholderType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class SummaryPageActivity extends BaseActivity  {
	private ListView listView;
	private ArrayList<FormItem> items = new ArrayList<>();
	private Button submitButton ,saveAsDraftButton ;
	private Button cancelButton;
	private MortgageApplication application;
	/**
	 * Together with the next two flags, this is read from the code map in onCreate, and the three
	 * decide where onBackPressed goes.
	 */
	boolean fromShareApplication;
	boolean fromSendOutDocuments;
	boolean fromSendMessage;
	private ProgressDialog progressDialog2;
	/**
	 * Map of header labels. contactKeys is its key set and stays null when getHeaders returns
	 * null.
	 */
	private Map<String,String> contactNames;
	private Set<String> contactKeys;
	private HashMap<String, Integer> settings;
	/**
	 * Maps a type id to its type. buildItems goes through these ids in sorted order to group
	 * non-primary stakeholders.
	 */
	private HashMap<Integer, StakeholderType> stakeholderTypes;
	private HashMap<Integer,String> typeDescriptions;

	/**
	 * Maps each stakeholder type id to its description for the document rows. If two types share
	 * an id, the later one wins.
	 */
	public void loadTypeDescriptions() {
		typeDescriptions = new HashMap<>();
		List<StakeholderType> stakeholderTypeList = AppUtils.getStakeholderTypes(this);
		for (StakeholderType stakeholderType: stakeholderTypeList) {
			typeDescriptions.put(stakeholderType.getId(), stakeholderType.getDescription());
		}
	}

	/**
	 * Must run before buildItems, because it assigns listView and the application reference used
	 * there.
	 */
	public void initViews(){
		progressDialog2 = new ProgressDialog(SummaryPageActivity.this);
		progressDialog2.setCancelable(false);

		submitButton = findViewById(R.id.submit_button);
		cancelButton = findViewById(R.id.cancel_button);
		listView = findViewById(R.id.listView_main);
		// The app's Application object must be a MortgageApplication, otherwise this cast throws.
		application=  (MortgageApplication) getApplicationContext();
		saveAsDraftButton =findViewById(R.id.draft_button);
		

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// false submits the application, while the draft button passes true.
				submit(false);
			}
		});

		saveAsDraftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				submit(true);
			}
		});

		cancelButton.setOnClickListener(cancelListener);
		Toolbar toolBar = findViewById(R.id.toolbar);
		TextView title = toolBar.findViewById(R.id.toolbar_title);
		title.setText(R.string.summary);
		setSupportActionBar(toolBar);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
	}

	public void buildItems(){
		// The list is cleared first so that calling buildItems again does not add the rows twice.
		items.clear();

		if(contactNames != null && contactKeys != null && contactKeys.contains(StringDecoder.decode("}yrx|"))){
			getHeaderValue(contactNames, StringDecoder.decode("}yrx|"));
		}else{
			getResources().getString(R.string.stakeholder);
		}

		if(contactNames !=null && contactKeys !=null && contactKeys.contains(StringDecoder.decode("}yrxs"))){
			getHeaderValue(contactNames, StringDecoder.decode("}yrxs"));
		}else{
			getResources().getString(R.string.colleague);
		}

		String stakeholdersHeader = StringDecoder.decode("}yrxr");
		String collectorsHeader = StringDecoder.decode("}yry{");

		// The stakeholder header is always added, even when there are no stakeholders.
		items.add(new HeaderItem(stakeholdersHeader,0,false));

		List<PostStakeholderDto> stakeholders = MortgageApplication.postApplication.getStakeholders();
		// In this first pass only primary stakeholders are listed. The loop index i is their index
		// in the list and is stored as the row position.
		for(int i=0;i< stakeholders.size();i++){
			PostStakeholderDto stakeholderDto = stakeholders.get(i);
			if (stakeholderDto.getIsPrimary()) {
				// A company with empty name and surname shows the company name only. Otherwise the
				// company name is joined to the person's name, and a person shows name plus
				// surname.
				String stakeholderName = stakeholderDto.getIsCompany() ? (stakeholderDto.getName().isEmpty() && stakeholderDto.getSurname().isEmpty()) ? stakeholderDto.getCompanyName() : stakeholderDto.getCompanyName() + StringDecoder.decode("tzu~") + stakeholderDto.getName() + StringDecoder.decode("{|{") + stakeholderDto.getSurname() : stakeholderDto.getName() + StringDecoder.decode("{|{") + stakeholderDto.getSurname() ;
				// A null uploader flag counts as false and a null showOtherDocs counts as true.
				boolean status =  stakeholderDto.getIsUploader() != null ? stakeholderDto.getIsUploader() : false;
				boolean showOtherDocs = stakeholderDto.getShowOtherDocs() != null ? stakeholderDto.getShowOtherDocs() : true;
				if (stakeholderDto.getTemplateSet() != null) {
					// The row's label is looked up in the application's labels by template set id.
					// With no template set, the fixed string from the next branch is used.
					items.add((new ContactItem(stakeholderName, (String) application.getLabels().get(stakeholderDto.getTemplateSet().getId()), status,stakeholderDto.getStakeholderTypeId(), stakeholdersHeader, 0, i, stakeholderDto.getEmail(),showOtherDocs,true)));
				} else {
					items.add((new ContactItem(stakeholderName, StringDecoder.decode("~}"), status, stakeholderDto.getStakeholderTypeId(), stakeholdersHeader, 0, i, stakeholderDto.getEmail(),showOtherDocs,true)));
				}
			}
		}

		Set<Integer> types = stakeholderTypes.keySet();

		// The TreeSet sorts type ids in ascending order, so non-primary groups appear by type id.
		// A stakeholder whose type id is null or missing from stakeholderTypes gets no row here.
		TreeSet<Integer> sortedTypes = new TreeSet<>(types);
		for (int type : sortedTypes) {
			for (PostStakeholderDto stakeholderDto : stakeholders) {
				// indexOf returns the first element equal to this DTO, and that index becomes the
				// row position.
				int position = MortgageApplication.postApplication.getStakeholders().indexOf(stakeholderDto);
				String stakeholderName = stakeholderDto.getIsCompany() ? (stakeholderDto.getName().isEmpty() && stakeholderDto.getSurname().isEmpty()) ? stakeholderDto.getCompanyName() : stakeholderDto.getCompanyName() + StringDecoder.decode("tzu~") + stakeholderDto.getName() + StringDecoder.decode("{|{") + stakeholderDto.getSurname() : stakeholderDto.getName() + StringDecoder.decode("{|{") + stakeholderDto.getSurname() ;
				// Primary stakeholders are left out because the first pass already listed them.
				if (stakeholderDto.getStakeholderTypeId() != null && type == stakeholderDto.getStakeholderTypeId() && !stakeholderDto.getIsPrimary()) {
					boolean status =  stakeholderDto.getIsUploader() != null ? stakeholderDto.getIsUploader() : false;
					boolean showOtherDocs = stakeholderDto.getShowOtherDocs() != null ? stakeholderDto.getShowOtherDocs() : true;
					
					if (stakeholderDto.getTemplateSet() != null) {
						items.add((new ContactItem(stakeholderName, (String) application.getLabels().get(stakeholderDto.getTemplateSet().getId()), status,stakeholderDto.getStakeholderTypeId(), stakeholdersHeader, 0, position, stakeholderDto.getEmail(),showOtherDocs,false)));
					} else {
						items.add((new ContactItem(stakeholderName, StringDecoder.decode("~}"), status,stakeholderDto.getStakeholderTypeId(), stakeholdersHeader, 0, position, stakeholderDto.getEmail(),showOtherDocs,false)));
					}
				}
			}
		}

		// The owner section is shown only when the application has a collector. Its row uses type
		// 0 and position 0.
		if (application.getCollector() != null) {
			String ownerHeader = StringDecoder.decode("~|z}");
			items.add(new HeaderItem(ownerHeader,0,false));
			items.add(new ContactItem(application.getCollector().getNameSurname(), StringDecoder.decode("~}"), false, 0, StringDecoder.decode("~|z}"),0));
		}

		// The collectors header is added only if there is at least one extra collector.
		if(MortgageApplication.postApplication.getCollectors() != null && MortgageApplication.postApplication.getCollectors().size() > 0 ) {
			items.add(new HeaderItem(collectorsHeader,0,false));

			List<PostCollectorDto> list = MortgageApplication.postApplication.getCollectors() ;

			for(PostCollectorDto collectorDto : list){
				items.add(new ContactItem(collectorDto.getName()+ StringDecoder.decode("{|{") + collectorDto.getSurname(), StringDecoder.decode("~}"),false,0,collectorsHeader,0));
			}
		}

		List<String> uploaderEmails = new ArrayList<>();
		HashMap<String,OrderedItem> stakeholdersMap = new HashMap<>();
		// docStakeholdersMap maps an email to the step numbers that stakeholder takes part in. A
		// missing map or step-name table becomes empty, so the loops below run without rows.
		HashMap<String,List<Integer>> docStakeholdersMap = application.getIndexMap() != null ? application.getIndexMap() : new HashMap<String, List<Integer>>();
		HashMap<Integer,String> steps = application.getStepNames() != null ? application.getStepNames() : new HashMap<Integer, String>();
		List<SubmissionForm> steplessForms = application.getItems() != null ? application.getItems() : new ArrayList<SubmissionForm>();


		List<String> notUploaderEmails = new ArrayList<>();
		// Uploaders get an OrderedItem keyed by email. Non-uploaders are removed from the step map
		// and their emails are recorded for filtering forms.
		for(PostStakeholderDto s:stakeholders) {

			boolean status =  s.getIsUploader() != null ? s.getIsUploader() : false;

			if(status) {
				uploaderEmails.add(s.getEmail());
				OrderedItem ordered = new OrderedItem();
				String stakeholderName = s.getIsCompany() ?
						(s.getName().isEmpty() && s.getSurname().isEmpty() ? s.getCompanyName() : s.getCompanyName() + StringDecoder.decode("tzu~")
								+ s.getName() + StringDecoder.decode("{|{") + s.getSurname())
						: s.getName() + StringDecoder.decode("{|{") + s.getSurname();
				ordered.setName(stakeholderName);
				ordered.setDescription(typeDescriptions.get(s.getStakeholderTypeId()));
				// A null type id sorts last through Integer.MAX_VALUE.
				ordered.setOrder(s.getStakeholderTypeId() != null ? s.getStakeholderTypeId() : Integer.MAX_VALUE);
				stakeholdersMap.put(s.getEmail(), ordered);
			}else{
				docStakeholdersMap.remove(s.getEmail());
				notUploaderEmails.add(s.getEmail());
			}
		}

		List<SubmissionForm> tempSteplessForms = new ArrayList<>();

		// Forms whose code matches a non-uploader's email are dropped. The filtered list then
		// replaces the application's items.
		for (SubmissionForm i : steplessForms){
			if(notUploaderEmails.contains(i.getCode())){
				continue;
			}
			tempSteplessForms.add(i);
		}

		steplessForms = tempSteplessForms;
		application.setItems(steplessForms);

		// Saving after filtering keeps the stored copy the same as what the adapter shows.
		saveFormSteps(steplessForms,docStakeholdersMap);

		HashMap<String,List<OrderedItem>> docs = new HashMap<>();

		// Collects the distinct step numbers used by any remaining signer.
		Set<Integer> stepnumbers = new HashSet<>();
		Set<String> signers = docStakeholdersMap.keySet();
		for(String s:signers){
			List<Integer> n = docStakeholdersMap.get(s);
			Collections.sort(n,Collections.<Integer>reverseOrder());
			if(n != null) {
				stepnumbers.addAll(n);
			}
		}

		// For each step, gathers the OrderedItems of the uploaders assigned to it, sorted by
		// OrderedItem's comparator and keyed by step name. Two steps with the same name share one
		// key, so the later list replaces the earlier one.
		for(Integer n :stepnumbers){
			String stepname = steps.get(n);
			List<OrderedItem> tempList = new ArrayList<>();
			for(String s:signers){
				List<Integer> tempIntegers = docStakeholdersMap.get(s);
				// A signer with no OrderedItem, meaning an email not found among the uploading
				// stakeholders, is skipped.
				if(tempIntegers.contains(n) && stakeholdersMap.get(s) != null) {
					tempList.add(stakeholdersMap.get(s));
				}
			}
			Collections.sort(tempList,new OrderedItem());
			docs.put(stepname,tempList);
		}

		// One row per step name appears under a single documents header, in HashMap key order.
		// Nothing is shown when no step has signers.
		if(docs.size() > 0) {
			String documentsHeader = StringDecoder.decode("}{s~\u007f");
			items.add(new HeaderItem(documentsHeader, 0, false));
			for(String header: docs.keySet()) {
				items.add(new ContactItem(documentsHeader, header));
			}
		}

		// The message section is shown only when the application's label is non-empty.
		if (application.getLabel() != null && !application.getLabel().isEmpty()) {
			items.add(new HeaderItem(getString(R.string.message_to_senders),0,false));
			items.add(new ContactItem(getString(R.string.message_to_senders),StringDecoder.decode("~}")));
		}

		// The adapter gets the same filtered maps and lists that were just saved, along with both
		// header strings to tell sections apart.
		SummaryPageAdapter adapter = new SummaryPageAdapter(this,  items,docStakeholdersMap,steps,steplessForms,uploaderEmails,docs,stakeholdersHeader,collectorsHeader,stakeholderTypes);
		listView.setAdapter(adapter);

		Object customId = null; // no custom id on the draft
		if (customId != null){

			String payload = StringDecoder.decode("}yryz");
			payload = payload + JsonUtil.serialize(customId);

			AppUtils.sendAnalyticsAsync(StringDecoder.decode("}zpt"),payload);
		}


	}

	/**
	 * Stores the step map and the forms as Gson JSON under two keys. commit() writes synchronously
	 * before returning.
	 */
	public void saveFormSteps(List<SubmissionForm> steplessForms,HashMap<String, List<Integer>> steps) {
		SharedPreferences prefs = SecurePreferences.getInstance(this);
		SharedPreferences.Editor editor = prefs.edit();

		Gson gson = new Gson();

		String contactsJSON = gson.toJson(steps);
		editor.putString(StringDecoder.decode("}z{\u007fs"), contactsJSON);

		contactsJSON = gson.toJson(steplessForms);
		editor.putString(StringDecoder.decode("}z{\u007fr"), contactsJSON);
		editor.commit();
	}


	public void submit(boolean isdraft) {
		// The connection is checked first. When offline, building an ErrorDialog of type
		// NO_INTERNET is the only step taken.
		if (NetworkUtils.isOnline(SummaryPageActivity.this)) {
			ApplicationSubmitter applicationSubmitter = new ApplicationSubmitter(SummaryPageActivity.this, false, isdraft);
			applicationSubmitter.submit();
		}else{
			ErrorDialog errorDialog = new ErrorDialog(SummaryPageActivity.this,ErrorDialog.ErrorType.NO_INTERNET);
		}
	}

	@Override
	public void onBackPressed() {
		// Priority order is send message, then send out documents, then share application,
		// otherwise the new mortgage screen. The target is started and this activity finishes,
		// instead of returning to whatever is below it on the back stack.
		Intent intent = fromSendMessage ? new Intent(SummaryPageActivity.this,SendMessage.class): fromSendOutDocuments ? new Intent(SummaryPageActivity.this,SendOutDocuments.class) : fromShareApplication? new Intent(SummaryPageActivity.this,NewShareApplicationActivity.class): new Intent(SummaryPageActivity.this,NewMortgageActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left,R.anim.stop_anim);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.summary_page);
		stakeholderTypes = new HashMap<>();

		settings = AppUtils.getCodeMap(this);


		// Each of these three codes must be in the map, because a missing key unboxes null and
		// throws.
		fromShareApplication = settings.get(StringDecoder.decode("}z{}|")) == 1;
		fromSendOutDocuments = settings.get(StringDecoder.decode("}z{}s")) == 1;
		fromSendMessage = settings.get(StringDecoder.decode("}zzus")) == 1;

		List<StakeholderType> stakeholderTypeList = AppUtils.getStakeholderTypes(this);

		for (StakeholderType st: stakeholderTypeList) {
			stakeholderTypes.put(st.getId(), st);
		}

		// contactKeys is set only when headers exist, and buildItems checks both for null.
		contactNames = getHeaders();
		if(contactNames !=null){
			contactKeys =contactNames.keySet();
		}

		typeDescriptions = new HashMap<>();
		loadTypeDescriptions();
		// initViews must come before buildItems, which uses listView and application.
		initViews();
		buildItems();

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_summary_activity, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A dialog still showing when the activity is destroyed would leak its window, so it is
		// dismissed here.
		if(progressDialog2 != null && progressDialog2.isShowing()){
			progressDialog2.dismiss();
		}
		progressDialog2 = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case R.id.action_settings:
				// Opening settings also finishes this screen, as the back navigation does.
				Intent intent = new Intent(SummaryPageActivity.this,ApplicationSettingsActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left,R.anim.stop_anim);
				finish();
				break;
			// The toolbar's up arrow behaves exactly like the back button.
			case android.R.id.home:
				onBackPressed();
				break;
		}
		// Returns true for every item, including ones not handled above.
		return true;
	}

	private final View.OnClickListener cancelListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Cancelling only builds a CANCEL_APPLICATION dialog here and does not leave the
			// screen.
			ErrorDialog errorDialog = new ErrorDialog(SummaryPageActivity.this,ErrorDialog.ErrorType.CANCEL_APPLICATION);
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
	}
}
