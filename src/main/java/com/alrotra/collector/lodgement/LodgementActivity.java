/*
 * Shows and sends a lodgement for one application: a reference number, a comment, a recipient
 * chosen from a spinner or typed as an email with a subject, a PDF or ZIP export choice, a
 * document threshold and a set of ticked documents. onCreate reads label overrides and the
 * application id, then initViews builds the form and the spinner list before loadApplication
 * fetches the lodgement, whose success runs populateDetails to fill the fields and build one
 * checkbox row per document. The documentIds list is shared between those checkboxes and
 * submitLodgement, which sends it. Save and submit both validate the form and call submitLodgement
 * with different statuses. The success callback branches on the status value: 1 leaves the user on
 * the screen, any other value clears the selection and returns to the application view with the
 * lodged flag set.
 */
package com.alrotra.collector.lodgement;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.sync.LodgeMentPlatform;
import com.alrotra.collector.sync.StakeHolderType;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.StringDecoder;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.ApplicationLodgement;
import io.swagger.client.model.ApplicationLodgementModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as a TextWatcher so the loan number error clears once text is typed, and as a click
 * listener so the PDF and ZIP checkboxes behave like a pair of radio buttons.
 */
public class LodgementActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    private EditText loanNumberField;
    private EditText commentField;
    private Spinner platformSpinner;
    private EditText emailField;
    private EditText subjectField;
    private CheckBox pdfCheckBox;
    private CheckBox zipCheckBox;

    /**
     * Spinner entries. Index 0 is the lender placeholder, then the platform names that are not
     * null in getAll order, then the manual "other" entry last. Position 0 therefore means nothing
     * was chosen, which both buttons reject.
     */
    private List<String> platformOptions;
    private ArrayAdapter<String> platformAdapter;
    /**
     * Read from the intent extra and left at 0 when there are no extras. It is used for the fetch
     * and the lodge call, and it is passed back to the application view.
     */
    private int applicationId;
    /**
     * The last platform from getAll whose isDefault is true. Choosing it shows the subject field
     * and makes the subject mandatory.
     */
    private LodgeMentPlatform defaultPlatform;
    /**
     * Assigned in submitLodgement only when the selected name matches a platform. Otherwise it
     * keeps its previous value, which starts at 0.
     */
    private long lodgementPlatformId;
    /**
     * Null until loadApplication succeeds. While it is null, submitLodgement fetches again instead
     * of sending.
     */
    private ApplicationLodgement lodgement;
    /**
     * Ids of the documents ticked for lodgement, sent as documentsToLodge. Checking a box appends
     * its id, and unchecking removes every copy of it. The list can hold an id twice when several
     * selected lodged documents match the same row.
     */
    final List<Integer> documentIds = new ArrayList<>();
    private SeekBar thresholdSeekBar;

    private TextView seekBarLeftText;
    private TextView seekBarRightText;
    private TextView seekBarCenterText;
    /**
     * Maps a platform's lodgement id to its name, including platforms whose name is null.
     * populateDetails uses it to turn a stored platform id back into a spinner entry.
     */
    private HashMap<Integer, String> platformNames;
    /**
     * Passed back in onBackPressed. It is true only after a successful call whose status value is
     * not 1.
     */
    private boolean lodged;
    /**
     * Label overrides from getHeaders. Overrides are used only when both this map and labelKeys
     * are non-null, and labelKeys stays null when labels is null.
     */
    private Map<String, String> labels;
    private Set<String> labelKeys;
    /**
     * Last position picked in the spinner, starting at 0. submitLodgement reads the selected name
     * at this position to find the platform id.
     */
    private int selectedPosition;
    /**
     * True while the "other" entry is selected. It makes the email and subject mandatory and sends
     * the typed email instead of a platform id.
     */
    private boolean emailManual = false;
    /**
     * True while the default platform is selected, which makes only the subject mandatory.
     */
    private boolean subjectRequired;
    /**
     * Upper bound of the threshold seek bar. The defaultThreshold of 10 is its starting progress.
     */
    private int maxThreshold = 25;
    private int defaultThreshold = 10;


    /**
     * Wires up the toolbar, fields, buttons and spinner. It adds to platformOptions and
     * platformNames, so both must already exist, and onCreate creates them before calling this.
     */
    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView t = toolbar.findViewById(R.id.toolbar_title);
        // Uses the override label for the title when overrides exist and contain the key.
        // Otherwise it falls back to the lodgement string resource.
        t.setText(labels != null && labelKeys != null ? (labelKeys.contains(StringDecoder.decode("}ztzy")) ? getHeaderValue(labels,StringDecoder.decode("}ztzy")) : getResources().getString(R.string.lodgement)) :  getResources().getString(R.string.lodgement));
        setSupportActionBar(toolbar);
        ActionBar bar = getSupportActionBar();
        bar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setDisplayShowTitleEnabled(false);
        loanNumberField = findViewById(R.id.edt_loan_number);
        commentField = findViewById(R.id.edt_comment);

        emailField=findViewById(R.id.edt_memail);
        Button submit = findViewById(R.id.submit_button);
        Button save = findViewById(R.id.save_button);
        subjectField = findViewById(R.id.edt_subject);
        subjectField.setHint(AppUtils.formatHtml(getString(R.string.subject)));

        pdfCheckBox = findViewById(R.id.lodgment_radion_button_pdf);
        zipCheckBox =findViewById(R.id.lodgment_radion_button_zip);

        seekBarLeftText = findViewById(R.id.seekbarleft_text);
        seekBarCenterText = findViewById(R.id.seekbarcenter_text);
        seekBarRightText = findViewById(R.id.seekbarright_text);


        thresholdSeekBar = findViewById(R.id.lodge_seekbar);
        thresholdSeekBar.setMax(maxThreshold);

        // PDF is the default export format, and the right-hand label always shows the maximum, 25.
        pdfCheckBox.setChecked(true);
        zipCheckBox.setChecked(false);
        thresholdSeekBar.setProgress(defaultThreshold);
        seekBarRightText.setText(String.valueOf(maxThreshold));
        updateThresholdLabel(thresholdSeekBar, defaultThreshold);

        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                updateThresholdLabel(seekBar, progress);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });

        // Both checkboxes go to onClick, which forces exactly one of them to be checked.
        zipCheckBox.setOnClickListener(this);
        pdfCheckBox.setOnClickListener(this);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The loan number and platform checks are chained with else-if, so an empty loan
                // number skips the platform check. The email and subject checks still run, so
                // several errors can show at once.
                boolean valid = true;
                AppUtils.hideKeyboard(LodgementActivity.this);
                loanNumberField.setError(null);
                // Hooks afterTextChanged to the loan number field so its error clears as soon as
                // text is entered. This runs again on every submit click.
                loanNumberField.addTextChangedListener(LodgementActivity.this);
                if (!AppUtils.isNotEmpty(loanNumberField.getText().toString())) {
                    valid = false;
                    loanNumberField.setError(getString(R.string.validate_loan_number));
                }
                else if(platformSpinner.getSelectedItemPosition()==0){
                    valid=false;
                    Toast.makeText(LodgementActivity.this,R.string.validate_lender_email,Toast.LENGTH_SHORT).show();
                }

                // Applies only to the "other" recipient. If the email is both empty and rejected
                // by isValidInput, the second setError message replaces the first.
                if(emailManual) {
                    if (!AppUtils.isNotEmpty(emailField.getText().toString())) {
                        valid = false;
                        emailField.setError(getString(R.string.validate_empty_email));
                    }
                    if (!AppUtils.isValidInput(emailField.getText().toString())) {
                        valid = false;
                        emailField.setError(getString(R.string.email_validation));
                    }
                    if (!AppUtils.isNotEmpty(subjectField.getText().toString())) {
                        valid = false;
                        subjectField.setError(getString(R.string.validate_empty_subject));
                    }
                }

                // Applies when the default platform is chosen, where the subject is the only extra
                // required field.
                if(subjectRequired){
                    if (!AppUtils.isNotEmpty(subjectField.getText().toString())) {
                        valid = false;
                        subjectField.setError(getString(R.string.validate_empty_subject));
                    }
                }

                if (valid) {
                    // Submitting needs at least one ticked document, while saving does not. With
                    // none ticked, a toast is shown and nothing is sent.
                    if(documentIds.size()>0) {
                        if (NetworkUtils.isOnline(LodgementActivity.this)) {
                            // Submit sends status NUMBER_2, and save sends NUMBER_1. The success
                            // callback tells them apart by the status value.
                            submitLodgement(ApplicationLodgementModel.LodgementStatusEnum.NUMBER_2);

                        } else {
                            new ErrorDialog(LodgementActivity.this, ErrorDialog.ErrorType.NO_NETWORK);
                        }
                    }else{
                        Toast.makeText(LodgementActivity.this,StringDecoder.decode("}zty~"),Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // Runs the same validation as submit, except that it neither clears the earlier loan
        // number error nor registers the text watcher. It sends without checking whether any
        // document is ticked.
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                boolean valid = true;
                AppUtils.hideKeyboard(LodgementActivity.this);
                if (!AppUtils.isNotEmpty(loanNumberField.getText().toString())) {
                    valid = false;
                    loanNumberField.setError(getString(R.string.validate_loan_number));
                }

                else if(platformSpinner.getSelectedItemPosition()==0){
                    valid=false;
                    Toast.makeText(LodgementActivity.this,R.string.validate_lender_email,Toast.LENGTH_SHORT).show();
                }

                if(emailManual) {
                    if (!AppUtils.isNotEmpty(emailField.getText().toString())) {
                        valid = false;
                        emailField.setError(getString(R.string.validate_empty_email));
                    }
                    if (!AppUtils.isValidInput(emailField.getText().toString())) {
                        valid = false;
                        emailField.setError(getString(R.string.email_validation));
                    }
                    if (!AppUtils.isNotEmpty(subjectField.getText().toString())) {
                        valid = false;
                        subjectField.setError(getString(R.string.validate_empty_subject));
                    }
                }

                if(subjectRequired){
                    if (!AppUtils.isNotEmpty(subjectField.getText().toString())) {
                        valid = false;
                        subjectField.setError(getString(R.string.validate_empty_subject));
                    }
                }

                if (valid) {
                    if(NetworkUtils.isOnline(LodgementActivity.this)){
                        submitLodgement(ApplicationLodgementModel.LodgementStatusEnum.NUMBER_1);

                    }else{
                        new ErrorDialog(LodgementActivity.this,ErrorDialog.ErrorType.NO_NETWORK);
                    }
                }
            }
        });


        // The override hint is used as given. The resource hint is passed through formatHtml only
        // when no overrides exist at all, not when overrides exist but lack this key.
        if(labels != null && labelKeys !=null){
            if(labelKeys.contains(StringDecoder.decode("}ztzx")))
                loanNumberField.setHint(getHeaderValue(labels,StringDecoder.decode("}ztzx")));
            else
                loanNumberField.setHint(getResources().getString(R.string.loan_number_key));
        }
        else{
            loanNumberField.setHint(AppUtils.formatHtml(getResources().getString(R.string.loan_number_key)));
        }
        // Builds the placeholder label shown at spinner position 0. It is HTML-formatted and then
        // flattened to a plain string, because the adapter holds strings.
        String lender = "";
        if(labels != null && labelKeys !=null){
            if(labelKeys.contains(StringDecoder.decode("}ztz\u007f")))
                lender =getHeaderValue(labels,StringDecoder.decode("}ztz\u007f"));
            else
                lender =getResources().getString(R.string.lenders_name);
        }
        else {
            lender=getString(R.string.lenders_name);
        }

        lender=AppUtils.formatHtml(lender).toString();
        platformSpinner = findViewById(R.id.edt_email);

        platformOptions.add(lender);

        // Collects the spinner names and the id-to-name map from every stored platform. A platform
        // with a null name is left out of the spinner but still mapped. If several platforms are
        // marked default, the last one wins.
        for (LodgeMentPlatform candidate : LodgeMentPlatform.getAll()) {
            if (candidate.isDefault()) {
                defaultPlatform = candidate;
            }
            if(candidate.getName()!=null)
            platformOptions.add(candidate.getName());
            platformNames.put(candidate.getLodgementId(), candidate.getName());
        }

        // The manual entry goes last. The listener and populateDetails rebuild the same string the
        // same way and compare it with equals, so all three places must format it identically.
        String other = AppUtils.formatHtml(StringDecoder.decode("}zty\u007f")).toString();
        platformOptions.add(other);


        // Setting the adapter makes the spinner select position 0, the placeholder.
        platformAdapter = new ArrayAdapter<>(this,R.layout.spinner_drop_down,platformOptions);
        platformSpinner.setAdapter(platformAdapter);
        platformAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        platformSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Records the position for submitLodgement and recolours the text of the selected
                // view. getChildAt(0) may be null before layout, hence the null check.
                selectedPosition=position;
                TextView textview = (TextView) adapterView.getChildAt(0);
                if (textview != null) {
                    textview.setTextColor(ContextCompat.getColor(LodgementActivity.this, R.color.toolbar_color));
                }
                String lender = AppUtils.formatHtml(StringDecoder.decode("}zty\u007f")).toString();
                // Picking "other" shows the email and subject fields and marks the email as
                // manual. Any other entry hides both fields and clears both flags.
                if (platformOptions.get(position).equals(lender)) {
                    emailField.setVisibility(View.VISIBLE);
                    subjectField.setVisibility(View.VISIBLE);
                    emailManual=true;
                    subjectRequired=false;
                    emailField.setHint(AppUtils.formatHtml(getResources().getString(R.string.lender_email_address)));
                } else {
                    emailField.setVisibility(View.GONE);
                    subjectField.setVisibility(View.GONE);
                    emailManual=false;
                    subjectRequired=false;
                }

                // For the default platform, the email stays hidden and the subject is shown and
                // required. The names are compared ignoring case here, while the "other" check
                // uses exact equality.
                if(defaultPlatform!=null){
                if(platformOptions.get(position).equalsIgnoreCase(defaultPlatform.getName()))
                {
                    emailField.setVisibility(View.GONE);
                    subjectField.setVisibility(View.VISIBLE);
                    subjectRequired=true;

                }}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });




        // Clears the subject error once the field has text. An empty field keeps any error it has.
        subjectField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    subjectField.setError(null);
                }
            }
        });


        AppUtils.hideKeyboard(LodgementActivity.this);

    }








    /**
     * Shows the loading state and requests the lodgement for applicationId with the current access
     * token. On success it stores the result and calls populateDetails, which also clears the
     * loading state.
     */
    public void loadApplication() {
        setLoading(true);
        AuthorizedApiClient.getInstance(activity, getAccessToken())
                .createService(ApplicationApi.class)
                .applicationViewApplicationForLodgement(applicationId)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ApplicationLodgement>() {
                    @Override
                    public void onSuccess(int statusCode, ApplicationLodgement lodgement) {
                        LodgementActivity.this.lodgement = lodgement;
                        populateDetails();
                    }
                }));

    }

    /**
     * Clears the loading state first. When the lodgement is null, nothing else changes on screen.
     */
    protected void populateDetails() {

        setLoading(false);
        if (lodgement != null) {
            LinearLayout detailsHolder = findViewById(R.id.lodge_detailsLayout);
            loanNumberField.setText(lodgement.getReferenceNumber());
            commentField.setText(lodgement.getComment());
            // A manually addressed lodgement selects the "other" entry. That entry is always in
            // the list, and the selection listener then shows the email and subject fields.
            if (lodgement.getIsRecipientEmailManual()) {
                if (lodgement.getRecipientEmail() != null) {
                    emailField.setText(lodgement.getRecipientEmail());
                    String otherOption=AppUtils.formatHtml(StringDecoder.decode("}zty\u007f")).toString();
                    int index=platformOptions.indexOf(otherOption);
                    platformSpinner.setSelection(index);
                }
            } else {
                // A stored platform id is mapped to its name and then to a spinner index. If the
                // name is not in the list, for example because it is null, the selection is left
                // unchanged. Without a stored id, the default platform is selected instead.
                if (lodgement.getLodgmentPlatformId() != null) {
                    String name = platformNames.get(lodgement.getLodgmentPlatformId());
                    if (platformOptions.contains(name)) {
                        int index=platformOptions.indexOf(name);
                        platformSpinner.setSelection(index);
                    }
                } else if (defaultPlatform != null) {
                    String name = platformNames.get(defaultPlatform.getLodgementId());
                    if (platformOptions.contains(name)) {
                        int index=platformOptions.indexOf(name);
                        platformSpinner.setSelection(index);

                    }
                }
            }
            subjectField.setText(lodgement.getSubject());


            // Adds one row per stakeholder, labelled with the name, a separator and the
            // stakeholder type. The row's checkbox is display only because it is not clickable.
            for(int i=0;i<lodgement.getApplication().getStakeholderApplications().size();i++) {
                String stakeholder = lodgement.getApplication().getStakeholderApplications().get(i).getCompanyNameSurname()
                        +StringDecoder.decode("tzu~") + lodgement.getApplication().getStakeholderApplications().get(i).getStakeholderType().getDescription();
                LayoutInflater li = (LayoutInflater) getApplicationContext().getSystemService(StringDecoder.decode("{rp{"));
                View docView = li.inflate(R.layout.lodge_details, null);
                TextView stake = docView.findViewById(R.id.textview_asset_title);
                stake.setText(stakeholder);
                CheckBox checkboxStakeHolder = docView.findViewById(R.id.checkBox_stakeHolder);
                checkboxStakeHolder.setClickable(false);

                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row fills the width and
                // wraps its height.
                detailsHolder.addView(docView, new LinearLayout.LayoutParams(-1, -2));

                LinearLayout linearLayoutRequiredDocuments = docView.findViewById(R.id.required_documents_layout);


                // For each document in each of the stakeholder's groups, a document row is added
                // under that stakeholder's required-documents layout.
                for (int j = 0; j < lodgement.getApplication().getStakeholderApplications().get(i).getDocumentGroups().size(); j++) {
                    for (int k = 0; k < lodgement.getApplication().getStakeholderApplications().get(i).getDocumentGroups().get(j).getDocumentGroupDocuments().size(); k++) {
                        String documentName = lodgement.getApplication().getStakeholderApplications().get(i).getDocumentGroups().get(j).getDocumentGroupDocuments().get(k).getTemplate().getName();
                        LayoutInflater docInflater = (LayoutInflater) getApplicationContext().getSystemService(StringDecoder.decode("{rp{"));
                        int documentId = lodgement.getApplication().getStakeholderApplications().get(i).getDocumentGroups().get(j).getDocumentGroupDocuments().get(k).getDocumentId();

                        docView = li.inflate(R.layout.lodge_document_details, null);
                        TextView textViewDocTitle = docView.findViewById(R.id.textview_document_title);
                        textViewDocTitle.setText(documentName);
                        final CheckBox documentsCheckBox = docView.findViewById(R.id.checkbox_asset_title_include);
                        // The tag carries the document id so the shared listener below can read it
                        // back.
                        documentsCheckBox.setTag(documentId);

                        // An id of 0 marks a lodgement not yet saved, so every document starts
                        // ticked and in documentIds. Otherwise a row is ticked only when a lodged
                        // document flagged as selected contains it, and a null flag counts as not
                        // selected.
                        if (lodgement.getId() == 0) {
                            documentsCheckBox.setChecked(true);
                            documentIds.add(documentId);
                            if (lodgement.getId() == 0) {
                            }

                        } else {
                            for (int l = 0; l < lodgement.getLodgedDocuments().size(); l++) {
                                boolean yes;
                                if (lodgement.getLodgedDocuments().get(l).getIsSelectedForLodgement() != null) {
                                    yes = lodgement.getLodgedDocuments().get(l).getIsSelectedForLodgement();
                                } else {
                                    yes = false;
                                }

                                if (yes) {
                                    for (int m = 0; m < lodgement.getLodgedDocuments().get(l).getDocumentGroupDocuments().size(); m++) {
                                        int documentGroupDocumentId = lodgement.getLodgedDocuments().get(l).getDocumentGroupDocuments().get(m).getDocumentId();
                                        if (documentGroupDocumentId == (int) documentsCheckBox.getTag()) {
                                            documentsCheckBox.setChecked(true);
                                            documentIds.add(documentGroupDocumentId);

                                        }
                                    }
                                }
                            }

                        }
                        // Registered after the initial ticking, so the programmatic setChecked
                        // calls above do not add ids a second time.
                        documentsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                int id = (Integer) compoundButton.getTag();
                                if (b) {
                                    documentIds.add(id);
                                } else {
                                    // Removes by value through an iterator. Calling remove with an
                                    // int would remove by index instead, and removing inside a
                                    // for-each loop would throw. Every matching copy is removed.
                                    Iterator<Integer> iterator = documentIds.iterator();
                                    while (iterator.hasNext()) {
                                        if (iterator.next().intValue() == id) {
                                            iterator.remove();
                                        }
                                    }
                                }
                            }
                        });
                        linearLayoutRequiredDocuments.addView(docView, new LinearLayout.LayoutParams(-1, -2));
                    }
                }
            }
            AppUtils.hideKeyboard(this);
        }
    }

    /**
     * Moves the centre label to the thumb's left edge plus 5 dp and shows the value. With a max of
     * 25, a value of 24 or 25 hides the right label and a value of 0 hides the left one, and each
     * label reappears when the value moves away.
     */
    public void updateThresholdLabel(SeekBar thresholdSeekBar, int documentThreshold) {

        Rect rect = thresholdSeekBar.getThumb().getBounds();
        seekBarCenterText.setX(rect.left + AppUtils.dpToPx(5.0F,this));
        seekBarCenterText.setText(String.valueOf(documentThreshold));
        seekBarCenterText.setBackground(ContextCompat.getDrawable(this,R.drawable.lodgement_seetbar_text_drable));

        if (documentThreshold >= (maxThreshold-1))
        {

            seekBarRightText.setVisibility(View.GONE);
        }
        else if (seekBarRightText.getVisibility() == View.GONE)
        {
            seekBarRightText.setVisibility(View.VISIBLE);
        }


        if (documentThreshold <= 0)
        {
            seekBarLeftText.setVisibility(View.GONE);
        }
        else if(seekBarLeftText.getVisibility() == View.GONE)
        {
            seekBarLeftText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Without a loaded lodgement, this starts a fresh fetch and returns without sending, so the
     * user has to press the button again.
     */
    public void submitLodgement(final ApplicationLodgementModel.LodgementStatusEnum status) {
        if (lodgement == null) {
            loadApplication();
            return;
        }
        setLoading(true);
        String comment = commentField.getText().toString();
        String reference = loanNumberField.getText().toString();
        Boolean pdf = pdfCheckBox.isChecked();
        // The seek bar progress, from 0 to 25, is sent as the document threshold.
        int documentThreshold = thresholdSeekBar.getProgress();
        String subject=subjectField.getText().toString();
        String emailString=null;
        if(emailManual){
            emailString=emailField.getText().toString();
        }




        ApplicationLodgementModel model = new ApplicationLodgementModel();
        model.setComment(comment);
        model.setApplicationLodgementId(lodgement.getId());
        model.setReferenceNumber(reference);
        // Looks up the platform id by exact name match against the selected entry, and the last
        // match wins. For the placeholder or "other" entry no name matches, so lodgementPlatformId
        // keeps its earlier value.
        List<LodgeMentPlatform> platforms = LodgeMentPlatform.getAll();
        String selected = platformOptions.get(selectedPosition);
        for (int i = 0; i < platforms.size(); i++) {
            if (selected.equals(platforms.get(i).getName())) {
                lodgementPlatformId = platforms.get(i).getLodgementId();
            }
        }
        // A manual recipient sends a null platform id with the typed email. Otherwise the
        // looked-up id is narrowed to int.
        if(emailManual){
            model.setLodgementPlatformId(null);
            model.setRecipientEmailManual(emailString);
        }else {
            model.setLodgementPlatformId((int) lodgementPlatformId);
        }

        model.setIsExportAsPDF(pdf);
        model.setSubject(subject);
        model.setDocumentThreshold(documentThreshold);
        model.setLodgementStatus(status);
        // The list itself is handed to the model, so it holds whatever documentIds contains at
        // this moment.
        model.setDocumentsToLodge(documentIds);

        AuthorizedApiClient.getInstance(activity, getAccessToken())
                .createService(ApplicationApi.class)
                .applicationLodgeApplication(applicationId, model, null, null)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Integer>() {
                    @Override
                    public void onSuccess(int statusCode, Integer rowId) {

                        setLoading(false);
                        // Keeps the returned row id on the lodgement so the next save or submit
                        // carries it as applicationLodgementId, and populateDetails no longer
                        // treats the lodgement as unsaved.
                        lodgement.setId(rowId);
                        // Status value 1 logs an event, shows a toast and stays on the screen with
                        // lodged false. Any other value clears the ticked ids, logs an event, sets
                        // lodged true and leaves through onBackPressed.
                        if (status.getValue() == 1) {
                            AppUtils.trackEvent(StringDecoder.decode("}zty|"), StringDecoder.decode("}ztys") + applicationId + StringDecoder.decode("}zty}") + getDeviceKey());
                            lodged = false;
                            Toast.makeText(LodgementActivity.this,StringDecoder.decode("}ztyr"),Toast.LENGTH_SHORT).show();
                        }else{
                            documentIds.clear();
                            AppUtils.trackEvent(StringDecoder.decode("}zty|"), StringDecoder.decode("}ztz{") + applicationId + StringDecoder.decode("}zty}") + getDeviceKey());
                            Toast.makeText(LodgementActivity.this,StringDecoder.decode("}ztzz"),Toast.LENGTH_SHORT).show();
                            lodged = true;
                            onBackPressed();
                        }
                    }
                }));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the loan number field rather than the changed text, so the error is cleared
        // whenever that field is non-empty.
        if (loanNumberField.getText().toString().length() > 0) {
            loanNumberField.setError(null);
        }
    }










    /**
     * Back always opens the application view for applicationId, carrying the lodged flag and a
     * slide-in animation. This happens from the hardware back key, the toolbar home button and a
     * successful submit alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, ViewApplicationActivity.class);
        i.putExtra(AppUtils.viewApplicationIdKey, applicationId);
        i.putExtra(StringDecoder.decode("}ztz~"),lodged);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.lodgment_radion_button_pdf:
                pdfCheckBox.setChecked(true);
                zipCheckBox.setChecked(false);
                break;
            case R.id.lodgment_radion_button_zip:
                pdfCheckBox.setChecked(false);
                zipCheckBox.setChecked(true);
                break;

        }
    }

    /**
     * The label map, platformNames and platformOptions must exist before initViews, because it
     * reads or fills them. The fetch only starts when the device is online, and otherwise a
     * no-network dialog is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lodgement);
        Map<String,Integer> labelMaps=new HashMap<>();
        platformNames = new HashMap<>();
        labels=getHeaders();

        StakeHolderType type=new StakeHolderType();
        if(labels!=null){
            labelKeys=labels.keySet();
        }

        if (getIntent().getExtras() != null) {
            // A missing extra leaves applicationId at 0, and that value is still used for the
            // fetch.
            applicationId = getIntent().getIntExtra(AppUtils.viewApplicationIdKey, 0);
        }
        platformOptions = new ArrayList<>();
        initViews();
        if (NetworkUtils.isOnline(LodgementActivity.this)) {
            loadApplication();
        } else {
            new ErrorDialog(LodgementActivity.this, ErrorDialog.ErrorType.NO_NETWORK);
        }




    }












}
