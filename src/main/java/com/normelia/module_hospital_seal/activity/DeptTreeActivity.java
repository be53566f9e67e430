/*
 * Shows a department tree and lets the user pick one department from it. initData creates the
 * presenter, requests the full department tree, then builds an initially empty TreeViewAdapter
 * that draws rows with the root and leaf binders. When the presenter answers through getDeptList,
 * the Department list is turned recursively into TreeNode trees and handed to the adapter. Picking
 * an item posts a MainEvent carrying that node on the default EventBus and closes the screen.
 * getDeptList uses the adapter, which initData assigns only after sending the request, so the
 * answer must arrive after initData returns.
 */
package com.normelia.module_hospital_seal.activity;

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
import com.normelia.module_hospital_seal.R;
import com.normelia.module_hospital_seal.adapter.LeafViewBinder;
import com.normelia.module_hospital_seal.adapter.RootViewBinder;
import com.normelia.module_hospital_seal.model.LeafDeptNode;
import com.normelia.module_hospital_seal.model.RootDeptNode;
import com.normelia.module_hospital_seal.presenter.SealPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeptTreeActivity extends WGAActivity<SealPresenter> implements IDeptView {
    private RecyclerView rvDept;
    private TextView tvCommit;
    private TreeViewAdapter adapter;
    /**
     * Last tree built by getDeptList; it stays null until data arrives and is what the hidden
     * confirm button would send.
     */
    private List<TreeNode> treeNodes;

    @Override
    public int intiLayout() {
        return R.layout.hospital_seal_activity_dept_tree;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("来文单位");
        rvDept = findViewById(R.id.rvDept);
        tvCommit = findViewById(R.id.tvCommit);
        // The confirm button is hidden, so selection happens only through itemClick and never
        // through the list-wide confirm path below.
        tvCommit.setVisibility(View.GONE);
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DeptTreeActivity.class));
    }

    @Override
    public void initData() {
        mPresenter = new SealPresenter(this);
        // The request is sent before the adapter exists; any rows appear later, through
        // getDeptList.
        mPresenter.getAllDeptTreeListNew(null);

        // The adapter starts with an empty list, so the RecyclerView shows nothing until
        // notifyData receives the built tree.
        adapter = new TreeViewAdapter(new ArrayList(), Arrays.asList(
                new RootViewBinder(),
                new LeafViewBinder())) {
            @Override
            public void toggleClick(TreeViewBinder.ViewHolder viewHolder, View view, boolean isClose, TreeNode node) {
                // Collapsing and expanding are handled the same way: both delegate to the
                // adapter's lastToggleClickToggle.
                if (isClose) {
                    adapter.lastToggleClickToggle();
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void itemClick(TreeViewBinder.ViewHolder viewHolder, View clickView, TreeNode itemNode) {
                EventBus.getDefault().post(new MainEvent(MainEvent.DEPARTMENT_ID, itemNode));
                finish();
            }

            @Override
            public void checked(TreeViewBinder.ViewHolder viewHolder, View ciew, boolean checked, TreeNode itemNode) {

            }

            @Override
            public void toggled(TreeViewBinder.ViewHolder viewHolder, View toggleView, boolean toggleOn, TreeNode itemNode) {

            }
        };

        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.setAdapter(adapter);

        //确定
        tvCommit.setOnClickListener(v -> {
            // Sends the whole tree, not just the picked nodes; this is reachable only if tvCommit
            // is made visible again.
            EventBus.getDefault().post(new MainEvent<List<TreeNode>>(9, treeNodes));
            finish();
        });
    }

    @Override
    public void getDeptList(List<Department> departmentList) {
        if (!departmentList.isEmpty() && departmentList.get(0) != null) {
            treeNodes = initTreeNode(departmentList);
            adapter.notifyData(treeNodes);
        }
    }

    /**
     * Builds the tree depth-first. A non-leaf becomes a RootDeptNode whose children are built by
     * recursion, and a leaf becomes a LeafDeptNode with no children. For example, [A (non-leaf,
     * children [B leaf, C leaf])] gives one root node A holding leaf nodes B and C. A null list
     * returns null, so a non-leaf whose getChildren is null gets null child nodes.
     */
    private List<TreeNode> initTreeNode(List<Department> departments) {
        if (departments == null) return null;
        List<TreeNode> treeNodes = new ArrayList<>();
        for (Department department : departments) {
            if (!department.isLeaf()) {
                TreeNode dataTreeNode = new TreeNode<>(new RootDeptNode(department.getId(), department.getName()));
                dataTreeNode.setChildNodes(initTreeNode(department.getChildren()));
                treeNodes.add(dataTreeNode);
            } else {
                TreeNode dataTreeNode = new TreeNode<>(new LeafDeptNode(department.getId(), department.getName()));
                treeNodes.add(dataTreeNode);
            }
        }
        return treeNodes;
    }
}
