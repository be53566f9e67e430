/*
 * Form that creates a frequent attendee or edits one passed in as a PersonModel extra.
 * startActivity puts the optional model in the intent, and initView prefills the three fields from
 * it. Submitting validates the fields and then hands a NewFrequentContactParams to
 * MeetingPresenter.addOrUpdateCommonPerson. On onAddSuccess the screen sets RESULT_OK, which makes
 * FrequentContactsActivity reload, and posts the same MainEvent that is sent after a deletion.
 */
package com.normelia.module_smart_meeting.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityNewFrequentContactBinding
import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_smart_meeting.params.NewFrequentContactParams
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.INewFrequentContactView

import java.io.Serializable

import org.greenrobot.eventbus.EventBus

class NewFrequentContactActivity :
    WGAActivity<MeetingPresenter>(),
    INewFrequentContactView {

    companion object {
        const val MODEL = "arg_model"

        fun startActivity(context: Activity, requestCode: Int, model: PersonModel? = null) {
            val intent = Intent(context, NewFrequentContactActivity::class.java)
            // The cast requires the model to be Serializable at runtime; a null model stores a
            // null extra, which model below reads back as null, so the screen acts as an add form.
            intent.putExtra(MODEL, model as Serializable?)
            context.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var binding: SmartMeetingActivityNewFrequentContactBinding

    /**
     * Null when the screen is opened for adding; as? yields null instead of throwing if the extra
     * holds another type.
     */
    val model: PersonModel? by lazy {
        (intent.getSerializableExtra(MODEL)) as? PersonModel
    }

    override fun initData() {
        setTitle("常用参会人设置")
        mPresenter = MeetingPresenter(this)
    }

    override fun intiLayout(): Int {
        return R.layout.smart_meeting_activity_new_frequent_contact
    }

    override fun initLayout(): View {
        binding = SmartMeetingActivityNewFrequentContactBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.tvSubmit.setOnClickListener(this)

        model?.run {
            // Null fields become empty text, so an edited contact that is missing a value fails
            // the empty check on submit until it is filled in.
            binding.etPersonName.setText(attendUserName ?: "")
            binding.etPersonDuty.setText(duty ?: "")
            binding.etPersonContact.setText(attendContact ?: "")
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)

        when (v?.id) {
            R.id.tvSubmit -> {
                // 姓名
                val fullName: String = binding.etPersonName.text.toString()
                // The checks run in the order name, duty, phone and stop at the first empty field;
                // isEmpty does not trim, so a field holding only spaces passes.
                if (fullName.isEmpty()) {
                    toastShort("请输入参会人姓名")
                    return
                }
                // 职务
                val duty: String = binding.etPersonDuty.text.toString()
                if (duty.isEmpty()) {
                    toastShort("请输入参会人职务")
                    return
                }
                // 电话
                val phone: String = binding.etPersonContact.text.toString()
                if (phone.isEmpty()) {
                    toastShort("请输入参会人电话")
                    return
                }
                // 提交
                val params = NewFrequentContactParams().apply {
                    // Copying the id turns the request into an update; without a model the id
                    // stays unset and a new contact is added.
                    model?.let {
                        id = it.id
                    }
                    // The owner fields are taken from the logged-in user held by ConfigUtils.
                    userId = ConfigUtils.getUserId()
                    userName = ConfigUtils.getUser().c_Name
                    deptId = ConfigUtils.getUser().deptId
                    deptName = ConfigUtils.getUser().deptName

                    attendUserName = binding.etPersonName.text.toString()
                    this.duty = binding.etPersonDuty.text.toString()
                    attendContact = binding.etPersonContact.text.toString()
                }
                mPresenter.addOrUpdateCommonPerson(params)
            }
        }
    }

    override fun onAddSuccess() {
        // Setting RESULT_OK here is what makes FrequentContactsActivity reload when this screen
        // returns.
        this.setResult(Activity.RESULT_OK)
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SPECIAL_SESSION_ADD_CONTACT_SUCCESS))
    }
}
