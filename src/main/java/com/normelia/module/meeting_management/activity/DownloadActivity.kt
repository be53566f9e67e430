/*
 * Gives subclasses one call, download, that passes a URL and local file name straight to
 * DownloadManager; the activity keeps no download state itself.
 */
package com.normelia.module.meeting_management.activity

import com.normelia.module.common.base.WGAActivity
import com.normelia.module.meeting_management.download.DownloadManager
import com.normelia.module.meeting_management.presenter.MeetingManagementPresenter

/**
 * Base of the meeting screens that fetch the meeting's files ahead: each file is queued on
 * DownloadManager, which keeps it under its local name so the PDF reader finds it downloaded.
 */
abstract class DownloadActivity : WGAActivity<MeetingManagementPresenter>() {

    fun download(url: String, fileName: String) {
        DownloadManager.download(url, fileName)
    }
}
