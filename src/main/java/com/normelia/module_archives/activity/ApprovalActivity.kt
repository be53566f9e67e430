/*
 * Screen for reviewing a read request. The model passed to start supplies only the id, which is
 * used to fetch the full audit detail that onGetDetail writes into the fields. Agree and Reject
 * both go through a confirmation dialog and then send that id and the typed advice to the
 * presenter's agree or reject call. Success arrives in onOperationSuccess, which shows a prompt
 * and posts an approval-success event on the default EventBus.
 */
package com.normelia.module_archives.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_archives.R
import com.normelia.module_archives.databinding.ArchivesActivityApprovalBinding
import com.normelia.module_archives.model.AuditModel
import com.normelia.module_archives.params.ApprovalParams
import com.normelia.module_archives.presenter.ArchivesPresenter
import com.normelia.module_archives.view.IApprovalView
import com.normelia.module_archives.view.IOperationView
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class ApprovalActivity : WGAActivity<ArchivesPresenter>(), IApprovalView, IOperationView {

    lateinit var binding: ArchivesActivityApprovalBinding
    /**
     * Is an empty AuditModel when the extra is absent, and its id is then what both the detail
     * request and the decision use.
     */
    val model: AuditModel by lazy { intent.getSerializableExtra(MODEL) as? AuditModel ?: AuditModel() }

    override fun initData() {
        title = "审核"
        mPresenter = ArchivesPresenter(this)
        // The detail is requested as soon as the presenter exists, so the fields stay blank until
        // it answers.
        mPresenter.getAuditDetail(model.id)
    }

    override fun intiLayout(): Int = R.layout.archives_activity_approval

    override fun initLayout(): View {
        binding = ArchivesActivityApprovalBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvAgree.setOnClickListener(this)
        binding.tvReject.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvAgree -> {
                approval(true)
            }
            R.id.tvReject -> {
                approval(false)
            }
        }
    }

    /**
     * The dialog text switches between the agree and return wording by isAgree. The presenter is
     * called only from the confirm lambda, so cancelling sends nothing. Advice is sent exactly as
     * typed, empty text included, with no check like the one on the apply screen.
     */
    fun approval(isAgree: Boolean) {
        showDialog(this, "是否确认${if (isAgree) "同意" else "退回"}？", {
            val params = ApprovalParams()
            params.id = model.id
            params.advice = binding.etAdvice.text.toString()
            if (isAgree) {
                mPresenter.agree(params)
            } else {
                mPresenter.reject(params)
            }
        })
    }

    /**
     * Inside this method, model names the parameter, not the property, and approval still takes
     * its id from the property. A null detail leaves every field unchanged, and year is shown
     * through toString only when present.
     */
    override fun onGetDetail(model: AuditModel?) {
        model?.let {
            binding.tvNum.text = model.docNumber ?: ""
            findViewById<TextView>(R.id.tvTitle).text = model.title ?: ""
            binding.tvResponsiblePerson.text = model.responsiblePerson ?: ""
            binding.tvReferenceNum.text = model.reference ?: ""
            binding.tvYear.text = model.year?.toString() ?: ""
            binding.tvApplyName.text = model.createName ?: ""
            binding.tvReason.text = model.reason ?: ""
        }
    }

    override fun onOperationSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ARCHIVES_APPROVAL_SUCCESS))
    }


    companion object {
        const val MODEL = "arg_model"

        /**
         * Uses the same extra key and Serializable cast as the apply screen, so passing null opens
         * the screen with the empty fallback model.
         */
        fun start(context: Context, model: AuditModel?) {
            val intent = Intent(context, ApprovalActivity::class.java)
            intent.putExtra(MODEL, model as Serializable?)
            context.startActivity(intent)
        }
    }
}
