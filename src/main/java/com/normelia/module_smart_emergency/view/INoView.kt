/*
 * Single callback returning a checked file type, file number and receive number as three strings.
 */
package com.normelia.module_smart_emergency.view

interface INoView {

    fun checkSuccess(fileType: String, fileNumber: String, receiveNumber: String)
}
