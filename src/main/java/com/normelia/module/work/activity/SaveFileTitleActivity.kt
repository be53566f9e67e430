/*
 * Edits a document's title on a single form, for either a sent document or another document. The
 * launch flag selects which presenter save call is used. The field starts with the title passed at
 * launch, and only a trimmed non-empty value is submitted with the document id. onSaveSuccess
 * shows a prompt and broadcasts the returned string so the detail screen can refresh its title.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkActivitySaveFileTitleBinding
import com.normelia.module.work.param.SaveFileTitleParams
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISaveFileTitleView

import org.greenrobot.eventbus.EventBus

/**
 * 文件主题
 */
class SaveFileTitleActivity : WGAActivity<WorkPresenter>(), ISaveFileTitleView {
    lateinit var binding: WorkActivitySaveFileTitleBinding
    val docId by lazy {
        intent.getStringExtra(DOC_ID) ?: ""
    }
    val oldFiletitle by lazy {
        intent.getStringExtra(FILE_TITLE) ?: ""
    }
    /**
     * Defaults to false when the extra is missing, which routes the save through saveFileTitle.
     */
    val isSent by lazy {
        intent.getBooleanExtra(IS_SENT, false)
    }

    companion object {
        const val DOC_ID = "doc_id"
        const val FILE_TITLE = "file_title"
        const val IS_SENT = "is_sent"
        /**
         * The parameter named fileNum is stored under FILE_TITLE and becomes the initial title
         * text.
         */
        fun start(context: Context, docId: String, isSent: Boolean, fileNum: String?) {
            context.startActivity(Intent(context, SaveFileTitleActivity::class.java).apply {
                putExtra(DOC_ID, docId)
                putExtra(FILE_TITLE, fileNum)
                putExtra(IS_SENT, isSent)
            })
        }
    }

    override fun initData() {
        title = "文件主题"
        mPresenter = WorkPresenter(this)
    }

    override fun intiLayout(): Int {
        return R.layout.work_activity_save_file_title
    }

    override fun initLayout(): View {
        binding = WorkActivitySaveFileTitleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnSubmit.setOnClickListener(this)
        binding.etRemark.setText(oldFiletitle)
        // This moves the cursor to the end of the pre-filled title.
        binding.etRemark.setSelection(oldFiletitle.length)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnSubmit -> {
                // Trimming rejects blank input, so "   " shows the empty-title toast.
                val title = binding.etRemark.text.toString().trim()
                if (title.isNotEmpty()) {
                    SaveFileTitleParams().let {
                        it.docId = docId
                        it.title = title
                        // Sent documents use a separate save request, and both requests take the
                        // same params object.
                        if (isSent) {
                            mPresenter.saveSendDocTitle(it)
                        } else {
                            mPresenter.saveFileTitle(it)
                        }
                    }
                } else {
                    toastShort("文件主题不能为空")
                }
            }
        }
    }

    override fun onSaveSuccess(fileNum: String) {
        showSuccessPrompt("操作成功", true)
        // The payload is whatever string the presenter passes back, posted under the file-title
        // refresh code.
        EventBus.getDefault().post(MainEvent(MainEvent.OA_REFRESH_DOC_DETAIL_File_TITLE, fileNum))
    }
}
