/*
 * Shows a department tree built from tree data that the presenter returns. Launch extras choose
 * which tree is requested and whether users already tied to the document are fetched first. When
 * they are fetched, every node whose id matches a loaded user's signUserId is marked disabled.
 * initData starts the request chain, and onLoadUser and onLoadTree receive the results. parseList
 * turns the nested beans into TreeNode objects in treeList, which is then handed to the adapter.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module.common.widget.treeview.TreeViewAdapter
import com.normelia.module.common.widget.treeview.TreeViewBinder
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.constant.DistributionEnum
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivityTreeBinding
import com.normelia.module_smart_emergency.entity.DistributeUserBean
import com.normelia.module_smart_emergency.entity.TreeBean
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.tree.LeafNode
import com.normelia.module_smart_emergency.tree.LeafViewBinder
import com.normelia.module_smart_emergency.tree.RootNode
import com.normelia.module_smart_emergency.tree.RootViewBinder
import com.normelia.module_smart_emergency.view.ITreeView

class TreeActivity : WGAActivity<WorkPresenter>(), ITreeView {

    lateinit var binding: SmartEmergencyActivityTreeBinding

    lateinit var adapter: TreeViewAdapter
    var treeList: MutableList<TreeNode<*>> = mutableListOf()

    val docId by lazy { intent.getStringExtra(DOC_ID) ?: "" }
    private val isFilter by lazy { intent.getBooleanExtra(IS_FILTER, false) }
    /**
     * Requires the TYPE extra to hold a DistributionEnum, as startActivity puts it; it is read on
     * first use in requestTree.
     */
    val type by lazy { intent.getSerializableExtra(TYPE) as DistributionEnum }
    /**
     * Stays empty unless isFilter is set, so in that case no node is disabled.
     */
    private var userList: MutableList<DistributeUserBean> = mutableListOf()
    override fun intiLayout(): Int {
        return R.layout.smart_emergency_activity_tree
    }

    override fun initLayout(): View {
        binding = SmartEmergencyActivityTreeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        adapter = object : TreeViewAdapter(treeList, mutableListOf(RootViewBinder(), LeafViewBinder())) {
            override fun itemClick(viewHolder: TreeViewBinder<*>.ViewHolder?, view: View?, treeNode: TreeNode<*>?) {

            }

            override fun checked(viewHolder: TreeViewBinder<*>.ViewHolder?, view: View?, checked: Boolean, treeNode: TreeNode<*>?) {
            }

            // Either direction of the toggle makes the same lastToggleClickToggle call on the
            // adapter.
            override fun toggleClick(viewHolder: TreeViewBinder<*>.ViewHolder?, view: View?, isOpen: Boolean, treeNode: TreeNode<*>) {
                if (isOpen) {
                    this@TreeActivity.adapter.lastToggleClickToggle()
                } else {
                    this@TreeActivity.adapter.lastToggleClickToggle()
                }
            }

            override fun toggled(viewHolder: TreeViewBinder<*>.ViewHolder?, view: View?, toggled: Boolean, treeNode: TreeNode<*>?) {

            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        ConfigUtils.configRecycleView(binding.recyclerView)
    }

    /**
     * The presenter is created before any request. In filter mode the tree request waits until
     * onLoadUser has stored the users, so the disabled flags are computed against them.
     */
    override fun initData() {
        setTitle("")
        mPresenter = WorkPresenter(this)
        if (isFilter) {
            mPresenter.getDistributeInUsers(docId, "")
        } else {
            requestTree()
        }
    }

    override fun onLoadUser(list: List<DistributeUserBean>) {
        this.userList = list as MutableList<DistributeUserBean>
        requestTree()
    }

    private fun requestTree() {
        // INTERNAL asks for the current user's department tree and FOREIGN for all departments,
        // both keyed by the current user's deptId.
        when (type) {
            DistributionEnum.INTERNAL -> mPresenter.getUserDeptTreeList(ConfigUtils.getUser().deptId, true)
            DistributionEnum.FOREIGN -> mPresenter.getAllDeptTreeList(ConfigUtils.getUser().deptId)
        }
    }

    override fun onLoadTree(list: List<TreeBean>) {
        // Cleared first so a repeated load replaces the nodes instead of appending duplicates.
        treeList.clear()
        parseList(list, null)
        println(treeList)
        adapter.notifyData(treeList)
    }

    /**
     * Recursively converts beans into nodes, attaching them under node when it is given and
     * otherwise adding them as top-level entries in treeList.
     */
    private fun parseList(list: List<TreeBean>, node: TreeNode<*>?) {
        list.forEach {
            // children holds a JSON array as text. For example, "[{...},{...}]" makes a RootNode
            // with two parsed children, while null or "[]" makes a LeafNode.
            if (it.children != null && it.children != "[]") {
                var rootNode = RootNode(it.name)
                for (bean in userList) {
                    if (bean.signUserId == it.id) {
                        rootNode.isDisable = true
                    }
                }
                var treeNode = TreeNode(rootNode)
                // This local treeList shadows the property, which is why top-level nodes are added
                // through this.treeList.
                val treeList = JSON.parseArray(it.children, TreeBean::class.java)
                parseList(treeList!!, treeNode)
                if (node != null) {
                    node.addChild(treeNode)
                } else {
                    // Only top-level branch nodes start expanded; top-level leaves are added as
                    // they are.
                    treeNode.isExpanded = true
                    this.treeList.add(treeNode)
                }
            } else {
                var leafNode = LeafNode(it.name)
                for (bean in userList) {
                    if (bean.signUserId == it.id) {
                        leafNode.isDisable = true
                    }
                }
                var treeNode = TreeNode(leafNode)
                if (node != null) {
                    node.addChild(treeNode)
                } else {
                    this.treeList.add(treeNode)
                }
            }
        }
    }

    companion object {
        private const val DOC_ID = "doc_id"
        private const val IS_FILTER = "is_filter"
        private const val TYPE = "type"
        /**
         * A null docId is stored as "". The enum travels as a Serializable extra and is read back
         * by the lazy type property.
         */
        fun startActivity(context: Context, docId: String?, type: DistributionEnum, isFilter: Boolean) {
            val intent = Intent(context, TreeActivity::class.java)
            intent.putExtra(DOC_ID, docId ?: "")
            intent.putExtra(IS_FILTER, isFilter)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }

}
