/*
 * Shows a timeline of sign-off records for one item, whose id arrives as an extra in the starting
 * intent. initData creates the presenter and requests the records for mainSumId. The presenter
 * answers through onGetReadRecord, which refills the shared list and refreshes the adapter that
 * initView bound to the RecyclerView. Each record is drawn as a timeline row, with a dot and
 * connecting lines above and below it.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.holiday.R
import com.normelia.module.holiday.databinding.HolidayActivityReadRecordBinding
import com.normelia.module.holiday.model.ReadRecordModel
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IReadRecordView

class ReadRecordActivity :   WGAActivity<HolidayPresenter>(), IReadRecordView {
   lateinit var binding : HolidayActivityReadRecordBinding
   /**
    * This list is handed to the adapter's constructor, and onGetReadRecord clears and refills this
    * same instance instead of reassigning it.
    */
   var list  = mutableListOf<ReadRecordModel>()
   val adapter : CommAdapter<ReadRecordModel> by lazy {
      object :CommAdapter<ReadRecordModel>(this@ReadRecordActivity, R.layout.record_list_item, list){
         override fun convert(holder: ViewHolder?, t: ReadRecordModel?, position: Int) {
            super.convert(holder, t, position)

            val style = ContextCompat.getColor(Utils.getApp(), R.color.textLabel)


            // Every row is first reset to the full middle-of-timeline look, because recycled
            // holders keep the visibility settings of the row they last showed. The position
            // checks below then hide only the lines that must not reach past the ends.
            holder!!.setVisibility(R.id.vTopLine, View.VISIBLE)
               .setVisibility(R.id.vBottomLine, View.VISIBLE)
               .setVisibility(R.id.vDot, View.VISIBLE)
               .setVisibility(R.id.vDotBig, View.GONE)
               .setTextColor(R.id.tv1, style)
               .setTextColor(R.id.tv2, style)
               .setTextColor(R.id.tv3, style)
               .setVisibility(R.id.tv2, View.GONE)
               .setTextColor(R.id.tv4, style)
               .setText(R.id.tv1, String.format("%s：%s", "签阅人", t?.signUserName ?: ""))
               .setText(R.id.tv3, String.format("签阅时间：%s", t?.signTime ?: ""))
               .setText(R.id.tv4, String.format("签阅意见：%s", t?.opinion ?: ""))


            // The first row hides its top line and the last row hides its bottom line, so the line
            // runs only between entries. With a single item, only the top line is hidden, because
            // position 0 never reaches the else branch.
            if (position == 0) {
               ContextCompat.getColor(Utils.getApp(), R.color.green_normal)
               holder.setVisibility(R.id.vTopLine, View.INVISIBLE)
            } else {
               if (position + 1 == itemCount) {
                  holder.setVisibility(R.id.vBottomLine, View.INVISIBLE)
               }
            }

            holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE)
         }
      }
   }
   /**
    * Read once, on first access. A missing extra yields an empty string rather than null.
    */
   val mainSumId : String by lazy {
      intent.getStringExtra(MAIN_SUM_ID) ?: ""
   }

   override fun initData() {
      title = "签阅记录"
      mPresenter =  HolidayPresenter(this)
        mPresenter.getReadMainSum(mainSumId)
   }

   override fun intiLayout(): Int {
      return R.layout.holiday_activity_read_record
   }

   override fun initLayout(): View {
      binding = HolidayActivityReadRecordBinding.inflate(layoutInflater)
      return binding.root
   }

   override fun initView(savedInstanceState: Bundle?) {
      binding.rcvRecordList.adapter = adapter
      binding.rcvRecordList.layoutManager = LinearLayoutManager(this)
   }

   /**
    * A null result is handled as an empty list, so the screen clears instead of keeping the
    * previous rows.
    */
   override fun onGetReadRecord(list: List<ReadRecordModel>?) {
      this.list.clear()
      this.list.addAll(list ?: mutableListOf())
      adapter.notifyDataSetChanged()
   }

   companion object{
      const val MAIN_SUM_ID = "mainSumId"
 /**
  * This is the only place the id is supplied, since the screen reads it only from this extra.
  */
 fun start(context: Context, mainSumId: String){
     val intent = Intent(context, ReadRecordActivity::class.java)
   intent.putExtra(MAIN_SUM_ID, mainSumId)
    context.startActivity(intent)
 }

   }

}
