/*
 * Shows a bottom dialog for one StakeholderApplicationDto, which the caller puts in the fragment
 * arguments. onCreate reads that object and onCreateView styles the window and wires four views to
 * onClick. onClick then dispatches to callPhone, sendSms or sendEmail, each building an intent
 * from the application's number or email. Intent actions, extra keys and toast texts all come from
 * StringDecoder.decode, and a missing number or email only shows a toast.
 */
package com.alrotra.collector.viewapplication;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.alrotra.collector.R;
import com.alrotra.collector.view.DialogBackgrounds;
import com.telnenor.security.StringDecoder;

import io.swagger.client.model.StakeholderApplicationDto;

public class ContactDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set only in onCreate; every click handler except cancel reads it.
     */
    private StakeholderApplicationDto application;
    private Button cancelButton;
    private LinearLayout phoneLayout, messageLayout, emailLayout;


    /**
     * The fragment framework recreates fragments through this no-argument constructor, which is
     * why the application object travels in the arguments bundle.
     */
    public ContactDialogFragment() {
    }

    /**
     * The address array and the type string travel as extras. resolveActivity keeps startActivity
     * from running when no app matches, yet the dialog is dismissed either way.
     */
    public void sendEmail(String[] emails, String type) {
        Intent emailIntent = new Intent(StringDecoder.decode("}zzyy"));
        emailIntent.setData(Uri.parse(StringDecoder.decode("}zzyx")));
        emailIntent.putExtra(StringDecoder.decode("}zzy\u007f"), emails);
        emailIntent.putExtra(StringDecoder.decode("\u007f|qy"), type);

        if (emailIntent.resolveActivity(getActivity().getPackageManager()) != null)
            startActivity(emailIntent);
        getDialog().dismiss();

    }

    public void callPhone() {
        // Only null is checked, so an empty or blank number still builds an intent; trim strips
        // surrounding spaces before the number is appended to the decoded prefix.
        if (application.getMobileNumber() != null) {
            Intent callIntent = new Intent(StringDecoder.decode("}zzy~"));
            callIntent.setData(Uri.parse(StringDecoder.decode("}zzy}") + application.getMobileNumber().trim()));
            startActivity(callIntent);
            getDialog().dismiss();
        } else {
            // This is the same decoded message that sendSms shows for a missing number.
            Toast.makeText(getActivity(), StringDecoder.decode("}zzy|"), Toast.LENGTH_SHORT).show();
        }
    }

    public void sendSms() {
        if (application.getMobileNumber() != null) {
            // startActivity throws ActivityNotFoundException when no app takes the intent;
            // catching it keeps the dialog open and shows a toast instead.
            try {
                Intent smsIntent = new Intent(StringDecoder.decode("\u007fzrx"));
                smsIntent.setType(StringDecoder.decode("}zzys"));
                // Unlike callPhone, the number is passed untrimmed.
                smsIntent.putExtra(StringDecoder.decode("t}ut"), application.getMobileNumber());
                startActivity(smsIntent);
                getDialog().dismiss();
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getActivity(), StringDecoder.decode("}zzyr"), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), StringDecoder.decode("}zzy|"), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //This Is Where we apply animations for Enter and Exit
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.phone_layout:
                callPhone();
                break;
            case R.id.message_layout:
                sendSms();
                break;
            case R.id.email_layout:
                // The single address is wrapped in a one-element array, since sendEmail takes a
                // list of recipients.
                if (application.getEmail() != null)
                    sendEmail(new String[]{application.getEmail()},
                            StringDecoder.decode("~}"));
                else
                    Toast.makeText(getActivity(), StringDecoder.decode("}zzz{"), Toast.LENGTH_SHORT).show();
                break;
            case R.id.cancel:
                getDialog().dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments returns null when no bundle was set, which would fail on the next line, so
        // callers must supply the application under the decoded key.
        Bundle args = getArguments();

        application = (StakeholderApplicationDto) args.getSerializable(
                StringDecoder.decode("}zzzz"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestFeature must run before any content is added to the window, so it comes ahead of
        // inflating the layout.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //Set the window background
        getDialog().getWindow().setBackgroundDrawable(DialogBackgrounds.createBackground());

        // The window fills the screen, sits at the bottom and dims what is behind it; edited
        // attributes take effect only when written back through setAttributes.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);

        View view = inflater.inflate(R.layout.custom_dialog, container, false);
        cancelButton = (Button) view.findViewById(R.id.cancel);
        phoneLayout = (LinearLayout) view.findViewById(R.id.phone_layout);
        messageLayout = (LinearLayout) view.findViewById(R.id.message_layout);
        emailLayout = (LinearLayout) view.findViewById(R.id.email_layout);

        cancelButton.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        return view;
    }
}
