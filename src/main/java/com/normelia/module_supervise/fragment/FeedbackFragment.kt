/*
 * Shows the feedback and approval actions for one supervision examine record and sends each button
 * tap, after a confirm dialog, to SupervisePresenter. The record, ids and flags come from the host
 * activity's intent extras. Most approval-style actions go through the local showDialog overload,
 * which builds ApprovalParams from the instructions text and the picked director; feedback, modify
 * and end build their own params. PersonListActivity returns the picked person as a MainEvent on
 * the EventBus, and isNext, set before launching it, decides whether that pick becomes the
 * director or is sent to nextHandler. After each presenter success callback the fragment posts
 * events for other listeners.
 */
package com.normelia.module_supervise.fragment

import android.os.Bundle
import android.view.View
import android.view.View.VISIBLE
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_supervise.R
import com.normelia.module_supervise.activity.PersonListActivity
import com.normelia.module_supervise.databinding.SuperviseFragmentFeedbackBinding
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.PersonModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.params.ApprovalParams
import com.normelia.module_supervise.params.EndParams
import com.normelia.module_supervise.params.FeedbackParams
import com.normelia.module_supervise.params.NextPersonParams
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IApprovalView
import com.normelia.module_supervise.view.IEndView
import com.normelia.module_supervise.view.IUpdateView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements three view callbacks so the presenter can report approval, end and update success
 * back to this fragment.
 */
class FeedbackFragment : WGAFragment<SupervisePresenter>(),
    IApprovalView, IEndView, IUpdateView {


    /**
     * Assigned only in initLayout; reading it before the layout is inflated throws because it is
     * lateinit.
     */
    lateinit var binding: SuperviseFragmentFeedbackBinding

    /**
     * Set only by a SUPERVISE_SELECT_PERSON event while isNext is false; its id becomes person in
     * both ApprovalParams and FeedbackParams, and tvConfirm refuses to proceed while it is null.
     */
    var director: PersonModel? = null

    /**
     * Must be set before PersonListActivity.start, because the event handler reads it when the
     * picked person arrives; a stale value sends the pick to the wrong branch.
     */
    var isNext = false

    companion object {
        @JvmStatic
        fun newInstance(): FeedbackFragment {
            return FeedbackFragment().apply {
                // No arguments are passed; all data is read from the activity's intent instead.
                arguments = Bundle().apply {}
            }
        }
    }

    val detail by lazy {
        // Lazy, so it is read on first access in onViewCreated; a missing activity or extra yields
        // an empty DetailDTO, and later code then sees null fields.
        activity?.intent?.getParcelableExtra<DetailModel.DetailDTO>("arg_model") ?: DetailModel.DetailDTO()
    }


    val visibleOrganizerEdit by lazy {
        activity?.intent?.getBooleanExtra("visibleOrganizerEdit", false) ?: false
    }

    /**
     * Empty when absent; used as id for director confirm and both report-instruction actions, and
     * as examineId when ending.
     */
    val ids by lazy { activity?.intent?.getStringExtra("ids") ?: "" }

    val supervisionPiece by lazy {
        // The safe cast makes an extra of another type fall back to an empty SupervisionPiece,
        // like a missing one.
        activity?.intent?.getSerializableExtra("arg_supervise") as? SupervisionPiece ?: SupervisionPiece()
    }


    override fun intiLayout(): Int {
        return R.layout.supervise_fragment_feedback
    }

    override fun initLayout(): View {
        binding = SuperviseFragmentFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}
    override fun initData() {
        // The presenter gets this fragment as its view, so its success results come back through
        // the callbacks below.
        mPresenter = SupervisePresenter(this)
    }


    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvAgree -> {
                // Agree and back pass the ApprovalParams unchanged, so their id stays
                // detail.examineId.
                showDialog(binding.tvAgree.text.toString()) { mPresenter.agree(it) }
            }
            R.id.tvBack -> {
                showDialog(binding.tvBack.text.toString()) { mPresenter.backPiece(it) }
            }
            R.id.tvDirectorConfirm -> {
                showDialog(binding.tvDirectorConfirm.text.toString()) {
                    // Replaces the examineId id with the ids extra before calling the presenter.
                    it.id = ids
                    mPresenter.directorConfirm(it)
                }
            }
            R.id.tvLeaderInstruction -> {
                showDialog(binding.tvLeaderInstruction.text.toString()) {
                    it.id = ids
                    mPresenter.reportingInstructionsPiece(it)
                }
            }
            R.id.tvMainInstruction -> {
                // Same presenter call as the leader instruction; only the dialog title differs.
                showDialog(binding.tvMainInstruction.text.toString()) {
                    it.id = ids
                    mPresenter.reportingInstructionsPiece(it)
                }
            }
            R.id.tvInstruction -> {
                showDialog(binding.tvInstruction.text.toString()) {
                    // The params handed in by showDialog are ignored here, and new ones are built
                    // when the user confirms, with the two middle fields left null.
                    val params = ApprovalParams(
                        ids,
                        supervisionPiece.id ?: "",
                        null,
                        null,
                        binding.etInstructions.text.toString()
                    )
                    mPresenter.instructionsPiece(params)
                }
            }
            R.id.tvFeedback -> {
                // Only an empty string is rejected, so whitespace-only feedback passes and no
                // dialog opens on failure.
                if(binding.etFeedback.text.toString().isEmpty()){
                    toastShort("请输入反馈内容")
                    return
                }
                // Unlike the other actions, these params are built inside the confirm callback, so
                // the feedback text and attachments are read when the user confirms. A null
                // attachFragment or an empty list gives an empty attachIds string.
                showDialog(binding.tvFeedback.text.toString()) {
                    val params = FeedbackParams(
                        id = detail.examineId ?: "",
                        supervisionId = supervisionPiece.id ?: "",
                        feedbackInformation = binding.etFeedback.text.toString(),
                        attachIds = attachFragment?.feedbackList?.joinToString(",") { it.id } ?: "",
                        person = director?.id
                    )
                    mPresenter.feedbackPiece(params)
                }
            }
            R.id.tvName -> {
                context?.let {
                    // False means the picked person will be stored as director instead of being
                    // sent as next handler.
                    isNext = false
                    PersonListActivity.start(it,isNext)
                }
            }
            R.id.tvConfirm -> {
                // Confirm needs a picked director; the toast reuses tvName's hint text.
                if(director == null) {
                    toastShort(binding.tvName.hint ?: "")
                    return
                }
                showDialog(binding.tvConfirm.text.toString()) {
                    mPresenter.confirm(it)
                }
            }
            R.id.tvNext -> {
                context?.let {
                    // True means the picked person goes straight to nextHandler when the event
                    // arrives.
                    isNext = true
                    PersonListActivity.start(it,isNext)
                }
            }
            R.id.tvEnd -> {
                showEndDialog()
            }
            R.id.tvModify -> {
                // Uses supervisionExamineId rather than examineId, and reads the feedback text at
                // tap time, before the dialog opens.
                val params = FeedbackParams(
                    id = detail.supervisionExamineId ?: "",
                    feedbackInformation = binding.etFeedback.text.toString()
                )
                activity?.showDialog("确定要修改吗？") {
                    mPresenter.updateFeedbackContent(params)
                }
            }
        }
    }

    fun showEndDialog() {
        // Here the examineId is the ids extra, not detail.examineId, and id is passed on
        // without a default, so it may be null.
        val params = EndParams(id = supervisionPiece.id, examineId = ids)
        activity?.showDialog("确定要结束吗？") {
            mPresenter.end(params)
        }
    }

    /**
     * Null until onViewCreated creates it; the feedback action reads its attachment list.
     */
    var attachFragment: AttachFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAgree.setOnClickListener(this)
        binding.tvBack.setOnClickListener(this)
        binding.tvLeaderInstruction.setOnClickListener(this)
        binding.tvInstruction.setOnClickListener(this)
        binding.tvMainInstruction.setOnClickListener(this)
        binding.tvName.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.tvDirectorConfirm.setOnClickListener(this)
        binding.tvFeedback.setOnClickListener(this)
        binding.tvModify.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.tvEnd.setOnClickListener(this)

        // detail is never null, so this block always runs.
        detail?.let {
            binding.tvDeptName.text = it.organizerName ?: ""
            // The feedback area is shown regardless of permissions; the check below repeats it.
            binding.llFeedback.visibility = VISIBLE
            binding.etFeedback.setText(it.feedbackInformation ?: "")

            // code holds a comma-separated list; "x,point:supervisionExamine:feedback" splits into
            // two entries and unlocks feedback editing, while a null code gives an empty list.
            val codes = it.code?.split(",") ?: listOf()
            if (codes.contains("point:supervisionExamine:feedback")) {
                binding.llFeedback.visibility = VISIBLE
                binding.tvFeedback.visibility = VISIBLE
                binding.etFeedback.setEnabled(true);
                binding.etFeedback.setHint("请输入")
            }
            // This flag enables editing and shows tvModify whatever the codes contain.
            if (visibleOrganizerEdit) {
                binding.etFeedback.setEnabled(true);
                binding.tvModify.visibility = VISIBLE
            }
            attachFragment = AttachFragment.newInstance(
                it.feedbackAttachFiles,
                codes.contains("point:supervisionExamine:feedback")
            )
            // commitNow attaches attachFragment before onViewCreated returns, and allowing state
            // loss avoids an exception when state is already saved.
            childFragmentManager.beginTransaction()
                .replace(R.id.flContainer, attachFragment!!)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Enables EventBus registration so onEventMainThread receives the person-pick event.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // a person was picked: either the next handler or the director
            MainEvent.SUPERVISE_SELECT_PERSON -> {

                if(isNext) {
                    // A value that is not a PersonModel falls back to an empty one, giving an
                    // empty person id.
                    val model = mainEvent.value as? PersonModel ?: PersonModel()
                    val params = NextPersonParams(detail.examineId ?: "", model.id?: "")
                    mPresenter.nextHandler(params)
                } else {
                    // The same fallback gives an empty-named director whose id may be null.
                    director = mainEvent.value as? PersonModel ?: PersonModel()
                    binding.tvName.text = director?.name ?: ""
                }
            }
        }
    }


    /**
     * The params are built when the button is tapped, not when the dialog is confirmed, so the
     * opinion text is the one typed before the dialog opened. person stays null until a
     * director has been picked.
     */
    fun showDialog(title: String, callback: (ApprovalParams) -> Unit) {
        val params = ApprovalParams(
            id = detail.examineId ?: "",
            supervisionId = supervisionPiece.id ?: "",
            approvalContent = binding.etInstructions.text.toString(),
            person = director?.id
        )
        // The title is placed inside the confirmation question, so each button's text names the
        // action.
        activity?.showDialog("确定要${title}吗？") {
            callback(params)
        }
    }

    override fun onApprovalSuccess() {
        showSuccessPrompt("操作成功", true)
        // Approval success posts an approval-success event followed by a finish-detail event.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_FINISH_DETAIL))

    }

    /**
     * End success posts the same two events as approval success.
     */
    override fun onEndSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_FINISH_DETAIL))
    }

    override fun onUpdateSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
        // Update success posts UPDATE_DETAIL in place of FINISH_DETAIL.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_UPDATE_DETAIL))

    }


}
