// Stand-in for the document edge detector in the image-processing native library (ImageProcessor's native
// findEdgesCustom), which no JVM host can load: OpenCV (bytedeco's host build of org.opencv) finds the largest
// four-cornered outline and returns its corners in the library's order (top right, bottom right, top left, bottom left).
package hybrid;

import com.velteria.alrotra.hybrid.ImageProcessor;
import com.velteria.alrotra.hybrid.Point;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ImageProcessor.class)
public class ShadowImageProcessor {

    static void loadOpenCv() {
        org.bytedeco.javacpp.Loader.load(org.bytedeco.opencv.opencv_java.class);
    }

    @Implementation
    protected Point[] findEdgesCustom(String imagePath, String modelPath) {
        loadOpenCv();
        Mat edges = new Mat();
        Imgproc.GaussianBlur(Imgcodecs.imread(imagePath, Imgcodecs.IMREAD_GRAYSCALE), edges, new Size(5, 5), 0);
        Imgproc.Canny(edges, edges, 50, 150);
        List<MatOfPoint> contours = new ArrayList<>();
        Imgproc.findContours(edges, contours, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        org.opencv.core.Point[] best = null;
        double bestArea = 0;
        for (MatOfPoint c : contours) {
            MatOfPoint2f curve = new MatOfPoint2f(c.toArray()), quad = new MatOfPoint2f();
            Imgproc.approxPolyDP(curve, quad, 0.02 * Imgproc.arcLength(curve, true), true);
            double area = Imgproc.contourArea(quad);
            if (quad.total() == 4 && area > bestArea) {
                bestArea = area;
                best = quad.toArray();
            }
        }
        if (best == null) {
            return new Point[0];
        }
        org.opencv.core.Point tl = best[0], tr = best[0], br = best[0], bl = best[0];
        for (org.opencv.core.Point p : best) {
            if (p.x + p.y < tl.x + tl.y) tl = p;
            if (p.x + p.y > br.x + br.y) br = p;
            if (p.x - p.y > tr.x - tr.y) tr = p;
            if (p.x - p.y < bl.x - bl.y) bl = p;
        }
        return new Point[]{new Point(tr.x, tr.y), new Point(br.x, br.y), new Point(tl.x, tl.y), new Point(bl.x, bl.y)};
    }
}
