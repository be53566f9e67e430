/*
 * Single callback a screen receives once a retract request succeeds.
 */
package com.ixlavel.module_document.view

interface IRetractView {
    fun onRetractSuccess()
}
