package com.velteria.apptour.target;

import android.graphics.Point;
import android.graphics.Rect;

public interface Target {
    //method to return a point on the target
    Point getPoint();

    Rect getBounds();

    /*
       *********  A dummy target that doesn't point to any target. Useful in cases where we don't want to
       *********  focus on any single target
     */
    Target NONE = new Target() {
        @Override
        public Point getPoint() {
            // Far enough off screen that the focus area lands outside any visible view.
            return new Point(1000000, 1000000); //basically take it off screen
        }

        @Override
        public Rect getBounds() {
            Point p = getPoint();
            // The bounds are a 380 x 380 square centred on that off-screen point.
            return new Rect(p.x - 190, p.y - 190, p.x + 190, p.y + 190);
        }
    };
}
