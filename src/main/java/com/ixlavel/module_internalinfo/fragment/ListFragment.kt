/*
 * Shows the main info list with pull-to-refresh, load-more paging and a multiple-choice mode for
 * marking several items read at once. Page requests go through requestInfoList to the presenter,
 * whose answers arrive in getInfoList or onError. hideProgress ends each request by clearing
 * requesting and replaying any refresh asked for in the meantime. Multiple-choice state lives in
 * the adapter's isShowBottomMenu and isAllSelected flags and is kept in step with the host through
 * EventBus MainEvent codes in both directions. Confirming the dialog built in initView sends the
 * selected ids, and success reloads from page 1.
 */
package com.ixlavel.module_internalinfo.fragment

import android.app.Dialog
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.LoadMoreFootView
import com.ixlavel.module_internalinfo.R
import com.ixlavel.module_internalinfo.activity.InfoDetailActivity
import com.ixlavel.module_internalinfo.activity.SearchActivity
import com.ixlavel.module_internalinfo.adapter.InfoListAdapter
import com.ixlavel.module_internalinfo.bean.InfoBean
import com.ixlavel.module_internalinfo.databinding.InternalinfoFragmentListBinding
import com.ixlavel.module_internalinfo.model.SignReadModule
import com.ixlavel.module_internalinfo.presenter.InternalInfoPresenter
import com.ixlavel.module_internalinfo.view.IListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ListFragment : WGAFragment<InternalInfoPresenter>(), IListView, SwipeMenuRecyclerView.LoadMoreListener {
    companion object {
        /**
         * Preference key for the one-time dialog in showMsgDialog. A missing value reads as true,
         * meaning the dialog has not been shown yet.
         */
        const val IS_FIRST_INTERNAL_INFO = "arg_is_first_internal_info"
        fun newInstance(): Fragment {
            return ListFragment()
        }
    }

    private lateinit var alertDialog: AlertDialog
    private var pageIndex = 1
    /** True while a page request has not yet ended; a refresh asked for meanwhile waits for it. */
    private var requesting = false
    /**
     * Set when a refresh is asked for while requesting is true. hideProgress consumes it.
     */
    private var refreshPending = false
    private var list: MutableList<InfoBean> = mutableListOf()
    lateinit var binding: InternalinfoFragmentListBinding

    private val adapter: InfoListAdapter by lazy {
        InfoListAdapter(context, R.layout.internalinfo_item_info)
    }

    override fun initLayout(): View {
        binding = InternalinfoFragmentListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout() = R.layout.internalinfo_fragment_list

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Built once here. Its confirm button runs sign, and showDialog shows it only after a
        // non-empty selection is checked.
        alertDialog = AlertDialog(context).builder()
        alertDialog.setMsg("是否已读已选文件")
        alertDialog.setTitle("提示")
        alertDialog.setNegativeButton("取消") {
            alertDialog.dismiss()
        }
        alertDialog.setPositiveButton("确认") {
            sign()
        }
    }

    override fun initData() {
        val linearLayoutManager = LinearLayoutManager(context)

        val loadMoreFootView = LoadMoreFootView(context)
        binding.swipeMenuRecyclerView.addFooterView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        adapter.setDatas(list)
        binding.swipeMenuRecyclerView.adapter = adapter
        binding.swipeMenuRecyclerView.layoutManager = linearLayoutManager

        binding.swipeRefreshLayout.setOnRefreshListener {
            requestInfoList(true)
        }
        // Clears any spinner and lets the footer report that more pages may follow. The second
        // loadMoreFinish argument carries the has-next-page flag, as it does in getInfoList.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.swipeMenuRecyclerView.loadMoreFinish(false, true)

        // In multiple-choice mode a tap changes the selection instead of opening the detail. When
        // everything is selected, the tap deselects that item and reports select-all as off.
        adapter.setOnItemClickListener { infoBean ->
            when {
                adapter.isShowBottomMenu && adapter.isAllSelected -> {
                    handleAllSelectAction(infoBean, true)
                }
                adapter.isShowBottomMenu && !adapter.isAllSelected -> {
                    handleAllSelectAction(infoBean, false)
                }
                else -> {
                    context?.let { InfoDetailActivity.startActivity(it, infoBean.id) }
                    infoBean.setIsRead(true)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // A long press enters multiple-choice mode, tells the host through
        // ENTER_MULTIPLE_CHOICE_INTERNAL_INFO and disables the list view.
        adapter.setOnItemLongClickListener { _ ->
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.ENTER_MULTIPLE_CHOICE_INTERNAL_INFO))
            adapter.isShowBottomMenu = true
            binding.swipeMenuRecyclerView.isEnabled = false
            adapter.notifyDataSetChanged()
        }

        binding.rlSearch.setOnClickListener {
            SearchActivity.startActivity(requireContext())
        }

        // The presenter is created before the first request, because requestInfoList calls
        // mPresenter directly.
        mPresenter = InternalInfoPresenter(this)

        requestInfoList(true)
    }

    private fun requestInfoList(isRefresh: Boolean) {
        // While a request is running, a refresh is deferred through refreshPending and a load-more
        // is dropped without touching pageIndex. For example, a pull-to-refresh during the page 3
        // load sets the flag, and when page 3 ends hideProgress requests page 1.
        if (requesting) {
            if (isRefresh) refreshPending = true
            return
        }
        requesting = true
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        mPresenter.getInfoList(pageIndex)
    }

    private val isRefresh
        get() = pageIndex == 1

    /**
     * A first page with data replaces the contents of list, and later pages are appended. An empty
     * first page hides the list behind the empty-state mask, while an empty later page only stops
     * load-more.
     */
    override fun getInfoList(listModel: ListModel<InfoBean>) {
        if (listModel.dataCount > 0) {
            if (isRefresh) {
                list.clear()
            }
            binding.maskView.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            adapter.addAll(listModel.dataList)
            adapter.notifyDataSetChanged()
            binding.swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage)
        } else if (isRefresh) {
            binding.maskView.visibility = View.VISIBLE
            binding.swipeRefreshLayout.visibility = View.INVISIBLE
            binding.maskView.showEmptyDateView()
        } else {
            binding.swipeMenuRecyclerView.loadMoreFinish(false, false)
        }
        // Every answer, with or without data, ends multiple-choice mode. onMainThreadEvent also
        // handles this code, when the fragment is subscribed, by hiding the bottom menu and
        // clearing select-all.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.EXIT_MULTIPLE_CHOICE_INTERNAL_INFO))
    }

    /**
     * 已读已选
     */
    private fun sign() {
        val signReadModule = SignReadModule()
        // Joins the selected ids with commas, so ids 12 and 15 become 12,15.
        signReadModule.ids = adapter.getAllSelectedFileId().joinToString(",")
        signReadModule.userId = ConfigUtils.getUserId()
        mPresenter.signRead(signReadModule)
    }

    override fun signSuccess() {
        // Passes a page-1 reload to showSuccess so the marked items come back with their new read
        // state.
        showSuccess("已读成功") { requestInfoList(true) }
    }

    /**
     * isUnselect is true when everything was selected, and then the tapped item is only deselected
     * and select-all is reported off. Otherwise the item's selection toggles, and the adapter's
     * current isAllSelected is posted so the host's select-all control follows it.
     */
    private fun handleAllSelectAction(infoBean: InfoBean, isUnselect: Boolean) {
        if (isUnselect) {
            infoBean.isSelected = false
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.INTERNAL_INFO_HANDLE_IS_ALL_SELECTED, false))
        } else {
            infoBean.isSelected = !infoBean.isSelected
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(MainEvent(MainEvent.INTERNAL_INFO_HANDLE_IS_ALL_SELECTED, adapter.isAllSelected))
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
        // Every page request reaches here when it ends, answered or not.
        requesting = false
        // A refresh deferred by requestInfoList starts only after requesting is cleared, so it is
        // not deferred again.
        if (refreshPending) {
            refreshPending = false
            requestInfoList(true)
        }
    }

    /**
     * Replaces the list with the failure mask, whose retry reloads from page 1.
     */
    override fun onError() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.maskView.visibility = View.VISIBLE
        binding.swipeRefreshLayout.visibility = View.INVISIBLE
        binding.maskView.showLoadFailMask { requestInfoList(true) }
    }

    override fun useEventBus() = true

    override fun onLoadMore() {
        requestInfoList(false)
    }

    /**
     * Shows the notice only on the first call made while the fragment is visible. The flag is
     * written false right after showing, so a call made while the fragment is hidden leaves the
     * flag for a later call. Back presses and outside touches are disabled, so only iv_confirm
     * closes the dialog.
     */
    fun showMsgDialog() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val isFirst = preferences.getBoolean(IS_FIRST_INTERNAL_INFO, true)
        if (isFirst && isVisible) {
            val dialog = Dialog(requireContext(), R.style.internalinfo_CustomDialogStyle)
            val dialogView = LayoutInflater.from(context).inflate(R.layout.internalinfo_dialog_view, null)
            dialogView.findViewById<ImageView>(R.id.iv_confirm).setOnClickListener { dialog.dismiss() }
            dialog.setContentView(dialogView)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
            // commit writes synchronously, so the flag is stored before this method returns.
            preferences.edit().putBoolean(IS_FIRST_INTERNAL_INFO, false).commit()
        }
    }

    /**
     * Dispatches on the event code for refresh, leaving the mode, select-all and batch sign
     * requests from the host. Any other code is ignored.
     */
    @Subscribe
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        if (mainEvent.code == MainEvent.REFRESH_LIST) {
            requestInfoList(true)
        } else if (mainEvent.code == MainEvent.EXIT_MULTIPLE_CHOICE_INTERNAL_INFO) {
            adapter.isShowBottomMenu = false
            adapter.isAllSelected = false
            adapter.notifyDataSetChanged()
        } else if (mainEvent.code == MainEvent.INTERNAL_INFO_HANDLE_ALL_SELECT) {
            //全选 或 取消全选
            val isSelect = mainEvent.value as Boolean
            // The cast above needs a Boolean value for this code. The value sets or clears the
            // adapter's select-all flag.
            adapter.isAllSelected = isSelect
            adapter.notifyDataSetChanged()
        } else if (mainEvent.code == MainEvent.INTERNAL_INFO_HANDLE_FRAGMENT_EXIT_COMPILE) {
            adapter.isShowBottomMenu = false
            adapter.isAllSelected = false
            adapter.notifyDataSetChanged()
        } else if (mainEvent.code == MainEvent.INTERNAL_INFO_HANDLE_ALL_SIGN) {
            //已选
            if (adapter.getAllSelectedFileId().isEmpty()) {
                // Shows a toast instead of the confirmation when nothing is selected, so sign is
                // never reached with an empty id list from this path.
                Toast.makeText(this.activity, "请选择需要已读的文件", Toast.LENGTH_SHORT).show()
            } else {
                showDialog()
            }
        }
    }

    private fun showDialog() {
        alertDialog.show()
    }
}
