/*
 * Lets the user send a document back with a written reason, then reports the outcome to other
 * screens. The launching code picks one of two flows through the intent extras, which are read
 * lazily the first time they are used. The submit click checks the reason, builds either a
 * director request or a plain request, and hands it to WorkPresenter. WorkPresenter calls
 * doBackSuccess when the request succeeds.
 */
package com.normelia.module_smart_emergency.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyWorkActivityBackBinding
import com.normelia.module_smart_emergency.param.BackParams
import com.normelia.module_smart_emergency.param.DirectorBackParams
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IBackView

import org.greenrobot.eventbus.EventBus

@Route(path = RoutePath.SMART_EMERGENCY_BACK)
class BackActivity : WGAActivity<WorkPresenter>(), IBackView {


    /**
     * A missing extra becomes an empty string, so docId is never null.
     */
    val docId by lazy { intent.getStringExtra(DOC_ID) ?: "" }

    /**
     * Only the three-argument start sets this flag. Launches through the director overload leave
     * it false.
     */
    val isGw by lazy { intent.getBooleanExtra(IS_GW, false) }

    /**
     * This flag decides which request type and presenter call the submit button uses.
     */
    val isDirector by lazy { intent.getBooleanExtra(IS_DIRECTOR, false) }

    /**
     * Only the director overload of start sets this value. Otherwise it is 0.
     */
    val docType by lazy { intent.getIntExtra(DOC_TYPE, 0) }


    lateinit var binding: SmartEmergencyWorkActivityBackBinding

    override fun initData() {

        setTitle("退回")

        mPresenter = WorkPresenter(this)

    }

    override fun intiLayout() = R.layout.smart_emergency_work_activity_back

    override fun initLayout(): View {

        binding = SmartEmergencyWorkActivityBackBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.btnSubmit.setOnClickListener(this)

    }

    override fun onWidgetClick(v: View?) {

        super.onWidgetClick(v)

        when (v?.id) {

            R.id.btnSubmit -> {
                // The reason only has to be non-empty, so a reason made of spaces still passes.
                if (binding.etReason.text.toString().isNotEmpty()) {
                    if (isDirector) {
                        doDirectorBack()
                    } else {
                        doBack()
                    }
                } else {
                    toastShort("退回理由不能为空")
                }
            }

        }
    }

    private fun doDirectorBack() {

        // The director request sends the user's name and department along with the id. All three
        // come from the stored user in ConfigUtils.
        val params = DirectorBackParams()

        params.setDocId(docId)
        params.setDocType(docType)
        params.setUserId(ConfigUtils.getUserId())
        params.setUserName(ConfigUtils.getUser().c_Name)
        params.setDeptId(ConfigUtils.getUser().deptId)
        params.setDeptName(ConfigUtils.getUser().deptName)
        params.setReason(binding.etReason.text.toString())

        mPresenter.directorBack(params)

    }

    private fun doBack() {

        // The plain request sends only the document id, the isGw flag, the user id and the reason.
        val params = BackParams()

        params.setDocId(docId)
        params.setGw(isGw)
        params.setUserId(ConfigUtils.getUserId())
        params.setBackReason(binding.etReason.text.toString())

        mPresenter.backToSendDept(params)

    }

    override fun doBackSuccess() {
        // OA_BACK_SUCCESS is posted for both flows. REFRESH_LIST is posted only in the director
        // flow, so only its listeners reload.
        showSuccessPrompt("退回成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_BACK_SUCCESS))
        if (isDirector) {
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.REFRESH_LIST))
        }
    }

    companion object {

        const val DOC_ID = "doc_id"
        const val IS_GW = "is_gw"
        const val IS_DIRECTOR = "is_director"
        const val DOC_TYPE = "doc_type"

        /**
         * This overload sets IS_GW but not DOC_TYPE or IS_DIRECTOR, so docType reads 0 and the
         * plain flow is used.
         */
        fun start(context: Context, docId: String, isGw: Boolean) {
            val intent = Intent(context, BackActivity::class.java)
            intent.putExtra(DOC_ID, docId)
            intent.putExtra(IS_GW, isGw)
            context.startActivity(intent)
        }

        /**
         * This overload sets DOC_TYPE and IS_DIRECTOR but never IS_GW. With the default false it
         * also opens the plain flow, just with a docType.
         */
        fun start(context: Context, docId: String, docType: Int, isDirector: Boolean = false) {
            val intent = Intent(context, BackActivity::class.java)
            intent.putExtra(DOC_ID, docId)
            intent.putExtra(DOC_TYPE, docType)
            intent.putExtra(IS_DIRECTOR, isDirector)
            context.startActivity(intent)
        }

    }

}
