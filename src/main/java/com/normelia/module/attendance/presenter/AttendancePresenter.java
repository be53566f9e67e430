/*
 * Drives the attendance screens by sending each request through one Retrofit service and passing
 * the decoded result to the view supplied at construction. Every method follows one pattern: the
 * request runs on an IO thread, results are observed on the Android main thread, and the stream is
 * bound to the lifecycle from getLifecycleProvider so it is disposed when that lifecycle ends.
 * Calls that block the user show the progress indicator on subscribe and hide it in doFinally,
 * while background lookups such as counts and server time do not. Results reach the view by
 * casting mBaseView to a feature interface, so each method must only be called with a view
 * implementing that interface; a few methods check with instanceof first and drop the result
 * otherwise.
 */
package com.normelia.module.attendance.presenter;

import com.normelia.module.attendance.api.AttendanceApiService;
import com.normelia.module.attendance.bean.ApproveBean;
import com.normelia.module.attendance.bean.AttendanceBean;
import com.normelia.module.attendance.bean.ClockDay;
import com.normelia.module.attendance.bean.FileBean;
import com.normelia.module.attendance.bean.Into;
import com.normelia.module.attendance.bean.LeaveTypeBean;
import com.normelia.module.attendance.bean.MapBean;
import com.normelia.module.attendance.bean.UserInfo;
import com.normelia.module.attendance.model.ConfigurationModel;
import com.normelia.module.attendance.model.ListModel;
import com.normelia.module.attendance.view.IApplyView;
import com.normelia.module.attendance.view.IApproveDetailView;
import com.normelia.module.attendance.view.IApproveView;
import com.normelia.module.attendance.view.IAuditView;
import com.normelia.module.attendance.view.IClockView;
import com.normelia.module.attendance.view.IFieldClockView;
import com.normelia.module.attendance.view.IFillCardView;
import com.normelia.module.attendance.view.IGetConfigurationView;
import com.normelia.module.attendance.view.ILeaveView;
import com.normelia.module.attendance.view.IStatisticalView;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.ResultModel;
import com.normelia.module.common.presenter.CommPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class AttendancePresenter extends CommPresenter {

    public AttendancePresenter(IBaseView baseView) {
        super(baseView);
    }

    /**
     * Created once per presenter instance, after the superclass constructor returns, and shared by
     * every request method below.
     */
    private AttendanceApiService service = HttpClient.builder()
            .build().getRetrofit().create(AttendanceApiService.class);

    /**
     * Fetches clock records with no arguments and passes them to IClockView.setClockDays; if the
     * view does not implement IClockView the cast throws ClassCastException.
     */
    public void getClockDay() {
        service.getClockDay()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<List<ClockDay>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ClockDay>>() {
                    @Override
                    public void onSuccess(List<ClockDay> clockDays) {
                        ((IClockView) mBaseView).setClockDays(clockDays);
                    }

                    // The default handling runs first, then the view is notified through
                    // IClockView.onFailed.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IClockView) mBaseView).onFailed();
                    }
                });
    }

    /**
     * Loads a single location record; getMapBean is overloaded, so the same view method name also
     * receives the list from findOnes.
     */
    public void findOne() {
        service.findOne()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<MapBean>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<MapBean>() {
                    @Override
                    public void onSuccess(MapBean clockDays) {
                        ((IClockView) mBaseView).getMapBean(clockDays);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IClockView) mBaseView).onFailed();
                    }
                });
    }

    /**
     * 获取所有定位信息
     */
    public void findOnes() {
        // Same flow as findOne() but the response is a list, handed to the List overload of
        // getMapBean.
        service.findOnes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<List<MapBean>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<MapBean>>() {
                    @Override
                    public void onSuccess(List<MapBean> clockDays) {
                        ((IClockView) mBaseView).getMapBean(clockDays);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IClockView) mBaseView).onFailed();
                    }
                });
    }

    /**
     * Fetches records for the given day string and feeds the same setClockDays and onFailed
     * callbacks as getClockDay, so the view cannot tell the two sources apart.
     */
    public void getDay(String day) {
        service.getDay(day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<List<ClockDay>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ClockDay>>() {
                    @Override
                    public void onSuccess(List<ClockDay> clockDays) {
                        ((IClockView) mBaseView).setClockDays(clockDays);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IClockView) mBaseView).onFailed();
                    }
                });
    }

    /**
     * Sends year, month and spanDay with no progress indicator, and the Into result is not passed
     * on to the view.
     */
    public void isInto(String year, String month, String day, int spanDay) {
        service.into(year, month, spanDay)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResultModel<Into>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Into>() {
                    @Override
                    public void onSuccess(Into into) {
                    }
                });
    }

    //普通打卡(上下班)
    public void clock(Map<String, String> map) {
        // The caller's map goes to the service unchanged; there is no onFailed override, so
        // failures rely on WGAObserver's handling alone.
        service.clock(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<String>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String into) {
                        // Checked with instanceof because views of either clock interface call
                        // this method; a view implementing neither gets no success callback.
                        if (mBaseView instanceof IClockView) {
                            ((IClockView) mBaseView).onClockSuccess();
                        } else if (mBaseView instanceof IFieldClockView) {
                            ((IFieldClockView) mBaseView).onClockSuccess();
                        }
                    }
                });
    }

    //获取一个月的打卡记录
    public void getClockList(String name, String monthTime, final NetListener<List<ClockDay>> lister) {
        // Runs without a progress indicator and delivers records to the caller's listener instead
        // of the view, so it works with any view type.
        service.getClockList(name, monthTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResultModel<List<ClockDay>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ClockDay>>() {
                    @Override
                    public void onSuccess(List<ClockDay> clockDays) {
                        lister.onSuccess(clockDays);
                    }

                    @Override
                    public void onFailed(String msg) {
                        // Replaces the server's message with a fixed one before the default
                        // failure handling runs.
                        super.onFailed("获取打卡记录失败");
                    }
                });
    }

    //获取补卡部门联系人
    public void getStructure() {
        // The result goes straight to IFillCardView.setStructure; calling this from another view
        // type throws ClassCastException on success.
        service.getStructure()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<List<UserInfo>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<UserInfo>>() {
                    @Override
                    public void onSuccess(List<UserInfo> userInfos) {
                        ((IFillCardView) mBaseView).setStructure(userInfos);
                    }
                });
    }

    //补卡提交
    public void submission(Map<String, String> map) {
        // On success IFillCardView.onConfirmSuccess is called; failures are left to WGAObserver's
        // default handling.
        service.submission(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<String>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String str) {
                        ((IFillCardView) mBaseView).onConfirmSuccess();
                    }
                });
    }

    //获取请假类型
    public void getTypeList() {
        // Loads leave types with a progress indicator; there is no onFailed override.
        service.getTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<List<LeaveTypeBean>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<LeaveTypeBean>>() {
                    @Override
                    public void onSuccess(List<LeaveTypeBean> list) {
                        // Guarded so views that do not implement ILeaveView can call this without
                        // a cast error; their result is dropped.
                        if (mBaseView instanceof ILeaveView) {
                            ((ILeaveView) mBaseView).setLeaveType(list);
                        }
                    }
                });
    }

    /**
     * Page size sent with every list request below; for example, loadLaunch(2) asks for page 2
     * with 20 items.
     */
    public static final int PAGE_SIZE = 20;

    //获取待处理
    public void loadStartwith(int page) {
        // The five list loaders share this shape: the page number is passed unchanged with
        // PAGE_SIZE, results go to addApproveItems, and failures call onLoadError after the
        // default handling.
        service.getStartwith(page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<ListModel<ApproveBean>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApproveBean>>() {
                    @Override
                    public void onSuccess(ListModel<ApproveBean> list) {
                        ((IApproveView) mBaseView).addApproveItems(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IApproveView) mBaseView).onLoadError();
                    }
                });
    }

    //审核意见
    public void loadApproved(int page) {
        // Differs from loadStartwith only in the service method queried.
        service.getApproved(page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<ListModel<ApproveBean>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApproveBean>>() {
                    @Override
                    public void onSuccess(ListModel<ApproveBean> list) {
                        ((IApproveView) mBaseView).addApproveItems(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IApproveView) mBaseView).onLoadError();
                    }
                });
    }


    //审批已完成
    public void loadConfirme(int page) {
        // Only the service method differs from the other list loaders.
        service.getConfirme(page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<ListModel<ApproveBean>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApproveBean>>() {
                    @Override
                    public void onSuccess(ListModel<ApproveBean> list) {
                        ((IApproveView) mBaseView).addApproveItems(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IApproveView) mBaseView).onLoadError();
                    }
                });
    }

    //获取已审批
    public void loadConfirm(int page) {
        service.getConfirm(page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<ListModel<ApproveBean>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApproveBean>>() {
                    @Override
                    public void onSuccess(ListModel<ApproveBean> list) {
                        ((IApproveView) mBaseView).addApproveItems(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IApproveView) mBaseView).onLoadError();
                    }
                });
    }

    //审批同意
    public void approval(int auditStatus, String guid, String suggest) {
        // auditStatus, guid and suggest are forwarded unchanged; success calls
        // IAuditView.onSuccess, the same callback confirmedSP uses, so the view cannot tell from
        // the callback which action completed.
        service.approval(auditStatus, guid, suggest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<String>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String list) {
                        ((IAuditView) mBaseView).onSuccess();
                    }
                });
    }

    //审批拒绝
    public void confirmedSP(int isAdopt, String guid, String suggest) {
        // Takes isAdopt instead of auditStatus but otherwise mirrors approval, including the
        // shared success callback.
        service.confirmedSP(isAdopt, guid, suggest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<String>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String list) {
                        ((IAuditView) mBaseView).onSuccess();
                    }
                });
    }

    //获取我发起的
    public void loadLaunch(int page) {
        // Feeds the same IApproveView callbacks as the other list loaders.
        service.getLaunch(page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<ListModel<ApproveBean>>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ApproveBean>>() {
                    @Override
                    public void onSuccess(ListModel<ApproveBean> list) {
                        ((IApproveView) mBaseView).addApproveItems(list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IApproveView) mBaseView).onLoadError();
                    }
                });
    }

    //查询一条审批详情
    public void findOne(String id) {
        // Overload of findOne() taking an id: it calls a different service method and returns an
        // ApproveBean for IApproveDetailView rather than a MapBean.
        service.findOne(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<ApproveBean>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ApproveBean>() {
                    @Override
                    public void onSuccess(ApproveBean bean) {
                        ((IApproveDetailView) mBaseView).refreshApproveDetail(bean);
                    }
                });
    }

    //查询系统当前时间
    public void getServiceTime() {
        // No progress indicator is shown; the time string is forwarded only when the view
        // implements IClockView.
        service.getServiceTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResultModel<String>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String list) {
                        if (mBaseView instanceof IClockView) {
                            ((IClockView) mBaseView).getServiceTime(list);
                        }
                    }
                });
    }

    //获取待处理数量
    public void getStartwithListSize() {
        // Count lookups show no progress indicator; the null check keeps a missing count in the
        // response from reaching setStartwithListSize.
        service.getStartwithListSize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResultModel<Integer>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer size) {
                        if (mBaseView instanceof IApplyView && size != null) {
                            ((IApplyView) mBaseView).setStartwithListSize(size);
                        }
                    }
                });
    }

    //审批已完成 (统计数量)
    public void getConfirmeListSize() {
        // Same as getStartwithListSize but feeds setConfirmeListSize.
        service.getConfirmeListSize()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResultModel<Integer>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer size) {
                        if (mBaseView instanceof IApplyView && size != null) {
                            ((IApplyView) mBaseView).setConfirmeListSize(size);
                        }
                    }

                });
    }

    //撤回
    public void revoke(String applyId) {
        // Withdraws the request with the given id; success goes to
        // IApproveDetailView.revokeSuccess.
        service.revoke(applyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<String>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String list) {
                        ((IApproveDetailView) mBaseView).revokeSuccess();
                    }

                });
    }

    //获取基础配置
    public void getConfiguration() {
        // ConfigurationModel declares no fields, so onGetConfiguration learns only that the call
        // succeeded.
        service.getConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<ConfigurationModel>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ConfigurationModel>() {
                    @Override
                    public void onSuccess(ConfigurationModel model) {
                        ((IGetConfigurationView) mBaseView).onGetConfiguration(model);
                    }
                });
    }

    //考勤统计
    public void findOneTJ(String userId){
        // Fetches statistics for userId and passes them to IStatisticalView.
        service.findOneTJ(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<AttendanceBean>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<AttendanceBean>() {
                    @Override
                    public void onSuccess(AttendanceBean model) {
                        // refreshAttendance declares these reflective checked exceptions; they are
                        // printed and swallowed here, so onLoadError is not called for them,
                        // though doFinally still hides the indicator.
                        try {
                            ((IStatisticalView) mBaseView).refreshAttendance(model);
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }

                    // Request failures, unlike the exceptions above, do reach
                    // IStatisticalView.onLoadError.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IStatisticalView) mBaseView).onLoadError();
                    }
                });
    }


    /**
     * Uploads a multipart body and returns the resulting FileBean to whichever supported view made
     * the call.
     */
    public void upload(MultipartBody body) {
        service.upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(this.<ResultModel<FileBean>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<FileBean>() {
                    @Override
                    public void onSuccess(FileBean fileBean) {
                        // The two view interfaces name their callback differently, hence the
                        // branch; any other view gets no upload callback.
                        if (mBaseView instanceof IFillCardView) {
                            ((IFillCardView) mBaseView).onUploadSuccess(fileBean);
                        } else if (mBaseView instanceof IFieldClockView) {
                            ((IFieldClockView) mBaseView).uploadSuccess(fileBean);
                        }
                    }
                });
    }
}
