/*
 * Shows a preview screen for one attachment, or for one item of a list of attachments, picking a
 * preview fragment from the calling module string and the attachment's type code. Callers launch
 * it through the start overloads, which write the intent extras. initData reads those extras into
 * fields and then loadFragment places a fragment in flView; the storage-permission callback runs
 * loadFragment again. The toolbar menu posts a re-download event or asks the IM module service
 * found through ARouter to show a share dialog, and forward results go back to that service with
 * the current attach and type. A download path checks for a local copy, the network and a size
 * limit, shows a progress HUD and then swaps in a fragment for the downloaded file, while
 * onDestroy aborts the observer and dismisses the HUD.
 */
package com.normelia.module.common.preview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.FileDownLoadObserver;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.presenter.PreviewPresenter;
import com.normelia.module.common.provider.IIMModuleService;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.module.common.widget.kprogresshud.KProgressHUD;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AttachPreviewActivity extends WGAActivity<PreviewPresenter> {
    /**
     * Extra keys shared by the start overloads and onParseIntent; when both are present, the list
     * extra wins over the single attach because onParseIntent checks the list first.
     */
    public static final String ARG_ATTACH_LIST = "paramAttaches";
    public static final String ARG_ATTACH = "paramAttach";
    public static final String ARG_POSITION = "position";
    public static final String ARG_ATTACH_TYPE = "type";
    public static final String ARG_DISABLE_THE_SHARE = "disableTheShare";
    /**
     * Results that carry these request codes are passed on unchanged to the IM service's
     * sendMessage, which uses the code to tell a person forward from a team forward.
     */
    public static final int REQUEST_CODE_FORWARD_PERSON = 1;
    public static final int REQUEST_CODE_FORWARD_TEAM = 2;
    private FrameLayout flView;
    private TextView tvError;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; off Wi-Fi, a file of this size or larger asks for
     * confirmation before downloading.
     */
    private long limitSize = 5 * 1024 * 1024; //当前默认限制5M
    private ParamAttach paramAttach;
    private List<ParamAttach> paramAttaches;
    private BaseAttach mBaseAttach;
    private String type;
    private int fileType;
    /**
     * Must be a valid index into paramAttaches, because onParseIntent calls get(position); it
     * defaults to 0 when the extra is missing.
     */
    private int position;//paramAttaches 时的位置
    /**
     * Only the four-argument single-attach start sets this extra, so the other overloads leave
     * sharing enabled; when true, the options menu is not inflated.
     */
    private boolean isDisableTheShare = false;//是否禁止分享


    public static void start(Context context, ParamAttach paramAttach, String type) {
        Intent intent = new Intent(context, AttachPreviewActivity.class);
        intent.putExtra(ARG_ATTACH, paramAttach);
        intent.putExtra(ARG_ATTACH_TYPE, type);
        context.startActivity(intent);
    }

    public static void start(Context context, ParamAttach paramAttach, String type, boolean isDisableTheShare) {
        Intent intent = new Intent(context, AttachPreviewActivity.class);
        intent.putExtra(ARG_ATTACH, paramAttach);
        intent.putExtra(ARG_ATTACH_TYPE, type);
        intent.putExtra(ARG_DISABLE_THE_SHARE, isDisableTheShare);
        context.startActivity(intent);
    }

    /**
     * The list is cast to Serializable for the extra, so callers must pass a serializable list
     * implementation such as ArrayList, or the cast throws.
     */
    public static void start(Context context, List<ParamAttach> paramAttaches, int position, String type) {
        Intent intent = new Intent(context, AttachPreviewActivity.class);
        intent.putExtra(ARG_ATTACH_LIST, (Serializable) paramAttaches);
        intent.putExtra(ARG_POSITION, position);
        intent.putExtra(ARG_ATTACH_TYPE, type);
        context.startActivity(intent);
    }


    @Override
    public int intiLayout() {
        return R.layout.comm_activity_attach_preview;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        flView = findViewById(R.id.flView);
        tvError = findViewById(R.id.tvError);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and when the ARouter lookup yields null the forward
        // result is dropped without any message.
        if (resultCode == RESULT_OK) {
            IIMModuleService service = (IIMModuleService) ARouter.getInstance().navigation(IIMModuleService.class);
            switch (requestCode) {
                case REQUEST_CODE_FORWARD_PERSON:
                    if (service != null)
                        service.sendMessage(data, REQUEST_CODE_FORWARD_PERSON, mBaseAttach, type);
                    break;
                case REQUEST_CODE_FORWARD_TEAM:
                    if (service != null)
                        service.sendMessage(data, REQUEST_CODE_FORWARD_TEAM, mBaseAttach, type);
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Preset value that loadFragment overwrites with paramAttach.getType().
        fileType = 2;
        // Must run before loadFragment, which reads paramAttach, paramAttaches, position and type
        // from these fields.
        onParseIntent();
        if (getIntent() != null) {
            loadFragment();
        }
        // Portrait styling is applied at startup whatever the current orientation; later changes
        // arrive through onConfigurationChanged.
        setWindowStyle(Configuration.ORIENTATION_PORTRAIT);
    }


    @Override
    public void onStoragePermit() {
        super.onStoragePermit();
        // After storage permission is granted, the fragment is rebuilt; replace swaps it rather
        // than stacking a second one.
        if (getIntent() != null) {
            loadFragment();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Depends on mBaseAttach being set in onParseIntent, so the share and refresh menu appears
        // only for attachments that have a base attach.
        if (mBaseAttach != null && !isDisableTheShare) {
            getMenuInflater().inflate(R.menu.more_menu, menu);
            return true;
        } else
            return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.refresh) {//刷新
            // The refresh item does not call a fragment directly; it posts a MainEvent on the
            // default EventBus for any registered subscriber.
            EventBus.getDefault().post(new MainEvent<>(MainEvent.RE_DOWNLOAD));
        } else if (item.getItemId() == R.id.more) {//内部分享
            IIMModuleService service = (IIMModuleService) ARouter.getInstance().navigation(IIMModuleService.class);
            if (service != null) {
                service.showDialog(this);
            }
        }
        // Both handled items still fall through to super, so the method returns super's result in
        // every case.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setWindowStyle(newConfig.orientation);
    }

    /**
     * Portrait keeps the bars visible but lets content lay out beneath them; landscape hides the
     * toolbar, status bar and navigation bar, and sticky immersive mode brings the bars back only
     * briefly on a swipe. Any other orientation value changes nothing.
     */
    private void setWindowStyle(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //显示ToolBar，内容布局延伸到状态栏和导航栏下方
            getToolbar().setVisibility(View.VISIBLE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //隐藏ToolBar 底部导航栏，隐藏状态栏
            getToolbar().setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
        }

    }

    private void onParseIntent() {
        if (getIntent() != null) {
            paramAttaches = (List<ParamAttach>) getIntent().getSerializableExtra(ARG_ATTACH_LIST);
            position = getIntent().getIntExtra(ARG_POSITION, 0);
            if (paramAttaches != null) {
                // In the list case paramAttach is the list element itself, so later setId and
                // setPath calls on it also change that entry.
                paramAttach = paramAttaches.get(position);
            } else {
                paramAttach = (ParamAttach) getIntent().getSerializableExtra(ARG_ATTACH);
            }
            // Requires one of the two attach extras; with neither, paramAttach is null and this
            // call throws.
            mBaseAttach = paramAttach.getBaseAttach();
            type = getIntent().getStringExtra(ARG_ATTACH_TYPE);
            // The name is parsed as HTML, so markup or entities in it are rendered; for example
            // "&amp;" shows as "&".
            setTitle(Html.fromHtml(paramAttach.getName()));
            isDisableTheShare = getIntent().getBooleanExtra(ARG_DISABLE_THE_SHARE, false);
        } else {
            ToastUtils.showShort("预览失败");
        }
    }

    private void loadFragment() {
        // A missing type becomes "none", and that value is also what the fragments receive.
        if (type == null)
            type = "none";
        fileType = paramAttach.getType();
        // For every type except "OnlineOA", including the "none" default, ids are cleared on the
        // single attach and on every list entry before they reach a fragment.
        if (!("OnlineOA".equals(type))) {
            //除 OnlineOA 外，其余模块的文件 id 置空
            if (paramAttach != null) {
                paramAttach.setId(null);
            }
            if (paramAttaches != null) {
                for (ParamAttach paramAttach : paramAttaches) {
                    paramAttach.setId(null);
                }
            }
        }
        //获取文件类型并进行预览
        Fragment fragment;
        // The module check comes before the type code, so an image (type 1) from Attendance opens
        // in AttachPreviewFragment and not in the picture viewer.
        if ("Attendance".equals(type) || "Emergency".equals(type)) {//在线查看
            fragment = AttachPreviewFragment.newInstance(paramAttach, type);
        } else if (fileType == 2 || fileType == 6) {
            fragment = AttachPreviewFragment.newInstance(paramAttach, type);
        } else if (fileType == 1) {
            // The picture viewer receives the whole list with the start index; a single attach is
            // wrapped in a one-element list at index 0.
            if (paramAttaches != null) {
                fragment = PicturePreviewFragment.newInstance(paramAttaches, position, type);
            } else {
                List<ParamAttach> attachList = new ArrayList<>();
                if (paramAttach != null)
                    attachList.add(paramAttach);
                fragment = PicturePreviewFragment.newInstance(attachList, 0, type);
            }
        } else if (fileType == 3) {
            fragment = VideoPreviewFragment.newInstance(paramAttach, type);
        } else if (fileType == 4) {
            fragment = AudioPreviewFragment.newInstance(paramAttach, type);
        } else {
            // Any other code, for example 0 or 5, falls to OtherPreviewFragment.
            fragment = OtherPreviewFragment.newInstance(paramAttach, type);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.flView, fragment);
        // commitAllowingStateLoss lets the swap run even after state has been saved, such as from
        // the permission callback, but the change may be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void download() {
        // A locally cached copy skips the network and goes straight to onDownloadSuccess with its
        // absolute path.
        if (!CommUtils.isFileExists(paramAttach)) {
            // On Wi-Fi any size downloads at once; off Wi-Fi a 3 MB file downloads at once, while
            // an 8 MB file shows the confirm dialog.
            if (NetworkUtils.isWifiConnected() || paramAttach.getSize() < limitSize) {
                realDownload(paramAttach.getUrl(), paramAttach.getMD5Name());
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage(String.format("当前在非Wifi环境下\n文件大小%s，确认预览？", FileSizeUtil.formatFileSize(paramAttach.getSize())));
                // The confirm action is on the negative button and cancel is on the neutral one;
                // cancelling closes the whole preview.
                builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        realDownload(paramAttach.getUrl(), paramAttach.getMD5Name());
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.show();
            }
        } else {
            onDownloadSuccess(CommUtils.getFileAbsolutePath(paramAttach));
        }
    }

    private void realDownload(String url, String savePath) {
        // The presenter is created here if it does not exist yet, so downloading does not depend
        // on it having been set up earlier.
        if (mPresenter == null) {
            mPresenter = new PreviewPresenter(this);
        }
        // The HUD is kept in a field so that the observer callbacks and onDestroy can dismiss it.
        downloadProgress = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setMaxProgress(100)
                .setDetailsLabel("加载中")
                .show();
        downloadProgress.setProgress(0);
        fileFileDownLoadObserver = new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(final File file) {
                if (downloadProgress != null) {
                    downloadProgress.dismiss();
                }
                onDownloadSuccess(file.getAbsolutePath());
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                // On failure only the HUD is closed; no fragment is swapped in, so the screen
                // keeps its current content.
                if (downloadProgress != null && downloadProgress.isShowing()) {
                    downloadProgress.dismiss();
                }
            }

            @Override
            public void onProgress(final long currentLength, final long totalLength) {
                // Progress is posted to the UI thread because the HUD is a view and the callback
                // thread is not guaranteed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The guard also avoids a division by zero when totalLength is 0; for
                        // example, 1,572,864 of 5,242,880 bytes sets the progress to 30.
                        if (currentLength < totalLength) {
                            float progress = (float) (currentLength * 100.0 / totalLength);
                            if (downloadProgress != null)
                                downloadProgress.setProgress((int) progress);

                        }
                    }
                });

            }
        };
        mPresenter.downloadFile(url, savePath, fileFileDownLoadObserver);
    }

    private void onDownloadSuccess(String path) {
        // The path is stored on paramAttach before the fragment is built, so fragments that
        // receive the attach see the local file.
        paramAttach.setPath(path);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment;
        if (fileType == 1) {
            fragment = PicturePreviewFragment.newInstance(new ArrayList<ParamAttach>(), 0, type);
        } else if (fileType == 3) {
            fragment = VideoPreviewFragment.newInstance(paramAttach, type);
        } else if (fileType == 4) {
            fragment = AudioPreviewFragment.newInstance(paramAttach, type);
        } else {
            fragment = OtherPreviewFragment.newInstance(paramAttach, type);
        }
        fragmentTransaction.replace(R.id.flView, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Shared between realDownload, which assigns them, and onDestroy, which releases them.
     */
    FileDownLoadObserver<File> fileFileDownLoadObserver;
    KProgressHUD downloadProgress;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The observer is aborted and its reference dropped, and the HUD is dismissed so that it
        // does not stay attached to a destroyed activity.
        if (fileFileDownLoadObserver != null) {
            fileFileDownLoadObserver.abort();
            fileFileDownLoadObserver = null;
        }
        if (downloadProgress != null) {
            downloadProgress.dismiss();
            downloadProgress = null;
        }
    }

}
