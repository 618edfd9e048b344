/*
 * Sends the shared mortgage application to the server and clears local state once the send
 * succeeds. submit copies the label and default settings into the static postApplication, links
 * uploader stakeholders to their document ids, and posts it with the collector id and draft flag.
 * On success it calls resetAfterSubmit, reports the event, shows a toast and moves to the
 * dashboard or to the new application's view. All data is read from and cleared in the application
 * context and the static postApplication, which other screens share.
 */
package com.alrotra.collector.createapplication;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.model.SubmissionForm;
import app.util.AppUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.Util.SecurePreferences;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostStakeholderOutDocumentDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplicationSubmitter {

    /**
     * When true a successful submit opens the dashboard; otherwise it opens the view of the
     * application the server just created.
     */
    private boolean openDashboard;
    private BaseActivity activity;
    private MortgageApplication application;
    /**
     * Passed to the server as the draft flag of the post.
     */
    private boolean draft = false;

    public ApplicationSubmitter(BaseActivity act, boolean openDashboard0, boolean isDraft) {
        activity = act;
        application = (MortgageApplication) activity.getApplicationContext();
        openDashboard = openDashboard0;
        draft = isDraft;
    }

    private String getAuthToken() {
        return activity.getAccessToken();
    }

    public void attachStakeholderDocuments() {
        List<SubmissionForm> items = application.getItems() != null ? application.getItems() : new ArrayList<SubmissionForm>();
        HashMap<String, List<Integer>> indexMap = application.getIndexMap() != null ? application.getIndexMap() : new HashMap<String, List<Integer>>();
        List<PostStakeholderDto> stakeholders = MortgageApplication.postApplication.getStakeholders();
        for (SubmissionForm item : items) {
            if (item.isSubmitted()) {
                List<Integer> ids = indexMap.get(item.getCode());
                if (ids != null && ids.size() > 0) {
                    for (PostStakeholderDto stakeholder : stakeholders) {
                        if (stakeholder.getIsUploader() && stakeholder.getEmail().equals(item.getCode())) {
                            int i = stakeholders.indexOf(stakeholder);
                            List<PostStakeholderOutDocumentDto> outDocuments = new ArrayList<>();
                            for (int id : ids) {
                                PostStakeholderOutDocumentDto dto = new PostStakeholderOutDocumentDto();
                                dto.setId(id);
                                outDocuments.add(dto);
                            }
                            stakeholders.get(i).setOutDocuments(outDocuments);
                        }
                    }
                }
            }
        }
        // The local variable still refers to the old list, so the post ends up with a fresh list
        // holding the same, now updated, stakeholders.
        MortgageApplication.postApplication.setStakeholders(new ArrayList<PostStakeholderDto>());
        MortgageApplication.postApplication.getStakeholders().addAll(stakeholders);
    }

    /**
     * Called from the success callback of submit so the next application starts empty; it also
     * resets the document set name.
     */
    public void resetAfterSubmit() {
        clearPreferences();
        application.resetState();
        MortgageApplication.postApplication.getStakeholders().clear();
        // Collectors may be null on the post, while stakeholders are cleared without a check.
        if (MortgageApplication.postApplication.getCollectors() != null) {
            MortgageApplication.postApplication.getCollectors().clear();
        }
        DocumentSet1Activity.documentSetName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
    }

    public void clearPreferences() {
        SharedPreferences sharedPreferences = io.swagger.client.SecurePreferences.getInstance(activity);
        // Putting null under a key removes it, and each commit writes to disk synchronously before
        // the next edit starts.
        sharedPreferences.edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null).commit();
        sharedPreferences.edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null).commit();
    }

    public void submit() {
        // Loading is turned off again inside the success callback below.
        activity.setLoading(true);
        AuthorizedApiClient apiClient = AuthorizedApiClient.getInstance(activity, getAuthToken());
        ApplicationApi applicationApi = apiClient.createService(ApplicationApi.class);
        MortgageApplication.postApplication.setWelcomeMessage(application.getLabel());
        // Must run before the call is built, because it replaces the stakeholder list that is
        // sent.
        attachStakeholderDocuments();
        MortgageApplication.postApplication.setSettings(application.getDefaultSettings());
        // With no collector chosen the id goes to the server as null.
        Integer collectorId = application.getCollector() != null ? application.getCollector().getId() : null;
        applicationApi.applicationPostApplicationV2(MortgageApplication.postApplication, collectorId, draft).enqueue(new RetrofitNetworkResponseCallback<Integer>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Integer>() {
            @Override
            @SuppressLint("WrongConstant")
            public void onSuccess(int statusCode, Integer viewApplicationId) {
                // State is reset before navigating so the next screen sees a cleared application.
                resetAfterSubmit();
                activity.setLoading(false);
                String userName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + activity.getDeviceKey();
                AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), userName);

                Toast.makeText(activity, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                        Toast.LENGTH_SHORT).show();
                if (openDashboard) {
                    Intent intent = new Intent(activity, DashboardActivity.class);
                    intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), true);
                    activity.startActivity(intent);
                    // Closes this activity and the ones below it in the task, so back does not
                    // return to the form.
                    activity.finishAffinity();
                } else {
                    // Clearing the task makes the application view the only screen, and it
                    // receives the id returned by the server.
                    activity.startActivity(new Intent(activity, ViewApplicationActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .putExtra(AppUtils.viewApplicationIdKey, viewApplicationId));
                    activity.finish();
                }
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            }
        }));
    }

}
