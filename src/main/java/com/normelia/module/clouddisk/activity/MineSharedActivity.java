/*
 * Lists the files the user has shared and lets them cancel a share. The list is loaded through
 * CloudDiskPresenter in three cases: at start, on pull-to-refresh and after onNewFolderSuccess.
 * Results go into a RecyclerView, or into an empty-state mask when there are none. Tapping a row
 * opens ShareActivity with the row as JSON. A long press, or tapping the row's more icon, dims the
 * window and opens a bottom popup. The presenter reports back through the view callbacks, and an
 * EventBus subscriber also removes rows after a move event.
 */
package com.normelia.module.clouddisk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.adapter.MineSharedAdapter;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.SharedFileInfo;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.view.IGeneralView;
import com.normelia.module.clouddisk.view.IMineSharedView;
import com.normelia.module.clouddisk.view.INewFolderView;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.FileSizeUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineSharedActivity extends WGAActivity<CloudDiskPresenter> implements IMineSharedView, IGeneralView,
        INewFolderView {


    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rcvFileList;
    /**
     * Assigned in initData; the refresh listener and popup actions dereference it, so they only
     * work once initData has run.
     */
    private CloudDiskPresenter presenter;
    private MineSharedAdapter mAdapter;
    private View mask;
    private MaskView maskView;


    private int MAX_FILE_COUNT = 9;  //文件选择控件可选择最大文件数
    private ArrayList<String> filePath = new ArrayList<>();//选择的原文件路径


    @Override
    public int intiLayout() {
        return R.layout.activity_mine_shared;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        rcvFileList = findViewById(R.id.rcvFileList);
        mask = findViewById(R.id.mask);
        maskView = findViewById(R.id.maskview);
    }

    @Override
    public void initData() {
        //设置Title
        setTitle(getString(R.string.clouddisk_title_mine_shared));
        presenter = new CloudDiskPresenter(this);
        swipeRefreshLayout.setOnRefreshListener(mRefreshListener);
        //文件列表适配器
        mAdapter = new MineSharedAdapter(this, R.layout.shared_file_item) {
            @Override
            public void convert(ViewHolder holder, SharedFileInfo sharedFileInfo, int position) {
                super.convert(holder, sharedFileInfo, position);
                holder.setOnClickListener(R.id.ivMore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!mAdapter.isShowBottomMenu) {
                            // Dims the whole window to 60% before the popup appears; the popup's
                            // dismiss listener restores it to 1.0.
                            setBackgroundAlpha(0.6f);
                            SharedFileInfo sharedFileInfo = mAdapter.getDatas().get(position);
                            showBottomPop(sharedFileInfo, position);
                        }
                    }
                });
            }
        };
        ConfigUtils.configRecycleView(rcvFileList);
        rcvFileList.setAdapter(mAdapter);
        presenter.loadAllMineSharedFiles();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                SharedFileInfo sharedFileInfo = mAdapter.getDatas().get(position);
                Intent intent = new Intent(MineSharedActivity.this, ShareActivity.class);
                // ShareActivity receives the source tag "list_share" and the item serialized by
                // fastjson, which it has to parse back.
                intent.putExtra("key_from", "list_share");
                intent.putExtra("key_file_info", JSON.toJSONString(sharedFileInfo));
                ActivityUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                if (!mAdapter.isShowBottomMenu) {
                    setBackgroundAlpha(0.6f);
                    SharedFileInfo sharedFileInfo = mAdapter.getDatas().get(position);
                    showBottomPop(sharedFileInfo, position);
                }
                // Returning true reports the long press as consumed.
                return true;
            }
        });
    }

    /**
     * Builds a new popup on every call: full width, content height, anchored to the bottom centre
     * of the content view. The position is carried through so the presenter can report which row
     * to remove.
     */
    private void showBottomPop(final SharedFileInfo sharedFileInfo, final int position) {
        View parentView = findViewById(android.R.id.content);
        View popupView = View.inflate(this, R.layout.popup_more_option_item, null);
        showAnimation(popupView);
        final PopupWindow mPopWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with setOutsideTouchable(true) lets a touch outside the
        // popup dismiss it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Runs for every kind of dismissal (cancel button, cancel-share, outside tap, back), so
        // the window alpha and mask are always restored.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                recoverBackgroundAlpha();

            }
        });

        ImageView ivThumbnail = popupView.findViewById(R.id.ivThumbnail);
        TextView tvFileName = popupView.findViewById(R.id.tvFileName);
        TextView tvFileSize = popupView.findViewById(R.id.tvFileSize);
        TextView tvFileUploadTime = popupView.findViewById(R.id.tvFileUploadTime);
        TextView tvCancelShared = popupView.findViewById(R.id.tvCancelShared);
        TextView tvCancel = popupView.findViewById(R.id.tvCancel);

        tvFileName.setText(sharedFileInfo.getNodename());
        // Node type 0 hides the size line; any other type shows the formatted file size.
        if (sharedFileInfo.getNodetype() == 0) {
            tvFileSize.setVisibility(View.GONE);
        } else {
            tvFileSize.setVisibility(View.VISIBLE);
            tvFileSize.setText(FileSizeUtil.formatFileSize(sharedFileInfo.getFileDataInfo().getFilesize()));
        }
        // The creation time in milliseconds is turned into a date string, then into a relative
        // wording by friendlyTime; this reads getFileDataInfo for every node type.
        tvFileUploadTime.setText(CommUtils.friendlyTime(TimeUtils.millis2String(sharedFileInfo.getFileDataInfo().getCreatedate())));
        //设置文件缩略图
        presenter.setFileThumbnail(ivThumbnail, sharedFileInfo);
        tvCancelShared.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes at once without waiting for the result; on success the
                // presenter calls onCancelShared(position).
                presenter.cancelShareNode(sharedFileInfo.getGuid(), position);
                mPopWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }


    /**
     * Slides the view up from one full height of itself below its resting place while fading it in
     * from transparent; both parts take 300 ms. AnimationSet(false) keeps each child's own
     * interpolator.
     */
    private void showAnimation(View view) {
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        view.startAnimation(animationSet);
    }


    /**
     * Changes the alpha of the entire activity window: 0.6 dims it behind the popup and 1.0
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }


    /**
     * Once the base activity reports the storage permission as granted, continues with
     * pickAllCommonMultiFileForMime.
     */
    @Override
    public void onStoragePermit() {
        super.onStoragePermit();
        pickAllCommonMultiFileForMime();
    }


    /**
     * Built during field initialization, before initData, but it only reads presenter when a
     * refresh actually fires.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.loadAllMineSharedFiles();
        }
    };

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onSortChecked(int sortMode) {

    }

    @Override
    public void loadMineSharedFile(List<SharedFileInfo> files) {
        // Stops the refresh spinner in both branches, whether or not files arrived.
        swipeRefreshLayout.setRefreshing(false);
        // Null and empty results are treated alike. The list is made INVISIBLE rather than GONE,
        // so it keeps its layout space behind the mask.
        if (files == null || files.size() == 0) {
            maskView.setVisibility(View.VISIBLE);
            rcvFileList.setVisibility(View.INVISIBLE);
            maskView.showEmptyDateView(R.drawable.clouddisk_drawable_empty,
                    "暂无分享");
            return;
        } else {
            maskView.setVisibility(View.GONE);
            rcvFileList.setVisibility(View.VISIBLE);
            // Clearing before addAll replaces the list instead of appending, so repeated refreshes
            // don't duplicate rows.
            mAdapter.getDatas().clear();
            mAdapter.addAll(files);
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Presenter callback after a share was cancelled; the position is the one passed to
     * cancelShareNode from the popup.
     */
    @Override
    public void onCancelShared(int position) {
        toastShort("取消分享成功");
        mAdapter.removeItem(position);
    }

    /**
     * Only triggers the removal notification; the data itself has to be removed elsewhere.
     */
    @Override
    public void removeTargetView(int position) {
        mAdapter.notifyItemRemoved(position);
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which the adapter change requires. The
     * event value is cast to int, so it must be an Integer position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.CLOUDDISK_MOVE_SUCCESS) {
            int targetPosition = (int) event.getValue();
            mAdapter.removeItem(targetPosition);
        }
    }

    @Override
    public void refreshView(int position, BaseFile removeFile) {
        // Casts to SharedFileInfo; any other BaseFile subtype would throw ClassCastException.
        mAdapter.updateItem(position, (SharedFileInfo) removeFile);
    }

    @Override
    public void recoverBackgroundAlpha() {
        setBackgroundAlpha(1.0f);
        // Also hides the mask view that sits over the content.
        mask.setVisibility(View.GONE);
    }

    @Override
    public void onNewFolderSuccess() {
        // Reloads the full shared list rather than inserting a single row.
        presenter.loadAllMineSharedFiles();
    }


}
