/*
 * One callback, loadData, delivering a non-null TrackSignModel with no error counterpart.
 */
package com.normelia.module.work.view

import com.normelia.module.work.model.TrackSignModel

interface ITrackSign {
    fun loadData(model: TrackSignModel)
}
