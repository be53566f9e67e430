/*
 * Declares the Retrofit endpoints of the meeting backend. Each returns an RxJava Observable of a
 * ResultModel wrapper, and the POST calls send a FollowParam or MeetingParam as the request body.
 */
package com.normelia.module_zhj.api

import com.normelia.module.common.model.ResultModel
import com.normelia.module_zhj.model.Meeting
import com.normelia.module_zhj.params.FollowParam
import com.normelia.module_zhj.params.MeetingParam

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface ZHJApiService {

    /**
     * Every endpoint carries the same urlName:zhj header, so keep it on any endpoint you add. Each
     * path starts with a slash, so Retrofit resolves it from the host root and drops any path in
     * the base URL.
     */
    @Headers("urlName:zhj")
    @GET("/getLatestMeeting")
    fun getLatestMeeting() : Observable<ResultModel<Meeting>>

    @Headers("urlName:zhj")
    @GET("/checkIsDirector")
    fun checkIsDirector() : Observable<ResultModel<Boolean>>

    @Headers("urlName:zhj")
    @POST("/followIssue")
    fun followIssue(@Body followParam: FollowParam): Observable<ResultModel<Any>>

    @Headers("urlName:zhj")
    @POST("/cancelFollowIssue")
    fun cancelFollowIssue(@Body followParam: FollowParam): Observable<ResultModel<Any>>

    @Headers("urlName:zhj")
    @POST("/startIssue")
    fun startIssue(@Body followParam: FollowParam): Observable<ResultModel<Any>>

    @Headers("urlName:zhj")
    @POST("/endMeeting")
    fun endMeeting(@Body meetingParam: MeetingParam): Observable<ResultModel<Any>>

    @Headers("urlName:zhj")
    @POST("/startMeeting")
    fun startMeeting(@Body meetingParam: MeetingParam): Observable<ResultModel<Any>>
}
