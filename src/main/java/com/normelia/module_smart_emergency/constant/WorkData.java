/*
 * Keeps one process-wide static int, which is 0 until setDocItem is called, behind an
 * unsynchronized getter and setter.
 */
package com.normelia.module_smart_emergency.constant;

public class WorkData {

    private static int docItem;

    public static int getDocItem() {
        return docItem;
    }

    public static void setDocItem(int docItem) {
        WorkData.docItem = docItem;
    }

}
