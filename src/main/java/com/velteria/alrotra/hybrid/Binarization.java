/*
 * Turns OpenCV images into black-and-white images. GetBasicBinarizedImage applies a fixed
 * threshold pixel by pixel. GetBinarizedImage dispatches on the integer type constants and handles
 * only the Otsu type. That path goes from Mat to Bitmap, through an external Otsu binarizer, back
 * to Mat, and then through OpenCV's own Otsu threshold. The list helpers return groups of these
 * constants for callers to loop over.
 */
package com.velteria.alrotra.hybrid;

import imaging.core.ImageBuffer;
import imaging.core.threshold.OtsuBinarizer;

import android.graphics.Bitmap;

import com.telnenor.security.StringDecoder;

import java.util.ArrayList;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class Binarization {
    public static final int NIBLACK_BINARY_IMAGE = 0;
    public static final int SAUVOLA_BINARY_IMAGE = 1;
    public static final int WOLFJOLION_BINARY_IMAGE = 2;
    public static final int OTSU_BINARY_IMAGE = 3;
    public static final int SIS_BINARY_IMAGE = 4;
    public static final int BRADLEY_BINARY_IMAGE = 5;
    public static final int BERNSEN_BINARY_IMAGE = 6;
    public static final int HYSTERESIS_BINARY_IMAGE = 7;
    /**
     * Equals the highest type constant, HYSTERESIS_BINARY_IMAGE, so the type values run from 0 to
     * 7.
     */
    public static final int MAX_BINARIZATION = 7;
    public static final String[] DEFAULT_BINARIZATION_TYPE = {StringDecoder.decode("y~su"), StringDecoder.decode("y~p|"), StringDecoder.decode("y~p}"), StringDecoder.decode("y~p~"), StringDecoder.decode("y~p\u007f"), StringDecoder.decode("y~px")};

    /**
     * Only channel 0 of each pixel is compared with the threshold. Values below it become 0 and
     * the rest become 255, written into a clone so the source stays unchanged. For example, with
     * threshold 128, a pixel of 127 gives 0 and a pixel of 128 gives 255.
     */
    public static Mat GetBasicBinarizedImage(Mat a_src, int a_threshold) {
        Mat outMat = a_src.clone();

        // One buffer is reused for every pixel, since put copies its values into the Mat.
        double[] dataBuff = new double[3];

        for (int y = 0; y < a_src.rows(); y++) {
            for (int x = 0; x < a_src.cols(); x++) {
                double[] pixel = a_src.get(y, x);
                if (pixel[0] < a_threshold) {
                    dataBuff[0] = 0;
                    dataBuff[1] = 0;
                    dataBuff[2] = 0;
                } else {
                    dataBuff[0] = 255;
                    dataBuff[1] = 255;
                    dataBuff[2] = 255;
                }
                outMat.put(y, x, dataBuff);
            }
        }
        return outMat;
    }

    /**
     * Any type other than OTSU_BINARY_IMAGE returns null, so callers must check the result.
     */
    public static Mat GetBinarizedImage(Mat inputImagePath, int imageBinarization) {
        if (imageBinarization == OTSU_BINARY_IMAGE) {
            return applyOtsu(inputImagePath);
        }
        return null;
    }

    public static Mat applyOtsu(Mat pathToSourceImage) {
        // matToBitmap needs a Bitmap of the same size as the Mat and a Mat of 8-bit depth with 1,
        // 3 or 4 channels.
        Bitmap curFg = Bitmap.createBitmap(pathToSourceImage.cols(),
                pathToSourceImage.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(pathToSourceImage, curFg);

        ImageBuffer toBinarize = new ImageBuffer(curFg);
        toBinarize.prepare();
        OtsuBinarizer otsuMethod = new OtsuBinarizer();
        // The binarizer works on the ImageBuffer itself, so the result is read back from that same
        // buffer.
        otsuMethod.apply(toBinarize);
        Bitmap btmpImg = toBinarize.getBitmap();

        Mat tmp = new Mat(btmpImg.getWidth(), btmpImg.getHeight(), CvType.CV_8UC1);
        // bitmapToMat fills the Mat with four-channel RGBA data, which is why a grayscale
        // conversion follows.
        Utils.bitmapToMat(btmpImg, tmp);
        Mat dsc = new Mat(tmp.size(), CvType.CV_8UC1);
        Imgproc.cvtColor(tmp, dsc, Imgproc.COLOR_RGB2GRAY, 1);

        Mat dst = new Mat(tmp.size(), CvType.CV_8UC1);
        // With THRESH_OTSU the passed threshold of -1 is ignored and OpenCV computes its own. The
        // combined type acts as THRESH_BINARY, so pixels above the computed value become 255 and
        // the rest become 0.
        Imgproc.threshold(dsc, dst, -1, 255, Imgproc.THRESH_OTSU);

        return dst;
    }

    /**
     * Builds a new list on each call, so a caller may change it freely. It holds the constants 0,
     * 1 and 2.
     */
    public static ArrayList<Integer> getCommonBinarizationList() {
        ArrayList<Integer> binalizationToPerform = new ArrayList<>();
        binalizationToPerform.add(NIBLACK_BINARY_IMAGE);
        binalizationToPerform.add(SAUVOLA_BINARY_IMAGE);
        binalizationToPerform.add(WOLFJOLION_BINARY_IMAGE);
        return binalizationToPerform;
    }

    /**
     * Adds Otsu (3) and Bradley (5) to the common set. Of these five, only Otsu is handled by
     * GetBinarizedImage, and every other entry gives null there.
     */
    public static ArrayList<Integer> getLightBinarizationList() {
        ArrayList<Integer> binalizationToPerform = new ArrayList<>();
        binalizationToPerform.add(NIBLACK_BINARY_IMAGE);
        binalizationToPerform.add(SAUVOLA_BINARY_IMAGE);
        binalizationToPerform.add(WOLFJOLION_BINARY_IMAGE);
        binalizationToPerform.add(OTSU_BINARY_IMAGE);
        binalizationToPerform.add(BRADLEY_BINARY_IMAGE);
        return binalizationToPerform;
    }
}
