/*
 * One callback whose isLeader flag is a nullable Boolean, so null needs its own handling apart
 * from true and false.
 */
package com.normelia.module.work.view

interface ICheckView {
    fun onCheckIsLeader(isLeader: Boolean?)
}
