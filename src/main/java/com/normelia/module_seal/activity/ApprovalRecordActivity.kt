/*
 * Shows the approval history for one record as a vertical timeline list. The record id arrives as
 * an intent extra set by start, and initData hands it to SealPresenter. The presenter reports back
 * through onGetRecordList, which refills the same list object the adapter was built on and then
 * asks the adapter to redraw. The adapter's convert draws each row and trims the connector lines
 * at the ends of the timeline.
 */
package com.normelia.module_seal.activity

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
import com.normelia.module_seal.R
import com.normelia.module_seal.databinding.DevelopmentZoneSealActivityApprovalRecordBinding
import com.normelia.module_seal.model.ApproveRecord
import com.normelia.module_seal.presenter.SealPresenter
import com.normelia.module_seal.view.IRecordView

class ApprovalRecordActivity : WGAActivity<SealPresenter>(), IRecordView {


    lateinit var binding: DevelopmentZoneSealActivityApprovalRecordBinding


    /**
     * Falls back to an empty string when the activity is launched without the extra, so the
     * presenter still gets a non-null id.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }

    var list = ArrayList<ApproveRecord>();
    val adapter: CommAdapter<ApproveRecord> by lazy {
        // The adapter keeps a reference to list, so rows only update if that same ArrayList is
        // changed in place rather than replaced.
        object : CommAdapter<ApproveRecord>(this, R.layout.development_zone_seal_item_record, list) {
            override fun convert(holder: ViewHolder?, t: ApproveRecord?, position: Int) {
                super.convert(holder, t, position)

                val greyColor: Int = ContextCompat.getColor(Utils.getApp(), R.color.textLabel)
                if (holder == null) return
                // Every view state is reset on each bind because a recycled row may still carry
                // the hidden lines from an edge position.
                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                    .setVisibility(R.id.vBottomLine, View.VISIBLE)
                    .setVisibility(R.id.vDot, View.VISIBLE)
                    .setVisibility(R.id.vDotBig, View.GONE)
                    .setTextColor(R.id.tv1, greyColor)
                    .setTextColor(R.id.tv2, greyColor)
                    .setTextColor(R.id.tv3, greyColor)
                    .setTextColor(R.id.tv4, greyColor)
                    .setText(R.id.tv1, String.format("%s：%s", "审批步骤", t?.stepName ?: ""))
                    .setText(R.id.tv2, String.format("%s：%s", "审批人", t?.nowAppName ?: ""))
                    .setText(R.id.tv3, String.format("%s：%s", "审批时间", t?.signTime ?: ""))
                    .setText(R.id.tv4, String.format("%s：%s", "签批意见", t?.opinion ?: ""))

                if (t?.nowStep == true) {

                }
                // Hides the line above the first dot and the line below the last one. With a
                // single row, position 0 takes only the first branch, so its bottom line stays
                // visible.
                if (0 == position) {
                    holder.setVisibility(R.id.vTopLine, View.INVISIBLE)
                } else if (position + 1 == itemCount) {
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE)
                }
            }

        }
    }

    override fun initData() {
        setTitle("审批记录")
        mPresenter = SealPresenter(this)
        mPresenter.getApproveRecords(id)
    }

    override fun intiLayout(): Int {
        return R.layout.development_zone_seal_activity_approval_record
    }

    override fun initLayout(): View {
        binding =
            DevelopmentZoneSealActivityApprovalRecordBinding.inflate(
                layoutInflater
            )
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }


    override fun onGetRecordList(list: List<ApproveRecord>?) {
        // Clears and refills in place instead of assigning a new list, which keeps the adapter's
        // reference valid. A null result empties the timeline.
        this.list.clear()
        this.list.addAll(list ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val ID = "id"
        fun start(context: Context, id: String) {
            val intent = Intent(context, ApprovalRecordActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }
}
