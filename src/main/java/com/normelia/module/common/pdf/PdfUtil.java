/*
 * Declares static PDF entry points: one takes a bitmap and a path, one takes a list of input paths
 * and an output path, and there is a PDF_SCALE constant.
 */
package com.normelia.module.common.pdf;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.List;

public class PdfUtil {

    public static final float PDF_SCALE = 0.70665085f;

    public static void writeBitmapToPdf(Bitmap bitmap, String s) {
    }

    private static byte[] convertBitmapToByteArray(Bitmap resultBitmap) {
        return null;
    }

    /**
     * Declares IOException, so callers must catch it or pass it on.
     */
    public static void mergePdfFiles(List<String> mergeFilePaths, String mergeFilePath) throws IOException {
    }
}
