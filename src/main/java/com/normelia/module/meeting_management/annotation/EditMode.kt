/*
 * Source-retained marker annotation with no members, discarded after compilation.
 */
package com.normelia.module.meeting_management.annotation

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class EditMode
