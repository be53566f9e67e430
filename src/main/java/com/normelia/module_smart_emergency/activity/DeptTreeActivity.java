/*
 * Shows a department tree built from WorkPresenter results and hands it back over EventBus. The
 * two intent flags set in startActivity pick which presenter call initData makes: child
 * departments of the current department, the commonly used group tree, or the full department
 * list. WorkPresenter answers through getDeptList, which turns Department objects into TreeNode
 * objects with the recursive initTreeNode and stores them in treeNodes. The commit button posts
 * that list as a DEPARTMENT_IDS event and closes the screen.
 */
package com.normelia.module_smart_emergency.activity;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.adapter.DeptViewBinder;
import com.normelia.module_smart_emergency.model.DeptNode;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeptTreeActivity extends WGAActivity<WorkPresenter> implements IDeptView {

    public static final String IS_BY_CUR = "is_by_cur";
    public static final String IS_BY_MINE= "is_by_mine";
    private RecyclerView rvDept;
    private TreeViewAdapter adapter;
    private List<TreeNode> treeNodes;
    private TextView tvCommit;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_activity_dept_tree;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvDept = findViewById(R.id.rvDept);
        tvCommit = findViewById(R.id.tvCommit);
    }

    //显示树的方式：默认显示整个树的结构  isByCur:显示下级  isByMine：显示常用
    public static void startActivity(Context context, boolean isByCur, boolean isByMine) {
        Intent intent = new Intent(context, DeptTreeActivity.class);
        intent.putExtra(IS_BY_CUR, isByCur);
        intent.putExtra(IS_BY_MINE, isByMine);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mPresenter = new WorkPresenter(this);
        // IS_BY_CUR wins over IS_BY_MINE when both are true; with neither set, the full list is
        // requested with argument 1.
        if (getIntent().getBooleanExtra(IS_BY_CUR, false)) {
            mPresenter.getAllDeptByCurDeptId();
        } else if (getIntent().getBooleanExtra(IS_BY_MINE, false)) {
            mPresenter.getDeptGroupTree();
        } else {
            mPresenter.getDeptList(1);
        }

        // The adapter starts empty and uses DeptViewBinder for its rows; getDeptList fills it
        // later through notifyData.
        adapter = new TreeViewAdapter(new ArrayList<>(), Arrays.<TreeViewBinder>asList(new DeptViewBinder())) {
            @Override
            public void toggleClick(final TreeViewBinder.ViewHolder viewHolder, View view, boolean isExpand, TreeNode treeNode) {
                if (isExpand) {
                    adapter.lastToggleClickToggle();
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(final TreeViewBinder.ViewHolder viewHolder, View view, boolean isExpand, TreeNode treeNode) {
            }

            @Override
            public void itemClick(TreeViewBinder.ViewHolder viewHolder, View view, TreeNode node) {
                // name stays null when the node's value is not a DeptNode.
                String name = null;
                LayoutItem layoutItem = (LayoutItem) node.getValue();
                if (layoutItem instanceof DeptNode) {

                    name = ((DeptNode) layoutItem).getName();
                }
                Toast.makeText(DeptTreeActivity.this, name, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void checked(TreeViewBinder.ViewHolder viewHolder, View view, boolean isChecked, TreeNode treeNode) {

            }
        };
        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.setAdapter(adapter);
        tvCommit.setOnClickListener(view -> {
            // treeNodes is null until getDeptList has built it, so a tap before the data arrives
            // posts null.
            EventBus.getDefault().post(new MainEvent<>(MainEvent.DEPARTMENT_IDS, treeNodes));
            finish();
        });
    }

    @Override
    public void getDeptList(List<Department> list) {
        // Checks the same flags as initData: in the current-department and full-list cases only
        // the first entry's children are shown, while the group-tree case shows every entry.
        if (getIntent().getBooleanExtra(IS_BY_CUR, false)) {
            // A null or empty list, or a null first entry, leaves the previous tree and treeNodes
            // untouched.
            if (list == null||list.isEmpty()||list.get(0)==null) {
                return;
            }
            treeNodes = initTreeNode(list.get(0).getChildren());
            adapter.notifyData(treeNodes);
        } else if (getIntent().getBooleanExtra(IS_BY_MINE, false)) {
            // Only null is rejected here; an empty list gives an empty tree.
            if (list == null) {
                return;
            }
            treeNodes = initTreeNode(list);
            adapter.notifyData(treeNodes);
        } else {
            if (list == null||list.isEmpty()||list.get(0)==null) {
                return;
            }
            treeNodes = initTreeNode(list.get(0).getChildren());
            adapter.notifyData(treeNodes);
        }
    }

    /**
     * Returns null for null input. Each Department becomes a TreeNode holding a DeptNode with its
     * id and name; non-leaf departments recurse into their children, so two non-leaf departments
     * with three leaves each yield 2 nodes with 3 child nodes apiece. Leaf departments get no
     * child list set.
     */
    private List<TreeNode> initTreeNode(List<Department> children) {
        if (children == null) {
            return null;
        }
        List<TreeNode> treeNodes = new ArrayList<>();
        for (int i = 0; i < children.size(); i++) {
            Department department = children.get(i);
            TreeNode<DeptNode> treeNode = new TreeNode<>(new DeptNode(department.getId(), department.getName()));
            if (!department.isLeaf()) {
                treeNode.setChildNodes(initTreeNode(department.getChildren()));
            }
            treeNodes.add(treeNode);
        }
        return treeNodes;
    }
}
