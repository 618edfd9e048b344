/*
 * Wraps a native library that the constructor loads, so the native methods work only on an
 * instance created first. detectEdgesCustom passes an image path, plus the shared data path as the
 * model location, to native edge detection. It then copies the returned points into a list.
 */
package com.velteria.alrotra.hybrid;

import com.alrotra.collector.ResultStub;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ImageProcessor {

	private static final String TAG = StringDecoder.decode("y~p{");

	public List<Point> detectEdgesCustom(String imgPath) {
		String DATA_PATH = AlrotraUtils.DATA_PATH;
		// Setting the path to its own value makes sure the directory exists before the native
		// call.
		AlrotraUtils.setDataPath(DATA_PATH);
		String modelFile = DATA_PATH;
		Point[] points = findEdgesCustom(imgPath, modelFile);
		ResultStub.log(TAG, StringDecoder.decode("y~pz") + points.length);
		List<Point> result = new ArrayList<Point>();
		for (Point point : points) {
			new StringBuilder().append(StringDecoder.decode("y~pt")).append(point.toString()).toString();
			result.add(point);
		}

		return result;
	}

	private native Point[] findEdges(String imagePath, long matAddr);

	private native Point[] findEdgesCustom(String imagePath, String modelPath);

	public ImageProcessor() {
		System.loadLibrary(StringDecoder.decode("y~py"));
	}

}
