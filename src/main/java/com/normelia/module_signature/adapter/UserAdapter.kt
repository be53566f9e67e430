/*
 * Shows a selectable list of users by name and lets a search string narrow it. mSourceList keeps
 * the full list, while datas holds the rows being shown. The Filter computes a subset of
 * mSourceList and swaps it into datas. A tap marks exactly one user as selected across the whole
 * source list.
 */
package com.normelia.module_signature.adapter

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_signature.R
import com.normelia.module_signature.model.RelationUserModel
import java.util.ArrayList

open class UserAdapter(context: Context, mSourceList: List<RelationUserModel>) :
    CommAdapter<RelationUserModel>(context, R.layout.seal_item_select_seal_name, mSourceList),
    Filterable {
    /**
     * The unfiltered source is held apart from datas, so clearing the search restores every user.
     */
    private var mSourceList: List<RelationUserModel>
    
    init {
        this.mSourceList = mSourceList
    }
    
    override fun convert(holder: ViewHolder?, t: RelationUserModel?, position: Int) {
        super.convert(holder, t, position)
        holder?.apply {
            val tvName = getView<TextView>(R.id.tvName)
            t?.apply {
                tvName.isSelected = isSelected
                tvName.text = name ?: ""
            }
        }
    }
    
    override fun getItemCount(): Int {
        return datas.size
    }
    
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * A null or empty constraint returns mSourceList itself. Otherwise a user matches when
             * name contains the text as typed or pyName contains its lowercase form; for example,
             * "Zh" is matched against pyName as "zh".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val string = constraint?.toString() ?: ""
                val resultSource: List<RelationUserModel>
                resultSource = if (string.isEmpty()) {
                    mSourceList
                } else {
                    val results: MutableList<RelationUserModel> = ArrayList()
                    for (i in mSourceList.indices) {
                        if (mSourceList[i].name.contains(string) || mSourceList[i].pyName.contains(
                                string.lowercase()
                            )
                        ) {
                            results.add(mSourceList[i])
                        }
                    }
                    results
                }
                
                val filterResults = FilterResults()
                filterResults.values = resultSource
                return filterResults
            }
            
            /**
             * A missing result, or one that is not a mutable list, is shown as an empty list.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val list = results?.values as? MutableList<RelationUserModel>
                setDatas(list ?: ArrayList())
                notifyDataSetChanged()
            }
        }
    }
    
    /**
     * Selection is cleared on mSourceList rather than only on the visible rows, so a user hidden
     * by the current filter is deselected too. The tapped user is then found in datas by position.
     */
    override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
        super.onItemClick(view, holder, position)
        mSourceList.forEach { it.isSelected = false }
        datas[position].isSelected = true
        notifyDataSetChanged()
    }
}
