package com.normelia.module.holiday.view

interface ISummaryOfReportFormsView {
    /**
     * Unlike other success callbacks here, this one passes back an id string.
     */
    fun onSubmitSuccess(id: String)
}
