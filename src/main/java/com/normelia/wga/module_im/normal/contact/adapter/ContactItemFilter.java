package com.normelia.wga.module_im.normal.contact.adapter;

import java.io.Serializable;

/**
 * 多选联系人过滤接口
 */
public interface ContactItemFilter extends Serializable {

    /**
     * 过滤是否显示该Item
     *
     * @param item
     * @return true: 保留，false:删除
     */
    boolean filter(AbsContactItem item);
}
