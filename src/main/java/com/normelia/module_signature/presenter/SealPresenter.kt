/*
 * Turns seal-request screen actions into calls on SealApiService and hands each successful
 * response back to the screen. Every method follows one chain: call the service, apply
 * NetworkScheduler.compose with the bound view, and tie the subscription to lifecycleProvider so
 * it is disposed when the matching lifecycle end event arrives. It then subscribes with a
 * WGAObserver whose onSuccess forwards the result. The presenter holds one view, mBaseView, which
 * may implement several view interfaces. Each callback checks for the interface it needs and does
 * nothing if the view lacks it. User id and department id are read from ConfigUtils on every call
 * rather than stored here.
 */
package com.normelia.module_signature.presenter

import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.presenter.CommPresenter
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_signature.api.NetworkScheduler
import com.normelia.module_signature.api.SealApiService
import com.normelia.module_signature.model.ApplyModel
import com.normelia.module_signature.model.ApproveRecord
import com.normelia.module_signature.model.AttachBean
import com.normelia.module_signature.model.DetailModel
import com.normelia.module_signature.model.RelationDeptModel
import com.normelia.module_signature.model.RelationUserModel
import com.normelia.module_signature.model.SealModel
import com.normelia.module_signature.model.SealNameModel
import com.normelia.module_signature.model.StepModel
import com.normelia.module_signature.params.AbandonParams
import com.normelia.module_signature.params.ApplyParams
import com.normelia.module_signature.params.ApproveParams
import com.normelia.module_signature.params.ArchiveParams
import com.normelia.module_signature.params.RemindParams
import com.normelia.module_signature.params.RetroactiveParams
import com.normelia.module_signature.params.UpdateAttachParams
import com.normelia.module_signature.view.IAbandonView
import com.normelia.module_signature.view.IApplyListView
import com.normelia.module_signature.view.IApplyView
import com.normelia.module_signature.view.IApproveView
import com.normelia.module_signature.view.IArchiveView
import com.normelia.module_signature.view.IDetailView
import com.normelia.module_signature.view.IGetSealNamesView
import com.normelia.module_signature.view.IGetStepView
import com.normelia.module_signature.view.IRecordView
import com.normelia.module_signature.view.IRemindAgainView
import com.normelia.module_signature.view.IUpdateAttachView
import com.normelia.module_signature.view.IUpdateView
import com.normelia.module_signature.view.IUploadView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * Each observer overrides only onSuccess, so these methods add no failure handling of their own;
 * whatever WGAObserver and the composed transformer do on error applies unchanged to every call.
 */
class SealPresenter(view: IBaseView) : CommPresenter(view) {
    /**
     * Built once per presenter from a fresh HttpClient builder. Because it is a var, reassigning
     * it sends every later request through the new instance, while subscriptions already running
     * keep the old one.
     */
    var service = HttpClient.builder().build()
            .retrofit.create(SealApiService::class.java)

    /**待办事宜*/
    fun getTodoList(pageIndex: Int, sealNameId: String? = null, sealModel: Int? = null, fromDeptName: String? = null,
                    startTime: String? = null, endTime: String? = null, keywords: String = "") {
        // Page size is fixed at 20, so pageIndex selects successive blocks of 20 items. Filter
        // arguments left at their null defaults are passed to the service unchanged.
        service.getTodoList(ConfigUtils.getUserId(), pageIndex, 20, sealNameId, sealModel, fromDeptName, startTime, endTime, keywords)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<ApplyModel>>() {
                    override fun onSuccess(t: ListModel<ApplyModel>) {
                        // The result goes to onGetList, the same callback getMyApplyList uses, so
                        // the callback alone does not say which of the two lists arrived.
                        if (mBaseView is IApplyListView) {
                            (mBaseView as? IApplyListView)?.onGetList(t)
                        }
                    }
                })
    }

    /**我的用印*/
    fun getMyApplyList(pageIndex: Int, sealNameId: String? = null, sealModel: Int? = null, fromDeptName: String? = null,
                       startTime: String? = null, endTime: String? = null, state: Int? = null, keywords: String = "") {
        // Unlike getTodoList, this also sends the user's department id and a state filter. The
        // department is read from ConfigUtils.getUser() at call time, so a change to the stored
        // user affects the next request.
        service.getMyApplyList(ConfigUtils.getUserId(), ConfigUtils.getUser().deptId, pageIndex, 20, sealNameId, sealModel, fromDeptName, startTime, endTime, state, keywords)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<ApplyModel>>() {
                    override fun onSuccess(t: ListModel<ApplyModel>) {
                        if (mBaseView is IApplyListView) {
                            (mBaseView as? IApplyListView)?.onGetList(t)
                        }
                    }
                })
    }

    fun getSealNames() {
        // Seal names are requested for the current user's department only.
        service.getSealNames(ConfigUtils.getUser().deptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<SealNameModel>>() {
                    override fun onSuccess(t: List<SealNameModel>) {
                        if (mBaseView is IGetSealNamesView) {
                            (mBaseView as? IGetSealNamesView)?.onGetSealNames(t)
                        }
                    }
                })
    }

    fun getRelationSealNames(relationDeptId: Int) {
        // Sends both the user's own department and relationDeptId, which is passed as given with
        // no range or existence check.
        service.getRelationSealNames(ConfigUtils.getUser().deptId, relationDeptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<SealModel>() {
                    // The response is a single SealModel rather than a list, yet it goes to
                    // onGetSealNames like the list in getSealNames. Kotlin picks the overload by
                    // argument type, so the view needs an onGetSealNames that takes a SealModel.
                    override fun onSuccess(t: SealModel) {
                        if (mBaseView is IGetSealNamesView) {
                            (mBaseView as? IGetSealNamesView)?.onGetSealNames(t)
                        }
                    }
                })
    }

    /**
     * The response body is ignored; the view is told through onApplySuccess with no data, only
     * that the call completed.
     */
    fun applySeal(params: ApplyParams) {
        service.applySeal(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IApplyView) {
                            (mBaseView as? IApplyView)?.onApplySuccess()
                        }
                    }
                })
    }

    /**
     * Success is reported to IArchiveView, the same interface checkIsAdmin reports to, so one view
     * can receive both results.
     */
    fun archive(params: ArchiveParams) {
        service.archive(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IArchiveView) {
                            (mBaseView as? IArchiveView)?.onArchiveSuccess()
                        }
                    }
                })
    }

    /**
     * Takes no user or department argument; the Boolean result goes to onCheckIsAdmin on an
     * IArchiveView.
     */
    fun checkIsAdmin() {
        service.checkIsAdmin()
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Boolean>() {
                    override fun onSuccess(t: Boolean) {
                        if (mBaseView is IArchiveView) {
                            (mBaseView as? IArchiveView)?.onCheckIsAdmin(t == true)
                        }
                    }
                })
    }

    /**
     * Takes the same ApplyParams as applySeal but reports through IUpdateView rather than
     * IApplyView, so an edit screen must implement that interface to hear of success.
     */
    fun updateSeal(params: ApplyParams) {
        service.updateSeal(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IUpdateView) {
                            (mBaseView as? IUpdateView)?.onUpdateSuccess()
                        }
                    }
                })
    }

    /**
     * Reports through IApplyView, the interface applySeal uses, rather than a separate view type.
     */
    fun retroactive(params: RetroactiveParams) {
        service.retroactive(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IApplyView) {
                            (mBaseView as? IApplyView)?.onRetroactiveSuccess()
                        }
                    }
                })
    }

    /**
     * Same params and callback as retroactive but a different endpoint. Because both end in
     * onRetroactiveSuccess, the view cannot learn from the callback which of the two ran.
     */
    fun outRetroactive(params: RetroactiveParams) {
        service.outRetroactive(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IApplyView) {
                            (mBaseView as? IApplyView)?.onRetroactiveSuccess()
                        }
                    }
                })
    }

    /**
     * The ApproveParams are sent as given; the view learns only that the call succeeded, not what
     * the server returned.
     */
    fun approve(params: ApproveParams) {
        service.approve(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IApproveView) {
                            (mBaseView as? IApproveView)?.onApproveSuccess()
                        }
                    }
                })
    }

    /**
     * Like the other write calls, the response body is discarded and onAbandonSuccess carries no
     * data.
     */
    fun abandonSeal(params: AbandonParams) {
        service.abandonSeal(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IAbandonView) {
                            (mBaseView as? IAbandonView)?.onAbandonSuccess()
                        }
                    }
                })
    }

    fun remindAgain(params: RemindParams) {
        service.remindAgain(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IRemindAgainView) {
                            (mBaseView as? IRemindAgainView)?.remindSuccess()
                        }
                    }
                })
    }

    /**
     * params and isEvidence are captured by the observer and handed back unchanged on success. The
     * view thus learns which attachment list, and of which kind, was saved without keeping its own
     * copy.
     */
    fun updateAttachment(params: List<UpdateAttachParams>, isEvidence: Boolean) {
        service.updateAttachment(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IUpdateAttachView) {
                            (mBaseView as? IUpdateAttachView)?.onUpdateSuccess(params, isEvidence)
                        }
                    }
                })
    }

    /**
     * Steps are fetched for the current user's department.
     */
    fun getSteps() {
        service.getSteps(ConfigUtils.getUser().deptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<StepModel>>() {
                    override fun onSuccess(t: List<StepModel>) {
                        if (mBaseView is IGetStepView) {
                            (mBaseView as? IGetStepView)?.onGetSteps(t)
                        }
                    }
                })
    }

    /**
     * The current user id travels with the request id on every detail fetch.
     */
    fun getSealDetail(id: String) {
        service.getSealDetail(id, ConfigUtils.getUserId())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<DetailModel>() {
                    override fun onSuccess(t: DetailModel) {
                        if (mBaseView is IDetailView) {
                            (mBaseView as? IDetailView)?.onGetDetail(t)
                        }
                    }
                })
    }


    fun multipleFilesUpload(body: MultipartBody, filePaths: List<String>, isPhoto: Boolean, isEvidence: Boolean) {
        // Unlike the other calls, this one sets Schedulers.io() before the shared transformer is
        // applied. RxJava honours the subscribeOn nearest the source, so if the transformer also
        // sets one, this one decides where the upload runs.
        service.multiUpload(body)
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<AttachBean>>() {
                    override fun onSuccess(t: List<AttachBean>) {
                        // A hard cast follows the is-check here instead of as?, and the check
                        // guarantees it succeeds. filePaths, isPhoto and isEvidence are echoed
                        // back alongside the server's AttachBean list.
                        if (mBaseView is IUploadView) {
                            (mBaseView as IUploadView).onMultipleFilesUploadSuccess(filePaths, t, isPhoto, isEvidence)
                        }
                    }
                })
    }

    /**
     * Records are fetched by request id alone, without the user id.
     */
    fun getApproveRecords(id: String) {
        service.getApproveRecords(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<ApproveRecord>>() {
                    override fun onSuccess(t: List<ApproveRecord>) {
                        if (mBaseView is IRecordView) {
                            (mBaseView as? IRecordView)?.onGetRecordList(t)
                        }
                    }
                })
    }

    fun getRelationDepts() {
        service.getRelationDepts()
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<RelationDeptModel>>() {
                    // There is no is-check here: as? yields null for a view lacking IApplyView,
                    // and the result is then dropped silently.
                    override fun onSuccess(t: List<RelationDeptModel>) {
                        (mBaseView as? IApplyView)?.onGetRelationDept(t)
                    }
                })
    }

    fun getRelationDeptUsers(relationDeptId: Int) {
        service.getRelationDeptUsers(relationDeptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<RelationUserModel>>() {
                    // The result is dropped silently in the same way as in getRelationDepts when
                    // the view is not an IApplyView.
                    override fun onSuccess(t: List<RelationUserModel>) {
                        (mBaseView as? IApplyView)?.onGetRelationUser(t)
                    }
                })
    }
}
