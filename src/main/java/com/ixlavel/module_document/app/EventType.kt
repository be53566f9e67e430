/*
 * Kinds of EventBus message that ask a screen to reload a list.
 */
package com.ixlavel.module_document.app

/**
 * Eventbus 传递类型
 */
enum class EventType {
    REFRESH_DOC_LIST,REFRESH_INFO_LIST,REFRESH_LIST
}
