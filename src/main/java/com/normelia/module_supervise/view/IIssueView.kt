/*
 * Two no-argument success callbacks: one for issuing, one for no-supervision.
 */
package com.normelia.module_supervise.view

interface IIssueView {


    fun onIssueSuccess()

    fun onNoSupervisionSuccess()


}
