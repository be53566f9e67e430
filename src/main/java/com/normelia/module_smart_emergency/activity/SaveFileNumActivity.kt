/*
 * Lets the user edit one document's file number. The document id and current number arrive as
 * intent extras from start, and the edit box is pre-filled with that number. On submit, the
 * trimmed text goes through WorkPresenter.saveFileNum. onSaveSuccess broadcasts the saved number
 * on the OA_REFRESH_DOC_DETAIL_File_NUM event. binding is assigned in initLayout, so any earlier
 * access fails.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyWorkActivitySaveFileNumBinding
import com.normelia.module_smart_emergency.param.SaveFileNumParams
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ISaveFileNumView
import org.greenrobot.eventbus.EventBus

class SaveFileNumActivity:WGAActivity<WorkPresenter>(),ISaveFileNumView {
    lateinit var binding: SmartEmergencyWorkActivitySaveFileNumBinding

    companion object {
        const val DOC_ID = "doc_id"
        const val FILE_NUM = "fileNum"
        /**
         * fileNum may be null, in which case oldFileNum falls back to an empty string.
         */
        fun start(context: Context, docId: String, fileNum: String?) {
            val intent = Intent(context, SaveFileNumActivity::class.java)
            intent.putExtra(DOC_ID, docId)
            intent.putExtra(FILE_NUM, fileNum)
            context.startActivity(intent)
        }
    }

    /**
     * Both values are lazy, so the intent is read once on first use, and missing extras become
     * empty strings.
     */
    val docId by lazy { intent.getStringExtra(DOC_ID)?:"" }
    val oldFileNum by lazy { intent.getStringExtra(FILE_NUM)?:"" }

    override fun initData() {
        setTitle("文件字号")
        mPresenter = WorkPresenter(this)
    }
    override fun intiLayout(): Int =R.layout.smart_emergency_work_activity_save_file_num

    override fun initLayout(): View {
        binding = SmartEmergencyWorkActivitySaveFileNumBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnSubmit.setOnClickListener(this)
        binding.etRemark.setText(oldFileNum)
        // Setting the selection to the text's own length keeps the index in range and places the
        // cursor at the end.
        binding.etRemark.setSelection(oldFileNum.length)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnSubmit -> {
                // The variable is named remark, but it holds the file number. Blank input after
                // trimming only shows a toast and sends nothing.
                val remark = binding.etRemark.text.toString().trim()
                if (remark.isNotEmpty()) {
                    val params = SaveFileNumParams()
                    params.setDocId(docId)
                    params.setFileNum(remark)
                    mPresenter.saveFileNum(params)
                } else {
                    toastShort("文件字号不能为空")
                }
            }
            else -> {}
        }
    }

    override fun onSaveSuccess(fileNum: String) {
        showSuccessPrompt("操作成功", true)
        // Listeners of this event type receive the number exactly as it was passed to
        // onSaveSuccess.
        EventBus.getDefault().post(MainEvent(MainEvent.OA_REFRESH_DOC_DETAIL_File_NUM, fileNum))
    }
}
