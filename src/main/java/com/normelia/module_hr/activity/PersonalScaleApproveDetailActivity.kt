/*
 * Shows one personnel-scale approval record as a form built at runtime, and lets a user with audit
 * permission approve it, file it or return it. initData asks the presenter for the record by the
 * id passed to start. onGetDetail fills the shared label-to-value map, sets button visibility,
 * editability and the status colour, then rebuilds the form through refreshForm and the attachment
 * list through initAttach. refreshForm registers the editable approved-scale field in editTextMap,
 * which validate and audit read later when a button is pressed. onAuditSuccess posts an event bus
 * message and shows a success prompt.
 */
package com.normelia.module_hr.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.activity.showInputDialog
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.fragment.AttachListFragment
import com.normelia.module_hr.R
import com.normelia.module_hr.databinding.HrActivityApprovalDetailBinding
import com.normelia.module_hr.model.FileList
import com.normelia.module_hr.model.PersonalScaleApprovalModel
import com.normelia.module_hr.param.AuditParams
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.utils.IntRangeInputFilter
import com.normelia.module_hr.utils.IntegerFilter
import com.normelia.module_hr.utils.RolePermissionUtil
import com.normelia.module_hr.view.IPersonalScaleApprovalDetail
import com.normelia.module_hr.view.getTextView
import com.normelia.module_hr.view.getView

import org.greenrobot.eventbus.EventBus

class PersonalScaleApproveDetailActivity : WGAActivity<HRPresenter>(), IPersonalScaleApprovalDetail,
    AttachListFragment.OnAttachClickListener {

    /**
     * Upper bound for the approved-scale input filter. It is copied from the record's
     * applyAddScale in onGetDetail, so it must be set before refreshForm builds the field.
     */
    var applyAddScale = 0

    lateinit var binding: HrActivityApprovalDetailBinding

    companion object {

        const val ID = "arg_id"

        fun start(context: Context, id: Int) {
            val intent = Intent(context, PersonalScaleApproveDetailActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * True only for status 3 with audit permission. It decides whether the approved-scale row
     * becomes editable.
     */
    var canEdit = false
    /**
     * Colour for the status row only. It is null before the first detail arrives, and that row
     * then keeps its inflated colour.
     */
    var valueColor: Int? = null
    /**
     * Maps each row label to its value in insertion order, because mutableMapOf creates a
     * LinkedHashMap. Rows therefore appear in the order onGetDetail puts them, and values that are
     * maps render as titled groups.
     */
    var map: MutableMap<String, Any> = mutableMapOf()
    /**
     * Editable fields keyed by label. It holds at most the approved-scale field and is cleared on
     * every rebuild.
     */
    var editTextMap: HashMap<String, EditText> = hashMapOf()
    /**
     * Serves both as the map key for the approved-scale row and as the lookup key for its EditText
     * at audit time, so both uses must match exactly.
     */
    var approvedAddScaleKey = "核定本次新增用工（人）："

    /**
     * Falls back to 0 when the activity is started without the extra.
     */
    val id by lazy { intent.getIntExtra(ID, 0) }

    /**
     * Runs before data arrives, so map is empty here and the container is only cleared.
     */
    override fun initView(savedInstanceState: Bundle?) {
        refreshForm()

        binding.tvReject.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun intiLayout(): Int = R.layout.hr_activity_approval_detail

    override fun initLayout(): View {
        binding = HrActivityApprovalDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        setTitle("详情")
        // The presenter is created here, before the request. audit also uses mPresenter, so button
        // handling assumes initData has already run.
        mPresenter = HRPresenter(this)
        mPresenter.getPersonalScaleApprovalById(id)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvReject -> audit(false)
            R.id.tvConfirm -> audit(true, binding.tvConfirm.text.toString())
        }
    }

    /**
     * Reject skips validation and asks for a reason. Confirm first validates, then asks for
     * confirmation, and the button text picks the action: the filing label calls recordFiling, and
     * any other text calls auditPassPersonalScaleApproval with the entered count.
     */
    fun audit(isConfirm: Boolean, text: String = "") {
        if (isConfirm && !validate()) {
            return
        }
        if (isConfirm) {
            showDialog("是否确认$text？") {
                if ("备案" == text) {
                    val params = AuditParams()
                    params.id = id
                    mPresenter.recordFiling(params)
                } else {
                    // The button shows the approve label only for status 3, and that status also
                    // sets canEdit, so refreshForm has registered this field.
                    val key = editTextMap.getValue(approvedAddScaleKey)
                    val params = AuditParams()
                    params.id = id
                    params.approvedAddScale = key.text.toString().toInt()
                    mPresenter.auditPassPersonalScaleApproval(params)
                }
            }
        } else {
            showInputDialog("退回原因", "请输入退回原因") {
                // With an empty reason nothing is sent; only the toast is shown.
                if (it.isEmpty()) {
                    toastShort("请输入退回原因")
                    return@showInputDialog
                }
                val params = AuditParams()
                params.id = id
                params.statusReason = it
                mPresenter.auditBackPersonalScaleApproval(params)
            }
        }
    }

    /**
     * Returns false at the first blank field and toasts that field's hint, or a generic prompt if
     * it has no hint. With no registered fields it returns true.
     */
    fun validate(): Boolean {
        val iterator: Iterator<*> = editTextMap.entries.iterator()
        while (iterator.hasNext()) {
            val (_, value) = iterator.next() as MutableMap.MutableEntry<*, *>
            val editText = value as EditText
            if (editText.text.isNullOrBlank()) {
                val str = editText.hint
                toastShort(str ?: "请输入内容")
                return false
            }
        }
        return true
    }

    // 动态添加表单内容
    fun refreshForm() {
        // Rebuilds from scratch so that repeated calls neither duplicate rows nor leave stale
        // EditTexts in editTextMap.
        binding.llContainer.removeAllViews()
        editTextMap.clear()

        for ((key, value) in map) {
            value ?: continue
            // A scalar becomes one label row, and a nested map becomes a titled group with one row
            // per String entry. Values of any other type are skipped.
            when (value) {
                is String,
                is Int,
                is Double,
                is Float,
                is Long -> {
                    val editView = LayoutInflater.from(this).inflate(
                        R.layout.hr_approval_label, LinearLayout(this)
                    )
                    val tvKey: TextView = editView.getTextView(R.id.tvKey)
                    val tvValue = editView.getView(R.id.tvValue) as EditText

                    tvKey.text = key
                    tvValue.setText(value.toString())

                    // Only the approved-scale row is enabled as a numeric field, and only when
                    // canEdit is true. Its input is limited to the range 1 to applyAddScale, each
                    // bound with its own error message.
                    if (approvedAddScaleKey == tvKey.text && canEdit) {
                        tvValue.hint = "请输入核定本次新增用工人数"
                        tvValue.isEnabled = true
                        tvValue.inputType = InputType.TYPE_CLASS_NUMBER
                        tvValue.filters = arrayOf(
                            IntegerFilter(),
                            IntRangeInputFilter(
                                this,
                                1,
                                applyAddScale,
                                "核定本次新增用工不能小于1！",
                                "核定本次新增用工不能大于申请增加用工！"
                            )
                        )
                        editTextMap[approvedAddScaleKey] = tvValue
                    }

                    // The status row takes valueColor; every other scalar row uses the label
                    // colour.
                    if ("状态：" == tvKey.text) {
                        if (valueColor != null) {
                            tvValue.setTextColor(valueColor!!)
                        }
                    } else {
                        tvValue.setTextColor(ContextCompat.getColor(this, R.color.hr_text_label))
                    }

                    binding.llContainer.addView(editView)
                }
                is Map<*, *> -> {
                    val itemView = LayoutInflater.from(this).inflate(
                        R.layout.hr_info_item, LinearLayout(this)
                    )
                    val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)

                    val view = itemView.findViewById<View>(R.id.llContainer)
                    tvTitle.text = key
                    (view as LinearLayout).removeAllViews()

                    for (attach in value as MutableMap<String, *>) {
                        // Entries in a group whose values are not Strings are dropped.
                        if (attach.value !is String) {
                            continue
                        }
                        val labelView = LayoutInflater.from(this).inflate(
                            R.layout.hr_info_label, LinearLayout(this)
                        )

                        val tvKey: TextView = labelView.findViewById(R.id.tvKey)
                        val tvValue: TextView = labelView.findViewById(R.id.tvValue)

                        tvKey.text = attach.key?.toString() ?: ""
                        tvValue.text = attach.value?.toString() ?: ""

                        view.addView(labelView)
                    }
                    binding.llContainer.addView(itemView)
                }
            }
        }
    }

    // 填充数据
    override fun onGetDetail(t: PersonalScaleApprovalModel?) {
        // A null record leaves the screen unchanged. Otherwise per-record state is reset before
        // the rebuild.
        if (t == null) {
            return
        }
        binding.tvName.visibility = View.GONE
        canEdit = false
        applyAddScale = t.applyAddScale
        map.clear()

        // With audit permission, status 3 shows the approve and reject buttons and allows editing,
        // while status 4 shows only the filing button. Without permission, no button is made
        // visible here. For colour, status 2 is red, 3 and 4 share one colour, and 5 and 6 use the
        // theme colour.
        valueColor = when (t.status) {
            2 -> ContextCompat.getColor(this, R.color.hr_text_red)
            3, 4 -> {
                if (RolePermissionUtil.hasPermission("PersonalScaleApprovalList:audit")) {
                    binding.tvConfirm.visibility = View.VISIBLE
                    if (3 == t.status) {
                        binding.tvConfirm.text = "同意"
                        binding.tvReject.visibility = View.VISIBLE
                        canEdit = true
                    } else {
                        binding.tvConfirm.text = "备案"
                        binding.tvReject.visibility = View.GONE
                    }
                }
                ContextCompat.getColor(this, R.color.hr_text_origin)
            }
            5, 6 -> ContextCompat.getColor(this, R.color.hr_theme)
            else -> ContextCompat.getColor(this, R.color.hr_text_label)
        }

        // Null strings become empty text rather than a skipped row.
        map["单位名称："] = t.unitName ?: ""
        map["单位负责人："] = t.unitLeader ?: ""
        map["申请时间："] = t.applicationTime ?: ""
        map["岗位类别："] = t.postTypeName ?: ""
        map["核定用工（人）："] = t.approvedScale
        map["现有用工（人）："] = t.currentScale
        map["申请增加用工（人）："] = t.applyAddScale
        map["申请理由："] = t.applicationReason ?: ""
        map["经办人："] = t.handler ?: ""
        map["联系电话："] = t.contactPhone ?: ""
        map["状态："] = t.statusName ?: ""
        // Uses an empty string when the value is null, so the editable field starts blank and
        // validate blocks confirmation until it is filled.
        map[approvedAddScaleKey] = t.approvedAddScale ?: ""
        // The return-reason row appears only when a reason exists.
        if (!t.statusReason.isNullOrEmpty()) {
            map["退回原因："] = t.statusReason ?: ""
        }

        refreshForm()
        // Runs after the form is rebuilt, so the attachments follow the fields for the same
        // record.
        initAttach(t.fileList)
    }

    fun initAttach(attachList: List<FileList>?) {
        val fragment = AttachListFragment.newInstance(
            getBaseAttaches(attachList), "hr"
        )
        fragment.setClickListener(this)
        // replace swaps out any earlier attachment fragment. commitAllowingStateLoss lets the
        // commit go through even after state has been saved, but the change is lost if the
        // activity is later restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.llAttachContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Copies each FileList into a BaseAttach one field at a time; a null list yields an empty
     * list.
     */
    fun getBaseAttaches(attachList: List<FileList>?): MutableList<BaseAttach> {
        val list: MutableList<BaseAttach> = ArrayList()
        if (attachList != null) {
            for (bizAttach in attachList) {
                val attach = BaseAttach()
                attach.guid = bizAttach.fileGuid
                attach.name = bizAttach.fileName
                attach.size = bizAttach.fileLength
                attach.url = bizAttach.absolutePath
                attach.relPath = bizAttach.filePath
                list.add(attach)
            }
        }
        return list
    }

    /**
     * Posts the HR audit event so that subscribers can react, then shows the success prompt.
     */
    override fun onAuditSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HR_AUDIT_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * Attachment clicks are ignored.
     */
    override fun onItemClick(
        view: View?, holder: ViewHolder?, t: BaseAttach?, position: Int
    ) {
    }

    /**
     * Long clicks are reported as handled because this returns true.
     */
    override fun onItemLongClick(
        view: View?, holder: ViewHolder?, t: BaseAttach?, position: Int
    ): Boolean = true
}
