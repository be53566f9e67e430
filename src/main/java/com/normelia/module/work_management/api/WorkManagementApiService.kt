/*
 * Declares the Retrofit endpoints for the work-management module, each returning an RxJava
 * Observable wrapped in ResultModel for single results or ResultListModel for paged lists. Every
 * method sends the same urlName header with value work_mgt.
 */
package com.normelia.module.work_management.api

import com.normelia.module.common.model.ResultModel
import com.normelia.module.work_management.model.OfficeModel
import com.normelia.module.work_management.model.ResultListModel
import com.normelia.module.work_management.model.TaskModel
import com.normelia.module.work_management.model.UserInfoModel
import com.normelia.module.work_management.model.WeeklyReportModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkManagementApiService {

    @Headers("urlName:work_mgt")
    @GET("/sys/passport/info")
    fun getUserInfo(): Observable<ResultModel<UserInfoModel>>

    //获取任务列表
    @Headers("urlName:work_mgt")
    @GET("/api/work-task/list")
    fun getTaskList(
        @Query("taskType") taskType: String?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<ResultListModel<TaskModel>>


    //获取当前登录人部门周报
    @Headers("urlName:work_mgt")
    @GET("/api/weekly-report/dept-week-report")
    fun getWeeklyReport(): Observable<ResultModel<WeeklyReportModel>>

    /**
     * Overload of the department report call that fetches one report by id, substituted into the
     * path.
     */
    @Headers("urlName:work_mgt")
    @GET("/api/weekly-report/{id}")
    fun getWeeklyReport(
        @Path("id") id: Long
    ): Observable<ResultModel<WeeklyReportModel>>

    /**
     * Paged list of department weekly reports; Retrofit drops a null deptId or keyword from the
     * query string, so either filter can be left out while page and limit are always sent.
     */
    @Headers("urlName:work_mgt")
    @GET("/api/weekly-report/dept-overview")
    fun getWeeklyReportList(
        @Query("deptId") deptId:Int?,
        @Query("keyword") keyword: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<ResultListModel<WeeklyReportModel>>

    @Headers("urlName:work_mgt")
    @GET("/sys/dept/list/offices")
    fun getOffices(): Observable<ResultModel<List<OfficeModel>>>
}
