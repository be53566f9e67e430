/*
 * Shows the contents of one cloud-disk folder, either in the personal disk or the department disk,
 * and lets the user browse into subfolders, sort, filter, multi-select to delete or move, create
 * folders, upload files and share items to IM contacts. The folder arrives as JSON in the intent
 * and becomes `baseFile`. `fileJumpFrom` picks the department or the personal presenter calls
 * everywhere. `CloudDiskPresenter` does the network and popup work and reports back through the
 * implemented view callbacks, such as `loadNextFiles`, `onUploadSuccess` and
 * `onMultiDeleteSuccess`. Multi-select mode is the adapter's `isShowBottomMenu` flag, which the
 * footer, back key and item clicks all consult.
 */
package com.normelia.module.clouddisk.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.adapter.FileItemLongClickMenuAdapter;
import com.normelia.module.clouddisk.adapter.FileUploadAdapter;
import com.normelia.module.clouddisk.adapter.NextFileAdapter;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.bean.LongClickBean;
import com.normelia.module.clouddisk.bean.UploadFileInfo;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.utils.DiskUtils;
import com.normelia.module.clouddisk.view.IClouddiskUploadFileView;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.IIMShareView;
import com.normelia.module.clouddisk.view.IMultiHandleView;
import com.normelia.module.clouddisk.view.INewFolderView;
import com.normelia.module.clouddisk.view.INextView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.module.common.widget.circledialog.TextDialog;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NextActivity extends WGAActivity<CloudDiskPresenter>
        implements INextView, IGeneralView, INewFolderView, IMultiHandleView, IClouddiskUploadFileView, IIMShareView {

    /**
     * Passed as the jump source to the new-folder dialog and the filter popup when not in the
     * department disk; same value as FROM_NEXT_LEVEL.
     */
    private static final int from = 2;

    public static final int FROM_NEXT_LEVEL = 2;
    /**
     * Intent extra key whose value is the folder serialized as JSON; initData parses it into a
     * FileResbean.
     */
    public static final String FILE_INFO = "file_info";
    /**
     * Intent extra key for an int source marker; equal to
     * DepartmentDiskActivity.FROM_DEPARTMENT_DISK means department-disk APIs are used, anything
     * else (default 0) means the personal disk.
     */
    public static final String FILE_JUMP_FROM = "file_jump_from";
    public static final String VALUE_JUMP_FROM_DEPARTMENT = "DEPARTMENT";

    private View mask;
    private LinearLayout llSort;
    private TextView tvSort;
    private LinearLayout llFooter;
    private TextView tvDeleteFile;
    private TextView tvAllSelect;
    private TextView tvMoveFile;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rcvFileList;
    private MaskView maskView;
    /**
     * Created in initData only after the folder extra parses; stays null if it does not.
     */
    private CloudDiskPresenter presenter;
    /**
     * Current folder; its getFileDataInfo().getGuid() is the parent id for listing, uploading and
     * new folders, and it is replaced when a subfolder is tapped.
     */
    private BaseFile baseFile;
    /**
     * Current sort mode; requestNextFiles maps SORT_BY_TIME to "time" and every other value to
     * "name".
     */
    private int timeOrLetter = CloudDiskPresenter.SORT_BY_TIME;
    /**
     * Tracks whether the footer toggle is in the "select all" or "deselect all" state so the next
     * tap inverts it.
     */
    private boolean isAllSelected = false;
    /**
     * Upper limit handed to the photo/video picker.
     */
    private int MAX_FILE_COUNT = 9;
    /**
     * Upload progress dialog; kept so the success, failure, no-space and load-failed callbacks can
     * dismiss it.
     */
    private AlertDialog alertDialog;
    /**
     * Paths chosen in the last pick; cleared before a new pick and replaced by each picker result.
     */
    private ArrayList<String> filePaths = new ArrayList<>();
    private FileUploadAdapter fileUploadAdapter;
    private NextFileAdapter mAdapter;
    private TextView tvMultiSelect;
    private TextView tvFiltrate;
    private View divider;

    /**
     * Pull-to-refresh simply reloads the current folder with the current sort.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestNextFiles();
        }
    };

    //默认为-1，没有选中，0-图片，1-文件
    private int fileType = -1;
    /**
     * Index in the upload list of the file being uploaded; it is never reassigned, so it is always
     * 0 and each upload works on the head of the list.
     */
    private int position = 0;
    private int fileJumpFrom;
    /**
     * Passed to the adapter so rows can render department items differently.
     */
    private boolean isDept;

    @Override
    public int intiLayout() {
        return R.layout.activity_next_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        llSort = findViewById(R.id.llSort);
        tvMultiSelect = findViewById(R.id.tvMultiSelect);
        tvFiltrate = findViewById(R.id.tvFiltrate);
        divider = findViewById(R.id.divider);
        tvSort = findViewById(R.id.tv_sort);
        mask = findViewById(R.id.mask);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rcvFileList = findViewById(R.id.rcvFileList);
        maskView = findViewById(R.id.maskview);
        llFooter = findViewById(R.id.ll_footer);
        tvDeleteFile = findViewById(R.id.tvDeleteFile);
        tvAllSelect = findViewById(R.id.tvAllSelect);
        tvMoveFile = findViewById(R.id.tvMoveFile);

        llSort.setOnClickListener(this);
        tvMultiSelect.setOnClickListener(this);
        tvFiltrate.setOnClickListener(this);
        tvDeleteFile.setOnClickListener(this);
        tvAllSelect.setOnClickListener(this);
        tvMoveFile.setOnClickListener(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        // A missing FILE_INFO extra yields null, and JSON.parseObject then yields null too, which
        // stops setup below.
        String extra = getIntent().getStringExtra(FILE_INFO);
        fileJumpFrom = getIntent().getIntExtra(FILE_JUMP_FROM,0);
        baseFile = JSON.parseObject(extra, FileResbean.class);
        if (baseFile == null) return;;
        setTitle(baseFile.getNodename());

        presenter = new CloudDiskPresenter(this);
        // timeOrLetter starts at SORT_BY_TIME, so the label always starts as time sort; the branch
        // keeps it consistent if the default changes.
        if(timeOrLetter == CloudDiskPresenter.SORT_BY_TIME) {
            tvSort.setText("时间排序");
        } else {
            tvSort.setText("名称排序");
        }


        swipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        if (fileJumpFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
            isDept = true;
        } else {
            isDept = false;
        }
        // Adapter subclass that wires each row's more icon to the presenter's operation menu; the
        // mask is shown first and hidden again through recoverBackgroundAlpha when the popup
        // closes.
        mAdapter = new NextFileAdapter(this, R.layout.file_item,isDept) {
            @Override
            public void convert(ViewHolder holder, FileResbean fileResbean, int positon) {
                super.convert(holder, fileResbean, positon);
                holder.setOnClickListener(R.id.ivMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NextActivity.this.mask.setVisibility(View.VISIBLE);
                        // The first child of the content frame is used as the anchor so the popup
                        // attaches to the activity's root layout.
                        View rootView = ((ViewGroup) NextActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                        NextActivity.this.presenter.showLongClickMenuPopupWindow(NextActivity.this, fileResbean, rootView, positon, NextActivity.this.fileJumpFrom, fileResbean.isOwner());
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvFileList.setLayoutManager(layoutManager);
        ConfigUtils.configRecycleView(rcvFileList);
        rcvFileList.setAdapter(mAdapter);


        requestNextFiles();
        // A tap either toggles selection while in multi-select mode or opens the node otherwise.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                FileResbean fileResbean = (FileResbean) mAdapter.getDatas().get(position);
                //如果属于多选状态
                if (mAdapter.isShowBottomMenu) {
                    //如果当前item不是可删除的
                    if (!fileResbean.isEnable()) return;

                    // Only enabled items reach here, so disabled items can never be counted in the
                    // delete/move totals.
                    if (fileResbean.isSelected()) {
                        fileResbean.setSelected(false);
                    } else {
                        fileResbean.setSelected(true);
                    }
                    int selectCount = mAdapter.getSelectCount();
                    // Comparison is against the full list size, e.g. 4 rows with 4 selected
                    // switches the toggle to deselect all; deselecting one makes it 3 of 4 and
                    // restores select all.
                    if (selectCount == mAdapter.getDatas().size()) {
                        isAllSelected = true;
                        tvAllSelect.setText("全不选");
                    } else {
                        isAllSelected = false;
                        tvAllSelect.setText("全选");
                    }
                    tvDeleteFile.setText("删除(" + selectCount + ")");
                    tvMoveFile.setText("移动(" + selectCount + ")");
                    // A full refresh is needed because selection marks are drawn from the item
                    // flags, not from the clicked holder.
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Node type 0 is a folder; the listing is replaced in place rather than
                    // opening another activity.
                    if (fileResbean.getNodetype() == 0) {
                        //点击文件夹后重新加载该目录数据
                        baseFile = fileResbean;
                        setTitle(fileResbean.getNodename());
                        if (NextActivity.this.fileJumpFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                            // The reload here passes an empty order name and the tapped node's own
                            // guid, so it does not use timeOrLetter.
                            presenter.loadDepartmentDiskNextFile("", fileResbean.getGuid());
                        } else {
                            presenter.loadNextFile("", fileResbean.getGuid());
                        }
                    } else {
                        // Non-folder nodes are handled with the whole list and the index, so the
                        // handler can look at neighbouring items.
                        DiskUtils.nodeItemClick(mAdapter.getDatas(), position);
                    }
                }

            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                // Long-press opens the menu only outside multi-select, but it always returns true
                // so the press is consumed and no click follows.
                if (!mAdapter.isShowBottomMenu) {
                    mask.setVisibility(View.VISIBLE);
                    View rootView = ((ViewGroup) NextActivity.this.findViewById(android.R.id.content)).getChildAt(0);
                    showLongClickMenuPopupWindow((FileResbean) mAdapter.getDatas().get(position), rootView, position, fileJumpFrom);
                }
                return true;
            }
        });
    }


    private String getDownloadUrl(String guid) {
        // Joins host, path and guid, e.g. guid "abc" gives HOST_CLOUDDISK_API followed by
        // "fileDataInfo/download?guid=abc".
        return String.format("%s%s%s", HostAddress.HOST_CLOUDDISK_API, "fileDataInfo/download?guid=", guid);
    }

    /**
     * Reloads the current folder; requires baseFile to be set, and both branches map the sort mode
     * to the same order name, differing only in department vs personal API.
     */
    private void requestNextFiles() {
        if (fileJumpFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
            String orderName = "time";
            switch (timeOrLetter) {
                case CloudDiskPresenter.SORT_BY_TIME:
                    orderName = "time";
                    break;
                // 默认名称
                case CloudDiskPresenter.SORT_BY_LETTER:
                default:
                    orderName = "name";
                    break;
            }
            presenter.loadDepartmentDiskNextFile(orderName, baseFile.getFileDataInfo().getGuid());
        } else {
            String orderName = "time";
            switch (timeOrLetter) {
                case CloudDiskPresenter.SORT_BY_TIME:
                    orderName = "time";
                    break;
                // 默认名称
                case CloudDiskPresenter.SORT_BY_LETTER:
                default:
                    orderName = "name";
                    break;
            }
            presenter.loadNextFile(orderName, baseFile.getFileDataInfo().getGuid());
        }
    }

    /**
     * 长按文件列表项弹出文件操作菜单
     *
     * @param parentView
     */
    public void showLongClickMenuPopupWindow(FileResbean fileResbean, View parentView, int position, int jumpFrom) {
        //获取屏幕高度
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The sheet is half the screen height, e.g. 1920 px tall gives a 960 px popup; width -1 is
        // MATCH_PARENT.
        int winH = outMetrics.heightPixels;

        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.long_click_item_menu, null, false);
        // Passing true makes the popup focusable so it takes key and touch input until dismissed.
        PopupWindow popupWindow = new PopupWindow(popupView, -1, winH / 2, true);
        //设置背景后点击外部可自动消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(ConfigUtils.getAttributeColor(this, R.attr.color_item_white_bg)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        //根据跳转来源、是否所有者及当前节点是否为文件夹构建菜单
        FileItemLongClickMenuAdapter longClicklMenuAdapter = new FileItemLongClickMenuAdapter(NextActivity.this, jumpFrom,
                fileResbean.isOwner(), fileResbean.getNodetype() == 0 ? true : false);
        RecyclerView rcvLongClickItemMenu = popupView.findViewById(R.id.rcvLongClickItemMenu);
        ImageView ivThumbnail = popupView.findViewById(R.id.ivThumbnail);
        TextView tvFileName = popupView.findViewById(R.id.tvFileName);
        TextView tvFileSize = popupView.findViewById(R.id.tvFileSize);
        TextView tvFileUploadTime = popupView.findViewById(R.id.tvFileUploadTime);

        tvFileName.setText(fileResbean.getNodename());
        //当文件类型为文件夹是，不展示文件大小信息
        if (fileResbean.getNodetype() == 0) {
            tvFileSize.setVisibility(View.GONE);
        } else {
            tvFileSize.setVisibility(View.VISIBLE);
            tvFileSize.setText(FileSizeUtil.formatFileSize(fileResbean.getFileDataInfo().getFilesize()));
        }
        // Creation time in milliseconds is formatted to a date string first because friendlyTime
        // works on that string.
        tvFileUploadTime.setText(CommUtils.friendlyTime(TimeUtils.millis2String(fileResbean.getFileDataInfo().getCreatedate())));
        //设置文件图标
        presenter.setFileThumbnail(ivThumbnail, fileResbean.getNodetype());

        rcvLongClickItemMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ConfigUtils.configRecycleView(rcvLongClickItemMenu);
        rcvLongClickItemMenu.setAdapter(longClicklMenuAdapter);
        longClicklMenuAdapter.setOnItemClickListener(new FileItemLongClickMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int index, LongClickBean item) {
                // The menu action uses the activity's fileJumpFrom field rather than the jumpFrom
                // parameter, plus the list position so the presenter can update or remove that
                // row.
                presenter.handleItemLongClickAction(NextActivity.this, fileResbean, item, fileJumpFrom, position);
                popupWindow.dismiss();
            }
        });
        //设置动画
        popupWindow.setAnimationStyle(R.style.style_popupwindow_bottom);
        // The dismiss listener is registered right after showing; every dismissal path, including
        // outside taps, clears the mask.
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popupWindow隐藏时隐藏遮罩
                NextActivity.this.recoverBackgroundAlpha();
            }
        });
    }


    /**
     * Receives presenter-side results on the main thread because they touch the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        //删除指定文件
        if (event.getCode() == MainEvent.CLOUDDISK_MOVE_SUCCESS) {
            // For a single move the event value is the row index, and it must be an Integer for
            // this cast; only that row is removed instead of reloading.
            int position = (int) event.getValue();
            mAdapter.removeItem(position);
        } else if (event.getCode() == MainEvent.CLOUDDISK_DEPARTMENTDISK_MULTI_MOVE2_DEPARTMENTDISK_SUCCESS) {
            // After a multi-move the whole folder is reloaded and the footer is hidden, since
            // several rows may have left.
            requestNextFiles();
            exitMultiState();
        } else if (event.getCode() == MainEvent.CLOUDDISK_MINE_FILE_MOVE2_MINE_FILE_SUCCESS) {
            requestNextFiles();
            exitMultiState();
        }
    }

    //---------------------新建文件夹操作，上传文件操作---------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_files_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.uploadFile) {
            showPopupUpload();
        } else if (item.getItemId() == R.id.newFolder) {
            if (fileJumpFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                presenter.showNewFoloderDialog(this, getLayoutInflater(), baseFile.getFileDataInfo().getGuid(), DepartmentDiskActivity.FROM_DEPARTMENT_DISK);
            } else {
                // New folders are created under the current folder; the source marker decides
                // department vs personal creation.
                presenter.showNewFoloderDialog(this, getLayoutInflater(), baseFile.getFileDataInfo().getGuid(), from);
            }

        }
        return super.onOptionsItemSelected(item);
    }

    //授权成功后开启选取文件
    @Override
    public void onStoragePermit() {
        super.onStoragePermit();
        if (filePaths != null && filePaths.size() > 0) {
            filePaths.clear();
        }
        if (fileType == 0) {
            CommUtils.onPickPhotoVideo(mActivity, filePaths, MAX_FILE_COUNT);
        } else if (fileType == 1) {
            pickAllCommonMultiFileForMime();
        }
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.llSort) {
            // The mask dims the list while a popup is open and is hidden by
            // recoverBackgroundAlpha.
            mask.setVisibility(View.VISIBLE);
            presenter.showSortPopupWindow(timeOrLetter, divider, this);
        } else if (view.getId() == R.id.tvMultiSelect) {
            handleAllSelectAction();
        } else if (view.getId() == R.id.tvFiltrate) {
            mask.setVisibility(View.VISIBLE);
            presenter.showFiltrateOptionPopupWindow(this, divider, this.from);
        } else if (view.getId() == R.id.tvDeleteFile) {
            showConfirmDialog();
        } else if (view.getId() == R.id.tvAllSelect) {
            int selectCount = 0;
            if (isAllSelected) {
                // setAllSelected returns how many items ended up selected, which drives the counts
                // on both footer buttons.
                selectCount = mAdapter.setAllSelected(false);
                tvAllSelect.setText("全选");
            } else {
                selectCount = mAdapter.setAllSelected(true);
                tvAllSelect.setText("全不选");
            }
            isAllSelected = !isAllSelected;
            tvDeleteFile.setText("删除(" + selectCount + ")");
            tvMoveFile.setText("移动(" + selectCount + ")");
        } else if (view.getId() == R.id.tvMoveFile) {
            // Selected guids come as one string and parent ids as a list; both go to the move
            // screen, whose result arrives as a MainEvent.
            String allSelectedFileGuid = mAdapter.getAllSelectedFileGuid();
            ArrayList<String> allSelectedFileParentId = mAdapter.getAllSelectedFileParentId();
            if (fileJumpFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                presenter.jump2MoveOrCopyActivity(this,
                        "move", allSelectedFileGuid, allSelectedFileParentId, DepartmentDiskActivity.MARK_DEP_MULTI_SELECT, DepartmentDiskActivity.FROM_DEPARTMENT_DISK, MoveOrCopyActivity.ACTION_MOVE_TO_DEPARTMENT);
            } else {
                presenter.jump2MoveOrCopyActivity(this, "move",
                        allSelectedFileGuid, allSelectedFileParentId);
            }
            // Labels reset immediately, but multi-select mode stays until a move-success event
            // calls exitMultiState.
            tvDeleteFile.setText("删除");
            tvMoveFile.setText("移动");
        }
    }

    /**
     * Asks before deleting; on confirm all selected guids go to the department or personal delete
     * call, and success returns through onMultiDeleteSuccess.
     */
    private void showConfirmDialog() {
        new TextDialog.Builder()
                .setTitle("提示")
                .setText("确定删除当前选中文件吗？")
                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String allSelectedFileGuid = mAdapter.getAllSelectedFileGuid();
                        if (fileJumpFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                            presenter.deleteDapartMentFile(allSelectedFileGuid);
                        } else {
                            presenter.deleteFiles(allSelectedFileGuid);
                        }
                    }
                }).setTitleColor(ConfigUtils.getAttributeColor(this, R.attr.color_oa_333333_white))
                .setTextColor(ConfigUtils.getAttributeColor(this, R.attr.color_oa_333333_white))
                .setBackgroundColor(ConfigUtils.getAttributeColor(this, R.attr.color_alert_bg))
                .setNegativeTextColor(ConfigUtils.getAttributeColor(this, R.attr.color_oa_333333_white))
                .show(getSupportFragmentManager());
    }

    /**
     * Enters multi-select mode only when there is something to select.
     */
    private void handleAllSelectAction() {
        if (mAdapter.getDatas() != null && mAdapter.getDatas().size() != 0) {
            complieEnterAnimation();
            // Refresh, multi-select and filter are disabled so the listing cannot be replaced
            // while a selection is in progress.
            swipeRefreshLayout.setEnabled(false);
            tvMultiSelect.setEnabled(false);
            tvFiltrate.setEnabled(false);
            mAdapter.isShowBottomMenu = true;
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // While multi-select is on, back leaves that mode instead of closing the folder.
        if (mAdapter.isShowBottomMenu) {
            exitMultiState();
        } else {
            super.onBackPressed();
        }
    }

    private void complieEnterAnimation() {
        // Slides the footer up from one full height below its place to its place over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        llFooter.startAnimation(translateAnimation);
        llFooter.setVisibility(View.VISIBLE);
    }

    private void complieExitAnimation() {
        swipeRefreshLayout.setEnabled(true);
        // Reverse slide: from its place to one height below, then it is hidden.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        llFooter.startAnimation(translateAnimation);
        llFooter.setVisibility(View.GONE);
    }

    @Override
    public void loadNextFiles(List<FileResbean> resbeans) {
        swipeRefreshLayout.setRefreshing(false);
        // An empty response and a folder with no children both show the empty view and disable
        // multi-select, so it cannot be entered on an empty list.
        if (resbeans == null || resbeans.size() == 0) {
            maskView.setVisibility(View.VISIBLE);
            rcvFileList.setVisibility(View.INVISIBLE);
            maskView.showEmptyDateView(R.drawable.clouddisk_drawable_empty, "暂无文件");
            tvMultiSelect.setEnabled(false);
            return;
        }
        FileResbean fileResbean = resbeans.get(0);
        if (fileResbean == null || fileResbean.getCloudDiskNodes().size() == 0) {
            maskView.setVisibility(View.VISIBLE);
            rcvFileList.setVisibility(View.INVISIBLE);
            maskView.showEmptyDateView(R.drawable.clouddisk_drawable_empty, "暂无文件");
            tvMultiSelect.setEnabled(false);
            return;
        }
        maskView.setVisibility(View.GONE);
        rcvFileList.setVisibility(View.VISIBLE);

        // The adapter data is replaced, not merged, so reloads never duplicate rows.
        mAdapter.getDatas().clear();
        mAdapter.addAll(fileResbean.getCloudDiskNodes());
        mAdapter.notifyDataSetChanged();
        tvMultiSelect.setEnabled(true);
    }

    @Override
    public void onLoadFailed() {
        // Ends the refresh spinner and closes the upload dialog.
        swipeRefreshLayout.setRefreshing(false);
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void refreshView(int position, BaseFile baseFile) {
        // The presenter passes the updated node for one row; it must be a FileResbean for this
        // cast.
        mAdapter.updateItem(position, (FileResbean) baseFile);
    }

    //--------------------------遮罩显隐操作---------------------------

    //弹窗结束时隐藏遮罩
    @Override
    public void recoverBackgroundAlpha() {
        mask.setVisibility(View.GONE);
    }


    //--------------------------用于更改选项图标显隐性--------------------

    @Override
    protected boolean onPrepareOptionsPanel(View view, Menu menu) {
        if (menu != null) {
            // The exact class is required, so menu subclasses are skipped; any reflection failure
            // is only logged and the menu still opens.
            if (menu.getClass() == MenuBuilder.class) {
                try {
                    Method method = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    method.setAccessible(true);
                    method.invoke(menu, true);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(),
                            "onMenuOpened...unable to set icons for overflow menu" + e);
                }
            }
        }
        return super.onPrepareOptionsPanel(view, menu);
    }

    @Override
    public void onSortChecked(int position) {
        // Any position other than SORT_BY_TIME is treated as name sorting, then the folder reloads
        // in that order.
        if (position == CloudDiskPresenter.SORT_BY_TIME) {
            this.timeOrLetter = CloudDiskPresenter.SORT_BY_TIME;
            tvSort.setText("时间排序");
        } else {
            this.timeOrLetter = CloudDiskPresenter.SORT_BY_LETTER;
            tvSort.setText("名称排序");
        }
        requestNextFiles();
    }

    @Override
    public void removeTargetView(int position) {
        mAdapter.removeItem(position);
    }

    @Override
    public void onNewFolderSuccess() {
        requestNextFiles();
    }

    @Override
    public void onMultiDeleteSuccess() {
        tvDeleteFile.setText("删除");
        tvMoveFile.setText("移动");
        exitMultiState();
        requestNextFiles();
    }

    @Override
    public void onMultiMoveSuccess() {

    }

    /**
     * 退出多选状态
     */
    private void exitMultiState() {
        // Leaves multi-select: hides the footer, re-enables refresh and the header controls, and
        // redraws rows without selection marks.
        complieExitAnimation();
        tvFiltrate.setEnabled(true);
        tvMultiSelect.setEnabled(true);
        mAdapter.isShowBottomMenu = false;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Request codes for the two IM contact pickers, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both share paths send mBaseAttach, which onImShared stored before the picker was opened.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_FORWARD_TEAM) {
                ArrayList<String> selected = data.
                        getStringArrayListExtra("RESULT_DATA");

                // The team picker allows a single choice, so only the first returned id is used.
                if (selected == null || selected.isEmpty()) {
                    return;
                }
                IMUtils.sendMessage(selected.get(0), false, mBaseAttach, "WangPan");
            } else if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
                ArrayList<String> uid = data.
                        getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
                // The person picker returns a list of user ids, all sent in one call.
                IMUtils.sendMessage(uid, true, mBaseAttach, "WangPan");
            }
        }
    }

    @Override
    public void onActivityResultWithFile(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 233) {
                if (data != null) {
                    filePaths = new ArrayList<>();
                    filePaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    if (filePaths == null || filePaths.size() == 0) {
                        return;
                    }
                    //进行上传操作
                    showUploadDialog(getUploadFileInfos(filePaths));
                }
            } else if (requestCode == 234) {
                if (data != null) {
                    filePaths = new ArrayList<>();
                    ArrayList<String> docPaths = data.getStringArrayListExtra("SELECTED_DOCS");
                    filePaths.addAll(docPaths);
                    if (filePaths == null || filePaths.size() == 0) {
                        return;
                    }
                    //进行上传操作
                    showUploadDialog(getUploadFileInfos(filePaths));
                }
            }
        }
    }


    @Override
    protected void onPickFilePath(List<String> selectedFilePathList) {
        filePaths = new ArrayList<>();
        filePaths.addAll(selectedFilePathList);
        if (filePaths == null || filePaths.size() == 0) {
            return;
        }
        //进行上传操作
        showUploadDialog(getUploadFileInfos(filePaths));
    }

    /**
     * Lets the user choose photos/videos (index 0) or general files (index 1); the choice is
     * stored in fileType and read by onStoragePermit after the permission check.
     */
    private void showPopupUpload() {
        String[] items = {getString(R.string.clouddisk_text_pic_video), getString(R.string.clouddisk_text_file)};
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(this);
        listDialog.setItems(items, (dialogInterface, i) -> {
            if (i == 0) {
                fileType = 0;
                startStorageWithCheck();
            } else if (i == 1) {
                fileType = 1;
                startStorageWithCheck();
            }
        });
        listDialog.create().show();
    }

    /**
     * 上传文件/图片信息,并装换为含上传状态的信息封装类
     *
     * @param filePaths
     * @return
     */
    private List<UploadFileInfo> getUploadFileInfos(List<String> filePaths) {
        List<UploadFileInfo> uploadFileInfoList = new ArrayList<>();
        if (filePaths == null || filePaths.size() == 0) return uploadFileInfoList;
        for (String filePath : filePaths) {
            UploadFileInfo uploadFileInfo = new UploadFileInfo();
            File file = FileUtils.getFileByPath(filePath);
            long fileSize = FileSizeUtil.getFileSize(file);
            String fileName = FileUtils.getFileName(file);
            Bitmap imageThumbnailBitmap = CommUtils.getImageThumbnail(filePath, 100, 100);
            uploadFileInfo.setFileName(fileName);
            uploadFileInfo.setTotalSize(fileSize);
            uploadFileInfo.setUploadSize(0);
            uploadFileInfo.setImageThumbnailBitmap(imageThumbnailBitmap);
            uploadFileInfo.setUploadPercent(0);
            uploadFileInfo.setFile(file);
            uploadFileInfoList.add(uploadFileInfo);
        }
        return uploadFileInfoList;
    }

    /**
     * Shows the progress list and starts the first upload; the dialog cannot be cancelled so it
     * stays up until an upload callback dismisses it.
     */
    private void showUploadDialog(List<UploadFileInfo> files) {
        View view = getLayoutInflater().inflate(R.layout.clouddisk_dialog_file_upload, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.dialogStyle);
        RecyclerView rcvUploadFileList = view.findViewById(R.id.rcvUploadFileList);
        fileUploadAdapter = new FileUploadAdapter(mActivity, R.layout.upload_file_item, files);
        rcvUploadFileList.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvUploadFileList.setAdapter(fileUploadAdapter);
        ConfigUtils.configRecycleView(rcvUploadFileList, false, false);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.setView(view);
        alertDialog.getWindow().setWindowAnimations(R.style.Comm_Dialog_Anim);
        alertDialog.show();
        uploadFiles(files);
    }

    /**
     * Starts only the file at index position (0); the remaining files are chained one at a time
     * from onUploadSuccess.
     */
    private void uploadFiles(List<UploadFileInfo> systemUploadFileInfos) {
        if (systemUploadFileInfos != null && systemUploadFileInfos.size() > 0) {
            UploadFileInfo uploadFileInfo = systemUploadFileInfos.get(position);
            if (fileJumpFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                presenter.departmentUploadFile(baseFile.getFileDataInfo().getGuid(), uploadFileInfo.getTotalSize(), uploadFileInfo.getFile());
            } else {
                presenter.uploadFile(baseFile.getFileDataInfo().getGuid(), uploadFileInfo.getTotalSize(), uploadFileInfo.getFile());
            }
        }
    }

    //---------------------文件上传相关--------------------
    @Override
    public void onUploadSuccess() {
        fileUploadAdapter.removeItem(position);
        if (fileUploadAdapter.getItemCount() > position) {
            UploadFileInfo uploadFileInfo = fileUploadAdapter.getItem(position);
            if (fileJumpFrom == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                presenter.departmentUploadFile(baseFile.getFileDataInfo().getGuid(), uploadFileInfo.getTotalSize(), uploadFileInfo.getFile());
            } else {
                presenter.uploadFile(baseFile.getFileDataInfo().getGuid(), uploadFileInfo.getTotalSize(), uploadFileInfo.getFile());
            }
        } else {
            requestNextFiles();
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    @Override
    public void onUploadFailed() {
        // A failure stops the chain, so files after the failed one are not uploaded; the reload
        // shows what did arrive.
        ToastUtils.showShort("文件上传失败");
        requestNextFiles();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }


    @Override
    public void onSpaceIsNotEnough(String message) {
        // The server message is shown as is, then the chain stops the same way as a failure.
        ToastUtils.showShort(message);
        requestNextFiles();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onProgress(long currentSize, long totalSize) {
        // The division is done in long arithmetic and truncated before the float conversion, e.g.
        // 1 of 3 bytes gives 33, not 33.33.
        float percent = 100 * currentSize / totalSize;
        UploadFileInfo uploadFileInfo = fileUploadAdapter.getItem(position);
        uploadFileInfo.setUploadSize(currentSize);
        uploadFileInfo.setTotalSize(totalSize);
        uploadFileInfo.setUploadPercent(percent);
        // Only the row at position is redrawn, which is always the file currently uploading.
        fileUploadAdapter.notifyItemChanged(position);
    }

    private BaseAttach mBaseAttach;
    @Override
    public void onImShared(BaseAttach baseAttach) {
        if (baseAttach != null) {
            mBaseAttach = baseAttach;
            showShareDialog();
        }
    }

    /**
     * Offers sharing to a person or to a team; each choice opens the matching picker for a result.
     */
    private void showShareDialog() {
        CustomAlertDialog shareDialog = new CustomAlertDialog(mActivity);
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);

        shareDialog.addItem(getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY);
            }
        });

        shareDialog.addItem(getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.TEAM);
            }
        });
        shareDialog.show();
    }

    private void startContactSelect(ContactSelectActivity.ContactSelectType contactType) {
        if (contactType == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (contactType == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(contactType);
        }
    }

    /**
     * Opens the contact picker in single-choice team mode with at most one selection, matching the
     * first-element read in onActivityResult.
     */
    private void doSelectTeam(ContactSelectActivity.ContactSelectType type) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        option.multi = false;
        option.maxSelectNum = 1;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(mActivity, ContactSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FORWARD_TEAM);
    }

    /**
     * Opens the member picker with the create-team action key; its result list is read under
     * CREATE_TEAM_RESULT_DATA.
     */
    private void doSelectBuddy() {
        Intent intent = new Intent(this, TeamMemberSelectActivity.class);
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }
}
