/*
 * Loads a department tree for the logged-in user and shows it as an expandable list, marking as
 * disabled any node already tied to a document. initData either asks the presenter for the users
 * distributed on docId and waits for onLoadUser, or requests the tree at once. Which tree is
 * requested depends on type. onLoadTree rebuilds treeList through the recursive parseList and
 * hands it to the adapter. So initView must have created the adapter first, and userList must be
 * filled before the tree request for disabling to take effect.
 */
package com.normelia.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.treeview.LayoutItem
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module.common.widget.treeview.TreeViewAdapter
import com.normelia.module.common.widget.treeview.TreeViewBinder
import com.normelia.module.complaint.R
import com.normelia.module.complaint.constant.DistributionEnum
import com.normelia.module.complaint.databinding.ComplaintActivityTreeBinding
import com.normelia.module.complaint.entity.DistributeUserBean
import com.normelia.module.complaint.entity.TreeBean
import com.normelia.module.complaint.presenter.WorkPresenter
import com.normelia.module.complaint.tree.LeafNode
import com.normelia.module.complaint.tree.LeafViewBinder
import com.normelia.module.complaint.tree.RootNode
import com.normelia.module.complaint.tree.RootViewBinder
import com.normelia.module.complaint.view.ITreeView

class TreeActivity : WGAActivity<WorkPresenter>(), ITreeView {

    /**
     * Filled only in filter mode, by onLoadUser. parseList disables any node whose id equals an
     * entry's signUserId, so while this stays empty nothing is disabled.
     */
    private var userList: MutableList<DistributeUserBean> = ArrayList()
    lateinit var binding: ComplaintActivityTreeBinding
    /**
     * Falls back to an empty string when the extra is absent; startActivity already turns a null
     * docId into "".
     */
    val docId: String by lazy { intent.getStringExtra(DOC_ID) ?: "" }
    private val isFilter: Boolean by lazy { intent.getBooleanExtra(IS_FILTER, false) }
    /**
     * Needs the TYPE extra to hold a DistributionEnum; startActivity always puts one.
     */
    val type: DistributionEnum by lazy { intent.getSerializableExtra(TYPE) as DistributionEnum }

    override fun intiLayout(): Int {
        return R.layout.complaint_activity_tree
    }

    override fun initLayout(): View {
        binding = ComplaintActivityTreeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter starts on the still-empty treeList and renders branch and leaf items through
        // the two binders; the rows appear once onLoadTree fills the list.
        adapter = object : TreeViewAdapter(treeList, mutableListOf<TreeViewBinder<*>>(RootViewBinder(), LeafViewBinder())) {
            override fun toggleClick(viewHolder: TreeViewBinder<*>.ViewHolder, view: View, isOpen: Boolean, treeNode: TreeNode<*>) {
                if (isOpen) adapter.lastToggleClickToggle() else adapter.lastToggleClickToggle()
            }

            override fun checked(viewHolder: TreeViewBinder<*>.ViewHolder, view: View, checked: Boolean, treeNode: TreeNode<*>) {

            }

            override fun itemClick(viewHolder: TreeViewBinder<*>.ViewHolder, view: View, treeNode: TreeNode<*>) {

            }

            override fun toggled(viewHolder: TreeViewBinder<*>.ViewHolder, view: View, isOpen: Boolean, treeNode: TreeNode<*>) {

            }
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        ConfigUtils.configRecycleView(binding.recyclerView)
    }

    override fun initData() {
        title = ""
        mPresenter = WorkPresenter(this)
        // In filter mode the tree waits for the distributed users, because parseList reads
        // userList and would disable nothing if it ran first.
        if (isFilter)
            mPresenter.getDistributeInUsers(docId, "")
        else
            requestTree()
    }

    override fun onLoadUser(list: List<DistributeUserBean>) {
        // Replaces the list before requestTree, so that the following parseList sees the loaded
        // users.
        userList = list as MutableList<DistributeUserBean>
        requestTree()
    }

    private fun requestTree() {
        // Both cases use the logged-in user's deptId; only INTERNAL passes the extra true flag.
        when (type) {
            DistributionEnum.INTERNAL -> mPresenter.getUserDeptTreeList(ConfigUtils.getUser().deptId, true)
            DistributionEnum.FOREIGN -> mPresenter.getAllDeptTreeList(ConfigUtils.getUser().deptId)
        }
    }

    override fun onLoadTree(list: List<TreeBean>) {
        // Clearing first keeps a repeated load from appending a second copy of the top-level
        // nodes.
        treeList.clear()
        parseList(list, null)
        System.out.println(treeList)
        adapter.notifyData(treeList)
    }

    /**
     * 遍历
     * @param list
     * @param pnode
     */
    private fun parseList(list: List<TreeBean>, pnode: TreeNode<*>?) {
        // Example: item A with children "[{B}]", where B has no children, gives a RootNode A
        // holding a leaf B. A sits at the top level and is expanded.
        for (item in list) {
            //无子节点，是叶子节点
            if (item.children == null || item.children == "[]") {
                val leafNode = LeafNode(item.name)
                // The loop does not stop at the first match; any matching user disables the node.
                for (bean in userList) {
                    if (bean.signUserId == item.id) {
                        leafNode.disable = true //设置不可点击
                    }
                }
                val node = TreeNode<LayoutItem>(leafNode)
                if (pnode != null)
                    pnode.addChild(node)
                else
                    treeList.add(node)
            } else {
                val rootNode = RootNode(item.name)
                for (bean in userList) {
                    if (bean.signUserId == item.id) {
                        rootNode.disable = true //设置不可点击
                    }
                }
                val node = TreeNode<LayoutItem>(rootNode)
                // The child subtree is fully built by recursion before this node is attached to
                // its parent or to treeList.
                val children = JSON.parseArray(item.children, TreeBean::class.java)
                parseList(children, node)
                if (pnode != null)
                    pnode.addChild(node)
                else {
                    // Only top-level branches start expanded; nested branches and leaves keep
                    // their default.
                    node.isExpanded = true
                    treeList.add(node)
                }
            }
        }
    }

    /**
     * Assigned in initView; onLoadTree calls notifyData on it, so it must be set before any tree
     * result arrives.
     */
    lateinit var adapter: TreeViewAdapter

    /**
     * Holds only the top-level nodes; deeper nodes hang off their parents through addChild.
     */
    var treeList: MutableList<TreeNode<*>> = ArrayList()

    companion object {
        private const val DOC_ID = "doc_id"
        private const val IS_FILTER = "is_filter"
        private const val TYPE = "type"
        // A null docId is stored as "", and the type enum is passed as a Serializable extra.
        fun startActivity(context: Context, docId: String?, type: DistributionEnum, isFilter: Boolean) {
            val intent = Intent(context, TreeActivity::class.java)
            intent.putExtra(DOC_ID, docId ?: "")
            intent.putExtra(IS_FILTER, isFilter)
            intent.putExtra(TYPE, type)
            context.startActivity(intent)
        }
    }
}
