// Stand-in for imaging.core.ImageBuffer of an image library no registry serves (used by Binarization): a grey-level pixel buffer over a Bitmap.
package imaging.core;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ImageBuffer {

    private final Bitmap bitmap;
    public int[] pixels;

    public ImageBuffer(Bitmap source) {
        bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Reads the pixels as grey levels (0-255). */
    public void prepare() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            pixels[i] = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
        }
    }

    public Bitmap getBitmap() {
        if (pixels != null) {
            int[] argb = new int[pixels.length];
            for (int i = 0; i < argb.length; i++) {
                argb[i] = Color.rgb(pixels[i], pixels[i], pixels[i]);
            }
            bitmap.setPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        return bitmap;
    }
}
