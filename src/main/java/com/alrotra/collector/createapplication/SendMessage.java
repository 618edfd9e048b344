/*
 * Lets the user edit a free-text message for the current application and then moves on to the next
 * screen. onCreate turns integer settings into mode flags and reads two boolean intent extras,
 * autoSend and fromWelcome. Only after that do initViews wire the toolbar and buttons and
 * fillMessage preload the text, because both depend on those flags. In welcome mode the text is
 * read from and written to MortgageApplication.putApplication's welcome message; otherwise it is
 * the label on the application object. sendMessage saves the trimmed text and moves forward, while
 * onBackPressed either sends (autoSend) or returns to a screen chosen by the mode flags.
 */
package com.alrotra.collector.createapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.NewShareApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.ErrorDialog.ErrorType;

import java.util.HashMap;

public class SendMessage extends BaseActivity implements View.OnClickListener {

    /**
     * The application context cast to MortgageApplication; outside welcome mode its label is both
     * the preloaded text and where the edited text is saved.
     */
    private MortgageApplication application;
    private EditText messageEdit;
    private Button nextButton, cancelButton;
    /**
     * When true, back navigation saves and advances exactly like the forward button instead of
     * returning.
     */
    private boolean autoSend;
    /**
     * Each mode flag is true only when its setting equals 1, and only onBackPressed reads them to
     * pick the previous screen.
     */
    boolean shareMode;
    boolean outDocumentMode;
    boolean changeOwnerMode;
    private HashMap<String, Integer> settingsMap;
    private boolean fromWelcome;

    /**
     * In welcome mode cancelling is a back navigation, so with autoSend set it still saves and
     * advances; otherwise a confirmation dialog is shown.
     */
    public void cancelMessage() {
        if (fromWelcome) {
            onBackPressed();
        } else
            new ErrorDialog(this, ErrorType.ConfirmCancel);
    }


    public void fillMessage() {
        // get the message
        String labelMessage = application.getLabel();
        if (fromWelcome)
            labelMessage = MortgageApplication.putApplication
                    .getWelcomeMessage();

        // Neither source is guaranteed non-null, so a fallback string is used to keep setText and
        // the length call below working.
        if (labelMessage == null)
            labelMessage = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");

        messageEdit.setText(labelMessage);

        // Puts the cursor after the last character so typing continues the preloaded text.
        messageEdit.setSelection(labelMessage
                .length());
    }

    /**
     * Needs fromWelcome already read, since the forward button's caption depends on it.
     */
    public void initViews() {


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tv.setText(getString(R.string.message_to_senders));
        setSupportActionBar(toolbar);


        Button toolbar_back = (Button) findViewById(R.id.add_button);
        Button toolbar_right = (Button) findViewById(R.id.right_comment_icon);
        toolbar_back.setBackgroundResource(R.mipmap.ic_action_left);
        toolbar_right.setBackgroundResource(R.mipmap.ic_action_right);

        messageEdit = (EditText) findViewById(R.id.edtMessage);

        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        toolbar_back.setVisibility(View.VISIBLE);
        toolbar_right.setVisibility(View.VISIBLE);

        // The custom title TextView replaces the action bar's own title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        nextButton = (Button) findViewById(R.id.next_button);
        cancelButton = (Button) findViewById(R.id.cancel_button);

        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if (fromWelcome) nextButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007fs"));

    }

    /**
     * Saves the trimmed text to the store chosen by fromWelcome, opens the next screen and
     * finishes this one so it leaves the back stack.
     */
    public void sendMessage() {
        if (fromWelcome) {
            AppUtils.hideKeyboard(this);
            MortgageApplication.putApplication.setWelcomeMessage(messageEdit
                    .getText().toString().trim());
            Intent i = new Intent(this, com.alrotra.collector.editapplication.NewMortgageActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finish();

        } else {

            // Trimming drops surrounding whitespace, so a message of only spaces is stored as an
            // empty string.
            application.setLabel(messageEdit.getText().toString().trim());
            Intent i = new Intent(this, SummaryPageActivity.class);

            startActivity(i);
        }

        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    public void onBackPressed() {

        if (autoSend)
            sendMessage();
        else {
            // Checks run in a fixed priority: welcome, out-document, change-owner, share, then
            // NewMortgageActivity as the default; e.g. with outDocumentMode and shareMode both
            // true, SendOutDocuments is opened.
            Intent callIntent = null;
            if (fromWelcome) {
                AppUtils.hideKeyboard(this);
                callIntent = new Intent(this, com.alrotra.collector.editapplication.NewMortgageActivity.class);

            } else if (outDocumentMode) {
                callIntent = new Intent(this,
                        SendOutDocuments.class);
            } else if (changeOwnerMode) {
                callIntent = new Intent(this,
                        ChangeOwenerActivity.class);
                callIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}~"), true);
            } else if (shareMode) {
                callIntent = new Intent(this,
                        NewShareApplicationActivity.class);
            } else
                callIntent = new Intent(this,
                        NewMortgageActivity.class);
            // The previous screen is started fresh and this one finished instead of relying on the
            // back stack.
            startActivity(callIntent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finish();
        }

    }

    /**
     * Only the next and cancel buttons are registered with this listener; the toolbar buttons have
     * their own.
     */
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.next_button:
                sendMessage();
                break;

            case R.id.cancel_button:
                cancelMessage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_message);

        settingsMap = AppUtils.getCodeMap(this);

        // Each setting is unboxed through an int cast, so a key missing from the map throws a
        // NullPointerException instead of reading as off.
        shareMode = (int) (settingsMap.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}|"))) == 1;
        outDocumentMode = (int) (settingsMap
                .get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}s"))) == 1;
        int continueVal = (int) (settingsMap.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzus")));
        changeOwnerMode = (int) (settingsMap
                .get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}r"))) == 1;

        application = (MortgageApplication) getApplicationContext();

        // Both extras default to false, so a plain launch edits the label and back goes to the
        // previous screen.
        if (getIntent() != null) {
            autoSend = getIntent().getBooleanExtra(
                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|s"), false);
            fromWelcome = getIntent()
                    .getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrzx"), false);
        }

        // initViews assigns messageEdit, which fillMessage writes into, so this order is required.
        initViews();
        fillMessage();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = super.onCreateOptionsMenu(menu);

        return result;
    }
}
