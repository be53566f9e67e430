/*
 * Event pairing an EventType with an optional payload, null by default.
 */
package com.ixlavel.module_emergency.enum_

class MainEvent<T>(val type: EventType, val value: T? = null)
