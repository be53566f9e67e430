/*
 * Shows one special meeting's details for a meeting id passed to start, which initData sends to
 * the presenter's getMeetingDetail. The presenter answers through onGetDetail, which fills the
 * header text views and check boxes and refills two backing lists: department tags shown in a
 * wrapping flexbox grid, and attachments shown in a vertical list. Both adapters hold references
 * to those same lists, so onGetDetail changes them in place and then notifies each adapter instead
 * of assigning new lists.
 */
package com.normelia.module_special_meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.normelia.module.common.activity.fullScreen
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.adapter.AttachAdapter
import com.normelia.module_special_meeting.databinding.SpecialMeetingActivityDetailBinding
import com.normelia.module_special_meeting.enums.SpecialSessionTypeEnum
import com.normelia.module_special_meeting.model.AttachesDTO
import com.normelia.module_special_meeting.model.AttendDeptsDTO
import com.normelia.module_special_meeting.model.MeetingDetailModel
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_special_meeting.view.IMeetingDetailView

class DetailActivity : WGAActivity<SpecialMeetingPresenter>(), IMeetingDetailView {
    companion object {
        const val ID = "arg_id"
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, DetailActivity::class.java).apply {
                putExtra(ID, id)
            })
        }
    }

    override fun intiLayout(): Int = R.layout.special_meeting_activity_detail

    lateinit var binding: SpecialMeetingActivityDetailBinding
    override fun initLayout(): View {
        binding = SpecialMeetingActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Shared by reference with adapter, which receives it when the lazy adapter is first built;
     * onGetDetail clears and refills it, so assigning a new list to this var would leave the
     * adapter showing the old one.
     */
    var list = arrayListOf<AttendDeptsDTO>()
    val adapter: CommAdapter<AttendDeptsDTO> by lazy {
        object : CommAdapter<AttendDeptsDTO>(this, R.layout.special_meeting_item_detail_dept, list) {
            override fun convert(holder: ViewHolder?, t: AttendDeptsDTO?, position: Int) {
                super.convert(holder, t, position)
                holder ?: return
                val tvDeptName = holder.getTextView(R.id.tvDeptName)
                val view = holder.getView<View>(R.id.flContainer)
                // Pick one of three backgrounds at random for each department tag
                val index = (0..2).random()
                // random over 0..2 only yields 0, 1 or 2, so the else branch is never taken; it is
                // there because when must be exhaustive to produce a value.
                val src: Int = when (index) {
                    0 -> R.drawable.special_meeting_detail_dept_bg1
                    1 -> R.drawable.special_meeting_detail_dept_bg2
                    2 -> R.drawable.special_meeting_detail_dept_bg3
                    else -> R.drawable.special_meeting_detail_dept_bg1
                }
                // The background is set before the null check on t, so a row without data still
                // gets a tag background; because the pick runs on every bind, a tag can change
                // colour when its row is bound again.
                view.setBackgroundResource(src)
                t ?: return
                tvDeptName.text = t.attendDeptName ?: ""
            }
        }
    }

    /**
     * Passed by reference to attachAdapter and refilled in place by onGetDetail, like list.
     */
    var attachList = arrayListOf<AttachesDTO>()
    val attachAdapter: AttachAdapter by lazy {
        object : AttachAdapter(this, attachList) {
        }
    }
    /**
     * A missing or null extra becomes an empty string, and that empty string is still sent to
     * getMeetingDetail.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }

    override fun initData() {
        setTitle("详情")
        mPresenter = SpecialMeetingPresenter(this)
        mPresenter.getMeetingDetail(id)
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        // ROW with WRAP places department tags side by side and starts a new line when a row is
        // full.
        val flexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        binding.deptRecyclerView.adapter = adapter
        binding.deptRecyclerView.layoutManager = flexboxLayoutManager
        binding.attachRecyclerView.adapter = attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onGetDetail(t: MeetingDetailModel?) {
        // Both lists are cleared before the null check, so a null result empties both lists after
        // the notify calls below, while the header texts keep whatever they showed before.
        list.clear()
        attachList.clear()
        if (t != null) {
            binding.tvName.text = t.meetingName ?: ""
            binding.tvTime.text = TimeUtil.getYMDHMForString(t.meetingTime ?: "")
            binding.tvDeptName.text = t.sendDeptName ?: ""
            binding.tvAddress.text = t.meetingAddress ?: ""
            binding.tvEndTime.text = TimeUtil.getYMDHMForString(t.endTime ?: "")
            list.addAll(t.attendDepts ?: arrayListOf())
            attachList.addAll(t.attaches ?: arrayListOf())
            binding.cbCar.isChecked = t.isFocusOnTheCar
            binding.cbMainLeader.isChecked = t.isReportToMainleaders
            // A deleted meeting always gets the red icon whatever its state; otherwise
            // meetingState is asserted non-null and the background comes from the detailBg of the
            // matching SpecialSessionTypeEnum entry.
            when {
                t.isDelete -> binding.tvState.setBackgroundResource(R.drawable.special_meeting_detail_red_icon)
                else -> binding.tvState.setBackgroundResource(SpecialSessionTypeEnum.getType(t.meetingState!!).detailBg)
            }
        }
        adapter.notifyDataSetChanged()
        attachAdapter.notifyDataSetChanged()
    }

}
