/*
 * Names the three list tabs; ListFragment chooses its request from these.
 */
package com.ixlavel.module_emergency.enum_

enum class MainType {
    COLLECTED, RECEIVED, SENT
}
