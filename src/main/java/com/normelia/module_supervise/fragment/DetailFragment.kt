/*
 * Shows one supervision piece, read from the host activity's intent, and lets the current user act
 * on it. On creation it fills the header fields and asks the presenter for feedback-department
 * records, which come back through onGetRecord. When the host calls update with a DetailModel, it
 * stores the model, lists attachments and builds the comma-joined examine ids. It also shows only
 * the action buttons whose permission codes appear in the model. Button clicks go through
 * onWidgetClick, a confirmation dialog and then a presenter call whose parameters are built from
 * detail, ids and the people picked via EventBus events. Actions sent before update runs carry
 * empty ids.
 */
package com.normelia.module_supervise.fragment

import android.view.View
import android.widget.ImageView
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_supervise.R
import com.normelia.module_supervise.activity.FeedbackActivity
import com.normelia.module_supervise.activity.NewFeedbackActivity
import com.normelia.module_supervise.activity.PersonListActivity
import com.normelia.module_supervise.adapter.AttachAdapter
import com.normelia.module_supervise.databinding.SuperviseFragmentDetailBinding
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.PersonModel
import com.normelia.module_supervise.model.RecordDeptModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.params.ApprovalParams
import com.normelia.module_supervise.params.EndParams
import com.normelia.module_supervise.params.FeedbackParams
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IApprovalView
import com.normelia.module_supervise.view.IEndView
import com.normelia.module_supervise.view.IRecordDeptView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view for approval, end and record results. It is also set as the click
 * listener of every action button, and those clicks are handled in onWidgetClick.
 */
class DetailFragment : WGAFragment<SupervisePresenter>(), IApprovalView, IEndView, IRecordDeptView {
    companion object {
        @JvmStatic
        fun newInstance(): DetailFragment {
            val fragment = DetailFragment()
            return fragment
        }
    }

    protected override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Assigned in initLayout, so update and the event handler must not run before the view is
     * inflated or they throw.
     */
    lateinit var binding: SuperviseFragmentDetailBinding
    /**
     * Set only in update when the feedback form is shown; its feedbackList supplies the attachment
     * ids sent with feedback, and while it is null an empty string is sent.
     */
    var attachFragment: AttachFragment? = null
    /**
     * Stays null until update runs; every parameter built from it falls back to an empty string or
     * false.
     */
    var detail: DetailModel? = null
    /**
     * Refilled in place by update because the lazily created adapter keeps this same list
     * reference.
     */
    var list = ArrayList<DetailModel.AttachFilesDTO>()
    val adapter by lazy {
        AttachAdapter(context, list) {
        }
    }
    /**
     * Refilled by update only when the first detail entry lacks the feedback permission code.
     */
    var deptList = ArrayList<DetailModel.DetailDTO>()
    val deptAdapter by lazy {
        object : CommAdapter<DetailModel.DetailDTO>(context, R.layout.supervise_item_feedback, deptList) {
            override fun convert(holder: ViewHolder?, t: DetailModel.DetailDTO?, position: Int) {
                super.convert(holder, t, position)
                if (holder == null) return
                val tvDept = holder.getTextView(R.id.tvDept)
                val ivTip = holder.getView<ImageView>(R.id.ivTip)
                t ?: return
                tvDept.text = t.organizerName ?: ""
                // The selected text state and the tip icon both mark a row as clickable, so rows
                // without feedback look inert.
                tvDept.isSelected = canClick(t)
                ivTip.visibility = if (canClick(t)) View.VISIBLE else View.GONE
            }


            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val model = datas[position]!!

                // Only rows that already have feedback open FeedbackActivity; if detail is not
                // loaded, the organizer-edit flag defaults to false.
                if (canClick(model)) {
                    FeedbackActivity.start(mContext, model, supervisionPiece, ids, detail?.visibleOrganizerEdit
                            ?: false)
                }
            }

            // A department entry is clickable once it has feedback
            fun canClick(t: DetailModel.DetailDTO): Boolean {
                return !t.feedbackInformation.isNullOrEmpty()
            }
        }
    }

    /**
     * Filled by onGetRecord with the result of the record request made in initData.
     */
    var recordDeptList = ArrayList<RecordDeptModel>()
    val recordDeptAdapter by lazy {
        object : CommAdapter<RecordDeptModel>(context, R.layout.supervise_item_feedback, recordDeptList) {
            override fun convert(holder: ViewHolder?, t: RecordDeptModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder == null) return
                val tvDept = holder.getTextView(R.id.tvDept)
                val ivTip = holder.getView<ImageView>(R.id.ivTip)
                t ?: return
                tvDept.text = t.organizerName ?: ""
                // Every record row is drawn as clickable, since each click opens
                // NewFeedbackActivity without a condition.
                tvDept.isSelected = true
                ivTip.visibility = View.VISIBLE
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val model = datas[position]
                // canFeedback and canReturn are evaluated at click time, so they reflect the
                // detail most recently passed to update.
                NewFeedbackActivity.start(mContext, model, supervisionPiece, canFeedback(model!!), canReturn())
            }
        }
    }

    /**
     * Comma-joined examineIds of the detail entries that have one, set in update; for example, ids
     * "a", null and "b" give "a,b".
     */
    var ids = ""
    /**
     * Read once from the host activity's intent; a missing extra or one of another type yields an
     * empty SupervisionPiece, so its id falls back to "" in params.
     */
    val supervisionPiece: SupervisionPiece by lazy {
        val model = activity?.intent?.getSerializableExtra("arg_model")
        if (model is SupervisionPiece) model else SupervisionPiece()
    }

    override fun intiLayout(): Int {
        return R.layout.supervise_fragment_detail
    }

    /**
     * Inflates through view binding and stores binding; this root is the view the fragment shows.
     */
    override fun initLayout(): View {
        binding = SuperviseFragmentDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter must exist before record is called; its answer arrives in onGetRecord.
        mPresenter = SupervisePresenter(this)
        mPresenter.record(supervisionPiece.id)

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (supervisionPiece == null) return
        // Null fields are shown as empty text rather than the layout's defaults.
        binding?.run {
            tvTitle.text = supervisionPiece.title ?: ""
            tvAssignmentNo.text = supervisionPiece.assignmentNo ?: ""
            tvOrganizer.text = supervisionPiece.organizer ?: ""
            tvCoOrganizer.text = supervisionPiece.coOrganizer ?: ""
            tvAssignedContent.text = supervisionPiece.assignedContent ?: ""
            tvAssignmentDate.text = supervisionPiece.assignmentDate ?: ""
            tvInstructionsContent.text = supervisionPiece.instructionsContent ?: ""
            tvContacts.text = supervisionPiece.contacts ?: ""
            tvFeedbackDeadline.text = supervisionPiece.feedbackDeadline ?: ""
            tvRemark.text = supervisionPiece.remark ?: ""

            tvSuperviseAgainContent.text = supervisionPiece.superviseAgainContent ?: ""

            // The confirm block is hidden entirely when there is no confirm content.
            llConfirmContent.visibility = if (supervisionPiece.confirmContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvConfirmContent.text = supervisionPiece.confirmContent ?: ""
        }

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        binding?.feedbackDeptRecyclerView?.adapter = recordDeptAdapter
        binding?.feedbackDeptRecyclerView?.layoutManager = LinearLayoutManager(context)

        // All buttons get listeners here, but update decides which of them are visible.
        binding?.run {
            tvFeedback.setOnClickListener(this@DetailFragment)
            tvAgree.setOnClickListener(this@DetailFragment)
            tvBack.setOnClickListener(this@DetailFragment)
            tvLeaderInstruction.setOnClickListener(this@DetailFragment)
            tvInstruction.setOnClickListener(this@DetailFragment)
            tvMainInstruction.setOnClickListener(this@DetailFragment)
            tvName.setOnClickListener(this@DetailFragment)
            tvConfirm.setOnClickListener(this@DetailFragment)
            tvDirectorConfirm.setOnClickListener(this@DetailFragment)
            tvAllConfirm.setOnClickListener(this@DetailFragment)
            tvNext.setOnClickListener(this@DetailFragment)
            tvEnd.setOnClickListener(this@DetailFragment)
            tvReportJumpStepsPiece.setOnClickListener(this@DetailFragment)
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)

        when (view?.id) {
            R.id.tvFeedback -> {
                // Feedback with empty text stops here with a toast and sends no request.
                if (binding.etFeedback.text.toString().isEmpty()) {
                    toastShort("请输入反馈内容")
                    return
                }
                // The callback ignores the ApprovalParams given to it; it builds FeedbackParams
                // inside the callback, so the feedback text and attachments are read when the user
                // confirms.
                showDialog(binding.tvFeedback.text.toString()) {
                    FeedbackParams(detail?.details?.get(0)?.examineId ?: "",
                            supervisionPiece.id ?: "",
                            binding.etFeedback.text.toString(),
                            attachFragment?.feedbackList?.joinToString(",") {
                                it.id
                            } ?: "", director?.id)
                            .let {
                                mPresenter.feedbackPiece(it)
                            }
                }
            }
            R.id.tvAgree -> {
                showDialog(binding.tvAgree.text.toString()) {
                    // The prebuilt params get ids in place of the first examineId, so the action
                    // covers every examine entry at once.
                    it.id = ids
                    mPresenter.agree(it)
                }
            }
            R.id.tvBack -> {
                showDialog(binding.tvBack.text.toString()) {
                    it.id = ids
                    mPresenter.backPiece(it)
                }
            }
            R.id.tvDirectorConfirm -> {
                showDialog(binding.tvDirectorConfirm.text.toString()) {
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
                // Sends the same presenter request as the leader-instruction button; only its
                // permission code and label differ.
                showDialog(binding.tvMainInstruction.text.toString()) {
                    it.id = ids
                    mPresenter.reportingInstructionsPiece(it)
                }
            }

            R.id.tvInstruction -> {
                showDialog(binding.tvInstruction.text.toString()) {
                    // Puts ids first, leaves the third and fourth fields null and passes the
                    // instruction text as the fifth argument.
                    ApprovalParams(ids,
                            supervisionPiece.id ?: "",
                            null,
                            null,
                            binding.etInstructions.text.toString() ?: "")
                            .let {
                                mPresenter.instructionsPiece(it)
                            }
                }
            }
            R.id.tvConfirm -> {
                // Confirm needs the multi-person selection; until one arrives, tvName's hint is
                // shown as a toast. An event with a non-list value sets an empty list, which
                // passes this check.
                if (directors == null) {
                    toastShort(binding.tvName.hint ?: "")
                    return
                }
                showDialog(binding.tvConfirm.text.toString()) {
                    // The selected people's ids are joined with commas, for example "3,7".
                    mPresenter.confirm(ApprovalParams(detail?.details?.get(0)?.examineId
                            ?: "",
                            supervisionPiece.id ?: "",
                            binding.etInstructions.text.toString() ?: "",
                            directors?.joinToString(",") { it.id }))
                }
            }


            R.id.tvName -> {
                context?.run {
                    // tvName's text is set only by the EventBus handler below, once a selection
                    // event arrives.
                    PersonListActivity.start(this)
                    return
                }

            }
            R.id.tvReportJumpStepsPiece -> {
                showDialog(binding.tvReportJumpStepsPiece.text.toString()) {
                    // Same parameters as confirm, but there is no selection check, so directors
                    // may be null here.
                    mPresenter.reportJumpStepsPiece(ApprovalParams(detail?.details?.get(0)?.examineId
                            ?: "",
                            supervisionPiece.id ?: "",
                            binding.etInstructions.text.toString()
                                    ?: "",
                            directors?.joinToString(",") { it.id }))
                }
            }
            R.id.tvNext -> {
            }
            R.id.tvEnd -> {
                showEndDialog()
            }
        }
    }


    fun showDialog(title: String, callback: (params: ApprovalParams) -> Unit) {
        // The params are built before the dialog opens, so the instruction text is captured at
        // click time, not at confirmation. The single director id is used here.
        val params = ApprovalParams(detail?.details?.get(0)?.examineId ?: "",
                supervisionPiece.id ?: "",
                binding.etInstructions.text.toString() ?: "",
                director?.id)
        // With no host activity, nothing is shown and no request is sent.
        activity?.run {
            // The message wraps the button label in a fixed question.
            showDialog(this, "确定要$title" + "吗？") {
                callback.invoke(params)
            }
        }
    }

    fun showEndDialog() {
        // Ending needs only the piece id and ids and takes no text input.
        val params = EndParams(supervisionPiece.id,
                ids)
        activity?.run {
            showDialog(this, "确定要结束吗？") {
                mPresenter.end(params)
            }
        }
    }

    // 判断当前用户是不是承办人
    internal fun canReturn(): Boolean {
        // Returns true when detail is not loaded yet or when its isOrganizer value is anything
        // other than 1.
        return detail == null || detail?.isOrganizer != 1
    }

    // 判断当前用户能否发布反馈
    internal fun canFeedback(model: RecordDeptModel): Boolean {
        // All four conditions must hold: isOrganizer is 1, completion status is neither 0 nor 3,
        // and the user's deptId as a string equals model.organizer. For example, deptId 12 matches
        // an organizer of "12".
        return if (detail?.isOrganizer == 1 && detail?.currUserCompletionStatus != 0 && detail?.currUserCompletionStatus != 3 && ConfigUtils.getUser().deptId.toString() == model.organizer) true else false
    }

    /**
     * Attachments refresh before the early return, so a model without details still shows its
     * files while the action buttons keep their layout defaults.
     */
    fun update(detail: DetailModel) {
        this.detail = detail
        list.clear()
        list.addAll(detail.attachFiles ?: ArrayList())
        adapter.notifyDataSetChanged()

        if (detail.details.isNullOrEmpty()) return

        var instructionsNum = 0
        // The first detail entry's codes control the feedback area; the model-level codes control
        // the action buttons. A null code string gives an empty list and no buttons.
        val oiList = detail.details?.get(0)?.code?.split(",") ?: ArrayList()
        val liList = detail.code?.split(",") ?: ArrayList()

        ids = detail.details.filter {
            it.examineId != null
        }.joinToString(",") {
            it.examineId
        }


        binding.llConfirmAttach.visibility = if (detail.confirmAttachFiles.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Replaced on each call; commitNow attaches it at once, and allowing state loss avoids an
        // exception after the state is saved.
        childFragmentManager.beginTransaction()
                .replace(R.id.flConfirmContainer, AttachFragment.newInstance(detail.confirmAttachFiles, false))
                .commitNowAllowingStateLoss()


        if (liList.contains("point:supervisionExamine:agree")) {
            // Each counted code raises instructionsNum; end, confirm and jump-step codes are not
            // counted.
            instructionsNum++
            binding.tvAgree.visibility = View.VISIBLE
        }
        if (liList.contains("point:supervisionExamine:confirm")) {
            instructionsNum++
            binding.tvDirectorConfirm.visibility = View.VISIBLE
        }
        if (liList.contains("point:supervisionDistrict:agree")) {
            // Reuses the director-confirm button with a new label, so a click still calls
            // directorConfirm.
            instructionsNum++
            binding.tvDirectorConfirm.visibility = View.VISIBLE
            binding.tvDirectorConfirm.text = "同意"
        }
        if (liList.contains("point:supervisionExamine:back")) {
            instructionsNum++
            binding.tvBack.visibility = View.VISIBLE
        }
        // Both codes share one button with different labels; the else-if gives report priority
        // when both are present.
        if (liList.contains("point:supervisionExamine:report")) {
            instructionsNum++
            binding.tvLeaderInstruction.visibility = View.VISIBLE
            binding.tvLeaderInstruction.text = "报政府办主任批示"
        } else if (liList.contains("point:supervisionExamine:reportingInstructions")) {
            instructionsNum++
            binding.tvLeaderInstruction.visibility = View.VISIBLE
            binding.tvLeaderInstruction.text = "报区政府分管领导批示"
        }
        if (liList.contains("point:supervisionExamine:reportingMainInstructions")) {
            instructionsNum++
            binding.tvMainInstruction.visibility = View.VISIBLE
        }
        if (liList.contains("point:supervisionExamine:instructions")) {
            instructionsNum++
            binding.tvInstruction.visibility = View.VISIBLE
        }
        // Confirm shows its own block and hides the all-confirm button.
        if (liList.contains("point:supervisionPiece:confirm")) {
            binding.llConfirm.visibility = View.VISIBLE
            binding.tvConfirm.visibility = View.VISIBLE
            binding.tvAllConfirm.visibility = View.GONE
        }
        if (liList.contains("point:supervisionPiece:end")) {
            binding.tvEnd.visibility = View.VISIBLE
        }
        if (liList.contains("point:supervisionPiece:reportJumpStepsPiece")) {
            binding.tvReportJumpStepsPiece.visibility = View.VISIBLE
        }
        // With the feedback code, an editable form and a new editable AttachFragment are shown.
        // Otherwise the read-only department list is refilled.
        if (oiList.contains("point:supervisionExamine:feedback")) {
            binding.llFeedback.visibility = View.VISIBLE
            binding.tvFeedback.visibility = View.VISIBLE
            binding.etFeedback.isEnabled = true
            binding.etFeedback.hint = "请输入"

            attachFragment = AttachFragment.newInstance(null, true)
            childFragmentManager.beginTransaction()
                    .replace(R.id.flContainer, attachFragment!!)
                    .commitNowAllowingStateLoss()
        } else {
            binding.llFeedbackDept.visibility = View.VISIBLE
            deptList.clear()
            deptList.addAll(detail.details ?: ArrayList())
            deptAdapter.notifyDataSetChanged()
        }

        // The instructions block appears only if at least one counted button became visible.
        if (instructionsNum > 0) {
            binding.llInstructions.visibility = View.VISIBLE
        }

    }

    /**
     * MAIN mode keeps these view updates on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.SUPERVISE_SELECT_PERSON -> {
                // A value of another type becomes an empty PersonModel, so later params carry its
                // id rather than failing.
                director = (mainEvent.value as? PersonModel) ?: PersonModel()
                binding.tvName.text = director?.name ?: ""
            }
            MainEvent.SUPERVISE_FINISH_DETAIL -> {
                activity?.finish()
            }
            MainEvent.SUPERVISE_SELECT_PERSON_MUL -> {
                // A value that is not a list becomes an empty list; the names are shown joined
                // with commas.
                directors = (mainEvent.value as? List<PersonModel>) ?: emptyList()
                binding.tvName.text = directors?.run {
                    map { it.name }.joinToString(",")
                } ?: ""
            }
        }
    }

    override fun onApprovalSuccess() {
        // After the prompt, the success event is posted so other subscribers can react.
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
    }

    override fun onEndSuccess() {
        // Ending posts the same event code as an approval.
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
    }

    override fun onGetRecord(t: List<RecordDeptModel>?) {
        // A null or empty result is ignored, so the section keeps its earlier contents and
        // visibility.
        if (t.isNullOrEmpty()) return
        recordDeptList.clear()
        recordDeptList.addAll(t)
        binding.llFeedbackDept.visibility = View.VISIBLE
        recordDeptAdapter.notifyDataSetChanged()
    }

    /**
     * Set only by selection events and never cleared after an action, so a later action reuses the
     * last picks.
     */
    var directors: List<PersonModel>? = null
    var director: PersonModel? = null
}
