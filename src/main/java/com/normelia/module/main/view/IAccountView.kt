/*
 * Callbacks for an account check: a result bean on success, or a code error.
 */
package com.normelia.module.main.view

import com.normelia.module.main.entity.CheckIsActivatedBean

interface IAccountView {
    fun checkSuccess(bean: CheckIsActivatedBean)
    fun onCodeError()

}
