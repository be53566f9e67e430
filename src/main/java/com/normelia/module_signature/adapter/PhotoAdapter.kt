/*
 * Renders photo cells in seal_item_add, where an item can act as the add button. Each bind
 * switches views on or off from the item's flags and picks an image loader by whether a remote URL
 * exists. It also wires the delete icon to remove the item directly from the shared datas list.
 */
package com.normelia.module_signature.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_signature.R
import com.normelia.module_signature.model.UploadPhotoBean
import java.io.File

open class PhotoAdapter(context: Context, list: MutableList<UploadPhotoBean>) :
    CommAdapter<UploadPhotoBean>(context, R.layout.seal_item_add, list) {
    var context: Context
    
    init {
        this.context = context
    }
    
    override fun convert(holder: ViewHolder?, t: UploadPhotoBean?, position: Int) {
        super.convert(holder, t, position)
        holder?.apply {
            val llAddPhoto = getView<LinearLayout>(R.id.llAddPhoto)
            val ivPhoto = getView<ImageView>(R.id.ivPhoto)
            val ivDelete = getView<ImageView>(R.id.ivDelete)
            
            t?.apply {
                llAddPhoto.visibility = if (isAddBtn) View.VISIBLE else View.GONE
                // The delete icon shows only on a real photo whose canDelete is true. An add
                // button never shows it.
                ivDelete.visibility = if (isAddBtn || canDelete.not()) View.GONE else View.VISIBLE
                ivPhoto.visibility = if (isAddBtn) View.GONE else View.VISIBLE
                if (!isAddBtn) {
                    // With no URL, the image is loaded from the local data.path through Glide.
                    // Otherwise it goes through the authorized loader.
                    if (data.url.isNullOrEmpty()) {
                        Glide.with(context).load(File(data.path)).into(ivPhoto)
                    } else {
                        CommUtils.loadPicWithAuthorization(data.url, ivPhoto)
                    }
                }
                // Removal is guarded by the list size, and the full redraw refreshes every row's
                // position.
                ivDelete.setOnClickListener {
                    if (datas != null && datas.size > position) {
                        datas.removeAt(position)
                        notifyDataSetChanged()
                    }
                }
            }
            
        }
    }
}
