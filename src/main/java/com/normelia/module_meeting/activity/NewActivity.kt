/*
 * Builds a screen for writing one or more meeting notices and sending them with a shared recipient
 * list and an optional notice time. On setup the presenter is asked for a meeting guid, and its
 * callback onCreateGuid adds the first NewMeetingFragment to the pager's page list. The toolbar
 * add button then appends more pages, up to MAX_COUNT, each numbered one higher than the last
 * meetingGuidModel. Recipients live in userList, whose last entry is an add-button placeholder,
 * and selections from SelectUserActivity are merged in through onActivityResult. Submit checks
 * pages, recipients and time, builds MeetingNoticeParams for the presenter, and the success
 * callback posts an EventBus event.
 */
package com.normelia.module_meeting.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_meeting.R
import com.normelia.module_meeting.databinding.MeetingActivityNewBinding
import com.normelia.module_meeting.fragment.NewMeetingFragment
import com.normelia.module_meeting.model.MeetingGuidModel
import com.normelia.module_meeting.model.UserModel
import com.normelia.module_meeting.params.AddMeetingNotice
import com.normelia.module_meeting.params.AddMeetingNoticeUser
import com.normelia.module_meeting.params.MeetingNoticeParams
import com.normelia.module_meeting.presenter.MeetingPresenter
import com.normelia.module_meeting.view.IAddNoticeView
import com.normelia.module_meeting.view.INewMeetingView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Acts as its own pager listener and as the view for both presenter callbacks, addNoticeSuccess
 * and onCreateGuid.
 */
class NewActivity:WGAActivity<MeetingPresenter>(), ViewPager.OnPageChangeListener, IAddNoticeView, INewMeetingView{
    companion object{
        /**
         * Caps the number of notice pages and also serves as offscreenPageLimit, so with at most
         * three pages none of them is torn down while paging.
         */
        const val MAX_COUNT = 3
        /**
         * Lets onActivityResult tell the user picker's result apart from results meant for the
         * pages.
         */
        const val REQUEST_USER_CODE = 0x123

        fun start(context: Context) {
            val intent = Intent(context, NewActivity::class.java)
            context.startActivity(intent)
        }
    }
    lateinit var binding: MeetingActivityNewBinding

    lateinit var pvCustomTime: TimePickerView

    /**
     * Holds the page fragments in display order and is read directly by the adapter, so every
     * change must be followed by notifyDataSetChanged.
     */
    var list = ArrayList<NewMeetingFragment>()

    val viewPagerAdapter: FragmentStatePagerAdapter by lazy {
        object :FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            override fun getCount(): Int {
                return list.size
            }

            /**
             * Returns POSITION_NONE for fragments no longer in list, so the pager drops their
             * pages after deleteFragment; the default POSITION_UNCHANGED would keep stale pages.
             */
            override fun getItemPosition(obj: Any): Int {
                val index = list.indexOf(obj)
                return if (index >= 0) index else POSITION_NONE
            }
        }
    }

    /**
     * Holds the chosen recipients plus one isAddBtn placeholder that stays at the end; real users
     * are always taken with a !isAddBtn filter.
     */
    var userList = ArrayList<UserModel>()

    lateinit var addBtn: View

    val userAdapter: CommAdapter<UserModel> by lazy {
        object:
            CommAdapter<UserModel>(this, R.layout.meeting_item_add_person, userList){
            /**
             * One cell layout serves both kinds of entry: the placeholder shows only the add icon,
             * and a real user shows its name and a delete icon. Listeners are set again on every
             * bind, so delete acts on the position of the current bind.
             */
            override fun convert(holder: ViewHolder?, t: UserModel?, position: Int) {
                super.convert(holder, t, position)
                if (holder != null){
                    val tvName:TextView = holder.getView(R.id.tvName)
                    val ivDelete:ImageView = holder.getView(R.id.ivDelete)
                    val ivAdd:ImageView = holder.getView(R.id.ivAdd)
                    ivAdd.setOnClickListener {
                        selectUser()
                    }
                    ivDelete.setOnClickListener {
                        removeItem(position)
                    }
                    if (t != null){
                        if (t.isAddBtn){
                            ivAdd.visibility = View.VISIBLE
                            ivDelete.visibility = View.GONE
                            tvName.visibility = View.GONE
                        }else{
                            ivAdd.visibility = View.GONE
                            ivDelete.visibility = View.VISIBLE
                            tvName.visibility = View.VISIBLE
                            tvName.text = t.user?.name ?: ""
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets where the picker starts and is replaced on each confirmed pick; it is submitted only
     * when the notice-time switch is on.
     */
    var selectedDate: Calendar = Calendar.getInstance()
    var meetingGuidModel: MeetingGuidModel = MeetingGuidModel()

    /**
     * The first page appears only after onCreateGuid gets a non-null guid; until then list is
     * empty and the add button does nothing.
     */
    override fun initData() {
        title = "新增"
        mPresenter = MeetingPresenter(this)
        mPresenter.createMeetingGuid()
    }

    /**
     * 将结果逐层分发给当前 fragment 及其子 fragment
     */
    private fun handleResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        // Delivers depth-first: a fragment gets the result before its children do.
        fragment.onActivityResult(requestCode, resultCode, data)
        val fragments = fragment.childFragmentManager.fragments
        if (fragments != null) {
            for (childFragment in fragments) {
                if (childFragment != null) {
                    handleResult(childFragment, requestCode, resultCode, data)
                }
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_activity_new
    }

    override fun initLayout(): View {
        // initView reads binding, so this inflation has to have happened first.
        binding = MeetingActivityNewBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        (binding.appToolbarLayout.ivBg.layoutParams as? CollapsingToolbarLayout.LayoutParams)?.apply {
            height = CommUtils.dip2px(89f)
            binding.appToolbarLayout.ivBg.layoutParams = this
        }
        binding.appToolbarLayout.llSearch.visibility = View.GONE
        // Inflated with no parent; it takes its layout params when added to llRightContainer
        // below.
        addBtn = LayoutInflater.from(this).inflate(R.layout.meeting_item_add_btn, null)
        addBtn.setOnClickListener {
            if (list.size >= MAX_COUNT)
                return@setOnClickListener
            // New pages number themselves from meetingGuidModel, which only holds a real value
            // once the first page exists. If meetingIdNum is "00007", the new page gets "00008"
            // and a meetingNameId of meetingIdName + "00008".
            if (list.isNotEmpty()) {
                list.add(createFragment())
                viewPagerAdapter.notifyDataSetChanged()
                binding.viewPager.setCurrentItem(list.size - 1, true)
                // Hidden at the cap; deleteFragment makes it visible again.
                if (list.size >= MAX_COUNT){
                    addBtn.visibility = View.GONE
                }
            }
        }
        binding.appToolbarLayout.llRightContainer.removeAllViews()
        binding.appToolbarLayout.llRightContainer.addView(addBtn)
        binding.appToolbarLayout.llLeftContainer.removeAllViews()
        binding.appToolbarLayout.llLeftContainer.addView(initNavigationView(this))
        initViewPager()
        initUserRecycler()
        // canSubmit asks for a chosen time only while this switch is checked.
        binding.switchNoticeTime.setOnCheckedChangeListener { _, isChecked ->  binding.tvNoticeTime.visibility = if (isChecked) View.VISIBLE else View.GONE}
        binding.tvNoticeTime.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when(v?.id){
            R.id.tvNoticeTime -> {
                // The picker is rebuilt on every open, so setDate(selectedDate) starts it at the
                // last confirmed time.
                initCustomTimePicker()
                pvCustomTime.show()
            }
            R.id.tvSubmit -> submit()
        }
    }

    /**
     * 提交通知
     */
    private fun submit(){
        val noticeList = ArrayList<AddMeetingNotice>()
        if (canSubmit()){
            noticeList.addAll(list.map {
                it.getNoticeModel() ?: AddMeetingNotice()
            })
            // Ids and names come from the same filtered list, so entry i of each refers to the
            // same user. The time string is empty and the flag is "0" when the switch is off.
            val noticeUser = AddMeetingNoticeUser(
                userList.filter { !it.isAddBtn }.map { it.user.userId.toString() },
                userList.filter { !it.isAddBtn }.map { it.user.name },
                if (binding.switchNoticeTime.isChecked) TimeUtil.getYMDForDate(selectedDate.time, "yyyy-MM-dd HH:mm") else "",
                if (binding.switchNoticeTime.isChecked) "1" else "0"
            )
            val params = MeetingNoticeParams(noticeList, noticeUser)
            Logger.i(params.toString())
            mPresenter.addNotice(params)
        }
    }

    /**
     * 校验数据合法性
     */
    private fun canSubmit():Boolean{
        // Rejects the submission when any page returns no notice model, and shows no message here
        // for that case.
        if (list.any { it.getNoticeModel() == null}){
            return false
        }
        // True when userList holds only the placeholder.
        if (userList.none { !it.isAddBtn }){
            toastShort("通知对象不能为空")
            return false
        }
        if (binding.switchNoticeTime.isChecked){
            // The text is set only by confirming the picker, so empty means no time was ever
            // confirmed.
            if (binding.tvNoticeTime.text.isNullOrEmpty()){
                toastShort("请选择通知时间")
                return false
            }
        }
        return true
    }

    private fun initCustomTimePicker() {
        val startDate = Calendar.getInstance()
        startDate.set(2014, 1, 23)
        val endDate = Calendar.getInstance()
        endDate.set(2027, 2, 28)
        // Runs when returnData is called. The date is copied into a new Calendar, and the display
        // format here differs from the "yyyy-MM-dd HH:mm" used at submit.
        pvCustomTime = TimePickerBuilder(this) { date: Date?, v: View? ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            this@NewActivity.selectedDate = calendar
            binding.tvNoticeTime.text = TimeUtil.getYMDForDate(date, "yyyy年MM月dd日 HH:mm")
        }
            .setDate(selectedDate)
            .setLayoutRes(R.layout.meeting_pickerview) {
                val tvSubmit = it.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = it.findViewById<TextView>(R.id.tvCancel)
                // The custom layout supplies its own buttons: confirm calls returnData to fire the
                // callback above, then dismisses.
                ivCancel.setOnClickListener { pvCustomTime.dismiss() }
                tvSubmit.setOnClickListener {
                    pvCustomTime.returnData()
                    pvCustomTime.dismiss()
                }
            }
            .setContentTextSize(15)
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setLineSpacingMultiplier(1.2f)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.meeting_select_date_center_text_color))
            .setTextColorOut(ContextCompat.getColor(this, R.color.meeting_select_date_out_text_color))
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setLineSpacingMultiplier(2.0f)
            .isCenterLabel(false)
            .setBgColor(ContextCompat.getColor(this,R.color.meeting_item_color))
            .setDividerColor(0xFF24AD9D.toInt())
            .build()
    }

    private fun initUserRecycler(){
        // Starts with only the placeholder; picked users are inserted at size - 1 so it stays
        // last.
        userList.clear()
        userList.add(UserModel(isAddBtn = true))
        binding.personRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.personRecyclerView.adapter = this.userAdapter
        userAdapter.notifyDataSetChanged()
    }

    /**
     * 选择用户
     */
    private fun selectUser(){
        val intent = Intent(this, SelectUserActivity::class.java)
        // Sends the current selection as JSON so the picker can show it, and puts the current
        // user's ids under key_dis_enable_list.
        intent.putExtra("key_dept_id", ConfigUtils.getUser().deptId)
        intent.putExtra("key_select_type", 2)
        intent.putExtra("key_selected_user_list",
            JSON.toJSONString(userList.filter { !it.isAddBtn }.map { it.user }))
        val disEnableList = ArrayList<ContactsDeptUser>()
        val itemUser = ContactsDeptUser()
        itemUser.userId = ConfigUtils.getUserId()
        itemUser.accid = ConfigUtils.getUser().accid
        itemUser.userGuid = ConfigUtils.getUser().userGuid
        disEnableList.add(itemUser)
        intent.putExtra("key_dis_enable_list", JSON.toJSONString(disEnableList))
        startActivityForResult(intent, REQUEST_USER_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result, whatever its request code, to the page that last asked for
        // storage access and to that page's children.
        fragment?.let { handleResult(it, requestCode, resultCode, data) }
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == REQUEST_USER_CODE){
                val jsonString = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
                val resultUserList = JSON.parseArray(jsonString, ContactsDeptUser::class.java)
                // Treats the result as the full new selection: unseen users are added and users
                // missing from it are removed. For example, A, B, + with result B, C becomes B, C,
                // +.
                val resultIds = resultUserList.map { it.userGuid }
                resultUserList.forEach { resultUser ->
                    var bAdd = true
                    if (userList.filter { !it.isAddBtn }
                            .map { it.user.userGuid }.contains(resultUser.userGuid)){
                        bAdd = false
                    }
                    if (bAdd)
                    {
                        // Cuts the name at the first "-", so "abc-xyz" becomes "abc".
                        if (resultUser.name.contains("-"))
                        {
                            resultUser.name = resultUser.name.substring(0, resultUser.name.indexOf("-"))
                        }
                        userList.add(userList.size - 1, UserModel(resultUser))
                    }
                }
                // filter returns a copy, so removing from userList inside this loop does not
                // disturb the iteration.
                userList.filter { !it.isAddBtn }.forEach {
                    if (!resultIds.contains(it.user.userGuid)){
                        userList.remove(it)
                    }
                }
                userAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Holds the page that last called startStorageWithCheck; both onStoragePermit and
     * onActivityResult route to it.
     */
    var fragment: NewMeetingFragment? = null

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        binding.viewPager.resetHeight(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Records the requesting page before running the inherited check, so the later permission
     * callback can find it.
     */
    fun startStorageWithCheck(fragment: NewMeetingFragment){
        this.fragment = fragment
        startStorageWithCheck()
    }
    fun deleteFragment(fragment: NewMeetingFragment){
        // The last remaining page cannot be deleted, so at least one notice always stays.
        if (list.size == 1)
            return
        list.remove(fragment)
        viewPagerAdapter.notifyDataSetChanged()
        // Guards against a call before initView has created the button.
        if (this::addBtn.isInitialized){
            addBtn.visibility = View.VISIBLE
        }
    }

    override fun onStoragePermit() {
        super.onStoragePermit()
        fragment?.let {
            // Forwards only if the stored page is still among the manager's fragments.
            supportFragmentManager.fragments.forEach {
                if (it == fragment)
                    fragment?.onStoragePermit()
            }
        }
    }

    private fun initViewPager(){
        list.clear()
        binding.viewPager.adapter = viewPagerAdapter
        binding.viewPager.addOnPageChangeListener(this)
        // Keeps every page alive, since the count never exceeds MAX_COUNT.
        binding.viewPager.offscreenPageLimit = MAX_COUNT
        binding.indicator.setupWithViewPager(binding.viewPager)
    }

    override fun addNoticeSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.MEETING_ADD_NOTICE_SUCCESS))
    }

    override fun onCreateGuid(guid: MeetingGuidModel?) {
        // With a null guid no first page is created, and the add button stays inert.
        if (guid == null)
            return
        meetingGuidModel = guid
        list.add(NewMeetingFragment.newInstance(meetingGuidModel, false))
        viewPagerAdapter.notifyDataSetChanged()
    }

    private fun createFragment():NewMeetingFragment{
        val guid = MeetingGuidModel()
        // Advances meetingGuidModel, so pages keep counting up; deleting a page does not roll the
        // number back.
        guid.meetingIdNum = idNumAdd(meetingGuidModel.meetingIdNum)
        guid.meetingIdName = meetingGuidModel.meetingIdName
        guid.meetingNameId = "${guid.meetingIdName}${guid.meetingIdNum}"
        meetingGuidModel = guid
        return NewMeetingFragment.newInstance(guid)
    }

    /**
     * Parses the number, adds one and pads it to five digits: null gives "00001", "00041" gives
     * "00042", and "99999" gives "100000" because the pattern sets only a minimum. Input that is
     * not numeric gives "".
     */
    private fun idNumAdd(num: String?):String{
        try {
            val decimalFormat = DecimalFormat("00000")
            var numm = 0
            if (num != null){
                numm = Integer.parseInt(num)
            }
            numm += 1
            return decimalFormat.format(numm)
        }catch (e:Exception){}
        return ""
    }


}
