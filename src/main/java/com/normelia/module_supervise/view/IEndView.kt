/*
 * Single callback a view implements, invoked with no data on success.
 */
package com.normelia.module_supervise.view

interface IEndView {

    fun onEndSuccess()


}
