// Stands in for Android's PdfRenderer (android.graphics.pdf.PdfRenderer) under Robolectric, which has no PDF engine.
package standin.pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the page list of the PDF file itself: its page count is the number of page objects, each
 * page's size in points is its MediaBox (or the one it inherits from its parent), A4 if it has
 * none. It draws no content: a page renders as a white sheet (see {@link ShadowPdfRendererPage}).
 * As on Android, one page at a time may be open, and a file that is not a PDF is refused.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    /** A4 in points, for a page whose file gives no MediaBox. */
    private static final int[] A4 = {595, 842};
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PARENT = Pattern.compile("/Parent\\s+(\\d+)\\s+\\d+\\s+R");
    private static final String NUMBER = "\\s*(-?[\\d.]+)";
    private static final Pattern MEDIA_BOX = Pattern.compile("/MediaBox\\s*\\[" + NUMBER + NUMBER + NUMBER + NUMBER + "\\s*\\]");

    @RealObject private PdfRenderer realRenderer;
    private final List<int[]> pageSizes = new ArrayList<>();
    private PdfRenderer.Page currentPage;
    private boolean closed;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        if (input == null) {
            throw new NullPointerException("File descriptor cannot be null!");
        }
        String pdf = read(input);
        // Only the header is checked here, so a password-protected file opens. Android's
        // PdfRenderer throws SecurityException for such a file.
        if (!pdf.startsWith("%PDF-")) {
            throw new IOException("file not in PDF format or corrupted");
        }
        Map<String, String> objects = new HashMap<>();
        List<String> pages = new ArrayList<>();
        Matcher object = OBJECT.matcher(pdf);
        // Every object marked /Type /Page counts, in the order it appears in the file, including
        // pages the page tree never links. Page objects held only inside compressed object streams
        // are not seen. Android's renderer follows the page tree's Kids for both the count and the
        // order.
        while (object.find()) {
            objects.put(object.group(1), object.group(2));
            if (PAGE.matcher(object.group(2)).find()) {
                pages.add(object.group(2));
            }
        }
        for (String page : pages) {
            pageSizes.add(size(page, objects));
        }
    }

    private static String read(ParcelFileDescriptor input) throws IOException {
        // read at absolute positions: the descriptor stays open and unmoved for its owner
        FileChannel channel = new FileInputStream(input.getFileDescriptor()).getChannel();
        ByteBuffer bytes = ByteBuffer.allocate((int) channel.size());
        while (bytes.hasRemaining() && channel.read(bytes, bytes.position()) > 0) {
            // reads on until the end
        }
        return new String(bytes.array(), 0, bytes.position(), StandardCharsets.ISO_8859_1);
    }

    /** The page's MediaBox, else the nearest one up its parents, else A4. */
    private static int[] size(String page, Map<String, String> objects) {
        // Only the MediaBox is read. A /Rotate of 90 or 270, which makes Android report width and
        // height swapped, is ignored here.
        for (String node = page; node != null; ) {
            Matcher box = MEDIA_BOX.matcher(node);
            if (box.find()) {
                float width = Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1));
                float height = Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2));
                return new int[] {(int) Math.abs(width), (int) Math.abs(height)};
            }
            Matcher parent = PARENT.matcher(node);
            String next = parent.find() ? objects.get(parent.group(1)) : null;
            node = next == node ? null : next;
        }
        return A4;
    }

    @Implementation
    protected int getPageCount() {
        throwIfClosed();
        return pageSizes.size();
    }

    @Implementation
    protected synchronized PdfRenderer.Page openPage(int index) {
        throwIfClosed();
        if (currentPage != null) {
            throw new IllegalStateException("Current page not closed");
        }
        if (index < 0 || index >= pageSizes.size()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        currentPage = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
        return currentPage;
    }

    @Implementation
    protected synchronized void close() {
        throwIfClosed();
        if (currentPage != null) {
            currentPage.close();
        }
        closed = true;
    }

    @Implementation
    protected void finalize() {
    }

    int[] pageSize(int index) {
        return pageSizes.get(index);
    }

    synchronized void pageClosed(PdfRenderer.Page page) {
        if (currentPage == page) {
            currentPage = null;
        }
    }

    void throwIfClosed() {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
    }
}
