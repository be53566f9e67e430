/*
 * Shows the user's own cloud-disk files in a swipe-to-refresh list and drives the actions on them:
 * listing, sorting, multi-select delete and move, uploading, and sharing into IM chats. Reloads go
 * through requestAllFile, which asks CloudDiskPresenter for the list; the presenter answers
 * through the view callbacks here, such as showAllFiles, onUploadSuccess and onImShared. The host
 * FileListActivity and this fragment signal each other with EventBus MainEvent codes, for
 * select-all, counts, sort changes and uploads, which onMainThreadEvent dispatches on the main
 * thread. Uploads run one at a time: each success callback starts the next file, and the modal
 * progress dialog closes on finish, failure or lack of space.
 */
package com.normelia.module.clouddisk.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.activity.FileListActivity;
import com.normelia.module.clouddisk.adapter.AllFileAdapter;
import com.normelia.module.clouddisk.adapter.FileUploadAdapter;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.bean.UploadFileInfo;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.utils.DiskUtils;
import com.normelia.module.clouddisk.view.IClouddiskUploadFileView;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.IIMShareView;
import com.normelia.module.clouddisk.view.IMineFileView;
import com.normelia.module.clouddisk.view.IMultiHandleView;
import com.normelia.module.clouddisk.view.INewFolderView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFileFragment extends WGAFragment<CloudDiskPresenter> implements
        IMineFileView,
        IGeneralView,
        INewFolderView,
        IMultiHandleView,
        IClouddiskUploadFileView,
        IIMShareView {
    /**
     * Passed to the presenter's item popup as the origin tag, so the popup knows it was opened
     * from this list.
     */
    public static final int FROM_MINE_FILE = 1;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rcvFileList;
    private AllFileAdapter mAdapter;
    private CloudDiskPresenter presenter;
    private FileUploadAdapter fileUploadAdapter;
    private MaskView maskView;
    private AlertDialog alertDialog;
    /**
     * Attachment from the last onImShared call; onActivityResult sends it once the user has picked
     * a contact or team.
     */
    private BaseAttach mBaseAttach;

    /**
     * 排序默认为按时间排序
     */
    private int sort = CloudDiskPresenter.SORT_BY_TIME;

    /**
     * A pull-to-refresh reloads with the current sort. It is disabled while multi-select is
     * active, so this cannot fire then.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestAllFile();
        }
    };

    public static Fragment newInstance() {
        return new MineFileFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_mine_file;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        rcvFileList = v.findViewById(R.id.rcvFileList);
        maskView = v.findViewById(R.id.maskview);
    }

    @Override
    public void initData() {

        // The presenter must exist before requestAllFile runs below and before any click handler
        // uses it.
        presenter = new CloudDiskPresenter(this);

        // Adds a "more" button to each row that dims the host window to 0.6 alpha and opens the
        // same popup as a long press. The window is restored through recoverBackgroundAlpha.
        mAdapter = new AllFileAdapter(getActivity(), R.layout.file_item) {
            @Override
            public void convert(ViewHolder holder, final FileResbean fileResbean, final int positon) {
                super.convert(holder, fileResbean, positon);
                holder.setOnClickListener(R.id.ivMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((FileListActivity) MineFileFragment.this.getActivity()).setBackgroundAlpha(0.6F);

                        // The popup is anchored to the first child of the activity's content
                        // frame, not to the row itself.
                        View parentView = ((ViewGroup) MineFileFragment.this.getActivity().findViewById(android.R.id.content)).getChildAt(0);

                        MineFileFragment.this.presenter.showLongClickMenuPopupWindow(MineFileFragment.this.getActivity(), fileResbean, parentView, positon, FROM_MINE_FILE, fileResbean.isOwner());
                    }
                });
            }
        };
        ConfigUtils.configRecycleView(rcvFileList);
        rcvFileList.setAdapter(mAdapter);
        // Loads the first page with the default time sort. The result arrives later in
        // showAllFiles.
        requestAllFile();
        swipeRefreshLayout.setOnRefreshListener(mRefreshListener);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, ViewHolder holder, int position) {
                FileResbean fileResbean = mAdapter.getDatas().get(position);
                // While the bottom menu (multi-select) is shown, both branches toggle the tapped
                // row, so whether everything is selected only matters for the events posted
                // afterwards. Outside multi-select, the tap goes to DiskUtils.nodeItemClick with
                // the whole list.
                if (mAdapter.isShowBottomMenu && isAllSelected() == true) {
                    // 如果是全选了的话，再点击一下就去掉单个以及全部选中效果
                    setAllSelectItemClick(position);
                } else if (mAdapter.isShowBottomMenu && isAllSelected() == false) {
                    setAllSelectItemClick(position);
                } else {
                    DiskUtils.nodeItemClick(mAdapter.getDatas(), position);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, ViewHolder holder, int position) {

                // Long press is ignored in multi-select mode but still returns true, so the event
                // counts as consumed either way.
                if (!mAdapter.isShowBottomMenu) {
                    FileResbean fileResbean = mAdapter.getDatas().get(position);

                    ((FileListActivity) getActivity()).setBackgroundAlpha(0.6F);

                    View parentView = ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);

                    presenter.showLongClickMenuPopupWindow(getActivity(), fileResbean,
                            parentView, position, FROM_MINE_FILE, fileResbean.isOwner());
                }
                return true;
            }
        });

    }

    private String getDownloadUrl(String guid) {
        return String.format("%s%s%s", HostAddress.HOST_CLOUDDISK_API,
                "fileDataInfo/download?guid=", guid);
    }

    /**
     * Flips the row's selection and redraws. It then tells the activity the new selected count and
     * whether every row is now selected. For example, with 3 rows all selected, tapping one gives
     * a count of 2 and all-selected false, so the activity clears its select-all state.
     */
    private void setAllSelectItemClick(int position) {
        if (mAdapter.getDatas().get(position).isSelected()) {
            // 单个项目点击的时候，如果里面有被覆盖选中掉的项目的话
            // 去掉选中效果
            mAdapter.getDatas().get(position).setSelected(false);
        } else {
            mAdapter.getDatas().get(position).setSelected(true);
        }

        mAdapter.notifyDataSetChanged();
        int selectedCount = mAdapter.getSelectCount();
        // 更新Activity中的选中Item数目的个数
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_SELECTED_COUNT, selectedCount));
        // 如果在单个点击的地方调用了是否是全选的函数如果返回为false. 则说明需要去掉全选
        // 如果返回为true ，则说明不需去掉
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_STATE_ALL_SELECTED, isAllSelected()));
    }

    public boolean isAllSelected() {
        return mAdapter.isAllSelected();
    }

    /**
     * The refresh spinner is stopped first so it ends on both the empty and the filled path.
     */
    @Override
    public void showAllFiles(List<FileResbean> list) {
        swipeRefreshLayout.setRefreshing(false);
        // A null or empty list hides the recycler and shows the empty mask. It tells the activity
        // that edit mode cannot be entered and leaves the adapter's old rows in place, only
        // hidden.
        if (list == null || list.size() == 0) {
            // 显示没有文件的空视图
            maskView.setVisibility(View.VISIBLE);
            rcvFileList.setVisibility(View.INVISIBLE);
            maskView.showEmptyDateView(R.drawable.clouddisk_drawable_empty, "暂无文件");

            EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_WHETHER_CAN_ENTER_COMPILE_STATE, false));

            return;
        }
        maskView.setVisibility(View.GONE);
        rcvFileList.setVisibility(View.VISIBLE);
        // Clearing before addAll replaces the list rather than appending, so repeated refreshes do
        // not duplicate rows.
        mAdapter.getDatas().clear();
        mAdapter.addAll(list);
        mAdapter.notifyDataSetChanged();


        // A non-empty list lets the activity offer edit (multi-select) mode.
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_WHETHER_CAN_ENTER_COMPILE_STATE, true));
    }

    @Override
    public void refreshView() {
        requestAllFile();
    }

    @Override
    public void onLoadFileFailed() {
        // A null check is needed because the dialog is only created once an upload starts.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void recoverBackgroundAlpha() {
        ((FileListActivity) getActivity()).setBackgroundAlpha(1.0F);
    }

    @Override
    public void removeTargetView(int positon) {
        mAdapter.removeItem(positon);
    }

    @Override
    public void refreshView(int position, BaseFile fileResbean) {
        // The cast assumes the presenter passes back the FileResbean it got from this adapter.
        mAdapter.updateItem(position, (FileResbean) fileResbean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        // Dispatches on the event code. Each code either changes the mode, forwards selection
        // counts back to the activity, or reloads.
        if (event.getCode() == MainEvent.CLOUDDISK_MUILT_SELECTED) {
            // 显示底部布局
            mAdapter.isShowBottomMenu = true;
            // 禁止刷新
            swipeRefreshLayout.setEnabled(false);
            mAdapter.notifyDataSetChanged();
        } else if (event.getCode() == MainEvent.CLOUDDISK_CLICK_ALL_SELECTED) {
            // The value is unboxed from Boolean, so the sender must post a Boolean. setAllSelected
            // returns how many rows are now selected, and that number is sent back as the count.
            boolean isSelected = (Boolean) event.getValue();
            int selectCount = mAdapter.setAllSelected(isSelected);
            EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_SELECTED_COUNT, selectCount));
        } else if (event.getCode() == MainEvent.CLOUDDISK_REFRESH_LIST) {
            requestAllFile();
        } else if (event.getCode() == MainEvent.CLOUDDISK_EXIT_ALL_SELECTED) {
            // Leaving multi-select turns refresh back on and clears every selection, so a later
            // multi-select starts empty.
            mAdapter.isShowBottomMenu = false;
            // 恢复刷新
            swipeRefreshLayout.setEnabled(true);
            mAdapter.setAllSelected(false);
            mAdapter.notifyDataSetChanged();
        } else if (event.getCode() == MainEvent.CLOUDDISK_MOVE_SUCCESS) {
            // The value must be an Integer adapter position of the moved item.
            int itemPosition = (Integer) event.getValue();
            mAdapter.removeItem(itemPosition);
        } else if (event.getCode() == MainEvent.CLOUDDISK_MINE_FILE_MULTI_DELETE) {
            showConfirmDialog();
        } else if (event.getCode() == MainEvent.CLOUDDISK_MINE_FILE_MULTI_MOVE) {
            // The selected guids go as one string and their parent ids as a list, both read from
            // the adapter's current selection.
            String guids = mAdapter.getAllSelectedFileGuid();
            ArrayList<String> ids = mAdapter.getAllSelectedFileParentId();
            presenter.jump2MoveOrCopyActivity(getActivity(), "move",
                    guids,
                    ids);
        } else if (event.getCode() == MainEvent.CLOUDDISK_TIME_SORT) {
            // 依照时间排序
            sort = CloudDiskPresenter.SORT_BY_TIME;
            // Changing the sort only updates the field. requestAllFile reads it to choose the
            // sortName sent to the server.
            requestAllFile();

        } else if (event.getCode() == MainEvent.CLOUDDISK_NAME_SORT) {
            // 依照名称排序
            sort = CloudDiskPresenter.SORT_BY_LETTER;
            requestAllFile();
        } else if (event.getCode() == MainEvent.CLOUDDISK_MINE_FILE_MOVE2_MINE_FILE_SUCCESS) {
            requestAllFile();
            ((FileListActivity) getActivity()).exitCompileState();
        } else if (event.getCode() == MainEvent.CLOUDDISK_UPLOAD_FILE) {
            // Turns each picked path into an UploadFileInfo with zero progress and a 100x100
            // thumbnail. A null or empty list opens no dialog.
            ArrayList<String> paths = (ArrayList<String>) event.getValue();
            List<UploadFileInfo> uploadFileInfoList = new ArrayList<>();
            if (paths != null && paths.size() != 0) {
                for (String path : paths) {
                    UploadFileInfo uploadFileInfo = new UploadFileInfo();
                    File file = FileUtils.getFileByPath(path);
                    // The total size read here is later overwritten by the value reported in
                    // onProgress.
                    long totalSize = FileSizeUtil.getFileSize(file);
                    String name = FileUtils.getFileName(file);
                    Bitmap bitmap = CommUtils.getImageThumbnail(path, 100, 100);

                    uploadFileInfo.setFileName(name);
                    uploadFileInfo.setTotalSize(totalSize);
                    uploadFileInfo.setUploadSize(0);
                    uploadFileInfo.setImageThumbnailBitmap(bitmap);
                    uploadFileInfo.setUploadPercent(0);
                    uploadFileInfo.setFile(file);

                    uploadFileInfoList.add(uploadFileInfo);
                }

                showUploadDialog(uploadFileInfoList);
            }
        }
    }

    /**
     * 删除确认框
     */
    private void showConfirmDialog() {
        // Deletion runs only after confirmation, using all guids selected at the moment the button
        // is pressed.
        new TextDialog.Builder()
                .setTitle("确定删除当前选中文件吗？")
                .setNegative("取消", null)
                .setPositive("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除
                        String guid = mAdapter.getAllSelectedFileGuid();
                        presenter.deleteFiles(guid);
                    }
                }).show(getFragmentManager());
    }

    @Override
    public void onNewFolderSuccess() {
        requestAllFile();
    }

    @Override
    public void onMultiDeleteSuccess() {
        // Tells the activity first, then reloads, so the list reflects the deleted files.
        EventBus.getDefault().post(new MainEvent(MainEvent.CLOUDDISK_ALL_DELETE_SUCCESS));
        requestAllFile();
    }

    /**
     * Every reload builds its parameters from the sort field: SORT_BY_TIME sends "time", and any
     * other value sends "name". The sort flag false and nodeType 0 are passed as they are.
     */
    private void requestAllFile() {
        Map<String, Object> map = new HashMap<>();
        if (sort == CloudDiskPresenter.SORT_BY_TIME) {
            map.put("sortName", "time");
        } else {
            map.put("sortName", "name");
        }
        map.put("sort", false);
        map.put("nodeType", 0);
        presenter.loadAllFiles(map);
    }

    /**
     * Builds a modal dialog that lists the pending files with per-file progress, then starts the
     * first upload.
     */
    private void showUploadDialog(List<UploadFileInfo> uploadFileInfoList) {

        View dialogView = getLayoutInflater().inflate(R.layout.clouddisk_dialog_file_upload, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.dialogStyle);

        RecyclerView rcvUploadFileList = dialogView.findViewById(R.id.rcvUploadFileList);
        fileUploadAdapter = new FileUploadAdapter(getActivity(), R.layout.upload_file_item, uploadFileInfoList);
        rcvUploadFileList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvUploadFileList.setAdapter(fileUploadAdapter);
        ConfigUtils.configRecycleView(rcvUploadFileList, false, false);

        // 创建alertDialog
        alertDialog = builder.create();
        // Outside touches and back are both disabled, so the dialog only closes through the upload
        // callbacks that dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        // 自定义布局
        alertDialog.setView(dialogView);
        alertDialog.getWindow().setWindowAnimations(R.style.Comm_Dialog_Anim);
        alertDialog.show();

        // The adapter must be set before uploading starts, because onProgress and onUploadSuccess
        // read items from fileUploadAdapter.
        uploadFiles(uploadFileInfoList);

    }

    /**
     * Adapter index of the file currently uploading. Finished items are removed from the adapter,
     * so the next file moves into this slot.
     */
    private int position = 0;

    /**
     * 真正上传文件操作
     * 先上传当前文件，其余文件在前一个上传成功后依次上传
     *
     * @param uploadFileInfoList
     */
    private void uploadFiles(List<UploadFileInfo> uploadFileInfoList) {

        if (uploadFileInfoList != null && uploadFileInfoList.size() > 0) {
            // Only the item at position is sent. The rest are started one by one from
            // onUploadSuccess.
            UploadFileInfo uploadFileInfo = uploadFileInfoList.get(position);
            presenter.uploadFile("", uploadFileInfo.getTotalSize(), uploadFileInfo.getFile());
        }
    }

    @Override
    public void onUploadSuccess() {
        // Removes the finished file, then checks whether another is left at the same index. For
        // example, with 3 files and position 0, the first success leaves 2 items, so 2 > 0 and the
        // next one uploads. After the third success 0 items remain, so the list reloads and the
        // dialog closes.
        fileUploadAdapter.removeItem(position);
        int size = fileUploadAdapter.getItemCount();
        if (size > position) {
            UploadFileInfo uploadFile = fileUploadAdapter.getItem(position);
            presenter.uploadFile("", uploadFile.getTotalSize(), uploadFile.getFile());
        } else {
            // 说明上传结束
            requestAllFile();
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        }
    }

    @Override
    public void onUploadFailed() {
        // A single failure stops the whole batch. The list is reloaded so that files already
        // uploaded appear.
        ToastUtils.showShort("文件上传失败");
        requestAllFile();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onSpaceIsNotEnough(String message) {
        // The server's message is shown as is, and the batch stops as on failure.
        ToastUtils.showShort(message);
        requestAllFile();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onProgress(long uploadSize, long totalSize) {
        // The percent is computed with long integer division before conversion to float, so
        // fractions are dropped. For example, 1023 of 2048 bytes gives 102300 / 2048 = 49, not
        // 49.95.
        float percent = (float) (uploadSize * 100 / totalSize);
        UploadFileInfo uploadFileInfo = fileUploadAdapter.getItem(position);
        uploadFileInfo.setUploadSize(uploadSize);
        uploadFileInfo.setTotalSize(totalSize);
        uploadFileInfo.setUploadPercent(percent);
        // Only the current row is redrawn, so other rows keep their state.
        fileUploadAdapter.notifyItemChanged(position);
    }

    @Override
    public void onSortChecked(int sort) {

    }

    @Override
    protected boolean useEventBus() {
        // Registers this fragment with EventBus so onMainThreadEvent receives MainEvent posts.
        return true;
    }

    @Override
    public void onImShared(BaseAttach bizAppAttchIds) {
        // A null attachment is ignored. Otherwise it is stored before the dialog appears, because
        // the later activity result needs it.
        if (bizAppAttchIds != null) {

            this.mBaseAttach = bizAppAttchIds;

            showShareDialog();
        }
    }


    private void showShareDialog() {
        // This local dialog shadows the upload alertDialog field. It offers two targets, a person
        // or a team, and each one starts a picker for a result.
        CustomAlertDialog alertDialog = new CustomAlertDialog(mActivity);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.addItem(getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY);
            }
        });
        alertDialog.addItem(getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectActivity.ContactSelectType.TEAM);
            }
        });
        alertDialog.show();
    }

    /**
     * The two request codes tell onActivityResult which picker returned and which result key to
     * read.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 1;
    private static final int REQUEST_CODE_FORWARD_TEAM = 2;


    private void startContactSelect(ContactSelectActivity.ContactSelectType type) {
        // 1 to 1 or 1 to n
        if (type == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (type == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(type);
        }
    }

    private void doSelectTeam(ContactSelectActivity.ContactSelectType type) {
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        // Only one team can be picked; onActivityResult reads just the first entry.
        option.multi = false;
        option.maxSelectNum = 1;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(mActivity, ContactSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FORWARD_TEAM);
    }

    private void doSelectBuddy() {
        Intent intent = new Intent(getActivity(), TeamMemberSelectActivity.class);
        // Reuses the team-member picker with the create-team action as a person chooser. Its
        // result list comes back under CREATE_TEAM_RESULT_DATA.
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, send nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
                ArrayList<String> selected = data.getStringArrayListExtra(
                        "CREATE_TEAM_RESULT_DATA");
                // Sends the stored attachment to every selected person, with true marking a
                // person-to-person send.
                IMUtils.sendMessage(selected, true, mBaseAttach, "WangPan");
            } else if (requestCode == REQUEST_CODE_FORWARD_TEAM) {
                ArrayList<String> selected = data.getStringArrayListExtra(
                        "RESULT_DATA");
                if (selected != null && !selected.isEmpty()) {
                    // Sends to the first selected team with false for a team send. An empty or
                    // missing result sends nothing.
                    IMUtils.sendMessage(selected.get(0), false, mBaseAttach, "WangPan");
                }
            }

        }
    }

    @Override
    public void onMultiMoveSuccess() {

    }
}
