/*
 * Loads leave data for one year and hands it to the view. The request runs on an IO thread and its
 * result comes back on the main thread. Progress is shown and hidden around the call, and the
 * subscription is bound to the view's lifecycle.
 */
package com.ixlavel.module_leave.presenter;

import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.presenter.CommPresenter;
import com.ixlavel.module_leave.api.LeaveApiService;
import com.ixlavel.module_leave.bean.LeaveMoth;
import com.ixlavel.module_leave.view.ILeaveView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeavePresenter extends CommPresenter {
    private LeaveApiService service;

    public LeavePresenter(IBaseView baseView) {
        super(baseView);
        // Each presenter instance builds its own LeaveApiService from a newly built HttpClient.
        service = HttpClient.builder().build().getRetrofit().create(LeaveApiService.class);
    }

    public void getLeaveMoth(String year) {
        service.getLeaveMoth(year)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // doOnSubscribe sits below subscribeOn, so this runs on the thread that calls
                    // getLeaveMoth, which should therefore be the main thread.
                    mBaseView.showProgress();
                }).doFinally(() -> {
                    // doFinally runs after success, failure or disposal, so progress is hidden in
                    // every outcome.
                    mBaseView.hideProgress();
                }).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<LeaveMoth>() {
                    @Override
                    public void onSuccess(LeaveMoth data) {
                        // A view that does not implement ILeaveView still gets the progress calls,
                        // but the data is dropped.
                        if (mBaseView instanceof ILeaveView) {
                            ((ILeaveView) mBaseView).setLeaveMonth(data);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        // The superclass handling runs first; after it, only an ILeaveView is told
                        // that the load failed.
                        super.onFailed(message);
                        if (mBaseView instanceof ILeaveView) {
                            ((ILeaveView) mBaseView).onLoadError();
                        }
                    }
                });
    }
}
