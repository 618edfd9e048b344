// Stand-in for com.theartofdev.edmodo:android-image-cropper CropImageView: shows the image with a centred crop window of the set aspect ratio and crops to it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

public class CropImageView extends AppCompatImageView {
    public enum CropShape { RECTANGLE, OVAL }

    private Bitmap bitmap;
    private int aspectX = 1, aspectY = 1;
    private boolean fixedAspectRatio;
    private CropShape cropShape = CropShape.RECTANGLE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        invalidate();
    }

    public void setGuidelines(int guidelines) {
        // no touch resizing here, so there are no guidelines to show
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
        invalidate();
    }

    public void setImageUri(Uri uri) {
        try (InputStream in = uri.getScheme() == null ? null : getContext().getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? BitmapFactory.decodeFile(uri.getPath()) : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    /** Crop window in bitmap pixels: the largest centred rectangle of the aspect ratio, or the whole image. */
    private Rect cropRect() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (!fixedAspectRatio) {
            return new Rect(0, 0, w, h);
        }
        int cw = Math.min(w, h * aspectX / aspectY), ch = cw * aspectY / aspectX;
        return new Rect((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
    }

    /**
     * The crop is stretched to exactly reqWidth by reqHeight, and an oval shape gets transparent
     * corners. The library instead keeps the crop's aspect ratio when it resizes and returns a
     * rectangular bitmap even for an oval shape.
     */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight) {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        RectF dst = new RectF(0, 0, reqWidth, reqHeight);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (cropShape == CropShape.OVAL) {
            canvas.drawOval(dst, p);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }
        canvas.drawBitmap(bitmap, cropRect(), dst, p);
        return out;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF r = new RectF(cropRect());
        getImageMatrix().mapRect(r);
        r.offset(getPaddingLeft(), getPaddingTop());
        Path shade = new Path();
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropShape == CropShape.OVAL) {
            shade.addOval(r, Path.Direction.CCW);
        } else {
            shade.addRect(r, Path.Direction.CCW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x88000000);
        canvas.drawPath(shade, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        canvas.drawRect(r, paint);
    }
}
