/*
 * Previews one attachment by wrapping a subclass content layout, chosen by setContent, in a
 * download container that holds a circular progress ring. Subclasses call download() from their
 * own initData. If a local copy exists, download passes its path straight to onDownloadSuccess.
 * Otherwise refresh asks for confirmation on a non-Wifi connection when the file is at least 5 MB,
 * then realDownload fetches it through PreviewPresenter. realDownload also stores the attachment
 * in the shared paramAttach field. An EventBus RE_DOWNLOAD event repeats the refresh step for that
 * stored attachment.
 */
package com.normelia.module.common.preview;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.FileDownLoadObserver;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.presenter.PreviewPresenter;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.module.common.widget.DonutProgress;
import com.normelia.module.common.widget.kprogresshud.KProgressHUD;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class DownloadFragment extends WGAFragment<PreviewPresenter> {

    @Override
    public int intiLayout() {
        return R.layout.comm_fragment_attach_download;
    }

    protected ParamAttach paramAttach;
    protected String type;
    private FrameLayout rlDownload;
    private DonutProgress circleProgress;

    /**
     * Threshold for the non-Wifi confirmation: 5 * 1024 * 1024 = 5,242,880 bytes. A file of
     * exactly this size also asks first, because refresh compares with >=.
     */
    private long limitSize = 5 * 1024 * 1024;

    /**
     * Mirrors setUserVisibleHint so failure toasts appear only while this page is marked visible.
     * It starts true, so a fragment that never receives a hint still shows them.
     */
    private boolean isVisibleToUser = true;

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        rlDownload = v.findViewById(R.id.rlDownload);
        circleProgress = v.findViewById(R.id.circleProgress);
        // The ring stays hidden until realDownload starts a transfer.
        circleProgress.setVisibility(View.GONE);
        // Inserting at index 0 puts the subclass layout beneath the views already in the
        // FrameLayout, which draw after it.
        View contentView = LayoutInflater.from(getContext()).inflate(setContent(), null);
        rlDownload.addView(contentView, 0);

        // Created here only if no presenter was supplied earlier; realDownload repeats the same
        // check.
        if (null == mPresenter) {
            mPresenter = new PreviewPresenter(this);
        }
    }

    @Override
    public void initData() {
        // Reads the attachment record only once an id is known, so subclasses must set paramAttach
        // before calling this.
        if (null != paramAttach && null != paramAttach.getId())
            mPresenter.readAttach(paramAttach.getId(), paramAttach.isGWJH(), paramAttach.isContent());
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }


    /**
     * @return 初始化内容布局
     */
    protected abstract int setContent();


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the loading HUD if one was assigned, so it does not outlive the fragment.
        if (null != downloadProgress) {
            downloadProgress.dismiss();
            downloadProgress = null;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
    }

    protected void onPreDownload() {

    }

    /**
     * 附件下载成功
     *
     * @param path 下载路径
     */
    protected abstract void onDownloadSuccess(String path);

    /**
     * 下载附件
     */
    protected void download(ParamAttach paramAttach) {


        // A null attachment ends here with a failure toast, shown only while the page is visible.
        if (null == paramAttach) {
            if (isVisibleToUser) {
                ToastUtils.showShort("下载失败");
            }
            return;
        }

        // A file already stored locally skips the network. Its absolute path is written back to
        // paramAttach and reported straight to onDownloadSuccess.
        if (!CommUtils.isFileExists(paramAttach)) {
            refresh(paramAttach);
        } else {
            String path = CommUtils.getFileAbsolutePath(paramAttach);
            paramAttach.setPath(path);
            onDownloadSuccess(path);
        }

    }

    /**
     * 提示非wifi下载
     *
     * @param paramAttach 附件实体
     */
    private void refresh(final ParamAttach paramAttach) {
        // The dialog appears only when both conditions hold. For example, a 6 MB file over mobile
        // data asks first, while a 6 MB file over Wifi, or a 1 MB file on any network, downloads
        // at once.
        if (!NetworkUtils.isWifiConnected()
                && paramAttach.getSize() >= limitSize) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setTitle("提示")
                    .setMessage(String.format("当前在非Wifi环境下\n文件大小%s，确认预览？", FileSizeUtil.formatFileSize(paramAttach.getSize())))
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming starts the transfer with the same attachment.
                            realDownload(paramAttach);
                        }
                    })
                    .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling finishes the whole hosting activity, leaving the preview
                            // instead of just closing the dialog.
                            mActivity.finish();
                        }
                    });
            builder.show();
        } else
            realDownload(paramAttach);

    }

    //loading
    KProgressHUD downloadProgress;

    private void realDownload(final ParamAttach paramAttach) {
        if (null == paramAttach)
            return;

        // The subclass hook runs before any state changes, e.g. to disable controls that need the
        // file.
        onPreDownload();

        // Stored so that later RE_DOWNLOAD events and subclass code act on this attachment.
        this.paramAttach = paramAttach;
        // Removes any file already at the recorded path so the new download replaces it.
        if (FileUtils.isFileExists(paramAttach.getPath()))
            FileUtils.delete(paramAttach.getPath());
        if (null == mPresenter) {
            mPresenter = new PreviewPresenter(this);
        }
        // Resets the ring to a 0–100 scale, matching the percentage computed in onProgress.
        circleProgress.setMax(100);
        circleProgress.setProgress(0);
        circleProgress.setVisibility(View.VISIBLE);
        // Fetches from the type-specific URL into a file named by the attachment's MD5 name. The
        // success and progress callbacks post to the UI thread before touching views.
        mPresenter.downloadFile(paramAttach.getDownloadUrl(type), paramAttach.getMD5Name(), new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(final File file) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        circleProgress.setVisibility(View.GONE);
                        // The path is written back before the hook, so subclass code that reads
                        // paramAttach sees the new file.
                        paramAttach.setPath(file.getAbsolutePath());
                        onDownloadSuccess(file.getAbsolutePath());
                    }
                });
            }


            @Override
            public void onDownLoadFail(Throwable e) {
                if (isVisibleToUser)
                    ToastUtils.showShort("下载失败");

                circleProgress.setProgress(0);
                circleProgress.setVisibility(View.GONE);
                hideProgress();
            }

            @Override
            public void onProgress(final long currentLength, final long totalLength) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Counts at or past the total are skipped, which also avoids dividing when
                        // the total is 0. For example, 2,621,440 of 5,242,880 bytes gives 50.0.
                        if (currentLength >= totalLength) {
                            return;
                        }
                        double progress = currentLength * 100.0 / totalLength;
                        circleProgress.setProgress((float) progress);
                    }
                });
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN) //线程监听
    public void onMainThreadEvent(MainEvent event) {
        // Only RE_DOWNLOAD is handled. It is delivered on the main thread and reruns the Wifi
        // check and download for the last stored attachment.
        if (event.getCode() == MainEvent.RE_DOWNLOAD) {
            refresh(paramAttach);
        }
    }
}
