/*
 * Single callback delivering an instruction opinion as a plain String.
 */
package com.normelia.module_smart_emergency.view;

/**
 * describe 获取批示意见 View
 */
public interface ISignOpinionActivityView {
    void getUserSeeOpinion(String opinion);
}
