/*
 * Holds one process-wide set of drawing settings: edit mode, pen and eraser colour and width, text
 * size and paint style. Assigning any of them calls update("") on every registered observer.
 * Observers read the new values back from this object, since the notification carries no data.
 */
package com.normelia.module.meeting_management.pdf

import android.graphics.Color
import android.graphics.Paint

import com.normelia.module.meeting_management.pdf.observe.Observer

object PDFConfig {
    private val observers = mutableListOf<Observer>()

    /**
     * 编辑模式
     */
    var mode: Long = PDFEditMode.EDIT_MODE_NONE
        set(value) {
            // Assigning the mode that is already active switches it off. For example, setting
            // EDIT_MODE_PEN twice in a row leaves EDIT_MODE_NONE, so assignment acts as a toggle.
            field = if (value == field) {
                PDFEditMode.EDIT_MODE_NONE
            } else {
                value
            }
            notifyObservers()
        }

    /**
     * This setter and the ones below notify observers even when the new value equals the old one.
     */
    var paintColor: Int = Color.RED
        set(value) {
            field = value
            notifyObservers()
        }

    var paintStrokeWidth: Float = 5f
        set(value) {
            field = value
            notifyObservers()
        }

    var eraserStrokeWidth: Float = 60f
        set(value) {
            field = value
            notifyObservers()
        }

    var eraserPaintColor: Int = Color.argb(255, 30, 136, 229)
        set(value) {
            field = value
            notifyObservers()
        }

    var paintTextSize: Float = 50f
        set(value) {
            field = value
            notifyObservers()
        }

    var paintStyle: Paint.Style = Paint.Style.STROKE
        set(value) {
            field = value
            notifyObservers()
        }

    fun addObserver(observer: Observer) {
        observers.add(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    fun notifyObservers() {
        observers.forEach {
            it.update("")
        }
    }
}
