/*
 * Shows a department tree in a RecyclerView and, when the commit button is tapped, posts the built
 * node list through EventBus and closes. initData picks a presenter request from the intent flag,
 * and the presenter answers through getDeptList. getDeptList converts the Department hierarchy
 * into TreeNode objects wrapping DeptNode values and pushes them into the adapter. The treeNodes
 * field is shared by that callback and the commit listener, so a commit before any data arrives
 * posts null. Tapping an item shows its department name in a toast.
 */
package com.normelia.module.complaint.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.Department;
import com.normelia.module.common.view.IDeptView;
import com.normelia.module.common.widget.treeview.LayoutItem;
import com.normelia.module.common.widget.treeview.TreeNode;
import com.normelia.module.common.widget.treeview.TreeViewAdapter;
import com.normelia.module.common.widget.treeview.TreeViewBinder;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.adapter.DeptViewBinder;
import com.normelia.module.complaint.model.DeptNode;
import com.normelia.module.complaint.presenter.WorkPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeptTreeActivity extends WGAActivity<WorkPresenter> implements IDeptView {

    private RecyclerView rvDept;
    private TextView tvCommit;
    private TreeViewAdapter adapter;
    /**
     * Intent extra key. When true, departments load through getAllDeptByCurDeptId; when false or
     * absent, they load through getDeptList(1).
     */
    public static final String IS_BY_CUR = "is_by_cur";
    /**
     * Written by getDeptList and read by the commit listener; it stays null until the first
     * non-empty result arrives.
     */
    private List<TreeNode> treeNodes;

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_dept_tree;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        rvDept = findViewById(R.id.rvDept);
        tvCommit = findViewById(R.id.tvCommit);
    }

    /**
     * Launch helper that stores the flag under IS_BY_CUR, so callers don't have to build the
     * Intent themselves.
     */
    public static void startActivity(Context context, boolean isByCurUser) {
        Intent intent = new Intent(context, DeptTreeActivity.class);
        intent.putExtra(IS_BY_CUR, isByCurUser);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

        mPresenter = new WorkPresenter(this);
        // A missing extra counts as false, so the getDeptList(1) branch is the default.
        boolean isByCur = getIntent().getBooleanExtra(IS_BY_CUR, false);
        if (isByCur) {
            mPresenter.getAllDeptByCurDeptId();
        } else {
            mPresenter.getDeptList(1);
        }


        // The adapter starts with an empty list; the tree is supplied later through notifyData in
        // getDeptList.
        adapter = new TreeViewAdapter(
                new ArrayList<>(),
                Arrays.asList(new DeptViewBinder())
        ) {
            @Override
            public void toggleClick(TreeViewBinder.ViewHolder holder, View binding, boolean isExpand, TreeNode node) {
                if (isExpand) {
                    adapter.lastToggleClickToggle();
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void checked(TreeViewBinder.ViewHolder holder, View binding, boolean isChecked, TreeNode node) {

            }

            @Override
            public void itemClick(TreeViewBinder.ViewHolder holder, View binding, TreeNode node) {
                // The cast assumes every node value is a LayoutItem; for values that are not
                // DeptNode, name stays null.
                LayoutItem value = (LayoutItem) node.getValue();
                String name = null;
                if (value instanceof DeptNode) {
                    name = ((DeptNode) value).getName();
                }
                Toast.makeText(DeptTreeActivity.this, name, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void toggled(TreeViewBinder.ViewHolder holder, View binding, boolean isExpand, TreeNode node) {

            }
        };

        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.setAdapter(adapter);

        tvCommit.setOnClickListener(v -> {
            // Posts the whole treeNodes list, which is the same object that was handed to the
            // adapter.
            EventBus.getDefault().post(new MainEvent(MainEvent.DEPARTMENT_IDS, treeNodes));
            finish();
        });
    }

    /**
     * Only the children of the first department become top-level nodes; that department itself is
     * not shown. An empty list or a null first element leaves the tree unchanged.
     */
    @Override
    public void getDeptList(List<Department> deptList) {
        if (deptList.isEmpty() || deptList.get(0) == null) {
            return;
        }
      // Only the first department's children are converted. If that child list is null,
      // initTreeNode returns null, and both treeNodes and the adapter data become null.
      treeNodes = initTreeNode(deptList.get(0).getChildren());
        adapter.notifyData(treeNodes);
    }

    /**
     * Recursively mirrors the Department tree, and returns null for null input. Example: A (not a
     * leaf, children [B]), where B is a leaf, gives [TreeNode(A)] with A's child list
     * [TreeNode(B)]. B gets no setChildNodes call.
     */
    private List<TreeNode> initTreeNode(List<Department> departments) {
        if (departments == null) {
            return null;
        }

        List<TreeNode> nodes = new ArrayList<>();

        for (Department department : departments) {
            DeptNode node = new DeptNode(department.getId(), department.getName());
            TreeNode treeNode = new TreeNode(node);

            if (!department.isLeaf()) {
                // A non-leaf department whose children are null gets a null child list here rather
                // than an empty one.
                List<TreeNode> child = initTreeNode(department.getChildren());
                treeNode.setChildNodes(child);
            }

            nodes.add(treeNode);
        }


        return nodes;
    }
}
