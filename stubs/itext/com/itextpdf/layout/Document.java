// Stand-in for iText 7's layout Document (iText is AGPL and not used): lays pictures out through OpenPDF.
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;

/** Puts content on the pages of a PdfDocument being written, inside the margins. */
public class Document {
    private final PdfDocument pdfDocument;
    private float top = 36f;
    private float right = 36f;
    private float bottom = 36f;
    private float left = 36f;

    public Document(PdfDocument pdfDoc) {
        this.pdfDocument = pdfDoc;
    }

    /** Margins in points, for the pages from now on. */
    public void setMargins(float topMargin, float rightMargin, float bottomMargin, float leftMargin) {
        top = topMargin;
        right = rightMargin;
        bottom = bottomMargin;
        left = leftMargin;
    }

    /** Places the picture at its own size (1 pixel = 1 point), shrunk to fit inside the margins if larger. */
    public Document add(Image image) {
        pdfDocument.addImage(image.getImageData().getData(), top, right, bottom, left);
        return this;
    }

    /** Finishes and writes the PDF. */
    public void close() {
        pdfDocument.close();
    }
}
