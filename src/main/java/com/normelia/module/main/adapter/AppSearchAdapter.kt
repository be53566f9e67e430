/*
 * A RecyclerView adapter that shows a searchable list of app entries. The full source list is
 * fixed at construction, and getFilter computes a matching subset. publishResults stores that
 * subset in mFilterList, and only mFilterList is counted and bound. After each filter pass the
 * filter listener is told whether anything matched. A row click hands that row's entry to the item
 * listener.
 */
package com.normelia.module.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.normelia.module.common.app.GlideApp
import com.normelia.module.common.entity.IFilter
import com.normelia.module.main.R

class AppSearchAdapter<T : IFilter>(private val mSourceList: List<T>, private var context: Context) : RecyclerView.Adapter<AppSearchAdapter.ViewHolder>(), Filterable {

    private var onItemClickListener: OnItemClickListener<T>? = null
    private var onFilterListener: OnFilterListener? = null

    /**
     * This starts empty, so no rows appear until a filter pass has completed at least once, for
     * example with an empty query.
     */
    private var mFilterList: List<T> = ArrayList()

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView
        var ivIcon: ImageView

        init {
            tvName = itemView.findViewById(R.id.tv_name)
            ivIcon = itemView.findViewById(R.id.iv_icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.main_item_app_search, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mFilterList.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint is treated as an empty query, and an empty query returns the whole
            // source list.
            val str = constraint?.toString() ?: ""
            val filtered = if (str.isEmpty()) {
                mSourceList
            } else {
                val filter = ArrayList<T>()
                mSourceList.filterTo(filter) {
                    // The name is matched against the query as typed, which is case-sensitive,
                    // while pyName is matched against the lowercased query. For example, "Ab"
                    // matches a name containing "Ab" or a pyName containing "ab".
                    it.name.contains(str) || it.pyName.contains(str.lowercase())
                }
                filter
            }
            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Android's Filter runs performFiltering off the main thread and publishResults on it,
            // so mFilterList is only replaced on the UI thread. Any List passes this cast because
            // List and MutableList share one runtime type, and a null result becomes an empty
            // list.
            mFilterList = results?.values as? MutableList<T> ?: ArrayList()
            notifyDataSetChanged()
            onFilterListener?.run {
                // This reports true only when no entry matched the last query.
                isNoContent(mFilterList.size == 0)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A position past the filtered list leaves the row unbound.
        if (mFilterList.size > position) {
            holder.tvName?.text = mFilterList[position].name
            // Web apps load their remote iconUrl with a drawable fallback, while other entries use
            // the local resource id in imageId.
            if (mFilterList[position].isWebApp) {
                GlideApp.with(Utils.getApp()).load(mFilterList[position].iconUrl).error(R.drawable.main_app_icon_cgnwgl).into(holder.ivIcon)
            } else {
                holder.ivIcon?.setImageResource(mFilterList[position].imageId)
            }
            // The click reads the filtered list at this row's bound position, and nothing happens
            // if no item listener is set.
            holder.itemView?.setOnClickListener {
                onItemClickListener?.onItemClick(mFilterList[position])
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<T>) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnFilterListener(onFilterListener: OnFilterListener) {
        this.onFilterListener = onFilterListener
    }

    interface OnItemClickListener<T> {
        fun onItemClick(t: T)
    }

    interface OnFilterListener {
        fun isNoContent(noContent: Boolean)
    }
}
