/*
 * Writes and combines PDF files with iText. writeBitmapToPdf places one bitmap, encoded as PNG, as
 * an image in a new document with no margins. The list overload of mergePdfFiles appends every
 * page of each input in order, and isEncrypted reports whether a file is protected. The map
 * overload splices per-page annotation PDFs into an original. It builds the result in a temporary
 * file next to the input, copies original pages around the annotation files in ascending page
 * order through merge, and renames the temporary file onto the output path only if it received
 * pages.
 */
package com.normelia.module.meeting_management.pdf;

import android.graphics.Bitmap;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.io.source.ByteArrayOutputStream;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.utils.PdfMerger;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Image;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class PdfUtil {

    public static final int PDF_WIDTH = 596;

    public static final int PDF_HEIGHT = 842;

    public static final float PDF_SCALE = 0.7078385f;


    public static void writeBitmapToPdf(Bitmap bitmap, String pdfPath) {
        try {
            //创建PDF Writer
            PdfWriter pdfWriter = new PdfWriter(pdfPath);
            //创建PDF Document
            PdfDocument pdfDocument = new PdfDocument(pdfWriter);
            //创建Pdf布局器
            Document document = new Document(pdfDocument);
            //设置一下页边距
            document.setMargins(0f, 0f, 0f, 0f);
            //创建一个ImageData对象
            ImageData imageData = ImageDataFactory.create(convertBitmapToByteArray(bitmap));
            //创建Image对象
            Image image = new Image(imageData);
            //把 Image对象 添加到 Pdf布局器，写入到 pdfDocument对象
            document.add(image);
            System.gc();
            //关闭document,会自动把内部的pdfDocument也关闭
            document.close();
            //关闭 pdfWriter
            pdfWriter.close();
        } catch (IOException e) {
            // IO failures are only printed; the method returns normally either way.
            e.printStackTrace();
        }
    }

    public static void mergePdfFiles(List<String> pdfFiles, String outputPath) throws IOException {
        PdfDocument outputDocument = new PdfDocument(new PdfWriter(outputPath));
        PdfMerger merger = new PdfMerger(outputDocument);

        // Inputs are appended in list order, each with all of its pages.
        for (String pdfFile : pdfFiles) {
            PdfDocument document = new PdfDocument(new PdfReader(pdfFile));
            merger.merge(document, 1, document.getNumberOfPages());
            document.close();
        }

        outputDocument.close();
    }

    public static boolean isEncrypted(String attachPdf) {
        try {
            PdfReader reader = new PdfReader(attachPdf);
            PdfDocument pdfDoc = new PdfDocument(reader);
            // Opening the PdfDocument makes the reader parse the file, after which isEncrypted
            // reports on it.
            boolean isEncrypted = reader.isEncrypted();
            pdfDoc.close();
            return isEncrypted;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open, such as a missing or damaged file, is reported as encrypted, so
            // callers treat unreadable files the same way.
            return true;
        }
    }

    public static void mergePdfFiles(Map<Integer, String> pageFiles, String outPdf, String inputPdf) throws IOException {
        // An empty output path makes the whole call do nothing.
        if (outPdf.length() == 0) {
            return;
        }
        String newOutPdf = inputPdf + ".tmp.pdf";
        PdfReader reader = new PdfReader(inputPdf);
        PdfDocument doc = new PdfDocument(reader);
        System.out.println("加密状态: " + reader.isEncrypted());
        // Encrypted inputs are left untouched and no output is written.
        if (reader.isEncrypted()) {
            doc.close();
            return;
        }

        PdfDocument mergeDoc = new PdfDocument(new PdfWriter(newOutPdf));
        // Tag structure and outlines are not merged, only pages.
        PdfMerger merger = new PdfMerger(mergeDoc, false, false);
        int pageCount = doc.getNumberOfPages();
        if (pageCount == 0) {
            return;
        }
        Set<Map.Entry<Integer, String>> entries = pageFiles.entrySet();
        // The TreeSet sorts page numbers in ascending order, so splicing walks the original from
        // front to back whatever the map's own order.
        Set<Integer> pageMap = new TreeSet<>();
        for (Map.Entry entry : entries) {
            pageMap.add((Integer) entry.getKey());
        }
        List<Integer> pageList = new ArrayList<>();
        for (int page : pageMap) {
            pageList.add(page);
        }
        for (int i = 0; i < pageList.size(); i++) {
            int pageNum = pageList.get(i);
            PdfDocument annoDoc = null;
            try {
                //批注文件
                annoDoc = new PdfDocument(new PdfReader(pageFiles.get(pageNum)));
                //原始文件中批注页之前尚未合并的页面
                if (pageNum > mergeDoc.getNumberOfPages() + 1) {
                    // The page count of mergeDoc stands for the number of original pages used so
                    // far, which holds when each annotation file has one page. Trace: 5 original
                    // pages with annotations at 2 and 4 give original page 1, the annotation for
                    // 2, original 3, the annotation for 4, then original 5. The upper bound is
                    // clamped to pageCount for keys past the end.
                    merge(merger, doc, mergeDoc.getNumberOfPages() + 1, pageNum - 1 > pageCount ? pageCount : pageNum - 1);
                }
                //insert annoDoc
                if (annoDoc.getNumberOfPages() > 0) {
                    merge(merger, annoDoc, 1, annoDoc.getNumberOfPages());
                }
                //剩余页面
                if (i == pageList.size() - 1 && mergeDoc.getNumberOfPages() < pageCount) {
                    merge(merger, doc, mergeDoc.getNumberOfPages() + 1, pageCount);
                }
            } catch (Exception e) {
                // A failure on one page is logged and the loop moves on, so the result can lack
                // that page's annotation.
                Logger.e(e.toString());
            } finally {
                if (annoDoc != null) {
                    annoDoc.close();
                }
            }
        }
        //原始文件中尚未合并的页面（没有合并任何页面时，合并整个原始文件）
        if (mergeDoc.getNumberOfPages() < pageCount) {
            try {
                merge(merger, doc, mergeDoc.getNumberOfPages() + 1, pageCount);
            } catch (Exception e) {
                Logger.e(e.toString());
            }
        }
        // Only a result with pages is closed and renamed onto outPdf; otherwise outPdf is left as
        // it was.
        boolean merged = mergeDoc.getNumberOfPages() > 0;
        if (merged) {
            mergeDoc.close();
        }
        doc.close();
        File fileOut = new File(outPdf);
        File fileIn = new File(newOutPdf);
        if (merged && fileIn.exists()) {
            fileIn.renameTo(fileOut);
        }
    }


    private static void merge(PdfMerger merger, PdfDocument pdf, int start, int end) {
        // An empty range copies nothing, for example a key beyond the last page once every
        // original page has been merged.
        if (end < start) {
            return;
        }
        boolean notEnd = true;
        while (notEnd) {
            // Copies in chunks of up to 11 pages: start 1 and end 25 merge pages 1 to 11, then 12
            // to 22, then 23 to 25.
            if (start + 10 < end) {
                merger.merge(pdf, start, start + 10);
                start += 10;
                start += 1;
            } else {
                merger.merge(pdf, start, end);
                notEnd = false;
            }
        }

    }

    private static byte[] convertBitmapToByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; iText reads these bytes back to
        // build the image.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
}
