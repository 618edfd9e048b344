// Stand-in for imaging.core.threshold.OtsuBinarizer of an image library no registry serves (used by Binarization): Otsu's global threshold.
package imaging.core.threshold;

import imaging.core.ImageBuffer;

public class OtsuBinarizer {

    public void apply(ImageBuffer image) {
        int[] p = image.pixels;
        int[] hist = new int[256];
        long sum = 0;
        for (int v : p) {
            hist[v]++;
            sum += v;
        }
        long sumB = 0;
        int wB = 0, threshold = 0;
        double best = -1;
        for (int t = 0; t < 256; t++) {
            wB += hist[t];
            int wF = p.length - wB;
            if (wB == 0 || wF == 0) {
                continue;
            }
            sumB += (long) t * hist[t];
            double mB = (double) sumB / wB, mF = (double) (sum - sumB) / wF;
            double between = (double) wB * wF * (mB - mF) * (mB - mF);
            if (between > best) {
                best = between;
                threshold = t;
            }
        }
        for (int i = 0; i < p.length; i++) {
            p[i] = p[i] > threshold ? 255 : 0;
        }
    }
}
