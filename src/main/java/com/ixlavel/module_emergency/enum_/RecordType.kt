/*
 * Receive statuses, each with the integer code it carries.
 */
package com.ixlavel.module_emergency.enum_

enum class RecordType(val code: Int) {
    NOT_RECEIVE(0), RECEIVED(1)
}
