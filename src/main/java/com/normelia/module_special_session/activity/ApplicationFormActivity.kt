/*
 * Runs a sign-up form for one meeting: a main attendee whose fields live in `personModel`, plus up
 * to two extra attendees kept in `personList` and shown through a RecyclerView adapter. Text
 * watchers and radio-group listeners copy each edit straight into the matching `PersonModel`, so
 * the models always hold the form's current state. On submit, every attendee is checked, packed
 * with the logged-in user's department and contact into `MeetingPersonParams`, and passed to the
 * presenter, which reports back through `onApplySuccess`. Picking a contact goes through
 * `FrequentContactsActivity` for a result, and `currentPosition` records which row the returned
 * contact fills.
 */
package com.normelia.module_special_session.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSONObject
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_smart_meeting.activity.FrequentContactsActivity
import com.normelia.module_smart_meeting.activity.TipActivity
import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_special_session.R
import com.normelia.module_special_session.databinding.SpecialSessionActivityApplicationFormBinding
import com.normelia.module_special_session.model.MeetingDetailModel
import com.normelia.module_special_session.params.MeetingPersonParams
import com.normelia.module_special_session.presenter.SpecialSessionPresenter
import com.normelia.module_special_session.view.IApplyView

import org.greenrobot.eventbus.EventBus

/**
 * Implements `IApplyView`, so the presenter created in `initData` calls back into `onApplySuccess`
 * after a submit.
 */
class ApplicationFormActivity : WGAActivity<SpecialSessionPresenter>(), IApplyView {
    /**
     * Assigned only in `initLayout`, so any access to it before the base class has called that
     * method throws.
     */
    lateinit var binding: SpecialSessionActivityApplicationFormBinding
    /**
     * Holds only the extra attendees; the main attendee is `personModel`. The adapter is built on
     * this same list object, so adding, replacing or removing entries here changes what it shows
     * once it is notified.
     */
    var personList = mutableListOf<PersonModel>()
    /**
     * Lazy, so the adapter is built the first time `initView` attaches it to the recycler.
     */
    val personAdapter: CommAdapter<PersonModel> by lazy {
        object : CommAdapter<PersonModel>(
            this,
            R.layout.special_session_item_add_person, personList
        ) {
            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)
                // Each bind wires the row's views to the current item `t`, so edits and clicks on
                // a recycled view act on whichever item it was last bound to.
                holder ?: return
                val tvDelete = holder.getView(R.id.tvDelete) as TextView
                val etPersonName = holder.getView(R.id.etPersonName) as EditText
                val etPersonDuty = holder.getView(R.id.etPersonDuty) as EditText
                val etPersonContact = holder.getView(R.id.etPersonContact) as EditText
                val tvSelectPerson = holder.getView(R.id.tvSelectPerson) as TextView
                val rgType = holder.getView(R.id.rgType) as RadioGroup
                val tvAttend = holder.getTextView(R.id.tvAttend)
                val tvInstead = holder.getTextView(R.id.tvInstead)

                // Detach the watchers left over from the item this recycled view showed before
                (etPersonName.tag as? TextWatcher)?.let { etPersonName.removeTextChangedListener(it) }
                (etPersonDuty.tag as? TextWatcher)?.let { etPersonDuty.removeTextChangedListener(it) }
                (etPersonContact.tag as? TextWatcher)?.let { etPersonContact.removeTextChangedListener(it) }

                // Passes this row's position, so a contact picked later replaces the entry at that
                // index in `personList`.
                tvSelectPerson.setOnClickListener {
                    selectPerson(position)
                }

                t?.run {
                    etPersonName.setText(attendUserName ?: "")
                    etPersonDuty.setText(duty ?: "")
                    etPersonContact.setText(attendContact ?: "")
                    // The listener is removed before `clearCheck`, because `clearCheck` fires it
                    // with id -1. Since -1 is not `rbAttend`, the old listener would set
                    // `attendType` to 1 on an item the user never answered.
                    rgType.setOnCheckedChangeListener(null)
                    rgType.clearCheck()
                    // When `attendType` is null, the group stays cleared, so the submit check can
                    // still report that no choice was made.
                    attendType?.let {
                        rgType.check(if (it == 0) R.id.rbAttend else R.id.rbInstead)
                    }
                    // Attached only after the stored choice is restored, so restoring it does not
                    // write back into the model.
                    rgType.setOnCheckedChangeListener { _, id: Int ->
                        attendType = if (id == R.id.rbAttend) 0 else 1
                    }
                    tvAttend.setOnClickListener {
                        rgType.check(R.id.rbAttend)
                    }
                    tvInstead.setOnClickListener {
                        rgType.check(R.id.rbInstead)
                    }
                }

                // The add button is shown again because deleting a row brings the list back below
                // the two-row limit set in `onWidgetClick`.
                tvDelete.setOnClickListener {
                    removeItem(position)
                    binding.tvAddPerson.visibility = View.VISIBLE
                }

                // This watcher and the two below capture this bind's `t`. Storing each one in the
                // view's tag lets the next bind remove it before calling `setText`. Without that,
                // the new text would be written into the previous item.
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        t?.run {
                            attendUserName = etPersonName.text.toString() ?: ""
                        }
                    }
                }.let {
                    etPersonName.addTextChangedListener(it)
                    etPersonName.tag = it
                }

                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        t?.run {
                            duty = etPersonDuty.text.toString() ?: ""
                        }
                    }
                }.let {
                    etPersonDuty.addTextChangedListener(it)
                    etPersonDuty.tag = it
                }

                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        t?.run {
                            attendContact = etPersonContact.text.toString() ?: ""
                        }
                    }
                }.let {
                    etPersonContact.addTextChangedListener(it)
                    etPersonContact.tag = it
                }
            }
        }
    }
    /**
     * The main attendee, filled by the watchers in `initEditText` and by the radio listener in
     * `initData`. It is always the first entry sent on submit.
     */
    val personModel by lazy {
        PersonModel()
    }
    /**
     * Shared between `selectPerson` and `onActivityResult`. It is -1 for the main attendee's
     * fields, -2 for the contact settings, and a list index for an extra row.
     */
    var currentPosition = -1
    /**
     * Read from the intent extra written by `start`. It is null when the extra is missing or is
     * not a `MeetingDetailModel`.
     */
    val detail: MeetingDetailModel? by lazy {
        intent.getSerializableExtra(DETAIL) as? MeetingDetailModel
    }

    override fun initData() {
        setTitle("参加会议报名表")
        mPresenter = SpecialSessionPresenter(this)

        // The submit button is made visible only inside this block, so without a detail the form
        // cannot be sent.
        detail?.run {
            binding.tvSubmit.visibility = View.VISIBLE
            binding.tvName.text = meetingName
            binding.tvDeptName.text = sendDeptName
            // If the current time has reached the meeting's `endTime` (divided by 1000 before
            // comparing), a notice screen opens and this screen closes.
            if (TimeUtil.getNow() >= TimeUtil.string2long(endTime) / 1000) {
                TipActivity.start(this@ApplicationFormActivity, endTime ?: "")
                finish()
            }
        }

        binding.tvAttend.setOnClickListener {
            binding.rgType.check(R.id.rbAttend)
        }
        binding.tvInstead.setOnClickListener {
            binding.rgType.check(R.id.rbInstead)
        }
        // Writes the main attendee's choice: 0 for attend, 1 for any other checked id.
        binding.rgType.setOnCheckedChangeListener { _, id: Int ->
            personModel.attendType = if (id == R.id.rbAttend) 0 else 1
        }
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun intiLayout(): Int {
        return R.layout.special_session_activity_application_form
    }

    /**
     * Inflates the view binding and hands its root to the base class as the content view.
     */
    override fun initLayout(): View {
        binding = SpecialSessionActivityApplicationFormBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        initEditText()

        binding.personRecycler.layoutManager = LinearLayoutManager(this)
        binding.personRecycler.adapter = personAdapter

        binding.tvAddPerson.setOnClickListener(this)
        binding.tvSelectPerson.setOnClickListener(this)
        binding.tvFrequentSetting.setOnClickListener(this)
    }

    /**
     * Each watcher copies the whole field into `personModel` after every change. Calling `setText`
     * from `onActivityResult` therefore updates the model too.
     */
    private fun initEditText() {
        binding.etPersonName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                personModel.attendUserName = binding.etPersonName.text.toString() ?: ""
            }
        })
        binding.etPersonDuty.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                personModel.duty = binding.etPersonDuty.text.toString() ?: ""
            }
        })
        binding.etPersonContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                personModel.attendContact = binding.etPersonContact.text.toString() ?: ""
            }
        })
    }

    /**
     * Both the add and submit buttons route through this one click handler.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvAddPerson -> {
                // Appends a blank attendee. Going from 0 to 1 row keeps the add button visible,
                // while going from 1 to 2 hides it, so there are at most two extra rows.
                personList.add(PersonModel())
                if (personList.size >= 2) {
                    binding.tvAddPerson.visibility = View.GONE
                }
                personAdapter.notifyDataSetChanged()
            }
            R.id.tvSubmit -> {
                // The main attendee comes first, then the extras in list order.
                val list = ArrayList<PersonModel>()
                list.add(personModel)
                list.addAll(personList)

                // Checks the attendees in order and, within each one, checks name, duty, contact
                // and attendance choice in that order. It stops at the first missing value, so the
                // user sees only one toast.
                for (item in list) {
                    if (item.attendUserName.isNullOrEmpty()) {
                        toastShort("参会人姓名不能为空")
                        return
                    }
                    if (item.duty.isNullOrEmpty()) {
                        toastShort("参会人职务不能为空")
                        return
                    }
                    if (item.attendContact.isNullOrEmpty()) {
                        toastShort("联系方式不能为空")
                        return
                    }
                    if (item.attendType == null) {
                        toastShort("请选择参会情况")
                        return
                    }
                }

                val meetingPersonParams = MeetingPersonParams()
                // Without a meeting detail, the meeting id is sent as an empty string.
                val meetingId = detail?.id ?: ""
                meetingPersonParams.meetingId = meetingId
                meetingPersonParams.personList = list
                meetingPersonParams.deptId = ConfigUtils.getUser().deptId
                meetingPersonParams.deptName = ConfigUtils.getUser().deptName
                meetingPersonParams.applyUserName = ConfigUtils.getUser().userName
                meetingPersonParams.applyContact = ConfigUtils.getUser().changeNumber
                // Success comes back asynchronously through `onApplySuccess`. No failure handling
                // appears here.
                mPresenter.submitAttendees(meetingPersonParams)
            }
            R.id.tvSelectPerson -> {
                selectPerson(-1)
            }
            R.id.tvFrequentSetting -> {
                selectPerson(-2)
            }
        }
    }

    // -1 fills the form's own person fields, -2 opens the contact settings, other values are list positions
    private fun selectPerson(position: Int) {
        // Saved before launching, because the result comes back through `onActivityResult`, which
        // only has `currentPosition` to tell which row to fill.
        currentPosition = position
        FrequentContactsActivity.startForResult(this, REQUEST_SELECT_FREQUENT_CONTACT, position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes, or canceled picks, are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_FREQUENT_CONTACT) {
            val result = data?.getStringExtra("result_frequent_contact") ?: ""
            // The picked contact arrives as a JSON string and is parsed into a `PersonModel`. A
            // missing extra becomes an empty string before parsing.
            val model = JSONObject.parseObject(result, PersonModel::class.java)
            // For the main attendee only the three text fields are set. Their watchers store the
            // values in `personModel`, while the attendance choice keeps whatever the user
            // selected.
            if (currentPosition == -1) {
                binding.etPersonName.setText(model?.attendUserName ?: "")
                binding.etPersonDuty.setText(model?.duty ?: "")
                binding.etPersonContact.setText(model?.attendContact ?: "")
            } else {
                // For a list row, the whole entry is replaced by the parsed model, only when the
                // index is below the list size. The rebind then shows the new model's fields and
                // its attendance choice.
                if (personList.size > currentPosition) {
                    personList[currentPosition] = model!!
                    personAdapter.notifyItemChanged(currentPosition)
                }
            }
        }
    }

    /**
     * Shows a success prompt and posts an event so other screens can refresh after a sign-up.
     */
    override fun onApplySuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SPECIAL_SESSION_APPLY_SUCCESS))
    }

    companion object {
        const val DETAIL = "arg_detail"
        /**
         * Request code passed to `FrequentContactsActivity` and matched in `onActivityResult`.
         */
        const val REQUEST_SELECT_FREQUENT_CONTACT = 18
        /**
         * Puts the detail under `DETAIL`, the key that the `detail` property reads back.
         */
        fun start(context: Context, detail: MeetingDetailModel?) {
            Intent(context, ApplicationFormActivity::class.java)
                .apply {
                    putExtra(DETAIL, detail)
                }
                .run { context.startActivity(this) }
        }
    }
}
