/*
 * Gives fragments their host activity, captured when they attach, so subclasses can read a title
 * and a subtitle from the AppPreferences store for that activity. onCreate also calls getToken on
 * the same store and discards the result.
 */
package com.alrotra.collector.home;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.settings.store.AppPreferences;

public class BaseFragment extends Fragment {
    /**
     * Set only in onAttach, and only when the host is an AppCompatActivity; otherwise it stays
     * null, and getTitle and getSubtitle pass that null to AppPreferences.getInstance.
     */
    protected AppCompatActivity activity;

    public String getTitle() {
        return AppPreferences.getInstance( activity ).getStringValue();
    }

    public String getSubtitle() {
        return AppPreferences.getInstance( activity ).getAltString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach( context );
        if (context instanceof AppCompatActivity)
            activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        AppPreferences.getInstance( getActivity() ).getToken();
    }
}
