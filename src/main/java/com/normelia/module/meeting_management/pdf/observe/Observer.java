/*
 * Declares a single callback so the holders of drawing settings and graphics can notify any number
 * of listeners without knowing their types.
 */
package com.normelia.module.meeting_management.pdf.observe;

/**
 * Told when the drawing settings (PDFConfig) or a document's graphics (GraffitiData) change; the
 * argument carries nothing, observers read the state they need.
 */
public interface Observer {
    void update(Object arg);
}
