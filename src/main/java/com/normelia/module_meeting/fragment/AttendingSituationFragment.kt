/*
 * Shows one meeting's attendance statistics. newInstance stores a MeetingNoticeStatisticsVODTO as
 * a Serializable argument, model reads it back lazily, and onViewCreated writes its text fields,
 * four name lists and four head counts into the view binding. binding is lateinit and is assigned
 * only in initLayout, so onViewCreated depends on initLayout having run first.
 */
package com.normelia.module_meeting.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.normelia.module.common.base.WGAFragment
import com.normelia.module_meeting.R
import com.normelia.module_meeting.databinding.MeetingFragmentAttendingSituationBinding
import com.normelia.module_meeting.model.MeetingStatisticModel.MeetingNoticeStatisticsVODTO
import com.normelia.module_meeting.presenter.MeetingPresenter
import com.normelia.module_meeting.view.addUser

class AttendingSituationFragment : WGAFragment<MeetingPresenter>() {

    override fun intiLayout(): Int = R.layout.meeting_fragment_attending_situation

    companion object {
        const val STATISTIC_MODEL = "statistic_model"

        @JvmStatic
        fun newInstance(model: MeetingNoticeStatisticsVODTO) =
            AttendingSituationFragment().apply {
                arguments = Bundle().apply {
                    // The DTO travels in the arguments Bundle, which the framework restores when
                    // the fragment is recreated, so it must stay Serializable.
                    putSerializable(STATISTIC_MODEL, model)
                }
            }
    }

    /**
     * If the argument is missing or of another type, an empty DTO is used instead. Its null fields
     * then show as blank text and 0人. The value is read once, on first access.
     */
    val model by lazy {
        (arguments?.getSerializable(STATISTIC_MODEL) as? MeetingNoticeStatisticsVODTO)
            ?: MeetingNoticeStatisticsVODTO()
    }

    override fun initLayout(): View {
        binding = MeetingFragmentAttendingSituationBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: MeetingFragmentAttendingSituationBinding
    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGuid.text = model.meetingNameId ?: ""
        binding.tvAddress.text = model.meetingAddress ?: ""
        binding.tvStartTime.text = model.startTime ?: ""
        binding.tvEndTime.text = model.endTime ?: ""
        binding.tvName.text = model.meetingName ?: ""
        // Each container is cleared before names are added, so running this method again does not
        // duplicate entries.
        binding.joinFlex.removeAllViews()
        binding.leaveFlex.removeAllViews()
        binding.leaveEarlyFlex.removeAllViews()
        binding.readFlex.removeAllViews()
        model.joinName?.forEach {
            binding.joinFlex.addUser(it)
        }
        model.leaveName?.forEach {
            binding.leaveFlex.addUser(it)
        }
        model.lateOrLeaveEarlyName?.forEach {
            binding.leaveEarlyFlex.addUser(it)
        }
        model.readButNotDecidedName?.forEach {
            // Only the read-but-undecided names use the pink item layout. The other three lists
            // use addUser's default layout.
            binding.readFlex.addUser(it, R.layout.meeting_item_person_pink)
        }
        // The counts come from the server's number fields, not from the sizes of the name lists. A
        // null count shows as zero, so a null joinNum prints 0人.
        binding.tvJoinNum.text = "${model.joinNum ?: 0}人"
        binding.tvLeaveNum.text = "${model.leaveNum ?: 0}人"
        binding.tvLeaveEarlyNum.text = "${model.lateOrLeaveEarlyNum ?: 0}人"
        binding.tvReadNum.text = "${model.readButNotDecidedNum ?: 0}人"
    }

    override fun initData() {
    }
}
