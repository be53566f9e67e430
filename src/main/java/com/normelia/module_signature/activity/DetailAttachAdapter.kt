/*
 * Binds a DetailActivity and a list of attachment records to AttachAdapter, adding no behaviour of
 * its own.
 */
package com.normelia.module_signature.activity

import com.normelia.module_signature.adapter.AttachAdapter
import com.normelia.module_signature.model.DetailModel

class DetailAttachAdapter(activity: DetailActivity, list: List<DetailModel.AttachsDTO>) :
    AttachAdapter(activity, list) {
}
