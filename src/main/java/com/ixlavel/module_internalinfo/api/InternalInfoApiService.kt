/*
 * Declares the Retrofit HTTP calls for the info list, one item's detail, its read records and a
 * batch sign-as-read. Each call returns an RxJava Observable of a wrapped result, and every call
 * carries the same urlName header.
 */
package com.ixlavel.module_internalinfo.api

import com.normelia.module.common.model.ResultListModel
import com.normelia.module.common.model.ResultModel
import com.ixlavel.module_internalinfo.bean.InfoBean
import com.ixlavel.module_internalinfo.bean.InfoDetailBean
import com.ixlavel.module_internalinfo.bean.ReadRecordBean
import com.ixlavel.module_internalinfo.model.SignReadModule
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface InternalInfoApiService {

    /**
     * Page and PageSize page the list. A null keyword is left out of the query, because Retrofit
     * skips null query values.
     */
    @Headers("urlName:internal_info")
    @GET("api/InternalInfo/GetInfoList")
    fun getInfoList(@Query("Page") pageIndex: Int,
                    @Query("PageSize") pageSize: Int,
                    @Query("UserId") userId: Int,
                    @Query("DeptId") deptId: Int,
                    @Query("IsAdmin") isAdmin: Boolean,
                    @Query("IsInfoAdmin") isInfoAdmin: Boolean,
                    @Query("Keyword") keyword: String?): Observable<ResultListModel<InfoBean>>

    @Headers("urlName:internal_info")
    @GET("api/InternalInfo/GetInfoDetail")
    fun getInfoDetail(@Query("id") id: String): Observable<ResultModel<InfoDetailBean>>

    @Headers("urlName:internal_info")
    @GET("api/InternalInfo/GetReadRecords")
    fun getReadRecords(@Query("id") id: String): Observable<ResultModel<ReadRecordBean>>

    /**
     * Sends the ids and the user in the request body as a PUT, converted by the converter set on
     * the Retrofit instance.
     */
    @Headers("urlName:internal_info")
    @PUT("api/InternalInfo/BatchSignRead")
    fun signRead(@Body signReadModule: SignReadModule): Observable<ResultModel<String>>


}
