/*
 * Shows the department cloud-disk file list and routes user actions through a CloudDiskPresenter,
 * which reports back through the view interfaces this activity implements. The list is loaded by
 * requestDepartmentFile, which builds its query from the current sort choice. Pull-to-refresh,
 * sorting, new folders, deletes, uploads and several event-bus messages all end by calling it
 * again. A multi-select mode, flagged by the adapter's isShowBottomMenu field, slides in a footer
 * with delete, move and select-all actions and disables refresh and filtering until it ends.
 * Uploads pass a storage permission check and a picker, then show a non-cancelable progress dialog
 * and send the files one at a time, each started from the previous file's success callback.
 */
package com.normelia.module.clouddisk.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.adapter.DepartmentDiskAdapter;
import com.normelia.module.clouddisk.adapter.FileUploadAdapter;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.bean.UploadFileInfo;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.utils.DiskUtils;
import com.normelia.module.clouddisk.view.IClouddiskUploadFileView;
import com.normelia.module.clouddisk.view.IDepartmentDiskView;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.IMultiHandleView;
import com.normelia.module.clouddisk.view.INewFolderView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.module.common.widget.circledialog.TextDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 部门网盘页面
 */
public class DepartmentDiskActivity extends WGAActivity<CloudDiskPresenter>
        implements IDepartmentDiskView, IGeneralView, INewFolderView, IMultiHandleView, IClouddiskUploadFileView {

    /**
     * Passed to the presenter's new-folder dialog, filter popup and move/copy screen so they know
     * the request comes from this page; it has the same value as deleteFrom.
     */
    public static final int FROM_DEPARTMENT_DISK = 0x77;
    /**
     * Passed to jump2MoveOrCopyActivity where a single-item move would pass a list position.
     */
    public static int MARK_DEP_MULTI_SELECT = -1;
    private TextView tvMultiSelect, tvFiltrate;
    /**
     * Dim overlay shown whenever a popup opens from this page; recoverBackgroundAlpha hides it
     * again.
     */
    private View mask;

    private TextView tvSort;
    private LinearLayout llSort;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rcvFileList;
    private DepartmentDiskAdapter mAdapter;
    private LinearLayout llFooter;
    private TextView tvDeleteFile, tvAllSelect, tvMoveFile;
    private CloudDiskPresenter presenter;
    private View divider;
    private MaskView maskView;
    /**
     * The upload progress dialog; it is dismissed when the queue empties, when an upload fails,
     * when space runs out or when a load fails.
     */
    private AlertDialog alertDialog;

    /**
     * 时间排序(1)或者名称排序(2)
     */
    private int timeOrLetter = CloudDiskPresenter.SORT_BY_TIME;   //初始时间排序
    /**
     * Tracks whether every row is selected; it decides which way the select-all button toggles and
     * which label it shows.
     */
    private boolean isAllSelected = false;
    /**
     * Source tag handed to the long-click popup for both the more button and the long press.
     */
    private static final int deleteFrom = 0x77;

    /**
     * Upper bound passed to the photo/video picker.
     */
    private int MAX_FILE_COUNT = 9;
    /**
     * Paths chosen in the latest pick; cleared before a picker opens and replaced by a new list
     * when results arrive.
     */
    private ArrayList<String> filePaths = new ArrayList<>();
    private FileUploadAdapter fileUploadAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_department_disk;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        llSort = findViewById(R.id.llSort);
        tvMultiSelect = findViewById(R.id.tvMultiSelect);
        tvFiltrate = findViewById(R.id.tvFiltrate);

        divider = findViewById(R.id.divider);
        tvSort = findViewById(R.id.tv_sort);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rcvFileList = findViewById(R.id.rcvFileList);
        llFooter = findViewById(R.id.ll_footer);
        tvDeleteFile = findViewById(R.id.tvDeleteFile);
        tvAllSelect = findViewById(R.id.tvAllSelect);

        tvMoveFile = findViewById(R.id.tvMoveFile);
        mask = findViewById(R.id.mask);
        maskView = findViewById(R.id.maskview);
        llSort.setOnClickListener(this);
        tvMultiSelect.setOnClickListener(this);
        tvFiltrate.setOnClickListener(this);
        tvDeleteFile.setOnClickListener(this);
        tvAllSelect.setOnClickListener(this);
        tvMoveFile.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.clouddisk_title_department_disk));
        // The presenter must exist before the adapter callbacks and the first load at the end of
        // this method, since all of them call into it.
        presenter = new CloudDiskPresenter(this);
        // The initial label follows timeOrLetter, so it matches the sortName of the first request.
        if (timeOrLetter == CloudDiskPresenter.SORT_BY_TIME)
            tvSort.setText("时间排序");
        else
            tvSort.setText("名称排序");
        swipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        // Extends the adapter so each row's more icon opens the same popup as a long press,
        // including the owner flag of that file.
        mAdapter = new DepartmentDiskAdapter(this, R.layout.file_item) {

            @Override
            public void convert(ViewHolder holder, final FileResbean fileResbean, final int position) {
                super.convert(holder, fileResbean, position);
                holder.setOnClickListener(R.id.ivMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mask.setVisibility(View.VISIBLE);
                        // The first child of the content frame is handed to the presenter as the
                        // view the popup is shown against.
                        View view = ((ViewGroup) DepartmentDiskActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                        presenter.showLongClickMenuPopupWindow(DepartmentDiskActivity.this, fileResbean, view, position, deleteFrom, fileResbean.isOwner());
                    }
                });
            }

        };

        ConfigUtils.configRecycleView(rcvFileList);
        rcvFileList.setAdapter(mAdapter);
        requestDepartmentFile();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                FileResbean file = mAdapter.getDatas().get(position);
                // In selection mode a tap toggles the row instead of opening it.
                if (mAdapter.isShowBottomMenu) {
                    // Rows whose isEnable() is false cannot be selected.
                    if (!file.isEnable())
                        return;
                    if (file.isSelected())
                        file.setSelected(false);
                    else
                        file.setSelected(true);
                    // Example: with 3 rows, selecting the third gives a count of 3 equal to the
                    // size, so the button reads deselect-all; unselecting one gives 2 and it reads
                    // select-all again. Both footer buttons show the count.
                    int selectCount = mAdapter.getSelectCount();
                    if (selectCount == mAdapter.getDatas().size()) {
                        isAllSelected = true;
                        tvAllSelect.setText("全不选");
                    } else {
                        isAllSelected = false;
                        tvAllSelect.setText("全选");
                    }
                    tvDeleteFile.setText("删除(" + selectCount + ")");
                    tvMoveFile.setText("移动(" + selectCount + ")");
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Outside selection mode the tap is handed to DiskUtils along with the whole
                    // list and the position.
                    DiskUtils.nodeItemClick(mAdapter.getDatas(), position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder vh, int position) {
                //非编辑模式下可以弹出PopupMenu, 在编辑模式下不需要
                if (!mAdapter.isShowBottomMenu) {
                    mask.setVisibility(View.VISIBLE);
                    View v = ((ViewGroup) DepartmentDiskActivity.this.findViewById(android.R.id.content))
                            .getChildAt(0);
                    presenter.showLongClickMenuPopupWindow(DepartmentDiskActivity.this, mAdapter.getDatas()
                            .get(position), v, position, deleteFrom, mAdapter.getDatas().get(position).isOwner());
                }
                // Returns true even in selection mode, so the long press counts as handled
                // although nothing opens.
                return true;
            }

        });

    }

    /**
     * 请求部门文件
     */
    private void requestDepartmentFile() {
        // Any sort value other than SORT_BY_TIME sends sortName "name"; nodeType 0 and sort false
        // are sent the same way on every request.
        Map<String, Object> map = new HashMap<>();
        if (timeOrLetter == CloudDiskPresenter.SORT_BY_TIME)
            map.put("sortName", "time");
        else
            map.put("sortName", "name");
        map.put("nodeType", 0);
        map.put("sort", false);
        presenter.loadDepartmentFile(map);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_files_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The upload item opens the picture-or-file chooser; the new-folder item opens the
        // presenter's dialog, and a successful create comes back through onNewFolderSuccess.
        if (item.getItemId() == R.id.uploadFile) {
            this.showPopupUpload();
        } else if (item.getItemId() == R.id.newFolder) {
            presenter.showNewFoloderDialog(this, this.getLayoutInflater(), "", FROM_DEPARTMENT_DISK);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Which picker onStoragePermit opens: 0 for photos and videos, 1 for documents, -1 before any
     * choice, which opens nothing.
     */
    private int fileType = -1;

    /**
     * Runs after storage permission is confirmed; the previous selection is cleared before the
     * picker opens.
     */
    @Override
    public void onStoragePermit() {
        super.onStoragePermit();
        if (filePaths != null && filePaths.size() > 0)
            filePaths.clear();
        if (fileType == 0) {
            CommUtils.onPickPhotoVideo(mActivity, filePaths, MAX_FILE_COUNT);
        } else if (fileType == 1) {
            pickAllCommonMultiFileForMime();
        }
    }

    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        // Shows icons in the overflow menu by calling MenuBuilder's setOptionalIconsVisible
        // through reflection. The exact-class check skips other menu types, and a failure is only
        // logged, leaving the menu without icons.
        if (menu != null && menu.getClass() == MenuBuilder.class) {
            try {
                Method m = menu.getClass().getDeclaredMethod(
                        "setOptionalIconsVisible", Boolean.TYPE);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "onMenuOpened...unable to set icons for overflow menu" + e);
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        if (v.getId() == R.id.llSort) {
            //排序
            mask.setVisibility(View.VISIBLE);
            presenter.showSortPopupWindow(timeOrLetter, divider, this);
        } else if (v.getId() == R.id.tvMultiSelect) {
            // Enters selection mode.
            handleAllSelectAction();
        } else if (v.getId() == R.id.tvFiltrate) {
            mask.setVisibility(View.VISIBLE);
            presenter.showFiltrateOptionPopupWindow(this, divider, FROM_DEPARTMENT_DISK);
        } else if (v.getId() == R.id.tvDeleteFile) {
            showConfirmDialog();
        } else if (v.getId() == R.id.tvAllSelect) {
            int selectCount;
            if (isAllSelected) {
                selectCount = mAdapter.setAllSelected(false);
                tvAllSelect.setText("全选");
            } else {
                selectCount = mAdapter.setAllSelected(true);
                tvAllSelect.setText("全不选");
            }
            isAllSelected = !isAllSelected;
            tvDeleteFile.setText("删除(" + selectCount + ")");
            tvMoveFile.setText("移动(" + selectCount + ")");
        } else if (v.getId() == R.id.tvMoveFile) {
            // The selected GUIDs go as one string and their parent ids as a list. The labels reset
            // here, but selection mode stays on until the multi-move success event arrives.
            String fileGuid = mAdapter.getAllSelectedFileGuid();
            ArrayList<String> parentId = mAdapter.getAllSelectedFileParentId();
            presenter.jump2MoveOrCopyActivity(this, "move", fileGuid, parentId, MARK_DEP_MULTI_SELECT, FROM_DEPARTMENT_DISK, MoveOrCopyActivity.ACTION_MOVE_TO_DEPARTMENT);
            tvDeleteFile.setText("删除");
            tvMoveFile.setText("移动");
        }
    }


    /**
     * Asks for confirmation first; the selected GUIDs are read only when the user confirms, and
     * success returns through onMultiDeleteSuccess.
     */
    private void showConfirmDialog() {
        new TextDialog.Builder()
                .setTitle("确定删除当前选中文件吗？").setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String fileGuid = mAdapter.getAllSelectedFileGuid();
                        presenter.deleteDapartMentFile(fileGuid);
                    }
                }).show(getSupportFragmentManager());
    }

    private void handleAllSelectAction() {
        // Does nothing on an empty list, so selection mode never opens without rows.
        if (mAdapter.getDatas() == null || mAdapter.getDatas().size() == 0)
            return;
        complieEnterAnimation();
        tvMultiSelect.setEnabled(false);
        tvFiltrate.setEnabled(false);
        mAdapter.isShowBottomMenu = true;
        // Pull-to-refresh stays off until one of the exit paths re-enables it in
        // complieExitAnimation.
        swipeRefreshLayout.setEnabled(false);    //设置刷新组件不可操作
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // In selection mode, back leaves the mode instead of closing the page.
        if (mAdapter.isShowBottomMenu) {
            complieExitAnimation();
            tvFiltrate.setEnabled(true);
            tvMultiSelect.setEnabled(true);
            mAdapter.isShowBottomMenu = false;
            mAdapter.notifyDataSetChanged();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void loadDepartmentFiles(List<FileResbean> resultDatas) {
        swipeRefreshLayout.setRefreshing(false);   //取消下拉状态
        // An empty or null result shows the empty mask and disables multi-select, then returns.
        // The adapter keeps its old rows and the list is only hidden.
        if (resultDatas == null || resultDatas.size() == 0) {
            maskView.setVisibility(View.VISIBLE);
            rcvFileList.setVisibility(View.INVISIBLE);
            maskView.showEmptyDateView(R.drawable.clouddisk_drawable_empty, "暂无文件");
            tvMultiSelect.setEnabled(false);
            return;
        }
        maskView.setVisibility(View.GONE);
        rcvFileList.setVisibility(View.VISIBLE);
        // The previous rows are replaced, not appended to.
        mAdapter.getDatas().clear();
        mAdapter.addAll(resultDatas);
        mAdapter.notifyDataSetChanged();
        tvMultiSelect.setEnabled(true);

    }

    @Override
    public void onLoadFilesFailed() {
        // A failed load ends the refresh spinner and closes an open upload dialog. The list keeps
        // its current contents.
        swipeRefreshLayout.setRefreshing(false);
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    @Override
    public void removeTargetView(int position) {
        mAdapter.removeItem(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //onEvent方法将在UI主线程执行
    public void onMainThreadEvent(MainEvent event) {
        // A move to all files reloads the list.
        if (event.getCode() == MainEvent.CLOUDDISK_DEPARTMENTDISK_MOVE2_ALLFILE_SUCCESS) {
            int position = (int) event.getValue();
            requestDepartmentFile();
        } else if (event.getCode() == MainEvent.CLOUDDISK_DEPARTMENTDISK_MOVE2_DEPARTMENTDISK_SUCCESS) {
            int position = (int) event.getValue();
            mAdapter.removeItem(position);
        } else if (event.getCode() == MainEvent.CLOUDDISK_DEPARTMENTDISK_MULTI_MOVE2_DEPARTMENTDISK_SUCCESS) {
            requestDepartmentFile();
            exitCompileState();
        }

    }

    /**
     * Leaves selection mode without refreshing rows itself; the caller shown here starts a reload
     * next to it.
     */
    public void exitCompileState() {
        mAdapter.isShowBottomMenu = false;
        complieExitAnimation();
        tvFiltrate.setEnabled(true);
        tvMultiSelect.setEnabled(true);
    }

    @Override
    public void refreshView(int position, BaseFile item) {
        // The item must be a FileResbean, or the cast throws.
        mAdapter.updateItem(position, (FileResbean) item);
    }

    @Override
    public void recoverBackgroundAlpha() {
        mask.setVisibility(View.GONE);
    }

    @Override
    public void onSortChecked(int sortType) {
        // Any value other than SORT_BY_TIME is stored as letter sort; either way the list reloads
        // in the new order.
        if (sortType == CloudDiskPresenter.SORT_BY_TIME) {
            timeOrLetter = CloudDiskPresenter.SORT_BY_TIME;
            tvSort.setText("时间排序");
            requestDepartmentFile();
        } else {
            timeOrLetter = CloudDiskPresenter.SORT_BY_LETTER;
            tvSort.setText("名称排序");
            requestDepartmentFile();
        }
    }

    private void complieEnterAnimation() {
        // Slides the footer up from one full height below its place to its resting position over
        // 500 ms.
        TranslateAnimation transAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0);
        transAnim.setDuration(500);
        llFooter.startAnimation(transAnim);
        llFooter.setVisibility(View.VISIBLE);
    }

    private void complieExitAnimation() {
        // Re-enables pull-to-refresh, so every exit path that uses this animation restores
        // refresh. The footer then slides down by its own height and is gone.
        swipeRefreshLayout.setEnabled(true);    //设置刷新组件可以操作
        TranslateAnimation transAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1.0f);
        transAnim.setDuration(500);
        llFooter.startAnimation(transAnim);
        llFooter.setVisibility(View.GONE);
    }

    @Override
    public void onNewFolderSuccess() {
        requestDepartmentFile();
    }

    @Override
    public void onMultiDeleteSuccess() {
        complieExitAnimation();
        tvDeleteFile.setText("删除");
        tvMoveFile.setText("移动");
        tvFiltrate.setEnabled(true);
        tvMultiSelect.setEnabled(true);
        mAdapter.isShowBottomMenu = false;
        mAdapter.notifyDataSetChanged();
        requestDepartmentFile();
    }

    @Override
    public void onMultiMoveSuccess() {

    }

    @Override
    public void onActivityResultWithFile(int requestCode, int resultCode, Intent data) {
        // Request code 233 returns photo paths under SELECTED_PHOTOS and 234 returns document
        // paths under SELECTED_DOCS; both lead to the same dialog-and-upload flow.
        if (resultCode == Activity.RESULT_OK && data != null) {
            //处理上传图片、文件
            if (requestCode == 233) {//获取图片路径
                this.filePaths = new ArrayList<>();
                filePaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                if (filePaths == null || filePaths.size() == 0)
                    return;
                List<UploadFileInfo> fileInfos = getUploadFileInfos(filePaths);
                showUploadDialog(fileInfos);
            } else if (requestCode == 234) {
                this.filePaths = new ArrayList<>();
                filePaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

                if (filePaths == null || filePaths.size() == 0)
                    return;
                List<UploadFileInfo> fileInfos = getUploadFileInfos(filePaths);
                showUploadDialog(fileInfos);
            }

        }
    }

    @Override
    protected void onPickFilePath(List<String> fileAbsolutePaths) {
        this.filePaths = new ArrayList<>();
        filePaths.addAll(fileAbsolutePaths);

        if (filePaths == null || filePaths.size() == 0)
            return;
        List<UploadFileInfo> fileInfos = getUploadFileInfos(filePaths);
        showUploadDialog(fileInfos);
    }

    private void showPopupUpload() {
        // Records the choice in fileType before the permission check, because onStoragePermit
        // reads it to decide which picker to open.
        final String[] items = {getString(R.string.clouddisk_text_pic_video), getString(R.string.clouddisk_text_file)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, (dialog, which) -> {
            if (which == 0) {
                fileType = 0;
                startStorageWithCheck();
            } else if (which == 1) {
                fileType = 1;
                startStorageWithCheck();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    /**
     * Builds one entry per path in the same order, with size, name, a 100x100 thumbnail and
     * progress set to zero. An empty or null list yields an empty result.
     */
    private List<UploadFileInfo> getUploadFileInfos(List<String> filePaths) {
        List<UploadFileInfo> fileInfos = new ArrayList<>();
        if (filePaths == null || filePaths.size() == 0)
            return fileInfos;
        Iterator<String> iterator = filePaths.iterator();
        while (iterator.hasNext()) {
            String filePath = iterator.next();
            UploadFileInfo info = new UploadFileInfo();
            File file = FileUtils.getFileByPath(filePath);
            long totalSize = FileSizeUtil.getFileSize(file);
            String fileName = FileUtils.getFileName(file);
            Bitmap bitmap = CommUtils.getImageThumbnail(filePath, 100, 100);
            info.setFileName(fileName);
            info.setTotalSize(totalSize);
            info.setUploadSize(0);
            info.setImageThumbnailBitmap(bitmap);
            info.setUploadPercent(0);
            info.setFile(file);
            fileInfos.add(info);
        }
        return fileInfos;
    }

    /**
     * The adapter is kept in a field because the progress and success callbacks update it. The
     * dialog cannot be closed by the user, only by the callbacks, and the first upload starts as
     * soon as it is shown.
     */
    private void showUploadDialog(List<UploadFileInfo> fileInfos) {
        View dialogView = getLayoutInflater().inflate(R.layout.clouddisk_dialog_file_upload, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.dialogStyle);
        RecyclerView rcvUploadFileList = dialogView.findViewById(R.id.rcvUploadFileList);
        fileUploadAdapter = new FileUploadAdapter(mActivity, R.layout.upload_file_item, fileInfos);
        rcvUploadFileList.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvUploadFileList.setAdapter(fileUploadAdapter);
        ConfigUtils.configRecycleView(rcvUploadFileList, false, false);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.setView(dialogView);
        alertDialog.getWindow().setWindowAnimations(R.style.Comm_Dialog_Anim);
        alertDialog.show();

        uploadFiles(fileInfos);
    }

    private void uploadFiles(List<UploadFileInfo> fileInfos) {
        // Sends the entry at index position with an empty first argument, the same way each later
        // upload is sent from onUploadSuccess.
        if (fileInfos != null && fileInfos.size() > 0) {
            UploadFileInfo info = fileInfos.get(position);
            presenter.departmentUploadFile("", info.getTotalSize(), info.getFile());
        }
    }

    /**
     * Index of the upload in progress within fileUploadAdapter. It stays 0 because each finished
     * entry is removed, which moves the next one to the front.
     */
    private int position = 0;

    /**
     * Example with 3 files: after the first succeeds, removal leaves 2 entries, and 2 > 0 starts
     * the next. After the third, the count is 0, so the list reloads and the dialog closes.
     */
    @Override
    public void onUploadSuccess() {
        fileUploadAdapter.removeItem(position);
        int count = fileUploadAdapter.getItemCount();
        if (count > position) {
            UploadFileInfo uploadFileInfo = fileUploadAdapter.getItem(position);
            presenter.departmentUploadFile("", uploadFileInfo.getTotalSize(), uploadFileInfo.getFile());
        } else {
            requestDepartmentFile();
            if (alertDialog != null)
                alertDialog.dismiss();
        }
    }

    @Override
    public void onUploadFailed() {
        ToastUtils.showShort("文件上传失败");
        requestDepartmentFile();
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    @Override
    public void onSpaceIsNotEnough(String itemName) {
        ToastUtils.showShort(itemName);
        requestDepartmentFile();
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        // The percentage is computed with whole numbers before it becomes a float: 512 of 2048
        // bytes gives 25, and 1000 of 3000 gives 33.
        float percentSize = (currentBytes * 100) / totalBytes;
        UploadFileInfo fileInfo = fileUploadAdapter.getItem(position);
        fileInfo.setUploadSize(currentBytes);
        fileInfo.setTotalSize(totalBytes);
        fileInfo.setUploadPercent(percentSize);
        fileUploadAdapter.notifyItemChanged(position);
    }


    /**
     * SwipeRefreshLayout.OnRefreshListener
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDepartmentFile();
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }
}
