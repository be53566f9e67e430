/*
 * Single callback delivering file type, file number and receive number after a check.
 */
package com.normelia.module.complaint.view

interface INoView {
    fun checkSuccess(fileType :String,fileNumber : String,receiveNumber : String)
}
