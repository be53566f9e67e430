/*
 * Shows the detail of one audit record and lets the user start an application from it. The record
 * passed in the intent supplies the id for the presenter's detail request. The presenter answers
 * through onGetDetail, which fills the bound views, sets the status look and the attachment row,
 * and hides the apply button. Until that answer arrives, the apply button builds a DocModel from
 * the record held in the intent. The screen listens on the event bus and closes itself once an
 * archive application succeeds.
 */
package com.normelia.module_archives.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module_archives.R
import com.normelia.module_archives.databinding.ArchivesActivityDetailBinding
import com.normelia.module_archives.model.AuditModel
import com.normelia.module_archives.model.DocModel
import com.normelia.module_archives.presenter.ArchivesPresenter
import com.normelia.module_archives.view.IApprovalView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DetailActivity : WGAActivity<ArchivesPresenter>(), IApprovalView {

    companion object {
        /**
         * Extra key under which start stores the record; the model property reads it back under
         * the same key.
         */
        const val MODEL = "arg_model"

        /**
         * Puts the record into the intent as a Serializable extra; a null record makes the screen
         * fall back to an empty AuditModel.
         */
        fun start(context: Context, model: AuditModel?) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(MODEL, model)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ArchivesActivityDetailBinding
    /**
     * Read once on first access; a missing extra, or one of another type, gives an empty
     * AuditModel, so model.id is whatever that default holds.
     */
    val model: AuditModel by lazy {
        intent.getSerializableExtra(MODEL) as? AuditModel ?: AuditModel()
    }

    override fun initData() {
        title = "详情"
        // The presenter must exist before the detail request, which comes back through onGetDetail
        // on this view.
        mPresenter = ArchivesPresenter(this)
        mPresenter.getAuditDetail(model.id)
    }

    override fun intiLayout(): Int = R.layout.archives_activity_detail

    override fun initLayout(): View {
        binding = ArchivesActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The activity itself is the listener, so clicks reach onWidgetClick.
        binding.tvApply.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvApply -> {
                // Copies only the fields the application screen needs, taken from the record in
                // the intent rather than from the detail loaded later.
                val docModel = DocModel()
                docModel.id = model.id
                docModel.docNumber = model.docNumber
                docModel.title = model.title
                docModel.responsiblePerson = model.responsiblePerson
                docModel.reference = model.reference
                ApplyActivity.start(this, docModel)
            }
        }
    }

    override fun onGetDetail(model: AuditModel?) {
        // A null answer leaves the views as laid out, with the apply button still visible.
        model?.run {
            binding.tvNum.text = docNumber ?: ""
            findViewById<TextView>(R.id.tvTitle).text = title ?: ""
            binding.tvResponsiblePerson.text = responsiblePerson ?: ""
            binding.tvReferenceNum.text = reference ?: ""
            binding.tvYear.text = year?.toString() ?: ""
            binding.tvApplyName.text = createName ?: ""
            binding.tvReason.text = reason ?: ""
            // Any status code other than -1, 0 or 1 gives an empty label.
            binding.tvStatus.text = when (status) {
                -1 -> "退回"
                0 -> "未审核"
                1 -> "已审核"
                else -> ""
            }
            // Status -1 is drawn disabled, 0 enabled but unselected, and 1 enabled and selected,
            // so the label's state drawables can tell the three apart; other codes keep the
            // previous state.
            when (status) {
                -1 -> {
                    binding.tvStatus.isEnabled = false
                    binding.tvStatus.isSelected = false
                }
                0 -> {
                    binding.tvStatus.isEnabled = true
                    binding.tvStatus.isSelected = false
                }
                1 -> {
                    binding.tvStatus.isEnabled = true
                    binding.tvStatus.isSelected = true
                }
            }
            binding.tvAdvice.text = advice ?: ""
            // Inside run, model is the parameter; the attachment row shows only for status 1 with
            // a non-empty fileUrl, so status 0 with a file stays hidden.
            binding.llAttach.visibility =
                if (fileUrl.isNullOrEmpty().not() && model?.status == 1) View.VISIBLE else View.GONE
            binding.tvAttachName.text = "${model?.reference}.pdf"
            // The listener reads the label at click time and passes the record's url to the
            // preview screen with the tag "Archives".
            binding.llAttach.setOnClickListener {
                AttachPreviewActivity.start(
                    this@DetailActivity,
                    ParamAttach(
                        binding.tvAttachName.text.toString(),
                        model?.url,
                        0L,
                        null,
                        null
                    ), "Archives"
                )
            }
            // Once any detail arrives the apply button is hidden, so applying works only before
            // the answer comes back.
            binding.tvApply.visibility = View.GONE
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(mainEvent: MainEvent<Any>) {
        // Closes this screen after an archive application reports success.
        if (mainEvent.code == MainEvent.ARCHIVES_APPLY_SUCCESS) {
            finish()
        }
    }

    override fun useEventBus(): Boolean = true

}
