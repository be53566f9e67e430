/*
 * Issues the meeting module's network requests and hands each successful result to whichever view
 * callback interface the attached view implements. Every method follows the same chain: call the
 * Retrofit service, apply NetworkScheduler.compose(mBaseView), bind the subscription to
 * lifecycleProvider, then subscribe a WGAObserver whose onSuccess casts mBaseView and invokes one
 * callback. If the view does not implement the expected interface, the result is dropped without
 * error. Most requests are scoped to the logged-in user's deptId read from ConfigUtils at call
 * time.
 */
package com.normelia.module_special_meeting.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_meeting.api.MeetingApiService
import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_smart_meeting.view.IFrequentContactView
import com.normelia.module_special_meeting.api.SpecialMeetingApiService
import com.normelia.module_special_meeting.model.AttachBean
import com.normelia.module_special_meeting.model.AttendDetailModel
import com.normelia.module_special_meeting.model.AttendPersonListDTO
import com.normelia.module_special_meeting.model.AttendSituationModel
import com.normelia.module_special_meeting.model.LeaderModel
import com.normelia.module_special_meeting.model.MeetingDetailModel
import com.normelia.module_special_meeting.model.ReceiveMeetingModel
import com.normelia.module_special_meeting.model.SendMeetingModel
import com.normelia.module_special_meeting.params.EditMeetingParams
import com.normelia.module_special_meeting.params.MeetingPersonParams
import com.normelia.module_special_meeting.params.RemindParams
import com.normelia.module_special_meeting.view.IApplyView
import com.normelia.module_special_meeting.view.IAttendDetailView
import com.normelia.module_special_meeting.view.IAttendPersonView
import com.normelia.module_special_meeting.view.IAttendSituationView
import com.normelia.module_special_meeting.view.IEditView
import com.normelia.module_special_meeting.view.IGetLeaderView
import com.normelia.module_special_meeting.view.IMeetingDetailView
import com.normelia.module_special_meeting.view.IMeetingListView
import com.normelia.module_special_meeting.view.IReceiveMeetingListView
import com.normelia.module_special_meeting.view.IRemindView
import com.normelia.module_special_meeting.view.IUploadView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody

/**
 * 会议管理Presenter
 */

class SpecialMeetingPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {
    companion object{
        /**
         * Page size sent with every list request; both list methods pass it unchanged next to the
         * caller's page number, so a call with page 2 asks the server for that page at 20 items
         * per page.
         */
        const val PAGE_SIZE=20
    }
    /**
     * Created on first use and then reused by every method in this class except getCommonPersons,
     * which builds its own client for a different service interface.
     */
    private val service:SpecialMeetingApiService by lazy {
        HttpClient.builder().build()
                .retrofit
                .create(SpecialMeetingApiService::class.java)
    }

    /**
     * 获取已发会议列表
     */
    fun getSendMeetingList(page:Int,keyCode:String=""){
        // The deptId is read from ConfigUtils on each call rather than cached, so a different
        // logged-in user is picked up by the next request. The keyCode is forwarded exactly as
        // given.
        service.getSendMeetingList(ConfigUtils.getUser().deptId,keyCode,page, PAGE_SIZE)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<SendMeetingModel>>(){
                    override fun onSuccess(t: ListModel<SendMeetingModel>?) {
                        // A null body produces no callback, so the view only hears about non-null
                        // pages; the cast with as? likewise skips views that are not an
                        // IMeetingListView.
                        t?.let {
                            (mBaseView as? IMeetingListView)?.apply {
                                onGetList(t)
                            }
                        }
                    }
                })
    }

    /**
     * 获取收到的会议列表
     */
    fun getReceiveMeetingList(page: Int, keyCode: String=""){
        // Same query shape as the sent list, but results are typed as ReceiveMeetingModel and
        // delivered to IReceiveMeetingListView instead.
        service.getReceiveMeetingList(ConfigUtils.getUser().deptId,keyCode,page, PAGE_SIZE)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<ListModel<ReceiveMeetingModel>>(){
                    override fun onSuccess(t: ListModel<ReceiveMeetingModel>?) {
                        t?.let {
                            (mBaseView as? IReceiveMeetingListView)?.apply {
                                onGetList(t)
                            }
                        }
                    }
                })
    }

    /**
     * 获取会议详情
     */
    fun getMeetingDetail(id: String){
        // Besides the meeting id, the detail request also carries the current user's deptId.
        service.getMeetingDetail(id,ConfigUtils.getUser().deptId)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<MeetingDetailModel>(){
                    override fun onSuccess(t: MeetingDetailModel?) {
                        t?.let {
                            (mBaseView as? IMeetingDetailView)?.apply {
                                onGetDetail(t)
                            }
                        }
                    }
                })
    }

    /**
     * 获取出席/缺席/未回复详情
     */
    fun getAttendDetail(id: String){
        // Unlike getMeetingDetail, this request is keyed only by the meeting id, with no
        // department scoping.
        service.getAttendDetail(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<AttendDetailModel>(){
                    override fun onSuccess(t: AttendDetailModel?) {
                        t?.let {
                            (mBaseView as? IAttendDetailView)?.apply {
                                onGetDetail(t)
                            }
                        }
                    }
                })
    }

    /**
     * 获取出席人员部门统计
     */
    fun getAttendSituation(id: String,deptName: String){
        // The deptName passed in by the caller is forwarded as the second argument to select the
        // department breakdown.
        service.getAttendSituation(id,deptName)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<AttendSituationModel>(){
                    override fun onSuccess(t: AttendSituationModel?) {
                        t?.let {
                            (mBaseView as? IAttendSituationView)?.apply {
                                onGetDetail(t)
                            }
                        }
                    }
                })
    }

    /**
     * 获取参会人员列表
     */
    fun getAttendPersonList(id: String, deptName: String){
        // The third service argument is always null when called from here; only id and deptName
        // vary.
        service.getAttendPersonList(id,deptName,null)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<AttendPersonListDTO>>(){
                    override fun onSuccess(t: List<AttendPersonListDTO>?) {
                        t?.let {
                            (mBaseView as? IAttendPersonView)?.apply {
                                onGetList(t)
                            }
                        }
                    }
                })
    }

    /**
     * 发送提醒
     * */
    fun remind(params: RemindParams){
        service.remind(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>(){
                    // The response is typed Any and ignored, so onRemindSuccess fires on every
                    // successful response, even one with a null body, unlike the list and detail
                    // methods that check for null first.
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IRemindView)?.apply {
                            onRemindSuccess()
                        }
                    }
                })

    }

    /**
     * 删除会议
     * */
    fun deleteMeeting(id: String){
        service.deleteMeeting(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>(){
                    // Delete and edit both report to IEditView through separate callbacks, so one
                    // screen can handle both outcomes.
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IEditView)?.apply {
                            onDelSuccess()
                        }
                    }
                })
    }

    /**
     * 修改会议
     * */
    fun editMeeting(params: EditMeetingParams){
        service.editMeeting(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<Any>(){
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IEditView)?.apply {
                            onEditSuccess()
                        }
                    }
                })
    }

    /**
     * 参会申请
     * */
    fun submitAttendees(params: MeetingPersonParams){
        service.submitAttendees(params)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object: WGAObserver<Any>(){
                    // As with the other write operations, the response body is ignored and only
                    // success triggers the callback.
                    override fun onSuccess(t: Any?) {
                        (mBaseView as? IApplyView)?.apply {
                            onApplySuccess()
                        }
                    }

                })
    }

    /**
     *多附件上传
     * */
    fun multipleFilesUpload(body: MultipartBody?, filePaths: MutableList<String>,isPhoto:Boolean){
        // The filePaths and isPhoto arguments are not sent with the request; the observer captures
        // them and passes them back with the returned beans so the view can match upload results
        // to its local files. subscribeOn(Schedulers.io()) is applied here explicitly before the
        // shared compose step.
        service.multiUpload(body).subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object :WGAObserver<List<AttachBean>>(){
                    override fun onSuccess(beans: List<AttachBean>) {
                        // The upload callback receives the original paths, the server's attachment
                        // list and the photo flag together in a single call.
                        if(mBaseView is IUploadView){
                            (mBaseView as IUploadView).onMultipleFilesUploadSuccess(filePaths, beans,isPhoto)
                        }
                    }
                })
    }

    /**
     * 获取领导列表
     * */
    fun getDeptLeaders(){
        // Leaders are requested for the current user's department, and this chain also sets the io
        // scheduler explicitly before compose.
        service.getDeptLeaders(ConfigUtils.getUser().deptId)
                .subscribeOn(Schedulers.io())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object :WGAObserver<List<LeaderModel>>(){
                    override fun onSuccess(list: List<LeaderModel>) {
                        if(mBaseView is IGetLeaderView){
                           (mBaseView as IGetLeaderView).onGetLeader(list)
                        }
                    }
                })
    }

    /**
     * 获取常用联系人
     * */
    fun getCommonPersons(){
        // This request goes through MeetingApiService rather than the lazy service, and builds a
        // fresh client on each call. It is keyed by user id rather than deptId.
        HttpClient.builder().build()
                .retrofit
                .create(MeetingApiService::class.java)
                .getCommonPersons(ConfigUtils.getUserId())
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<PersonModel>>(){
                    // There is no null check here, so the list is passed on even when null, and
                    // onGetPersonList has to accept a null argument.
                    override fun onSuccess(t: List<PersonModel>?) {
                        (mBaseView as? IFrequentContactView)?.apply {
                            onGetPersonList(t)
                        }
                    }
                })
    }
}
