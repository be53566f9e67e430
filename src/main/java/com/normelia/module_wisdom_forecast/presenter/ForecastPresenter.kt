/*
 * Turns screen requests for visits, invitations, meetings, approvals, uploads and user info into
 * HTTP calls, then hands the decoded results back to the screen. Every public method follows one
 * path. It calls the lazily created Retrofit service, passes the stream through
 * NetworkScheduler.compose(mBaseView), binds it to lifecycleProvider, and subscribes with a
 * WGAObserver. That observer's onSuccess casts mBaseView to a feature view interface; if the
 * screen does not implement it, the safe cast yields null and the result is dropped silently. No
 * observer here overrides failure handling, so errors are left to WGAObserver, and no method needs
 * another to run first.
 */
package com.normelia.module_wisdom_forecast.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module_wisdom_forecast.api.ForecastApiService
import com.normelia.module_wisdom_forecast.model.GuestHistoryModel
import com.normelia.module_wisdom_forecast.model.GuestModel
import com.normelia.module_wisdom_forecast.model.InviteDetailModel
import com.normelia.module_wisdom_forecast.model.InviteHistoryModel
import com.normelia.module_wisdom_forecast.model.InviteModel
import com.normelia.module_wisdom_forecast.model.ListModel
import com.normelia.module_wisdom_forecast.model.PlanDetailModel
import com.normelia.module_wisdom_forecast.model.PlanListModel
import com.normelia.module_wisdom_forecast.model.RecordModel
import com.normelia.module_wisdom_forecast.model.SecretarialSectionDetailModel
import com.normelia.module_wisdom_forecast.model.SecretaryPlanDetailModel
import com.normelia.module_wisdom_forecast.model.UploadAttachModel
import com.normelia.module_wisdom_forecast.model.UserInfo
import com.normelia.module_wisdom_forecast.model.VisitDetailModel
import com.normelia.module_wisdom_forecast.params.ApprovalParams
import com.normelia.module_wisdom_forecast.params.GuestParams
import com.normelia.module_wisdom_forecast.params.NewInviteParams
import com.normelia.module_wisdom_forecast.params.NewOtherPlanParams
import com.normelia.module_wisdom_forecast.params.NewPlanParams
import com.normelia.module_wisdom_forecast.params.NewVisitParams
import com.normelia.module_wisdom_forecast.params.NextOperatorParams
import com.normelia.module_wisdom_forecast.view.IApprovalView
import com.normelia.module_wisdom_forecast.view.IGuestHistoryView
import com.normelia.module_wisdom_forecast.view.IGuestView
import com.normelia.module_wisdom_forecast.view.IInviteDetailView
import com.normelia.module_wisdom_forecast.view.IInviteHistoryView
import com.normelia.module_wisdom_forecast.view.IInviteView
import com.normelia.module_wisdom_forecast.view.INewView
import com.normelia.module_wisdom_forecast.view.IPlanDetailView
import com.normelia.module_wisdom_forecast.view.IPlanListView
import com.normelia.module_wisdom_forecast.view.IRecordView
import com.normelia.module_wisdom_forecast.view.ISecretarialSectionPlanDetailView
import com.normelia.module_wisdom_forecast.view.ISecretaryPlanDetailView
import com.normelia.module_wisdom_forecast.view.IUploadView
import com.normelia.module_wisdom_forecast.view.IUserView
import com.normelia.module_wisdom_forecast.view.IVisitDetailView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import okhttp3.MultipartBody

/**
 * One presenter serves many screens. BasePresenter holds mBaseView, and each method picks the
 * narrower view type it reports to, so a screen only implements the interfaces for the calls it
 * makes.
 */
class ForecastPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {
    companion object {
        /**
         * Every paged list request in this class sends this as its page size. The caller's page
         * number is passed through unchanged, so each page request asks for 20 items.
         */
        const val PAGE_SIZE: Int = 20
    }


    /**
     * Built on first use and then reused by every method. Kotlin's default lazy is synchronized,
     * so concurrent first calls still create a single instance.
     */
    private val service by lazy {
        HttpClient.builder().build().getRetrofit().create(ForecastApiService::class.java)
    }

    /**来访接待列表*/
    fun getGuestList(page: Int, keyCode: String = "", startTime: String = "", endTime: String = "") {
        // Unlike the other list calls, the filters are wrapped in a GuestParams object in the
        // order page, keyCode, startTime, endTime, PAGE_SIZE. The empty-string defaults are
        // forwarded as they are. bindToLifecycle ties the subscription to lifecycleProvider, so it
        // is disposed at the matching lifecycle event rather than calling back into a finished
        // screen.
        service.getGuestList(GuestParams(page, keyCode, startTime, endTime, PAGE_SIZE)).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<GuestModel>>() {
            override fun onSuccess(t: ListModel<GuestModel>?) {
                // A null body stops here, so the view only ever sees non-null lists. Every list
                // method in this class uses the same guard.
                t ?: return
                (mBaseView as? IGuestView)?.onGetGuestList(t)
            }
        })
    }

    /**会议列表*/
    fun getPlanList(page: Int, keyCode: String = "", startTime: String = "", endTime: String = "") {
        // Filters are passed as separate arguments in the order page, PAGE_SIZE, keyCode,
        // startTime, endTime.
        service.getPlanList(page, PAGE_SIZE, keyCode, startTime, endTime).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<PlanListModel>>() {
            override fun onSuccess(t: ListModel<PlanListModel>?) {
                t ?: return
                (mBaseView as? IPlanListView)?.onGetList(t)
            }
        })
    }

    /**查询 会议*/
    fun getPlanViewList(page: Int, keyCode: String = "", startTime: String = "", endTime: String = "", roleType: Int? = null) {
        // roleType defaults to null and is forwarded as it is. The result goes to the same
        // IPlanListView.onGetList as getPlanList, so a screen calling both cannot tell from the
        // callback which query answered.
        service.getPlanViewList(page, PAGE_SIZE, keyCode, startTime, endTime, roleType).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<PlanListModel>>() {
            override fun onSuccess(t: ListModel<PlanListModel>?) {
                t ?: return
                (mBaseView as? IPlanListView)?.onGetList(t)
            }
        })
    }

    /**来访审核列表列表*/
    fun getGuestReviewList(page: Int, keyCode: String = "", startTime: String = "", endTime: String = "") {
        // Reports through IGuestView.onGetGuestList, the same callback as getGuestList. A screen
        // using both must track which one it requested.
        service.getGuestReviewList(page, PAGE_SIZE, keyCode, startTime, endTime).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<GuestModel>>() {
            override fun onSuccess(t: ListModel<GuestModel>?) {
                t ?: return
                (mBaseView as? IGuestView)?.onGetGuestList(t)
            }
        })
    }

    /**历史来访列表*/
    fun getHistoryVisit(id: String, page: Int) {
        // The id selects whose history is fetched, and this call takes no keyword or date filters.
        service.getHistoryVisit(id, page, PAGE_SIZE).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<GuestHistoryModel>>() {
            override fun onSuccess(t: ListModel<GuestHistoryModel>?) {
                t ?: return
                (mBaseView as? IGuestHistoryView)?.onGetGuestList(t)
            }
        })
    }

    /**我的邀约列表*/
    fun getInviteList(page: Int, keyCode: String = "", startTime: String = "", endTime: String = "") {
        // Shares IInviteView.onGetInvite with getInviteReviewList, so the callback alone does not
        // tell the two apart.
        service.getInviteList(page, PAGE_SIZE, keyCode, startTime, endTime).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<InviteModel>>() {
            override fun onSuccess(t: ListModel<InviteModel>?) {
                t ?: return
                (mBaseView as? IInviteView)?.onGetInvite(t)
            }
        })
    }

    /**历史邀约列表*/
    fun getHistoryInvite(id: String, page: Int) {
        service.getHistoryInvite(id, page, PAGE_SIZE).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<InviteHistoryModel>>() {
            override fun onSuccess(t: ListModel<InviteHistoryModel>?) {
                t ?: return
                (mBaseView as? IInviteHistoryView)?.onGetInvite(t)
            }
        })
    }

    /**邀约审核列表*/
    fun getInviteReviewList(page: Int, keyCode: String = "", startTime: String = "", endTime: String = "") {
        service.getInviteReviewList(page, PAGE_SIZE, keyCode, startTime, endTime).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<InviteModel>>() {
            override fun onSuccess(t: ListModel<InviteModel>?) {
                t ?: return
                (mBaseView as? IInviteView)?.onGetInvite(t)
            }
        })
    }

    /**文件多文件上传*/
    fun multipleFilesUpload(body: MultipartBody?, filePaths: List<String>?, isPhoto: Boolean) {
        // A null body is forwarded unchanged. filePaths and isPhoto are never sent to the server;
        // the observer captures them and returns them with the server's list, so the view receives
        // its own inputs alongside the upload result.
        service.multiUpload(body).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<List<UploadAttachModel>>() {
            // Unlike the other handlers, this one declares a non-null list, so there is no null
            // guard before the view call.
            override fun onSuccess(list: List<UploadAttachModel>) {
                (mBaseView as? IUploadView)?.uploadSuccess(list, filePaths, isPhoto)
            }
        })
    }

    /**获取用户信息*/
    fun accountInfo() {
        service.accountInfo().compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<UserInfo>() {
            // The user info is passed on even when null, so IUserView.onGetUserInfo must accept a
            // missing value.
            override fun onSuccess(t: UserInfo?) {
                (mBaseView as? IUserView)?.onGetUserInfo(t)
            }
        })
    }

    /**新建 来访*/
    fun newVisit(params: NewVisitParams) {
        // The response body is ignored, and only success is reported. Create and edit calls for
        // visits, invitations, meetings and other plans all end in INewView.onCreateSuccess, so
        // one form screen can handle both creating and editing.
        service.newVisit(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? INewView)?.onCreateSuccess()
            }
        })
    }

    /**编辑 来访*/
    fun updateVisit(params: NewVisitParams) {
        service.updateVisit(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? INewView)?.onCreateSuccess()
            }
        })
    }

    /**更新 邀约*/
    fun updateInvite(params: NewInviteParams) {
        service.updateInvite(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? INewView)?.onCreateSuccess()
            }
        })
    }

    /**创建 邀约*/
    fun addInvite(params: NewInviteParams) {
        service.addInvite(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? INewView)?.onCreateSuccess()
            }
        })
    }

    /**查询来访接待详情*/
    fun getVisitDetail(id: String) {
        // Detail calls have no null guard, so the view receives null when the body is empty and
        // must handle it.
        service.getVisitDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<VisitDetailModel>() {
            override fun onSuccess(t: VisitDetailModel?) {
                (mBaseView as? IVisitDetailView)?.onGetVisitDetail(t)
            }
        })
    }

    /**查询 我的邀约详情*/
    fun getInviteDetail(id: String) {
        service.getInviteDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<InviteDetailModel>() {
            override fun onSuccess(t: InviteDetailModel?) {
                (mBaseView as? IInviteDetailView)?.onGetDetail(t)
            }
        })
    }

    /**获取审批记录*/
    fun approvalLog(id: String) {
        // The record list is forwarded even when null, unlike the paged lists above.
        service.approvalLog(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<List<RecordModel>>() {
            override fun onSuccess(t: List<RecordModel>?) {
                (mBaseView as? IRecordView)?.onGetRecord(t)
            }
        })
    }

    /**审批接口*/
    fun approval(params: ApprovalParams) {
        // approval, visitExamineAdd and inviteExamineAdd all end in
        // IApprovalView.onApprovalSuccess without the response body. A view that issues more than
        // one of them cannot tell from the callback which finished.
        service.approval(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? IApprovalView)?.onApprovalSuccess()
            }
        })
    }

    /**审批接口 -> 接待通过后，流转到后续操作人*/
    fun visitExamineAdd(params: NextOperatorParams) {
        // Takes the same NextOperatorParams type as inviteExamineAdd; only the service endpoint
        // differs.
        service.visitExamineAdd(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? IApprovalView)?.onApprovalSuccess()
            }
        })
    }

    /**审批接口 -> 邀约通过后，流转到后续操作人*/
    fun inviteExamineAdd(params: NextOperatorParams) {
        service.inviteExamineAdd(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? IApprovalView)?.onApprovalSuccess()
            }
        })
    }

    /**新建 会议*/
    fun addPlan(params: NewPlanParams) {
        // Meetings and other plans use different parameter types and endpoints but share the same
        // success callback.
        service.addPlan(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? INewView)?.onCreateSuccess()
            }
        })
    }

    /**新建 其它*/
    fun addOtherPlan(params: NewOtherPlanParams) {
        service.addOtherPlan(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
            override fun onSuccess(t: Any?) {
                (mBaseView as? INewView)?.onCreateSuccess()
            }
        })
    }

    /**查询 会议详情*/
    fun getPlanDetail(id: String) {
        service.getPlanDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<PlanDetailModel>() {
            override fun onSuccess(t: PlanDetailModel?) {
                (mBaseView as? IPlanDetailView)?.onGetPlanDetail(t)
            }
        })
    }

    /**查询 秘书 会议详情*/
    fun getSecretaryPlanDetail(id: String?, typeHistory: Int?) {
        // Both id and typeHistory may be null and reach the service unchanged, since nothing is
        // checked here before the request.
        service.getSecretaryPlanDetail(id, typeHistory).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<SecretaryPlanDetailModel>() {
            override fun onSuccess(t: SecretaryPlanDetailModel?) {
                (mBaseView as? ISecretaryPlanDetailView)?.onGetPlanDetail(t)
            }
        })
    }

    /**查询 秘书处会议详情*/
    fun getSecretarialSectionPlanDetail(id: String?, typeHistory: Int?) {
        // Same shape as getSecretaryPlanDetail but with its own endpoint, model and view
        // interface. A screen implementing only one of the two interfaces silently drops the other
        // call's result.
        service.getSecretarialSectionPlanDetail(id, typeHistory).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<SecretarialSectionDetailModel>() {
            override fun onSuccess(t: SecretarialSectionDetailModel?) {
                (mBaseView as? ISecretarialSectionPlanDetailView)?.onGetPlanDetail(t)
            }
        })
    }


}
