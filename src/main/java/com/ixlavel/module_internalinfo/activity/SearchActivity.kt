/*
 * Runs a keyword search over the info list, one page at a time. The keyword is copied into search
 * only when the search text is tapped or the keyboard's search action is used. requestInfoList
 * then resets or advances pageIndex and asks the presenter, which answers through getInfoList or
 * onError. getInfoList treats pageIndex 1 as a new result set and replaces the rows; later pages
 * are appended, and the load-more footer is told whether another page exists. Typing alone only
 * switches the search text between the theme and hint colours.
 */
package com.ixlavel.module_internalinfo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.widget.LoadMoreFootView
import com.ixlavel.module_internalinfo.R
import com.ixlavel.module_internalinfo.adapter.InfoListAdapter
import com.ixlavel.module_internalinfo.bean.InfoBean
import com.ixlavel.module_internalinfo.databinding.InternalinfoActivitySearchBinding
import com.ixlavel.module_internalinfo.presenter.InternalInfoPresenter
import com.ixlavel.module_internalinfo.view.IListView

class SearchActivity : WGAActivity<InternalInfoPresenter>(), IListView {

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Page of the last request. The value 1 marks a new search, and onError steps it back after a
     * later page fails.
     */
    var pageIndex = 1
    private var list: MutableList<InfoBean> = mutableListOf()
    lateinit var binding: InternalinfoActivitySearchBinding
    /**
     * Last submitted keyword, trimmed. Load-more keeps using it even if the field has been edited
     * since, and while it is empty no request is made.
     */
    var search: String = ""

    private val adapter: InfoListAdapter by lazy {
        InfoListAdapter(this, R.layout.internalinfo_item_info)
    }

    override fun initLayout(): View {
        binding = InternalinfoActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout() = R.layout.internalinfo_activity_search

    override fun initView(savedInstanceState: Bundle?) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.theme))
                } else {
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@SearchActivity, R.color.textHint))
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })


        val linearLayoutManager = LinearLayoutManager(this)
        binding.swipeMenuRecyclerView.layoutManager = linearLayoutManager
        val loadMoreFootView = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        // Reaching the footer asks for the next page of the current keyword.
        binding.swipeMenuRecyclerView.setLoadMoreListener {
            requestInfoList(false)
        }
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter

        // Marks the bean read and redraws the rows, with no reload of the page.
        adapter.setOnItemClickListener { item ->
            InfoDetailActivity.startActivity(this, item.id)
            item.setIsRead(true)
            adapter.notifyDataSetChanged()
        }

    }

    /**
     * Derived from pageIndex, so getInfoList can tell a first-page answer from a later one.
     */
    private val isRefresh
        get() = pageIndex == 1

    override fun initData() {
        mPresenter = InternalInfoPresenter(this)

        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString().trim()
            requestInfoList(true)
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val imm = binding.etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

                imm?.hideSoftInputFromWindow(mActivity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                search = binding.etSearch.text.toString().trim()

                requestInfoList(true)
                true
            } else {
                false
            }
        }
    }

    private fun requestInfoList(isRefresh: Boolean) {
        // This check runs before pageIndex changes, so a load-more with no keyword leaves the page
        // unchanged.
        if (search.isEmpty())
            return
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        // For example, after page 2 a load-more sends 3, and a new search sends 1.
        mPresenter.getInfoList(pageIndex, search)
    }


    override fun getInfoList(listModel: ListModel<InfoBean>) {
        // An empty later page only stops load-more. An empty first page replaces the list with the
        // empty-state mask.
        if (listModel.dataCount > 0) {
            if (isRefresh) {
                // Clears the list passed to adapter.setDatas before the new first page is added,
                // so rows from an earlier search do not stay.
                list.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.swipeMenuRecyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else if (isRefresh) {
            binding.maskView.visibility = View.VISIBLE
            binding.swipeMenuRecyclerView.visibility = View.GONE
            binding.maskView.showEmptyDateView()
        } else {
            binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
        }
    }

    override fun signSuccess() {
    }

    override fun onError() {
        // Undoes the increment from requestInfoList so the next load-more asks for the same page
        // again. For example, a failed page 3 leaves pageIndex at 2. A failed first page changes
        // nothing.
        if (pageIndex > 1) {
            pageIndex--
            binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        }
    }
}
