/*
 * Declares callbacks for a saved document given as a map, or a failed save.
 */
package com.normelia.module.complaint.view;

import java.util.Map;

public interface ISaveDocView {

    void savDocSuccess(Map<String, Object> docInfo);

    void onSaveFailed();
}
