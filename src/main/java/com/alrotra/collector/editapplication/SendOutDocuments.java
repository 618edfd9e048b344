/*
 * Lets the user pick, for each stakeholder, which outbound documents go with an application, then
 * either submits that choice or stores it and returns to the application flow. onCreate reads the
 * flow value and application id from the intent, sets up the views and calls loadDocuments, which
 * fetches the document catalogue or the server's stakeholder models. Each fetch callback calls
 * buildStakeholders, which builds SubmissionForm rows and passes them to populateDocumentList to
 * preselect documents and bind the OutDocumentAdapter. Selections are keyed by form code in
 * selectedDocumentIds, mirrored as JSON in SecurePreferences and shared with the application-wide
 * MortgageApplication object. Submit turns the adapter's selections into
 * StakeholdersOutboundDocumentModels for SendMessageForOutDocument, while Next and the save menu
 * go through saveAndNavigate.
 */
package com.alrotra.collector.editapplication;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.SendMessage;
import com.alrotra.collector.createapplication.SendMessageForOutDocument;
import com.alrotra.collector.createapplication.ShareApplicationActivity;
import com.alrotra.collector.createapplication.SummaryPageActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.SubmissionForm;
import app.util.AppUtils;
import app.util.DocumentCallback;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.SecurePreferences;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.api.OutDocumentApi;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.OutboundDocumentModel;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.StakeholderOutboundDocumentModel;
import io.swagger.client.model.StakeholdersOutboundDocumentModels;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Passed to OutDocumentAdapter as its DocumentCallback, so the adapter reaches onDocumentResult,
 * onBusyChanged and the stored-selection methods through this activity.
 */
public class SendOutDocuments extends BaseActivity implements View.OnClickListener, DocumentCallback {

    /**
     * Maps a form code to the ids of the out documents selected for it. Codes are stakeholder
     * emails in the non-server flows and strings built from the stakeholder application id in the
     * server flow.
     */
    private HashMap<String, List<Integer>> selectedDocumentIds;
    private List<OutDocument> outDocuments;
    /**
     * Form rows for the list; each buildStakeholders call clears it and fills it again.
     */
    private List<SubmissionForm> stakeholders = new ArrayList<>();

    /**
     * Server response in the server flow; buildStakeholders reads it in both document modes, and
     * Submit forwards it unchanged.
     */
    private StakeholdersOutboundDocumentModels stakeholderDocumentModels;

    /**
     * Out document id to name, filled from the first form's documents and handed to
     * MortgageApplication.setStepNames.
     */
    private HashMap<Integer, String> documentNames;

    private boolean hasAttachedDocuments;

    private ListView documentListView;

    private TextView noDocumentsView;

    private Button submitButton;
    private Button nextButton;
    private Button cancelButton;

    /**
     * Stays 0 when the intent carries no id, because Bundle.getInt defaults to 0; saveAndNavigate
     * branches on that zero.
     */
    private int applicationId;

    private MortgageApplication mortgageApplication;

    private boolean returnToMortgage;

    private OutDocumentAdapter documentAdapter;

    /**
     * Emails of stakeholders flagged as uploaders; outside the server flow, buildStakeholders
     * drops every form whose code is not in this list.
     */
    private List<String> uploaderEmails;

    /**
     * Replaced in onCreate from the intent extras and compared against fixed values. Below, the
     * server flow is the value that loadDocuments checks first (documents loaded per application,
     * Submit shown); the batch flow takes stakeholders from MortgageApplication.getStakeholders
     * and shows Next; the summary flow reads fromSummaryPage; any other value takes the remaining
     * branches.
     */
    private String flowType = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
    private boolean fromSummaryPage = false;

    /**
     * Set true in the server and batch flows, where onCreateOptionsMenu then leaves out the save
     * menu.
     */
    public boolean readOnly = false;

    // E-SIGN


    private RelativeLayout esignLayout;
    private RelativeLayout emailLayout;

    private Switch esignSwitch;
    private CheckBox emailCheckBox;

    /**
     * True only in the server flow, and only when the code map entry checked in onCreate equals 1;
     * it shows the e-sign row and relabels Submit.
     */
    private boolean esignAvailable;

    /**
     * E-sign document list from the server; buildStakeholders(true) iterates it, so it has to be
     * set before that call, which is the order fetchESignDocuments uses.
     */
    private List<OutDocumentDto> esignDocumentDtos;

    /**
     * Reads the stored selection map back from SecurePreferences as JSON. Each call deserializes a
     * new map, so the caller gets a copy detached from selectedDocumentIds. A missing key, or JSON
     * that Gson reads as null, yields an empty map, so the result is never null.
     */
    @Override
    public HashMap<String, List<Integer>> getCachedData() {
        // Restore preferences
        String selectionJson = SecurePreferences.getInstance(this)
                .getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fs"), null);
        Gson gson = new Gson();
        HashMap<String, List<Integer>> selectionMap = new HashMap<String, List<Integer>>();
        // TypeToken keeps the generic HashMap<String, List<Integer>> type that erasure would drop,
        // so Gson builds Integer lists instead of its default numeric type.
        Type selectionType = new TypeToken<HashMap<String, List<Integer>>>() {
        }.getType();
        if (selectionJson != null) {
            selectionMap = gson.fromJson(selectionJson, selectionType);
        }

        return selectionMap == null ? new HashMap<String, List<Integer>>() : selectionMap;
    }

    /**
     * Reads the form list that saveCachedData stored under its second key and, like getCachedData,
     * returns an empty list rather than null. buildStakeholders uses it to reuse earlier forms,
     * matched by code, once MortgageApplication is dirty.
     */
    @Override
    public List<SubmissionForm> getSavedSearches() {
        String stakeholderJson = SecurePreferences.getInstance(this)
                .getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fr"), null);
        Gson gson = new Gson();
        List<SubmissionForm> req = new ArrayList<SubmissionForm>();
        Type reqType = new TypeToken<List<SubmissionForm>>() {
        }.getType();
        if (stakeholderJson != null) {
            req = gson.fromJson(stakeholderJson, reqType);
        }

        return req == null ? new ArrayList<SubmissionForm>() : req;
    }

    /**
     * Server flow with e-sign on: loads the e-sign document list for applicationId, then rebuilds
     * the forms so every stakeholder row offers those documents.
     */
    public void fetchESignDocuments() {
        final ApplicationApi service = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        service.applicationGetESignOutDocumentsList(applicationId, false, true).enqueue(new RetrofitNetworkResponseCallback<List<OutDocumentDto>>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<OutDocumentDto>>() {
            @Override
            public void onSuccess(int statusCode, List<OutDocumentDto> data) {

                esignDocumentDtos = data;
                // buildStakeholders reads stakeholderDocumentModels in this flow. That field is
                // set only by fetchStakeholderOutDocuments; until it arrives, no forms are built.
                buildStakeholders(true);
            }
        }));
    }

    /**
     * Cancel only opens a CANCEL_CONFIRMATION ErrorDialog; nothing is saved here.
     */
    public void showPermissionDialog() {
        new ErrorDialog(this, ErrorDialog.ErrorType.CANCEL_CONFIRMATION);
    }

    /**
     * Last step after buildStakeholders: it clears the loading state, chooses the preselected
     * documents for each form, persists forms and selections, and binds a new OutDocumentAdapter.
     * If there are no forms, or the first form has no documents, it shows the empty view and hides
     * the list instead.
     */
    public void populateDocumentList() {
        setLoading(false);

        // In the server flow the selections come from buildStakeholders, so the guarded lines
        // below leave selectedDocumentIds as built there, and the sort is skipped.
        boolean submittedComplete = flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"));

        if (stakeholders.size() > 0) {
            // Only the first form is checked; in the non-server flows every form shares the same
            // outDocuments list, so the first form stands for all of them.
            hasAttachedDocuments = stakeholders.get(0).getDocuments().size() > 0;
            if (hasAttachedDocuments) {
                // Sort stakeholders by type.
                if (!submittedComplete) {
                    Collections.sort(stakeholders, new StakeholderComparator());
                }

                List<SubmissionForm> forms = new ArrayList<>();
                forms.addAll(stakeholders);
                HashMap<String, List<Integer>> cachedData = new HashMap<>();
                HashSet<Integer> uniqueDocumentSelection = new HashSet<>();
                // The getDocumentsByStep lookup below is keyed by the form's currentStep, which
                // buildStakeholders sets from the template set id in the batch flow.
                if (!mortgageApplication.getOnline()) {
                    List<Integer> defaultSelections = new ArrayList<>();
                    for (SubmissionForm f : forms) {
                        // Preselect the documents of the form's step, or the default documents when the step has none.
                        List<OutDocumentDto> stepDocuments = mortgageApplication.getDocumentsByStep().get(f.getCurrentStep());
                        List<Integer> perFormIdSelections = new ArrayList<>();
                        HashSet<Integer> formDocumentSelections = new HashSet<>();
                        if (stepDocuments != null && stepDocuments.size() > 0) {
                            List<Integer> stepDocumentIds = new ArrayList<>();
                            for (OutDocumentDto stepDocument : stepDocuments) {
                                stepDocumentIds.add(stepDocument.getId());
                            }
                            // Only ids that are also in the loaded catalogue are kept, so a step
                            // document missing from outDocuments is never preselected. Example:
                            // step ids [4, 9] and catalogue ids [1, 4, 7] give [4].
                            for (OutDocument document : outDocuments) {
                                if (stepDocumentIds.contains(document.getId())) {
                                    perFormIdSelections.add(document.getId());
                                }
                            }
                        } else {
                            for (OutDocument document : outDocuments) {
                                // A null addByDefault counts as false.
                                boolean addByDefault = document.getAddByDefault() == null ? false : document.getAddByDefault();
                                if (addByDefault) {
                                    perFormIdSelections.add(document.getId());
                                }
                            }
                        }
                        // The round trip through a HashSet drops duplicate ids, so [4, 4, 7]
                        // becomes two entries; the list then follows the set's iteration order.
                        formDocumentSelections.addAll(perFormIdSelections);
                        perFormIdSelections.clear();
                        perFormIdSelections.addAll(formDocumentSelections);

                        // A form with at least one preselected document is marked submitted.
                        // forms.set stores the same object back, so the change is already visible
                        // through stakeholders too.
                        if (perFormIdSelections.size() > 0) {
                            int index = forms.indexOf(f);
                            f.setSubmitted(true);
                            forms.set(index, f);
                        }
                        // This puts an entry even when the list is empty, which replaces any
                        // earlier selection for that code; the view flow keeps the server's (buildStakeholders).
                        if (!submittedComplete) selectedDocumentIds.put(f.getCode(), perFormIdSelections);
                    }
                } else {
                    // Outside the view flow, this replaces the map filled in onCreate with the current stored selections.
                    if (!submittedComplete) selectedDocumentIds = getCachedData();
                    // Online: one default list of addByDefault ids, deduplicated as above, is
                    // given to every form that is still marked draft.
                    List<Integer> defaultSelections = new ArrayList<>();
                    for (OutDocument document : outDocuments) {
                        boolean addByDefault = document.getAddByDefault() == null ? false : document.getAddByDefault();
                        if (addByDefault) {
                            defaultSelections.add(document.getId());
                        }
                    }

                    uniqueDocumentSelection.addAll(defaultSelections);
                    defaultSelections.clear();
                    defaultSelections.addAll(uniqueDocumentSelection);
                    // Only draft forms receive the defaults. Every form is then marked non-draft,
                    // so forms reloaded later through getSavedSearches keep their stored
                    // selections.
                    for (SubmissionForm f : forms) {
                        int index = forms.indexOf(f);
                        if (f.isDraft()) {
                            selectedDocumentIds.put(f.getCode(), defaultSelections);
                        }
                        f.setDraft(false);
                        forms.set(index, f);
                    }
                }

                // Persisted before the adapter is built. saveCachedData commits synchronously, so
                // the getCachedData call just after reads these values.
                saveCachedData(forms, selectedDocumentIds);
                // The adapter gets a freshly deserialized copy, so its selection map is separate
                // from selectedDocumentIds; later code reads selections through
                // documentAdapter.getSelectedDocuments.
                cachedData.putAll(getCachedData());
                documentAdapter = new OutDocumentAdapter(this, forms, this, cachedData, submittedComplete);
                documentListView.setAdapter(documentAdapter);
            } else {
                noDocumentsView.setVisibility(View.VISIBLE);
                documentListView.setVisibility(View.GONE);

                return;
            }
        } else {
            noDocumentsView.setVisibility(View.VISIBLE);
            documentListView.setVisibility(View.GONE);
            return;
        }
    }

    /**
     * Server flow without e-sign: loads the per-stakeholder document models for applicationId,
     * stores them for buildStakeholders and for Submit, then rebuilds the forms.
     */
    public void fetchStakeholderOutDocuments() {
        final ApplicationApi service = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        service.applicationGetOutDocumentsList(applicationId, false).enqueue(new RetrofitNetworkResponseCallback<StakeholdersOutboundDocumentModels>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<StakeholdersOutboundDocumentModels>() {
                    @Override
                    public void onSuccess(int statusCode, StakeholdersOutboundDocumentModels data) {
                        stakeholderDocumentModels = data;
                        buildStakeholders(false);
                    }
                }
        ));
    }

    /**
     * Returns true as soon as one adapter row has a non-empty selection; a missing or empty list
     * counts as no selection. It reads the adapter, so populateDocumentList must already have
     * bound one.
     */
    public boolean hasAnySelectedDocument() {
        for (SubmissionForm form : documentAdapter.getItems()) {
            List<Integer> selection = documentAdapter.getSelectedDocuments().get(form.getCode());
            if (selection != null && selection.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the full document catalogue and caches it on MortgageApplication, so later
     * loadDocuments calls outside the server flow reuse it without a new request.
     */
    public void fetchOutDocuments() {
        final OutDocumentApi service = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(OutDocumentApi.class);
        service.outDocumentGetOutDocuments(false, null).enqueue(new RetrofitNetworkResponseCallback<List<OutDocument>>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<OutDocument>>() {
                    @Override
                    public void onSuccess(int statusCode, List<OutDocument> data) {
                        outDocuments = data;
                        mortgageApplication.setOutDocuments(outDocuments);
                        buildStakeholders(false);
                    }
                }
        ));
    }

    /**
     * Turns the adapter's selections into the Submit payload: one model for each submitted form
     * with a non-empty selection, listing every id as a selected document. Forms that are not
     * submitted or have nothing selected are left out, so the model list can be empty.
     */
    public StakeholdersOutboundDocumentModels buildSubmitModels() {
        List<StakeholderOutboundDocumentModel> models = new ArrayList<>();
        for (SubmissionForm f : documentAdapter.getItems()) {
            // Documents by form
            if (f.isSubmitted()) {
                List<Integer> ids = documentAdapter.getSelectedDocuments().get(f.getCode());
                if (ids != null && ids.size() > 0) {
                    StakeholderOutboundDocumentModel model = new StakeholderOutboundDocumentModel();
                    // Integer.parseInt throws NumberFormatException if a form code is not a plain
                    // integer; the same number fills both the stakeholder application id and the
                    // stakeholder id.
                    model.setStakeholderApplicationId(Integer.parseInt(f.getCode()));
                    model.setStakeholderId(Integer.parseInt(f.getCode()));
                    List<OutboundDocumentModel> docModels = new ArrayList<>();
                    for (int i : ids) {
                        OutboundDocumentModel outDocumentModel = new OutboundDocumentModel();
                        outDocumentModel.setOutDocumentId(i);
                        outDocumentModel.setIsSelected(true);
                        // The e-sign flag is read from the switch at Submit time and is set the
                        // same way on every document.
                        outDocumentModel.setIsEsign(esignSwitch.isChecked());

                        docModels.add(outDocumentModel);
                    }
                    model.setOutDocuments(docModels);
                    models.add(model);
                }
            }
        }
        StakeholdersOutboundDocumentModels parentModel = new StakeholdersOutboundDocumentModels();
        parentModel.setModels(models);
        return parentModel;
    }

    /**
     * Runs on each document change reported through the callback. Only the server and batch flows
     * toggle Submit, enabling it while any row has a selection; the arguments are not read.
     */
    @Override
    public void onDocumentResult(int resultCode, int documentPosition, boolean enabled, OutDocument document) {
        if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr")) || flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"))) {
            if (hasAnySelectedDocument()) {
                submitButton.setEnabled(true);
            } else {
                submitButton.setEnabled(false);
            }
        }

    }

    @Override
    public void onBusyChanged(int resultCode, boolean enabled) {

    }

    /**
     * Writes the selection map and the form list as JSON under the two SecurePreferences keys that
     * getCachedData and getSavedSearches read. commit writes synchronously, so a read right after
     * sees the new values.
     */
    @Override
    public void saveCachedData(List<SubmissionForm> forms, HashMap<String, List<Integer>> selectedDocumentIds) {
        SharedPreferences settings = SecurePreferences.getInstance(this);
        SharedPreferences.Editor editor = settings.edit();
        Gson gson = new Gson();
        String jsonInList = gson.toJson(selectedDocumentIds);

        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fs"), jsonInList);
        String jsonInRequest = gson.toJson(forms);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fr"), jsonInRequest);
        editor.commit();
    }

    /**
     * Binds the views and wires the listeners. It must run before loadDocuments, because the fetch
     * callbacks end in populateDocumentList, which uses documentListView and noDocumentsView.
     */
    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.send_documents);

        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        submitButton = findViewById(R.id.submit_button);
        nextButton = findViewById(R.id.next_button);
        cancelButton = findViewById(R.id.cancel_button);

        documentListView = findViewById(R.id.out_document_recycler_view);

        emailLayout = findViewById(R.id.email);
        emailCheckBox = findViewById(R.id.email_switch);
        noDocumentsView = findViewById(R.id.no_doc_view);

        esignLayout = findViewById(R.id.esign);

        esignSwitch = findViewById(R.id.esign_switch);
        // Turning e-sign on hides and unchecks the email option; turning it off shows and checks
        // it. In both cases the documents reload in the chosen mode when online; outside the
        // server flow, loadDocuments ignores the mode.
        esignSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    emailLayout.setVisibility(View.GONE);
                    emailCheckBox.setChecked(false);
                    if (NetworkUtils.isOnline(SendOutDocuments.this)) {
                        loadDocuments(true);
                    } else {
                        new ErrorDialog(SendOutDocuments.this, ErrorDialog.ErrorType.NO_NETWORK);
                    }
                } else {
                    emailLayout.setVisibility(View.VISIBLE);
                    emailCheckBox.setChecked(true);
                    if (NetworkUtils.isOnline(SendOutDocuments.this)) {
                        loadDocuments(false);
                    } else {
                        new ErrorDialog(SendOutDocuments.this, ErrorDialog.ErrorType.NO_NETWORK);
                    }
                }
            }
        });

        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // Submit stays disabled until onDocumentResult finds a selection.
        submitButton.setEnabled(false);

        // While the switch is off at start, the email option is shown and checked, matching the
        // listener's off state.
        if (!esignSwitch.isChecked()) {
            emailLayout.setVisibility(View.VISIBLE);
            emailCheckBox.setChecked(true);
        }


    }

    /**
     * Leaves this screen and saves the adapter's forms and selections onto MortgageApplication.
     * With no application id it also persists them to SecurePreferences, records the email
     * checkbox through setAutoSave, and opens SummaryPageActivity or SendMessage depending on
     * fromSummaryPage. With an id it marks the application ready and opens NewMortgageActivity,
     * passing returnToMortgage.
     */
    public void saveAndNavigate() {
        Intent intent;
        if (applicationId == 0) {
            // The adapter exists only once populateDocumentList has bound one; it is still null
            // when no forms were found or loading did not finish, and navigation happens anyway.
            if (documentAdapter != null) {
                saveCachedData(documentAdapter.getItems(), documentAdapter.getSelectedDocuments());
                mortgageApplication.setItems(documentAdapter.getItems());
                mortgageApplication.setIndexMap(documentAdapter.getSelectedDocuments());
                mortgageApplication.setAutoSave(emailCheckBox.isChecked());
            }

            finish();
            if (fromSummaryPage) {
                intent = new Intent(this, SummaryPageActivity.class);
            } else {
                intent = new Intent(this, SendMessage.class);
            }
        } else {
            if (documentAdapter != null) {
                mortgageApplication.setItems(documentAdapter.getItems());
                mortgageApplication.setIndexMap(documentAdapter.getSelectedDocuments());
            }
            finish();

            mortgageApplication.setReady(true);

            Bundle bundle = new Bundle();
            bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), returnToMortgage);
            intent = new Intent(this, NewMortgageActivity.class).putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
    }

    /**
     * Shows the loading state and starts the load for the current flow; each path ends in
     * buildStakeholders, either directly or from a network callback. Only the server flow uses
     * isEsign.
     */
    public void loadDocuments(boolean isEsign) {
        setLoading(true);
        if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))) {
            if (isEsign) {
                fetchESignDocuments();
            } else {
                fetchStakeholderOutDocuments();
            }
        } else {
            if (mortgageApplication.getOutDocuments() == null) {
                fetchOutDocuments();
            } else {
                outDocuments = mortgageApplication.getOutDocuments();
                buildStakeholders(false);
            }
        }
    }

    /**
     * Rebuilds the stakeholder forms for the current flow, records document names, keeps only
     * uploaders outside the server flow, then calls populateDocumentList. It marks
     * MortgageApplication busy when any catalogue document is added by default, and that busy flag
     * becomes each new form's submitted state in the non-server flows.
     */
    public void buildStakeholders(boolean isEsign) {
        if (!mortgageApplication.getBusy()) {
            // In the server flow outDocuments is still the empty list set in onCreate, so this
            // loop sets nothing there.
            for (OutDocument document : outDocuments) {
                boolean add = document.getAddByDefault() == null ? false : document.getAddByDefault();
                if (add) {
                    mortgageApplication.setBusy(true);
                    break;
                }
            }
        }
        stakeholders.clear();
        if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))) {
            // A null response, as before fetchStakeholderOutDocuments has returned, yields no
            // forms.
            List<StakeholderOutboundDocumentModel> documentModels = stakeholderDocumentModels == null
                    ? new ArrayList<StakeholderOutboundDocumentModel>() : stakeholderDocumentModels.getModels();
            for (StakeholderOutboundDocumentModel model : documentModels) {
                SubmissionForm form = new SubmissionForm();
                form.setSummary(model.getNameSurname());
                form.acceptInteger(model.getType());
                form.setSubmitted(true);
                form.setCode(model.getStakeholderApplicationId() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));

                List<OutDocument> documents = new ArrayList<>();
                List<Integer> selections = new ArrayList<>();

                if (isEsign) {
                    // E-sign mode offers every e-sign document to each stakeholder, all with
                    // selected-for-application false; only type 2 stakeholders get every one
                    // preselected.
                    for (OutDocumentDto document : esignDocumentDtos) {
                        OutDocument saveDocument = new OutDocument();
                        saveDocument.setId(document.getId());
                        saveDocument.setComment(document.getComment());
                        if (model.getType().equals(2)) {
                            selections.add(document.getId());
                        }
                        saveDocument.setIsSelectedForApplication(false);
                        saveDocument.setName(document.getName());
                        documents.add(saveDocument);
                    }
                } else {
                    // Type 2 stakeholders get every listed document preselected. Other types start
                    // with an empty selection and carry the server's isSelected flag on each
                    // document instead.
                    for (OutboundDocumentModel document : model.getOutDocuments()) {
                        OutDocument saveDocument = new OutDocument();
                        saveDocument.setId(document.getOutDocumentId());
                        saveDocument.setComment(document.getComment());
                        if (model.getType().equals(2)) {
                            selections.add(document.getOutDocumentId());
                        } else {
                            saveDocument.setIsSelectedForApplication(document.getIsSelected());
                        }
                        saveDocument.setName(document.getName());
                        documents.add(saveDocument);
                    }
                }

                // Replaces any stored selection for this code with the one just built.
                selectedDocumentIds.put(form.getCode(), selections);
                form.setDocuments(documents);
                stakeholders.add(form);
            }
        } else if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"))) {
            // Batch flow: one draft form for each stakeholder held on MortgageApplication, all
            // sharing the outDocuments list; a null or empty list yields no forms.
            List<StakeholderApplicationDto> batchStakeholders = mortgageApplication.getStakeholders();

            if (batchStakeholders != null && batchStakeholders.size() > 0) {
                for (StakeholderApplicationDto dto : batchStakeholders) {
                    SubmissionForm form = new SubmissionForm();
                    form.setApplication(dto);
                    form.setSubmitted(mortgageApplication.getBusy());
                    form.setDraft(true);
                    // The template set id is stored as currentStep and the stakeholder type id as
                    // totalSteps; populateDocumentList and StakeholderComparator read them under
                    // those names.
                    form.setCurrentStep(dto.getTemplateSetId());
                    form.setTotalSteps(dto.getStakeholderTypeId());
                    form.setCode(dto.getEmail());
                    if (outDocuments == null) {
                        outDocuments = new ArrayList<>();
                    }
                    form.setDocuments(outDocuments);
                    stakeholders.add(form);
                }
            }
        } else {
            // Other flows use the stakeholders of MortgageApplication.putApplication. Once dirty,
            // a form saved earlier with the same code (the email) is reused so its stored state
            // carries over, and a stakeholder without one gets a new draft form.
            List<StakeholderApplicationDto> stakeholderApplicationDtos = MortgageApplication.putApplication.getStakeholders();
            if (mortgageApplication.getDirty()) {
                List<SubmissionForm> savedForms = getSavedSearches();
                List<SubmissionForm> dtos = new ArrayList<>();
                for (StakeholderApplicationDto d : stakeholderApplicationDtos) {
                    boolean containsForm = false;
                    for (SubmissionForm form : savedForms) {
                        if (form.getCode().equals(d.getEmail())) {
                            containsForm = true;
                            dtos.add(form);
                            break;
                        }
                    }

                    if (!containsForm) {
                        SubmissionForm form = new SubmissionForm();
                        form.setApplication(d);
                        form.setSubmitted(mortgageApplication.getBusy());
                        form.setDraft(true);
                        form.setCode(d.getEmail());
                        form.setTotalSteps(d.getStakeholderTypeId());
                        if (outDocuments == null) {
                            outDocuments = new ArrayList<>();
                        }
                        form.setDocuments(outDocuments);
                        dtos.add(form);
                    }
                }
                stakeholders.addAll(dtos);

            } else {
                // First build, before dirty is set below: a new form for each stakeholder, with no
                // draft mark and no saved-form lookup.
                for (StakeholderApplicationDto dto : stakeholderApplicationDtos) {
                    SubmissionForm form = new SubmissionForm();
                    form.setApplication(dto);
                    form.setSubmitted(mortgageApplication.getBusy());
                    form.setTotalSteps(dto.getStakeholderTypeId());
                    form.setCode(dto.getEmail());
                    if (outDocuments == null) {
                        outDocuments = new ArrayList<>();
                    }
                    form.setDocuments(outDocuments);
                    stakeholders.add(form);
                }
            }
        }


        // Names come from the first form only; in the non-server flows all forms share one
        // document list.
        if (stakeholders.size() > 0) {
            for (OutDocument uniqueDocument : stakeholders.get(0).getDocuments()) {
                documentNames.put(uniqueDocument.getId(), uniqueDocument.getName());
            }
        }

        mortgageApplication.setStepNames(documentNames);

        // From here on, the non-server flows reuse saved forms on the next build.
        if (!mortgageApplication.getDirty()) {
            mortgageApplication.setDirty(true);
        }

        // Skipped in the server flow, whose form codes are not emails.
        if (!flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))) {
            // Keep only the stakeholders that are uploaders.
            for (StakeholderApplicationDto dto : MortgageApplication.putApplication.getStakeholders()) {
                if (dto.getIsUploader()) {
                    uploaderEmails.add(dto.getEmail());
                }
            }

            // Iterating a copy lets forms be removed from stakeholders inside the loop without a
            // ConcurrentModificationException.
            List<SubmissionForm> uploaders = new ArrayList<>();
            uploaders.addAll(stakeholders);

            for (SubmissionForm form : uploaders) {
                if (!uploaderEmails.contains(form.getCode())) {
                    stakeholders.remove(form);
                    selectedDocumentIds.remove(form.getCode());
                }
            }
        }

        populateDocumentList();
    }

    /**
     * Finishes this screen and opens the previous one for the flow: SummaryPageActivity for the
     * summary flow; ViewApplicationActivity with the application id, after resetting
     * MortgageApplication, for the server flow; NewMortgageActivity with returnToMortgage for the
     * batch flow; otherwise ShareApplicationActivity.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent;

        if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"))) {
            intent = new Intent(this, SummaryPageActivity.class);
        } else if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))) {
            Intent newIntent = new Intent(this, ViewApplicationActivity.class);
            mortgageApplication.resetState();
            newIntent.putExtra(AppUtils.viewApplicationIdKey, applicationId);
            startActivity(newIntent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finish();
            return;
        } else if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"))) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), returnToMortgage);
            intent = new Intent(this, NewMortgageActivity.class).putExtras(bundle);
        } else {
            intent = new Intent(this, ShareApplicationActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_button:
                showPermissionDialog();
                break;
            case R.id.next_button:
                saveAndNavigate();
                break;
            case R.id.submit_button:
                // Submit packs the built models, the server models, the e-sign and email flags and
                // the application id into the extras for SendMessageForOutDocument; this screen is
                // not finished.
                Intent intent = new Intent(this, SendMessageForOutDocument.class);
                Bundle bundle = new Bundle();
                StakeholdersOutboundDocumentModels models = buildSubmitModels();
                bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fyz{"), models);
                bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f\u007f{x"), stakeholderDocumentModels);
                boolean esign = esignSwitch.isChecked();
                bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz}"), esign);
                boolean sendMail = emailCheckBox.isChecked();
                bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz|"), sendMail);
                bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), applicationId);
                intent.putExtras(bundle);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                break;
        }
    }

    /**
     * Order matters: stored selections seed selectedDocumentIds before initViews, the intent then
     * sets flowType and the buttons, and loading starts last so the callbacks see the final flow.
     * Without network only an error dialog is shown and the list stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_out_documents);

        mortgageApplication = (MortgageApplication) getApplicationContext();

        selectedDocumentIds = new HashMap<>();
        documentNames = new HashMap<>();
        uploaderEmails = new ArrayList<>();

        Integer esignId = AppUtils.getCodeMap(this).get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007f{"));

        if (getCachedData() != null) {
            selectedDocumentIds.putAll(getCachedData());
        }

        initViews();

        outDocuments = new ArrayList<>();

        if (getIntent().getExtras() != null) {
            applicationId = getIntent().getExtras().getInt(AppUtils.viewApplicationIdKey);
            int formId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), -1);
            flowType = getIntent().getExtras().getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"));
            // returnToMortgage is read only when the extra is present, so it stays false
            // otherwise.
            if (getIntent().getExtras().get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f")) != null) {
                returnToMortgage = (boolean) getIntent().getExtras().get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"));
            }
            if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"))) {
                fromSummaryPage = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), false);
                readOnly = false;

            }

            if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))) {
                nextButton.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                fromSummaryPage = false;
                readOnly = true;

                esignAvailable = esignId != null && esignId.equals(1);
                if (esignAvailable) {
                    submitButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~{"));
                }

                if (esignAvailable) {
                    esignLayout.setVisibility(View.VISIBLE);
                } else {
                    esignLayout.setVisibility(View.GONE);
                }

            }

            // The batch flow shows only Next, with its own label, and turns e-sign off.
            if (flowType.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"))) {
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007fs"));
                submitButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                fromSummaryPage = false;
                readOnly = true;
                esignAvailable = false;
            }
        }
        if (NetworkUtils.isOnline(this)) {
            loadDocuments(false);
        } else {
            new ErrorDialog(SendOutDocuments.this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    /**
     * The save menu, whose item calls saveAndNavigate, is added only while readOnly is false.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        if (!readOnly) {
            inflater.inflate(R.menu.add_loan_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Always reports the item as handled, including ids not listed in the switch.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.save_menu:
                saveAndNavigate();
                break;
        }


        return true;
    }

    /**
     * Orders forms by totalSteps, which buildStakeholders fills with the stakeholder type id;
     * Integer.compare avoids the overflow that a subtraction could hit.
     */
    class StakeholderComparator implements Comparator<SubmissionForm> {


        @Override
        public int compare(SubmissionForm f1, SubmissionForm f2) {
            return Integer.compare(f1.getTotalSteps(), f2.getTotalSteps());
        }
    }
}
