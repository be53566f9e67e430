package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.CircleImageView
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.constant.QZFWorkEnum
import com.normelia.module.work.databinding.WorkActivitySearchBinding
import com.normelia.module.work.model.QZFModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IQZFListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class QZFSearchActivity : WGAActivity<WorkPresenter>(), IQZFListView, SwipeMenuRecyclerView.LoadMoreListener {
    companion object {

        private const val SEARCH_TYPE = "search_type"

        /**
         * The enum travels as a Serializable extra under SEARCH_TYPE and is read back lazily by
         * type.
         */
        fun startActivity(context: Context, type: QZFWorkEnum) {
            Intent(context, QZFSearchActivity::class.java).run {
                putExtra(SEARCH_TYPE, type)
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: WorkActivitySearchBinding
    /**
     * Null when the extra is absent or is not a QZFWorkEnum; getList then takes the done-list
     * branch, and rows open details with can_approval false.
     */
    val type: QZFWorkEnum? by lazy { intent.getSerializableExtra(SEARCH_TYPE) as? QZFWorkEnum }

    override fun intiLayout() = R.layout.work_activity_search

    override fun initLayout(): View {
        binding = WorkActivitySearchBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * One-based page to request: getList resets it to 1 for a new search and increments it on
     * load-more, and isRefresh compares it against 1.
     */
    var pageIndex = 1
    var pageSize = 20
    var search: String = ""
    /**
     * Backing rows, handed to the adapter in initView; the row click handler indexes into this
     * list by adapter position.
     */
    val list: MutableList<QZFModel> = mutableListOf()
    private val adapter by lazy {
        object : CommAdapter<QZFModel>(this, R.layout.work_wait_thing_item) {
            override fun convert(holder: ViewHolder?, t: QZFModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    this.getView<TextView>(R.id.tvSubject).text = t?.title ?: ""
                    this.getView<TextView>(R.id.tvSourceFrom).text =
                        if (t?.fileNum == "" || t?.fileNum == null) "暂无字号" else t.fileNum
                    this.getView<TextView>(R.id.tvReceiveTime).text =
                        TimeUtil.getMMddForString(t?.time)
                    this.getView<CircleImageView>(R.id.ivAvatar)
                        .setImageResource(R.drawable.work_list_icon_fw)
                    this.getView<RelativeLayout>(R.id.rl_item).setOnClickListener {
                        Intent(this@QZFSearchActivity, QZFDocDetailActivity::class.java).run {
                            putExtra(
                                "Id",
                                list[position].id
                            )
                            putExtra(
                                "Title",
                                list[position].title
                            )
                            putExtra(
                                "can_approval",
                                this@QZFSearchActivity.type == QZFWorkEnum.TODO
                            )
                            startActivity(this)
                        }
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The search label takes the theme color while the box has text and the hint color
                // once the box is empty.
                if (s?.length ?: 0 > 0) {
                    binding.tvSearch.setTextColor(
                        ContextCompat.getColor(
                            this@QZFSearchActivity,
                            R.color.theme
                        )
                    )
                } else {
                    binding.tvSearch.setTextColor(
                        ContextCompat.getColor(
                            this@QZFSearchActivity,
                            R.color.textHint
                        )
                    )
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.swipeMenuRecyclerView.layoutManager = LinearLayoutManager(this)
        val loadMoreFootView = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        // Reaching the footer requests the next page for the keyword already stored in search.
        binding.swipeMenuRecyclerView.setLoadMoreListener { getList(false) }
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
    }

    /**
     * True while the latest request was for page one, either a new search or a retry from the
     * failure mask.
     */
    fun isRefresh() = pageIndex == 1

    override fun initData() {
        mPresenter = WorkPresenter(this)
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString().trim()
            getList(true)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the keyboard before searching; returning true marks the search action
                // handled, and other IME actions return false so their default handling still
                // runs.
                binding.etSearch.context.getSystemService(INPUT_METHOD_SERVICE).run {
                    this as? InputMethodManager
                }?.hideSoftInputFromWindow(
                    mActivity.currentFocus?.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                search = binding.etSearch.text.toString().trim()
                getList(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    private fun getList(isRefresh: Boolean) {
        // A blank keyword sends nothing and leaves pageIndex unchanged.
        if (search.isEmpty()) return
        // Example: a search requests page 1, two load-mores request 2 and then 3, and a new search
        // goes back to 1; each request passes 20 as the page size.
        if (isRefresh) pageIndex = 1 else pageIndex++
        when (type) {
            QZFWorkEnum.TODO -> {
                mPresenter.toDoList(search, pageIndex, 20)
            }
            else -> {
                mPresenter.haveDoneList(search, pageIndex, 20)
            }
        }
    }

    override fun onGetList(listModel: ListModel<QZFModel>?) {
        // Rows are used only when dataCount is positive. For page one the old rows are cleared
        // first, and later pages are appended; the footer learns from isHasNextPage whether more
        // can load.
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.GONE
            binding.swipeMenuRecyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            // An empty page one swaps the list for the empty mask, while an empty later page only
            // ends load-more and reports no next page.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeMenuRecyclerView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            } else
                binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
        }
    }

    override fun onLoadError() {
        binding.maskView.visibility = View.VISIBLE
        binding.swipeMenuRecyclerView.visibility = View.GONE
        // Retry on the failure mask restarts from page one with the stored keyword.
        binding.maskView.showLoadFailMask { getList(true) }
    }

    override fun onLoadMore() {
        getList(false)
    }
}
