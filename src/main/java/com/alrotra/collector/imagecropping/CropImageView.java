/*
 * An ImageView that draws a four-corner crop outline over its image and lets the user drag the
 * corners or edge midpoints, sending a round magnifier snapshot of the area under a dragged
 * corner. A touch picks a handle when pressed and records movement deltas. Each redraw then
 * applies the delta through moveHandle, clamps it to the on-screen image rectangle from
 * computeImageBounds, rebuilds the outline path and stores new edge midpoints for the next hit
 * test. getCropPoints maps the corners back to source-bitmap pixels. Corners can also be placed
 * from eight preset pixel values, and reset returns to an outline around the whole image.
 */
package com.alrotra.collector.imagecropping;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;

import com.telnenor.security.StringDecoder;

import app.util.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CropImageView extends ImageView {

    /**
     * Receives round magnifier bitmaps and drag-state changes; every use checks for null, so the
     * view works without one.
     */
    private BitmapCallback listener;
    /**
     * Bitmap the crop ratios are based on; getCropPoints and the preset branch refresh it from the
     * current drawable before use.
     */
    private Bitmap sourceBitmap;
    private Paint overlayPaint;
    /**
     * With cropLeft and cropTop, the rectangle of the displayed image inside the view in view
     * pixels, as stored by computeImageBounds; every dragged corner is clamped into it.
     */
    private int cropViewWidth, cropViewHeight;
    private int cropLeft, cropTop;
    /**
     * Reused for the clamped position of the last moved handle; only init creates it.
     */
    private PointF touchPoint;
    /**
     * Movement since the previous move event; onDraw zeroes it after applying it in preset mode.
     */
    private float deltaX, deltaY;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * When false, onDraw rebuilds the outline around the whole image on each draw; a touch on an
     * enabled view or setPresetPoints sets it, and only reset clears it.
     */
    private boolean presetMode = false;
    /**
     * Eight values in source-bitmap pixels, read as x,y pairs at indices 0-1, 2-3, 4-5 and 6-7.
     */
    private List<Integer> presetPoints;
    /**
     * Copy of the image with magnifierSize added to each dimension, half on each side, so a window
     * centered on any edge pixel still fits.
     */
    private Bitmap magnifierBitmap;
    private int mode; // Which handle is being dragged (0-3 corners, 5 preset, 6-9 edge midpoints)
    /**
     * Hit radius and drawn radius of every handle, in view pixels; init may replace it from the
     * left padding.
     */
    private int handleRadius = 25;
    /**
     * Side length in bitmap pixels of the square magnifier window and the total padding added
     * around magnifierBitmap.
     */
    private int magnifierSize = 100;

    public int measuredWidth;
    public int measuredHeight;
    public Paint borderPaint;
    /**
     * Holds the four corner coordinates and, after each drawHandles call, the four edge midpoints
     * that getTouchedHandle tests.
     */
    public CropMatrix corners;
    public float touchX;
    public float touchY;
    /**
     * Outline being drawn; onDraw assigns a new Path on every draw, so a path given to setPath
     * lasts only until the next draw.
     */
    public Path cropPath;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Compares squared distance with squared radius to avoid a square root; the test is strict, so
     * offsets of 15 and 20 against radius 25 give 625, which is not below 625 and counts as
     * outside.
     */
    private boolean isInsideCircle(float testCircleX, float testCircleY, float centerX,
            float centerY, float radius) {

        double dX = Math.pow(testCircleX - centerX, 2);
        double dY = Math.pow(testCircleY - centerY, 2);

        if (dX + dY < Math.pow(radius, 2)) {
            return true;
        }

        return false;
    }

    // This is just to simplify the process of finding distance between 2 points
    public float distance(float x1, float x2, float y1, float y2) {
        // Arguments come as x1, x2, y1, y2 rather than two points; callers pass the touch x, the
        // corner x, the touch y, then the corner y.
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * Returns 6 to 9 when the touch lies within handleRadius of a stored edge midpoint, tested in
     * the order top, right, bottom, left edge. Otherwise it returns 0 to 3 for the nearest corner
     * with no distance limit, so every touch selects some handle. The midpoints are those stored
     * by the most recent drawHandles call.
     */
    public int getTouchedHandle(float x, float y) {
        int handle;

        // __Determines which handle we are currently touching__

        // Check to see if we are touching the center handle first
        boolean centerReference1 =
                isInsideCircle(x, y, corners.getMatrixScaleX(), corners.getMatrixSkewY(),
                        handleRadius);
        boolean centerReference2 =
                isInsideCircle(x, y, corners.getMatrixScaleY(), corners.getMatrixSkewX(),
                        handleRadius);
        boolean centerReference3 =
                isInsideCircle(x, y, corners.getCropX(), corners.getCropY(), handleRadius);
        boolean centerReference4 =
                isInsideCircle(x, y, corners.getCropWidth(), corners.getCropHeight(), handleRadius);

        // A midpoint hit wins even when a corner is closer, so on a very small outline the edge
        // handles take precedence.
        if (centerReference1 == true) {
            handle = 6;
            return handle;
        } else if (centerReference2 == true) {
            handle = 7;
            return handle;
        } else if (centerReference3 == true) {
            handle = 8;
            return handle;
        } else if (centerReference4 == true) {
            handle = 9;
            return handle;
        } else {


            // Then find which corner is being touched by measuring the distance between
            // the 4 corners and touch coordinates
            float distToBL = distance(x, corners.getBoundLeft(), y, corners.getBoundTop());
            float distToTR = distance(x, corners.getBoundRight(), y, corners.getBoundBottom());
            float distToBR = distance(x, corners.getRectRight(), y, corners.getRectBottom());
            float distToTL = distance(x, corners.getRectLeft(), y, corners.getRectTop());


            // Insertion order fixes the numbers moveHandle expects: index 0 is the
            // boundLeft/boundTop corner, 1 boundRight/boundBottom, 2 rectRight/rectBottom and 3
            // rectLeft/rectTop.
            List<Float> distances = new ArrayList<>();

            distances.add(distToBL);
            distances.add(distToTR);
            distances.add(distToBR);
            distances.add(distToTL);

            // indexOf returns the first equal entry, so on a tie the lower handle wins; a touch
            // equally far from corners 1 and 2 selects 1.
            float shortestDistance = Collections.min(distances);
            handle = distances.indexOf(shortestDistance);

            return handle;
        }
    }

    /**
     * Returns an ARGB copy of the input masked to a centered circle whose radius is half the
     * smaller side, with pixels outside the circle transparent; null input gives null.
     */
    public Bitmap makeCircleBitmap(Bitmap input) {
        if (input == null) {
            return null;
        }

        Bitmap output =
                Bitmap.createBitmap(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        final Rect rect = new Rect(0, 0, input.getWidth(), input.getHeight());

        Canvas canvas = new Canvas(output);

        int halfWidth = input.getWidth() / 2;
        int halfHeight = input.getHeight() / 2;

        Paint paint = new Paint();

        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        // The opaque circle becomes the mask: with SRC_IN the next bitmap draw keeps its pixels
        // only where this circle was painted.
        canvas.drawCircle(halfWidth, halfHeight, Math.min(halfWidth, halfHeight), paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(input, rect, rect, paint);

        return output;
    }

    /**
     * Returns a bitmap magnifierSize wider and taller than the input, with the input drawn at an
     * offset of half that size so equal transparent margins surround it; a 1000x800 input with
     * size 100 gives 1100x900 with the image at (50, 50).
     */
    public Bitmap padBitmap(Bitmap input, int width, int height) {
        Bitmap output = null;

        output =
                Bitmap.createBitmap(input.getWidth() + getMagnifierDimention(),
                        input.getHeight() + getMagnifierDimention(), input.getConfig());

        Canvas canvas = new Canvas(output);

        // Fill with transparency
        canvas.drawColor(0x00000000);

        canvas.drawBitmap(output, 0, 0, null);

        // Draw original bitmap
        canvas.drawBitmap(input, getMagnifierDimention() / 2, getMagnifierDimention() / 2, null);

        return output;
    }

    // Resets the view back to its original state
    public void reset() {
        presetMode = false;
        invalidate();
    }

    /**
     * Applies the pending deltaX and deltaY to the handle numbered as in getTouchedHandle, or for
     * 5 places all corners from presetPoints, and appends the new outline to cropPath. onDraw
     * calls it right after creating a fresh path, so the path holds only this outline. Only the
     * corner handles cut a magnifier window and send it to the listener.
     */
    public void moveHandle(int handle) {

        Bitmap b = null;

        // Each corner branch clamps the moved point into the displayed image, then draws the
        // outline in the fixed corner order with the moved corner swapped in. Example: cropLeft
        // 50, width 500, corner x 540 and deltaX +30 give 570, clamped to 550.
        if (handle == 0) {

            float nX = corners.getBoundLeft() + deltaX;
            float nY = corners.getBoundTop() + deltaY;

            if (nX < getCropLeft()) {
                nX = getCropLeft();
            }  // Keep within X coordinate boundary
            if (nY < getCropTop()) {
                nY = getCropTop();
            }  // Keep within Y coordinate boundary
            if (nX > getCropViewwidth() + getCropLeft()) {
                nX = getCropViewwidth() + getCropLeft();
            }  // Keep within X coordinate boundary
            if (nY > getCropViewheight() + getCropTop()) {
                nY = getCropViewheight() + getCropTop();
            }  // Keep within Y coordinate boundary
            touchPoint.x = nX;
            touchPoint.y = nY;
            cropPath.moveTo(nX, nY);
            cropPath.lineTo(corners.getBoundRight(), corners.getBoundBottom());
            cropPath.lineTo(corners.getRectRight(), corners.getRectBottom());
            cropPath.lineTo(corners.getRectLeft(), corners.getRectTop());
            corners.setBoundLeft(nX);
            corners.setBoundTop(nY);
            // The window starts at the corner's bitmap-pixel position in the padded magnifier
            // bitmap, and the padding is half the window size, so the window is centered on the
            // corner. With size 100 and a corner at pixel (400, 300) it spans 400 to 500 and 300
            // to 400, and its centre (450, 350) is original pixel (400, 300).
            CropBounds point = getCropPoints();
            b = Bitmap.createBitmap(getMagnifierBitmap(), point.getLeft(), point.getTop(),
                    getMagnifierDimention(), getMagnifierDimention(), null, false);
            // Without a listener the window is cut and then dropped.
            if (listener == null) {
                return;
            }
            listener.onBitmapLoaded(makeCircleBitmap(b));

        } else if (handle == 1) {

            float nX = corners.getBoundRight() + deltaX;
            float nY = corners.getBoundBottom() + deltaY;

            if (nX < getCropLeft()) {
                nX = getCropLeft();
            }  // Keep within X coordinate boundary
            if (nY < getCropTop()) {
                nY = getCropTop();
            }  // Keep within Y coordinate boundary
            if (nX > getCropViewwidth() + getCropLeft()) {
                nX = getCropViewwidth() + getCropLeft();
            }  // Keep within X coordinate boundary
            if (nY > getCropViewheight() + getCropTop()) {
                nY = getCropViewheight() + getCropTop();
            }  // Keep within Y coordinate boundary
            touchPoint.x = nX;
            touchPoint.y = nY;
            cropPath.moveTo(corners.getBoundLeft(), corners.getBoundTop());
            cropPath.lineTo(nX, nY);
            cropPath.lineTo(corners.getRectRight(), corners.getRectBottom());
            cropPath.lineTo(corners.getRectLeft(), corners.getRectTop());
            corners.setBoundRight(nX);
            corners.setBoundBottom(nY);
            CropBounds point = getCropPoints();
            // Same centring, using the bitmap position of the boundRight/boundBottom corner.
            b = Bitmap.createBitmap(getMagnifierBitmap(), point.getRight(), point.getBottom(),
                    getMagnifierDimention(), getMagnifierDimention(), null, false);

            if (listener == null) {
                return;
            }
            listener.onBitmapLoaded(makeCircleBitmap(b));
        } else if (handle == 2) {

            float nX = corners.getRectRight() + deltaX;
            float nY = corners.getRectBottom() + deltaY;

            if (nX < getCropLeft()) {
                nX = getCropLeft();
            }  // Keep within X coordinate boundary
            if (nY < getCropTop()) {
                nY = getCropTop();
            }  // Keep within Y coordinate boundary
            if (nX > getCropViewwidth() + getCropLeft()) {
                nX = getCropViewwidth() + getCropLeft();
            }  // Keep within X coordinate boundary
            if (nY > getCropViewheight() + getCropTop()) {
                nY = getCropViewheight() + getCropTop();
            }  // Keep within Y coordinate boundary
            touchPoint.x = nX;
            touchPoint.y = nY;
            cropPath.moveTo(corners.getBoundLeft(), corners.getBoundTop());
            cropPath.lineTo(corners.getBoundRight(), corners.getBoundBottom());
            cropPath.lineTo(nX, nY);
            cropPath.lineTo(corners.getRectLeft(), corners.getRectTop());
            corners.setRectRight(nX);
            corners.setRectBottom(nY);
            CropBounds point = getCropPoints();
            b = Bitmap.createBitmap(getMagnifierBitmap(), point.getCropRight(),
                    point.getCropBottom(), getMagnifierDimention(), getMagnifierDimention(), null,
                    false);

            if (listener == null) {
                return;
            }
            listener.onBitmapLoaded(makeCircleBitmap(b));
        } else if (handle == 3) {

            float nX = corners.getRectLeft() + deltaX;
            float nY = corners.getRectTop() + deltaY;

            if (nX < getCropLeft()) {
                nX = getCropLeft();
            }  // Keep within X coordinate boundary
            if (nY < getCropTop()) {
                nY = getCropTop();
            }  // Keep within Y coordinate boundary
            if (nX > getCropViewwidth() + getCropLeft()) {
                nX = getCropViewwidth() + getCropLeft();
            }  // Keep within X coordinate boundary
            if (nY > getCropViewheight() + getCropTop()) {
                nY = getCropViewheight() + getCropTop();
            }  // Keep within Y coordinate boundary
            touchPoint.x = nX;
            touchPoint.y = nY;
            cropPath.moveTo(corners.getBoundLeft(), corners.getBoundTop());
            cropPath.lineTo(corners.getBoundRight(), corners.getBoundBottom());
            cropPath.lineTo(corners.getRectRight(), corners.getRectBottom());
            cropPath.lineTo(nX, nY);
            corners.setRectLeft(nX);
            corners.setRectTop(nY);
            CropBounds point = getCropPoints();
            b = Bitmap.createBitmap(getMagnifierBitmap(), point.getCropLeft(), point.getCropTop(),
                    getMagnifierDimention(), getMagnifierDimention(), null, false);

            if (listener == null) {
                return;
            }
            listener.onBitmapLoaded(makeCircleBitmap(b));
        } else if (handle == 5) {
            // Refreshes the image rectangle first, since in preset mode onDraw does not recompute
            // it.
            computeImageBounds(this);

            sourceBitmap = ((BitmapDrawable) getDrawable()).getBitmap();

            // Converts bitmap pixels to view coordinates by dividing by the bitmap-to-display
            // ratio and adding the image offset; a 2000-pixel-wide bitmap shown 500 wide at
            // cropLeft 50 gives ratio 4, so preset x 800 maps to 250.
            float widthRatio = sourceBitmap.getWidth() / (float) getCropViewwidth();
            float heightRatio = sourceBitmap.getHeight() / (float) getCropViewheight();

            // Pairs 0-1 and 2-3 become the two bound corners, 4-5 the rectLeft/rectTop corner and
            // 6-7 the rectRight/rectBottom corner; the list needs at least eight entries or get
            // throws IndexOutOfBoundsException.
            float tlX = (float) presetPoints.get(0) / widthRatio + getCropLeft();
            float tlY = (float) presetPoints.get(1) / heightRatio + getCropTop();

            float trX = (float) presetPoints.get(2) / widthRatio + getCropLeft();
            float trY = (float) presetPoints.get(3) / heightRatio + getCropTop();

            float brX = (float) presetPoints.get(6) / widthRatio + getCropLeft();
            float brY = (float) presetPoints.get(7) / heightRatio + getCropTop();

            float blX = (float) presetPoints.get(4) / widthRatio + getCropLeft();
            float blY = (float) presetPoints.get(5) / heightRatio + getCropTop();

            // Preset positions are used without clamping, in the same path order as the corner
            // branches.
            cropPath.moveTo(tlX, tlY);
            cropPath.lineTo(trX, trY);
            cropPath.lineTo(brX, brY);
            cropPath.lineTo(blX, blY);

            corners.setBoundLeft(tlX);
            corners.setBoundTop(tlY);
            corners.setBoundRight(trX);
            corners.setBoundBottom(trY);
            corners.setRectLeft(blX);
            corners.setRectTop(blY);
            corners.setRectRight(brX);
            corners.setRectBottom(brY);
        } else if (handle == 6) {

            // Edge handles move both corners of one edge by the same delta along one axis, each
            // clamped on its own, so the edge can tilt at the boundary: corners at y 60 and 100
            // with cropTop 50 and deltaY -20 end at 50 and 80. This one moves the top edge.
            float nY = corners.getBoundTop() + deltaY;
            float nYb = corners.getBoundBottom() + deltaY;

            if (nY < getCropTop()) {
                nY = getCropTop();
            }  // Keep within Y coordinate boundary
            if (nYb < getCropTop()) {
                nYb = getCropTop();
            }  // Keep within Y coordinate boundary
            if (nY > getCropViewheight() + getCropTop()) {
                nY = getCropViewheight() + getCropTop();
            }  // Keep within Y coordinate boundary
            if (nYb > getCropViewheight() + getCropTop()) {
                nYb = getCropViewheight() + getCropTop();
            }  // Keep within Y coordinate boundary
            // The coordinate the edge cannot move along keeps the finger's position.
            touchPoint.x = touchX;
            touchPoint.y = nY;
            cropPath.moveTo(corners.getBoundLeft(), nY);
            cropPath.lineTo(corners.getBoundRight(), nYb);
            cropPath.lineTo(corners.getRectRight(), corners.getRectBottom());
            cropPath.lineTo(corners.getRectLeft(), corners.getRectTop());
            corners.setBoundTop(nY);
            corners.setBoundBottom(nYb);
        } else if (handle == 7) {

            // Right edge: moves the x of the boundRight/boundBottom and rectRight/rectBottom
            // corners.
            float nX = corners.getBoundRight() + deltaX;
            float nXb = corners.getRectRight() + deltaX;

            if (nX < getCropLeft()) {
                nX = getCropLeft();
            }  // Keep within X coordinate boundary
            if (nXb < getCropLeft()) {
                nXb = getCropLeft();
            }  // Keep within X coordinate boundary
            if (nX > getCropViewwidth() + getCropLeft()) {
                nX = getCropViewwidth() + getCropLeft();
            }  // Keep within X coordinate boundary
            if (nXb > getCropViewwidth() + getCropLeft()) {
                nXb = getCropViewwidth() + getCropLeft();
            }  // Keep within X coordinate boundary
            touchPoint.x = nX;
            touchPoint.y = touchY;
            cropPath.moveTo(corners.getBoundLeft(), corners.getBoundTop());
            cropPath.lineTo(nX, corners.getBoundBottom());
            cropPath.lineTo(nXb, corners.getRectBottom());
            cropPath.lineTo(corners.getRectLeft(), corners.getRectTop());
            corners.setBoundRight(nX);
            corners.setRectRight(nXb);
        } else if (handle == 8) {

            // Bottom edge: moves the y of the two rect corners.
            float nY = corners.getRectBottom() + deltaY;
            float nYb = corners.getRectTop() + deltaY;

            if (nY < getCropTop()) {
                nY = getCropTop();
            }  // Keep within Y coordinate boundary
            if (nYb < getCropTop()) {
                nYb = getCropTop();
            }  // Keep within Y coordinate boundary
            touchPoint.x = touchX;
            touchPoint.y = nY;
            if (nY > getCropViewheight() + getCropTop()) {
                nY = getCropViewheight() + getCropTop();
            }  // Keep within Y coordinate boundary
            if (nYb > getCropViewheight() + getCropTop()) {
                nYb = getCropViewheight() + getCropTop();
            }  // Keep within Y coordinate boundary
            cropPath.moveTo(corners.getBoundLeft(), corners.getBoundTop());
            cropPath.lineTo(corners.getBoundRight(), corners.getBoundBottom());
            cropPath.lineTo(corners.getRectRight(), nY);
            cropPath.lineTo(corners.getRectLeft(), nYb);
            corners.setRectBottom(nY);
            corners.setRectTop(nYb);
        } else if (handle == 9) {

            // Left edge: moves the x of the rectLeft/rectTop and boundLeft/boundTop corners.
            float nX = corners.getRectLeft() + deltaX;
            float nXb = corners.getBoundLeft() + deltaX;

            if (nX < getCropLeft()) {
                nX = getCropLeft();
            }  // Keep within X coordinate boundary
            if (nXb < getCropLeft()) {
                nXb = getCropLeft();
            }  // Keep within X coordinate boundary
            if (nX > getCropViewwidth() + getCropLeft()) {
                nX = getCropViewwidth() + getCropLeft();
            }  // Keep within X coordinate boundary
            if (nXb > getCropViewwidth() + getCropLeft()) {
                nXb = getCropViewwidth() + getCropLeft();
            }  // Keep within X coordinate boundary
            touchPoint.x = nX;
            touchPoint.y = touchY;
            cropPath.moveTo(nXb, corners.getBoundTop());
            cropPath.lineTo(corners.getBoundRight(), corners.getBoundBottom());
            cropPath.lineTo(corners.getRectRight(), corners.getRectBottom());
            cropPath.lineTo(nX, corners.getRectTop());
            corners.setRectLeft(nX);
            corners.setBoundLeft(nXb);
        }
    }


    /**
     * Sets up the paints, the corner store and the handle radius; the constructor calls it after
     * super, so the padding from the layout attributes is already in place when it is read.
     */
    public void init(Context context) {

        context.getResources().getDisplayMetrics();
        corners = new CropMatrix();

        /** Place all of our initial oncreate() code here **/
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setColor(Color.rgb(32, 149, 242));
        this.borderPaint.setStrokeWidth(5);

        this.overlayPaint = new Paint();
        this.overlayPaint.setStyle(Paint.Style.FILL);
        this.overlayPaint.setColor(Color.GRAY);
        this.overlayPaint.setAlpha(70);

        // Set scaled corner handle radius to paddingLeft value from layout on first start.
        if (getPaddingLeft() != 0) {
            // Example: a left padding of 40 gives radius 30; with no padding the default 25 stays.
            handleRadius = getPaddingLeft() - 10;
        }

        setDrawingCacheEnabled(true);

        touchPoint = new PointF(0.0F, 0.0F);
        new Matrix();
        new Paint();
    }

    /**
     * Draws all eight handle circles with the translucent gray paint and stores each edge's
     * midpoint in corners; this is the only place getTouchedHandle's midpoint targets are updated.
     */
    public void drawHandles(Canvas canvas) {
        float tempPoint[] = new float[2];
        float tempVector[] = new float[2];

        PathMeasure pathMeasure;

        // Draw the corner handle circles
        canvas.drawCircle(corners.getBoundLeft(), corners.getBoundTop(), handleRadius,
                overlayPaint);  // top left
        canvas.drawCircle(corners.getRectLeft(), corners.getRectTop(), handleRadius,
                overlayPaint);  // bottom left
        canvas.drawCircle(corners.getBoundRight(), corners.getBoundBottom(), handleRadius,
                overlayPaint);  // top right
        canvas.drawCircle(corners.getRectRight(), corners.getRectBottom(), handleRadius,
                overlayPaint);  // bottom right

            /*---------- Draw in-between circles ---------*/

        Path circleTL = new Path();
        Path circleTR = new Path();
        Path circleBR = new Path();
        Path circleBL = new Path();


        // Top edge, from the boundLeft/boundTop corner to the boundRight/boundBottom corner; its
        // midpoint is handle 6.
        circleTL.moveTo(corners.getBoundLeft(), corners.getBoundTop());
        circleTL.lineTo(corners.getBoundRight(), corners.getBoundBottom());

        pathMeasure = new PathMeasure(circleTL, false);
        // Get point that's at the middle of the path and populate tempPoint & tempVector with the point's position & tangent
        pathMeasure.getPosTan(pathMeasure.getLength() / 2, tempPoint, tempVector);
        canvas.drawCircle(tempPoint[0], tempPoint[1], handleRadius, overlayPaint);
        // Store the mid point so touches on it can be detected
        corners.setMatrixScaleX(tempPoint[0]);
        corners.setMatrixSkewY(tempPoint[1]);

        circleTR.moveTo(corners.getBoundRight(), corners.getBoundBottom());
        circleTR.lineTo(corners.getRectRight(), corners.getRectBottom());

        pathMeasure = new PathMeasure(circleTR, false);

        // Get point that's at the middle of the path and populate tempPoint & tempVector with the point's position & tangent
        pathMeasure.getPosTan(pathMeasure.getLength() / 2, tempPoint, tempVector);
        canvas.drawCircle(tempPoint[0], tempPoint[1], handleRadius, overlayPaint);

        // Right-edge midpoint, hit-tested as handle 7.
        corners.setMatrixScaleY(tempPoint[0]);
        corners.setMatrixSkewX(tempPoint[1]);

        circleBR.moveTo(corners.getRectRight(), corners.getRectBottom());
        circleBR.lineTo(corners.getRectLeft(), corners.getRectTop());

        pathMeasure = new PathMeasure(circleBR, false);
        pathMeasure.getPosTan(pathMeasure.getLength() / 2, tempPoint, tempVector);
        canvas.drawCircle(tempPoint[0], tempPoint[1], handleRadius, overlayPaint);

        // Bottom-edge midpoint, hit-tested as handle 8.
        corners.setCropX(tempPoint[0]);
        corners.setCropY(tempPoint[1]);

        circleBL.moveTo(corners.getRectLeft(), corners.getRectTop());
        circleBL.lineTo(corners.getBoundLeft(), corners.getBoundTop());

        pathMeasure = new PathMeasure(circleBL, false);
        pathMeasure.getPosTan(pathMeasure.getLength() / 2, tempPoint, tempVector);
        canvas.drawCircle(tempPoint[0], tempPoint[1], handleRadius, overlayPaint);

        // Left-edge midpoint, hit-tested as handle 9.
        corners.setCropWidth(tempPoint[0]);
        corners.setCropHeight(tempPoint[1]);
    }

    /**
     * Copies the points so later changes to the caller's list do not move the corners, and selects
     * mode 5 so each redraw places the corners from them until a press picks a new handle. The
     * analytics call runs only when the shared flag is set.
     */
    public void setPresetPoints(List<Integer> points) {
        this.presetPoints = new ArrayList<>();
        this.presetPoints.addAll(points);
        this.mode = 5;
        this.presetMode = true;
        this.invalidate();

        if (AppUtils.analyticsEnabled) {
            AppUtils.sendAnalyticsAsync(StringDecoder.decode(""),
                    StringDecoder.decode(""));
        }

    }

    /**
     * Returns {left, top, width, height} of the drawable as displayed, in view pixels, and stores
     * the same values as the crop rectangle. The size is the intrinsic size times the image matrix
     * scale, and the position assumes a centered image: a 1000x800 drawable at scale 0.5 in a
     * 600x600 view gives {50, 100, 500, 400}.
     */
    public int[] computeImageBounds(ImageView imageView) {

        Drawable d = null;
        int[] bounds = new int[4];
        float xScale = 0;
        float yScale = 0;

        // Don't do anything if imageview is empty
        if (imageView == null || imageView.getDrawable() == null) {
            // An empty view returns all zeros and leaves the stored rectangle as it was.
            return bounds;
        }

        float[] values = new float[9];
        imageView.getImageMatrix().getValues(values);
        xScale = values[Matrix.MSCALE_X];
        yScale = values[Matrix.MSCALE_Y];
        d = imageView.getDrawable();
        int originalWidth = d.getIntrinsicWidth();
        int originalHeight = d.getIntrinsicHeight();

        // Calculate the actual dimensions
        int actualWidth = Math.round(originalWidth * xScale);
        int actualHeight = Math.round(originalHeight * yScale);

        bounds[2] = actualWidth;
        bounds[3] = actualHeight;

        // Get image start position (image is centered in the view)
        int imgViewW = imageView.getWidth();
        // Integer division drops an odd leftover pixel; a negative value means the scaled image is
        // larger than the view.
        int left = (imgViewW - actualWidth) / 2;

        int imgViewH = imageView.getHeight();
        int top = (imgViewH - actualHeight) / 2;

        bounds[0] = left;
        bounds[1] = top;

        setCropLeft(bounds[0]);
        setCropTop(bounds[1]);
        setCropViewheight(bounds[3]);
        setCropViewwidth(bounds[2]);


        return bounds;
    }

    // Records the movement since the last touch position and forces a redraw
    public void trackDrag(float x, float y) {

        float X_POS = x;
        float Y_POS = y;
        // The delta is measured from the previous event, not the press point, because lastTouchX
        // and lastTouchY move on every call.
        deltaX = X_POS - lastTouchX;
        deltaY = Y_POS - lastTouchY;
        lastTouchX = X_POS;
        lastTouchY = Y_POS;
        // The delta takes effect only when the redraw runs and onDraw passes it to moveHandle.
        invalidate();

        // Edge handles 6 to 9 report false.
        boolean isCornerDrag = mode <= 3;

        if (listener == null) {
            return;
        }
        listener.onLoadingChanged(isCornerDrag);
    }

    public int getCropLeft() {
        return cropLeft;
    }

    // Returns our rectangles exact points
    public CropBounds getCropPoints() {

        CropBounds point = new CropBounds();
        new ArrayList<>();

        sourceBitmap = ((BitmapDrawable) getDrawable()).getBitmap();

        // note: sourceBitmap width/height is NOT the same as with cropViewWidth & height
        //	This is why it is needed to convert the values to fit properly in
        //	regards to the original bitmaps dimensions.
        float widthRatio = sourceBitmap.getWidth() / (float) getCropViewwidth();
        float heightRatio = sourceBitmap.getHeight() / (float) getCropViewheight();
        float left = (float) (corners.getBoundLeft() - getCropLeft()) * widthRatio;
        float top = (float) (corners.getBoundTop() - getCropTop()) * heightRatio;
        float right = (float) (corners.getBoundRight() - getCropLeft()) * widthRatio;
        float bottom = (float) (corners.getBoundBottom() - getCropTop()) * heightRatio;

        float cropRight = (float) (corners.getRectRight() - getCropLeft()) * widthRatio;
        float cropBottom = (float) (corners.getRectBottom() - getCropTop()) * heightRatio;
        float cropLeft = (float) (corners.getRectLeft() - getCropLeft()) * widthRatio;
        float cropTop = (float) (corners.getRectTop() - getCropTop()) * heightRatio;


        point.setLeft((int) left);
        point.setTop((int) top);
        point.setRight((int) right);
        point.setBottom((int) bottom);

        point.setCropLeft((int) cropLeft);
        point.setCropTop((int) cropTop);
        point.setCropRight((int) cropRight);
        point.setCropBottom((int) cropBottom);

        return point;
    }

    public int getCropTop() {
        return cropTop;
    }

    public int getCropViewheight() {
        return cropViewHeight;
    }

    public int getCropViewwidth() {
        return cropViewWidth;
    }

    public Bitmap getMagnifierBitmap() {
        return magnifierBitmap;
    }

    public int getMagnifierDimention() {
        return magnifierSize;
    }

    /**
     * Returns the bitmap last stored by setmBitmap or refreshed from the drawable.
     */
    public Bitmap getmBitmap() {
        return sourceBitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        cropPath = new Path();

        // Without a preset or drag, draw the initial boundary around the whole image
        if (presetMode) {
            moveHandle(mode);
            // each movement is applied once, so a later redraw (the finger lifted) does not move the handle again
            deltaX = 0;
            deltaY = 0;
        } else {

            // Recomputed on each draw, so the outline follows layout and image changes until the
            // first touch.
            computeImageBounds(this);

            // Define initial starting point of the bounded square
            cropPath.moveTo(getCropLeft(), getCropTop());
            cropPath.lineTo(getCropViewwidth() + getCropLeft(), getCropTop());
            cropPath.lineTo(getCropViewwidth() + getCropLeft(), getCropViewheight() + getCropTop());
            cropPath.lineTo(getCropLeft(), getCropViewheight() + getCropTop());

            // The corners run top-left, top-right, bottom-right, bottom-left:
            // boundRight/boundBottom is the top-right corner, so its bottom value is the image
            // top.
            corners.setBoundLeft(getCropLeft());
            corners.setBoundTop(getCropTop());
            corners.setBoundRight(getCropViewwidth() + getCropLeft());
            corners.setBoundBottom(getCropTop());
            corners.setRectLeft(getCropLeft());
            corners.setRectTop(getCropViewheight() + getCropTop());
            corners.setRectRight(getCropViewwidth() + getCropLeft());
            corners.setRectBottom(getCropViewheight() + getCropTop());
        }

        cropPath.close();
        canvas.drawPath(cropPath, borderPaint);
        drawHandles(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the parent's offered sizes whatever the spec mode, so the view fills the space on
        // offer instead of wrapping the image.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        this.measuredWidth = widthSize;
        this.measuredHeight = heightSize;
        setMeasuredDimension(this.measuredWidth, this.measuredHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!isEnabled()) {
            return false;
        }

        touchX = motionEvent.getX();
        touchY = motionEvent.getY();
        presetMode = true;
        switch (motionEvent.getAction()) {

            // Pressed down
            case MotionEvent.ACTION_DOWN:
                mode = getTouchedHandle(touchX, touchY);
                // The press point seeds the last position so the first move delta is measured from
                // here, not from the end of the previous gesture.
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                return true;

            case MotionEvent.ACTION_MOVE:
                ViewParent parent = getParent();

                // Keeps a scrolling parent from taking over the gesture while a handle is dragged;
                // released on up or cancel.
                parent.requestDisallowInterceptTouchEvent(true);
                presetMode = true;
                trackDrag(motionEvent.getX(), motionEvent.getY());
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                ViewParent parent2 = getParent();

                parent2.requestDisallowInterceptTouchEvent(false);
                // The last onDraw already zeroed the deltas, so this redraw leaves the handle
                // where it was.
                invalidate();

                if (listener == null) {
                    return true;
                }
                listener.onLoadingChanged(false);
                return true;


            default:
                return false;

        }
    }

    public void setCropLeft(int cropLeft) {
        this.cropLeft = cropLeft;
    }

    public void setCropTop(int cropTop) {
        this.cropTop = cropTop;
    }

    public void setCropViewheight(int cropViewHeight) {
        this.cropViewHeight = cropViewHeight;
    }

    public void setCropViewwidth(int cropViewWidth) {
        this.cropViewWidth = cropViewWidth;
    }

    // Decodes the file and uses it as both the displayed image and the magnifier source.
    @SuppressLint("NewApi")
    public void setImageBitmap(String filePath) {

        // Does nothing if the file cannot be decoded. Tags for a 90, 180 or 270 degree rotation
        // rotate the bitmap; the inner setImageBitmap calls go to ImageView's Bitmap overload.
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap mBitmap;
        mBitmap = BitmapFactory.decodeFile(filePath, options);

        ExifInterface exifInterface = null;

        try {
            exifInterface = new ExifInterface(filePath);
        } catch (IOException e) {
        }

        if (mBitmap == null) {
            return;
        }

        // An unreadable Exif block leaves the image unrotated, and the bitmap is shown and used
        // for the magnifier as decoded.
        if (exifInterface == null) {
            setImageBitmap(mBitmap);
            setMagnifierBitmap(mBitmap);
            return;
        }


        Matrix matrix = new Matrix();
        int attributeValue = exifInterface.getAttributeInt(StringDecoder.decode(""), ExifInterface.ORIENTATION_NORMAL);

        // -1 marks no rotation; any other orientation value, mirrored ones included, leaves the
        // bitmap as decoded.
        int angle = -1;

        switch (attributeValue) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                angle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                angle = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                angle = 270;
                break;
        }
        if (angle != -1) {
            matrix.postRotate(angle);
            // A 90 or 270 degree turn swaps width and height, so 4000x3000 becomes 3000x4000;
            // filtering smooths the resampled pixels.
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        }

        // outWidth and outHeight hold the size decoded from the file, before any rotation.
        String appendedInitialTextWH = StringDecoder.decode("") + options.outWidth;
        String finalTextWandH = appendedInitialTextWH + StringDecoder.decode("") + options.outHeight;
        String stat = StringDecoder.decode("");


        // These reports are sent whatever AppUtils.analyticsEnabled holds, and the angle report
        // carries -1 when no rotation was applied.
        AppUtils.sendAnalyticsAsync(stat, finalTextWandH);
        String appendMatrixInitialText = StringDecoder.decode("") + angle;
        AppUtils.sendAnalyticsAsync(stat, appendMatrixInitialText);

        setImageBitmap(mBitmap);
        setmBitmap(mBitmap);
        // The magnifier copy is made from the rotated bitmap, so it matches what is shown.
        setMagnifierBitmap(mBitmap);
    }

    public void setMagnifierBitmap(Bitmap bitmap) {
        // The padding is fixed when the copy is made, so this must run again after the magnifier
        // size changes.
        magnifierBitmap = padBitmap(bitmap, bitmap.getWidth() + getMagnifierDimention(), bitmap.getHeight() + getMagnifierDimention());
    }

    public void setMagnifierDimention(int dim) {
        // Changing the size does not pad magnifierBitmap again; call setMagnifierBitmap afterwards
        // so the window still fits.
        magnifierSize = dim;
    }

    public void setOnMagifierViewListener(BitmapCallback listener) {
        this.listener = listener;
    }

    public void setPath(Path newPath) {
        cropPath = newPath;
    }

    public void setmBitmap(Bitmap mBitmap) {
        // Only replaces the reference; getCropPoints overwrites it from the drawable on its next
        // call.
        this.sourceBitmap = mBitmap;
    }
}
