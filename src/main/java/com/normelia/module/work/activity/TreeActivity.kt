/*
 * Shows a department and user tree in a RecyclerView for picking distribution targets. initView
 * builds an adapter over treeList. initData then either requests the tree at once or, when
 * filtering, first loads the document's users through onLoadUser. onLoadTree turns the TreeBean
 * list into nested TreeNode objects. Any node whose id matches a loaded user's signUserId is
 * marked disabled, and the filter path fills userList before asking for the tree.
 */
package com.normelia.module.work.activity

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
import com.normelia.module.work.R
import com.normelia.module.work.constant.DistributionEnum
import com.normelia.module.work.databinding.ActivityTreeBinding
import com.normelia.module.work.entity.DistributeUserBean
import com.normelia.module.work.entity.TreeBean
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.tree.LeafNode
import com.normelia.module.work.tree.LeafViewBinder
import com.normelia.module.work.tree.RootNode
import com.normelia.module.work.tree.RootViewBinder
import com.normelia.module.work.view.ITreeView

class TreeActivity : WGAActivity<WorkPresenter>(), ITreeView {

    companion object {
        private const val DOC_ID = "doc_id"
        private const val IS_FILTER = "is_filter"
        private const val TYPE = "type"

        /**
         * A null docId is stored as an empty string. type travels as a Serializable, and the type
         * property casts it back, so starting this activity without it makes that cast throw.
         */
        fun startActivity(context: Context, docId: String?, type: DistributionEnum, isFilter: Boolean) {
            context.startActivity(Intent(context, TreeActivity::class.java).apply {
                putExtra(DOC_ID, docId ?: "")
                putExtra(IS_FILTER, isFilter)
                putExtra(TYPE, type)
            })
        }
    }

    lateinit var binding: ActivityTreeBinding
    lateinit var adapter: TreeViewAdapter
    /**
     * The adapter keeps this same list instance, and onLoadTree refills it before calling
     * notifyData.
     */
    var treeList: MutableList<TreeNode<*>> = ArrayList()

    val docId: String by lazy { intent.getStringExtra(DOC_ID) ?: "" }
    private val isFilter by lazy { intent.getBooleanExtra(IS_FILTER, false) }
    val type: DistributionEnum by lazy { intent.getSerializableExtra(TYPE) as DistributionEnum }
    private var userList: MutableList<DistributeUserBean> = ArrayList()


    override fun initView(savedInstanceState: Bundle?) {
        val binders = mutableListOf<TreeViewBinder<*>>(RootViewBinder(), LeafViewBinder())
        adapter = object : TreeViewAdapter(treeList, binders) {
            override fun toggleClick(viewHolder: TreeViewBinder<*>.ViewHolder?, view: View?, isOpen: Boolean, treeNode: TreeNode<*>?) {
                if (isOpen) {
                    this@TreeActivity.adapter.lastToggleClickToggle()
                } else {
                    this@TreeActivity.adapter.lastToggleClickToggle()
                }
            }

            override fun checked(viewHolder: TreeViewBinder<*>.ViewHolder?, view: View?, checked: Boolean, treeNode: TreeNode<*>?) {}
            override fun itemClick(viewHolder: TreeViewBinder<*>.ViewHolder?, view: View?, treeNode: TreeNode<*>?) {}
            override fun toggled(viewHolder: TreeViewBinder<*>.ViewHolder?, view: View?, isOpen: Boolean, treeNode: TreeNode<*>?) {}
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        ConfigUtils.configRecycleView(binding.recyclerView)
    }

    override fun initData() {
        title = ""
        mPresenter = WorkPresenter(this)

        // When filtering, the tree is requested only from onLoadUser, so userList is ready when
        // parseList checks it. Without filtering, userList stays empty and no node is disabled.
        if (isFilter) {
            mPresenter.getDistributeInAllUsers(docId, "")
        } else {
            requestTree()
        }
    }

    override fun intiLayout(): Int = R.layout.activity_tree

    override fun initLayout(): View {
        binding = ActivityTreeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onLoadUser(list: List<DistributeUserBean>) {
        userList = list as MutableList<DistributeUserBean>
        requestTree()
    }

    /**
     * INTERNAL requests the tree of the current user's department with the flag true. FOREIGN
     * requests the full department tree starting from the same deptId.
     */
    private fun requestTree() {
        when (type) {
            DistributionEnum.INTERNAL -> {
                mPresenter.getUserDeptTreeList(ConfigUtils.getUser().deptId, true)
            }
            DistributionEnum.FOREIGN -> {
                mPresenter.getAllDeptTreeList(ConfigUtils.getUser().deptId)
            }
        }
    }

    /**
     * The list is cleared first, so a repeated callback rebuilds the tree instead of appending to
     * it.
     */
    override fun onLoadTree(list: List<TreeBean>) {
        treeList.clear()
        parseList(list, null)
        println(treeList)
        adapter.notifyData(treeList)
    }

    /**
     * Walks the list recursively, and a null node means the top level. Example: bean A with
     * children "[{B}]", where B's children is null, becomes a RootNode. B is parsed into a
     * LeafNode under A, and then A is added expanded to treeList.
     */
    private fun parseList(list: List<TreeBean>, node: TreeNode<*>?) {
        for (bean in list) {
            // children is a JSON string. Only null or exactly "[]" makes a leaf, and any other
            // text goes to the branch that parses it.
            if (bean.children == null || bean.children == "[]") {
                val child = LeafNode(bean.name)
                // The whole user list is scanned, so several matching users simply set the same
                // flag.
                userList.forEach {
                    if (it.signUserId == bean.id) {
                        child.isDisable = true
                    }
                }
                val treeNode = TreeNode(child)
                if (node != null) {
                    node.addChild(treeNode)
                } else {
                    treeList.add(treeNode)
                }
            } else {
                val root = RootNode(bean.name)
                userList.forEach {
                    if (it.signUserId == bean.id) {
                        root.isDisable = true
                    }
                }
                val treeNode = TreeNode(root)
                // The !! throws if parseArray returns null for this children text.
                val children: MutableList<TreeBean> = JSON.parseArray(bean.children, TreeBean::class.java)!!
                // Children are attached to treeNode before it is linked to its parent or to
                // treeList.
                parseList(children, treeNode)
                if (node != null) {
                    node.addChild(treeNode)
                } else {
                    // Only top-level roots are set expanded here, and nested roots keep TreeNode's
                    // own state.
                    treeNode.isExpanded = true
                    treeList.add(treeNode)
                }
            }
        }
    }

}
