/*
 * Lets the user name a new template group, choose templates for it and return it to the calling
 * activity as a result. onCreate reads the edit flag, the existing template set and two lookup
 * maps from intent extras, then calls loadTemplates. loadTemplates fetches templates for the
 * stakeholder type through TemplateApi and rebuilds the TemplateSelectionAdapter, with
 * pre-selected ids merged from MortgageApplication's id map and the locally kept
 * selectedTemplates. Saving turns the adapter's selected ids into a new TemplateGroupDto with
 * ordered templates, adds it to the template set and the maps, and finishes with RESULT_OK. The
 * search field filters the adapter, and toggling the custom documents checkbox reloads the list.
 */
package com.alrotra.collector.editapplication;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import androidx.core.view.MenuItemCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.adapter.TemplateSelectionAdapter;
import app.model.EnabledTemplate;
import app.util.AppUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.TemplateApi;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostTemplateDto;
import io.swagger.client.model.PostTemplateGroupDto;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;
import io.swagger.client.model.TemplateSetDto;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;

public class NewGroupActivity extends BaseActivity implements SearchView.OnQueryTextListener {

    private EditText groupNameEdit;
    private ListView documentListView;
    private CheckBox showCustomDocsCheckBox;
    private ProgressBar progressBar;

    /**
     * Replaced as a whole by each successful load. Saving scans it to find the chosen templates.
     */
    private List<EnabledTemplate> templates;
    private TemplateSelectionAdapter templateAdapter;
    private MortgageApplication mortgageApplication;
    private List<StakeholderType> stakeholderTypes;
    /**
     * When this is null, loadTemplates takes the stakeholder type id from an intent extra instead.
     */
    private PostStakeholderDto stakeholderDto;

    private int groupId;

    private TemplateSetDto templateSet = null;
    private boolean editMode = false;
    /**
     * Received from the caller and updated on save. It goes back in the result, keyed by group id.
     */
    private HashMap<Integer, TemplateGroupDto> templateGroupsById;
    private HashMap<Integer, List<TemplateDto>> templatesByGroupId;
    private TextView toolbarTitle;
    /**
     * Ids chosen before a reload, carried into the rebuilt adapter so a checkbox toggle keeps the
     * user's choices.
     */
    private HashMap<Integer, Integer> selectedTemplates;

    /**
     * Takes the hashCode of a random UUID, which can be any int, including a negative one.
     */
    private Integer generateGroupId() {
        return UUID.randomUUID().hashCode();
    }

    /**
     * Puts the application's id map first and selectedTemplates second, so a key found in both
     * ends up with the local value. A fresh adapter is built and attached on each call.
     */
    public void rebuildAdapterWithSelection() {
        HashMap<Integer, Integer> selected = new HashMap<>();
        selected.putAll(mortgageApplication.getIdMap());
        if (selectedTemplates.size() > 0) selected.putAll(selectedTemplates);

       templateAdapter = new TemplateSelectionAdapter(NewGroupActivity.this, templates, selected, null);
       documentListView.setAdapter(templateAdapter);

    }

    public void loadTemplates() {
        setLoading(true);
        setProgressMessage(getString(R.string.load_documents));

        TemplateApi apiService =
                AuthorizedApiClient.getInstance(activity, getAccessToken())
                        .createService(TemplateApi.class);

        // A TypeToken keeps the generic element type at runtime, so Gson builds EnabledTemplate
        // objects rather than plain maps.
        final Type listType = new TypeToken<List<EnabledTemplate>>() {
        }.getType();

        // Uses the type id of stakeholderDto when there is one, and otherwise an int extra from
        // the intent. The intent must carry extras in that case.
        int stakeholderId = stakeholderDto != null ? stakeholderDto.getStakeholderTypeId() : getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"));

        StakeholderType stakeholderType = null;


        // Takes the first type whose id matches and stops scanning.
        for (StakeholderType type : stakeholderTypes) {
            if (stakeholderId == type.getId()) {
                stakeholderType = type;
            }

            if (stakeholderType != null) break;
        }


        // Sends the custom documents flag, the type's individual or company value and the
        // stakeholder id. The call is only enqueued, and the success callback below runs later.
        Call<List<TemplateDto>> list = apiService.templateGetTemplateDtos(showCustomDocsCheckBox.isChecked(), stakeholderType.getIndividualCompany().getValue(), stakeholderId);

        list.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<TemplateDto>>() {
            @Override
            public void onSuccess(int code, List<TemplateDto> data) {
                // Serializing the TemplateDto list and parsing it back as EnabledTemplate copies
                // the matching fields into objects of that type. The save loop can iterate them as
                // TemplateDto.
                Gson gson = new Gson();

                String json = JsonUtil.serialize(data);
                templates = gson.fromJson(json, listType);
                HashMap<Integer, Integer> selected = new HashMap<>();
                // In edit mode, each template of every manually selected group in stakeholderDto
                // becomes an id-to-id entry. That map then replaces the application's id map,
                // which both rebuild methods read.
                if (editMode && stakeholderDto != null) {

                    if (stakeholderDto.getTemplateSet() != null && stakeholderDto.getTemplateSet().getTemplateGroups() != null) {
                        List<PostTemplateGroupDto> templateGroups = stakeholderDto.getTemplateSet().getTemplateGroups();
                        if (templateGroups != null) {
                            for (PostTemplateGroupDto templateGroupDto : templateGroups) {
                                if (templateGroupDto.getIsManuallySelected()) {
                                    for (PostTemplateDto dto : templateGroupDto.getTemplates()) {
                                        selected.put(dto.getId(), dto.getId());
                                        AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrx~"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrx~") + selected);
                                    }
                                }
                            }
                        }
                    }
                    mortgageApplication.setIdMap(selected);
                }

                progressBar.setVisibility(View.GONE);
                setLoading(false);

                // Both branches merge the application id map with selectedTemplates the same way
                // before attaching a new adapter.
                if (editMode) {
                    rebuildAdapterWithSelection();
                } else {
                    rebuildAdapter();
                }
            }
        }));
    }

    public void rebuildAdapter() {
        HashMap<Integer, Integer> selected = new HashMap<>();
        selected.putAll(mortgageApplication.getIdMap());
        if (selectedTemplates.size() > 0) selected.putAll(selectedTemplates);

        templateAdapter = new TemplateSelectionAdapter(NewGroupActivity.this, templates, selected, null);
        documentListView.setAdapter(templateAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_group);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.add_group_title);
        showCustomDocsCheckBox = (CheckBox) findViewById(R.id.show_cus_docs_checkbox);

        setSupportActionBar(toolbar);

        // Must exist before the loadTemplates call at the end of onCreate, because both rebuild
        // methods read its size.
        selectedTemplates = new HashMap<>();

        stakeholderTypes = AppUtils.getStakeholderTypes(NewGroupActivity.this);
        groupNameEdit = (EditText) findViewById(R.id.group_name_edittext);
        groupNameEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.group_name)));

        mortgageApplication = (MortgageApplication) NewGroupActivity.this.getApplicationContext();

        if (getIntent() != null) {
            getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"), 0);
            editMode = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), false);
            getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fst"), 0);

            // The caller's template set and maps, or null when absent. Saving creates a set when
            // none was passed and skips map updates for null maps.
            templateSet = (TemplateSetDto) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|y"));
            templateGroupsById = (HashMap<Integer, TemplateGroupDto>) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|r"));
            templatesByGroupId = (HashMap<Integer, List<TemplateDto>>) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|s"));
        }

        PreferenceManager.getDefaultSharedPreferences(this);
        // Reloads on every toggle. The request is only enqueued, so the current selection is
        // copied into selectedTemplates before the response rebuilds the adapter. An empty
        // selection leaves the earlier copy in place.
        showCustomDocsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadTemplates();

                if (templateAdapter != null) {
                    if (templateAdapter.getSelectedIds().size() > 0) {
                        selectedTemplates.clear();
                        selectedTemplates.putAll(templateAdapter.getSelectedIds());
                    }

                }
            }
        });

        Button addButton = (Button) findViewById(R.id.save_button);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty group name only shows a toast and leaves the screen open.
                if (groupNameEdit.getText().toString().isEmpty()) {
                    Toast.makeText(NewGroupActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yry~"), Toast.LENGTH_SHORT).show();

                } else {
                    if (templateSet == null) {
                        templateSet = new TemplateSetDto();
                        templateSet.setTemplateGroupDtos(new ArrayList<TemplateGroupDto>());
                    }

                    List<EnabledTemplate> selectedTemplates = new ArrayList<>();
                    // Copies the adapter's selection, whose keys are then gathered into a list for
                    // the matching loop.
                    HashMap<Integer,Integer> idMap = new HashMap<>();
                    if (templateAdapter != null) idMap.putAll(templateAdapter.getSelectedIds());

                    List<Integer> list = new ArrayList<>();

                    for(int i: idMap.keySet()) {

                        list.add(i);

                    }

                    // The new group gets a random id, the typed name, and is marked as selected by
                    // default.
                    TemplateGroupDto templateGroupDto = new TemplateGroupDto();
                    templateGroupDto.setId(generateGroupId());
                    templateGroupDto.setName(groupNameEdit.getText().toString());
                    templateGroupDto.setIsDefaultSelected(true);

                    int position = 0;

                    List<TemplateDto> tempTemplateList = new ArrayList<>();

                    // For each selected key, every loaded template whose id equals that key's
                    // mapped value is marked default-selected and given the next position, in the
                    // order the HashMap yields its keys. For example, a selection of {3→3, 7→7}
                    // gives the template with id 3 position 0 and the one with id 7 position 1.
                    // The templates are changed in place.
                    for(int x = 0; x<list.size(); x++) {

                        for(TemplateDto template : templates) {

                            int id = list.get(x);

                            if (Objects.equals(template.getId(), idMap.get(id))) {
                                template.setIsDefaultSelected(true);
                                template.setPosition(position);
                                position++;
                                tempTemplateList.add(template);
                            }

                        }
                    }

                    if (templatesByGroupId != null) templatesByGroupId.put(templateGroupDto.getId(), tempTemplateList);

                    templateGroupDto.setTemplateDtos(tempTemplateList);

                    // Only a group with at least one matched template is added and returned.
                    // Otherwise a toast is shown and the activity stays open.
                    if (templateGroupDto.getTemplateDtos().size() > 0) {
                        groupId = templateGroupDto.getId();

                        if (templateSet == null) templateSet = new TemplateSetDto();
                        if (templateSet.getTemplateGroupDtos() == null) {
                            List<TemplateGroupDto> templateGroupDtoList = new ArrayList<>();
                            templateSet.setTemplateGroupDtos(templateGroupDtoList);
                        }
                        templateSet.getTemplateGroupDtos().add(templateGroupDto);
                        if (templateGroupsById != null) templateGroupsById.put(templateGroupDto.getId(), templateGroupDto);

                        // The result carries a flag, the updated template set, the new group id
                        // and both maps, under the keys the caller reads.
                        Intent intent = new Intent();
                        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fx"), true);
                        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}z"), templateSet);
                        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}{"), groupId);
                        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|r"), templateGroupsById);
                        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|s"), templatesByGroupId);

                        setResult(RESULT_OK, intent);

                        finish();
                    } else {
                        Toast.makeText(NewGroupActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yry}"), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);

        documentListView = (ListView) findViewById(R.id.list_edit_document);

        progressBar = (ProgressBar) findViewById(R.id.progress);
        loadTemplates();
    }

    /**
     * Connects the menu's search view to this activity's query callbacks. The toolbar title is
     * hidden while the search field has focus, so the two do not overlap.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.all_document_menus, menu);

        MenuItem searchMenu = menu.findItem(R.id.action_search);

        androidx.appcompat.widget.SearchView searchView = (androidx.appcompat.widget.SearchView) MenuItemCompat.getActionView(searchMenu);

        searchView.setOnQueryTextListener(NewGroupActivity.this);
        searchView.setQueryHint(getString(R.string.search_hint));
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.mobihelp_white));
        searchEditText.setHintTextColor(getResources().getColor(R.color.mobihelp_white));
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                toolbarTitle.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            }
        });


        return super.onCreateOptionsMenu(menu);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {

            NewGroupActivity.this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filters with the lowercased text and returns false, so the search view keeps its default
     * handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (templateAdapter != null) {
            templateAdapter.filter(newText.toLowerCase());
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }
}
