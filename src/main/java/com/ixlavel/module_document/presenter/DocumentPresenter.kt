/*
 * Presenter that sends document and briefing requests to a Retrofit service and hands the results
 * back to the attached view. Each method builds one request, runs it through NetworkScheduler's
 * transformer for mBaseView, and binds it to lifecycleProvider so the subscription follows the
 * view's lifecycle. It then subscribes with a WGAObserver. A result reaches the view only if
 * mBaseView implements the matching view interface; otherwise the safe cast gives null and the
 * result is dropped. Only the four list methods report failures to their view; the rest rely on
 * WGAObserver's own onFailed.
 */
package com.ixlavel.module_document.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.DocDetailBean
import com.normelia.module.common.model.InfoDetailBean
import com.normelia.module.common.model.ListModel
import com.ixlavel.module_document.api.DocumentApiService
import com.ixlavel.module_document.bean.ApprovalBean
import com.ixlavel.module_document.bean.DocListBean
import com.ixlavel.module_document.bean.InfoListBean
import com.ixlavel.module_document.model.RetractParams
import com.ixlavel.module_document.model.SignedModel
import com.ixlavel.module_document.view.IDocDetailView
import com.ixlavel.module_document.view.IDocListView
import com.ixlavel.module_document.view.IInfoDetailView
import com.ixlavel.module_document.view.IInfoListView
import com.ixlavel.module_document.view.IRetractView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

/**
 *    description : 公文体系presenter
 *    @property service 主要用于数据获取的Service
 */
class DocumentPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

	/**
	 * Built on first use and then reused by every later request, so the HttpClient configuration
	 * is read only once per presenter.
	 */
	private val service: DocumentApiService by lazy { HttpClient.builder().build().getRetrofit().create(DocumentApiService::class.java) }

	//获取待签收公文文件列表
	fun getToBeSignedDoc(page: Int, deptId: Int) {
		// Page size is fixed at 20 and page is passed on unchanged, so the caller owns paging; the
		// server gets, for example, page 3 and size 20 exactly as given.
		service.getToBeSignedDoc(page, 20, deptId).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<ListModel<DocListBean>>() {
				override fun onSuccess(t: ListModel<DocListBean>?) {
					// A null body triggers no callback at all, neither addList nor onLoadError.
					t?.let {
						(mBaseView as? IDocListView)?.addList(it)
					}
				}

				override fun onFailed(msg: String?) {
					// The base failure handling runs first, then the list view is told so it can
					// react to the failed page.
					super.onFailed(msg)
					(mBaseView as? IDocListView)?.onLoadError()
				}
			})
	}

	//获取已签收公文文件列表
	fun getHaveSignedDoc(page: Int, deptId: Int) {
		// Same flow as the to-be-signed list, including the fixed size of 20, but against the
		// signed-list endpoint.
		service.getHaveSignedDoc(page, 20, deptId).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<ListModel<DocListBean>>() {
				override fun onSuccess(t: ListModel<DocListBean>?) {
					t?.let {
						(mBaseView as? IDocListView)?.addList(it)
					}
				}

				override fun onFailed(msg: String?) {
					super.onFailed(msg)
					(mBaseView as? IDocListView)?.onLoadError()
				}
			})
	}

	//获取待签收简报列表
	fun getToBeSignedInfo(page: Int, deptId: Int) {
		// Briefing lists go to IInfoListView, so a view that implements only IDocListView receives
		// nothing from this call or the next.
		service.getToBeSignedInfo(page, 20, deptId).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<ListModel<InfoListBean>>() {
				override fun onSuccess(t: ListModel<InfoListBean>?) {
					t?.let {
						(mBaseView as? IInfoListView)?.addList(it)
					}
				}

				override fun onFailed(msg: String?) {
					super.onFailed(msg)
					(mBaseView as? IInfoListView)?.onLoadError()
				}
			})
	}

	//获取已签收简报列表
	fun getHaveSignedInfo(page: Int, deptId: Int) {
		// Failures here also call onLoadError, matching the other list loaders.
		service.getHaveSignedInfo(page, 20, deptId).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<ListModel<InfoListBean>>() {
				override fun onSuccess(t: ListModel<InfoListBean>?) {
					t?.let {
						(mBaseView as? IInfoListView)?.addList(it)
					}
				}

				override fun onFailed(msg: String?) {
					super.onFailed(msg)
					(mBaseView as? IInfoListView)?.onLoadError()
				}
			})
	}

	//获取公文电子文件内容
	fun getDocDetail(id: Int) {
		// No onFailed override, so a failed detail load never reaches IDocDetailView.
		service.getDocDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<DocDetailBean>() {
				override fun onSuccess(t: DocDetailBean?) {
					t?.let {
						(mBaseView as? IDocDetailView)?.setDocDetail(it)
					}
				}
			})
	}

	//获取智慧应急公文详情
	fun getSmartEmergencyDocDetail(id : Int){
		// Feeds the same setDocDetail as getDocDetail, so the view cannot tell which endpoint
		// produced the bean.
		service.getSmartEmergencyDocDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<DocDetailBean>() {
				override fun onSuccess(t: DocDetailBean?) {
					t?.let {
						(mBaseView as? IDocDetailView)?.setDocDetail(it)
					}
				}
			})
	}

	/**
	 * A third source for setDocDetail, also with no failure callback to the view.
	 */
	fun getHospitalDocDetail(id : Int){
		service.getHospitalDocDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<DocDetailBean>() {
				override fun onSuccess(t: DocDetailBean?) {
					t?.let {
						(mBaseView as? IDocDetailView)?.setDocDetail(it)
					}
				}
			})
	}

	//获取简报详情
	fun getInfoDetail(id: Int) {
		// Briefing details use IInfoDetailView; a null body skips setInfoDetail.
		service.getInfoDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<InfoDetailBean>() {
				override fun onSuccess(t: InfoDetailBean?) {
					t?.let {
						(mBaseView as? IInfoDetailView)?.setInfoDetail(it)
					}
				}
			})
	}

	//获取智慧应急简报详情
	fun getSmartEmergencyInfoDetail(id : Int){
		// Shares setInfoDetail with getInfoDetail and getHospitalInfoDetail.
		service.getSmartEmergencyInfoDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<InfoDetailBean>() {
				override fun onSuccess(t: InfoDetailBean?) {
					t?.let {
						(mBaseView as? IInfoDetailView)?.setInfoDetail(it)
					}
				}
			})
	}

	/**
	 * Same flow as the other briefing detail loaders, against the hospital endpoint.
	 */
	fun getHospitalInfoDetail(id : Int){
		service.getHospitalInfoDetail(id).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<InfoDetailBean>() {
				override fun onSuccess(t: InfoDetailBean?) {
					t?.let {
						(mBaseView as? IInfoDetailView)?.setInfoDetail(it)
					}
				}
			})
	}

	//签收交换公文
	fun signedExchangeDoc(signedModel: SignedModel) {
		service.signedExchangeDoc(signedModel).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<String>() {
				// The String body is ignored, and signedSuccess fires even when it is null, unlike
				// signedDoc, which needs a non-null ApprovalBean.
				override fun onSuccess(t: String?) {
					(mBaseView as? IDocDetailView)?.signedSuccess()
				}
			})
	}

	//签收公文
	fun signedDoc(signedModel: SignedModel) {
		service.signedDoc(signedModel).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<ApprovalBean>() {
				// Passes the returned ApprovalBean on to signedDocSuccess only when the body is
				// non-null.
				override fun onSuccess(t: ApprovalBean?) {
					t?.let {
						(mBaseView as? IDocDetailView)?.signedDocSuccess(it)
					}
				}
			})
	}

	//签收智慧应急公文
	fun signedSmartEmergencyDoc(signedModel: SignedModel){
		// Reports through the same signedDocSuccess as signedDoc.
		service.signedSmartEmergencyDoc(signedModel).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<ApprovalBean>() {
				override fun onSuccess(t: ApprovalBean?) {
					t?.let {
						(mBaseView as? IDocDetailView)?.signedDocSuccess(it)
					}
				}
			})
	}

	/**
	 * Same as signedSmartEmergencyDoc, against the hospital endpoint.
	 */
	fun hospitalSignedDoc(signedModel : SignedModel){
		service.hospitalSignedDoc(signedModel).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<ApprovalBean>() {
				override fun onSuccess(t: ApprovalBean?) {
					t?.let {
						(mBaseView as? IDocDetailView)?.signedDocSuccess(it)
					}
				}
			})
	}

	//撤回公文
	fun docRetract(params: RetractParams) {
		service.docRetract(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<Any>() {
				// The body is ignored, so any successful response, null included, counts as a
				// completed retraction.
				override fun onSuccess(t: Any?) {
					(mBaseView as? IRetractView)?.onRetractSuccess()
				}
			})
	}

	//撤回智慧应急公文
	fun docSmartEmergencyRetract(params: RetractParams){
		// Same success path as docRetract; a failure never reaches IRetractView.
		service.docSmartEmergencyRetract(params).compose(NetworkScheduler.compose(mBaseView)).bindToLifecycle(lifecycleProvider)
			.subscribe(object : WGAObserver<Any>() {
				override fun onSuccess(t: Any?) {
					(mBaseView as? IRetractView)?.onRetractSuccess()
				}
			})
	}
}
