/*
 * Lets the user edit one document's remark. start puts the document id and the current remark into
 * the intent, and initView pre-fills the edit box with that remark. A submit click sends the
 * trimmed text through WorkPresenter.saveRemark, and onSaveSuccess then posts a MainEvent carrying
 * the saved remark. initLayout must run before initView, since binding is lateinit and reading it
 * earlier throws.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyWorkActivityRemarkBinding
import com.normelia.module_smart_emergency.param.SaveRemarkParams
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ISaveRemarkView
import org.greenrobot.eventbus.EventBus

class RemarkActivity:WGAActivity<WorkPresenter>(),ISaveRemarkView{

    lateinit var binding: SmartEmergencyWorkActivityRemarkBinding
    companion object{
        const val DOC_ID = "doc_id"
        const val REMARK = "remark"
        /**
         * remark may be null, and the receiving side turns a null remark into an empty string.
         */
        fun start(context: Context, docId:String, remark: String?){
            val intent = Intent(context, RemarkActivity::class.java)
            intent.putExtra(DOC_ID,docId)
            intent.putExtra(REMARK,remark)
            context.startActivity(intent)
        }

    }

    /**
     * Read from the intent on first access. A missing extra yields an empty string, and that empty
     * id is what saveRemark then receives.
     */
    val docId by lazy { intent.getStringExtra(DOC_ID)?:"" }
    val oldRemark by lazy { intent.getStringExtra(REMARK)?:"" }

    override fun initData() {
        setTitle("办理结果")
        mPresenter = WorkPresenter(this)
    }

    override fun intiLayout(): Int =R.layout.smart_emergency_work_activity_remark

    override fun initLayout(): View {
        binding=SmartEmergencyWorkActivityRemarkBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnSubmit.setOnClickListener(this)
        binding.etRemark.setText(oldRemark)
        // Puts the cursor after the pre-filled text; a remark of "abc" puts it at index 3.
        binding.etRemark.setSelection(oldRemark.length)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when(v?.id){
            R.id.btnSubmit ->{
                // Trimming sends input of only spaces to the toast branch, while " ab " is saved
                // as "ab".
                val remark=binding.etRemark.text.toString().trim()
                if (remark.isNotEmpty()){
                    val params = SaveRemarkParams()
                    params.setDocId(docId)
                    params.setRemark(remark)
                    mPresenter.saveRemark(params)
                }else{
                    toastShort("办理结果不能为空")
                }
            }
            else -> {}
        }
    }
    override fun onSaveSuccess(remark: String) {
        showSuccessPrompt("添加成功",true)
        // pass the saved remark back to the previous page
        EventBus.getDefault().post(MainEvent(MainEvent.OA_REFRESH_DOC_DETAIL, remark))
    }

}
