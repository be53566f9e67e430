/*
 * Sends the module's network requests through a Retrofit service and hands each result to the
 * attached view only if it implements the matching view interface. Every call passes its
 * Observable through NetworkScheduler for threading and progress display, then binds it to
 * lifecycleProvider so it ends with the screen's lifecycle. It subscribes with a WGAObserver whose
 * onSuccess and onFailed callbacks carry data or errors to the view.
 */
package com.ixlavel.module_internalinfo.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.ixlavel.module_internalinfo.api.InternalInfoApiService
import com.ixlavel.module_internalinfo.bean.InfoBean
import com.ixlavel.module_internalinfo.bean.InfoDetailBean
import com.ixlavel.module_internalinfo.bean.ReadRecordBean
import com.ixlavel.module_internalinfo.model.SignReadModule
import com.ixlavel.module_internalinfo.view.IInfoDetailView
import com.ixlavel.module_internalinfo.view.IListView
import com.ixlavel.module_internalinfo.view.IRecordView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class InternalInfoPresenter : BasePresenter {

    /**
     * Built on the first request and then shared by every method.
     */
    private val service: InternalInfoApiService by lazy {
        HttpClient.builder().build().getRetrofit()
            .create(InternalInfoApiService::class.java)
    }

    constructor(baseView: IBaseView) : super(baseView)

    /**
     * Page size is fixed at 20. The current user id and dept id are sent, the admin flag is true
     * when getIntIsAdmin is above 0, and the next flag is true when the role ids contain 30 or 49;
     * keyword defaults to empty.
     */
    fun getInfoList(pageIndex: Int, keyword: String = "") {
        service!!
            .getInfoList(
                pageIndex,
                20,
                ConfigUtils.getUserId(),
                ConfigUtils.getUser().getDeptId(),
                ConfigUtils.getUser().getIntIsAdmin() > 0,
                ConfigUtils.getUser().getRoleIds().contains(30) || ConfigUtils.getUser().getRoleIds()
                    .contains(49), keyword
            )
            .compose(NetworkScheduler.compose(mBaseView!!))
            .bindToLifecycle(lifecycleProvider!!)
            .subscribe(object : WGAObserver<ListModel<InfoBean>>() {
                override fun onSuccess(data: ListModel<InfoBean>?) {
                    // Null data is dropped and the view gets no call.
                    data?.let {
                        if (mBaseView is IListView) {
                            (mBaseView as IListView).getInfoList(it)
                        }
                    }
                }

                override fun onFailed(msg: String?) {
                    // The base failure handling runs first, then the list view is told to show its
                    // error state.
                    super.onFailed(msg)
                    if (mBaseView is IListView) {
                        (mBaseView as IListView).onError()
                    }
                }
            })
    }

    fun getInfoDetail(id: String) {
        service!!
            .getInfoDetail(id)
            .compose(NetworkScheduler.compose(mBaseView!!))
            .bindToLifecycle(lifecycleProvider!!)
            .subscribe(object : WGAObserver<InfoDetailBean>() {
                // As with the list, a null body reaches no view method.
                override fun onSuccess(data: InfoDetailBean?) {
                    data?.let {
                        if (mBaseView is IInfoDetailView) {
                            (mBaseView as IInfoDetailView).getInfoDetail(it)
                        }
                    }
                }

                override fun onFailed(msg: String?) {
                    super.onFailed(msg)
                    if (mBaseView is IInfoDetailView) {
                        (mBaseView as IInfoDetailView).onError()
                    }
                }
            })
    }

    //签收
    fun signRead(signReadModel: SignReadModule, isShowProgress: Boolean = true) {
        // Passing isShowProgress as false sends the sign request without the progress display; the
        // returned string is ignored and only an IListView gets signSuccess.
        service!!
            .signRead(signReadModel)
            .compose(NetworkScheduler.compose(mBaseView!!, isShowProgress))
            .bindToLifecycle(lifecycleProvider!!)
            .subscribe(object : WGAObserver<String>() {
                override fun onSuccess(t: String?) {
                    if (mBaseView is IListView) {
                        (mBaseView as IListView).signSuccess()
                    }
                }
            })

    }

    fun getReadRecord(id: String) {
        service!!
            .getReadRecords(id)
            .compose(NetworkScheduler.compose(mBaseView!!))
            .bindToLifecycle(lifecycleProvider!!)
            .subscribe(object : WGAObserver<ReadRecordBean>() {
                // Records go only to a view implementing IRecordView, and a null body is dropped.
                override fun onSuccess(t: ReadRecordBean?) {
                    t?.let {
                        if (mBaseView is IRecordView) {
                            (mBaseView as IRecordView).getReadRecord(it)
                        }
                    }
                }
            })
    }
}
