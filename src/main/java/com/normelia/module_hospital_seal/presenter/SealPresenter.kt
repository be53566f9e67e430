/*
 * Sends seal-application requests through a Retrofit service and hands each successful result to
 * the current view. Every method follows the same path: it calls one endpoint, applies the shared
 * NetworkScheduler transform for the view, binds the stream to the lifecycle provider and
 * subscribes with a WGAObserver. The view receives a result only when it implements the callback
 * interface that method checks for. The only state the methods share is the view passed in and the
 * service field.
 */
package com.normelia.module_hospital_seal.presenter

import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.presenter.CommPresenter
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_hospital_seal.api.NetworkScheduler
import com.normelia.module_hospital_seal.api.SealApiService
import com.normelia.module_hospital_seal.model.ApplyModel
import com.normelia.module_hospital_seal.model.ApproveRecord
import com.normelia.module_hospital_seal.model.AttachBean
import com.normelia.module_hospital_seal.model.DetailModel
import com.normelia.module_hospital_seal.model.SealNameModel
import com.normelia.module_hospital_seal.model.StepModel
import com.normelia.module_hospital_seal.params.AbandonParams
import com.normelia.module_hospital_seal.params.ApplyParams
import com.normelia.module_hospital_seal.params.ApproveParams
import com.normelia.module_hospital_seal.params.RemindParams
import com.normelia.module_hospital_seal.params.RetroactiveParams
import com.normelia.module_hospital_seal.view.IAbandonView
import com.normelia.module_hospital_seal.view.IApplyListView
import com.normelia.module_hospital_seal.view.IApplyView
import com.normelia.module_hospital_seal.view.IApproveView
import com.normelia.module_hospital_seal.view.IDetailView
import com.normelia.module_hospital_seal.view.IGetSealNamesView
import com.normelia.module_hospital_seal.view.IGetStepView
import com.normelia.module_hospital_seal.view.IRecordView
import com.normelia.module_hospital_seal.view.IRemindAgainView
import com.normelia.module_hospital_seal.view.IUpdateView
import com.normelia.module_hospital_seal.view.IUploadView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import io.reactivex.schedulers.Schedulers

import okhttp3.MultipartBody

/**
 * The view passed to the constructor goes to CommPresenter; mBaseView and lifecycleProvider are
 * not declared here and are used as members of the base class. One presenter can therefore serve
 * several screens, each of which implements only the view interfaces it needs.
 */
class SealPresenter(mView: IBaseView?) : CommPresenter(mView) {
    /**
     * Built once per presenter from a fresh HttpClient builder; every method below reuses it. It
     * is a var, so it can be replaced before calls are made.
     */
    var service: SealApiService = HttpClient.builder().build().retrofit.create(SealApiService::class.java)

    /**
     * Asks for the pending list of the current user, with the page size fixed at 20. Filters left
     * out are passed as null, and keywords defaults to an empty string rather than null.
     */
    fun getTodoList(
            pageIndex: Int,
            sealNameId: String? = null,
            sealModel: Int? = null,
            fromDeptName: String?= null,
            startTime:String?= null,
            endTime: String?= null,
            keywords:String=""
    ) {
        // The user id is read from ConfigUtils on each call, so a change of user is picked up
        // without creating a new presenter.
        service.getTodoList(ConfigUtils.getUserId(), pageIndex, 20,
                sealNameId, sealModel,fromDeptName,startTime,endTime,keywords)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<ApplyModel>>() {
                    override fun onSuccess(t: ListModel<ApplyModel>?) {
                        // mBaseView is a property declared in the base class, so Kotlin cannot
                        // smart-cast it after the is-check; the explicit cast repeats the type. A
                        // view that lacks the interface gets no callback at all.
                        if (mBaseView is IApplyListView)
                            (mBaseView as IApplyListView).onGetList(t)
                    }
                })
    }

    /**
     * Same query shape as getTodoList, but it also sends the current user's department id.
     */
    fun getMyApplyList(
            pageIndex: Int,
            sealNameId: String? = null,
            sealModel: Int? = null,
            fromDeptName: String?= null,
            startTime:String?= null,
            endTime: String?= null,
            keywords:String=""
    ) {
        service.getMyApplyList(ConfigUtils.getUserId(),ConfigUtils.getUser().deptId, pageIndex, 20,
                sealNameId, sealModel,fromDeptName,startTime,endTime,keywords)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<ApplyModel>>() {
                    // Results go to the same onGetList callback as getTodoList, so a view that
                    // uses both lists must track which request it made last.
                    override fun onSuccess(t: ListModel<ApplyModel>?) {
                        if (mBaseView is IApplyListView)
                            (mBaseView as IApplyListView).onGetList(t)
                    }
                })
    }



    /**
     * Seal names are scoped to the department of the current user.
     */
    fun getSealNames() {
        service.getSealNames(ConfigUtils.getUser().deptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<SealNameModel>>() {

                    override fun onSuccess(t: List<SealNameModel>?) {
                        if (mBaseView is IGetSealNamesView)
                            (mBaseView as IGetSealNamesView).onGetSealNames(t)
                    }
                })
    }

    /**
     * The response body is not used; only the fact that the request succeeded reaches the view.
     */
    fun applySeal(params:ApplyParams) {
        service.applySeal(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (mBaseView is IApplyView)
                            (mBaseView as IApplyView).onApplySuccess()
                    }
                })
    }

    /**
     * Reports to IUpdateView rather than IApplyView, so an edit screen needs a different interface
     * than the screen that creates applications.
     */
    fun updateSeal(params:ApplyParams){
        service.updateSeal(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (mBaseView is IUpdateView)
                            (mBaseView as IUpdateView).onUpdateSuccess()
                    }
                })
    }

    /**
     * Retroactive submissions report to IApplyView, so a screen implementing it must handle both
     * onApplySuccess and onRetroactiveSuccess.
     */
    fun retroactive(params:RetroactiveParams) {
        service.retroactive(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (mBaseView is IApplyView)
                            (mBaseView as IApplyView).onRetroactiveSuccess()
                    }
                })
    }

    /**
     * Only the success signal is forwarded; the response payload is dropped.
     */
    fun approve(params:ApproveParams) {
        service.approve(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (mBaseView is IApproveView)
                            (mBaseView as IApproveView).onApproveSuccess()
                    }
                })
    }

    /**
     * Like approve, this method forwards only the success signal.
     */
    fun abandonSeal(params:AbandonParams) {
        service.abandonSeal(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (mBaseView is IAbandonView)
                            (mBaseView as IAbandonView).onAbandonSuccess()
                    }
                })
    }

    /**
     * The success callback is remindSuccess, which does not follow the onXxx naming of the other
     * callbacks.
     */
    fun remindAgain(params:RemindParams) {
        service.remindAgain(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        if (mBaseView is IRemindAgainView)
                            (mBaseView as IRemindAgainView).remindSuccess()
                    }
                })
    }

    /**
     * The approval steps are requested for the current user's department.
     */
    fun getSteps() {
        service.getSteps(ConfigUtils.getUser().deptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<StepModel>>() {

                    override fun onSuccess(t: List<StepModel>?) {
                        if (mBaseView is IGetStepView)
                            (mBaseView as IGetStepView).onGetSteps(t)
                    }
                })
    }


    /**
     * Sends the user id together with the record id, so the detail returned can depend on who is
     * viewing it.
     */
    fun getSealDetail(id: String){
        service.getSealDetail(id, ConfigUtils.getUserId())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<DetailModel>() {

                    override fun onSuccess(t:DetailModel?) {
                        if (mBaseView is IDetailView)
                            (mBaseView as IDetailView).onGetDetail(t)
                    }
                })
    }

    /**
     * filePaths and isPhoto are not sent to the server. They are handed back with the returned
     * attachments so the view can match the results to its local files and know which picker they
     * came from.
     */
    fun multipleFilesUpload(body: MultipartBody,filePaths: List<String>, isPhoto: Boolean) {
        // This is the only method that adds subscribeOn before the shared transform. In RxJava the
        // subscribeOn nearest the source decides where the upload runs, so the upload stays on the
        // io scheduler whatever the transform sets.
        service.multiUpload(body)
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<AttachBean>>() {
                    override fun onSuccess(beans: List<AttachBean>) {
                        if (mBaseView is IUploadView)
                            (mBaseView as IUploadView).onMultipleFilesUploadSuccess(filePaths,beans,isPhoto)
                    }
                })
    }


    /**
     * Looks up records by id alone, without the user id that getSealDetail sends.
     */
    fun getApproveRecords(id: String) {
        service.getApproveRecords(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<ApproveRecord>>() {
                    override fun onSuccess(t: List<ApproveRecord>?) {
                        if (mBaseView is IRecordView)
                            (mBaseView as IRecordView).onGetRecordList(t)
                    }
                })

    }
}
