/*
 * Sends meeting-management requests through a lazily built Retrofit service and hands each result
 * back to the view that created the presenter. Every method follows the same path: the service
 * call goes through NetworkScheduler.compose, which subscribes on the IO scheduler, delivers on
 * the main thread and shows progress until the stream ends. The call is then bound to the
 * lifecycle provider so it stops along with the screen. Results reach the view only through a safe
 * cast to the matching view interface, so a view that does not implement that interface receives
 * nothing. The calls do not depend on each other and need no particular order.
 */
package com.normelia.module.meeting_management.presenter

import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.presenter.CommPresenter
import com.normelia.module.meeting_management.api.MeetingManagementApiService
import com.normelia.module.meeting_management.model.AdjustModel
import com.normelia.module.meeting_management.model.ListModel
import com.normelia.module.meeting_management.model.MeetingModel
import com.normelia.module.meeting_management.model.PassportInfoModel
import com.normelia.module.meeting_management.model.StatisticsModel
import com.normelia.module.meeting_management.view.IAuditView
import com.normelia.module.meeting_management.view.IGetDataView
import com.normelia.module.meeting_management.view.IGetListView
import com.normelia.module.meeting_management.view.IMeetingView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class MeetingManagementPresenter constructor(mBaseView: IBaseView) : CommPresenter(mBaseView) {

    /**
     * Built on the first request and reused by every later call, so all methods share one service
     * instance.
     */
    private val service: MeetingManagementApiService by lazy {
        HttpClient.builder().build().retrofit.create(MeetingManagementApiService::class.java)
    }

    /**
     * isAll is passed to the service unchanged; the answer goes to the same IMeetingView callback
     * as getByMeetingId, so the view cannot tell which request produced it.
     */
    fun getLatest(isAll: Boolean) {
        service.getLatest(isAll)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<MeetingModel>() {
                    // t may be null and is forwarded to the view as is.
                    override fun onSuccess(t: MeetingModel?) {
                        (mBaseView as? IMeetingView)?.onGetLatest(t)
                    }

                })
    }

    fun getByMeetingId(meetingId: String) {
        service.getByMeetingId(meetingId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<MeetingModel>() {
                    override fun onSuccess(t: MeetingModel?) {
                        (mBaseView as? IMeetingView)?.onGetLatest(t)
                    }

                })
    }

    /**
     * Success carries no useful body; IAuditView.onSuccess is the same callback that end and audit
     * use, so the view cannot tell these three actions apart.
     */
    fun start(meetingId: String) {
        service.start(meetingId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IAuditView)?.onSuccess()
                    }
                })
    }

    fun end(meetingId: String) {
        service.end(meetingId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IAuditView)?.onSuccess()
                    }
                })
    }

    fun getPassportInfo() {
        service.getPassportInfo()
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<PassportInfoModel>() {
                    // Type arguments are erased at runtime, so this cast only checks that the view
                    // implements IGetDataView; a view implementing it for another model type would
                    // still receive this PassportInfoModel.
                    override fun onSuccess(t: PassportInfoModel?) {
                        (mBaseView as? IGetDataView<PassportInfoModel>)?.onGetData(t)
                    }

                })
    }

    fun getStatistics(meetingId: String) {
        service.getStatistics(meetingId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<StatisticsModel>() {
                    // Same erased cast as in getPassportInfo, so only the raw IGetDataView
                    // interface is checked.
                    override fun onSuccess(t: StatisticsModel?) {
                        (mBaseView as? IGetDataView<StatisticsModel>)?.onGetData(t)
                    }
                })
    }

    /**
     * The map is sent exactly as given; its keys and values are not checked here.
     */
    fun audit(map: Map<String, Any>) {
        service.audit(map)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IAuditView)?.onSuccess()
                    }
                })
    }

    /**
     * meetingId may be null and page is passed straight through with PAGE_SIZE, so page 3 is
     * requested with a page size of 20.
     */
    fun getRegistrationChange(meetingId: String?, page: Int) {
        service.getRegistrationChange(meetingId, page, PAGE_SIZE)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<AdjustModel>>() {
                    override fun onSuccess(t: ListModel<AdjustModel>?) {
                        (mBaseView as? IGetListView<AdjustModel>)?.onGetList(t)
                    }
                })
    }

    /**
     * status may be null and is forwarded unchanged along with page and PAGE_SIZE.
     */
    fun meetingList(status: Int?, page: Int) {
        service.meetingList(status, page, PAGE_SIZE)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<MeetingModel>>() {
                    override fun onSuccess(t: ListModel<MeetingModel>?) {
                        (mBaseView as? IGetListView<MeetingModel>)?.onGetList(t)
                    }

                })
    }

    companion object {
        /**
         * Page size sent with every paged request in this presenter.
         */
        const val PAGE_SIZE = 20
    }
}
