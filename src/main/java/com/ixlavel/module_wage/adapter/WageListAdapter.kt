/*
 * Binds WageBean rows through CommAdapter with a caller-chosen item layout.
 */
package com.ixlavel.module_wage.adapter

import android.content.Context

import com.normelia.module.common.adapter.CommAdapter
import com.ixlavel.module_wage.bean.WageBean

open class WageListAdapter(context: Context, layoutId: Int) : CommAdapter<WageBean>(context, layoutId)
