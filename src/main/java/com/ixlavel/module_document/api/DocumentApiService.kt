/*
 * Declares the Retrofit endpoints for the document module: paged lists of documents and info
 * items, their detail records, retracting a document and signing for one. Every call returns an
 * RxJava Observable that sends the request when subscribed. Each method carries a "urlName" header
 * of either document or smart_emergency. Some pairs of methods share a path and differ only in
 * that header, so the header is what tells their requests apart.
 */
package com.ixlavel.module_document.api

import com.normelia.module.common.model.DocDetailBean
import com.normelia.module.common.model.InfoDetailBean
import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.ixlavel.module_document.bean.ApprovalBean
import com.ixlavel.module_document.bean.DocListBean
import com.ixlavel.module_document.bean.InfoListBean
import com.ixlavel.module_document.model.RetractParams
import com.ixlavel.module_document.model.SignedModel

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The four list calls take Page, PageSize and DeptId as query parameters and wrap results in
 * ResultListModel. Detail and action calls wrap results in ResultModel. signedExchangeDoc answers
 * with a String payload, while the other sign calls answer with an ApprovalBean.
 */
interface DocumentApiService {

    /**
     * 获取待办公文
     */
    @Headers("urlName:document")
    @GET("api/NewDoc/GetToBeSignedDoc")
    fun getToBeSignedDoc(@Query("Page") page: Int,
                         @Query("PageSize") pageSize: Int,
                         @Query("DeptId") deptId: Int
    ): Observable<ResultListModel<DocListBean>>

    /**
     * 获取已簽公文
     */
    @Headers("urlName:document")
    @GET("api/NewDoc/GetHaveSignedDoc")
    fun getHaveSignedDoc(@Query("Page") page: Int,
                         @Query("PageSize") pageSize: Int,
                         @Query("DeptId") deptId: Int
    ): Observable<ResultListModel<DocListBean>>

    /**
     * 获取待办信息
     */
    @Headers("urlName:document")
    @GET("api/NewDoc/GetToBeSignedInfo")
    fun getToBeSignedInfo(@Query("Page") page: Int,
                          @Query("PageSize") pageSize: Int,
                          @Query("DeptId") deptId: Int
    ): Observable<ResultListModel<InfoListBean>>

    /**
     * 获取已簽信息
     */
    @Headers("urlName:document")
    @GET("api/NewDoc/GetHaveSignedInfo")
    fun getHaveSignedInfo(@Query("Page") page: Int,
                          @Query("PageSize") pageSize: Int,
                          @Query("DeptId") deptId: Int
    ): Observable<ResultListModel<InfoListBean>>

    /**
     * 获取通文详情
     */
    @Headers("urlName:document")
    @GET("api/NewDoc/GetDoc")
    fun getDocDetail(@Query("id") id: Int
    ): Observable<ResultModel<DocDetailBean>>

    /**
     * 获取通文详情
     */
    @Headers("urlName:smart_emergency")
    @GET("api/NewDoc/GetDoc")
    fun getSmartEmergencyDocDetail(@Query("id") id: Int
    ): Observable<ResultModel<DocDetailBean>>

    /**
     * 获取通文详情（交换平台）
     */
    @Headers("urlName:document")
    @GET("api/GWJH/GetDoc")
    fun getHospitalDocDetail(@Query("id") id: Int
    ): Observable<ResultModel<DocDetailBean>>

    /**
     * 获取信息详情
     */
    @Headers("urlName:document")
    @GET("api/NewDoc/GetInfo")
    fun getInfoDetail(@Query("id") id: Int
    ): Observable<ResultModel<InfoDetailBean>>

    /**
     * 获取信息详情
     */
    @Headers("urlName:smart_emergency")
    @GET("api/NewDoc/GetInfo")
    fun getSmartEmergencyInfoDetail(@Query("id") id: Int
    ): Observable<ResultModel<InfoDetailBean>>

    /**
     * 获取信息详情（交换平台）
     */
    @Headers("urlName:document")
    @GET("api/GWJH/GetInfo")
    fun getHospitalInfoDetail(@Query("id") id: Int
    ): Observable<ResultModel<InfoDetailBean>>


    /**
     * 撤回
     */
    @Headers("urlName:document")
    @PUT("/api/NewDoc/DocRetract")
    fun docRetract(@Body params: RetractParams): Observable<ResultModel<Any>>


    /**
     * Same body and path as docRetract, sent under the smart_emergency header. Because the path
     * starts with a slash, Retrofit resolves it from the host root and drops any path part of the
     * base URL.
     */
    @Headers("urlName:smart_emergency")
    @PUT("/api/NewDoc/DocRetract")
    fun docSmartEmergencyRetract(@Body params: RetractParams): Observable<ResultModel<Any>>

    /**
     * 签收
     */
    @Headers("urlName:document")
    @PUT("api/NewDoc/SignedDoc")
    fun signedDoc(@Body signedModel: SignedModel
    ): Observable<ResultModel<ApprovalBean>>

    /**
     * 签收(应急版)
     */
    @Headers("urlName:smart_emergency")
    @PUT("api/NewDoc/SignedDoc")
    fun signedSmartEmergencyDoc(@Body signedModel: SignedModel
    ): Observable<ResultModel<ApprovalBean>>

    /**
     * 签收(交换平台)
     */
    @Headers("urlName:document")
    @PUT("api/GWJH/SignedDoc")
    fun hospitalSignedDoc(@Body signedModel: SignedModel
    ): Observable<ResultModel<ApprovalBean>>


    /**
     * 签收(交换公文)
     */
    @Headers("urlName:document")
    @PUT("api/NewDoc/SignedExchangeDoc")
    fun signedExchangeDoc(@Body signedModel: SignedModel
    ): Observable<ResultModel<String>>



}
