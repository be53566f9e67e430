/*
 * Lets the user create a new preset opinion or edit an existing one, depending on whether an
 * Opinion was passed in through the launch intent. initData fills the form when editing. On
 * confirm, onWidgetClick checks the inputs and builds a fresh Opinion from the form and the
 * current user's config. It then asks the presenter to add or to edit it. onEditSuccess, the view
 * callback, broadcasts the change and shows a success prompt.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkActivityNewOpinionBinding
import com.normelia.module.work.entity.Opinion
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IOpinionEditView
import org.greenrobot.eventbus.EventBus

class NewOpinionActivity : WGAActivity<WorkPresenter>(), IOpinionEditView {
    lateinit var binding: WorkActivityNewOpinionBinding

    companion object {
        const val OPINION = "arg_opinion"
        fun start(context: Context, opinion: Opinion?) {
            val intent = Intent(context, NewOpinionActivity::class.java)
            intent.putExtra(OPINION, opinion)
            context.startActivity(intent)
        }
    }

    /**
     * The as? cast yields null when the extra is missing or not an Opinion, and null is what
     * switches the whole screen into "new" mode.
     */
    val opinion by lazy {
        intent.getSerializableExtra(OPINION) as? Opinion
    }

    override fun initData() {
        title = if (opinion == null) "新增预设意见" else "编辑预设意见"
        mPresenter = WorkPresenter(this)
        opinion?.let {
            binding.etOpinion.setText(it.menuName ?: "")
            binding.etNum.setText((it.orderId).toString() ?: "0")
            // Any mindType other than the three listed labels, including null, selects the last
            // radio button, rbReferInfo.
            val mindTypeId = when (it.mindType) {
                "发文" -> R.id.rbSent
                "收文" -> R.id.rbReceive
                "外发信息" -> R.id.rbOutInfo
                else -> R.id.rbReferInfo
            }
            binding.rbGroup.check(mindTypeId)
        }
    }

    override fun intiLayout(): Int {
        return R.layout.work_activity_new_opinion
    }

    override fun initLayout(): View {
        binding = WorkActivityNewOpinionBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnConfirm.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        if (v?.id == R.id.btnConfirm) {
            // The input's hint doubles as the error message for an empty field.
            if (binding.etOpinion.text.toString().isEmpty()) {
                toastShort(binding.etOpinion.hint)
                return
            }
            if (binding.etNum.text.toString().isEmpty()) {
                toastShort(binding.etNum.hint)
                return
            }
            // A new object is always built rather than modifying the passed one; when editing,
            // only the id is carried over.
            val opinionNew = Opinion();
            opinionNew.menuName = binding.etOpinion.text.toString()
            // Mirrors the label-to-button mapping in initData; if no button is checked (id -1),
            // the else branch stores the fourth label.
            opinionNew.mindType = when (binding.rbGroup.checkedRadioButtonId) {
                R.id.rbSent -> "发文"
                R.id.rbReceive -> "收文"
                R.id.rbOutInfo -> "外发信息"
                else -> "参阅信息"
            }
            opinionNew.deptUser = ConfigUtils.getUser().personDeparts
            opinionNew.userId = ConfigUtils.getUserId()
            opinionNew.deptId = ConfigUtils.getUser().deptId
            // toIntOrNull gives null if the text is not a whole number within Int range. Only
            // emptiness is checked above.
            opinionNew.orderId = binding.etNum.text.toString().toIntOrNull() ?: run {
                toastShort(binding.etNum.hint)
                return
            }
            // The same null test that chose the title also picks add versus edit here.
            if (opinion == null) {
                mPresenter.addLeadMind(opinionNew)
            } else {
                opinionNew.id = opinion?.id
                mPresenter.editLeadMind(opinionNew)
            }
        }
    }

    override fun onEditSuccess() {
        // Posted on the default EventBus so any subscriber for OA_EDIT_OPINION_SUCCESS, such as a
        // list screen, can reload.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_EDIT_OPINION_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

}
