/*
 * Presenter for the work management screens: each public method starts one request on a lazily
 * built API service, runs it through NetworkScheduler for threading and progress, binds it to the
 * lifecycle, and passes the result to whichever view interface mBaseView implements. Because the
 * view is cast with as?, a view without the matching interface gets no callback. Only the user
 * info request reports failures to the view.
 */
package com.normelia.module.work_management.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.work_management.api.WorkManagementApiService
import com.normelia.module.work_management.model.ListModel
import com.normelia.module.work_management.model.OfficeModel
import com.normelia.module.work_management.model.TaskModel
import com.normelia.module.work_management.model.UserInfoModel
import com.normelia.module.work_management.model.WeeklyReportModel
import com.normelia.module.work_management.view.IOfficeView
import com.normelia.module.work_management.view.ITaskListView
import com.normelia.module.work_management.view.IUserInfoView
import com.normelia.module.work_management.view.IWeeklyReportDetailView
import com.normelia.module.work_management.view.IWeeklyReportListView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class WorkManagementPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

    /**
     * Built on first use, so every request of this presenter shares one Retrofit-backed service
     * instance.
     */
    private val service: WorkManagementApiService by lazy {
        HttpClient.builder().build().getRetrofit().create(WorkManagementApiService::class.java)
    }

    companion object {
        /**
         * Item count per page, sent with both paged list requests.
         */
        const val PAGE_SIZE = 20
    }

    fun getUserInfo() {
        // Composing before bindToLifecycle keeps doFinally upstream, so the progress indicator is
        // also hidden when the lifecycle ends the request early.
        service.getUserInfo()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<UserInfoModel>() {
                override fun onSuccess(t: UserInfoModel?) {
                    (mBaseView as? IUserInfoView)?.onGetUserInfo(t)
                }

                // Runs WGAObserver's default failure handling first, then calls onError on an
                // IUserInfoView; the failure code is not passed on.
                override fun onFailed(code: Int) {
                    super.onFailed(code)
                    (mBaseView as? IUserInfoView)?.onError()
                }
            })
    }

    fun getOffices() {
        // No failure override here, so only WGAObserver's own handling sees errors.
        service.getOffices()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<OfficeModel>>() {
                override fun onSuccess(t: List<OfficeModel>?) {
                    (mBaseView as? IOfficeView)?.onGetOffices(t)
                }
            })
    }

    fun getWeeklyReportList(deptId: Int?, keyword: String?, page: Int) {
        // deptId and keyword may be null and go to the service as given, together with page and a
        // fixed size of 20.
        service.getWeeklyReportList(deptId, keyword, page, PAGE_SIZE)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<WeeklyReportModel>?>() {
                override fun onSuccess(t: ListModel<WeeklyReportModel>?) {
                    (mBaseView as? IWeeklyReportListView)?.onGetList(t)
                }
            })
    }

    fun getWeeklyReport(id: Long?) {
        // A missing or non-positive id, such as null or 0, falls through to the argument-less
        // request below; only ids of 1 or more fetch a specific report.
        if (id !== null && id > 0) {
            service.getWeeklyReport(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<WeeklyReportModel>() {
                    override fun onSuccess(t: WeeklyReportModel?) {
                        (mBaseView as? IWeeklyReportDetailView)?.onGetDetail(t)
                    }
                })
        } else {
            service.getWeeklyReport()
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<WeeklyReportModel>() {
                    override fun onSuccess(t: WeeklyReportModel?) {
                        (mBaseView as? IWeeklyReportDetailView)?.onGetDetail(t)
                    }
                })
        }
    }

    fun getTaskList(taskType: String?, keyword: String?, page: Int) {
        // Paging works as in the weekly report list: page as given, PAGE_SIZE items per page, and
        // a nullable taskType and keyword.
        service.getTaskList(taskType, keyword, page, PAGE_SIZE)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<TaskModel>?>() {
                override fun onSuccess(t: ListModel<TaskModel>?) {
                    (mBaseView as? ITaskListView)?.onGetList(t)
                }
            })
    }
}
