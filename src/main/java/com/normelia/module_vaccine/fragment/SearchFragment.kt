/*
 * Builds a search filter screen: initData asks VaccinePresenter for department, user-type and
 * frequency lists and a config value, and the presenter's onGet* callbacks refill the backing
 * lists in place and refresh their adapters. Each filter text view opens its own popup list
 * anchored to it; picking an item stores the choice in a current* field (or toggles a type) and
 * updates the text, while the matching icon clears it. The popup window fields are assigned only
 * when their text view is clicked, and item clicks dismiss them. Search gathers every chosen
 * filter and starts PersonListActivity.
 */
package com.normelia.module_vaccine.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normelia.module.common.activity.showPopupWindow
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_vaccine.R
import com.normelia.module_vaccine.activity.PersonListActivity
import com.normelia.module_vaccine.databinding.VaccineFragmentSearchBinding
import com.normelia.module_vaccine.model.DeptNameModel
import com.normelia.module_vaccine.model.FrequencyModel
import com.normelia.module_vaccine.model.StatusModel
import com.normelia.module_vaccine.model.TypeModel
import com.normelia.module_vaccine.presenter.VaccinePresenter
import com.normelia.module_vaccine.view.IConfigView
import com.normelia.module_vaccine.view.IDeptView
import com.normelia.module_vaccine.view.IFrequencyView
import com.normelia.module_vaccine.view.ITypeView
import com.orhanobut.logger.Logger

/**
 * Acts as the dept, type, config and frequency callback target that VaccinePresenter is
 * constructed with in initData.
 */
class SearchFragment : WGAFragment<VaccinePresenter>(), IDeptView, ITypeView, IConfigView,
    IFrequencyView {
    companion object {
        @JvmStatic
        fun newInstance(): SearchFragment {
            // Arguments are an empty Bundle, so the fragment carries no parameters and reads all
            // state from the presenter.
            val fragment = SearchFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Left empty; views and adapters are wired in onViewCreated instead.
     */
    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun intiLayout(): Int {
        return R.layout.vaccine_fragment_search
    }

    override fun initLayout(): View {
        // binding is lateinit, so every member that touches binding needs this to have run first.
        binding = VaccineFragmentSearchBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    /**
     * Four remote loads are started here, while the status choices are built locally: code 1 and
     * code 3 with their labels, in that order.
     */
    override fun initData() {
        mPresenter = VaccinePresenter(this)
        mPresenter.getDeptList()
        mPresenter.getUserTypeList()
        mPresenter.getNucleicFrequencyDic()
        mPresenter.getConfig()
        statusList.clear()
        var model =  StatusModel()
        model.status=1
        model.statusName="合格"
        statusList.add(model)
        model=  StatusModel()
        model.status=3
        model.statusName="不合格"
        statusList.add(model)
        statusAdapter.notifyDataSetChanged()
    }

    lateinit var binding: VaccineFragmentSearchBinding
    var currentDept: DeptNameModel? = null
    var currentFrequency: FrequencyModel? = null
    lateinit var popupWindow: PopupWindow
    /**
     * The four popups inflate the same layout separately, so each gets its own RecyclerView and
     * adapter.
     */
    val popupView: View by lazy {
        View.inflate(context, R.layout.vaccine_popup_view, null)
    }
    val recyclerView: RecyclerView by lazy {
        popupView.findViewById(R.id.recyclerView)
    }
    val typePopupView: View by lazy {
        View.inflate(context, R.layout.vaccine_popup_view, null)
    }
    val typeRecyclerView: RecyclerView by lazy {
        typePopupView.findViewById(R.id.recyclerView)
    }
    lateinit var typePopupWindow: PopupWindow
    var currentStatus: StatusModel? = null
    lateinit var statusPopupWindow: PopupWindow


    val statusPopupView: View by lazy {
        View.inflate(context, R.layout.vaccine_popup_view, null)
    }
    val statusRecyclerView: RecyclerView by lazy {
        statusPopupView.findViewById(R.id.recyclerView)
    }

    val frequencyPopupView: View by lazy {
        View.inflate(context, R.layout.vaccine_popup_view, null)
    }
    val frequencyRecyclerView: RecyclerView by lazy {
        frequencyPopupView.findViewById(R.id.recyclerView)
    }
    lateinit var frequencyPopupWindow: PopupWindow


    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvDept -> {

                // If activity is null a bare PopupWindow is stored, so the lateinit field is still
                // assigned before any item click dismisses it.
                popupWindow = activity?.showPopupWindow(popupView, binding.tvDept) ?: PopupWindow()

            }
            R.id.tvType -> {

                typePopupWindow = activity?.showPopupWindow(typePopupView, binding.tvType) ?: PopupWindow()

            }
            R.id.tvStatus -> {
                // Unlike dept and type, the fallback here reuses the dept popupWindow.
                statusPopupWindow =
                    activity?.showPopupWindow(statusPopupView, binding.tvStatus) ?: popupWindow

            }
            R.id.tvFrequency -> {

                frequencyPopupWindow =
                    activity?.showPopupWindow(frequencyPopupView, binding.tvFrequency)
                        ?: popupWindow

            }
            R.id.ivDept -> {
                // Setting currentDept to null makes the Elvis give "", so the text is cleared.
                currentDept = null
                binding.tvDept.text = currentDept?.deptName ?: ""

            }
            R.id.ivType -> {
                // Deselects every type, then updateTypeView rewrites tvType, which becomes empty.
                typeList.forEach {
                    it.isSelected = false
                }
                typeAdapter.notifyDataSetChanged()
                updateTypeView()
            }
            R.id.ivStatus -> {
                currentStatus = null
                binding.tvStatus.text = ""
            }
            R.id.ivFrequency -> {
                currentFrequency = null
                binding.tvFrequency.text = currentFrequency?.frequence ?: ""
            }
            // Unset filters are passed as null, and no selected types give an empty userTypeIds
            // string.
            R.id.tvSearch -> {
                context?.let {
                    PersonListActivity.start(
                        it,
                        keyWords = binding.etKeyword.text.toString(),
                        serviceDept = binding.etDept.text.toString(),
                        deptId = if (isAll) currentDept?.deptId else ConfigUtils.getUser().deptId,
                        userTypeIds = getUserTypeIds(),
                        queryType = currentStatus?.status,
                        frequencyType = currentFrequency?.frequenceType,
                    )
                }
            }
        }
    }

    /**
     * Joins the ids of selected types in list order, e.g. selected ids 3 and 7 give "3,7"; none
     * selected gives "".
     */
    private fun getUserTypeIds(): String {
        return typeList.filter {
            it.isSelected
        }.joinToString(",") {
            it.typeId.toString()
        }

    }
    /**
     * Separates names with a blank line, so each selected type adds lines to tvType and changes
     * its height, which move then compensates for.
     */
    private fun getUserTypeNames(): String {
        return typeList.filter {
            it.isSelected
        }.joinToString("\n\n") {
            it.typeName
        }

    }

    var deptList: ArrayList<DeptNameModel> = ArrayList()
    /**
     * Wraps the same deptList instance; onGetDeptList mutates that list in place, so the adapter
     * sees the new data.
     */
    val deptAdapter: CommAdapter<DeptNameModel> by lazy {
        object : CommAdapter<DeptNameModel>(context, R.layout.vaccine_spinner_item, deptList) {
            override fun convert(holder: ViewHolder?, t: DeptNameModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.getTextView(R.id.tvContent)?.text = t?.deptName ?: ""
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                // Single choice: replaces any earlier department and closes the popup.
                currentDept = datas[position]
                binding.tvDept.text = currentDept?.deptName ?: ""
                popupWindow.dismiss()

            }
        }
    }
    var typeList: ArrayList<TypeModel> = ArrayList()
    val typeAdapter: CommAdapter<TypeModel> by lazy {
        object : CommAdapter<TypeModel>(context, R.layout.vaccine_spinner_item, typeList) {
            override fun convert(holder: ViewHolder?, t: TypeModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.getTextView(R.id.tvContent)?.text = t?.typeName ?: ""
                // The check icon is always shown, and its selected state mirrors the model flag,
                // so rows read as a multi-select list.
                val view = holder?.getView<ImageView>(R.id.ivCheck)
                view?.visibility = View.VISIBLE
                view?.isSelected= t?.isSelected==true
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                // Toggles instead of replacing and keeps the popup open, so several types can be
                // chosen in one visit.
                datas[position].isSelected = !datas[position].isSelected
                notifyItemChanged(position)
                updateTypeView()


            }
        }
    }
    // After the type text is relaid out, scroll by how much its bottom moved
    val listener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            move()
        }
    }

    /**
     * Worked case: lastBottom 400 and a new bottom of 460 scroll the content down 60 pixels,
     * keeping the text's bottom where it was on screen.
     */
    private fun move() {
        Logger.d(binding.tvType.bottom)
        val i = binding.tvType.bottom - lastBottom
        Logger.d(i)
        binding.scrollView.scrollBy(0, i)
        // Removing itself makes the listener run once per updateTypeView call rather than on every
        // later layout.
        binding.tvType.viewTreeObserver.removeOnGlobalLayoutListener(listener)

    }
    /**
     * Bottom of tvType recorded just before its text changes; move subtracts it from the bottom
     * after layout.
     */
    var lastBottom=0

    /**
     * Order matters: the old bottom has to be read before the text is set, and the listener is
     * added after so it fires on the layout caused by the new text.
     */
    internal fun updateTypeView() {
        lastBottom=binding.tvType.bottom
        Logger.d(lastBottom)
        binding.tvType.text = getUserTypeNames()
        binding.tvType.viewTreeObserver.addOnGlobalLayoutListener(listener)


    }

    var statusList: ArrayList<StatusModel> = ArrayList()
    /**
     * Holds the two local status entries from initData; the choice is sent as queryType.
     */
    val statusAdapter: CommAdapter<StatusModel> by lazy {
        object : CommAdapter<StatusModel>(context, R.layout.vaccine_spinner_item, statusList) {
            override fun convert(holder: ViewHolder?, t: StatusModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.getTextView(R.id.tvContent)?.text = t?.statusName ?: ""
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                // Single choice, like the department list: the status is stored, shown, and its
                // popup dismissed.
                currentStatus = datas[position]
                binding.tvStatus.text = currentStatus?.statusName ?: ""
                statusPopupWindow.dismiss()


            }
        }
    }
    var frequencyList: ArrayList<FrequencyModel> = ArrayList()
    val frequencyAdapter: CommAdapter<FrequencyModel> by lazy {
        object : CommAdapter<FrequencyModel>(context, R.layout.vaccine_spinner_item, frequencyList) {
            override fun convert(holder: ViewHolder?, t: FrequencyModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.getTextView(R.id.tvContent)?.text = t?.frequence ?: ""
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                // frequenceType of this model becomes frequencyType in the search, while frequence
                // is only the shown label.
                currentFrequency = datas[position]
                binding.tvFrequency.text = currentFrequency?.frequence ?: ""
                frequencyPopupWindow.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each cast assumes the base fragment implements View.OnClickListener; the ten registered
        // ids are the ones onWidgetClick handles.
        binding.tvDept.setOnClickListener(this as View.OnClickListener)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = deptAdapter
        binding.tvType.setOnClickListener(this as View.OnClickListener)
        typeRecyclerView.layoutManager = LinearLayoutManager(context)
        typeRecyclerView.adapter = typeAdapter
        binding.tvStatus.setOnClickListener(this as View.OnClickListener)
        statusRecyclerView.layoutManager = LinearLayoutManager(context)
        statusRecyclerView.adapter = statusAdapter
        binding.tvFrequency.setOnClickListener(this as View.OnClickListener)
        frequencyRecyclerView.layoutManager = LinearLayoutManager(context)
        frequencyRecyclerView.adapter = frequencyAdapter
        binding.tvSearch.setOnClickListener(this as View.OnClickListener)
        binding.ivType.setOnClickListener(this as View.OnClickListener)
        binding.ivDept.setOnClickListener(this as View.OnClickListener)
        binding.ivStatus.setOnClickListener(this as View.OnClickListener)
        binding.ivFrequency.setOnClickListener(this as View.OnClickListener)
    }

    /**
     * Stays false until onGetConfig runs, so a search made earlier sends the user's own
     * department.
     */
    var isAll=false

    override fun onGetDeptList(list: List<DeptNameModel>?) {
        deptList.clear()
        // A null list leaves the department list empty instead of failing.
        deptList.addAll(list?: ArrayList<DeptNameModel>())
        deptAdapter.notifyDataSetChanged()
    }

    override fun onGetTypeList(list: List<TypeModel>?) {
        typeList.clear()
        typeList.addAll(list?:ArrayList())
        typeAdapter.notifyDataSetChanged()
    }

    override fun onGetConfig(data: Int?) {
        // Only a value of exactly 2 enables all-department mode; null or any other value hides
        // llAll and keeps the user's department.
        isAll= data?.equals(2) == true
        binding.llAll.visibility = if (isAll ) View.VISIBLE else View.GONE
    }

    override fun onGetFrequencyList(list: List<FrequencyModel>?) {
        frequencyList.clear()
        // Cleared and refilled in place so frequencyAdapter, which holds this list, shows the new
        // entries.
        frequencyList.addAll(list?:ArrayList())
        frequencyAdapter.notifyDataSetChanged()
    }
}
