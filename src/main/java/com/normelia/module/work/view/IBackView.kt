/*
 * Declares one callback, doBackSuccess, which takes no arguments and returns nothing.
 */
package com.normelia.module.work.view

interface IBackView {
    fun doBackSuccess()
}
