/*
 * Lists sign opinions page by page through WorkPresenter and lets the user pick several of them
 * for one batch signing request. requestDocList drives every load: pull-to-refresh, load-more and
 * the two filter popups set pageIndex, opinionType or orderType and then ask the presenter, whose
 * callbacks onGetSeeOpinions or onGetSeeOpinionsError fill the adapter or show the mask. A long
 * press enters a selection mode that swaps the app bar for rlHeader and sets isShowBottomMenu both
 * here and on the adapter, so item clicks toggle selection instead of opening DocDetailActivity.
 * Back, the header back button and every finished load leave that mode through
 * exitOrEnterCompile(false).
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.adapter.SignOpinionAdapter
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivitySignOpinionsBinding
import com.normelia.module_smart_emergency.entity.SignOpinion
import com.normelia.module_smart_emergency.param.BatchSigningOpinionParam
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ISignOpinionsView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class SignOpinionsActivity : WGAActivity<WorkPresenter>(), ISignOpinionsView {
    private lateinit var alertDialog: AlertDialog
    lateinit var binding: SmartEmergencyActivitySignOpinionsBinding
    /**
     * Tracks whether the select-all button currently offers to deselect; the button flips it and
     * changeAllSelectedText overwrites it.
     */
    private var isAllSelected = false
    /**
     * True while selection mode is on; onBackPressed checks it to leave the mode instead of
     * closing the screen.
     */
    private var isShowBottomMenu = false
    /**
     * Filter sent to getSeeOpinion: null comes from the All row, 0 and 1 from the two other rows
     * of the type popup.
     */
    private var opinionType: Int? = null
    var list: MutableList<SignOpinion> = ArrayList()
    val adapter: SignOpinionAdapter by lazy {
        SignOpinionAdapter(this@SignOpinionsActivity, R.layout.smart_emergency_work_sign_opinion_item, list)
    }
    /**
     * The popup contents are inflated once and reused, so the row views below persist between
     * openings and each opening replaces their click listeners.
     */
    val typePopView: View by lazy {
        View.inflate(this@SignOpinionsActivity, R.layout.smart_emergency_work_sign_opinion_type_view, null)
    }
    val timePopView: View by lazy {
        View.inflate(this@SignOpinionsActivity, R.layout.smart_emergency_work_sign_opinion_time_view, null)
    }
    val llAll: LinearLayout by lazy { typePopView.findViewById(R.id.llAll) }
    val llHaveRead: LinearLayout by lazy { typePopView.findViewById(R.id.llHaveRead) }
    val llSignInstructions: LinearLayout by lazy { typePopView.findViewById(R.id.llSignInstructions) }
    val llTime: LinearLayout by lazy { timePopView.findViewById(R.id.llTime) }
    val llSubject: LinearLayout by lazy { timePopView.findViewById(R.id.llSubject) }

    override fun initData() {
        setTitle(getString(R.string.smart_emergency_work_text_sign_read_opinions))
        requestDocList(true)
    }

    override fun intiLayout(): Int {
        return R.layout.smart_emergency_activity_sign_opinions
    }

    override fun initLayout(): View {
        binding = SmartEmergencyActivitySignOpinionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // requestDocList calls through mPresenter, so it has to be assigned before the first load.
        mPresenter = WorkPresenter(this)
        with(binding) {
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(this@SignOpinionsActivity)
            swipeRefreshLayout.setOnRefreshListener(mRefreshListener)
            // The same footer is added to the list and registered as its load-more view, so it
            // reflects what loadMoreFinish reports.
            val footView = LoadMoreFootView(this@SignOpinionsActivity)
            recyclerView.addFooterView(footView)
            recyclerView.setLoadMoreView(footView)
            recyclerView.setLoadMoreListener(mLoadMoreListener)
            val decoration = DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(SizeUtils.dp2px(60f))
                .dividerColor(ConfigUtils.getAttributeResourceId(this@SignOpinionsActivity, R.attr.color_divider))
                .build()
            ConfigUtils.configRecycleView(recyclerView, decoration)
            // In selection mode a click changes selection; otherwise it opens the detail screen
            // with the item's id, title, type and favourite flag.
            adapter.setOnDocItemClickListener { item: SignOpinion ->
                val size = adapter.selectCount
                // When every loaded item is selected, a click only deselects the clicked item and
                // resets the label, so 3 of 3 selected becomes 2 of 3.
                if (adapter.isShowBottomMenu && size == adapter.datas.size) {
                    handleAllSelectAction(item, true)
                    return@setOnDocItemClickListener
                }
                // With a partial selection the click toggles the clicked item.
                if (adapter.isShowBottomMenu && size != adapter.datas.size) {
                    handleAllSelectAction(item, false)
                    return@setOnDocItemClickListener
                }
                val intent = Intent(this@SignOpinionsActivity, DocDetailActivity::class.java)
                intent.putExtra("Id", item.id)
                intent.putExtra("Title", item.title)
                intent.putExtra("DocType", item.docType)
                intent.putExtra("isAddFavorite", item.isHasFavor)
                ActivityUtils.startActivity(intent)
            }
            // A long press enters selection mode: header shown, adapter switched to its
            // bottom-menu state and the whole list redrawn.
            adapter.setOnDocItemLongClickListener {
                exitOrEnterCompile(true)
                adapter.isShowBottomMenu = true
                binding.recyclerView.isEnabled = false
                adapter.notifyDataSetChanged()
            }
            tvAllSelect.setOnClickListener(this@SignOpinionsActivity)
            ivHeaderBack.setOnClickListener(this@SignOpinionsActivity)
            tvSign.setOnClickListener(this@SignOpinionsActivity)
            ivTime.setOnClickListener(this@SignOpinionsActivity)
            ivType.setOnClickListener(this@SignOpinionsActivity)
        }

    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvAllSelect -> {
                // Flips the flag, relabels the button between select-all and deselect-all, then
                // pushes the state to the adapter.
                isAllSelected = !isAllSelected
                binding.tvAllSelect.text = if (isAllSelected) "取消全选" else "全选"
                // 根据 isAllSelected 状态选中或取消选中所有条目
                isAllSelected(isAllSelected)
            }

            R.id.iv_header_back -> {
                // 返回逻辑
                exitOrEnterCompile(false)
            }

            R.id.tvSign -> {
                // A new dialog is built on every tap; only the confirm button calls sign().
                alertDialog = AlertDialog(this).builder()
                alertDialog.setMsg("是否批量签阅已选文件？")
                alertDialog.setTitle("提示")
                alertDialog.setNegativeButton("取消") {
                    alertDialog.dismiss()
                }
                alertDialog.setPositiveButton("确认") {
                    //调用签阅
                    sign()
                }
                alertDialog.show()
            }

            R.id.ivTime -> {
                // The row listeners are re-bound on each opening so they dismiss this popup
                // instance; choosing a row sets orderType to 1 or 2 and reloads from page 1.
                val popup = showPopupWindow(timePopView, binding.ivTime)
                llTime.setOnClickListener {
                    orderType = 1
                    requestDocList(true)
                    popup?.dismiss()
                }
                llSubject.setOnClickListener {
                    orderType = 2
                    requestDocList(true)
                    popup?.dismiss()
                }
            }

            R.id.ivType -> {
                // Same pattern as the time popup, but the rows set opinionType to null, 0 or 1.
                val popup = showPopupWindow(typePopView, binding.ivType)
                llAll.setOnClickListener {
                    opinionType = null
                    requestDocList(true)
                    popup?.dismiss()
                }
                llHaveRead.setOnClickListener {
                    opinionType = 0
                    requestDocList(true)
                    popup?.dismiss()
                }
                llSignInstructions.setOnClickListener {
                    opinionType = 1
                    requestDocList(true)
                    popup?.dismiss()
                }
            }
        }
    }

    private fun showPopupWindow(popView: View, baseView: View): PopupWindow? {
        // Builds a popup for popView below baseView and dims the activity window while it shows.
        val popup = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)

        if (popup.isShowing) {
            return popup
        }
        // A background together with outside-touchable lets touches outside the popup close it.
        popup.setBackgroundDrawable(ColorDrawable(0))
        popup.isFocusable = true
        popup.isOutsideTouchable = true
        // Measuring with unspecified specs gives the content's natural width before it has been
        // laid out.
        popup.contentView.measure(0, 0)
        // The x offset right-aligns the popup with the anchor: for a 48px icon and a 200px popup
        // the offset is -152.
        popup.showAsDropDown(baseView, baseView.width - popup.contentView.measuredWidth, 0)
        // Window alpha 0.7 dims the screen behind the popup; the dismiss listener restores 1.0.
        val params: WindowManager.LayoutParams = window.attributes
        params.alpha = 0.7f
        window.attributes = params
        popup.setOnDismissListener {
            val params: WindowManager.LayoutParams = window.attributes
            params.alpha = 1.0f
            window.attributes = params
        }
        return popup
    }

    fun sign() {
        // Stops with a toast when nothing is selected; otherwise sends a single request covering
        // all selected items.
        val count = adapter.selectCount
        if (count < 1) {
            toastShort("至少需要选择一个文件")
            return
        }
        val datas: List<SignOpinion> = adapter.datas
        val datas1: List<SignOpinion> = datas.filter { it.isSelected }
        val datas2s: List<String?> = datas1.map { it.fbId }
        // fbId values are joined with commas, so two selected items with fbId a and b give id
        // "a,b".
        val join = datas2s.joinToString(separator = ",") { it!! }
        val param = BatchSigningOpinionParam()
        param.id = join
        mPresenter.batchSigningOpinion(param)
    }

    /**
     * The flag here means every item was already selected, not the bottom-menu state; true always
     * deselects, false toggles.
     */
    private fun handleAllSelectAction(item: SignOpinion, isShowBottomMenu: Boolean) {
        if (isShowBottomMenu) {
            item.isSelected = false
            adapter.notifyDataSetChanged()
            changeAllSelectedText(false)
            return
        }
        item.isSelected = !item.isSelected
        adapter.notifyDataSetChanged()
        // After toggling, the label follows the adapter's isAllSelected value.
        changeAllSelectedText(adapter.isAllSelected)
    }

    /**
     * Sort order passed to getSeeOpinion; the time row sets 1, the subject row 2.
     */
    var orderType = 1
    var pageIndex = 1
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener { requestDocList(true) }
    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener { requestDocList(false) }
    fun getOpinionType(): Int? {
        return opinionType
    }

    fun setOpinionType(opinionType: Int?) {
        this.opinionType = opinionType
    }

    /**
     * A refresh resets to page 1 and the select-all label; load-more advances pageIndex before
     * asking, so the callback can tell the two apart.
     */
    fun requestDocList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
            changeAllSelectedText(false)
        } else {
            pageIndex++
        }
        // Sends filter, order, user id, department id and page; the answer arrives in
        // onGetSeeOpinions or onGetSeeOpinionsError.
        mPresenter.getSeeOpinion(opinionType, orderType, ConfigUtils.getUserId(), ConfigUtils.getUser().deptId, pageIndex)
    }

    /**
     * Derived from pageIndex when the response is handled: after one load-more pageIndex is 2, so
     * that page is appended rather than replacing the list.
     */
    val isRefresh: Boolean
        get() = pageIndex == 1

    override fun onGetSeeOpinions(model: ListModel<SignOpinion>?) {
        // A non-empty page hides the mask, clears old items only for page 1, appends the new ones
        // and tells the footer whether more pages exist.
        if (model != null && model.dataCount > 0) {
            binding.maskView.visibility = View.GONE
            if (isRefresh) adapter.clearItems()
            if (model.dataCount > 0) {
                adapter.addAll(model.dataList)
                adapter.notifyDataSetChanged()
            }
            binding.recyclerView.loadMoreFinish(false, model.isHasNextPage)
        } else {
            // An empty first page shows the empty-data mask; an empty later page only stops
            // further loading.
            if (isRefresh) {
                binding.maskView.visibility = View.VISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
        // Every response leaves selection mode and switches the adapter back out of it.
        exitOrEnterCompile(false)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the pull-to-refresh spinner once the base class hides its progress.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * A failure leaves selection mode and shows a load-failed mask whose retry reloads from page
     * 1.
     */
    override fun onGetSeeOpinionsError() {
        exitOrEnterCompile(false)
        binding.maskView.visibility = View.VISIBLE
        binding.maskView.showLoadFailMask { requestDocList(true) }
    }

    override fun onSigningSuccess() {
        showSuccessPrompt("签阅成功", true)
    }

    /**
     * true shows rlHeader in place of the app bar; false reverses that and resets the adapter
     * through hideBottomMenu. On entry the caller sets the adapter's flag itself.
     */
    private fun exitOrEnterCompile(isShow: Boolean) {
        if (isShow) {
            binding.rlHeader.visibility = View.VISIBLE
            binding.appbar.visibility = View.GONE
            isShowBottomMenu = true
        } else {
            binding.rlHeader.visibility = View.GONE
            binding.appbar.visibility = View.VISIBLE
            isShowBottomMenu = false
            hideBottomMenu()
        }
    }

    // 选中或取消选中所有条目
    fun isAllSelected(isAllSelected: Boolean) {
        // Sets the adapter flag and redraws the whole list.
        adapter.isAllSelected = isAllSelected
        adapter.notifyDataSetChanged()
    }

    // 更改全选按钮的文本
    fun changeAllSelectedText(isAllSelected: Boolean) {
        // Keeps the field in step with the label, so the next button tap flips from the state
        // shown.
        this.isAllSelected = isAllSelected
        if (isAllSelected) {
            binding.tvAllSelect.text = "取消全选"
        } else {
            binding.tvAllSelect.text = "全选"
        }
    }

    // 隐藏底部菜单
    fun hideBottomMenu() {
        adapter.isShowBottomMenu = false
        adapter.isAllSelected = false
        adapter.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // Back first leaves selection mode, with the same steps as exitOrEnterCompile(false); only
        // a press outside that mode closes the screen.
        if (isShowBottomMenu) {
            binding.rlHeader.visibility = View.GONE
            binding.appbar.visibility = View.VISIBLE
            isShowBottomMenu = false
            hideBottomMenu()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Starts this screen with no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SignOpinionsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
