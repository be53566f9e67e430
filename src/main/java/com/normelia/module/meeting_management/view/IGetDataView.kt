/*
 * Generic view callback that receives one result of type T, which may be null.
 */
package com.normelia.module.meeting_management.view

interface IGetDataView<T> {
    fun onGetData(data : T?)
}
