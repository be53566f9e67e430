/*
 * Declares the Retrofit endpoints of the rota module, covering schedules, duty and orders, shift
 * exchanges, duty records, long holidays, department reports, inspections and temporary
 * adjustments. Each method maps one HTTP call to an RxJava Observable that emits the parsed
 * response, so nothing is sent until a caller subscribes. Single results come wrapped in
 * ResultModel. Paged lists come in ResultListModel and take PageIndex and PageSize queries. Every
 * call sets a urlName header, with the value rota on all of them except the permission lookup,
 * which sends token.
 */
package com.normelia.module_rota.api

import com.normelia.module.common.model.ConfigModel
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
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

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Query keys are sent with exactly the casing written in each annotation, and that casing varies
 * between calls (deptId here, DeptId in the exchange and holiday calls), so copy a key from a
 * sibling endpoint of the same controller rather than normalising it.
 */
interface RotaApiService {
    @GET("/api/Schedule/GetInfo")
    @Headers("urlName:rota")
    fun getInfo(): Observable<ResultModel<InfoModel>>

    @GET("/api/Schedule/GetWeather")
    @Headers("urlName:rota")
    fun getWeather(): Observable<ResultModel<WeatherModel>>

    /**
     * The request goes to the GetTodayDutyNew path, while the Kotlin name drops that suffix, so
     * search by path when tracing traffic.
     */
    @GET("/api/Schedule/GetTodayDutyNew")
    @Headers("urlName:rota")
    fun getTodayDuty(
        @Query("userId") userId: Int,
        @Query("deptId") deptId: Int
    ): Observable<ResultModel<DutyModel>>

    /**
     * The date is passed as a plain string that Retrofit URL-encodes as is; its format is left
     * entirely to callers.
     */
    @GET("/api/Schedule/GetScheduleByMonth")
    @Headers("urlName:rota")
    fun getScheduleByMonth(
        @Query("deptId") deptId: Int,
        @Query("date") date: String
    ): Observable<ResultModel<ScheduleModel>>

    @GET("/api/Schedule/GetSevenDaysSchedule")
    @Headers("urlName:rota")
    fun getSevenDaysSchedule(
        @Query("deptId") deptId: Int
    ): Observable<ResultModel<ScheduleModel>>


    /**
     * The scene variants take the same arguments and return the same ScheduleModel as the month
     * and seven-day calls above, so callers can share parsing between both kinds.
     */
    @GET("/api/Schedule/GetScheduleSceneByMonth")
    @Headers("urlName:rota")
    fun getSceneScheduleByMonth(
        @Query("deptId") deptId: Int,
        @Query("date") date: String
    ): Observable<ResultModel<ScheduleModel>>

    @GET("/api/Schedule/GetSevenDaysSceneSchedule")
    @Headers("urlName:rota")
    fun getSceneSevenDaysSchedule(
        @Query("deptId") deptId: Int
    ): Observable<ResultModel<ScheduleModel>>

    /**
     * Unlike getScheduleByMonth, this call takes date before deptId, so positional calls must keep
     * this order.
     */
    @GET("/api/MotorVehicle/GetScheduleDetailByDept")
    @Headers("urlName:rota")
    fun getScheduleDetailByDept(
        @Query("date") date: String,
        @Query("deptId") deptId: Int
    ): Observable<ResultModel<MotorScheduleModel>>

    @GET("/api/Schedule/GetUserInfo")
    @Headers("urlName:rota")
    fun getUserInfo(
        @Query("userId") userId: Int,
        @Query("deptId") deptId: Int
    ): Observable<ResultModel<ScheduleUserInfo>>
    /*
         排班个人
     */

    @GET("/api/Schedule/GetUserSchedules")
    @Headers("urlName:rota")
    fun getUserSchedules(@Query("userId") userId: Int): Observable<ResultModel<DayModel>>

    //勤务换班
    @GET("/api/Schedule/GetExchangeList")
    @Headers("urlName:rota")
    fun getExchangeList(@Query("DeptId") deptId: Int, @Query("UserId") userId: Int, @Query("PageIndex") pageIndex: Int, @Query("PageSize") pageSize: Int): Observable<ResultListModel<ChangeShiftsModel>>

    /**
     * Both exchange calls serialise their params object as the JSON body; setExchangeState uses
     * PUT rather than POST.
     */
    @POST("/api/Schedule/AddExchange")
    @Headers("urlName:rota")
    fun addExchange(@Body params: AddExchangeParams): Observable<ResultModel<Any>>

    @PUT("/api/Schedule/SetExchangeState")
    @Headers("urlName:rota")
    fun setExchangeState(@Body params: ExchangeStateParams): Observable<ResultModel<Any>>

    /**
     * This is the only endpoint with the token header value, and it goes to the SysUser controller
     * instead of Schedule.
     */
    @GET("/api/SysUser/GetUserDutyPermissionInfo")
    @Headers("urlName:token")
    fun getUserDutyPermissionInfo(@Query("UserId") userId: Int): Observable<ResultModel<UserPermissionInfo>>

    @GET("/api/Schedule/GetConfig")
    @Headers("urlName:rota")
    fun getConfig(@Query("deptId") deptId: Int): Observable<ResultModel<ConfigModel>>

    @GET("/api/Schedule/GetTodayOrder")
    @Headers("urlName:rota")
    fun getTodayOrder(
        @Query("userId") userId: Int,
        @Query("deptId") deptId: Int,
    ): Observable<ResultModel<TodayOrderModel>>

    /**
     * The response wraps a bare Boolean, so callers read the flag from the ResultModel payload.
     */
    @GET("/api/Schedule/CheckHasToExchange")
    @Headers("urlName:rota")
    fun checkHasToExchange(@Query("userId") userId: Int): Observable<ResultModel<Boolean>>

    /**
     * The three cancel calls share the UndoOrderModel body type and differ only in their path.
     */
    @POST("/api/Schedule/CancelBook")
    @Headers("urlName:rota")
    fun cancelBook(
        @Body params: UndoOrderModel
    ): Observable<ResultModel<Any>>

    @POST("/api/Schedule/CancelOrder")
    @Headers("urlName:rota")
    fun cancelOrder(
        @Body params: UndoOrderModel
    ): Observable<ResultModel<Any>>

    @POST("/api/Schedule/CancelSelf")
    @Headers("urlName:rota")
    fun cancelSelf(
        @Body params: UndoOrderModel
    ): Observable<ResultModel<Any>>

    /**
     * The URL comes from the path string, not the method name, so its spelling must stay exactly
     * as written.
     */
    @POST("/api/Schedule/ComfirmOrder")
    @Headers("urlName:rota")
    fun confirmOrder(
        @Body params: AddOrderParams
    ): Observable<ResultModel<Any>>


    /**
     * The detail uses the same RecordModel as the items of getDutyList, and addOrUpdateRecord
     * takes its own AddRecordParams.
     */
    @GET("/api/Schedule/GetDutyDetail")
    @Headers("urlName:rota")
    fun getDutyDetail(
        @Query("id") id: Int
    ): Observable<ResultModel<RecordModel>>

    @POST("/api/Schedule/AddOrUpdateRecord")
    @Headers("urlName:rota")
    fun addOrUpdateRecord(
        @Body params: AddRecordParams
    ): Observable<ResultModel<Any>>

    /**
     * Retrofit sends isAdmin as the text true or false in the query string.
     */
    @GET("/api/Schedule/GetDutyPagedList")
    @Headers("urlName:rota")
    fun getDutyList(
        @Query("UserId") userId: Int,
        @Query("IsAdmin") isAdmin: Boolean,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<ResultListModel<RecordModel>>

    /**
     * 长休假
     */
    @GET("/api/LongHoliday/GetHolidaysList")
    @Headers("urlName:rota")
    fun getHolidaysList(
        @Query("DeptId") deptId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<ResultListModel<HolidayModel>>

    /**
     * This posts a new long-holiday application as a JSON body.
     */
    @POST("/api/LongHoliday/AddHolidayApp")
    @Headers("urlName:rota")
    fun addHoliday(
        @Body params: NewLongVacationParams
    ): Observable<ResultModel<Any>>

    /**
     * The holiday and report detail calls both send Id, DeptId, UserName and DeptName, and both
     * name strings are URL-encoded.
     */
    @GET("/api/LongHoliday/GetHolidayDetail")
    @Headers("urlName:rota")
    fun getHolidayDetail(
        @Query("Id") id: Int,
        @Query("DeptId") deptId: Int,
        @Query("UserName") userName: String,
        @Query("DeptName") deptName: String,
    ): Observable<ResultModel<HolidayModel>>

    @POST("/api/LongHoliday/AddReport")
    @Headers("urlName:rota")
    fun addReport(
        @Body params: ReportParams
    ): Observable<ResultModel<Any>>

    @GET("/api/LongHoliday/GetDeptReportDetail")
    @Headers("urlName:rota")
    fun getDeptReportDetail(
        @Query("Id") id: Int,
        @Query("DeptId") deptId: Int,
        @Query("UserName") userName: String,
        @Query("DeptName") deptName: String,
    ): Observable<ResultModel<DeptReportModel>>

    /**
     * This is the same lookup as getDeptReportDetail without Id, so the server picks the current
     * report for the department.
     */
    @GET("/api/LongHoliday/GetCurrentDeptReportDetail")
    @Headers("urlName:rota")
    fun getCurrentDeptReportDetail(
        @Query("DeptId") deptId: Int,
        @Query("UserName") userName: String,
        @Query("DeptName") deptName: String,
    ): Observable<ResultModel<DeptReportModel>>

    @GET("/api/LongHoliday/CheckDeptType")
    @Headers("urlName:rota")
    fun checkDeptType(@Query("deptId") deptId: Int):Observable<ResultModel<DeptTypeModel>>

    /**
     * Like checkHasToExchange, this returns a bare Boolean payload.
     */
    @GET("/api/LongHoliday/CheckIsDGW")
    @Headers("urlName:rota")
    fun checkIsDGW(@Query("deptId") deptId: Int):Observable<ResultModel<Boolean>>

    @GET("/api/LongHoliday/GetInspections")
    @Headers("urlName:rota")
    fun getInspections(
        @Query("DeptId") deptId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<ResultListModel<InspectionModel>>

    @POST("/api/LongHoliday/AddInspections")
    @Headers("urlName:rota")
    fun addInspections(
        @Body params: AddInspectionParams
    ): Observable<ResultModel<Any>>
    /**
     * The list items are AdjustmentModel, but getTempDetail returns DeptReportModel, so list rows
     * and detail screens use different types.
     */
    @GET("/api/LongHoliday/GetTempList")
    @Headers("urlName:rota")
    fun getTempList(
        @Query("DeptId") deptId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<ResultListModel<AdjustmentModel>>
    @GET("/api/LongHoliday/GetTempDetail")
    @Headers("urlName:rota")
    fun getTempDetail(@Query("tempId") tempId: Int):Observable<ResultModel<DeptReportModel>>
    /**
     * The approval state is posted in a TempApprovalParams body.
     */
    @POST("/api/LongHoliday/SetTempState")
    @Headers("urlName:rota")
    fun setTempState(@Body params: TempApprovalParams):Observable<ResultModel<Any>>
    /**
     * addReport, addTempReport and modifyReporters all post the same ReportParams body and differ
     * only in path.
     */
    @POST("/api/LongHoliday/AddTempReport")
    @Headers("urlName:rota")
    fun addTempReport(@Body  params: ReportParams):Observable<ResultModel<Any>>
    /**
     * The Kotlin parameter name is sent under the keywords query key.
     */
    @GET("/api/LongHoliday/GetReportStatistics")
    @Headers("urlName:rota")
    fun getReportStatistics(@Query("Id") id: Int,@Query("DeptId") deptId: Int,@Query("keywords") name: String): Observable<ResultModel<StatisticsModel>>

    @GET("/api/LongHoliday/GetLongHolidayStatistics")
    @Headers("urlName:rota")
    fun getLongHolidayStatistics(@Query("keywords") name: String): Observable<ResultModel<StatisticsModel>>

    /**
     * This returns the nested ReportDetailsDTO type, the same one AddInspectionDialog edits.
     */
    @GET("/api/LongHoliday/GetOldPerson")
    @Headers("urlName:rota")
    fun getOldPerson(@Query("id") id: Int): Observable<ResultModel<DeptReportModel.ReportDetail.ReportDetailsDTO>>

    @POST("/api/LongHoliday/ModifyReporters")
    @Headers("urlName:rota")
    fun modifyReporters(@Body params: ReportParams): Observable<ResultModel<Any>>

    /**
     * This DELETE carries the ids as a single query string instead of a request body.
     */
    @DELETE("/api/Schedule/DeleteRecords")
    @Headers("urlName:rota")
    fun deleteRecords(@Query("ids") ids: String): Observable<ResultModel<Any>>
}
