/*
 * Shows the approval records for one id as a vertical timeline list. start puts the id into an
 * intent extra. initData sets the title, binds a SealPresenter to this activity as IRecordView and
 * asks it for that id's records. onGetRecordList then refills the shared list and refreshes the
 * adapter. The adapter wraps that same list object, so updates only appear if the list is changed
 * in place.
 */
package com.normelia.module_hospital_seal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.Utils
import androidx.core.content.ContextCompat
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.databinding.HospitalSealActivityApprovalRecordBinding
import com.normelia.module_hospital_seal.model.ApproveRecord
import com.normelia.module_hospital_seal.presenter.SealPresenter
import com.normelia.module_hospital_seal.view.IRecordView

class ApprovalRecordActivity : WGAActivity<SealPresenter>(), IRecordView {


    lateinit var binding: HospitalSealActivityApprovalRecordBinding
    /**
     * The adapter keeps this exact instance, so putting a new ArrayList here would detach it from
     * the displayed rows.
     */
    var list: ArrayList<ApproveRecord> = ArrayList()
    val adapter by lazy {
        object :
            CommAdapter<ApproveRecord>(
                this@ApprovalRecordActivity,
                R.layout.hospital_seal_item_record,
                list
            ) {
            /**
             * Rows are recycled, so each bind resets every line, dot and colour before setting the
             * text. Null fields show as empty text after their labels.
             */
            override fun convert(holder: ViewHolder?, t: ApproveRecord?, position: Int) {
                super.convert(holder, t, position)
                val tint =
                    ContextCompat.getColor(Utils.getApp(), R.color.textLabel)
                holder?.apply {
                    setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, tint)
                        .setTextColor(R.id.tv2, tint)
                        .setTextColor(R.id.tv3, tint)
                        .setTextColor(R.id.tv4, tint)
                        .setText(R.id.tv1, "%s：%s".format("审批步骤", t?.stepName ?: ""))
                        .setText(R.id.tv2, "审批人：%s".format(t?.nowAppName ?: ""))
                        .setText(R.id.tv3, "审批时间：%s".format(t?.signTime ?: ""))
                        .setText(R.id.tv4, "签批意见：%s".format(t?.opinion ?: ""))


                    if (t?.nowStep == true) {
                    }


                    // The checks are exclusive. With 3 rows, row 0 hides the top line, row 2 hides
                    // the bottom line, and row 1 shows both. With a single row, only the top line
                    // is hidden.
                    if (position == 0) setVisibility(R.id.vTopLine, View.INVISIBLE)
                    else if (position + 1 == itemCount) setVisibility(R.id.vBottomLine, View.INVISIBLE)
                }
            }
        }
    }
    /**
     * Read on first use, in initData. If the extra is missing, the id is an empty string.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }

    companion object {
        const val ID = "id"

        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, ApprovalRecordActivity::class.java).apply {
                putExtra(ID, id)
            })
        }
    }

    override fun initData() {
        setTitle("审批记录")
        // The presenter is created here, before the request on the next line needs it.
        mPresenter = SealPresenter(this)
        mPresenter.getApproveRecords(id)
    }

    override fun intiLayout() = R.layout.hospital_seal_activity_approval_record

    override fun initLayout(): View? {
        binding = HospitalSealActivityApprovalRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onGetRecordList(list: List<ApproveRecord>?) {
        this.list.clear()
        // A null result empties the list, so the screen shows no rows.
        this.list.addAll(list ?: ArrayList())
        adapter.notifyDataSetChanged()
    }
}
