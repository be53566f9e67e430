/*
 * Drives the meeting screen over two channels. REST calls go through ZHJApiService with shared
 * threading and progress handling, and their results reach the view only when it implements
 * IMeetingView. A separate OkHttp client keeps one WebSocket per user open. registerListener opens
 * the socket, and its onOpen starts a ping loop that moves between the handler and a single-thread
 * executor every 3000 ms. close, or a failure of the current socket, stops that loop by clearing
 * webSocket and removing the pending runnable.
 */
package com.normelia.module_zhj.presenter

import android.os.Handler

import com.normelia.module.common.base.BasePresenter
import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.http.intercepter.TokenInterceptor
import com.normelia.module_zhj.api.ZHJApiService
import com.normelia.module_zhj.model.Meeting
import com.normelia.module_zhj.params.FollowParam
import com.normelia.module_zhj.params.MeetingParam
import com.normelia.module_zhj.view.IMeetingView
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class ZHJPresenter(mBaseView: IBaseView) : BasePresenter(mBaseView) {

    companion object {
        const val PAGE_SIZE = 20
        /** The meeting socket: this address, or under the host setting (oa.host) the zhj host of HostAddress. */
        @JvmField
        val SOCKET_URL = (if (System.getProperty("oa.host").isNullOrEmpty()) "ws://10.37.10.34:9090/" else HostAddress.HOST_ZHJ_API.replaceFirst("http", "ws")) + "websocket/message/"
    }

    /**
     * Holds the current socket. The heartbeat reads it on the executor thread and stops as soon as
     * it is null.
     */
    var webSocket: WebSocket? = null;
    /**
     * Built on the first REST call, not in the constructor.
     */
    private val service: ZHJApiService by lazy {
        HttpClient.builder().build().retrofit.create(ZHJApiService::class.java)
    }
    /**
     * Created on the first heartbeat. Its single thread keeps pings in order and off the main
     * thread.
     */
    private var clientThreadPool: ExecutorService? = null
    private val client: OkHttpClient
    private val HEART_SPACETIME = 3000
    /**
     * Bound to the looper of the constructing thread, so the presenter must be created on a looper
     * thread such as the main one. The delay between pings runs on this handler.
     */
    private val mHandler = Handler()
    private val mHeartRunnable = Runnable {
        //心跳
        sendHeartbeat()
    }

    /**
     * The socket handshake request also passes through TokenInterceptor, because this client is
     * used for it.
     */
    init {
        client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor())
            .build()
    }




    fun registerListener(userId: String, listener: (String) -> Unit) {
        // For example, userId 42 gives SOCKET_URL followed by 42, which means one socket path per
        // user.
        val wsgr = SOCKET_URL + userId;
        val request = Request.Builder().url(wsgr)
            .build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                Logger.e(t, "连接失败")
                // Only clears the socket this presenter still holds. This way a late failure from
                // an earlier socket doesn't stop the heartbeat of a newer one.
                if (this@ZHJPresenter.webSocket === webSocket) {
                    this@ZHJPresenter.webSocket = null
                    mHandler.removeCallbacks(mHeartRunnable)
                }
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                //连接上了 发心跳
                Logger.i("连接成功")
                // Sends the first ping; each later ping is scheduled by the one before it.
                sendHeartbeat()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)

                Logger.i("收到消息：%s",text)
                // Runs on OkHttp's socket thread, not the main thread, so the listener must switch
                // threads before touching views.
                listener.invoke(text)

            }
        })
    }

    fun close(){
        // 1000 is the normal-closure code. Setting the field to null turns any ping already queued
        // into a no-op.
        webSocket?.close(1000,"bye");
        webSocket = null;
        mHandler.removeCallbacks(mHeartRunnable)
    }

    private fun sendHeartbeat() {
        if (clientThreadPool == null) {
            clientThreadPool = Executors.newSingleThreadExecutor()
        }
        clientThreadPool?.execute {
            // send returns false when the socket is closing or its queue is full, and the call
            // yields null when webSocket is null. Only true schedules the next ping, 3000 ms
            // later.
            if (webSocket?.send("ping") == true) {
                mHandler.postDelayed(mHeartRunnable, HEART_SPACETIME.toLong())
            }
        }
    }

    fun getLatestMeeting(){
        service.getLatestMeeting()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object :WGAObserver<Meeting>(){
                override fun onSuccess(t: Meeting) {
                    (mBaseView as? IMeetingView)?.onGetLatestMeeting(t)
                }
            })
    }

    fun checkIsDirector(){
        service.checkIsDirector()
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object :WGAObserver<Boolean>(){
                override fun onSuccess(t: Boolean) {
                    (mBaseView as? IMeetingView)?.onCheckIsDirector(t)
                }
            })
    }

    fun followIssue(followParam: FollowParam){
        service.followIssue(followParam)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object :WGAObserver<Any>(){
                override fun onSuccess(t: Any) {
                    (mBaseView as? IMeetingView)?.onFollowIssue()
                }
            })
    }
    fun cancelFollowIssue(followParam: FollowParam){
        service.cancelFollowIssue(followParam)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object :WGAObserver<Any>(){
                override fun onSuccess(t: Any) {
                    (mBaseView as? IMeetingView)?.onCancelFollowIssue()
                }
            })
    }

    fun startIssue(followParam: FollowParam){
        service.startIssue(followParam)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object :WGAObserver<Any>(){
                override fun onSuccess(t: Any) {
                    (mBaseView as? IMeetingView)?.onStartIssue()
                }
            })
    }

    fun endMeeting(param: MeetingParam){
        service.endMeeting(param)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object :WGAObserver<Any>(){
                // Success doesn't notify the view, so only the progress indicator reflects this
                // call.
                override fun onSuccess(t: Any) {}
            })
    }

    fun startMeeting(param: MeetingParam){
        service.startMeeting(param)
            .compose(NetworkScheduler.compose(mBaseView))
            .bindToLifecycle(lifecycleProvider)
            .subscribe(object :WGAObserver<Any>(){
                override fun onSuccess(t: Any) {}
            })
    }


}
