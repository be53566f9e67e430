/*
 * Single success callback, with no payload, for a complaint screen.
 */
package com.normelia.module.main.view

interface IComplaintView {
    fun onSuccess()
}
