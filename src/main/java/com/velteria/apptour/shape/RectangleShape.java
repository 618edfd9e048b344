package com.velteria.apptour.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.velteria.apptour.target.Target;

public class RectangleShape implements Shape {
    /*
        ********** The shape of the focus effect
     */

    private Rect rect;
    private boolean fullWidth = false; //specifies if this shape will take the full width of the
    //target
    private int width = 0;
    private int height = 0;
    private boolean adjustToTarget = true; //specifies whether this shape should adjust to changes
    //in the target

    public RectangleShape(int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    public RectangleShape(Rect r) {
        this(r, false);
    }

    /*
        ******** constructor that allows specification of whether the width will occupy the full width of the target.
     */
    public RectangleShape(Rect r, boolean fullWidth) {
        this.fullWidth = fullWidth;
        this.height = r.height();
        // Integer.MAX_VALUE stands for full width; halving it in init keeps both edges about 1.07
        // billion from the centre.
        if (fullWidth)
            this.width = Integer.MAX_VALUE; else
            this.width = r.width();
        init();
    }

    private void init() {
        // The rect is centred on the origin so draw can shift it to any point; integer halving
        // drops an odd pixel, so a width of 101 spans -50 to 50.
        this.rect = new Rect(-width / 2, -height / 2, width / 2, height / 2);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y, int padding) {
        // Widths or heights below 2 halve to left >= right, so an empty rect draws nothing.
        if (!rect.isEmpty()) {
            // Padding grows every side, so the drawn size is width + 2 * padding.
            canvas.drawRect(rect.left + x - padding, rect.top + y - padding,
                    rect.right + x + padding, rect.bottom + y + padding,
                    paint);
        }
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    public boolean isAdjustToTarget() {
        return adjustToTarget;
    }

    public void setAdjustToTarget(boolean adjustToTarget) {
        this.adjustToTarget = adjustToTarget;
    }

    @Override
    public void updateTarget(Target target) {
        // When false, the size chosen at construction stays fixed whatever the target does.
        if (adjustToTarget) {
            Rect bounds = target.getBounds();
            this.height = bounds.height();
            if (fullWidth)
                this.width = Integer.MAX_VALUE; else

                this.width = bounds.width();
            init();
        }
    }
}
