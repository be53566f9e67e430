/*
 * Lists the people registered for a session with their department, name, attendance kind, duty,
 * contact and creation time, and narrows the list by a search string. As in the department list,
 * mSourceList keeps every record, while the list given to CommAdapter holds what is shown. The
 * filter copies matches from the full list into the shown list and then refreshes the view.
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
import com.normelia.module_special_session.model.AttendPersonListDTO

class PersonalAdapter(context: Context, var mSourceList: MutableList<AttendPersonListDTO>, mFilterList: MutableList<AttendPersonListDTO>) :
        CommAdapter<AttendPersonListDTO>(context, R.layout.special_session_item_info, mFilterList),Filterable {

    override fun convert(holder: ViewHolder?, t: AttendPersonListDTO?, position: Int) {
        super.convert(holder, t, position)
        holder?.let {
            val tvDeptName = holder.getView<TextView>(R.id.tvDeptName)
            val tvName = holder.getTextView(R.id.tvName)
            val tvState = holder.getTextView(R.id.tvState)
            val tvDuty = holder.getTextView(R.id.tvDuty)
            val tvPhone = holder.getTextView(R.id.tvPhone)
            val tvTime = holder.getTextView(R.id.tvTime)

            t?.let {
                tvDeptName.text = t.attendDeptName?:""
                 tvName.text = t.attendUserName?:""
                // An attendType of 0 shows the first label, and every other value, including
                // unexpected codes, shows the second.
                tvState.text = if (t.attendType==0)  "参会"  else  "代会"
                tvDuty.text = t.duty?:""
                tvPhone.text = t.attendContact?:""
                tvTime.text = t.createTime?:""
            }
        }
    }

    override fun getFilter(): Filter {

        return object : Filter(){
            /**
             * Android's Filter runs this step off the main thread and runs publishResults on it,
             * so this method only builds a new list and leaves the displayed data untouched.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val constraint = charSequence.toString()

                val result = FilterResults()
                // Match by department name or by its pinyin
                val tempList: List<AttendPersonListDTO>? = if (constraint.isEmpty()){
                    mSourceList
                } else{
                    val list = ArrayList<AttendPersonListDTO>()
                    mSourceList.forEach {
                        // Only department fields are checked, so a person's own name matches only
                        // where it also appears in the department name.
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
                datas.clear()
                // A values object that is not a list leaves the view empty instead of throwing.
                datas.addAll((filterResults.values as? MutableList<AttendPersonListDTO>)?:ArrayList())
                notifyDataSetChanged()
            }
        }

    }
}
