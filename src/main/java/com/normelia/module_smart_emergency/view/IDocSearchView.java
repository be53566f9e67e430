/*
 * Single callback taking a ListModel page of DocSearch results; it does not extend IBaseView.
 */
package com.normelia.module_smart_emergency.view;

import com.normelia.module.common.model.ListModel;
import com.normelia.module_smart_emergency.entity.DocSearch;

/**
 * describe 搜索结果列表
 */
public interface IDocSearchView  {
    void getDocList(ListModel<DocSearch> modelList);
}
