/*
 * Draws a red filled circle holding a white centered count near the top-right of its bounds, as a
 * badge. setCount stores the count as text, toggles visibility and requests a redraw; draw parses
 * that text back to an int to pick a slightly larger circle and a one-pixel text shift for counts
 * of two or more digits.
 */
package com.alrotra.collector.activityfeeds;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class BadgeDrawable extends Drawable {
    private Paint circlePaint;
    private Paint textPaint;
    private float textSize;

    private Rect textBounds = new Rect();
    /**
     * Replaced by setCount before it can be drawn, since visible starts false and only setCount
     * turns it on.
     */
    private String text = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
    private boolean visible = false;
    
    public BadgeDrawable(Context context) {
        Resources resources = context.getResources();
        textSize = resources.getDimension(R.dimen.textsize_14);
        circlePaint = new Paint();
        circlePaint.setColor(resources.getColor(R.color.red));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        Rect bounds = getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;
        // The radius starts from the shorter side; e.g. 48 by 40 bounds give 40/4 + 2.5 = 12.5 for
        // one digit and 40/4 + 4.5 = 14.5 for more.
        float radius = Math.min(width, height);
        int count = Integer.parseInt(text);
        if (count < 10) {
            radius = (float)(radius / 4) + 2.5f;
        } else {
            radius = (float)(radius / 4) + 4.5f;
        }
        // The circle sits at the right edge, shifted 6.2 right and 9.5 up, so it can extend past
        // the bounds; with width 48 and radius 12.5 the center is (41.7, 3.0).
        float centerX = width - radius + 6.2f;
        float centerY = radius - 9.5f;
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // The baseline sits half the text height below the center, so the digits appear vertically
        // centered in the circle.
        float textY = centerY + ((float)textHeight / 2.0f);
        if (Integer.parseInt(text) < 10) {
            canvas.drawText(text, centerX, textY, textPaint);
        } else {
            // Counts of two or more digits are drawn one pixel left and one pixel up.
            canvas.drawText(text, centerX - 1, textY - 1, textPaint);
        }
    }
    
    /*
     * Updates the badge text; the badge becomes visible once the count is positive
     */
    
    public void setCount(int count) {
        text = Integer.toString(count);
        // A count of 0 or less hides the badge.
        visible = count > 0;
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }
}
