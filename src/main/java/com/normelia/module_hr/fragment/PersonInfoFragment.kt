/*
 * Shows a paged, searchable list of personnel records and opens a record's detail screen on tap.
 * Filters live in map, keyed by filter name. loadData turns each FilterModel into a plain value
 * and asks HRPresenter for a page, and onGetList(ListModel) fills the adapter or shows an empty
 * view. Startup runs initData, which resets filters and requests user info. onGetUserInfo then
 * either loads the first page or fetches a unit cascade shown in stacked bottom popups. The search
 * box, the filter screen (via sticky EventBus events) and popup picks all write into map before
 * reloading from page one.
 */
package com.normelia.module_hr.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.activity.showBottomPop
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_hr.R
import com.normelia.module_hr.activity.DetailActivity
import com.normelia.module_hr.activity.FilterActivity
import com.normelia.module_hr.databinding.HrFragmentPersonInfoBinding
import com.normelia.module_hr.enums.FilterType
import com.normelia.module_hr.model.FilterModel
import com.normelia.module_hr.model.ListModel
import com.normelia.module_hr.model.PersonalInfoModel
import com.normelia.module_hr.model.SystemDataModel
import com.normelia.module_hr.model.UserInfoModel
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IFilterView
import com.normelia.module_hr.view.IPersonalInfoList
import com.normelia.module_hr.view.IUserInfoView
import com.bumptech.glide.Glide
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @describe 个人信息查询
 */
class PersonInfoFragment : WGAFragment<HRPresenter>(), IPersonalInfoList, IUserInfoView, IFilterView {
    lateinit var binding: HrFragmentPersonInfoBinding

    var keyword: String? = null

    /**
     * Backing list handed to the adapter at construction; item clicks index into it by position,
     * so it must match the rows shown.
     */
    var list: MutableList<PersonalInfoModel> = mutableListOf()
    /**
     * Created lazily on first access, which happens in onViewCreated when it is bound to the
     * recycler view.
     */
    val adapter: CommAdapter<PersonalInfoModel> by lazy {
        object :
            CommAdapter<PersonalInfoModel>(context, R.layout.hr_item_person_info_new, list) {
            override fun convert(holder: ViewHolder?, t: PersonalInfoModel?, position: Int) {
                holder?.let { h ->
                    val tvName = h.getTextView(R.id.tvName)
                    val ivSex = h.getImageView(R.id.ivSex)
                    val tvWorkDept = h.getTextView(R.id.tvWorkDept)
                    val tvOperatingPost_Unit = h.getTextView(R.id.tvOperatingPostUnit)
                    val tvPreparationUnit = h.getTextView(R.id.tvPreparationUnit)
                    t?.let {
                        tvName.text = it.name ?: ""
                        // Shows hr_male_icon only when sexName equals this exact literal; any
                        // other text or a null sexName falls through to hr_female_icon.
                        ivSex.setImageResource(if (it.sexName == "男") R.drawable.hr_male_icon else R.drawable.hr_female_icon)
                        tvWorkDept.text = it.workDept ?: ""
                        tvOperatingPost_Unit.text = it.operatingPost_Unit ?: ""
                        tvPreparationUnit.text = it.preparationUnit ?: ""

                        val ivHeader = h.getImageView(R.id.ivHeader)
                        // The image view's own context drives the Glide request; a null headerUrl
                        // is passed to Glide as is.
                        Glide.with(ivHeader.context).load(it.headerUrl).into(ivHeader)
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Looks up the tapped row by position in the fragment's list; if the fragment has
                // no activity, nothing opens.
                val model = this@PersonInfoFragment.list[position]
                activity?.let {
                    DetailActivity.start(it, model.id)
                }
            }
        }
    }
    /**
     * Page number of the latest request; 1 means the current load is a refresh, which isRefresh
     * and onGetList rely on.
     */
    private var pageIndex = 1

    companion object {
        @JvmStatic
        fun newInstance() =
            PersonInfoFragment().apply {
                // Always attaches an empty arguments Bundle; no parameters are passed in.
                arguments = Bundle()
            }
    }

    override fun intiLayout(): Int {
        return R.layout.hr_fragment_person_info
    }

    override fun initLayout(): View {
        binding = HrFragmentPersonInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter is created here, so initData must run before any loadData call or
        // presenter callback uses mPresenter.
        mPresenter = HRPresenter(this)
        // Filters are reset before user info is requested; the first list load is decided in
        // onGetUserInfo.
        clear()
        mPresenter.getUserInfo()
    }

    private fun refresh() {
        clear()
        loadData(true)
    }

    private fun clear() {
        // Drops every filter, then reinstates only the PersonType filter with value 1. Once the
        // text watcher is attached, clearing the search text below re-adds a Name entry with empty
        // content.
        map.clear()
        map["PersonType"] = FilterModel().apply {
            content = "在职"
            value = 1
        }
        binding.searchLayout.etSearch.setText("")
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner whenever progress hides, so the spinner clears after
        // the request completes.
        if (binding.refreshView.isRefreshing)
            binding.refreshView.isRefreshing = false
    }

    private fun isRefresh() = pageIndex == 1

    /**
     * Either resets to page 1 or advances pageIndex by one before the request is sent.
     */
    internal fun loadData(isRefresh: Boolean) {
        if (isRefresh)
            pageIndex = 1
        else pageIndex++

        val map = map.mapValues {
            val value = it.value
            if (value?.value == null) {
                value?.content
            } else {
                if (value.isChange2Boolean) {
                    value.value == 1
                } else {
                    value.value
                }
            }
        }
        mPresenter.getPersonalInfoList(pageIndex, map)
    }

    override fun onGetList(listModel: ListModel<PersonalInfoModel>?) {
        // A null result or a dataCount of 0 counts as empty. On page 1 the list is swapped for a
        // tap-to-refresh empty view; on later pages paging is ended.
        if (null == listModel || listModel.dataCount <= 0) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                //    设置空数据布局
                binding.maskView.showEmptyDateView("暂无数据\n点击刷新") {
                    refresh()
                }
            } else binding.recyclerView.loadMoreFinish(false, false)
            return
        }
        // Old rows are dropped only on a refresh; later pages append.
        if (isRefresh()) adapter.datas?.clear()
        binding.maskView.visibility = View.GONE
        binding.refreshView.visibility = View.VISIBLE

        adapter.addAll(listModel.dataList)
        adapter.notifyDataSetChanged()
        // Further load-more calls stay enabled only if the result reports another page.
        binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun useEventBus() = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh resets all filters, not just the page.
        binding.refreshView.setOnRefreshListener { refresh() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        // Reaching the footer requests the next page with the current filters.
        binding.recyclerView.setLoadMoreListener { loadData(false) }

        // The search key stores the box text as the Name filter and reloads from page 1. Returning
        // false leaves the default IME handling in place.
        binding.searchLayout.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                map["Name"] = FilterModel().apply {
                    content = binding.searchLayout.etSearch.text.toString()
                }
                loadData(true)
            }
            false
        }
        binding.searchLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps the Name filter in step with every edit, so the filter screen and later page
            // loads see typed text even before search is pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                map["Name"] = FilterModel().apply {
                    content = s.toString()
                }
            }
        })
        view.findViewById<View>(R.id.tvFilter)?.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvFilter -> {
                activity?.let {

                    FilterActivity.start(it, FilterType.PERSON_INFO)
                    // The current filter map is posted sticky so the filter screen can read it
                    // after it starts; its result comes back as HR_FILTER_INFO.
                    EventBus.getDefault().postSticky(MainEvent(MainEvent.HR_FILTER, map))
                }
            }
            else -> {
            }
        }
    }

    /**
     * Active filters by key, such as PersonType, Name, PreparationUnit and whatever the filter
     * screen returns. A null FilterModel is allowed and flattens to null.
     */
    var map = mutableMapOf<String, FilterModel?>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.HR_FILTER_INFO -> {
                // The filter screen's map replaces the current one; if the event value is not a
                // map, all filters are dropped. Setting the search text afterwards also rewrites
                // Name through the text watcher.
                map = mainEvent.value as? MutableMap<String, FilterModel?> ?: mutableMapOf()
                binding.searchLayout.etSearch.setText(map["Name"]?.content ?: "")

                loadData(true)
            }
        }
    }

    override fun onGetUserInfo(t: UserInfoModel?) {
        // Users with isPermissionType get a unit cascade first, at level 0. For them the first
        // list load waits for a pick from the popup, a refresh or a search. Everyone else loads at
        // once.
        if (null != t && t.isPermissionType) mPresenter.getRealUnitCascaderByGuid("24e903f5-391d-ac16-0ac5-c58c2199bf4d", 0)
        else loadData(true)
    }

    /**
     * Each bottom popup shown by onGetList, mapped to true while it is open. mutableMapOf keeps
     * insertion order, so the last true key is the top popup.
     */
    var bottomPopMap = mutableMapOf<PopupWindow, Boolean>()

    /**
     * Shows one popup per cascade level. Tapping an item's expand icon calls this again with that
     * item's children, stacking a new popup.
     */
    override fun onGetList(t: List<SystemDataModel>?, p: Int, multi: Boolean) {
        // Returns without showing anything when the fragment has no activity.
        val popupWindow = activity?.showBottomPop() ?: return
        // On dismiss, if no popup remains open, the window alpha is reset to 1 and the tracker is
        // emptied. Otherwise the dim overlay is removed from the newest still-open popup, which is
        // now on top.
        popupWindow.setOnDismissListener {
            bottomPopMap[popupWindow] = false
            val list = bottomPopMap.filter { (_, value) -> value }

            if (list.isEmpty()) {
                val lp = activity?.window?.attributes
                lp?.alpha = 1f
                activity?.window?.attributes = lp
                bottomPopMap.clear()
            } else {
                list.run {
                    keys.toMutableList()[size - 1].contentView.findViewById<LinearLayout>(R.id.llContainer).foreground.alpha =
                            0
                }
            }
        }
        val recyclerView = popupWindow.contentView?.findViewById<RecyclerView>(R.id.recyclerView)
        // Marked open before any item can be tapped, so the dim and dismiss loops below include
        // this popup.
        bottomPopMap[popupWindow] = true
        recyclerView?.adapter = object :
                CommAdapter<SystemDataModel>(context, R.layout.hr_item_bottom_popup, t) {
            override fun convert(holder: ViewHolder?, t: SystemDataModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let { h ->
                    val tvItem = h.getTextView(R.id.tvItem)
                    val icon = h.getTextView(R.id.tvExpand)
                    t?.let {
                        tvItem.text = it.label ?: ""
                        tvItem.setTextColor(
                                ContextCompat.getColor(
                                        this@PersonInfoFragment.context!!,
                                        if (it.isDisabled) R.color.hr_text_label else R.color.hr_text_dark
                                )
                        )
                        icon.visibility =
                                if (it.children.isNullOrEmpty()) View.GONE else View.VISIBLE
                        icon.setOnClickListener { v ->
                            val list = bottomPopMap.filter { (_, value) -> value }
                            // Dims every open popup, with a foreground alpha that grows toward
                            // older ones. With two open, the first gets 60 and the second 30,
                            // before the child popup opens above them.
                            list.keys.forEachIndexed { index, popupWindow ->
                                popupWindow.contentView?.findViewById<LinearLayout>(
                                        R.id.llContainer
                                )?.foreground?.alpha = 30 * (list.size - index)
                            }
                            onGetList(it.children, p)
                        }
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Disabled entries only show a toast and leave the popups open.
                if (this.datas[position].isDisabled) {
                    toastShort("当前不可选")
                } else {

                    // The picked unit's label and value become the PreparationUnit filter. When
                    // value is non-null, loadData sends it instead of the label.
                    map["PreparationUnit"] = FilterModel().apply {
                        content = datas[position].label ?: ""
                        value = datas[position].value
                    }
                    loadData(true)
                    // Closes all open popups newest first. Each dismiss runs the listener above,
                    // and the last one restores the window alpha.
                    bottomPopMap.filter { it.value }.keys.toMutableList()
                            .reversed().forEach {
                                it.dismiss()
                            }
                }
            }
        }
        recyclerView?.layoutManager = LinearLayoutManager(context)
        val typedValue = TypedValue()
        // The divider colour comes from the theme attribute color_divider and is passed as a
        // resource id to a half-dp divider.
        activity?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        ConfigUtils.configRecycleView(
                recyclerView,
                DividerItemDecoration.Builder()
                        .orientation(1)
                        .dividerHeight(SizeUtils.dp2px(.5f))
                        .dividerColor(typedValue.resourceId)
                        .build()
        )
    }
}
