/*
 * Binds BonusBean rows through CommAdapter, using whatever item layout the caller passes in.
 */
package com.ixlavel.module_wage.adapter

import android.content.Context

import com.normelia.module.common.adapter.CommAdapter
import com.ixlavel.module_wage.bean.BonusBean

open class BonusListAdapter(context: Context, layoutId: Int) : CommAdapter<BonusBean>(context, layoutId)
