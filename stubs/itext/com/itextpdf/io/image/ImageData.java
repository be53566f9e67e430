// Stand-in for iText 7's ImageData (iText is AGPL and not used).
package com.itextpdf.io.image;

/** The encoded bytes of a picture that OpenPDF can read (PNG, JPEG, GIF, BMP, TIFF). */
public class ImageData {
    private final byte[] data;

    ImageData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
