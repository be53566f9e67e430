/*
 * Callback contract that delivers a list of LeaderModel entries, which may be null.
 */
package com.normelia.module_special_meeting.view

import com.normelia.module_special_meeting.model.LeaderModel

interface IGetLeaderView {
    fun onGetLeader(list: List<LeaderModel>?)
}
