/*
 * Edits a document's file number on a single form. The field starts with the number passed at
 * launch. On submit, a trimmed non-empty value is packed with the document id into
 * SaveFileNumParams and sent through the presenter. onSaveSuccess shows a prompt and broadcasts
 * the saved number so the detail screen can update.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkActivitySaveFileNumBinding
import com.normelia.module.work.param.SaveFileNumParams
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISaveFileNumView

import org.greenrobot.eventbus.EventBus

/**
 * 文件字号
 */
class SaveFileNumActivity : WGAActivity<WorkPresenter>(), ISaveFileNumView {
    lateinit var binding: WorkActivitySaveFileNumBinding
    /**
     * An absent extra becomes an empty string, so the id and old number are never null.
     */
    val docId by lazy {
        intent.getStringExtra(DOC_ID) ?: ""
    }
    val oldFileNum by lazy {
        intent.getStringExtra(FILE_NUM) ?: ""
    }

    companion object {
        const val DOC_ID = "doc_id"
        const val FILE_NUM = "fileNum"
        /**
         * fileNum may be null, and the lazy reader above turns that into an empty field.
         */
        fun start(context: Context, docId: String, fileNum: String?) {
            context.startActivity(Intent(context, SaveFileNumActivity::class.java).apply {
                putExtra(DOC_ID, docId)
                putExtra(FILE_NUM, fileNum)
            })
        }
    }

    override fun initData() {
        title = "文件字号"
        mPresenter = WorkPresenter(this)
    }

    override fun intiLayout(): Int {
        return R.layout.work_activity_save_file_num
    }

    override fun initLayout(): View {
        binding = WorkActivitySaveFileNumBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnSubmit.setOnClickListener(this)
        binding.etRemark.setText(oldFileNum)
        // This places the cursor after the pre-filled text, for example at index 6 for a
        // six-character number.
        binding.etRemark.setSelection(oldFileNum.length)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnSubmit -> {
                // Trimming makes whitespace-only input fail the emptiness check and show the toast
                // instead of saving.
                val fileNum = binding.etRemark.text.toString().trim()
                if (fileNum.isNotEmpty()) {
                    SaveFileNumParams().let {
                        it.docId = docId
                        it.fileNum = fileNum
                        mPresenter.saveFileNum(it)
                    }
                } else {
                    toastShort("文件字号不能为空")
                }
            }
        }
    }

    override fun onSaveSuccess(fileNum: String) {
        showSuccessPrompt("操作成功", true)
        // The event carries the string handed back by the presenter, tagged for the
        // document-detail file-number refresh.
        EventBus.getDefault().post(MainEvent(MainEvent.OA_REFRESH_DOC_DETAIL_File_NUM, fileNum))
    }
}
