/*
 * Callbacks for incoming text messages and for connection success, failure and close.
 */
package com.normelia.module_zhj.socket;

/**
 * 功能:接收消息回调
 */
public interface IReceiveMessage {
    void onMessage(String msg);

    void onConnectSuccess();

    void onConnectFailed();

    void onClose();

}
