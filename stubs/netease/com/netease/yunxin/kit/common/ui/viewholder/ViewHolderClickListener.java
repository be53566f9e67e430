// Stand-in for the yunxin common-ui kit 10.x (not served): clicks on the items of a kit list.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

public interface ViewHolderClickListener {
    boolean onClick(View view, BaseBean data, int position);

    boolean onLongClick(View view, BaseBean data, int position);
}
