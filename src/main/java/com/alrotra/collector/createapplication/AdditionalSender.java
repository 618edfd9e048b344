/*
 * Lets the user add or edit one additional stakeholder of the application held in
 * MortgageApplication.postApplication, either as an individual or as a company. onCreate builds
 * the views, settings, role and relationship spinners and country popup, then clicks the
 * individual or company button; that button's listener either fills the form from the stored
 * stakeholder or resets it. Saving reads the fields into the *Value strings, validates them,
 * copies them into the stakeholder, keeps the saved submission forms in line with the uploader
 * flag, and returns to the summary or new-application screen. Document choice goes through a
 * result-returning activity (request 101) whose extras feed buildTemplateSet. Contact picking goes
 * through a permission check and request 100, and the chosen contact comes back through
 * onContactSelected.
 */
package com.alrotra.collector.createapplication;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.velteria.permission.PermissionCallbacks;
import com.velteria.permission.PermissionChecker;
import com.velteria.permission.PermissionListener;
import com.telnenor.security.StringDecoder;

import app.adapter.CountryListAdapter;
import app.model.ListItem;
import app.model.SubmissionForm;
import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ContactSelection;
import app.util.ContactSelectionListener;
import app.util.ContactsReader;
import app.util.EmailVerifier;
import app.util.ErrorDialog;
import app.util.NetworkUtils;
import app.util.PermissionConfirmDialog;

import io.swagger.client.IndividualCompany;
import io.swagger.client.model.ABNEntityDto;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostTemplateDto;
import io.swagger.client.model.PostTemplateGroupDto;
import io.swagger.client.model.PostTemplateSetDto;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.StakeholderApplicationRole;
import io.swagger.client.model.StakeholderRelationship;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.TemplateDto;
import io.swagger.client.model.TemplateGroupDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdditionalSender extends BaseActivity implements PermissionCallbacks, PermissionListener, PermissionConfirmDialog.PermissionDialogListener, ContactSelectionListener {

    /**
     * 0 means individual and 1 means company. It is set by typeClickListener and chooses the
     * individual or company branch of save, the document button and the role listener.
     */
    public int entityMode = 0;
    /**
     * Role types from AppUtils, filled by initRoles. stakeholderTypeNames is the role spinner's
     * list, with a placeholder at position 0, so the type at index i usually sits at spinner
     * position i + 1.
     */
    private List<StakeholderType> stakeholderTypes;
    private List<String> stakeholderTypeNames ;

    private ArrayAdapter typeAdapter;
    private ArrayAdapter relationAdapter;

    /**
     * Position 0 of both spinners is a placeholder, and every reader treats it as "nothing
     * chosen".
     */
    private Spinner relationSpinner;
    private Spinner roleSpinner;
    private ImageView uploadCheckbox;
    private ImageView selectContactButton;
    private ImageView addDocumentButton;
    private ImageView searchAbnButton;
    private ImageView showOtherDocsCheckbox;
    private TextView companyButton;
    private TextView individualButton;
    private Button cancelButton;
    private Button saveButton;
    private RelativeLayout spinnerLayout;
    private RelativeLayout firstLayout;

    private EditText firstNameField;
    private EditText lastNameField;
    private EditText emailField;
    private EditText mobileField;
    private EditText companyField;
    private EditText abnField;

    /**
     * Flipped by toggleUploader. It decides whether email and mobile are required and hinted as
     * such, and it drives updateUploaderState on save.
     */
    private boolean isUploader;
    /**
     * Written into the stakeholder on save and flipped by toggleShowOtherDocs.
     */
    private boolean showOtherDocs;

    /**
     * True when the activity starts with extras, or when the document screen returns cancelled
     * with its flag. The stakeholder is then the list entry at stakeholderIndex.
     */
    private boolean editing = false;
    /**
     * Chooses whether back, save and delete start SummaryPageActivity or NewMortgageActivity.
     */
    private boolean fromSummary;
    private int stakeholderIndex;

    private ImageView countryFlag;
    private EditText countryField;

    /**
     * Loaded by AppUtils.loadListItems and shared by the popup adapter and by the index lookups
     * passed to selectCountry.
     */
    private ArrayList<ListItem> countries;

    private ListItem selectedCountry;
    private CountryListAdapter countryAdapter;
    /**
     * Shown below the flag when firstLayout is clicked; an item click fills countryField and
     * closes it.
     */
    PopupWindow countryPopup;
    private ListView countryList;

    /**
     * Either a new DTO from onCreate or the list entry itself when editing, so setters on it
     * change the shared list entry directly.
     */
    private PostStakeholderDto stakeholder;
    /**
     * Boolean twin of entityMode == 1, read by fillContactFields to choose which fields take the
     * contact's names.
     */
    private boolean companyMode;
    /**
     * Only the value 1 makes the mobile number required, and then only for uploaders. initViews
     * sets 0 and loadSettings overwrites it.
     */
    private Integer mobileRequirement;

    /**
     * Header labels from getHeaders. labelKeys is their key set, checked by setupRelationships
     * before a lookup.
     */
    private Map<String, String> labels;
    private String relationDescription;
    private Set<String> labelKeys;
    /**
     * typesByDescription turns the spinner's selected text back into a type. typesById lets
     * loadStakeholder find the stored type.
     */
    private HashMap<String,StakeholderType> typesByDescription;
    private HashMap<Integer, StakeholderType> typesById;


    /**
     * Parallel to the relation spinner: spinner position i is relationships.get(i), and the
     * placeholder is at 0.
     */
    private List<StakeholderRelationship> relationships = new ArrayList<StakeholderRelationship>();
    /**
     * Updated by the spinner listener. The cancel listener reads its id to detect a chosen
     * relationship.
     */
    private StakeholderRelationship selectedRelationship;
    private boolean relationshipAdded = false;

    /**
     * Cleared by the first role spinner selection, after which loadStakeholder no longer moves the
     * role spinner.
     */
    private boolean autoSelectRole = true;

    private MortgageApplication mortgageApplication;
    /**
     * Set by the type buttons so that the focus change that follows skips email verification. The
     * email focus listener clears it on every focus change.
     */
    public boolean suppressEmailLookup;
    /**
     * Template set id, groups, templates and chosen document ids come back from the document
     * activity (request 101). They are sent back to it on the next visit and turned into the
     * stakeholder's template set by buildTemplateSet.
     */
    private int templateSetId;
    private HashMap<Integer,TemplateGroupDto> templateGroups;
    private HashMap<Integer,Integer> selectedDocumentIds;

    private HashMap <Integer,List<TemplateDto>> templates;



    private final View.OnClickListener uploadClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Passes the current state, which toggleUploader inverts: true becomes false.
            toggleUploader(isUploader);
        }
    };

    private final View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // A launched application being edited goes through updateStakeholder, which writes the
            // fields in place. Every other case, including editing an unlaunched one, goes through
            // addStakeholder and storeStakeholder, which also build template sets, handle role
            // changes and update submission forms.
            if (mortgageApplication.getLaunched() == true && editing == true){
                if (entityMode == 0){
                    updateStakeholder(false);
                }else {
                    updateStakeholder(true);
                }
            }else {

                if (entityMode == 0){
                    addStakeholder(false);
                }else {
                    addStakeholder(true);
                }
            }
        }
    };

    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            readFormFields(false);
            // Any typed text, a chosen role, or a relationship carrying an id counts as unsaved
            // input and asks before leaving. The placeholder relationship is created without an
            // id.
            if (roleSpinner.getSelectedItemPosition() != 0 ||
                    emailField.length() > 0 ||
                    firstNameField.length() > 0 ||
                    lastNameField.length() > 0 ||
                    mobileField.length() > 0 ||
                    companyField.length() > 0 ||
                    abnField.length() > 0 ||
                    selectedRelationship.getId() != null ) {

                AlertDialog.Builder builder = new AlertDialog.Builder(AdditionalSender.this);
                builder.setTitle(R.string.validate_title);
                builder.setMessage(R.string.validate_cancel)
                        .setCancelable(false)
                        .setPositiveButton(StringDecoder.decode("\u007fsst"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // Draft lookup state is cleared before leaving, so the next screen
                                // does not start with this stakeholder's draft.
                                resetDraft();
                                AdditionalSender.this.onBackPressed();
                            }
                        })
                        .setNegativeButton(StringDecoder.decode("\u007fssu"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.show();

            }else {
                AdditionalSender.this.onBackPressed();
            }


        }
    };

    /**
     * Clears the draft lookup state held in mortgageApplication. resetForm repeats the same steps.
     */
    private void resetDraft(){
        mortgageApplication.setPageLimit(0);
        mortgageApplication.setLookupKey(StringDecoder.decode("~}"));
        mortgageApplication.setOptions(new HashMap<String, String>());
        mortgageApplication.setSelectedIds(new ArrayList<Integer>());
        mortgageApplication.setIdMap(new HashMap<Integer, Integer>());
    }

    /**
     * Used when the chosen mode does not match the stored stakeholder, or when adding a new one.
     * It repeats resetDraft's steps, sets the uploader flag on and restores the default country.
     */
    private void resetForm(){
        // Each field gets the same decoded constant. firstNameField then takes focus, which is why
        // the type buttons set suppressEmailLookup first.
        firstNameField.setText(StringDecoder.decode("~}"));
        firstNameField.requestFocus();
        lastNameField.setText(StringDecoder.decode("~}"));
        abnField.setText(StringDecoder.decode("~}"));
        companyField.setText(StringDecoder.decode("~}"));
        mobileField.setText(StringDecoder.decode("~}"));
        emailField.setText(StringDecoder.decode("~}"));
        relationSpinner.setSelection(0);

        // Sets the uploader flag directly rather than through toggleUploader. The updateHints call
        // at the end refreshes the hints to match.
        uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
        isUploader = true;


        mortgageApplication.setPageLimit(0);
        mortgageApplication.setLookupKey(StringDecoder.decode("~}"));
        mortgageApplication.setOptions(new HashMap<String, String>());
        mortgageApplication.setIdMap(new HashMap<Integer, Integer>());
        mortgageApplication.setSelectedIds(new ArrayList<Integer>());

        AppUtils.enableEditText(firstNameField,this);
        AppUtils.enableEditText(lastNameField,this);
        AppUtils.enableEditText(mobileField,this);
        AppUtils.enableEditText(abnField,this);
        AppUtils.enableEditText(companyField,this);
        AppUtils.enableEditText(emailField,this);

        // The default country is the one whose code matches the synced prefix. selectCountry needs
        // that index to lie within countries.
        selectCountry(AppUtils.indexOfByCode(countries,AppPreferences.getInstance(activity).getSyncDto().getPrefix()));
        updateHints();

    }

    private void confirmDelete(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.validate_title);
        builder.setMessage(R.string.validate_delete_stakeholder)
                .setCancelable(false)
                .setPositiveButton(StringDecoder.decode("\u007fsst"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        deleteStakeholder();
                    }
                })
                .setNegativeButton(StringDecoder.decode("\u007fssu"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Removes the stakeholder object from the shared list, clears the draft, then starts the
     * originating screen and finishes.
     */
    private void deleteStakeholder(){
        resetDraft();
        Intent intent;

        MortgageApplication.postApplication.getStakeholders().remove(stakeholder);
        if (fromSummary){
            intent = new Intent(this, SummaryPageActivity.class);
        }else {
            intent = new Intent(this, NewMortgageActivity.class);

        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();

    }

    /**
     * Linear search that returns 0, the placeholder, when no relationship has the id. For example,
     * with relationships [placeholder, id 4, id 9], id 9 gives 2. The id must not be null, because
     * id.equals is called on it.
     */
    private int relationshipPosition(Integer id){
        for (int i = 0; i < relationships.size(); i++){
            if (id.equals(relationships.get(i).getId())){
                return i;
            }
        }
        return 0;
    }

    /**
     * Needs stakeholderIndex valid, typesById built by initRoles and countries loaded by
     * initCountries, because it reads all three.
     */
    private void loadStakeholder(){
        this.stakeholder = MortgageApplication.postApplication.getStakeholders().get(stakeholderIndex);

        emailField.setText(stakeholder.getEmail());
        mobileField.setText(stakeholder.getMobileNumber());
        // In company mode the fields are reused, mirroring readFormFields: the first-name field
        // shows the ABN, the last-name field the company name, and the company and ABN fields the
        // person's name and surname. This matches the hints set by setEntityMode.
        if (stakeholder.getIsCompany()){
            lastNameField.setText(stakeholder.getCompanyName());
            firstNameField.setText(stakeholder.getCompanyABN());
            companyField.setText(stakeholder.getName());
            abnField.setText(stakeholder.getSurname());
        }else{
            firstNameField.setText(stakeholder.getName());
            lastNameField.setText(stakeholder.getSurname());
            companyField.setText(stakeholder.getCompanyName());
            abnField.setText(stakeholder.getCompanyABN());
        }

        // The spinner is set to the position of the stored relationship id; null selects the
        // placeholder.
        if (MortgageApplication.postApplication.getStakeholders().get(stakeholderIndex).getRelationshipId() != null) {
            relationSpinner.setSelection(relationshipPosition(MortgageApplication.postApplication.getStakeholders().get(stakeholderIndex).getRelationshipId()));
        }else {
            relationSpinner.setSelection(0);
        }
        // The stored type id must be in typesById. indexOf on the description then gives the
        // spinner position, one past the type's list index.
        StakeholderType type = typesById.get(stakeholder.getStakeholderTypeId());
        int typeIndex = stakeholderTypeNames.indexOf(type.getDescription());

        // The role spinner is set only until the user has picked a role, so a later reload keeps
        // the user's choice.
        if (autoSelectRole == true){
            roleSpinner.setSelection(typeIndex);
        }

        // A null uploader flag counts as false.
        if (stakeholder.getIsUploader() != null ? stakeholder.getIsUploader() : false){
            uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
            isUploader = true;
        }
        else{
            isUploader = false;
            uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
        }


        // A null value counts as true. The toggle below is passed the inverse, so the value is
        // kept and only the icon follows it: true is passed as false, which sets true and the blue
        // icon.
        showOtherDocs = stakeholder.getShowOtherDocs() != null ? stakeholder.getShowOtherDocs() : true ;

        // Runs after the mobile text was set above and replaces it with the national part of the
        // stored number.
        preselectCountry();
        updateHints();
        toggleShowOtherDocs(!showOtherDocs);
    }

    /**
     * A null settings list makes the mobile number required (1). A non-null list without the
     * matching key leaves the 0 set by initViews. Integer.valueOf throws NumberFormatException on
     * a non-numeric value.
     */
    private void loadSettings(){
        List<SettingDto> settings = getSettings();

        if (settings != null){
            for (SettingDto setting :settings){
                // Setting keys are compared ignoring case against decoded constants.
                if (setting.getKey().equalsIgnoreCase(StringDecoder.decode("}yr~s"))){
                    mobileRequirement = Integer.valueOf(setting.getValue());
                }

                if (setting.getKey().equalsIgnoreCase(StringDecoder.decode("}yr~r"))){
                    Integer.valueOf(setting.getValue());
                }

            }
        } else {
            mobileRequirement = 1;
        }

    }

    /**
     * Uploaders get the email hint, and the mobile hint when mobileRequirement is 1, passed
     * through AppUtils.formatHtml, as setHints does for required fields. Otherwise the plain hint
     * is used and any stale error is cleared, since the field is no longer checked.
     */
    private void updateHints(){
        if (mobileRequirement != null && mobileRequirement.equals(1) ){
            if (isUploader){
                mobileField.setHint(AppUtils.formatHtml(getResources().getString(R.string.mobile)));
            }else {
                mobileField.setHint(getResources().getString(R.string.mobile));
                if (mobileField.getError() != null){
                    mobileField.setError(null);
                }
            }

        }else {
            mobileField.setHint(getResources().getString(R.string.mobile));
            if (mobileField.getError() != null){
                mobileField.setError(null);
            }
        }

        if (isUploader){
            emailField.setHint(AppUtils.formatHtml(getResources().getString(R.string.email)));
        }else {
            emailField.setHint(getResources().getString(R.string.email));
            if (emailField.getError() != null){
                emailField.setError(null);
            }
        }
    }

    /**
     * Individual-mode hints. setEntityMode replaces them on every mode switch.
     */
    private void setHints(){
        firstNameField.setHint(AppUtils.formatHtml(getResources().getString(R.string.first_name)));
        lastNameField.setHint(AppUtils.formatHtml(getResources().getString(R.string.last_name)));
        companyField.setHint(AppUtils.formatHtml(getResources().getString(R.string.entity)));
        abnField.setHint(getResources().getString(R.string.abn));

        updateHints();

    }

    /**
     * The placeholder entry goes in first so that spinner positions equal list indexes. Its label
     * comes from the headers when they hold the key, else from a string resource.
     */
    private void setupRelationships(){
        String relationship;
        StakeholderRelationship emptyRelationship = new StakeholderRelationship();
        if (labels != null && labelKeys != null &&  labelKeys.contains(StringDecoder.decode("}yrz~"))){
            relationship = getHeaderValue(labels,StringDecoder.decode("}yrz~"));
        }else {
            relationship = getResources().getString(R.string.relationship_desc);
        }

        // Saves the placeholder's label.
        relationDescription = relationship;
        emptyRelationship.setDescription(relationship);
        relationships.add(emptyRelationship);
        List<StakeholderRelationship> list = AppUtils.getStakeholderRelationships(this);
        relationships.addAll(list);
        List<String> relationNames = new ArrayList<String>();
        relationNames.clear();
        for (StakeholderRelationship relation: relationships) {
            relationNames.add(relation.getDescription());
        }


        relationAdapter = new ArrayAdapter<>(this,R.layout.spinner,relationNames);
        relationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        relationSpinner.setAdapter(relationAdapter);
        relationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes relationships directly because of the placeholder-first
                // layout.
                selectedRelationship =  relationships.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Run before each validation so that only the current errors show.
     */
    private void clearErrors(){
        abnField.setError(null);
        companyField.setError(null);
        emailField.setError(null);
        firstNameField.setError(null);
        lastNameField.setError(null);
        mobileField.setError(null);
    }

    /**
     * Builds the stakeholder's template set from what the document screen returned. Only groups
     * whose template list is non-empty are included, each copied with its id, name and
     * description. One manually selected group is then added from selectedDocumentIds when that
     * map is non-empty.
     */
    private void buildTemplateSet(boolean company){
        PostTemplateSetDto templateSet = new PostTemplateSetDto();
        templateSet.setId(templateSetId);
        templateSet.setTemplateGroups(new ArrayList<PostTemplateGroupDto>());

        // The group order follows the HashMap's key iteration order.
        List<Integer> groupIds = new ArrayList<>(templateGroups.keySet());
        for (int i= 0; i <groupIds.size();i++){
            PostTemplateGroupDto apiGroup = new PostTemplateGroupDto();
            apiGroup.setIsManuallySelected(false);

            List<TemplateDto> templates = this.templates.get(groupIds.get(i));
            List<PostTemplateDto> apiTemplates = new ArrayList<>();


            // A group id with no templates or an empty list is skipped entirely.
            if (templates != null && templates.size() > 0){
                for (TemplateDto tempDto: templates ) {
                    PostTemplateDto apiTemplate = new PostTemplateDto();
                    apiTemplate.setId(tempDto.getId());
                    apiTemplate.setDescription(tempDto.getDescription());
                    apiTemplate.setName(tempDto.getName());

                    apiTemplates.add(apiTemplate);
                }

                apiGroup.setTemplates(apiTemplates);
                apiGroup.setId(groupIds.get(i));
                apiGroup.setName(templateGroups.get(groupIds.get(i)).getName());
                apiGroup.setDescription(templateGroups.get(groupIds.get(i)).getDescription());


                templateSet.getTemplateGroups().add(apiGroup);
            }
        }
        List<PostTemplateDto> templateDtos = new ArrayList<PostTemplateDto>();


        // Keys are only used to walk the map; the values become template ids. For example, {5→12,
        // 7→30} gives a manual group with templates 12 and 30.
        Map<Integer,Integer> selectedDocumentsMap = new HashMap<>();
        selectedDocumentsMap.putAll(selectedDocumentIds);

        List<Integer> templateIds = new ArrayList<>();
        for (Integer id: selectedDocumentsMap.keySet() ) {
            templateIds.add(id);
        }


        if (selectedDocumentsMap.size() > 0){
            for (int i = 0; i< templateIds.size();i++){
                PostTemplateDto template = new PostTemplateDto();
                template.setId(selectedDocumentsMap.get(templateIds.get(i)));
                templateDtos.add(template);
            }

            PostTemplateGroupDto manualGroup = new PostTemplateGroupDto();
            // The manual group's name is a decoded constant; it is marked as manually selected,
            // and its templates carry only ids.
            manualGroup.setName(StringDecoder.decode("}yr\u007fz"));
            manualGroup.setIsManuallySelected(true);
            manualGroup.setTemplates(templateDtos);
            templateSet.getTemplateGroups().add(manualGroup);

        }


        // Replaces any previous template set on the stakeholder.
        stakeholder.setTemplateSet(templateSet);
    }

    /**
     * Runs only when validateInput reports no errors (it returns true on errors). The role is kept
     * when the placeholder is selected, and the relationship's own id is stored.
     */
    private void updateStakeholder(boolean company){
        if (!validateInput(company) ){
            stakeholder.setEmail(emailValue);
            // The mobile number is stored as AppUtils.formatPhoneNumber applied to the country
            // code text followed by the typed national number.
            stakeholder.setMobileNumber(AppUtils.formatPhoneNumber(activity,countryCodeValue+mobileValue));
            stakeholder.setName(firstNameValue);
            stakeholder.setSurname(lastNameValue);
            stakeholder.setIsCompany(company);
            // For an individual, the company name and ABN keep whatever the stakeholder already
            // held.
            if (company == true){
                stakeholder.setCompanyName(companyNameValue);
                stakeholder.setCompanyABN(abnValue);
            }




            // With the placeholder chosen, the stakeholder keeps its current type id.
            if (roleSpinner.getSelectedItemPosition() != 0){

                StakeholderType type = typesByDescription.get(roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition()).toString());
                int roleId = type.getId();


                stakeholder.setStakeholderTypeId(roleId);
            }

            // With the placeholder chosen, the relationship is cleared here, whereas
            // storeStakeholder leaves it unchanged.
            if (relationSpinner.getSelectedItemPosition() != 0){
                stakeholder.setRelationshipId(relationships.get(relationSpinner.getSelectedItemPosition()).getId());
            }else {
                stakeholder.setRelationshipId(null);
            }

            StakeholderApplicationRole role = new StakeholderApplicationRole();
            if (isUploader == true){

                role.setStakeholderRoleId(2);
                stakeholder.setIsUploader(true);
            } else {
                stakeholder.setIsUploader(false);
            }
            stakeholder.setShowOtherDocs(showOtherDocs);
            resetDraft();
            // The stakeholder is normally the same object as the list entry; it is stored back at
            // its index.
            MortgageApplication.postApplication.getStakeholders().set(stakeholderIndex, stakeholder);

            // Starts the originating screen and finishes, so this activity leaves the back stack.
            Intent intent = new Intent(this, fromSummary ? SummaryPageActivity.class : NewMortgageActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        }
    }

    /**
     * storeStakeholder with add true appends a new stakeholder, or replaces the entry at
     * stakeholderIndex when editing, before returning to the originating screen.
     */
    private void addStakeholder(boolean company) {
        if (!validateInput(company)) {

            storeStakeholder(company, true);
            Intent intent;
            if (fromSummary) {
                intent = new Intent(this, SummaryPageActivity.class);
            } else {
                intent = new Intent(this, NewMortgageActivity.class);
            }
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        }

    }

    public void pickContact(){
        // The action string is a decoded constant applied to the contacts URI. Request code 100
        // routes the result to ContactsReader in onActivityResult.
        Intent contactIntent = new Intent(StringDecoder.decode("}{r\u007f\u007f"),ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(contactIntent, 100);
    }


    /**
     * Finds every view and wires the listeners. It runs first in onCreate because the later setup
     * steps use these views.
     */
    public void initViews(){

        // A default value that loadSettings overwrites right after.
        mobileRequirement = 0;

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = ((TextView)toolbar.findViewById(R.id.toolbar_title));
        textView.setText(R.string.title_co_additional_sender);


        setSupportActionBar(toolbar);
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        // The toolbar height is 45 dp converted to pixels.
        layoutParams.height = (int) AppUtils.dpToPx(45,this);
        toolbar.setLayoutParams(layoutParams);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        roleSpinner = (Spinner) findViewById(R.id.spinner_roles);

        relationSpinner = (Spinner) findViewById(R.id.spinner_relation);

        uploadCheckbox = (ImageView) findViewById(R.id.upload_co_borrow_checkbox);
        selectContactButton = (ImageView) findViewById(R.id.select_contact);
        addDocumentButton = (ImageView) findViewById(R.id.add_document_button);
        searchAbnButton = (ImageView) findViewById(R.id.search_abn);

        firstNameField = (EditText) findViewById(R.id.edtFirstName);
        lastNameField = (EditText) findViewById(R.id.edtLastName);
        mobileField = (EditText) findViewById(R.id.edtMobile);
        emailField = (EditText) findViewById(R.id.edtEmail);
        companyField = (EditText) findViewById(R.id.edtCompany);
        abnField = (EditText) findViewById(R.id.edtAbn);

        companyButton = (TextView) findViewById(R.id.btnCompany);
        individualButton = (TextView) findViewById(R.id.btnIndividual);

        cancelButton = (Button) findViewById(R.id.cancel_button);
        saveButton = (Button) findViewById(R.id.save_button);

        countryField = (EditText) findViewById(R.id.edtCountry);
        countryFlag = (ImageView) findViewById(R.id.selectedCountry);

        firstLayout = (RelativeLayout) findViewById(R.id.firstLayout);
        RelativeLayout uploaderLayout = (RelativeLayout) findViewById(R.id.upload_layout);

        // Applied before the listeners are set, so all typed email text passes through
        // noSpaceFilter.
        emailField.setFilters(new InputFilter[]{noSpaceFilter});

        saveButton.setOnClickListener(saveClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
        spinnerLayout = (RelativeLayout) findViewById(R.id.spinner_layout);
        showOtherDocsCheckbox = (ImageView) findViewById(R.id.can_see_other_upload_checkbox);
        // Passes the current value, which toggleShowOtherDocs inverts.
        showOtherDocsCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleShowOtherDocs(showOtherDocs);
            }
        });

        addDocumentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A role must be chosen, because its type id goes into the extras; otherwise a
                // toast is shown.
                if (roleSpinner.getSelectedItemPosition() != 0 ){
                    Intent intent = new Intent(AdditionalSender.this,DocumentSet1Activity.class);
                    StakeholderType type = typesByDescription.get(roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition()).toString());
                    int typeId = type.getId();
                    Bundle bundle = new Bundle();
                    // Bundle keys and one value are decoded constants; the chosen role's type id
                    // is added.
                    bundle.putInt(StringDecoder.decode("}{s~}"),2);
                    bundle.putInt(StringDecoder.decode("}z{u|"),typeId);



                    // Earlier choices from the document screen are sent back so it can show them.
                    if (templates != null && templates.size() > 0)
                        intent.putExtra(StringDecoder.decode("}z{u~"),templates);

                    if (templateGroups != null && templateGroups.size() > 0)
                        intent.putExtra(StringDecoder.decode("}{w{~"),templateGroups);


                    bundle.putInt(StringDecoder.decode("~\u007fst"),entityMode);
                    // The stored stakeholder is passed only when its company flag matches the
                    // current mode. For example, editing a company stakeholder while in individual
                    // mode sends no stakeholder.
                    if (editing == true){
                        String matching = StringDecoder.decode("}{s|r");
                        if ( (stakeholder.getIsCompany() ? 1 : 0) == entityMode){
                            bundle.putBoolean(matching,true);
                            bundle.putSerializable(AppUtils.stakeHolderKey,stakeholder);
                            bundle.putInt(AppUtils.documentPositionKey, stakeholderIndex);
                        }
                    }

                    boolean isCompany;

                    if (entityMode == 0){
                        isCompany = false;
                    }else {
                        isCompany = true;
                    }

                    // Makes validateFields run silently, with no toasts or field errors, for this
                    // check. The flag is reset once the activity has been launched.
                    setLoggedIn(true);
                    // Invalid input sends only the first bundle. Valid input stores the
                    // stakeholder, adding it to the list when new, and sends a second bundle with
                    // its index; the first bundle is not attached in that case.
                    if (validateInput(isCompany)){
                        intent.putExtras(bundle);
                    } else {
                        storeStakeholder(isCompany,true);
                        // Kept so that onActivityResult can switch to editing this entry if the
                        // document screen returns cancelled with its flag.
                        stakeholderIndex = MortgageApplication.postApplication.getStakeholders().indexOf(stakeholder);
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt(AppUtils.documentPositionKey, stakeholderIndex);
                        bundle1.putInt(StringDecoder.decode("}{s~}"),stakeholderIndex);
                        bundle1.putSerializable(AppUtils.stakeHolderKey,stakeholder);
                        bundle1.putBoolean(StringDecoder.decode("}{s|r"),true);
                        bundle1.putBoolean(StringDecoder.decode("}yr}s"),true);
                        intent.putExtras(bundle1);
                    }


                    // The result comes back as request 101 and fills the template fields read by
                    // buildTemplateSet.
                    startActivityForResult(intent,101);
                    setLoggedIn(false);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                }else {
                    Toast.makeText(AdditionalSender.this, StringDecoder.decode("}yr~~"), Toast.LENGTH_SHORT).show();
                }



            }
        });

        searchAbnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In company mode this button shows the contact list icon. It asks for permissions
                // with request 100, and a grant leads to pickContact.
                PermissionChecker.checkSelfPermision(AdditionalSender.this, AppUtils.getLegacyPermissions(), AdditionalSender.this, 100);
            }
        });

        selectContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The tag is set by setEntityMode. The company tag validates the text of
                // firstNameField, which holds the ABN in company mode, and needs a network
                // connection. Any other tag starts contact picking.
                if (((String) view.getTag()).equals(StringDecoder.decode("}yr~}"))){
                    if (!firstNameField.getEditableText().toString().isEmpty()) {
                        if (NetworkUtils.isOnline(AdditionalSender.this)) {
                            validateAbn(firstNameField.getEditableText().toString());
                        }else {
                            new ErrorDialog(AdditionalSender.this, ErrorDialog.ErrorType.NO_INTERNET);
                        }
                    }
                }else {
                    PermissionChecker.checkSelfPermision(AdditionalSender.this, AppUtils.getLegacyPermissions(), AdditionalSender.this, 100);

                }

            }
        });

        firstLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard so it does not cover the country list.
                AppUtils.hideKeyboard(AdditionalSender.this);
                countryPopup.showAsDropDown(countryFlag);
            }
        });
        emailField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // Email is verified on focus loss unless a type switch has just suppressed it. The
                // flag is cleared on every focus change, so the suppression covers exactly one
                // change.
                if (!hasFocus && (!suppressEmailLookup)) {
                    EmailVerifier fetcher = new EmailVerifier(AdditionalSender.this, emailField);
                    fetcher.checkConnectionAndVerify();
                }
                suppressEmailLookup = false;
            }
        });
        uploadCheckbox.setOnClickListener(uploadClickListener);

        individualButton.setOnClickListener(typeClickListener);
        companyButton.setOnClickListener(typeClickListener);

        // Each field watcher clears that field's error as soon as it has text; none of them
        // revalidates.
        firstNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (firstNameField.getText().length() > 0){
                    firstNameField.setError(null);
                }

            }
        });

        lastNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (lastNameField.getText().length() > 0){
                    lastNameField.setError(null);
                }

            }
        });

        companyField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (companyField.getText().length() > 0){
                    companyField.setError(null);
                }

            }
        });

        abnField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (abnField.getText().length() > 0){
                    abnField.setError(null);
                }

            }
        });

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (emailField.getText().length() > 0){
                    emailField.setError(null);
                }

            }
        });

        mobileField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mobileField.getText().length() > 0){
                    mobileField.setError(null);
                }

            }
        });
    }

    /**
     * Builds the country popup and selects the default country. It must run before loadStakeholder
     * or fillContactFields look up countries.
     */
    public void initCountries(){

        countryAdapter = new CountryListAdapter(this);
        countries = AppUtils.loadListItems(this);
        countryAdapter.addAll(countries);

        countryPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popuplayout, null);
        countryList = (ListView) view.findViewById(R.id.listView);

        countryList.setAdapter(countryAdapter);

        countryPopup.setFocusable(true);
        countryPopup.setOutsideTouchable(true);
        countryPopup.setBackgroundDrawable(new BitmapDrawable());


        countryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick puts the country's tag into countryField and its flag into countryFlag,
                // moves focus to the mobile field with the cursor at its end, and closes the
                // popup.
                selectedCountry = (ListItem) countryAdapter.getItem(position);
                 countryField.setText(selectedCountry.getTag());
                mobileField.requestFocus();
                if (mobileField.getText().toString() != null && mobileField.getText().toString().length() > 0) {
                    mobileField.setSelection(mobileField.getText().length());
                }
                countryFlag.setImageResource(selectedCountry.getResourceId());


                countryPopup.dismiss();
            }
        });
        countryPopup.setFocusable(true);
        countryPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        countryPopup.setHeight((int) AppUtils.dpToPx(250,AdditionalSender.this));
        countryPopup.setContentView(view);

        selectCountry(AppUtils.indexOfByCode(countries,AppPreferences.getInstance(activity).getSyncDto().getPrefix()));
    }

    /**
     * Runs only when editing a stakeholder with a stored mobile number. AppUtils derives the
     * country id from the number; if no country has that id the current one stays. The national
     * number replaces the field text only when it is positive.
     */
    public void preselectCountry() {

        if (editing == true && stakeholder.getMobileNumber() != null ){
            int countryId = AppUtils.getCountryCode(activity,stakeholder.getMobileNumber());
            if (countries != null){
                int index = AppUtils.indexOfById(countries,countryId);
                if (index >= 0) {
                    selectCountry(index);
                }
                long number = AppUtils.getNationalNumber(activity,stakeholder.getMobileNumber());
                if (number > 0){
                    mobileField.setText(String.valueOf(number));
                }
            }
        }
    }

    /**
     * Builds the role spinner with a placeholder at 0 and both lookup maps, and picks the default
     * role for new stakeholders. typesById must exist before loadStakeholder runs.
     */
    public void initRoles(){
        stakeholderTypes = AppUtils.getStakeholderTypes(this);
        typesById = new HashMap<>();

        for (StakeholderType type: stakeholderTypes
             ) {
            typesById.put(type.getId(),type);
        }
        int defaultRole = -1;

        stakeholderTypeNames = new ArrayList<String>();
        typesByDescription = new HashMap<>();

        // The placeholder text is a decoded constant passed through formatHtml.
        stakeholderTypeNames.add(AppUtils.formatHtml(StringDecoder.decode("}}rt")).toString());
        for (StakeholderType type:stakeholderTypes) {
            stakeholderTypeNames.add(type.getDescription());
            typesByDescription.put(type.getDescription(),type);
            // When several types are flagged as default, the last one wins.
            if (type.getIsDefaultForAdditional()){
                defaultRole = stakeholderTypes.indexOf(type);
            }
        }


        if (defaultRole >= 0){
            // Converts the list index to a spinner position through the description. For example,
            // a default at type index 2 becomes position 3.
            defaultRole = stakeholderTypeNames.indexOf(stakeholderTypes.get(defaultRole).getDescription());
        }

        typeAdapter = new ArrayAdapter<>(this,R.layout.spinner,stakeholderTypeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(typeAdapter);

        // Applied only to new stakeholders; when editing, loadStakeholder chooses the role.
        if (defaultRole >= 0 && editing == false){
            roleSpinner.setSelection(defaultRole);
        }

        roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For the placeholder the lookup may find no type. The position != 0 test below
                // short-circuits before that type is used.
                StakeholderType type = typesByDescription.get(roleSpinner.getItemAtPosition(position).toString());
                autoSelectRole = false;
                // A role counts as a company role when its IndividualCompany value is not
                // INDCOMP_IND. A mismatch clicks the other mode button, which runs
                // typeClickListener. For example, in individual mode, picking such a role clicks
                // companyButton and sets entityMode to 1.
                boolean company = position != 0 && !type.getIndividualCompany().getValue().equals(IndividualCompany.INDCOMP_IND);
                if (company && entityMode == 0){
                    companyButton.performClick();
                }else if ( !company && entityMode == 1){
                    individualButton.performClick();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Checks every rule instead of stopping at the first failure, marks the failing fields, and
     * returns AppUtils.failStatus if any failed, else successStatus. mobile arrives with the
     * country code text in front of it.
     */
    public String validateFields(String firstName,String lastName, String email,String mobile,boolean company,String companyName,String abn){

        int error = 0;
        boolean isLoggedIn = getLoggedIn();

        boolean displayMessages = true;
        // Silent while the logged-in flag is set, as the document button does.
        if (isLoggedIn == true){
            displayMessages = false;
        }


        // Shows an extra toast when a role is chosen for an uploader but all four name and contact
        // fields are empty. The checks below still flag each field.
        if (AppUtils.isNotEmpty(firstName) == false && AppUtils.isNotEmpty(lastName) == false
                && roleSpinner.getSelectedItemPosition() != 0 && isUploader == true
                && AppUtils.isNotEmpty(email) == false && AppUtils.isNotEmpty(mobile) == false){
            if (displayMessages) {
                Toast.makeText(this, StringDecoder.decode("}yr\u007fy"),Toast.LENGTH_SHORT).show();
            }
            error = 1;
        }




        // A role must be chosen.
        if (roleSpinner.getSelectedItemPosition() == 0){
            if (displayMessages) {
                Toast.makeText(this, StringDecoder.decode("}yr~~"), Toast.LENGTH_SHORT).show();
            }
            error =  1;
        }

        // A company needs only the company name, typed in the last-name field. An individual needs
        // both the first and the last name.
        if (company){
            if (AppUtils.isNotEmpty(companyName) == false){
                if (displayMessages) {
                    lastNameField.setError(getString(R.string.validate_empty_company_name));
                }
                error =  1;
            }
        }else {
            if (AppUtils.isNotEmpty(firstName) == false){
                if (displayMessages) {
                    firstNameField.setError(getString(R.string.validate_empty_name));
                }
                error =  1;
            }
            if (AppUtils.isNotEmpty(lastName) == false){
                if (displayMessages) {
                    lastNameField.setError(getString(R.string.validate_empty_lastname));
                }
                error =  1;
            }
        }

        if (isUploader == true){

            // The format check runs before the emptiness check, so for an empty email the later
            // setError shows the empty-email message.
            if (AppUtils.matchesPrimaryPattern(email) == false){
                if (displayMessages) {
                    emailField.setError(getString(R.string.email_validation));
                }
                error =  1;
            }


            if (AppUtils.isNotEmpty(email) == false){
                if (displayMessages) {
                    emailField.setError(getString(R.string.validate_empty_email));
                }
                error =  1;
            }
            // The mobile number is checked only when settings require it. As with email, the
            // emptiness message is set last.
            if (mobileRequirement != null && mobileRequirement.equals(1)){

                if (AppUtils.isMobileNumber(activity,mobile) == false){
                    if (displayMessages) {
                        mobileField.setError(getString(R.string.phone_validation));
                    }
                    error =  1;
                }

                if (AppUtils.isNotEmpty(mobile) == false){
                    if (displayMessages) {
                        mobileField.setError(getString(R.string.validate_empty_mobile));
                    }
                    error =  1;
                }

            }

        }


        return error == 1 ? AppUtils.failStatus : AppUtils.successStatus;

    }

    /**
     * Shows the rationale dialog when PermissionChecker says one is due; its confirm button asks
     * again through onConfirm. Otherwise it asks straight away.
     */
    public void requestPermissions(int requestCode, String[] permissions, String messageRequirement){
        if (PermissionChecker.shouldShowRequestPermissionRationale(this,permissions)){
            PermissionConfirmDialog.newInstance(permissions,requestCode, messageRequirement).show(getSupportFragmentManager(),StringDecoder.decode("}{rus"));
        }else {
            PermissionChecker.askForPermission(this, permissions, this, requestCode);
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog, String[] permissions, int requestCode) {
        // The dialog is dismissed before the request, and the result returns to this activity's
        // permission callbacks.
        dialog.dismiss();
        PermissionChecker.askForPermission(this,permissions,this,requestCode);
    }

    @Override
    public void onContactSelected(ContactSelection contact) {
        if (contact.getEmailAddress() != null){
            // Keeps the text that starts 3 characters after the decoded marker. For example, a
            // marker at index 5 keeps the text from index 8. With no marker, indexOf gives -1 and
            // the first 2 characters are dropped.
            int firstIndex = contact.getEmailAddress().indexOf(StringDecoder.decode("tzu~"))+3;
            String formatedEmail = contact.getEmailAddress().substring(firstIndex,contact.getEmailAddress().length());
            contact.setEmailAddress(formatedEmail);
        }
        if (contact.getPhoneNumber() != null){
            int firstIndex = contact.getPhoneNumber().indexOf(StringDecoder.decode("tzu~"))+3;
            String formatedPhoneNumber = contact.getPhoneNumber().substring(firstIndex,contact.getPhoneNumber().length());
            contact.setPhoneNumber(formatedPhoneNumber);
        }
        fillContactFields(contact);
    }

    @Override
    public void onAbnValidated(ABNEntityDto entity) {
        super.onAbnValidated(entity);
        lastNameField.setText(entity.getCompanyName());
    }

    /**
     * Copies the form into the stakeholder, applies the chosen role and relationship, builds the
     * template set for new stakeholders, clears documents when the role changed, and updates the
     * submission forms. With add true it also puts the stakeholder into the shared list. The Value
     * strings must already be read, as validateInput does.
     */
    public void storeStakeholder(boolean company, boolean add ){
        fillStakeholder(company);
        // -1 stands for a stakeholder that had no role yet.
        Integer originalRole = -1;

        if (stakeholder.getStakeholderTypeId() != null){
            originalRole = stakeholder.getStakeholderTypeId();
        }

        if (roleSpinner.getSelectedItemPosition() != 0) {

            StakeholderType type = typesByDescription.get(roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition()).toString());
            int roleId = type.getId();
            stakeholder.setStakeholderTypeId(roleId);


        }
        // With the placeholder chosen, any stored relationship id is kept.
        if (relationSpinner.getSelectedItemPosition() != 0){
            StakeholderRelationship relationship = relationships.get(relationSpinner.getSelectedItemPosition());
            int id = relationship.getId();
            stakeholder.setRelationshipId(id);
        }

        // Only new stakeholders get a template set built here; an edited one keeps its set unless
        // the rule below clears it.
        if (editing == false){
            buildTemplateSet(company);
        }

        // The comparison id is a decoded constant. When the stored role is neither that id nor the
        // newly chosen role, the documents and the template set are cleared. For example, a stored
        // role 3 changed to 4 clears them when 3 is not that constant.
        int secondary = Integer.parseInt(StringDecoder.decode("xzzy"));
        if (!originalRole.equals(secondary) && !originalRole.equals(stakeholder.getStakeholderTypeId())) {
            stakeholder.setOutDocuments(new ArrayList<>());
            stakeholder.setTemplateSet(null);
        }

        stakeholder.setIsPrimary(false);


        stakeholder.setShowOtherDocs(showOtherDocs);
        // updateUploaderState matches saved forms by email, so it runs after fillStakeholder has
        // set the email.
        setUploader(isUploader);

        if (add){
            if (editing == false) {
                // The contains check keeps repeated saves of the same object, for example after
                // the document button already stored it, from adding a duplicate.
                if (!MortgageApplication.postApplication.getStakeholders().contains(stakeholder)) {
                    MortgageApplication.postApplication.getStakeholders().add(stakeholder);
                }

            }
            else{
                boolean isLaunched = false;
                if(fromSummary == true){
                    isLaunched = true;
                }

                // When editing, the entry at stakeholderIndex is replaced instead of appended.
                MortgageApplication.postApplication.getStakeholders().set(stakeholderIndex, stakeholder);
            }
        }

        resetDraft();

    }

    /**
     * Clears the contact fields, restores the default country, then fills the name fields for the
     * current mode. In company mode the contact's names go into the company and ABN fields, which
     * hold the person's names there.
     */
    public void fillContactFields(ContactSelection contact){
        mobileField.setText(StringDecoder.decode("~}"));
        emailField.setText(StringDecoder.decode("~}"));
        selectCountry(AppUtils.indexOfByCode(countries,AppPreferences.getInstance(activity).getSyncDto().getPrefix()));
        if (companyMode) {
            companyField.setText(contact.getGivenName());
            abnField.setText(contact.getFamilyName());

        } else {
            firstNameField.setText(contact.getGivenName());
            lastNameField.setText(contact.getFamilyName());
        }
        emailField.setText(contact.getEmailAddress());

        if (contact.getPhoneNumber() != null) {


            // A positive country code selects the matching country and writes the national number.
            // Otherwise the raw number is written and the default country is used.
            int countryCode = AppUtils.getCountryCode(activity,contact.getPhoneNumber());
            if (countryCode > 0){
                if (countries != null){
                    int index = AppUtils.indexOfById(countries,countryCode);
                    if (index >= 0){
                        selectCountry(index);
                    }

                    long number = AppUtils.getNationalNumber(activity,contact.getPhoneNumber());
                    if (number > 0){
                        mobileField.setText(String.valueOf(number));
                    }
                }

            }else {
                mobileField.setText(String.valueOf(contact.getPhoneNumber()));
                selectCountry(AppUtils.indexOfByCode(countries,AppPreferences.getInstance(activity).getSyncDto().getPrefix()));
            }
        }
    }

    /**
     * Keeps saved submission forms, keyed by the stakeholder's email, in line with the uploader
     * flag. An uploader who already has a form is left as is. A new form is cached only when the
     * stakeholder has a template set and some of mortgageApplication's out documents belong to that set's step. A
     * non-uploader's forms and cached document ids are removed.
     */
    public void updateUploaderState(Boolean isUploader) {

        StakeholderApplicationRole role = new StakeholderApplicationRole();

        if (isUploader == true){
            role.setStakeholderRoleId(2);
            stakeholder.setIsUploader(true);

        } else {
            stakeholder.setIsUploader(false);
        }


        // The saved forms and cached document ids come from BaseActivity helpers and are written
        // back through saveCachedData.
        List<SubmissionForm> saved = getSavedSearches();
        List<SubmissionForm> upForms = new ArrayList<SubmissionForm>();
        HashMap<String,List<Integer>> docMap;

        if (this.stakeholder.getIsUploader()){
            boolean hasForm = false;
            for (SubmissionForm form : saved) {
                // Only the first form whose code equals the stakeholder's email counts.
                if (form.getCode().equals(stakeholder.getEmail())) {
                    upForms.add(form);
                    hasForm = true;
                    break;
                }

            }


            // The early returns here and below skip the mortgageApplication updates at the end of the method.
            if (hasForm) {
                return;
            }
            SubmissionForm upform = new SubmissionForm();

            upform.setStakeholder(stakeholder);
            upform.setDraft(true);
            upform.setCode(stakeholder.getEmail());
            upform.setTotalSteps(stakeholder.getStakeholderTypeId());
            List<OutDocument> outDocs;
            if (mortgageApplication.getOutDocuments() != null) {
                outDocs = mortgageApplication.getOutDocuments();
            } else {
                outDocs = new ArrayList<OutDocument>();
            }
            upform.setDocuments(outDocs);

            if (stakeholder.getTemplateSet() == null){
                return;
            }

            // Out documents are kept only when their ids appear in the step list keyed by the
            // template set id. If none match, nothing is cached.
            List<OutDocumentDto> docs = mortgageApplication.getDocumentsByStep().get(stakeholder.getTemplateSet().getId());
            List<Integer> docIds = new ArrayList<>();
            if (docs != null && docs.size() > 0){
                List<Object> ids = new ArrayList<Object>();
                for (OutDocumentDto doc2 : docs) {
                    ids.add(doc2.getId());

                }
                for (OutDocument doc : outDocs) {
                    if (ids.contains(doc.getId())) {
                        docIds.add(doc.getId());
                    }
                }

                if (docIds.size() <= 0){
                    return;
                }

                // The new form is marked submitted, its matching document ids are cached under the
                // email, and both are saved.
                upform.setSubmitted(true);
                docMap = getCachedData();
                docMap.put(upform.getCode(),docIds);

                saved.add(upform);
                saveCachedData(saved,docMap);


            }else {
                return;
            }

        }
        else {
            // For a non-uploader, every form whose code is the email is dropped along with its
            // cached document ids.
            List<SubmissionForm> forms = new ArrayList<SubmissionForm>();
            docMap = getCachedData();
            for (SubmissionForm form : saved) {
                if (form.getCode().equals(stakeholder.getEmail())) {
                    docMap.remove(form.getCode());
                }else{
                    forms.add(form);
                }

            }

            saveCachedData(forms,docMap);
            saved = forms;
        }

        // Reached after a new uploader form has been saved, or after a non-uploader's forms have
        // been removed.
        mortgageApplication.setItems(saved);
        mortgageApplication.setIndexMap(docMap);
    }

    @Override
    public void denied(String[] permissions, int requestCode) {

    }

    @Override
    public void granted(String[] permissions, int requestCode) {
        // Request 100 is the contact-picking request; this and onPermissionGranted both start the
        // picker.
        if(requestCode == 100){
            pickContact();
        }
    }

    /**
     * Delegates to updateUploaderState with the given flag.
     */
    public void setUploader(boolean currUploadState) {
        updateUploaderState(currUploadState);
    }


    /** Reads and checks the form; returns true when the input has errors. */
    public boolean validateInput(boolean company){
        readFormFields(company);
        // Errors are cleared before the check so that only the current failures are shown.
        clearErrors();
        boolean hasErrors = hasFormErrors(company);

        return hasErrors;
    }

    /**
     * The index must lie within countries. The popup list is scrolled to the same position when it
     * exists.
     */
    public void selectCountry(int selected) {
        if (countries != null) {
            selectedCountry = countries.get(selected);
            countryField.setText(selectedCountry.getTag());
            countryFlag.setImageResource(selectedCountry.getResourceId());
            if (countryList != null) {
                countryList.setSelection(selected);
            }
        }
    }


    /**
     * Snapshots the form into the Value strings. In company mode the fields are remapped: company
     * field → name, ABN field → surname, first-name field → ABN, last-name field → company name.
     */
    public void readFormFields(boolean company){

        if (company){
            firstNameValue = companyField.getText().toString().trim();
            lastNameValue = abnField.getText().toString().trim();
            abnValue = firstNameField.getText().toString().trim();
            companyNameValue = lastNameField.getText().toString().trim();
        }else {

            firstNameValue = firstNameField.getText().toString().trim();
            lastNameValue = lastNameField.getText().toString().trim();
            abnValue = abnField.getText().toString().trim();
            companyNameValue = companyField.getText().toString().trim();
        }

        emailValue = emailField.getText().toString().trim();
        mobileValue = mobileField.getText().toString().trim();
        // The country code text is not trimmed; it is put in front of the mobile number for
        // validation and storage.
        countryCodeValue = countryField.getText().toString();
    }

    /**
     * Reads only the Value strings, so readFormFields must run first. Company name and ABN are
     * written only in company mode.
     */
    public void fillStakeholder(boolean company) {

        stakeholder.setEmail(emailValue);
        stakeholder.setMobileNumber(AppUtils.formatPhoneNumber(activity,countryCodeValue+mobileValue));
        stakeholder.setName(firstNameValue);
        stakeholder.setSurname(lastNameValue);
        stakeholder.setIsCompany(company);

        if (company) {
            stakeholder.setCompanyName(companyNameValue);
            stakeholder.setCompanyABN(abnValue);
        }

    }

    /**
     * Passes the country code followed by the mobile number, and maps AppUtils.failStatus
     * (compared ignoring case) to true.
     */
    public boolean hasFormErrors(boolean company) {
        String validationStatus = validateFields(firstNameValue, lastNameValue, emailValue, countryCodeValue+mobileValue, company, companyNameValue,abnValue);
        if (validationStatus.equalsIgnoreCase(AppUtils.failStatus)) {
                return true;
            } else {
                return false;
            }
    }

    /**
     * Sets the opposite of the passed value and the matching icon. For example, passing true
     * stores false with the grey icon.
     */
    public void toggleShowOtherDocs(boolean displayed){


        if (displayed){
            showOtherDocs = false;

            showOtherDocsCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
        }else {
            showOtherDocs = true;

            showOtherDocsCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
        }
    }

    /**
     * Switches between individual and company mode. It loads the stored stakeholder only when
     * editing one of the matching kind; in every other case it resets the form.
     */
    View.OnClickListener typeClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // resetForm and loadStakeholder move focus away from the email field, and this flag
            // keeps that focus loss from starting email verification.
            suppressEmailLookup = true;

            if (v.getId() == R.id.btnIndividual) {
                individualButton.setSelected(true);
                companyButton.setSelected(false);
                entityMode = 0;
                companyMode = false;
                companyField.setVisibility(View.GONE);
                abnField.setVisibility(View.GONE);
                clearErrors();
                setEntityMode(false);
                // The stored data is loaded only when its company flag matches the chosen mode;
                // otherwise the form is reset.
                if (editing && !stakeholder.getIsCompany()){
                    loadStakeholder();
                    if (relationshipAdded){
                        setupRelationships();
                    }
                }else {
                    resetForm();
                }



            } else {
                clearErrors();
                individualButton.setSelected(false);
                companyButton.setSelected(true);
                setEntityMode(true);
                companyMode = true;
                entityMode = 1;
                companyField.setVisibility(View.VISIBLE);
                abnField.setVisibility(View.VISIBLE);
                if (editing && stakeholder.getIsCompany()){
                    loadStakeholder();
                }else {
                    resetForm();


                }


            }

        }

    };

    /**
     * Inverts the passed state and sets the matching checkbox icon, then refreshes the hints
     * because required fields depend on the uploader flag.
     */
    public void toggleUploader(boolean currUploadState){
        if (currUploadState) {
            isUploader = false;

            uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
        }else {
            isUploader = true;

            uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
        }
        updateHints();
    }

    /**
     * Company mode reuses the four name fields for ABN, company name and the person's names, and
     * hides the relationship spinner. It also swaps the two buttons' icons and sets a tag that
     * makes selectContactButton run ABN validation. Individual mode restores the hints, icons and
     * contact tag.
     */
    public void setEntityMode(boolean isCompany){

        if (isCompany){
            firstNameField.setHint(getString(R.string.abn));
            lastNameField.setHint(AppUtils.formatHtml(getString(R.string.entity)));
            companyField.setHint(getString(R.string.first_name));
            abnField.setHint(getString(R.string.last_name));
            spinnerLayout.setVisibility(View.GONE);
            searchAbnButton.setVisibility(View.VISIBLE);
            selectContactButton.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_search));
            searchAbnButton.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_contactlist));
            selectContactButton.setTag(StringDecoder.decode("}yr~}"));
        } else {
            firstNameField.setHint(AppUtils.formatHtml(getResources().getString(R.string.first_name)));

            lastNameField.setHint(AppUtils.formatHtml(getResources().getString(R.string.last_name)));
            companyField.setHint(getString(R.string.entity));
            abnField.setHint(getString(R.string.abn));
            spinnerLayout.setVisibility(View.VISIBLE);
            searchAbnButton.setVisibility(View.GONE);
            selectContactButton.setTag(StringDecoder.decode("}yr~|"));
            searchAbnButton.setVisibility(View.GONE);
            selectContactButton.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_contactlist));
            searchAbnButton.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_search));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code first and the request code second. Only RESULT_OK reads
        // contact or document data.
        switch (resultCode){
            case RESULT_OK:{
                switch (requestCode){
                    case 100:{
                        new ContactsReader(this, this).onActivityResult(requestCode, resultCode, data);

                        break;
                    }
                    case 101:{
                        // Extras keyed by decoded constants fill the template fields read by
                        // buildTemplateSet and sent back by the document button; the casts are
                        // unchecked.
                        templateSetId = data.getIntExtra(StringDecoder.decode("}z{ur"),0);
                        templateGroups = (HashMap<Integer, TemplateGroupDto>) data.getSerializableExtra(StringDecoder.decode("}yr|{"));
                        templates = (HashMap<Integer, List<TemplateDto>>) data.getSerializableExtra(StringDecoder.decode("}yr|z"));
                        selectedDocumentIds = (HashMap<Integer, Integer>) data.getSerializableExtra(StringDecoder.decode("}yr|x"));
                        data.getStringExtra(StringDecoder.decode("}yr|\u007f"));
                        HashSet returnedSet = (HashSet) data.getSerializableExtra(StringDecoder.decode("}yr|~"));
                        break;
                    }
                    default:
                }
                break;
            }
            case RESULT_CANCELED:{
                // The document screen's flag means the stakeholder was already stored by the
                // document button, so this screen switches to editing that entry.
                if(data != null && data.getBooleanExtra(StringDecoder.decode("}yr}}"), false)){
                    editing = true;
                    stakeholder = MortgageApplication.postApplication.getStakeholders().get(stakeholderIndex);
                }
                break;
            }
            default:
        }
    }

    /**
     * Starts the previous screen explicitly and finishes this one.
     */
    @Override
    public void onBackPressed() {

        Intent intent;

        if (fromSummary){
            intent = new Intent(this, SummaryPageActivity.class);
        }else {
            intent = new Intent(this, NewMortgageActivity.class);

        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.additional_sender);

        // The application object holds the draft and document state used across these screens.
        this.mortgageApplication = (MortgageApplication) (getApplicationContext());

        this.labels = getHeaders();

        // A fresh stakeholder, replaced by the list entry when editing.
        this.stakeholder = new PostStakeholderDto();
        this.showOtherDocs = false;
        templateGroups = new HashMap<>();
        selectedDocumentIds = new HashMap<>();
        PermissionChecker.init(getApplicationContext());



        if (labels != null){
            labelKeys = labels.keySet();
        }


        // The order matters: views come first, settings come before setHints because updateHints
        // reads mobileRequirement, and roles and countries are loaded before the mode click, which
        // may load the stored stakeholder.
        initViews();
        loadSettings();
        initRoles();
        setHints();


        setupRelationships();
        initCountries();
        // Passing false turns the uploader flag on.
        toggleUploader(false);


        // showOtherDocs is false here, so the toggle turns it on.
        toggleShowOtherDocs(showOtherDocs);

        // Any extras mean editing. The index and fromSummary are read under decoded keys.
        if (this.getIntent().getExtras() != null) {
            this.editing = true;
            stakeholderIndex = getIntent().getExtras().getInt(StringDecoder.decode("}{s~r"));
            fromSummary = getIntent().getExtras().getBoolean(StringDecoder.decode("}{s~s"));
        }



        if (editing) {
            this.stakeholder = MortgageApplication.postApplication.getStakeholders().get(stakeholderIndex);

            // The click runs typeClickListener, which loads the stored data for the matching mode;
            // loadStakeholder below then runs once more.
            if (this.stakeholder.getIsCompany()) {
                companyButton.performClick();
            } else {
                individualButton.performClick();
            }


            loadStakeholder();


        } else {

            // A new stakeholder starts in individual mode with a reset form.
            individualButton.performClick();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_delete_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Delete always asks for confirmation first.
        if (item.getItemId() == R.id.delete_menu){
            confirmDelete();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPermissionDenied(String[] permissions, int requestCode) {
        // A denial of request 100 leads to the rationale dialog or a repeated request, using the
        // string resource as its message.
        if(requestCode == 100){
            requestPermissions(requestCode, permissions, getString(R.string.camera_permission_desc));
        }
    }

    @Override
    public void onPermissionGranted(String[] permissions, int requestCode) {
        if(requestCode == 100){
            pickContact();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Delete is offered only when editing an existing stakeholder.
        menu.findItem(R.id.delete_menu).setVisible(editing);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to PermissionChecker, which this activity passes itself to as listener when
        // it asks.
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void refused(String[] permissions, int requestCode) {

    }

    @Override
    public void onNetworkFinished() {
        super.onNetworkFinished();
        // After the network work finishes, the first-name field gets the decoded constant.
        firstNameField.setText(StringDecoder.decode("~}"));

    }

    /**
     * Snapshot of the form written by readFormFields and read by fillStakeholder, validateFields
     * and updateStakeholder. In company mode they follow readFormFields' remapping.
     */
    private String emailValue;
    private String firstNameValue;
    private String countryCodeValue;
    private String lastNameValue;
    private String mobileValue;

    private String companyNameValue;

    private String abnValue;

    /**
     * Rejects any insertion that contains whitespace by returning the decoded constant in its
     * place. Returning null keeps the typed text as is, per the InputFilter contract.
     */
    InputFilter noSpaceFilter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return StringDecoder.decode("~}");
                }
            }
            return null;
        }
    };
}
