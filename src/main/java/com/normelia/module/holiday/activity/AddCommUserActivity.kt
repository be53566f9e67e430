/*
 * Form screen that adds or edits a common leave user. Whether it edits depends on the serialized
 * CommonUserModel passed through start: with one, the title reads edit and the five fields are
 * prefilled; without one, it is an add. Submit validates the fields in order, builds a new
 * CommonUserModel from the inputs plus the logged-in user, and hands it to HolidayPresenter.
 * onAddUserSuccess then broadcasts an event and shows a prompt.
 */
package com.normelia.module.holiday.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.holiday.R
import com.normelia.module.holiday.databinding.HolidayActivityAddCommUserBinding
import com.normelia.module.holiday.model.CommonUserModel
import com.normelia.module.holiday.presenter.HolidayPresenter
import com.normelia.module.holiday.view.IAddUserView
import org.greenrobot.eventbus.EventBus

class AddCommUserActivity : WGAActivity<HolidayPresenter>(), IAddUserView {
    lateinit var binding: HolidayActivityAddCommUserBinding

    /**
     * Reads binding, so the layout must already be inflated by initLayout; each null field on the
     * model falls back to an empty string.
     */
    override fun initData() {
        mPresenter = HolidayPresenter(this)
        setTitle(if (model == null) "新增" else "编辑")
        model?.let {
            binding.etName.setText(it.leaveUserName ?: "")
            binding.etDuty.setText(it.leaveUserDuty ?: "")
            binding.etContact.setText(it.leaveUserContact ?: "")
            binding.etExchangeUserName.setText(it.exchangeUserName ?: "")
            binding.etExchangeUserDuty.setText(it.exchangeUserDuty ?: "")
        }
    }

    override fun intiLayout(): Int {
        return R.layout.holiday_activity_add_comm_user
    }

    override fun initLayout(): View {
        binding = HolidayActivityAddCommUserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSubmit.setOnClickListener(this@AddCommUserActivity)
    }


    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvSubmit -> {
                // Checks run top to bottom and only the first empty field is reported; isEmpty
                // lets whitespace-only input through.
                if (binding.etName.text.toString().isEmpty()) {
                    toastShort("请假人姓名不能为空")
                } else if (binding.etDuty.text.toString().isEmpty()) {
                    toastShort("请假人职务不能为空")
                } else if (binding.etContact.text.toString().isEmpty()) {
                    toastShort("请假人联系方式不能为空")
                } else if (binding.etExchangeUserName.text.toString().isEmpty()) {
                    toastShort("临时代其主持工作同志姓名不能为空")
                } else if (binding.etExchangeUserDuty.text.toString().isEmpty()) {
                    toastShort("职务不能为空")
                } else {
                    val addLeaveModel = CommonUserModel()
                    // Null when adding, the existing id when editing; the id is the only value
                    // taken from the passed-in model, and the leave fields are reread from the
                    // inputs.
                    addLeaveModel.setId(model?.id)
                    addLeaveModel.setUserId(ConfigUtils.getUserId())
                    addLeaveModel.setUserName(ConfigUtils.getUser().userName)
                    addLeaveModel.setLeaveUserName(binding.etName.text.toString())
                    addLeaveModel.setLeaveUserDuty(binding.etDuty.text.toString())
                    addLeaveModel.setLeaveUserContact(binding.etContact.text.toString())
                    addLeaveModel.setExchangeUserName(binding.etExchangeUserName.text.toString())
                    addLeaveModel.setExchangeUserDuty(binding.etExchangeUserDuty.text.toString())
                    mPresenter.addOrUpdateCommonLeaveUser(addLeaveModel)
                }
            }
        }
    }
    override fun onAddUserSuccess() {
        // Posts HOLIDAY_ADD_OR_UPDATE_USER on the default EventBus so any subscriber to that event
        // is told of the change.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HOLIDAY_ADD_OR_UPDATE_USER))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * Lazily read from the intent on first use; null when start was given null or the extra is not
     * a CommonUserModel.
     */
    val model by lazy {
        intent.getSerializableExtra(PERSON_MODEL) as? CommonUserModel
    }

    companion object {
        private const val PERSON_MODEL = "arg_person_model"
        fun start(context: Context, personModel: CommonUserModel?) {
            Intent(context, AddCommUserActivity::class.java).apply {
                putExtra(PERSON_MODEL, personModel)
                context.startActivity(this)
            }
        }
    }

}
