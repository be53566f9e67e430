/*
 * Drives the special-session meeting screens by calling SpecialSessionApiService and handing
 * results to whichever view interface mBaseView implements. Every request follows the same chain:
 * build the call, apply NetworkScheduler for threading and progress display, bind the subscription
 * to lifecycleProvider, then subscribe with a WGAObserver whose onSuccess casts mBaseView to the
 * expected view type. If the view lacks that interface, the result is dropped silently, so one
 * presenter can serve several screens.
 */
package com.normelia.module_special_session.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_special_session.api.SpecialSessionApiService
import com.normelia.module_special_session.model.AttendDetailModel
import com.normelia.module_special_session.model.MeetingDetailModel
import com.normelia.module_special_session.model.ReceiveMeetingModel
import com.normelia.module_special_session.model.SendMeetingModel
import com.normelia.module_special_session.params.EditMeetingParams
import com.normelia.module_special_session.params.MeetingPersonParams
import com.normelia.module_special_session.view.IApplyView
import com.normelia.module_special_session.view.IAttendDetailView
import com.normelia.module_special_session.view.IEditView
import com.normelia.module_special_session.view.IMeetingDetailView
import com.normelia.module_special_session.view.IMeetingListView
import com.normelia.module_special_session.view.IReceiveMeetingListView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class SpecialSessionPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

    companion object {
        /**
         * Page length sent with both list requests; the page number itself comes from the caller.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * Created on first use, so the HTTP client and Retrofit service are not built until a request
     * is made; later calls reuse the same instance.
     */
    private val service by lazy {
        HttpClient.builder().build().retrofit.create(SpecialSessionApiService::class.java)
    }

    /**
     * 发起会议列表
     *
     */
    fun getSendMeetingList(page: Int, keyCode: String = "") {

        // Results are scoped to the current user's deptId, read from ConfigUtils at call time,
        // together with the caller's keyCode filter and page.
        service.getSendMeetingList(ConfigUtils.getUser().deptId, keyCode, page, PAGE_SIZE)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<SendMeetingModel>>() {
                    override fun onSuccess(t: ListModel<SendMeetingModel>?) {
                        // A null body is skipped; onGetList is only called with a non-null
                        // ListModel.
                        t?.let {
                            (mBaseView as? IMeetingListView)?.onGetList(t)
                        }
                    }
                })
    }

    /**
     * 收到会议列表
     *
     */
    fun getReceiveMeetingList(page: Int, keyCode: String = "") {

        // Same request shape as the sent list, but results go to IReceiveMeetingListView rather
        // than IMeetingListView.
        service.getReceiveMeetingList(ConfigUtils.getUser().deptId, keyCode, page, PAGE_SIZE)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<ReceiveMeetingModel>>() {
                    override fun onSuccess(t: ListModel<ReceiveMeetingModel>?) {
                        t?.let {
                            (mBaseView as? IReceiveMeetingListView)?.onGetList(t)
                        }
                    }
                })
    }

    /**
     *获取会议详情
     *
     */
    fun getMeetingDetail(id: String) {

        // The detail lookup also sends the user's deptId, while getAttendDetail below sends only
        // the id.
        service.getMeetingDetail(id, ConfigUtils.getUser().deptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<MeetingDetailModel>() {
                    override fun onSuccess(t: MeetingDetailModel?) {
                        t?.let {
                            (mBaseView as? IMeetingDetailView)?.onGetDetail(t)
                        }
                    }
                })
    }

    /**
     *获取参会情况详情
     *
     */
    fun getAttendDetail(id: String) {

        // Attendance detail is fetched by meeting id alone.
        service.getAttendDetail(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<AttendDetailModel>() {
                    override fun onSuccess(t: AttendDetailModel?) {
                        t?.let {
                            (mBaseView as? IAttendDetailView)?.onGetDetail(t)
                        }
                    }
                })
    }

    /**
     *删除会议
     *
     */
    fun deleteMeeting(id: String) {

        service.deleteMeeting(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    // Unlike the fetch methods, success is reported regardless of the body, which
                    // may be null.
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IEditView)?.onDelSuccess()
                    }
                })
    }

    /**
     *编辑会议
     *
     */
    fun editMeeting(params: EditMeetingParams) {

        service.editMeeting(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    // onEditSuccess shares IEditView with onDelSuccess, so the same screen handles
                    // both outcomes.
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IEditView)?.onEditSuccess()
                    }
                })
    }

    /**
     *提交参会人员
     *
     */
    fun submitAttendees(params: MeetingPersonParams) {

        // The whole MeetingPersonParams object, including personList, is passed to the service in
        // one request.
        service.submitAttendees(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>() {
                    // IApplyView receives only a success signal; no response data is forwarded.
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IApplyView)?.onApplySuccess()
                    }
                })
    }

}
