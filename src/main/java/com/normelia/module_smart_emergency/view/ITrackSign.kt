/*
 * Single callback handing the implementing view a non-null TrackSignModel to load.
 */
package com.normelia.module_smart_emergency.view

import com.normelia.module_smart_emergency.model.TrackSignModel

interface ITrackSign {
    fun loadData(model: TrackSignModel)
}
