/*
 * Shows a paged list of sign-opinion documents that the user can refresh, page through, filter by
 * type, reorder and batch-sign. requestDocList sets the page index and asks WorkPresenter for a
 * page. The reply arrives in onGetSeeOpinions or onGetSeeOpinionsError, which fill the adapter or
 * show the mask view. A long press enters a selection mode in which rlHeader replaces the appbar
 * and the adapter shows its bottom menu. The back key, the header back icon and every list reply
 * leave that mode, and the selected items' fbIds are sent together in one batch-signing call.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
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
import com.normelia.module.work.R
import com.normelia.module.work.adapter.SignOpinionAdapter
import com.normelia.module.work.databinding.ActivitySignOpinionsBinding
import com.normelia.module.work.entity.SignOpinion
import com.normelia.module.work.param.BatchSigningOpinionParam
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISignOpinionsView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class SignOpinionsActivity : WGAActivity<WorkPresenter>(), ISignOpinionsView {

    lateinit var binding: ActivitySignOpinionsBinding
    /**
     * Mirrors the select-all button label; the tvAllSelect click flips it and
     * changeAllSelectedText overwrites it, so the next press always inverts what the label
     * currently says.
     */
    private var isAllSelected = false
    /**
     * Activity-side flag for selection mode, read by onBackPressed to choose between leaving the
     * mode and closing the screen; the adapter keeps its own isShowBottomMenu, which is set
     * separately.
     */
    private var isShowBottomMenu = false

    private var alertDialog: AlertDialog? = null

    /**
     * Being lazy lets it refer to list and opinionType, which are declared further down. The
     * opinionType captured here is only the initial one; later filter changes reach the adapter
     * through setOpinionType in onGetSeeOpinions.
     */
    val adapter: SignOpinionAdapter by lazy {
        SignOpinionAdapter(
            this,
            R.layout.work_sign_opinion_item,
            list,
            opinionType
        )
    }
    /**
     * Inflated once and reused for every popup, so the option views below are the same objects
     * each time and their click listeners are reassigned whenever a popup opens.
     */
    val typePopView by lazy {
        View.inflate(this, R.layout.work_sign_opinion_type_view, null)
    }

    val timePopView by lazy {
        View.inflate(this, R.layout.work_sign_opinion_time_view, null)
    }

    val llAll by lazy {
        typePopView.findViewById<LinearLayout>(R.id.llAll)
    }
    val llHaveRead by lazy {
        typePopView.findViewById<LinearLayout>(R.id.llHaveRead)
    }
    val llSignInstructions by lazy {
        typePopView.findViewById<LinearLayout>(R.id.llSignInstructions)
    }

    val llTime by lazy {
        timePopView.findViewById<LinearLayout>(R.id.llTime)
    }

    val llSubject by lazy {
        timePopView.findViewById<LinearLayout>(R.id.llSubject)
    }

    /**
     * Pull-to-refresh reloads from page 1, while scrolling to the footer asks for the next page;
     * both go through requestDocList.
     */
    private val mRefreshListener = SwipeRefreshLayout.OnRefreshListener {

        requestDocList(true)
    }

    private val mLoadMoreListener = SwipeMenuRecyclerView.LoadMoreListener {
        requestDocList(false)
    }

    var list: MutableList<SignOpinion> = mutableListOf()


    override fun initData() {
        setTitle(getString(R.string.work_text_sign_read_opinions))
        requestDocList(true)
    }

    /**
     * One-based page counter: 1 marks a refresh, and isRefresh compares against it when a reply
     * arrives. opinionType null means all types, and orderType is 1 or 2 as set by the time popup.
     */
    var pageIndex: Int = 1
    var opinionType: Int? = null
    var orderType: Int = 1

    override fun intiLayout(): Int {
        return R.layout.activity_sign_opinions
    }

    /**
     * The binding must exist before initView, which reads it for every view it wires.
     */
    override fun initLayout(): View? {
        binding = ActivitySignOpinionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // mPresenter is assigned here, and requestDocList depends on it.
        mPresenter = WorkPresenter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.swipeRefreshLayout.setOnRefreshListener(
            mRefreshListener
        )
        // One footer view serves as both footer and load-more indicator; loadMoreFinish in
        // onGetSeeOpinions later updates it.
        val loadMoreFootView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        binding.recyclerView.setLoadMoreListener(mLoadMoreListener)
        // Horizontal divider 0.5dp high, inset 60dp from the left, coloured from the theme's
        // color_divider attribute.
        val userFul =
            DividerItemDecoration.Builder().orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f)).dividerLeftMargin(SizeUtils.dp2px(60f))
                .dividerColor(ConfigUtils.getAttributeResourceId(this, R.attr.color_divider)).build()
        ConfigUtils.configRecycleView(binding.recyclerView, userFul)

        // In selection mode, if every loaded item is selected, the tapped item is deselected and
        // the label reset; otherwise the tapped item toggles. Example: 5 items, all 5 selected,
        // tap one → it is deselected and the label shows "全选". Outside selection mode, the tap
        // opens DocDetailActivity with the item's id, title, type and favourite state.
        adapter.setOnDocItemClickListener {
            var selectCount = adapter.selectCount
            if (adapter.isShowBottomMenu && selectCount == adapter.datas.size) {
                handleAllSelectAction(it, true)
            } else if (adapter.isShowBottomMenu && selectCount != adapter.datas.size) {
                handleAllSelectAction(it, false)
            } else {
                var intent = Intent(this, DocDetailActivity::class.java)
                intent.putExtra("Id", it.id)
                intent.putExtra("Title", it.title)
                intent.putExtra("DocType", it.docType)
                intent.putExtra("isAddFavorite", it.isHasFavor)
                ActivityUtils.startActivity(intent)
            }
        }

        // A long press enters selection mode and disables the RecyclerView.
        adapter.setOnDocItemLongClickListener {
            exitOrEnterCompile(true)
            adapter.isShowBottomMenu = true;
            binding.recyclerView.isEnabled = false
            adapter.notifyDataSetChanged()
        }


        binding.tvAllSelect.setOnClickListener(this)
        binding.ivHeaderBack.setOnClickListener(this)
        binding.tvSign.setOnClickListener(this)
        binding.ivTime.setOnClickListener(this)
        binding.ivType.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            // Flips the flag, updates the label to match, then pushes the flag to the adapter,
            // which applies it to the rows.
            R.id.tvAllSelect -> {
                isAllSelected = !isAllSelected
                binding.tvAllSelect.text = if (isAllSelected) "取消全选" else "全选"
                isAllSelected(isAllSelected)
            }

            R.id.iv_header_back -> {
                exitOrEnterCompile(false)
            }
            // Signing goes through a confirmation dialog; only the positive button calls sign().
            R.id.tvSign -> {
                alertDialog = AlertDialog(this).builder()
                alertDialog?.setMsg("是否批量签阅已选文件？")
                alertDialog?.setTitle("提示")
                alertDialog?.setNegativeButton(
                    "取消"
                ) { alertDialog?.dismiss() }
                alertDialog?.setPositiveButton(
                    "确认"
                ) { sign() }
                alertDialog?.show()

            }

            // Each option sets the ordering, reloads from page 1 and dismisses the window just
            // returned, because the listeners are replaced on each opening.
            R.id.ivTime -> {
                val pop = showPopupWindow(timePopView, binding.ivTime)
                llTime.setOnClickListener {
                    orderType = 1
                    requestDocList(true)
                    pop.dismiss()
                }

                llSubject.setOnClickListener {
                    orderType = 2
                    requestDocList(true)
                    pop.dismiss()
                }
            }

            // Type filter: llAll clears opinionType to null, llHaveRead sets 0 and
            // llSignInstructions sets 1, each followed by a reload from page 1.
            R.id.ivType -> {
                val pop = showPopupWindow(typePopView, binding.ivType)
                llAll.setOnClickListener {
                    opinionType = null
                    requestDocList(true)
                    pop.dismiss()
                }

                llHaveRead.setOnClickListener {
                    opinionType = 0
                    requestDocList(true)
                    pop.dismiss()
                }

                llSignInstructions.setOnClickListener {
                    opinionType = 1
                    requestDocList(true)
                    pop.dismiss()
                }
            }
        }
    }

    /**
     * 显示弹窗
     * @param popView 布局View
     * @param baseView 要依附的视图
     */
    private fun showPopupWindow(
        popView: View, baseView: View
    ): PopupWindow {
        // A new PopupWindow is built on each call; the returned window is the one the option
        // listeners dismiss.
        val popWindow = PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, false)
        if (popWindow.isShowing) {
            return popWindow
        } else {
            // 设置背景色,透明
            popWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置可以获取焦点
            popWindow.isFocusable = true
            // 设置可以触摸弹出框以外的区域
            popWindow.isOutsideTouchable = true
            // 以下拉方式显示popupwindow 最后面两个参数分别表示在X和Y轴上的偏移量
            popWindow.getContentView().measure(0, 0)
            popWindow.showAsDropDown(
                baseView, baseView.width - popWindow.contentView.measuredWidth,
                0
            )
            // Dims the activity to 0.7 alpha while the popup is up; the dismiss listener restores
            // 1.0.
            val lp = window.attributes
            lp.alpha = 0.7f
            window.attributes = lp
            popWindow.setOnDismissListener {
                val lp = window.attributes
                lp.alpha = 1.0f
                window.attributes = lp
            }
            return popWindow
        }
    }


    /**
     * At least one item must be selected. The fbIds of the selected items are joined with commas,
     * e.g. "a" and "b" → "a,b". Each selected item is expected to carry a non-null fbId, and the
     * !! throws otherwise.
     */
    fun sign() {
        if (adapter.selectCount  < 1) {
            toastShort("至少需要选择一个文件")
            return
        }
        val selectedData = adapter.datas.filter { it.isSelected }
        val map = selectedData.map { it.fbId }
        val fbId = map.joinToString(",") { it!! }
        val param = BatchSigningOpinionParam()
        param.id = fbId
        mPresenter.batchSigningOpinion(param)
    }

    /**
     * With true, the item is deselected and the label reset to unselected. With false, the item
     * toggles and the label follows adapter.isAllSelected.
     */
    private fun handleAllSelectAction(signOpinion: SignOpinion, isExitOrEnterCompile: Boolean) {
        if (isExitOrEnterCompile) {
            signOpinion.isSelected = false
            adapter.notifyDataSetChanged()
            changeAllSelectedText(false)
        } else {
            signOpinion.isSelected = !signOpinion.isSelected
            adapter.notifyDataSetChanged()
            changeAllSelectedText(adapter.isAllSelected)
        }
    }

    /**
     * A refresh resets pageIndex to 1 and the label; a load-more increments pageIndex before
     * requesting. The request carries the current filter, the ordering, the user id and the
     * department id.
     */
    fun requestDocList(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
            changeAllSelectedText(false)
        } else
            pageIndex++
        mPresenter.getSeeOpinion(
            opinionType,
            orderType,
            ConfigUtils.getUserId(),
            ConfigUtils.getUser().deptId,
            pageIndex
        )

    }

    /**
     * Also stops the pull-to-refresh spinner whenever the presenter hides progress.
     */
    override fun hideProgress() {
        super.hideProgress()
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Reads the current pageIndex, so a reply is judged against the most recent request.
     */
    fun isRefresh(): Boolean {
        return this.pageIndex == 1
    }

    /**
     * With data, page 1 replaces the items and later pages append; the footer keeps loading only
     * while isHasNextPage holds. An empty or null reply shows the empty mask on page 1, or ends
     * paging on later pages. Example: page 3 with dataCount 0 → loadMoreFinish(false, false).
     * Selection mode is left in every case.
     */
    override fun onGetSeeOpinions(model: ListModel<SignOpinion>?) {
        adapter.setOpinionType(opinionType)
        if (model != null && model.dataCount > 0) {
            binding.maskView.visibility = View.GONE
            if (isRefresh()) {
                adapter.clearItems()
            }
            if (model.dataCount > 0) {
                adapter.addAll(model.dataList)
                adapter.notifyDataSetChanged()
            }
            binding.recyclerView.loadMoreFinish(false, model.isHasNextPage)

        } else {

            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
        }
        exitOrEnterCompile(false)
    }

    /**
     * The failure mask's retry reloads from page 1.
     */
    override fun onGetSeeOpinionsError() {
        exitOrEnterCompile(false)
        binding.maskView.visibility = View.VISIBLE
        binding.maskView.showLoadFailMask { requestDocList(true) }
    }

    override fun onSigningSuccess() {
        showSuccessPrompt("签阅成功", true)
    }

    companion object {
        /**
         * Opens this screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SignOpinionsActivity::class.java))
        }
    }

    /**
     * true swaps in rlHeader for the appbar; false restores the appbar and clears the adapter's
     * selection state through hideBottomMenu.
     */
    private fun exitOrEnterCompile(flag: Boolean) {
        if (flag) {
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

    /**
     * Only sets the adapter's flag and redraws; the adapter decides how that flag shows on each
     * row.
     */
    fun isAllSelected(isAllSelected: Boolean) {
        adapter.isAllSelected = isAllSelected
        adapter.notifyDataSetChanged()
    }

    /**
     * Updates the field and the label but not the adapter, so callers sync the adapter themselves.
     */
    fun changeAllSelectedText(isAllSelected: Boolean) {
        this.isAllSelected = isAllSelected
        if (isAllSelected) {
            binding.tvAllSelect.text = "取消全选"
        } else {
            binding.tvAllSelect.text = "全选"
        }
    }

    /**
     * Clears both adapter flags so rows redraw without the bottom menu or select-all state.
     */
    fun hideBottomMenu() {
        adapter.isShowBottomMenu = false
        adapter.isAllSelected = false
        adapter.notifyDataSetChanged()
    }

    /**
     * In selection mode, back does the same as exitOrEnterCompile(false) instead of closing the
     * activity.
     */
    override fun onBackPressed() {
        if (isShowBottomMenu) {
            binding.rlHeader.visibility = View.GONE
            binding.appbar.visibility = View.VISIBLE
            isShowBottomMenu = false
            hideBottomMenu()
        } else {
            super.onBackPressed()
        }
    }


}
