/*
 * Declares callbacks for an opinion given as a raw fastjson JSONObject, or a failure.
 */
package com.normelia.module.complaint.view;

import com.alibaba.fastjson.JSONObject;

public interface IOldOpinionView {

    void getOldOpinion(JSONObject jsonObject);

    void onGetOldOpinionFailed();
}
