/*
 * Declares the callbacks a record detail screen gets: a load error, or the receive list with its
 * record status.
 */
package com.ixlavel.module_emergency.view

import com.ixlavel.module_emergency.bean.ReceiveBean
import com.ixlavel.module_emergency.enum_.RecordType

interface IRecordDetailView {

    fun onError()

    fun setReceive(receiveList: List<ReceiveBean>, status: RecordType)

}
