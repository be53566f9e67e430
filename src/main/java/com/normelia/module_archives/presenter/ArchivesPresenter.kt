/*
 * Sends the archive module's network requests and routes each result to the view interface that
 * wants it. Every call uses the lazily built API service, then NetworkScheduler for threading and
 * progress, then lifecycle binding to lifecycleProvider, then a WGAObserver. That observer's
 * onSuccess casts mBaseView to the matching view interface. If the view does not implement that
 * interface, the result is dropped without error. Paged calls always ask for 20 items per page.
 */
package com.normelia.module_archives.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module_archives.api.ArchivesApiService
import com.normelia.module_archives.model.AccountInfoModel
import com.normelia.module_archives.model.AuditModel
import com.normelia.module_archives.model.DocModel
import com.normelia.module_archives.model.ListModel
import com.normelia.module_archives.params.ApplyParams
import com.normelia.module_archives.params.ApprovalParams
import com.normelia.module_archives.view.IAccountInfoView
import com.normelia.module_archives.view.IApprovalView
import com.normelia.module_archives.view.IAuditListView
import com.normelia.module_archives.view.IOperationView
import com.normelia.module_archives.view.ISearchView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class ArchivesPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

    /**
     * Built from a fresh HttpClient on the first request, then reused by every call in this
     * presenter.
     */
    private val service by lazy {
        HttpClient.builder().build().retrofit.create(ArchivesApiService::class.java)
    }

    /**
     * 待审列表
     */
    fun getAllAudits(pageIndex: Int) {
        // Fixed page size of 20; pageIndex is passed on from the caller unchanged.
        service.getAllAudits(pageIndex, 20).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<AuditModel>>() {
                // Delivers to the same onGetList callback as getAllReview, with the same model
                // type.
                override fun onSuccess(t: ListModel<AuditModel>) {
                    (mBaseView as? IAuditListView)?.onGetList(t)
                }
            })
    }

    fun getAllReview(pageIndex: Int) {
        // The paged request ManagementFragment uses for both refresh and load-more.
        service.getAllReview(pageIndex, 20).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<AuditModel>>() {
                override fun onSuccess(t: ListModel<AuditModel>) {
                    (mBaseView as? IAuditListView)?.onGetList(t)
                }
            })
    }


    /**
     * 申请
     */
    fun apply(params: ApplyParams) {
        service.apply(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                // The response body is ignored; the view is only told that the operation
                // succeeded.
                override fun onSuccess(t: Any) {
                    (mBaseView as? IOperationView)?.onOperationSuccess()
                }
            })
    }

    /**
     * 搜索列表
     */
    fun getList(keyword: String, year: Int?, pageIndex: Int) {
        // year may be null and is forwarded as given, together with keyword and the page.
        service.getList(keyword, year, pageIndex, 20)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<DocModel>>() {
                override fun onSuccess(t: ListModel<DocModel>) {
                    (mBaseView as? ISearchView)?.onGetList(t)
                }
            })
    }

    /**
     * 审批详情
     */
    fun getAuditDetail(id: Int?) {
        // id is nullable and is forwarded unchanged.
        service.getAuditDetail(id).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<AuditModel>() {
                override fun onSuccess(t: AuditModel) {
                    (mBaseView as? IApprovalView)?.onGetDetail(t)
                }

            })
    }

    /**
     * 获取用户信息
     */
    fun getAccountInfo() {
        service.getAccountInfo().compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<AccountInfoModel>() {
                override fun onSuccess(t: AccountInfoModel) {
                    (mBaseView as? IAccountInfoView)?.onGetInfo(t)
                }

            })
    }

    /**
     * 同意
     */
    fun agree(params: ApprovalParams) {
        service.agree(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                // agree and reject both report through onOperationSuccess, so a view that handles
                // both gets the same signal for either outcome.
                override fun onSuccess(t: Any) {
                    (mBaseView as? IOperationView)?.onOperationSuccess()
                }

            })
    }

    /**
     * 退回
     */
    fun reject(params: ApprovalParams) {
        service.reject(params).compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    (mBaseView as? IOperationView)?.onOperationSuccess()
                }

            })
    }

}
