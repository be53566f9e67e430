/*
 * Single-method callback that MaskView calls when its mask or retry line is tapped.
 */
package com.normelia.module.common.emptyView;

/**
 * Retry callback of {@link MaskView#showLoadFailMask(ICallback)}.
 */
public interface ICallback {

    void onCallback();
}
