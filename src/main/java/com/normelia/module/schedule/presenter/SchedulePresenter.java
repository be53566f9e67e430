package com.normelia.module.schedule.presenter;

import android.text.TextUtils;

import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.schedule.api.ScheduleApiService;
import com.normelia.module.schedule.entity.Schedule;
import com.normelia.module.schedule.entity.ScheduleDetailInfo;
import com.normelia.module.schedule.entity.ScheduleSuccessInfo;
import com.normelia.module.schedule.params.CancelScheduleParam;
import com.normelia.module.schedule.params.InsertScheduleParam;
import com.normelia.module.schedule.params.StopFinishScheduleParams;
import com.normelia.module.schedule.params.UpdateScheduleParam;
import com.normelia.module.schedule.view.INewScheduleView;
import com.normelia.module.schedule.view.IScheduleView;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends the schedule module's requests through ScheduleApiService. Each runs on an IO thread,
 * answers on the main thread, is bound to the view's lifecycle and shows progress while it runs.
 * The month list and the create/change answers go to the view (IScheduleView, INewScheduleView);
 * the detail, cancel, stop and the old change go to the listener the screen passes.
 */
public class SchedulePresenter extends CommPresenter {

    private final ScheduleApiService service;

    public SchedulePresenter(IBaseView baseView) {
        super(baseView);
        service = HttpClient.builder().build().getRetrofit().create(ScheduleApiService.class);
    }

    private <T> Observable<T> schedule(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().<T>bindToLifecycle());
    }

    /**
     * The signed-in user's schedules from startDate to endDate (yyyy-MM-dd).
     *
     * @param isCheckSelf 0 for the user's own schedules
     */
    public void getScheduleList(String startDate, String endDate, int isCheckSelf) {
        schedule(service.getScheduleList(startDate, endDate, ConfigUtils.getUser().getUserGuid(), isCheckSelf))
                .subscribe(new WGAObserver<List<Schedule>>() {
                    @Override
                    public void onSuccess(List<Schedule> schedules) {
                        ((IScheduleView) mBaseView).onSuccess(schedules);
                    }
                });
    }

    /**
     * A schedule's detail by its ids; without ids, by the guid of its batch.
     */
    public void getScheduleDetail(String scheduleIds, String batchGuid, String userGuid, NetListener<ScheduleDetailInfo> listener) {
        Observable<ResultModel<ScheduleDetailInfo>> request = TextUtils.isEmpty(scheduleIds)
                ? service.getScheduleDetailForBatchGuid(batchGuid, userGuid)
                : service.getScheduleDetail(scheduleIds, userGuid);
        schedule(request).subscribe(new ListenerObserver<ScheduleDetailInfo>(listener) {
            @Override
            public void onSuccess(ScheduleDetailInfo info) {
                listener.onSuccess(info);
            }
        });
    }

    public void insertSchedule(InsertScheduleParam param) {
        schedule(service.insertSchedule(param))
                .subscribe(new WGAObserver<ScheduleSuccessInfo>() {
                    @Override
                    public void onSuccess(ScheduleSuccessInfo info) {
                        ((INewScheduleView) mBaseView).onNewScheduleSuccess(param, info == null ? null : info.getBatchGuid());
                    }
                });
    }

    public void updateSchedule(InsertScheduleParam param) {
        schedule(service.updateSchedule(param))
                .subscribe(new WGAObserver<ScheduleSuccessInfo>() {
                    @Override
                    public void onSuccess(ScheduleSuccessInfo info) {
                        ((INewScheduleView) mBaseView).onNewScheduleSuccess(param, info == null ? null : info.getBatchGuid());
                    }
                });
    }

    /**
     * Changes only the visibility and importance of schedules.
     */
    public void updateSchedule(UpdateScheduleParam param, NetListener<Object> listener) {
        schedule(service.updateSchedule(param)).subscribe(new ListenerObserver<Object>(listener) {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * Cancels schedules; the listener gets back the detail of the schedule cancelled.
     */
    public void cacelSchedule(CancelScheduleParam param, ScheduleDetailInfo info, NetListener<ScheduleDetailInfo> listener) {
        schedule(service.cancelSchedule(param)).subscribe(new ListenerObserver<Object>(listener) {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess(info);
            }
        });
    }

    /**
     * Stops repeating schedules.
     */
    public void finishSchedule(StopFinishScheduleParams params, NetListener<Object> listener) {
        schedule(service.stopschedule(params)).subscribe(new ListenerObserver<Object>(listener) {
            @Override
            public void onSuccess(Object result) {
                listener.onSuccess(result);
            }
        });
    }

    /**
     * A failed answer (after the usual toast) is told to the listener.
     */
    private abstract static class ListenerObserver<T> extends WGAObserver<T> {
        private final NetListener<?> listener;

        ListenerObserver(NetListener<?> listener) {
            this.listener = listener;
        }

        @Override
        public void onFailed(String message) {
            super.onFailed(message);
            listener.onFailed();
        }
    }
}
