/*
 * Checks the address typed into an EditText against a remote email-validation service and warns
 * the user when it is rejected. checkConnectionAndVerify shows a no-network error when offline and
 * otherwise starts the request. The request puts the host activity into a loading state, calls the
 * service with an access token read from secure preferences, and stores the response on success.
 * If the response marks the address invalid, an uncancelable dialog appears: one button just
 * closes it, and the other clears the field and moves focus back to it.
 */
package app.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.telnenor.security.StringDecoder;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.Util.SecurePreferences;
import io.swagger.client.api.ServiceApi;
import io.swagger.client.model.EmailValidationResponse;

public class EmailVerifier {

    private EditText emailField;
    private BaseActivity host;

    /**
     * Last service response; showInvalidEmailDialog reads its message, so this must be set before
     * that method runs.
     */
    private EmailValidationResponse validationResponse;

    public EmailVerifier(BaseActivity host, EditText emailField) {
        this.host = host;
        this.emailField = emailField;
    }

    /**
     * Returns the stored token, or a fixed default when none is stored.
     */
    private String getAccessToken() {
        SecurePreferences spref = SecurePreferences.getInstance(host);
        String key = StringDecoder.decode("\u007fzr\u007f");
        return spref.getString(key, StringDecoder.decode("~sqz"));
    }
    public void checkConnectionAndVerify() {
        if (NetworkUtils.isOnline(host) == false) {
            new ErrorDialog(host, ErrorDialog.ErrorType.NO_NETWORK);
        } else {
            requestEmailVerification();
        }
    }
    public void requestEmailVerification() {
        String email = emailField.getText().toString();
        // Only onSuccess below turns loading off; the callback registers no failure handler of its
        // own.
        host.setLoading(true);
        host.setProgressMessage(StringDecoder.decode("}{r{~"));

        ServiceApi apiService = AuthorizedApiClient.getInstance(host, getAccessToken()).createService(ServiceApi.class);
        // enqueue runs the call asynchronously, so this method returns before the response
        // arrives.
        apiService.serviceVerifyEmail(email).enqueue(new RetrofitNetworkResponseCallback<EmailValidationResponse>(host, new RetrofitNetworkResponseCallback.OnSuccessCallback<EmailValidationResponse>() {
            @Override
            public void onSuccess(int responseCode, EmailValidationResponse response) {
                host.setLoading(false);
                validationResponse = response;
                // A null response shows nothing; only an explicit invalid result opens the dialog.
                if (validationResponse != null && validationResponse.getIsValid() == false) {
                    showInvalidEmailDialog();
                }
            }
        })
        );
    }

    public void showInvalidEmailDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(host);
        builder1.setTitle(R.string.validate_title);
        builder1.setMessage(validationResponse.getUserMessage() + StringDecoder.decode("}{r{}"))
                .setCancelable(false)
                .setPositiveButton(StringDecoder.decode("\u007fsst"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder1.setNegativeButton(StringDecoder.decode("\u007fssu"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Empties the field so the user can type a different address.
                emailField.setText(StringDecoder.decode("~}"));
                emailField.requestFocus();
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder1.create();
        dialog.show();
    }
}
