/*
 * Single callback; the users arrive as one String rather than as a list.
 */
package com.normelia.module.work.view;

/**
 * 意见显示给人
 */
public interface ISignOpinionActivityView {
    void getUserSeeOpinion(String usersSee);
}
