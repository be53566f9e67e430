/*
 * Loads and submits rota data for the signed-in user's department: schedules, shift exchanges,
 * orders, duty records, holidays, inspections and reports. Most public methods build a request
 * from their arguments plus the department or user id read from ConfigUtils, run it through
 * NetworkScheduler.compose(mBaseView) and bindToLifecycle, and subscribe with a WGAObserver whose
 * onSuccess hands the result to the view. The view is reached through a safe cast to a specific
 * interface, so a screen that lacks that interface silently gets no callback. The only state is
 * the lazily built service and the constructor's view. Calls share nothing and need no order, and
 * each callback fires only when its own request completes.
 */
package com.normelia.module_rota.presenter

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.model.ConfigModel
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.view.IConfigView
import com.normelia.module_rota.api.RotaApiService
import com.normelia.module_rota.model.AdjustmentModel
import com.normelia.module_rota.model.ChangeShiftsModel
import com.normelia.module_rota.model.DayModel
import com.normelia.module_rota.model.DeptReportModel
import com.normelia.module_rota.model.DeptTypeModel
import com.normelia.module_rota.model.DutyModel
import com.normelia.module_rota.model.HolidayModel
import com.normelia.module_rota.model.InfoModel
import com.normelia.module_rota.model.InspectionModel
import com.normelia.module_rota.model.MotorScheduleModel
import com.normelia.module_rota.model.RecordModel
import com.normelia.module_rota.model.ScheduleModel
import com.normelia.module_rota.model.ScheduleUserInfo
import com.normelia.module_rota.model.StatisticsModel
import com.normelia.module_rota.model.TodayOrderModel
import com.normelia.module_rota.model.UserPermissionInfo
import com.normelia.module_rota.model.UserScheduleModel
import com.normelia.module_rota.model.WeatherModel
import com.normelia.module_rota.params.AddExchangeParams
import com.normelia.module_rota.params.AddInspectionParams
import com.normelia.module_rota.params.AddOrderParams
import com.normelia.module_rota.params.AddRecordParams
import com.normelia.module_rota.params.ExchangeStateParams
import com.normelia.module_rota.params.NewLongVacationParams
import com.normelia.module_rota.params.ReportParams
import com.normelia.module_rota.params.TempApprovalParams
import com.normelia.module_rota.params.UndoOrderModel
import com.normelia.module_rota.view.IAddView
import com.normelia.module_rota.view.IAdjustmentView
import com.normelia.module_rota.view.IChangeView
import com.normelia.module_rota.view.ICheckHasToExchangeView
import com.normelia.module_rota.view.ICheckView
import com.normelia.module_rota.view.IDeptReportDetail
import com.normelia.module_rota.view.IExchangeView
import com.normelia.module_rota.view.IGetMotorSchedule
import com.normelia.module_rota.view.IGetUserInfoView
import com.normelia.module_rota.view.IHolidayDetailView
import com.normelia.module_rota.view.IHolidayView
import com.normelia.module_rota.view.IInfoView
import com.normelia.module_rota.view.IInspectionView
import com.normelia.module_rota.view.IMonthView
import com.normelia.module_rota.view.INewRecordView
import com.normelia.module_rota.view.IOldPersonView
import com.normelia.module_rota.view.IOperationView
import com.normelia.module_rota.view.IOrderFoodView
import com.normelia.module_rota.view.IPermissionInfoView
import com.normelia.module_rota.view.IRecordListView
import com.normelia.module_rota.view.IStatisticsView
import com.normelia.module_rota.view.IWeatherView
import com.normelia.module_rota.view.IWeekView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import io.reactivex.schedulers.Schedulers

/**
 * Receives the screen only as an IBaseView and narrows it inside each callback, so any screen
 * implementing one or more of the rota view interfaces can share this presenter.
 */
class RotaPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

    /**
     * Built on first use rather than at construction, from a fresh HttpClient builder, so each
     * presenter instance gets its own Retrofit proxy for RotaApiService; Kotlin's default lazy is
     * synchronized, so concurrent first calls still create it once.
     */
    private val service by lazy {
        HttpClient.builder().build()
            .retrofit.create(RotaApiService::class.java)
    }

    /**
     * Requests the regular seven-day schedule for the current user's department, and uses the
     * response's powerUsers list to tell the week view whether this user may act on it.
     */
    fun getSevenDaysSchedule() {
        service.getSevenDaysSchedule(ConfigUtils.getUser().deptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ScheduleModel>() {

                override fun onSuccess(t: ScheduleModel?) {

                    // A null body skips the callback entirely, so the view gets nothing rather
                    // than an empty list.
                    t?.let {
                        (mBaseView as? IWeekView)?.onGetSevenDaysSchedule(it.dataList, canClick(it.powerUsers))
                    }
                }
            })
    }

    /**
     * Same flow as getSevenDaysSchedule against the scene endpoint and the same view callback, so
     * the view cannot tell which variant answered; the caller has to remember which one it asked
     * for.
     */
    fun getSceneSevenDaysSchedule() {
        service.getSceneSevenDaysSchedule(ConfigUtils.getUser().deptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ScheduleModel>() {

                override fun onSuccess(t: ScheduleModel?) {

                    t?.let {
                        (mBaseView as? IWeekView)?.onGetSevenDaysSchedule(it.dataList, canClick(it.powerUsers))
                    }
                }
            })

    }

    /**
     * The date string is forwarded unchanged with the user's department; the response goes to the
     * month view together with the same permission check as the weekly calls.
     */
    fun getScheduleByMonth(date: String) {
        service.getScheduleByMonth(ConfigUtils.getUser().deptId, date)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ScheduleModel>() {

                override fun onSuccess(t: ScheduleModel?) {

                    t?.let {

                        (mBaseView as? IMonthView)?.onGetScheduleByMonth(it.dataList, canClick(it.powerUsers))
                    }
                }
            })

    }

    /**
     * Scene counterpart of getScheduleByMonth, ending in the same onGetScheduleByMonth callback.
     */
    fun getSceneScheduleByMonth(date: String) {
        service.getSceneScheduleByMonth(ConfigUtils.getUser().deptId, date)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ScheduleModel>() {

                override fun onSuccess(t: ScheduleModel?) {

                    t?.let {
                        (mBaseView as? IMonthView)?.onGetScheduleByMonth(it.dataList, canClick(it.powerUsers))
                    }
                }
            })
    }

    /**
     * Decides permission by finding the current user id in a comma-separated id list. For example,
     * "3,15,42" with user 15 gives true, and with user 7 gives false. A null list gives false.
     */
    private fun canClick(ids: String?): Boolean {
        if (ids == null) {
            return false
        }
        // Any piece that is not a plain integer makes the whole check fail and return false. For
        // example, "3, 15" fails on the leading space, and an empty string fails because split
        // yields one empty piece.
        return try {
            val intList = ids.split(",").map { it.toInt() }
            intList.contains(ConfigUtils.getUserId())
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Page size is fixed at 20; pageIndex comes from the caller, and both the user's department
     * and user id scope the list.
     */
    fun getExchangeList(pageIndex: Int) {
        service.getExchangeList(ConfigUtils.getUser().deptId, ConfigUtils.getUserId(), pageIndex, 20)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ListModel<ChangeShiftsModel>>() {
                override fun onSuccess(t: ListModel<ChangeShiftsModel>?) {

                    t?.let { (mBaseView as? IChangeView)?.onGetExchangeList(it) }
                }

                // This is the only callback here that overrides onError. It keeps the base
                // handling via super, then tells the change view, so that screen learns of
                // failures as well as successes.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    (mBaseView as? IChangeView)?.onError()
                }
            })

    }

    /**
     * Loads one user's shifts for an exchange and flattens them into a single list of selectable
     * entries. isInitiator is passed back untouched, so the view can tell whether the list is for
     * the initiating side or the other party.
     */
    fun getUserSchedules(userId: Int, isInitiator: Boolean = false, changeModel: Int?) {
        service.getUserSchedules(userId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<DayModel>() {
                override fun onSuccess(t: DayModel?) {
                    t?.let {


                        // Day entries are added first and night entries after them, so the view
                        // receives all days followed by all nights, each group in server order.
                        var totalList = mutableListOf<UserScheduleModel>()


                        // Only changeModel 0 uses the regular shifts; anything else (including null) uses scene shifts
                        val list = if (changeModel == 0) {
                            t.days
                        } else {
                            t.daysScene
                        }

                        // apply changes each model in place and returns it, so map yields the same
                        // objects now marked as day shifts. Each label is the formatted
                        // scheduleDate plus a day-shift suffix, for example the 2nd of a month
                        // formatted by TimeUtil followed by 白班.
                        totalList.addAll(list!!.map {
                            it.apply {
                                isDay = true
                                scheduleName = "${TimeUtil.getYMDForString(it.scheduleDate)} 白班"
                            }
                        })

                        // Night shifts follow the same changeModel rule as the day list: 0 selects
                        // nights, and any other value, including null, selects nightsScene.
                        val nightTotalList = if (changeModel == 0) {
                            t.nights
                        } else {
                            t.nightsScene
                        }

                        // Night entries get isDay false and the night-shift suffix 夜班, so the flag
                        // and the label stay consistent for the view.
                        totalList.addAll(nightTotalList!!.map {
                            it.apply {
                                isDay = false
                                scheduleName = "${TimeUtil.getYMDForString(it.scheduleDate)} 夜班"
                            }
                        })
                        (mBaseView as? IExchangeView)?.onGetUserSchedules(isInitiator, totalList)
                    }

                }
            })

    }

    /**
     * Submits an exchange request and only signals success; the response body is ignored.
     */
    fun addExchange(params: AddExchangeParams) {
        service.addExchange(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IExchangeView)?.onAddExchangeSuccess()
                }
            })
    }

    /**
     * Sends a state change for an exchange; the exchange view only learns that the call succeeded.
     */
    fun setExchangeState(params: ExchangeStateParams) {
        service.setExchangeState(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IExchangeView)?.onSetExchangeStateSuccess()
                }
            })
    }

    /**
     * The config is passed on even when null, unlike the schedule calls, so IConfigView must
     * handle a null model.
     */
    fun getConfig() {
        service.getConfig(ConfigUtils.getUser().deptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ConfigModel>() {
                override fun onSuccess(t: ConfigModel?) {
                    (mBaseView as? IConfigView)?.onGetConfig(t)
                }

            })
    }

    /**
     * Confirms an order from the given params and reports success to the order view without
     * reading the body.
     */
    fun confirmOrder(params: AddOrderParams) {
        service.confirmOrder(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IOrderFoodView)?.onConfirmSuccess()
                }
            })
    }

    /**
     * Today's order is looked up by user id and then department id; a null result still reaches
     * the view.
     */
    fun getTodayOrder() {
        service.getTodayOrder(ConfigUtils.getUserId(), ConfigUtils.getUser().deptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<TodayOrderModel>() {
                override fun onSuccess(t: TodayOrderModel?) {
                    (mBaseView as? IOrderFoodView)?.onGetTodayOrder(t)
                }
            })
    }

    /**
     * cancelOrder, cancelBook and cancelSelf all end in the same onCancelSuccess, so the view
     * cannot tell which one finished unless it tracks what it asked for.
     */
    fun cancelOrder(params: UndoOrderModel) {
        service.cancelOrder(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IOrderFoodView)?.onCancelSuccess()
                }
            })
    }

    /**
     * Same success callback as cancelOrder, sent to a different endpoint.
     */
    fun cancelBook(params: UndoOrderModel) {
        service.cancelBook(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IOrderFoodView)?.onCancelSuccess()
                }
            })
    }

    /**
     * Same success callback as cancelOrder and cancelBook.
     */
    fun cancelSelf(params: UndoOrderModel) {
        service.cancelSelf(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IOrderFoodView)?.onCancelSuccess()
                }
            })
    }

    /**
     * One endpoint serves both create and update; which happens is decided by the params, and the
     * view only hears success.
     */
    fun addOrUpdateRecord(params: AddRecordParams) {
        service.addOrUpdateRecord(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? INewRecordView)?.onAddRecordSuccess()
                }
            })
    }

    /**
     * Fetches the current user's duty for today within their department; the model may be null
     * when it reaches the view.
     */
    fun getTodayDuty() {
        service.getTodayDuty(ConfigUtils.getUserId(), ConfigUtils.getUser().deptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<DutyModel>() {
                override fun onSuccess(t: DutyModel?) {
                    (mBaseView as? IRecordListView)?.onGetTodayDuty(t)
                }
            })
    }

    /**
     * The user's isAdmin flag goes to the server with the paging values, so the same call can
     * return a different record list depending on that flag.
     */
    fun getDutyList(pageIndex: Int, pageSize: Int = 20) {
        service.getDutyList(ConfigUtils.getUserId(), ConfigUtils.getUser().isAdmin, pageIndex, pageSize)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ListModel<RecordModel>>() {
                override fun onSuccess(t: ListModel<RecordModel>?) {
                    (mBaseView as? IRecordListView)?.onGetRecordList(t)
                }
            })
    }

    /**
     * Loads one duty record by id for the record editor view.
     */
    fun getDutyDetail(id: Int) {
        service.getDutyDetail(id)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<RecordModel>() {
                override fun onSuccess(t: RecordModel?) {
                    (mBaseView as? INewRecordView)?.onGetRecordDetail(t)
                }
            })
    }

    /**
     * The ids string is forwarded as given, so its format is whatever the caller and the endpoint
     * agree on.
     */
    fun deleteRecords(ids: String) {
        service.deleteRecords(ids)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? INewRecordView)?.onDeleteSuccess()
                }
            })
    }

    /**
     * Unlike most calls, the department comes from the caller rather than from the signed-in user,
     * so another department's member can be looked up.
     */
    fun getUserInfo(id: Int, deptId: Int) {
        service.getUserInfo(id, deptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ScheduleUserInfo>() {
                override fun onSuccess(t: ScheduleUserInfo?) {
                    (mBaseView as? IGetUserInfoView)?.onGetUserInfo(t)
                }
            })
    }

    /**
     * Only the nested weather field is handed on; a null response becomes a null argument.
     */
    fun getWeather() {

        service.getWeather()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<WeatherModel>() {
                override fun onSuccess(t: WeatherModel?) {
                    (mBaseView as? IWeatherView)?.onGetWeather(t?.weather)
                }
            })
    }

    /**
     * The Boolean answer is passed through as received and may be null.
     */
    fun checkIsDGW(deptId: Int) {
        service.checkIsDGW(deptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Boolean>() {
                override fun onSuccess(t: Boolean?) {
                    (mBaseView as? ICheckView)?.onCheckSuccess(t)
                }
            })
    }

    /**
     * Department type for an explicit department id, delivered to the same ICheckView as
     * checkIsDGW.
     */
    fun checkDeptType(deptId: Int) {
        service.checkDeptType(deptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<DeptTypeModel>() {
                override fun onSuccess(t: DeptTypeModel?) {
                    (mBaseView as? ICheckView)?.onCheckDeptTypeSuccess(t)
                }
            })
    }

    /**
     * Pages through holidays for the user's department, with a default page size of 20.
     */
    fun getHolidayList(pageIndex: Int, pageSize: Int = 20) {
        service.getHolidaysList(ConfigUtils.getUser().deptId, pageIndex, pageSize)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ListModel<HolidayModel>>() {
                override fun onSuccess(t: ListModel<HolidayModel>?) {
                    (mBaseView as? IHolidayView)?.onGetHolidayList(t)
                }
            })
    }

    /**
     * Statistics scoped by id, the user's department and a name. The result goes to
     * onGetStatistics, which getLongHolidayStatistics also uses.
     */
    fun getReportStatistics(id: Int, name: String) {
        service.getReportStatistics(id, ConfigUtils.getUser().deptId, name)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<StatisticsModel>() {
                override fun onSuccess(t: StatisticsModel?) {
                    (mBaseView as? IStatisticsView)?.onGetStatistics(t)
                }
            })
    }

    /**
     * addHoliday, addInspections, addReport, modifyReporters and addTempReport all report through
     * IAddView.onAddSuccess.
     */
    fun addHoliday(params: NewLongVacationParams) {
        service.addHoliday(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IAddView)?.onAddSuccess()

                }
            })
    }

    /**
     * Submits an inspection and signals the same generic add success.
     */
    fun addInspections(params: AddInspectionParams) {
        service.addInspections(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IAddView)?.onAddSuccess()

                }
            })
    }

    /**
     * Pages temporary adjustments for the user's department; a null page reaches the view as null.
     */
    fun getTempList(pageIndex: Int, pageSize: Int = 20) {
        service.getTempList(ConfigUtils.getUser().deptId, pageIndex, pageSize)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ListModel<AdjustmentModel>>() {
                override fun onSuccess(t: ListModel<AdjustmentModel>?) {
                    (mBaseView as? IAdjustmentView)?.onGetList(t)
                }
            })
    }

    /**
     * Pages inspections for the user's department, following the same pattern as getTempList.
     */
    fun getInspections(pageIndex: Int, pageSize: Int = 20) {
        service.getInspections(ConfigUtils.getUser().deptId, pageIndex, pageSize)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<ListModel<InspectionModel>>() {
                override fun onSuccess(t: ListModel<InspectionModel>?) {
                    (mBaseView as? IInspectionView)?.onGetList(t)
                }
            })
    }

    /**
     * Only the keywords go to the server here; no department or user id is added.
     */
    fun getLongHolidayStatistics(keywords: String) {
        service.getLongHolidayStatistics(keywords)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<StatisticsModel>() {
                override fun onSuccess(t: StatisticsModel?) {
                    (mBaseView as? IStatisticsView)?.onGetStatistics(t)

                }
            })
    }

    /**
     * The current user's name and department name are sent with the report id. Missing values
     * become empty strings, so the request is always built.
     */
    fun getDeptReportDetail(id: Int, deptId: Int) {
        service.getDeptReportDetail(id, deptId, ConfigUtils.getUser().userName ?: "", ConfigUtils.getUser().deptName ?: "")
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<DeptReportModel>() {
                override fun onSuccess(t: DeptReportModel?) {
                    (mBaseView as? IDeptReportDetail)?.onGetDeptReportDetail(t)
                }
            })
    }

    /**
     * Same as getDeptReportDetail without a report id, ending in the same detail callback.
     */
    fun getCurrentDeptReportDetail(deptId: Int) {
        service.getCurrentDeptReportDetail(deptId, ConfigUtils.getUser().userName ?: "", ConfigUtils.getUser().deptName ?: "")
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<DeptReportModel>() {
                override fun onSuccess(t: DeptReportModel?) {
                    (mBaseView as? IDeptReportDetail)?.onGetDeptReportDetail(t)
                }
            })
    }

    /**
     * Temporary report detail by id, delivered through the department report callback because both
     * share DeptReportModel.
     */
    fun getTempDetail(temptId: Int) {
        service.getTempDetail(temptId)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<DeptReportModel>() {
                override fun onSuccess(t: DeptReportModel?) {
                    (mBaseView as? IDeptReportDetail)?.onGetDeptReportDetail(t)
                }
            })
    }

    /**
     * Holiday detail is requested with the same empty-string fallback for user and department
     * names as the report detail calls.
     */
    fun getHolidayDetail(id: Int, deptId: Int) {
        service.getHolidayDetail(id, deptId, ConfigUtils.getUser().userName ?: "", ConfigUtils.getUser().deptName ?: "")
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<HolidayModel>() {
                override fun onSuccess(t: HolidayModel?) {
                    (mBaseView as? IHolidayDetailView)?.onGetHolidayDetail(t)
                }
            })
    }

    /**
     * Creates a report and signals the generic add success.
     */
    fun addReport(params: ReportParams) {
        service.addReport(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IAddView)?.onAddSuccess()
                }
            })
    }

    /**
     * Changes reporters and reuses onAddSuccess, so the view treats an edit like an add.
     */
    fun modifyReporters(params: ReportParams) {
        service.modifyReporters(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IAddView)?.onAddSuccess()
                }
            })
    }

    /**
     * Temporary report submission, with the same generic success signal.
     */
    fun addTempReport(params: ReportParams) {
        service.addTempReport(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IAddView)?.onAddSuccess()
                }
            })
    }

    /**
     * A missing oldReportDetailId is sent as 0. The original row is handed back with the fetched
     * one, so the view can pair the old person with the row that asked.
     */
    fun getOldPerson(model: DeptReportModel.ReportDetail.ReportDetailsDTO) {
        service.getOldPerson(model.oldReportDetailId ?: 0)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<DeptReportModel.ReportDetail.ReportDetailsDTO>() {
                override fun onSuccess(t: DeptReportModel.ReportDetail.ReportDetailsDTO?) {
                    (mBaseView as? IOldPersonView)?.onGetOldPerson(t, model)
                }
            })
    }

    /**
     * Sends an approval decision for a temporary adjustment; the view only hears that it
     * succeeded.
     */
    fun setTempState(params: TempApprovalParams) {
        service.setTempState(params)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object : WGAObserver<Any>() {
                override fun onSuccess(t: Any?) {
                    (mBaseView as? IOperationView)?.onOperationSuccess()
                }
            })
    }


    /**
     * This method and the three after it add subscribeOn(Schedulers.io()) before the shared
     * transformer. In RxJava the subscribeOn nearest the source decides where subscription runs,
     * so any subscribeOn inside the transformer would not change it.
     */
    fun getUserPermissionInfo(){

        service.getUserDutyPermissionInfo(ConfigUtils.getUserId())
            .subscribeOn(Schedulers.io())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object :WGAObserver<UserPermissionInfo>(){
                override fun onSuccess(t: UserPermissionInfo?) {

                    (mBaseView as? IPermissionInfoView)?.onGetPermissionInfo(t)
                }
            })
    }

    /**
     * Fetches general info with no user or department argument and passes the model, possibly
     * null, to IInfoView.
     */
    fun  getInfo(){
        service.getInfo()
            .subscribeOn(Schedulers.io())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object :WGAObserver<InfoModel>(){
                override fun onSuccess(t: InfoModel?) {
                    (mBaseView as? IInfoView)?.onGetInfo(t)
                }
            })
    }

    /**
     * Date comes first and the department second in this request, the reverse of the month
     * schedule calls.
     */
    fun getScheduleDetailByDept(date:String){
        val deptId=ConfigUtils.getUser().deptId

        service.getScheduleDetailByDept(date,deptId)
            .subscribeOn(Schedulers.io())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object :WGAObserver<MotorScheduleModel>(){
                override fun onSuccess(t: MotorScheduleModel?) {
                    (mBaseView as? IGetMotorSchedule)?.onGetSchedule(t)
                }
            })
    }

    /**
     * Asks whether the current user has an exchange to handle; the possibly null Boolean is passed
     * straight to the view.
     */
    fun checkHasToExchange(){
        service.checkHasToExchange(ConfigUtils.getUserId())
            .subscribeOn(Schedulers.io())
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(getLifecycleProvider())
            .subscribe(object :WGAObserver<Boolean>(){
                override fun onSuccess(t: Boolean?) {

                    (mBaseView as? ICheckHasToExchangeView)?.onCheck(t)
                }
            })
    }

}
