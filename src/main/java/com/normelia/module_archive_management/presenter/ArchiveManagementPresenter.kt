/*
 * Runs the archive module's network requests and hands each result to whichever screen created the
 * presenter. Every public method follows the same chain: it calls the lazily built Retrofit
 * service, applies the shared NetworkScheduler transformer for the view, binds the subscription to
 * the presenter's lifecycleProvider so RxLifecycle disposes it at the matching lifecycle event,
 * and subscribes with a WGAObserver that only overrides onSuccess. The result is delivered by
 * safe-casting mBaseView to the view interface that call needs, so one presenter can serve several
 * screens, and a screen that doesn't implement that interface silently gets no callback.
 */
package com.normelia.module_archive_management.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_archive_management.api.ArchiveManagementApiService
import com.normelia.module_archive_management.model.ApplyParams
import com.normelia.module_archive_management.model.ArchiveModel
import com.normelia.module_archive_management.model.AttachBean
import com.normelia.module_archive_management.model.DocModel
import com.normelia.module_archive_management.model.ModifyDocModel
import com.normelia.module_archive_management.model.OfficeModel
import com.normelia.module_archive_management.model.RecordModel
import com.normelia.module_archive_management.model.StepModel
import com.normelia.module_archive_management.model.SubmitParams
import com.normelia.module_archive_management.view.IArchiveDetailView
import com.normelia.module_archive_management.view.IArchiveListView
import com.normelia.module_archive_management.view.IArchiveRecordView
import com.normelia.module_archive_management.view.IChangeView
import com.normelia.module_archive_management.view.ICheckView
import com.normelia.module_archive_management.view.IDeleteView
import com.normelia.module_archive_management.view.IDeptView
import com.normelia.module_archive_management.view.IDetailView
import com.normelia.module_archive_management.view.IFileListView
import com.normelia.module_archive_management.view.IStepView
import com.normelia.module_archive_management.view.ISubmitView
import com.normelia.module_archive_management.view.IUploadView
import com.normelia.module_seal.view.IApplyView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import okhttp3.MultipartBody

class ArchiveManagementPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {
    /**
     * The service is created on first use, not at construction, so a presenter that never issues a
     * request never builds an HttpClient; after that, every call reuses the same instance.
     */
    private val service: ArchiveManagementApiService by lazy { HttpClient.builder().build().retrofit.create(ArchiveManagementApiService::class.java) }

    /**
     * Sends the user's deptId, the page, and the fixed PAGE_SIZE with the filters, in the order
     * the service method declares them; unlike the other list calls, archivesType sits before
     * keywords and docType comes after endTime. Its string filters default to empty strings, while
     * the other list methods default to null, so an unfiltered call sends different values here.
     */
    fun getDocManageList(page: Int, keywords: String? = "", startTime: String? = "", endTime: String? = "", archivesType: Int? = null, docType: Int? = null, fromDept: String? = "") {
        service.getDocManageList(
            ConfigUtils.getUser().deptId,
            page, PAGE_SIZE, archivesType, keywords, startTime, endTime, docType, fromDept
        ).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<DocModel>?>() {
                // The list may be null and is forwarded unchanged; the view must handle a null
                // page.
                override fun onSuccess(t: ListModel<DocModel>?) {
                    (mBaseView as? IFileListView)?.onGetDocList(t)
                }
            })
    }

    /**
     * Same delivery as getDocManageList through IFileListView.onGetDocList, but it also sends the
     * current user id as the last argument, so a screen that shows both lists through this view
     * can't tell from the callback which request produced it.
     */
    fun getDocUsablePagedList(page: Int, keywords: String? = null, startTime: String? = null, endTime: String? = null, docType: Int? = null) {
        service.getDocUsablePagedList(
            ConfigUtils.getUser().deptId,
            page, PAGE_SIZE, docType, keywords, startTime, endTime, ConfigUtils.getUserId()
        ).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<DocModel>?>() {
                override fun onSuccess(t: ListModel<DocModel>?) {
                    (mBaseView as? IFileListView)?.onGetDocList(t)
                }
            })
    }

    /**
     * Builds the same request shape as getDocUsablePagedList, including deptId and user id, but
     * returns ArchiveModel items to IArchiveListView instead of documents.
     */
    fun getTodoList(page: Int, keywords: String? = null, startTime: String? = null, endTime: String? = null, docType: Int? = null) {
        service.getTodoList(
            ConfigUtils.getUser().deptId,
            page, PAGE_SIZE, docType, keywords, startTime, endTime, ConfigUtils.getUserId()
        ).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<ArchiveModel>?>() {
                override fun onSuccess(t: ListModel<ArchiveModel>?) {
                    (mBaseView as? IArchiveListView)?.onGetArchiveList(t)
                }
            })
    }

    /**
     * docType is passed along with docId, so the same id can be requested under different document
     * types.
     */
    fun getDocDetail(docId: String, docType: Int) {
        service.getDocDetail(docId, docType).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<DocModel>() {
                override fun onSuccess(t: DocModel?) {
                    (mBaseView as? IDetailView)?.onGetDetail(t)
                }
            })
    }

    fun getDeptOffices() {
        service.getDeptOffices(ConfigUtils.getUser().deptId).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<OfficeModel>?>() {
                override fun onSuccess(t: List<OfficeModel>?) {
                    // A null office list is dropped here, so onGetArchiveDeptList is only ever
                    // called with a non-null list.
                    t?.let { (mBaseView as? IDeptView)?.onGetArchiveDeptList(it) }
                }
            })
    }

    fun getSteps() {
        service.getSteps(ConfigUtils.getUser().deptId).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<StepModel>?>() {
                override fun onSuccess(t: List<StepModel>?) {
                    // As with the office list, a null step list produces no callback at all, and
                    // the view keeps whatever it showed before.
                    t?.let { (mBaseView as? IStepView)?.onGetStepList(it) }
                }
            })
    }

    /**
     * modifyDoc, setIsHidden and withDraw all finish in the same IChangeView.onSuccess callback
     * with no payload, so a screen that issues more than one of them must track which request it
     * sent.
     */
    fun modifyDoc(params: ModifyDocModel) {
        service.modifyDoc(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(any: Any?) {
                    (mBaseView as? IChangeView)?.onSuccess()
                }
            })
    }

    fun setIsHidden(params: ModifyDocModel) {
        service.setIsHidden(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(any: Any?) {
                    (mBaseView as? IChangeView)?.onSuccess()
                }
            })
    }

    fun withDraw(params: ModifyDocModel) {
        service.withDraw(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(any: Any?) {
                    (mBaseView as? IChangeView)?.onSuccess()
                }
            })
    }

    /**
     * IApplyView comes from the seal module's view package, so a screen in that module can use
     * this presenter to submit an application.
     */
    fun apply(params: ApplyParams) {
        service.apply(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(any: Any?) {
                    (mBaseView as? IApplyView)?.onApplySuccess()
                }
            })
    }

    /**
     * Only success is reported, through onSubmitSuccess; the response body is ignored.
     */
    fun submit(params: SubmitParams) {
        service.submit(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(any: Any?) {
                    (mBaseView as? ISubmitView)?.onSubmitSuccess()
                }
            })
    }

    /**
     * Requests an archive record by id, where getDocDetail requests a document, and returns a
     * possibly null ArchiveModel to IArchiveDetailView.
     */
    fun getArchivesDetail(id: String) {
        service.getArchivesDetail(id).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ArchiveModel>() {
                override fun onSuccess(t: ArchiveModel?) {
                    (mBaseView as? IArchiveDetailView)?.onGetDetail(t)
                }
            })
    }

    /**
     * The deletion result body is discarded, and the view is told only that the request succeeded.
     */
    fun deleteMain(id: String) {
        service.deleteMain(id).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(any: Any?) {
                    (mBaseView as? IDeleteView)?.onDeleteSuccess()
                }
            })
    }

    /**
     * Approval records for the given id are forwarded as is, including a null list.
     */
    fun getApproveRecords(id: String) {
        service.getApproveRecords(id).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<RecordModel>?>() {
                override fun onSuccess(t: List<RecordModel>?) {
                    (mBaseView as? IArchiveRecordView)?.onGetRecord(t)
                }
            })
    }

    /**
     * The Boolean is nullable and passed straight to onCheck, so the view has to decide what a
     * null answer means.
     */
    fun checkIsAdmin() {
        service.checkIsAdmin().compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Boolean>() {
                override fun onSuccess(t: Boolean?) {
                    (mBaseView as? ICheckView)?.onCheck(t)
                }
            })
    }

    /**
     * filePath is not sent to the server; it is handed back with the AttachBean so the view can
     * match each upload result to the local file it picked, which matters when several uploads are
     * in flight at once.
     */
    fun multipleFilesUpload(body: MultipartBody?, filePath: String?) {
        service.multiUpload(body).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<AttachBean>() {
                // Unlike the other callbacks, this parameter is declared non-null.
                override fun onSuccess(o: AttachBean) {
                    (mBaseView as? IUploadView)?.uploadSuccess(o, filePath)
                }
            })
    }

    companion object {
        /**
         * Every paged request sends this fixed size, so callers only choose the page number; for
         * example, getTodoList(3) asks for page 3 with a size of 20.
         */
        const val PAGE_SIZE = 20
    }
}
