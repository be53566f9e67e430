/*
 * Lets the user edit one document's title. start carries the document id and the existing title in
 * the intent, and initView copies that title into the edit box. Submitting wraps the trimmed,
 * non-blank text in SaveFileTitleParams and calls WorkPresenter.saveFileTitle. When the presenter
 * reports success, onSaveSuccess posts the value on the OA_REFRESH_DOC_DETAIL_File_TITLE event.
 * binding is lateinit and set in initLayout, so initLayout has to run before initView.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyWorkActivitySaveFileTitleBinding
import com.normelia.module_smart_emergency.param.SaveFileTitleParams
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ISaveFileTitleView
import org.greenrobot.eventbus.EventBus

class SaveFileTitleActivity : WGAActivity<WorkPresenter>(), ISaveFileTitleView {


    lateinit var binding: SmartEmergencyWorkActivitySaveFileTitleBinding

    companion object {
        const val DOC_ID = "doc_id"
        const val FILE_TITLE = "file_title"
        /**
         * The fileNum argument is stored under the FILE_TITLE key, and oldFiletitle reads it back.
         * Null becomes an empty string there.
         */
        fun start(context: Context, docId: String, fileNum: String?) {
            val intent = Intent(context, SaveFileTitleActivity::class.java)
            intent.putExtra(DOC_ID, docId)
            intent.putExtra(FILE_TITLE, fileNum)
            context.startActivity(intent)
        }
    }

    /**
     * Resolved lazily from the intent. An absent id becomes an empty string, and that string is
     * what the presenter receives.
     */
    val docId by lazy { intent.getStringExtra(DOC_ID) ?: "" }
    val oldFiletitle by lazy { intent.getStringExtra(FILE_TITLE) ?: "" }

    override fun initData() {
        setTitle("文件主题")
        mPresenter = WorkPresenter(this)
    }

    override fun intiLayout(): Int = R.layout.smart_emergency_work_activity_save_file_title

    override fun initLayout(): View {
        binding = SmartEmergencyWorkActivitySaveFileTitleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnSubmit.setOnClickListener(this)
        binding.etRemark.setText(oldFiletitle)
        // With the cursor at the end of the copied title, typing appends to the existing text.
        binding.etRemark.setSelection(oldFiletitle.length)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnSubmit -> {
                // trim() removes surrounding whitespace, so "  " becomes empty and only the toast
                // appears, while " X " is saved as "X".
                val remark = binding.etRemark.text.toString().trim()
                if (remark.isNotEmpty()) {
                    val params = SaveFileTitleParams()
                    params.setDocId(docId)
                    params.setTitle(remark)
                    mPresenter.saveFileTitle(params)
                } else {
                    toastShort("文件主题不能为空")
                }
            }
            else -> {}
        }
    }

    override fun onSaveSuccess(fileNum: String) {
        showSuccessPrompt("操作成功", true)
        // The fileNum parameter carries the saved title and is forwarded unchanged as the event
        // payload.
        EventBus.getDefault().post(MainEvent(MainEvent.OA_REFRESH_DOC_DETAIL_File_TITLE, fileNum))
    }
}
