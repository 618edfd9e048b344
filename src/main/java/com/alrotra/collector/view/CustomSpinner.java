/*
 * A Spinner that remembers whether its popup is open and tells an optional SpinnerEventsListener
 * when the popup opens or closes, so callers can switch an arrow indicator. performClick sets the
 * flag and reports the opening before the base class shows the popup. Only dismissPopup clears the
 * flag, so the owner has to call it when the popup closes.
 */
package com.alrotra.collector.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class CustomSpinner extends Spinner {

    private SpinnerEventsListener listener;
    private boolean popupShowing = false;

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, int mode) {
        super(context, mode);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle, int mode) {
        super(context, attrs, defStyle, mode);
    }

    public boolean isPopupShowing() {
        return popupShowing;
    };

    /**
     * Reports the arrow-down state only if a listener has been set; the flag is cleared either
     * way.
     */
    public void dismissPopup() {
        popupShowing = false;

        if (listener != null) {
            listener.showProductArrowDown();
        }
    }

    @Override
    public boolean performClick() {
        popupShowing = true;

        if (listener != null) {
            listener.showProductArrowUp();
        }

        // The flag and listener are updated before super opens the popup, so isPopupShowing is
        // already true while it shows.
        return super.performClick();
    }

    public void setSpinnerEventsListener(SpinnerEventsListener onSpinnerEventsListener) {
        this.listener = onSpinnerEventsListener;
    };

}
