/*
 * Unlike the other save callbacks here that pass a string, this onSaveSuccess takes no arguments.
 */
package com.normelia.module.work.view

interface ISaveView {
    fun onSaveSuccess()
}
