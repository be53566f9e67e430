/*
 * Shows one special-session meeting either read-only or editable, depending on the IS_EDIT intent
 * flag. initData asks the presenter for the meeting, and onGetDetail fills the name, end time,
 * department grid, department list view and attachment list, then sets which controls are visible
 * from the mode and the meeting state. In edit mode the grid ends with an "add" placeholder;
 * tapping it or ivAdd opens DeptTreeActivity. The chosen departments arrive as a main-thread
 * EventBus event, and getDeptList flattens them. Submit builds EditMeetingParams from the screen.
 * Edit and cancel success post events that make read-only instances reload.
 */
package com.normelia.module_special_session.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module.work.activity.DeptTreeActivity
import com.normelia.module.work.model.DeptNode
import com.normelia.module_special_session.R
import com.normelia.module_special_session.adapter.AttachAdapter
import com.normelia.module_special_session.databinding.SpecialSessionActivityDetailBinding
import com.normelia.module_special_session.enums.SpecialSessionTypeEnum
import com.normelia.module_special_session.model.AttachesDTO
import com.normelia.module_special_session.model.AttendDeptsDTO
import com.normelia.module_special_session.model.MeetingDetailModel
import com.normelia.module_special_session.params.AttendDept
import com.normelia.module_special_session.params.EditMeetingParams
import com.normelia.module_special_session.presenter.SpecialSessionPresenter
import com.normelia.module_special_session.view.IEditView
import com.normelia.module_special_session.view.IMeetingDetailView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description 详情/编辑
 */
class DetailActivity : WGAActivity<SpecialSessionPresenter>(), IMeetingDetailView,
    IEditView {
    /**
     * Assigned in initLayout; every later view access goes through it, so that inflation has to
     * happen before initView.
     */
    lateinit var binding: SpecialSessionActivityDetailBinding
    var pvCustomTime: TimePickerView? = null
    var attachList = mutableListOf<AttachesDTO>()
    /**
     * The adapter keeps a reference to attachList, and onGetDetail refills that same list with
     * clear and addAll. Assigning a new list to attachList would leave the adapter showing the old
     * one.
     */
    val attachAdapter by lazy {
        object : AttachAdapter(this, attachList) {}
    }
    /**
     * Backs the department grid; in edit mode its last entry is a placeholder whose isAdd is true
     * and which carries no department.
     */
    var list = mutableListOf<AttendDeptsDTO>()
    val adapter by lazy {
        object : CommAdapter<AttendDeptsDTO>(this, R.layout.special_session_item_dept, list) {
            /**
             * View type returned for isAdd entries; convert, onCreateViewHolder and onItemClick
             * all compare against it.
             */
            val VIEW_TYPE_ADD = 0x123
            override fun convert(holder: ViewHolder?, t: AttendDeptsDTO?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    // The placeholder has no name or delete icon, so binding stops here.
                    if (getItemViewType(position) == VIEW_TYPE_ADD) return
                    val tvDeptName = getView<TextView>(R.id.tvDeptName)
                    val ivDel = getView<ImageView>(R.id.ivDel)
                    // The delete icon appears only in edit mode, so read-only rows cannot be
                    // removed.
                    ivDel.visibility = if (isEdit) View.VISIBLE else View.GONE
                    ivDel.setOnClickListener { removeItem(position) }
                    t?.apply { tvDeptName.text = attendDeptName ?: "" }
                }
            }

            /**
             * Only the placeholder uses the add layout; real departments use the layout given to
             * the constructor.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
                return if (viewType == VIEW_TYPE_ADD) ViewHolder.createViewHolder(
                    parent.context,
                    parent,
                    R.layout.special_session_item_add
                )
                else super.onCreateViewHolder(parent, viewType)
            }

            override fun getItemViewType(position: Int): Int {
                // For example, with two departments in edit mode, positions 0 and 1 get the base
                // type and position 2 gets VIEW_TYPE_ADD.
                return if (datas[position].isAdd) VIEW_TYPE_ADD
                else super.getItemViewType(position)
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Only the placeholder opens the picker, which receives the grid's current ids as
                // the preselection.
                if (getItemViewType(position) != VIEW_TYPE_ADD) return
                DeptTreeActivity.startActivity(
                    this@DetailActivity,
                    list.map { it.attendDeptId } as ArrayList<Int>)
            }
        }
    }
    /**
     * Falls back to an empty string when the extra is missing, including when start was given a
     * null id.
     */
    val id by lazy { intent.getStringExtra(ID) ?: "" }
    val isEdit by lazy { intent.getBooleanExtra(IS_EDIT, false) }

    override fun initData() {
        // The title follows the mode; the detail request fills the screen asynchronously through
        // onGetDetail.
        title = if (isEdit) "编辑" else "详情"
        mPresenter = SpecialSessionPresenter(this)
        mPresenter.getMeetingDetail(id)
    }

    override fun intiLayout(): Int {
        return R.layout.special_session_activity_detail
    }

    /**
     * Creates the binding used everywhere else and hands its root to the base class as the content
     * view.
     */
    override fun initLayout(): View {
        binding = SpecialSessionActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.apply {
            val listener = this@DetailActivity
            tvEdit.setOnClickListener(listener)
            tvSubmit.setOnClickListener(listener)
            tvInfo.setOnClickListener(listener)
            attachRecyclerView.adapter = attachAdapter
            attachRecyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
            deptRecyclerView.adapter = adapter
            deptRecyclerView.layoutManager =
                GridLayoutManager(this@DetailActivity, 3)
            ivAdd.setOnClickListener(listener)
            ivDel.setOnClickListener(listener)
            tvCancel.setOnClickListener(listener)
            tvTime.setOnClickListener(listener)
            deptListView.canCollapse = false
        }
        // The picker writes its formatted time into tvTime, and submit reads that text back as the
        // end time.
        pvCustomTime = this.initCustomTimePicker { time ->
            binding.tvTime.text = time
        }
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            // Editing opens a new DetailActivity in edit mode instead of switching this one, so
            // this read-only screen stays underneath.
            R.id.tvEdit -> start(this, id, true)
            R.id.tvSubmit -> {
                // An empty end time blocks the submit with a toast.
                if (binding.tvTime.text.toString().isEmpty()) {
                    toastShort("请选择截止时间")
                    return
                }
                val meetingName = binding.tvName.text.toString()
                // Departments are read from deptListView, not from the grid's list; onGetDetail
                // and the DEPARTMENT_IDS handler fill both from the same data.
                val deptList = binding.deptListView.userList
                    .map { AttendDept(it.deptId, it.name) }
                // Attachment ids are joined with commas, so ids "a" and "b" become "a,b", and no
                // attachments give an empty string.
                val attaches = attachList.joinToString(",") { it.id }
                val endTime = binding.tvTime.text.toString()
                val data = EditMeetingParams(id, meetingName, deptList, attaches, endTime)
                mPresenter.editMeeting(data)
            }
            R.id.tvInfo -> InfoActivity.start(this, id)
            // This picker is preselected from deptListView's users rather than from the grid.
            R.id.ivAdd -> DeptTreeActivity.startActivity(this, binding.deptListView.userList
                .map { it.deptId } as ArrayList<Int>)
            R.id.ivDel -> {
                // Empties only the list view; the grid's list is left unchanged.
                binding.deptListView.userList = mutableListOf()
            }
            R.id.tvCancel -> mPresenter.deleteMeeting(id)
            R.id.tvTime -> pvCustomTime?.show()
        }
    }


    /**
     * A null model leaves the screen untouched.
     */
    override fun onGetDetail(t: MeetingDetailModel?) {
        t?.let { dto ->
            if (isEdit) {
                binding.llDetail.visibility = View.GONE
                binding.tvSubmit.visibility = View.VISIBLE
                binding.llEdit.visibility = View.VISIBLE
                binding.llTime.visibility = View.VISIBLE
                binding.tvTime.isEnabled = true
            } else {
                binding.llDetail.visibility = View.VISIBLE
                binding.tvSubmit.visibility = View.GONE
                binding.llEdit.visibility = View.GONE
                // In read-only mode the time row appears only when the meeting has an end time.
                binding.llTime.visibility = if (dto.endTime != null) View.VISIBLE else View.GONE
                binding.tvTime.isEnabled = false
                // Edit and cancel are offered only for a TEMPORARY_STORAGE meeting that is not
                // deleted, and info only for a HAVE_PUBLISHED or deleted one. Two meeting states
                // can therefore show none of the three.
                binding.tvEdit.visibility =
                    if (SpecialSessionTypeEnum.getType(dto.meetingState) == SpecialSessionTypeEnum.TEMPORARY_STORAGE
                        && !dto.isDelete
                    ) View.VISIBLE else View.GONE
                binding.tvCancel.visibility =
                    if (SpecialSessionTypeEnum.getType(dto.meetingState) == SpecialSessionTypeEnum.TEMPORARY_STORAGE
                        && !dto.isDelete
                    ) View.VISIBLE else View.GONE
                binding.tvInfo.visibility =
                    if (SpecialSessionTypeEnum.getType(dto.meetingState) == SpecialSessionTypeEnum.HAVE_PUBLISHED
                        || dto.isDelete
                    ) View.VISIBLE else View.GONE
            }
            binding.tvTime.text = dto.endTime ?: ""
            // Clearing first keeps a reload after an edit or cancel from duplicating rows.
            list.clear()
            attachList.clear()
            list.addAll(dto.attendDepts ?: mutableListOf())
            // Appended after the real departments so the placeholder is always the last cell.
            if (isEdit) list.add(AttendDeptsDTO().apply { isAdd = true })
            // A null attendDepts gives the list view a null userList rather than an empty one.
            binding.deptListView.userList = dto.attendDepts?.map {
                ContactsDeptUser().apply {
                    name = it.attendDeptName
                    deptId = it.attendDeptId
                }
            }
            binding.deptListView.isEnabled = isEdit
            attachList.addAll(dto.attaches ?: mutableListOf())
            adapter.notifyDataSetChanged()
            attachAdapter.notifyDataSetChanged()
            binding.tvName.text = dto.meetingName ?: ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.DEPARTMENT_IDS -> {
                // A read-only instance can be alive under an edit instance, so only edit screens
                // take the department selection.
                if (!isEdit) return
                val treeNodes = mainEvent.value as MutableList<TreeNode<DeptNode>>
                val deptList = getDeptList(treeNodes)
                // The grid and the list view are both rebuilt from the selection, and the
                // placeholder is appended again because clear removed it.
                list.clear()
                list.addAll(deptList.map {
                    AttendDeptsDTO().apply {
                        attendDeptId = it.deptId
                        attendDeptName = it.name
                    }
                })
                list.add(AttendDeptsDTO().apply { isAdd = true })
                binding.deptListView.userList = deptList
                adapter.notifyDataSetChanged()
            }
            MainEvent.SPECIAL_SESSION_EDIT_SUCCESS,
            MainEvent.SPECIAL_SESSION_CANCEL_SUCCESS -> {
                // Only read-only instances reload, so the screen under an edit screen shows the
                // saved state.
                if (!isEdit) mPresenter.getMeetingDetail(id)
            }
        }
    }

    /**
     * Walks the tree depth-first, recursing into non-leaf nodes and keeping only checked leaves.
     * For a checked parent with child A checked and child B unchecked, the result is [A]; the
     * parent itself is never added.
     */
    private fun getDeptList(treeNodes: MutableList<TreeNode<DeptNode>>): List<ContactsDeptUser> {
        val list = mutableListOf<ContactsDeptUser>()
        for (treeNode in treeNodes) {
            if (!treeNode.isLeaf) {
                list.addAll(getDeptList(treeNode.childNodes as MutableList<TreeNode<DeptNode>>))
            }
            if (treeNode.isChecked && treeNode.isLeaf) {
                list.add(
                    ContactsDeptUser().apply {
                        deptId = treeNode.value.id
                        name = treeNode.value.name
                    }
                )
            }
        }
        return list
    }

    override fun onEditSuccess() {
        showSuccessPrompt("操作成功", true)
        // Tells other DetailActivity instances that the edit was saved.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SPECIAL_SESSION_EDIT_SUCCESS))
    }

    override fun onDelSuccess() {
        showSuccessPrompt("操作成功", true)
        // Tells other DetailActivity instances that the meeting was cancelled, so a read-only one
        // reloads its buttons and state.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SPECIAL_SESSION_CANCEL_SUCCESS))
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        const val ID = "arg_id"
        const val IS_EDIT = "arg_is_edit"
        /**
         * isEdit defaults to false, so callers get the read-only screen unless they ask for
         * editing.
         */
        fun start(context: Context, id: String?, isEdit: Boolean = false) {
            context.startActivity(Intent(context, DetailActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(IS_EDIT, isEdit)
            })
        }
    }
}
