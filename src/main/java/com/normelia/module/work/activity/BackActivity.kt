/*
 * Screen where the user types a reason and sends a document back through one of two presenter
 * calls, chosen by the IS_DIRECTOR extra. Callers open it through one of two start overloads, and
 * each overload fills different extras. Lazy properties read those extras on first use and fall
 * back to an empty string, false or 0 when one is missing. On submit, an empty reason is rejected
 * with a toast. Otherwise DirectorBackParams or BackParams is filled from the extras, the current
 * user in ConfigUtils and the reason text. On success, doBackSuccess shows a prompt and posts
 * OA_BACK_SUCCESS, plus REFRESH_LIST on the director path.
 */
package com.normelia.module.work.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkActivityBackBinding
import com.normelia.module.work.param.BackParams
import com.normelia.module.work.param.DirectorBackParams
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IBackView
import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.WORK_BACK)
class BackActivity : WGAActivity<WorkPresenter>(), IBackView {
    companion object{
        const val DOC_ID = "doc_id"
        const val IS_GW = "is_gw"
        const val DOC_TYPE = "doc_type"
        const val IS_DIRECTOR = "is_director"
        /**
         * Sets only DOC_ID and IS_GW, so the screen sees isDirector false and docType 0 and takes
         * the doBack path.
         */
        fun start(context: Context, docId: String, isGw: Boolean) {
            val intent = Intent(context, BackActivity::class.java)
            intent.putExtra(DOC_ID, docId)
            intent.putExtra(IS_GW, isGw)
            context.startActivity(intent)
        }
        /**
         * Sets DOC_TYPE and IS_DIRECTOR but not IS_GW. If isDirector is left at false, doBack runs
         * with isGw false and docType is never sent.
         */
        fun start(context: Context, docId: String, docType: Int,isDirector : Boolean = false) {
            val intent = Intent(context, BackActivity::class.java)
            intent.putExtra(DOC_ID, docId)
            intent.putExtra(DOC_TYPE, docType)
            intent.putExtra(IS_DIRECTOR,isDirector)
            context.startActivity(intent)
        }
    }
    lateinit var binding: WorkActivityBackBinding
    val docId:String by lazy { intent.getStringExtra(DOC_ID)?:"" }
    val isGw : Boolean by lazy { intent.getBooleanExtra(IS_GW,false) }
    val isDirector : Boolean by lazy { intent.getBooleanExtra(IS_DIRECTOR,false) }
    val docType : Int by lazy { intent.getIntExtra(DOC_TYPE,0) }
    override fun initData() {
        title = "退回"
        // The presenter is given this activity as its view, and doBackSuccess is the IBackView
        // callback it reports success through.
        mPresenter = WorkPresenter(this)
    }

    override fun intiLayout(): Int {
        return R.layout.work_activity_back
    }

    override fun initLayout(): View {
        binding = WorkActivityBackBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The activity itself is the click listener, and onWidgetClick picks out the btnSubmit id.
        binding.btnSubmit.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when(v?.id){
            R.id.btnSubmit -> {
                // Only a zero-length reason is rejected; a reason made only of spaces still
                // passes.
                if(binding.etReason.text.isEmpty()){
                    toastShort("退回理由不能为空")
                    return
                }
                if(isDirector)
                    doDirectorBack()
                else
                    doBack()
            }
        }
    }

    private fun doDirectorBack(){
        val params = DirectorBackParams()
        params.docId = docId
        params.docType = docType
        params.userId = ConfigUtils.getUserId()
        params.userName = ConfigUtils.getUser().c_Name
        params.deptId = ConfigUtils.getUser().deptId
        params.deptName = ConfigUtils.getUser().deptName
        params.reason = binding.etReason.text.toString()
        mPresenter.directorBack(params)
    }

    private fun doBack(){
        val params = BackParams()
        params.docId = docId
        params.isGw = isGw
        params.userId = ConfigUtils.getUserId()
        params.backReason = binding.etReason.text.toString()
        mPresenter.backToSendDept(params)
    }
    override fun doBackSuccess() {
        showSuccessPrompt("退回成功",true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_BACK_SUCCESS))
        // Only the director path also posts a list refresh.
        if(isDirector){
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.REFRESH_LIST))
        }

    }

}
