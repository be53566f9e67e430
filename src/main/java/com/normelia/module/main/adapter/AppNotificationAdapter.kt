/*
 * Binds each notification entry to a list row. The time, title and content go into text views, and
 * a missing field shows as empty text. The icon is loaded from the entry's URL with Glide, and a
 * bundled drawable is shown if that load fails.
 */
package com.normelia.module.main.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.Utils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.GlideApp
import com.normelia.module.main.R
import com.normelia.module.main.entity.AppNotificationBean

class AppNotificationAdapter(var context: Context, layoutId: Int) : CommAdapter<AppNotificationBean>(context, layoutId) {


    override fun convert(holder: ViewHolder?, t: AppNotificationBean?, position: Int) {
        super.convert(holder, t, position)
        holder?.run {
            getView<TextView>(R.id.tvTime)?.text = t?.time ?: ""
            getView<TextView>(R.id.tvTitle)?.text = t?.title ?: ""
            getView<TextView>(R.id.tvContent)?.text = t?.content ?: ""
            val image = getView<ImageView>(R.id.ivIcon)
            // Glide is tied to the application context rather than an activity, so the load does
            // not follow any screen's lifecycle.
            GlideApp.with(Utils.getApp()).load(t?.icoUrl).error(R.drawable.main_app_icon_cgnwgl).into(image)
        }
    }
}
