/*
 * Robolectric test that opens ContactChoiceDialog in a bare activity with two phone entries and
 * one e-mail entry. It clicks the second phone row and then the positive button. It then checks
 * that the listener received a selection with the given name, that phone entry and the only e-mail
 * entry.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telnenor.security.StringDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;

// ContactsReader.onActivityResult stops at the contact's hidden column names (README); the test enters at the step
// it takes next for a contact with several numbers: the choice dialog, with entries as ContactsReader builds them.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class ContactChoiceDialogTest {

    @Test
    public void pickedPhoneAndEmailReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Label and value are joined with this decoded separator; the asserts compare whole
        // entries, so its text does not matter here.
        String separator = StringDecoder.decode("tzu~");
        ArrayList<String> phones = new ArrayList<>(Arrays.asList("Home" + separator + "021 555 0101", "Mobile" + separator + "082 555 0199"));
        ArrayList<String> emails = new ArrayList<>(Arrays.asList("Work" + separator + "ann@example.com"));
        ContactSelection selection = new ContactSelection();
        selection.setGivenName("Ann");
        // A single-element array lets the lambda store the result, because captured locals must be
        // effectively final.
        final ContactSelection[] picked = new ContactSelection[1];

        ContactChoiceDialog dialog = ContactChoiceDialog.newInstance(phones, emails, selection);
        dialog.setSelectionListener(contact -> picked[0] = contact);
        dialog.show(activity.getFragmentManager(), "contact");
        // show commits the fragment asynchronously; idling the main looper lets the dialog exist
        // before getLatestDialog is called.
        ShadowLooper.idleMainLooper();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        FrameLayout custom = shown.findViewById(android.R.id.custom);
        // The custom view's first child is a LinearLayout whose first child is the phone list; if
        // the dialog's layout order changes, this cast fails.
        ListView phoneList = (ListView) ((LinearLayout) custom.getChildAt(0)).getChildAt(0);
        // Position 1 picks the Mobile entry, so a selection that stayed at index 0 would fail the
        // phone assert.
        phoneList.performItemClick(null, 1, 1);
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the positive click posted before the listener's result is read.
        ShadowLooper.idleMainLooper();

        assertEquals("Ann", picked[0].getGivenName());
        assertEquals(phones.get(1), picked[0].getPhoneNumber());
        assertEquals(emails.get(0), picked[0].getEmailAddress());
    }
}
