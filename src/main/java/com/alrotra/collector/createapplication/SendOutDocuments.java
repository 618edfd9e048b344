/*
 * Lets the user choose, for each stakeholder of a mortgage application, which outbound documents
 * to send, and then either saves that choice for a later screen or submits it to the server.
 * onCreate reads the launch flags and the flow mode, then loadData fetches either saved
 * per-stakeholder document models or the document catalogue. buildStakeholderItems turns that data
 * into SubmissionForm rows, keeps only uploader stakeholders, and hands off to showDocumentList,
 * which picks the initial selections and builds the adapter. The selections live in a per-code map
 * that is cached and copied into the shared MortgageApplication object, which onNextClicked,
 * buildSubmitRequest and later screens read.
 */
package com.alrotra.collector.createapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.NewShareApplicationActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.adapter.StakeholderDocumentsAdapter;
import app.model.SubmissionForm;
import app.util.AppUtils;
import app.util.DocumentCallback;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.api.OutDocumentApi;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.OutboundDocumentModel;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.StakeholderOutboundDocumentModel;
import io.swagger.client.model.StakeholdersOutboundDocumentModels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SendOutDocuments extends BaseActivity implements View.OnClickListener, DocumentCallback {
    private MortgageApplication mortgageApplication;
    /**
     * Selected document ids keyed by a form's code, which is the stakeholder email for new
     * stakeholders; it is seeded from the cache and rewritten by showDocumentList.
     */
    private HashMap<String, List<Integer>> selectedDocIdsByEmail;
    /**
     * Document id to name, taken from the first form's documents and passed to
     * mortgageApplication.setStepNames.
     */
    private HashMap<Integer, String> documentNames;

    private List<OutDocument> outDocuments;
    private StakeholderDocumentsAdapter documentAdapter;
    private ListView documentListView;
    private boolean hasDocuments;
    /**
     * Emails of stakeholders flagged as uploaders; buildStakeholderItems drops every form whose
     * code is not in this list.
     */
    private List<String> uploaderEmails;
    private HashMap<String, Integer> launchExtras;
    /**
     * Chooses which branch runs in buildStakeholderItems, showDocumentList, onDocumentResult and
     * onBackPressed; onCreate replaces this default with the mode string from the intent extras
     * whenever extras are present.
     */
    private String flowMode = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
    boolean fromShare;
    boolean openSendMessage;
    boolean changeOwner;
    private boolean openSummary = false;
    public boolean hideMenu = false;
    private Button nextButton, cancelButton, submitButton;
    private TextView noDocumentsView;
    /**
     * Rows given to the adapter, one SubmissionForm per stakeholder, filled only by
     * buildStakeholderItems.
     */
    private List<SubmissionForm> stakeholderItems = new ArrayList<>();
    /**
     * Stays 0 when the intent has no extras or no id, and onNextClicked uses 0 to pick the
     * navigation path for an application not yet created.
     */
    private int applicationId;

    /**
     * Keeps a document when it names no stakeholder types, or when its list includes this
     * stakeholder's type. For example, a stakeholder of type 1 keeps a document with null ids and
     * one with [1, 4], but loses one with [2, 3].
     */
    private List<OutDocument> filterByStakeholderType(List<OutDocument> docs, PostStakeholderDto stakeholder) {
        List<OutDocument> filtered = new ArrayList<>();
        for (OutDocument doc : docs) {
            List<Integer> typeIds = doc.getStakeholderTypeIds();
            if (typeIds == null || typeIds.isEmpty() || typeIds.contains(stakeholder.getStakeholderTypeId())) {
                filtered.add(doc);
            }
        }
        return filtered;
    }

    /**
     * Filled by fetchSavedDocumentModels in viewModeKey mode, then reused by buildSubmitRequest as
     * the request body.
     */
    private StakeholdersOutboundDocumentModels savedModels = null;

    /**
     * Posts the selections built by buildSubmitRequest for applicationId. Only the success path is
     * handled here: it clears loading, shows a toast, logs an event whose label joins the
     * application id and the device key, and goes back through onBackPressed.
     */
    public void submitDocuments() {
        setLoading(true);
        ApplicationApi applicationApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        StakeholdersOutboundDocumentModels models = buildSubmitRequest();
        applicationApi.applicationAddApplicationOutDocuments(applicationId, models).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int responseCode, Boolean data) {
                setLoading(false);
                Toast.makeText(SendOutDocuments.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yry|"), Toast.LENGTH_SHORT).show();
                String eventLabel = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrys") + applicationId
                        + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzzx") + getDeviceKey();
                AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yryr"), eventLabel);
                onBackPressed();
            }
        }));
    }

    /**
     * The Cancel button only opens a confirmation dialog; any leaving of the screen is up to
     * ErrorDialog.
     */
    public void showCancelDialog() {
        new ErrorDialog(SendOutDocuments.this, ErrorDialog.ErrorType.CANCEL_CONFIRMATION);
    }

    /**
     * Builds one SubmissionForm per stakeholder in one of three ways, chosen by flowMode: from the
     * saved server models, from the application's StakeholderApplicationDto list, or from the
     * static post-application stakeholders. It then records document names, marks the application
     * dirty, filters the rows to uploaders and shows the list.
     */
    public void buildStakeholderItems() {
        String viewModeKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr");
        // viewModeKey rows are rebuilt from saved models, so savedModels must already be set,
        // which fetchSavedDocumentModels does before calling here.
        if (flowMode.equals(viewModeKey)) {
            for (StakeholderOutboundDocumentModel stakeholderOutboundDocumentModel : savedModels.getModels()) {
                SubmissionForm sf = new SubmissionForm();
                sf.setSummary(stakeholderOutboundDocumentModel.getNameSurname());
                sf.setSubmitted(true);
                // The code in this mode comes from the stakeholder application id plus a suffix,
                // not an email, and buildSubmitRequest later parses an integer out of it.
                sf.setCode(stakeholderOutboundDocumentModel.getStakeholderApplicationId() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));

                List<OutDocument> outDocs = new ArrayList<>();
                for (OutboundDocumentModel outboundDocumentModel : stakeholderOutboundDocumentModel.getOutDocuments()) {
                    OutDocument outDocument = new OutDocument();
                    outDocument.setId(outboundDocumentModel.getOutDocumentId());
                    outDocument.setComment(outboundDocumentModel.getComment());
                    // Each saved document keeps its own selected flag and comment, so the rows
                    // show what was stored on the server.
                    outDocument.setIsSelectedForApplication(outboundDocumentModel.getIsSelected());
                    outDocument.setName(outboundDocumentModel.getName());
                    outDocs.add(outDocument);
                }

                sf.setDocuments(outDocs);
                stakeholderItems.add(sf);
            }
        } else if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"))) {
            List<StakeholderApplicationDto> stakeholders = mortgageApplication.getStakeholders();
            // Every stakeholder in this mode gets the same unfiltered outDocuments list, and its
            // total steps hold the stakeholder type id so the comparator can sort on it.
            if (stakeholders != null && stakeholders.size() > 0) {
                for (StakeholderApplicationDto stakeholder : stakeholders) {
                    SubmissionForm sf = new SubmissionForm();
                    sf.setApplication(stakeholder);
                    sf.setSubmitted(mortgageApplication.getBusy());
                    sf.setDraft(true);
                    sf.setTotalSteps(stakeholder.getStakeholderTypeId());
                    sf.setCode(stakeholder.getEmail());
                    if (outDocuments == null) outDocuments = new ArrayList<>();
                    sf.setDocuments(outDocuments);
                    stakeholderItems.add(sf);
                }
            }
        } else {
            List<PostStakeholderDto> stakeholders = MortgageApplication.postApplication.getStakeholders();
            mortgageApplication.getDocumentsByStep();
            // A dirty application has been through this screen before, so a cached form whose code
            // matches the stakeholder's email is reused with its earlier state, and only
            // stakeholders without one get a fresh draft.
            if (mortgageApplication.getDirty()) {
                List<SubmissionForm> savedForms = getSavedSearches();
                List<SubmissionForm> submissionForms = new ArrayList<>();
                for (PostStakeholderDto stakeholder : stakeholders) {
                    boolean found = false;
                    for (SubmissionForm sf : savedForms) {
                        // Matching is by email, so two stakeholders with the same email both map
                        // to the first cached form found.
                        if (sf.getCode().equals(stakeholder.getEmail())) {
                            found = true;
                            submissionForms.add(sf);
                            break;
                        }
                    }
                    if (!found) {
                        SubmissionForm sf = new SubmissionForm();
                        sf.setStakeholder(stakeholder);
                        sf.setDraft(true);
                        sf.setCode(stakeholder.getEmail());
                        sf.setTotalSteps(stakeholder.getStakeholderTypeId());
                        if (outDocuments == null) outDocuments = new ArrayList<>();
                        sf.setDocuments(filterByStakeholderType(outDocuments, stakeholder));
                        submissionForms.add(sf);
                    }
                }

                stakeholderItems.addAll(submissionForms);
            } else {
                for (PostStakeholderDto stakeholder : stakeholders) {
                    SubmissionForm sf = new SubmissionForm();
                    sf.setStakeholder(stakeholder);
                    sf.setSubmitted(mortgageApplication.getBusy());
                    sf.setTotalSteps(stakeholder.getStakeholderTypeId());
                    sf.setCode(stakeholder.getEmail());
                    if (outDocuments == null) outDocuments = new ArrayList<>();

                    List<OutDocument> filteredOutDocuments = filterByStakeholderType(outDocuments, stakeholder);
                    sf.setDocuments(filteredOutDocuments);
                    stakeholderItems.add(sf);
                }
            }
        }
        //build document names
        if (stakeholderItems.size() > 0) {
            for (OutDocument document : stakeholderItems.get(0).getDocuments()) {
                documentNames.put(document.getId(), document.getName());
            }
        }
        mortgageApplication.setStepNames(documentNames);
        // Setting dirty here sends the next pass through buildStakeholderItems down the
        // cache-reuse branch.
        if (!mortgageApplication.getDirty()) {
            mortgageApplication.setDirty(true);
        }
        // keep only stakeholders marked as uploaders
        if (!flowMode.equals(viewModeKey)) {
            for (PostStakeholderDto uploader : MortgageApplication.postApplication.getStakeholders()) {
                // A null uploader flag counts as false, so only stakeholders explicitly flagged as
                // uploaders are added.
                boolean mustUpload = uploader.getIsUploader() != null ? uploader.getIsUploader() : false;
                if (mustUpload || uploader.getStakeholderTypeId() != 1 && mustUpload) {
                    uploaderEmails.add(uploader.getEmail());
                }
            }
            // Loops over a copy so forms can be removed from stakeholderItems without breaking the
            // loop, and drops the matching selections so removed stakeholders are never submitted.
            List<SubmissionForm> usable = new ArrayList<>();
            usable.addAll(stakeholderItems);
            for (SubmissionForm id : usable) {
                if (!uploaderEmails.contains(id.getCode())) {
                    stakeholderItems.remove(id);
                    selectedDocIdsByEmail.remove(id.getCode());
                }
            }
        }
        showDocumentList();
    }

    /**
     * Runs from onCreate only when online; view mode needs the saved per-stakeholder models, while
     * every other mode needs the document catalogue.
     */
    public void loadData() {
        if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))) {
            fetchSavedDocumentModels();
        } else {
            fetchOutDocuments();
        }
    }

    /**
     * Returns true once any row has at least one selected id in the adapter's map; a missing or
     * empty list counts as no selection.
     */
    public boolean hasAnySelectedDocuments() {
        boolean hasSelections = false;
        for (SubmissionForm stakeholder : documentAdapter.getStakeholders()) {
            List<Integer> docIds = documentAdapter.getSelectedDocumentIds().get(stakeholder.getCode());
            if (docIds != null && docIds.size() > 0) {
                hasSelections = true;
                break;
            }
        }
        return hasSelections;
    }

    /**
     * Turns the adapter's selections into a request, using only rows marked submitted that have at
     * least one id. For example, a row with ids [4, 7] becomes one stakeholder model with two
     * documents, each flagged selected. The list is put into the savedModels object fetched
     * earlier, and that same object is returned.
     */
    public StakeholdersOutboundDocumentModels buildSubmitRequest() {
        List<StakeholderOutboundDocumentModel> docs = new ArrayList<>();
        for (SubmissionForm stakeholder : documentAdapter.getStakeholders()) {
            if (stakeholder.isSubmitted()) {
                List<Integer> ids = documentAdapter.getSelectedDocumentIds().get(stakeholder.getCode());
                if (ids != null && ids.size() > 0) {
                    StakeholderOutboundDocumentModel stakeholderOutboundDocumentModel = new StakeholderOutboundDocumentModel();
                    // The stakeholder application id is read back from the row code, which in this
                    // mode must start out as that number.
                    stakeholderOutboundDocumentModel.setStakeholderApplicationId(Integer.parseInt(stakeholder.getCode()));
                    List<OutboundDocumentModel> outboundDocumentModels = new ArrayList<>();
                    for (int id : ids) {
                        OutboundDocumentModel documentModel = new OutboundDocumentModel();
                        documentModel.setOutDocumentId(id);
                        documentModel.setIsSelected(true);
                        outboundDocumentModels.add(documentModel);
                    }
                    stakeholderOutboundDocumentModel.setOutDocuments(outboundDocumentModels);

                    docs.add(stakeholderOutboundDocumentModel);
                }
            }
        }

        savedModels.setModels(docs);

        return savedModels;
    }

    /**
     * Wires all three buttons to onClick; Submit starts disabled and is enabled by
     * onDocumentResult once something is selected.
     */
    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.send_documents);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        submitButton = findViewById(R.id.submit_button);
        nextButton = findViewById(R.id.next_button);
        cancelButton = findViewById(R.id.cancel_button);
        documentListView = findViewById(R.id.out_document_recycler_view);
        noDocumentsView = findViewById(R.id.no_doc_view);
        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);
    }

    @Override
    public void onBusyChanged(int postion, boolean busy) {

    }

    /**
     * Called by the adapter on each selection change; only the two modes checked here keep the
     * Submit button in step with hasAnySelectedDocuments.
     */
    @Override
    public void onDocumentResult(int index, int documentId, boolean select, OutDocument document) {
        if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))
                || flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"))) {
            submitButton.setEnabled(hasAnySelectedDocuments() ? true : false);
        }
    }

    /**
     * Uses the catalogue cached on mortgageApplication when there is one, so the network is asked
     * only the first time; both paths set outDocuments before calling buildStakeholderItems, which
     * reads it.
     */
    public void fetchOutDocuments() {
        setLoading(true);
        if (mortgageApplication.getOutDocuments() == null) {
            OutDocumentApi outDocumentApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(OutDocumentApi.class);
            outDocumentApi.outDocumentGetOutDocuments(false, null).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<OutDocument>>() {
                @Override
                public void onSuccess(int responseCode, List<OutDocument> data) {
                    setLoading(false);
                    outDocuments = data;
                    mortgageApplication.setOutDocuments(outDocuments);
                    // Both calls store the same list on the application object.
                    mortgageApplication.setOutDocuments(outDocuments);
                    buildStakeholderItems();
                }
            }));
        } else {
            setLoading(false);
            outDocuments = mortgageApplication.getOutDocuments();
            buildStakeholderItems();
        }
    }

    /**
     * Loads the saved per-stakeholder documents for applicationId; savedModels is assigned before
     * buildStakeholderItems runs because the view branch reads it.
     */
    public void fetchSavedDocumentModels() {
        setLoading(true);
        ApplicationApi applicationApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        applicationApi.applicationGetOutDocumentsList(applicationId, null).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<StakeholdersOutboundDocumentModels>() {
            @Override
            public void onSuccess(int responseCode, StakeholdersOutboundDocumentModels data) {
                savedModels = data;
                setLoading(false);
                buildStakeholderItems();
            }
        }));
    }

    /**
     * Shows the list only when the first row has documents, otherwise the empty view. It sorts
     * rows outside view mode, works out the initial selections, caches rows and selections, and
     * gives the adapter a copy of the cached map.
     */
    public void showDocumentList() {
        boolean viewMode = flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"));
        if (stakeholderItems.size() > 0) {
            hasDocuments = stakeholderItems.get(0).getDocuments().size() > 0;
            if (hasDocuments) {
                if (!viewMode) {
                    // Orders rows by stakeholder type id, held in total steps; for example types
                    // 3, 1, 2 become 1, 2, 3, and rows of equal type keep their order because
                    // Collections.sort is stable.
                    Collections.sort(stakeholderItems, new StakeholderOrderComparator());
                }
                List<SubmissionForm> mapped = new ArrayList<>();
                mapped.addAll(stakeholderItems);
                HashMap<String, List<Integer>> adapterSelections = new HashMap<>();
                // The first pass, before the application is marked online, picks the selections;
                // later passes reuse the cached ones and only reset drafts to the default
                // documents.
                if (!mortgageApplication.getOnline()) {
                    List<Integer> usableDocs = new ArrayList<>();
                    Set<Integer> distincUsableDoc = new HashSet<>();
                    //filter according to template and stakeholders
                    for (SubmissionForm sf : mapped) {
                        PostStakeholderDto formStakeholder = sf.getStakeholder();
                        // A row without a stakeholder, or whose template set lists no documents,
                        // falls to the add-by-default documents instead of the template's list.
                        List<OutDocumentDto> stakeholderDocuments = formStakeholder != null
                                ? mortgageApplication.getDocumentsByStep().get(formStakeholder.getTemplateSet().getId()) : null;
                        List<Integer> newIds = new ArrayList<>();
                        Set<Integer> distinctIds = new HashSet<>();
                        if (stakeholderDocuments != null && stakeholderDocuments.size() > 0) {
                            List<Integer> docids = new ArrayList<>();
                            for (OutDocumentDto doc : stakeholderDocuments) {
                                docids.add(doc.getId());
                            }
                            // Only catalogue documents whose ids the template also lists are kept,
                            // so template ids missing from the catalogue are ignored.
                            for (OutDocument doc : outDocuments) {
                                if (docids.contains(doc.getId())) {
                                    newIds.add(doc.getId());
                                }
                            }
                        } else {
                            for (OutDocument doc : outDocuments) {
                                boolean dev = doc.getAddByDefault() != null ? doc.getAddByDefault() : false;
                                if (dev) {
                                    newIds.add(doc.getId());
                                }
                            }
                        }
                        // Passing the ids through a HashSet removes duplicates, but their order
                        // then follows the set rather than the catalogue.
                        distinctIds.addAll(newIds);
                        newIds.clear();
                        newIds.addAll(distinctIds);
                        // A row with at least one chosen document is marked submitted, which
                        // buildSubmitRequest requires before it will send that row.
                        if (newIds.size() > 0) {
                            int index = mapped.indexOf(sf);
                            sf.setSubmitted(true);
                            mapped.set(index, sf);
                        }
                        selectedDocIdsByEmail.put(sf.getCode(), newIds);
                    }

                    // Marking the application online makes later calls take the cached-selection
                    // branch.
                    mortgageApplication.setOnline(true);
                } else {
                    selectedDocIdsByEmail = getCachedData();
                    //populate default
                    List<Integer> docsWithDefault = new ArrayList<>();
                    for (OutDocument document : outDocuments) {
                        // A null add-by-default flag counts as false.
                        boolean isDefault = document.getAddByDefault() != null ? document.getAddByDefault() : false;
                        if (isDefault) {
                            docsWithDefault.add(document.getId());
                        }
                    }
                    Set<Integer> newIds = new HashSet<>();
                    newIds.addAll(docsWithDefault);
                    docsWithDefault.clear();
                    docsWithDefault.addAll(newIds);

                    for (SubmissionForm sf : mapped) {
                        int index = mapped.indexOf(sf);
                        if (sf.isDraft()) {
                            // Every draft row gets the same docsWithDefault list object, and
                            // clearing the draft flag below stops a later pass from overwriting
                            // its selections again.
                            selectedDocIdsByEmail.put(sf.getCode(), docsWithDefault);
                        }
                        sf.setDraft(false);
                        if (docsWithDefault.size() > 0) sf.setSubmitted(true);
                        mapped.set(index, sf);
                    }
                }
                // The selections are cached before the adapter is built, so the adapter and
                // onNextClicked read the same state.
                saveCachedData(mapped, selectedDocIdsByEmail);
                adapterSelections.putAll(getCachedData());
                documentAdapter = new StakeholderDocumentsAdapter(this, mapped, this, adapterSelections, viewMode);
                documentListView.setAdapter(documentAdapter);
                return;
            }
        }
        noDocumentsView.setVisibility(View.VISIBLE);
        documentListView.setVisibility(View.GONE);
    }

    /**
     * With no application id the current rows and selections are cached and stored on the
     * application object, then the next screen opens: the summary if openSummary is set,
     * SendMessage if only openSendMessage is set, otherwise the summary. With an id, the state is
     * stored, the application is marked ready and NewMortgageActivity opens.
     */
    public void onNextClicked() {
        if (applicationId == 0) {
            if (documentAdapter != null) {
                saveCachedData(documentAdapter.getStakeholders(), documentAdapter.getSelectedDocumentIds());
                mortgageApplication.setItems(documentAdapter.getStakeholders());
                mortgageApplication.setIndexMap(documentAdapter.getSelectedDocumentIds());
            }
            Intent sendMessage = openSummary ? new Intent(this, SummaryPageActivity.class) : openSendMessage ? new Intent(this, SendMessage.class) : new Intent(this, SummaryPageActivity.class);
            startActivity(sendMessage);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finish();
        } else {
            if (documentAdapter != null) {
                mortgageApplication.setItems(documentAdapter.getStakeholders());
                mortgageApplication.setIndexMap(documentAdapter.getSelectedDocumentIds());
            }
            finish();
            mortgageApplication.setReady(true);
            startActivity(new Intent(this, NewMortgageActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        }
    }

    /**
     * Submits only when something is selected and the device is online; otherwise it shows a toast
     * or the no-connection dialog.
     */
    public void onSubmitClicked() {
        if (hasAnySelectedDocuments()) {
            if (NetworkUtils.isOnline(this)) {
                submitDocuments();
            } else {
                new ErrorDialog(SendOutDocuments.this, ErrorDialog.ErrorType.NO_CONNECTION);
            }
        } else {
            Toast.makeText(this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrzz"), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The mode strings are checked before the changeOwner and fromShare flags, so a matching mode
     * wins even when a flag is set. Leaving view mode resets the application state and passes
     * applicationId back to ViewApplicationActivity.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"))) {
            intent = new Intent(this, SummaryPageActivity.class);
        } else if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))) {
            intent = new Intent(this, ViewApplicationActivity.class);
            mortgageApplication.resetState();
            intent.putExtra(AppUtils.viewApplicationIdKey, applicationId);
        } else if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"))) {
            intent = new Intent(this, NewMortgageActivity.class);
        } else if (changeOwner) {
            intent = new Intent(this, ChangeOwenerActivity.class);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}~"), true);
        } else if (fromShare) {
            intent = new Intent(this, NewShareApplicationActivity.class);
        } else {
            intent = new Intent(this, NewMortgageActivity.class);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * Sends each of the three buttons to its handler; other views are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_button: {
                onSubmitClicked();
                break;
            }
            case R.id.next_button: {
                onNextClicked();
                break;
            }
            case R.id.cancel_button: {
                showCancelDialog();
                break;
            }
        }
    }

    /**
     * initViews must run before the mode checks because they change the visibility of the buttons
     * it looks up. Cached selections are copied in first so later passes can reuse them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_out_documents);
        mortgageApplication = (MortgageApplication) getApplicationContext();
        selectedDocIdsByEmail = new HashMap<>();
        documentNames = new HashMap<>();
        uploaderEmails = new ArrayList<>();
        if (getCachedData() != null) {
            selectedDocIdsByEmail.putAll(getCachedData());
        }

        launchExtras = AppUtils.getCodeMap(this);
        // Each of these keys must be in the code map, since comparing the returned Integer with 1
        // unboxes it.
        fromShare = launchExtras.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}|")) == 1 ? true : false;
        launchExtras.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}s")).intValue();
        openSendMessage = launchExtras.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzus")) == 1 ? true : false;
        changeOwner = launchExtras.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}r")) == 1 ? true : false;

        initViews();

        outDocuments = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            applicationId = getIntent().getExtras().getInt(AppUtils.viewApplicationIdKey);
            getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), -1);
            // Once extras are present the mode must be among them, because the equals calls that
            // follow run on the returned string.
            flowMode = getIntent().getExtras().getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"));
            if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}\u007f"))) {
                openSummary = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), false);
                hideMenu = false;
            }
            // View mode shows only Submit and hides the menu, so the selections can only be sent,
            // not saved for later.
            if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"))) {
                nextButton.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                openSummary = false;
                hideMenu = true;
            }
            // This mode shows only the Next button with new text, and it also hides the menu.
            if (flowMode.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"))) {
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007fs"));
                submitButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.GONE);
                openSummary = false;
                hideMenu = true;
            }
        }
        // With no connection nothing is loaded, so the list stays empty and only the no-connection
        // dialog appears.
        if (NetworkUtils.isOnline(this)) {
            loadData();
        } else {
            new ErrorDialog(SendOutDocuments.this, ErrorDialog.ErrorType.NO_CONNECTION);
        }

    }

    /**
     * The save menu is inflated only when hideMenu, as set in onCreate, is false.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater mMenuInflater = getMenuInflater();
        if (!hideMenu) {
            mMenuInflater.inflate(R.menu.add_loan_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Up navigation goes through the same onBackPressed logic, and the save item acts like Next;
     * every item reports as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                break;
            }
            case R.id.save_menu: {
                onNextClicked();
                break;
            }
        }
        return true;
    }

    /**
     * Orders forms by total steps, which every branch of buildStakeholderItems that sorts fills
     * with the stakeholder type id, so lower type ids come first.
     */
    class StakeholderOrderComparator implements Comparator<SubmissionForm> {
        @Override
        public int compare(SubmissionForm submissionForm1, SubmissionForm submissionForm2) {
            if (submissionForm1.getTotalSteps() > submissionForm2.getTotalSteps()) {
                return 1;
            } else if (submissionForm1.getTotalSteps() < submissionForm2.getTotalSteps()) {
                return -1;
            } else {
                return 0;
            }
        }
    }

}
