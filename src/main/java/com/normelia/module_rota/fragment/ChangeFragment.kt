/*
 * Shows a paged list of shift-exchange records and opens a detail screen for a tapped record or
 * for creating a new one. RotaPresenter fetches pages by number, and onGetExchangeList either
 * replaces the list (page 1) or appends to it. pageIndex is the shared state that links the two:
 * loadData sets it before each request, and isRefresh reads it when the response arrives.
 * Pull-to-refresh, the first load and MainEvent add/update notices all restart at page 1, while
 * reaching the list footer asks for the next page.
 */
package com.normelia.module_rota.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.ChangeShiftsDetailActivity
import com.normelia.module_rota.databinding.RotaFragmentChangeBinding
import com.normelia.module_rota.enums.ExchangeState
import com.normelia.module_rota.model.ChangeShiftsModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IChangeView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChangeFragment : WGAFragment<RotaPresenter>(), IChangeView, SwipeMenuRecyclerView.LoadMoreListener {

    companion object {
        fun newInstance(): ChangeFragment {
            return ChangeFragment()
        }
    }

    /**
     * Set in initLayout, so it must not be read before the view is inflated.
     */
    lateinit var binding: RotaFragmentChangeBinding

    /**
     * Page most recently requested. For example, the first load sets 1, the first onLoadMore sets
     * 2, and a pull-to-refresh resets it to 1 so the next response clears the list.
     */
    var pageIndex: Int = 1

    var list = mutableListOf<ChangeShiftsModel>()
    /**
     * Built lazily over the fragment's own list, the same list that onGetExchangeList clears on
     * refresh.
     */
    val adapter: CommAdapter<ChangeShiftsModel> by lazy {
        object : CommAdapter<ChangeShiftsModel>(context, R.layout.rota_item_change_shifts, list) {
            override fun convert(holder: ViewHolder?, t: ChangeShiftsModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.let {
                    val ivType = it.getView<ImageView>(R.id.ivType)
                    val tvName = it.getView<TextView>(R.id.tvName)
                    val tvSendToReceive = it.getView<TextView>(R.id.tvSendToReceive)
                    val tvStatus = it.getView<TextView>(R.id.tvStatus)
                    t?.let { data ->
                        tvName.text = data.name
                        // Row subtitle joins the sender's and the receiver's names with a dash.
                        tvSendToReceive.text =
                            data.sendUserName + " - " + data.toExchangeUserName
                        tvStatus.let { status ->
                            status.text = ExchangeState.getExchangeState(data.state)
                            status.setBackgroundResource(ExchangeState.getExchangeStateResource(data.state))
                            status.setTextColor(
                                ContextCompat.getColor(
                                    this@ChangeFragment.context!!,
                                    ExchangeState.getExchangeStateColor(data.state)
                                )
                            )
                        }
                        // Shows the send icon when the logged-in user sent the request; otherwise
                        // it shows the receive icon.
                        ivType.setImageResource(if (ConfigUtils.getUserId() == data.sendUserId) R.drawable.rota_send_icon else R.drawable.rota_receive_icon)
                    }
                }
            }

            override fun onItemClick(view: View?, viewHolder: ViewHolder?, position: Int) {
                super.onItemClick(view, viewHolder, position)
                // Looks up the model by adapter position in the fragment's list and derives isSend
                // the same way the row icon does.
                val model = this@ChangeFragment.list[position]
                val isSend = ConfigUtils.getUserId() == model.sendUserId
                this@ChangeFragment.context?.let {
                    ChangeShiftsDetailActivity.start(
                        it, false, model, isSend, model.state == ExchangeState.IN_THE_SWITCH.state//如果当前交班处于换班状态
                    )
                }
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.rota_fragment_change
    }

    override fun initLayout(): View {
        binding = RotaFragmentChangeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        mPresenter = RotaPresenter(this)
        loadData(true)
    }

    /**
     * A first load restarts at page 1; any other call moves one page forward before asking the
     * presenter.
     */
    fun loadData(isFristLoad: Boolean) {
        if (isFristLoad) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getExchangeList(pageIndex)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMargin()
        binding.ivBack.setOnClickListener(this)
        // The same footer view is both added as a footer and registered as the load-more view, so
        // it shows the paging state.
        val loadMoreView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(loadMoreView)
        binding.recyclerView.setLoadMoreView(loadMoreView)
        binding.recyclerView.setLoadMoreListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.ivAdd.setOnClickListener(this)
        binding.refreshView.setOnRefreshListener {
            loadData(true)
        }
        binding.refreshView.isRefreshing = false
        // Starts the footer as non-empty with more available, so that scrolling to the end can
        // fire onLoadMore.
        binding.recyclerView.loadMoreFinish(false, true)

    }

    /**
     * 给标题栏设置与状态栏等高的上边距
     */
    fun setToolbarMargin() {
        val statusHeight: Int = ScreenUtil.getStatusBarHeight(context)
        // Does nothing unless the toolbar's params are ConstraintLayout params. Assigning them
        // back applies the new top margin.
        binding.llToolbar?.let { rootView ->
            val params =
                rootView.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = statusHeight
            params?.let {
                rootView.layoutParams = it
            }
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack -> {
                activity?.finish()
            }
            R.id.ivAdd -> {
                context?.let {
                    ChangeShiftsDetailActivity.start(
                        it
                    )
                }
            }
        }
    }

    fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    /**
     * A page with data hides the empty mask, replaces or appends rows, and lets hasNextPage decide
     * whether paging continues. An empty or null page shows the empty view only on page 1; on
     * later pages it just ends paging.
     */
    override fun onGetExchangeList(model: ListModel<ChangeShiftsModel>?) {
        if (model != null && model.dataCount > 0) {
            if (isRefresh()) {
                list.clear()
            }
            binding.maskView.visibility = View.GONE
            binding.refreshView.visibility = View.VISIBLE
            adapter.addAll(model.dataList)
            adapter.notifyDataSetChanged()
            binding.recyclerView.loadMoreFinish(false, model.isHasNextPage)
        } else {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once the presenter reports that the request has
        // finished.
        binding.refreshView.isRefreshing = false
    }

    override fun onError() {

    }

    override fun onLoadMore() {
        loadData(false)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // Creating or updating an exchange elsewhere reloads from page 1.
            MainEvent.ROTA_ADD_EXCHANGE_SUCCESS, MainEvent.ROTA_UPDATE_EXCHANGE_SUCCESS -> {
                loadData(true)
            }
        }
    }


}
