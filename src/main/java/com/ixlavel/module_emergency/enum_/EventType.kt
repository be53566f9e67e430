/*
 * Names the event kinds that ListFragment reacts to over EventBus.
 */
package com.ixlavel.module_emergency.enum_

enum class EventType {
    REFRESH_LIST
}
