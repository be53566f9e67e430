/*
 * Lets the user pick a destination folder, then moves or copies one or more items into it, within
 * or between the personal disk and the department disk. Intent extras decide the operation and
 * which folder tree the presenter loads. The loaded tree arrives in loadFolderTree, which adds a
 * synthetic top-level node to a breadcrumb strip and lists that node's children. Tapping a row
 * selects it, tapping its drill-down view selects it and opens it, and tapping a breadcrumb climbs
 * back up; all three paths write the chosen target into the shared field pid. The confirm button
 * sends pid to one of several presenter calls, and most success callbacks close the screen after
 * posting an EventBus event or showing a toast.
 */
package com.normelia.module.clouddisk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.adapter.FolderListAdapter;
import com.normelia.module.clouddisk.adapter.FolderNameListAdapter;
import com.normelia.module.clouddisk.bean.FileNodeTree;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.view.IMoveOrCopyView;
import com.normelia.module.clouddisk.view.IMultiHandleView;
import com.normelia.module.clouddisk.view.INewFolderView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.ConfigUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoveOrCopyActivity extends WGAActivity<CloudDiskPresenter> implements IMoveOrCopyView, INewFolderView, IMultiHandleView {
    public static final String ACTION_MOVE_OR_COPY = "move_or_copy";
    public static final String VALUE_COPY = "copy";
    public static final String VALUE_MOVE = "move";
    private String action;
    private FolderNameListAdapter folderNameListAdapter;
    private FolderListAdapter mAdapter;
    private CloudDiskPresenter presenter;
    /**
     * Guid of the chosen destination. An empty string means the top level; it is the starting
     * value and is also set by a tap on the first breadcrumb. It is null after checkIsLegitimate
     * rejects a choice.
     */
    private String pid = "";
    /**
     * Guids that may not be chosen as a destination; checkIsLegitimate rejects any pid equal to
     * one of them.
     */
    private ArrayList<String> parentIds;
    private RecyclerView rcvFolderNameList;
    private RecyclerView rcvFolderList;
    private Button btnMoveOrCopy;
    private Button btnNewCreatFolder;
    public static final String FILE_GUID = "file_guid";
    public static final String FILE_PARENT_IDS = "file_parent_id";
    public static String FILE_ADAPTER_POSITION = "adapter_position";
    public static String FILE_FROM = "file_from";
    /**
     * Guid of the item being moved or copied, or several guids joined by commas; checkIsLegitimate
     * splits on the comma so that none of them can become its own destination.
     */
    private String fileGuid;
    /**
     * Read with a default of 0. In the department move branch, -1 means there is no row position,
     * and the overload without a position is called.
     */
    private int adapterPosition;
    private int fileFrom;
    public static String FILE_DEPARTMENT_ACTION = "file_department_action";
    private String fileDepartmentAction;
    public static String ACTION_MOVE_TO_DEPARTMENT = "move2department";
    public static String ACTION_COPY_TO_DEPARTMENT = "copy2department";
    public static String ACTION_COPY_TO_ALLFILE = "move2AllFile";
    public static String MARK_FROM_MULTI = "file_from";
    /**
     * Compared only against MARK_FROM_MULTI itself; when the extra holds exactly that string, a
     * move uses the moveNode overload that takes no adapter position.
     */
    private String markFromMulti;

    @Override
    public int intiLayout() {
        return R.layout.activity_move_or_copy;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rcvFolderNameList = findViewById(R.id.rcvFolderNameList);
        rcvFolderList = findViewById(R.id.rcvFolderList);
        btnMoveOrCopy = findViewById(R.id.btnMoveOrCopy);
        btnNewCreatFolder = findViewById(R.id.btnNewCreatFolder);
        btnMoveOrCopy.setOnClickListener(this);
        btnNewCreatFolder.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // parseIntent must run first because the tree choice below and every later presenter call
        // read the extras it stores. It also writes to btnMoveOrCopy, so initView must already
        // have assigned that button.
        parseIntent();
        presenter = new CloudDiskPresenter(this);
        // Loads the department tree when the source is the department disk with any department
        // action except ACTION_COPY_TO_ALLFILE, or when copying into the department from anywhere.
        // Otherwise it loads the personal tree; for example, a department item with
        // ACTION_COPY_TO_ALLFILE loads the personal tree, where its target lies.
        if (fileFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK && !StringUtils.isEmpty(fileDepartmentAction) && !fileDepartmentAction.equals(ACTION_COPY_TO_ALLFILE)) {
            presenter.getDeptNodeTree();
        } else if (!StringUtils.isEmpty(fileDepartmentAction) && fileDepartmentAction.equals(ACTION_COPY_TO_DEPARTMENT)) {
            presenter.getDeptNodeTree();
        } else {
            presenter.getMineNodeTree();
        }
        initFolderList();
        initFolderNameList();
    }

    /**
     * Breadcrumb path from the synthetic top-level node added by loadFolderTree down to the folder
     * whose children are listed; toNextLevel appends to it and the breadcrumb click handler
     * truncates it.
     */
    private List<FileNodeTree> folderNameList = new ArrayList<>();

    private void initFolderNameList() {
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvFolderNameList.setLayoutManager(manager);
        folderNameListAdapter = new FolderNameListAdapter(this, R.layout.deptname_list_item);
        rcvFolderNameList.setAdapter(folderNameListAdapter);
        folderNameListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder viewHolder, int position) {
                FileNodeTree fileNodeTree = folderNameListAdapter.getDatas().get(position);
                // Removes every entry after the tapped one, so the tapped folder becomes the last
                // breadcrumb. With [top, A, B], tapping A (1) removes only index 2. Tapping top
                // (0) removes index 2 and then index 1, counting down so earlier indexes stay
                // valid. Tapping the last entry removes nothing.
                if ((position + 1) == folderNameListAdapter.getDatas().size() - 1) {
                    //点击的是最后一个child,只需要remove最后一个child
                    folderNameList.remove(position + 1);
                } else {
                    for (int i = folderNameListAdapter.getDatas().size() - 1; i > position; i--) {
                        folderNameList.remove(i);
                    }
                }
                folderNameListAdapter.notifyDataSetChanged();
                // The tapped entry becomes the target; position 0 is the synthetic top level.
                pid = position == 0 ? "" : fileNodeTree.getGuid();
                // Refills the folder list with the tapped node's children, so after a climb the
                // rows show that folder's contents.
                mAdapter.clearItems();
                mAdapter.addAll(fileNodeTree.getChildren());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private void initFolderList() {
        mAdapter = new FolderListAdapter(this, R.layout.clouddisk_folder_item) {
            @Override
            public void convert(ViewHolder holder, FileNodeTree fileNodeTree, int position) {
                super.convert(holder, fileNodeTree, position);
                ImageView ivCheck = holder.getView(R.id.ivCheck);
                TextView tvFolderName = holder.getView(R.id.tvFolderName);
                TextView tvInferior = holder.getView(R.id.tvInferior);
                tvFolderName.setText(fileNodeTree.getLabel());
                // Leaf folders hide the drill-down view because there are no subfolders to open.
                if (fileNodeTree.isLeaf()) {
                    tvInferior.setVisibility(View.GONE);
                } else {
                    tvInferior.setVisibility(View.VISIBLE);
                }
                if (fileNodeTree.isChecked()) {
                    ivCheck.setImageResource(R.drawable.comm_icon_checked);
                } else {
                    ivCheck.setImageResource(R.drawable.comm_icon_unchecked);
                }
                // Drilling into a folder also makes it the destination. Its guid is first checked
                // against the forbidden guids; only if it is accepted does pid take that guid
                // before its children replace the list.
                tvInferior.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fileNodeTree.isChecked()) {
                            //不是去选中item,而是去选中里面的孩子
                            pid = null;
                            fileNodeTree.setChecked(false);
                        }
                        if (!checkIsLegitimate(fileNodeTree.getGuid(), fileNodeTree)) return;
                        btnMoveOrCopy.setEnabled(true);
                        pid = fileNodeTree.getGuid();
                        toNextLevel(fileNodeTree);
                    }
                });
                // The drill-down view is disabled while its row is checked.
                tvInferior.setEnabled(!fileNodeTree.isChecked());
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                FileNodeTree fileNodeTree = mAdapter.getDatas().get(position);
                pid = fileNodeTree.getGuid();
                // Unchecks every row before toggling the tapped one, so at most one row in the
                // list is checked. The toggle always ends in the checked state, because the tapped
                // row was unchecked in the loop too.
                for (FileNodeTree node : mAdapter.getDatas()) {
                    node.setChecked(false);
                }
                fileNodeTree.setChecked(!fileNodeTree.isChecked());
                //检测是否合法
                if (!checkIsLegitimate(pid, fileNodeTree))
                    return;

                // Only an accepted choice enables the button and refreshes the rows; a rejected
                // choice has already disabled the button and reset pid inside checkIsLegitimate.
                btnMoveOrCopy.setEnabled(true);
                mAdapter.notifyDataSetChanged();
            }
        };
        ConfigUtils.configRecycleView(rcvFolderList);
        rcvFolderList.setAdapter(mAdapter);
    }

    /**
     * Pushes the folder onto the breadcrumb and shows its children; callers set pid before calling
     * this.
     */
    private void toNextLevel(FileNodeTree fileNodeTree) {
        folderNameList.add(fileNodeTree);
        folderNameListAdapter.notifyDataSetChanged();
        mAdapter.clearItems();
        mAdapter.addAll(fileNodeTree.getChildren());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns false and clears the selection when pid is one of the items being moved or copied,
     * or one of parentIds. The parameter pid shadows the field, and the field is the one set to
     * null on rejection. A single guid is compared directly; a comma-joined list is split and each
     * entry is compared.
     */
    private boolean checkIsLegitimate(String pid, FileNodeTree fileNodeTree) {
        if (fileGuid.contains(",")) {
            String[] split = fileGuid.split(",");
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals(pid)) {
                    toastShort("不能移动到此文件夹");
                    this.pid = null;
                    fileNodeTree.setChecked(false);
                    btnMoveOrCopy.setEnabled(false);
                    return false;
                }
            }
        } else {
            if (fileGuid.equals(pid)) {
                toastShort("不能移动到此文件夹");
                this.pid = null;
                fileNodeTree.setChecked(false);
                btnMoveOrCopy.setEnabled(false);
                return false;
            }
        }

        // Runs only after the guid test passes, so a destination is accepted only if it clears
        // both lists.
        for (int i = 0; i < parentIds.size(); i++) {
            if (pid.equals(parentIds.get(i))) {
                toastShort("不能移动到此文件夹");
                this.pid = null;
                btnMoveOrCopy.setEnabled(false);
                fileNodeTree.setChecked(false);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.btnMoveOrCopy) {
            if (!StringUtils.isEmpty(action) && action.equals(VALUE_COPY)) {
                // Copy routing works in four steps. A department source with
                // ACTION_COPY_TO_DEPARTMENT copies within the department disk. A department source
                // with ACTION_COPY_TO_ALLFILE calls departmentDiskMove2AllFile with the row
                // position. Any other source with ACTION_COPY_TO_DEPARTMENT copies into the
                // department disk. Everything else goes to copyNode.
                if (fileFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK && !StringUtils.isEmpty(fileDepartmentAction) && fileDepartmentAction.equals(ACTION_COPY_TO_DEPARTMENT)) {
                    presenter.departmentDiskCopy2DepartmentDisk(fileGuid, pid);
                } else if (fileFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK && !TextUtils.isEmpty(fileDepartmentAction) && fileDepartmentAction.equals(ACTION_COPY_TO_ALLFILE)) {
                    presenter.departmentDiskMove2AllFile(adapterPosition, fileGuid, pid);
                } else if (!TextUtils.isEmpty(fileDepartmentAction) && fileDepartmentAction.equals(ACTION_COPY_TO_DEPARTMENT)) {
                    toastShort("移动到部门网盘");
                    presenter.allFileCopy2DepartmentDisk(fileGuid, pid);
                } else {
                    presenter.copyNode(fileGuid, pid);
                }
            } else if (!StringUtils.isEmpty(action) && action.equals(VALUE_MOVE)) {
                // Move routing works in three steps. A department move uses the position overload
                // unless adapterPosition is -1. If it is not a department move, the multi mark
                // selects the moveNode without a position. Otherwise moveNode gets adapterPosition
                // together with the guid.
                if (fileFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK && !TextUtils.isEmpty(fileDepartmentAction) && fileDepartmentAction.equals(ACTION_MOVE_TO_DEPARTMENT)) {
                    if (adapterPosition != -1) {
                        presenter.departmentDiskMove2DepartmentDisk(adapterPosition, fileGuid, pid);
                    } else {
                        presenter.departmentDiskMove2DepartmentDisk(fileGuid, pid);
                    }
                } else if (!TextUtils.isEmpty(markFromMulti) && markFromMulti.equals(MARK_FROM_MULTI)) {
                    presenter.moveNode(fileGuid, pid);
                } else {
                    presenter.moveNode(adapterPosition, fileGuid, pid);
                }
            }
        } else if (view.getId() == R.id.btnNewCreatFolder) {
            // An empty or null pid, as at the top level or after a rejection, creates the new
            // folder with an empty parent guid.
            if (TextUtils.isEmpty(pid)) {
                presenter.showNewFoloderDialog(this, getLayoutInflater(), "", 110);
            } else {
                presenter.showNewFoloderDialog(this, getLayoutInflater(), pid, 110);
            }
        }
    }

    private void parseIntent() {
        // Also sets the title and button label to match the operation; a missing or unknown action
        // leaves both unchanged.
        action = getIntent().getStringExtra(ACTION_MOVE_OR_COPY);
        if (!StringUtils.isEmpty(action)) {
            if (action.equals(VALUE_COPY)) {
                setTitle("复制到");
                btnMoveOrCopy.setText("复制");
            } else if (action.equals(VALUE_MOVE)) {
                setTitle("移动到");
                btnMoveOrCopy.setText("移动");
            }
        }
        fileGuid = getIntent().getStringExtra(FILE_GUID);
        parentIds = getIntent().getStringArrayListExtra(FILE_PARENT_IDS);
        // Both int extras default to 0 when absent.
        adapterPosition = getIntent().getIntExtra(FILE_ADAPTER_POSITION, 0);
        fileFrom = getIntent().getIntExtra(FILE_FROM, 0);
        fileDepartmentAction = getIntent().getStringExtra(FILE_DEPARTMENT_ACTION);
        markFromMulti = getIntent().getStringExtra(MARK_FROM_MULTI);
    }

    @Override
    public void loadFolderTree(List<FileNodeTree> fileNodeTreeList) {
        // The synthetic top-level node gets no guid here, which is why the breadcrumb handler maps
        // position 0 to an empty pid instead of reading the node's guid. The node is appended to
        // folderNameList rather than replacing it.
        FileNodeTree totalFileNode = new FileNodeTree();
        totalFileNode.setChildren(fileNodeTreeList);
        totalFileNode.setLabel("全部");
        folderNameList.add(totalFileNode);
        folderNameListAdapter.setDatas(folderNameList);
        folderNameListAdapter.notifyDataSetChanged();
        mAdapter.clearItems();
        mAdapter.addAll(fileNodeTreeList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCopyNodeSuccess() {
        toastShort("复制成功");
        finish();
    }

    @Override
    public void onMoveNodeSuccess() {
        // This overload reports the activity's own adapterPosition, while the overload below
        // reports the position the presenter passes back.
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_MINE_FILE_MOVE2_MINE_FILE_SUCCESS, adapterPosition));
        finish();
    }

    @Override
    public void onMoveNodeSuccess(int position) {
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_MOVE_SUCCESS, position));
        finish();
    }

    @Override
    public void onAllFileCopy2DepartmentDiskSuccess() {
        toastShort("操作成功");
        finish();
    }

    @Override
    public void onDepartmentDiskMove2AllFileSuccess(int PositionFormAdapter) {
        // Passes the presenter-supplied row position on in the department-to-all-files event.
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_DEPARTMENTDISK_MOVE2_ALLFILE_SUCCESS, PositionFormAdapter));
        finish();
    }

    @Override
    public void onDepartmentDiskMove2DepartmentDiskSuccess(int position) {
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_DEPARTMENTDISK_MOVE2_DEPARTMENTDISK_SUCCESS, position));
        finish();
    }

    @Override
    public void onDepartmentDiskCopy2DepartmentDiskSuccess() {
        // Closes without a toast or event.
        finish();
    }

    @Override
    public void onMultiDeleteSuccess() {

    }

    @Override
    public void onMultiMoveSuccess() {
        // Posts the multi-move event with the activity's adapterPosition.
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_DEPARTMENTDISK_MULTI_MOVE2_DEPARTMENTDISK_SUCCESS, adapterPosition));
        finish();
    }

    @Override
    public void onNewFolderSuccess() {
        // After a folder is created, fetches the whole tree again with the same source choice as
        // initData, and loadFolderTree refills both lists. pid is not reset here.
        folderNameListAdapter.clearItems();
        mAdapter.clearItems();
        if (fileFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK && !StringUtils.isEmpty(fileDepartmentAction) && !fileDepartmentAction.equals(ACTION_COPY_TO_ALLFILE)) {
            presenter.getDeptNodeTree();
        } else if (!StringUtils.isEmpty(fileDepartmentAction) && fileDepartmentAction.equals(ACTION_COPY_TO_DEPARTMENT)) {
            presenter.getDeptNodeTree();
        } else {
            presenter.getMineNodeTree();
        }
    }
}
