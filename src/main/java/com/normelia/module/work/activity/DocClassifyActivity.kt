/*
 * Lets the user set one of three categories on a document map passed in through the intent, then
 * saves that map. start packs the map and two flags into the intent, and the lazy properties read
 * them back on first use. initData preselects the radio button that matches any stored
 * docClassification. The save click writes the chosen number back into the same map and hands it
 * to the presenter, which answers through onSaveFailed or savDocSuccess.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkActivityDocClassifyBinding
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISaveDocView
import org.greenrobot.eventbus.EventBus

/**
 *
 * @Description:    文件分类 category
 */
class DocClassifyActivity : WGAActivity<WorkPresenter>(), ISaveDocView {

    lateinit var binding:WorkActivityDocClassifyBinding

    companion object {
        private const val DOC_DATA = "arg_doc_data"
        private const val IS_RESET = "arg_is_reset"
        private const val IS_Receive = "arg_is_receive"

        /**
         * docData is a LinkedHashMap, which is Serializable through HashMap, so the cast to
         * HashMap in the docData property succeeds on the receiving side.
         */
        fun start(context: Context,
                  docData: LinkedHashMap<String, Any>,
                  isReceive: Boolean = false,
                  isReset: Boolean? = false) {
            Intent(context, DocClassifyActivity::class.java).run {
                putExtra(DOC_DATA, docData)
                putExtra(IS_RESET, isReset)
                putExtra(IS_Receive, isReceive)
                context.startActivity(this)
            }
        }
    }

    /**
     * Read once from the intent; the safe cast gives null if the extra is missing or is not a
     * HashMap, and later steps reuse this one instance, so the classification set on save travels
     * with the other fields.
     */
    val docData: HashMap<String, Any?>? by lazy {
        intent.getSerializableExtra(DOC_DATA) as? HashMap<String, Any?>
    }
    /**
     * isReset only changes the screen title; isReceive picks which presenter save call runs.
     */
    val isReset by lazy {
        intent.getBooleanExtra(IS_RESET, false)
    }
    val isReceive by lazy {
        intent.getBooleanExtra(IS_Receive, false)
    }

    override fun initData() {
        title = if(isReset) "分类调整" else "设置文件分类"

        // The presenter is created here, before any click handler can use it.
        mPresenter= WorkPresenter(this)
        //编辑回显选择默认值
        if(docData?:null!=null){
            if (docData!!.containsKey("docClassification")) {
                val docClassification = docData!!["docClassification"]
                if (docClassification == 2) binding.radioGroup.check(R.id.rbNotice)
                else if (docClassification == 3) binding.radioGroup.check(R.id.rbAsk)
                else if (docClassification == 4) binding.radioGroup.check(R.id.rbOther)
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.work_activity_doc_classify
    }

    override fun initLayout(): View {
        binding= WorkActivityDocClassifyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tvRightText).text = "保存"
        findViewById<TextView>(R.id.tvRightText).setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvRightText -> {
                val rbId = binding.radioGroup.checkedRadioButtonId
                // -1 is the id RadioGroup reports when no button is checked.
                if (binding.radioGroup.checkedRadioButtonId == -1) {
                    toastShort("请选择类型")
                    return
                }

                var docClassification: Int? = null
                when (binding.radioGroup.checkedRadioButtonId) {
                    R.id.rbNotice -> docClassification = 2
                    R.id.rbAsk -> docClassification = 3
                    R.id.rbOther -> docClassification = 4
                }
                // This changes the intent's map in place instead of building a new one, so every
                // other field is sent back unchanged.
                docData?.set("docClassification", docClassification)

                //保存收文文件
                if (isReceive) mPresenter.saveRecieveDoc(docData)
                else mPresenter.saveSeeInfo(docData)

                return
            }
        }
    }

    override fun onSaveFailed() {
        toastShort("操作失败")
    }

    override fun savDocSuccess(map: Map<String, Any?>?) {
        showSuccessPrompt("操作成功", true)
        // Listeners subscribed for OA_CLASSIFY_SUCCESS on the default EventBus are told that the
        // category was saved.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_CLASSIFY_SUCCESS))
    }
}
