/*
 * Shows one seal-application record, fetched by the id passed to start, and lets the viewer edit,
 * approve or reject, void, remind, archive or open flow settings, depending on the record and on
 * whether the screen was opened from the approval side. initData asks SealPresenter for the detail
 * and the admin status. The presenter answers through onGetDetail and onCheckIsAdmin, which fill
 * the bound views, the three list adapters and nowStep. Clicks go through onWidgetClick to
 * confirmation dialogs whose positive buttons call presenter actions. Most success callbacks post
 * a MainEvent on EventBus and show a prompt, and a SEAL_APPLY_SUCCESS event closes the screen.
 */
package com.normelia.module_signature.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_signature.R
import com.normelia.module_signature.adapter.AttachAdapter
import com.normelia.module_signature.databinding.SealActivityDetailBinding
import com.normelia.module_signature.enums.SealModelEnum
import com.normelia.module_signature.enums.StateEnum
import com.normelia.module_signature.model.ApproveRecord
import com.normelia.module_signature.model.DetailModel
import com.normelia.module_signature.params.AbandonParams
import com.normelia.module_signature.params.ApproveParams
import com.normelia.module_signature.params.ArchiveParams
import com.normelia.module_signature.params.RemindParams
import com.normelia.module_signature.presenter.SealPresenter
import com.normelia.module_signature.span.CenterAlignImageSpan
import com.normelia.module_signature.view.IAbandonView
import com.normelia.module_signature.view.IApproveView
import com.normelia.module_signature.view.IArchiveView
import com.normelia.module_signature.view.IDetailView
import com.normelia.module_signature.view.IRemindAgainView
import com.orhanobut.logger.Logger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailActivity : WGAActivity<SealPresenter>(), IDetailView, IApproveView, IAbandonView,
    IRemindAgainView, IArchiveView {
    companion object {
        const val ID = "arg_id"
        const val FROM_APPROVE = "from_approve"
        /**
         * Puts the record id and the fromApprove flag in the intent. onGetDetail later reads the
         * flag to choose which action buttons appear. Callers that omit it get the applicant-side
         * layout.
         */
        fun start(context: Context, id: String, fromApprove: Boolean = false) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(FROM_APPROVE, fromApprove)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initLayout, which must run before initView or any presenter callback touches a
     * view.
     */
    lateinit var binding: SealActivityDetailBinding
    /**
     * Set only by onGetDetail's edit-button branches: true on the approver side, false on the
     * applicant side. The edit click passes its negation to ApplyActivity.
     */
    var haveApproved: Boolean = false

    /**
     * Pads the title with two leading spaces and, when a drawable id is given, lays a
     * centre-aligned image span over index 0 at the drawable's intrinsic size. For title "X" the
     * text becomes "  X", with the icon covering the first space and one plain space before the X.
     * With null, only the padded text is set.
     */
    private fun setTitleImage(title: String, textView: TextView, idDrawable: Int?) {
        val spanText = SpannableString("  $title")

        if (idDrawable != null) {
            val drawable: Drawable = resources.getDrawable(idDrawable)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            ) //需要设置图片的大小
            spanText.setSpan(CenterAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spanText
    }

    /**
     * Appends two spaces to whatever the view already shows and puts the image on the second one,
     * so one plain space separates it from the earlier text. With null, only the spaces are
     * appended.
     */
    private fun appendTextEndImage(textView: TextView, idDrawable: Int?) {
        val spanText = SpannableString("  ")
        if (idDrawable != null) {
            val drawable: Drawable = resources.getDrawable(idDrawable)
            drawable.setBounds(
                0,
                0,
                drawable.intrinsicWidth,
                drawable.intrinsicHeight
            ) //需要设置图片的大小
            spanText.setSpan(CenterAlignImageSpan(drawable), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.append(spanText)
    }

    /**
     * Both are kept after onGetDetail for later clicks. nowStep is the first approval record
     * flagged as the current step, or null when none is; it supplies button labels and default
     * opinions.
     */
    var model: DetailModel? = null
    var nowStep: DetailModel.ApproveRecordsDTO? = null
    override fun initData() {
        setTitle("审签流程")
        mPresenter = SealPresenter(this)
        // id is read lazily from the intent here, so an intent without the extra sends an empty
        // id.
        mPresenter.getSealDetail(id)
        mPresenter.checkIsAdmin()
    }

    override fun intiLayout(): Int {
        return R.layout.seal_activity_detail
    }

    /**
     * Opting into EventBus is what lets onMainThreadEvent receive SEAL_APPLY_SUCCESS.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun initLayout(): View {
        binding = SealActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * This list is shared with StepAdapter, and onGetDetail clears and refills it in place, so the
     * adapter sees new data without being rebuilt. attachList and evidenceAttachList follow the
     * same rule with their adapters.
     */
    var list: MutableList<DetailModel.ApproveRecordsDTO> = ArrayList()
    val adapter: CommAdapter<DetailModel.ApproveRecordsDTO> by lazy {
        StepAdapter(
            this,
            R.layout.seal_item_flow,
            list
        )
    }

    var attachList: MutableList<DetailModel.AttachsDTO> = ArrayList()
    val attachAdapter: AttachAdapter by lazy {
        DetailAttachAdapter(this, attachList)
    }

    var evidenceAttachList: MutableList<DetailModel.AttachsDTO> = ArrayList()
    val evidenceAttachAdapter: AttachAdapter by lazy {
        DetailEvidenceAdapter(this, evidenceAttachList)
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(false)
        // Attaching the lazy adapters here builds them over the still-empty lists that onGetDetail
        // fills later.
        binding.attachRecyclerView.adapter = attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.evidenceAttachRecyclerView.adapter = evidenceAttachAdapter
        binding.evidenceAttachRecyclerView.layoutManager = LinearLayoutManager(this)
        // Every action button sends its click to this activity, which dispatches it in
        // onWidgetClick.
        binding.tvEdit.setOnClickListener(this)
        binding.tvAbandon.setOnClickListener(this)
        binding.tvAgree.setOnClickListener(this)
        binding.tvDisagree.setOnClickListener(this)
        binding.tvApprovalRecord.setOnClickListener(this)
        binding.tvRetroactive.setOnClickListener(this)
        binding.tvRemindAgain.setOnClickListener(this)
        binding.tvOutSetting.setOnClickListener(this)
        binding.tvArchive.setOnClickListener(this)
    }


    val id: String by lazy {
        intent.getStringExtra(ID) ?: ""
    }

    val fromApprove by lazy {
        intent.getBooleanExtra(FROM_APPROVE, false)
    }

    /**
     * Agree and disagree put the button's current label into the confirmation message. onGetDetail
     * takes that label from nowStep, so the dialog wording follows the step's configuration.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvEdit -> {
                ApplyActivity.start(this, model, !this.haveApproved)
            }
            R.id.tvAbandon -> {
                showAbandon()
            }
            R.id.tvAgree -> {
                showConfirmDialog(true, binding.tvAgree.text?.toString() ?: "")
            }
            R.id.tvDisagree -> {
                showConfirmDialog(false, binding.tvDisagree.text?.toString() ?: "")
            }
            R.id.tvRemindAgain -> {
                mPresenter.remindAgain(RemindParams().apply {
                    setId(this@DetailActivity.id)
                })
            }
            R.id.tvApprovalRecord -> {
                val list = model?.approveRecords?.map {
                    return@map ApproveRecord().apply {
                        this.setCreateTime(it.createTime)
                        this.setMainId(it.mainId)
                        this.setStepId(it.stepId)
                        this.setStepName(it.stepName)
                        this.setNowApp(it.nowApp)
                        this.setNowAppName(it.nowAppName)
                        this.setSignTime(it.signTime)
                        this.setOpinion(it.opinion)
                        this.setDisOrder(it.disOrder)
                        this.setNowStep(it.isNowStep)
                        this.setId(it.id)
                    }
                } as? ArrayList<ApproveRecord> ?: ArrayList()
                ApprovalRecordActivity.start(this, id)
            }
            R.id.tvRetroactive -> {
                // Hands over the last approval record, or null when there are none.
                FlowSettingActivity.start(this, id, model?.approveRecords?.lastOrNull())
            }
            R.id.tvOutSetting -> {
                // Passes whatever is currently typed in the out-remark field, which the
                // liaison-officer branch of onGetDetail makes editable.
                FlowSettingActivity.start(this, id, binding.tvOutRemark.text.toString())
            }
            R.id.tvArchive -> {
                showArchive()
            }
        }
    }

    /**
     * The step id is that of the first record marked as the current step, or null when none is. An
     * empty opinion is replaced by the step's default only when agreeing; a rejection with an
     * empty field sends an empty string. The request is logged as JSON before it is sent.
     */
    private fun submit(isAgree: Boolean) {
        val approveParams = ApproveParams().apply {
            setId(this@DetailActivity.id)
            setUserId(ConfigUtils.getUserId())
            setNowStepId(model?.approveRecords?.filter {
                it.isNowStep
            }?.map { it.stepId }?.firstOrNull())
            setIsAgree(isAgree)
            setOpinion(
                if (binding.etOpinion.text.toString()
                        .isEmpty() && isAgree
                ) getDefaultOpinion(isAgree) else binding.etOpinion.text.toString()
            )
        }
        Logger.i(Gson().toJson(approveParams))
        mPresenter.approve(approveParams)
    }

    /**
     * Falls back to a built-in text when nowStep is null or has no configured default for that
     * choice.
     */
    fun getDefaultOpinion(isAgree: Boolean): String {
        return if (isAgree) nowStep?.agreeDefaultOpinion ?: "同意" else nowStep?.notAgreeDefaultOpinion ?: "不同意"
    }

    private fun showArchive() {
        // The dialog cannot be cancelled, so the user must pick a button. Only the positive one
        // sends the request; the negative handler is empty. showConfirmDialog and showAbandon
        // follow the same pattern.
        AlertDialog(this).builder().setTitle("提示")
            .setMsg("确定归档吗?")
            .setCancelable(false)
            .setPositiveButton("确定") { v: View? ->
                mPresenter.archive(ArchiveParams().apply {
                    setId(this@DetailActivity.id)
                })
            }
            .setNegativeButton("取消") {

            }.show();
    }

    private fun showConfirmDialog(isAgree: Boolean, title: String) {
        AlertDialog(this).builder().setTitle("提示")
            .setMsg(
                "确定${title}吗?"
            )
            .setCancelable(false)
            .setPositiveButton("确定") { v: View? ->
                submit(isAgree)
            }
            .setNegativeButton("取消") {

            }.show();
    }

    private fun showAbandon() {
        AlertDialog(this).builder().setTitle("提示")
            .setMsg("确定要作废吗?")
            .setCancelable(false)
            .setPositiveButton("确定") { v: View? ->
                abandonSeal()
            }
            .setNegativeButton("取消") {

            }.show();
    }

    private fun abandonSeal() {
        mPresenter.abandonSeal(AbandonParams().apply { setId(this@DetailActivity.id) })
    }

    /**
     * false combines LAYOUT_STABLE with LAYOUT_FULLSCREEN so content extends under a transparent
     * status bar; true asks for the light-status-bar appearance instead. Clearing the translucent
     * flag and adding DRAWS_SYSTEM_BAR_BACKGROUNDS is required for statusBarColor to take effect.
     */
    fun fullScreen(_boolean: Boolean) {
        val i = if (_boolean) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or i)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Stores the model, fills the header when detail is present, refreshes the step, attachment
     * and evidence lists, then sets the visibility of each action. The out-approval rows are only
     * ever made visible here, never hidden.
     */
    override fun onGetDetail(model: DetailModel?) {
        this.model = model

        model?.detail?.let { detail ->
            setTitleImage( detail.fromReason ?: "", binding.tvTitle,detail.state?.let { StateEnum.getDetailDrawable(it) })
            appendTextEndImage(binding.tvTitle,if (detail.isOutApporve) R.drawable.seal_outside_icon else R.drawable.seal_inside_icon)
            binding.tvSealName.text = detail.sealName ?: ""
            binding.tvDate.text = TimeUtil.getYMDForString(detail.createTime ?: "")
            binding.tvSealModel.text = SealModelEnum.getModelName(detail.sealModel)
            binding.tvDept.text = detail.fromDeptName ?: ""
            binding.tvManager.text = detail.manager ?: ""
            binding.tvOperatorName.text = detail.operatorName ?: ""
            binding.tvNum.text = detail.fileNum ?: ""
            binding.tvRemark.text = detail.remark ?: ""
            if (detail.isOutApporve){
                binding.clOfficerName.visibility = View.VISIBLE
                binding.clOutDept.visibility = View.VISIBLE
                binding.clOutSealName.visibility = View.VISIBLE
                binding.clOutRemark.visibility = View.VISIBLE

                binding.tvOutDept.text = detail.outDeptName ?: ""
                binding.tvOfficerName.text = detail.liaisonOfficerName ?: ""
                binding.tvOutSealName.text = detail.outSealName ?: ""
                binding.tvOutRemark.setText(detail.outRemark ?: "")
            }
        }
        list.clear()
        list.addAll(model?.approveRecords ?: ArrayList())
        nowStep = model?.approveRecords?.let {
            val tempList = it.filter { e -> e.isNowStep }
            if (tempList.isEmpty()) null else tempList[0]
        }
        // One column per step keeps every step on a single row, for example 4 records give 4
        // columns. An empty list uses 1 because GridLayoutManager rejects a span count below 1.
        binding.sealRecyclerView.layoutManager = GridLayoutManager(this, if (list.size == 0) 1 else list.size)
        binding.sealRecyclerView.layoutManager
        binding.sealRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.tvApprovalRecord.isVisible = list.size != 0
        attachList.clear()
        attachList.addAll(model?.attachs ?: ArrayList())
        attachAdapter.notifyDataSetChanged()
        evidenceAttachList.clear()
        evidenceAttachList.addAll(model?.supportingMaterialAttachs ?: ArrayList())
        evidenceAttachAdapter.notifyDataSetChanged()
        binding.llEvidence.visibility = if (evidenceAttachList.isEmpty()) View.GONE else View.VISIBLE
        // a missing state is treated like a cancelled one
        val isAbandoned =
            model?.detail?.state?.let { StateEnum.getState(it) == StateEnum.HAVE_BEEN_CANCELLED } ?: true

        // Edit appears on the approver side when isCanApply is true, or on the applicant side when
        // isCanEdit is true, and in both cases only if the record is not cancelled. When it is
        // hidden, haveApproved keeps its previous value.
        binding.tvEdit.visibility = when {
            model?.isCanApply == true && fromApprove && !isAbandoned -> {
                haveApproved = true
                View.VISIBLE
            }
            model?.detail?.isCanEdit == true && !fromApprove && !isAbandoned -> {
                haveApproved = false
                View.VISIBLE
            }
            else -> {
                View.GONE
            }
        }

        // Voiding is offered only on the applicant side, for a record that is not cancelled and
        // whose state is not missing.
        binding.tvAbandon.isVisible = !fromApprove && !isAbandoned

        // Remind appears only on the applicant side while the state maps to TO_APPROVE. A null
        // state hides it.
        binding.tvRemindAgain.isVisible = !fromApprove && model?.detail?.state?.let {
            StateEnum.getState(
                it
            ) == StateEnum.TO_APPROVE
        } == true

        when {

            // Liaison-officer step: in the end the opinion box and disagree are shown and agree is
            // hidden. The out-setting button also appears, and the out-remark field becomes
            // editable with a hint.
            model?.isCanAppove == true && fromApprove && model.liaisonOfficerStep == true -> {
                binding.llOpinion.isVisible = false
                binding.tvAgree.isVisible = false
                binding.tvDisagree.isVisible = false
                binding.tvOutSetting.isVisible = true
                binding.tvOutRemark.isEnabled = true
                binding.tvOutRemark.hint = "简要汇报"
                binding.tvDisagree.isVisible = true
                binding.llOpinion.isVisible = true
            }
            model?.isCanAppove == true && fromApprove -> {
                binding.llOpinion.isVisible = true
                binding.tvAgree.isVisible = true
                binding.tvDisagree.isVisible = true
            }
            else -> {
                // Any viewer who cannot approve, or who came from the applicant side, gets no
                // opinion box and no approve buttons.
                binding.llOpinion.isVisible = false
                binding.tvAgree.isVisible = false
                binding.tvDisagree.isVisible = false
            }
        }

        // Labels come from nowStep. An empty or null disagree label hides that button whatever the
        // branch above chose, while agree keeps its visibility even with an empty label.
        binding.tvAgree.text = nowStep?.agreeBtnText ?: ""
        if (nowStep?.notAgreeBtnText.isNullOrEmpty()) {
            binding.tvDisagree.isVisible = false
        }
        binding.tvDisagree.text = nowStep?.notAgreeBtnText ?: ""
        binding.tvRetroactive.isVisible = model?.isCanRetroactive == true
    }

    override fun onApproveSuccess() {
        // Notifies EventBus subscribers with SEAL_APPROVE_SUCCESS. Abandon and archive post the
        // same code, while remind posts nothing.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPROVE_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any?>) {
        // Any SEAL_APPLY_SUCCESS event, delivered on the main thread, closes this screen.
        if (mainEvent.code == MainEvent.SEAL_APPLY_SUCCESS) {
            finish()
        }
    }

    override fun onAbandonSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPROVE_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    override fun remindSuccess() {
        showSuccessPrompt("操作成功", true)
    }

    override fun onArchiveSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPROVE_SUCCESS))
        showSuccessPrompt("归档成功", true)
    }

    override fun onCheckIsAdmin(_boolean: Boolean) {
        // The archive button is visible only when the presenter reports that the user is an admin.
        binding.tvArchive.isVisible = _boolean
    }
}
