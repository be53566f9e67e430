/*
 * Typed CommAdapter for FileBean rows with a caller-given layout; it adds no members of its own.
 */
package com.normelia.module_search.adapter

import android.content.Context
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module_search.bean.FileBean

open class FileListAdapter(
     context: Context,
     layoutId: Int
) : CommAdapter<FileBean>(context, layoutId) {

}
