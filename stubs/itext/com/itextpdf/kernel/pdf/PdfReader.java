// Stand-in for iText 7's PdfReader (iText is AGPL and not used): OpenPDF's PdfReader.
package com.itextpdf.kernel.pdf;

import java.io.IOException;

/** An existing PDF file, opened for reading; a file locked with a user password cannot be opened. */
public class PdfReader {
    private final com.lowagie.text.pdf.PdfReader reader;

    public PdfReader(String filename) throws IOException {
        reader = new com.lowagie.text.pdf.PdfReader(filename);
    }

    public boolean isEncrypted() {
        return reader.isEncrypted();
    }

    com.lowagie.text.pdf.PdfReader openPdf() {
        return reader;
    }

    public void close() {
        reader.close();
    }
}
