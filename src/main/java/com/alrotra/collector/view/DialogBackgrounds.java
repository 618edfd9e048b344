/*
 * Each call returns a new fully transparent ColorDrawable, so dialogs never share an instance.
 */
package com.alrotra.collector.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Window backgrounds for dialogs. */
public class DialogBackgrounds {

    public static Drawable createBackground() {
        return new ColorDrawable(Color.TRANSPARENT);
    }
}
