// Stand-in for iText 7's ImageDataFactory (iText is AGPL and not used): checks the picture with OpenPDF.
package com.itextpdf.io.image;

import com.lowagie.text.BadElementException;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Makes ImageData from encoded picture bytes. */
public class ImageDataFactory {

    /** Throws if the bytes are not a picture of a known format. */
    public static ImageData create(byte[] bytes) {
        try {
            com.lowagie.text.Image.getInstance(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (BadElementException e) {
            // iText throws its own IOException here; this stub throws IllegalArgumentException
            // instead.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return new ImageData(bytes);
    }
}
