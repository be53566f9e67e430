/*
 * Shows one seal application, fetched by id, and lets the user act on it according to the entry
 * path and the server's flags. initData creates SealPresenter and requests the detail. The
 * presenter calls back onGetDetail, which fills the header, refills the step and attachment lists
 * in place, and sets which action buttons are visible. Button clicks lead to confirm dialogs or to
 * other screens, and the dialogs call the presenter. The success callbacks post EventBus events or
 * show a prompt. The binding is assigned in initLayout, and initView and onGetDetail use it, so
 * both must run after it.
 */
package com.normelia.module_hospital_seal.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.databinding.HospitalSealActivityDetailBinding
import com.normelia.module_hospital_seal.enums.SealModelEnum
import com.normelia.module_hospital_seal.enums.StateEnum
import com.normelia.module_hospital_seal.model.ApproveRecord
import com.normelia.module_hospital_seal.model.DetailModel
import com.normelia.module_hospital_seal.params.AbandonParams
import com.normelia.module_hospital_seal.params.ApproveParams
import com.normelia.module_hospital_seal.params.RemindParams
import com.normelia.module_hospital_seal.presenter.SealPresenter
import com.normelia.module_hospital_seal.span.CenterAlignImageSpan
import com.normelia.module_hospital_seal.view.IAbandonView
import com.normelia.module_hospital_seal.view.IApproveView
import com.normelia.module_hospital_seal.view.IDetailView
import com.normelia.module_hospital_seal.view.IRemindAgainView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the four view interfaces so that SealPresenter(this) can deliver detail, approve,
 * abandon and remind results back to this screen.
 */
class DetailActivity : WGAActivity<SealPresenter>(), IDetailView, IApproveView, IAbandonView,
    IRemindAgainView {

    lateinit var binding: HospitalSealActivityDetailBinding
    /**
     * Set in onGetDetail: true when edit is shown on the approver path, false on the applicant
     * path. It is passed negated to ApplyActivity.
     */
    var haveApproved = false
    /**
     * Stays null until onGetDetail runs, so the click handlers read it only through safe calls.
     */
    var model: DetailModel? = null
    /**
     * The adapter holds this same instance, so onGetDetail clears and refills it rather than
     * replacing it.
     */
    var list: MutableList<DetailModel.ApproveRecordsDTO> = arrayListOf()
    /**
     * Built lazily on first access, which happens in onGetDetail when the step grid is bound.
     */
    val adapter by lazy {
        object : CommAdapter<DetailModel.ApproveRecordsDTO>(
            this,
            R.layout.hospital_seal_item_flow, list
        ) {
            override fun convert(holder: ViewHolder?, t: DetailModel.ApproveRecordsDTO?, p: Int) {
                super.convert(holder, t, p)
                holder?.run {
                    val tvKey = getView<TextView>(R.id.tvKey)
                    val tvName = getView<TextView>(R.id.tvName)
                    val leftView = getView<View>(R.id.leftView)
                    val rightView = getView<View>(R.id.rightView)
                    val ivCircle = getView<View>(R.id.ivCircle)
                    // Hides the connector before the first step and after the last. With 3 steps,
                    // position 0 hides leftView and position 2 hides rightView; with a single step
                    // both are hidden.
                    leftView.visibility = if (p == 0) View.GONE else View.VISIBLE
                    rightView.visibility = if (p == datas.size - 1) View.GONE else View.VISIBLE
                    t?.let {
                        // Both branches set the selected state because item holders are reused,
                        // and a recycled view would otherwise keep a previous step's selection.
                        if (it.isNowStep) {
                            tvKey.isSelected = true
                            tvName.isSelected = true
                            ivCircle.isSelected = true
                        } else {
                            tvKey.isSelected = false
                            tvName.isSelected = false
                            ivCircle.isSelected = false
                        }
                        tvKey.text = it.stepName ?: ""
                        // INVISIBLE rather than GONE, so the name still takes up its space in the
                        // item.
                        tvName.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
    /**
     * Shared with attachAdapter in the same way as list, and refilled in place by onGetDetail.
     */
    var attachList: MutableList<DetailModel.AttachsDTO> = arrayListOf()
    val attachAdapter by lazy {
        object : CommAdapter<DetailModel.AttachsDTO>(
            this,
            R.layout.hospital_seal_item_attach, attachList
        ) {
            override fun convert(holder: ViewHolder?, t: DetailModel.AttachsDTO?, p: Int) {
                super.convert(holder, t, p)
                holder?.run {
                    val ivAttach = getView<ImageView>(R.id.ivAttach)
                    val tvTitle = getView<TextView>(R.id.tvTitle)
                    val tvSize = getView<TextView>(R.id.tvSize)
                    t?.let {
                        // CommUtils picks the icon from the file name.
                        ivAttach.setImageResource(CommUtils.getAttachmentIconRes(it.fileName))
                        tvTitle.text = it.fileName
                        tvSize.text = it.fileSize
                    }
                }
            }

            override fun onItemClick(v: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(v, holder, position)
                // Opens the preview with the item's file name and url under the "seal" tag.
                val model = datas[position]
                //进入到预览
                AttachPreviewActivity.start(
                    this@DetailActivity,
                    ParamAttach(model.fileName, model.url, 0L, null, null), "seal"
                )
            }
        }
    }
    /**
     * Falls back to an empty string when the extra is missing. It is used for the detail request,
     * remind, abandon, approve and the child screens.
     */
    val id by lazy {
        intent.getStringExtra(ID) ?: ""
    }
    /**
     * When true (approver path), agree, disagree and approver edit can appear; when false,
     * abandon, remind and applicant edit can appear.
     */
    val fromApprove by lazy {
        intent.getBooleanExtra(FROM_APPROVE, false)
    }

    companion object {
        const val ID = "arg_id"
        const val FROM_APPROVE = "from_approve"
        /**
         * Callers open this screen here so the id and path flag always use the same extra keys.
         */
        fun start(context: Context, id: String, fromApprove: Boolean = false) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(FROM_APPROVE, fromApprove)
            context.startActivity(intent)
        }
    }

    /**
     * The presenter must be created before any click handler uses mPresenter; the detail request
     * starts at once.
     */
    override fun initData() {
        setTitle("审签流程")
        mPresenter = SealPresenter(this)
        mPresenter.getSealDetail(id)
    }

    private fun setTitleImage(title: String, textView: TextView, drawableRes: Int?) {
        // Two leading spaces: the span over index 0 to 1 replaces the first space with the image,
        // and the second separates it from the title. With a null drawableRes the title just shows
        // after two spaces.
        val spannableString = SpannableString("  $title")
        drawableRes?.run {
            val drawable = resources.getDrawable(this)
            // A drawable's bounds start at zero size, so without setBounds the span would draw
            // nothing.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            CenterAlignImageSpan(drawable).run {
                spannableString.setSpan(
                    this,
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = spannableString
    }

    override fun intiLayout() = R.layout.hospital_seal_activity_detail

    override fun initLayout(): View {
        // binding is assigned only here; initView and onGetDetail depend on it.
        binding = HospitalSealActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // false selects LAYOUT_STABLE instead of the light-status-bar flag.
        fullScreen(false)
        binding.attachRecyclerView.adapter = attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)

        // Every button routes to onWidgetClick through this activity as the listener.
        binding.tvEdit.setOnClickListener(this)
        binding.tvAbandon.setOnClickListener(this)
        binding.tvAgree.setOnClickListener(this)
        binding.tvDisagree.setOnClickListener(this)
        binding.tvApprovalRecord.setOnClickListener(this)
        binding.tvRetroactive.setOnClickListener(this)
        binding.tvRemindAgain.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)

        when (v?.id) {
            R.id.tvEdit -> {
                // model may still be null if the detail has not arrived.
                ApplyActivity.start(this, model, !haveApproved)
            }
            R.id.tvAbandon -> {
                showAbandon()
            }
            R.id.tvAgree -> {
                showConfirmDialog(true)
            }
            R.id.tvDisagree -> {
                showConfirmDialog(false)
            }
            R.id.tvRemindAgain -> {
                val remindParams = RemindParams()
                remindParams.id = id
                mPresenter.remindAgain(remindParams)
            }
            R.id.tvApprovalRecord -> {
                val list = model?.approveRecords?.map {
                    ApproveRecord().apply {
                        createTime = it.createTime
                        mainId = it.mainId
                        stepId = it.stepId
                        stepName = it.stepName
                        nowApp = it.nowApp
                        nowAppName = it.nowAppName
                        signTime = it.signTime
                        opinion = it.opinion
                        disOrder = it.disOrder
                        nowStep = it.isNowStep
                        id = it.id
                    }
                } ?: arrayListOf()
                // The record screen receives only the id.
                ApprovalRecordActivity.start(this, id)
            }
            R.id.tvRetroactive -> {       //追溯
                // An empty record list passes null. The button's visibility depends only on
                // isCanRetroactive, not on having records.
                FlowSettingActivity.start(this, id, model?.approveRecords?.lastOrNull())
            }
        }
    }

    private fun submit(agree: Boolean) {
        val params = ApproveParams().apply {
            id = this@DetailActivity.id
            userId = ConfigUtils.getUserId()
            // Takes the first record flagged as the current step. The result is null when none is
            // flagged or when the model or its records are null.
            nowStepId = model?.approveRecords?.filter {
                it.isNowStep
            }?.map {
                it.stepId
            }?.firstOrNull()
            isAgree = agree
            // An empty opinion on agree is sent as "同意"; an empty opinion on disagree stays an
            // empty string.
            opinion =
                if (binding.etOpinion.text.isEmpty() && agree) "同意" else binding.etOpinion.text.toString()
        }
        // Logs the outgoing parameters as JSON before the request.
        Logger.i(Gson().toJson(params))
        mPresenter.approve(params)
    }

    private fun showConfirmDialog(agree: Boolean) {
        val alertDialog =
            AlertDialog(this).builder().setTitle("提示")
        // "不" is inserted only for disagree, so one template covers both questions.
        alertDialog.setMsg("确定${if (agree) "" else "不"}同意申请吗?")
            .setCancelable(false)
            .setPositiveButton(
                "确定"
            ) {
                // Only the positive button submits. The dialog cannot be cancelled, and the
                // negative button does nothing.
                submit(agree)
            }
            .setNegativeButton("取消") {}
            .show()
    }

    private fun showAbandon() {
        AlertDialog(this).builder().setTitle("提示")
            .setMsg("确定要作废吗?")
            .setCancelable(false)
            .setPositiveButton("确定") {
                abandonSeal()
            }
            .setNegativeButton("取消") {}
            .show()
    }

    private fun abandonSeal() {
        val abandonParams = AbandonParams()
        abandonParams.id = id
        mPresenter.abandonSeal(abandonParams)
    }

    /**
     * 沉浸式
     * @param isLightStatusBar 为true时使用浅色状态栏（深色图标）
     */
    fun fullScreen(isLightStatusBar: Boolean) {
        // Either flag is combined with LAYOUT_FULLSCREEN, so content is laid out under the status
        // bar.
        val option = if (isLightStatusBar) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added so
        // that statusBarColor takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    override fun useEventBus() = true

    /**
     * A null model or detail leaves the header views unchanged, but the lists and buttons below
     * are still reset.
     */
    override fun onGetDetail(model: DetailModel?) {
        this.model = model
        model?.detail?.let {
            //标题
            setTitleImage(
                it.fromReason ?: "",
                binding.tvTitle,
                it.state?.let { s -> StateEnum.getDetailDrawable(s) }
            )
            //名称
            binding.tvSealName.text = it.sealName ?: ""
            //时间
            binding.tvDate.text = TimeUtil.getYMDForString(it.createTime ?: "")
            //印章类型
            binding.tvSealModel.text = SealModelEnum.getModelName(it.sealModel)
            //申请科室
            binding.tvDept.text = it.fromDeptName ?: ""
            binding.tvManager.text = it.manager ?: ""
            binding.tvOperatorName.text = it.operatorName ?: ""
            //编号
            binding.tvNum.text = it.fileNum ?: ""
            //备注
            binding.tvRemark.text = it.remark ?: ""
        }

        list.run {
            clear()
            // Null records count as an empty list.
            val records: List<DetailModel.ApproveRecordsDTO> = model?.approveRecords ?: arrayListOf()
            addAll(records)
            binding.sealRecyclerView.run {
                // The span count equals the number of steps, so all steps sit in one row; 4
                // records give 4 columns. Zero records fall back to 1 because GridLayoutManager
                // rejects a span count below 1.
                layoutManager = GridLayoutManager(this@DetailActivity, if (list.size == 0) 1 else size)
                layoutManager
                adapter = this@DetailActivity.adapter
                this@DetailActivity.adapter.notifyDataSetChanged()
            }
        }
        // The approval-record button is hidden when there are no steps.
        binding.tvApprovalRecord.visibility = if (list.size == 0) View.GONE else View.VISIBLE


        attachList.run {
            clear()
            val attachs: List<DetailModel.AttachsDTO> = model?.attachs ?: arrayListOf()
            addAll(attachs)
            attachAdapter.notifyDataSetChanged()
        }

        // A null state, whether from a null model, detail or state, counts as abandoned, which
        // hides edit and abandon.
        val stateInt = model?.detail?.state
        val isAbandon = stateInt?.run {
            StateEnum.getState(stateInt) == StateEnum.HAVE_BEEN_CANCELLED
        } ?: true

        // Edit shows on the approver path when isCanApply is true, or on the applicant path when
        // detail.isCanEdit is true, and never for an abandoned application. haveApproved records
        // which branch applied.
        if (model?.isCanApply == true && fromApprove && !isAbandon) {       //在审批中
            binding.tvEdit.visibility = View.VISIBLE
            haveApproved = true
        } else {
            if (model?.detail?.isCanEdit == true && !fromApprove && !isAbandon) {
                binding.tvEdit.visibility = View.VISIBLE
                haveApproved = false
            } else {
                binding.tvEdit.visibility = View.GONE
            }
        }


        // Abandon is offered only on the applicant path and only while the application is not
        // abandoned.
        binding.tvAbandon.visibility = if (!fromApprove && !isAbandon) View.VISIBLE else View.GONE
        // Remind appears only on the applicant path while the state maps to TO_APPROVE.
        binding.tvRemindAgain.visibility =
            if (!fromApprove && stateInt != null && StateEnum.getState(stateInt) == StateEnum.TO_APPROVE) View.VISIBLE else View.GONE

        // The opinion box and the agree and disagree buttons appear together, only on the approver
        // path with isCanAppove true.
        if (model?.isCanAppove == true && fromApprove) {
            binding.llOpinion.visibility = View.VISIBLE
            binding.tvAgree.visibility = View.VISIBLE
            binding.tvDisagree.visibility = View.VISIBLE
        } else {
            binding.llOpinion.visibility = View.GONE
            binding.tvAgree.visibility = View.GONE
            binding.tvDisagree.visibility = View.GONE
        }
        // Retroactive depends only on isCanRetroactive, not on the path or on the state.
        binding.tvRetroactive.visibility = if (model?.isCanRetroactive == true) View.VISIBLE else View.GONE
    }

    override fun onApproveSuccess() {
        // The event is posted before the prompt, so subscribers receive it whatever the prompt
        // does next.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPROVE_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>){
        // Closes this screen when any sender posts SEAL_APPLY_SUCCESS.
        if (mainEvent.code == MainEvent.SEAL_APPLY_SUCCESS) {
            finish()
        }
    }

    override fun onAbandonSuccess() {
        // Abandon posts the same SEAL_APPROVE_SUCCESS code as approval, so subscribers cannot tell
        // the two apart.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPROVE_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * Reminding posts no event; it only shows the prompt.
     */
    override fun remindSuccess() {
        showSuccessPrompt("操作成功", true)
    }
}
