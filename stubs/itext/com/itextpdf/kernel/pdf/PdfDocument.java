// Stand-in for iText 7's PdfDocument (iText is AGPL and not used): OpenPDF underneath.
package com.itextpdf.kernel.pdf;

import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfCopy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A PDF opened either for reading (from a PdfReader) or for writing (to a PdfWriter). A written
 * document takes either pages copied from read documents (PdfMerger) or laid-out content
 * (layout.Document), A4 by default.
 */
public class PdfDocument {
    private final PdfReader reader;
    private final PdfWriter writer;
    /** Written documents that copied pages from this read one. */
    private final List<PdfDocument> copiedInto = new ArrayList<>();
    private com.lowagie.text.Document out;
    private PdfCopy copy;
    private com.lowagie.text.pdf.PdfWriter layoutWriter;
    private int copiedPages;
    private boolean closed;

    public PdfDocument(PdfReader reader) {
        this.reader = reader;
        this.writer = null;
    }

    public PdfDocument(PdfWriter writer) {
        this.reader = null;
        this.writer = writer;
    }

    public int getNumberOfPages() {
        if (reader != null) {
            return reader.openPdf().getNumberOfPages();
        }
        if (layoutWriter != null) {
            return layoutWriter.getCurrentPageNumber();
        }
        return copiedPages;
    }

    /** Reading: lets go of the file. Writing: finishes and writes the PDF; it must have pages. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        if (reader != null) {
            for (PdfDocument target : copiedInto) {
                if (!target.closed) {
                    try {
                        target.copy.freeReader(reader.openPdf());
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
            }
            reader.close();
            return;
        }
        if (out == null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // the document fails anyway
            }
            // iText throws its PdfException for a document with no pages; this stub throws
            // IllegalStateException.
            throw new IllegalStateException("the document has no pages");
        }
        out.close();
    }

    /** For PdfMerger: appends pages fromPage..toPage (1-based) of the read document source. */
    public void copyPagesFrom(PdfDocument source, int fromPage, int toPage) {
        // iText lets one written document take both copied pages and laid-out content, but this
        // stub refuses to mix them.
        if (writer == null || closed || layoutWriter != null) {
            throw new IllegalStateException("pages can only be copied into an open document being written, with no laid-out content");
        }
        if (source.reader == null || source.closed) {
            throw new IllegalArgumentException("pages can only be copied from an open document being read");
        }
        int count = source.getNumberOfPages();
        if (fromPage <= toPage && (fromPage < 1 || toPage > count)) {
            throw new IndexOutOfBoundsException("pages " + fromPage + "-" + toPage + " are not in a document of " + count + " pages");
        }
        try {
            if (copy == null) {
                out = new com.lowagie.text.Document();
                copy = new PdfCopy(out, writer.stream());
                out.open();
            }
            com.lowagie.text.pdf.PdfReader from = source.reader.openPdf();
            for (int page = fromPage; page <= toPage; page++) {
                copy.addPage(copy.getImportedPage(from, page));
                copiedPages++;
            }
        } catch (DocumentException e) {
            throw new IllegalStateException(e.getMessage(), e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (!source.copiedInto.contains(this)) {
            source.copiedInto.add(this);
        }
    }

    /** For layout.Document: places a picture (encoded bytes) inside the margins, shrunk to fit if larger. */
    public void addImage(byte[] data, float top, float right, float bottom, float left) {
        if (writer == null || closed || copy != null) {
            throw new IllegalStateException("content can only be laid out in an open document being written, with no copied pages");
        }
        try {
            if (out == null) {
                out = new com.lowagie.text.Document(PageSize.A4, left, right, top, bottom);
                layoutWriter = com.lowagie.text.pdf.PdfWriter.getInstance(out, writer.stream());
                out.open();
            } else {
                out.setMargins(left, right, top, bottom);
            }
            com.lowagie.text.Image image = com.lowagie.text.Image.getInstance(data);
            float width = out.getPageSize().getWidth() - left - right;
            float height = out.getPageSize().getHeight() - top - bottom;
            if (image.getScaledWidth() > width || image.getScaledHeight() > height) {
                image.scaleToFit(width, height);
            }
            out.add(image);
        } catch (DocumentException e) {
            throw new IllegalStateException(e.getMessage(), e);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
