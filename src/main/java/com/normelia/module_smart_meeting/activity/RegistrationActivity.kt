/*
 * Runs the sign-up screen for attending a meeting. On start it asks the presenter whether the
 * meeting is still valid, and it fills the applicant fields from the stored user. Presenter
 * callbacks then either load the issue list or, if the meeting has expired, replace the screen
 * with a tip screen. One main attendee is typed into fixed fields and kept in personModel, while
 * up to two extra attendees live in a recycler whose rows write edits straight back into
 * personList. Picking a contact opens FrequentContactsActivity for a result, with currentPosition
 * recording the slot to fill. Submit validates everything, builds MeetingPersonParams and sends it
 * through the presenter.
 */
package com.normelia.module_smart_meeting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_meeting.R
import com.normelia.module_smart_meeting.databinding.SmartMeetingActivityRegistrationBinding
import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_smart_meeting.model.ValidModel
import com.normelia.module_smart_meeting.params.MeetingPersonParams
import com.normelia.module_smart_meeting.presenter.MeetingPresenter
import com.normelia.module_smart_meeting.view.IRegistrationView
import com.normelia.module_smart_meeting.view.ISubmitView
import org.greenrobot.eventbus.EventBus

class RegistrationActivity : WGAActivity<MeetingPresenter>(), IRegistrationView, ISubmitView {
    lateinit var binding: SmartMeetingActivityRegistrationBinding

    /**
     * Extra attendees; the adapter is built on this same list instance, so changes here must be
     * followed by a notify call to show up.
     */
    var personList: MutableList<PersonModel> = ArrayList()
    val personAdapter: CommAdapter<PersonModel> by lazy {
        object : CommAdapter<PersonModel>(
            this,
            R.layout.smart_meeting_item_person,
            personList
        ) {
            /**
             * Rows are recycled, so every bind first detaches the watchers left by the previous
             * bind. Otherwise the setText calls below would write this row's values into the
             * previously bound model.
             */
            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val view = getView<TextView>(R.id.tvDelete)
                    val etPersonName = getView<EditText>(R.id.etPersonName)
                    val etPersonDuty = getView<EditText>(R.id.etPersonDuty)
                    val etPersonContact = getView<EditText>(R.id.etPersonContact)
                    val view1 = getView<TextView>(R.id.tvSelectPerson)

                    // 复用的输入框先移除上次绑定（存于 tag）的监听
                    (etPersonName.tag as? TextWatcher)?.let { etPersonName.removeTextChangedListener(it) }
                    (etPersonDuty.tag as? TextWatcher)?.let { etPersonDuty.removeTextChangedListener(it) }
                    (etPersonContact.tag as? TextWatcher)?.let { etPersonContact.removeTextChangedListener(it) }

                    // The position is captured at bind time and is used later as the result slot
                    // in onActivityResult.
                    view1.setOnClickListener { selectPerson(position) }

                    // When t is null the fields are not reset, and the new watchers write nowhere
                    // because t?. guards each assignment.
                    t?.let {
                        etPersonName.setText(t.attendUserName ?: "")
                        etPersonDuty.setText(t.duty ?: "")
                        etPersonContact.setText(t.attendContact ?: "")
                    }

                    // Deleting a row always re-shows the add button, whatever count remains.
                    view.setOnClickListener {
                        removeItem(position)
                        binding.tvAddPerson.visibility = View.VISIBLE
                    }

                    // Each watcher writes into the bound PersonModel itself, so personList is
                    // already current at submit and no row views need to be read then.
                    val nameWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            t?.attendUserName = etPersonName.text.toString()
                        }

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
                    }
                    etPersonName.addTextChangedListener(nameWatcher)
                    // The watcher is kept in the tag only so the next bind of this view can remove
                    // it.
                    etPersonName.tag = nameWatcher

                    val dutyWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            t?.duty = etPersonDuty.text.toString()

                        }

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
                    }
                    etPersonDuty.addTextChangedListener(dutyWatcher)
                    etPersonDuty.tag = dutyWatcher

                    val contactWatcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            t?.attendContact = etPersonContact.text.toString()
                        }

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
                    }
                    etPersonContact.addTextChangedListener(contactWatcher)
                    etPersonContact.tag = contactWatcher
                }
            }
        }
    }

    /**
     * The main attendee fed by the fixed fields; on submit it is always placed first, ahead of the
     * recycler rows.
     */
    val personModel: PersonModel by lazy {
        PersonModel()
    }

    /**
     * The contact-picker target: -1 means the fixed fields, -2 comes from the frequent-setting
     * button, and 0 or more is a recycler row index.
     */
    var currentPosition: Int = -1

    /**
     * The meeting id from the launching intent, or an empty string if the extra is absent.
     */
    val id by lazy {
        intent.getStringExtra(ID) ?: ""
    }
    /**
     * Filled only by onGetIssueList; each DTO carries its own isChecked, which is the state read
     * at submit.
     */
    var issueList: MutableList<ValidModel.IssuesDTO> = ArrayList()
    val issueAdapter: CommAdapter<ValidModel.IssuesDTO> by lazy {
        object : CommAdapter<ValidModel.IssuesDTO>(
            this,
            R.layout.smart_meeting_item_issue,
            issueList
        ) {
            override fun convert(
                holder: ViewHolder?,
                t: ValidModel.IssuesDTO?,
                position: Int
            ) {
                super.convert(holder, t, position)
                holder?.apply {
                    val cbIssue = getView<CheckBox>(R.id.cbIssue)
                    val view = getView<TextView>(R.id.tvIssueName)
                    t?.let {
                        // Tapping the name flips the flag and rebinds the row so the checkbox
                        // follows, while a tap on the checkbox copies its new state into the DTO.
                        view.setOnClickListener {
                            t.isChecked = !t.isChecked
                            notifyItemChanged(position)
                        }
                        cbIssue.setOnClickListener { t.isChecked = cbIssue.isChecked }
                        view.text = t.issueName ?: ""
                        // This assignment comes after the listeners are set. It does not loop,
                        // because setChecked does not fire an OnClickListener.
                        cbIssue.isChecked = t?.isChecked == true
                    }
                }
            }
        }
    }

    /**
     * The validity check runs before the fields are filled; its answer arrives later through
     * onCheckMeetingValid or onGetIssueList.
     */
    override fun initData() {
        setTitle("参加会议申请表")
        mPresenter = MeetingPresenter(this)
        // 检查是否在有效期
        mPresenter.checkMeetingValid(id)
        binding.etDept.setText(ConfigUtils.getUser().deptName ?: "")
        binding.etContact.setText(ConfigUtils.getUser().changeNumber ?: "")
        binding.etManager.setText(ConfigUtils.getUser().c_Name ?: "")
        // The type defaults to attend, and the text labels beside the radio buttons simply check
        // the matching button.
        binding.rgType.check(R.id.rbAttend)
        binding.tvAttend.setOnClickListener {
            binding.rgType.check(R.id.rbAttend)
        }
        binding.tvInstead.setOnClickListener {
            binding.rgType.check(R.id.rbInstead)
        }
        // Submit, like the other buttons in initView, is dispatched through onWidgetClick.
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun intiLayout(): Int {
        return R.layout.smart_meeting_activity_registration
    }

    /**
     * binding is lateinit, so this inflation must happen before initView or initData touch any
     * view.
     */
    override fun initLayout(): View {
        binding = SmartMeetingActivityRegistrationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)

        initEditText()

        binding.personRecycler.layoutManager = LinearLayoutManager(this)
        binding.personRecycler.adapter = personAdapter

        binding.issueRecycler.layoutManager = LinearLayoutManager(this)
        binding.issueRecycler.adapter = issueAdapter

        binding.tvAddPerson.setOnClickListener(this)
        binding.tvAll.setOnClickListener(this)
        binding.tvSelectPerson.setOnClickListener(this)
        binding.tvFrequentSetting.setOnClickListener(this)
    }

    /**
     * These watchers keep personModel in step with the fixed fields on every edit, including
     * setText from onActivityResult.
     */
    private fun initEditText() {
        binding.etPersonName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                personModel.attendUserName = binding.etPersonName.text.toString()
            }
        })
        binding.etPersonDuty.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                personModel.duty = binding.etPersonDuty.text.toString()
            }
        })
        binding.etPersonContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                personModel.attendContact = binding.etPersonContact.text.toString()
            }
        })
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            // The cap is two extra rows: going from 0 to 1 keeps the button, and going from 1 to 2
            // hides it.
            R.id.tvAddPerson -> {
                personList.add(PersonModel())
                if (personList.size >= 2) {
                    binding.tvAddPerson.visibility = View.GONE
                }
                personAdapter.notifyDataSetChanged()
            }
            R.id.tvAll -> {
                issueList.forEach { it.isChecked = true }
                issueAdapter.notifyDataSetChanged()
            }
            R.id.tvSubmit -> {
                // This local list shadows the field. It holds the main attendee followed by the
                // recycler rows, so with two rows three people are checked and sent.
                val personList = arrayListOf<PersonModel>()
                with(personList) {
                    with(this) {
                        add(personModel)
                    }

                    with(personList) {
                        addAll(this@RegistrationActivity.personList)
                    }
                }
                // The first missing name, duty or contact in list order shows one toast, and the
                // return leaves onWidgetClick entirely, so nothing is sent.
                personList.forEach {
                    if (it.attendUserName.isNullOrEmpty()) {
                        toastShort("参会人姓名不能为空")
                        return
                    }

                    if (it.duty.isNullOrEmpty()) {
                        toastShort("参会人职务不能为空")
                        return
                    }

                    if (it.attendContact.isNullOrEmpty()) {
                        toastShort("联系方式不能为空")
                        return
                    }
                }

                // Only issues whose isChecked is true are submitted, and at least one is required.
                val filter = issueList.filter { it.isChecked }
                if (filter.isEmpty()) {
                    toastShort("至少选择一个参加议题")
                    return
                }
                if (binding.etManager.text.toString().isEmpty()) {
                    toastShort("报名人不能为空")
                    return
                }
                if (binding.etContact.text.toString().isEmpty()) {
                    toastShort("联系方式不能为空")
                    return
                }

                val param = MeetingPersonParams().apply {
                    meetingId = id
                    this.personList = personList
                    issueList = filter
                    // Ids are joined with commas in list order, for example issues x and y become
                    // "x,y".
                    issueIds = with(filter) {
                        joinToString(",") { it.issueId }
                    }
                    deptId = ConfigUtils.getUser().deptId
                    deptName = ConfigUtils.getUser().deptName
                    applyUserName = binding.etManager.text.toString()
                    applyContact = binding.etContact.text.toString()
                    // 0 when rbAttend is checked, and 1 for any other state of the group.
                    attendType =
                        if (binding.rgType.checkedRadioButtonId == R.id.rbAttend) 0 else 1
                }
                mPresenter.submitAttendees(param)
            }
            R.id.tvSelectPerson -> {
                selectPerson(-1)
            }
            R.id.tvFrequentSetting -> {
                selectPerson(-2)
            }
        }
    }

    /**
     * Records the target slot before launching, because the result callback only receives the
     * request code.
     */
    fun selectPerson(position: Int) {
        currentPosition = position
        FrequentContactsActivity.startForResult(this, REQUEST_SELECT_FREQUENT_CONTACT, position)
    }

    /**
     * The picker returns the chosen person as a JSON string, which fastjson parses into a
     * PersonModel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_FREQUENT_CONTACT) {
            val stringExtra = data?.getStringExtra("result_frequent_contact") ?: ""
            val personModel = JSONObject.parseObject(stringExtra, PersonModel::class.java)
            // For the fixed fields the values go through setText, so the watchers from
            // initEditText copy them into personModel.
            if (currentPosition == -1) {
                binding.etPersonName.setText(personModel?.attendUserName ?: "")
                binding.etPersonDuty.setText(personModel?.duty ?: "")
                binding.etPersonContact.setText(personModel?.attendContact ?: "")
            } else {
                // For a row index the returned model replaces the list entry, and rebinding that
                // row shows its values.
                if (personList.size > currentPosition) {
                    personList[currentPosition] = personModel!!
                    personAdapter.notifyItemChanged(currentPosition)
                }
            }
        }
    }

    /**
     * The list instance the adapter holds is refilled in place; a null result leaves it empty.
     */
    override fun onGetIssueList(t: List<ValidModel.IssuesDTO>?) {
        issueList.clear()
        issueList.addAll(t ?: ArrayList())
        issueAdapter.notifyDataSetChanged()
    }

    /**
     * An expired meeting opens the tip screen with its expiry time and closes this one, so the
     * form is never shown for use.
     */
    override fun onCheckMeetingValid(isExpired: Boolean, expiredTime: String) {
        if (isExpired) {
            TipActivity.start(this, expiredTime)
            finish()
        }
    }

    /**
     * Posts a refresh event for the meeting list, then shows the success prompt.
     */
    override fun onSubmitSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SMART_MEETING_REFRESH_MEETING_LIST))
        showSuccessPrompt("操作成功", true)
    }

    companion object {
        const val ID = "arg_id"
        /**
         * Matched in onActivityResult to recognise the contact picker's answer.
         */
        const val REQUEST_SELECT_FREQUENT_CONTACT = 291

        /**
         * Callers must pass the meeting id here, because id reads it from this extra.
         */
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, RegistrationActivity::class.java).apply {
                putExtra(ID, id)
            })
        }
    }
}
