// Stands in for Android's PdfRenderer.Page (android.graphics.pdf.PdfRenderer.Page) under Robolectric, which has no PDF engine.
package standin.pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/** One page of a {@link ShadowPdfRenderer} document: its size in points, and a white sheet as its picture. */
@Implements(PdfRenderer.Page.class)
public class ShadowPdfRendererPage {
    @RealObject private PdfRenderer.Page realPage;
    private ShadowPdfRenderer renderer;
    private int index;
    private boolean closed;

    @Implementation
    protected void __constructor__(PdfRenderer owner, int index) {
        this.renderer = Shadow.extract(owner);
        this.index = index;
    }

    @Implementation
    protected int getIndex() {
        return index;
    }

    @Implementation
    protected int getWidth() {
        return renderer.pageSize(index)[0];
    }

    @Implementation
    protected int getHeight() {
        return renderer.pageSize(index)[1];
    }

    /** Paints the clip (the whole bitmap when null) white: the page's content is not drawn. */
    @Implementation
    protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        // The transform is ignored, and destClip is not checked against the bitmap. Android throws
        // IllegalArgumentException for a clip reaching outside the bitmap and for a matrix that is
        // not affine.
        throwIfClosed();
        if (destination.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("Unsupported pixel format");
        }
        if (renderMode != PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY && renderMode != PdfRenderer.Page.RENDER_MODE_FOR_PRINT) {
            throw new IllegalArgumentException("Unsupported render mode");
        }
        if (destClip == null) {
            destination.eraseColor(Color.WHITE);
        } else {
            Paint white = new Paint();
            white.setColor(Color.WHITE);
            new Canvas(destination).drawRect(destClip, white);
        }
    }

    @Implementation
    protected void close() {
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
        closed = true;
        renderer.pageClosed(realPage);
    }

    @Implementation
    protected void finalize() {
    }

    private void throwIfClosed() {
        renderer.throwIfClosed();
        if (closed) {
            throw new IllegalStateException("Already closed");
        }
    }
}
