/*
 * Screen for requesting access to one document. It shows the document passed in through start,
 * collects a reason and sends it through the presenter's apply call. Success comes back in
 * onOperationSuccess, which shows a prompt and posts an apply-success event on the default
 * EventBus so any subscriber can react.
 */
package com.normelia.module_archives.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_archives.R
import com.normelia.module_archives.databinding.ArchivesActivityApplyBinding
import com.normelia.module_archives.model.DocModel
import com.normelia.module_archives.params.ApplyParams
import com.normelia.module_archives.presenter.ArchivesPresenter
import com.normelia.module_archives.view.IOperationView
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class ApplyActivity : WGAActivity<ArchivesPresenter>(), IOperationView {

    lateinit var binding: ArchivesActivityApplyBinding
    /**
     * Falls back to an empty DocModel when the extra is missing or of another type. In that case
     * the fields below show empty text and the request carries that empty model's id.
     */
    val model: DocModel by lazy { intent.getSerializableExtra(MODEL) as? DocModel ?: DocModel() }

    override fun initData() {
        title = "申请调阅"
        mPresenter = ArchivesPresenter(this)
    }

    override fun intiLayout(): Int = R.layout.archives_activity_apply

    override fun initLayout(): View {
        binding = ArchivesActivityApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvNum.text = model.docNumber ?: ""
        findViewById<TextView>(R.id.tvTitle).text = model.title ?: ""
        binding.tvResponsiblePerson.text = model.responsiblePerson ?: ""
        binding.tvReferenceNum.text = model.reference ?: ""
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvSubmit -> {
                // An empty reason blocks the request, and the field's hint text is reused as the
                // message.
                if (binding.etReason.text.toString().isEmpty()) {
                    toastShort(binding.etReason.hint.toString())
                } else {
                    val params = ApplyParams()
                    params.id = model.id
                    params.reason = binding.etReason.text.toString()
                    mPresenter.apply(params)
                }
            }
        }
    }


    companion object {
        const val MODEL = "arg_model"

        fun start(context: Context, model: DocModel?) {
            val intent = Intent(context, ApplyActivity::class.java)
            // The cast to Serializable selects the Serializable overload of putExtra. A null model
            // is stored as null and is read back as the empty fallback.
            intent.putExtra(MODEL, model as Serializable?)
            context.startActivity(intent)
        }
    }

    override fun onOperationSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ARCHIVES_APPLY_SUCCESS))
    }
}
