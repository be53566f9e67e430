/*
 * Lets the user pick departments from a tree. initData asks SupervisePresenter for the department
 * tree. onGetDeptTree turns the returned DeptModel hierarchy into TreeNode objects, pre-checks
 * those whose id is in the selected_id extra and hands them to the adapter. Tapping a department
 * row posts that node through EventBus as DEPARTMENT_ID and closes the screen. The commit button
 * instead posts the whole top-level node list as DEPARTMENT_IDS. binding is assigned in initLayout
 * and must exist before initView runs.
 */
package com.normelia.module_supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module.common.widget.treeview.TreeViewAdapter
import com.normelia.module.common.widget.treeview.TreeViewBinder
import com.normelia.module_supervise.R
import com.normelia.module_supervise.adapter.DeptViewBinder
import com.normelia.module_supervise.databinding.SuperviseActivityDeptBinding
import com.normelia.module_supervise.model.DeptModel
import com.normelia.module_supervise.model.DeptNode
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.ITreeView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class DeptActivity : WGAActivity<SupervisePresenter>(), ITreeView {
    /**
     * Built on first access, which reads isSingle from the intent; DeptViewBinder receives that
     * single-choice flag.
     */
    val adapter: TreeViewAdapter by lazy {
        val items = listOf(DeptViewBinder(isSingle))
        object : TreeViewAdapter(ArrayList(), items) {
            override fun itemClick(viewHolder: TreeViewBinder<*>.ViewHolder, view: View, treeNode: TreeNode<*>?) {
                val _node = treeNode?.value
                // Any DeptNode row tap returns that one department, whatever isSingle is.
                if (_node is DeptNode) {
                    EventBus.getDefault().post(MainEvent(MainEvent.DEPARTMENT_ID, _node))
                    finish()
                }
                Logger.i("")
            }

            override fun checked(viewHolder: TreeViewBinder<*>.ViewHolder, view: View, checked: Boolean, treeNode: TreeNode<*>?) {}

            override fun toggled(viewHolder: TreeViewBinder<*>.ViewHolder, view: View, isOpen: Boolean, treeNode: TreeNode<*>?) {}
            // No work is done here on check or expand events; only the toggle click is passed on
            // to lastToggleClickToggle.
            override fun toggleClick(viewHolder: TreeViewBinder<*>.ViewHolder, view: View, isOpen: Boolean, treeNode: TreeNode<*>?) {
                lastToggleClickToggle()
            }
        }
    }

    val selectedList: ArrayList<String> by lazy {
        // A missing extra becomes an empty list, so no node is pre-checked.
        intent.getStringArrayListExtra(SELECTED_ID) ?: ArrayList()
    }

    val isSingle: Boolean by lazy {
        intent.getBooleanExtra(IS_SINGLE, false)
    }

    /**
     * Stays null until the tree arrives, so pressing commit before then posts null.
     */
    private var treeNodes: List<TreeNode<*>>? = null

    companion object {
        /**
         * selectedList is copied into an ArrayList because putStringArrayListExtra needs that
         * type. With the defaults, the picker opens in multi-select mode with nothing checked.
         */
        fun start(context: Context, selectedList: List<String> = listOf(), isSingle: Boolean = false) {
            Intent(context, DeptActivity::class.java).also {
                it.putStringArrayListExtra(SELECTED_ID, ArrayList(selectedList))
                it.putExtra(IS_SINGLE, isSingle)
                context.startActivity(it)
            }
        }

        const val SELECTED_ID = "selected_id"
        const val IS_SINGLE = "is_single"
    }

    override fun initData() {
        mPresenter = SupervisePresenter(this)
        mPresenter.getDeptTree()
        setTitle("选择部门")
    }

    lateinit var binding: SuperviseActivityDeptBinding
    override fun initLayout(): View {
        binding = SuperviseActivityDeptBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        return R.layout.supervise_activity_dept
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvDept.layoutManager = LinearLayoutManager(this)
        binding.rvDept.adapter = adapter
        binding.tvCommit.setOnClickListener {
            EventBus.getDefault().post(MainEvent(MainEvent.DEPARTMENT_IDS, treeNodes))
            finish()
        }
        // Single mode hides the button, so a row tap is the only way to return a choice.
        binding.tvCommit.visibility = if (isSingle) View.GONE else View.VISIBLE
    }

    override fun onGetDeptTree(t: List<DeptModel>?) {
        // A null response becomes an empty list, so the adapter is given a list and not null.
        treeNodes = initTreeNode(t) ?: ArrayList()
        adapter.notifyData(treeNodes)
    }

    /**
     * Recurses into children, building a fresh node list for each level, and checks selected ids
     * at every depth. It returns null only for a null input; a department with null or empty
     * children keeps its default childNodes. Example: input [A{children:[B]}] with selectedList
     * [B.id] gives one root A whose single child B is checked.
     */
    private fun initTreeNode(departments: List<DeptModel>?): List<TreeNode<*>>? {
        departments?.run {
            val treeNode:ArrayList<TreeNode<*>> = ArrayList()
            forEach {
                val node = TreeNode(DeptNode(it.id, it.name, isSingle))
                if (selectedList.contains(it.id)){
                    node.setChecked(true)
                }
                if (!it.children.isNullOrEmpty()){
                    node.childNodes = initTreeNode(it.children)
                }
                treeNode.add(node)
            }
            return treeNode
        }
        return null
    }
}
