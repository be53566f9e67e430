/*
 * Callback through which one archive's detail model, possibly null, reaches a screen.
 */
package com.normelia.module_archive_management.view

import com.normelia.module_archive_management.model.ArchiveModel

interface IArchiveDetailView {

    fun onGetDetail(model: ArchiveModel?)
}
