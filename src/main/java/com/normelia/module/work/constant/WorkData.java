/*
 * Keeps one process-wide int, docItem, in a static field that reads 0 until setDocItem replaces
 * it.
 */
package com.normelia.module.work.constant;

public class WorkData {

    private static int docItem;

    public static int getDocItem() {
        return docItem;
    }

    public static void setDocItem(int docItem) {
        WorkData.docItem = docItem;
    }
}
