/*
 * Shows a three-column grid of holiday feature shortcuts whose entries depend on the user's
 * permissions. initData creates a presenter and asks it for permission info, and the answer
 * arrives in onGetUserPermissionInfo. That callback rebuilds the shared list and refreshes the
 * adapter. The adapter draws each entry's icon and name and, on tap, starts that entry's activity
 * class. initLayout must inflate the binding before onActivityCreated attaches the adapter.
 */
package com.normelia.module.holiday.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.BaseFragment
import com.normelia.module.holiday.R
import com.normelia.module.holiday.activity.ClearanceListActivity
import com.normelia.module.holiday.activity.CopyActivity
import com.normelia.module.holiday.activity.HaveCopyActivity
import com.normelia.module.holiday.activity.LeaderSumExcelActivity
import com.normelia.module.holiday.activity.MineLeaveActivity
import com.normelia.module.holiday.activity.ReportFormEnquiryActivity
import com.normelia.module.holiday.bean.HolidayAppBean
import com.normelia.module.holiday.bean.UserPermissionInfo
import com.normelia.module.holiday.databinding.HolidayFragmentMoreBinding
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IMoreView

class MoreFragment : BaseFragment<HolidayPresenter>(),IMoreView {

    lateinit var binding: HolidayFragmentMoreBinding

    /**
     * Backing list for the adapter; onGetUserPermissionInfo clears and refills it in place, so it
     * must stay the instance handed to the adapter.
     */
    val list: ArrayList<HolidayAppBean> by lazy {
        arrayListOf<HolidayAppBean>()
    }
    val adapter: CommAdapter<HolidayAppBean> by lazy {
        object : CommAdapter<HolidayAppBean>(context, R.layout.holiday_item_app, list){
            /**
             * A null holder or item leaves the cell as it was, so a recycled view keeps its
             * previous icon and name.
             */
            override fun convert(holder: ViewHolder?, t: HolidayAppBean?, position: Int) {
                super.convert(holder, t, position)
                if (holder!=null){
                    val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
                    val tvName = holder.getView<TextView>(R.id.tvName)
                    if (t!=null){
                        ivIcon.setImageResource(t.iconRes)
                        tvName.text = t.name
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Finds the tapped entry by position in the adapter's data and starts the activity
                // class stored on it.
                val bean = datas[position]
                val intent = Intent(this@MoreFragment.context, bean.activityClass)
                this@MoreFragment.context?.startActivity(intent)
            }
        }
    }

    /**
     * Each permission-gated entry is built once on first use and added again on every rebuild.
     */
    val search: HolidayAppBean by lazy {
        HolidayAppBean("智慧请假查询",R.drawable.holiday_report_form_enquiry_icon,ReportFormEnquiryActivity::class.java)
    }

    val mainLeaderSumExcel: HolidayAppBean by lazy {
        HolidayAppBean("报备单日汇总",R.drawable.holiday_request_doc_icon,LeaderSumExcelActivity::class.java)
    }

    val copy: HolidayAppBean by lazy {
        HolidayAppBean("抄送单",R.drawable.holiday_copy,CopyActivity::class.java)
    }

    val haveCopy:HolidayAppBean by lazy {
        HolidayAppBean("已抄送单",R.drawable.holiday_have_copy,HaveCopyActivity::class.java)
    }

    val clearance:HolidayAppBean by lazy {
        HolidayAppBean("销假提醒",R.drawable.holiday_clearance,ClearanceListActivity::class.java)
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_fragment_more
    }

    override fun initLayout(): View {
        binding = HolidayFragmentMoreBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The presenter must exist before the request is made; the response comes back through
     * onGetUserPermissionInfo, which fills the grid.
     */
    override fun initData() {
        mPresenter = HolidayPresenter(this)
        //更多功能 获取权限配置信息
        mPresenter.getUserPermissionInfo()
    }

    /**
     * Until the permission callback runs, the list holds nothing, so the grid starts empty.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context,3)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onWidgetClick(v: View?) {
    }

    companion object {
        fun newInstance(): Fragment {
            return MoreFragment()
        }
    }

    /**
     * Rebuilds the grid from scratch: the base leave entry always comes first, then the permitted
     * entries in a fixed order. A null permissionInfo, menu or sub leaves only the base entry.
     */
    override fun onGetUserPermissionInfo(permissionInfo: UserPermissionInfo?) {
        // Clearing first stops repeated callbacks from duplicating entries.
        list.clear()
        list.add(HolidayAppBean("我的请假",R.drawable.holiday_mine_icon,MineLeaveActivity::class.java))
        permissionInfo?.apply {
            // State 1 grants every entry, which gives six items in two rows of three; any other
            // state checks each sub flag separately.
            leader_leave_LeaveMenu?.let { it ->
                if (it.state == 1){
                    //全局
                    list.add(search)
                    list.add(mainLeaderSumExcel)
                    list.add(copy)
                    list.add(haveCopy)
                    list.add(clearance)
                }else{
                    //个别
                    it.sub?.apply {
                        // For example, if only isCopyForDoc and isClearanceWarn are true, the grid
                        // shows the base entry, then copy, then clearance.
                        if (isLeaveAdminSearch){
                            list.add(search)
                        }
                        if (isDailySummary){
                            list.add(mainLeaderSumExcel)
                        }
                        if (isCopyForDoc){
                            list.add(copy)
                        }
                        if (isAlreadyCopyForDoc){
                            list.add(haveCopy)
                        }
                        if (isClearanceWarn){
                            list.add(clearance)
                        }
                    }
                }
            }
        }
        // The list was changed in place, so the adapter is told to redraw every cell.
        adapter.notifyDataSetChanged()
    }
}
