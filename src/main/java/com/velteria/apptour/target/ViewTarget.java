/*
 * Locates an Android View in window coordinates, giving either its bounding rectangle or its
 * centre point.
 */
package com.velteria.apptour.target;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewTarget implements Target { //A target for an already-inflated or drawn view
    private final View mView;

    public ViewTarget(int viewId, Activity activity) {
        // findViewById returns null when the id is not in the activity's current layout, and later
        // calls would then fail.
        mView = activity.findViewById(viewId);
    }

    public ViewTarget(View view) {
        mView = view;
    }

    @Override
    public Rect getBounds() {
        int[] location = new int[2];
        // Uses the measured size, while getPoint uses the laid-out size. The two can differ before
        // layout finishes.
        mView.getLocationInWindow(location);

        return new Rect(location[0], location[1], location[0] + mView.getMeasuredWidth(),
                location[1] + mView.getMeasuredHeight());
    }

    @Override
    public Point getPoint() {
        int[] location = new int[2];
        mView.getLocationInWindow(location);
        // For example, a view at (100, 40) with width 50 and height 21 gives (125, 50), because
        // integer division drops the half pixel.
        int x = location[0] + mView.getWidth() / 2;
        int y = location[1] + mView.getHeight() / 2;

        return new Point(x, y);
    }
}
