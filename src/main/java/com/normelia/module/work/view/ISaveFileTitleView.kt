/*
 * onSaveSuccess passes the implementer one non-null String named fileTitle.
 */
package com.normelia.module.work.view

interface ISaveFileTitleView {
    fun onSaveSuccess(fileTitle: String)
}
