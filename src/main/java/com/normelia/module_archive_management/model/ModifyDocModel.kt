/*
 * Plain mutable holder filled one property at a time. deptId is the only non-nullable field and
 * starts at 0; every other field starts null until it is set.
 */
package com.normelia.module_archive_management.model

/**
 * Archive, hide or un-hide one document (ModifyDoc, SetIsHidden, WithDraw): the department, the
 * document, and for archiving its office, years and attachment ids joined by ",".
 */
class ModifyDocModel {
    var deptId: Int = 0
    var deptName: String? = null
    var docId: String? = null
    var docType: Int? = null
    var office: String? = null
    var yearNum: String? = null
    var attachId: String? = null
}
