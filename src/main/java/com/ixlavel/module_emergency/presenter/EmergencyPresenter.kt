/*
 * Sends emergency-module requests through a lazily created Retrofit service and passes each result
 * to the view interface that the base view implements. Every call goes through NetworkScheduler,
 * which shows progress while the request runs and delivers results on the main thread. Each call
 * is also bound to lifecycleProvider, so the subscription follows the view's lifecycle. Results
 * reach the view through safe casts, so a view that lacks the expected interface quietly ignores
 * them.
 */
package com.ixlavel.module_emergency.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.ixlavel.module_emergency.api.EmergencyApiService
import com.ixlavel.module_emergency.bean.FileBean
import com.ixlavel.module_emergency.bean.InformationBean
import com.ixlavel.module_emergency.bean.ReceiveBean
import com.ixlavel.module_emergency.enum_.RecordType
import com.ixlavel.module_emergency.model.ListModel
import com.ixlavel.module_emergency.view.IDetailView
import com.ixlavel.module_emergency.view.IListView
import com.ixlavel.module_emergency.view.IRecordDetailView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class EmergencyPresenter(baseView: IBaseView) : BasePresenter(baseView) {
    /**
     * Built on the first request rather than when the presenter is constructed.
     */
    private val service: EmergencyApiService by lazy {
        HttpClient.builder().build().retrofit.create(EmergencyApiService::class.java)
    }

    /**
     * Requests page pageNum with a fixed page size of 20 for reportId and appends a non-null page
     * through IListView.addList.
     */
    fun getEverSend(pageNum: Int, reportId: Int) {
        service.getEverSend(pageNum, 20, reportId).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<InformationBean>>() {
                override fun onSuccess(t: ListModel<InformationBean>?) {
                    // A null page is dropped without calling onLoadError, so the list view gets
                    // neither callback.
                    if (t != null) {
                        (mBaseView as? IListView)?.addList(t)
                    }
                }

                override fun onFailed(msg: String?) {
                    // Keeps WGAObserver's own failure handling before the list view is told to
                    // show its error state.
                    super.onFailed(msg)
                    (mBaseView as? IListView)?.onLoadError()
                }
            })
    }

    /**
     * Same flow as getEverSend, with the same page size of 20, but filtered by departmentId and
     * status.
     */
    fun getWaitReceive(pageNum: Int, departmentId: Int, status: Int) {
        service.getWaitReceive(pageNum, 20, departmentId, status).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<InformationBean>>() {
                override fun onSuccess(t: ListModel<InformationBean>?) {
                    if (t != null) {
                        (mBaseView as? IListView)?.addList(t)
                    }
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)
                    (mBaseView as? IListView)?.onLoadError()
                }
            })
    }

    /**
     * The returned string is ignored, so any success, even a null body, counts. There is no
     * onFailed override, so only WGAObserver's default failure handling runs.
     */
    fun updateRecord(departmentId: Int, articleId: String, receiverId: Int) {
        service.updateRecord(departmentId, articleId, receiverId).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<String>() {
                override fun onSuccess(t: String?) {
                    (mBaseView as? IDetailView)?.recordSuccess()
                }
            })
    }

    /**
     * Sends status.code to the server and passes the same RecordType back with the list, so the
     * view knows which kind of receivers it got.
     */
    fun selectRecord(articleId: String, status: RecordType) {
        service.selectRecord(articleId, status.code).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<ReceiveBean>>() {
                override fun onSuccess(t: List<ReceiveBean>?) {
                    if (t != null) {
                        (mBaseView as? IRecordDetailView)?.setReceive(t, status)
                    }
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)
                    (mBaseView as? IRecordDetailView)?.onError()
                }
            })
    }

    /**
     * A null list is ignored. Failures get only the base observer's handling.
     */
    fun selectFile(guid: String) {
        service.selectFile(guid).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<FileBean>>() {
                override fun onSuccess(t: List<FileBean>?) {
                    if (t != null) {
                        (mBaseView as? IDetailView)?.refreshFile(t)
                    }
                }
            })
    }

    /**
     * As with updateRecord, any success calls deleteSuccess, whatever the body contains.
     */
    fun delete(guid: String) {
        service.delete(guid).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<String>() {
                override fun onSuccess(t: String?) {
                    (mBaseView as? IDetailView)?.deleteSuccess()
                }
            })
    }
}
