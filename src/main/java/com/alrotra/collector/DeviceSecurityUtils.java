/*
 * Device-state checks that record findings in TelnenorSecurity.mFindHackingTypes, plus helpers for
 * screens and text fields. initialize runs the two setting checks in turn and discards their
 * boolean results, so their only lasting effect is what they add to that shared list. The
 * applySecureFlag overloads set FLAG_SECURE on the window behind an activity, fragment or dialog
 * fragment, and disableActionMode blocks the text selection menu of an EditText.
 */
package com.alrotra.collector;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.StringDecoder;

/**
 * Device security checks, screen capture protection and text selection blocking helpers.
 */
public class DeviceSecurityUtils extends Activity
{
    public static void initialize(Context context)
    {
        isDebuggerEnabled();
        isUnknownSourcesEnabled();
    }

    /**
     * Returns true, and adds a decoded ID to the shared list, only when two Secure settings both
     * read 1; a missing setting falls back to -1 and so counts as off, and any exception is
     * printed and gives false.
     */
    public static boolean isDebuggerEnabled()
    {
        try
        {
            if (Settings.Secure.getInt(TelnenorSecurity.mAppContext.getContentResolver(), StringDecoder.decode(""), -1) == 1 &&
                Settings.Secure.getInt(TelnenorSecurity.mAppContext.getContentResolver(), StringDecoder.decode(""), -1) == 1)
            {
                String debuggerConnectedID = StringDecoder.decode("");
                TelnenorSecurity.mFindHackingTypes.add(debuggerConnectedID);
                return (true);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return (false);
    }

    public static boolean isUnknownSourcesEnabled()
    {
        try
        {
            // getInt without a default throws SettingNotFoundException when the setting is absent,
            // which is caught and gives false; the API-level check, true up to 25, is tested only
            // after the read.
            if (Settings.Secure.getInt(TelnenorSecurity.mAppContext.getContentResolver(), StringDecoder.decode("")) == 1 && Build.VERSION.SDK_INT <= 25)
            {
                String unknownSourcesID = StringDecoder.decode("");
                TelnenorSecurity.mFindHackingTypes.add(unknownSourcesID);
                return (true);
            }
        }
        catch (Settings.SettingNotFoundException e)
        {
            e.printStackTrace();
        }

        return (false);
    }

    public static void applySecureFlag(final Activity activityContext)
    {
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        activityContext.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void applySecureFlag(final Fragment fragment)
    {
        // getActivity() is null while the fragment is not attached, so call this only while it is
        // attached.
        fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void applySecureFlag(final DialogFragment dialogFragment)
    {
        // getDialog() returns a dialog only once it has been created, so call this after creation.
        dialogFragment.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void applySecureFlag(final androidx.fragment.app.DialogFragment dialogFragment)
    {
        dialogFragment.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void applySecureFlag(final AppCompatDialogFragment dialogFragment)
    {
        dialogFragment.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static EditText disableActionMode(EditText editText)
    {
        // A null field is passed straight back, so the call can be chained.
        if (editText == null)
            return (editText);

        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback()
        {
            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem)
            {
                return (false);
            }

            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menuItem)
            {
                // Returning false here cancels the action mode, so the selection menu with copy
                // and paste never opens.
                return (false);
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode)
            {

            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menuItem)
            {
                return (false);
            }
        });

        return (editText);
    }
}
