// Stand-in for the perspective warp in the image-processing native library (DocumentExtractorCorners' native
// warp), which no JVM host can load: OpenCV (bytedeco's host build of org.opencv) maps the four corners
// (top right, bottom right, top left, bottom left) onto an upright page and writes it as JPEG to the given path.
package hybrid;

import com.velteria.alrotra.hybrid.DocumentExtractorCorners;

import java.io.FileOutputStream;
import java.io.IOException;

import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DocumentExtractorCorners.class)
public class ShadowDocumentExtractorCorners {

    @Implementation
    protected String warp(String inputPath, String outputPath, double x0, double y0, double x1, double y1,
                          double x2, double y2, double x3, double y3, int id) {
        ShadowImageProcessor.loadOpenCv();
        double w = Math.max(Math.hypot(x0 - x2, y0 - y2), Math.hypot(x1 - x3, y1 - y3));
        double h = Math.max(Math.hypot(x1 - x0, y1 - y0), Math.hypot(x3 - x2, y3 - y2));
        Mat m = Imgproc.getPerspectiveTransform(
                new MatOfPoint2f(new Point(x0, y0), new Point(x1, y1), new Point(x2, y2), new Point(x3, y3)),
                new MatOfPoint2f(new Point(w, 0), new Point(w, h), new Point(0, 0), new Point(0, h)));
        Mat page = new Mat();
        Imgproc.warpPerspective(Imgcodecs.imread(inputPath), page, m, new Size(w, h));
        MatOfByte jpeg = new MatOfByte();
        Imgcodecs.imencode(".jpg", page, jpeg);
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            out.write(jpeg.toArray());
        } catch (IOException e) {
            return null;
        }
        return outputPath;
    }
}
