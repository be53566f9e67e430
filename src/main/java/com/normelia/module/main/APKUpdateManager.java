/*
 * Checks a server-supplied version record and walks the user through updating, either by
 * downloading and installing the APK or by sending them to an app market. One shared instance
 * holds the record, the target directory and a weak reference to the calling context, all set by
 * APKUpdate, which must run before any dialog method. Control then runs from checkUpdate to a
 * dialog, then isWifi, then _downloadAsync on an OkHttp worker thread. It comes back through
 * updateHandler, which installs the file or reports failure. checkVersion stands apart and only
 * compares version strings.
 */
package com.normelia.module.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.MarkUtil;
import com.normelia.module.main.entity.APKVersionBean;
import com.normelia.module.main.view.IVersion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class APKUpdateManager {

    /**
     * Weak so the shared singleton does not keep an activity alive; getActivity returns null once
     * the context is collected, which progressDismiss and the market dialogs check.
     */
    private WeakReference<Context> weakActivity;

    private ProgressDialog mProgress;
    private AlertDialog dialog;
    private File updateFile;
    private File updateDir;
    private APKVersionBean apkVersionBean;
    private OkHttpClient mOkHttpClient;

    /**
     * Values of Message.what passed from the download callback to updateHandler.
     */
    private static final int DOWNLOAD_COMPLETE = 0;
    private static final int DOWNLOAD_FAIL = 1;

    public static APKUpdateManager getInstance() {
        return Holder.singleton;
    }

    /**
     * Holder idiom: the instance is created when getInstance first loads Holder, so it is built
     * lazily and only once.
     */
    private static class Holder {
        private static APKUpdateManager singleton = new APKUpdateManager();
    }

    public Context getActivity() {
        return weakActivity.get();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the singleton, so the
     * first getInstance call must come from a looper thread such as the main one. Results posted
     * from OkHttp's worker thread are handled here.
     */
    private Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int value = msg.what;
            switch (value) {
                case DOWNLOAD_COMPLETE:
                    AppUtils.installApp(updateFile);
                    break;
                case DOWNLOAD_FAIL:
                    // On a forced update the non-cancelable update dialog is shown again, so
                    // retrying is the only choice offered.
                    if (apkVersionBean.forceUpdate())
                        showServerUpdateDialog();
                    Toast.makeText(getActivity().getApplicationContext(), "APK文件下载失败，请稍候重试", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };
    public void APKUpdate(APKVersionBean versionBean, File updateDir, Context activity) {
        // A null record returns without touching stored state, so any earlier record, directory
        // and context stay in place.
        if (versionBean == null)
            return;
        this.apkVersionBean = versionBean;

        this.updateDir = updateDir;
        weakActivity = new WeakReference<Context>(activity);
        checkUpdate();
    }

    private void checkUpdate() {
        if (needUpdate()) {
            // The in-app download is used when the record asks for online update or the market
            // package named here is not installed; otherwise the user is sent to the market.
            if (apkVersionBean.onlineUpdate() || !MarkUtil.isInstalled(getActivity(), "com.huawei.appmarket")) {
                showServerUpdateDialog();
            } else {
                showMarkUpdateDialog();
            }
        }
    }

    /**
     * Compares dotted versions segment by segment as integers, padding the shorter one with zeros.
     * For remote "1.10" and local "1.9.3", index 0 ties at 1 and index 1 gives 10 > 9, so the
     * result is true. "2.0" against "2.0.0" ties throughout and gives false. Also returns false
     * for a null record, an empty version or URL, or a non-numeric segment such as "1.2-beta".
     */
    public boolean checkVersion(APKVersionBean versionBean)
    {
        if(versionBean == null || StringUtils.isEmpty(versionBean.getVersion()) || StringUtils.isEmpty(versionBean.getDownloadUrl())) return false;
        String remoteVersion = versionBean.getVersion();
        String localVersion = AppUtils.getAppVersionName();
        String[] remoteVersions = remoteVersion.split("\\.");
        String[] localVersions = localVersion.split("\\.");
        int count = Math.max(localVersions.length, remoteVersions.length);
        {
            for(int i = 0; i < count; i++)
            {
                try
                {
                    int v1 = i < remoteVersions.length ? Integer.valueOf(remoteVersions[i]) : 0;
                    int v2 = i < localVersions.length ? Integer.valueOf(localVersions[i]) : 0;
                    if(v1 > v2)
                    {
                        return true;
                    }
                    else if(v1 < v2)
                    {
                        return false;
                    }
                } catch (NumberFormatException e)
                {
                    e.printStackTrace();
                    return false;
                }
            }
        }
        return false;
    }

    private void showServerUpdateDialog() {
        // 创建文件保存路径
        if (!updateDir.exists()) {
            updateDir.mkdir();
        }
        // 创建okhttp请求引擎
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        }
        // 对话框提示更新
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Forced updates get no decline button, and with setCancelable(false) back and outside
        // taps cannot close the dialog, so updating is the only way out.
        if (!apkVersionBean.forceUpdate()) {
            builder.setNegativeButton(R.string.main_splash_not_update,
                    (dialog, which) -> cancelUpdate());
        }

        builder.setCancelable(false);
        builder.setTitle("版本更新 " + apkVersionBean.getVersion());
        builder.setMessage(apkVersionBean.getDescription());
        builder.setPositiveButton(R.string.main_splash_now_update,
                (dialog, which) -> isWifi());
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Starts the download, directly on Wi-Fi or after a confirmation showing the package size on
     * other networks. The confirm action sits on the negative button. Cancel is a neutral button
     * that does nothing, so it neither records a check time nor notifies IVersion.
     */
    private void isWifi() {
        if (!NetworkUtils.isWifiConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("提示")
                    .setMessage(String.format("当前在非Wifi环境下\n文件大小为%s，确认更新？",apkVersionBean.getSoftSize()))
                    .setNegativeButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {

                                    // Errors thrown before the request is enqueued, such as a URL
                                    // that Request.Builder rejects, are only printed, and no
                                    // progress dialog appears.
                                    try {
                                        String downloadAPKUrl = apkVersionBean.getDownloadUrl();
                                        _downloadAsync(downloadAPKUrl);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }).setNeutralButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        } else {
            try {
                String downloadAPKUrl = apkVersionBean.getDownloadUrl();
                _downloadAsync(downloadAPKUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 判断是否需要更新
     *
     * @return true需要更新，false不需要更新
     */
    private boolean needUpdate() {
        // A forced update always proceeds; otherwise ConfigUtils.canUpdate decides.
        return apkVersionBean.forceUpdate() || ConfigUtils.canUpdate();
    }

    /**
     * Builds the request before showing the progress dialog, then downloads on OkHttp's thread.
     * One Message is obtained up front, and each callback path sends it at most once with what set
     * to the outcome.
     */
    private void _downloadAsync(String url) {
        Request request = new Request.Builder().url(url).build();
        Call call = mOkHttpClient.newCall(request);
        // 下载提示
        mProgress = new ProgressDialog(getActivity());
        Message message = updateHandler.obtainMessage();
        mProgress.setIcon(R.drawable.comm_icon_launcher);
        mProgress.setTitle("安装包文件下载中，请稍候...");
        mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty number format hides the byte-count text under the bar.
        mProgress.setProgressNumberFormat("");
        mProgress.setCancelable(false);
        mProgress.show();
        // 开启异步线程下载apk
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException ex) {
                progressDismiss();
                message.what = DOWNLOAD_FAIL;
                updateHandler.sendMessage(message);
                ex.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    // contentLength is -1 when the server sends no length, and that value becomes
                    // the bar maximum as it is.
                    long total = response.body().contentLength();
                    mProgress.setMax((int) total);
                    long current = 0;
                    is = response.body().byteStream();
                    // resolveInDir rejects a version name that would land outside updateDir; its
                    // IOException reaches the catch below and reports failure.
                    updateFile = resolveInDir(updateDir, apkVersionBean.getName());
                    // Append is false, so an earlier file with the same name is overwritten.
                    fos = new FileOutputStream(updateFile, false);
                    while ((len = is.read(buf)) != -1) {
                        current += len;
                        mProgress.setProgress((int) current);
                        fos.write(buf, 0, len);
                    }
                    fos.flush();

                    progressDismiss();

                    // A body that yielded zero bytes counts as failure rather than handing an
                    // empty file to the installer.
                    if (current > 0) {
                        message.what = DOWNLOAD_COMPLETE;
                        updateHandler.sendMessage(message);
                    } else {
                        message.what = DOWNLOAD_FAIL;
                        updateHandler.sendMessage(message);
                    }
                } catch (IOException ex) {
                    progressDismiss();
                    message.what = DOWNLOAD_FAIL;
                    updateHandler.sendMessage(message);
                    ex.printStackTrace();
                } finally {
                    // Close errors are swallowed because the outcome message has already been
                    // sent.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ex) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException ex) {
                        }
                    }
                }
            }
        });
    }

    /**
     * 取消更新，记录本次检查时间，并通知 IVersion。
     */
    private void cancelUpdate() {
        // Stores the decline time through ConfigUtils, then tells the context if it implements
        // IVersion.
        ConfigUtils.setLastVersionCheckedTime(System.currentTimeMillis());
        if (getActivity() instanceof IVersion) {
            ((IVersion) getActivity()).cancelUpdate();
        }
    }

    /**
     * Resolves name inside dir and throws unless the canonical result stays under it. The
     * separator is appended before the prefix test so that a sibling such as /d/update2 does not
     * pass for /d/update. For dir /d/update, "../x.apk" resolves to /d/x.apk and is rejected.
     */
    private static File resolveInDir(File dir, String name) throws IOException {
        File file = new File(dir, name);
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        if (!target.startsWith(base.endsWith(File.separator) ? base : base + File.separator)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Skips the dismiss when the context is gone, no dialog exists or it is already hidden, so
     * both the success and failure paths can call it.
     */
    private void progressDismiss() {
        if (getActivity() != null && mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    /**
     * Uses the framework AlertDialog rather than the AppCompat one that the server dialog uses,
     * and is not cancelable.
     */
    private void showMarkUpdateDialog() {
        if (getActivity() == null) {
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

        builder.setCancelable(false);
        builder.setTitle("版本更新 " + apkVersionBean.getVersion());
        builder.setMessage(apkVersionBean.getDescription());
        builder.setPositiveButton("去应用市场更新", (dialog, which) -> {
            dialog.dismiss();
            // Installation is checked again at click time; if the market app is missing by then,
            // showMarkDialog explains that instead.
            if (MarkUtil.isInstalled(getActivity(), "com.huawei.appmarket"))
                MarkUtil.toAppMark(getActivity(), getActivity().getPackageName(), "com.huawei.appmarket");
            else
                showMarkDialog();
        });
        // As in the server dialog, a forced update offers no decline button.
        if (!(apkVersionBean.forceUpdate())) {
            builder.setNegativeButton("放弃更新", (dialog, which) -> {
                cancelUpdate();
                dialog.dismiss();
            });
        }
        builder.create().show();
    }

    /**
     * Shown when the market app cannot be found; it has only an OK button and takes no further
     * action.
     */
    private void showMarkDialog() {
        if (getActivity() == null) {
            return;
        }
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setTitle("没有找到应用市场");
        builder.setCancelable(false);
        builder.setMessage("请先安装华为应用市场，再更新版本");
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();

    }
}
