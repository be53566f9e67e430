/*
 * Receives a list of TreeBean nodes and, separately, a list of DistributeUserBean users.
 */
package com.normelia.module.complaint.view

import com.normelia.module.complaint.entity.DistributeUserBean
import com.normelia.module.complaint.entity.TreeBean

interface ITreeView {
    fun onLoadTree(list: List<TreeBean>)
    fun onLoadUser(list: List<DistributeUserBean>)
}
