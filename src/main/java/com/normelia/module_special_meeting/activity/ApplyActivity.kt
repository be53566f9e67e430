/*
 * Runs a sign-up form that registers attendees for the meeting passed in through the intent. On
 * setup it shows the meeting details and asks SpecialMeetingPresenter for the department leaders
 * (only when the meeting reports to main leaders), the meeting detail and the frequent contacts.
 * The results come back through onGetLeader and onGetPersonList, which refill the lists behind
 * four adapters. Each row is bound by the shared private convert, which writes every edit straight
 * into that row's PersonModel. On submit, onWidgetClick validates those models, builds
 * MeetingPersonParams and calls submitAttendees. An EventBus subscription refetches the contacts
 * whenever a contact-added event arrives.
 */
package com.normelia.module_special_meeting.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.activity.addWatch
import com.normelia.module.common.activity.fullScreen
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_smart_meeting.activity.FrequentContactsActivity
import com.normelia.module_smart_meeting.model.PersonModel
import com.normelia.module_smart_meeting.view.IFrequentContactView
import com.normelia.module_special_meeting.R
import com.normelia.module_special_meeting.databinding.SpecialMeetingActivityApplyBinding
import com.normelia.module_special_meeting.model.AttendLeaderModel
import com.normelia.module_special_meeting.model.LeaderModel
import com.normelia.module_special_meeting.model.ReceiveMeetingModel
import com.normelia.module_special_meeting.params.MeetingPersonParams
import com.normelia.module_special_meeting.presenter.SpecialMeetingPresenter
import com.normelia.module_special_meeting.view.IApplyView
import com.normelia.module_special_meeting.view.IGetLeaderView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 报名页面
 */

class ApplyActivity : WGAActivity<SpecialMeetingPresenter>(), IGetLeaderView, IFrequentContactView, IApplyView {
    /**
     * Passing a null model puts a null extra, and the lazy model below then falls back to an empty
     * ReceiveMeetingModel.
     */
    companion object {
        const val MODEL = "arg_model"
        fun start(context: Context, model: ReceiveMeetingModel?) {
            val intent = Intent(context, ApplyActivity::class.java)
            intent.putExtra(MODEL, model)
            context.startActivity(intent)
        }
    }

    lateinit var binding: SpecialMeetingActivityApplyBinding


    /**
     * Lazy, so the intent is read on first access. A missing or wrongly typed extra gives an empty
     * ReceiveMeetingModel, so later reads see defaults; for example, a null id becomes "" in the
     * submit params.
     */
    val model: ReceiveMeetingModel by lazy {
        val serializableExtra = intent.getSerializableExtra(MODEL)
        serializableExtra as? ReceiveMeetingModel ?: ReceiveMeetingModel()
    }

    /**
     * Filled only by onGetLeader, which clears and refills it in place before notifying
     * leaderAdapter; submit converts its entries into AttendLeaderModel.
     */
    var leaderList: ArrayList<PersonModel> = ArrayList()
    val leaderAdapter: CommAdapter<PersonModel> by lazy {
        // Leader rows show the leader's name as a label and then take the same editor binding as
        // the other row types.
        object : CommAdapter<PersonModel>(this, R.layout.special_meeting_item_leader, leaderList) {
            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)
                val adapter = this
                holder?.apply {
                    getTextView(R.id.tvPersonName)?.text = t?.attendUserName ?: ""
                    // Qualified with this@ApplyActivity so the call reaches the activity's private
                    // convert rather than the adapter's own convert, which would call itself.
                    this@ApplyActivity.convert(adapter, holder, t, position)
                }
            }
        }
    }


    /**
     * Manually entered attendees; initView seeds one blank PersonModel, and tvAddPerson appends
     * more.
     */
    var personList: ArrayList<PersonModel> = ArrayList()
    val personAdapter: CommAdapter<PersonModel> by lazy {
        object : CommAdapter<PersonModel>(this, R.layout.special_meeting_item_person, personList) {
            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)
                val adapter = this
                holder?.apply {
                    this@ApplyActivity.convert(adapter, holder, t, position)
                }
            }
        }
    }
    /**
     * Shared by two adapters: the name grid toggles each contact's isChecked, and
     * frequentContactAdapter shows a full editor row only for checked contacts. Because the
     * positions match, one index refers to the same model in both.
     */
    var frequentContactList: ArrayList<PersonModel> = ArrayList()
    val frequentContactAdapter by lazy {
        object : CommAdapter<PersonModel>(
            this,
            R.layout.special_meeting_item_frequent_contact,
            frequentContactList
        ) {
            /**
             * View type returned for unchecked contacts so that they render as the empty layout.
             */
            val VIEW_EMPTY = 0x123

            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)
                // Empty rows get no binding beyond the base convert.
                when (getItemViewType(position)) {
                    VIEW_EMPTY -> return
                }
                val adapter = this
                holder?.apply {
                    this@ApplyActivity.convert(adapter, holder, t, position)
                }
            }

            /**
             * Builds the holder for unchecked contacts from the empty item layout; every other
             * view type goes to the base adapter.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                when (viewType) {
                    VIEW_EMPTY -> return ViewHolder.createViewHolder(
                        parent.context,
                        parent,
                        R.layout.special_meeting_item_empty
                    )
                }
                return super.onCreateViewHolder(parent, viewType)
            }

            // 未勾选的常用联系人显示为空布局
            override fun getItemViewType(position: Int): Int {
                // Decided per item from isChecked, so notifyItemChanged on a position swaps it
                // between the empty and full row. Example: contacts A, B, C with only B checked
                // give empty, full, empty.
                if (!getDatas()[position].isChecked)
                    return VIEW_EMPTY
                return super.getItemViewType(position)
            }
        }
    }

    /**
     * A grid of checkboxes, one per frequent contact, used to pick which contacts attend.
     */
    val frequentContactNameAdapter by lazy {
        object : CommAdapter<PersonModel>(
            this,
            R.layout.special_meeting_item_frequent_contact_name,
            frequentContactList
        ) {
            override fun convert(holder: ViewHolder?, t: PersonModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    holder.getView<View>(R.id.cbName)?.apply {
                        val cb = this as CheckBox
                        t?.apply {
                            // The listener is removed before isChecked is restored, so a recycled
                            // checkbox does not fire the previous row's listener and flip another
                            // contact's state.
                            cb.setOnCheckedChangeListener(null)
                            cb.isChecked = isChecked
                            cb.text = attendUserName ?: ""
                            // Inside t?.apply, this.isChecked is the contact model, while the bare
                            // isChecked is the lambda parameter. Redrawing the same position in
                            // frequentContactAdapter shows or hides that contact's editor row.
                            cb.setOnCheckedChangeListener { _, isChecked ->
                                this.isChecked = isChecked
                                frequentContactAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaders are requested only when isReportToMainleaders is set; otherwise leaderList stays
     * empty and submit sends an empty leader list.
     */
    override fun initData() {
        title = "报名"
        mPresenter = SpecialMeetingPresenter(this)
        if (model.isReportToMainleaders) {
            mPresenter.apply {
                getDeptLeaders()
            }
        }
        mPresenter.apply {
            getMeetingDetail(model.id)
            getCommonPersons()
        }
    }

    /**
     * Returns the layout resource id, while initLayout below inflates the view binding.
     */
    override fun intiLayout(): Int {
        return R.layout.special_meeting_activity_apply
    }

    /**
     * binding is assigned only here, and initView reads it.
     */
    override fun initLayout(): View {
        binding = SpecialMeetingActivityApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.fullScreen(false)
        binding.apply {
            tvName.text = model.meetingName ?: ""   //会议名称
            tvTime.text = model.meetingTime ?: ""   //会议时间
            tvAddress.text = model.meetingAddress ?: ""   //会议地址
            tvDeptName.text = model.sendDeptName ?: ""   //发起部门

            leaderRecyclerView.adapter = leaderAdapter
            leaderRecyclerView.layoutManager = LinearLayoutManager(this@ApplyActivity)

            frequentContactNameRecycler.adapter = frequentContactNameAdapter
            frequentContactNameRecycler.layoutManager = GridLayoutManager(this@ApplyActivity, 3)

            frequentContactRecycler.adapter = frequentContactAdapter
            frequentContactRecycler.layoutManager = LinearLayoutManager(this@ApplyActivity)

            personRecycler.adapter = personAdapter
            personRecycler.layoutManager = LinearLayoutManager(this@ApplyActivity)
            // Seeds one blank attendee row, so the form opens with an empty entry. If that row is
            // left blank, submit fails on the name check until it is filled or deleted.
            personList.add(PersonModel())
            personAdapter.notifyDataSetChanged()

            // All three buttons use the activity as their click listener, and their clicks are
            // handled in onWidgetClick by view id.
            tvAddPerson.setOnClickListener(this@ApplyActivity)   //添加参会人员
            tvFrequentSetting.setOnClickListener(this@ApplyActivity)   //常用联系人设置
            tvSubmit.setOnClickListener(this@ApplyActivity)   //提交
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvSubmit -> {
                // This local leaderList shadows the field, so the field is reached through
                // this.leaderList. From here on, leaderList means the AttendLeaderModel copies
                // that are sent.
                val leaderList = arrayListOf<AttendLeaderModel>()
                val leaders = this.leaderList.map {
                    val leaderModel = AttendLeaderModel()
                    leaderModel.attendDeptId = it.attendDeptId
                    leaderModel.attendDeptName = it.attendDeptName
                    leaderModel.attendType = it.attendType
                    leaderModel.isFocusOnBack = it.isFocusOnBack
                    leaderModel.isFocusOnGo = it.isFocusOnGo
                    leaderModel.leaderUserId = it.attendUserId
                    leaderModel.leaderUserName = it.attendUserName
                    leaderModel.leaveReason = it.leaveReason
                    leaderModel.remark = it.remark
                    return@map leaderModel
                }
                leaderList.addAll(leaders)
                var validate = true
                // Each leader needs an attendance type, and any type other than 0 (attend) also
                // needs a leave reason. The loop stops at the first failure and shows a single
                // toast.
                for (personModel in leaderList) {
                    if (personModel.attendType == null) {
                        toastShort("请选择参会形式")
                        validate = false
                        break
                    }
                    if (personModel.attendType != 0 && personModel.leaveReason.isNullOrEmpty()) {
                        toastShort("请输入请假原因")
                        validate = false
                        break
                    }
                }
                if (!validate) {
                    return
                }
                // Also shadows the field: the manual rows plus only the checked frequent contacts,
                // so unchecked contacts are never validated or sent.
                val personList = arrayListOf<PersonModel>()
                personList.addAll(this.personList)
                personList.addAll(frequentContactList.filter { it.isChecked })
                // Checks, in order, name, duty, contact, attendance type, then leave reason when
                // the type is not 0. Example: a row with a name but an empty duty stops at the
                // duty toast.
                for (personModel in personList) {
                    if (personModel.attendUserName.isNullOrEmpty()) {
                        toastShort("参会人姓名不能为空")
                        validate = false
                        break
                    }
                    if (personModel.duty.isNullOrEmpty()) {
                        toastShort("参会人职务不能为空")
                        validate = false
                        break
                    }
                    if (personModel.attendContact.isNullOrEmpty()) {
                        toastShort("联系方式不能为空")
                        validate = false
                        break
                    }
                    if (personModel.attendType == null) {
                        toastShort("请选择参会形式")
                        validate = false
                        break
                    }
                    if (personModel.attendType != 0 && personModel.leaveReason.isNullOrEmpty()) {
                        toastShort("请输入请假原因")
                        validate = false
                        break
                    }
                }
                if (!validate) {
                    return
                }
                // Reached only when every present entry passed validation. It blocks a submission
                // with no leaders, no manual rows and no checked contacts.
                if (leaderList.size == 0 && personList.size == 0) {
                    toastShort("请添加至少一个参会人")
                    return
                }
                // The meeting id comes from the intent model, and the department and applicant
                // fields come from the current user.
                val params = MeetingPersonParams()
                //会议id
                params.meetingId = model.id ?: ""
                //待新增的参会人员信息
                params.personList = personList
                //部门ID
                params.deptId = ConfigUtils.getUser().deptId
                //部门名称
                params.deptName = ConfigUtils.getUser().deptName
                //报名人姓名
                params.applyUserName = ConfigUtils.getUser().userName
                //报名人联系方式
                params.applyContact = ConfigUtils.getUser().changeNumber
                //参会领导
                params.leaderList = leaderList
                // A successful submission is reported back through onApplySuccess.
                mPresenter.submitAttendees(params)
            }
            R.id.tvAddPerson -> {
                // Appends a blank attendee; it must be filled in or deleted before submit passes
                // validation.
                personList.add(PersonModel())
                personAdapter.notifyDataSetChanged()
            }
            R.id.tvFrequentSetting -> {
                // No result handler is overridden here; the contact list is refreshed through the
                // EventBus subscriber at the bottom.
                FrequentContactsActivity.startForResult(this, 0x123, -2)
            }
        }
    }

    /**
     * 该方法用于初始化领导、personAdapter与常用联系人的convert()
     * @param adapter 初始化convert()的adapter
     * @param holder 与adapter有关的ViewHolder
     * @param t 显示的参会人员数据
     */
    private fun convert(
        adapter: CommAdapter<PersonModel>,
        holder: ViewHolder?,
        t: PersonModel?,
        position: Int
    ) {
        // Binding shared by leader, manual and frequent-contact rows. The views are cast with as?,
        // so a layout whose view has another type just skips that part.
        holder?.apply {
            val tvDelete = holder.getView<TextView>(R.id.tvDelete)
            val etPersonName = holder.getView<View>(R.id.etPersonName)
            val etPersonDuty = holder.getView<View>(R.id.etPersonDuty)
            val etPersonContact = holder.getView<View>(R.id.etPersonContact)
            val etReason = holder.getView<View>(R.id.etReason)
            val etRemark = holder.getView<View>(R.id.etRemark)
            val llCar = holder.getView<View>(R.id.llCar)
            val cbGo = holder.getView<View>(R.id.cbGo)
            val cbBack = holder.getView<View>(R.id.cbBack)
            val rgType = holder.getView<View>(R.id.rgType)

            //显示删除按钮
            tvDelete?.visibility = View.VISIBLE

            //是否显示用车选项
            llCar.visibility = if (model.isFocusOnTheCar) View.VISIBLE else View.GONE

            (etPersonName as? EditText)?.apply {
                // Removes any TextWatcher stored in the view's tag before setText below, so a
                // watcher left from an earlier bind does not write this row's text into another
                // model.
                this.removeTextChangedListener(tag as? TextWatcher)
            }
            (etPersonDuty as? EditText)?.apply {
                this.removeTextChangedListener(tag as? TextWatcher)
            }
            (etPersonContact as? EditText)?.apply {
                this.removeTextChangedListener(tag as? TextWatcher)
            }
            (etReason as? EditText)?.apply {
                this.removeTextChangedListener(tag as? TextWatcher)
            }
            (etRemark as? EditText)?.apply {
                this.removeTextChangedListener(tag as? TextWatcher)
            }
            // With a null t, the fields keep whatever the recycled view last showed.
            t?.apply {
                (etPersonName as? EditText)?.apply {
                    setText(attendUserName ?: "")
                }
                (etPersonDuty as? EditText)?.apply {
                    setText(duty ?: "")
                }
                (etPersonContact as? EditText)?.apply {
                    setText(attendContact ?: "")
                }
                (etReason as? EditText)?.apply {
                    setText(leaveReason ?: "")
                }
                (etRemark as? EditText)?.apply {
                    setText(remark ?: "")
                }
                (rgType as? RadioGroup)?.apply {
                    // The listener is cleared and the group reset before restoring the saved type,
                    // so restoring does not write back into the model. Types map 0 to attend, 1 to
                    // substitute, and anything else to leave.
                    setOnCheckedChangeListener(null)
                    clearCheck()
                    if (attendType != null) {
                        // The reason field is hidden for type 0 and shown for 1 and any other
                        // value.
                        etReason.visibility = View.GONE
                        val id = when (attendType) {
                            0 -> R.id.rbAttend
                            1 -> {
                                etReason.visibility = View.VISIBLE
                                R.id.rbInstead
                            }
                            else -> {
                                etReason.visibility = View.VISIBLE
                                R.id.rbLeave
                            }
                        }
                        check(id)
                    }

                    // Attached only after restoring the state. A user choice maps rbAttend to 0,
                    // rbInstead to 1, and any other id to 2, and it toggles the reason field the
                    // same way.
                    setOnCheckedChangeListener { _, checkedId ->
                        etReason.visibility = View.GONE
                        attendType = when (checkedId) {
                            R.id.rbAttend -> 0
                            R.id.rbInstead -> {
                                etReason.visibility = View.VISIBLE
                                1
                            }
                            else -> {
                                etReason.visibility = View.VISIBLE
                                2
                            }
                        }
                    }
                }
                (cbGo as? CheckBox)?.apply {
                    // The old listeners are removed before the saved car choices are restored, and
                    // new ones bound to this t are attached right after.
                    setOnCheckedChangeListener(null)
                    isChecked = isFocusOnGo
                }
                (cbBack as? CheckBox)?.apply {
                    setOnCheckedChangeListener(null)
                    isChecked = isFocusOnBack
                }
                (cbGo as? CheckBox)?.setOnCheckedChangeListener { _, isChecked ->
                    isFocusOnGo = isChecked
                }
                (cbBack as? CheckBox)?.setOnCheckedChangeListener { _, isChecked ->
                    isFocusOnBack = isChecked
                }
            }
            //点击删除按钮
            tvDelete?.setOnClickListener {
                adapter.removeItem(position)
            }
            //内容的监听
            (etPersonName as? EditText)?.apply {
                // Watchers are attached after the setText calls above, so restoring text does not
                // echo back. From then on, every keystroke updates t, which is what submit later
                // reads.
                this.addWatch {
                    t?.attendUserName = it
                }
            }
            (etPersonDuty as? EditText)?.apply {
                this.addWatch {
                    t?.duty = it
                }
            }
            (etPersonContact as? EditText)?.apply {
                this.addWatch {
                    t?.attendContact = it
                }
            }
            (etReason as? EditText)?.apply {
                this.addWatch {
                    t?.leaveReason = it
                }
            }
            (etRemark as? EditText)?.apply {
                this.addWatch {
                    t?.remark = it
                }
            }
        }
    }

    /**
     * 报名成功
     */
    override fun onApplySuccess() {
        // Shows the success prompt and broadcasts the apply-success event to other screens.
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SPECIAL_SESSION_APPLY_SUCCESS))
    }

    override fun onDeleteSuccess() {}


    /**
     * Each leader becomes a PersonModel carrying only id, name and department, so attendType
     * starts unset and submit forces a choice for every leader. A null list leaves leaderList
     * empty.
     */
    override fun onGetLeader(list: List<LeaderModel>?) {
        leaderList.clear()
        leaderList.addAll(list?.map {
            val model = PersonModel()
            model.attendUserId = it.leaderUserId
            model.attendUserName = it.leaderUserName
            model.attendDeptId = it.deptId
            model.attendDeptName = it.deptName
            model
        } ?: arrayListOf())
        leaderAdapter.notifyDataSetChanged()
    }

    /**
     * Both frequent-contact adapters are notified, because they read the same list. Any previous
     * check marks go with the replaced models.
     */
    override fun onGetPersonList(list: List<PersonModel>?) {
        frequentContactList.clear()
        frequentContactList.addAll(list ?: arrayListOf())
        frequentContactAdapter.notifyDataSetChanged()
        frequentContactNameAdapter.notifyDataSetChanged()
    }

    /**
     * Opts this screen into EventBus, which the subscriber below relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    //常用联系人更新后重新获取
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        // Only the contact-added code triggers a refetch, whose result replaces the list through
        // onGetPersonList; every other event code is ignored.
        if (mainEvent.code == MainEvent.SPECIAL_SESSION_ADD_CONTACT_SUCCESS) {
            mPresenter.getCommonPersons()
        }
    }
}
