/*
 * Sends the meeting module's network requests and passes each result to the view that handles it.
 * Every method starts a call on the shared service and runs it through NetworkScheduler, so the
 * call works off the main thread and shows progress. It ties the call to the inherited lifecycle
 * provider, then casts mBaseView to the one view interface that takes that answer. One presenter
 * can serve list, detail, statistics, notice, upload and new-meeting screens. A screen only hears
 * about results whose interface it implements, and any other result is silently dropped. Only
 * onSuccess is overridden, so failures are left to WGAObserver.
 */
package com.normelia.module_meeting.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_meeting.api.MeetingApiService
import com.normelia.module_meeting.model.MeetingDetailModel
import com.normelia.module_meeting.model.MeetingGuidModel
import com.normelia.module_meeting.model.MeetingListModel
import com.normelia.module_meeting.model.MeetingStatisticModel
import com.normelia.module_meeting.model.UploadAttachModel
import com.normelia.module_meeting.params.MeetingNoticeParams
import com.normelia.module_meeting.view.IAddNoticeView
import com.normelia.module_meeting.view.IDetailView
import com.normelia.module_meeting.view.IMeetingListView
import com.normelia.module_meeting.view.INewMeetingView
import com.normelia.module_meeting.view.IStatisticView
import com.normelia.module_meeting.view.IUploadView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import okhttp3.MultipartBody

class MeetingPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {
    /**
     * Built on first use from a fresh HttpClient builder, then reused by every request this
     * presenter makes.
     */
    private val service: MeetingApiService by lazy {
        HttpClient.builder().build().retrofit.create(MeetingApiService::class.java)
    }

    /*
        查询会议列表
     */
    fun getMeetingList(page: Int, keyCode: String = "", startTime: String = "", endTime: String = "") {
        // Calling with only a page sends all three filters as empty strings. compose comes before
        // bindToLifecycle, so when the lifecycle ends the subscription, disposal passes up through
        // doFinally and the progress indicator is still hidden.
        service.getMeetingList(page, keyCode, startTime, endTime)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<ListModel<MeetingListModel>>() {
                override fun onSuccess(t: ListModel<MeetingListModel>?) {
                    // A null body stops here, so onGetList never receives null, unlike the detail,
                    // statistics, guid and queryOne callbacks, which forward null as it is.
                    t ?: return
                    (mBaseView as? IMeetingListView)?.onGetList(t)
                }
            })
    }

    /*
        multiUpload
     */
    fun multipleFilesUpload(
        body: MultipartBody,
        filePaths: List<String>,
        isPhoto: Boolean
    ) {
        // Only body is sent; filePaths and isPhoto are captured by the callback and handed back
        // unchanged with the server's attachment list.
        service.multiUpload(body)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<List<UploadAttachModel>>() {
                override fun onSuccess(list: List<UploadAttachModel>) {
                    (mBaseView as? IUploadView)?.uploadSuccess(list, filePaths, isPhoto)
                }
            })
    }

    /*
        新建会议
     */
    fun createMeetingGuid() {
        // The returned guid model goes to INewMeetingView.onCreateGuid, null included.
        service.createMeetingGuid()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<MeetingGuidModel>() {
                override fun onSuccess(guid: MeetingGuidModel?) {
                    (mBaseView as? INewMeetingView)?.onCreateGuid(guid)
                }
            })
    }

    /*
        新增通知
     */
    fun addNotice(params: MeetingNoticeParams) {
        // The response body is ignored, and any successful response counts as the notice being
        // added.
        service.addNotice(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    (mBaseView as? IAddNoticeView)?.addNoticeSuccess()
                }
            })
    }

    /*
        获取详情
     */
    fun getMeetingDetail(guid: String) {
        // The detail comes back as a list and is handed over whole, null or empty included; no
        // element is picked here.
        service.getMeetingDetail(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<List<MeetingDetailModel>>() {
                override fun onSuccess(o: List<MeetingDetailModel>?) {
                    (mBaseView as? IDetailView)?.onGetDetail(o)
                }
            })
    }

    /*
        获取会议统计
     */
    fun getMeetingStatistics(guid: String) {
        service.getMeetingStatistics(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<MeetingStatisticModel>() {
                override fun onSuccess(o: MeetingStatisticModel?) {
                    (mBaseView as? IStatisticView)?.onGetStatistic(o)
                }
            })
    }

    /*
        一键允许参会
     */
    fun allJoin(guid: String) {
        // This call and the join, leave and early-leave calls below all answer IDetailView with a
        // success callback that takes no argument, discarding the response body.
        service.allJoin(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    (mBaseView as? IDetailView)?.onAllJoinSuccess()
                }
            })
    }

    /*
        一键拒绝参会
     */

    fun allLeave(guid: String, reason: String) {
        // reason is passed with guid without any check here, so an empty reason is sent as it is.
        service.allLeave(guid, reason)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    (mBaseView as? IDetailView)?.onAllLeaveSuccess()
                }
            })
    }

    /*
        我允许参会
     */
    fun join(guid: String) {
        service.join(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    (mBaseView as? IDetailView)?.onJoinSuccess()
                }
            })
    }

    /*
        我拒绝参会
     */
    fun leave(guid: String, reason: String) {
        service.leave(guid, reason)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    (mBaseView as? IDetailView)?.onLeaveSuccess()
                }
            })
    }

    /*
        二次通知
     */
    fun secondNotice(guid: String) {
        // Reported to IStatisticView, the same view that receives getMeetingStatistics results.
        service.secondNotice(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    (mBaseView as? IStatisticView)?.onNoticeSuccess()
                }
            })
    }

    /*
        是否发起会议
     */
    fun queryOne() {
        // This is the only request that takes the user from ConfigUtils rather than from an
        // argument; the Boolean answer, possibly null, goes to IMeetingListView.
        service.queryOne(ConfigUtils.getUserId())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Boolean>() {
                override fun onSuccess(b: Boolean?) {
                    (mBaseView as? IMeetingListView)?.onQueryOne(b)
                }
            })
    }

    /*
        我早退
     */
    fun leaveEarly(guid: String) {
        service.leaveEarly(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider).subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(o: Any?) {
                    (mBaseView as? IDetailView)?.onLeaveEarlySuccess()
                }
            })
    }
}
