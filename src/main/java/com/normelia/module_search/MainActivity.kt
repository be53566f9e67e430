/*
 * A full-text search screen. The keyword from the search field and four filter choices (file type,
 * time span, system and order) are packed into a SearchBean and sent through SearchPresenter,
 * which answers through getFileBeanList or onLoadError. The page field drives paging: a refresh
 * resets it to 1, a load-more increments it, and the result handler treats page 1 as a refresh.
 * initLayout must fill binding, and initData must create the presenter, before any search runs.
 */
package com.normelia.module_search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LeeButton
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_search.activity.AttachActivity
import com.normelia.module_search.adapter.FileListAdapter
import com.normelia.module_search.bean.FileBean
import com.normelia.module_search.bean.SearchBean
import com.normelia.module_search.databinding.SearchActivityMainBinding
import com.normelia.module_search.enums.FileEnum
import com.normelia.module_search.enums.OrderEnum
import com.normelia.module_search.enums.SystemEnum
import com.normelia.module_search.enums.TimeEnum
import com.normelia.module_search.model.ListModel
import com.normelia.module_search.presenter.SearchPresenter
import com.normelia.module_search.view.ISearchView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath

@Route(path = RoutePath.SEARCH_MAIN)
class MainActivity : WGAActivity<SearchPresenter>(), ISearchView {
    /**
     * Filled by initLayout, and because the property is lateinit, any view access through it
     * before then throws.
     */
    lateinit var binding:SearchActivityMainBinding
    /**
     * Re-read from the search field on every search call rather than kept in sync as the user
     * types.
     */
    private var keyWord:String = ""
    /**
     * Each filter starts at its ALL or relevance value. Only the popup callbacks in onWidgetClick
     * replace it, and each of them then reloads from page one.
     */
    private var fileEnum = FileEnum.ALL
    private var timeEnum = TimeEnum.ALL
    private var systemEnum = SystemEnum.ALL
    private var orderEnum = OrderEnum.CORRELATION
    /**
     * Created on first access, which happens when initView attaches it to the list. The anonymous
     * subclass fills each row after the base convert has run.
     */
    private val adapter: FileListAdapter by lazy {
        object : FileListAdapter(this, R.layout.search_file_item) {
            override fun convert(
                holder: ViewHolder?,
                t: FileBean?,
                position: Int
            ) {
                super.convert(holder, t, position)
                val title = holder?.getView<TextView>(R.id.title)
                val content = holder?.getView<TextView>(R.id.content)
                val time = holder?.getView<TextView>(R.id.time)
                val ivType = holder?.getView<ImageView>(R.id.ivType)
                val btnPreview = holder?.getView<LeeButton>(R.id.btnPreview)
                val btnAttach = holder?.getView<LeeButton>(R.id.btnAttach)
                // The tag-stripping regex removes markup from the name, e.g. "<em>plan</em> v2"
                // becomes "plan v2". A null name shows an empty title.
                title?.let { it.text = t?.name?.replace("</?[^>]+>".toRegex(), "") ?: "" }
                // The first two characters are drawn transparent to act as an indent
                val str = "缩进"+ t?.interception?.replace("</?[^>]+>".toRegex(), "")
                // The span covers indices 0 to 2 exclusive, so it must stay in step with the
                // length of the prefix added above.
                val spannable = SpannableStringBuilder(str)
                spannable.setSpan(
                    ForegroundColorSpan(0),
                    0,
                    2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                content?.let {
                    it.text = spannable
                }
                time?.let { it.text = t?.createTime ?: "" }
                setTypeImage(ivType, t?.fileType)
                btnPreview?.let { it.setOnClickListener {
                    // Builds the preview attachment from the row. Its name is the tag-stripped
                    // name plus a dot and the extension CommUtils derives from filePath. filePath
                    // serves as both url and relPath, and the row id becomes the guid.
                    val baseAttach = BaseAttach().apply {
                        name = (t?.name?.replace("</?[^>]+>".toRegex(), "") ?: "")+"."+CommUtils.getExtensionName(t?.filePath)
                        url = t?.filePath
                        guid = t?.id
                        relPath = t?.filePath
                    }
                    AttachPreviewActivity.start(this@MainActivity, ParamAttach(baseAttach),"SearchAll")
                } }
                btnAttach?.let {
                    it.setOnClickListener {
                        // Opens the attachment list for this row's documentNumber, which may be
                        // null.
                        AttachActivity.start(this@MainActivity, t?.documentNumber)
                    }
                }
            }

        }
    }

    /**
     * Maps the numeric file type to an icon through FileEnum, and does nothing if either argument
     * is null.
     */
    internal fun setTypeImage(ivType: ImageView?, fileType: Int?) {
        if (fileType != null && ivType != null) {
            ivType.setImageResource(FileEnum.getFileEnumByType(fileType).img)
        }
    }
    /**
     * Current page, one-based, and isRefresh reads page 1 as a fresh search. size is the page
     * length sent with every request.
     */
    var page = 1
    var size = 20

    /**
     * Hides the dim mask that onWidgetClick shows while a filter popup is open.
     */
    override fun recoverBackgroundAlpha() {
        binding.mask.visibility = View.GONE
    }

    override fun initLayout(): View {
        binding = SearchActivityMainBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns the same layout that initLayout inflates through view binding.
     */
    override fun intiLayout(): Int {
        return R.layout.search_activity_main
    }

    /**
     * After the activity is recreated, the list reloads from page one, provided the search field
     * is not empty.
     */
    override fun recreate() {
        super.recreate()
        search(true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding){
            menuLayout.llType.setOnClickListener(this@MainActivity)
            menuLayout.llTime.setOnClickListener(this@MainActivity)
            menuLayout.llSystem.setOnClickListener(this@MainActivity)
            menuLayout.llOrder.setOnClickListener(this@MainActivity)

            // Only the keyboard's search action starts a new search and consumes the event. Other
            // actions return false so default handling still applies.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                when(actionId){
                    EditorInfo.IME_ACTION_SEARCH -> {
                        search(true)
                        return@setOnEditorActionListener true
                    }
                }
                return@setOnEditorActionListener false
            }

            swipeRefreshLayout.setOnRefreshListener { search(true) }
            swipeMenuRecyclerView.adapter = adapter
            swipeMenuRecyclerView.layoutManager = LinearLayoutManager(this@MainActivity)
            // The same footer view is shown at the end of the list and also serves as the
            // load-more indicator. Reaching it requests the next page.
            val footView = LoadMoreFootView(this@MainActivity)
            swipeMenuRecyclerView.addFooterView(footView)
            swipeMenuRecyclerView.setLoadMoreView(footView)
            swipeMenuRecyclerView.setLoadMoreListener { search(false) }
        }
    }

    /**
     * Besides the base behavior, stops the pull-to-refresh spinner if it is showing.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing)
            binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Replaces the list with a failure mask whose retry reruns the search from page one.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskview.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskview.showLoadFailMask {
            search(true)
        }
    }

    override fun initData() {
        setTitle("全文检索")
        // The presenter is created here, so search and the filter popups depend on initData having
        // run.
        mPresenter = SearchPresenter(this)
    }

    fun search(isRefresh: Boolean) {
        keyWord = binding.etSearch.text.toString()
        // An empty keyword sends nothing and leaves page unchanged.
        if (keyWord == "") return
        // A refresh resets to page 1, while a load-more advances first, so after two load-mores
        // the request carries page 3.
        if (isRefresh) {
            page = 1
        } else {
            page++
        }
        // The arguments are positional and follow SearchBean's constructor order: keyword, file
        // type code, system code, user id as text, order code, page and size.
        val searchBean = SearchBean(
            keyWord,
            fileEnum.code,
            systemEnum.code,
            ConfigUtils.getUserId().toString(),
            orderEnum.code,
            page,
            size
        )
        // The time range is set only for a chosen span. With ALL, neither bound is sent and
        // getStartTime is not reached.
        if (timeEnum != TimeEnum.ALL){
            searchBean.startTime = getStartTime()
            searchBean.endTime = getEndTime()
        }
        mPresenter.search(searchBean)
    }

    /**
     * The upper bound of the span is the current time as TimeUtil formats it.
     */
    private fun getEndTime(): String = TimeUtil.getNowDatetime()


    /**
     * The lower bound of the span is counted back from now, in the form yyyy-MM-dd HH:mm:ss. WEEK
     * goes back one week, since adding -1 to WEEK_OF_MONTH subtracts seven days. MONTH goes back
     * one month and THREE_MONTH three months.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getStartTime(): String{
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val curDate =  Date()//新建一个时间类于
        val calendar = Calendar.getInstance();
        calendar.time = curDate
        when(timeEnum){
            TimeEnum.WEEK   ->   {calendar.add(Calendar.WEEK_OF_MONTH, -1);
                return formatter.format(calendar.time)}
            TimeEnum.MONTH  ->  {calendar.add(Calendar.MONTH, -1);
                return formatter.format(calendar.time)}
            TimeEnum.THREE_MONTH-> {calendar.add(Calendar.MONTH, -3);
                return formatter.format(calendar.time)}
            TimeEnum.ALL    -> TODO()
        }
    }

    /**
     * Handles a result page. A null or empty page on page 1 swaps the list for the empty-data
     * mask. On a later page it only closes the load-more footer with no next page.
     */
    override fun getFileBeanList(listModel: ListModel<FileBean>?) {
        if (listModel == null || listModel.dataCount <= 0) {
            if (isRefresh()){
                binding.maskview.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskview.showEmptyDateView()
            }else
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
            return
        }
        // Old rows are dropped only for a fresh search, and load-more results are appended to
        // them.
        if (isRefresh()) {
            adapter.datas?.clear()
        }
        binding.maskview.visibility = View.INVISIBLE
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        adapter.addAll(listModel.dataList)
        adapter.notifyDataSetChanged()
        // Tells the footer whether the server reported another page. This decides whether
        // scrolling to the end triggers search(false) again.
        binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
    }

    private fun isRefresh(): Boolean {
        return page == 1
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        // These ids match binding's llType, llTime, llSystem and llOrder, which initView routes
        // here. Each branch dims the screen and opens a popup anchored at divider with the current
        // value. When the user makes a choice, the branch stores it and searches from page one.
        when(v?.id){
            R.id.ll_type -> {
                binding.mask.visibility = View.VISIBLE
                mPresenter.showFormatPopupWindow(fileEnum, binding.divider, this) { fileEnum = it;search(true) }
            }
            R.id.ll_time -> {
                binding.mask.visibility = View.VISIBLE
                mPresenter.showTimePopupWindow(timeEnum, binding.divider, this) { timeEnum = it; search(true) }
            }
            R.id.ll_system -> {
                binding.mask.visibility = View.VISIBLE
                mPresenter.showSystemPopupWindow(systemEnum, binding.divider, this) { systemEnum = it ; search(true)}
            }
            R.id.ll_order -> {
                binding.mask.visibility = View.VISIBLE
                mPresenter.showOrderPopupWindow(orderEnum, binding.divider, this) { orderEnum = it; search(true) }
            }
        }
    }
}
