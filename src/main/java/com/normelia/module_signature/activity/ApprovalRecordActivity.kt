/*
 * Shows the approval history of one item as a vertical timeline. start launches the screen with
 * the item id in the intent. initData creates a SealPresenter and requests the records for that
 * id, and onGetRecordList, the IRecordView callback, receives the results. Those results replace
 * the contents of the list shared with the adapter, and then every row is redrawn.
 */
package com.normelia.module_signature.activity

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
import com.normelia.module_signature.R
import com.normelia.module_signature.databinding.SealActivityApprovalRecordBinding
import com.normelia.module_signature.model.ApproveRecord
import com.normelia.module_signature.presenter.SealPresenter
import com.normelia.module_signature.view.IRecordView

/**
 * 审批记录
 */
class ApprovalRecordActivity : WGAActivity<SealPresenter>(), IRecordView {
    lateinit var binding: SealActivityApprovalRecordBinding
    /**
     * The adapter holds this same list object, so results are copied into it in place; swapping in
     * a new list would leave the adapter showing stale data.
     */
    var list: ArrayList<ApproveRecord> = ArrayList()

    /**
     * Lazy, so the adapter exists only once the activity can serve as its context.
     */
    val adapter: CommAdapter<ApproveRecord> by lazy {
        object :
            CommAdapter<ApproveRecord>(this@ApprovalRecordActivity, R.layout.seal_item_record, list) {
            override fun convert(holder: ViewHolder?, t: ApproveRecord?, position: Int) {
                super.convert(holder, t, position)
                // Every text line in a row uses the same label colour.
                val color1: Int = ContextCompat.getColor(Utils.getApp(), R.color.textLabel)
                holder?.run {
                    // Holders are recycled, so all lines and dots are reset to their defaults on
                    // each bind. Otherwise a line hidden for the first or last row would stay
                    // hidden when that holder shows a middle row.
                    setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, color1)
                        .setTextColor(R.id.tv2, color1)
                        .setTextColor(R.id.tv3, color1)
                        .setTextColor(R.id.tv4, color1)
                        .setText(R.id.tv1, String.format("审批步骤：%s", t?.stepName ?: ""))
                        .setText(R.id.tv2, String.format("审批人：%s", t?.nowAppName ?: ""))
                        .setText(R.id.tv3, String.format("审批时间：%s", t?.signTime ?: ""))
                        .setText(R.id.tv4, String.format("签批意见：%s", t?.opinion ?: ""))
                    if (t?.nowStep == true) {
                    }
                }
                when {
                    // The branches exclude each other. With three records, position 0 hides the
                    // top line, position 2 (2+1 == 3) hides the bottom line, and position 1 keeps
                    // both. With one record only the top line is hidden.
                    position == 0 -> {
                        holder?.setVisibility(R.id.vTopLine, View.INVISIBLE)
                    }
                    position + 1 == itemCount -> {
                        holder?.setVisibility(R.id.vBottomLine, View.INVISIBLE)
                    }
                }
            }
        }
    }

    val id: String by lazy {
        // A missing extra gives an empty string, and that empty id is still sent to
        // getApproveRecords.
        intent.getStringExtra(ID) ?: ""
    }

    override fun initData() {
        setTitle("审批记录")
        // The presenter is created here, before the request that uses it.
        mPresenter = SealPresenter(this)
        mPresenter.getApproveRecords(id)
    }

    override fun intiLayout(): Int {
        return R.layout.seal_activity_approval_record
    }

    override fun initLayout(): View {
        binding = SealActivityApprovalRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onGetRecordList(list: List<ApproveRecord>?) {
        // A null result empties the list, so the timeline shows no rows.
        this.list.clear()
        this.list.addAll(list ?: ArrayList())
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val ID = "id"
        /**
         * The id is stored under ID, the same key the lazy id property reads back.
         */
        fun start(context: Context, id: String) {
            val intent = Intent(context, ApprovalRecordActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }
}
