/*
 * Lets the user pick a new status for an application and send it to the server, with an optional
 * message and email notification flag. onCreate reads the application id and the serialized
 * ApplicationDto from the intent extras, then initViews binds the widgets and fills the spinner
 * with the DTO's transitions behind a placeholder at index 0. The send button runs submitStatus,
 * which stops on the placeholder or when offline before updateStatus issues an authorized PUT. On
 * success, cancel or Up, onBackPressed opens ViewApplicationActivity for the same id and finishes
 * this screen.
 */
package com.alrotra.collector.updatestatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.ApplicationStatusDto;
import io.swagger.client.model.ApplicationTransitionDto;
import io.swagger.client.model.PutApplicationStatusDto;

import java.util.ArrayList;
import java.util.List;

public class UpdateStatusActivity extends BaseActivity implements View.OnClickListener {
    private Spinner statusSpinner;
    private EditText messageEditText;
    private CheckBox emailCheckBox;
    private Button cancelButton, sendButton;

    /**
     * Read from the intent with a default of 0; used as the path id of the PUT and passed back to
     * ViewApplicationActivity.
     */
    private int applicationId;
    private ApplicationDto application;
    /**
     * Holds the list that includes the placeholder, so its positions match the spinner's and
     * submitStatus can look up the selection here.
     */
    private TransitionAdapter adapter;

    public void initViews() {
        // Sets up the toolbar with the update status title
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.update_status);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        statusSpinner = (Spinner) findViewById(R.id.spinner_update_status);
        messageEditText = (EditText) findViewById(R.id.edit_text_message_update_status);
        emailCheckBox = (CheckBox) findViewById(R.id.email_notification_status);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        sendButton = (Button) findViewById(R.id.send_button);

        sendButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Runs last, after statusSpinner has been found, because it sets the adapter on it.
        loadStatusTransitions();
    }

    public void loadStatusTransitions() {
        // The placeholder is inserted into a copy of the application's transition list, so a
        // recreated screen starts from the same list. Index 0 is then always the placeholder and
        // real transitions start at index 1.
        List<ApplicationTransitionDto> lst_transition = new ArrayList<>(application.getStatusTransitions());
        ApplicationTransitionDto transDto = new ApplicationTransitionDto();
        transDto.setName(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}y"));
        lst_transition.add(0, transDto);

        this.adapter = new TransitionAdapter(this, lst_transition);
        statusSpinner.setAdapter(adapter);
        statusSpinner.setSelection(0);
    }

    public void submitStatus() {
        AppUtils.hideKeyboard(this);
        // With two real transitions, the spinner has positions 0 to 2 and only 1 or 2 get past
        // this check.
        if (statusSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, getString(R.string.please_select_status), Toast.LENGTH_SHORT).show();
            return;
        }
        boolean isOnline = NetworkUtils.isOnline(this);
        if (isOnline) {
            // The id sent is the target status of the chosen transition (getApplicationStatusTo),
            // not an id of the transition itself.
            updateStatus(emailCheckBox.isChecked(), messageEditText.getText().toString(), adapter.getItem(statusSpinner.getSelectedItemPosition()).getApplicationStatusTo().getId());
        } else {
            new ErrorDialog(UpdateStatusActivity.this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    public void updateStatus(boolean email, String message, int statusToId) {
        // The loading state is cleared in onSuccess below.
        setLoading(true);
        setProgressMessage(getString(R.string.updating_status));

        ApplicationApi appApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        PutApplicationStatusDto statusDto = new PutApplicationStatusDto();
        statusDto.setFinalStatusId(statusToId);
        statusDto.setNotifyStakeholderViaEmail(email);
        statusDto.setMessageForStakeholder(message);

        // The call runs asynchronously; the success callback reports the status message, logs an
        // event with the application id and device key, then leaves the screen.
        appApi.applicationPutApplicationStatus(applicationId, statusDto, null)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ApplicationStatusDto>() {
            @Override
            public void onSuccess(int status_code, ApplicationStatusDto result) {
                setLoading(false);
                showErrorMessage(getString(R.string.status_message));
                AppUtils.trackEvent(getString(R.string.update_status),getString(R.string.status_message)
                + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}x") + applicationId + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zty}") + getDeviceKey());
                // Leaves through onBackPressed so success navigates the same way as cancel and Up.
                onBackPressed();
            }
        }));
    }

    /**
     * Starts a new ViewApplicationActivity carrying applicationId and finishes this one, rather
     * than only popping back to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ViewApplicationActivity.class);
        intent.putExtra(AppUtils.viewApplicationIdKey, applicationId);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.send_button) {
            submitStatus();
        } else if (id == R.id.cancel_button) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_status);
        // Falls back to 0 when the extra is absent.
        applicationId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), 0);
        application = (ApplicationDto) getIntent().getExtras().getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt\u007f"));
        // Must come after setContentView, because initViews looks up views, and after application
        // is read, because loadStatusTransitions copies its transitions.
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow leads to the same navigation as back; super is still called for
        // every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
