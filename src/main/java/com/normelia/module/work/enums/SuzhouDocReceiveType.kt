/*
 * Two receive states, already received or pending, carrying no data.
 */
package com.normelia.module.work.enums

enum class SuzhouDocReceiveType {
    HAVE_RECEIVE,
    PENDING_RECEIVE
}
