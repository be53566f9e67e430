/*
 * Runs the screen for ordering today's meal. It fetches today's order through RotaPresenter, and
 * onGetTodayOrder then fills several parts of the screen: the grid of names already ordered, the
 * read-only list of people booked on the user's behalf, the self toggle and the visible action
 * buttons. The user can tick themself and pick more people in SelectUserActivity; those picks
 * collect in addList. After every change, updateAddBtn checks the total against maxCount to decide
 * whether adding stays possible and whether confirm is enabled. confirm merges the booked-for,
 * self and picked users into comma-joined strings for confirmOrder, and cancel actions go through
 * a confirmation dialog.
 */
package com.normelia.module_rota.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.ScreenUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_rota.R
import com.normelia.module_rota.activity.SelectUserActivity
import com.normelia.module_rota.databinding.RotaFragmentOrderFoodBinding
import com.normelia.module_rota.model.TodayOrderModel
import com.normelia.module_rota.params.AddOrderParams
import com.normelia.module_rota.params.UndoOrderModel
import com.normelia.module_rota.presenter.RotaPresenter
import com.normelia.module_rota.view.IOrderFoodView

class OrderFoodFragment : WGAFragment<RotaPresenter>(), IOrderFoodView {
    companion object {
        /**
         * Request code for the user picker; onActivityResult only reads results that carry this
         * code.
         */
        const val REQUEST_USER_DEPT_CODE = 291


        @JvmStatic
        fun newInstance(): OrderFoodFragment {
            val args = Bundle()
            val fragment = OrderFoodFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: RotaFragmentOrderFoodBinding
    private lateinit var alertDialog: AlertDialog



    /**
     *是否订了本人的 本人则不可删除
     * */
    var isSelfOrder = false
    var orderCount = 0


    /**
     * People picked during this visit who are not yet submitted. Picks are merged in
     * onActivityResult without duplicate user ids, removed by the row delete icon, and cleared
     * after a successful confirm.
     */
    var addList = mutableListOf<ContactsDeptUser>()
    val addAdapter: CommAdapter<ContactsDeptUser> by lazy {
        object : CommAdapter<ContactsDeptUser>(
            context, R.layout.rota_item_order_food_person,
            addList
        ) {
            /**
             * Shows only the part of the name before the first "-", so "Wang-Office" is shown as
             * "Wang". The same cut is applied when confirm builds userNames.
             */
            override fun convert(holder: ViewHolder?, t: ContactsDeptUser?, position: Int) {
                super.convert(holder, t, position)
                holder?.let { helper ->
                    val tvName = helper.getView<TextView>(R.id.tvName)
                    val ivDelete = helper.getView<ImageView>(R.id.ivDelete)
                    t?.let {
                        if (it.name.contains("-")) {
                            tvName.text =
                                it.name.substring(0, it.name.indexOf("-"))
                        } else {
                          tvName.text =  it.name
                        }
                    }

                    // The position is the one captured when this row was bound.
                    // notifyDataSetChanged rebinds every row, so the remaining rows get fresh
                    // positions before the next delete. updateAddBtn then lets the add button come
                    // back once the total drops below the cap.
                    ivDelete.setOnClickListener {
                        addList.removeAt(position)
                        notifyDataSetChanged()
                        updateAddBtn()
                    }

                }
            }
        }
    }


    /**
     *
     * 代定的人
     * */
    val toBookAdapter: CommAdapter<String> by lazy {
        // Backed by toBookUserNames, which onGetTodayOrder refills from the server on every fetch.
        object : CommAdapter<String>(
            context, R.layout.rota_item_order_food_person,
            toBookUserNames
        ) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                super.convert(holder, t, position)
                holder?.let { helper ->
                    val tvName = helper.getView<TextView>(R.id.tvName)
                    val ivDelete = helper.getView<ImageView>(R.id.ivDelete)
                    // These people come from the server's toBookUserNames, so the row hides its
                    // delete icon and they cannot be removed here.
                    ivDelete.visibility = View.GONE
                    t?.let {
                        tvName.text = it
                    }
                }
            }
        }
    }


    var list = mutableListOf<String>()
    /**
     * Grid of everyone who has already ordered today, laid out four per row in onViewCreated and
     * refilled from the server's userNames.
     */
    val adapter: CommAdapter<String> by lazy {
        object : CommAdapter<String>(
            context, R.layout.rota_item_order_food_name,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                super.convert(holder, t, position)
                holder?.let { helper ->
                    val name = helper.getView<TextView>(R.id.tvName)
                    t?.let {
                        name.text = it
                    }
                }
            }
        }
    }
    override fun intiLayout(): Int {
        return R.layout.rota_fragment_order_food
    }

    override fun initLayout(): View {
        binding = RotaFragmentOrderFoodBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Becomes false when the server reports that the user already ordered for themself. This locks
     * the ivMy toggle and keeps self out of the counts and out of userIds, because the user is
     * already included on the server side.
     */
    var canClickSelf = true
    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    var mealId: Int? = 0 //订餐id
    /**
     * Used only by the cancel-self action; the other cancel actions send mealId.
     */
    var otherMealId: Int? = 0
    override fun initData() {
        // The presenter is created here before the first fetch; later calls to mPresenter rely on
        // this assignment.
        mPresenter = RotaPresenter(this)
        mPresenter.getTodayOrder()
    }

    var maxCount = 4 //默认最多能订4个


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarMargin()
        binding.orderFoodRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.orderFoodRecyclerView.adapter = addAdapter
        binding.toBookRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.toBookRecyclerView.adapter = toBookAdapter

        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter


        binding.run {
            ivBack.setOnClickListener(this@OrderFoodFragment)
            tvAdd.setOnClickListener(this@OrderFoodFragment)
            ivMy.setOnClickListener(this@OrderFoodFragment)
            tvConfirm.setOnClickListener(this@OrderFoodFragment)
            tvCancelSelf.setOnClickListener(this@OrderFoodFragment)
            tvUndo.setOnClickListener(this@OrderFoodFragment)
            tvCancelBook.setOnClickListener(this@OrderFoodFragment)
            // The pull-to-refresh gesture refetches today's order, and hideProgress turns the
            // spinner off once the request ends.
            refresh.isRefreshing = false
            refresh.setOnRefreshListener { loadData() }
        }
    }


    private fun loadData() {
        mPresenter.getTodayOrder()
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.refresh.isRefreshing = false
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.ivBack -> {
                activity?.finish()
            }
            /**
             * 添加
             * */
            R.id.tvAdd -> {
                val intent = Intent(activity, SelectUserActivity::class.java)
                intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId)
                intent.putExtra("key_select_type", 2)
                // The current picks are passed in as already selected, so the picker opens with
                // them marked.
                intent.putExtra("key_selected_user_list",
                    JSON.toJSONString(addList)
                )
                // Caps how many users the picker may return, based on the slots that the
                // booked-for users and self do not already take.
                intent.putExtra("key_max_select", getMaxSelectCount())
                // The booked-for users and the current user are disabled in the picker. The user
                // is added through the ivMy toggle instead.
                val disableList = mutableListOf<Int>()
                disableList.addAll(toBookUserIds)
                disableList.add(ConfigUtils.getUserId())

                intent.putExtra("key_disable_user_list", JSON.toJSONString(disableList))
                startActivityForResult(intent, REQUEST_USER_DEPT_CODE)
            }

            /**
             * 选择我的
             * */
            R.id.ivMy -> {
                if (canClickSelf) {
                    // The icon is set for the new state before the flag flips: if the user was
                    // selected, the icon changes to unselected.
                    if (isSelfOrder)
                        binding.ivMy.setImageResource(R.drawable.rota_unselected)
                    else
                        binding.ivMy.setImageResource(R.drawable.rota_selected)

                    isSelfOrder = !isSelfOrder

                    updateAddBtn()
                }

            }

            /**
             *
             * 确认
             * */
            R.id.tvConfirm -> {
                confirm()
            }

            /**
             * 取消订自己
             * */
            R.id.tvCancelSelf -> {
                // Cancelling one's own meal uses otherMealId rather than mealId.
                showDialog("取消本人订餐") {
                    val model = UndoOrderModel()
                    model.mealId = otherMealId
                    model.userId = ConfigUtils.getUserId()
                    model.userName = ConfigUtils.getUser()!!.c_Name
                    mPresenter.cancelSelf(model)
                }
            }

            /**
             *
             * 撤销订餐
             * */
            R.id.tvUndo -> {
                showDialog("撤销订餐") {
                    val model = UndoOrderModel()
                    model.mealId = mealId
                    model.userId = ConfigUtils.getUserId()
                    model.userName = ConfigUtils.getUser()!!.c_Name
                    mPresenter.cancelOrder(model)
                }

            }

            /**
             *
             * 代定撤销
             * */
            R.id.tvCancelBook -> {
                showDialog("代订撤销") {
                    val model = UndoOrderModel()
                    model.mealId = mealId
                    model.userId = ConfigUtils.getUserId()
                    model.userName = ConfigUtils.getUser()!!.c_Name
                    mPresenter.cancelBook(model)
                }
            }


        }
    }

    fun showDialog(tip: String, callBack: () -> Unit) {
        alertDialog = AlertDialog(context).builder().builder()
        // The positive button only runs callBack; the requested action then reports through
        // onCancelSuccess.
        alertDialog.setPositiveButton("确认") {
            callBack()
        }
        alertDialog.setNegativeButton("取消") {
            alertDialog.dismiss()
        }
        alertDialog.setMsg("确定要${tip}吗？")
        alertDialog.setTitle("提示")
        alertDialog.show()
    }

    private fun confirm() {
        // Confirming needs at least self or one picked person.
        if (isSelfOrder || addList.isNotEmpty()) {

        } else {
            toastShort("至少给1人订餐")
            return
        }

        // This check counts only self and the picks in addList. Self plus 4 picks is rejected, and
        // so are 5 picks without self.
        if ((isSelfOrder && addList.size > 3) || addList.size > 4) {
            toastShort("最多只能给4人订餐")
            return
        }

        val params = AddOrderParams()
        params.mealId = mealId
        params.deptId = ConfigUtils.getUser().deptId
        params.deptName = ConfigUtils.getUser().deptName
        params.userId = ConfigUtils.getUserId()
        params.userName = ConfigUtils.getUser().c_Name
        params.isSelfOrder = isSelfOrder
        val userIds: MutableList<Int> = mutableListOf()
        val userNames = mutableListOf<String>()


        // The ids and names lists are built in the same order (booked-for users, then self, then
        // picks), so the two comma-joined strings stay index-aligned.
        userIds.addAll(toBookUserIds)
        userNames.addAll(toBookUserNames)

        // When canClickSelf is false, self is already ordered on the server and is not sent again,
        // even though isSelfOrder is true.
        if (isSelfOrder && canClickSelf) {
            userIds.add(ConfigUtils.getUserId())
            userNames.add(ConfigUtils.getUser().c_Name)
        }

        userIds.addAll(addList.map {
            it.userId
        })
        userNames.addAll(addList.map {
            if (it.name.contains("-")) {
                it.name.substring(0, it.name.indexOf("-"))
            } else {
                it.name
            }

        })
        params.userIds = userIds.joinToString(",")
        params.userNames = userNames.joinToString(",")
        mPresenter.confirmOrder(params)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_USER_DEPT_CODE) {

            // The picker returns its selection as a JSON array of ContactsDeptUser under
            // RESULT_USER.
            val list = JSON.parseArray(
                data?.getStringExtra(SelectUserActivity.RESULT_USER),
                ContactsDeptUser::class.java
            )

            list.forEach {
                // A user already in addList is skipped, so picking someone twice keeps a single
                // row.
                if (!addList.map { it.userId }.contains(it.userId)) { //防止重复添加
                    addList.add(it)
                }
            }
            addAdapter.notifyDataSetChanged()
            updateAddBtn()


        }
    }

    /**
     *
     * 适配设备
     *
     * 设置toolbar顶部边距为状态栏高度
     * */
    fun setToolbarMargin() {
        val statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        binding.llToolbar?.let {
            val params = it.layoutParams
            if (params is ConstraintLayout.LayoutParams) {
                params.topMargin = statusBarHeight
                it.layoutParams = params
            }
        }
    }


    /**
     * Clears the submitted picks so they are not sent again. The refetch refills the booked-for
     * list and the names grid.
     */
    override fun onConfirmSuccess() {
        toastShort("操作成功")
        mPresenter.getTodayOrder()
        addList.clear()
        addAdapter.notifyDataSetChanged()
    }

    override fun onGetTodayOrder(model: TodayOrderModel?) {
        model?.let {
            // When isCanDo is false, both the add section and the button bar are hidden, so no
            // ordering or cancelling can start from this screen.
            if (it.isCanDo) {
                binding.llAddContainer.visibility = View.VISIBLE

                binding.llBtn.visibility = View.VISIBLE

            } else {
                binding.llAddContainer.visibility = View.GONE

                binding.llBtn.visibility = View.GONE

            }
            mealId = it.mealId
            otherMealId = it.otherMealId
            orderCount = it.count
            // Renders the count in a coloured span through Html.fromHtml.
            binding.tvCount.text = Html.fromHtml("已有<font color='#559CFF'>${it.count}</font>人订餐")
            list.clear()
            list.addAll(it.userNames)
            adapter.notifyDataSetChanged()

            // The self toggle mirrors the server state. If the user has already ordered for
            // themself, the icon shows selected and canClickSelf locks it.
            isSelfOrder = it.isSelf
            canClickSelf = !it.isSelf
            if (isSelfOrder) binding.ivMy.setImageResource(R.drawable.rota_selected) else binding.ivMy.setImageResource(
                R.drawable.rota_unselected
            )


            toBookUserIds.clear()
            toBookUserNames.clear()
            // A null or blank string gives an empty list, and an entry that does not parse becomes
            // 0, so "12,x" yields [12, 0]. The names are split the same way, so ids and names line
            // up only when both strings have the same number of entries.
            toBookUserIds.addAll(it.toBookUserIds?.takeIf(String::isNotBlank)?.split(",")?.map { s -> try { s.toInt() } catch (e: Exception) { 0 } } ?: listOf<Int>())
            toBookUserNames.addAll(it.toBookUserNames?.takeIf(String::isNotBlank)?.split(",") ?: listOf<String>())
            toBookAdapter.notifyDataSetChanged()
            // Runs after the booked-for lists are refilled, because its count depends on their
            // size.
            updateAddBtn()

            // Which of the four action buttons show is decided entirely by server flags,
            // independent of the local state.
            binding.tvConfirm.visibility = if (it.isShowComfirm) View.VISIBLE else View.GONE
            binding.tvCancelSelf.visibility = if (it.isShowCancelSelf) View.VISIBLE else View.GONE
            binding.tvUndo.visibility = if (it.isShowUndo) View.VISIBLE else View.GONE
            binding.tvCancelBook.visibility = if (it.isShowCancelBook) View.VISIBLE else View.GONE


        }
    }

    /**
     * Enables confirm only when there is something to submit, matching the first check in confirm.
     */
    private fun changeConfirmType() {
        if (isSelfOrder || !addList.isNullOrEmpty()) {
            binding.tvConfirm.isEnabled = true
            binding.tvConfirm.setBackgroundResource(R.drawable.rota_order_food_btn)
        } else {
            binding.tvConfirm.isEnabled = false
            binding.tvConfirm.setBackgroundResource(R.drawable.rota_order_food_btn_unenable)
        }

    }

    override fun onCancelSuccess() {
        toastShort("取消成功")
        mPresenter.getTodayOrder()
    }

    /**
     * 更新添加按钮
     * */
    fun updateAddBtn() {
        // Total equals self (only while it is still unlocked) plus booked-for plus picks. For
        // example, self + 1 booked + 2 picks = 4, which reaches maxCount and hides tvAdd. At that
        // point ivMy stays visible only if self is selected, so an unselected self cannot be added
        // past the cap.
        if ((if (isSelfOrder && canClickSelf) 1 else 0) + toBookUserNames.size + addList.size >= maxCount) {
            binding.tvAdd.visibility = View.GONE
            if (isSelfOrder)
                binding.ivMy.visibility = View.VISIBLE
            else
                binding.ivMy.visibility = View.GONE
        } else {
            binding.tvAdd.visibility = View.VISIBLE
            binding.ivMy.visibility = View.VISIBLE
        }
        changeConfirmType()
    }

    var toBookUserIds = mutableListOf<Int>()
    var toBookUserNames = mutableListOf<String>()
    fun getMaxSelectCount(): Int {
        // Remaining picker slots are maxCount minus booked-for minus self. For example, 4 − 1
        // booked − 1 self = 2. The if expression is the last subtraction operand, so it applies
        // after the booked-for count.
        return maxCount - toBookUserNames.size - if (isSelfOrder && canClickSelf) 1 else 0
    }


}
