/*
 * Builds a two-column filter form whose rows depend on the FilterType in the launch intent and
 * sends the filled-in criteria back over EventBus. Each row is a FilterModel in `list`. Rows that
 * allow text entry are typed into directly. Other rows open a date picker, a fixed option list or
 * a presenter lookup, and these write the picked label and value back into the row. The adapter's
 * text watcher and `itemChanged` keep `map` (key to row) holding exactly the rows that have
 * content, and confirming posts that map. A sticky HR_FILTER event can replace `map` and copy
 * earlier values back into the rows. Option pop-ups can stack for child options, and
 * `bottomPopMap` tracks which ones are open.
 */
package com.normelia.module_hr.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.activity.initCustomTimePicker
import com.normelia.module.common.activity.showBottomPop
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module_hr.R
import com.normelia.module_hr.databinding.HrActivityFilterBinding
import com.normelia.module_hr.enums.FilterType
import com.normelia.module_hr.model.FilterModel
import com.normelia.module_hr.model.SystemDataModel
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IFilterView
import com.orhanobut.logger.Logger

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述 全部筛选
 */
class FilterActivity : WGAActivity<HRPresenter>(), IFilterView {
    /**
     * Assigned in initLayout and read in initView, so initLayout has to run before initView.
     */
    lateinit var binding: HrActivityFilterBinding

    /**
     * Read only once, on first access. The cast throws if the activity was started without the
     * FILTER_TYPE extra, which `start` always supplies.
     */
    val filterType by lazy {
        intent.getSerializableExtra(FILTER_TYPE) as FilterType
    }

    /**
     * This row is not in the initial list. It is inserted right after IsHighLevelTalent when that
     * row is set to value 1 and removed otherwise. The same instance is reused, so the indexOf
     * checks keep it in the list at most once.
     */
    var highLevelTalentType = FilterModel("HighLevelTalentType", "高层次人才类型", "请选择", "", false) { view, i ->
        mPresenter.getSystemDataByGuid("3731eecf-7eac-11f1-8697-000c297cfc32", i)
    }

    /**
     * Built on the first access, which comes from the adapter. Rows with isEnable true and no
     * click callback are typed into. All other rows are not focusable and run their callback with
     * the row's adapter position, which later picks `list[position]` as the row to write into.
     */
    val list: ArrayList<FilterModel> by lazy {
        arrayListOf<FilterModel>().apply {
            when (filterType) {
                // PERSON_INFO has the longest form. Paired "起/止" date rows are separate keys, and
                // each has its own cached picker.
                FilterType.PERSON_INFO -> {
                    add(FilterModel("PersonNumber", "员工编号", "请输入", "", true, null))
                    add(FilterModel("Name", "姓名", "姓名", "", true, null))
                    add(FilterModel("IDNumber", "身份证号", "请输入", "", true, null))
                    // Yes/no rows use the local list from getBooleanList instead of a presenter
                    // lookup, and are flagged with isChange2Boolean. onEventMainThread copies that
                    // flag back when restoring.
                    add(
                        FilterModel("InBBContral", "是否在编办控制数", "请选择", "", false) { view, i ->
                            onGetList(getBooleanList(), i)
                        }.apply { isChange2Boolean = true }
                    )
                    // This row uses the cascader lookup, while most other lookup rows use
                    // getSystemDataByGuid. Each call passes the row position `i` along with the
                    // id.
                    add(FilterModel("PreparationUnit", "合同签订单位", "请选择", "", false) { view, i ->
                        mPresenter.getRealUnitCascaderByGuid("24e903f5-391d-ac16-0ac5-c58c2199bf4d", i)
                    })
                    add(FilterModel("RealUnit", "实际工作单位", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("f04e2543-22ce-4f66-affd-759207a1b618", i)
                    })
                    add(FilterModel("WorkDept", "实际工作部门", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid2("8a9c9152-f424-4f40-b64f-3b65ff9d6e5e", i)
                    })
                    add(FilterModel("OperatingPost_Unit", "工作岗位", "请输入", "", true, null))
                    add(FilterModel("PersonnelLabel", "人员标签", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("f735ca44-a1a7-474f-a024-a77a4b692b9b", i)
                    })
                    add(FilterModel("RankAndTitle_GWY", "职级", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("d5cd0b1a-24f1-4348-a32a-41f99e46348b", i)
                    })
                    add(FilterModel("RankAndTitle_SY", "职称", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("2449cd94-68b1-4134-bc40-934df5582826", i)
                    })
                    add(FilterModel("Political", "政治面貌", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("c2cfd640-03e8-4498-906e-87e3a40d5ed5", i)
                    })
                    add(FilterModel("BirthdayStart", "出生日期起", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("BirthdayEnd", "出生日期止", "请选择", "", false) { view, i -> showTimePicker(i) })
                    // With multi = true the pop-up shows checkboxes, and onGetList stores the
                    // checked labels and values as comma-joined strings.
                    add(FilterModel("Educations", "最高学历", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("735a4e7b-13eb-48c0-b5fd-79b19f305574", i, multi = true)
                    })
                    add(FilterModel("Degree", "最高学位", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("af5b5a25-cdfe-4d4d-a004-3915419ee1d4", i)
                    })
                    add(FilterModel("EmployeeSource", "员工来源", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("95c90c50-7f28-16cf-7ac1-fd7ba57c214c", i)
                    })
                    add(FilterModel("Channels", "入职方式", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("56839e53-c96c-b344-bad0-d16805da2b74", i, multi = true)
                    })
                    add(
                        FilterModel("OldAdministrationOrCareer", "老行政老事业", "请选择", "", false) { view, i ->
                            onGetList(getBooleanList(), i)
                        }.apply { isChange2Boolean = true }
                    )
                    add(
                        FilterModel("IsEnterpriseTransferCadres", "转企干部", "请选择", "", false) { view, i ->
                            onGetList(getBooleanList(), i)
                        }.apply { isChange2Boolean = true }
                    )
                    add(
                        FilterModel("ProfessionalManager", "职业经理人", "请选择", "", false) { view, i ->
                            onGetList(getBooleanList(), i)
                        }.apply { isChange2Boolean = true }
                    )
                    add(FilterModel("IsBackOff", "退二线", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("7117f230-4ac5-4aa0-84b0-794de5c979c3", i)
                    })
                    add(FilterModel("PhoneNumber", "联系方式", "请输入", "", true, null))
                    add(FilterModel("Sex", "性别", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("71387810-15b5-4fbc-b29c-d37e168bb627", i)
                    })
                    add(FilterModel("Nation", "民族", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("992d5ec3-0a79-49d8-8faf-c2db37fe9253", i)
                    })
                    add(FilterModel("Unit", "任职单位", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("61a34399-1822-4eb0-9f26-d951021b51c3", i)
                    })
                    add(FilterModel("Duty", "任职名称", "请输入", "", true, null))
                    add(FilterModel("TenureStartStart", "任现职时间起", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("TenureStartEnd", "任现职时间止", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("TenureEndStart", "任现职级时间起", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("TenureEndEnd", "任现职级时间止", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("NativePlace", "籍贯", "请输入", "", true, null))
                    add(FilterModel("BirthPlace", "出生地", "请输入", "", true, null))
                    add(FilterModel("TimeOfJoiningThePartyStart", "入党时间起", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("TimeOfJoiningThePartyEnd", "入党时间止", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("TimeToWorkStart", "参加工作时间起", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("TimeToWorkEnd", "参加工作时间止", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("TimeToUnitStart", "进单位时间起", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("TimeToUnitEnd", "进单位时间止", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("JoinEnterprisesStart", "国企工作经历起算时间起", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("JoinEnterprisesEnd", "国企工作经历起算时间止", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("RewardOrPunishment", "奖惩情况", "请输入", "", true, null))
                    // This row has both a click callback and a select listener. onItemClick calls
                    // the second lambda after every pick, before it refreshes the adapter.
                    add(
                        FilterModel("IsHighLevelTalent", "高层次人才", "请选择", "", false, { view, i ->
                            onGetList(getBooleanList(), i)
                        }) { view, model ->
                            // 选择"是"时在其后插入高层次人才类型，否则移除
                            if (model.value == 1) {
                                // Inside `apply`, indexOf, add and remove act on this list, while
                                // `map` is the activity's field.
                                val index = indexOf(model)
                                if (index != -1 && indexOf(highLevelTalentType) == -1) {
                                    // Placing it at index + 1 shifts every later row down by one.
                                    // Pickers that write back by `list.indexOf(item)` still reach
                                    // the right row.
                                    add(index + 1, highLevelTalentType)
                                }
                            } else {
                                remove(highLevelTalentType)
                                // Removing the key as well keeps an old talent-type value from
                                // being posted once the parent row is no longer "是".
                                map.remove(highLevelTalentType.key)
                            }
                        }.apply { isChange2Boolean = true }
                    )
                    add(
                        FilterModel("Has0verseasStudy", "是否海外留学经历", "请选择", "", false) { view, i ->
                            onGetList(getBooleanList(), i)
                        }.apply { isChange2Boolean = true }
                    )
                    // Uses the fixed two-entry major list, with values 1 and 2.
                    add(FilterModel("MajorCategory", "专业类别（录用时）", "请选择", "", false) { view, i ->
                        onGetList(getMajorList(), i)
                    })
                    add(
                        FilterModel("IsFreshGraduate", "应届生（录用时）", "请选择", "", false) { view, i ->
                            onGetList(getBooleanList(), i)
                        }.apply { isChange2Boolean = true }
                    )
                    add(FilterModel("PersonType", "离退休", "请选择", "", false) { view, i ->
                        onGetList(getPersonTypeList(), i)
                    })
                    add(FilterModel("TimeToUnitDeadline", "进单位时间截止日期", "请选择", "", false) { view, i -> showTimePicker(i) })
                }
                // OldUnit passes an extra "rydd" argument to the lookup, while NewUnit uses the
                // cascader lookup with the same id.
                FilterType.PERSON_TRANSFER -> {
                    add(FilterModel("Name", "姓名", "姓名", "", true, null))
                    add(FilterModel("OldUnit", "原公司", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("24e903f5-391d-ac16-0ac5-c58c2199bf4d", i, "rydd")
                    })
                    add(FilterModel("NewUnit", "调入公司", "请选择", "", false) { view, i ->
                        mPresenter.getRealUnitCascaderByGuid("24e903f5-391d-ac16-0ac5-c58c2199bf4d", i)
                    })
                }
                FilterType.PLAN -> {
                    add(FilterModel("Post", "招聘岗位", "招聘岗位", "", true, null))
                }
                FilterType.APPROVAL -> {
                    add(FilterModel("Name", "姓名", "姓名", "", true, null))
                    add(FilterModel("Post", "拟录用岗位", "请输入", "", true, null))
                    add(FilterModel("Sex", "性别", "请选择", "", false) { view, i ->
                        mPresenter.getSystemDataByGuid("71387810-15b5-4fbc-b29c-d37e168bb627", i)
                    })
                }
                FilterType.PERSONAL_SCALE_APPROVAL -> {
                    add(FilterModel("Handler", "经办人", "请输入经办人", "", true, null))
                    add(FilterModel("ApplicationTimeStart", "申请时间起", "请选择", "", false) { view, i -> showTimePicker(i) })
                    add(FilterModel("ApplicationTimeEnd", "申请时间止", "请选择", "", false) { view, i -> showTimePicker(i) })
                }
            }
        }
    }

    /**
     * Clears and then fills the list it is given. The default argument makes a new list on every
     * call, so isChecked flags set in an earlier pop-up do not carry over. "是" maps to 1 and "否"
     * to 0, and the IsHighLevelTalent listener tests for 1.
     */
    fun getBooleanList(list: MutableList<SystemDataModel> = mutableListOf()): List<SystemDataModel> {
        list.clear()
        list.add(SystemDataModel().apply {
            label = "是"
            value = 1
        })
        list.add(SystemDataModel().apply {
            label = "否"
            value = 0
        })
        return list
    }

    /**
     * Fixed two-entry list with values 1 and 2. Like getBooleanList, it fills a fresh list by
     * default.
     */
    fun getMajorList(list: MutableList<SystemDataModel> = mutableListOf()): List<SystemDataModel> {
        list.clear()
        list.add(SystemDataModel().apply {
            label = "理工科专业"
            value = 1
        })
        list.add(SystemDataModel().apply {
            label = "非理工科专业"
            value = 2
        })
        return list
    }

    /**
     * Fixed four-entry list with values 1 to 4. The stored value is the Int of whichever entry is
     * picked.
     */
    fun getPersonTypeList(list: MutableList<SystemDataModel> = mutableListOf()): List<SystemDataModel> {
        list.clear()
        list.add(SystemDataModel().apply {
            label = "在职"
            value = 1
        })
        list.add(SystemDataModel().apply {
            label = "离职"
            value = 2
        })
        list.add(SystemDataModel().apply {
            label = "退休"
            value = 3
        })
        list.add(SystemDataModel().apply {
            label = "离退休"
            value = 4
        })
        return list
    }

    /**
     * One picker per row, created on first use and then reused, so reopening a date row shows the
     * same picker object.
     */
    var timePickerMap = mutableMapOf<FilterModel, TimePickerView>()

    /**
     * Looks up the row by its bound position, then creates the picker or reuses the cached one for
     * that row.
     */
    fun showTimePicker(position: Int) {
        val item = list[position]
        var customTimePicker = timePickerMap[item]
        // 可选的最早日期
        val startDate = Calendar.getInstance()
        startDate.set(1700, 1, 1)
        if (customTimePicker == null) {
            customTimePicker = initCustomTimePicker(
                booleanArrayOf(true, true, false, false, false, false),
                "yyyy-MM-dd", startTime = startDate
            ) {
                // The picked date string becomes the row's content. The refresh uses
                // `list.indexOf(item)` instead of the original position, so it still targets the
                // right row if rows were inserted after the picker was built.
                item.content = it
                adapter.itemChanged(list.indexOf(item))
            }
            timePickerMap[item] = customTimePicker
        }
        customTimePicker.show()
    }

    /**
     * Maps key to row for every row whose content is non-empty. This is the map that confirm
     * posts, and the sticky restore replaces it.
     */
    var map = mutableMapOf<String, FilterModel>()

    /**
     * Created lazily over `list`, so a row added to or removed from `list` shows up on the next
     * notifyDataSetChanged.
     */
    val adapter: FilterAdapter by lazy {
        object : FilterAdapter(this, R.layout.hr_item_filter, list) {
            override fun convert(holder: ViewHolder?, t: FilterModel?, position: Int) {
                holder?.let {
                    val tvTitle = holder.getTextView(R.id.tvTitle)
                    val etvContent = holder.getView<EditText>(R.id.etvContent)
                    if (t == null) {
                        return
                    }
                    // Recycled views keep the watcher of whatever row they showed before. Removing
                    // it before setText stops that old watcher from writing this row's text into
                    // another row's model and into `map`.
                    etvContent.removeTextChangedListener(etvContent.tag as TextWatcher?)
                    tvTitle.text = t.title
                    etvContent.hint = t.hint
                    etvContent.setText(t.content)
                    // Picker rows are not focusable in touch mode and show no cursor, so a tap
                    // goes to the click listener instead of opening the keyboard.
                    etvContent.isFocusableInTouchMode = t.isEnable
                    etvContent.isCursorVisible = t.isEnable
                    if (t.onClickListener != null) {
                        // The position is captured when the row is bound. notifyDataSetChanged
                        // rebinds every row, which refreshes it after rows shift.
                        etvContent.setOnClickListener { v ->
                            t.onClickListener!!.onClick(v, position)
                        }
                    } else {
                        etvContent.setOnClickListener(null)
                    }
                    val watcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            // Every edit mirrors the text into the model. An empty result removes
                            // the key, so typing into Name and then deleting it leaves no Name
                            // entry in `map`.
                            t.content = s?.toString() ?: ""
                            if (t.content.isNullOrEmpty()) {
                                map.remove(t.key)
                            } else {
                                map[t.key] = t
                            }
                            Logger.i(map.toString())
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }
                    }
                    // The watcher is kept in the view tag so the next bind of this view can detach
                    // it.
                    etvContent.tag = watcher
                    // Only text rows get a watcher. Picker rows update `map` through itemChanged
                    // instead.
                    if (t.isEnable) etvContent.addTextChangedListener(watcher)
                }
            }

            /**
             * Applies the same empty-or-not rule as the text watcher for rows set by pickers or
             * pop-ups. It then rebinds every row, which also shows any row inserted or removed by
             * a select listener.
             */
            override fun itemChanged(position: Int) {
                val item = list[position]

                if (item.content.isNullOrEmpty()) {
                    map.remove(item.key)
                } else {
                    map[item.key] = item
                }
                Logger.i(map.toString())
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val FILTER_TYPE = "arg_filter_type"

        /**
         * The only place in this class that supplies FILTER_TYPE, which `filterType` requires.
         */
        fun start(context: Context, filterType: FilterType) {
            context.startActivity(Intent(context, FilterActivity::class.java).apply {
                putExtra(FILTER_TYPE, filterType)
            })
        }
    }

    /**
     * The presenter is created here. Every lookup callback in `list` calls `mPresenter`.
     */
    override fun initData() {
        setTitle("全部筛选")
        mPresenter = HRPresenter(this)
    }

    /**
     * Makes the base activity register this instance so the sticky HR_FILTER subscriber below
     * receives events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun intiLayout(): Int {
        return R.layout.hr_activity_filter
    }

    /**
     * Inflates the view binding and stores it in `binding` before returning its root.
     */
    override fun initLayout(): View {
        binding = HrActivityFilterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        // Uses two columns. The cache size keeps up to 25 scrolled-off row views that can be
        // reused without going through convert again.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.setItemViewCacheSize(25)
        binding.tvReset.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvReset -> {
                // Empties `map`, then clears content and value on every row currently in `list`,
                // including an inserted talent-type row. Cached time pickers are left as they are.
                map.clear()
                list.forEach {
                    it.content = ""
                    it.value = null
                }
                adapter.notifyDataSetChanged()
            }
            R.id.tvConfirm -> {
                when (filterType) {
                    // Posts the `map` object itself under an event code chosen by filter type,
                    // then closes the screen.
                    FilterType.PERSON_INFO -> EventBus.getDefault().post(MainEvent(MainEvent.HR_FILTER_INFO, map))
                    FilterType.PERSON_TRANSFER -> EventBus.getDefault().post(MainEvent(MainEvent.HR_FILTER_TRANSFER, map))
                    FilterType.PLAN -> EventBus.getDefault().post(MainEvent(MainEvent.HR_FILTER_PLAN, map))
                    FilterType.APPROVAL -> EventBus.getDefault().post(MainEvent(MainEvent.HR_FILTER_APPROVAL, map))
                    FilterType.PERSONAL_SCALE_APPROVAL -> EventBus.getDefault().post(MainEvent(MainEvent.HR_FILTER_PERSONAL_SCALE_APPROVAL, map))
                }
                finish()
            }
        }
    }

    /**
     * Because it is sticky, an HR_FILTER event posted before this activity registered is still
     * delivered, which lets a caller pre-fill the form with earlier criteria.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.HR_FILTER -> {
                // A value that is not a map becomes an empty map, which leaves every row with its
                // current content and value.
                val newMap = (mainEvent.value as? MutableMap<String, FilterModel>) ?: mutableMapOf()
                Logger.i(newMap.toString())
                // `map` is replaced rather than merged. Rows whose keys are missing from the new
                // map keep their present content but are no longer posted.
                map = newMap
                list.forEach {
                    // Copies content, value and the boolean flag from the stored model with the
                    // same key into the row shown on screen.
                    map[it.key]?.run {
                        it.content = this.content
                        it.value = this.value
                        it.isChange2Boolean = this.isChange2Boolean
                    }
                }
                // The talent-type row is usually missing from `list` at this point, so the loop
                // above skips it. It is restored separately and inserted after IsHighLevelTalent
                // if it is not already present.
                map[highLevelTalentType.key]?.run {
                    highLevelTalentType.content = this.content
                    highLevelTalentType.value = this.value
                    highLevelTalentType.isChange2Boolean = this.isChange2Boolean
                    val get = list.firstOrNull { it.key == "IsHighLevelTalent" }
                    val index = list.indexOf(get)
                    if (index != -1 && list.indexOf(highLevelTalentType) == -1) {
                        list.add(index + 1, highLevelTalentType)
                    }
                }
                adapter.notifyDataSetChanged()
            }
            else -> {
            }
        }
    }


    /**
     * Maps each bottom pop-up to whether it is still open. mutableMapOf keeps insertion order, so
     * the last open entry is the topmost pop-up.
     */
    var bottomPopMap = mutableMapOf<PopupWindow, Boolean>()
    /**
     * Shows the options `t` for row `p` in a new bottom pop-up. It is called again for child
     * options, which stacks another pop-up above the first.
     */
    override fun onGetList(
        t: List<SystemDataModel>?,
        p: Int,
        multi: Boolean
    ) {
        val popView = showBottomPop()
        // Marks this pop-up closed. If none remain open, the window alpha goes back to 1 and the
        // tracking map is cleared. Otherwise the topmost open pop-up loses its foreground dim.
        popView.setOnDismissListener {
            bottomPopMap[popView] = false
            val tList = bottomPopMap.filterValues { it }.map { it.key }
            if (tList.isEmpty()) {
                val lp = this.window.attributes
                lp.alpha = 1.0f
                this.window.attributes = lp
                bottomPopMap.clear()
            } else {
                // 恢复最上层弹窗的透明度
                val view = tList[tList.size - 1].contentView.findViewById<LinearLayout>(R.id.llContainer)
                view.foreground.alpha = 0
            }
        }
        val rv = popView.contentView.findViewById<RecyclerView>(R.id.recyclerView)
        bottomPopMap[popView] = true
        // In multi mode, a comma-joined value from an earlier pick pre-checks the options. For
        // example, a value "2,5" checks the options whose value is 2 or 5 and unchecks the rest. A
        // single pick stores a non-String value, so this step is skipped.
        val value = list[p].value
        if (value is String && multi) {
            val split = value.split(",")
            t?.forEach {
                if (split.contains("${it.value}")) {
                    it.isChecked = true
                } else {
                    it.isChecked = false
                }
            }
        }
        rv.adapter = object : CommAdapter<SystemDataModel>(this, R.layout.hr_item_bottom_popup, t) {

            override fun convert(holder: ViewHolder?, t: SystemDataModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val tvItem = holder.getTextView(R.id.tvItem)
                    val tvExpand = holder.getTextView(R.id.tvExpand)
                    val checkBox = holder.getView<CheckBox>(R.id.checkBox)
                    // Checkboxes appear only in multi mode. In single mode a tap picks the option
                    // and closes the pop-ups.
                    checkBox.visibility = if (multi) View.VISIBLE else View.GONE
                    t?.run {
                        checkBox.isChecked = t.isChecked
                        tvItem.text = t.label ?: ""
                        tvItem.setTextColor(
                            if (isDisabled) ContextCompat.getColor(applicationContext, R.color.hr_text_label)
                            else ContextCompat.getColor(applicationContext, R.color.hr_text_dark)
                        )
                        // The expand control appears only for options that have children. It opens
                        // a further pop-up for the same row `p`.
                        tvExpand.visibility = if (children.isNullOrEmpty()) View.GONE else View.VISIBLE
                        tvExpand.setOnClickListener {
                            bottomPopMap.filterValues { it }.let { list ->
                                list.entries.toList().forEachIndexed { index, entry ->
                                    //设置从上向下 逐渐透明
                                    val view = entry.key.contentView.findViewById<LinearLayout>(R.id.llContainer)
                                    // Older pop-ups get a stronger dim. With three open, the
                                    // oldest gets 90, the next 60 and the newest 30. The pop-up
                                    // about to open is not in the map yet.
                                    view.foreground.alpha = (list.size - index) * 30
                                }
                            }
                            // Uses the two-argument form, so choosing among child options sets row
                            // `p` the same way a top-level choice does.
                            onGetList(t.children, p)
                        }
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // A disabled option shows a toast and leaves the row unchanged.
                if (datas[position].isDisabled) {
                    toastShort("当前不可选")
                    return
                }
                val item = list[p]
                // Toggles the tapped option, then rebuilds the row from every checked option.
                // Options A(3) and B(4) give content "A,B" and value "3,4". The pop-up stays open
                // for more picks.
                if (multi) {
                    datas[position].isChecked = !datas[position].isChecked
                    notifyItemChanged(position)
                    datas.filter { it.isChecked }.let {
                        item.content = it.joinToString(",") { it.label }
                        item.value = it.joinToString(",") { it.value.toString() }
                    }
                } else {
                    item.content = datas[position].label ?: ""
                    item.value = datas[position].value
                    //选择后 关闭所有弹窗
                    bottomPopMap.filterValues { it }.map { it.key }.reversed().forEach {
                        it.dismiss()
                    }
                }
                // The listener runs before itemChanged, so a row it inserts or removes is included
                // in the rebind that follows.
                item.onSelectListener?.onSelect(view, item)
                adapter.itemChanged(p)
            }
        }
        rv.layoutManager = LinearLayoutManager(this)
        val typedValue = TypedValue()
        // Resolves the theme's color_divider attribute to a resource id for the divider builder.
        theme.resolveAttribute(R.attr.color_divider, typedValue, true)
        ConfigUtils.configRecycleView(
            rv,
            DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerColor(typedValue.resourceId).build()
        )
    }

    /**
     * Flattens a tree depth-first and sets each node's level as it goes, which changes the input
     * objects. For example, [A[B[C]], D] gives A at level 0, B at 1, C at 2 and D at 0. A null or
     * empty input returns an empty list.
     */
    fun expand(t: List<SystemDataModel>?, level: Int = 0): List<SystemDataModel> {
        val newList = arrayListOf<SystemDataModel>()
        if (t.isNullOrEmpty()) {
            return newList
        }
        t.forEach {
            it.level = level
            newList.add(it)
            if (it.children != null) {
                val expand = expand(it.children, level + 1)
                newList.addAll(expand)
            }
        }
        return newList
    }

    /**
     * Adds itemChanged so pickers and pop-ups can update `map` and refresh the form after writing
     * into a row.
     */
    abstract class FilterAdapter(context: Context, layoutId: Int, list: ArrayList<FilterModel>) :
        CommAdapter<FilterModel>(context, layoutId, list) {
        abstract fun itemChanged(position: Int)
    }
}
