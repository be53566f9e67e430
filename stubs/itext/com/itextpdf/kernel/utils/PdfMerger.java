// Stand-in for iText 7's PdfMerger (iText is AGPL and not used): pages copied with OpenPDF's PdfCopy.
package com.itextpdf.kernel.utils;

import com.itextpdf.kernel.pdf.PdfDocument;

/** Appends pages of other documents to a document being written. Pages are copied without tags and outlines. */
public class PdfMerger {
    private final PdfDocument pdfDocument;

    public PdfMerger(PdfDocument pdfDocument) {
        this(pdfDocument, true, true);
    }

    /** mergeTags and mergeOutlines: OpenPDF's copy carries neither, whatever is asked. */
    public PdfMerger(PdfDocument pdfDocument, boolean mergeTags, boolean mergeOutlines) {
        this.pdfDocument = pdfDocument;
    }

    /** Appends pages fromPage..toPage (1-based, inclusive) of the read document from. */
    public PdfMerger merge(PdfDocument from, int fromPage, int toPage) {
        pdfDocument.copyPagesFrom(from, fromPage, toPage);
        return this;
    }
}
