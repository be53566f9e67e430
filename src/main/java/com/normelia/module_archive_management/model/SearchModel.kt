/*
 * Holds six search fields, each nullable, so an unset filter stays null.
 */
package com.normelia.module_archive_management.model

data class SearchModel(
    var from: String?,
    var startTime: String?,
    var endTime: String?,
    var archivesType: Int?,
    var docType: Int?,
    var fromDept: String?
)
