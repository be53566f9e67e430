/*
 * Turns leave-request, daily-report, contact and upload actions into HTTP calls on one Retrofit
 * HolidayApiService, which the constructor builds against HostAddress.HOST_HOLIDAY, and hands each
 * decoded answer to the current screen. Every network method follows the same chain: the request
 * runs on the io scheduler and the result returns on the Android main thread. The chain is bound
 * to the view's lifecycle, and all methods except getGroupUserTree show a progress indicator on
 * subscribe and hide it in doFinally. The only shared state is the service field and the mBaseView
 * inherited from CommPresenter. Each success callback casts mBaseView to the view interface of the
 * calling screen, some after an instanceof check and some without. showAnimation is a local view
 * helper that makes no request.
 */
package com.normelia.module.holiday.presenter;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.alibaba.fastjson.JSONObject;
import com.normelia.module.common.base.WGAObserver;
import com.normelia.module.common.base.interfaces.IBaseView;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.ListSearchUserByDept;
import com.normelia.module.common.http.HttpClient;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.presenter.CommPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.holiday.api.HolidayApiService;
import com.normelia.module.holiday.bean.ApplyPerson;
import com.normelia.module.holiday.bean.AttachBean;
import com.normelia.module.holiday.bean.CopyUserModel;
import com.normelia.module.holiday.bean.HolidayDetailInfo;
import com.normelia.module.holiday.bean.HolidayListInfo;
import com.normelia.module.holiday.bean.NewReportDetailBean;
import com.normelia.module.holiday.bean.NextStepInfo;
import com.normelia.module.holiday.bean.Opinion;
import com.normelia.module.holiday.bean.RecordInfo;
import com.normelia.module.holiday.bean.ReportDailySummaryBean;
import com.normelia.module.holiday.bean.ReportDetailBean;
import com.normelia.module.holiday.bean.UpdateGetNextStepBean;
import com.normelia.module.holiday.bean.UserPermissionInfo;
import com.normelia.module.holiday.entity.GroupDeptUserModel;
import com.normelia.module.holiday.model.CommonUserModel;
import com.normelia.module.holiday.model.DailyOutListModel;
import com.normelia.module.holiday.model.LeaderModel;
import com.normelia.module.holiday.model.ReadRecordModel;
import com.normelia.module.holiday.params.AgreeAllParams;
import com.normelia.module.holiday.params.ApproveLeaveParams;
import com.normelia.module.holiday.params.ArchiveParams;
import com.normelia.module.holiday.params.CCParams;
import com.normelia.module.holiday.params.CancelParams;
import com.normelia.module.holiday.params.ClearanceDateParams;
import com.normelia.module.holiday.params.CopyParams;
import com.normelia.module.holiday.params.DeleteParams;
import com.normelia.module.holiday.params.LeaderSubmitParams;
import com.normelia.module.holiday.params.MainStateParams;
import com.normelia.module.holiday.params.NewHolidayParams;
import com.normelia.module.holiday.params.ReadMainSumModel;
import com.normelia.module.holiday.params.SpecialBackParams;
import com.normelia.module.holiday.params.UpdateMainFormParams;
import com.normelia.module.holiday.view.IAddUserView;
import com.normelia.module.holiday.view.IApprovalHolidayView;
import com.normelia.module.holiday.view.ICancelView;
import com.normelia.module.holiday.view.ICheckStepIsAuditor;
import com.normelia.module.holiday.view.IClearanceView;
import com.normelia.module.holiday.view.IContactListView;
import com.normelia.module.holiday.view.ICopyView;
import com.normelia.module.holiday.view.IDefaultOpinionView;
import com.normelia.module.holiday.view.IDailyOutListView;
import com.normelia.module.holiday.view.IDeleteUserView;
import com.normelia.module.holiday.view.IDeleteView;
import com.normelia.module.holiday.view.IGetApplyPerson;
import com.normelia.module.holiday.view.IGetCopyUserView;
import com.normelia.module.holiday.view.IGetNextStepView;
import com.normelia.module.holiday.view.IGetUserView;
import com.normelia.module.holiday.view.IHolidayDetailView;
import com.normelia.module.holiday.view.IHolidayListView;
import com.normelia.module.holiday.view.ILeaderAgreeView;
import com.normelia.module.holiday.view.ILeaderListView;
import com.normelia.module.holiday.view.ILeaderSubmitView;
import com.normelia.module.holiday.view.ILeaderTodoView;
import com.normelia.module.holiday.view.IMoreView;
import com.normelia.module.holiday.view.INewCreateHolidayView;
import com.normelia.module.holiday.view.IReadRecordView;
import com.normelia.module.holiday.view.IRecordView;
import com.normelia.module.holiday.view.IReportDailySummaryView;
import com.normelia.module.holiday.view.IReportDetailView;
import com.normelia.module.holiday.view.ISpecialBackView;
import com.normelia.module.holiday.view.ISummaryOfReportFormsView;
import com.normelia.module.holiday.view.IUpdateView;
import com.normelia.module.holiday.view.IUploadView;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 我的请假单业务
 */
public class HolidayPresenter extends CommPresenter {
    /**
     * Built once in the constructor and reused by every request method; it is the only state this
     * class adds to what CommPresenter holds.
     */
    private HolidayApiService service;

    /**
     * baseView goes to CommPresenter, and every callback below reads that one object as mBaseView.
     * So one presenter serves one screen, and that screen must implement the view interfaces of
     * the calls it makes.
     */
    public HolidayPresenter(IBaseView baseView) {
        super(baseView);
        // All endpoints below share this base URL, so changing the host constant moves every
        // request at once.
        service = HttpClient.builder()
                .baseUrl(HostAddress.HOST_HOLIDAY)
                .build()
                .getRetrofit()
                .create(HolidayApiService.class);
    }

    /**
     * 显示动画
     *
     * @param v
     */
    public void showAnimation(View v) {
        // false means the alpha and translate children keep their own interpolators instead of
        // sharing one set on the AnimationSet; none is set here, so each uses Android's default
        // easing.
        AnimationSet animationSet = new AnimationSet(false);
        //透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // Fades from fully transparent (0) to fully opaque (1).
        alphaAnimation.setDuration(300);
        //移动
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        // The slide starts one full view height below the layout position (fromY is
        // RELATIVE_TO_SELF 1) and ends at 0, with no horizontal move. Both children last 300 ms,
        // so fade and slide finish together. For a view 200 px tall, the default easing gives 0.5
        // at the 150 ms midpoint, so the view is half transparent and 100 px below its place.
        translateAnimation.setDuration(300);
        //添加动画
        animationSet.addAnimation(alphaAnimation);
        // The children run at the same time rather than one after the other. Both end at identity
        // (alpha 1, offset 0), so the view stays where its layout put it once the animation ends.
        animationSet.addAnimation(translateAnimation);
        //开始动画
        v.startAnimation(animationSet);
    }

    /**
     * 新建请假
     *
     * @param params
     */
    public void doNewCreateHoliday(NewHolidayParams params) {
        // Logs the request body as fastjson serializes it, on the caller's thread, before the
        // request is subscribed; backApplyLeave and updateHoliday log the same way.
        Logger.i(JSONObject.toJSONString(params));
        // subscribeOn(io) moves the HTTP call off the caller's thread, and observeOn(mainThread)
        // brings the result back so view methods run on the UI thread. doOnSubscribe shows
        // progress as soon as the chain is subscribed. doFinally sits above the lifecycle binding,
        // so hideProgress runs after success, after failure and also when the lifecycle disposes
        // the stream.
        service.newCreateHoliday(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    // The payload is ignored. The view must implement INewCreateHolidayView,
                    // because the cast is unchecked and would throw ClassCastException otherwise.
                    @Override
                    public void onSuccess(Object result) {
                        ((INewCreateHolidayView) mBaseView).onNewHolidaySuccess();
                    }
                });
    }

    /**
     * 重新提交请假申请
     *
     * @param params
     */
    public void backApplyLeave(NewHolidayParams params) {
        // Resubmits a returned request using the same NewHolidayParams shape as a new one.
        Logger.i(JSONObject.toJSONString(params));
        // Ends in the same onNewHolidaySuccess as doNewCreateHoliday and updateHoliday, so the
        // callback alone does not tell the screen which of the three submits finished.
        service.backApplyLeave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ((INewCreateHolidayView) mBaseView).onNewHolidaySuccess();
                    }
                });
    }

    /**
     * 修改请假申请表单
     *
     * @param params
     */
    public void updateHoliday(NewHolidayParams params) {
        Logger.i(JSONObject.toJSONString(params));
        // Only the endpoint differs from doNewCreateHoliday; the params type, the logging and the
        // success callback are the same, so the screen must track for itself whether it was
        // editing.
        service.updateHoliday(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ((INewCreateHolidayView) mBaseView).onNewHolidaySuccess();
                    }
                });
    }

    /**
     * 已办事宜
     *
     * @param userId
     * @param page
     * @param limit
     */
    public void getMyhandledList(String userId, int page, int limit) {
        // userId, page and limit are forwarded unchanged; nothing here checks their range.
        service.getMyhandledList(userId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        // Only getDataList() reaches the view; the rest of the ListModel is
                        // dropped. Most leave-list queries in this class unwrap the result this
                        // way and report through onGetMyLeaveListSuccess, so one IHolidayListView
                        // screen can show any of them.
                        List<HolidayListInfo> dataList = result.getDataList();
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(dataList);
                    }
                });
    }

    /**
     * 领导待办列表
     *
     * @param userId
     */
    public void getLeaderTodoList(String userId) {
        // Unlike the other leave lists, this endpoint takes no paging arguments and answers with a
        // bare List instead of a ListModel.
        service.getLeaderTodoList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(List<HolidayListInfo> result) {
                        // With the instanceof check, a screen that is not an ILeaderTodoView
                        // simply drops the result; the progress indicator still shows and hides.
                        if (mBaseView instanceof ILeaderTodoView)
                            ((ILeaderTodoView) mBaseView).onGetTodoList(result);
                    }
                });
    }

    /**
     * 全部请假列表
     *
     * @param keyword
     */
    public void getAllLeavesList(String keyword, String userGuid, int pageIndex, int pageSize) {
        // keyword and userGuid filter the list on the server. getAllApplyLeaves calls this same
        // endpoint but passes a null body on as null instead of dereferencing it.
        service.getAllLeavesList(keyword, userGuid, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        // Calling getDataList() here assumes the decoded body is not null, unlike
                        // the null check in getAllApplyLeaves.
                        List<HolidayListInfo> dataList = result.getDataList();
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(dataList);
                    }
                });
    }

    /**
     * 請假待閱
     *
     * @param userId
     * @param pageIndex
     * @param pageSize
     */
    public void getCopyForLeaveList(int userId, int pageIndex, int pageSize) {
        // userId is an int here, while the sibling list queries take a String id; callers must
        // pass the numeric form.
        service.getCopyForLeaveList(userId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        // The page is reported through the same callback as the other leave lists,
                        // so the screen relies on its own state to know which list it asked for.
                        List<HolidayListInfo> dataList = result.getDataList();
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(dataList);
                    }
                });
    }

    /**
     * 未完成事宜
     *
     * @param userId
     * @param page
     * @param limit
     */
    public void getUnhandleList(String userId, int page, int limit) {
        // Unfinished items for userId, unwrapped and reported exactly as in getMyhandledList.
        service.getUnhandleList(userId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        List<HolidayListInfo> dataList = result.getDataList();
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(dataList);
                    }
                });
    }

    /**
     * 待阅事宜
     *
     * @param userId
     * @param page
     * @param limit
     */
    public void getCopyList(String userId, int page, int limit) {
        // Items waiting to be read, fetched and reported with the same page-and-unwrap pattern.
        service.getCopyList(userId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        List<HolidayListInfo> dataList = result.getDataList();
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(dataList);
                    }
                });
    }

    /**
     * 已阅事宜
     *
     * @param userId
     * @param page
     * @param limit
     */
    public void getHasCopyList(String userId, int page, int limit) {
        // Items already read; only the endpoint differs from getCopyList.
        service.getHasCopyList(userId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        List<HolidayListInfo> dataList = result.getDataList();
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(dataList);
                    }
                });
    }

    /**
     * 消销列表
     *
     * @param userId
     * @param page
     * @param limit
     */
    public void getClearanceList(String userId, int page, int limit) {
        // Same page-and-report shape as the other list queries; the clearance endpoint is the only
        // difference.
        service.getClearanceList(userId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        List<HolidayListInfo> dataList = result.getDataList();
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(dataList);
                    }
                });
    }


    /**
     * 经办事宜
     *
     * @param userId
     * @param page
     * @param limit
     */
    public void getHaveApprovel(String userId, int page, int limit) {
        // Items the user has handled, paged and unwrapped like the other lists and sent to
        // onGetMyLeaveListSuccess.
        service.getHaveApproval(userId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        List<HolidayListInfo> dataList = result.getDataList();
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(dataList);
                    }
                });
    }

    /**
     * 获取表单详情
     *
     * @param holidayId
     * @param userId
     */
    public void getHolidayDetailInfo(String holidayId, String userId) {
        // Both ids go to the server, and the decoded HolidayDetailInfo is passed unchanged to
        // showHolidayDetail; the view must implement IHolidayDetailView.
        service.getHolidayDetail(holidayId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<HolidayDetailInfo>() {
                    @Override
                    public void onSuccess(HolidayDetailInfo result) {
                        ((IHolidayDetailView) mBaseView).showHolidayDetail(result);
                    }
                });
    }

    /**
     * 审批
     *
     * @param params
     */
    public void doApproval(ApproveLeaveParams params) {
        // Sends the approval body as given and signals onApprovalSuccess without a payload; the
        // cast to IApprovalHolidayView is unchecked.
        service.approveLeave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ((IApprovalHolidayView) mBaseView).onApprovalSuccess();
                    }
                });
    }

    /**
     * 撤回
     *
     * @param params
     */
    public void doRecall(ArchiveParams params) {
        // Recall uses ArchiveParams, the same body type as archive and secretarialSectionRecall.
        // doRecall and secretarialSectionRecall both end in recallLeaveSuccess.
        service.revokeLeave(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ((IHolidayDetailView) mBaseView).recallLeaveSuccess();
                    }
                });
    }

    /**
     * 获取下一步
     *
     * @param fatherGuid
     * @param leaveTypeCode
     */
    public void getNextStep(String fatherGuid, String leaveTypeCode) {
        // fatherGuid and leaveTypeCode go to the server; the steps come back as a
        // List<NextStepInfo>.
        service.getNextStep(fatherGuid, leaveTypeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<NextStepInfo>>() {
                    @Override
                    public void onSuccess(List<NextStepInfo> result) {
                        ((IGetNextStepView) mBaseView).onGetNextStepSuccess(result);
                    }

                    // Unlike most calls here, a failure is also reported to the screen.
                    @Override
                    public void onFailed(String msg) {
                        // The super call keeps WGAObserver's own failure handling before
                        // onGetNextStepFailed runs.
                        super.onFailed(msg);
                        ((IGetNextStepView) mBaseView).onGetNextStepFailed();
                    }
                });
    }

    /**
     * 获取申请的第一步
     *
     * @param holidayId
     */
    public void getFirstStep(String holidayId) {
        // The first step of an existing request comes back as an UpdateGetNextStepBean and goes to
        // IUpdateView, not to IGetNextStepView as getNextStep's result does.
        service.getFirstStep(holidayId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<UpdateGetNextStepBean>() {
                    @Override
                    public void onSuccess(UpdateGetNextStepBean data) {
                        ((IUpdateView) mBaseView).onGetNextStepSuccess(data);
                    }

                    // This override only defers to WGAObserver, so on failure the IUpdateView
                    // receives no callback of its own.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                    }
                });
    }

    /**
     * 获取流转记录
     *
     * @param holidayId
     * @param page
     * @param limit
     */
    public void getRecordInfo(String holidayId, int page, int limit) {
        // page and limit page through the flow records of one request.
        service.getRecordInfo(holidayId, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<RecordInfo>>() {
                    @Override
                    public void onSuccess(ListModel<RecordInfo> result) {
                        // Only the record list is handed to onGetRecordSuccess; the view must
                        // implement IRecordView.
                        List<RecordInfo> dataList = result.getDataList();
                        ((IRecordView) mBaseView).onGetRecordSuccess(dataList);
                    }
                });
    }

    /**
     * 删除请假申请
     *
     * @param holidayId
     */
    public void doDeleteHoliday(String holidayId) {
        // Only the request id is sent; the payload is ignored and onDeleteSuccess is called on an
        // IHolidayDetailView.
        service.deleteHoliday(holidayId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ((IHolidayDetailView) mBaseView).onDeleteSuccess();
                    }
                });
    }

    /**
     * Sends the same ArchiveParams as doRecall to a different endpoint.
     */
    public void secretarialSectionRecall(ArchiveParams params) {
        // Ends in recallLeaveSuccess, like doRecall, so the callback does not show which recall
        // ran.
        service.secretarialSectionRecall(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        ((IHolidayDetailView) mBaseView).recallLeaveSuccess();
                    }
                });
    }

    /**
     * Only flowId and deptId go to the server. select stays in the observer's closure and is
     * handed back with the result, so the screen can match the answer to the choice that asked for
     * it.
     */
    public void getGetNextApplyDeptId(String flowId, String deptId, String select) {
        service.getNextApplyDeptId(flowId, deptId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The payload arrives as Object and is cast to int, which unboxes an
                        // Integer. Any other boxed type throws ClassCastException, and a null body
                        // throws NullPointerException, both inside onSuccess.
                        int nextApplyDeptId = (int) result;
                        ((INewCreateHolidayView) mBaseView).onGetNextApplyDeptIdSuccess(nextApplyDeptId, select);
                    }
                });
    }

    /**
     * 判断下一步审批人
     *
     * @param holidayId
     */
    public void checkStepIsAuditor(String holidayId) {
        // The server's Integer is passed unchanged to onCheckStepIsAuditor; this presenter does
        // not interpret it.
        service.checkStepIsAuditor(holidayId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer s) {
                        ((ICheckStepIsAuditor) mBaseView).onCheckStepIsAuditor(s);
                    }
                });
    }

    /**
     * 归档接口
     *
     * @param params
     */
    public void archive(ArchiveParams params) {
        // Archives with the same ArchiveParams body that the recall methods use.
        service.archive(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // A screen that is not an IApprovalHolidayView gets no notice, but the
                        // request still runs and the progress indicator still shows.
                        if (mBaseView instanceof IApprovalHolidayView)
                            ((IApprovalHolidayView) mBaseView).onArchiveSuccess();
                    }
                });
    }

    /**
     * 修改
     *
     * @param params
     * @param btnText
     */
    public void updateMainForm(UpdateMainFormParams params, String btnText) {
        // btnText never reaches the server. It rides in the closure and comes back through
        // updateSuccess, so the screen knows which button started the save.
        service.updateMainForm(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        if (mBaseView instanceof IApprovalHolidayView)
                            ((IApprovalHolidayView) mBaseView).updateSuccess(btnText);
                    }
                });
    }

    /**
     * 获取申请人信息
     *
     * @param holidayId
     */
    public void getApplyPerson(String holidayId) {
        // Fetches the applicant of one request by its id.
        service.getApplyPerson(holidayId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ApplyPerson>() {
                    @Override
                    public void onSuccess(ApplyPerson applyPerson) {
                        // The ApplyPerson is forwarded only when the view implements
                        // IGetApplyPerson; otherwise it is dropped.
                        if (mBaseView instanceof IGetApplyPerson)
                            ((IGetApplyPerson) mBaseView).onGetApplyPerson(applyPerson);
                    }
                });
    }

    /**
     * Only headId and opinion come from the caller. The user id and the user's C_Name are read
     * from ConfigUtils at call time, and the last argument is the fixed code "QSBBD".
     */
    public void submitLeaderCheck(String headId, String opinion) {
        // ConfigUtils.getUser() must already return a user, since getC_Name() is called on it
        // while the request is built, before anything is subscribed.
        service.submitLeaderCheck(ConfigUtils.getUserId(), ConfigUtils.getUser().getC_Name(),
                headId, opinion, "QSBBD").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // The String the server returns is passed on unchanged to onSubmitSuccess.
                        if (mBaseView instanceof ISummaryOfReportFormsView) {
                            ((ISummaryOfReportFormsView) mBaseView).onSubmitSuccess(s);
                        }
                    }
                });
    }

    /**
     * 工作日清报
     *
     * @param currentPage
     * @param pageSize
     */
    public void getMainLeaderSumModels(int currentPage, int pageSize) {
        // The user id comes from ConfigUtils, so the current login decides whose summaries are
        // listed. The whole ListModel, not just its data list, reaches the view.
        service.getMainLeaderSumModels(ConfigUtils.getUserId(), currentPage, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ReportDailySummaryBean>>() {
                    @Override
                    public void onSuccess(ListModel<ReportDailySummaryBean> reportDailySummaryBeanListModel) {
                        if (mBaseView instanceof IReportDailySummaryView) {
                            ((IReportDailySummaryView) mBaseView).onGetMainLeaderSumModels(reportDailySummaryBeanListModel);
                        }
                    }
                });
    }

    /**
     * Calls a different endpoint but decodes the same ListModel<ReportDailySummaryBean> and
     * reports through the same onGetMainLeaderSumModels, so the screen handles both answers alike.
     */
    public void getMainLeaderSumExcel(int currentPage, int pageSize) {
        service.getMainLeaderSumExcel(ConfigUtils.getUserId(), currentPage, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<ReportDailySummaryBean>>() {
                    @Override
                    public void onSuccess(ListModel<ReportDailySummaryBean> reportDailySummaryBeanListModel) {
                        if (mBaseView instanceof IReportDailySummaryView) {
                            ((IReportDailySummaryView) mBaseView).onGetMainLeaderSumModels(reportDailySummaryBeanListModel);
                        }
                    }
                });
    }

    /**
     * 获取阅批记录
     *
     * @param reportId
     */
    public void getReadMainSum(String reportId) {
        // Fetches the reading records of one report as a List<ReadRecordModel>.
        service.getReadMainSum(reportId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ReadRecordModel>>() {
                    @Override
                    public void onSuccess(List<ReadRecordModel> readMainSuses) {
                        // Forwarded only to an IReadRecordView; any other screen drops it.
                        if (mBaseView instanceof IReadRecordView) {
                            ((IReadRecordView) mBaseView).onGetReadRecord(readMainSuses);
                        }
                    }
                });
    }

    /**
     * 获取上报内容
     */
    public void getMainSumDetail(String reportId) {
        // getMainSumDetail and getMainSumDetailNew hit different endpoints and decode different
        // beans, ReportDetailBean here and NewReportDetailBean there. Both call
        // onGetMainSumDetail, which the view must therefore accept for both types.
        service.getMainSumDetail(reportId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ReportDetailBean>() {
                    @Override
                    public void onSuccess(ReportDetailBean reportDetailBean) {
                        if (mBaseView instanceof IReportDetailView) {
                            ((IReportDetailView) mBaseView).onGetMainSumDetail(reportDetailBean);
                        }
                    }
                });
    }

    /**
     * 获取上报内容
     */
    public void getMainSumDetailNew(String reportId) {
        // Same reportId input and callback name as getMainSumDetail; only the endpoint and the
        // decoded bean differ.
        service.getMainSumDetailNew(reportId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<NewReportDetailBean>() {
                    @Override
                    public void onSuccess(NewReportDetailBean reportDetailBean) {
                        if (mBaseView instanceof IReportDetailView) {
                            ((IReportDetailView) mBaseView).onGetMainSumDetail(reportDetailBean);
                        }
                    }
                });
    }

    //提交
    public void leaderSubmit(LeaderSubmitParams params) {
        // Submits the LeaderSubmitParams as given; an ILeaderSubmitView gets a payload-free
        // onSubmitSuccess.
        service.leaderSubmit(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ILeaderSubmitView) {
                            ((ILeaderSubmitView) mBaseView).onSubmitSuccess();
                        }
                    }
                });
    }

    //设置状态
    public void setMainState(MainStateParams params) {
        // Sets the state described by MainStateParams; the server reply is ignored and only
        // onSetStateSuccess is signalled.
        service.setMainState(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IReportDetailView) {
                            ((IReportDetailView) mBaseView).onSetStateSuccess();
                        }
                    }
                });
    }

    //批阅
    public void readMainSum(ReadMainSumModel readMainSumModel) {
        // Sends the reading decision; on success an IReportDetailView gets onReadSuccess.
        service.readMainSum(readMainSumModel).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IReportDetailView) {
                            ((IReportDetailView) mBaseView).onReadSuccess();
                        }
                    }
                });
    }

    /**
     * 上传文件
     */
    public void upload(MultipartBody body, String path) {
        // path is not sent, because the multipart body carries the file. path is echoed back with
        // the AttachBean so the view can link the server's attachment record to the local file.
        service.upload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<AttachBean>() {
                    @Override
                    public void onSuccess(AttachBean attachBean) {
                        if (mBaseView instanceof IUploadView) {
                            ((IUploadView) mBaseView).onUploadSuccess(path, attachBean);
                        }
                    }
                });
    }


    /**
     * (多个)文件上传
     */
    public void multipleFilesUpload(MultipartBody body, List<String> pathList) {
        // Uses the multi-upload endpoint with one multipart body for all files.
        service.multiUpload(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<AttachBean>>() {
                    @Override
                    public void onSuccess(List<AttachBean> attachBean) {
                        // pathList and the returned List<AttachBean> are handed over side by side;
                        // nothing here checks that they match in length or order.
                        if (mBaseView instanceof IUploadView) {
                            ((IUploadView) mBaseView).onMultipleFilesUploadSuccess(pathList, attachBean);
                        }
                    }
                });
    }

    /**
     * 获取当前登录用户更多信息
     */
    public void getUserPermissionInfo() {
        // The user id is read from ConfigUtils at call time; the UserPermissionInfo goes only to
        // an IMoreView.
        service.getUserPermissionInfo(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<UserPermissionInfo>() {
                    @Override
                    public void onSuccess(UserPermissionInfo info) {
                        if (mBaseView instanceof IMoreView) {
                            ((IMoreView) mBaseView).onGetUserPermissionInfo(info);
                        }
                    }
                });
    }

    //抄送
    public void copyFor(CCParams params) {
        // copyFor and copy reach different endpoints with different params types but both end in
        // onCopySuccess.
        service.copyFor(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ICopyView) {
                            ((ICopyView) mBaseView).onCopySuccess();
                        }
                    }
                });
    }

    //获取领导常用意见
    public void getLeaderOpinions() {
        // Fetches the current user's saved opinions, keyed by the ConfigUtils user id.
        service.getLeaderOpinions(ConfigUtils.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<Opinion>>() {
                    @Override
                    public void onSuccess(List<Opinion> opinions) {
                        if (mBaseView instanceof IDefaultOpinionView) {
                            ((IDefaultOpinionView) mBaseView).onGetOpinions(opinions);
                        }
                    }
                });
    }

    //特殊返回
    public void specialBack(SpecialBackParams params) {
        // Sends the SpecialBackParams as given; success reaches only an ISpecialBackView.
        service.specialBack(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ISpecialBackView) {
                            ((ISpecialBackView) mBaseView).onBackSuccess();
                        }
                    }
                });
    }

    //删除
    public void deleteSum(DeleteParams params) {
        // Deletes through DeleteParams and IDeleteView, separate from doDeleteHoliday, which takes
        // a plain id and reports to IHolidayDetailView.
        service.deleteSum(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IDeleteView) {
                            ((IDeleteView) mBaseView).onDeleteSuccess();
                        }
                    }
                });
    }

    //批阅全部
    public void agreeAll(AgreeAllParams params) {
        // Sends the AgreeAllParams in one request; an ILeaderAgreeView gets onAgreeSuccess.
        service.agreeAll(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ILeaderAgreeView) {
                            ((ILeaderAgreeView) mBaseView).onAgreeSuccess();
                        }
                    }
                });
    }

    /**
     * 获取常用人员
     */
    public void getCommonUsers() {
        // The list is keyed by the ConfigUtils user id and passed unchanged to
        // IGetUserView.onGetUserSuccess.
        service.getCommonUsers(ConfigUtils.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<CommonUserModel>>() {
                    @Override
                    public void onSuccess(List<CommonUserModel> commonUserModels) {
                        if (mBaseView instanceof IGetUserView) {
                            ((IGetUserView) mBaseView).onGetUserSuccess(commonUserModels);
                        }
                    }
                });
    }

    /**
     * 获取已抄送人员
     */
    public void getHasSentCopyUsers(String mainFormId) {
        // mainFormId selects the form whose copy recipients are listed; the result goes to
        // IGetCopyUserView, which has its own onGetUserSuccess.
        service.getHasSentCopyUsers(mainFormId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<CopyUserModel>>() {
                    @Override
                    public void onSuccess(List<CopyUserModel> copyUserModels) {
                        if (mBaseView instanceof IGetCopyUserView) {
                            ((IGetCopyUserView) mBaseView).onGetUserSuccess(copyUserModels);
                        }
                    }
                });
    }

    //删除常用人员
    public void deleteCommonLeaveUser(int userId) {
        // Removes one saved user by numeric id; the reply is ignored and only IDeleteUserView is
        // told.
        service.deleteCommonLeaveUser(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IDeleteUserView) {
                            ((IDeleteUserView) mBaseView).onDeleteUserSuccess();
                        }
                    }
                });
    }

    //添加常用人员
    public void addOrUpdateCommonLeaveUser(CommonUserModel model) {
        // Adding and updating share one endpoint; the CommonUserModel is sent as given.
        service.addOrUpdateCommonLeaveUser(model).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IAddUserView) {
                            ((IAddUserView) mBaseView).onAddUserSuccess();
                        }
                    }
                });
    }

    //传阅
    public void copy(CopyParams params) {
        // Sends CopyParams; the success callback is shared with copyFor.
        service.copy(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ICopyView) {
                            ((ICopyView) mBaseView).onCopySuccess();
                        }
                    }
                });
    }

    //取消
    public void cancel(CancelParams params) {
        // Sends CancelParams; only an ICancelView is told of success.
        service.cancel(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof ICancelView) {
                            ((ICancelView) mBaseView).onCancelSuccess();
                        }
                    }
                });
    }

    //设置消销时间
    public void setClearanceDate(ClearanceDateParams params) {
        // Sends the clearance date body; IClearanceView's generic onSuccess is the only signal.
        service.setClearanceDate(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (mBaseView instanceof IClearanceView) {
                            ((IClearanceView) mBaseView).onSuccess();
                        }
                    }
                });
    }

    /**
     * 根据部门id获取对应的人员
     *
     * @param contactsDepts 部门集合
     */
    public void getChildUsers(List<ContactsDeptUser> contactsDepts, List<Integer> positions, boolean isAdd) {
        // positions and isAdd are not sent. They are echoed to the view on both success and
        // failure, so the contact list can update or restore the rows that asked for users.
        service.getDeptUsersByDeptID(contactsDepts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListSearchUserByDept>() {
                    @Override
                    public void onSuccess(ListSearchUserByDept listSearchUserByDept) {
                        // Only the users list of ListSearchUserByDept is passed on.
                        List<ContactsDeptUser> users = listSearchUserByDept.getUsers();
                        ((IContactListView) mBaseView).getChildUsers(users, positions, isAdd);
                    }

                    // The failure path hands back the same positions and isAdd after WGAObserver's
                    // default handling.
                    @Override
                    public void onFailed(String msg) {
                        super.onFailed(msg);
                        ((IContactListView) mBaseView).getChildError(positions, isAdd);
                    }
                });
    }
    /**
     * 根据部门id获取对应的人员
     *
     */
    public void getDeptUser(int deptId,int userId) {
        // deptId and userId are forwarded to the server unchanged. The cast below is unchecked, so
        // the view must implement IContactListView.
        service.getDeptUsers(deptId,userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<ContactsDeptUser>>() {
                    // The returned list is shown as it arrives, with no filtering or sorting here.
                    @Override
                    public void onSuccess(List<ContactsDeptUser> list) {
                        ((IContactListView) mBaseView).showContactList(list);
                    }
                });
    }

    /**
     * 获取集团通讯录的数据
     *
     * @param deptId
     */
    public void getGroupUserTree(int deptId) {
        // There is no doOnSubscribe or doFinally here, so unlike every other request this one
        // shows no progress indicator. Failures get only WGAObserver's default handling.
        service.getGroupUserTree(deptId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<List<GroupDeptUserModel>>() {
                    @Override
                    public void onSuccess(List<GroupDeptUserModel> list) {
                        ((IContactListView) mBaseView).showGroupContactList(list);
                    }
                });

    }

    /**
     * 全部申请列表：the all-leaves list searched by keyword, reported through
     * onGetMyLeaveListSuccess.
     */
    public void getAllApplyLeaves(String keyword, String userGuid, int currentPage, int pageSize) {
        // Same endpoint and arguments as getAllLeavesList; the two differ only in onSuccess.
        service.getAllLeavesList(keyword, userGuid, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<HolidayListInfo>>() {
                    // A null body becomes a null list instead of throwing, so the view's
                    // onGetMyLeaveListSuccess must accept null here.
                    @Override
                    public void onSuccess(ListModel<HolidayListInfo> result) {
                        ((IHolidayListView) mBaseView).onGetMyLeaveListSuccess(result == null ? null : result.getDataList());
                    }
                });
    }

    /**
     * 外出日报：the leaves out on the given day (yyyy-MM-dd).
     */
    public void getDailyOutList(String date) {
        // date is sent exactly as given; nothing here checks its format.
        service.getDailyOutList(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<DailyOutListModel>() {
                    // DailyOutListModel exposes its rows through getList rather than getDataList.
                    // A null body yields null for the view.
                    @Override
                    public void onSuccess(DailyOutListModel result) {
                        ((IDailyOutListView) mBaseView).onGetListSuccess(result == null ? null : result.getList());
                    }
                });
    }

    /**
     * 区委领导：one page of the leaders whose name contains keyword (all when it is null).
     */
    public void getQwLeaders(String keyword, int currentPage, int pageSize) {
        // The page arguments go to the server unchanged along with keyword.
        service.getQwLeaders(keyword, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mBaseView.showProgress())
                .doFinally(() -> mBaseView.hideProgress())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new WGAObserver<ListModel<LeaderModel>>() {
                    // The rows come from the ListModel's getDataList; a null body gives null, so
                    // ILeaderListView.onGetListSuccess must handle a null list.
                    @Override
                    public void onSuccess(ListModel<LeaderModel> result) {
                        ((ILeaderListView) mBaseView).onGetListSuccess(result == null ? null : result.getDataList());
                    }
                });
    }
}
