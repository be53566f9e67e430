/*
 * Callbacks for restoring pull-up loading or locking scroll state.
 */
package com.normelia.wga.module_im.team.adapter;

public interface IScrollStateListener {
    // 恢复上拉
    void reclaim();

    // 不可变状态
    void onImmutable();
}
