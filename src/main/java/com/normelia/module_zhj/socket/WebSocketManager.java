/*
 * Keeps one process-wide OkHttp WebSocket and relays its open, message, close and failure events
 * to an IReceiveMessage. getInstance creates the singleton lazily. init closes any open socket and
 * then opens a new one to the socket URL with the user id appended. Every request goes through
 * TokenInterceptor on the shared client. release only clears the static reference; close is the
 * call that shuts the socket.
 */
package com.normelia.module_zhj.socket;

import com.normelia.module.common.http.intercepter.TokenInterceptor;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_zhj.presenter.ZHJPresenter;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The one socket of the meeting screen: opens {@link ZHJPresenter#SOCKET_URL} for the current user
 * and hands what it hears to an {@link IReceiveMessage}.
 */
public class WebSocketManager {

    private static WebSocketManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new TokenInterceptor())
            .build();
    private WebSocket webSocket;
    private IReceiveMessage receiveMessage;

    private WebSocketManager() {
    }

    /**
     * Because the method is synchronized, the lazy creation happens once even when several threads
     * call it.
     */
    public static synchronized WebSocketManager getInstance() {
        if (instance == null) {
            instance = new WebSocketManager();
        }
        return instance;
    }

    public static synchronized void release() {
        instance = null;
    }

    /** Opens the socket (closing one already open) and reports to receiveMessage. */
    public void init(IReceiveMessage receiveMessage) {
        this.receiveMessage = receiveMessage;
        // Closing first means this manager holds at most one socket at a time.
        close();
        Request request = new Request.Builder()
                .url(ZHJPresenter.SOCKET_URL + ConfigUtils.getUserId())
                .build();
        // OkHttp runs these callbacks on its own worker thread, not the main thread. They use the
        // receiveMessage parameter of this call, not the field, so each socket reports to the
        // receiver it was opened with. A null receiver makes every callback do nothing.
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                if (receiveMessage != null) {
                    receiveMessage.onConnectSuccess();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (receiveMessage != null) {
                    receiveMessage.onMessage(text);
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (receiveMessage != null) {
                    receiveMessage.onClose();
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (receiveMessage != null) {
                    receiveMessage.onConnectFailed();
                }
            }
        });
    }

    /** Closes the socket, if open. */
    public void close() {
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code, and close starts a graceful shutdown. The
            // field is cleared at once, so a second close does nothing.
            webSocket.close(1000, "bye");
            webSocket = null;
        }
    }
}
