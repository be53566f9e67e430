/*
 * Single callback delivering a list of Opinion templates.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module_smart_emergency.entity.Opinion;

import java.util.List;

/**
 * describe 获取意见模板 View
 */
public interface IOpinionView {
    void getOpinions(List<Opinion> list);
}
