/*
 * A screen that either rejects a document with a chosen reason or marks it as not relevant,
 * depending on a boolean extra that defaults to reject. onCreate reads the document id,
 * application id and mode from the intent and builds the views. In reject mode it fills the reason
 * spinner from locally stored DocumentRejectionReason records, with a placeholder at position 0.
 * The send button validates input for the active mode, checks connectivity and calls the matching
 * DocumentApi endpoint. On success the screen moves to the application view (reject) or the
 * document details (not relevant) and finishes. Back, toolbar home and cancel all return to
 * ViewDoucmentDetails.
 */
package com.alrotra.collector.document;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.sync.DocumentRejectionReason;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.StringDecoder;

import app.adapter.TemplateSetAdapter;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;
import com.orm.SugarRecord;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.DocumentApi;
import io.swagger.client.model.Document;
import io.swagger.client.model.NotRelevantDocumentModel;
import io.swagger.client.model.RejectDocumentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RejectActivity extends BaseActivity implements View.OnClickListener {
    private Spinner spinnerWhy;
    private Button sendButton;
    /**
     * Both ids are read from the intent extras in onCreate and stay 0 if no extras were passed.
     */
    private int  applicationId, documentId;
    /**
     * The server id of the chosen rejection reason; it stays null until the user picks a spinner
     * entry other than the placeholder.
     */
    private Integer selectedReasonId;
    private EditText commentEdit;
    private TemplateSetAdapter reasonAdapter;
    private CheckBox emailCheckBox;
    /**
     * true selects reject mode, with a reason spinner; false selects not-relevant mode, where a
     * comment is required instead.
     */
    private boolean isReject;
    /**
     * Maps each reason's display text to its id, so two reasons with the same description collapse
     * to the last one loaded.
     */
    private HashMap<String, Integer> reasonIds;


    /**
     * Must run after isReject is set in onCreate, because the title, hint, button text and visible
     * controls all depend on it.
     */
    public void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);

        if (isReject)
            textView.setText(StringDecoder.decode("}zu~x"));
        else
            textView.setText(StringDecoder.decode("}zu~y"));


        setSupportActionBar(toolbar);

        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        spinnerWhy = (Spinner) findViewById(R.id.spinner_why);
        sendButton = (Button) findViewById(R.id.send_button);

        commentEdit = (EditText) findViewById(R.id.edit_comment);

        if (isReject)
            commentEdit.setHint(StringDecoder.decode("}{q~"));
        else
            commentEdit.setHint(AppUtils.formatHtml(StringDecoder.decode("}{q~")));

        sendButton.setOnClickListener(this);
        findViewById(R.id.cancel_button).setOnClickListener(this);
        emailCheckBox = (CheckBox) findViewById(R.id.send_email_notification);

        // The email checkbox is hidden only when this code-map entry equals 2 and the screen is in
        // reject mode.
        boolean isUserPortalUser = AppUtils.getCodeMap(this).get(StringDecoder.decode("}zu~\u007f")) == 2;
        if (isUserPortalUser && isReject) {
            emailCheckBox.setVisibility(View.GONE);
        }

        // Not-relevant mode needs neither a reason nor an email option, so both are hidden and the
        // button is relabelled.
        if(!isReject) {
            emailCheckBox.setVisibility(View.GONE);
            spinnerWhy.setVisibility(View.GONE);
            sendButton.setText(StringDecoder.decode("}zu~y"));
        }

        commentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears the empty-comment error that onClick sets as soon as any text is entered;
                // deleting all the text does not bring the error back.
                if (commentEdit.getText().length() > 0) {
                    commentEdit.setError(null);

                }
            }
        });


    }

    /**
     * Sends the selected reason id, the untrimmed comment and the email choice to the reject
     * endpoint; setLoading(false) is called only inside the success callback.
     */
    public void rejectDocument() {
        setLoading(true);
        String reason = commentEdit.getText().toString();
        boolean sendEmail = emailCheckBox.isChecked();

        RejectDocumentModel rejectDocumentModel = new RejectDocumentModel();
        rejectDocumentModel.setRejectionReasonId(selectedReasonId);
        rejectDocumentModel.setRejectionComment(reason);
        rejectDocumentModel.setSendEmail(sendEmail);
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class).documentPutRejectDocument(documentId, rejectDocumentModel).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Document>() {
            @Override
            public void onSuccess(int statusCode, Document content) {
                setLoading(false);

                // Builds the tracking payload by joining decoded labels with the application id,
                // document id and device key.
                String data =  StringDecoder.decode("}zu}s") + applicationId + StringDecoder.decode("}ztzs") + documentId+ StringDecoder.decode("}zty}") + getDeviceKey();
                AppUtils.trackEvent(StringDecoder.decode("}zu}r"),data);

                // Shows the outcome message, then opens the application view for applicationId and
                // forwards the string-list extra this screen received.
                showErrorMessage(StringDecoder.decode("}zu~{"));
                Intent intent = new Intent(RejectActivity.this, ViewApplicationActivity.class);
                Bundle args = new Bundle();
                args.putInt(AppUtils.viewApplicationIdKey, applicationId);
                intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
                intent.putExtras(args);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                // finish() removes this screen, so going back from the application view does not
                // return here.
                finish();

            }
        }));
    }

    /**
     * Sends the untrimmed comment to the not-relevant endpoint; on success it tracks the event and
     * reuses onBackPressed to go to the document details.
     */
    public void markNotRelevant() {
        setLoading(true);
        NotRelevantDocumentModel notRelevantDocumentModel = new NotRelevantDocumentModel();
        notRelevantDocumentModel.setNotRelevantComment(commentEdit.getText().toString());
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class).documentPutNotRelevantDocument(documentId, notRelevantDocumentModel).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Document>() {
            @Override
            public void onSuccess(int statusCode, Document content) {
                String data =   StringDecoder.decode("}zu~z")+ applicationId + StringDecoder.decode("}ztzs") + documentId + StringDecoder.decode("}zty}") + getDeviceKey();
                AppUtils.trackEvent(StringDecoder.decode("}zu~y"), data);

                onBackPressed();
            }
        }));
    }

    /**
     * Rather than popping the back stack, this starts a fresh ViewDoucmentDetails for the same
     * document and application, forwards the string-list extra and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ViewDoucmentDetails.class);
        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode("}{sx\u007f"), documentId);
        args.putInt(StringDecoder.decode("}{sxy"), applicationId);
        intent.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
        intent.putExtras(args);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * The comment is trimmed only for validation, so text made of spaces alone counts as empty in
     * not-relevant mode, while the request sends the untrimmed text.
     */
    @Override
    public void onClick(View v) {
        String comment = commentEdit.getText().toString().trim();
        int position = spinnerWhy.getSelectedItemPosition();
        if (v.getId() == R.id.send_button) {
            if (isReject) {
                // Position 0 is the placeholder, so a real reason must be selected; with three
                // stored reasons, for example, only positions 1 to 3 pass.
                if (position != 0) {
                    if (NetworkUtils.isOnline(this)) {
                        rejectDocument();
                    } else {
                        new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
                    }
                } else {
                    Toast.makeText(this, StringDecoder.decode("}zu~~"), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (comment.length() > 0) {
                    if (NetworkUtils.isOnline(this)) {
                        markNotRelevant();
                    } else {
                        new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
                    }
                } else {
                    commentEdit.setError(StringDecoder.decode("}zu~}"));
                }
            }

        } else if (v.getId() == R.id.cancel_button) {
            // Asks for confirmation only if something was typed or a reason chosen; the untrimmed
            // length is used here, so spaces alone also trigger the prompt.
            if (commentEdit.getText().length() > 0 || position > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.validate_title);
                builder.setMessage(R.string.validate_cancel);

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        RejectActivity.this.onBackPressed();

                    }
                };

                // Confirming discards the input and returns to the document details; the negative
                // button just closes the prompt.
                builder.setPositiveButton(StringDecoder.decode("\u007fsst"), dialogClickListener);

                DialogInterface.OnClickListener dialogClickListener2 = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                };

                builder.setNegativeButton(StringDecoder.decode("\u007fssu"), dialogClickListener2);

                builder.show();
            } else {
                onBackPressed();
            }

        }
    }

    private final AdapterView.OnItemSelectedListener reasonSelectedListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                   long id) {
            // Selecting the placeholder at 0 is ignored, so selectedReasonId keeps its earlier
            // value, but onClick still blocks sending because position is 0.
            if (reasonAdapter != null && pos != 0) {

                // Looks the id up by the displayed text, which only works because reasonIds is
                // keyed by each reason's description.
                Integer reason = reasonIds.get(reasonAdapter.getItem(pos));
                selectedReasonId = reason;

            }
        }

        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reject);

        // Without extras, the ids stay 0 and isReject keeps its field default of false; the
        // default of true applies only when extras exist.
        if (getIntent().getExtras() != null) {
            documentId = getIntent().getExtras().getInt(StringDecoder.decode("}ztu{"));
            applicationId = getIntent().getExtras().getInt(StringDecoder.decode("}{sxy"));
            isReject = getIntent().getExtras().getBoolean(StringDecoder.decode("}ztuz"), true);

        }

        // setupViews has to run before the spinner is configured below, because spinnerWhy is
        // assigned there.
        setupViews();

        if (isReject) {
            List<DocumentRejectionReason> documentRejectionReasons = SugarRecord.listAll(DocumentRejectionReason.class);


            reasonIds = new HashMap<>();
            ArrayList<String> reasons = new ArrayList<String>();
            // The placeholder takes index 0, so spinner positions are offset by one from the
            // stored reason list.
            reasons.add(AppUtils.formatHtml(StringDecoder.decode("}zu~|")).toString());
            // A null result leaves only the placeholder, and then a reject can never be sent.
            if (documentRejectionReasons != null) {
                for (DocumentRejectionReason o : documentRejectionReasons) {
                    reasons.add(o.getDescription());
                    reasonIds.put(o.getDescription(), o.getDocumentRejectId());
                }
            }


            reasonAdapter = new TemplateSetAdapter(this, reasons);
            spinnerWhy.setAdapter(reasonAdapter);
            spinnerWhy.setOnItemSelectedListener(reasonSelectedListener);


        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every menu item is reported as handled, but only home has an action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
