// Stand-in for the yunxin common-ui kit 10.x (not served): an item of a kit list (view type and the item's object).
package com.netease.yunxin.kit.common.ui.viewholder;

import java.io.Serializable;

public class BaseBean implements Serializable {
    public int viewType;
    public Object param;
}
