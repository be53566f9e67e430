/*
 * Declares the module's Retrofit GET endpoints, each returning an RxJava 2 Observable that sends
 * the request when subscribed and emits the body in a ResultModel, ResultListModel or ResultList
 * wrapper. Each method sends a urlName header: vaccine for the user and sync paths, and vaccine_c
 * for the NAT and NATNEW ones. Paths begin with a slash, so Retrofit resolves them from the host
 * root rather than below the base URL's path. Nullable query arguments are dropped from the URL
 * when null, which lets callers skip a filter. getQueryList takes a single Int UserTypeId, while
 * getQueryListNew takes a String UserTypeIds.
 */
package com.normelia.module_vaccine.api

import com.normelia.module.common.model.ResultList
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.normelia.module_vaccine.model.DeptNameModel
import com.normelia.module_vaccine.model.FrequencyModel
import com.normelia.module_vaccine.model.PersonListStatisticsModel
import com.normelia.module_vaccine.model.PersonModel
import com.normelia.module_vaccine.model.QueryStatisticsModel
import com.normelia.module_vaccine.model.StatisticsModel
import com.normelia.module_vaccine.model.TypeModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * @Description:疫苗接种接口
 */
interface VaccineApiService {

    /**
     * userInfo takes no arguments and types the payload as Any, so the payload has no compile-time
     * type.
     */
    @Headers("urlName:vaccine")
    @GET("/user/info")
    fun userInfo(): Observable<ResultModel<Any>>

    /**
     * getStatisticsNew and the first getStatistics both take only userId and return
     * StatisticsModel, differing just in path. The later nine-argument getStatistics is an
     * overload that Kotlin selects by its argument list; it targets the vaccine_c group and
     * returns PersonListStatisticsModel.
     */
    @Headers("urlName:vaccine")
    @GET("/sync/getStaticNewApp")
    fun getStatisticsNew(
        @Query("userId") userId: Int
    ): Observable<ResultModel<StatisticsModel>>

    /**
     * 获取统计数据
     * */
    @Headers("urlName:vaccine")
    @GET("/sync/getStaticApp")
    fun getStatistics(
        @Query("userId") userId: Int
    ): Observable<ResultModel<StatisticsModel>>

    /**
     * 人员统计
     */
    @Headers("urlName:vaccine_c")
    @GET("/api/NATNEW/GetStastic")
    fun getStatistics(
        @Query("KeyWords") keyWords: String?,
        @Query("ServiceDept") serviceDept: String?,
        @Query("DeptId") deptId: Int?,
        @Query("UserTypeIds") userTypeIds: String?,
        @Query("QueryType") queryType: Int?,
        @Query("FrequenceType") frequencyType: Int?,
        @Query("UserId") userId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<ResultModel<PersonListStatisticsModel>>

    /**
     * 高频接种人员列表
     */
    @Headers("urlName:vaccine_c")
    @GET("/api/NATNEW/GetQueryList")
    fun getQueryListNew(
        @Query("KeyWords") keyWords: String?,
        @Query("ServiceDept") serviceDept: String?,
        @Query("DeptId") deptId: Int?,
        @Query("UserTypeIds") userTypeIds: String?,
        @Query("QueryType") queryType: Int?,
        @Query("FrequenceType") frequencyType: Int?,
        @Query("UserId") userId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<ResultListModel<PersonModel>>

    /**
     * 高频接种人员列表
     */
    @Headers("urlName:vaccine_c")
    @GET("/api/NAT/GetQueryList")
    fun getQueryList(
        @Query("KeyWords") keyWords: String?,
        @Query("ServiceDept") serviceDept: String?,
        @Query("DeptId") deptId: Int?,
        @Query("UserTypeId") userTypeId: Int?,
        @Query("QueryType") queryType: Int?,
        @Query("FrequenceType") frequencyType: Int?,
        @Query("UserId") userId: Int,
        @Query("PageIndex") pageIndex: Int,
        @Query("PageSize") pageSize: Int
    ): Observable<ResultListModel<PersonModel>>

    /**
     * 按部门统计查询结果
     */
    @Headers("urlName:vaccine_c")
    @GET("/api/NATNEW/GetQueryStastic")
    fun getQueryStatistics(
        @Query("KeyWords") keyWords: String?,
        @Query("ServiceDept") serviceDept: String?,
        @Query("DeptId") deptId: Int?,
        @Query("UserTypeIds") userTypeIds: String?,
        @Query("QueryType") queryType: Int?,
        @Query("FrequenceType") frequencyType: Int?,
        @Query("UserId") userId: Int
    ): Observable<ResultList<QueryStatisticsModel>>


    /**
     * 获取配置
     */
    @Headers("urlName:vaccine_c")
    @GET("/api/NAT/GetConfig")
    fun getConfig(
        @Query("userId") userId: Int
    ): Observable<ResultModel<Int>>


    /**
     * 获取用户类型
     */
    @Headers("urlName:vaccine_c")
    @GET("/api/NAT/GetUserTypeList")
    fun getUserTypeList(): Observable<ResultList<TypeModel>>

    /**
     * 获取筛选条件
     */
    @Headers("urlName:vaccine_c")
    @GET("/api/NATNEW/GetNucleicFrequenceDic")
    fun getNucleicFrequencyDic(
        @Query("userId") userId: Int
    ): Observable<ResultList<FrequencyModel>>


    /**
     * 获取部门列表
     */
    @Headers("urlName:vaccine_c")
    @GET("/api/NAT/GetDeptList")
    fun getDeptList(): Observable<ResultList<DeptNameModel>>
}
