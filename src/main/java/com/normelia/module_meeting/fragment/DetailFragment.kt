/*
 * Shows one meeting's details from the fragment arguments and lets the user join, ask for leave,
 * or mark arriving late or leaving early. The meeting detail is read lazily from the arguments and
 * fills the text fields, the attendee flex box and the read-only attachment list in onViewCreated,
 * which also picks the action buttons' state from the handle, joinModeEarly and joinMode flags.
 * Each button click asks for confirmation and then calls MeetingPresenter. The presenter's success
 * callbacks collapse the buttons to the chosen one. Every button change also calls
 * DetailActivity.changeButtonType when the host is that activity.
 */
package com.normelia.module_meeting.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.activity.showBottomPop
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_meeting.R
import com.normelia.module_meeting.activity.DetailActivity
import com.normelia.module_meeting.activity.showConfirmDialog
import com.normelia.module_meeting.databinding.MeetingFragmentDetailBinding
import com.normelia.module_meeting.model.MeetingDetailModel
import com.normelia.module_meeting.presenter.MeetingPresenter
import com.normelia.module_meeting.view.IDetailView
import com.normelia.module_meeting.view.addUser

class DetailFragment : WGAFragment<MeetingPresenter>(), IDetailView {
    override fun intiLayout(): Int {
        return R.layout.meeting_fragment_detail
    }

    lateinit var binding: MeetingFragmentDetailBinding
    override fun initLayout(): View {
        // The binding is assigned only here, and onViewCreated and changButtonType reach every
        // view through it.
        binding = MeetingFragmentDetailBinding.inflate(layoutInflater);
        return binding.root;
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun initData() {
        // mPresenter is assigned only here, and the click and popup handlers below call it.
        mPresenter = MeetingPresenter(this);

    }

    lateinit var popupWindow: PopupWindow
    /**
     * The adapter holds this same list object, so onViewCreated refills it in place instead of
     * replacing it.
     */
    var list: MutableList<MeetingDetailModel.FileVOListDTO> = arrayListOf()

    val adapter: CommAdapter<MeetingDetailModel.FileVOListDTO> by lazy {
        object : CommAdapter<MeetingDetailModel.FileVOListDTO>(
                context, R.layout.meeting_item_add_attach, list
        ) {
            override fun convert(holder: ViewHolder?, t: MeetingDetailModel.FileVOListDTO?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val ivAttach = getView<ImageView>(R.id.ivAttach)
                    val tvName = getView<TextView>(R.id.tvName)
                    val ivDelete = getView<ImageView>(R.id.ivDelete)
                    // The delete icon from the shared item layout is hidden, because attachments
                    // are only viewed here.
                    ivDelete.visibility = View.GONE
                    t?.apply {
                        tvName.text = name ?: ""
                        // CommUtils chooses the icon from the attachment url.
                        ivAttach.setImageResource(CommUtils.getAttachmentIconRes(url))

                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // The position indexes the fragment's own list, which is the list the adapter was
                // built on. The preview gets the name and url, 0L, two nulls and "Meeting".
                val item = this@DetailFragment.list[position]
                AttachPreviewActivity.start(
                        this@DetailFragment.context,
                        ParamAttach(
                                item.name
                                , item.url,
                                0L,
                                null,
                                null
                        ),
                        "Meeting"
                )
            }
        }
    }
    /**
     * The popup view is inflated once on first use and reused each time the leave popup opens, so
     * the three views below and the typed reason persist between openings.
     */
    val popupView: View by lazy {
        View.inflate(context, R.layout.meeting_item_bottom_leave_reason, null)
    }
    val ivClose: ImageView by lazy {
        popupView.findViewById(R.id.ivClose)
    }
    val etReason: EditText by lazy {
        popupView.findViewById(R.id.etReason)
    }
    val tvSubmit: TextView by lazy {
        popupView.findViewById(R.id.tvSubmit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.attachRecyclerView.adapter = adapter


        // detail is never null because its lazy initializer falls back to an empty
        // MeetingDetailModel, so this block always runs.
        detail?.apply {
            binding.tvGuid.text = meetingNameId ?: ""
            binding.tvStartTime.text = startTime ?: ""
            binding.tvEndTime.text = endTime ?: ""
            binding.tvAddress.text = meetingAddress ?: ""
            binding.tvName.text = meetingName ?: ""
            binding.tvNode.text = note ?: ""
            binding.userFlex.removeAllViews()
            meetingUserName.forEach {
                binding.userFlex.addUser(it)
            }

            this@DetailFragment.list.clear()
            this@DetailFragment.list.addAll(detail.fileVOList)
            adapter.notifyDataSetChanged()



            // Worked cases: handle true with joinModeEarly not true enables all three buttons.
            // joinModeEarly true with joinMode "请假" shows only tvLeave, whatever handle is. If
            // joinMode matches none of the three labels, no call is made, so the layout's defaults
            // stay and canEdit stays true.
            if (detail.handle == true) {
                when {
                    detail.joinModeEarly == true -> {
                        // show only the button matching the mode already chosen
                        when (detail.joinMode) {
                            "参加" -> {
                                changButtonType(false, binding.tvJoin)
                            }
                            "请假" -> {
                                changButtonType(false, binding.tvLeave)
                            }
                            "迟到早退" -> {
                                changButtonType(false, binding.tvLeaveEarly)
                            }
                            else -> {

                            }
                        }
                    }
                    else -> {
                        changButtonType(true)
                    }
                }


            } else {
                // This branch repeats the handle-true case for an earlier choice.
                if (detail.joinModeEarly == true) {
                    when (detail.joinMode) {
                        "参加" -> {
                            changButtonType(false, binding.tvJoin)
                        }
                        "请假" -> {
                            changButtonType(false, binding.tvLeave)
                        }
                        "迟到早退" -> {
                            changButtonType(false, binding.tvLeaveEarly)
                        }
                        else -> {
                        }
                    }
                } else {
                    // With no view passed, all three buttons and both dividers end hidden.
                    changButtonType(false)
                }
            }

        }

        // The fragment itself is the listener, and onWidgetClick below switches on these three
        // ids.
        binding.tvLeaveEarly.setOnClickListener(this)
        binding.tvLeave.setOnClickListener(this)
        binding.tvJoin.setOnClickListener(this)
    }

    /**
     * Holds the last mode passed to changButtonType and starts as true.
     */
    var canEdit = true

    /**
     * With canEdit true, all three buttons are shown, enabled and given the action labels, and the
     * dividers are hidden. With canEdit false, all three are hidden, disabled and given the done
     * labels. Only the passed view is shown again, with both dividers around it. For example,
     * changButtonType(false, binding.tvJoin) leaves one disabled tvJoin with its done label.
     */
    private fun changButtonType(canEdit: Boolean = true, view: TextView? = null) {
        this.canEdit = canEdit
        if (canEdit) {
            binding.tvJoin.visibility = View.VISIBLE
            binding.tvLeave.visibility = View.VISIBLE
            binding.tvLeaveEarly.visibility = View.VISIBLE

            binding.tvJoin.isEnabled = true
            binding.tvLeave.isEnabled = true
            binding.tvLeaveEarly.isEnabled = true

            binding.vLeft.visibility = View.GONE
            binding.vRight.visibility = View.GONE

            binding.tvJoin.text = "参加"
            binding.tvLeave.text = "请假"
            binding.tvLeaveEarly.text = "晚到/早走"

        } else {
            binding.tvJoin.visibility = View.GONE
            binding.tvLeave.visibility = View.GONE
            binding.tvLeaveEarly.visibility = View.GONE

            binding.tvJoin.isEnabled = false
            binding.tvLeave.isEnabled = false
            binding.tvLeaveEarly.isEnabled = false

            binding.tvJoin.text = "已参加"
            binding.tvLeave.text = "已请假"
            binding.tvLeaveEarly.text = "已晚到/早走"

            view?.visibility = View.VISIBLE
            if (view != null) {
                binding.vLeft.visibility = View.VISIBLE
                binding.vRight.visibility = View.VISIBLE
            } else {
                binding.vLeft.visibility = View.GONE
                binding.vRight.visibility = View.GONE
            }
        }
        (activity as? DetailActivity)?.changeButtonType()
    }


    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvJoin -> {
                activity?.let {
                    showConfirmDialog(it, "确定要参加吗？") {
                        // guid is the meeting's meetingGuid, or an empty string when that is null.
                        mPresenter.join(guid)
                    }
                }
            }
            R.id.tvLeave -> {
                showPopup()
            }
            R.id.tvLeaveEarly -> {
                activity?.let {
                    showConfirmDialog(it, "确定要晚到/早走吗？") {
                        mPresenter.leaveEarly(guid)
                    }
                }
            }
        }
    }

    private fun showPopup() {

        activity?.let {

            // popupWindow is reassigned on every opening. The close and submit listeners are set
            // again on the same reused views and replace the earlier ones.
            popupWindow = showBottomPop(it, popupView)
            ivClose.setOnClickListener {
                popupWindow.dismiss()
            }
            tvSubmit.setOnClickListener {

                // An empty reason only shows a toast. The popup stays open and no request is sent.
                if (etReason.text.toString().isEmpty()) {
                    toastShort("请输入请假原因")
                    return@setOnClickListener
                }


                activity?.let {
                    showConfirmDialog(it, "确定要请假吗？") {
                        // The reason is read when the dialog is confirmed, not when submit is
                        // tapped. The reused EditText still holds it after the popup closes.
                        mPresenter.leave(guid, etReason.text.toString())

                    }
                }
                // The popup closes right after the dialog is shown, whether or not the user then
                // confirms.
                popupWindow.dismiss()
            }
        }

    }

    /**
     * Each success collapses the buttons to the one just used, just as a joinModeEarly detail does
     * on load.
     */
    override fun onJoinSuccess() {
        changButtonType(false, binding.tvJoin)
    }

    override fun onLeaveSuccess() {

        changButtonType(false, binding.tvLeave)
    }

    override fun onLeaveEarlySuccess() {

        changButtonType(false, binding.tvLeaveEarly)

    }


    /**
     * These callbacks and onGetDetail are left empty, so their results change nothing in this
     * fragment.
     */
    override fun onAllLeaveSuccess() {
    }

    override fun onAllJoinSuccess() {
    }

    override fun onGetDetail(detail: List<MeetingDetailModel>?) {

    }

    /**
     * Built lazily from detail, so the first use triggers reading the arguments.
     */
    val guid by lazy {
        this.detail.meetingGuid ?: ""
    }

    val detail by lazy {
        // Missing arguments or a value of another type give an empty MeetingDetailModel instead of
        // null.
        arguments?.getSerializable(DETAIL) as? MeetingDetailModel ?: MeetingDetailModel()
    }

    companion object {
        const val DETAIL = "arg_detail"
        /**
         * The detail travels as a Serializable under DETAIL and is read back by the detail
         * property above.
         */
        fun newInstance(detail: MeetingDetailModel): DetailFragment {
            val args = Bundle()
            args.putSerializable(DETAIL, detail)
            val fragment = DetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
