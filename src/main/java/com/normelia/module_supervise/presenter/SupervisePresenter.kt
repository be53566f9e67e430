/*
 * Turns screen actions in the supervision module into calls on a Retrofit service, and passes each
 * successful result back to the screen. Every method builds the same chain: it calls the service,
 * applies NetworkScheduler.compose with the base view, binds the subscription to lifecycleProvider
 * so it ends with the screen's lifecycle, and subscribes a WGAObserver. That observer casts
 * mBaseView with as? to the narrower view interface the result belongs to. The only state is the
 * lazily created service, so methods can be called in any order and several requests may be in
 * flight at once.
 */
package com.normelia.module_supervise.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module_supervise.api.SuperviseApiService
import com.normelia.module_supervise.model.DeptModel
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.ListModel
import com.normelia.module_supervise.model.PersonModel
import com.normelia.module_supervise.model.RecordDeptModel
import com.normelia.module_supervise.model.RecordModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.model.ToDoQuantityModel
import com.normelia.module_supervise.model.UploadAttachModel
import com.normelia.module_supervise.model.UserInfo
import com.normelia.module_supervise.params.AllConfirmParams
import com.normelia.module_supervise.params.ApprovalParams
import com.normelia.module_supervise.params.EndParams
import com.normelia.module_supervise.params.FeedbackParams
import com.normelia.module_supervise.params.IssueParams
import com.normelia.module_supervise.params.NewFeedbackParams
import com.normelia.module_supervise.params.NextPersonParams
import com.normelia.module_supervise.params.NoSupervisionParams
import com.normelia.module_supervise.params.ReturnParams
import com.normelia.module_supervise.view.IApprovalView
import com.normelia.module_supervise.view.IDetailView
import com.normelia.module_supervise.view.IEndView
import com.normelia.module_supervise.view.IIssueView
import com.normelia.module_supervise.view.IListView
import com.normelia.module_supervise.view.IPersonListView
import com.normelia.module_supervise.view.IRecordDeptView
import com.normelia.module_supervise.view.IRecordView
import com.normelia.module_supervise.view.ITodoView
import com.normelia.module_supervise.view.ITreeView
import com.normelia.module_supervise.view.IUpdateView
import com.normelia.module_supervise.view.IUploadView
import com.normelia.module_supervise.view.IUserView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import okhttp3.MultipartBody

import java.util.ArrayList

/**
 * One presenter serves many screens: it takes a plain IBaseView and checks which callback
 * interface that view implements only when a result arrives. A view that does not implement the
 * interface a method reports to (for example IApprovalView for agree) gets no callback, because
 * the as? cast yields null and the ?. call is skipped without any error.
 */
class SupervisePresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

    /**
     * Created on first use, not in the constructor. The first method call builds a new HttpClient
     * and asks its Retrofit instance for a SuperviseApiService proxy; later calls reuse that same
     * proxy. Kotlin's default lazy is synchronized, so two threads calling at once still get one
     * instance.
     */
    private val service: SuperviseApiService by lazy {
        HttpClient.builder().build().retrofit.create(SuperviseApiService::class.java)
    }

    /**
     * Page size sent with every paged request from list and listPiece. The page argument is passed
     * through unchanged, so only the page number changes between requests for the next page.
     */
    companion object {
        /**
         * 默认页数大小
         */
        const val PAGE_SIZE = 20
    }

    /**
     * Loads the current user's info and sends it to IUserView. It is the only method here that
     * also forwards a no-permission outcome.
     */
    fun userInfo() {
        service
            .userInfo()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<UserInfo>() {
                // Runs only when WGAObserver reports success. Every other outcome is left to
                // WGAObserver's own handling, because none of the methods here override onError.
                override fun onSuccess(t: UserInfo) {
                    (mBaseView as? IUserView)?.onGetUserInfo(t)
                }

                // super runs first, so the base class's no-permission handling happens before the
                // view is told. Removing the super call would skip that shared handling.
                override fun onNoPermission() {
                    super.onNoPermission()
                    (mBaseView as? IUserView)?.onNoPermission()
                }
            })
    }

    /**
     * Asks for one page of supervision items filtered by keyword, sourceType and isDone. The page
     * is sent as given, along with PAGE_SIZE. Here isDone is a non-null Int, so a value is always
     * sent.
     */
    fun list(keyword: String, sourceType: Int, page: Int, isDone: Int) {
        service
            .list(keyword, sourceType, page, PAGE_SIZE, isDone)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<SupervisionPiece>>() {
                override fun onSuccess(t: ListModel<SupervisionPiece>) {
                    (mBaseView as? IListView)?.onGetList(t)
                }
            })
    }

    /**
     * Piece variant of list, and its results reach the same IListView.onGetList callback. Here
     * isDone is nullable, and a null is passed on to the service as null.
     */
    fun listPiece(keyword: String, sourceType: Int, page: Int, isDone: Int?) {
        (if (isDone == null) {
            service
                .listPiece(keyword, sourceType, page, PAGE_SIZE, null)
        } else {
            service
                .listPiece(keyword, sourceType, page, PAGE_SIZE, isDone)
        })
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<SupervisionPiece>>() {
                override fun onSuccess(t: ListModel<SupervisionPiece>) {
                    (mBaseView as? IListView)?.onGetList(t)
                }
            })
    }

    /**
     * 获取列表数据各数量
     */
    fun toDoQuantity(keyword: String) {
        service
            .toDoQuantity(keyword)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ToDoQuantityModel>() {
                override fun onSuccess(t: ToDoQuantityModel) {
                    (mBaseView as? ITodoView)?.onGetTodoQuantity(t)
                }
            })
    }

    /**
     * 详情
     */
    fun getDetail(id: String) {
        // Loads the detail of one item by id. The result goes to IDetailView.onGetDetail, the same
        // callback getDetailPiece uses.
        service
            .getDetail(id)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<DetailModel>() {
                override fun onSuccess(t: DetailModel) {
                    (mBaseView as? IDetailView)?.onGetDetail(t)
                }
            })
    }

    /**
     * 获取件详情
     */
    fun getDetailPiece(id: String) {
        // Same DetailModel type and callback as getDetail, so one detail screen can show either
        // kind. Only the service endpoint differs.
        service
            .getDetailPiece(id)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<DetailModel>() {
                override fun onSuccess(t: DetailModel) {
                    (mBaseView as? IDetailView)?.onGetDetail(t)
                }
            })
    }

    /**
     * 获取流程记录
     */
    fun getAuditProcess(id: String, organizer: String?) {
        // The id and the nullable organizer are passed through as they are. The process records
        // come back as a list to IRecordView.onGetList.
        service
            .getAuditProcess(id, organizer)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<RecordModel>>() {
                override fun onSuccess(t: List<RecordModel>) {
                    (mBaseView as? IRecordView)?.onGetList(t)
                }
            })
    }

    /**
     * 获取件的流程记录
     */
    fun getAuditProcessPiece(id: String, organizer: String?) {
        // Piece counterpart of getAuditProcess, with the same arguments and the same callback.
        service
            .getAuditProcessPiece(id, organizer)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<RecordModel>>() {
                override fun onSuccess(t: List<RecordModel>) {
                    (mBaseView as? IRecordView)?.onGetList(t)
                }
            })
    }

    /**
     * 同意
     */
    fun agree(params: ApprovalParams) {
        // Submits an approval. The server's response body is ignored (typed Any), and success is
        // signalled only through IApprovalView.onApprovalSuccess.
        service
            .agree(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                // Many actions here (agree, back, backPiece, feedback, feedbackPiece,
                // directorConfirm, allConfirm, the instruction calls, confirm, nextHandler,
                // feedbackReportPiece, returnCompletedPiece) report through this same callback.
                // The view therefore learns that an action succeeded, but not which one.
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 退回
     */
    fun back(params: ApprovalParams) {
        // Sends the return action with the same ApprovalParams type agree uses. Only the endpoint
        // tells the two apart.
        service
            .back(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 退回件
     */
    fun backPiece(params: ApprovalParams) {
        // Piece counterpart of back.
        service
            .backPiece(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 反馈
     */
    fun feedback(params: FeedbackParams) {
        // Submits feedback and ends in onApprovalSuccess, not in a feedback-specific callback.
        service
            .feedback(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * Piece counterpart of feedback, taking the same FeedbackParams.
     */
    fun feedbackPiece(params: FeedbackParams) {
        service
            .feedbackPiece(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 处长确认
     */
    fun directorConfirm(params: ApprovalParams) {
        // Director confirmation, sent with ApprovalParams and reported like agree.
        service
            .directorConfirm(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 全部确认
     */
    fun allConfirm(params: AllConfirmParams) {
        // Confirms with its own AllConfirmParams instead of ApprovalParams. Success still goes to
        // IApprovalView.
        service
            .allConfirm(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })

    }

    /**
     * 上报件的批示
     */
    fun reportingInstructions(params: ApprovalParams) {
        // Sends instructions for a reported item, with ApprovalParams.
        service
            .reportingInstructions(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * Piece counterpart of reportingInstructions.
     */
    fun reportingInstructionsPiece(params: ApprovalParams) {
        service
            .reportingInstructionsPiece(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * Piece-only action with the same ApprovalParams and callback as the other approval calls.
     * Which step it moves to is decided by the service endpoint, not here.
     */
    fun reportJumpStepsPiece(params: ApprovalParams) {
        service
            .reportJumpStepsPiece(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 批示
     */
    fun instructions(params: ApprovalParams) {
        // Sends instructions on an item and reports through onApprovalSuccess.
        service
            .instructions(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * Piece counterpart of instructions.
     */
    fun instructionsPiece(params: ApprovalParams) {
        service
            .instructionsPiece(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 确认
     */
    fun confirm(params: ApprovalParams) {
        // Plain confirmation, reported through onApprovalSuccess just like directorConfirm.
        service
            .confirm(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 签发
     */
    fun issue(params: IssueParams) {
        // Issues an item using IssueParams and notifies IIssueView.onIssueSuccess.
        service
            .issue(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IIssueView)?.onIssueSuccess()
                }
            })
    }

    /**
     * 结束
     */
    fun end(params: EndParams) {
        // Ends an item and notifies IEndView, a different view interface from the approval
        // actions. The screen must implement IEndView to get this result.
        service
            .end(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IEndView)?.onEndSuccess()
                }
            })
    }

    /**
     * 批示签发
     */
    fun secretaryIssue(params: IssueParams) {
        // Uses the same IssueParams and onIssueSuccess as issue, so the view sees both issue paths
        // the same way.
        service
            .secretaryIssue(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IIssueView)?.onIssueSuccess()
                }
            })
    }

    /**
     * 不进行督办
     */
    fun noSupervision(params: NoSupervisionParams) {
        // Also reports to IIssueView, but through onNoSupervisionSuccess. An issue screen can
        // therefore tell this outcome apart from a normal issue.
        service
            .noSupervision(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IIssueView)?.onNoSupervisionSuccess()
                }
            })
    }

    /**
     * 下一步的经办人
     */
    fun nextHandler(params: NextPersonParams) {
        // Submits the next handler chosen in NextPersonParams. It is reported as an approval
        // success, not through a separate callback.
        service
            .nextHandler(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 反馈上报件
     */
    fun feedbackReportPiece(params: NewFeedbackParams) {
        // Uses NewFeedbackParams, the same type completedPiece takes, and reports to
        // IApprovalView.
        service
            .feedbackReportPiece(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 完成
     */
    fun completedPiece(params: NewFeedbackParams) {
        // Marks a piece as completed. Its success goes to IEndView.onEndSuccess, the same callback
        // end uses, not to IApprovalView.
        service
            .completedPiece(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IEndView)?.onEndSuccess()
                }
            })
    }

    /**
     * 退回完成
     */
    fun returnCompletedPiece(params: ReturnParams) {
        // Sends ReturnParams and reports through onApprovalSuccess.
        service
            .returnCompletedPiece(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IApprovalView)?.onApprovalSuccess()
                }
            })
    }

    /**
     * 督办单位信息,记录信息
     */
    fun record(supervisionId: String) {
        // Loads the unit and record data for one supervisionId as a list. The list goes to
        // IRecordDeptView.onGetRecord.
        service
            .record(supervisionId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<RecordDeptModel>>() {
                override fun onSuccess(t: List<RecordDeptModel>) {
                    (mBaseView as? IRecordDeptView)?.onGetRecord(t)
                }
            })
    }

    /**
     * 保存反馈详情
     */
    fun updateFeedbackContent(params: FeedbackParams) {
        // Saves edited feedback content with FeedbackParams and notifies IUpdateView. The feedback
        // methods use the same parameter type but report to IApprovalView instead.
        service
            .updateFeedbackContent(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IUpdateView)?.onUpdateSuccess()
                }
            })
    }

    /**
     * Takes no arguments and delivers a PersonModel list to IPersonListView.onGetList.
     */
    fun selectDeputyDirectorPerson() {
        service
            .selectDeputyDirectorPerson()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<PersonModel>>() {
                override fun onSuccess(t: List<PersonModel>) {
                    (mBaseView as? IPersonListView)?.onGetList(t)
                }
            })
    }

    /**
     * Delivers to the same IPersonListView.onGetList as selectDeputyDirectorPerson. A view that
     * triggers both cannot tell from the callback which list arrived.
     */
    fun selectRolePerson() {
        service
            .selectRolePerson()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<PersonModel>>() {
                override fun onSuccess(t: List<PersonModel>) {
                    (mBaseView as? IPersonListView)?.onGetList(t)
                }
            })
    }


    /**
     * Fetches the department list as a List<DeptModel> and passes it to ITreeView unchanged. Any
     * nesting comes from the model itself, not from this method.
     */
    fun getDeptTree() {
        service
            .getDeptTree()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<DeptModel>>() {
                override fun onSuccess(t: List<DeptModel>) {
                    (mBaseView as? ITreeView)?.onGetDeptTree(t)
                }
            })
    }


    /**
     * 多附件上传
     */
    fun multipleFilesUpload(fileBody: MultipartBody?, uploadList: ArrayList<String>) {
        // Only fileBody is sent, and it may be null. uploadList never goes to the server; it is
        // handed back with the UploadAttachModel so the view can match the response to the files
        // it queued. Scheduling here goes through the NetworkScheduler in the
        // module_wisdom_forecast presenter package, named in full.
        service
            .multiUpload(fileBody)
            .compose(com.normelia.module_wisdom_forecast.presenter.NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<UploadAttachModel>() {
                // uploadList is the same list the caller passed in. Changing it after the call but
                // before the response arrives changes what the view receives.
                override fun onSuccess(t: UploadAttachModel) {
                    (mBaseView as? IUploadView)?.uploadSuccess(t, uploadList)
                }
            })
    }



}
