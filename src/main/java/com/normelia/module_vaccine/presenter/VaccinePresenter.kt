/*
 * Issues the vaccine module's network requests and forwards each result to the attached view.
 * Every public method follows one path: build the call on the lazily created service, usually
 * adding the current user id from ConfigUtils, move work off the main thread and show progress
 * through NetworkScheduler, tie the request to lifecycleProvider, and subscribe with a
 * WGAObserver. The success callback passes data on only when mBaseView implements the matching
 * view interface, so a view without it gets neither a callback nor an error. The methods share no
 * state apart from the service, so they can be called in any order.
 */
package com.normelia.module_vaccine.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_vaccine.api.VaccineApiService
import com.normelia.module_vaccine.model.DeptNameModel
import com.normelia.module_vaccine.model.FrequencyModel
import com.normelia.module_vaccine.model.PersonListStatisticsModel
import com.normelia.module_vaccine.model.PersonModel
import com.normelia.module_vaccine.model.QueryStatisticsModel
import com.normelia.module_vaccine.model.StatisticsModel
import com.normelia.module_vaccine.model.TypeModel
import com.normelia.module_vaccine.view.IConfigView
import com.normelia.module_vaccine.view.IDeptView
import com.normelia.module_vaccine.view.IFrequencyView
import com.normelia.module_vaccine.view.IPersonView
import com.normelia.module_vaccine.view.IQueryStatisticsView
import com.normelia.module_vaccine.view.IStatisticsView
import com.normelia.module_vaccine.view.ITypeView
import com.normelia.module_vaccine.view.IUserInfoView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import io.reactivex.schedulers.Schedulers

class VaccinePresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {
    /**
     * Created on first access, so the Retrofit client is built only when a request is first made,
     * and that one instance serves every later call.
     */
    private val service by lazy {
        HttpClient.builder().build().getRetrofit().create(VaccineApiService::class.java)
    }

    /**
     * Requests the user info, but the payload is ignored: IUserInfoView only learns that the call
     * succeeded, through onUserInfo with no arguments.
     */
    fun userInfo() {
        service.userInfo()
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any) {
                        if (mBaseView is IUserInfoView) {
                            (mBaseView as IUserInfoView).onUserInfo()
                        }
                    }

                    // super runs first, so WGAObserver's own no-permission handling happens before
                    // the view is told.
                    override fun onNoPermission() {
                        super.onNoPermission()
                        if (mBaseView is IUserInfoView) {
                            (mBaseView as IUserInfoView).onNoPermission()
                        }
                    }
                })
    }

    /**
     * Loads the department list for IDeptView and, unlike most requests here, sends no user id.
     */
    fun getDeptList() {
        service.getDeptList()
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<DeptNameModel>>() {
                    override fun onSuccess(t: List<DeptNameModel>) {
                        if (mBaseView is IDeptView) {
                            (mBaseView as IDeptView).onGetDeptList(t)
                        }
                    }
                })
    }

    /**
     * Loads the user types for ITypeView, also without a user id.
     */
    fun getUserTypeList() {
        service.getUserTypeList()
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<TypeModel>>() {
                    override fun onSuccess(t: List<TypeModel>) {
                        if (mBaseView is ITypeView) {
                            (mBaseView as ITypeView).onGetTypeList(t)
                        }
                    }
                })
    }

    /**
     * Loads the frequency entries for the current user and passes the list to IFrequencyView.
     */
    fun getNucleicFrequencyDic() {
        service.getNucleicFrequencyDic(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<FrequencyModel>>() {
                    override fun onSuccess(t: List<FrequencyModel>) {
                        if (mBaseView is IFrequencyView) {
                            (mBaseView as IFrequencyView).onGetFrequencyList(t)
                        }
                    }
                })
    }

    fun getConfig() {
        service.getConfig(ConfigUtils.getUserId())
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Int>() {
                    // The result is nullable here and reaches IConfigView unchanged, so the view
                    // has to cope with a null.
                    override fun onSuccess(t: Int?) {
                        if (mBaseView is IConfigView) {
                            (mBaseView as IConfigView).onGetConfig(t)
                        }
                    }
                })
    }

    /**
     * Fetches one page of people that match the filters, passing null filters through as they are.
     * Each request sends PAGE_SIZE * 2 as its last argument, so with PAGE_SIZE at 20 a call for
     * pageIndex 3 asks for 40 rows.
     */
    fun getQueryList(
            keyWords: String?,
            serviceDept: String?,
            deptId: Int?,
            userTypeIds: String?,
            queryType: Int?,
            frequencyType: Int?,
            pageIndex: Int
    ) {
        service.getQueryListNew(
                keyWords,
                serviceDept,
                deptId,
                userTypeIds,
                queryType,
                frequencyType,
                ConfigUtils.getUserId(),
                pageIndex,
                PAGE_SIZE * 2
        )
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<PersonModel>>() {
                    override fun onSuccess(t: ListModel<PersonModel>) {
                        if (mBaseView is IPersonView) {
                            (mBaseView as IPersonView).onGetPersonList(t)
                        }
                    }
                })
    }

    /**
     * Uses the same filters and paging as getQueryList but returns a PersonListStatisticsModel,
     * which goes to the same IPersonView through onGetPersonStatistics.
     */
    fun getStatistics(
            keyWords: String?,
            serviceDept: String?,
            deptId: Int?,
            userTypeIds: String?,
            queryType: Int?,
            frequencyType: Int?,
            pageIndex: Int
    ) {
        service.getStatistics(
                keyWords,
                serviceDept,
                deptId,
                userTypeIds,
                queryType,
                frequencyType,
                ConfigUtils.getUserId(),
                pageIndex,
                PAGE_SIZE * 2
        )
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<PersonListStatisticsModel>() {
                    override fun onSuccess(t: PersonListStatisticsModel) {
                        if (mBaseView is IPersonView) {
                            (mBaseView as IPersonView).onGetPersonStatistics(t)
                        }
                    }
                })
    }

    /**
     * Filter-based statistics without paging. The whole result list goes to IQueryStatisticsView.
     */
    fun getQueryStatistics(
            keyWords: String?,
            serviceDept: String?,
            deptId: Int?,
            userTypeIds: String?,
            queryType: Int?,
            frequencyType: Int?
    ) {
        service.getQueryStatistics(
                keyWords,
                serviceDept,
                deptId,
                userTypeIds,
                queryType,
                frequencyType,
                ConfigUtils.getUserId()
        )
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<QueryStatisticsModel>>() {
                    override fun onSuccess(t: List<QueryStatisticsModel>) {
                        if (mBaseView is IQueryStatisticsView) {
                            (mBaseView as IQueryStatisticsView).onGetStatistics(t)
                        }
                    }
                })
    }

    /**
     * This no-argument overload loads the overall statistics for the current user. It has no
     * subscribeOn of its own and gets the io scheduler from NetworkScheduler.compose.
     */
    fun getStatistics() {

        service.getStatisticsNew(ConfigUtils.getUserId())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<StatisticsModel>() {
                    override fun onSuccess(t: StatisticsModel?) {
                        // A null result is dropped, so IStatisticsView only ever receives a
                        // non-null model and hears nothing when the result is null.
                        if (t != null && mBaseView is IStatisticsView) {
                            (mBaseView as IStatisticsView).onGetStatistics(t)
                        }
                    }

                    override fun onNoPermission() {
                        // As in userInfo, the base handling runs before IStatisticsView is
                        // notified.
                        super.onNoPermission()
                        if (mBaseView is IStatisticsView) {
                            (mBaseView as IStatisticsView).onNoPermission()
                        }
                    }

                })
    }

    companion object {
        /**
         * The base page size. Both paged requests send twice this value, 40, so changing it
         * changes their page length too.
         */
        const val PAGE_SIZE = 20
    }
}
