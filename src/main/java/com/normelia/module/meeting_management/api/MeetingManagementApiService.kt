package com.normelia.module.meeting_management.api

import com.normelia.module.common.model.ResultModel
import com.normelia.module.meeting_management.model.AdjustModel
import com.normelia.module.meeting_management.model.MeetingModel
import com.normelia.module.meeting_management.model.PassportInfoModel
import com.normelia.module.meeting_management.model.ResultListModel
import com.normelia.module.meeting_management.model.StatisticsModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for the meeting module, each returning an RxJava Observable. Every method
 * sends the header urlName:meeting_mgt. Single objects come wrapped in ResultModel, while paged
 * lists come in ResultListModel driven by page and limit query parameters.
 */
interface MeetingManagementApiService {

    /**
     * Posts with only the path id and no request body; end below has the same shape.
     */
    @Headers("urlName:meeting_mgt")
    @POST("/meeting/start/{meetingId}")
    fun start(@Path("meetingId") meetingId: String): Observable<ResultModel<Any>>

    @Headers("urlName:meeting_mgt")
    @POST("/meeting/end/{meetingId}")
    fun end(@Path("meetingId") meetingId: String): Observable<ResultModel<Any>>

    @Headers("urlName:meeting_mgt")
    @GET("/sys/passport/info")
    fun getPassportInfo(): Observable<ResultModel<PassportInfoModel>>

    /**
     * When status is null, Retrofit omits the meetingStatus parameter from the URL.
     */
    @Headers("urlName:meeting_mgt")
    @GET("/meeting/list")
    fun meetingList(
        @Query("meetingStatus") status: Int?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<ResultListModel<MeetingModel>>

    /**
     * The single response holds both participants and unregistered departments, which
     * StatisticsActivity splits by tab.
     */
    @Headers("urlName:meeting_mgt")
    @GET("/meeting/registration-statistics/{meetingId}")
    fun getStatistics(@Path("meetingId") meetingId: String): Observable<ResultModel<StatisticsModel>>

    @Headers("urlName:meeting_mgt")
    @GET("/meeting/detail/{meetingId}")
    fun getByMeetingId(@Path("meetingId") meetingId: String): Observable<ResultModel<MeetingModel>>

    /**
     * A null meetingId is left out of the query in the same way as a null status.
     */
    @Headers("urlName:meeting_mgt")
    @GET("/meeting/registration-changes")
    fun getRegistrationChange(
        @Query("meetingId") meetingId: String?,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): Observable<ResultListModel<AdjustModel>>

    /**
     * The Boolean is sent as the text true or false in the query.
     */
    @Headers("urlName:meeting_mgt")
    @GET("/meeting/latest")
    fun getLatest(@Query("isAll") isAll: Boolean): Observable<ResultModel<MeetingModel>>

    /**
     * JvmSuppressWildcards keeps the value type as plain Any for the converter instead of a
     * wildcard type.
     */
    @Headers("urlName:meeting_mgt")
    @POST("/meeting/audit-registration-change")
    fun audit(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<ResultModel<Any>>
}
