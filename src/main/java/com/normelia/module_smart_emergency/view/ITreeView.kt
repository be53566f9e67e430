/*
 * Callbacks that each deliver a non-null list: one of TreeBean nodes and one of DistributeUserBean
 * users.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module_smart_emergency.entity.DistributeUserBean
import com.normelia.module_smart_emergency.entity.TreeBean

interface ITreeView {

    fun onLoadTree(list: List<TreeBean>)//加载组织架构树

    fun onLoadUser(list: List<DistributeUserBean>)//加载人员列表
}
