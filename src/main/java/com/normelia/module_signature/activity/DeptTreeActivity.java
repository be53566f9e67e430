/*
 * Shows departments as an expandable tree and sends the user's pick to other screens through
 * EventBus. initData creates the presenter, asks it for the department list and installs a tree
 * adapter. The presenter answers through getDeptList, which converts the first root's children
 * into tree nodes and pushes them into the adapter. Tapping an item posts the chosen node and
 * closes the screen; the commit button, hidden in initView, would post the whole node list
 * instead.
 */
package com.normelia.module_signature.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.view.IDeptView;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewAdapter;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module_signature.R;
import com.normelia.module_signature.adapter.LeafViewBinder;
import com.normelia.module_signature.adapter.RootViewBinder;
import com.normelia.module_signature.model.LeafDeptNode;
import com.normelia.module_signature.model.RootDeptNode;
import com.normelia.module_signature.presenter.SealPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 部门选择
 */
public class DeptTreeActivity extends WGAActivity<SealPresenter> implements IDeptView {
    private RecyclerView rvDept;
    private TextView tvCommit;
    /**
     * Holds the displayed nodes; created in initData and refilled by getDeptList.
     */
    private TreeViewAdapter adapter;
    /**
     * Top-level nodes from the last load; stays null until getDeptList runs with data, and is what
     * the commit button posts.
     */
    private List<TreeNode> treeNodes;

    @Override
    public int intiLayout() {
        return R.layout.seal_activity_dept_tree;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("来文单位");
        rvDept = findViewById(R.id.rvDept);
        tvCommit = findViewById(R.id.tvCommit);
        // The commit button starts hidden, so selection normally goes through item clicks.
        tvCommit.setVisibility(View.GONE);
    }

    /**
     * Plain launch with no extras; results come back only as EventBus events.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DeptTreeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mPresenter = new SealPresenter(this);
        // The request takes null as its argument; the reply arrives through getDeptList.
        mPresenter.getDeptListExceptDeptId(null);
        // Starts empty; RootViewBinder and LeafViewBinder draw the two node types that
        // initTreeNode creates.
        adapter = new TreeViewAdapter(
                new ArrayList<>(),
                Arrays.asList(
                        new RootViewBinder(),
                        new LeafViewBinder())) {
            /**
             * 选中或取消选中
             */
            @Override
            public void checked(TreeViewBinder.ViewHolder holder, View view, boolean isChecked, TreeNode node) {
            }

            /**
             * 伸缩/关闭
             */
            @Override
            public void toggled(TreeViewBinder.ViewHolder holder, View view, boolean isToggled, TreeNode node) {
            }

            /**
             * item点击
             */
            @Override
            public void itemClick(TreeViewBinder.ViewHolder holder, View view, TreeNode node) {
                // Posts the tapped node itself, whether root or leaf, under DEPARTMENT_ID, then
                // closes this screen.
                EventBus.getDefault().post(new MainEvent(MainEvent.DEPARTMENT_ID, node));
                finish();
            }

            /**
             * 伸缩/展开
             */
            @Override
            public void toggleClick(TreeViewBinder.ViewHolder holder, View view, boolean isToggle, TreeNode node) {
                // Both branches call lastToggleClickToggle, so expanding and collapsing are
                // handled by the adapter in the same way.
                if (isToggle) {
                    adapter.lastToggleClickToggle();
                } else {
                    adapter.lastToggleClickToggle();
                }
            }
        };
        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.setAdapter(adapter);
        tvCommit.setOnClickListener(view -> {
            // Posts the whole top-level list under DEPARTMENT_IDS; it is null if no data has
            // loaded.
            EventBus.getDefault().post(new MainEvent(MainEvent.DEPARTMENT_IDS, treeNodes));
            finish();
        });
    }

    @Override
    public void getDeptList(List<Department> rootDepartment) {
        // An empty reply or a null first entry is ignored and the tree is left as it was. Only the
        // first root is used, and the root node itself is not shown, just its children.
        if (!rootDepartment.isEmpty() && rootDepartment.get(0) != null) {
            treeNodes = initTreeNode(rootDepartment.get(0).getChildren());
            adapter.notifyData(treeNodes);
        }
    }

    /**
     * 初始化treeNode
     */
    private List<TreeNode> initTreeNode(List<Department> departments) {
        // Null children yield null, so a non-leaf with no children list gets null child nodes.
        if (departments == null) {
            return null;
        }
        List<TreeNode> treeNodes = new ArrayList<>();
        for (Department department : departments) {
            // Example: children [B non-leaf with children [C leaf], D leaf] become [root node B
            // holding [leaf node C], leaf node D]; recursion goes as deep as the data.
            if (!department.isLeaf()) {
                TreeNode<RootDeptNode> rootTreeNode = new TreeNode<>(new RootDeptNode(department.getId(), department.getName()));
                rootTreeNode.setChildNodes(initTreeNode(department.getChildren()));
                treeNodes.add(rootTreeNode);
            } else {
                treeNodes.add(new TreeNode<LeafDeptNode>(new LeafDeptNode(department.getId(), department.getName())));
            }
        }
        return treeNodes;
    }

}
