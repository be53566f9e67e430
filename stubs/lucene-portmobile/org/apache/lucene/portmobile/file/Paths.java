// Stand-in for Paths of NetEase's Android port of Lucene (com.netease.nimlib:lucene, not served): java.nio.file.Paths.
package org.apache.lucene.portmobile.file;

import java.nio.file.Path;

/** Turns a path string into a java.nio Path, for Lucene's FSDirectory. */
public final class Paths {
    private Paths() {
    }

    public static Path get(String first, String... more) {
        return java.nio.file.Paths.get(first, more);
    }
}
