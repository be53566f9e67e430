/*
 * The overloads split the work: the versions with a message answer the password query, and the
 * ones without report the password check.
 */
package com.ixlavel.module_wage.view

/**
 * The pay-slip gate: the answer of the password query (its message says whether a password is
 * set), and the result of checking the password.
 */
interface IMainView {
    fun onSuccess(msg: String?)

    fun onFailed(msg: String?)

    fun onSuccess()

    fun onFailed()
}
