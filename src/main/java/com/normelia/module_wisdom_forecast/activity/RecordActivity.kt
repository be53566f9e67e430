/*
 * Shows the approval log for one record as a vertical timeline. start puts the id into the intent,
 * and the lazy id reads it back. initData builds a ForecastPresenter around this activity and
 * calls approvalLog(id). initView attaches the adapter, which is bound to the same list field that
 * onGetRecord later refills in place before notifying the adapter, so that list must be mutated
 * rather than replaced.
 */
package com.normelia.module_wisdom_forecast.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityRecordBinding
import com.normelia.module_wisdom_forecast.enum_.ApprovalEnums
import com.normelia.module_wisdom_forecast.model.RecordModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IRecordView

class RecordActivity : WGAActivity<ForecastPresenter>(), IRecordView {
    companion object {
        /**
         * Extra key used by both start and the lazy id below; changing only one side leaves id
         * empty.
         */
        const val ID = "arg_id"
        fun start(context: Context, id: String) {
            val intent = Intent(context, RecordActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_activity_record
    }

    lateinit var binding: ForecastActivityRecordBinding

    override fun initLayout(): View {
        binding = ForecastActivityRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        setTitle("审批记录")
        mPresenter = ForecastPresenter(this)
        mPresenter.approvalLog(id)
    }

    /**
     * Read once, on first access; a missing extra yields an empty string, which is still passed to
     * approvalLog.
     */
    val id: String by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    /**
     * The adapter keeps this exact ArrayList, so assigning a new list to the field would
     * disconnect it from the RecyclerView.
     */
    var list: ArrayList<RecordModel> = ArrayList()

    val adapter: CommAdapter<RecordModel> by lazy {
        object : CommAdapter<RecordModel>(this@RecordActivity, R.layout.forecast_item_record, list) {
            override fun convert(holder: ViewHolder?, t: RecordModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let { holder ->
                    val vTop = holder.getView<View>(R.id.vTop)
                    val vBottom = holder.getView<View>(R.id.vBottom)
                    // Connector lines: the first row hides the upper one and the last row hides
                    // the lower one. With three rows, row 0 shows only vBottom, row 1 shows both
                    // and row 2 shows only vTop; a single row shows neither.
                    vTop.visibility =
                        if (position == 0) View.GONE else View.VISIBLE
                    vBottom.visibility =
                        if (position != list.size - 1) View.VISIBLE else View.GONE

                    val tvName = holder.getView<TextView>(R.id.tvName)
                    val tvDuty = holder.getView<TextView>(R.id.tvDuty)
                    val tvDate = holder.getView<TextView>(R.id.tvDate)
                    val tvOpinion = holder.getView<TextView>(R.id.tvOpinion)
                    val tvStatus = holder.getView<TextView>(R.id.tvStatus)
                    t?.let { record ->
                        tvName.text = record.nowAppName ?: ""
                        tvDuty.text = record.stepName ?: ""
                        // A null signTime is passed to the formatter as an empty string, and a
                        // null result from the formatter becomes empty text.
                        tvDate.text = TimeUtil.getYMDForString(record.signTime ?: "") ?: ""
                        tvOpinion.text = record.opinion ?: ""
                        tvStatus.text =
                            ApprovalEnums.getCurrent(record.isAgree).text
                    }


                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }


    override fun onGetRecord(list: List<RecordModel>?) {
        // The parameter shadows the field, hence this.list; a null result clears the timeline
        // instead of keeping the old rows.
        this.list.clear()
        this.list.addAll(list ?: arrayListOf())
        adapter.notifyDataSetChanged()
    }

}
