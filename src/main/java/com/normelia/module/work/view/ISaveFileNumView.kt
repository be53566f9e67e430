/*
 * onSaveSuccess passes the implementer one non-null String named fileNum.
 */
package com.normelia.module.work.view

interface ISaveFileNumView {
    fun onSaveSuccess(fileNum: String)
}
