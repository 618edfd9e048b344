/*
 * Screen for adding or editing one additional stakeholder of a mortgage application held in
 * MortgageApplication.putApplication, as either an individual or a company. onCreate wires the
 * views, spinners and country picker; when the launching extras mark an edit, loadStakeholder
 * copies the list entry at stakeholderIndex into the form. Input goes through readFormFields and
 * validateFields. From there it goes either into the shared stakeholder list (syncStakeholder,
 * saveAndReturn) or, for a launched application, to the server through ApplicationEditor, whose
 * onApplicationSaved callback finishes the save. The same four name EditTexts are reused in both
 * modes with swapped meanings, so readFormFields, loadStakeholder and switchCompanyMode must agree
 * on that mapping. Contact picking, ABN lookup, document selection and deletion are side paths
 * that return through the permission callbacks and onActivityResult.
 */
package com.alrotra.collector.editapplication;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.MenuInflater;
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
import com.alrotra.collector.createapplication.SummaryPageActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.velteria.permission.PermissionCallbacks;
import com.velteria.permission.PermissionChecker;
import com.velteria.permission.PermissionListener;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.adapter.CountryListAdapter;
import app.model.ListItem;
import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ContactSelection;
import app.util.ContactSelectionListener;
import app.util.ContactsReader;
import app.util.EmailVerifier;
import app.util.ErrorDialog;
import app.util.NetworkUtils;
import app.util.PermissionConfirmDialog;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.IndividualCompany;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.ABNEntityDto;
import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentGroupDto;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.StakeholderApplicationDto;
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

/**
 * This is the main activity layout for add/edit stakeholder
 * This Layout contains EditText for name-email address and
 * mobile, Spinners for role and relationship, checkbox for
 * request/upload workflow, Another checkbox for seeing other
 * stakeholders documents, Button for Select Contact, Cancel button,
 * Save button, Add documents button, Delete button on action bar.
 */
public class AdditionalSender extends BaseActivity implements PermissionCallbacks, PermissionListener, PermissionConfirmDialog.PermissionDialogListener, ContactSelectionListener, ApplicationEditor.ApplicationEditCallback {

    /**
     * Holds the first name for an individual; in company mode it holds the ABN instead, as
     * readFormFields and switchCompanyMode read and write it.
     */
    private EditText firstNameEdit;
    /**
     * Surname for an individual; in company mode it holds the company name, which is also where
     * onAbnValidated writes the looked-up name.
     */
    private EditText lastNameEdit;
    private EditText emailEdit;
    private EditText mobileEdit;
    /**
     * Document selection area; onCreate hides it when the stakeholder already has a
     * stakeholderApplicationId.
     */
    private RelativeLayout documentLayout;
    /**
     * Company name for an individual, where it is hidden; in company mode it is shown and holds
     * the contact person's first name.
     */
    private EditText companyEdit;
    /**
     * ABN for an individual, where it is hidden; in company mode it is shown and holds the contact
     * person's surname.
     */
    private EditText abnEdit;
    private TextView companyButton;
    private TextView individualButton;
    /**
     * cancel button, discards the input
     * and goes back to the previous page
     */
    private Button cancelButton;
    /**
     * save button, validates and stores the stakeholder
     */
    private Button saveButton;
    /**
     * Mobile validation switch. When it equals 1, uploaders must give a valid mobile and the
     * mobile hint is formatted as required. initViews sets it to 0 and loadSettings may then
     * overwrite it.
     */
    private Integer validationMode;
    private Spinner roleSpinner;
    /**
     * relationship spinner
     */
    private Spinner relationSpinner;

    /**
     * country code edit
     */
    private EditText countryEdit;
    /**
     * country flag view
     */
    private ImageView selectedCountryFlag;
    /**
     * country list
     */
    private ArrayList<ListItem> countryList;
    /**
     * selected country
     */
    private ListItem selectedCountry;
    /**
     * country list adapter
     */
    private CountryListAdapter countryAdapter;
    /**
     * country popup
     */
    PopupWindow countryPopup;
    /**
     * country list view
     */
    private ListView countryListView;
    /**
     * available role types
     */
    private List<StakeholderType> stakeholderTypes;
    /**
     * available role type names
     */
    private List<String> stakeholderTypeNames;
    /**
     * available role types adapter
     */
    private ArrayAdapter typeAdapter;
    /**
     * relations adapter to fill spinner
     */
    private ArrayAdapter relationAdapter;
    /**
     * keeps selected relationship
     */
    private StakeholderRelationship relationship;
    /**
     * keeps whether the sender can see other documents
     */
    private boolean showOtherDocs;

    /**
     * Maps each role description shown in roleSpinner back to its StakeholderType. Lookups use the
     * spinner row text, so two types with the same description would share one entry.
     */
    private HashMap<String,StakeholderType> typesByDescription;
    /**
     * selected stakeholder will be kept here
     * edit page save this value to list
     * in the main activity
     */
    private StakeholderApplicationDto stakeholder;
    /**
     * available relationships are kept here
     */
    private List<StakeholderRelationship> relationships = new ArrayList<>();
    /**
     * skips email verification when the individual/company toggle is clicked
     */
    public boolean skipFocusCheck;

    /**
     * 0 for individual, 1 for company
     */
    public int userType = 0;
    /**
     * Kept in step with userType (false for 0, true for 1) by loadStakeholder and
     * typeToggleListener.
     */
    private boolean isCompany;
    /**
     * Uploader checkbox state, flipped by setUploaderChecked. When true, validateFields requires
     * an email, and also a mobile in validation mode 1.
     */
    private boolean isUploader;
    /**
     * True when an existing list entry is being edited. It decides whether syncStakeholder appends
     * or replaces the entry, whether documents are rebuilt, and whether the delete menu item
     * shows.
     */
    private boolean isEditing = false;
    /**
     * keeps index of stakeholder on the list in the main activity
     */
    private int stakeholderIndex;
    /**
     * check if we come to add page from summary page
     * to decide where to return on save
     */
    private boolean fromSummary;
    /**
     * true until an existing stakeholder is loaded
     */
    private boolean isNewStakeholder = true;
    /**
     * result fields for document selection activity
     */
    private int templateSetId;
    /**
     * Template lists keyed by template group id. They are filled from the document selection
     * result (request 101) and turned into document groups by buildStakeholderDocuments.
     */
    private HashMap<Integer, List<TemplateDto>> templatesByGroup;
    /**
     * Template group details keyed by group id; its key set decides which groups
     * buildStakeholderDocuments emits.
     */
    private HashMap<Integer, TemplateGroupDto> templateGroups;
    /**
     * Manually chosen templates. Only the values (template ids) are used, and each one becomes a
     * document in the extra manually selected group.
     */
    private HashMap<Integer, Integer> documentTemplateIds;
    /**
     * We use these values to prefill or send data
     */
    private String abn;
    private String companyName;
    private String firstName;
    private String lastName;
    private String email;
    private String mobile;
    private String countryCode;
    /**
     *select contact imageview clickable
     */
    private ImageView selectContactButton;
    /**
     * select document button clickable
     */
    private ImageView addDocumentButton;
    /**
     * upload checkbox image
     */
    private ImageView uploadCheckbox;
    /**
     * checkbox for "can-see-others-upload"
     */
    private ImageView otherUploadCheckbox;
    /**
     * keys and values for relationship types
     */
    private Map<String, String> relationTexts;
    /**
     * Header keys from relationTexts, checked by setupRelationSpinner; stays null when getHeaders
     * returned null.
     */
    private Set<String> relationKeys;
    /**
     * Text of the placeholder entry at position 0 of relationSpinner.
     */
    private String relationshipDescription;
    private RelativeLayout countryLayout;
    /**
     * application object holding the draft
     */
    private MortgageApplication application;

    /**
     * Second action button beside the name fields. It is visible in company mode, where it opens
     * the contact picker while selectContactButton runs the ABN lookup.
     */
    private ImageView searchAbnButton;

    /**
     * Read from the launching extras and passed on to the next page and to the document selection
     * screen.
     */
    private boolean readOnly;

    /**
     * keeps flag for one time initialisation of spinner
     */
    private boolean firstSelectionFlag = true;


    /**
     * Does no setup; all fields are prepared in onCreate, which the system calls after creating
     * the activity.
     */
    public AdditionalSender() {
    }

    /**
     * on check/uncheck change listener for uploader/requester checkbox
     */
    private final View.OnClickListener uploadToggleListener = new View.OnClickListener() {
        // Passing the current value makes setUploaderChecked flip it: true becomes false and false
        // becomes true.
        @Override
        public void onClick(View v) {
            setUploaderChecked(isUploader);
        }
    };

    /**
     * save button listener, saves an existing stakeholder of a launched
     * application, otherwise adds the stakeholder to the draft
     */
    private final View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An existing entry of an already launched application is saved directly, possibly to
            // the server. Otherwise the form is synced into the draft list and the next page
            // opens. userType 0 means individual and 1 means company.
            if (application.getLaunched() && isEditing) {
                if (userType == 0) {
                    saveStakeholder(false);
                } else {
                    saveStakeholder(true);
                }
            } else {
                if (userType == 0) {
                    proceedToNext(false);
                } else {
                    proceedToNext(true);
                }
            }
        }
    };

    /**
     * cancel button listener, asks for confirmation when fields are filled
     */
    private final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            readFormFields(isCompany);
            // Leaves without asking only when every field is empty and both spinners are on their
            // placeholders. relationship holds the placeholder row, whose id is null, until
            // another row is chosen.
            if (roleSpinner.getSelectedItemPosition() == 0 && emailEdit.length() <= 0
                    && firstNameEdit.length() <= 0 && lastNameEdit.length() <= 0
                    && mobileEdit.length() <= 0 && companyEdit.length() <= 0
                    && abnEdit.length() <= 0 && relationship.getId() == null) {
                onBackPressed();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(AdditionalSender.this);
                builder.setTitle(R.string.validate_title);
                builder.setMessage(R.string.validate_cancel).setCancelable(false)
                        .setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fsst"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // A confirmed discard clears the draft state before leaving;
                                // onBackPressed alone keeps it.
                                resetApplicationDraft();
                                onBackPressed();
                            }
                        })
                        .setNegativeButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fssu"),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                builder.create().show();
            }
        }
    };

    /**
     * filters input that contains whitespace
     */
    InputFilter noWhitespaceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null keeps the inserted text as typed. Returning a value replaces the
            // whole inserted range, so pasting text with any whitespace replaces all of it, not
            // just the spaces.
            for (int i = start; i < end; i++) {
                if (Character.isWhitespace(source.charAt(i))) {
                    return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
                }
            }
            return null;
        }
    };

    /**
     * builds document groups from the selected templates
     */
    private void buildStakeholderDocuments() {
        // Rebuilds the document groups from scratch each call, so groups already on the
        // stakeholder are dropped. Group order follows HashMap key order, which is not sorted.
        stakeholder.setIsPrimary(false);
        stakeholder.setTemplateSetId(templateSetId);
        stakeholder.setDocumentGroups(new ArrayList<DocumentGroupDto>());
        DocumentGroupDto stakeholderDocumentGroup;
        List<Integer> keys = new ArrayList<Integer>(templateGroups.keySet());
        for (int i = 0; i < keys.size(); i++) {
            stakeholderDocumentGroup = new DocumentGroupDto();
            TemplateGroupDto group = templateGroups.get(keys.get(i));
            List<DocumentDto> stakeHolderDocument;
            stakeholderDocumentGroup.setIsManuallySelected(false);
            stakeHolderDocument = new ArrayList<>();
            List<TemplateDto> templates = templatesByGroup.get(keys.get(i));
            // Groups with no template list or an empty one are skipped rather than added empty.
            if (templates != null && templates.size() > 0) {
                for (TemplateDto t : templates) {
                    DocumentDto eachDoc = new DocumentDto();
                    eachDoc.setTemplateId(t.getId());
                    eachDoc.setName(t.getName());
                    stakeHolderDocument.add(eachDoc);
                }
                stakeholderDocumentGroup.setDocuments(stakeHolderDocument);
                stakeholderDocumentGroup.setTemplateGroupId(keys.get(i));
                stakeholderDocumentGroup.setName(group.getName());
                stakeholderDocumentGroup.setDescription(group.getDescription());
                stakeholder.getDocumentGroups().add(stakeholderDocumentGroup);
            }
        }

        // Manually selected documents go into one extra group flagged as manually selected, and
        // each document carries only a template id. For example, documentTemplateIds {7=12, 9=15}
        // yields two documents with template ids 12 and 15.
        DocumentGroupDto otherGroup = new DocumentGroupDto();
        List<DocumentDto> otherDocs = new ArrayList<>();
        HashMap<Integer, Integer> docTemplateIdsCopy = new HashMap<>();
        docTemplateIdsCopy.putAll(documentTemplateIds);
        List<Integer> keys3 = new ArrayList<>();
        for (Integer i : docTemplateIdsCopy.keySet()) keys3.add(i);
        for (int i = 0; i < keys3.size(); i++) {
            DocumentDto otherDoc = new DocumentDto();
            otherDoc.setTemplateId(docTemplateIdsCopy.get(keys3.get(i)));
            otherDocs.add(otherDoc);
        }
        otherGroup.setName(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007fz"));
        otherGroup.setIsManuallySelected(true);
        otherGroup.setDocuments(otherDocs);
        // The extra group is added only when at least one template was chosen manually.
        if(otherGroup.getDocuments().size() > 0) {
            stakeholder.getDocumentGroups().add(otherGroup);
        }
    }

    /**
     * clears the draft state kept in the MortgageApplication object
     */
    private void resetApplicationDraft() {
        // Called on the save, delete, sync and confirmed-cancel paths, so the next page starts
        // without leftover draft selections.
        application.setPageLimit(0);
        application.setLookupKey(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
        application.setOptions(new HashMap<String, String>());
        application.setSelectedIds(new ArrayList<Integer>());
        application.setIdMap(new HashMap<Integer, Integer>());
    }

    /**
     * Entries without a stakeholderApplicationId exist only locally and are removed from the
     * shared list at once. Server-backed entries need a connection and are removed by deleteRemote
     * after the server confirms.
     */
    private void deleteStakeholder() {
        if (stakeholder.getStakeholderApplicationId() == null) {
            List<StakeholderApplicationDto> stakeholderApplicationDtos = MortgageApplication.putApplication.getStakeholders();
            // List.remove(Object) matches by equals and removes the first equal entry.
            stakeholderApplicationDtos.remove(stakeholder);
            Toast.makeText(AdditionalSender.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~}"), Toast.LENGTH_SHORT).show();
            returnToPrevious();
        } else {
            if (NetworkUtils.isOnline(this)) {
                deleteRemote();
            } else {
                ErrorDialog dialog = new ErrorDialog(this, ErrorDialog.ErrorType.NO_CONNECTION);
            }
        }
    }

    /**
     * loads new or selected stakeholder data into the fields
     * converts national phone number and sets country code and number
     */
    private void loadStakeholder() {
        // Takes the entry at stakeholderIndex from the shared list, so stakeholderIndex must be
        // set and in range first; onCreate reads it from the extras. The form then edits that same
        // object.
        stakeholder = MortgageApplication.putApplication.getStakeholders().get(stakeholderIndex);
        isNewStakeholder = false;
        emailEdit.setText(stakeholder.getEmail());
        mobileEdit.setText(stakeholder.getMobileNumber());

        // typesById is built by setupRoleSpinner, which therefore has to run before this. The
        // spinner row is found by description, with the placeholder at row 0.
        if (typesById.containsKey(stakeholder.getStakeholderTypeId())) {
            StakeholderType sType = typesById.get(stakeholder.getStakeholderTypeId());
            int idx = stakeholderTypeNames.indexOf(sType.getDescription());
            // The role is preselected only before the first selection callback. That callback then
            // still treats the selection as initial and takes company mode from the stakeholder
            // rather than from the role.
            if (firstSelectionFlag) {
                roleSpinner.setSelection(idx);
            }
        }

        // Company layout: ABN in the first field, company name in the second, and person names in
        // the two extra fields. getIsCompany is unboxed here, so it must not be null.
        if (stakeholder.getIsCompany()) {
            lastNameEdit.setText(stakeholder.getCompanyName());
            firstNameEdit.setText(stakeholder.getCompanyABN());
            companyEdit.setText(stakeholder.getName());
            abnEdit.setText(stakeholder.getSurname());
            companyEdit.setVisibility(View.VISIBLE);
            abnEdit.setVisibility(View.VISIBLE);
            firstNameEdit.setHint(getString(R.string.abn));
            lastNameEdit.setHint(AppUtils.formatHtml(getString(R.string.entity)));
            companyEdit.setHint(getString(R.string.first_name));
            abnEdit.setHint(getString(R.string.last_name));
            searchAbnButton.setVisibility(View.VISIBLE);
            selectContactButton.setBackground(ContextCompat.getDrawable(AdditionalSender.this, R.drawable.icon_search));
            searchAbnButton.setBackground(ContextCompat.getDrawable(AdditionalSender.this, R.drawable.icon_contactlist));
            // This tag makes a selectContactButton click run the ABN lookup instead of the contact
            // picker.
            selectContactButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~}"));
            userType = 1;
            isCompany = true;
        } else {
            firstNameEdit.setText(stakeholder.getName());
            lastNameEdit.setText(stakeholder.getSurname());
            companyEdit.setText(stakeholder.getCompanyName());
            abnEdit.setText(stakeholder.getCompanyABN());
            companyEdit.setVisibility(View.GONE);
            abnEdit.setVisibility(View.GONE);
            firstNameEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.first_name)));
            lastNameEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.last_name)));
            companyEdit.setHint(getString(R.string.entity));
            abnEdit.setHint(getString(R.string.abn));
            selectContactButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~|"));
            searchAbnButton.setVisibility(View.GONE);
            selectContactButton.setBackground(ContextCompat.getDrawable(AdditionalSender.this, R.drawable.icon_contactlist));
            searchAbnButton.setBackground(ContextCompat.getDrawable(AdditionalSender.this, R.drawable.icon_search));
            userType = 0;
            isCompany = false;
        }
        // Caches the person names so confirmDelete can show them; in company mode they live in
        // companyEdit and abnEdit.
        if (isCompany) {
            firstName = companyEdit.getText().toString().trim();
            lastName = abnEdit.getText().toString().trim();
        } else {
            firstName = firstNameEdit.getText().toString().trim();
            lastName = lastNameEdit.getText().toString().trim();
        }
        if (stakeholder.getIsActive() != null) {
            // For active stakeholders of a launched application, the identity and contact fields
            // are locked and contact picking is disabled.
            if (application.getLaunched() && stakeholder.getIsActive()) {
                AppUtils.hideKeyboard(this);
                AppUtils.disableEditText(emailEdit, this);
                AppUtils.disableEditText(firstNameEdit, this);
                AppUtils.disableEditText(lastNameEdit, this);
                AppUtils.disableEditText(mobileEdit, this);
                AppUtils.disableEditText(abnEdit, this);
                AppUtils.disableEditText(companyEdit, this);
                selectContactButton.setEnabled(false);
            }
        }
        // relationshipPosition maps the stored id back to a spinner row and falls back to the
        // placeholder row 0.
        if (MortgageApplication.putApplication.getStakeholders().get(stakeholderIndex).getRelationshipId() != null) {
            relationSpinner.setSelection(relationshipPosition(MortgageApplication.putApplication.getStakeholders().get(stakeholderIndex).getRelationshipId()));
        } else {
            relationSpinner.setSelection(0);
        }
        if (stakeholder.getIsUploader()) {
            uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));
            isUploader = true;
        } else {
            isUploader = false;
            uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
        }
        // A missing value means the stakeholder may see other documents.
        showOtherDocs = (stakeholder.getShowOtherDocs() != null) ? stakeholder.getShowOtherDocs() : true;
        selectCountryForMobile();
        updateMobileEmailHints();
        // Passing the negation keeps showOtherDocs unchanged and only redraws the checkbox: a true
        // value is passed as false, which sets it to true again.
        setOtherDocsChecked(!showOtherDocs);
    }

    /**
     * load validation mode from settings
     */
    private void loadSettings() {
        // The last setting whose key matches wins, and Integer.valueOf throws
        // NumberFormatException for a non-numeric value. When settings exist but none matches, the
        // 0 set by initViews stays.
        List<SettingDto> settings = getSettings();
        if (settings != null) {
            for (SettingDto s : settings) {
                if (s.getKey().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~s"))) {
                    validationMode = Integer.valueOf(s.getValue());
                }
            }
        } else {
            // Without any settings, validation mode 1 applies, so uploaders need a mobile.
            validationMode = 1;
        }
    }

    /**
     * marks mobile and email as required in their hints
     * when the stakeholder is an uploader
     */
    private void updateMobileEmailHints() {
        // Mobile is marked required only when validation mode is 1 and the stakeholder is an
        // uploader. Otherwise its hint is plain and any stale error is cleared.
        if (validationMode != null && validationMode.equals(1)) {
            if (isUploader) {
                mobileEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.mobile)));
            } else {
                mobileEdit.setHint(getResources().getString(R.string.mobile));
                if (mobileEdit.getError() != null) {
                    mobileEdit.setError(null);
                }
            }
        } else {
            mobileEdit.setHint(getResources().getString(R.string.mobile));

            if (mobileEdit.getError() != null) {
                mobileEdit.setError(null);
            }
        }
        // Email is marked required for every uploader regardless of validation mode, matching the
        // checks in validateFields.
        if (isUploader) {
            emailEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.email)));
        } else {
            emailEdit.setHint(getResources().getString(R.string.email));
            if (emailEdit.getError() != null) {
                emailEdit.setError(null);
            }
        }
    }

    /**
     * sets the initial hints of the name fields
     */
    private void setEntityHints() {

        // Start-up hints for individual mode; loadStakeholder or switchCompanyMode replace them
        // when company mode is used.
        firstNameEdit.setHint(AppUtils
                .formatHtml(getResources().getString(R.string.first_name)));
        lastNameEdit.setHint(AppUtils
                .formatHtml(getResources().getString(R.string.last_name)));
        companyEdit.setHint(AppUtils
                .formatHtml(getResources().getString(R.string.entity)));
        abnEdit.setHint(getResources().getString(R.string.abn));

        updateMobileEmailHints();
    }

    /**
     * set relationship type values
     */

    private void setupRelationSpinner() {
        // Row 0 is a placeholder relationship with no id. Its title comes from the headers when
        // they carry the expected key, and from the string resource otherwise.
        StakeholderRelationship emptyRelationship = new StakeholderRelationship();
        if (relationTexts != null && relationKeys != null && relationKeys.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz~"))) {
            relationshipDescription = getHeaderValue(relationTexts, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz~"));
        } else {
            String relationTitle = (relationTexts != null && getString(R.string.relationship_desc) != null)
                    ? getString(R.string.relationship_desc)
                    : getResources().getString(R.string.relationship_desc);
            relationshipDescription = relationTitle;
        }
        emptyRelationship.setDescription(relationshipDescription);
        relationships.add(emptyRelationship);
        List<StakeholderRelationship> availableTypes = AppUtils.getStakeholderRelationships(this);
        relationships.addAll(availableTypes);
        ArrayList<String> spinnerList = new ArrayList<>();
        spinnerList.clear();
        for (StakeholderRelationship s : relationships) {
            spinnerList.add(s.getDescription());
        }
        // Spinner rows line up with relationships by index; onItemSelected, relationshipPosition
        // and both save paths rely on that.
        relationAdapter = new ArrayAdapter<>(this, R.layout.spinner, spinnerList);
        relationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        relationSpinner.setAdapter(relationAdapter);
        relationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 selects the placeholder, whose id is null.
                relationship = relationships.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * spinner position of the relationship with the given id, 0 if not found
     */
    private int relationshipPosition(Integer relationshipId) {
        // Starts at 1 to skip the placeholder. For example, with rows [placeholder, id 4, id 9],
        // id 9 gives 2 and id 5 gives 0. relationshipId must not be null.
        for (int i = 1; i < relationships.size(); i++) {
            if (relationshipId.equals(relationships.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Called before revalidating so that only errors from the current check remain. Also called on
     * a mode switch, since the fields change meaning.
     */
    private void clearFieldErrors() {
        abnEdit.setError(null);
        companyEdit.setError(null);
        emailEdit.setError(null);
        firstNameEdit.setError(null);
        lastNameEdit.setError(null);
        mobileEdit.setError(null);
    }

    /**
     * Used for an existing entry of a launched application. Unlike syncStakeholder, it clears
     * relationshipId when the placeholder is chosen and does not rebuild documents.
     */
    private void saveStakeholder(boolean isCompany) {
        boolean stakeholderHasErrors = validateAndSync(isCompany);
        if (!stakeholderHasErrors) {
            stakeholder.setEmail(email);
            // The phone number is formatted from the country text followed by the typed number.
            stakeholder.setMobileNumber(AppUtils.formatPhoneNumber(activity, countryCode + mobile));
            stakeholder.setName(firstName);
            stakeholder.setSurname(lastName);
            stakeholder.setIsCompany(isCompany);
            stakeholder.setIsPrimary(false);
            if (isCompany) {
                stakeholder.setCompanyName(companyName);
                stakeholder.setCompanyABN(abn);
            }
            // A placeholder role leaves the stored type id as it was.
            if (roleSpinner.getSelectedItemPosition() != 0) {
                int type = typesByDescription.get(roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition()).toString()).getId();
                stakeholder.setStakeholderTypeId(type);
            }

            if (relationSpinner.getSelectedItemPosition() != 0) {
                stakeholder.setRelationshipId(relationships.get(relationSpinner.getSelectedItemPosition()).getId());
            } else {
                stakeholder.setRelationshipId(null);
            }
            stakeholder.setIsUploader(isUploader);
            stakeholder.setShowOtherDocs(showOtherDocs);

            // Entries known to the server go through ApplicationEditor, which reports back through
            // onApplicationSaved; offline, a no-connection ErrorDialog is built and the page
            // stays. Local entries are written back to the list right away.
            if (stakeholder.getStakeholderApplicationId() != null) {
                if (NetworkUtils.isOnline(this)) {
                    ApplicationEditor applicationEditor =
                            new ApplicationEditor(this, stakeholder);
                    applicationEditor.submit();
                } else {
                    ErrorDialog dialog = new ErrorDialog(this, ErrorDialog.ErrorType.NO_CONNECTION);
                }
            } else {
                saveAndReturn();
            }
        }
    }

    /**
     * Used for new entries and drafts. syncStakeholder writes the form into the shared list, then
     * the summary or application page opens and this page finishes.
     */
    private void proceedToNext(boolean isCompany) {
        boolean stakeholderHasErrors = validateAndSync(isCompany);
        if (!stakeholderHasErrors) {
            syncStakeholder(isCompany);
            Intent intent;
            if (fromSummary) {
                intent = new Intent(this, SummaryPageActivity.class);
            } else {
                intent = new Intent(this, NewMortgageActivity.class);
            }
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), readOnly);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        }
    }

    /**
     * Shows loading and asks the server to delete by application id and stakeholderApplicationId.
     * On success it removes the entry locally, shows the message and returns.
     */
    public void deleteRemote() {
        setLoading(true);

        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class).applicationDeleteStakeholderApplication(MortgageApplication.putApplication.getId(),
                stakeholder.getStakeholderApplicationId()).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int responseCode, Boolean response) {
                MortgageApplication.putApplication.getStakeholders().remove(stakeholder);
                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~}"));
                returnToPrevious();
            }
        }));
    }

    /**
     * picks contact from phonebook
     */
    public void pickContact() {
        // Request code 100 routes the picked contact to the case 100 branch of onActivityResult.
        Intent pickContect = new Intent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f\u007f"),
                ContactsContract.Contacts.CONTENT_URI);
        startActivityForResult(pickContect,
                100);
    }

    /**
     * All view initializations here
     */
    public void initViews() {

        // Baseline value set before loadSettings runs. initViews must be called before
        // loadSettings, or it would overwrite the loaded value.
        validationMode = 0;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(R.string.title_co_additional_sender);

        // Fixes the toolbar height at 45 dp, converted to pixels for the layout params.
        float heightPX = AppUtils.dpToPx(45, this);
        ViewGroup.LayoutParams toolbarLayoutParams = toolbar.getLayoutParams();
        toolbarLayoutParams.height = (int)heightPX;
        toolbar.setLayoutParams(toolbarLayoutParams);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        roleSpinner = (Spinner) findViewById(R.id.spinner_roles);
        relationSpinner = (Spinner) findViewById(R.id.spinner_relation);
        uploadCheckbox = (ImageView) findViewById(R.id.upload_co_borrow_checkbox);
        selectContactButton = findViewById(R.id.select_contact);
        // Individual-mode tag. The select contact click compares the tag with the company-mode
        // value to choose between ABN lookup and contact picking.
        selectContactButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~|"));
        addDocumentButton = findViewById(R.id.add_document_button);
        firstNameEdit = (EditText) findViewById(R.id.edtFirstName);

        lastNameEdit = (EditText) findViewById(R.id.edtLastName);
        mobileEdit = (EditText) findViewById(R.id.edtMobile);
        emailEdit = (EditText) findViewById(R.id.edtEmail);
        documentLayout = (RelativeLayout) findViewById(R.id.document_layout);
        companyEdit = (EditText) findViewById(R.id.edtCompany);
        abnEdit = (EditText) findViewById(R.id.edtAbn);
        companyButton = (TextView) findViewById(R.id.btnCompany);
        individualButton = (TextView) findViewById(R.id.btnIndividual);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        searchAbnButton = (ImageView) findViewById(R.id.search_abn);
        searchAbnButton.setVisibility(View.GONE);
        searchAbnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the contact permission with code 100; granted or onPermissionGranted
                // then open the picker.
                PermissionChecker.checkSelfPermision(AdditionalSender.this, AppUtils.getLegacyPermissions(), AdditionalSender.this, 100);
            }
        });
        saveButton = (Button) findViewById(R.id.save_button);
        countryEdit = (EditText) findViewById(R.id.edtCountry);
        selectedCountryFlag = (ImageView) findViewById(R.id.selectedCountry);
        countryLayout = (RelativeLayout) findViewById(R.id.firstLayout);
        RelativeLayout requestLayout = (RelativeLayout) findViewById(R.id.upload_layout);
        // The filter refuses whitespace in the email field, whether typed or pasted.
        emailEdit.setFilters(new InputFilter[]{noWhitespaceFilter});

        saveButton.setOnClickListener(saveListener);
        cancelButton.setOnClickListener(cancelListener);
        RelativeLayout roleTypeLayout = (RelativeLayout) findViewById(R.id.spinner_layout);

        otherUploadCheckbox = (ImageView) findViewById(R.id.can_see_other_upload_checkbox);
        otherUploadCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the current value flips showOtherDocs and its checkbox image.
                setOtherDocsChecked(showOtherDocs);
            }

        });

        addDocumentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Documents can be chosen only after a role is picked, since the role's type id is
                // sent to the selection screen.
                if (roleSpinner.getSelectedItemPosition() != 0) {
                    StakeholderType selectedType = typesByDescription.get((roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition())).toString());
                    int stakeholderTypeId = selectedType.getId();
                    Intent intent = new Intent(AdditionalSender.this, DocumentSet1Activity.class);
                    Bundle extras = new Bundle();
                    extras.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}\u007f"), 2);
                    extras.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), readOnly);
                    extras.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~}"), 2);
                    extras.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fst"), userType);
                    extras.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u|"), stakeholderTypeId);
                    /**If the document is called from editing a stakeholder
                     * sending editing stakeholder also with intent. */
                    if (isEditing) {
                        // The editing stakeholder is passed along only when the current mode
                        // matches its stored company flag. After a mode switch, the form is
                        // treated as a new entry.
                        if (userType == (stakeholder.getIsCompany() ? 1 : 0)) {
                            extras.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), true);
                            extras.putSerializable(AppUtils.stakeHolderKey, stakeholder);
                            extras.putInt(AppUtils.documentPositionKey, stakeholderIndex);
                        }
                    }
                    /**End of if the document called from editing stakeholder.*/

                    boolean typeIsCompany = (userType == 0) ? false : true;
                    // validateFields shows toasts and field errors only when getLoggedIn() is
                    // false. setLoggedIn(true) here and setLoggedIn(false) after the launch
                    // bracket this check.
                    setLoggedIn(true);
                    boolean stakeHolderHasErrors = validateAndSync(typeIsCompany);
                    /** If the stakeholder has no error sync stakeholder
                     * and send it in edit mode. */
                    if (stakeHolderHasErrors) {
                        // With errors, nothing is synced and only the base extras go to the
                        // selection screen.
                        intent.putExtras(extras);
                    } else {
                        // A valid form is synced into the shared list first, so the selection
                        // screen can address it by index. If it was just appended, indexOf gives
                        // its new position.
                        syncStakeholder(typeIsCompany);
                        stakeholderIndex = MortgageApplication.putApplication.getStakeholders().indexOf(stakeholder);


                        Bundle b = new Bundle();
                        b.putInt(AppUtils.documentPositionKey, stakeholderIndex);
                        b.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~}"), stakeholderIndex);
                        b.putSerializable(AppUtils.stakeHolderKey, stakeholder);
                        b.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), true);
                        b.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}s"), true);
                        b.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), readOnly);
                        intent.putExtras(b);
                    }
                    /** End of sync stakeholder.*/
                    startActivityForResult(intent, 101);
                    setLoggedIn(false);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                } else {
                    // Same message as the no-role case in validateFields.
                    Toast.makeText(AdditionalSender.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~~"), Toast.LENGTH_SHORT).show();
                }
            }
        });

        /**
         * onClick listener to select contact button
         */
        selectContactButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company-mode tag makes this button an ABN lookup on the first field, which
                // holds the ABN in that mode. An empty field does nothing.
                if (((String) v.getTag()).equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~}"))) {
                    if (!firstNameEdit.getEditableText().toString().isEmpty()) {
                        if (NetworkUtils.isOnline(AdditionalSender.this)) {
                            validateAbn(firstNameEdit.getEditableText().toString());
                        } else {
                            ErrorDialog dialog = new ErrorDialog(AdditionalSender.this, ErrorDialog.ErrorType.NO_CONNECTION);
                        }
                    }
                } else {
                    PermissionChecker.checkSelfPermision(AdditionalSender.this, AppUtils.getLegacyPermissions(), AdditionalSender.this, 100);
                }

            }
        });

        countryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(AdditionalSender.this);
                // Hides the keyboard so it does not cover the country list.
                countryPopup.showAsDropDown(selectedCountryFlag);
            }
        });
        /**
         * on focus change listener for email field
         * verifies the email when the field loses focus
         */
        emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // skipFocusCheck is set by the individual/company toggle, so the focus loss from
                // that click does not start email verification. It is reset after a single focus
                // change.
                if (!hasFocus && !skipFocusCheck) {
                    EmailVerifier v = new EmailVerifier(AdditionalSender.this, emailEdit);
                    v.checkConnectionAndVerify();
                }
                skipFocusCheck = false;
            }
        });
        /**
         * set on check listeners for checkboxes
         */
        uploadCheckbox.setOnClickListener(uploadToggleListener);
        individualButton.setOnClickListener(typeToggleListener);
        companyButton.setOnClickListener(typeToggleListener);

        /**
         * Set the fields on text changed listeners
         * to hide the errors
         * these fields could have hints, their errors hide
         * when a char added
         */
        firstNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clears the field error once any text is present; the watchers below do the same
                // for their own fields.
                if (firstNameEdit.getText().length() > 0) {
                    firstNameEdit.setError(null);
                }
            }
        });
        lastNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (lastNameEdit.getText().length() > 0) {
                    lastNameEdit.setError(null);
                }
            }
        });
        companyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (companyEdit.getText().length() > 0) {
                    companyEdit.setError(null);
                }
            }
        });
        abnEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (abnEdit.getText().length() > 0) {
                    abnEdit.setError(null);
                }
            }
        });

        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (emailEdit.getText().length() > 0) {
                    emailEdit.setError(null);
                }
            }
        });
        mobileEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mobileEdit.getText().length() > 0) {
                    mobileEdit.setError(null);
                }
            }
        });
    }

    /**
     * country values and images are set here
     */
    public void setupCountryPicker() {
        // Builds the country popup once. selectCountry and selectCountryForMobile rely on
        // countryList being loaded here.
        countryAdapter = new CountryListAdapter(this);
        countryList = AppUtils.loadListItems(this);
        countryAdapter.addAll(countryList);
        countryPopup = new PopupWindow(this);
        View layout = getLayoutInflater().inflate(R.layout.popuplayout, null);
        countryListView = (ListView) layout.findViewById(R.id.listView);
        countryListView.setAdapter(countryAdapter);
        countryPopup.setFocusable(true);
        countryPopup.setOutsideTouchable(true);
        countryPopup.setBackgroundDrawable(new BitmapDrawable());
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a country updates the code text and flag, then moves focus to the
                // mobile field with the cursor at its end.
                selectedCountry = (ListItem) countryAdapter.getItem(i);
                countryEdit.setText(selectedCountry.getTag());
                mobileEdit.requestFocus();
                if (mobileEdit.getText().toString() != null && mobileEdit.getText().toString().length() > 0) {
                    mobileEdit.setSelection(mobileEdit.getText().length());
                }
                selectedCountryFlag.setImageResource(selectedCountry.getResourceId());
                countryPopup.dismiss();
            }
        });
        countryPopup.setFocusable(true);
        countryPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        float heightPX = AppUtils.dpToPx(250, this);
        countryPopup.setHeight((int) heightPX);
        countryPopup.setContentView(layout);
        // The starting country comes from the synced prefix preference. selectCountry needs the
        // lookup to return a valid index into countryList.
        int pref = AppUtils.indexOfByCode(countryList, AppPreferences.getInstance(activity).getSyncDto().getPrefix());
        selectCountry(pref);
    }

    /**
     * get phone number code from stakeholder mobile value
     * and set country easily from country list
     */
    public void selectCountryForMobile() {
        // Runs only for edits with a stored number. The number is split into its country code,
        // which selects the country row, and its national part, which replaces the full number set
        // by loadStakeholder. A non-positive national number leaves the field as it was.
        if (isEditing && stakeholder.getMobileNumber() != null) {
            int countryCode = AppUtils.getCountryCode(activity, stakeholder.getMobileNumber());
            if (countryList != null) {
                int pos = AppUtils.indexOfById(countryList, countryCode);
                if (pos >= 0) {
                    selectCountry(pos);
                }
                long nationalPhoneNumber = AppUtils.getNationalNumber(activity, stakeholder.getMobileNumber());
                if (nationalPhoneNumber > 0) {
                    mobileEdit.setText(String.valueOf(nationalPhoneNumber));
                }
            }
        }
    }

    /**
     * fills the role spinner with the stakeholder types
     * and preselects the default one for additional senders
     */
    public void setupRoleSpinner() {
        // Row 0 of the spinner is a placeholder, so with unique descriptions a type's spinner
        // position is its list position plus one.
        stakeholderTypes = AppUtils.getStakeholderTypes(this);

        typesById = new HashMap<>();
        for (StakeholderType sType : stakeholderTypes) {
            typesById.put(sType.getId(), sType);
        }
        // If several types are default for additional senders, the last one wins. For example, a
        // default at list index 2 becomes spinner position 3 after the conversion below.
        int defaultForAdditionalIdx = -1;
        stakeholderTypeNames = new ArrayList<>();
        typesByDescription = new HashMap<>();
        String emptyReplacement = AppUtils.formatHtml(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}rt")).toString();
        stakeholderTypeNames.add(emptyReplacement);
        for (StakeholderType s : stakeholderTypes) {
            stakeholderTypeNames.add(s.getDescription());
            typesByDescription.put(s.getDescription(), s);
            if (s.getIsDefaultForAdditional()) {
                defaultForAdditionalIdx = stakeholderTypes.indexOf(s);
            }
        }
        if (defaultForAdditionalIdx >= 0) {
            // Converts the list index into a spinner position through the description.
            defaultForAdditionalIdx = stakeholderTypeNames.indexOf(stakeholderTypes.get(defaultForAdditionalIdx).getDescription());
        }
        typeAdapter = new ArrayAdapter<>(this, R.layout.spinner, stakeholderTypeNames);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(typeAdapter);
        // Edits keep the role that loadStakeholder selects instead of the default.
        if (defaultForAdditionalIdx >= 0 && !isEditing) {
            roleSpinner.setSelection(defaultForAdditionalIdx);
        }

        roleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Looks the type up by row text. For the placeholder row this gives null, so
                // selectedType is used only when i is not 0.
                StakeholderType selectedType = typesByDescription.get((roleSpinner.getItemAtPosition(i)).toString());
                boolean isBusiness = false;
                // On the first callback, the mode comes from the stakeholder's stored flag (null
                // counts as individual) and no toggle is clicked. Later, a type whose
                // IndividualCompany is not INDCOMP_IND selects company mode, and the placeholder
                // or an individual type selects individual.
                if (firstSelectionFlag)
                    if (stakeholder.getIsCompany() != null)
                        isBusiness = stakeholder.getIsCompany();
                    else isBusiness = false;
                else {
                    if (i != 0 && !selectedType.getIndividualCompany().getValue().equals(IndividualCompany.INDCOMP_IND)) {
                        isBusiness = true;
                    } else {
                        isBusiness = false;
                    }
                }
                if (!firstSelectionFlag) {
                    // performClick runs typeToggleListener, which swaps the field layout. Nothing
                    // happens when the mode already matches.
                    if (isBusiness && userType == 0) {
                        companyButton.performClick();
                    } else if (!isBusiness && userType == 1) {
                        individualButton.performClick();
                    }
                }
                // From here on, the toggles also move field contents through switchCompanyMode.
                firstSelectionFlag = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * passes main activity typed intent to
     * sync or add a new stakeholder and return
     */
    public void saveAndReturn() {
        // Writes the stakeholder back at stakeholderIndex, which must already hold an entry, and
        // returns to the page it was opened from.
        resetApplicationDraft();
        MortgageApplication.putApplication.getStakeholders().set(stakeholderIndex, stakeholder);
        Intent intent = new Intent(this, fromSummary ? SummaryPageActivity.class : NewMortgageActivity.class);
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), readOnly);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
    }

    /**
     * all fields validations are done here
     */
    @SuppressLint("WrongConstant")
    public String validateFields(String firstName, String lastName, String email,
                               String mobile, boolean company, String companyName, String abn) {

        boolean failed = false;
        // Errors are silent while getLoggedIn() is true, as during the document button's check;
        // the returned status is the same either way.
        boolean showErrors = !getLoggedIn();
        // mobile here is the country text plus the number, as built by isFormValid, so it is not
        // empty whenever the country text is not empty.
        if (!AppUtils.isNotEmpty(firstName) && !AppUtils.isNotEmpty(lastName) &&
                roleSpinner.getSelectedItemPosition() != 0 &&
                isUploader && !AppUtils.isNotEmpty(email) && !AppUtils.isNotEmpty(mobile)) {
            if (showErrors) {
                Toast.makeText(AdditionalSender.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007fy"), Toast.LENGTH_SHORT).show();
            }
            failed = true;
        }
        // A placeholder role always fails validation.
        if (roleSpinner.getSelectedItemPosition() == 0) {
            if (showErrors) {
                Toast.makeText(AdditionalSender.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~~"), Toast.LENGTH_SHORT).show();
            }
            failed = true;
        }
        // A company needs only a company name, held in the second field; an individual needs both
        // first and last name.
        if (company) {

            if (!AppUtils.isNotEmpty(companyName)) {
                if (showErrors) {
                    lastNameEdit.setError(getString(R.string.validate_empty_company_name));
                }
                failed = true;
            }
        } else {
            if (!AppUtils.isNotEmpty(firstName)) {
                if (showErrors) {
                    firstNameEdit.setError(getString(R.string.validate_empty_name));
                }
                failed = true;
            }
            if (!AppUtils.isNotEmpty(lastName)) {
                if (showErrors) {
                    lastNameEdit.setError(getString(R.string.validate_empty_lastname));
                }
                failed = true;
            }
        }

        if (isUploader) {

            // The pattern check runs before the empty check, so for an empty email the later call
            // leaves the empty-email message on the field. The mobile checks below follow the same
            // order.
            if (!AppUtils.matchesPrimaryPattern(email)) {
                if (showErrors) {
                    emailEdit.setError(getString(R.string.email_validation));
                }
                failed = true;
            }

            if (!AppUtils.isNotEmpty(email)) {
                if (showErrors) {
                    emailEdit.setError(getString(R.string.validate_empty_email));
                }
                failed = true;
            }
            // Mobile is checked only for uploaders in validation mode 1.
            if (validationMode != null && validationMode.equals(1)) {
                if (!AppUtils.isMobileNumber(activity, mobile)) {
                    if (showErrors) {
                        mobileEdit.setError(getString(R.string.phone_validation));
                    }
                    failed = true;
                }

                if (!AppUtils.isNotEmpty(mobile)) {
                    if (showErrors) {
                        mobileEdit.setError(getString(R.string.validate_empty_mobile));
                    }
                    failed = true;
                }

            }
        }

        // Returns a status string; isFormValid turns it into a boolean.
        if (failed) {
            return AppUtils.failStatus;
        } else {
            return AppUtils.successStatus;
        }
    }

    /**
     * request permission for a dialog and ask for permisions if accepted
     */
    public void requestPermissionWithRationale(int permissionCode,
                                               String[] permissions, String description) {
        // When a rationale should be shown, the explanation dialog comes first and onConfirm asks
        // again. Otherwise the permission is requested directly.
        if (PermissionChecker.shouldShowRequestPermissionRationale(this,
                permissions)) {
            final PermissionConfirmDialog _dialog = PermissionConfirmDialog
                    .newInstance(permissions, permissionCode, description);

            _dialog.show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));

        } else {
            PermissionChecker.askForPermission(this, permissions, this,
                    permissionCode);
        }
    }

    /**
     * overrides cancel action if permission is canceled
     */
    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * overrides confirm action if permission is accepted
     */
    @Override
    public void onConfirm(Dialog dialog, String[] permissions,
                          int permissionCode) {
        // Dismisses the dialog before requesting, so the system prompt does not appear over it.
        dialog.dismiss();
        PermissionChecker.askForPermission(this, permissions, this,
                permissionCode);
    }

    /**
     * if a contact is selected get fills fields
     */
    @Override
    public void onContactSelected(ContactSelection contact) {
        // The contact's email and phone are each cut to the text starting three characters after
        // the index of the string returned by the lookup call, before the form is filled.
        if (contact.getEmailAddress() != null) {
            int emailStartIndex = contact.getEmailAddress().indexOf(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzu~"));
            contact.setEmailAddress(contact.getEmailAddress().substring(emailStartIndex + 3, contact.getEmailAddress().length()));
        }
        if (contact.getPhoneNumber() != null) {
            int phoneStartIndex = contact.getPhoneNumber().indexOf(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzu~"));
            contact.setPhoneNumber(contact.getPhoneNumber().substring(phoneStartIndex + 3, contact.getPhoneNumber().length()));
        }
        fillContactDetails(contact);
    }

    @Override
    public void onAbnValidated(ABNEntityDto abnEntityDto) {
        // In company mode, lastNameEdit is the company name field.
        super.onAbnValidated(abnEntityDto);
        lastNameEdit.setText(abnEntityDto.getCompanyName());
    }

    /**
     * if a application is saved does an analitics
     * call
     */
    @Override
    public void onApplicationSaved(StakeholderApplicationDto stakeholderApplicationDto) {
        // Called by ApplicationEditor after a server save. Logs an analytics event whose key joins
        // the application id, the stakeholder application id and the device key.
        setLoading(false);
        String eventKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~|") + MortgageApplication.putApplication.getId() +
                ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~s") + stakeholderApplicationDto.getStakeholderApplicationId() +
                ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zty}") + getDeviceKey();
        AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu~"), eventKey);
        Toast.makeText(AdditionalSender.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~r"),Toast.LENGTH_SHORT).show();
        // Copies the document groups and template set id onto the server response before it
        // becomes the current stakeholder, so the local selections are kept.
        stakeholderApplicationDto.setDocumentGroups(stakeholder.getDocumentGroups());
        stakeholderApplicationDto.setTemplateSetId(stakeholder.getTemplateSetId());
        stakeholder = stakeholderApplicationDto;
        saveAndReturn();
    }

    /**
     * return to summary or application page according to mode
     */
    public void returnToPrevious() {
        // Unlike onBackPressed, this also clears the draft.
        resetApplicationDraft();
        // readOnly is attached only to the NewMortgageActivity intent, because putExtra binds to
        // the second operand of the conditional.
        Intent intent = (fromSummary) ? new Intent(this, SummaryPageActivity.class)
                : new Intent(this, NewMortgageActivity.class).putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), readOnly);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * sets selected contact information to fields
     * @param contact
     */
    public void fillContactDetails(ContactSelection contact){
        // Clears old contact details and resets the default country before filling, so nothing
        // from an earlier pick remains.
        mobileEdit.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
        emailEdit.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
        int pref = AppUtils.indexOfByCode(countryList, AppPreferences.getInstance(activity).getSyncDto().getPrefix());
        selectCountry(pref);
        // In company mode, the contact's names go to the person fields, companyEdit and abnEdit.
        if(isCompany) {
            companyEdit.setText(contact.getGivenName());
            abnEdit.setText(contact.getFamilyName());
        }else{
            firstNameEdit.setText(contact.getGivenName());
            lastNameEdit.setText(contact.getFamilyName());
        }
        emailEdit.setText(contact.getEmailAddress());
        if (contact.getPhoneNumber() != null) {
            // A recognised country code selects that country and shows only the national number.
            // Otherwise the raw number is shown with the default country.
            int countryCode = AppUtils.getCountryCode(activity, contact.getPhoneNumber());
            if (countryCode > 0) {
                if (countryList != null) {
                    int pos = AppUtils.indexOfById(countryList, countryCode);
                    if (pos >= 0) {
                        selectCountry(pos);
                    }
                    long nationalPhoneNumber = AppUtils.getNationalNumber(activity, contact.getPhoneNumber());
                    if (nationalPhoneNumber > 0) {
                        mobileEdit.setText(String.valueOf(nationalPhoneNumber));
                    }
                }
            } else {
                mobileEdit.setText(String.valueOf((contact.getPhoneNumber())));
                int pref2 = AppUtils.indexOfByCode(countryList, AppPreferences.getInstance(activity).getSyncDto().getPrefix());
                selectCountry(pref2);
            }
        }
    }

    /**
     * A popup for user confirmation about deleting a stakeholder
     * confirmed by user stakeholder is deleted
     */
    public void confirmDelete() {
        // Uses firstName and lastName as last read by loadStakeholder or readFormFields, not the
        // current field text.
        String message = getResources().getString(R.string.validate_delete_stakeholder) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{")
                + firstName + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + lastName + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u~");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.validate_full_title);
        builder.setMessage(message).setCancelable(false)
                .setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fsst"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        // deleteStakeholder decides between local removal and server deletion.
                        deleteStakeholder();
                    }
                })
                .setNegativeButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fssu"),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * set uploader value
     * @param value
     */
    public void setUploaderValue(Boolean value) {
        // Writes straight to the stakeholder; the checkbox image and isUploader are not touched.
        stakeholder.setIsUploader(value);
    }

    /**
     * denies permission request
     * @param permissions
     * @param requestCode
     */
    @Override
    public void denied(String[] permissions, int requestCode) {

    }

    /**
     * Wrapper that syncStakeholder uses to copy isUploader onto the stakeholder.
     */
    public void setUploader(boolean value) {
        setUploaderValue(value);
    }

    /**
     * reads and validates the form fields
     * @param isCompany
     * @return true if the fields have errors
     */
    public boolean validateAndSync(boolean isCompany){
        // Reads the fields first so validateFields sees the current text, and clears old errors
        // before new ones are set. Returns true when there are errors; nothing is written to the
        // stakeholder.
        readFormFields(isCompany);
        clearFieldErrors();
        return isFormValid(isCompany);
    }

    /**
     * get form fields
     * @param isCompany
     */
    public void readFormFields(boolean isCompany){
        // fill values from form fields
        if (isCompany) {
            // Company mode: person names come from companyEdit and abnEdit, the ABN from the first
            // field and the company name from the second. For example, a first field of "12345" is
            // read into abn, not firstName.
            firstName = companyEdit.getText().toString().trim();
            lastName = abnEdit.getText().toString().trim();
            abn = firstNameEdit.getText().toString().trim();
            companyName = lastNameEdit.getText().toString().trim();
        } else {
            firstName = firstNameEdit.getText().toString().trim();
            lastName = lastNameEdit.getText().toString().trim();
            abn = abnEdit.getText().toString().trim();
            companyName = companyEdit.getText().toString().trim();
        }
        email = emailEdit.getText().toString().trim();
        mobile = mobileEdit.getText().toString().trim();
        // Not trimmed; callers put it in front of mobile.
        countryCode = countryEdit.getText().toString();

    }

    /**
     * copy form fields to stake holder values
     * @param isCompany
     */
    public void copyToStakeholder(boolean isCompany){
        // Company name and ABN are written only in company mode, so after a switch to individual
        // the earlier values stay on the stakeholder.
        stakeholder.setEmail(email);
        stakeholder.setMobileNumber(AppUtils.formatPhoneNumber(activity, countryCode + mobile));
        stakeholder.setName(firstName);
        stakeholder.setSurname(lastName);
        stakeholder.setIsCompany(isCompany);
        if (isCompany) {
            stakeholder.setCompanyName(companyName);
            stakeholder.setCompanyABN(abn);
        }
    }

    /**
     * @return true if the validation failed
     */
    public boolean isFormValid(boolean isCompany){
        // Passes countryCode + mobile as the mobile value. Returns true when validateFields
        // reports failStatus, that is, when the form has errors.
        String validInfoString = validateFields(firstName, lastName, email, countryCode + mobile, isCompany,
                companyName, abn);
        return validInfoString.equalsIgnoreCase(AppUtils.failStatus);
    }

    // show loading interface
    @Override
    public void showProgress() {
        setLoading(true);
    }

    /**
     * sync form data to stakeholder and store it in the application
     * @param isCompany
     */
    public void syncStakeholder(boolean isCompany){

        // Copies names, contact details and mode, then the uploader flag, before the spinner
        // values below.
        copyToStakeholder(isCompany);
        setUploader(isUploader);

        if (roleSpinner.getSelectedItemPosition() != 0) {
            int type = typesByDescription.get(roleSpinner.getItemAtPosition(roleSpinner.getSelectedItemPosition()).toString()).getId();
            stakeholder.setStakeholderTypeId(type);
        }
        // A placeholder relationship leaves any stored relationshipId as it was.
        if (relationSpinner.getSelectedItemPosition() != 0) {
            int idx = relationships.get(relationSpinner.getSelectedItemPosition()).getId();
            stakeholder.setRelationshipId(idx);
        }
        // Documents are rebuilt only for new entries; edits keep their existing groups.
        if (!isEditing) {
            buildStakeholderDocuments();
        }
        stakeholder.setShowOtherDocs(showOtherDocs);
        if (!isEditing) {
            stakeholder.setCANEDITTEMPLATESET(true);
            List<StakeholderApplicationDto> stakeholders = MortgageApplication.putApplication.getStakeholders();
            // Appends unless this same object already sits at stakeholderIndex (an identity
            // check), as happens when the document button synced it earlier. This prevents a
            // second copy.
            if (!(stakeholderIndex < stakeholders.size() && stakeholders.get(stakeholderIndex) == stakeholder)) {
                stakeholders.add(stakeholder);
            }
        } else {
            List<StakeholderApplicationDto> stakeholders = MortgageApplication
                    .putApplication.getStakeholders();
            // An edit replaces the entry in place, so stakeholderIndex must be in range.
            stakeholders.set(stakeholderIndex, stakeholder);
            MortgageApplication.putApplication.setStakeholders(stakeholders);
        }
        // Clears the draft selections once they are on the stakeholder.
        resetApplicationDraft();
    }

    /**
     * show other docs check clicked and changes checkbox
     * @param isShowDocsChecked
     */
    public void setOtherDocsChecked(boolean isShowDocsChecked){
        // Works as a toggle: pass the current value to flip it. true sets false with an empty box,
        // and false sets true with a checked box. onCreate passes false, so a new stakeholder
        // starts able to see other documents.
        if (isShowDocsChecked) {
            showOtherDocs = false;
            otherUploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
        } else {
            showOtherDocs = true;
            otherUploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));

        }
    }

    /**
     * uploader checkbox clicked and changes checkbox
     * @param isUploaderChecked
     */
    public void setUploaderChecked(boolean isUploaderChecked){
        // Same toggle rule as setOtherDocsChecked; onCreate passes false, so a new stakeholder
        // starts as an uploader. Hints are refreshed because the required fields depend on this
        // flag.
        if(isUploaderChecked){
            isUploader=false;
            uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkboxemp_gray));
        }else{
            isUploader=true;
            uploadCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_checkbox_blue));

        }
        updateMobileEmailHints();

    }

    /**
     * toggles fields between company/individual
     */
    public void switchCompanyMode(boolean newIsCompany){
        // Reads the values with the old mode's layout, then writes them into the new one. For
        // example, individual "Ann" / "Lee" with company "Acme" and ABN "123" becomes first field
        // "123", second "Acme", companyEdit "Ann" and abnEdit "Lee".
        boolean currentIsCompany = !newIsCompany;
        readFormFields(currentIsCompany);
        // migrate from individual to company
        if(newIsCompany){

            firstNameEdit.setHint(getString(R.string.abn));
            lastNameEdit.setHint(AppUtils.formatHtml(getString(R.string.entity)));
            companyEdit.setHint(getString(R.string.first_name));
            abnEdit.setHint(getString(R.string.last_name));
            firstNameEdit.setText(abn);
            lastNameEdit.setText(companyName);
            companyEdit.setText(firstName);
            abnEdit.setText(lastName);

            searchAbnButton.setVisibility(View.VISIBLE);
            selectContactButton.setBackground(ContextCompat.getDrawable(AdditionalSender.this, R.drawable.icon_search));
            searchAbnButton.setBackground(ContextCompat.getDrawable(AdditionalSender.this, R.drawable.icon_contactlist));
            selectContactButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~}"));
        }
        // migrate from company to individual
        else{
            firstNameEdit.setHint(AppUtils
                    .formatHtml(getResources().getString(R.string.first_name)));
            lastNameEdit.setHint(AppUtils
                    .formatHtml(getResources().getString(R.string.last_name)));
            companyEdit.setHint(getString(R.string.entity));
            abnEdit.setHint(getString(R.string.abn));
            abnEdit.setText(abn);
            companyEdit.setText(companyName);
            firstNameEdit.setText(firstName);
            lastNameEdit.setText(lastName);
            selectContactButton.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~|"));
            searchAbnButton.setVisibility(View.GONE);
            selectContactButton.setBackground(ContextCompat.getDrawable(AdditionalSender.this, R.drawable.icon_contactlist));
            searchAbnButton.setBackground(ContextCompat.getDrawable(AdditionalSender.this, R.drawable.icon_search));
        }

    }


    /**
     * Built by setupRoleSpinner; loadStakeholder looks up the stored type id here.
     */
    private HashMap<Integer, StakeholderType> typesById;

    // listeners and callbacks

    /**
     * on check/uncheck change listener for individual/company checkbox
     */
    View.OnClickListener typeToggleListener = new View.OnClickListener() {
        @SuppressLint("WrongConstant")
        @Override
        public void onClick(View v) {
            // The click takes focus off the email field; this flag stops that focus loss from
            // running email verification.
            skipFocusCheck = true;
            if (v.getId() == R.id.btnIndividual) {
                individualButton.setSelected(true);
                companyButton.setSelected(false);
                userType = 0;
                isCompany = false;
                companyEdit.setVisibility(View.GONE);
                abnEdit.setVisibility(View.GONE);
                clearFieldErrors();
                // Before the first role callback, only visibility and the mode flags change; field
                // contents stay where they are.
                if (!firstSelectionFlag)
                    switchCompanyMode(false);
            } else {
                clearFieldErrors();
                individualButton.setSelected(false);
                companyButton.setSelected(true);
                userType = 1;
                isCompany = true;
                companyEdit.setVisibility(View.VISIBLE);
                abnEdit.setVisibility(View.VISIBLE);
                if (!firstSelectionFlag)
                    switchCompanyMode(true);
            }
        }
    };

    /**
     * handles the contact picker and document selection results
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are read here; the cancelled case with data is handled below.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // Passes this activity as the listener, so the parsed contact comes back
                    // through onContactSelected.
                    new ContactsReader(AdditionalSender.this, this).onActivityResult(requestCode, resultCode, data);
                    break;
                case 101:
                    // Stores what the document selection screen chose; syncStakeholder later turns
                    // it into document groups. A missing template set id becomes 0.
                    templateSetId = data.getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{ur"), 0);
                    HashMap<Integer, List<TemplateDto>> templatesByGroup1 = (HashMap<Integer, List<TemplateDto>>) data.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~z"));
                    documentTemplateIds = (HashMap<Integer, Integer>) data.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|x"));
                    String messageTemplateGroupId = data.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|\u007f"));
                    Set<Integer> addedTemplateIds = (HashSet) data.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr|~"));
                    templatesByGroup = (HashMap<Integer, List<TemplateDto>>) data.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}r"));
                    templateGroups = (HashMap<Integer, TemplateGroupDto>) data.getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~{"));
                    break;

            }
        } else if (resultCode == Activity.RESULT_CANCELED && data != null) {
            // A cancelled document selection whose result sets this flag switches the page to
            // editing the list entry at stakeholderIndex.
            if (data.getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}}"), false)) {
                isEditing = true;
                stakeholder = MortgageApplication.putApplication.getStakeholders().get(stakeholderIndex);
            }
            // If a new stakeholder was appended by the document button and still has no id, it is
            // taken back out of the list, so cancelling leaves no half-made entry. The identity
            // check makes sure the removed entry is this object.
            if (isNewStakeholder && stakeholderIndex < MortgageApplication.putApplication.getStakeholders().size()
                    && MortgageApplication.putApplication.getStakeholders().get(stakeholderIndex) == stakeholder
                    && stakeholder.getId() == null) {
                MortgageApplication.putApplication.getStakeholders().remove(stakeholderIndex);
                isEditing = false;
            }
        }
    }

    /**
     * returns to the summary or application page
     */
    @Override
    public void onBackPressed() {
        // This opens the previous page without clearing the draft and finishes this page.
        Intent intent = (fromSummary) ? new Intent(this, SummaryPageActivity.class) : new Intent(this, NewMortgageActivity.class)
                .putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), readOnly);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();

    }

    /**
     * Setup order matters. initViews runs before loadSettings and the hints, and the role,
     * relation and country setups run before loadStakeholder, which needs typesById, relationships
     * and countryList. The two checkbox calls then start a new stakeholder as an uploader that can
     * see other documents.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.additional_sender);
        application = (MortgageApplication) getApplicationContext();
        showOtherDocs = false;
        templatesByGroup = new HashMap<>();
        templateGroups = new HashMap<>();
        relationTexts = getHeaders();
        stakeholder = new StakeholderApplicationDto();
        documentTemplateIds = new HashMap<>();
        PermissionChecker.init(this.getApplicationContext());
        if (relationTexts != null) {
            relationKeys = relationTexts.keySet();
        }
        initViews();
        loadSettings();
        setEntityHints();
        setupRoleSpinner();
        setupRelationSpinner();
        setupCountryPicker();
        setUploaderChecked(false);
        setOtherDocsChecked(showOtherDocs);
        if (getIntent().getExtras() != null) {
            // A false value for this extra means an existing entry is edited. fromSummary is read
            // only in that case and otherwise stays false.
            if (!getIntent().getExtras().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007fz"))) {
                isEditing = true;
                stakeholderIndex = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r"));
                fromSummary = getIntent().getExtras().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~s"));
                loadStakeholder();
            }
            readOnly = getIntent().getExtras().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"));
        }
        // The document area is hidden for stakeholders already known to the server.
        if (stakeholder.getStakeholderApplicationId() != null) {
            documentLayout.setVisibility(View.GONE);
        } else {
            documentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.add_delete_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Delete first asks for confirmation.
        if (item.getItemId() == R.id.delete_menu) {
            confirmDelete();
        }

        return super.onOptionsItemSelected(item);

    }

    /**
     * asks again with a rationale when the permission is denied
     * @param permissions
     * @param requestCode
     */
    @Override
    public void onPermissionDenied(String[] permissions, int requestCode) {
        // Only request code 100 (contacts) is handled; the rationale text comes from
        // camera_permission_desc.
        if (requestCode == 100) {
            requestPermissionWithRationale(requestCode, permissions,
                    getString(R.string.camera_permission_desc));
        }

    }

    @Override
    public void onPermissionGranted(String[] permissions, int requestCode) {
        // Same result as granted: opens the contact picker.
        if (requestCode == 100) {
            pickContact();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Delete is visible only while editing an existing entry.
        menu.findItem(R.id.delete_menu).setVisible(isEditing);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int permissionCode,
                                           String[] permissions, int[] grantResults) {
        // Forwards the system permission result to PermissionChecker.
        PermissionChecker.onRequestPermissionsResult(permissionCode,
                permissions, grantResults);
    }

    @Override
    public void refused(String[] permissions, int requestCode) {

    }

    /**
     * clears the first field after the network call finished
     * */
    @Override
    public void onNetworkFinished() {
        // Clears the first field, which holds the ABN in company mode.
        super.onNetworkFinished();
        firstNameEdit.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
    }

    /**
     * picks a contact once the permission is granted
     * */

    @Override
    public void granted(String[] permissions, int requestCode) {
        // Only the contacts request code 100 opens the picker.
        if (requestCode == 100) {

            pickContact();
        }
    }

    /**
     * sets selected country information to UI
     * @param pos
     */
    public void selectCountry(int pos){
        // Does nothing until setupCountryPicker has loaded countryList. Also scrolls the popup
        // list to the chosen row when the list view exists.
        if (countryList != null) {
            selectedCountry = countryList.get(pos);
            countryEdit.setText(selectedCountry.getTag());
            selectedCountryFlag.setImageResource(selectedCountry.getResourceId());
            if (countryListView != null) {
                countryListView.setSelection(pos);
            }
        }
    }

}
