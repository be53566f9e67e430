/*
 * Holds one process-wide document-item value in a static field, null until setDocItem is first
 * called.
 */
package com.normelia.module.complaint.constant;

public class WorkData {
        private static Integer docItem;

        public static Integer getDocItem() {
                return docItem;
        }

        public static void setDocItem(Integer docItem) {
                WorkData.docItem = docItem;
        }
}
