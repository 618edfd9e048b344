/*
 * Shows one collapsible row per stakeholder, each with a comment box and a checkbox, and submits
 * the comments together with the outbound document settings. onCreate reads the application id,
 * two serialized model lists, and the e-sign and attach flags from the intent extras. It then
 * builds the toolbar and the rows. Rows are drawn from allModels, but only outboundModels is sent.
 * Views are found again by tags made of a prefix plus the stakeholder application id, which links
 * each model to its row. On submit, collectModels writes comments into outboundModels, the API
 * call is queued, and on success the shared state is reset and the application view opens.
 */
package com.alrotra.collector.createapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.ErrorDialog.ErrorType;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.StakeholderOutboundDocumentModel;
import io.swagger.client.model.StakeholdersOutboundDocumentModels;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SendMessageForOutDocument extends BaseActivity {


    private MortgageApplication application;
    private boolean applyESign;
    private boolean attachToEmail;
    /**
     * A stakeholder shown from allModels but absent from outboundModels never has its comment read
     * on submit.
     */
    private StakeholdersOutboundDocumentModels outboundModels, allModels;
    /**
     * Read with getInt, so a missing extra yields 0.
     */
    private Integer applicationId;
    private LinearLayout itemLayout;

    private Button submitButton;


    private LinearLayout documentItemLayout;


    /**
     * Resets the shared application state, opens the view for applicationId and finishes, so back
     * does not return to the submitted form.
     */
    private void openViewApplication() {
        Intent i = new Intent(SendMessageForOutDocument.this, ViewApplicationActivity.class);
        application.resetState();
        i.putExtra(AppUtils.viewApplicationIdKey, applicationId);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();

    }

    /**
     * Loading is switched on before the request and is switched off here only inside the success
     * callback.
     */
    public void submitDocuments() {

        setLoading(true);
        StakeholdersOutboundDocumentModels StakeholdersOutboundDocumentModels = collectModels();

        ApplicationApi apiService = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        // enqueue runs the request asynchronously, so this method returns at once and the outcome
        // arrives in the callback.
        Call<Boolean> call = apiService.applicationAddApplicationOutDocuments(applicationId, StakeholdersOutboundDocumentModels);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int statusCode, Boolean data) {

                setLoading(false);
                Toast.makeText(SendMessageForOutDocument.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yry|"), Toast.LENGTH_SHORT).show();
                openViewApplication();
            }
        }));
    }

    /**
     * Appends one row per allModels entry to itemLayout, which setupToolbar must have assigned
     * first.
     */
    public void populateDocuments() {

        LayoutInflater inflater = LayoutInflater.from(this);

        final List<StakeholderOutboundDocumentModel> models = allModels.getModels();

        for (final StakeholderOutboundDocumentModel model : models) {

            final View outerLayout = inflater.inflate(R.layout.send_message_document_item, null);
            final TextView documentTitle = (TextView) outerLayout.findViewById(R.id.textview_include_title);
            documentTitle.setPadding(0, 0, 50, 0);
            final ImageView arrowSignal = (ImageView) outerLayout.findViewById(R.id.arrow_down_up);


            documentItemLayout = (LinearLayout) outerLayout.findViewById(R.id.parentlayout);
            final LinearLayout outDocumentlayout = (LinearLayout) outerLayout.findViewById(R.id.out_document_layout);


            // The plain tag and the tag under R.string.branch_key are separate slots, so the row
            // carries both a fixed marker and the stakeholder id.
            documentItemLayout.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{wt"));
            documentItemLayout.setTag(R.string.branch_key, model.getStakeholderApplicationId());

            outDocumentlayout.setTag(model.getStakeholderApplicationId());

            final View inner = inflater.inflate(R.layout.document_mesage_innner, null);

            final CheckBox checkBox = (CheckBox) inner.findViewById(R.id.checkbox_asset_title_include);

            final EditText commentText = (EditText) inner.findViewById(R.id.edtMessage);
            // The tag is a prefix followed by the stakeholder id; e.g. id 42 gives the prefix then
            // "42". getSelectedComment and collectModels rebuild the same string to find this box.
            commentText.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~z") + model.getStakeholderApplicationId());

            checkBox.setTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~y") + model.getStakeholderApplicationId());
            // checking one box copies its comment to every stakeholder and unchecks the other boxes
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Only checking, not unchecking, triggers the copy; the clicked row's text is
                    // captured before the loop so overwriting boxes cannot change it.
                    if (checkBox.isChecked()) {
                        final String comment = commentText.getText().toString();
                        final String textStr = (String) checkBox.getTag();

                        for (StakeholderOutboundDocumentModel _model : allModels.getModels()) {

                            // Searching from the root view reaches boxes in other rows; when no
                            // view has the tag the result is null and is skipped below.
                            final EditText commentText = (EditText) inner.getRootView()
                                    .findViewWithTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~z") + _model.getStakeholderApplicationId());


                            // The clicked box is recognized by its own tag and stays checked; e.g.
                            // with ids 1, 2, 3 and box 2 clicked, boxes 1 and 3 are unchecked and
                            // all three comments get box 2's text.
                            if (!textStr.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~y") + _model.getStakeholderApplicationId())) {

                                final CheckBox checkBox = (CheckBox) inner.getRootView()
                                        .findViewWithTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~y") + _model.getStakeholderApplicationId());
                                if (checkBox != null) {
                                    checkBox.setChecked(false);
                                }
                            }

                            if (commentText != null) {
                                commentText.setText(comment);
                            }

                        }
                    }

                }
            });


            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

            outDocumentlayout.addView(inner);


            // Rows start collapsed; tapping the header toggles this layout and swaps the arrow
            // icon.
            outDocumentlayout.setVisibility(View.GONE);

            documentItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (outDocumentlayout.getVisibility() == View.VISIBLE) {
                        outDocumentlayout.setVisibility(View.GONE);
                        arrowSignal.setImageResource(R.drawable.ic_action_hardware_keyboard_arrow_down);
                    } else {
                        outDocumentlayout.setVisibility(View.VISIBLE);
                        arrowSignal.setImageResource(R.drawable.ic_action_hardware_keyboard_arrow_up);
                    }

                }
            });

            documentTitle.setText(model.getNameSurname());

            final LinearLayout linearLayout = itemLayout;
            linearLayout.addView(outerLayout);
        }


    }

    /**
     * Returns the comment beside the first checked box, walking outboundModels in order, or null
     * when no box is found checked; a click unchecks the other boxes, so at most one is expected.
     */
    public String getSelectedComment() {
        for (final StakeholderOutboundDocumentModel model : outboundModels.getModels()) {
            final CheckBox checkBox = (CheckBox) itemLayout.getRootView()
                    .findViewWithTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~y") + model.getStakeholderApplicationId());

            if (checkBox != null) {
                if (checkBox.isChecked()) {
                    final EditText commentText = (EditText) itemLayout.getRootView()
                            .findViewWithTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~z") + model.getStakeholderApplicationId());

                    return commentText.getText().toString();
                }

            }
        }
        return null;
    }

    /**
     * With a checked box, every outboundModels entry that has a comment box gets that one comment.
     * Otherwise each entry gets the text of its own box. Entries without a box keep their existing
     * comment but are still sent.
     */
    public StakeholdersOutboundDocumentModels collectModels() {

        final List<StakeholderOutboundDocumentModel> dummyList = new ArrayList<>();

        final String commentText = getSelectedComment();

        if (commentText != null) {
            final String selectedComment = getSelectedComment();
            for (final StakeholderOutboundDocumentModel model : outboundModels.getModels()) {
                final EditText commentText2 = (EditText) itemLayout.getRootView()
                        .findViewWithTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~z") + model.getStakeholderApplicationId());

                if (commentText2 != null) {
                    model.setComment(selectedComment);
                }
                dummyList.add(model);
            }


        } else {
            for (final StakeholderOutboundDocumentModel model : outboundModels.getModels()) {
                final EditText commentText2 = (EditText) itemLayout.getRootView()
                        .findViewWithTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~z") + model.getStakeholderApplicationId());

                if (commentText2 != null) {
                    model.setComment(commentText2.getText().toString());
                }
                dummyList.add(model);

            }
        }


        // outboundModels itself is updated and returned, so its models carry the new comments
        // afterwards.
        outboundModels.setModels(dummyList);


        outboundModels.setApplyESign(applyESign);
        // E-signing forces attachToEmail to true, and the extra's value applies only without it;
        // e.g. applyESign true with attachToEmail false is sent as true and true.
        if (!applyESign) {
            outboundModels.setAttachToEmail(attachToEmail);
        } else {
            outboundModels.setAttachToEmail(true);
        }

        return outboundModels;
    }

    /**
     * Also assigns submitButton and itemLayout, so it must run before populateDocuments and before
     * the listener set in onCreate.
     */
    public void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tv.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u~u"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        submitButton = (Button) findViewById(R.id.submit_button);
        itemLayout = (LinearLayout) findViewById(R.id.parentlayout);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the request is not made and a no-connection dialog is shown
                // instead.
                if (NetworkUtils.isOnline(SendMessageForOutDocument.this)) {
                    submitDocuments();
                } else {
                    new ErrorDialog(SendMessageForOutDocument.this, ErrorType.NoInternetConnection);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_out_document_message);

        // getExtras() is dereferenced directly here and below, so this screen expects to be
        // started with an extras bundle.
        applicationId = (Integer) getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"));

        application = (MortgageApplication) getApplicationContext();
        outboundModels = (StakeholdersOutboundDocumentModels) getIntent().getExtras()
                .getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fyz{"));
        allModels = (StakeholdersOutboundDocumentModels) getIntent().getExtras()
                .getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f\u007f{x"));

        // getBoolean yields false for a missing key, so both options are off unless passed.
        applyESign = getIntent().getExtras().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz}"));
        attachToEmail = getIntent().getExtras().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz|"));

        setupToolbar();
        populateDocuments();

        // A view keeps a single click listener, so this replaces the one from setupToolbar with
        // the same online check and submit.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isOnline(SendMessageForOutDocument.this)) {
                    submitDocuments();
                } else {
                    new ErrorDialog(SendMessageForOutDocument.this, ErrorType.NoInternetConnection);
                }
            }
        });

    }

}
