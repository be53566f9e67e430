/*
 * Shows a form for entering feedback text and attachments on a supervision item, then either
 * submits it as feedback or completes (closes) the item after the user confirms. The record and
 * supervision item come from the host activity's intent, not from fragment arguments.
 * onViewCreated fills the unit name and mounts a child AttachFragment whose list supplies the
 * attachment ids. Both buttons build the same NewFeedbackParams and call different presenter
 * methods. The success callbacks show a prompt and post MainEvents so other screens can refresh or
 * close the detail.
 */
package com.normelia.module_supervise.fragment

import android.os.Bundle
import android.view.View
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module_supervise.R
import com.normelia.module_supervise.databinding.SuperviseFragmentNewFeedbackBinding
import com.normelia.module_supervise.model.RecordDeptModel
import com.normelia.module_supervise.model.SupervisionPiece
import com.normelia.module_supervise.params.NewFeedbackParams
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IApprovalView
import com.normelia.module_supervise.view.IEndView
import com.normelia.module_supervise.view.IUpdateView
import org.greenrobot.eventbus.EventBus

class NewFeedbackFragment : WGAFragment<SupervisePresenter>(), IApprovalView, IEndView, IUpdateView {

    var isNext: Boolean = false  //是否可以下一步

    /**
     * Read from the activity intent on first access; a missing extra or one of another type yields
     * an empty RecordDeptModel, so this is never null.
     */
    val detail: RecordDeptModel by lazy {
        val parcel = activity?.intent?.getSerializableExtra("arg_model")
        parcel as? RecordDeptModel ?: RecordDeptModel()
    }

    /**
     * Same fallback as detail; its id is the supervisionId sent with both feedback and completion.
     */
    val supervisionPiece: SupervisionPiece by lazy {
        val parcel = activity?.intent?.getSerializableExtra("arg_supervise")
        parcel as? SupervisionPiece ?: SupervisionPiece()
    }
    /**
     * Assigned in initLayout, which must run before onViewCreated or any click touches the views.
     */
    lateinit var binding: SuperviseFragmentNewFeedbackBinding
    /**
     * Set in onViewCreated; while null, attachIds falls back to an empty string.
     */
    var attachFragment: AttachFragment? = null

    companion object {

        @JvmStatic
        fun newInstance() =
            NewFeedbackFragment().apply {
                // The bundle stays empty; all input is read from the activity intent instead.
                arguments = Bundle()
            }
    }

    override fun intiLayout(): Int = R.layout.supervise_fragment_new_feedback


    override fun initLayout(): View {
        binding = SuperviseFragmentNewFeedbackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The presenter must exist before a confirm callback calls feedbackReportPiece or
        // completedPiece.
        mPresenter = SupervisePresenter(this)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvFeedback -> {
                // Only fully empty text is rejected; the check runs before the dialog, so no
                // request is built without content.
                if (binding.etFeedback.text.toString().isEmpty()) {
                    toastShort("请输入反馈内容")
                    return
                }

                activity?.let {
                    showDialog(it, "确定要反馈吗？",
                        confirm = {
                            run {
                                // Attachment ids are joined with commas, e.g. ids "a" and "b" give
                                // "a,b"; an empty list gives "".
                                val params = NewFeedbackParams(
                                    supervisionId = supervisionPiece.id,
                                    feedbackInformation = binding.etFeedback.text.toString(),
                                    attachIds = attachFragment?.feedbackList?.joinToString(",") { it.id }
                                        ?: ""
                                )
                                mPresenter.feedbackReportPiece(params)
                            }
                        })
                }
            }
            R.id.tvEnd -> {
                if (binding.etFeedback.text.toString().isEmpty()) {
                    toastShort("请输入反馈内容")
                    return
                }

                // Completion uses the same text check as feedback but goes through showEndDialog.
                showEndDialog()

            }

        }
    }

    fun showEndDialog() {
        activity?.let {
            showDialog(it, "确定要办结吗？",
                confirm = {
                    run {
                        // Built exactly like the feedback params; only the presenter call differs.
                        val params = NewFeedbackParams(
                            supervisionId = supervisionPiece.id,
                            feedbackInformation = binding.etFeedback.text.toString(),
                            attachIds = attachFragment?.feedbackList?.joinToString(",") { it.id }
                                ?: ""
                        )
                        mPresenter.completedPiece(params)
                    }
                })
        }
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is the listener for both buttons, whose ids are the ones handled in
        // onWidgetClick.
        binding.tvFeedback.setOnClickListener(this)
        binding.tvEnd.setOnClickListener(this)
        // detail is never null, so this block always runs and the attachment area is always
        // mounted.
        detail?.run {
            binding.tvDeptName.text = organizerName ?: ""
            binding.llFeedback.visibility = View.VISIBLE
            // Starts with an empty attachment list; the true flag is passed on to AttachFragment
            // unchanged.
            attachFragment = AttachFragment.newInstance(ArrayList(), true)
            // commitNow runs the replace synchronously, so attachFragment is attached before the
            // user can press a button.
            childFragmentManager.beginTransaction().replace(R.id.flContainer, attachFragment!!)
                .commitNowAllowingStateLoss()
        }
    }

    override fun onApprovalSuccess() {
        // Approval and completion post the same two events: a general success event and a request
        // to finish the detail screen.
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_FINISH_DETAIL))
    }

    override fun onEndSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_FINISH_DETAIL))

    }

    override fun onUpdateSuccess() {
        // Unlike the other callbacks, the second event asks the detail screen to update rather
        // than finish.
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_APPROVAL_SUCCESS))
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SUPERVISE_UPDATE_DETAIL))
    }
}
