/*
 * Lets the user name a new template group, pick which document templates belong to it, and return
 * that group to the calling activity as a result. onCreate reads the stakeholder, the edit flag
 * and any existing template set and group maps from the intent, wires up the views, and calls
 * loadTemplates. loadTemplates fetches the templates for the stakeholder's type and, in edit mode,
 * seeds the application-wide id map from the manually selected groups. The list adapter is rebuilt
 * from the merged selections, and the search box filters it. Saving builds a group from the
 * adapter's selected ids, appends it to the template set, records it in both maps and finishes
 * with RESULT_OK.
 */
package com.alrotra.collector.createapplication;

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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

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
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostTemplateDto;
import io.swagger.client.model.PostTemplateGroupDto;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;
import io.swagger.client.model.TemplateSetDto;

import app.adapter.TemplateSelectionAdapter;
import app.model.EnabledTemplate;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Implements OnQueryTextListener so the toolbar search view forwards typed text to the adapter's
 * filter.
 */
public class NewGroupActivity  extends BaseActivity implements SearchView.OnQueryTextListener {
  
    private ListView documentList;
    private List<EnabledTemplate> templates;
    private TemplateSelectionAdapter adapter;
    private TemplateSetDto templateSet;
    /**
     * Both maps come from the intent and may be null; saving updates each one only when it is
     * non-null, then sends both back to the caller.
     */
    private HashMap<Integer, TemplateGroupDto> groupsById;
    private HashMap<Integer, List<TemplateDto>> templatesByGroup;
    private EditText groupNameEdit;
    private TextView titleView;
    private CheckBox showCustomDocsCheckBox;
    /**
     * Holds picks copied from the adapter when the custom-docs box is toggled, so they can be
     * merged back when the list is rebuilt.
     */
    private HashMap<Integer, Integer> selectedTemplates;
    private ProgressBar progressBar;
    private List<StakeholderType> stakeholderTypes;
    private int selectedGroupId;
    /**
     * The id is the hash of a random UUID, so it can be any int value, negative values included.
     */
    private Integer generateGroupId()
    {
        return UUID.randomUUID().hashCode();
    }


    /**
     * Read from the intent; decides whether a load pre-selects templates from the stakeholder's
     * template set.
     */
    private boolean editMode;
    private MortgageApplication mortgageApplication;
    private PostStakeholderDto stakeholder;

    /**
     * Merges in a fixed order: the application id map first, then selectedTemplates, so the latter
     * wins on shared keys. For example, {5→5} plus {7→7} gives the adapter {5→5, 7→7}. A new
     * adapter is built on every call.
     */
    public void showSelectedTemplates() {
        HashMap<Integer, Integer> selected = new HashMap<Integer, Integer>();
        selected.putAll(mortgageApplication.getIdMap());

        if(selectedTemplates.size()>0)
            selected.putAll(selectedTemplates);
        adapter = new TemplateSelectionAdapter(NewGroupActivity.this, templates, selected, null);

        documentList.setAdapter(adapter);
    }

    /**
     * The request is asynchronous; the loading state stays on until the success callback, which
     * replaces templates as a whole.
     */
    public void loadTemplates(){
        setLoading(true);
        setProgressMessage(getString(R.string.load_documents));

        TemplateApi templateApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(TemplateApi.class);

        final Type listType = new TypeToken<List<EnabledTemplate>>() {
        }.getType();
        // The type id comes from the stakeholder when one was passed in; otherwise it comes from
        // an int extra, which requires the intent to carry extras.
        int stakeholderTypeId=0;
        if (stakeholder!=null)
            stakeholderTypeId=stakeholder.getStakeholderTypeId();
        else stakeholderTypeId= getIntent().getExtras().getInt(StringDecoder.decode("}z{u|"));

        StakeholderType stakeholderType = null;

        // Linear search through the cached types; the break keeps the first type whose id matches.
        for (StakeholderType type : this.stakeholderTypes) {
            if (stakeholderTypeId == type.getId())
                stakeholderType = type;

            if (stakeholderType != null) {
                break;
            }
        }

        // The query takes the custom-docs flag, the matched type's individual/company value and
        // the type id.
        templateApi.templateGetTemplateDtos(showCustomDocsCheckBox.isChecked(),stakeholderType.getIndividualCompany().getValue(), stakeholderTypeId)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity,
                        new RetrofitNetworkResponseCallback.OnSuccessCallback<List<TemplateDto>>() {

                            @Override
                            public void onSuccess(int statusCode, List<TemplateDto> response) {

                                // Serializes the TemplateDto list to JSON and parses it back as
                                // EnabledTemplate objects; listType is final so this callback can
                                // capture it.
                                templates = new Gson().fromJson(JsonUtil.serialize(response), listType);
                                HashMap<Integer,Integer> selected= new HashMap<Integer,Integer>();
                                // Only groups flagged as manually selected contribute, and each of
                                // their template ids is mapped to itself.
                                if (editMode && stakeholder != null) {
                                    if (stakeholder.getTemplateSet() != null && stakeholder.getTemplateSet().getTemplateGroups() != null) {
                                        List<PostTemplateGroupDto> groups = stakeholder.getTemplateSet().getTemplateGroups();
                                        if (groups != null) {
                                            // Pre-select the templates of manually selected groups
                                            for (PostTemplateGroupDto group:groups) {
                                                if (group.getIsManuallySelected()) {
                                                    for (PostTemplateDto template : group.getTemplates()) {

                                                        selected.put(template.getId(), template.getId());
                                                        String tag = StringDecoder.decode("}yrx~");
                                                        AppUtils.sendAnalyticsAsync(tag, tag + selected);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Replaces the application-wide id map, with an empty map when
                                    // no group qualifies, before the adapter merge reads it.
                                    mortgageApplication.setIdMap(selected);

                                }


                               progressBar.setVisibility(View.GONE);
                                setLoading(false);
                                // Both branches merge the same two maps; the flag only chooses
                                // which method builds the adapter.
                                if (editMode)
                                    showSelectedTemplates();
                                else
                                    showDefaultTemplates();
                            }
                        }));
    }

    /**
     * Builds the adapter in the same way as showSelectedTemplates: the application id map first,
     * then selectedTemplates over it.
     */
    public void showDefaultTemplates(){
        HashMap<Integer, Integer> selected = new HashMap<Integer, Integer>();
        selected.putAll(mortgageApplication.getIdMap());

        if(selectedTemplates.size()>0)
        selected.putAll(selectedTemplates);

        adapter = new TemplateSelectionAdapter(NewGroupActivity.this, templates, selected, null);
        documentList.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_group);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(R.string.add_group_title);
        showCustomDocsCheckBox = (CheckBox) findViewById(R.id.show_cus_docs_checkbox);

        setSupportActionBar(toolbar);

        // Must exist before loadTemplates runs, because both show methods read its size.
        selectedTemplates = new HashMap<>();

        // Loaded before the first loadTemplates, which searches this list for the stakeholder's
        // type.
        stakeholderTypes = AppUtils.getStakeholderTypes(this);

        groupNameEdit = (EditText) findViewById(R.id.group_name_edittext);
        groupNameEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.group_name)));
        // The application object holds the id map that is shared between the two show methods and
        // the load callback.
        mortgageApplication = (MortgageApplication) getApplicationContext();

        if (getIntent()!=null) {
            getIntent().getIntExtra(StringDecoder.decode("}{s~r"), 0);
            // Null when no stakeholder was passed, in which case loadTemplates falls back to the
            // int extra.
            stakeholder = (PostStakeholderDto) getIntent().getSerializableExtra(AppUtils.stakeHolderKey);
            editMode=getIntent().getBooleanExtra(StringDecoder.decode("}{s|r"), false);
            getIntent().getIntExtra(StringDecoder.decode("~\u007fst"), 0);
            // Any of these three may be null; a null template set is replaced with an empty one on
            // save.
            templateSet = (TemplateSetDto) getIntent().getSerializableExtra(StringDecoder.decode("}yr|y"));
            groupsById = (HashMap<Integer, TemplateGroupDto>)getIntent().getSerializableExtra((StringDecoder.decode("}yr|r")));
            templatesByGroup = (HashMap<Integer,List<TemplateDto>>)getIntent().getSerializableExtra((StringDecoder.decode("}yr|s")));
               }




        PreferenceManager.getDefaultSharedPreferences(this);

        // Each toggle starts a new load with the new flag value. Because the load is asynchronous,
        // the copy below still reads the old adapter's selection, which is then merged into the
        // rebuilt list.
        showCustomDocsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            loadTemplates();
            if (adapter != null && adapter.getSelectedIds().size() > 0) {
                selectedTemplates.clear();
                selectedTemplates.putAll(adapter.getSelectedIds());

            }

        }
    });
          Button submitButton = (Button) findViewById(R.id.save_button);
        submitButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // A blank name only shows a toast and leaves the activity open.
                if (groupNameEdit.getText().toString().isEmpty())
                        Toast.makeText(NewGroupActivity.this, StringDecoder.decode("}yry~"), Toast.LENGTH_SHORT).show();
                else {
                    // Gives the set an empty group list, so the add further down has a list to
                    // append to.
                    if(templateSet==null) {
                        templateSet = new TemplateSetDto();
                        templateSet.setTemplateGroupDtos(new ArrayList<TemplateGroupDto>());



                    }

                    List<TemplateGroupDto> groups = new ArrayList<>();
                    HashMap<Integer,Integer> idMap = new HashMap<Integer,Integer>();
                    // The adapter is null until the first load finishes, which leaves idMap empty
                    // and leads to the toast for an empty group.
                    if(adapter!=null)
                        idMap.putAll(adapter.getSelectedIds());
                    List<Integer> templateIds = new ArrayList<>();
                    for (Integer templateId : idMap.keySet()) {
                        templateIds.add(templateId);
                    }


                    TemplateGroupDto group = new TemplateGroupDto();
                    group.setId(generateGroupId());
                    group.setName(groupNameEdit.getText().toString());
                    group.setIsDefaultSelected(true);
                    List<TemplateDto> groupTemplates = new ArrayList<>();

                    int position=0;

                    // For each selected key, scans every loaded template for one whose id equals
                    // the value stored under that key. Matches get consecutive positions in the
                    // map's key order, so two picks become positions 0 and 1.
                    for (int i = 0; i < templateIds.size(); i++) {
                        for (TemplateDto templateDto : templates) {
                            if (templateDto.getId().equals(idMap.get(templateIds.get(i)))) {
                                    templateDto.setIsDefaultSelected(true);
                                    templateDto.setPosition(position);
                                    position++;
                                    groupTemplates.add(templateDto);
                            }
                        }

                    }
                    // An entry is added only when the map exists and the group has templates.
                    if(templatesByGroup!=null && groupTemplates.size()>0)
                       templatesByGroup.put(group.getId(),groupTemplates);
                   group.setTemplateDtos(groupTemplates);
                    // A group must contain at least one template; otherwise a toast is shown and
                    // nothing is returned.
                    if(group.getTemplateDtos().size()>0) {
                        selectedGroupId = group.getId();
                        templateSet.getTemplateGroupDtos().add(group);
                        if (groupsById != null)
                            groupsById.put(group.getId(), group);

                        // The result carries a flag, the updated set, the new group's id and both
                        // maps, which may still be null.
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode("}zz\u007fx"), true);
                        intent.putExtra(StringDecoder.decode("}yr}z"), templateSet);
                        intent.putExtra(StringDecoder.decode("}yr}{"), selectedGroupId);
                        intent.putExtra(StringDecoder.decode("}yr|r"), groupsById);
                        intent.putExtra(StringDecoder.decode("}yr|s"), templatesByGroup);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    else
                        Toast.makeText(NewGroupActivity.this, StringDecoder.decode("}yry}"), Toast.LENGTH_SHORT).show();


                }
            }
        });
        // The built-in title is hidden because the toolbar shows its own title view.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The list and progress views must be found before loadTemplates, because its callback
        // uses both.
        documentList = (ListView) findViewById(R.id.list_edit_document);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        loadTemplates();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.all_document_menus, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // The search view lives inside the inflated search menu item.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getString(R.string.search_hint));
        // search_src_text is the id of the search view's inner text field; its text and hint are
        // colored here.
        EditText searchText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(getResources().getColor(R.color.mobihelp_white));
        searchText.setHintTextColor(getResources().getColor(R.color.mobihelp_white));

        searchText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The title is hidden while the search field has focus, to make room for it, and
                // shown again when focus leaves.
                if (hasFocus) {
                    titleView.setVisibility(View.GONE);
                } else {
                    titleView.setVisibility(View.VISIBLE);
                }

            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The up arrow acts as back, so no result is set and the caller gets RESULT_CANCELED.
            case android.R.id.home:
                this.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the search view; filtering happens as the text
        // changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // The query is lowercased before filtering; text typed before the first load finishes is
        // ignored.
        if (adapter != null) {
            adapter.filter(s.toLowerCase());

        }

        return false;
    }
}
