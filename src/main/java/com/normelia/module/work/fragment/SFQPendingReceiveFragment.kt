/*
 * Shows the pending-receive document list in a pull-to-refresh RecyclerView and opens a detail
 * screen for a tapped item. initData wires the adapter, divider and refresh gesture, creates the
 * WorkPresenter and asks it for the list. The presenter answers through the view methods addList,
 * onLoadError and hideProgress. The list is requested in one piece with no paging, so each
 * successful answer replaces it. The refresh gesture, the retry on the failure mask and an
 * OA_REFRESH_LIST event all run the same request.
 */
package com.normelia.module.work.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.work.R
import com.normelia.module.work.activity.SFQDocDetailActivity
import com.normelia.module.work.databinding.FragmentSfqNotSignedBinding
import com.normelia.module.work.entity.SFQDocBean
import com.normelia.module.work.enums.SuzhouDocReceiveType
import com.normelia.module.work.model.SFQListModel
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISFQDocListView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 待签收
 */
class SFQPendingReceiveFragment : WGAFragment<WorkPresenter>(), ISFQDocListView {

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return SFQPendingReceiveFragment()
        }
    }

    /**
     * Assigned in initLayout; every other method here reads it, so initLayout has to run first or
     * the lateinit access throws.
     */
    lateinit var binding: FragmentSfqNotSignedBinding

    /**
     * Returns the layout id, while initLayout below inflates the same layout through view binding
     * and supplies the root view.
     */
    override fun intiLayout(): Int {
        return R.layout.fragment_sfq_not_signed
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initLayout(): View {
        binding = FragmentSfqNotSignedBinding.inflate(layoutInflater)
        return binding.root
    }

    private val adapter by lazy {
        object : CommAdapter<SFQDocBean>(context, R.layout.document_item_doc) {
            override fun convert(holder: ViewHolder?, t: SFQDocBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvSubject = getView(R.id.tvSubject) as TextView
                    val tvSourceFrom = getView(R.id.tvSourceFrom) as TextView
                    val tvTime = getView(R.id.tvTime) as TextView
                    // A null send time is formatted from an empty string, and a null title shows
                    // placeholder text.
                    val sendTime = t?.sendTime ?: ""
                    val unitName = t?.title ?: "暂无主题"
                    tvSubject.text = unitName
                    // The source column shows lwbh only when it is non-null and non-empty;
                    // otherwise it is left blank.
                    tvSourceFrom.text = if (t?.lwbh != null && t?.lwbh != "") t?.lwbh else ""
                    tvTime.text = TimeUtil.getMMddForString(sendTime)
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Reads the item from the fragment's list by position, so that list has to be the
                // one given to setDatas. context!! throws if the fragment is not attached when the
                // item is tapped.
                SFQDocDetailActivity.startActivity(this@SFQPendingReceiveFragment.context!!, list[position].exchangeId, SuzhouDocReceiveType.PENDING_RECEIVE)
            }
        }
    }

    override fun initData() {
        val manager = LinearLayoutManager(context)
        adapter.setDatas(list)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = manager
        val typedValue = TypedValue()
        // Resolves the theme's divider colour attribute, following references, so its resource id
        // can go to the divider builder.
        context?.theme?.resolveAttribute(R.attr.color_divider, typedValue, true)
        val dividerItemDecoration = DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerColor(typedValue.resourceId)
                .build()
        ConfigUtils.configRecycleView(binding.recyclerView, dividerItemDecoration)
        binding.swipeRefreshLayout.setOnRefreshListener { requestList(true) }
        binding.swipeRefreshLayout.isRefreshing = false
        // The presenter has to exist before requestList, which calls it straight away.
        mPresenter = WorkPresenter(this)
        requestList(true)

    }

    val list: MutableList<SFQDocBean> = mutableListOf()
    private var pageIndex = 1

    private fun requestList(isRefresh: Boolean) {
        // The argument is not used: every call fetches the whole not-signed list in one request.
        mPresenter.getNotSignedList()

    }

    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    /**
     * Besides the base handling, turns off the pull-to-refresh spinner if a swipe started this
     * load.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun addList(listModel: SFQListModel<SFQDocBean>?) {
        // A null model or a count of zero or less shows the empty-data mask over the hidden list,
        // and the old items stay in the list.
        if (listModel == null || listModel.dataCount <= 0) {
            binding.maskView.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.INVISIBLE
            binding.maskView.showEmptyDateView()
        } else {
            //重新刷新
            list.clear()
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            // The list is cleared first, so each response replaces what is shown rather than
            // extending it: 3 new rows after 5 old ones leave 3.
            adapter.addAll(listModel.rows)
            adapter.notifyDataSetChanged()

        }
    }

    override fun onLoadError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        // The failure mask's retry action repeats the full request.
        binding.maskView.showLoadFailMask { requestList(true) }
    }

    /**
     * Delivered on the main thread. Only OA_REFRESH_LIST triggers a reload; other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.OA_REFRESH_LIST -> {
                //接收到刷新消息
                requestList(true)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
