/*
 * Saves an upload to the cloud drive on the server while a loading dialog is on screen. The
 * constructor builds the service and the dialog; sendUploads shows the dialog on subscribe,
 * dismisses it when the chain ends and toasts on success. CommPresenter is given no view, so
 * progress is shown with the dialog instead of view callbacks.
 */
package com.normelia.wga.module_im.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.yunxin.kit.common.ui.dialog.LoadingDialog;
import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.param.UploadParams;
import com.normelia.module.common.presenter.CommPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * 上传文件 控制层
 */
public class UploadPresenter extends CommPresenter {
    private LoadingDialog loadingDialog = null;
    private CommApiService service;

    /**
     * Builds the request service, then creates the dialog on the given Activity with its
     * transfer-in-progress text before any request runs.
     */
    public UploadPresenter(Activity activity) {
        super(null);
        Retrofit retrofit = HttpClient.builder().build().getRetrofit();
        service = retrofit.create(CommApiService.class);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setLoadingText("正在转存");
    }

    /**
     * The chain is not bound to a lifecycle, so nothing here disposes it when the Activity closes;
     * failures get only WGAObserver's default handling.
     */
    public void sendUploads(UploadParams uploadParams){
        service.sendUploads(uploadParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    loadingDialog.show();
                }).doFinally(() -> {
                    if (loadingDialog != null){
                        loadingDialog.dismiss();
                    }
        }).subscribe(new WGAObserver<Object>(){

            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("转云盘成功");
            }
        });
    }
}
