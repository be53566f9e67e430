/*
 * Two callbacks, each delivering a non-null list: TreeBean items in onLoadTree and
 * DistributeUserBean entries in onLoadUser.
 */
package com.normelia.module.work.view

import com.normelia.module.work.entity.DistributeUserBean
import com.normelia.module.work.entity.TreeBean

interface ITreeView {
    fun onLoadTree(list: List<TreeBean>)
    fun onLoadUser(list: List<DistributeUserBean>)
}
