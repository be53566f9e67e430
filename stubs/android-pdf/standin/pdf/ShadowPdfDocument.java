// Stands in for Android's PdfDocument (android.graphics.pdf.PdfDocument) under Robolectric, which has no PDF engine.
package standin.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfDocument;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each page's canvas draws on a bitmap of the page's size (from the content rect's corner, clipped
 * to it); writeTo writes each page as one picture filling a page of that size in points, with
 * OpenPDF. The order of calls is checked as on Android.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> pictures = new ArrayList<>();
    private PdfDocument.Page currentPage;
    private Bitmap currentPicture;
    private boolean closed;

    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        throwIfClosed();
        if (currentPage != null) {
            throw new IllegalStateException("Previous page not finished!");
        }
        if (pageInfo == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        currentPicture = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(currentPicture);
        Rect content = pageInfo.getContentRect();
        canvas.clipRect(content);
        canvas.translate(content.left, content.top);
        currentPage = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, canvas), ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        return currentPage;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        throwIfClosed();
        if (page == null) {
            throw new IllegalArgumentException("page cannot be null");
        }
        if (page != currentPage) {
            throw new IllegalStateException("invalid page");
        }
        pages.add(page.getInfo());
        pictures.add(currentPicture);
        currentPage = null;
        currentPicture = null;
        ReflectionHelpers.callInstanceMethod(page, "finish");
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        throwIfClosed();
        throwIfCurrentPageNotFinished();
        if (out == null) {
            throw new IllegalArgumentException("out cannot be null!");
        }
        Document document = new Document();
        document.setMargins(0, 0, 0, 0);
        try {
            PdfWriter writer = PdfWriter.getInstance(document, out);
            writer.setCloseStream(false);
            for (int i = 0; i < pictures.size(); i++) {
                Bitmap picture = pictures.get(i);
                document.setPageSize(new Rectangle(picture.getWidth(), picture.getHeight()));
                if (i == 0) {
                    document.open();
                } else {
                    document.newPage();
                }
                Image image = Image.getInstance(picture.getWidth(), picture.getHeight(), 3, 8, rgbOnWhite(picture));
                image.scaleAbsolute(picture.getWidth(), picture.getHeight());
                image.setAbsolutePosition(0, 0);
                document.add(image);
            }
            document.close();
        } catch (Exception e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** The picture's pixels as RGB bytes, laid over white paper. */
    private static byte[] rgbOnWhite(Bitmap picture) {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        byte[] rgb = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            int alpha = Color.alpha(pixels[i]);
            rgb[3 * i] = (byte) onWhite(Color.red(pixels[i]), alpha);
            rgb[3 * i + 1] = (byte) onWhite(Color.green(pixels[i]), alpha);
            rgb[3 * i + 2] = (byte) onWhite(Color.blue(pixels[i]), alpha);
        }
        return rgb;
    }

    /**
     * Translucent drawing is flattened onto white here, with integer division rounding down, so
     * black at alpha 128 gives (0·128 + 255·127) / 255 = 127. Android's Skia-based PDF output
     * keeps the drawing's transparency instead.
     */
    private static int onWhite(int channel, int alpha) {
        return (channel * alpha + 255 * (255 - alpha)) / 255;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return Collections.unmodifiableList(pages);
    }

    @Implementation
    protected void close() {
        throwIfCurrentPageNotFinished();
        closed = true;
    }

    /**
     * This is empty here. Android's finalizer warns through its close guard when the document was
     * never closed, then frees the native document.
     */
    @Implementation
    protected void finalize() {
    }

    private void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
    }

    private void throwIfCurrentPageNotFinished() {
        if (currentPage != null) {
            throw new IllegalStateException("Current page not finished!");
        }
    }
}
