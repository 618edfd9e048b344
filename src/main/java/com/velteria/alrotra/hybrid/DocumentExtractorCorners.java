/*
 * Java front end to a native perspective warp that maps a four-corner region of an image to an
 * output. The constructor sets up native state from a module path and finalize releases it, so
 * warp calls fall between the two. The public warp first measures opposite sides of the
 * quadrilateral. If the region collapses to zero width or height, it reports through the
 * registered error listener instead of calling native code.
 */
package com.velteria.alrotra.hybrid;

import com.telnenor.security.StringDecoder;

import java.util.List;

public class DocumentExtractorCorners {
    private static int endCol;
    private static int endRow;
    private static List<Integer> cornerPoints;
    private static int startCol;
    private static int startRow;
    private onErrorListener errorListener;

    private native void deInit();

    private native void init(String modulepath);

    private native String warp(String inputPath, String outputDir, double x0, double y0, double x1, double y1, double x2, double y2, double x3, double y3, int id);

    private native void warp(long inputAddr, long outputAddr, double x0, double y0, double x1, double y1, double x2, double y2, double x3, double y3);

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        deInit();
    }

    public void setOnErrorListener(onErrorListener listener) {
        this.errorListener = listener;
    }

    public DocumentExtractorCorners(String modulepath) {
        //initialise the native side
        init(modulepath);
    }

    /**
     * Widths compare corner0 with corner2 and corner1 with corner3; heights compare corner0 with
     * corner1 and corner2 with corner3. For example, corners (0,0), (0,0.5), (3,4) and (3,4.5)
     * give both widths as 5 but both heights as 0, so onError fires and null is returned.
     * setOnErrorListener must be called before this case can arise, because errorListener is used
     * without a check.
     */
    public String warp(String inputPath, String outputDir, Point corner0, Point corner1, Point corner2, Point corner3, int id) {
        String result = null;
        double w1 = calculateLength(absLength(corner0.y, corner2.y), absLength(corner0.x, corner2.x));
        double w2 = calculateLength(absLength(corner1.y, corner3.y), absLength(corner1.x, corner3.x));

        double h1 = calculateLength(absLength(corner1.x, corner0.x), absLength(corner1.y, corner0.y));
        double h2 = calculateLength(absLength(corner3.x, corner2.x), absLength(corner3.y, corner2.y));

        double maxWidth = (w1 > w2) ? w1 : w2;

        double maxHeight = (h1 > h2) ? h1 : h2;

        if (((int) maxHeight) == 0 || ((int) maxWidth) == 0) {
            this.errorListener.onError();
            return result;
        }

        result = warp(inputPath, outputDir, corner0.x, corner0.y, corner1.x, corner1.y, corner2.x, corner2.y, corner3.x, corner3.y, id);
        StringDecoder.decode("y~rt");
        return result;
    }

    public double absLength(double a, double b) {
        return Math.abs(a - b);
    }

    /**
     * Truncates the distance toward zero, so any length below 1 counts as 0 in the check inside
     * warp.
     */
    public double calculateLength(double a, double b) {
        return (int) Math.sqrt(a * a + b * b);
    }

    public interface onErrorListener {
        void onError();
    }
}
