/*
 * EventBus message that pairs an EventType with an optional payload, which is null by default.
 */
package com.ixlavel.module_document.app

class MainEvent<T>(val type: EventType, val value: T? = null)
