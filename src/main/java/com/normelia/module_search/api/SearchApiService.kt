/*
 * Declares the Retrofit endpoints the search module calls, each returning an RxJava Observable.
 * Keyword search posts a SearchBean as the request body and yields a ResultListModel of FileBean.
 * Attachment lookup is a GET with an id query parameter. User info posts masterKey form-encoded
 * and returns the raw response body as a String.
 */
package com.normelia.module_search.api

import com.normelia.module.common.model.ResultModel
import com.normelia.module_search.bean.AttachBean
import com.normelia.module_search.bean.FileBean
import com.normelia.module_search.bean.SearchBean
import com.normelia.module_search.model.ResultListModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every method sends a urlName request header set to emergency or oa; only getAttachContentsByNo
 * uses oa.
 */
interface SearchApiService {
    /**
     * 搜索接口
     */
    @Headers("urlName:emergency")
    @POST("Iphone/keywordSub")
    fun search(@Body searchBean: SearchBean): Observable<ResultListModel<FileBean>>

    /*OA相关*/
    /**
     * 获取附件内容列表
     */
    @Headers("urlName:oa")
    @GET("api/NewDoc/GetAttachContentsByNo")
    fun getAttachContentsByNo(@Query("id") id: String): Observable<ResultModel<List<AttachBean>>>

    /**
     * 获取用户信息
     */
    @Headers("urlName:emergency")
    @FormUrlEncoded
    @POST("Iphone/getUserInfo")
    fun getUserInfo(@Field("masterKey") masterKey: String): Observable<String>


}
