/*
 * Shows a read-only list of department feedback records taken from the hosting activity's intent,
 * and lets the user return a completed record with a typed reason. onViewCreated attaches a lazily
 * built adapter to the RecyclerView, then fills the shared `list` from
 * `detail.deptFeedbackInfoList`, or shows a mask view when there are no records. Each row binds
 * name, date, text, a status icon, an optional return reason and attachment rows that open a
 * preview. Tapping the return button sends a ReturnParams through the SupervisePresenter created
 * in initData, and onApprovalSuccess then posts two EventBus events.
 */
package com.normelia.module_supervise.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.activity.showInputDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_supervise.R
import com.normelia.module_supervise.databinding.SuperviseFragmentFeedbackRecordBinding
import com.normelia.module_supervise.model.RecordDeptModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.params.ReturnParams
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IApprovalView

import org.greenrobot.eventbus.EventBus

/**
 * description   :反馈记录
 */
class FeedbackRecordFragment : WGAFragment<SupervisePresenter>(), IApprovalView {
    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }
    override fun intiLayout(): Int {
        return R.layout.supervise_fragment_feedback_record
    }

    /**
     * Assigns the lateinit `binding`, which onViewCreated reads, so this must run before that
     * callback or the property access throws.
     */
    override fun initLayout(): View {
        binding = SuperviseFragmentFeedbackRecordBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: SuperviseFragmentFeedbackRecordBinding

    /**
     * Evaluates to null when no activity is attached, and the extra defaults to false, so only an
     * explicit true enables the return button.
     */
    val canReturn: Boolean? by lazy {
        activity?.intent?.getBooleanExtra("arg_can_return", false)
    }

    /**
     * The adapter holds this same instance, so the code refills it in place and notifies the
     * adapter rather than assigning a new list.
     */
    var list: ArrayList<RecordDeptModel.DeptFeedbackInfoListBean> = ArrayList()

    val adapter: CommAdapter<RecordDeptModel.DeptFeedbackInfoListBean> by lazy {
        object : CommAdapter<RecordDeptModel.DeptFeedbackInfoListBean>(
            context,
            R.layout.supervise_item_feedback_record,
            list
        ) {
            override fun convert(
                holder: ViewHolder?,
                t: RecordDeptModel.DeptFeedbackInfoListBean?,
                position: Int
            ) {
                super.convert(holder, t, position)
                holder ?: return
                val etFeedback = holder.getView<EditText>(R.id.etFeedback)
                val tvName = holder.getTextView(R.id.tvName)
                val tvTime = holder.getTextView(R.id.tvTime)
                val flContainer = holder.getView<LinearLayout>(R.id.flContainer)
                val ivStatus = holder.getImageView(R.id.ivStatus)
                val tvBack = holder.getTextView(R.id.tvBack)
                val tvReturnContent = holder.getTextView(R.id.tvReturnContent)
                val llReturnContent = holder.getView<LinearLayout>(R.id.llReturnContent)
                t?.run {
                    tvName.text = feedbackUserName
                    tvTime.text = TimeUtil.getYMDForString(createdTime)
                    etFeedback.setText(feedbackInformation)
                    // Maps status 2 to the first icon and 3 to the second; any other value falls
                    // through to the third.
                    ivStatus.setImageResource(
                        when (status) {
                            2 -> R.drawable.supervise_feedback_status1
                            3 -> R.drawable.supervise_feedback_status2
                            else -> R.drawable.supervise_feedback_status3
                        }
                    )
                    // Holders are recycled, so attachment rows from an earlier item must be
                    // cleared here or they would pile up beneath this one.
                    flContainer.removeAllViews()
                    // The button shows only when returns are allowed and the record's status is 3;
                    // for example, status 2 hides it even when canReturn is true.
                    tvBack.visibility = if (canReturn == true && t.status == 3) View.VISIBLE else View.GONE

                    // The return-reason block follows whether returnContent is set, and is hidden
                    // again when a recycled holder binds a record without one.
                    if (t.returnContent != null){
                        llReturnContent.visibility = View.VISIBLE
                        tvReturnContent.text = t.returnContent
                    } else {
                        llReturnContent.visibility = View.GONE
                    }

                    // The listener is set again on every bind so it captures the current `t`; the
                    // text typed into the dialog becomes the reason passed with that record's
                    // feedbackId.
                    tvBack.setOnClickListener {
                        activity?.let { activity ->
                            showInputDialog(activity, "提示", "请输入退回理由") { content ->
                                mPresenter.returnCompletedPiece(
                                    ReturnParams(
                                        supervisionId, t.feedbackId, organizer, content
                                    )
                                )
                            }
                        }
                    }

                    // Inflating with a fresh LinearLayout as root attaches the item to it and
                    // returns that wrapper, so `view` is the wrapper that gets the click listener
                    // and is added to flContainer.
                    for (dto in feedbackFileList) {
                        val view = LayoutInflater.from(mContext)
                            .inflate(R.layout.supervise_item_attach_add, LinearLayout(mContext))
                        view.findViewById<ImageView>(R.id.ivAttach)
                            .setImageResource(CommUtils.getAttachmentIconRes(dto.name))
                        view.findViewById<TextView>(R.id.tvName).text = dto.name
                        view.findViewById<TextView>(R.id.tvSize).text = dto.fileSize
                        view.setOnClickListener {
                            // The preview receives only the attachment's name and url; the other
                            // ParamAttach fields are passed as 0L or null.
                            AttachPreviewActivity.start(
                                mContext, ParamAttach(dto.name, dto.url, 0L, null, null), "supervise"
                            )
                        }
                        flContainer.addView(view)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): FeedbackRecordFragment {
            return FeedbackRecordFragment()
        }
    }

    /**
     * Binds the presenter to this view; the return button calls mPresenter, so this must run
     * before any row is tapped.
     */
    override fun initData() {
        mPresenter = SupervisePresenter(this)
    }


    /**
     * Falls back to an empty RecordDeptModel when the extra is missing or of another type, so
     * onViewCreated takes the no-records branch.
     */
    val detail: RecordDeptModel by lazy {
        activity?.intent?.getSerializableExtra("arg_model") as? RecordDeptModel
            ?: RecordDeptModel()
    }

    val supervisionPiece: SupervisionPiece by lazy {
        activity?.intent?.getSerializableExtra("arg_supervise") as? SupervisionPiece
            ?: SupervisionPiece()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FeedbackRecordFragment.context)
            adapter = this@FeedbackRecordFragment.adapter
        }
        // `list` outlives the view, so clearing it first keeps a recreated view from showing each
        // record twice.
        list.clear()
        // A null or empty list shows the mask view and hides the RecyclerView; with 3 records the
        // reverse happens and all 3 are copied in.
        if (detail.deptFeedbackInfoList == null || detail.deptFeedbackInfoList.isEmpty()) {
            binding.maskView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.maskView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            list.addAll(detail.deptFeedbackInfoList)
        }
        // Runs on both branches, so a list that was just cleared is redrawn as empty too.
        adapter.notifyDataSetChanged()
    }

    /**
     * After the success prompt, one event reports that the approval succeeded and a second asks
     * for the supervision detail to finish.
     */
    override fun onApprovalSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_FINISH_DETAIL))
    }
}
