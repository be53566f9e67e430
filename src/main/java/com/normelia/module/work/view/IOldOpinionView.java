/*
 * Callback delivering an earlier opinion as a fastjson JSONObject, or signalling failure.
 */
package com.normelia.module.work.view;

import com.alibaba.fastjson.JSONObject;

public interface IOldOpinionView {
    void getOldOpinion(JSONObject editObj);

    void onGetOldOpinionFailed();
}
