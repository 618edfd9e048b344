/*
 * Turns a picked contact into a ContactSelection by querying the Android contacts provider through
 * a ContentResolver. onActivityResult reads the contact row from the returned Uri and takes its
 * id. It then collects that contact's phone numbers and email addresses as label-plus-value
 * strings, along with its name fields. With at most one phone and one email, the selection is
 * filled and handed straight to the listener. With more of either, a ContactChoiceDialog lets the
 * user pick and reports to the same listener, so on that path the context must be an Activity.
 */
package app.util;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Also acts as a ContactSelectionListener itself: its onContactSelected sends an analytics message
 * and then forwards to the wrapped listener.
 */
public class ContactsReader implements ContactSelectionListener {
    private ContentResolver resolver;
    private Context context;

    /**
     * May be null on the direct path of onActivityResult, which checks it, but onContactSelected
     * calls it without a check.
     */
    private ContactSelectionListener listener;

    public ContactsReader(Context context, ContactSelectionListener listener) {
        this.context = context;
        this.resolver = context.getContentResolver();
        this.listener = listener;
    }

    /**
     * Returns the distinct email entries for a contact id, each built as the localized type label,
     * a separator and the address. A HashSet drops duplicates, so the order is not the provider's
     * order. Rows with a null label are skipped.
     */
    private ArrayList<String> queryEmailAddresses(String id) {
        String emailString = StringDecoder.decode("}{ru\u007f");
        String labelString = StringDecoder.decode("}{rux");
        String[] projection = {emailString, labelString};
        Set<String> toReturn = new HashSet<>();
        // The contact id is bound as a selection argument rather than concatenated into the
        // selection text.
        Cursor emails = resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, projection, StringDecoder.decode("}{ru~"), new String[]{id}, null);
        // moveToFirst is false on an empty result, so a contact with no emails yields an empty
        // list.
        if (emails.moveToFirst()) {
            int emailIndex = emails.getColumnIndex(emailString);
            do {
                String email = emails.getString(emailIndex);
                String label = emails.getString(emails.getColumnIndex(labelString));
                // Inside a do-while, continue jumps to the moveToNext condition, so a null label
                // skips only this row.
                if (label == null) {
                    continue;
                }
                // The label column must hold a numeric type; a non-numeric value makes
                // parseInt throw NumberFormatException.
                int labelResourceId = ContactsContract.CommonDataKinds.Email.getTypeLabelResource(Integer.parseInt(label));

                // getTypeLabelResource maps the type code to a string resource id, and this
                // resolves it to the text placed before the address.
                label = context.getResources().getString(labelResourceId);
                toReturn.add(label.trim() + StringDecoder.decode("tzu~") + email);
            } while (emails.moveToNext());
        }

        emails.close();
        // Copies the set into a list; the element order follows the HashSet's iteration order.
        ArrayList<String> collection = new ArrayList<String>();
        collection.addAll(toReturn);
        return collection;
    }

    /**
     * Same shape as queryEmailAddresses but over phone rows, with a null projection so every
     * column is returned. If the first number column is null, it retries with a second column
     * before building the label-plus-number entry.
     */
    private ArrayList<String> queryPhoneNumbers(String id) {
        Set<String> toReturn = new HashSet<>();
        Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, StringDecoder.decode("}{ru}"), new String[]{id}, null);
        if (phones.moveToFirst()) {
            do {
                String phoneString = StringDecoder.decode("}{ru|");
                String phone = phones.getString(phones.getColumnIndex(phoneString));
                // If the fallback column is also null, phone stays null and string concatenation
                // appends the text null.
                if (phone == null) {
                    phoneString = StringDecoder.decode("}{ru\u007f");
                    phone = phones.getString(phones.getColumnIndex(phoneString));
                }

                String labelString = StringDecoder.decode("}{rux");
                String label = phones.getString(phones.getColumnIndex(labelString));
                if (label == null) {
                    continue;
                }

                // The same numeric-label rule as for emails applies here.
                int labelResourceId = ContactsContract.CommonDataKinds.Phone.getTypeLabelResource(Integer.parseInt(label));

                label = context.getResources().getString(labelResourceId);
                toReturn.add(label.trim() + StringDecoder.decode("tzu~") + phone);
            } while (phones.moveToNext());
        }
        phones.close();

        ArrayList<String> collection = new ArrayList<String>();
        collection.addAll(toReturn);
        return collection;
    }

    /**
     * requestCode and resultCode are not checked, so data must be non-null and carry a contact
     * Uri.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri contact = data.getData();
        Cursor details = resolver.query(contact, null, null, null, null);

        if (details.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the id column is missing,
            // instead of returning -1.
            int idIndex = details.getColumnIndexOrThrow(StringDecoder.decode("txp"));
            String id = details.getString(idIndex);

            ArrayList<String> contactPhones = queryPhoneNumbers(id);

            ArrayList<String> contactEmails = queryEmailAddresses(id);

            // Example: two phones and one email take this branch and show the chooser, while one
            // phone and no email go straight to the listener.
            if (contactPhones.size() > 1 || contactEmails.size() > 1) {
                ContactSelection contactSelection = new ContactSelection();

                // Array positions are 0 given, 1 family and 2 display name, as filled by
                // queryContactDetails; the display name is passed on but not kept.
                String[] nameDetails = queryContactDetails(id);
                contactSelection.setDisplayName(nameDetails[2]);
                contactSelection.setGivenName(nameDetails[0]);
                contactSelection.setFamilyName(nameDetails[1]);

                ContactChoiceDialog dialog = ContactChoiceDialog.newInstance(contactPhones, contactEmails, contactSelection);
                // The dialog reports to the wrapped listener directly, so this class's own
                // onContactSelected is not reached on this path.
                dialog.setSelectionListener(this.listener);
                // The cast throws ClassCastException unless the constructor received an Activity
                // as context.
                FragmentManager fm = ((Activity) context).getFragmentManager();

                dialog.show(fm, StringDecoder.decode("}{rus"));
            } else {
                ContactSelection contactSelection = new ContactSelection();
                // Only the first entry is used; here each list has at most one entry, so nothing
                // is lost.
                if (contactEmails.isEmpty() == false)
                    contactSelection.setEmailAddress(contactEmails.get(0));
                if (contactPhones.isEmpty() == false)
                    contactSelection.setPhoneNumber(contactPhones.get(0));

                String[] nameDetails = queryContactDetails(id);
                contactSelection.setDisplayName(nameDetails[2]);
                contactSelection.setGivenName(nameDetails[0]);
                contactSelection.setFamilyName(nameDetails[1]);

                if (listener != null) {
                    listener.onContactSelected(contactSelection);
                }
            }
        }
        details.close();
    }

    @Override
    public void onContactSelected(ContactSelection contact) {
        // ContactSelection has no toString override, so the message carries the default object
        // description after the prefix.
        String message = StringDecoder.decode("}{rur") + contact;
        AppUtils.sendAnalyticsAsync(StringDecoder.decode("~zvt"), message);
        listener.onContactSelected(contact);
    }

    /**
     * Reads name fields for the contact id from the Data table, binding two selection arguments
     * and sorting by the given-name column. Only the first matching row is used.
     */
    public String[] queryContactDetails(String id) {
        String selection = StringDecoder.decode("}{s|z");
        String familyName = StringDecoder.decode("}{s|y");
        String firstNameKey = StringDecoder.decode("}{rux");
        String displayNameKey = StringDecoder.decode("}{ru\u007f");
        String m = StringDecoder.decode("}{s|{");
        String[] test = {m, id};
        Cursor details = resolver.query(ContactsContract.Data.CONTENT_URI, null, selection, test, firstNameKey);
        // Three slots start as null, so callers can index 0 to 2 even when no row matches.
        String[] toReturn = new String[3];
        if (details.moveToFirst()) {

            String name = details.getString(details.getColumnIndex(firstNameKey));
            String lastName = details.getString(details.getColumnIndex(familyName));
            String displayName = details.getString(details.getColumnIndex(displayNameKey));
            toReturn[0] = name;
            toReturn[1] = lastName;
            toReturn[2] = displayName;
        }

        details.close();
        return toReturn;
    }
}
