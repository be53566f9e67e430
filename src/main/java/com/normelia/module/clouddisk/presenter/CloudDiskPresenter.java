/*
 * Presenter for the cloud disk screens: it runs network requests through the inherited service and
 * builds the dialogs and popup windows those screens use. Each request runs on the io scheduler
 * and reports on the main thread, with showProgress on subscribe and hideProgress in doFinally.
 * Each result goes to mBaseView cast to a screen interface, so the view passed to the constructor
 * must implement the interface of every method it triggers, or the cast throws ClassCastException.
 * The long-click popup feeds handleItemLongClickAction, which starts an activity or opens the
 * rename or delete dialog. An int from selects the department-disk request or the personal one
 * wherever both exist.
 */
package com.normelia.module.clouddisk.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.activity.DepartmentDiskActivity;
import com.normelia.module.clouddisk.activity.MoveOrCopyActivity;
import com.normelia.module.clouddisk.activity.ShareActivity;
import com.normelia.module.clouddisk.activity.TimeLineActivity;
import com.normelia.module.clouddisk.adapter.FileFilterOptionAdapter;
import com.normelia.module.clouddisk.adapter.FileItemLongClickMenuAdapter;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.FileFilterOption;
import com.normelia.module.clouddisk.bean.FileResbean;
import com.normelia.module.clouddisk.bean.LongClickBean;
import com.normelia.module.clouddisk.bean.SharedFileInfo;
import com.normelia.module.clouddisk.view.IDepartmentDiskView;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.IIMShareView;
import com.normelia.module.clouddisk.view.IMineFileView;
import com.normelia.module.clouddisk.view.IMineSharedView;
import com.normelia.module.clouddisk.view.IMultiHandleView;
import com.normelia.module.clouddisk.view.INewFolderView;
import com.normelia.module.clouddisk.view.INextView;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.FileSizeUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CloudDiskPresenter extends CloudDiskPresenterX {

    /**
     * Sort code passed to IGeneralView.onSortChecked when the time row is tapped;
     * showSortPopupWindow highlights the time row only when its sort argument equals this value.
     */
    public static final int SORT_BY_TIME = 1;

    /**
     * Sort code passed to onSortChecked when the letter row is tapped; showSortPopupWindow also
     * highlights the letter row for any sort value other than SORT_BY_TIME.
     */
    public static final int SORT_BY_LETTER = 2;

    /**
     * The superclass keeps the view as mBaseView, which every request callback and popup dismiss
     * listener below casts and calls.
     */
    public CloudDiskPresenter(IBaseView iBaseView) {
        super(iBaseView);
    }


    /**
     * 点击文件类型筛选区域跳转至筛选文件详情页面
     */

    public void setOnOptionClicked(Context context, FileFilterOption option, PopupWindow popupWindow, int from) {
        // The filter option's display text and the caller's origin code travel as extras to
        // TimeLineActivity; the popup, when one is given, is closed only after the activity start
        // is requested, and a null popup is allowed for callers that have none.
        Intent intent = new Intent(context, TimeLineActivity.class);
        intent.putExtra("file_type_option", option.getText());
        intent.putExtra("file_from", from);
        ActivityUtils.startActivity(intent);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 加载我的所有文件
     */

    public void loadAllFiles(Map<String, Object> map) {
        // The map goes to getMineAllFile unchanged as the request parameters. doFinally hides
        // progress after success, failure or disposal, and bindToLifecycle ties the request to the
        // lifecycle provider; the other requests below follow the same pattern.
        service.getMineAllFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<FileResbean>>() {
                    // The whole list is handed to IMineFileView as received, with no sorting or
                    // filtering here.
                    @Override
                    public void onSuccess(List<FileResbean> data) {
                        ((IMineFileView) mBaseView).showAllFiles(data);
                    }

                    // The observer's own failure handling runs first, then the view is told so it
                    // can leave its loading state.
                    @Override
                    public void onFailed(String errorMsg) {
                        super.onFailed(errorMsg);
                        ((IMineFileView) mBaseView).onLoadFileFailed();
                    }
                });
    }

    /**
     * 新建文件夹
     */
    public void doNewFolder(String folderName, String parentId) {
        // Creates a folder in the personal disk under parentId; only success is overridden, so
        // failures get WGAObserver's default handling and no extra view callback.
        service.newFolder(folderName, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ((INewFolderView) mBaseView).onNewFolderSuccess();
                    }
                });
    }

    /**
     * 部门云盘新建文件夹
     */
    public void departmentDiskNewFolder(String folderName, String parentId) {
        // Same flow as doNewFolder but through the department-disk endpoint; both report to the
        // same INewFolderView callback, so the screen cannot tell which endpoint succeeded.
        service.departmentDiskNewFolder(folderName, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ((INewFolderView) mBaseView).onNewFolderSuccess();
                    }
                });
    }

    /**
     * 加载我分享的所有文件
     */
    public void loadAllMineSharedFiles() {
        // Takes no parameters; the returned SharedFileInfo list is passed straight to
        // IMineSharedView, and failures get only the observer's default handling.
        service.getMineSharedAllFile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<SharedFileInfo>>() {
                    @Override
                    public void onSuccess(List<SharedFileInfo> data) {
                        ((IMineSharedView) mBaseView).loadMineSharedFile(data);
                    }
                });
    }


    /**
     * 加载部门云盘文件
     */
    public void loadDepartmentFile(Map<String, Object> map) {
        // Department-disk counterpart of loadAllFiles: same request pattern, reporting success and
        // failure to IDepartmentDiskView instead.
        service.getDepartmentFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<FileResbean>>() {
                    // The list is handed to the view as received.
                    @Override
                    public void onSuccess(List<FileResbean> data) {
                        ((IDepartmentDiskView) mBaseView).loadDepartmentFiles(data);
                    }

                    // Default failure handling first, then onLoadFilesFailed so the department
                    // screen can clear its loading state.
                    @Override
                    public void onFailed(String errorMsg) {
                        super.onFailed(errorMsg);
                        ((IDepartmentDiskView) mBaseView).onLoadFilesFailed();
                    }
                });

    }


    /**
     * 处理文件长按菜单里item的点击行为
     */

    public void handleItemLongClickAction(Context context, BaseFile file, LongClickBean longClickBean, int from, int adapterPosition) {
        // The clicked row is matched by comparing its tag with localized string resources, so the
        // menu adapter's tags must equal these strings exactly; a tag matching none of the
        // branches does nothing. Copy and move branches wrap the file's single parent id in a list
        // because MoveOrCopyActivity takes a list of parent ids.
        if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_copy_to_all_file))) {
            // Personal copy uses the six-argument overload, so no department action extra is sent.
            ArrayList<String> parentId = new ArrayList<>();
            parentId.add(file.getFileDataInfo().getParentId());
            jump2MoveOrCopyActivity(context, "copy", file.getFileDataInfo().getGuid(), parentId, adapterPosition, from);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_move_to_all_file))) {
            // Personal move, also without a department action extra.
            ArrayList<String> parentId = new ArrayList<>();
            parentId.add(file.getFileDataInfo().getParentId());
            jump2MoveOrCopyActivity(context, "move", file.getFileDataInfo().getGuid(), parentId, adapterPosition, from);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_department_copy_to_all_file))) {
            // Copy from the department side into the personal files, marked with
            // ACTION_COPY_TO_ALLFILE.
            ArrayList<String> parentId = new ArrayList<>();
            parentId.add(file.getFileDataInfo().getParentId());
            jump2MoveOrCopyActivity(context, "copy", file.getFileDataInfo().getGuid(), parentId, adapterPosition, from, MoveOrCopyActivity.ACTION_COPY_TO_ALLFILE);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_copy_to_department))) {
            // Copy into the department disk, marked with ACTION_COPY_TO_DEPARTMENT.
            ArrayList<String> parentId = new ArrayList<>();
            parentId.add(file.getFileDataInfo().getParentId());
            jump2MoveOrCopyActivity(context, "copy", file.getFileDataInfo().getGuid(), parentId, adapterPosition, from, MoveOrCopyActivity.ACTION_COPY_TO_DEPARTMENT);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_rename))) {
            // Rename opens a dialog; the request only goes out when the user confirms a non-empty
            // name.
            showRenameDialog(context, file, adapterPosition, from);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_share))) {
            // Share builds an attachment from the file's data. The relative path is the download
            // endpoint plus the guid, so guid abc gives /fileDataInfo/download?guid=abc. The view
            // must implement IIMShareView to receive it.
            BaseAttach attach = new BaseAttach();
            attach.setName(file.getFileDataInfo().getFileName());
            attach.setGuid(file.getFileDataInfo().getGuid());
            attach.setSize(file.getFileDataInfo().getFilesize());
            attach.setRelPath("/fileDataInfo/download?guid=" + file.getFileDataInfo().getGuid());
            ((IIMShareView) mBaseView).onImShared(attach);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_delete))) {
            // Delete asks for confirmation first; the dialog picks the department or personal
            // endpoint from from.
            showConfirmDeleteDialog(context, from, file, adapterPosition);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_copy_to_department_disk))) {
            // This second copy-to-department tag builds exactly the same intent as the
            // clicked_copy_to_department branch, so both menu entries lead to the same screen.
            ArrayList<String> parentId = new ArrayList<>();
            parentId.add(file.getFileDataInfo().getParentId());
            jump2MoveOrCopyActivity(context, "copy", file.getFileDataInfo().getGuid(), parentId, adapterPosition, from, MoveOrCopyActivity.ACTION_COPY_TO_DEPARTMENT);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_move_to_department_disk))) {
            // Move into the department disk, marked with ACTION_MOVE_TO_DEPARTMENT.
            ArrayList<String> parentId = new ArrayList<>();
            parentId.add(file.getFileDataInfo().getParentId());
            jump2MoveOrCopyActivity(context, "move", file.getFileDataInfo().getGuid(), parentId, adapterPosition, from, MoveOrCopyActivity.ACTION_MOVE_TO_DEPARTMENT);
        } else if (longClickBean.getTag().equals(context.getString(R.string.clouddisk_text_copy_private_link))) {
            // The private link screen receives the whole BaseFile serialized with fastjson; the
            // department extra is added only when the menu was opened from the department disk.
            Intent intent = new Intent(context, ShareActivity.class);
            intent.putExtra("key_from", "file_share");
            intent.putExtra("key_file_info", JSON.toJSONString(file));
            if (from == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                intent.putExtra("department_from", "department_from");
            }
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Confirmation dialog for a single delete; the adapter position is carried through so the row
     * can be removed once the server confirms.
     */
    private void showConfirmDeleteDialog(Context context, int from, final BaseFile baseFile, int adapterPosition) {
        View view = View.inflate(context, R.layout.clouddisk_dialog_delete, null);
        EditText etNewFileName = view.findViewById(R.id.etNewFileName);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        // dialogStyle is the same theme used by the rename and new-folder dialogs.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialogStyle).create();
        dialog.setView(view);
        dialog.show();
        // The 250dp width is applied after show(), once the dialog window exists.
        dialog.getWindow().setLayout(SizeUtils.dp2px(250), ViewGroup.LayoutParams.WRAP_CONTENT);
        etNewFileName.setSelection(etNewFileName.getText().toString().trim().length());
        // The field is filled with the node's name so the user sees which item will be deleted.
        etNewFileName.setText(baseFile.getNodename());

        // The dialog is dismissed before the request starts. Department-disk deletes go through
        // deleteFile and the rest through deleteNode; each removes the row at adapterPosition on
        // success.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (from == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                    deleteDapartMentFile(baseFile.getFileDataInfo().getGuid(),adapterPosition);
                }else{
                    deleteFiles(baseFile.getFileDataInfo().getGuid(),adapterPosition);
                }
            }
        });
        // Cancel only closes the dialog; no request is made.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 跳转到移动/复制文件夹目录
     */
    public void jump2MoveOrCopyActivity(Context context, String extraTag, String extraGuid, ArrayList<String> extraParentIds) {
        // Public overload for multi-selection: it sets the MARK_FROM_MULTI flag and sends no
        // adapter position or origin, since no single row is involved.
        Intent intent = new Intent(context, MoveOrCopyActivity.class);
        intent.putExtra("move_or_copy", extraTag);
        intent.putExtra("file_guid", extraGuid);
        intent.putStringArrayListExtra("file_parent_id", extraParentIds);
        intent.putExtra(MoveOrCopyActivity.MARK_FROM_MULTI, MoveOrCopyActivity.MARK_FROM_MULTI);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Single-item overload: the adapter position and origin travel along so the target screen can
     * identify the affected row.
     */
    private void jump2MoveOrCopyActivity(Context context, String extraTag, String extraGuid, ArrayList<String> extraParentIds, int extraValue, int from) {
        Intent intent = new Intent(context, MoveOrCopyActivity.class);
        intent.putExtra("move_or_copy", extraTag);
        intent.putExtra("file_guid", extraGuid);
        intent.putStringArrayListExtra("file_parent_id", extraParentIds);
        intent.putExtra(MoveOrCopyActivity.FILE_ADAPTER_POSITION, extraValue);
        intent.putExtra(MoveOrCopyActivity.FILE_FROM, from);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Same as the six-argument overload plus FILE_DEPARTMENT_ACTION, which tells
     * MoveOrCopyActivity which department copy or move is meant.
     */
    public void jump2MoveOrCopyActivity(Context context, String extraTag, String extraGuid, ArrayList<String> extraParentIds, int extraValue, int from, String action) {
        Intent intent = new Intent(context, MoveOrCopyActivity.class);
        intent.putExtra("move_or_copy", extraTag);
        intent.putExtra("file_guid", extraGuid);
        intent.putStringArrayListExtra("file_parent_id", extraParentIds);
        intent.putExtra(MoveOrCopyActivity.FILE_ADAPTER_POSITION, extraValue);
        intent.putExtra(MoveOrCopyActivity.FILE_FROM, from);
        intent.putExtra(MoveOrCopyActivity.FILE_DEPARTMENT_ACTION, action);
        ActivityUtils.startActivity(intent);
    }


    /**
     * 显示新建文件夹的对话框
     */

    public void showNewFoloderDialog(Activity activity, LayoutInflater layoutInflater, String parentId, int from) {
        // Builds the new-folder dialog from its layout; the confirm handler picks the department
        // or personal endpoint from from.
        View dialogView = layoutInflater.inflate(R.layout.clouddisk_dialog_new_folder, null);
        EditText etFolderName = dialogView.findViewById(R.id.etFolderName);
        ImageView ivDelete = dialogView.findViewById(R.id.ivDelete);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);

        AlertDialog mDialog = new AlertDialog.Builder(activity, R.style.dialogStyle).create();
        mDialog.setView(dialogView);
        // The window animation is set before show() so it also applies to the opening transition.
        mDialog.getWindow().setWindowAnimations(R.style.Comm_Dialog_Anim);
        mDialog.show();
        // The field is newly inflated, so normally there is nothing to select; the guard only
        // moves the cursor when text is already present.
        if (!StringUtils.isEmpty(etFolderName.getText().toString().trim())) {
            etFolderName.setSelection(etFolderName.getText().toString().trim().length());
        }
        // The soft keyboard is requested for the activity; the dismiss listener below hides it
        // again.
        KeyboardUtils.showSoftInput(activity);
        // Width fixed at 250dp after show(), matching the other dialogs in this class.
        mDialog.getWindow().setLayout(SizeUtils.dp2px(250), ViewGroup.LayoutParams.WRAP_CONTENT);
        etFolderName.setSelection(etFolderName.getText().toString().trim().length());

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before validation, so an empty or whitespace-only name shows a
                // toast and the user must reopen the dialog to try again.
                mDialog.dismiss();
                String newFolderName = etFolderName.getText().toString().trim();
                if (StringUtils.isEmpty(newFolderName)) {
                    ToastUtils.showShort(activity.getString(R.string.clouddisk_toast_text_newFolderName_isempty));
                    return;
                }
                // Department-disk origin creates the folder through the department endpoint; any
                // other origin value uses the personal one.
                if (from == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                    departmentDiskNewFolder(newFolderName, parentId);
                } else {
                    doNewFolder(newFolderName, parentId);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // The clear icon empties the field without closing the dialog.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etFolderName.setText(null);
            }
        });
        // Hides the keyboard however the dialog closes: confirm, cancel, or a tap outside.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtils.hideSoftInput(activity);
            }
        });
    }

    /**
     * 显示重命名对话框
     */

    public void showRenameDialog(Context context, BaseFile baseFile, int adapterPosition, int from) {
        // Rename dialog prefilled with the current node name; it trims the input and rejects an
        // empty result before any request.
        View view = View.inflate(context, R.layout.clouddisk_dialog_rename, null);
        EditText etNewFileName = view.findViewById(R.id.etNewFileName);
        ImageView ivDelete = view.findViewById(R.id.ivDelete);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialogStyle).create();
        dialog.setView(view);
        dialog.show();
        dialog.getWindow().setLayout(SizeUtils.dp2px(250), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 250dp width is applied after show(), once the dialog window exists.
        etNewFileName.setSelection(etNewFileName.getText().toString().trim().length());
        etNewFileName.setText(baseFile.getNodename());
        // The file's own parent id is sent with the new name, and the adapter position is passed
        // on so the listed row can be updated.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before validation, so an empty name ends with a toast
                // and a closed dialog.
                dialog.dismiss();
                String newFileName = etNewFileName.getText().toString().trim();
                if (StringUtils.isEmpty(newFileName)) {
                    ToastUtils.showShort(context.getString(R.string.clouddisk_toast_text_newFileName_isempty));
                    return;
                }
                // Department origin routes to departmentRenameNode; every other origin uses
                // renameNode, with the same arguments.
                if (from == DepartmentDiskActivity.FROM_DEPARTMENT_DISK) {
                    departmentRenameNode(baseFile, newFileName, baseFile.getFileDataInfo().getParentId(), adapterPosition);
                } else {
                    renameNode(baseFile, newFileName, baseFile.getFileDataInfo().getParentId(), adapterPosition);
                }
            }
        });
        // Cancel closes the dialog without sending a request.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Clearing the field leaves the dialog open for a new name.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etNewFileName.setText(null);
            }
        });
    }

    /**
     * 删除文件
     * 这里的删除文件是传了一个position值去判断是否需要移除该条目
     */
    private void deleteFiles(String guid, final int position) {
        // Single-item personal delete: on success it shows a toast and asks IGeneralView to remove
        // the row at position. The failure and error overrides only call super, so they behave as
        // the observer's defaults. Java picks this overload or the public one by argument count.
        service.deleteNode(guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtils.showShort("删除成功");
                        ((IGeneralView) mBaseView).removeTargetView(position);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        super.onFailed(errorMsg);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * 批量删除文件
     */
    public void deleteFiles(String guid) {
        // Batch counterpart called with a guid string built by the caller; on success it reports
        // once to IMultiHandleView, which refreshes the selection as a whole.
        service.deleteNode(guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ((IMultiHandleView) mBaseView).onMultiDeleteSuccess();
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        super.onFailed(errorMsg);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
    }

    /**
     * 删除部门文件
     */

    private void deleteDapartMentFile(String guid, final int adapterPosition) {
        // Single-item department delete that inspects the raw ResultModel in onNext instead of
        // relying on onSuccess, so it can turn server codes and messages into failure texts.
        service.deleteFile(guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    // super.onNext runs first, then this override decides between removing the row
                    // and reporting a failure.
                    @Override
                    public void onNext(ResultModel<String> rm) {
                        super.onNext(rm);
                        // A null result is reported as a generic retry-later failure.
                        if (rm == null) {
                            onFailed("请求错误，请稍后再试");
                            return;
                        }
                        // Success shows the deleted toast and removes the row at adapterPosition,
                        // the same effect as the personal single delete.
                        if (rm.isSuccess()) {
                            ToastUtils.showShort("删除成功");
                            ((IGeneralView) mBaseView).removeTargetView(adapterPosition);
                        } else {
                            // Code 405 reports a no-permission message; then the server message is
                            // reported if it is non-empty, and otherwise a generic retry-later
                            // text whether or not an error field is present.
                            int code = rm.getCode();
                            String msg = rm.getMessage();
                            String error = rm.getError();
                            if (code == 405) {
                                onFailed("没有权限");
                            }
                            if (!StringUtils.isEmpty(msg)) {
                                onFailed(msg);
                            } else if (!StringUtils.isEmpty(error)) {
                                onFailed("请求错误，请稍后再试");
                            } else {
                                onFailed("请求错误，请稍后再试");
                            }
                        }
                    }

                    // Success is already handled in onNext above, so this callback does nothing.
                    @Override
                    public void onSuccess(String data) {
                    }
                });

    }

    /**
     * 删除部门文件
     */

    public void deleteDapartMentFile(String guid) {
        // Batch department delete: on success it shows the deleted toast and reports once to
        // IMultiHandleView, with no row position involved.
        service.deleteFile(guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showShort("删除成功");
                        ((IMultiHandleView) mBaseView).onMultiDeleteSuccess();
                    }
                });

    }

    /**
     * 加载文件夹下一级（用于点击文件夹跳转到下一级，文件夹为0）
     */
    public void loadNextFile(String sortName, String guid) {
        // Loads one folder's children by its guid, with sortName passed through as the ordering
        // parameter; results and failures go to INextView.
        service.getNextFile(sortName, guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<FileResbean>>() {
                    @Override
                    public void onSuccess(List<FileResbean> data) {
                        ((INextView) mBaseView).loadNextFiles(data);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        super.onFailed(errorMsg);
                        ((INextView) mBaseView).onLoadFailed();
                    }
                });
    }

    /**
     * 跳转部门云盘二级目录
     */
    public void loadDepartmentDiskNextFile(String sortName, String guid) {
        // Department-disk version of loadNextFile using the department endpoint; it reports to the
        // same INextView callbacks, so one screen can serve both disks.
        service.getDepartmentNextFile(sortName, guid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<FileResbean>>() {
                    @Override
                    public void onSuccess(List<FileResbean> data) {
                        ((INextView) mBaseView).loadNextFiles(data);
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        super.onFailed(errorMsg);
                        ((INextView) mBaseView).onLoadFailed();
                    }
                });
    }

    /**
     * 显示文件条目的长按菜单
     */
    public void showLongClickMenuPopupWindow(final Context context, final BaseFile baseFile, View anchor, int adapterPosition, int from, boolean isMulti) {
        // The popup spans the full width, and true as the fourth argument makes it focusable. A
        // background drawable is set together with outside-touchable, so a tap outside closes it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.long_click_item_menu, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ConfigUtils.getAttributeColor(context, R.attr.color_item_white_bg)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // nodetype 0 is the folder type (setFileThumbnail gives it the folder icon), so the
        // adapter is told whether the item is a folder along with its origin and the multi-select
        // flag.
        FileItemLongClickMenuAdapter mAdapter = new FileItemLongClickMenuAdapter(context, from, isMulti, baseFile.getNodetype() == 0 ? true : false);
        RecyclerView rcvLongClickItemMenu = contentView.findViewById(R.id.rcvLongClickItemMenu);
        ImageView ivThumbnail = contentView.findViewById(R.id.ivThumbnail);
        TextView tvFileName = contentView.findViewById(R.id.tvFileName);
        TextView tvFileSize = contentView.findViewById(R.id.tvFileSize);
        TextView tvFileUploadTime = contentView.findViewById(R.id.tvFileUploadTime);
        tvFileName.setText(baseFile.getNodename());
        // Folders have no meaningful size, so the size label is hidden for them and filled with
        // the formatted file size otherwise.
        if (baseFile.getNodetype() == 0) {
            tvFileSize.setVisibility(View.GONE);
        } else {
            tvFileSize.setVisibility(View.VISIBLE);
            tvFileSize.setText(FileSizeUtil.formatFileSize(baseFile.getFileDataInfo().getFilesize()));
        }
        // The creation date is taken as epoch milliseconds, turned into a date string, then into a
        // friendlier relative text.
        tvFileUploadTime.setText(CommUtils.friendlyTime(TimeUtils.millis2String(baseFile.getFileDataInfo().getCreatedate())));
        setFileThumbnail(ivThumbnail, baseFile.getNodetype());
        rcvLongClickItemMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ConfigUtils.configRecycleView(rcvLongClickItemMenu);
        rcvLongClickItemMenu.setAdapter(mAdapter);

        // A menu choice runs the matching action with the same file, origin and row position, then
        // closes the popup, which fires the dismiss listener below.
        mAdapter.setOnItemClickListener(new FileItemLongClickMenuAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, LongClickBean longClickBean) {
                handleItemLongClickAction(context, baseFile, longClickBean, from, adapterPosition);
                popupWindow.dismiss();
            }
        });

        popupWindow.setAnimationStyle(R.style.style_popupwindow_bottom);
        // Anchored to the bottom center of the anchor's window, with no offset.
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Every way the popup closes asks the screen to restore its dimmed background, so the view
        // must implement IGeneralView.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((IGeneralView) mBaseView).recoverBackgroundAlpha();
            }
        });
    }

    /**
     * 设置文件类型对应的缩略图
     */

    public void setFileThumbnail(ImageView view, int nodetype) {
        // Maps the node type code to a static icon: 0 folder, 1 picture, 2 document, 3 video, 4
        // music, 5 app, 10 unknown. Any other value leaves the image view unchanged, so a recycled
        // view keeps whatever icon it last showed.
        if (nodetype == 0) {
            view.setImageResource(R.drawable.comm_icon_attach_folder);
        } else if (nodetype == 1) {
            view.setImageResource(R.drawable.comm_icon_attach_picture);
        } else if (nodetype == 2) {
            view.setImageResource(R.drawable.comm_icon_attach_word);
        } else if (nodetype == 3) {
            view.setImageResource(R.drawable.comm_icon_attach_video);
        } else if (nodetype == 4) {
            view.setImageResource(R.drawable.comm_icon_attach_music);
        } else if (nodetype == 5) {
            view.setImageResource(R.drawable.comm_icon_attach_app);
        } else if (nodetype == 10) {
            view.setImageResource(R.drawable.comm_icon_attach_unknow);
        }
    }

    /**
     * Same mapping for shared items, except that a picture with a non-empty image URL is loaded
     * through Glide instead of the static picture icon.
     */
    public void setFileThumbnail(ImageView view, SharedFileInfo file) {
        int nodetype = file.getNodetype();
        if (nodetype == 0) {
            view.setImageResource(R.drawable.comm_icon_attach_folder);
        } else if (nodetype == 1) {
            if (TextUtils.isEmpty(file.getUrlImg())) {
                view.setImageResource(R.drawable.comm_icon_attach_picture);
            } else {
                Glide.with(view.getContext()).load(file.getUrlImg()).into(view);
            }
        } else if (nodetype == 2) {
            view.setImageResource(R.drawable.comm_icon_attach_word);
        } else if (nodetype == 3) {
            view.setImageResource(R.drawable.comm_icon_attach_video);
        } else if (nodetype == 4) {
            view.setImageResource(R.drawable.comm_icon_attach_music);
        } else if (nodetype == 5) {
            view.setImageResource(R.drawable.comm_icon_attach_app);
        } else if (nodetype == 10) {
            view.setImageResource(R.drawable.comm_icon_attach_unknow);
        }
    }

    /**
     * 显示文件类型筛选标签选项窗口
     */

    public void showFiltrateOptionPopupWindow(Context context, View anchor, int from) {
        // Filter popup laid out as a four-column vertical grid of file-type options, shown below
        // the anchor.
        View contentView = LayoutInflater.from(context).inflate(R.layout.filter_option_layout, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ConfigUtils.getAttributeColor(context, R.attr.color_item_white_bg)));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        FileFilterOptionAdapter mAdapter = new FileFilterOptionAdapter(context);
        RecyclerView rcvFilterOption = contentView.findViewById(R.id.rcvFilterOption);
        rcvFilterOption.setLayoutManager(new GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false));
        rcvFilterOption.setAdapter(mAdapter);

        // Picking an option starts the filtered timeline screen and closes this popup through
        // setOnOptionClicked.
        mAdapter.setOnFilterOptionItemClickLisenter(new FileFilterOptionAdapter.OnFilterOptionItemClickLisenter() {
            @Override
            public void onItemClick(int position, FileFilterOption fileFilterOption) {
                setOnOptionClicked(context, fileFilterOption, popupWindow, from);
            }
        });

        popupWindow.showAsDropDown(anchor);
        // Closing the popup, by selection or by an outside tap, restores the screen's background
        // alpha.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((IGeneralView) mBaseView).recoverBackgroundAlpha();
            }
        });
    }

    /**
     * 显示排序选项窗口
     */

    public void showSortPopupWindow(int sort, View anchor, Context context) {
        // Sort popup with a fixed white background, unlike the theme-attribute colour used by the
        // other two popups.
        View contentView = LayoutInflater.from(context).inflate(R.layout.sort_option_layout, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        RelativeLayout rlTimeSort = contentView.findViewById(R.id.rlTimeSort);
        TextView tvTimeSort = contentView.findViewById(R.id.tvTimeSort);
        ImageView ivTimeSort = contentView.findViewById(R.id.ivTimeSort);
        RelativeLayout rlLetterSort = contentView.findViewById(R.id.rlLetterSort);
        TextView tvLetterSort = contentView.findViewById(R.id.tvLetterSort);
        ImageView ivLetterSort = contentView.findViewById(R.id.ivLetterSort);

        // Only the row for the current sort is highlighted and shows its check icon. For example,
        // sort 1 marks the time row, while 2, or any other value, marks the letter row.
        if (sort == SORT_BY_TIME) {
            tvTimeSort.setTextColor(ContextCompat.getColor(context, R.color.md_light_blue_500));
            ivTimeSort.setVisibility(View.VISIBLE);
        } else {
            tvLetterSort.setTextColor(ContextCompat.getColor(context, R.color.md_light_blue_500));
            ivLetterSort.setVisibility(View.VISIBLE);
        }

        // The view is notified of the new sort before the rows are restyled and the popup closes,
        // so the screen can reload while the popup goes away.
        rlTimeSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IGeneralView) mBaseView).onSortChecked(SORT_BY_TIME);
                changeSelectedState(context, tvTimeSort, ivTimeSort, tvLetterSort, ivLetterSort, popupWindow);
            }
        });

        // Same as the time row with the pairs swapped: letter sort becomes highlighted and time
        // sort is reset.
        rlLetterSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((IGeneralView) mBaseView).onSortChecked(SORT_BY_LETTER);
                changeSelectedState(context, tvLetterSort, ivLetterSort, tvTimeSort, ivTimeSort, popupWindow);
            }
        });

        // Shown as a drop-down under the anchor; its dismiss listener restores the background like
        // the other popups.
        popupWindow.showAsDropDown(anchor);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((IGeneralView) mBaseView).recoverBackgroundAlpha();
            }
        });
    }

    /**
     * The first text and icon pair is marked selected (blue text, visible check) and the second is
     * reset to the theme text colour with its check hidden; the window is then closed if one was
     * given.
     */
    private void changeSelectedState(Context context, TextView mTextView_1, ImageView mImageView_1, TextView mTextView_2, ImageView mImageView_2, PopupWindow window) {
        mTextView_1.setTextColor(ContextCompat.getColor(context, R.color.md_light_blue_500));
        mImageView_1.setVisibility(View.VISIBLE);
        mTextView_2.setTextColor(ConfigUtils.getAttributeColor(context, R.attr.color_oa_333333_white));
        mImageView_2.setVisibility(View.GONE);
        if (window != null) {
            window.dismiss();
        }
    }


}
