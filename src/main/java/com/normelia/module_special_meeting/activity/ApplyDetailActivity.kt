/*
 * Shows the detail of one meeting whose id arrives in the launching Intent. initData creates the
 * presenter and requests the detail, and the IMeetingDetailView callback onGetDetail fills the
 * text fields, checkboxes and two lists. Both adapters hold the same ArrayList instances that
 * onGetDetail clears and refills, so the lists are changed in place, never reassigned, and then
 * notifyDataSetChanged runs.
 */
package com.normelia.module_special_meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.activity.fullScreen
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.adapter.AttachAdapter
import com.normelia.module_special_meeting.adapter.AttendPersonAdapter
import com.normelia.module_special_meeting.databinding.SpecialMeetingActivityApplyDetailBinding
import com.normelia.module_special_meeting.model.AttachesDTO
import com.normelia.module_special_meeting.model.AttendPersonListDTO
import com.normelia.module_special_meeting.model.MeetingDetailModel
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_special_meeting.view.IMeetingDetailView

class ApplyDetailActivity : WGAActivity<SpecialMeetingPresenter>(), IMeetingDetailView {
    companion object {
        const val ID = "arg_id"
        /**
         * A null id is put as a null extra, and the id property then falls back to an empty
         * string.
         */
        fun start(context: Context, id: String?) {
            context.startActivity(Intent(context, ApplyDetailActivity::class.java).apply {
                putExtra(ID, id)
            })
        }
    }

    lateinit var binding: SpecialMeetingActivityApplyDetailBinding
    var attachList = ArrayList<AttachesDTO>()
    val attachAdapter: AttachAdapter by lazy {
        // An anonymous subclass with no overrides that wraps the same attachList that onGetDetail
        // refills.
        object : AttachAdapter(this, attachList) {

        }
    }
    /**
     * Read lazily from the Intent on first use; a missing extra becomes an empty string, which is
     * passed to the detail request unchanged.
     */
    val id: String by lazy {
        intent.getStringExtra(ID) ?: ""
    }
    var list = ArrayList<AttendPersonListDTO>()
    val adapter: AttendPersonAdapter by lazy {
        AttendPersonAdapter(this, list)
    }

    override fun initData() {
        title = "详情"
        mPresenter = SpecialMeetingPresenter(this)
        // The presenter is assigned on the line above, so it exists before this request is made.
        mPresenter.getMeetingDetail(id)
    }

    override fun intiLayout(): Int {
        return R.layout.special_meeting_activity_apply_detail
    }

    override fun initLayout(): View {
        binding = SpecialMeetingActivityApplyDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.attachRecyclerView.adapter = attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.personRecycler.adapter=adapter
        binding.personRecycler.layoutManager=LinearLayoutManager(this)
    }

    override fun onGetDetail(t: MeetingDetailModel?) {
        // Both lists are cleared before the null check, so a null result empties them while the
        // text fields and checkboxes keep their earlier values.
        attachList.clear()
        list.clear()
        t?.also {
            binding.tvName.text = it.meetingName ?: ""
            // A null time is handed to TimeUtil as an empty string instead of null.
            binding.tvTime.text = TimeUtil.getYMDHMForString(it.meetingTime ?: "")
            binding.tvAddress.text = it.meetingAddress ?: ""
            binding.tvEndTime.text = TimeUtil.getYMDHMForString(it.endTime ?: "")
            binding.tvSendDeptName.text = it.sendDeptName ?: ""
            attachList.addAll(it.attaches ?: arrayListOf())
            list.addAll(it.currentReportList ?: arrayListOf())
            binding.cbCar.isChecked=it.isFocusOnTheCar
            binding.cbMainLeader.isChecked=it.isReportToMainleaders

        }
        // These calls run after the block even when t is null, so lists that were cleared are
        // redrawn as empty.
        attachAdapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
    }
}
