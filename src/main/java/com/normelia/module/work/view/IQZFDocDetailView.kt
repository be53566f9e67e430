/*
 * Single callback delivering a non-null QZFDocDetail, with no error callback declared.
 */
package com.normelia.module.work.view

import com.normelia.module.work.model.QZFDocDetail

interface IQZFDocDetailView {
    fun onGetDetail(detail: QZFDocDetail)
}
