/*
 * Builds two stacked single-choice lists, phones over e-mails, from the fragment arguments that
 * newInstance stores. On OK the checked entry of each list is written into the ContactSelection
 * taken from the arguments, which is then passed to the listener; Cancel only closes the dialog.
 * The listener is a plain field set by setSelectionListener, so it is not stored with the
 * arguments.
 */
package app.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/** Lets the user pick one phone and one e-mail of a contact, then reports the ContactSelection. */
public class ContactChoiceDialog extends DialogFragment {

    private ContactSelectionListener selectionListener;

    /**
     * Both lists must be non-null, since list calls isEmpty on them.
     */
    public static ContactChoiceDialog newInstance(ArrayList<String> phones, ArrayList<String> emails, ContactSelection selection) {
        Bundle args = new Bundle();
        args.putStringArrayList("phones", phones);
        args.putStringArrayList("emails", emails);
        args.putSerializable("selection", selection);
        ContactChoiceDialog dialog = new ContactChoiceDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setSelectionListener(ContactSelectionListener listener) {
        selectionListener = listener;
    }

    private ListView list(LinearLayout parent, ArrayList<String> items) {
        ListView view = new ListView(getActivity());
        view.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        view.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, items));
        // The first entry starts checked, so OK without a tap reports it. An empty list has no
        // checked entry.
        if (!items.isEmpty()) {
            view.setItemChecked(0, true);
        }
        // Height 0 with weight 1 gives both lists an equal share of the dialog's height.
        parent.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return view;
    }

    private static String checked(ListView view, ArrayList<String> items) {
        // Returns null when nothing is checked (position -1) or when the position lies outside the
        // items.
        int position = view.getCheckedItemPosition();
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayList<String> phones = getArguments().getStringArrayList("phones");
        final ArrayList<String> emails = getArguments().getStringArrayList("emails");
        final ContactSelection selection = (ContactSelection) getArguments().getSerializable("selection");
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        final ListView phoneList = list(layout, phones);
        final ListView emailList = list(layout, emails);
        return new AlertDialog.Builder(getActivity())
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selection.setPhoneNumber(checked(phoneList, phones));
                        selection.setEmailAddress(checked(emailList, emails));
                        // Without a listener the selection is still filled in, but no one is
                        // notified.
                        if (selectionListener != null) {
                            selectionListener.onContactSelected(selection);
                        }
                    }
                })
                .create();
    }
}
