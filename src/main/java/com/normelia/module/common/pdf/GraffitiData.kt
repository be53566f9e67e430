package com.normelia.module.common.pdf

import android.graphics.Paint
import android.graphics.Path

/** 涂鸦数据模型 */
class GraffitiData {
    /** 页码 → 已完成画痕集合 */
    val pathsMap: MutableMap<Int, MutableList<Path>> = mutableMapOf()
    /** 页码 → 重做栈（redo） */
    val redoMap:  MutableMap<Int, MutableList<Path>> = mutableMapOf()
    /** 画痕 → 统一缩放系数 */
    val pathScale: MutableMap<Path, Float> = mutableMapOf()
    /** 画痕 → 画下时的画笔（橡皮擦画痕带清除模式） */
    val pathPaint: MutableMap<Path, Paint> = mutableMapOf()

    /**
     * getOrPut creates an empty list on first access and returns the stored list itself, so
     * callers mutate the page data directly.
     */
    fun getPaths(page: Int) = pathsMap.getOrPut(page) { mutableListOf() }
    fun getRedo (page: Int) = redoMap .getOrPut(page) { mutableListOf() }
    /**
     * A path with no recorded scale gets 1 stored and returned.
     */
    fun getScale(path: Path) = pathScale.getOrPut(path) { 1f }
    fun setScale(path: Path, scale: Float) { pathScale[path] = scale }

    /** 清空某页全部数据 */
    fun clear(page: Int) {
        // Scale and paint entries are removed before the list is cleared, because afterwards these
        // paths can no longer be found.
        pathsMap[page]?.forEach { pathScale.remove(it); pathPaint.remove(it) }
        pathsMap[page]?.clear()
        redoMap [page]?.clear()
    }
}
