/*
 * Save callbacks: success passes a String-to-Object map, failure passes nothing.
 */
package com.normelia.module_smart_emergency.view;

import java.util.Map;

/**
 * describe 暂存 View
 */
public interface ISaveDocView {
    void savDocSuccess(Map<String, Object> map);
    void onSaveFailed();
}
