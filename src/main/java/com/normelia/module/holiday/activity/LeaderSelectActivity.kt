/*
 * Lets the user pick one leader from a paged, searchable list and hands the choice back as the
 * activity result. Requests go through HolidayPresenter.getQwLeaders with the current keyword,
 * pageIndex and pageSize. The presenter answers through onGetListSuccess, which replaces or
 * appends adapter rows depending on whether pageIndex is 1. A search action, a pull to refresh and
 * the list's load-more trigger all lead into loadData, so pageIndex and keyword are the shared
 * state that decides which page and filter the next response belongs to.
 */
package com.normelia.module.holiday.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.fastjson.JSON
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.OnItemClickListener
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.holiday.R
import com.normelia.module.holiday.databinding.HolidayActivityLeaderSelectBinding
import com.normelia.module.holiday.model.LeaderModel
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.ILeaderListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class LeaderSelectActivity : WGAActivity<HolidayPresenter>(), ILeaderListView {

    lateinit var binding: HolidayActivityLeaderSelectBinding

    /**
     * Each row shows the leader's name and department joined by " - ". For example, name A and
     * department B give "A - B".
     */
    val adapter: CommAdapter<LeaderModel> by lazy {
        object : CommAdapter<LeaderModel>(this, R.layout.holiday_item_leader) {
            override fun convert(holder: ViewHolder?, t: LeaderModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvName = holder.getTextView(R.id.tvName)
                    t?.let { tvName.text = t.name + " - " + t.department }
                }
            }
        }
    }

    /**
     * Search text sent with every request. Null means no filter, which pull to refresh restores.
     */
    var keyword: String? = null
    /**
     * Page number of the latest request. loadData sets it to 1 for a fresh list or increments it
     * for load more, and onGetListSuccess reads it back through isRefresh.
     */
    var pageIndex = 1
    var pageSize = 20
    var loadMoreView: LoadMoreFootView? = null

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_leader_select
    }

    override fun initLayout(): View {
        binding = HolidayActivityLeaderSelectBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the IME search action is consumed here. Any other action returns false, so the
        // EditText handles it as usual.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //处理ENTER 搜索业务

                //关闭软键盘
                val inputManager = binding.etSearch.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(
                    currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
                //获取EditText的文字
                keyword = binding.etSearch.text.toString()
                // A new search always starts again from page 1, so rows from the previous keyword
                // are cleared when the results arrive.
                loadData(true)
                return@OnEditorActionListener true
            }
            false
        })

    }

    override fun initData() {
        setTitle("通讯录")
        // The presenter must exist before the loadData call at the end of this method, which uses
        // it.
        mPresenter = HolidayPresenter(this)
        initReceiverView()
        binding.refreshLayout.setOnRefreshListener(mRefreshListener)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        ConfigUtils.configRecycleView(binding.recyclerView)
        // Tapping a row serializes that leader to JSON with fastjson, puts it under
        // SelectUserActivity.RESULT_USER with RESULT_OK, then closes the screen.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, holder: ViewHolder, position: Int) {
                val t = adapter.getItem(position)
                val data = Intent()
                data.putExtra(SelectUserActivity.RESULT_USER, JSON.toJSONString(t))
                setResult(Activity.RESULT_OK, data)
                finish()
            }

            override fun onItemLongClick(view: View, holder: ViewHolder, position: Int): Boolean {
                return false
            }
        })

        // First load: page 1 with no keyword.
        loadData(true)
    }


    /**
     * The LoadMoreFootView is registered both as a footer and as the load-more view before the
     * adapter is set.
     */
    private fun initReceiverView() {
        val mLayout = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayout

        loadMoreView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.adapter = adapter

        // Starts the list as not empty with no more data, until the first response says otherwise.
        binding.recyclerView.loadMoreFinish(false, false)
    }

    /**
     * Pull to refresh drops any search keyword and reloads page 1.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        keyword = null
        loadData(true)
    }


    /**
     * 加载更多
     */
    private val mLoadMoreListener =
        SwipeMenuRecyclerView.LoadMoreListener { loadData(false) }


    /**
     * Stops the pull-to-refresh spinner whenever the base class hides its progress, not only when
     * onGetListSuccess runs.
     */
    override fun hideProgress() {
        super.hideProgress()
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * When isRefresh is true, pageIndex becomes 1; when false, it goes up by one, e.g. to 2 after
     * the first page. The request then uses whatever keyword is current.
     */
    private fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getQwLeaders(keyword, pageIndex, pageSize)
    }

    /**
     * Derived from pageIndex rather than carried with the response, so it reflects the page most
     * recently requested.
     */
    private val isRefresh: Boolean
        get() = pageIndex == 1

    override fun onGetListSuccess(models: MutableList<LeaderModel>?) {
        binding.refreshLayout.isRefreshing = false
        if (models?.isNotEmpty() == true) {
            // For a page-1 response the old rows are cleared first; for later pages the new rows
            // are appended.
            if (isRefresh) {
                adapter.datas.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(models)
            adapter.notifyDataSetChanged()
            // A full page means more may follow. With pageSize 20, a page of 20 rows keeps load
            // more enabled, while a page of 7 turns it off.
            binding.recyclerView.loadMoreFinish(false, models.size >= pageSize)

            val size = models.size

        } else {
            // An empty or null first page shows the mask's empty view instead of the list. An
            // empty later page keeps the rows already shown and only stops further load more.
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView(R.drawable.holiday_main_icon_empty, "暂无数据")
            }
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }

    override fun onWidgetClick(v: View?) {

    }

    companion object {

        /**
         * Launches the screen with a plain startActivity from the given context.
         */
        fun start(context: Context) {
            val intent = Intent(context, LeaderSelectActivity::class.java)
            context.startActivity(intent)
        }
    }
}
