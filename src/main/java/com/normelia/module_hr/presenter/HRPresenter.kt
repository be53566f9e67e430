/*
 * Turns screen requests for HR records into calls on an HR web service and hands each decoded
 * result back to the screen that asked. Every public method follows one path: call the matching
 * HRApiService endpoint, apply NetworkScheduler.compose with the current view, bind the stream to
 * the inherited lifecycleProvider, then subscribe with a WGAObserver whose onSuccess passes the
 * result on. The methods share only the service field and the view and lifecycle provider
 * inherited from CommPresenter. A result reaches the view only when the view implements the
 * callback interface that the method checks for; otherwise it is dropped without notice. No method
 * needs another to have run first.
 */
package com.normelia.module_hr.presenter

import android.widget.TextView
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.presenter.CommPresenter
import com.normelia.module_hr.api.HRApiService
import com.normelia.module_hr.api.NetworkScheduler
import com.normelia.module_hr.model.ApprovalDetailModel
import com.normelia.module_hr.model.ApprovalModel
import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.NewRecruitingPlanModel
import com.normelia.module_hr.model.PersonTransferModel
import com.normelia.module_hr.model.PersonalInfoDetailModel
import com.normelia.module_hr.model.PersonalInfoModel
import com.normelia.module_hr.model.PersonalScaleApprovalModel
import com.normelia.module_hr.model.RecruitingPlanModel
import com.normelia.module_hr.model.SystemDataModel
import com.normelia.module_hr.model.UserInfoModel
import com.normelia.module_hr.param.AuditParams
import com.normelia.module_hr.param.ModifyProgressStatusParams
import com.normelia.module_hr.view.IActionRolesView
import com.normelia.module_hr.view.IApprovalDetail
import com.normelia.module_hr.view.IApprovalList
import com.normelia.module_hr.view.IFilterView
import com.normelia.module_hr.view.IPersonalInfoDetail
import com.normelia.module_hr.view.IPersonalInfoList
import com.normelia.module_hr.view.IPersonalScaleApprovalDetail
import com.normelia.module_hr.view.IPersonalScaleApprovalList
import com.normelia.module_hr.view.IPersonalTransferList
import com.normelia.module_hr.view.IPlanDetail
import com.normelia.module_hr.view.IPlanList
import com.normelia.module_hr.view.IProgressStatusView
import com.normelia.module_hr.view.IStatisticsView
import com.normelia.module_hr.view.ITransferView
import com.normelia.module_hr.view.IUserInfoView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

/**
 * The presenter keeps one view for its whole life, and each method tests that same object against
 * a different callback interface, so one presenter can serve a list, detail, filter or statistics
 * screen depending on which interfaces the screen implements.
 */
class HRPresenter(view: IBaseView) : CommPresenter(view) {
    /**
     * Built once per presenter at construction, from a fresh HttpClient builder; it is a var, so
     * it can be replaced later and every request made after that goes through the replacement.
     */
    var service: HRApiService =
        HttpClient.builder().build().retrofit.create(HRApiService::class.java)

    /**
     * PAGE_SIZE is sent as the page size of all five paged list calls here, so callers choose only
     * the page index; changing it changes the page length of every list at once.
     */
    companion object {
        //一页多少条
        const val PAGE_SIZE = 20
    }

    /**
     * 获取招聘计划列表
     * pageIndex页码
     * map筛选条件非必传
     */
    fun getRecruitingPlanList(pageIndex: Int, map: Map<String, Any?>? = null) {

        // The page index, a page size of 20 and the filter map are passed through unchanged, and
        // the map is null when the caller gives no filters. bindToLifecycle ties the subscription
        // to lifecycleProvider, so once that lifecycle ends the stream is disposed and a late
        // response never reaches onSuccess.
        service.recruitingPlanList(pageIndex, PAGE_SIZE, map)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<RecruitingPlanModel>>() {
                // Only onSuccess is overridden, so any failure is handled by WGAObserver's own
                // behaviour and the view gets no call from this presenter.
                override fun onSuccess(t: ListModel<RecruitingPlanModel>) {
                    // The type check lets a screen that is not a plan list use this presenter
                    // without failing here; such a screen simply receives nothing.
                    if (mBaseView is IPlanList) {
                        (mBaseView as? IPlanList)?.onGetList(t)
                    }
                }

            })
    }

    /**
     * 招聘计划审批列表
     * pageIndex页码
     * map筛选条件非必传
     */
    fun getRecruitmentApprovalList(pageIndex: Int, map: Map<String, Any?>? = null) {

        // Same request shape as the plan list: page index, a fixed page size of 20 and the
        // optional filter map passed through unchanged.
        service.recruitmentApprovalList(pageIndex, PAGE_SIZE, map)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<ApprovalModel>>() {
                override fun onSuccess(t: ListModel<ApprovalModel>) {
                    // Plan lists and approval lists use separate interfaces, so one screen can
                    // implement both and receive each list through its own callback.
                    if (mBaseView is IApprovalList) {
                        (mBaseView as? IApprovalList)?.onGetList(t)
                    }
                }

            })
    }

    /**
     * 个人定编审批列表
     * pageIndex页码
     * map筛选条件非必传
     */
    fun personalScaleApprovalList(pageIndex: Int, map: Map<String, Any?>? = null) {

        // Paged with the same fixed size of 20 as the other list loaders; the filter map may be
        // null.
        service.personalScaleApprovalList(pageIndex, PAGE_SIZE, map)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<PersonalScaleApprovalModel>>() {
                override fun onSuccess(t: ListModel<PersonalScaleApprovalModel>) {
                    // Delivered only to an IPersonalScaleApprovalList view; the whole ListModel is
                    // passed on, not just its items.
                    if (mBaseView is IPersonalScaleApprovalList) {
                        (mBaseView as? IPersonalScaleApprovalList)?.onGetList(t)
                    }
                }

            })
    }

    /**
     * 招聘计划详情
     * id招聘计划id
     *
     */
    fun getRecruitmentPlanById(id: Int) {

        // The id is sent as given; this method does no range check, so zero or negative ids go to
        // the server unchanged.
        service.getRecruitmentPlanById(id)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<NewRecruitingPlanModel>() {
                override fun onSuccess(t: NewRecruitingPlanModel) {
                    // IPlanDetail also receives onAuditSuccess from auditPass, auditBack,
                    // modifyIsCancel and modifyProgressStatus, so a plan detail screen handles
                    // both its data and the results of its actions.
                    if (mBaseView is IPlanDetail) {
                        (mBaseView as? IPlanDetail)?.onGetDetail(t)
                    }
                }

            })
    }
    /**
     * 招聘计划审批详情
     * id招聘计划审批id
     *
     */
    fun getRecruitmentApprovalById(id: Int) {

        // Loads one approval record by id, sent without checks.
        service.getRecruitmentApprovalById(id)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ApprovalDetailModel>() {
                override fun onSuccess(t: ApprovalDetailModel) {
                    // IApprovalDetail also receives onAuditSuccess from auditPassApproval and
                    // auditBackApproval.
                    if (mBaseView is IApprovalDetail) {
                        (mBaseView as? IApprovalDetail)?.onGetDetail(t)
                    }
                }

            })
    }
    /**
     * 个人定编审批详情
     * id
     *
     */
    fun getPersonalScaleApprovalById(id: Int) {

        // Loads one personal scale approval record by id.
        service.getPersonalScaleApprovalById(id)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<PersonalScaleApprovalModel>() {
                override fun onSuccess(t: PersonalScaleApprovalModel) {
                    // The detail arrives as the same PersonalScaleApprovalModel type used for the
                    // rows of personalScaleApprovalList.
                    if (mBaseView is IPersonalScaleApprovalDetail) {
                        (mBaseView as? IPersonalScaleApprovalDetail)?.onGetDetail(t)
                    }
                }

            })
    }

    /**
     * 审核
     * AuditParams
     *
     */
    fun auditPass(params: AuditParams) {

        // Action endpoints return nothing this presenter uses: the observer is typed Any and only
        // the fact of success is passed on.
        service.auditPass(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    // Only IPlanDetail is notified; an approval or personal scale screen calling
                    // this gets no success callback and should use auditPassApproval or
                    // auditPassPersonalScaleApproval instead.
                    if (mBaseView is IPlanDetail) {
                        (mBaseView as? IPlanDetail)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * Approval-record counterpart of auditPass: the same AuditParams go to a different endpoint,
     * and success is reported to IApprovalDetail.
     */
    fun auditPassApproval(params: AuditParams) {

        service.auditPassApproval(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                // The response body is ignored; only successful completion matters.
                override fun onSuccess(t: Any) {
                    if (mBaseView is IApprovalDetail) {
                        (mBaseView as? IApprovalDetail)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * Personal scale counterpart of auditPass; success is reported to
     * IPersonalScaleApprovalDetail.
     */
    fun auditPassPersonalScaleApproval(params: AuditParams) {

        service.auditPassPersonalScaleApproval(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    if (mBaseView is IPersonalScaleApprovalDetail) {
                        (mBaseView as? IPersonalScaleApprovalDetail)?.onAuditSuccess()
                    }
                }

            })
    }

    /**
     * 备案通过
     * AuditParams
     *
     */
    fun recordFiling(params: AuditParams) {

        // Sends the same AuditParams type as the audit actions, to a separate endpoint.
        service.recordFiling(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    // recordFiling, auditPassPersonalScaleApproval and
                    // auditBackPersonalScaleApproval all end in the same onAuditSuccess call, so
                    // the view cannot tell from the callback which one finished and must track
                    // what it asked for.
                    if (mBaseView is IPersonalScaleApprovalDetail) {
                        (mBaseView as? IPersonalScaleApprovalDetail)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * 确定交接
     * AuditParams
     *
     */
    fun confirm(params: AuditParams) {

        // confirm, audit and delete all report through ITransferView.onAuditSuccess with no
        // payload, so the screen has to remember which of the three it started.
        service.confirm(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    if (mBaseView is ITransferView) {
                        (mBaseView as? ITransferView)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * 交接
     * AuditParams
     *
     */
    fun audit(params: AuditParams) {

        // Same AuditParams and the same ITransferView callback as confirm; only the endpoint
        // differs.
        service.audit(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    if (mBaseView is ITransferView) {
                        (mBaseView as? ITransferView)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * 删除
     * AuditParams
     *
     */
    fun delete(params: AuditParams) {

        // Deletion takes a full AuditParams object rather than a bare id.
        service.delete(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    // A successful delete is reported with the same callback as a confirm or an
                    // audit.
                    if (mBaseView is ITransferView) {
                        (mBaseView as? ITransferView)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * 退回
     * AuditParams
     *
     */
    fun auditBack(params: AuditParams) {

        // Return action for recruitment plans; the approval and personal scale returns have their
        // own methods below.
        service.auditBack(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    // Reported to IPlanDetail the same way as a pass, so the screen sees no
                    // difference between passing and returning.
                    if (mBaseView is IPlanDetail) {
                        (mBaseView as? IPlanDetail)?.onAuditSuccess()
                    }
                }

            })
    }

    /**
     * Return action for personal scale approvals, reported to IPersonalScaleApprovalDetail.
     */
    fun auditBackPersonalScaleApproval(params: AuditParams) {

        service.auditBackPersonalScaleApproval(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    if (mBaseView is IPersonalScaleApprovalDetail) {
                        (mBaseView as? IPersonalScaleApprovalDetail)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * Return action for approval records, reported to IApprovalDetail.
     */
    fun auditBackApproval(params: AuditParams) {

        service.auditBackApproval(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    if (mBaseView is IApprovalDetail) {
                        (mBaseView as? IApprovalDetail)?.onAuditSuccess()
                    }
                }

            })
    }

    /**
     * 标记为待发布
     * AuditParams
     *
     */
    fun modifyIsCancel(params: AuditParams) {

        // Another plan action that sends AuditParams and reports through
        // IPlanDetail.onAuditSuccess.
        service.modifyIsCancel(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    if (mBaseView is IPlanDetail) {
                        (mBaseView as? IPlanDetail)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * 招聘流程状态标记
     * ModifyProgressStatusParams
     *
     */
    fun modifyProgressStatus(params: ModifyProgressStatusParams) {

        // The only action here that takes ModifyProgressStatusParams instead of AuditParams; its
        // success is still reported through the same IPlanDetail.onAuditSuccess.
        service.modifyProgressStatus(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any) {
                    if (mBaseView is IPlanDetail) {
                        (mBaseView as? IPlanDetail)?.onAuditSuccess()
                    }
                }

            })
    }
    /**
     * 获取人员调入调出列表
     * pageIndex页码
     * map筛选条件非必传
     */
    fun getPersonalInfoList(pageIndex: Int, map: Map<String, Any?>? = null) {

        // Paged with the fixed size of 20; the filter map may be null.
        service.getPersonalInfoList(pageIndex, PAGE_SIZE, map)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<PersonalInfoModel>>() {
                override fun onSuccess(t: ListModel<PersonalInfoModel>) {
                    // Delivered only to an IPersonalInfoList view.
                    if (mBaseView is IPersonalInfoList) {
                        (mBaseView as? IPersonalInfoList)?.onGetList(t)
                    }
                }

            })
    }

    /**
     * 获取人员调动列表
     * pageIndex页码
     * map筛选条件非必传
     */
    fun getPersonnelTransfersList(pageIndex: Int, map: Map<String, Any?>? = null) {

        // Transfer rows are typed PersonTransferModel, separate from the personal info rows above,
        // although both use the same paging.
        service.getPersonnelTransfersList(pageIndex, PAGE_SIZE, map)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<ListModel<PersonTransferModel>>() {
                override fun onSuccess(t: ListModel<PersonTransferModel>) {
                    // Delivered only to an IPersonalTransferList view, so the two lists need
                    // different screens or one screen implementing both interfaces.
                    if (mBaseView is IPersonalTransferList) {
                        (mBaseView as? IPersonalTransferList)?.onGetList(t)
                    }
                }

            })
    }

    /**
     * 获取人员调入调出详情
     * id
     */
    fun getPersonalInfo(id: Int) {

        // Loads one personal info record by id.
        service.getPersonalInfo(id)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<PersonalInfoDetailModel>() {
                override fun onSuccess(t: PersonalInfoDetailModel) {
                    // getPersonalInfo and getTransferDetail both deliver a PersonalInfoDetailModel
                    // to IPersonalInfoDetail.onGetDetail, so one detail screen can show either
                    // kind.
                    if (mBaseView is IPersonalInfoDetail) {
                        (mBaseView as? IPersonalInfoDetail)?.onGetDetail(t)
                    }
                }

            })
    }

    /**
     * 获取人员调动详情
     * id
     */
    fun getTransferDetail(id: Int) {

        // Transfer details use a different endpoint but the same model type as personal info
        // details.
        service.getTransferDetail(id)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<PersonalInfoDetailModel>() {
                override fun onSuccess(t: PersonalInfoDetailModel) {
                    // Nothing in the callback says which of the two endpoints produced the detail.
                    if (mBaseView is IPersonalInfoDetail) {
                        (mBaseView as? IPersonalInfoDetail)?.onGetDetail(t)
                    }
                }

            })
    }
    /**
     * 获取进展状态列表
     * tvValue需要初始化值的tv
     */
    fun getProgressStatusList(tvValue: TextView) {

        // The TextView is never sent to the server; the observer captures it and hands it back
        // with the list, so the view knows which field to fill. The captured TextView stays
        // referenced until the stream ends or is disposed.
        service.getProgressStatusList()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<SystemDataModel>>() {
                override fun onSuccess(t: List<SystemDataModel>) {
                    // The list goes to IProgressStatusView together with the original TextView.
                    if (mBaseView is IProgressStatusView) {
                        (mBaseView as? IProgressStatusView)?.onGetList(t, tvValue)
                    }
                }

            })
    }

    /**
     * 根据GUID获取系统数据
     * guid字典的guid
     * WHICH 哪个tv  multi是否多选
     */
    fun getSystemDataByGuid(
        guid: String,
        position: Int,
        type: String? = null,
        multi: Boolean = false
    ) {

        // type defaults to null and is passed to the service unchanged; position and multi stay on
        // the device and are captured by the observer.
        service.getSystemDataByGuid(guid, type)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<SystemDataModel>>() {
                override fun onSuccess(t: List<SystemDataModel>) {
                    // position and multi come back unchanged, so a screen with several filter
                    // fields can match each response to the field that asked for it, even when
                    // requests overlap.
                    if (mBaseView is IFilterView) {
                        (mBaseView as? IFilterView)?.onGetList(t, position, multi)
                    }
                }

            })
    }

    /**
     * 拟派人员性质
     * guid字典的guid
     * WHICH 哪个tv
     */
    fun getSystemDataByGuid2(
        guid: String,
        position: Int
    ) {

        // Same shape as getSystemDataByGuid but with no type argument and no multi flag.
        service.getSystemDataByGuid2(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<SystemDataModel>>() {
                override fun onSuccess(t: List<SystemDataModel>) {
                    // Called with the list and position only; the multi argument is left out here.
                    if (mBaseView is IFilterView) {
                        (mBaseView as? IFilterView)?.onGetList(t, position)
                    }
                }

            })
    }

    /**
     * 获取招聘计划单位
     * guid字典的guid
     * WHICH 哪个tv
     */
    fun getRealUnitTreeByGuid(
        guid: String,
        position: Int
    ) {

        // A different endpoint from getSystemDataByGuid2, but it feeds the same IFilterView
        // callback.
        service.getRealUnitTreeByGuid(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<SystemDataModel>>() {
                override fun onSuccess(t: List<SystemDataModel>) {
                    // The view tells this result apart from other dictionary lists only by the
                    // position it passed in.
                    if (mBaseView is IFilterView) {
                        (mBaseView as? IFilterView)?.onGetList(t, position)
                    }
                }

            })
    }

    /**
     * 获取调动单位
     * guid字典的guid
     * WHICH 哪个tv
     */
    fun getRealUnitCascaderByGuid(
        guid: String,
        position: Int
    ) {

        // Another unit lookup routed to IFilterView with position only, like
        // getRealUnitTreeByGuid.
        service.getRealUnitCascaderByGuid(guid)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<SystemDataModel>>() {
                override fun onSuccess(t: List<SystemDataModel>) {
                    if (mBaseView is IFilterView) {
                        (mBaseView as? IFilterView)?.onGetList(t, position)
                    }
                }

            })
    }

    /**
     * 获取工作人员统计图
     * year
     * preparationUnits
     * tableType
     */
    fun getPersonnelStatisticsChart(
        year: String?,
        preparationUnits: String?,
        tableType: Int,
        jsCallback: String
    ) {

        // Only year, preparationUnits and tableType are sent; year and preparationUnits may be
        // null and pass through unchanged, and jsCallback is kept locally.
        service.getPersonnelStatisticsChart(year, preparationUnits, tableType)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<String>() {
                override fun onSuccess(t: String) {
                    // The chart data arrives as a raw String and goes to the view together with
                    // the unchanged jsCallback.
                    if (mBaseView is IStatisticsView) {
                        (mBaseView as? IStatisticsView)?.onGetPersonnelStatisticsChart(t, jsCallback)
                    }
                }

            })
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {

        // Takes no arguments; the response is typed as UserInfoModel.
        service.getUserInfo()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<UserInfoModel>() {
                override fun onSuccess(t: UserInfoModel) {
                    // Delivered only to an IUserInfoView.
                    if (mBaseView is IUserInfoView) {
                        (mBaseView as? IUserInfoView)?.onGetUserInfo(t)
                    }
                }

            })
    }

    /**
     * 获取用户角色
     */
    fun getActionsRoles() {

        // Takes no arguments; the response is typed as a list of strings.
        service.getActionsRoles()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object : WGAObserver<List<String>>() {
                override fun onSuccess(t: List<String>) {
                    // The callback takes an ArrayList, so the received list is cast to that type,
                    // not copied, before it is handed over.
                    if (mBaseView is IActionRolesView) {
                        (mBaseView as? IActionRolesView)?.onGetActionRoles(t as ArrayList<String>)
                    }
                }

            })
    }

}
