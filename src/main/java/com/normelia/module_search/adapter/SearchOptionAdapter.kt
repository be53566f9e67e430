/*
 * Shows a single-choice list of SearchOption items in a RecyclerView. A tap on a row clears
 * isChecked on every option, sets it on the tapped one, redraws the whole list and then reports
 * the position to the callback set through setOnItemClick. The checked state lives in the
 * SearchOption objects themselves, so it is shared with whoever holds the list.
 */
package com.normelia.module_search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_search.R
import com.normelia.module_search.bean.SearchOption

class SearchOptionAdapter(
    val context: Context,
    var list: List<SearchOption>
) :
    RecyclerView.Adapter<SearchOptionAdapter.ViewHolder>() {

    /**
     * Looks up the row's views once, so binding does no view searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rv: RelativeLayout = itemView.findViewById(R.id.rlOption)
        val tv: TextView = itemView.findViewById(R.id.tvOption)
        val iv: ImageView = itemView.findViewById(R.id.ivOption)
        val divider: View = itemView.findViewById(R.id.divider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.search_option_item, parent, false)
        val holder = ViewHolder(view)
        // The click listener is attached once per holder rather than per bind, and the position is
        // read at click time.
        holder.rv.setOnClickListener {
            for (option in list) {
                option.isChecked = false
            }
            // The adapter position is read at click time because the holder may have been rebound
            // to another row since it was created.
            val pos = holder.adapterPosition
            list[pos].isChecked = true
            // Redraws every row because the previously checked one, wherever it is, must lose its
            // checkmark.
            notifyDataSetChanged()
            call?.let {
                it(pos)
            }
        }
        return holder
    }

    /**
     * Optional listener that receives the tapped position after the checked state has changed;
     * with none set, the tap still updates the selection.
     */
    private var call: ((Int) -> Unit)? = null
    fun setOnItemClick(call: (position: Int) -> Unit) {
        this.call = call
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = list[position]
        // A checked row shows the tick icon and light-blue text, and an unchecked row hides the
        // icon and uses the theme's text colour.
        holder.iv.visibility = if (option.isChecked) View.VISIBLE else View.GONE
        holder.tv.setTextColor(
            if (option.isChecked) ContextCompat.getColor(
                context,
                R.color.md_light_blue_500
            )
            else ConfigUtils.getAttributeColor(
                context,
                R.attr.color_oa_333333_white
            )
        )
        holder.tv.text = option.itemName
        // The last row hides its divider, so a list of three shows dividers under the first two
        // only.
        if (position == list.size - 1) {
            holder.divider.visibility = View.GONE
        } else {
            holder.divider.visibility = View.VISIBLE
        }
    }
}
