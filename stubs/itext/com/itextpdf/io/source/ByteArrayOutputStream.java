// Stand-in for iText 7's io.source.ByteArrayOutputStream (iText is AGPL and not used): java.io's.
package com.itextpdf.io.source;

/** A growing byte buffer to write into. */
public class ByteArrayOutputStream extends java.io.ByteArrayOutputStream {
}
