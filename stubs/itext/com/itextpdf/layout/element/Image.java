// Stand-in for iText 7's layout Image (iText is AGPL and not used).
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

/** A picture to be placed in a Document. */
public class Image {
    private final ImageData imageData;

    public Image(ImageData img) {
        this.imageData = img;
    }

    public ImageData getImageData() {
        return imageData;
    }
}
