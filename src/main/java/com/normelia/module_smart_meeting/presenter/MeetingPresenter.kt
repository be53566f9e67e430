/*
 * Presenter for the smart meeting screens. Each public method sends one request through a shared
 * Retrofit service, applies the common scheduler transform with the attached view, and binds the
 * subscription to the presenter's lifecycle provider. On success it forwards the result to the one
 * view given at construction, but only if that view implements the matching callback interface;
 * otherwise the result is dropped without error. Calls are independent and answer asynchronously,
 * so no order between them is required. The upload method also writes server ids and paths back
 * into the caller's file objects and refreshes the caller's adapter.
 */
package com.normelia.module_smart_meeting.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.work.model.FileBean
import com.normelia.module_smart_meeting.adapter.UploadAdapter
import com.normelia.module_smart_meeting.api.MeetingApiService
import com.normelia.module_smart_meeting.model.ApproveRecord
import com.normelia.module_smart_meeting.model.IssueListModel
import com.normelia.module_smart_meeting.model.IssueModel
import com.normelia.module_smart_meeting.model.MeetingIssueModel
import com.normelia.module_smart_meeting.model.MeetingListModel
import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_smart_meeting.model.StepModel
import com.normelia.module_smart_meeting.model.UploadModel
import com.normelia.module_smart_meeting.model.ValidModel
import com.normelia.module_smart_meeting.params.ApplyParams
import com.normelia.module_smart_meeting.params.MeetingPersonParams
import com.normelia.module_smart_meeting.params.NewFrequentContactParams
import com.normelia.module_smart_meeting.params.RemindParams
import com.normelia.module_smart_meeting.params.SubmitParams
import com.normelia.module_smart_meeting.view.IApplyView
import com.normelia.module_smart_meeting.view.IFrequentContactView
import com.normelia.module_smart_meeting.view.IGetRecordView
import com.normelia.module_smart_meeting.view.IGetStepView
import com.normelia.module_smart_meeting.view.IIssueDetailView
import com.normelia.module_smart_meeting.view.IIssueListView
import com.normelia.module_smart_meeting.view.IMeetingListView
import com.normelia.module_smart_meeting.view.INewFrequentContactView
import com.normelia.module_smart_meeting.view.IRegistrationView
import com.normelia.module_smart_meeting.view.IRemindAgainView
import com.normelia.module_smart_meeting.view.ISubmitView
import com.normelia.module_smart_meeting.view.IWithDrawView
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import okhttp3.MultipartBody

class MeetingPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

    /**
     * Built on first use from a fresh HttpClient builder. After that, every method of this
     * presenter instance reuses the same service object.
     */
    private val service by lazy {
        HttpClient.builder().build().retrofit.create(MeetingApiService::class.java)
    }

    companion object {
        /**
         * Page size sent with every paged list request. The page number is passed through as
         * given, so page 2 asks the server for the second block of 20 rows.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * 获取待办列表
     */
    fun getTodoList(page: Int) {
        // Sends the current user's id from ConfigUtils. The to-do list and the my-apply list both
        // answer through IIssueListView.onGetList. A view that starts both requests cannot tell
        // from the callback alone which response arrived.
        service.getTodoList(ConfigUtils.getUserId(), page, PAGE_SIZE)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<IssueListModel>>() {
                // The result may be null and is handed to the view as is. Empty-page handling is
                // left to the view.
                override fun onSuccess(t: ListModel<IssueListModel>?) {
                    (mBaseView as? IIssueListView)?.onGetList(t)
                }
            })
    }

    /**
     * 获取我的申请列表
     */
    fun getMyApplyList(page: Int, keywords: String) {
        // Keywords are passed through untouched, so an empty string reaches the server as an empty
        // filter value.
        service.getMyApplyList(ConfigUtils.getUserId(), page, PAGE_SIZE, keywords)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<IssueListModel>>() {
                override fun onSuccess(t: ListModel<IssueListModel>?) {
                    (mBaseView as? IIssueListView)?.onGetList(t)
                }
            })
    }

    /**
     * 获取可用会议
     */
    fun getUsableMeetingList(page: Int) {
        // Unlike the issue lists, this request carries no user id, only paging.
        service.getUsableMeetingList(page, PAGE_SIZE)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<MeetingListModel>>() {
                override fun onSuccess(t: ListModel<MeetingListModel>?) {
                    (mBaseView as? IMeetingListView)?.onGetList(t)
                }
            })
    }

    /**
     * 获取议题详情
     */
    fun getIssueDetail(id: String) {
        // The detail request carries the user id along with the issue id. The server response is
        // forwarded unchanged.
        service.getIssueDetail(id, ConfigUtils.getUserId())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<IssueModel>() {
                override fun onSuccess(t: IssueModel?) {
                    (mBaseView as? IIssueDetailView)?.onGetDetail(t)
                }
            })
    }

    /**
     * 根据会议ID获取对应议题列表
     */
    fun getMeetingIssues(meetingId: String) {
        service.getMeetingIssues(meetingId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<MeetingIssueModel>() {
                override fun onSuccess(t: MeetingIssueModel?) {
                }
            })
    }

    /**
     * 检查会议是否有效
     */
    fun checkMeetingValid(meetingId: String) {
        service.checkMeetingValid(meetingId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ValidModel>() {
                // A null response is reported as not expired with an empty expiry time. The two
                // callbacks fire in this order, validity first and then the issue list, and the
                // list is passed even when it is null.
                override fun onSuccess(t: ValidModel?) {
                    (mBaseView as? IRegistrationView)?.onCheckMeetingValid(t?.isExpired ?: false, t?.expiredTime ?: "")
                    (mBaseView as? IRegistrationView)?.onGetIssueList(t?.issues)
                }
            })
    }

    /**
     * 获取审批流程
     */
    fun getSteps(issueId: String?) {
        // The issue id may be null; it is passed to the service without a check.
        service.getSteps(issueId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<StepModel>>() {
                // The step list, possibly null, goes straight to IGetStepView.
                override fun onSuccess(t: List<StepModel>?) {
                    (mBaseView as? IGetStepView)?.onGetSteps(t)
                }
            })
    }

    /**
     * 审批记录
     */
    fun getApproveRecords(issueId: String) {
        service.getApproveRecords(issueId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<ApproveRecord>>() {
                // Approval records are forwarded unchanged to IGetRecordView.
                override fun onSuccess(t: List<ApproveRecord>?) {
                    (mBaseView as? IGetRecordView)?.onGetRecords(t)
                }
            })
    }

    /**
     * 获取常用联系人
     */
    fun getCommonPersons() {
        // Contacts are fetched for the current user only. The list, possibly null, is passed on
        // unchanged.
        service.getCommonPersons(ConfigUtils.getUserId())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<PersonModel>>() {
                override fun onSuccess(t: List<PersonModel>?) {
                    (mBaseView as? IFrequentContactView)?.onGetPersonList(t)
                }
            })
    }

    /**
     * 上报议题
     */
    fun submitIssue(params: SubmitParams) {
        // Logs the parameters through their toString before sending, so whatever that method
        // prints ends up in the log.
        Logger.i(params.toString())
        service.submitIssue(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                // The response body is ignored; only the fact of success reaches the view.
                // Attendee submission reports through this same onSubmitSuccess callback.
                override fun onSuccess(t: Any?) {
                    (mBaseView as? ISubmitView)?.onSubmitSuccess()
                }
            })
    }

    /**
     * 申请参会
     */
    fun applyIssue(params: ApplyParams) {
        // Logs the parameters first, then sends the application.
        Logger.i(params.toString())
        service.applyIssue(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                // Only the success signal is forwarded; the response content is discarded.
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IApplyView)?.onApplySuccess()
                }
            })
    }

    /**
     * 撤回
     */
    fun withDraw(params: SubmitParams) {
        // Withdrawal takes the same parameter type as issue submission but calls a different
        // endpoint.
        Logger.i(params.toString())
        service.withDraw(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IWithDrawView)?.onWithDrawSuccess()
                }
            })
    }

    /**
     * 提交参会人员数据
     */
    fun submitAttendees(params: MeetingPersonParams) {
        // Shares ISubmitView.onSubmitSuccess with submitIssue. A view that offers both actions
        // gets the same callback for either.
        Logger.i(params.toString())
        service.submitAttendees(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? ISubmitView)?.onSubmitSuccess()
                }
            })
    }

    /**
     * 再次提醒
     */
    fun remindAgain(params: RemindParams) {
        service.remindAgain(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    // The callback fires only when the view implements IRemindAgainView; any other
                    // view gets no notice of success.
                    if (mBaseView is IRemindAgainView)
                        (mBaseView as? IRemindAgainView)?.remindSuccess()
                }
            })
    }

    /**
     * 添加常用联系人
     */
    fun addOrUpdateCommonPerson(params: NewFrequentContactParams) {
        service.addOrUpdateCommonPerson(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    // Creation and update share one endpoint and one success callback,
                    // onAddSuccess.
                    if (mBaseView is INewFrequentContactView)
                        (mBaseView as? INewFrequentContactView)?.onAddSuccess()
                }
            })
    }

    /**
     * 删除常用联系人
     */
    fun deleteCommonPerson(ids: String) {
        // All ids travel as one string and are passed through unchanged.
        service.deleteCommonPerson(ids)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    // Deletion reports through the same IFrequentContactView that receives the
                    // contact list, so that view can reload after onDeleteSuccess.
                    if (mBaseView is IFrequentContactView)
                        (mBaseView as? IFrequentContactView)?.onDeleteSuccess()
                }
            })
    }

    /**
     * 上传文件
     */
    fun multiUpload(
        body: MultipartBody?,
        fileBeans: List<FileBean>,
        currentAttaches: MutableList<FileBean>?,
        currentAdapter: UploadAdapter?
    ) {
        service.multiUpload(body)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<UploadModel>>() {
                // Pairs results with files by position. Example: with three files and three
                // results, file 0 takes result 0's id and filePath, and so on. A null id or path
                // is stored as an empty string. If the server returns fewer results than there are
                // files, indexing throws and is caught. Files handled before the failure keep
                // their new values, but none of the files are appended. Extra results beyond the
                // file count are ignored.
                override fun onSuccess(o: List<UploadModel>?) {
                    try {
                        // A null result list changes nothing: no file is updated and the adapter
                        // is not refreshed.
                        if (o != null) {
                            for ((index, bean) in fileBeans.withIndex()) {
                                var id = o[index]?.id
                                var url = o[index]?.filePath
                                Logger.i(id ?: "")
                                bean.id = id ?: ""
                                bean.url = url ?: ""
                            }
                            // Files are appended only after every one has its id and url. The
                            // adapter is then refreshed once for the whole batch. Null list or
                            // adapter arguments skip their step.
                            currentAttaches?.addAll(fileBeans)
                            currentAdapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        // 返回结果与文件数量不一致等异常时忽略
                    }
                }
            })
    }

}
