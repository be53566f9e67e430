/*
 * Keeps, per page index, the drawn graphics and a separate list of graphics that can be redone.
 * Every mutating method calls update("") on each registered observer afterwards so that listeners
 * can redraw.
 */
package com.normelia.module.meeting_management.pdf

import com.normelia.module.meeting_management.pdf.graphic.IGraphic
import com.normelia.module.meeting_management.pdf.observe.Observer

class GraffitiData {
    /**
     * 页码：绘制扫描数据
     */
    private val pathsMap = mutableMapOf<Int, MutableList<IGraphic>>()

    /**
     * 撤销
     */
    private val redoMap = mutableMapOf<Int, MutableList<IGraphic>>()

    private val observers = mutableListOf<Observer>()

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

    /**
     * Returns the live list and creates and stores an empty one on first access, so even a read
     * adds a map entry. Edits made directly on the returned list send no notification.
     */
    fun getPaths(page: Int) = pathsMap.getOrPut(page) { mutableListOf() }

    fun getRedo(page: Int) = redoMap.getOrPut(page) { mutableListOf() }

    fun addPath(page: Int, graphic: IGraphic) {
        getPaths(page).add(graphic)
        notifyObservers()
    }

    /**
     * A new stroke empties the page's redo list, so redo cannot bring back graphics removed before
     * this stroke.
     */
    fun addPathWithClearRedo(page: Int, graphic: IGraphic) {
        getPaths(page).apply {
            add(graphic)
        }
        getRedo(page).clear()
        notifyObservers()
    }

    fun addRedo(page: Int, graphic: IGraphic) {
        getRedo(page).add(graphic)
        notifyObservers()
    }

    fun clearRedo(page: Int) {
        getRedo(page).clear()
        notifyObservers()
    }

    /**
     * The ?. calls create no entries for pages never touched, and observers are still notified.
     */
    fun clear(page: Int) {
        pathsMap[page]?.clear()
        redoMap[page]?.clear()
        notifyObservers()
    }
}
