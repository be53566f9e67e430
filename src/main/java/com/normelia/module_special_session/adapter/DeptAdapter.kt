/*
 * Shows the departments registered for a session as a numbered list that can be narrowed by a
 * search string. mSourceList keeps the full set, while the list handed to CommAdapter is what the
 * rows display. getFilter builds matches from the full set, then rewrites the displayed list in
 * place and refreshes the view.
 */
package com.normelia.module_special_session.adapter

import android.content.Context
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_special_session.R
import com.normelia.module_special_session.model.AttendDeptListDTO

class DeptAdapter(context: Context, var mSourceList: MutableList<AttendDeptListDTO>, mFilterList: MutableList<AttendDeptListDTO>) :
        CommAdapter<AttendDeptListDTO>(context, R.layout.special_session_item_have_registered , mFilterList), Filterable {

    override fun convert(holder: ViewHolder?, t: AttendDeptListDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvDeptName = holder.getView<TextView>(R.id.tvDeptName)
            val tvNum = holder.getTextView(R.id.tvNum)

            t?.let {
                tvDeptName.text = t.attendDeptName ?: ""
                // The number comes from the row's position in the displayed list, not from the
                // record, so after filtering the matches are renumbered from 1.
                tvNum.text = (position+1).toString()
            }
        }
    }


    override fun getFilter(): Filter {

        return object : Filter(){
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val constraint = charSequence.toString()

                val result = FilterResults()
                // Match by department name or by its pinyin
                val tempList: List<AttendDeptListDTO>? = if (constraint.isEmpty()){
                    mSourceList
                } else{
                    val list = ArrayList<AttendDeptListDTO>()
                    mSourceList.forEach {
                        // Names are matched case-sensitively against the raw text, and pinyin
                        // against the lower-cased text, so typing "AB" tests the pinyin for "ab".
                        if (it.attendDeptName.contains(constraint)|| it.pinYinName.contains(constraint.lowercase())){
                            list.add(it)
                        }
                    }
                    list
                }
                result.values = tempList
                return result
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The displayed list is cleared before the result is copied in, so the result must
                // be a separate list object from it. A values object that is not a list leaves the
                // view empty.
                datas.clear()
                datas.addAll((filterResults.values as? MutableList<AttendDeptListDTO>)?:ArrayList())
                notifyDataSetChanged()
            }
        }




    }
}
