/*
 * Plain enum of twenty-five constants with no fields or methods, so each constant carries nothing
 * beyond its name and ordinal.
 */
package com.normelia.module.work.constant

enum class WorkEnum {

    WAIT_READ,
    SEE_INFO,
    HAVE_SENT_DOC,
    HAVE_SENT_INFO,
    RECEIVED_DOC,
    RECEIVED_INFO,
    HAVE_READ,
    UNREAD,
    HAVE_DONE_NEW,
    MY_SIGN,
    HAVE_OPINION,
    HAVE_DONE,
    FAVORITE,
    TO_BE_SIGNED,
    HAVE_SIGNED,
    APPROVALING,
    LATEST_FILES,
    DOC_SUPERVISOR,
    TRACK_SIGN,
    DEPT_SENT_DOC,
    DIRECTOR_FILE,
    DIRECTOR_BACK,
    RECEIVE_NOTICE,
    FAIR_COMPETITION,
    ORIGINAL

}
