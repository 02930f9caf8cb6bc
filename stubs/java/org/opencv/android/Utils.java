package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

/**
 * Stand-in for OpenCV's Android bitmap helpers (org.opencv.android.Utils is in the Android AAR
 * only). Called member: matToBitmap(Mat, Bitmap), for 8-bit Mats of 1 (gray), 3 (RGB) or 4 (RGBA)
 * channels whose size is the bitmap's.
 */
public class Utils {
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        int w = mat.cols(), h = mat.rows(), channels = mat.channels();
        if (bitmap.getWidth() != w || bitmap.getHeight() != h) {
            throw new IllegalArgumentException("Mat " + w + "x" + h + " and Bitmap "
                    + bitmap.getWidth() + "x" + bitmap.getHeight() + " differ in size");
        }
        if (CvType.depth(mat.type()) != CvType.CV_8U || (channels != 1 && channels != 3 && channels != 4)) {
            throw new IllegalArgumentException("Mat type " + CvType.typeToString(mat.type()) + " is not supported");
        }
        Mat src = mat.isContinuous() ? mat : mat.clone();
        byte[] data = new byte[w * h * channels];
        src.get(0, 0, data);
        int[] pixels = new int[w * h];
        for (int i = 0, j = 0; i < pixels.length; i++, j += channels) {
            int r = data[j] & 0xFF;
            int g = channels == 1 ? r : data[j + 1] & 0xFF;
            int b = channels == 1 ? r : data[j + 2] & 0xFF;
            int a = channels == 4 ? data[j + 3] & 0xFF : 0xFF;
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
