/*
 * Callback interface for receiving a config value, which may be null.
 */
package com.normelia.module_vaccine.view

interface IConfigView {

    fun onGetConfig(data: Int?)

}
