// Stand-in for iText 7's PdfWriter (iText is AGPL and not used).
package com.itextpdf.kernel.pdf;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The file a PdfDocument is written to; it is created at once. */
public class PdfWriter {
    private final OutputStream out;

    public PdfWriter(String filename) throws FileNotFoundException {
        out = new FileOutputStream(filename);
    }

    OutputStream stream() {
        return out;
    }

    public void close() throws IOException {
        out.close();
    }
}
