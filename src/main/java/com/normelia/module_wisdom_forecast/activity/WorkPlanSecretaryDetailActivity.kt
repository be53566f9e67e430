/*
 * Shows a secretary plan detail as a list of departments, and each row holds its own key-work and
 * general-work lists. The presenter fetches the detail for the intent's id and type.
 * onGetPlanDetail then refills the shared list that the lazily built adapter reads and notifies
 * the adapter. The record button reopens this screen with type 1, which hides that button.
 */
package com.normelia.module_wisdom_forecast.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.adapter.DetailGeneralAdapter
import com.normelia.module_wisdom_forecast.adapter.DetailMajorAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityWorkPlanSecretaryDetailBinding
import com.normelia.module_wisdom_forecast.model.PlanDetailModel
import com.normelia.module_wisdom_forecast.model.SecretaryPlanDetailModel
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.ISecretaryPlanDetailView

class WorkPlanSecretaryDetailActivity : WGAActivity<ForecastPresenter>(), ISecretaryPlanDetailView {
    val id by lazy { intent.getStringExtra(ID) ?: "" }
    val type by lazy { intent.getIntExtra(TYPE, 0) }

    lateinit var binding: ForecastActivityWorkPlanSecretaryDetailBinding

    /**
     * Handed to the adapter, so it is changed in place with clear and addAll rather than replaced.
     * A new list object would not be seen by the adapter.
     */
    var list: MutableList<PlanDetailModel> = mutableListOf()

    override fun initData() {
        setTitle("详情")
        mPresenter = ForecastPresenter(this)
        mPresenter.getSecretaryPlanDetail(id, type)
    }

    override fun intiLayout() = R.layout.forecast_activity_work_plan_secretary_detail

    override fun initLayout(): View {
        binding = ForecastActivityWorkPlanSecretaryDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        // First access here creates the lazy adapter, bound to list while it is still empty until
        // the presenter responds.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Type 0 shows the record button, and any other value hides it.
        binding.tvRecord.visibility = if (type != 0) View.GONE else View.VISIBLE
        binding.tvRecord.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            // Opens a new copy of this screen in record mode (type 1), where the record button is
            // hidden.
            R.id.tvRecord -> start(this, id, 1)
        }
    }

    override fun onGetPlanDetail(model: SecretaryPlanDetailModel?) {
        // The list is cleared even for a null model, so a null result shows an empty list while
        // the header keeps its previous text.
        list.clear()
        if (model != null) {
            list.addAll(model.deptPlanInfoList)
            binding.tvPlanName.text = model.planName ?: ""
            binding.tvManager.text = model.completedBy ?: ""
            binding.tvPhone.text = model.phone ?: ""
            binding.tvDate.text = model.completedDate ?: ""
        }
        // One full refresh covers both the emptied case and the refilled case.
        adapter.notifyDataSetChanged()
    }

    val adapter: CommAdapter<PlanDetailModel> by lazy {
        object : CommAdapter<PlanDetailModel>(this, R.layout.forecast_item_secretary_detail, list) {
            /**
             * Called for each visible row. It fills the department name and the two nested lists
             * from that row's model.
             */
            override fun convert(holder: ViewHolder?, t: PlanDetailModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvDeptName = it.getView<TextView>(R.id.tvDeptName)
                    val majorRecyclerView = it.getView<RecyclerView>(R.id.majorRecyclerView)
                    val generalRecyclerView = it.getView<RecyclerView>(R.id.generalRecyclerView)
                    t?.let { model ->
                        tvDeptName.text = model.loginDepartName ?: ""
                        // Each bind builds new nested adapters from the row's own lists, so a
                        // recycled row never keeps another department's items.
                        majorRecyclerView.adapter = DetailMajorAdapter(mContext, model.keyWorkList)
                        majorRecyclerView.layoutManager = LinearLayoutManager(mContext)
                        generalRecyclerView.adapter = DetailGeneralAdapter(mContext, model.generalWorkList)
                        generalRecyclerView.layoutManager = LinearLayoutManager(mContext)
                    }
                }
            }
        }
    }

    companion object {
        const val ID = "arg_id"
        const val TYPE = "arg_type"
        /**
         * typeHistory defaults to 0, the normal view. Passing 1 opens the record view without the
         * record button.
         */
        fun start(context: Context, id: String, typeHistory: Int = 0) {
            val intent = Intent(context, WorkPlanSecretaryDetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(TYPE, typeHistory)
            context.startActivity(intent)
        }
    }
}
