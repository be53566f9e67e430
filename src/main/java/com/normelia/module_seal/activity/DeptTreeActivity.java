/*
 * Shows the department hierarchy as an expandable list so the user can pick one department.
 * initData creates a SealPresenter bound to this view and requests the department list.
 * getDeptList, the IDeptView callback, turns the first department's children into TreeNode objects
 * with the recursive initTreeNode and hands them to the adapter. Tapping an item posts a MainEvent
 * tagged DEPARTMENT_ID with that node on the default EventBus and closes the screen.
 */
package com.normelia.module_seal.activity;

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
import com.normelia.module_seal.R;
import com.normelia.module_seal.adapter.LeafViewBinder;
import com.normelia.module_seal.adapter.RootViewBinder;
import com.normelia.module_seal.model.LeafDeptNode;
import com.normelia.module_seal.model.RootDeptNode;
import com.normelia.module_seal.presenter.SealPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DeptTreeActivity extends WGAActivity<SealPresenter> implements IDeptView {

    private RecyclerView rvDept;
    /**
     * An anonymous TreeViewAdapter subclass created in initData; its overrides reach it through
     * DeptTreeActivity.this.adapter.
     */
    private TreeViewAdapter adapter;
    private TextView tvCommit;
    /**
     * The most recently built tree; it is replaced on each getDeptList call.
     */
    private List<TreeNode> treeNodes;

    @Override
    public int intiLayout() {
        return R.layout.development_zone_seal_activity_dept_tree;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("来文单位");
        rvDept = findViewById(R.id.rvDept);
        tvCommit = findViewById(R.id.tvCommit);
        // The commit button stays hidden, so the choice is returned by tapping an item.
        tvCommit.setVisibility(View.GONE);
    }

    /**
     * Static launcher that starts this screen with a plain Intent and no extras.
     */
    public static void startActivity(Context context){
        context.startActivity(new Intent(context,DeptTreeActivity.class));
    }
    @Override
    public void initData() {
        // The presenter receives this activity as its view, and getDeptList is where the
        // department list it requests is handled.
        mPresenter = new SealPresenter(this);
        mPresenter.getDeptListExceptDeptId(null);
        // The adapter starts with an empty list, and notifyData in getDeptList replaces it. It is
        // given RootViewBinder for branch nodes and LeafViewBinder for leaf nodes.
        adapter = new TreeViewAdapter(new ArrayList<>(), Arrays.asList(new RootViewBinder(), new LeafViewBinder())) {
            @Override
            public void toggleClick(TreeViewBinder.ViewHolder holder, View view, boolean toggle, TreeNode treeNode) {
                if (toggle){
                    DeptTreeActivity.this.adapter.lastToggleClickToggle();
                }else {
                    DeptTreeActivity.this.adapter.lastToggleClickToggle();
                }
            }

            @Override
            public void toggled(TreeViewBinder.ViewHolder holder, View view, boolean toggle, TreeNode treeNode) {

            }

            @Override
            public void checked(TreeViewBinder.ViewHolder holder, View view, boolean checked, TreeNode treeNode) {

            }

            @Override
            public void itemClick(TreeViewBinder.ViewHolder holder, View view, TreeNode treeNode) {
                // The listener receives the clicked TreeNode itself, so it must read the
                // RootDeptNode or LeafDeptNode inside it.
                EventBus.getDefault().post(new MainEvent<TreeNode>(MainEvent.DEPARTMENT_ID, treeNode));
                // Closing right after posting returns the user to the screen that opened the
                // picker.
                finish();
            }
        };
        rvDept.setLayoutManager(new LinearLayoutManager(this));
        rvDept.setAdapter(adapter);
        tvCommit.setOnClickListener(view -> {
            EventBus.getDefault().post(new MainEvent<List<TreeNode>>(9, treeNodes));
            finish();
        });
    }

    @Override
    public void getDeptList(List<Department> deptList) {
        // Only the children of the first department are shown, not that department itself. An
        // empty list, or a null first entry, leaves the tree empty.
        if (!deptList.isEmpty() && deptList.get(0) != null) {
            treeNodes = initTreeNode(deptList.get(0).getChildren());
            adapter.notifyData(treeNodes);
        }
    }

    /**
     * Builds one TreeNode per department, keeping input order, and recurses into children. For
     * example, a list holding branch A with children [leaf B] yields a RootDeptNode A whose child
     * nodes are [LeafDeptNode B].
     */
    private List<TreeNode> initTreeNode(List<Department> deptList) {
        // A null list gives null, not an empty list, so a branch whose children are null gets null
        // child nodes.
        if (deptList == null) return null;
        List<TreeNode> data = new ArrayList<>();
        for (Department deptInfo : deptList) {
            // isLeaf decides which node type, and so which binder, each department gets.
            if (!deptInfo.isLeaf()) {
                TreeNode<RootDeptNode> root = new TreeNode<>(
                        new RootDeptNode(deptInfo.getId(), deptInfo.getName())
                );
                root.setChildNodes(initTreeNode(deptInfo.getChildren()));
                data.add(root);
            } else {
                data.add(new TreeNode<>(new LeafDeptNode(deptInfo.getId(), deptInfo.getName())));
            }
        }
        return data;
    }


}
