/*
 * Screen that lists the approval records for one id as a vertical timeline. start puts the id into
 * the intent; initData creates the presenter and requests the records; the presenter answers
 * through onGetRecords, which refills the list and refreshes the adapter. The adapter holds that
 * same list instance, so the list is changed in place and never reassigned.
 */
package com.normelia.module_smart_meeting.activity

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
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityApprovalRecordBinding
import com.normelia.module_smart_meeting.model.ApproveRecord
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IGetRecordView

class ApprovalRecordActivity : WGAActivity<MeetingPresenter>(), IGetRecordView {

    companion object {
        /**
         * Intent extra key under which start stores the record id and the id property reads it
         * back.
         */
        const val ID = "arg_id"

        fun start(context: Context, id: String) {
            val intent = Intent(context, ApprovalRecordActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    lateinit var binding: SmartMeetingActivityApprovalRecordBinding
    /**
     * Shared with the adapter; replacing this reference instead of clearing and refilling it would
     * leave the adapter showing the old list.
     */
    var list = arrayListOf<ApproveRecord>()
    /**
     * Lazy, so the adapter is first built when initView attaches it.
     */
    val adapter: CommAdapter<ApproveRecord> by lazy {
        object : CommAdapter<ApproveRecord>(this, R.layout.smart_meeting_item_record, list) {
            /**
             * Each bind first resets both lines, the dots and the colours because holders are
             * recycled, then hides the edge lines. With 3 rows, row 0 loses its top line, row 2
             * its bottom line and row 1 keeps both. With 1 row, the early return keeps its bottom
             * line visible.
             */
            override fun convert(holder: ViewHolder?, t: ApproveRecord?, position: Int) {
                super.convert(holder, t, position)
                val color1 = ContextCompat.getColor(Utils.getApp(), R.color.textLabel)
                holder?.apply {
                    setVisibility(R.id.vTopLine, View.VISIBLE)
                            .setVisibility(R.id.vBottomLine, View.VISIBLE)
                            .setVisibility(R.id.vDot, View.VISIBLE)
                            .setVisibility(R.id.vDotBig, View.GONE)
                            .setTextColor(R.id.tv1, color1)
                            .setTextColor(R.id.tv2, color1)
                            .setTextColor(R.id.tv3, color1)
                            .setTextColor(R.id.tv4, color1)

                            .setText(R.id.tv1, String.format("%s：%s", "审批步骤", t?.stepName ?: ""))
                            .setText(R.id.tv2, String.format("审批人：%s", t?.nowAppName ?: ""))
                            .setText(R.id.tv3, String.format("审批时间：%s", t?.signTime ?: ""))
                            .setText(R.id.tv4, String.format("签批意见：%s", t?.opinion ?: ""))

                    if (t?.nowStep == true) {
                    }

                    if (position == 0) {
                        setVisibility(R.id.vTopLine, View.INVISIBLE)
                        // Returning here skips the last-row check for row 0.
                        return
                    }

                    if (position + 1 == itemCount) {
                        setVisibility(R.id.vBottomLine, View.INVISIBLE)
                    }
                }
            }
        }
    }

    /**
     * A missing extra becomes an empty string, and that is still sent to getApproveRecords.
     */
    val id: String by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    override fun initData() {
        title = "审批记录"
        // The presenter must be assigned before the request, because its result comes back through
        // this view.
        mPresenter = MeetingPresenter(this)
        mPresenter.getApproveRecords(id)
    }

    override fun intiLayout(): Int = R.layout.smart_meeting_activity_approval_record

    /**
     * binding is lateinit, so this must run before initView reads binding.recyclerView.
     */
    override fun initLayout(): View {
        binding = SmartMeetingActivityApprovalRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * A null result clears the screen. notifyDataSetChanged rebinds every row, so the first-row
     * and last-row lines are recomputed for the new size.
     */
    override fun onGetRecords(list: List<ApproveRecord>?) {
        this.list.clear()
        this.list.addAll(list ?: arrayListOf())
        adapter.notifyDataSetChanged()
    }

}
