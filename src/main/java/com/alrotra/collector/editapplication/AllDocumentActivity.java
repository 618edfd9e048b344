/*
 * Lets the user pick document templates for one group of a template set and returns the choice to
 * the calling screen. onCreate reads the group, stakeholder and template-set data from the intent.
 * loadTemplates then fetches the templates for the requested stakeholder type and binds them to a
 * TemplateSelectionAdapter. In manual-selection mode it first seeds the application's id map from
 * the manually selected documents. The save button takes the adapter's selected ids, adds the
 * matching templates to the group and to templatesByGroup, and sends everything back with
 * RESULT_OK before finishing.
 */
package com.alrotra.collector.editapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.adapter.TemplateSelectionAdapter;
import app.model.EnabledTemplate;
import app.util.AppUtils;

import androidx.core.view.MenuItemCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.TemplateApi;
import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentGroupDto;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;
import io.swagger.client.model.TemplateSetDto;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class AllDocumentActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    private MortgageApplication application;
    private ListView listView;
    private List<EnabledTemplate> templates;
    private TemplateSelectionAdapter adapter;
    private ProgressBar progressBar;
    private int stakeholderId;
    private boolean manualSelection;
    /**
     * Filled in onSuccess with the documents of manually selected groups, keyed by template id,
     * and handed to the adapter.
     */
    private HashMap<Integer, DocumentDto> documents;
    private TemplateSetDto templateSet;
    private HashMap<Integer, TemplateGroupDto> templateGroups;
    private HashMap<Integer, List<TemplateDto>> templatesByGroup;
    private StakeholderApplicationDto stakeholderApplication;
    private List<StakeholderType> stakeholderTypes;

    private int groupId;
    /**
     * Maps the group id to the positions given to the templates saved into that group. It holds at
     * most the current group's entry.
     */
    private HashMap<Integer,List<Integer>> selectedByGroup;

    /**
     * Random Id code
     */
    private Integer randomId() {
        // The position is the 32-bit hash of a random UUID, so it may be negative and is not
        // guaranteed to be distinct.
        UUID idOne = UUID.randomUUID();
        return idOne.hashCode();
    }

    /**
     * Bind selected document adapter
     */
    public void bindSelectedAdapter() {
        // The adapter gets a copy of the map, so the map it holds is not the application's own
        // object.
        HashMap<Integer, Integer> idMap = new HashMap<>();
        idMap.putAll(application.getIdMap());

        adapter = new TemplateSelectionAdapter(
                this, templates, idMap, documents);
        listView.setAdapter(adapter);
    }


    /**
     * Show all template from sever, available loader in screen until data load from server
     */
    public void loadTemplates() {
        // The loading state and the progress bar are cleared only in onSuccess below.
        setLoading(true);
        setProgressMessage(getString(R.string.load_documents));

        TemplateApi api = AuthorizedApiClient.getInstance(activity, getAccessToken())
                .createService(TemplateApi.class);

        final Type listType = new TypeToken<List<EnabledTemplate>>() {
        }.getType();

        stakeholderTypes = AppUtils.getStakeholderTypes(this);
        // The intent must carry extras and an id that matches a known stakeholder type. Otherwise
        // sType stays null and the call to getIndividualCompany below throws.
        int stakeHolderType = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"));

        StakeholderType sType = null;
        // The break comes after the match in the same pass, so the loop stops at the first type
        // with the requested id.
        for(StakeholderType st : stakeholderTypes){
            if(stakeHolderType == (st.getId()).intValue()) {
                sType = st;
            }
            if(sType != null){
                break;
            }
        }

        api.templateGetTemplateDtos(false, sType.getIndividualCompany().getValue(), stakeHolderType).enqueue(new RetrofitNetworkResponseCallback<>(activity,

                new RetrofitNetworkResponseCallback.OnSuccessCallback<List<TemplateDto>>() {

                    @Override
                    public void onSuccess(int responseCode, List<TemplateDto> templateDtos) {
                        // The DTOs are serialized to JSON and parsed back so that Gson rebuilds
                        // them as EnabledTemplate objects for the selection adapter.
                        templates = new Gson().fromJson(JsonUtil.serialize(templateDtos), listType);
                        HashMap<Integer,Integer> idMaps = new HashMap<>();
                        // In manual mode with an application present, every document of each
                        // manually selected group goes in twice, keyed by its template id. It goes
                        // into idMaps, mapped to itself, and into documents. A later document with
                        // the same template id overwrites an earlier one.
                        if(manualSelection && stakeholderApplication != null) {
                            List<DocumentGroupDto> docGroups = stakeholderApplication.getDocumentGroups();
                            if(docGroups != null) {
                                for(DocumentGroupDto dto : docGroups) {
                                    if(dto.getIsManuallySelected()) {
                                        List<DocumentDto> document = dto.getDocuments();
                                        for (DocumentDto doc : document) {
                                            idMaps.put(doc.getTemplateId(), doc.getTemplateId());
                                            documents.put(doc.getTemplateId(), doc);
                                        }
                                    }
                                }
                            }
                            // This must run before binding, because bindSelectedAdapter copies its
                            // id map from the application.
                            application.setIdMap(idMaps);
                        }


                        progressBar.setVisibility(View.GONE);
                        setLoading(false);
                        // Both branches build the same adapter from the application's id map and
                        // the collected documents. Outside manual mode the map is whatever the
                        // application already held.
                        if(manualSelection) {
                            bindSelectedAdapter();
                        }else {
                            bindAdapter();
                        }
                    }
                })
        );
    }

    /**
     * Bind adapter
     */
    public void bindAdapter() {
        HashMap<Integer, Integer> idMap = new HashMap<>();
        idMap.putAll(application.getIdMap());

        adapter = new TemplateSelectionAdapter(
                this, templates, idMap, documents);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_documents);

        Toolbar toolbar =  findViewById(R.id.toolbar);
        TextView tv_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tv_title.setText(R.string.all_documents);
        // Created before loadTemplates runs, because onSuccess adds to this map.
        documents = new HashMap<>();

        setSupportActionBar(toolbar);

        application = (MortgageApplication) getApplicationContext();

        if(getIntent() != null) {
            groupId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrzy"), 0);
            stakeholderId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), 0);
            manualSelection = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), false);
            stakeholderApplication = (StakeholderApplicationDto) getIntent().getSerializableExtra(AppUtils.stakeHolderKey);
            int stakeType = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fst"), 0);
            templateSet = (TemplateSetDto) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|y"));
            // These are unchecked casts, so the caller must pass HashMaps of these element types.
            // A missing extra leaves its field null, and templatesByGroup must be present whenever
            // templates are saved into a matching group.
            templateGroups = (HashMap<Integer, TemplateGroupDto>) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|r"));
            templatesByGroup = (HashMap<Integer, List<TemplateDto>>)
                    getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|s"));
        }

        selectedByGroup = new HashMap<Integer,List<Integer>>();
        Button saveButton = findViewById(R.id.save_button);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs a bound adapter with at least one row. With no rows a toast is
                // shown instead. With rows but no template set, the activity finishes without
                // setting a result.
                if(adapter != null && adapter.getItems().size()>0){
                if(templateSet!=null) {
                    DocumentGroupDto documentGroup = new DocumentGroupDto();

                    List<DocumentDto> saveDocumentDtos = new ArrayList<>();
                    List<TemplateDto> models = new ArrayList<>();

                    HashMap<Integer, Integer> map = new HashMap<>();

                    if (adapter != null) {
                        map.putAll(adapter.getSelectedIds());
                    }

                    List<Integer> templatesIds = new ArrayList<Integer>();
                    // Only the keys are collected here. The match below compares each template's
                    // id with the map's value for that key.
                    for(Integer id: map.keySet()) {
                    	templatesIds.add(id);
                    }
                    
                    List<TemplateDto> selectedTemplates = new ArrayList<>();
                    List<Integer> positions = new ArrayList<Integer>();
                    // For each selected key, every template whose id equals the mapped value is
                    // taken. Each one gets a fresh random position, recorded in positions in the
                    // same order, and is marked selected by default. These are the same objects
                    // the adapter shows, so the listed items change too. Example: a map of 7 to 7
                    // and 9 to 9, with templates 7, 8 and 9, selects templates 7 and 9 and records
                    // two positions.
                    for(int i = 0; i < templatesIds.size(); i++){
                        for (TemplateDto template : templates) {
                            if (map.get(templatesIds.get(i)).equals(template.getId())) {
                            	template.setPosition(randomId());
                            	positions.add(template.getPosition());
                            	template.setIsDefaultSelected(true);
                                selectedTemplates.add(template);
                            }
                        }
                    }

                    boolean f = false;
                    TemplateGroupDto tGroup =  new TemplateGroupDto();
                    if(templateSet != null && selectedTemplates.size() > 0){
                        // Every group in the set whose id equals groupId gets the selected
                        // templates appended in place, and tGroup ends as the last such group.
                        // Because the change is in place, the template set returned below carries
                        // the additions.
                        for(int i = 0; i < templateSet.getTemplateGroupDtos().size(); i++){
                            if(templateSet.getTemplateGroupDtos().get(i).getId().equals(groupId)){
                            	templateSet.getTemplateGroupDtos().get(i).getTemplateDtos().addAll(selectedTemplates);
                            	tGroup =  templateSet.getTemplateGroupDtos().get(i);
                            	f = true;
                            }
                        }
                        // Mirrors the additions into templatesByGroup under the matched group's
                        // id. A new list is created when the key is missing or maps to null.
                        if(f){
                        	for(TemplateDto st : selectedTemplates){
	                        	List<TemplateDto> templateDtos = new ArrayList<>();
	                        	if(templatesByGroup.containsKey(tGroup.getId())) {
	                        		templateDtos = templatesByGroup.get(tGroup.getId());
		                         }
	                        	if(templateDtos == null) {
	                        		templateDtos = new ArrayList<>();
	                         }
	                        	templateDtos.add(st);
	                        	templatesByGroup.put(tGroup.getId(), templateDtos);
                        	}
                        }
                    }
                    /**
                     * for group template set relation
                     */
                    Intent data = new Intent();
                    // The template set, the group id and the position map are returned only when
                    // something was selected. The other extras and the three true flags are always
                    // sent.
                    if(selectedTemplates.size() > 0){
                    	selectedByGroup.put(groupId, positions);
                    	data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}~"), templateSet);
                        data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}x"), groupId);
                        data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}\u007f"), selectedByGroup);
                    }
                    data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|r"), templateGroups);
                    data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|s"), templatesByGroup);
                    data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), stakeholderId);
                    data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), true);
                    data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}{"), true);
                    data.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}y"), true);

                    setResult(RESULT_OK, data);
                }
                }else{
                    Toast.makeText(AllDocumentActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yry}"), Toast.LENGTH_SHORT).show();

                }
                // This runs on every save path, including the toast path, so the screen always
                // closes after the button is pressed.
                finish();
            }
        });

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        listView = findViewById(R.id.list_edit_document);

        progressBar = findViewById(R.id.progress);

        loadTemplates();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.all_document_menus, menu);

        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.action_search));

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_hint));
        EditText searchPlate = (EditText)searchView.findViewById(R.id.search_src_text);
        searchPlate.setTextColor(getResources().getColor(R.color.mobihelp_white));
        searchPlate.setHintTextColor(getResources().getColor(R.color.mobihelp_white));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The up arrow acts like back, so leaving this way skips the save logic and returns no
        // selection.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, because filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each change filters the list with the lower-cased query. Until the templates have loaded
        // there is no adapter, and the text is ignored.
        if(adapter!=null){
            adapter.filter(newText.toLowerCase());
        }
        return false;
    }
}
