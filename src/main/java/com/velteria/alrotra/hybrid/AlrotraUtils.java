/*
 * Static helpers that build file paths under external storage, write OpenCV Mat images there
 * through Imgcodecs.imwrite, and read saved images back as Bitmaps. DATA_PATH is mutable shared
 * state. setDataPath replaces it and creates the directory, and the save and clear helpers that
 * build on it use whatever value it holds at the time of the call. The save variants differ only
 * in how they join directory, count and suffix before handing off to saveThis.
 */
package com.velteria.alrotra.hybrid;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.alrotra.collector.ResultStub;
import com.telnenor.security.StringDecoder;

import java.io.File;

import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;

public class AlrotraUtils {
	public static String DATA_PATH = Environment.getExternalStorageDirectory().toString()+StringDecoder.decode("y~ru");
	public static final String DATA_PATH_NEW = Environment.getExternalStorageDirectory().toString()+StringDecoder.decode("y~s|");

	/**
	 * Copies all pixel data into one flat byte array sized as total pixels times channels, read
	 * from row 0, column 0 onward. For example, a 10x20 three-channel Mat gives 600 bytes.
	 */
	private static byte[] Mat2Byte(Mat data) {
		byte[] dst = new byte[safeLongToInt(data.total())*data.channels()];
		data.get(0, 0, dst);
		ResultStub.log(StringDecoder.decode("y~s}"), StringDecoder.decode("y~s~"));
		return dst;
	}
	/**
	 * Throws IllegalArgumentException only for the exact values Integer.MIN_VALUE and
	 * Integer.MAX_VALUE. Any other long is narrowed with a plain cast.
	 */
	private static int safeLongToInt(long l) {
		if(l == Integer.MIN_VALUE || l == Integer.MAX_VALUE)
		{
			throw new IllegalArgumentException
					(l + StringDecoder.decode("y~st"));
		}
		return (int) l;
	}
	/**
	 * The directory name is joined directly to the count, so it must already end with a separator.
	 */
	public static void saveBulkImge(String directoryName, String dataCount, Mat dataSource) {
		saveThis(dataSource, directoryName + dataCount + StringDecoder.decode("y~sx"));
	}
	public static void saveInputImage(String dataCount, Mat dataSource) {
		// Unlike saveBulkImge, this puts File.separator between the subfolder and the count.
		saveThis(dataSource, DATA_PATH + StringDecoder.decode("y~s\u007f") + File.separator + dataCount + StringDecoder.decode("y~sx"));
	}
	public static void saveBinaryImage(Mat dataSource, String dataCount) {
		saveThis(dataSource, DATA_PATH + StringDecoder.decode("y~s\u007f") + File.separator + dataCount + StringDecoder.decode("y~sx"));
	}
	public static void saveThis(Mat data, String outLocation)
	{
		Imgcodecs.imwrite(outLocation, data);
	}
	public static void SaveCharacter(String CharacterCount, Mat dataSource) {
		saveThis(dataSource, DATA_PATH+ StringDecoder.decode("y~s\u007f")+File.separator + CharacterCount+StringDecoder.decode("y~sx"));
	}

	public static void clearImages()
	{
		// File.list() returns null when the directory is missing or cannot be read, so the method
		// then returns without doing anything.
		String outputDirectory = DATA_PATH+ StringDecoder.decode("y~sy");
		File directory = new File(outputDirectory);
		String[] children = directory.list();
		if (children == null)
			return;

		for (int i = 0; i < children.length; i++) {
			// Only names containing this fixed substring are deleted, and subdirectories are not
			// entered.
			if(children[i].contains(StringDecoder.decode("y~sz")))
			{
				// list() yields bare names, so resolve them against the directory
				File file=new File(directory, children[i]);
				if(file.exists())
					file.delete();
			}
		}
	}

	public static void setDataPath(String DATAPATH)
	{
		DATA_PATH = DATAPATH;
		// mkdirs also creates missing parent directories and leaves an existing directory as it
		// is.
		new File(DATA_PATH + File.separator).mkdirs();

	}

	public static String getDataPath()
	{
		return DATA_PATH;
	}

	public static Bitmap getLastNumberPlate(String path, String fileName)
	{
		// decodeFile returns null if the file is missing or cannot be decoded. path is joined
		// directly to fileName, so it must end with a separator.
		return BitmapFactory.decodeFile(path+fileName+ StringDecoder.decode("y~s{"));
	}
	public static Bitmap getLastRecognisedImage(String path, String fileName)
	{
		return BitmapFactory.decodeFile(path+fileName+ StringDecoder.decode("y~s{"));
	}

}
