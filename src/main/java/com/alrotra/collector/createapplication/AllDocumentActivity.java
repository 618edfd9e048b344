/*
 * Shows a searchable list of document templates for one stakeholder type and returns the ones the
 * user picks to the calling screen. onCreate reads the caller's extras (target group id, edit
 * flag, template set and the two group maps), wires the save button and starts loadTemplates.
 * loadTemplates fetches the templates through TemplateApi. In edit mode it also seeds the shared
 * application id map from documents in manually selected groups of the stakeholder application.
 * When the response arrives, a TemplateSelectionAdapter is built from the templates, a copy of
 * that id map and the existing documents keyed by template id, and search text filters it. On
 * save, the chosen templates are appended to the matching group of the template set and to
 * templatesByGroup, and all of it goes back as the activity result.
 */
package com.alrotra.collector.createapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.core.view.MenuItemCompat;

import app.adapter.TemplateSelectionAdapter;
import app.model.EnabledTemplate;
import app.util.AppUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.StringDecoder;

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

public class AllDocumentActivity extends BaseActivity implements SearchView.OnQueryTextListener {
    private ListView documentList;
    private TemplateSelectionAdapter adapter;
    private TemplateSetDto templateSet;
    private StakeholderApplicationDto stakeholderApplication;
    /**
     * Both maps come in from the caller and go back in the result; on save, templatesByGroup gains
     * the newly chosen templates under the target group's id.
     */
    private HashMap<Integer, TemplateGroupDto> templateGroups;
    private HashMap<Integer, List<TemplateDto>> templatesByGroup;
    /**
     * Id of the template group that chosen templates are added to, matched against the ids of the
     * template set's groups.
     */
    private int templateGroupId;
    /**
     * Stays null until the loadTemplates callback fills it; the save handler walks this list to
     * find chosen templates.
     */
    private List<EnabledTemplate> templates;
    private int sourceIndex;
    private boolean editMode;
    private MortgageApplication application;
    private ProgressBar progressBar;
    private List<StakeholderType> stakeholderTypes;
    /**
     * Gathers the chosen template ids and, when any template matched, the group id as the last
     * element.
     */
    private ArrayList<Integer> selectedIds;
    /**
     * Filled only in edit mode, from documents in manually selected groups, keyed by their
     * template id.
     */
    private HashMap<Integer, DocumentDto> documentsByTemplateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_documents);

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.all_documents);
        // Created before loadTemplates runs, because its callback writes into this map and the
        // adapter receives it.
        documentsByTemplateId = new HashMap<>();
        setSupportActionBar(toolbar);

        application = (MortgageApplication) getApplicationContext();

        // Missing extras fall back to 0 or false.
        if (getIntent() != null) {
            templateGroupId = getIntent().getIntExtra(StringDecoder.decode("}yrzy"), 0);
            sourceIndex = getIntent().getIntExtra(StringDecoder.decode("}{s~r"), 0);
            editMode = getIntent().getBooleanExtra(StringDecoder.decode("}{s|r"), false);
            stakeholderApplication = (StakeholderApplicationDto) getIntent().getSerializableExtra(AppUtils.stakeHolderKey);
            getIntent().getIntExtra(StringDecoder.decode("~\u007fst"), 0);
            templateSet = (TemplateSetDto) getIntent().getSerializableExtra(StringDecoder.decode("}yr|y"));
            templateGroups = (HashMap<Integer, TemplateGroupDto>) getIntent().getSerializableExtra(StringDecoder.decode("}yr|r"));
            templatesByGroup = (HashMap<Integer, List<TemplateDto>>) getIntent().getSerializableExtra(StringDecoder.decode("}yr|s"));
        }

        selectedIds = new ArrayList<>();

        Button saveButton = findViewById(R.id.save_button);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter is null until templates have loaded, so a tap before then counts as
                // no selection.
                int selectedCount = adapter != null ? adapter.getSelectedIds().size() : 0;
                if (selectedCount > 0) {
                    if (templateSet != null) {
                        new DocumentGroupDto();
                        new ArrayList<>();
                        new ArrayList<>();
                        HashMap<Integer, Integer> mapSelectedDocument = new HashMap<>();
                        if (adapter != null) {
                            mapSelectedDocument.putAll(adapter.getSelectedIds());
                        }
                        List<Integer> templateIds = new ArrayList<>();
                        // Keys of the adapter's map are taken as template ids, and each is also
                        // recorded in selectedIds for the result.
                        for (Integer templateId : mapSelectedDocument.keySet()) {
                            templateIds.add(templateId);
                            selectedIds.add(templateId);
                        }

                        List<TemplateDto> selectedTemplates = new ArrayList<>();
                        for (int i = 0; i < templateIds.size(); i++) {
                            for (EnabledTemplate template : templates) {
                                // A template counts as chosen when the map value for a key equals
                                // its id. For example, an entry 12→12 selects the template with id
                                // 12 and flags it as selected by default.
                                if (mapSelectedDocument.get(templateIds.get(i)).equals(template.getId())) {
                                    template.setIsDefaultSelected(true);
                                    selectedTemplates.add(template);
                                }
                            }
                        }
                        if (templateSet != null && selectedTemplates.size() > 0) {
                            TemplateGroupDto templateGroup = new TemplateGroupDto();
                            boolean found = false;
                            // Only the group whose id equals templateGroupId receives the chosen
                            // templates.
                            for (int i = 0; i < templateSet.getTemplateGroupDtos().size(); i++) {
                                if (templateSet.getTemplateGroupDtos().get(i).getId().equals(templateGroupId)) {
                                    List<TemplateDto> templatesList = new ArrayList<>();
                                    // Selected templates are appended after the group's existing ones
                                    int templatePosition = templateSet.getTemplateGroupDtos().get(i).getTemplateDtos().size();
                                    for (TemplateDto template : selectedTemplates) {
                                        template.setPosition(templatePosition++);
                                        templatesList.add(template);
                                    }

                                    templateSet.getTemplateGroupDtos().get(i).getTemplateDtos().addAll(templatesList);
                                    // Keeps the matched group so its id can key the
                                    // templatesByGroup update below.
                                    templateGroup = templateSet.getTemplateGroupDtos().get(i);
                                    found = true;
                                }
                            }
                            if (found) {
                                for (TemplateDto template : selectedTemplates) {
                                    List<TemplateDto> templateGroupList = new ArrayList<>();

                                    // Reuses the group's existing list, or starts a new one when
                                    // the key is absent or mapped to null. Each chosen template is
                                    // appended and the list is stored back.
                                    if (templatesByGroup.containsKey(templateGroup.getId())) {
                                        templateGroupList = templatesByGroup.get(templateGroup.getId());
                                    }

                                    if (templateGroupList == null) {
                                        templateGroupList = new ArrayList<>();
                                    }

                                    templateGroupList.add(template);
                                    templatesByGroup.put(templateGroup.getId(), templateGroupList);
                                }
                            }
                        }

                        Intent intent = new Intent();
                        // The template set, group id and selectedIds are added only when at least
                        // one template matched. The group id is appended after the template ids.
                        if (selectedTemplates.size() > 0) {
                            selectedIds.add(templateGroupId);
                            intent.putExtra(StringDecoder.decode("}yr}~"), templateSet);
                            intent.putExtra(StringDecoder.decode("}yr}x"), templateGroupId);
                            intent.putIntegerArrayListExtra(StringDecoder.decode("}yr}\u007f"), selectedIds);
                        }

                        intent.putExtra(StringDecoder.decode("}yr|r"), templateGroups);
                        intent.putExtra(StringDecoder.decode("}yr|s"), templatesByGroup);
                        intent.putExtra(StringDecoder.decode("}{s~r"), sourceIndex);
                        intent.putExtra(StringDecoder.decode("}{s|r"), true);
                        intent.putExtra(StringDecoder.decode("}{s}{"), true);

                        intent.putExtra(StringDecoder.decode("}yr}y"), true);
                        // A result is set only when a template set was passed in; otherwise the
                        // screen closes without one.
                        setResult(RESULT_OK, intent);
                    }
                } else {
                    // With nothing selected, the toast is shown and control still reaches finish,
                    // so the screen closes either way.
                    Toast.makeText(AllDocumentActivity.this, StringDecoder.decode("}yry}"), Toast.LENGTH_SHORT).show();
                }

                finish();
            }
        });


        ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);

        documentList = findViewById(R.id.list_edit_document);
        progressBar = findViewById(R.id.progress);
        loadTemplates();
    }

    public void loadTemplates() {
        setLoading(true);
        setProgressMessage(getString(R.string.load_documents));
        // The service is built with the current access token for each load.
        final TemplateApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(TemplateApi.class);
        final Type type = new TypeToken<List<EnabledTemplate>>() {
        }.getType();
        stakeholderTypes = AppUtils.getStakeholderTypes(this);
        // The stakeholder type id passed by the caller selects which type's templates are
        // requested.
        int selectedTypeId = getIntent().getExtras().getInt(StringDecoder.decode("}z{u|"));
        StakeholderType selectedStakeholderType = null;
        // Stops at the first type whose id matches. selectedStakeholderType stays null when none
        // matches.
        for (StakeholderType stakeholderType : stakeholderTypes) {
            if (selectedTypeId == stakeholderType.getId()) {
                selectedStakeholderType = stakeholderType;
            }
            if (selectedStakeholderType != null) {
                break;
            }
        }

        // The request passes false, the chosen type's individual/company value and the type id.
        // The reply is handled in onSuccess on the callback.
        api.templateGetTemplateDtos(false, selectedStakeholderType.getIndividualCompany().getValue(), selectedTypeId).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<TemplateDto>>() {

            @Override
            public void onSuccess(int trackId, List<TemplateDto> result) {
                // Round-trips the DTO list through JSON so the elements become EnabledTemplate
                // objects, which the adapter and the save handler work with.
                templates = new Gson().fromJson(JsonUtil.serialize(result), type);
                HashMap<Integer, Integer> idMap = new HashMap<>();
                // In edit mode the id map holds each existing template id as both key and value,
                // and it is stored on the application object. Outside edit mode the application's
                // map is left as it was.
                if (editMode && stakeholderApplication != null) {
                    List<DocumentGroupDto> documentGroups = stakeholderApplication.getDocumentGroups();
                    if (documentGroups != null) {
                        for (DocumentGroupDto documentGroupDto : documentGroups) {
                            if (documentGroupDto.getIsManuallySelected()) {
                                for (DocumentDto documentDto : documentGroupDto.getDocuments()) {
                                    idMap.put(documentDto.getTemplateId(), documentDto.getTemplateId());
                                    documentsByTemplateId.put(documentDto.getTemplateId(), documentDto);
                                }
                            }
                        }
                    }
                    application.setIdMap(idMap);
                }
                progressBar.setVisibility(View.GONE);
                setLoading(false);
                // Both branches build the adapter the same way from the current templates, id map
                // and documents.
                if (editMode) {
                    refreshAdapterWithDefaults();
                } else {
                    refreshAdapter();
                }
            }
        }));
    }

    /**
     * Copies the application's id map into a new HashMap before handing it to the adapter, so the
     * adapter works on its own map rather than the shared one.
     */
    public void refreshAdapter() {
        HashMap<Integer, Integer> idMap = new HashMap<>();
        idMap.putAll(application.getIdMap());
        adapter = new TemplateSelectionAdapter(AllDocumentActivity.this, templates, idMap, documentsByTemplateId);
        documentList.setAdapter(adapter);

    }

    /**
     * Builds the same adapter as refreshAdapter, from the same templates, a fresh copy of the
     * application's id map and the existing documents.
     */
    public void refreshAdapterWithDefaults() {
        HashMap<Integer, Integer> idMap = new HashMap<>();
        idMap.putAll(application.getIdMap());
        adapter = new TemplateSelectionAdapter(AllDocumentActivity.this, templates, idMap, documentsByTemplateId);
        documentList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.all_document_menus, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search action in the inflated menu supplies the SearchView, and this activity
        // receives its query callbacks.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_hint));

        // Colours the SearchView's own text field so typed text and hint both use the white colour
        // resource.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.mobihelp_white));
        searchEditText.setHintTextColor(getResources().getColor(R.color.mobihelp_white));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView's default behaviour; filtering
        // already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null) {
            // Filters on the lowercased query. Text typed before the templates load is ignored
            // because the adapter is still null.
            adapter.filter(newText.toLowerCase());
        }
        return false;
    }
}
