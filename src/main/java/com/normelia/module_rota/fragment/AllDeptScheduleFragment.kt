/*
 * Shows department statistics in four two-column grids and reloads them on a search or an event.
 * loadData sends the search text to the presenter, and the result comes back through
 * onGetStatistics. That method refills the four lists the adapters were built with and then
 * notifies each adapter. loadData reads binding and mPresenter, so it needs initLayout and
 * initData to have set them first.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_rota.R
import com.normelia.module_rota.adapter.DeptAdapter
import com.normelia.module_rota.databinding.RotaFragmentAllDeptScheduleBinding
import com.normelia.module_rota.model.DeptsDTO
import com.normelia.module_rota.model.StatisticsModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IStatisticsView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllDeptScheduleFragment :WGAFragment<RotaPresenter>(),IStatisticsView{

    lateinit var binding: RotaFragmentAllDeptScheduleBinding

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_all_dept_schedule
    }

    /**
     * Stores the inflated binding that the search field, the grids and the lazy adapters all read.
     * Any access before this call throws, because binding is lateinit.
     */
    override fun initLayout(): View {
        binding = RotaFragmentAllDeptScheduleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        mPresenter = RotaPresenter(this)
        loadData()
    }

    /**
     * Sends the current search text, which may be empty, as the filter. The grids change only when
     * onGetStatistics is called back.
     */
    fun loadData(){
        val content = binding.etSearch.text.toString()
        mPresenter.getLongHolidayStatistics(content?:"")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the search action triggers a reload. Returning true consumes it, and returning
        // false leaves every other action to default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId==EditorInfo.IME_ACTION_SEARCH){
                loadData()
                true
            }else{
                false
            }
        }
        // Reading the lazy adapters here is what first builds them from the grids' contexts, so
        // this must run after binding is inflated.
        binding.firstRecyclerView.adapter = firstAdapter
        binding.secondRecyclerView.adapter = secondAdapter
        binding.secondPlusRecyclerView.adapter = secondPlusAdapter
        binding.thirdRecyclerView.adapter = thirdAdapter
        binding.firstRecyclerView.layoutManager = GridLayoutManager(binding.firstRecyclerView.context,2)
        binding.secondRecyclerView.layoutManager = GridLayoutManager(binding.secondRecyclerView.context,2)
        binding.secondPlusRecyclerView.layoutManager = GridLayoutManager(binding.secondRecyclerView.context,2)
        binding.thirdRecyclerView.layoutManager = GridLayoutManager(binding.thirdRecyclerView.context,2)
    }
    /**
     * Each list is given to its adapter when the adapter is created. onGetStatistics clears and
     * refills these lists in place rather than assigning new ones.
     */
    var firstList: ArrayList<DeptsDTO> = ArrayList<DeptsDTO>()
    var secondList: ArrayList<DeptsDTO> = ArrayList<DeptsDTO>()
    var secondPlusList: ArrayList<DeptsDTO> = ArrayList<DeptsDTO>()
    var thirdList: ArrayList<DeptsDTO> = ArrayList<DeptsDTO>()

    val firstAdapter:DeptAdapter by lazy {
        DeptAdapter(binding.firstRecyclerView.context,firstList,true)
    }
    val secondAdapter:DeptAdapter by lazy {
        DeptAdapter(binding.secondRecyclerView.context,secondList,true)
    }
    val secondPlusAdapter:DeptAdapter by lazy {
        DeptAdapter(binding.secondRecyclerView.context,secondPlusList,true)
    }
    val thirdAdapter:DeptAdapter by lazy {
        DeptAdapter(binding.thirdRecyclerView.context,thirdList,true)
    }
    /**
     * A null model leaves all four grids unchanged. Clearing before addAll stops repeated loads
     * from duplicating entries, and a missing group gives an empty grid.
     */
    override fun onGetStatistics(model: StatisticsModel?) {
        if(model!=null){
            firstList.clear()
            secondList.clear()
            secondPlusList.clear()
            thirdList.clear()
            firstList.addAll(model.firstDepts ?: arrayListOf())
            // secondDepts is split by disorder. For example, values 5 and 99 go to secondList,
            // while 100 and 250 go to secondPlusList, so each entry lands in exactly one of the
            // two lists.
            secondList.addAll(model.secondDepts?.filter { it.disorder<100 } ?: arrayListOf())
            secondPlusList.addAll(model.secondDepts?.filter { it.disorder >=100 } ?: arrayListOf())
            thirdList.addAll(model.thirdDepts ?: arrayListOf())
            // Every adapter receives the same model id before it is told to redraw.
            firstAdapter.id = model.id
            secondAdapter.id = model.id
            secondPlusAdapter.id = model.id
            thirdAdapter.id = model.id
            firstAdapter.notifyDataSetChanged()
            secondAdapter.notifyDataSetChanged()
            secondPlusAdapter.notifyDataSetChanged()
            thirdAdapter.notifyDataSetChanged()
        }
    }
    override fun useEventBus(): Boolean {
        return true
    }
    companion object {
        @JvmStatic
        fun newInstance() = AllDeptScheduleFragment()

    }
    /**
     * Runs on the main thread, so loadData can read the search field and the presenter can be
     * called directly. Event codes other than the one checked below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent:MainEvent<Any>){
        // 905: refresh request for the holiday statistics
        if(mainEvent.code == MainEvent.ROTA_ADD_HOLIDAY_SUCCESS){
            loadData()
        }
    }
}
