/*
 * Edits the result remark for one document. start passes the document id and any earlier remark,
 * which prefills the input with the cursor at the end. Submitting sends the trimmed, non-empty
 * text through WorkPresenter.saveRemark. On success a prompt is shown, and a MainEvent carrying
 * the saved remark is posted so a detail screen can refresh.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkActivityRemarkBinding
import com.normelia.module.work.param.SaveRemarkParams
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISaveRemarkView

import org.greenrobot.eventbus.EventBus

class RemarkActivity : WGAActivity<WorkPresenter>(), ISaveRemarkView {

    companion object {

        const val DOC_ID = "doc_id"
        const val REMARK = "remark"

        fun start(context: Context, docId: String, remark: String?) {
            Intent(context, RemarkActivity::class.java).run {
                putExtra(DOC_ID, docId)
                putExtra(REMARK, remark)
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: WorkActivityRemarkBinding
    /**
     * Both extras fall back to an empty string when missing, so the field and the save parameters
     * never get null.
     */
    val docId: String by lazy {
        intent.getStringExtra(DOC_ID) ?: ""
    }
    val oldRemark: String by lazy {
        intent.getStringExtra(REMARK) ?: ""
    }

    override fun initData() {
        setTitle("办理结果")
        mPresenter = WorkPresenter(this)
    }

    override fun intiLayout() =
        R.layout.work_activity_remark

    override fun initLayout(): View {
        binding = WorkActivityRemarkBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The activity itself is the click listener, and the base class routes the click into
        // onWidgetClick.
        binding.btnSubmit.setOnClickListener(this)
        binding.etRemark.setText(oldRemark)
        // Places the cursor after the prefilled text, since the length is taken from the same
        // string just set.
        binding.etRemark.setSelection(oldRemark.length)
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.btnSubmit -> {
                // Whitespace-only input counts as empty: takeIf yields null, so only the toast
                // runs and nothing is saved.
                binding.etRemark.text.toString()
                    .trim()
                    .takeIf {
                        it.isNotEmpty()
                    }
                    ?.also {
                        val params = SaveRemarkParams()
                        params.setDocId(docId)
                        params.setRemark(it)
                        mPresenter.saveRemark(params)
                    }
                    ?: run {
                        toastShort("办理结果不能为空")
                    }
            }
        }
    }

    override fun onSaveSuccess(remark: String) {
        showSuccessPrompt("添加成功", true)
        // Posted on the default EventBus with OA_REFRESH_DOC_DETAIL, so any subscriber can update
        // its view with the new remark.
        EventBus.getDefault().post(
            MainEvent(MainEvent.OA_REFRESH_DOC_DETAIL, remark)
        )
    }
}
