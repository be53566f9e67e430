/*
 * Save callbacks: success hands back a String-keyed Object map, and failure carries nothing.
 */
package com.normelia.module.work.view;

import java.util.Map;

public interface ISaveDocView {

    /**
     * 保存公文成功
     * @param dataMap
     */
    void savDocSuccess(Map<String, Object> dataMap);

    /**
     * 保存公文失败
     */
    void onSaveFailed();
}
