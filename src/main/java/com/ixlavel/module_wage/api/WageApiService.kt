/*
 * Declares the Retrofit GET endpoints for the wage module: first-time query-password check and
 * setup, password validation, and yearly lists and per-slip details for regular and bonus pay.
 * Every call sends the static header urlName:wage and returns an Observable of ResultModel
 * carrying a raw String payload that callers parse themselves.
 */
package com.ixlavel.module_wage.api

import com.normelia.module.common.model.ResultModel

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Each method returns a cold Observable, so no request goes out until it is subscribed. List calls
 * take the year as a string plus the user's GUID and department id, while detail calls take only a
 * salaryId.
 */
interface WageApiService {

    //判断是否为首次设置查询密码
    @GET("api/wages/GetPasswordIsNull")
    @Headers("urlName:wage")
    fun getPasswordIsNull(@Query("userGuid") userGuid: String): Observable<ResultModel<String>>

    //设置查询密码
    @GET("api/wages/SetQeryPassword")
    @Headers("urlName:wage")
    fun setQueryPassword(@Query("userGuid") userGuid: String, @Query("QPassword") password: String): Observable<ResultModel<String>>

    //密码验证
    @GET("api/wages/PasswordValidation")
    @Headers("urlName:wage")
    fun passwordValidation(@Query("userGuid") userGuid: String, @Query("Password") password: String): Observable<ResultModel<String>>

    //获取专项工资详情
    @GET("api/Wages/Bonusdetail")
    @Headers("urlName:wage")
    fun getBonusDetail(@Query("salaryId") salaryId: String): Observable<ResultModel<String>>

    //获取列表
    @GET("api/wages/List")
    @Headers("urlName:wage")
    fun getList(
        @Query("year") year: String, //年
        @Query("userGuid") userGuid: String, // 用户标识
        @Query("deptId") deptId: Int

    ): Observable<ResultModel<String>>

    //获取专项工资列表
    @GET("api/Wages/BonusList")
    @Headers("urlName:wage")
    fun getBonusList(
        @Query("year") year: String, //年
        @Query("userGuid") userGuid: String, // 用户标识
        @Query("deptId") deptId: Int

    ): Observable<ResultModel<String>>


    //获取个人详情
    @GET("api/wages/detail")
    @Headers("urlName:wage")
    fun getDetail(
        @Query("salaryId") salaryId: String //工资条ID
    ): Observable<ResultModel<String>>
}
