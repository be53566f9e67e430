/*
 * Turns view requests into address book API calls and hands each result back to the view. Each
 * call runs on an IO thread and shows and hides progress through NetworkScheduler. It is disposed
 * with the view's lifecycle and delivers its data by casting mBaseView to the interface for that
 * result.
 */
package com.normelia.module_address_book.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module_address_book.api.AddressBookApiService
import com.normelia.module_address_book.model.ContactsDeptUser
import com.normelia.module_address_book.model.UserModel
import com.normelia.module_address_book.view.IDetailView
import com.normelia.module_address_book.view.IUserInfoView
import com.normelia.module_address_book.view.OUTreeView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.schedulers.Schedulers

class AddressBookPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

    /**
     * Built on the first request, so constructing the presenter does no network setup.
     */
    private val service by lazy {
        HttpClient.builder().build().retrofit.create(AddressBookApiService::class.java)
    }

    fun getDeptUser(deptId: String?, keyword: String = "") {
        service.getDeptList(deptId, keyword).subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<ContactsDeptUser>>() {
                    // If the view does not implement OUTreeView, the as? cast yields null and the
                    // list is dropped without error.
                    override fun onSuccess(t: List<ContactsDeptUser>?) {
                        (mBaseView as? OUTreeView)?.getDeptUser(t)
                    }

                    override fun onNoPermission() {
                        // Runs the observer's own no-permission handling before telling the tree
                        // view.
                        super.onNoPermission()
                        (mBaseView as? OUTreeView)?.onNoPermission()
                    }
                })
    }

    fun getDeptUser(deptId: String?) {
        service.getDetail(deptId).subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<UserModel>() {
                    // Passes the user on even when it is null, and DetailActivity then leaves its
                    // fields unchanged.
                    override fun onSuccess(t: UserModel?) {
                        (mBaseView as? IDetailView)?.onGetUserDetail(t)
                    }
                })
    }

    fun userInfo() {
        service.userInfo().subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    // The response body is ignored, so the view only learns that the call
                    // succeeded.
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IUserInfoView)?.onUserInfo()
                    }
                })
    }
}
