/*
 * Shows, for the meeting identified by the "arg_id" extra, each department's read and enrollment
 * status, along with the enrolled and not-enrolled counts. initData creates the presenter and
 * requests the situation, and onGetDetail refills the adapter's list and updates the counts. A
 * row's tvReport sends a reminder for that department only, while tvAllRemind sends one with
 * isRemindAll set. Both go through mPresenter.remind, and onRemindSuccess shows a prompt for
 * either. The "arg_is_delete" extra hides both reminder controls, whatever data arrives.
 */
package com.normelia.module_special_meeting.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.databinding.SpecialMeetingFragmentEnrollmentSituationBinding
import com.normelia.module_special_meeting.model.AttendSituationModel
import com.normelia.module_special_meeting.params.RemindParams
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_special_meeting.view.IAttendSituationView
import com.normelia.module_special_meeting.view.IRemindView
import kotlin.jvm.JvmStatic

class EnrollmentSituationFragment : WGAFragment<SpecialMeetingPresenter>(),
    IAttendSituationView, IRemindView {

    companion object {
        @JvmStatic
        fun newInstance(): EnrollmentSituationFragment {
            return EnrollmentSituationFragment()
        }
    }


    val id: String by lazy { activity?.intent?.getStringExtra("arg_id").orEmpty() }
    /**
     * Falls back to false when there is no activity or no extra. When it is true, neither the
     * per-row nor the all-department remind control is shown.
     */
    val isDelete: Boolean by lazy {
        activity?.intent?.getBooleanExtra(
            "arg_is_delete",
            false
        ) ?: false
    }

    lateinit var binding: SpecialMeetingFragmentEnrollmentSituationBinding
    override fun intiLayout(): Int {
        return R.layout.special_meeting_fragment_enrollment_situation
    }

    override fun initLayout(): View {
        binding = SpecialMeetingFragmentEnrollmentSituationBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The adapter is given this instance. onGetDetail mutates it in place so the adapter sees each
     * new result.
     */
    var list = ArrayList<AttendSituationModel.AttendDeptListDTO>()

    val adapter: CommAdapter<AttendSituationModel.AttendDeptListDTO> by lazy {
        object : CommAdapter<AttendSituationModel.AttendDeptListDTO>(
            context,
            R.layout.special_meeting_item_dept_enrollment_situation, list
        ) {
            /**
             * Runs for each bound row. A null item skips every view update, and a null holder
             * makes every view lookup null.
             */
            override fun convert(holder: ViewHolder?, t: AttendSituationModel.AttendDeptListDTO?, position: Int) {
                super.convert(holder, t, position)
                val ivUnread = holder?.getView<ImageView>(R.id.ivUnread)
                val tvReadStatus = holder?.getTextView(R.id.tvReadStatus)
                val tvReadTime = holder?.getTextView(R.id.tvReadTime)
                val tvReportStatus = holder?.getTextView(R.id.tvReportStatus)
                val tvDeptName = holder?.getTextView(R.id.tvDeptName)
                val tvReportTime = holder?.getTextView(R.id.tvReportTime)
                val tvReport = holder?.getTextView(R.id.tvReport)

                t?.let {
                    // isRead drives three things together: the unread icon is shown only when
                    // unread, the status view is selected when unread, and one of two fixed labels
                    // is chosen.
                    ivUnread?.visibility = if (t.isRead) View.GONE else View.VISIBLE
                    tvReadStatus?.isSelected = !t.isRead
                    tvReadStatus?.text = if (t.isRead) "已读" else "未读"
                    tvReadTime?.text = t.readTime ?: ""
                    // This selection is true when enrolled, the opposite sense from tvReadStatus
                    // above, which is selected when unread.
                    tvReportStatus?.isSelected = t.isReport
                    tvReportStatus?.text = if (t.isReport) "已报名" else "未报名"

                    tvDeptName?.text = t.attendDeptName ?: ""

                    tvReportTime?.text = t.reportTime ?: ""
                    // Example: a department that is not enrolled, with isDelete false, shows the
                    // button. If either flag is true, the button is hidden.
                    tvReport?.visibility = if (t.isReport || isDelete) View.GONE else View.VISIBLE
                    // The listener is replaced on every bind, so a recycled row always reminds the
                    // department of the item currently bound to it.
                    tvReport?.setOnClickListener {
                        mPresenter.remind(RemindParams().apply {
                            deptId = t.attendDeptId
                            meetingId = id
                            isRemindAll = false
                        })
                    }


                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun initData() {
        mPresenter = SpecialMeetingPresenter(this)
        loadData()
    }

    fun loadData() {
        mPresenter.getAttendSituation(
            id,
            activity?.findViewById<EditText>(R.id.etSearch)?.text?.toString() ?: ""
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // tvAllRemind is the only widget this fragment registers itself on as a listener.
        binding.tvAllRemind.setOnClickListener(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        // Only tvAllRemind is matched here. Any other id does nothing beyond the super call.
        when (view?.id) {
            R.id.tvAllRemind -> {
                // No deptId is set, so the request targets the whole meeting.
                mPresenter.remind(RemindParams().apply {
                    isRemindAll = true
                    meetingId = id
                })
            }
        }
    }

    override fun onGetDetail(t: AttendSituationModel?) {
        list.clear()
        list.addAll(t?.getAttendDeptList() ?: ArrayList())
        adapter.notifyDataSetChanged()

        // A null model or a null count is shown as "0".
        binding.tvNoReportedNum.text = t?.noAttendDeptCount?.toString() ?: "0"
        binding.tvReportedNum.text = t?.attendDeptCount?.toString() ?: "0"
        // Example: a noAttendDeptCount of 0, or a null model, hides the button. A count of 2 with
        // isDelete false shows it.
        binding.tvAllRemind.visibility =
            if (isDelete || (t?.noAttendDeptCount ?: 0) == 0) View.GONE else View.VISIBLE


    }

    /**
     * The same prompt follows both single-department and all-department reminders. The list is not
     * reloaded here.
     */
    override fun onRemindSuccess() {
        showSuccessPrompt("催报成功", false)
    }
}
