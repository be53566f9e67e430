/*
 * Shows an attachment preview, either as a server-rendered web page in a WebView or as a local PDF
 * in PDFView. initData reads the attachment and a type string from the arguments. Attendance and
 * Emergency types go to refresh, as does any extension other than ceb, doc, docx, pdf, ppt or
 * pptx; refresh builds a server preview URL and loads it with a bearer token header. Other
 * documents use a cached PDF, download a PDF directly, or ask the presenter to convert the file
 * online, and the resulting local path reaches onDownloadSuccess. The current download observer
 * and progress dialog are shared fields that onDestroy aborts and dismisses.
 */
package com.normelia.module.common.preview;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.normelia.module.common.R;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.FileDownLoadObserver;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.http.BaseUrl;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.presenter.PreviewPresenter;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.kprogresshud.KProgressHUD;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 附件预览 fragment
 */
public class AttachPreviewFragment extends WGAFragment<PreviewPresenter> {

    /**
     * Bundle keys written by newInstance and read back in onParseIntent; the type value steers
     * routing, host choice and the ordinary or classified preview endpoint.
     */
    public static final String ARG_ATTACH = "paramAttach";
    public static final String ARG_ATTACH_TYPE = "type";
    private FrameLayout frWebView;
    private TextView tvError;
    private WebView mWebView;
    private PDFView pdfView;
    private ImageView imageView;
    private String type;
    /**
     * Determinate percentage dialog: onlineConvert creates it on the first progress callback,
     * realDownload creates it up front, and onDestroy dismisses it and clears it.
     */
    KProgressHUD downloadProgress;
    /**
     * Kept as a field so onDestroy can abort whichever download is still running.
     */
    FileDownLoadObserver<File> fileDownLoadObserver;
    private ParamAttach paramAttach;

    /**
     * Packs the attachment and type into the arguments so they survive fragment recreation; no
     * loading starts until initData runs.
     */
    public static AttachPreviewFragment newInstance(ParamAttach paramAttach, String type) {
        AttachPreviewFragment attachPreviewFragment = new AttachPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_ATTACH, paramAttach);
        bundle.putString(ARG_ATTACH_TYPE, type);
        attachPreviewFragment.setArguments(bundle);

        return attachPreviewFragment;
    }

    /**
     * Returning true registers the fragment with EventBus so onMainThreadEvent receives MainEvent
     * posts.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.comm_fragment_attach_preview;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        frWebView = rootView.findViewById(R.id.frWebView);
        tvError = rootView.findViewById(R.id.tvError);
        pdfView = rootView.findViewById(R.id.pdfView);
        imageView = rootView.findViewById(R.id.imageView);
    }


    @Override
    public void initData() {
        mPresenter = new PreviewPresenter(this);
        if (onParseIntent()) {
            // The read is reported to the server only when the attachment has an id; the preview
            // continues either way.
            if (paramAttach.getId() != null) {
                mPresenter.readAttach(paramAttach.getId(), paramAttach.isGWJH(), paramAttach.isContent());
            }
            // These two types always use the server web preview, whatever the extension.
            boolean isAttendance = "Attendance".equals(type);
            boolean isEmergency = "Emergency".equals(type);
            if (isAttendance || isEmergency) {
                refresh();
            } else {
                if (isDocOrCeb()) {
                    // A PDF already cached on the device for this attachment is opened directly,
                    // skipping both network paths.
                    if (!CommUtils.isFilePDFExists(paramAttach)) {
                        if (!isPDF()) {
                            String tag = null;
                            // type is non-empty here because onParseIntent returned true, so
                            // calling equals on it cannot throw.
                            if (type.equals("IM") || type.equals("WangPan")) {
                                tag = "im";
                            }
                            // Non-PDF documents are converted to PDF on the server; getMD5PDFName
                            // is passed through as enName.
                            onlineConvert(paramAttach.getName(), paramAttach.getMD5PDFName(), paramAttach.getUrl(), tag);
                        } else {
                            // A PDF needs no conversion and is fetched from the download URL that
                            // matches this type.
                            realDownload(paramAttach.getDownloadUrl(type), paramAttach.getMD5PDFName());
                        }
                    } else {
                        onDownloadSuccess(CommUtils.getFilePDFAbsolutePath(paramAttach));
                    }
                } else { //非ceb，doc，docx，pdf，ppt，pptx
                    refresh();
                }

            }
        }
    }

    /**
     * Shows a generic busy indicator, then starts a conversion download through the presenter. If
     * the conversion fails, the fragment falls back to the web preview through refresh.
     */
    private void onlineConvert(String name, final String enName, String url, String tag) {
        if (mPresenter == null) {
            mPresenter = new PreviewPresenter(this);
        }

        showProgress("加载中");
        fileDownLoadObserver = new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                if (downloadProgress != null) {
                    downloadProgress.dismiss();
                }
                onDownloadSuccess(file.getAbsolutePath());
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                if (downloadProgress != null && downloadProgress.isShowing()) {
                    downloadProgress.dismiss();
                }
                // Both indicators are closed because the failure can come before or after the
                // first progress event created the dialog.
                hideProgress();
                refresh();
            }

            @Override
            public void onProgress(final long currentLength, final long totalLength) {
                // Progress can arrive off the main thread, so dialog updates are posted to the
                // activity's UI thread; if the fragment is detached, the update is dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // On the first progress event, the generic indicator is swapped for
                            // the percentage dialog.
                            if (downloadProgress == null) {
                                hideProgress();
                                downloadProgress = KProgressHUD.create(getContext())
                                        .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                                        .setMaxProgress(100)
                                        .setDetailsLabel("下载中")
                                        .show();
                                downloadProgress.setProgress(0);
                            }

                            // Example: 3,000 of 12,000 bytes gives 25.0, and the dialog shows 25.
                            // When currentLength is not below totalLength, nothing is set, which
                            // also skips a total of zero or below.
                            if (currentLength < totalLength) {
                                float percent = (float) (currentLength * 100.0 / totalLength);
                                if (downloadProgress != null) {
                                    downloadProgress.setProgress((int) percent);
                                }
                            }
                        }
                    });
                }
            }
        };

        // Email and WangPan attachments use the ordinary endpoint unless ConfigUtils.isWJWUser()
        // is true; everything else uses the classified one.
        if (isOrdinary()) {
            ((PreviewPresenter) mPresenter).onlineConvertOrdinary(name, enName, url, tag, fileDownLoadObserver);

        } else {
            ((PreviewPresenter) mPresenter).onlineConvert(name, enName, url, tag, fileDownLoadObserver);
        }
    }

    /**
     * Fills paramAttach and type from the arguments. It returns false with a toast when type is
     * missing or empty, and initData then stops; paramAttach itself is not checked here.
     */
    private boolean onParseIntent() {
        if (getArguments() != null) {
            paramAttach = (ParamAttach) getArguments().getSerializable(ARG_ATTACH);
            type = getArguments().getString(ARG_ATTACH_TYPE);
        }
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("预览失败");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Joins the attach base URL, the endpoint path ending in "?url=", the URL-encoded file URL,
     * the mobile flag, the type from getType, the encoded file name, the watermark flag, the value
     * from CommUtils.getDateTime4Sm4 and the already-encoded watermark text. Nothing loads when
     * there is no CMP user.
     */
    private void refresh() {
        StringBuilder stringBuilder = new StringBuilder();
        if (ConfigUtils.getCMPUser() == null) {
            return;
        }
        stringBuilder.append(getHostAddress())
                .append(getUri())
                .append(EncodeUtils.urlEncode(getUrl()))
                .append("&isMobile=1")
                .append("&type=")
                .append(getType())
                .append("&filename=")
                .append(EncodeUtils.urlEncode(paramAttach.getName()))
                .append("&watermark=").append("1")
                .append("&encrypt=").append(CommUtils.getDateTime4Sm4())
                .append("&watermarkContent=").append(getWatermark());
        // Conversion failures and RE_DOWNLOAD events also end up here, so each of them reloads the
        // same URL built from the current state.
        initWebView(stringBuilder.toString());
    }

    /**
     * Extensions are compared exactly as stored, so case matters.
     */
    private boolean isDocOrCeb() {
        String extension = paramAttach.getExtension();
        return extension.equals("ceb") || extension.equals("doc") || extension.equals("docx") ||
                extension.equals("pdf") || extension.equals("ppt") || extension.equals("pptx");
    }

    private boolean isPDF() {
        String extension = paramAttach.getExtension();
        if ("pdf".equals(extension)) {
            return true;
        }
        return false;
    }

    /**
     * Resolves the file URL that goes inside the preview link. A leading slash is dropped from
     * relUrl, and a full URL is returned as is. Otherwise Email and OnlineOA prefix their web
     * host, and every other type uses paramAttach.getUrl() instead. Example: relUrl "/a/b.doc"
     * with type Email gives HOST_MAIL_WEB + "a/b.doc".
     */
    private String getUrl() {
        String url = "";
        if (paramAttach.getRelUrl() != null) {
            if (paramAttach.getRelUrl().startsWith("/")) {
                url = paramAttach.getRelUrl().substring(1);
            } else {
                url = paramAttach.getRelUrl();
            }
        }

        if (RegexUtils.isURL(url)) {
            return url;
        }

        if (type.equals("Email")) {
            url = HostAddress.HOST_MAIL_WEB + url;
        } else if (type.equals("OnlineOA")) {
            url = HostAddress.HOST_OA_WEB + url;
        } else {
            url = paramAttach.getUrl();
        }
        return url;
    }

    private String getOpenUrl() {
        String url = "";
        if (paramAttach.getRelUrl() != null) {
            if (paramAttach.getRelUrl().startsWith("/")) {
                url = paramAttach.getRelUrl().substring(1);
            } else {
                url = paramAttach.getRelUrl();
            }
        }

        if (RegexUtils.isURL(url)) {
            return url;
        }
        if (type.equals("Email")) {
            url = HostAddress.HOST_MAIL_NEW_API + url;
        } else if (type.equals("OnlineOA")) {
            url = HostAddress.HOST_OA_API + url;
        } else {
            url = paramAttach.getUrl();
        }
        return url;
    }

    private String getHostAddress() {
        return BaseUrl.getBaseUrl("attach");
    }

    /**
     * The returned path ends with "?url=" so refresh can append the encoded file URL straight
     * after it.
     */
    private String getUri() {
        String uri;
        if (isOrdinary()) {
            uri = "onlinePathPreviewOrdinary";
        } else {
            uri = "onlinePathPreview";
        }
        uri += "?url=";
        return uri;
    }

    /**
     * 判断预览文件是 普通  还是 密级文件。
     * 密级文件 = false
     * 普通文件  =  true
     */
    private boolean isOrdinary() {
        if (ConfigUtils.isWJWUser()) {
            return false;
        }
        return type.equals("Email") || type.equals("WangPan");
    }

    /**
     * Maps type to the preview server's type parameter; for example WangPan gives "yunpan", and
     * anything unlisted gives "default".
     */
    private String getType() {
        if (type.equals("WangPan")) {
            return "yunpan";
        } else if (type.equals("IM")) {
            return "im";
        } else {
            return "default";
        }
    }

    /**
     * Uses the user's department path with backslashes turned into hyphens, then URL-encodes it as
     * UTF-8. Every Java platform must support UTF-8, so the catch and the null return are not
     * expected to run.
     */
    private String getWatermark() {
        String watermark = ConfigUtils.getUser().getPersonDeparts();
        watermark = watermark.replace('\\', '-');
        try {
            return URLEncoder.encode(watermark, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    private boolean needWatermark(String filename) {
        if (filename == null) {
            return false;
        }
        return filename.equals("doc") || filename.equals("docx") || filename.equals("xls") ||
                filename.equals("xlsx") || filename.equals("pdf");

    }

    /**
     * One WebView is reused across calls. It is created and configured only once; each call then
     * clears the container, loads the URL with an Authorization header from
     * ConfigUtils.getBearerToken, and adds the view back.
     */
    private void initWebView(String loadUrl) {
        // Detaching first is required: a view can have only one parent, and addView throws if
        // mWebView is still attached from the last call.
        frWebView.removeAllViews();
        if (mWebView == null) {
            mWebView = new WebView(mActivity);
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);  // 启用js
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setDefaultTextEncodingName("utf-8");
            mWebView.setVerticalScrollBarEnabled(true); //启用垂直滚动条
            mWebView.setHorizontalScrollBarEnabled(true);//启用水平滚动条
            mWebView.setWebChromeClient(new WebChromeClient());
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            mWebView.setWebViewClient(new WebViewClient());
        }
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Authorization", ConfigUtils.getBearerToken());
        mWebView.loadUrl(loadUrl, extraHeaders);

        frWebView.addView(mWebView);
    }

    /**
     * Runs on the main thread, so refresh can touch the WebView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.RE_DOWNLOAD) {
            refresh();
        }
    }

    /**
     * The first argument receives the download URL from initData and is passed on to downloadFile.
     * The dialog is shown before the request starts, and on failure it is only dismissed, with no
     * web fallback.
     */
    private void realDownload(String tag, String enName) {
        if (mPresenter == null) {
            mPresenter = new PreviewPresenter(this);
        }
        downloadProgress = KProgressHUD.create(getContext())
                .setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE)
                .setMaxProgress(100)
                .setDetailsLabel("下载中")
                .show();
        downloadProgress.setProgress(0);

        fileDownLoadObserver = new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                if (downloadProgress != null) {
                    downloadProgress.dismiss();
                }
                onDownloadSuccess(file.getAbsolutePath());
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                if (downloadProgress != null && downloadProgress.isShowing()) {
                    downloadProgress.dismiss();
                }
            }

            @Override
            public void onProgress(final long currentLength, final long totalLength) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (currentLength < totalLength) {
                                float percent = (float) (currentLength * 100.0 / totalLength);
                                if (downloadProgress != null) {
                                    downloadProgress.setProgress((int) percent);
                                }
                            }
                        }
                    });
                }
            }
        };
        ((PreviewPresenter) mPresenter).downloadFile(tag, enName, fileDownLoadObserver);
    }

    /**
     * Draws a "department-name" watermark bitmap sized to the full screen into imageView, then has
     * PDFView render the local file with a spacing of 5 between pages.
     */
    private void onDownloadSuccess(String localPath) {
        Logger.i(localPath);

        if (pdfView != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int h = dm.heightPixels;
            int w = dm.widthPixels;
            String tag = ConfigUtils.getUser().getDeptName() + "-" + ConfigUtils.getUser().getC_Name();
            imageView.setImageBitmap(CommUtils.getMarkTextBitmap(getContext(), tag, w, h, type));
            File file = new File(localPath);
            pdfView.fromFile(file)
                    .spacing(5)
                    .load();
        }
    }


    /**
     * Aborting stops callbacks from reaching a destroyed fragment, and dismissing the dialog keeps
     * its window from outliving the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fileDownLoadObserver != null) {
            fileDownLoadObserver.abort();
            fileDownLoadObserver = null;
        }
        if (downloadProgress != null) {
            downloadProgress.dismiss();
            downloadProgress = null;
        }
    }
}
