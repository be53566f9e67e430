/*
 * One callback carrying a nullable Boolean, so implementers must handle null as well as true and
 * false.
 */
package com.normelia.module.work.view

interface ICheckEditView {
    fun onCheckIsCanEditInstructions(isCheckEdit: Boolean?)
}
