/*
 * Sends the wage module's requests (checking, setting and validating the query password, and
 * loading wage and bonus lists and details) and passes each response to the view. Every method
 * follows the same path: call the lazily built WageApiService, run the stream through
 * NetworkScheduler.compose with the view, bind it to lifecycleProvider, and subscribe a
 * WGAObserver<String>. The view given to the constructor is held by BasePresenter as mBaseView.
 * Each callback checks which view interface it implements and does nothing when it does not match,
 * so one presenter can serve the main, password, list and detail screens.
 */
package com.ixlavel.module_wage.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.ixlavel.module_wage.api.WageApiService
import com.ixlavel.module_wage.view.IBonusListView
import com.ixlavel.module_wage.view.IMainView
import com.ixlavel.module_wage.view.ISetPasswordView
import com.ixlavel.module_wage.view.IWageDetailView
import com.ixlavel.module_wage.view.IWageListView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class WagePresenter(baseView: IBaseView) : BasePresenter(baseView) {

        /**
         * Built on first use from a new HttpClient builder's Retrofit instance, then reused by
         * every request this presenter makes.
         */
        private val service: WageApiService by lazy {
            HttpClient.builder().build().retrofit.create(WageApiService::class.java)
        }


        //1 获取查询密码（获取查询密码是否为空）
        fun getPasswordIsNull(userGuid: String) {
            // bindToLifecycle disposes the subscription at the matching end of the provider's
            // lifecycle, so no view callback runs after that point.
            service.getPasswordIsNull(userGuid).compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<String>() {
                    // Left empty: this request reports to the view only through onMessage and
                    // onFailed, passing the server message on.
                    override fun onSuccess(t: String?) {

                    }

                    // The message is forwarded with the one-argument IMainView.onSuccess. This
                    // keeps it apart from the no-argument onSuccess that passwordValidation sends
                    // to the same view type.
                    override fun onMessage(msg: String?) {
                        super.onMessage(msg)
                        if (mBaseView is IMainView) {
                            (mBaseView as IMainView)!!.onSuccess(msg)
                        }
                    }

                    override fun onFailed(msg: String?) {
                        super.onFailed(msg)
                        if (mBaseView is IMainView) {
                            (mBaseView as IMainView)!!.onFailed(msg)
                        }
                    }

                })
        }

        //2 设置查询密码
        fun setQueryPassword(userGuid: String, password: String) {
            service.setQueryPassword(userGuid, password)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<String>() {

                    // Only success reaches the view; on failure this observer adds nothing beyond
                    // WGAObserver's own handling.
                    override fun onSuccess(t: String?) {
                        if (mBaseView is ISetPasswordView) {
                            (mBaseView as ISetPasswordView)!!.onSuccess()
                        }

                    }

                })
        }

        //3 密码验证
        fun passwordValidation(userGuid: String, password: String) {
            service.passwordValidation(userGuid, password)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<String>() {
                    // The view is told only that validation passed; the response body t is not
                    // passed on.
                    override fun onSuccess(t: String?) {
                        if (mBaseView is IMainView) {
                            (mBaseView as IMainView)!!.onSuccess()
                        }

                    }

                    // The base handling runs first. The view then gets the no-argument onFailed,
                    // without the message.
                    override fun onFailed(msg: String?) {
                        super.onFailed(msg)
                        if (mBaseView is IMainView) {
                            (mBaseView as IMainView)!!.onFailed()
                        }

                    }

                })

        }

        //4 获取工资列表信息
        fun getList(year: String, userGuid: String, deptId: Int) {
            service.getList(year, userGuid, deptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<String>() {
                    override fun onSuccess(t: String?) {
                        // A null body is dropped: the view gets neither addList nor onLoadError,
                        // so any loading state it shows is left as it was.
                        if (t != null) {

                            if (mBaseView is IWageListView) {
                                (mBaseView as IWageListView)!!.addList(t)
                            }

                        }
                    }

                    override fun onFailed(msg: String?) {
                        super.onFailed(msg)

                        // List failures only reach a view that implements IWageListView.
                        if (mBaseView is IWageListView) {
                            (mBaseView as IWageListView)!!.onLoadError()
                        }

                    }

                })


        }


        //5 获取工资条信息
        fun getDetail(id: String) {
            service.getDetail(id).compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<String>() {
                    override fun onSuccess(t: String?) {
                        // As in getList, a null body produces no callback of either kind.
                        if (t != null) {

                            if (mBaseView is IWageDetailView) {
                                (mBaseView as IWageDetailView)!!.onSuccess(t)
                            }
                        }

                    }

                    override fun onFailed(msg: String?) {
                        super.onFailed(msg)

                        if (mBaseView is IWageDetailView) {
                            (mBaseView as IWageDetailView)!!.onError()
                        }

                    }

                })
        }


        /**
         * Loads a bonus detail by id. It reports to IWageDetailView through the same onSuccess and
         * onError as getDetail, so the view cannot tell from the callback which request produced
         * the result.
         */
        fun getBonusDetail(id: String) {
            service.getBonusDetail(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<String>() {
                    override fun onSuccess(t: String?) {
                        if (t != null) {

                            if (mBaseView is IWageDetailView) {
                                (mBaseView as IWageDetailView)!!.onSuccess(t)
                            }
                        }
                    }

                    override fun onFailed(msg: String?) {
                        super.onFailed(msg)

                        if (mBaseView is IWageDetailView) {
                            (mBaseView as IWageDetailView)!!.onError()
                        }
                    }

                })


        }


        /**
         * Mirrors getList with the same year, userGuid and deptId arguments, but calls the bonus
         * endpoint and reports to IBonusListView instead.
         */
        fun getBonusList(year: String, userGuid: String, deptId: Int) {
            service.getBonusList(year, userGuid, deptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<String>() {
                    override fun onSuccess(t: String?) {
                        // A null body is skipped here too, so no addList or onLoadError reaches
                        // the view.
                        if (t != null) {

                            if (mBaseView is IBonusListView) {
                                (mBaseView as IBonusListView)!!.addList(t)
                            }

                        }
                    }

                    // The base failure handling runs before the bonus list view is told through
                    // onLoadError.
                    override fun onFailed(msg: String?) {
                        super.onFailed(msg)

                        if (mBaseView is IBonusListView) {
                            (mBaseView as IBonusListView)!!.onLoadError()
                        }

                    }

                })

        }

}
