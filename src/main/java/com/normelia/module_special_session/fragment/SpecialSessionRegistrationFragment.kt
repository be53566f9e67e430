/*
 * Shows a paged, searchable list of meetings with an attachment icon, a file name and a
 * report-state icon for each, and opens a detail screen when a row is tapped. Every load goes
 * through loadData, which sets page and asks the presenter. The answer comes back through
 * onGetList, which fills the same list the adapter reads. Pull-to-refresh, a search action and an
 * apply-success event each restart from page 1, and reaching the footer fetches the next page.
 */
package com.normelia.module_special_session.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_special_session.R
import com.normelia.module_special_session.activity.RegistrationDetailActivity
import com.normelia.module_special_session.databinding.FragmentSpecialSessionRegistrationBinding
import com.normelia.module_special_session.model.ReceiveMeetingModel
import com.normelia.module_special_session.presenter.SpecialSessionPresenter
import com.normelia.module_special_session.view.IReceiveMeetingListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpecialSessionRegistrationFragment : WGAFragment<SpecialSessionPresenter>(),
    SwipeMenuRecyclerView.LoadMoreListener,
    IReceiveMeetingListView {

    companion object {
        @JvmStatic
        fun newInstance(): SpecialSessionRegistrationFragment = SpecialSessionRegistrationFragment()
    }

    lateinit var binding: FragmentSpecialSessionRegistrationBinding
    lateinit var etSearch: EditText

    /**
     * Search keyword sent with every page request. It stays empty until a search action sets it,
     * and pull-to-refresh resets it.
     */
    var keyCode: String = ""
    /**
     * Page last requested. loadData sets it before calling the presenter, so onGetList reads page
     * == 1 as meaning the answer belongs to a fresh first page.
     */
    var page = 1
    /**
     * Backing list handed to the adapter. onItemClick indexes it by adapter position, so it has to
     * stay in step with the rows shown.
     */
    var list = mutableListOf<ReceiveMeetingModel>()

    /**
     * Built lazily, so context is read when initRecyclerView first touches the adapter rather than
     * when the fragment is constructed.
     */
    val adapter: CommAdapter<ReceiveMeetingModel> by lazy {
        object : CommAdapter<ReceiveMeetingModel>(
            context,
            R.layout.special_session_item_registration,
            list
        ) {

            override fun convert(
                holder: ViewHolder?,
                t: ReceiveMeetingModel?,
                position: Int
            ) {
                super.convert(holder, t, position)
                // Views are looked up before the model null check. A null holder or model leaves
                // the row as the base class bound it.
                holder ?: return
                val tvName = holder.getTextView(R.id.tvName)
                val ivAttach = holder.getView<ImageView>(R.id.ivAttach)
                val tvFileName = holder.getTextView(R.id.tvFileName)
                val ivState = holder.getView<ImageView>(R.id.ivState)
                t ?: return
                tvName.text = t.meetingName ?: ""
                // An item without an attachment passes an empty file name to getAttachmentIconRes
                // and shows an empty name.
                ivAttach.setImageResource(CommUtils.getAttachmentIconRes(t.contentAttach?.fileName ?: ""))
                tvFileName.text = t.contentAttach?.fileName ?: ""
                ivState.setImageResource(if (t.isReported) R.drawable.special_session_have_to_sign_up else R.drawable.special_session_not_sign_up)
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                this@SpecialSessionRegistrationFragment.context?.let {
                    // Opens the detail screen with the tapped item's id. Nothing happens while
                    // context is null.
                    RegistrationDetailActivity.start(
                        it,
                        list[position]
                            .id
                    )
                }
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.fragment_special_session_registration
    }

    override fun initLayout(): View {
        binding = FragmentSpecialSessionRegistrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // The presenter has to exist before loadData, which calls it directly.
        mPresenter = SpecialSessionPresenter(this)
        loadData(true)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etSearch = view.findViewById(R.id.etSearch)
        etSearch.hint = "会议名称"

        initRecyclerView()

        binding.refreshView.setOnRefreshListener {
            // Refresh drops any search keyword, so the reloaded first page is unfiltered.
            clear()
            loadData(true)
        }

        etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search reloads from page 1 with the typed text. Returning false leaves the
                // editor action unconsumed.
                keyCode = etSearch.text.toString()
                loadData(true)
            }
            false
        }

    }

    override fun hideProgress() {
        super.hideProgress()
        // Also stops the pull-to-refresh spinner whenever progress is hidden.
        binding.refreshView.isRefreshing = false
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        val loadMoreFootView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        binding.recyclerView.setLoadMoreListener(this)
        // Starts the footer in the more-data-expected state, so the first scroll to the end can
        // trigger onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun onLoadMore() {
        loadData(false)
    }

    private fun clear() {
        keyCode = ""
        etSearch.setText("")
    }

    private fun isRefresh() = page == 1

    private fun loadData(isRefresh: Boolean) {
        // Example: after a refresh page is 1, two load-more calls make it 3, and the next refresh
        // resets it to 1.
        if (isRefresh) page = 1 else page++
        mPresenter.getReceiveMeetingList(page, keyCode)
    }

    override fun onGetList(listModel: ListModel<ReceiveMeetingModel>?) {
        // isNullOrEmpty covers a null model as well as a null or empty dataList.
        if (listModel?.dataList.isNullOrEmpty().not()) {
            // Only a first-page answer replaces old rows; later pages append.
            if (isRefresh()) list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.recyclerView.visibility = View.VISIBLE
            adapter.addAll(listModel?.dataList)
            adapter.notifyDataSetChanged()
            // A missing hasNextPage flag is treated as meaning more pages exist.
            binding.recyclerView.loadMoreFinish(false, listModel?.isHasNextPage ?: true)
        } else {
            // An empty first page shows the empty mask instead of the list. An empty later page
            // only tells the footer there is nothing more.
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
                return
            }
            binding.recyclerView.loadMoreFinish(false, false)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        // A successful apply reloads page 1 with the current keyword, so changed items are fetched
        // again.
        if (mainEvent.code == MainEvent.SPECIAL_SESSION_APPLY_SUCCESS) {
            loadData(true)
        }
    }

}
