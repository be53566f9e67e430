/*
 * Sends the seal module's list, submit, approval and upload requests through a Retrofit
 * SealApiService and hands each result back to one view. Each public method builds its request
 * from its arguments, adding the current user id or department id from ConfigUtils where needed.
 * Each request then passes through NetworkScheduler.compose(mBaseView) and is bound to
 * lifecycleProvider, so it ends with the screen that owns it. On success, the result goes only to
 * the callback of whichever view interface mBaseView implements. Only onSuccess is overridden, so
 * all error handling is left to WGAObserver and the composed scheduler.
 */
package com.normelia.module_seal.presenter

import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.presenter.CommPresenter
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_seal.api.NetworkScheduler
import com.normelia.module_seal.api.SealApiService
import com.normelia.module_seal.model.ApplyModel
import com.normelia.module_seal.model.ApproveRecord
import com.normelia.module_seal.model.AttachBean
import com.normelia.module_seal.model.DetailModel
import com.normelia.module_seal.model.SealNameModel
import com.normelia.module_seal.model.StepModel
import com.normelia.module_seal.params.AbandonParams
import com.normelia.module_seal.params.ApplyParams
import com.normelia.module_seal.params.ApproveParams
import com.normelia.module_seal.params.RemindParams
import com.normelia.module_seal.params.RetroactiveParams
import com.normelia.module_seal.view.IAbandonView
import com.normelia.module_seal.view.IApplyListView
import com.normelia.module_seal.view.IApplyView
import com.normelia.module_seal.view.IApproveView
import com.normelia.module_seal.view.IDetailView
import com.normelia.module_seal.view.IGetSealNamesView
import com.normelia.module_seal.view.IGetStepView
import com.normelia.module_seal.view.IRecordView
import com.normelia.module_seal.view.IRemindAgainView
import com.normelia.module_seal.view.IUpdateView
import com.normelia.module_seal.view.IUploadView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * One presenter serves a screen that implements only some of the view interfaces. Each callback
 * first checks its own interface, so a result meant for an interface the view lacks is dropped
 * without error.
 */
class SealPresenter(v: IBaseView) : CommPresenter(v) {

    /**
     * Built once in init from a fresh HttpClient builder, and shared by every request this
     * presenter makes.
     */
    var service: SealApiService
    init {
        service = HttpClient.builder().build().retrofit.create(SealApiService::class.java)
    }

    /**
     * 待办
     */
    fun getTodoList(
        pageIndex: Int,
        sealNameId: String? = null,
        sealModel: Int? = null,
        fromDeptName: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        keywords: String = ""
    ) {
        // The page size is fixed at 20 and the user id is read at call time. The optional filters
        // default to null, but keywords defaults to an empty string, so it is always passed as a
        // value.
        service.getTodoList(
            ConfigUtils.getUserId(),
            pageIndex,
            20,
            sealNameId,
            sealModel,
            fromDeptName,
            startTime,
            endTime,
            keywords
        ).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<ApplyModel>>() {
                override fun onSuccess(t: ListModel<ApplyModel>?) {
                    // The list model may be null and is passed on unchanged, so onGetList must
                    // cope with a null page.
                    if (mBaseView is IApplyListView) {
                        (mBaseView as? IApplyListView)?.onGetList(t)
                    }
                }
            })
    }

    /**
     * 已办  我的申请
     */
    fun getMyApplyList(
        pageIndex: Int,
        sealNameId: String? = null,
        sealModel: Int? = null,
        fromDeptName: String? = null,
        startTime: String? = null,
        endTime: String? = null,
        keywords: String = ""
    ) {
        // Sends the current user's department id as well as the user id. Both list methods report
        // through the same onGetList, so a view that calls both must remember which list it asked
        // for.
        service.getMyApplyList(
            ConfigUtils.getUserId(),
            ConfigUtils.getUser().deptId,
            pageIndex,
            20,
            sealNameId,
            sealModel,
            fromDeptName,
            startTime,
            endTime,
            keywords
        ).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<ApplyModel>>() {
                override fun onSuccess(t: ListModel<ApplyModel>?) {
                    if (mBaseView is IApplyListView) {
                        (mBaseView as? IApplyListView)?.onGetList(t)
                    }
                }
            })
    }

    fun getSealNames() {
        // Seal names are looked up for the current user's department, not for the user alone.
        service.getSealNames(ConfigUtils.getUser().deptId)
            .compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<SealNameModel>>() {
                // The view gets the list as returned, which may be null.
                override fun onSuccess(t: List<SealNameModel>?) {
                    if (mBaseView is IGetSealNamesView) {
                        (mBaseView as? IGetSealNamesView)?.onGetSealNames(t)
                    }
                }
            })
    }

    /**
     * The response body is typed Any and ignored. Only the fact of success reaches the view.
     */
    fun applySeal(params: ApplyParams) {
        service.applySeal(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (mBaseView is IApplyView) {
                        (mBaseView as? IApplyView)?.onApplySuccess()
                    }
                }
            })
    }

    /**
     * Takes the same ApplyParams as applySeal but reports to IUpdateView. A screen that both
     * creates and edits must implement both interfaces to hear about both outcomes.
     */
    fun updateSeal(params: ApplyParams) {
        service.updateSeal(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (mBaseView is IUpdateView) {
                        (mBaseView as? IUpdateView)?.onUpdateSuccess()
                    }
                }
            })
    }

    /**
     * Retroactive success is reported through IApplyView, so the apply screen handles this result
     * as well as new applications.
     */
    fun retroactive(params: RetroactiveParams) {
        service.retroactive(params)
            .compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (mBaseView is IApplyView) {
                        (mBaseView as? IApplyView)?.onRetroactiveSuccess()
                    }
                }
            })
    }

    /**
     * 同意审批
     */
    fun approve(params: ApproveParams) {
        // Like the other submit calls, this ignores the response body and signals success only.
        service.approve(params)
            .compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (mBaseView is IApproveView) {
                        (mBaseView as? IApproveView)?.onApproveSuccess()
                    }
                }
            })
    }

    /**
     * 废弃
     */
    fun abandonSeal(params: AbandonParams) {
        // The abandon result goes only to IAbandonView, and the returned body is discarded.
        service.abandonSeal(params)
            .compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (mBaseView is IAbandonView) {
                        (mBaseView as? IAbandonView)?.onAbandonSuccess()
                    }
                }
            })
    }

    /**
     * 催办
     */
    fun remindAgain(params: RemindParams) {
        // The callback here is named remindSuccess, not on…Success, which matters when
        // implementing IRemindAgainView.
        service.remindAgain(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    if (mBaseView is IRemindAgainView) {
                        (mBaseView as? IRemindAgainView)?.remindSuccess()
                    }
                }
            })
    }

    /**
     * 查看审批意见
     */
    fun getApproveRecords(id: String) {
        // Fetches the approval opinions for one application by its id. The list, which may be
        // null, goes to onGetRecordList.
        service.getApproveRecords(id)
            .compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<ApproveRecord>>() {
                override fun onSuccess(t: List<ApproveRecord>?) {
                    if (mBaseView is IRecordView) {
                        (mBaseView as? IRecordView)?.onGetRecordList(t)
                    }
                }
            })
    }

    /**
     * 获取流程
     */
    fun getSteps(sealType: Int) {
        // Steps are looked up by the user's department and the seal type, so the same sealType can
        // give different flows in different departments.
        service.getSteps(ConfigUtils.getUser().deptId, sealType)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<List<StepModel>>() {
                override fun onSuccess(t: List<StepModel>?) {
                    if (mBaseView is IGetStepView) {
                        (mBaseView as? IGetStepView)?.onGetSteps(t)
                    }
                }
            })
    }


    fun getSealDetail(id: String) {
        // The current user id is sent with the record id, so the detail is requested for this
        // user.
        service.getSealDetail(id, ConfigUtils.getUserId())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<DetailModel>() {
                override fun onSuccess(t: DetailModel?) {
                    if (mBaseView is IDetailView) {
                        (mBaseView as? IDetailView)?.onGetDetail(t)
                    }
                }
            })
    }

    /**
     * 多附件上传
     */
    fun multipleFilesUpload(body: MultipartBody?, filePaths: MutableList<String>, isPhoto: Boolean) {

        // Only the multipart body is sent. filePaths and isPhoto stay on the device and are handed
        // back with the server's AttachBean list, so the view can match local files to uploaded
        // attachments. subscribeOn(Schedulers.io()) comes before the shared compose step.
        service.multiUpload(body)
            .subscribeOn(Schedulers.io())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<AttachBean>>() {
                // The parameter is declared non-null, and the view is cast with a plain as after
                // the is check, so the view receives the beans list directly with the original
                // paths and flag.
                override fun onSuccess(beans: List<AttachBean>) {
                    if (mBaseView is IUploadView) {
                        (mBaseView as IUploadView).onMultipleFilesUploadSuccess(
                            filePaths,
                            beans,
                            isPhoto
                        )
                    }
                }
            })

    }

}
