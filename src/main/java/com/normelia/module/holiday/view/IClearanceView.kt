/*
 * Single success callback that a clearance view implements.
 */
package com.normelia.module.holiday.view

interface IClearanceView {
    fun onSuccess()
}
