/*
 * Shows a paged list of QZFModel documents with pull-to-refresh and load-more. A boolean argument
 * set by newInstance decides whether the list holds to-do or already-done items. initData wires
 * the recycler, creates the WorkPresenter and requests page 1. From then on, requestList moves
 * pageIndex and the presenter answers through onGetList or onLoadError, which fill the list, set
 * the load-more footer or swap in the mask view. Tapping an item opens the detail activity, and a
 * REFRESH_LIST event reloads page 1.
 */
package com.normelia.module.work.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.CircleImageView
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.activity.QZFDocDetailActivity
import com.normelia.module.work.activity.QZFSearchActivity
import com.normelia.module.work.constant.QZFWorkEnum
import com.normelia.module.work.databinding.FragmentQPendingApprovalBinding
import com.normelia.module.work.model.QZFModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IQZFListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QZFApprovalFragment : WGAFragment<WorkPresenter>(), IQZFListView,
    SwipeMenuRecyclerView.LoadMoreListener {

    /**
     * Assigned in initLayout; being lateinit, any access before that throws.
     */
    lateinit var binding: FragmentQPendingApprovalBinding

    companion object {

        /**
         * Bundle key under which newInstance stores the flag that pending later reads back.
         */
        const val IS_PENDING = "is_pending"

        @JvmStatic
        fun newInstance(isPending: Boolean): QZFApprovalFragment {
            return QZFApprovalFragment().apply {
                this.arguments = Bundle().apply {
                    putBoolean(IS_PENDING, isPending)
                }
            }
        }
    }

    /**
     * Lazy, so the adapter and its context are created on first access, which happens in initData
     * rather than at construction.
     */
    private val adapter by lazy {
        object : CommAdapter<QZFModel>(
            context,
            R.layout.work_wait_thing_item
        ) {
            override fun convert(holder: ViewHolder?, t: QZFModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvSubject = this.getView<TextView>(R.id.tvSubject)
                    val tvSourceFrom = this.getView<TextView>(R.id.tvSourceFrom)
                    val tvReceiveTime = this.getView<TextView>(R.id.tvReceiveTime)
                    val ivAvatar = this.getView<CircleImageView>(R.id.ivAvatar)
                    val rl_item = this.getView<RelativeLayout>(R.id.rl_item)
                    tvSubject.setText(t?.title ?: "")
                    // A null or empty fileNum shows the placeholder text instead.
                    tvSourceFrom.setText(
                        if (t?.fileNum != null && t.fileNum != "") t.fileNum else "暂无字号"
                    )
                    tvReceiveTime.setText(TimeUtil.getMMddForString(t?.time))
                    ivAvatar.setImageResource(R.drawable.work_list_icon_fw)

                    // Reads id and title from list at the bound position rather than from t, and
                    // passes the to-do flag as can_approval.
                    rl_item.setOnClickListener {
                        val intent = Intent(context, QZFDocDetailActivity::class.java)
                        intent.putExtra("Id", list[position].id)
                        intent.putExtra("Title", list[position].title)
                        intent.putExtra("can_approval", isPending())
                        this@QZFApprovalFragment.startActivity(intent)
                    }
                }

            }
        }
    }

    /**
     * Given to the adapter in initData and cleared in onGetList when a page-1 result carries data.
     */
    var list = mutableListOf<QZFModel>()

    /**
     * Page number starting at 1; requestList resets or increments it, and isRefresh treats 1 as a
     * fresh load.
     */
    private var pageIndex = 1

    /**
     * Falls back to false when there is no arguments bundle, and Bundle.getBoolean also yields
     * false when the key is absent.
     */
    private val pending: Boolean by lazy {
        this.arguments?.getBoolean(IS_PENDING) ?: false
    }

    override fun intiLayout(): Int = R.layout.fragment_q_pending_approval

    override fun initLayout(): View {
        binding = FragmentQPendingApprovalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        val linearLayoutManager = LinearLayoutManager(context)
        val loadMoreFooterView = LoadMoreFootView(context)
        binding.swipeMenuRecyclerView.run {
            addFooterView(loadMoreFooterView)
            setLoadMoreView(loadMoreFooterView)
            setLoadMoreListener(this@QZFApprovalFragment)
        }

        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = linearLayoutManager


        val typedValue = TypedValue()
        // The attribute's resource id, not a resolved colour value, is what dividerColor receives.
        context?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        val decoration = DividerItemDecoration.Builder()
            .orientation(1)
            .dividerHeight(SizeUtils.dp2px(0.5f))
            .dividerColor(typedValue.resourceId)
            .build()
        ConfigUtils.configRecycleView(binding.swipeMenuRecyclerView, decoration)

        binding.swipeRefreshLayout.setOnRefreshListener {
            requestList(true)
        }

        // Clears any spinner and sets the footer as for a non-empty list with more pages, before
        // the first request.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)
        // mPresenter must be assigned here, before requestList, because requestList calls it.
        mPresenter = WorkPresenter(this)

        requestList(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rlSearch.setOnClickListener(this)
        // Search is shown only for the done list, but the click handler below still covers both
        // modes.
        binding.rlSearch.visibility = if (isPending()) View.GONE else View.VISIBLE
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.rlSearch -> {
                context?.run {
                    QZFSearchActivity.startActivity(
                        this, if (isPending()) QZFWorkEnum.TODO else QZFWorkEnum.HAVE_DONE
                    )
                }
            }
        }
    }

    fun isPending(): Boolean {
        return pending
    }

    /**
     * Pages are 20 items each; for example, page 1 followed by two load-mores leaves pageIndex at
     * 3, and a pull-to-refresh sets it back to 1.
     */
    private fun requestList(is_refresh: Boolean) {
        if (is_refresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        if (isPending()) {
            mPresenter.toDoList(pageIndex, 20)
        } else {
            mPresenter.haveDoneList(pageIndex, 20)
        }

    }

    /**
     * Judged from the current pageIndex, so the answer is interpreted by whichever request ran
     * last.
     */
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    /**
     * Stops the pull-to-refresh spinner once the presenter reports the request has finished.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * With data, a page-1 result clears list first and a later page appends, then the footer takes
     * isHasNextPage. With no data, page 1 shows the empty mask while old rows stay hidden behind
     * it, and a later page just marks the footer as having no more.
     */
    override fun onGetList(listModel: ListModel<QZFModel>?) {
        if (listModel != null && listModel.dataCount > 0) {
            if (isRefresh()) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.swipeMenuRecyclerView.loadMoreFinish(
                    false, false
                )
            }
        }
    }

    /**
     * Any failure, including one on a load-more page, hides the list behind the fail mask, whose
     * retry reloads page 1.
     */
    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask {
            requestList(true)
        }
    }

    /**
     * Called by the recycler's footer when the user scrolls to the end; fetches the next page.
     */
    override fun onLoadMore() {
        requestList(false)
    }

    /**
     * Returns true, opting this fragment into EventBus delivery for the subscriber below.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Runs on the main thread; only REFRESH_LIST is handled, and every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.REFRESH_LIST -> {
                requestList(true)
            }
        }
    }

}
