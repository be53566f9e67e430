/*
 * Defines two sets of int constants checked by Android's IntDef lint: node types and node
 * categories. Source retention drops the annotations after compilation, so at runtime the values
 * are plain ints.
 */
package com.normelia.module.clouddisk.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Enum {

    @IntDef({NodeType.FOLDER,NodeType.PICTURE,NodeType.DOCUMENT,NodeType.VIDEO,NodeType.MUSIC,NodeType.APPLICATION,NodeType.OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NodeType{
        int FOLDER = 0;
        int PICTURE = 1;
        int DOCUMENT = 2;
        int VIDEO = 3;
        int MUSIC = 4;
        int APPLICATION = 5;
        // OTHER is 10 rather than 6, so code must compare against the constant instead of assuming
        // the values run without gaps.
        int OTHER = 10;
    }

    @IntDef({NodeCategory.MINE, NodeCategory.DEPARTMENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NodeCategory{
        int MINE = 0;
        int DEPARTMENT = 1;
    }
}
