/*
 * Shows a statistics screen: a summary header with counts and percentages, four tappable summary
 * rows that open person lists, and six RecyclerViews of department entries. lazyLoad creates the
 * presenter and requests statistics, and results come back through the IStatisticsView callbacks.
 * onGetStatistics refills the backing lists in place and notifies every adapter. Each adapter is
 * built around the same list object held in its field, so the lists must be mutated, not
 * reassigned. Pull-to-refresh repeats the request, and hideProgress stops the refresh spinner.
 */
package com.normelia.module_vaccine.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.LazyListFragment
import com.normelia.module_vaccine.R
import com.normelia.module_vaccine.activity.PersonListActivity
import com.normelia.module_vaccine.adapter.ListAdapter
import com.normelia.module_vaccine.adapter.QualifiedAdapter
import com.normelia.module_vaccine.databinding.VaccineFragmentStatisticsBinding
import com.normelia.module_vaccine.model.DeptModel
import com.normelia.module_vaccine.model.DeptOrderModel
import com.normelia.module_vaccine.model.StatisticsModel
import com.normelia.module_vaccine.presenter.VaccinePresenter
import com.normelia.module_vaccine.view.IStatisticsView

class StatisticsFragment : LazyListFragment<VaccinePresenter>(), IStatisticsView {

    companion object {
        @JvmStatic
        fun newInstance(): StatisticsFragment {
            return StatisticsFragment().apply {
                // An empty Bundle keeps arguments non-null, though nothing in this class reads
                // from it.
                arguments = Bundle()
            }
        }
    }

    lateinit var binding: VaccineFragmentStatisticsBinding
    /**
     * The adapter gets this exact list instance. Assigning a new list to this var would leave the
     * adapter showing the old one, so updates go through clear and addAll.
     */
    var undetectedList = arrayListOf<DeptModel>()
    /**
     * Built lazily on first access in onViewCreated, when the fragment already has a context.
     */
    val undetectedAdapter by lazy { ListAdapter(context, undetectedList) }

    var samplingList = arrayListOf<DeptModel>()
    val samplingAdapter by lazy { ListAdapter(context, samplingList) }

    var qualifiedList = arrayListOf<DeptModel>()
    val qualifiedAdapter by lazy { ListAdapter(context, qualifiedList) }

    /**
     * The three order lists hold DeptOrderModel items and are shown through QualifiedAdapter
     * rather than ListAdapter.
     */
    var qualifiedOrderList = arrayListOf<DeptOrderModel>()
    var noQualifiedOrderList = arrayListOf<DeptOrderModel>()
    var oneDayACheckList = arrayListOf<DeptOrderModel>()
    override fun intiLayout(): Int {
        return R.layout.vaccine_fragment_statistics
    }

    val qualifiedOrderAdapter by lazy { QualifiedAdapter(context, qualifiedOrderList) }
    val noQualifiedOrderAdapter by lazy { QualifiedAdapter(context, noQualifiedOrderList) }
    val oneDayACheckAdapter by lazy { QualifiedAdapter(context, oneDayACheckList) }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    /**
     * binding is lateinit and is assigned only here, so this must run before onViewCreated or any
     * callback touches binding.
     */
    override fun initLayout(): View {
        binding = VaccineFragmentStatisticsBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.undetectedRecyclerView.adapter = undetectedAdapter
        binding.samplingRecyclerView.adapter = samplingAdapter
        binding.qualifiedRecyclerView.adapter = qualifiedAdapter
        binding.qualifiedOrderRecyclerView.adapter = qualifiedOrderAdapter
        binding.noQualifiedOrderRecyclerView.adapter = noQualifiedOrderAdapter
        binding.oneDayACheckRecyclerView.adapter = oneDayACheckAdapter

        binding.undetectedRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.samplingRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.qualifiedRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.qualifiedOrderRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.noQualifiedOrderRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.oneDayACheckRecyclerView.layoutManager = LinearLayoutManager(context)

        // The spinner starts hidden. Only a user pull turns it on, and hideProgress turns it off
        // again.
        binding.refreshView.isRefreshing = false
        binding.refreshView.setOnRefreshListener {
            // mPresenter is assigned in lazyLoad, so this listener relies on lazyLoad having run
            // before the first pull.
            mPresenter.getStatistics()
        }

        // The fragment itself is the listener, and onWidgetClick below handles these four ids.
        binding.statisticsLayout.rlTotal.setOnClickListener(this)
        binding.statisticsLayout.rlQualified.setOnClickListener(this)
        binding.statisticsLayout.rlUnQualified.setOnClickListener(this)
        binding.statisticsLayout.rlLastDay.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        // The second argument selects which person list to show (null = all)
        when (view?.id) {
            R.id.rlTotal -> {
                // context is null once the fragment is detached. The launch is then skipped
                // instead of failing.
                context?.let {
                    PersonListActivity.start(it, null)
                }
            }
            R.id.rlQualified -> {
                context?.let {
                    PersonListActivity.start(it, 1)
                }
            }
            R.id.rlUnQualified -> {
                context?.let {
                    PersonListActivity.start(it, 3)
                }
            }
            R.id.rlLastDay -> {
                context?.let {
                    PersonListActivity.start(it, 8)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun lazyLoad() {
        // The presenter is created on each lazy load, and the fragment is passed in as the view
        // that receives results.
        mPresenter = VaccinePresenter(this)
        mPresenter.getStatistics()
    }

    override fun onGetStatistics(model: StatisticsModel?) {
        // A successful response hides the no-permission image that onNoPermission may have shown
        // earlier.
        binding.ivNoPermission.visibility = View.GONE
        undetectedList.clear()
        samplingList.clear()
        qualifiedList.clear()
        qualifiedOrderList.clear()
        noQualifiedOrderList.clear()
        oneDayACheckList.clear()
        // All lists are cleared before this null check. A null model therefore empties all six
        // lists while the header texts keep their previous values.
        model?.let {
            // Null fields show as blank text. For example, a missing total shows "".
            binding.statisticsLayout.tvTotalNum.text = it.total ?: ""
            binding.statisticsLayout.tvUnQualified.text = it.noSamplingNum ?: ""
            binding.statisticsLayout.tvUnQualifiedPercent.text = it.noSamplingPercent ?: ""
            binding.statisticsLayout.tvQualifiedNum.text = it.qualifiedNum ?: ""
            binding.statisticsLayout.tvQualifiedPercent.text = it.qualifiedPercent ?: ""
            binding.statisticsLayout.tvLastDayNum.text = it.lastDayNatNum ?: ""
            binding.statisticsLayout.tvLastDayPercent.text = it.lastDayNatPercent ?: ""

            undetectedList.addAll(it.noSamplingList ?: ArrayList())
            samplingList.addAll(it.samplingList ?: ArrayList())
            qualifiedList.addAll(it.qualifiedList ?: ArrayList())
            qualifiedOrderList.addAll(it.qualifiedOrderList ?: ArrayList())
            noQualifiedOrderList.addAll(it.noQualifiedOrderList ?: ArrayList())
            oneDayACheckList.addAll(it.oneDayACheckList ?: ArrayList())
        }
        // Every adapter is notified outside the let block, so the emptied lists are also redrawn
        // when the model is null.
        qualifiedAdapter.notifyDataSetChanged()
        qualifiedOrderAdapter.notifyDataSetChanged()
        noQualifiedOrderAdapter.notifyDataSetChanged()
        oneDayACheckAdapter.notifyDataSetChanged()
        samplingAdapter.notifyDataSetChanged()
        undetectedAdapter.notifyDataSetChanged()
    }

    override fun onNoPermission() {
        // Only the image changes. Lists and header values stay as they were.
        binding.ivNoPermission.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once the base class has finished its own progress
        // handling.
        binding.refreshView.isRefreshing = false
    }
}
