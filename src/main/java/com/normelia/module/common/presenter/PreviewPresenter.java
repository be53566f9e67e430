/*
 * Adds a read receipt call to the download and conversion features inherited from CommPresenter.
 * The request is built from the shared HttpClient Retrofit instance, sent on the io scheduler,
 * answered on the main thread and tied to the view's lifecycle, so no callback arrives after the
 * view has ended.
 */
package com.normelia.module.common.presenter;

import com.normelia.module.common.CommApiService;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.utils.ConfigUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the attachment preview screens: downloads and online conversion (from
 * CommPresenter), and telling the OA service that the user has read an attachment.
 */
public class PreviewPresenter extends CommPresenter {

    public PreviewPresenter(IBaseView view) {
        super(view);
    }

    /**
     * Marks the attachment (of a document exchange record, or the document body) as read by the
     * user. Nothing is shown either way.
     */
    public void readAttach(String id, boolean isGWJH, boolean isContent) {
        // The user id comes from ConfigUtils at call time, and the flags pick which kind of
        // attachment is marked; bindToLifecycle disposes the request when the view's lifecycle
        // ends.
        HttpClient.getInstance().getRetrofit().create(CommApiService.class)
                .readAttach(id, ConfigUtils.getUserId(), isGWJH, isContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onFailed(String message) {
                    }
                });
    }
}
