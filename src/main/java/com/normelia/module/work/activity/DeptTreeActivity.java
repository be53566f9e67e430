/*
 * Lets the user browse and check departments in a tree. The launch extras decide which presenter
 * call fetches the departments: IS_BY_CUR, IS_BY_MINE, or the default getDeptList(1). Every answer
 * comes back through the IDeptView callback getDeptList, which turns it into TreeNode lists with
 * the recursive initTreeNode and hands them to the adapter. Ids passed in SELECTED_DEPT_ID start
 * out checked. Tapping the commit text posts the node list on EventBus and closes the screen.
 */
package com.normelia.module.work.activity;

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
import com.normelia.module.work.R;
import com.normelia.module.work.adapter.DeptViewBinder;
import com.normelia.module.work.model.DeptNode;
import com.normelia.module.work.presenter.WorkPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择部门
 */
public class DeptTreeActivity extends WGAActivity<WorkPresenter> implements IDeptView {

    private RecyclerView rvDept;
    private TextView tvCommit;
    private TreeViewAdapter adapter;
    /**
     * Top-level nodes last built by getDeptList; null until a non-null response arrives, and
     * posted as is on commit.
     */
    private List<TreeNode> treeNodes;
    public static final String SELECTED_DEPT_ID = "selected_dept_id";
    /**
     * Department ids to show as checked. initData replaces this with the SELECTED_DEPT_ID extra,
     * which is null when the screen is launched through the boolean overload; initTreeNode allows
     * for that null.
     */
    private ArrayList<Integer> selectedList = new ArrayList<>();
    public static final String IS_BY_CUR = "is_by_cur";
    public static final String IS_BY_MINE = "is_by_mine";

    @Override
    public int intiLayout() {
        return R.layout.work_activity_dept_tree;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rvDept = findViewById(R.id.rvDept);
        tvCommit = findViewById(R.id.tvCommit);
    }

    /**
     * Launches without preselected ids. If both flags are true, isByCur wins, because initData and
     * getDeptList test it first.
     */
    public static void startActivity(Context context, boolean isByCur, boolean isByMine) {
        Intent intent = new Intent(context, DeptTreeActivity.class);
        intent.putExtra(IS_BY_CUR, isByCur);
        intent.putExtra(IS_BY_MINE, isByMine);
        context.startActivity(intent);
    }


    /**
     * Launches with the given ids pre-checked. Neither flag is set, so the default getDeptList(1)
     * source is used.
     */
    public static void startActivity(Context context, ArrayList<Integer> deptIdList) {
        Intent intent = new Intent(context, DeptTreeActivity.class);
        intent.putIntegerArrayListExtra(SELECTED_DEPT_ID, deptIdList);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        mPresenter = new WorkPresenter(this);
        // Only one source is requested, chosen in the same flag order that getDeptList uses to
        // read the answer.
        if (getIntent().getBooleanExtra(IS_BY_CUR, false)) {
            mPresenter.getAllDeptByCurDeptId();
        } else if (getIntent().getBooleanExtra(IS_BY_MINE, false)) {
            mPresenter.getDeptGroupTree();
        } else {
            mPresenter.getDeptList(1);
        }

        selectedList = getIntent().getIntegerArrayListExtra(SELECTED_DEPT_ID);
        adapter = new TreeViewAdapter(
                new ArrayList<>(), Arrays.asList(
                new DeptViewBinder()
        )) {
            @Override
            public void itemClick(TreeViewBinder.ViewHolder viewHolder, View view, TreeNode model) {
                // Shows the tapped department's name; for a node value that is not a DeptNode the
                // toast text stays null.
                LayoutItem value = model.getValue();
                String s = null;
                if (value instanceof DeptNode) {
                    s = ((DeptNode) value).getName();
                }
                Toast.makeText(DeptTreeActivity.this, s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void toggleClick(TreeViewBinder.ViewHolder viewHolder, View view, boolean isToggle, TreeNode model) {
                // Either toggle direction calls lastToggleClickToggle on the adapter.
                if (isToggle) {
                    adapter.lastToggleClickToggle();
                } else {
                    adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void checked(TreeViewBinder.ViewHolder viewHolder, View view, boolean isToggle, TreeNode model) {
            }

            @Override
            public void toggled(TreeViewBinder.ViewHolder viewHolder, View view, boolean isToggle, TreeNode model) {

            }
        };
        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.setAdapter(adapter);

        tvCommit.setOnClickListener(view -> {
            // Posts a MainEvent with code 9 carrying the full node list, checked or not, in
            // whatever checked state the nodes hold at that moment.
            EventBus.getDefault().post(new MainEvent<List<TreeNode>>(9, treeNodes));
            finish();
        });


    }

    @Override
    public void getDeptList(List<Department> departmentList) {
        // In by-current-department mode the first element is treated as a root and skipped; only
        // its children become top-level rows.
        if (getIntent().getBooleanExtra(IS_BY_CUR, false)) {
            if (departmentList == null || departmentList.isEmpty() || departmentList.get(0) == null) {
                return;
            }
            treeNodes = initTreeNode(departmentList.get(0).getChildren());
            adapter.notifyData(treeNodes);
        } else if (getIntent().getBooleanExtra(IS_BY_MINE, false)) {
            // In group-tree mode the returned list itself forms the top level, so an empty list is
            // accepted and yields an empty tree.
            if (departmentList == null) {
                return;
            }
            treeNodes = initTreeNode(departmentList);
            adapter.notifyData(treeNodes);
        } else {
            // In the default mode, as in the by-current mode, the first element's children become
            // the top level.
            if (departmentList == null || departmentList.isEmpty() || departmentList.get(0) == null) {
                return;
            }
            treeNodes = initTreeNode(departmentList.get(0).getChildren());
            adapter.notifyData(treeNodes);
        }
    }

    private List<TreeNode> initTreeNode(List<Department> departmentList) {
        // A null list yields null rather than an empty list, both at the top level and for a child
        // list passed down by the recursion.
        if (departmentList == null) {
            return null;
        }
        List<TreeNode> treeNodes = new ArrayList<>();
        for (Department department : departmentList) {
            TreeNode<DeptNode> node = new TreeNode<>(new DeptNode(department.getId(), department.getName()));
            // For example, with selectedList [3, 7], the departments with id 3 and id 7 start
            // checked wherever they appear in the tree.
            if (selectedList != null && selectedList.contains(department.getId())) {
                node.setChecked(true);
            }
            // Only non-leaf departments get child nodes, built by recursing into getChildren;
            // leaves keep none.
            if (!department.isLeaf()) {
                node.setChildNodes(initTreeNode(department.getChildren()));
            }
            treeNodes.add(node);
        }
        return treeNodes;
    }
}
