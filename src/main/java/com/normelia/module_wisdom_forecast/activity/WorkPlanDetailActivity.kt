/*
 * Shows one work plan: header fields plus two lists of plan items, key tasks and general tasks,
 * each in its own RecyclerView. start passes the plan id as an intent extra. initData creates a
 * ForecastPresenter for this activity and calls getPlanDetail(id), and onGetPlanDetail fills the
 * header and both lists. Each adapter holds a reference to its list, so the lists are cleared and
 * refilled in place and then each adapter is notified.
 */
package com.normelia.module_wisdom_forecast.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityWorkPlanDetailBinding
import com.normelia.module_wisdom_forecast.model.PlanDetailModel
import com.normelia.module_wisdom_forecast.model.WorkListDTO
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.IPlanDetailView

/**
 * 重点工作计划-详情
 */
class WorkPlanDetailActivity :
    WGAActivity<ForecastPresenter>(),
    IPlanDetailView {
    override fun intiLayout(): Int {
        return R.layout.forecast_activity_work_plan_detail
    }

    companion object {
        const val ID = "arg_id"
        fun start(context: Context, id: String) {
            val intent = Intent(context, WorkPlanDetailActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ForecastActivityWorkPlanDetailBinding

    override fun initLayout(): View {
        binding = ForecastActivityWorkPlanDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Lazily read from the extra set by start; without that extra, an empty id is sent to
     * getPlanDetail.
     */
    val id: String by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    override fun initData() {
        setTitle("详情")
        mPresenter = ForecastPresenter(this)
        mPresenter.getPlanDetail(id)
    }


    /**
     * Seeded with one default WorkListDTO, so until the details arrive the key list shows a single
     * row numbered as plan 1.
     */
    val majorList: MutableList<WorkListDTO> by lazy {
        mutableListOf<WorkListDTO>(WorkListDTO())
    }
    val majorAdapter by lazy {
        object :
            CommAdapter<WorkListDTO>(this, R.layout.forecast_item_detail_major_task, majorList) {
            override fun convert(holder: ViewHolder?, t: WorkListDTO?, position: Int) {
                super.convert(holder, t, position)
                holder?.let { holder ->
                    val planIndex = holder.getView<TextView>(R.id.tvPlanIndex)
                    val planName = holder.getView<TextView>(R.id.tvPlanName)
                    val llLinkage = holder.getView<LinearLayout>(R.id.llCooperation)
                    val ivLinkage = holder.getView<ImageView>(R.id.ivCooperation)
                    val llFeedback = holder.getView<LinearLayout>(R.id.llInvite)
                    val ivFeedback = holder.getView<ImageView>(R.id.ivInvite)
                    t?.let {
                        // Numbering comes from the row position, not from the item: position 0 is
                        // labelled plan 1 and position 2 is labelled plan 3.
                        planIndex.text = "计划${position + 1}："
                        planName.text = it.detailName ?: ""

                        // The cooperation and invite markers appear only when their flag equals
                        // exactly 1. A flag of null, 0 or 2 hides the block and leaves the icon
                        // unselected, so a visible icon is always shown selected.
                        llLinkage.visibility =
                            if (it.isCooper == null || it.isCooper != 1) View.GONE else View.VISIBLE

                        ivLinkage.isSelected =
                            !(it.isCooper == null || it.isCooper != 1)
                        llFeedback.visibility =
                            if (it.isInvit == null || it.isInvit != 1) View.GONE else View.VISIBLE
                        ivFeedback.isSelected =
                            if (it.isInvit == null || it.isInvit != 1) false else true
                    }
                }
            }

        }
    }
    /**
     * Same single placeholder row as majorList, bound through the simpler general-task layout,
     * which shows only the index and name.
     */
    val generalList: MutableList<WorkListDTO> by lazy {
        mutableListOf<WorkListDTO>(WorkListDTO())
    }

    val generalAdapter by lazy {
        object :
            CommAdapter<WorkListDTO>(this, R.layout.forecast_item_detail_general_task, generalList) {
            override fun convert(holder: ViewHolder?, t: WorkListDTO?, position: Int) {
                super.convert(holder, t, position)
                holder?.let { holder ->
                    val planIndex = holder.getView<TextView>(R.id.tvPlanIndex)
                    val planName = holder.getView<TextView>(R.id.tvPlanName)
                    t?.let {
                        planIndex.text = "计划${position + 1}："
                        planName.text = it.detailName ?: ""
                    }
                }
            }

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        // Each RecyclerView gets its own adapter and LinearLayoutManager; accessing the lazy
        // adapters here is what creates them.
        binding.majorRecyclerView.adapter = majorAdapter
        binding.majorRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.generalRecyclerView.adapter = generalAdapter
        binding.generalRecyclerView.layoutManager = LinearLayoutManager(this)

    }

    override fun onGetPlanDetail(model: PlanDetailModel?) {
        // Both lists are emptied before the null check, so a null model leaves both lists empty
        // while the header texts keep their previous values.
        majorList.clear()
        generalList.clear()
        model?.let {
            majorList.addAll(model.keyWorkList)
            generalList.addAll(model.generalWorkList)
            binding.tvName.text = model.planName ?: ""
            binding.tvManager.text = model.completedBy ?: ""
            binding.tvPhone.text = model.phone ?: ""
            binding.tvDate.text = model.completedDate ?: ""
        }
        // Notification runs whether or not a model arrived, so the placeholder rows disappear in
        // both cases.
        majorAdapter.notifyDataSetChanged()
        generalAdapter.notifyDataSetChanged()

    }
}
