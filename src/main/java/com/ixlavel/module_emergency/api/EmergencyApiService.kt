/*
 * Declares the emergency module's HTTP calls as a Retrofit interface. Each method is a POST under
 * emergency_server carrying the urlName:emergency header, and returns an RxJava Observable
 * wrapping a ResultModel or, for the two paged lists, a ResultListModel. Four calls send
 * form-encoded fields; selectFile and delete put guid in the URL path and send no body.
 */
package com.ixlavel.module_emergency.api

import com.normelia.module.common.model.ResultModel
import com.ixlavel.module_emergency.bean.FileBean
import com.ixlavel.module_emergency.bean.InformationBean
import com.ixlavel.module_emergency.bean.ReceiveBean
import com.ixlavel.module_emergency.model.ResultListModel

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * ListFragment hands its presenter a page index starting at 1 and, for the wait-receive list, a
 * status of 0 or 1, matching the RecordType codes. Retrofit percent-encodes the guid path value
 * because encoded is left false, so a guid containing a slash stays one path segment.
 */
interface EmergencyApiService {

    /**
     * 待接收数据（分页）
     *
     * @param pageNum
     * @param status 接收状态
     */
    @POST("emergency_server/articleRecord/waitReceive")
    @FormUrlEncoded
    @Headers("urlName:emergency")
    fun getWaitReceive(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int, @Field("departmentId") departmentId: Int,
        @Field("status") status: Int
    ): Observable<ResultListModel<InformationBean>>

    /**
     * 查询信息文件
     * @param guid
     */
    @POST("emergency_server/articleRecord/selectFile/{guid}")
    @Headers("urlName:emergency")
    fun selectFile(@Path("guid") guid: String): Observable<ResultModel<List<FileBean>>>

    /**
     * 查询通知接收人员记录
     * @param articleId 通知id
     * @param status 接收状态
     */
    @POST("emergency_server/articleRecord/selectRecord")
    @FormUrlEncoded
    @Headers("urlName:emergency")
    fun selectRecord(
        @Field("articleId") articleId: String,
        @Field("status") status: Int
    ): Observable<ResultModel<List<ReceiveBean>>>

    /**
     * 状态修改
     * @param articleId
     * @param receiverId 接收人ID
     */
    @POST("emergency_server/articleRecord/updateRecord")
    @FormUrlEncoded
    @Headers("urlName:emergency")
    fun updateRecord(
        @Field("departmentId") departmentId: Int,
        @Field("articleId") articleId: String,
        @Field("receiverId") receiverId: Int
    ): Observable<ResultModel<String>>



    /**
     * 根据用户编号查询发送记录（已发送记录）
     * @param reporterId 用户ID
     */
    @POST("emergency_server/articleSend/everSend")
    @FormUrlEncoded
    @Headers("urlName:emergency")
    fun getEverSend(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int, @Field("reporterId") reporterId: Int
    ): Observable<ResultListModel<InformationBean>>


    /**
     * 删除已发送接口
     * @param guid
     */
    @POST("emergency_server/articleSend/delete/{guid}")
    @Headers("urlName:emergency")
    fun delete(@Path("guid") guid: String): Observable<ResultModel<String>>
}
