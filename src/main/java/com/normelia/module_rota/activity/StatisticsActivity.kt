/*
 * Shows report statistics for the id passed in at launch: reported and not-reported counts, plus
 * three grids of departments. initData creates the RotaPresenter and asks it for statistics using
 * the id and the current search text. Pressing the keyboard's search action repeats that request.
 * The result comes back through onGetStatistics, which refills three lists that back three
 * DeptAdapters shown in two-column grids.
 */
package com.normelia.module_rota.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_rota.R
import com.normelia.module_rota.adapter.DeptAdapter
import com.normelia.module_rota.databinding.RotaActivityStatisticsBinding
import com.normelia.module_rota.model.DeptsDTO
import com.normelia.module_rota.model.StatisticsModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IStatisticsView

class StatisticsActivity : WGAActivity<RotaPresenter>(),IStatisticsView {
    companion object {
        const val ARG_ID = "arg_id"
        fun start(context: Context,id: Int){
            val intent = Intent(context,StatisticsActivity::class.java)
            intent.putExtra(ARG_ID,id)
            context.startActivity(intent)
        }
    }

    lateinit var binding: RotaActivityStatisticsBinding

    /**
     * Defaults to 0 when the Intent carries no ARG_ID, for example when the activity is not opened
     * through start().
     */
    val id by lazy { intent.getIntExtra(ARG_ID,0) }

    /**
     * Each list is the one its adapter was built on, so the lists are refilled in place; assigning
     * a new list would leave the adapter pointing at the old one.
     */
    var firstList = arrayListOf<DeptsDTO>()
    val firstAdapter by lazy { DeptAdapter(this,firstList) }
    var secondList = arrayListOf<DeptsDTO>()
    val secondAdapter by lazy { DeptAdapter(this,secondList) }
    var thirdList = arrayListOf<DeptsDTO>()
    val thirdAdapter by lazy { DeptAdapter(this,thirdList) }

    override fun intiLayout(): Int {
        return R.layout.rota_activity_statistics
    }

    override fun initData() {
        // The presenter is created before loadData, which calls into it. loadData also reads
        // binding, so the binding must already be inflated by this point.
        mPresenter = RotaPresenter(this)
        loadData()
    }

    override fun initLayout(): View {
        binding = RotaActivityStatisticsBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        binding.ivBack.setOnClickListener(this)
        // Returning true consumes the search action; any other IME action returns false and keeps
        // its default handling.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener{ _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadData()
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })
        binding.firstRecyclerView.adapter = firstAdapter
        binding.secondRecyclerView.adapter = secondAdapter
        binding.thirdRecyclerView.adapter = thirdAdapter

        binding.firstRecyclerView.layoutManager = GridLayoutManager(this,2)
        binding.secondRecyclerView.layoutManager = GridLayoutManager(this,2)
        binding.thirdRecyclerView.layoutManager = GridLayoutManager(this,2)

    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when(v?.id){
            R.id.ivBack -> this.finish()
        }
    }

    fun loadData(){
        // The search text is sent exactly as typed, so an empty field sends an empty string.
        mPresenter.getReportStatistics(id,binding.etSearch.text.toString())
    }

    override fun onGetStatistics(model: StatisticsModel?) {
        // A null model leaves the counts and grids as they were.
        model?.let {
            // A null count is shown as 0.
            binding.tvReportedNum.text = model.reportedNum?.toString() ?: "0"
            binding.tvNoReportedNum.text = model.noReportedNum?.toString() ?: "0"

            firstList.clear()
            secondList.clear()
            thirdList.clear()

            // A null department list leaves that grid empty, because its list was cleared just
            // above.
            firstList.addAll(model.firstDepts ?: arrayListOf())
            secondList.addAll(model.secondDepts ?: arrayListOf())
            thirdList.addAll(model.thirdDepts ?: arrayListOf())

            firstAdapter.notifyDataSetChanged()
            secondAdapter.notifyDataSetChanged()
            thirdAdapter.notifyDataSetChanged()
        }
    }
}
