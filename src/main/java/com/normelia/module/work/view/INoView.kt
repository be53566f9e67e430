/*
 * One callback receiving three non-null strings, in the order fileMark, fileNumber, recordName.
 */
package com.normelia.module.work.view

interface INoView {
    fun checkSuccess(fileMark: String, fileNumber: String, recordName: String)
}
