/*
 * onSaveSuccess passes the implementer one non-null String named remark.
 */
package com.normelia.module.work.view

interface ISaveRemarkView {
    fun onSaveSuccess(remark: String)
}
