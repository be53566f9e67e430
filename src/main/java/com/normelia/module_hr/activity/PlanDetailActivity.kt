/*
 * Shows one recruiting plan's detail screen, with audit, delete and progress-status actions on it.
 * initData asks HRPresenter for the plan, and the presenter answers through onGetDetail. That
 * method fills the shared ordered map detail and sets which action buttons are visible.
 * refreshForm then turns detail into cards of label/value tables, per-unit lists and attachment
 * lists, with insertIntoContainer building each table. The button handlers call presenter methods
 * with AuditParams or ModifyProgressStatusParams. The edit action needs progressStatus, which is
 * set only by picking an item in the popup that onGetList builds.
 */
package com.normelia.module_hr.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.normelia.module.common.activity.showBottomPop
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.activity.showInputDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module_hr.R
import com.normelia.module_hr.adapter.FileAdapter
import com.normelia.module_hr.databinding.HrActivityPlanDetailBinding
import com.normelia.module_hr.model.CertificateModel
import com.normelia.module_hr.model.FileModel
import com.normelia.module_hr.model.NewRecruitingPlanModel
import com.normelia.module_hr.model.SystemDataModel
import com.normelia.module_hr.param.AuditParams
import com.normelia.module_hr.param.ModifyProgressStatusParams
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.utils.RolePermissionUtil
import com.normelia.module_hr.view.IPlanDetail
import com.normelia.module_hr.view.IProgressStatusView
import org.greenrobot.eventbus.EventBus

/**
 * Serves as the view for both IPlanDetail and IProgressStatusView, so the presenter returns plan
 * data, audit results and the status list through the overrides below.
 */
class PlanDetailActivity : WGAActivity<HRPresenter>(), IPlanDetail, IProgressStatusView {

    /**
     * The plan id comes from the ID extra that start puts in, and is 0 if the extra is missing. It
     * is lazy, so it is read from the intent on first use and then reused by every request.
     */
    val id by lazy {
        intent.getIntExtra(ID, 0)
    }
    lateinit var binding: HrActivityPlanDetailBinding
    var canEdit: Boolean = false
    var valueColor: Int? = null
    var map: MutableMap<String, Any> = LinkedHashMap()

    /**
     * Only sends the load request. The data arrives later in onGetDetail, which fills detail and
     * redraws the form.
     */
    override fun initData() {
        title = "详情"
        mPresenter = HRPresenter(this)
        mPresenter.getRecruitmentPlanById(id)
    }


    override fun intiLayout(): Int {
        return R.layout.hr_activity_plan_detail
    }

    /**
     * Sets binding here, and every other method reads it. Touching the lateinit binding before
     * this runs throws.
     */
    override fun initLayout(): View {
        binding = HrActivityPlanDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * refreshForm draws whatever detail holds at this moment. While detail is still empty, the
     * call only clears llContainer, and the real content appears after onGetDetail.
     */
    override fun initView(savedInstanceState: Bundle?) {
        refreshForm()
        binding.tvReject.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.tvDelete.setOnClickListener(this)
        binding.llStatus.setOnClickListener(this)
    }

    /**
     * Sends each registered view to its action. Reject and confirm share audit, and the other
     * three each build their own request.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvReject -> {
                audit(false)
            }
            R.id.tvConfirm -> {
                audit(true)
            }
            // Passes tvStatus along so that onGetList can write the picked label back into this
            // same TextView.
            R.id.llStatus -> {
                mPresenter.getProgressStatusList(binding.tvStatus)
            }
            // Deletes only after the user confirms, and sends just the plan id to modifyIsCancel.
            R.id.tvDelete -> {
                showDialog("是否确认删除？") {
                    val params = AuditParams()
                    params.id = id
                    mPresenter.modifyIsCancel(params)
                }
            }
            R.id.tvEdit -> {
                // progressStatus stays null until an item is picked in the status popup, so an
                // edit is refused until a status is chosen.
                if (progressStatus == null) {
                    toastShort("请选择")
                    return
                }
                // An empty explanation returns from the dialog callback without a request. A
                // non-empty one is sent with the id and the chosen status.
                showInputDialog("情况说明", "请输入情况说明") { text ->
                    if (text.isEmpty()) {
                        toastShort("请输入情况说明")
                        return@showInputDialog
                    }
                    val params = ModifyProgressStatusParams()
                    params.id = id
                    params.progressStatus = progressStatus!!
                    params.situationRemark = text
                    mPresenter.modifyProgressStatus(params)
                }
            }
        }
    }


    /**
     * Confirm shows a yes/no dialog and calls auditPass with the id only. Reject needs a reason
     * and calls auditBack with it.
     */
    fun audit(isConfirm: Boolean) {
        if (isConfirm) {
            showDialog("是否确认同意？") {
                val params = AuditParams()
                params.id = id
                mPresenter.auditPass(params)
            }
        } else {
            // A reject with an empty reason is refused, so auditBack always gets a non-empty
            // statusReason.
            showInputDialog("退回原因", "请输入退回原因") { text ->
                if (text.isEmpty()) {
                    toastShort("请输入退回原因")
                    return@showInputDialog
                }
                val params = AuditParams()
                params.id = id
                params.statusReason = text
                mPresenter.auditBack(params)
            }
        }
    }

    /**
     * Rebuilds the whole form from detail. Each entry becomes one card titled with its key, in the
     * map's insertion order. A List value is split by element type and drawn in a fixed order: map
     * rows as a table, then Depart items as a list, then certificates, then loose files. Elements
     * of any other type are skipped. A value that is not a List gives a card with only a title.
     */
    fun refreshForm() {
        binding.llContainer.removeAllViews()
        detail.forEach { (key, value) ->
            val cardView = LayoutInflater.from(this@PlanDetailActivity)
                .inflate(R.layout.hr_card, LinearLayout(this@PlanDetailActivity))
            val tvTitle = cardView.findViewById<TextView>(R.id.tvTitle)
            val llCardContainer = cardView.findViewById<LinearLayout>(R.id.llContainer)
            tvTitle.text = key
            // The basic-information card has no visible title. Every other card shows its key as
            // the title.
            if (key == "基本信息")
                tvTitle.visibility = View.GONE
            llCardContainer.removeAllViews()
            if (value is List<*>) {
                // The basic-info list holds only maps, so it becomes one table. The unit list
                // holds only Depart objects, so it becomes one RecyclerView.
                val depart = value.filterIsInstance<Depart>()
                val mapList = value.filterIsInstance<Map<String, Any>>()
                if (mapList.isNotEmpty())
                    insertIntoContainer(mapList, llCardContainer)
                if (depart.isNotEmpty()) {
                    // Nested scrolling is turned off here, as it is for every RecyclerView this
                    // class builds inside a card.
                    val recyclerView = RecyclerView(this@PlanDetailActivity)
                    recyclerView.isNestedScrollingEnabled = false
                    recyclerView.layoutManager = LinearLayoutManager(this@PlanDetailActivity)
                    recyclerView.adapter =
                        object : CommAdapter<Depart>(this@PlanDetailActivity, R.layout.hr_item_depart, depart) {
                            // Holders are recycled, so the row container is cleared before each
                            // bind. Without that, a reused holder would keep the rows of the unit
                            // it showed before. Passing 0 as type gives these unit tables no top
                            // margin.
                            override fun convert(holder: ViewHolder?, t: Depart?, position: Int) {
                                super.convert(holder, t, position)
                                holder?.let {
                                    val llContainer = it.getView<LinearLayout>(R.id.llContainer)
                                    llContainer.removeAllViews()
                                    t?.let { depart ->
                                        insertIntoContainer(depart.item, llContainer,0)
                                    }
                                }
                            }
                        }
                    llCardContainer.addView(recyclerView)
                }
                // Each certificate gets its own attachment block, titled with its certificate name
                // or left blank when that is null, and listing its certificateFile entries.
                val certificates = value.filterIsInstance<CertificateModel>()
                if (certificates.isNotEmpty()) {
                    val certificateView = LayoutInflater.from(this@PlanDetailActivity)
                        .inflate(R.layout.hr_info_certificate_new, LinearLayout(this@PlanDetailActivity))
                    val llContainer = certificateView.findViewById<LinearLayout>(R.id.llContainer)
                    certificates.forEach {
                        //附件证书字典
                        val attachLayout = LayoutInflater.from(this@PlanDetailActivity)
                            .inflate(R.layout.hr_info_attach_new, LinearLayout(this@PlanDetailActivity))
                        val tvKey = attachLayout.findViewById<TextView>(R.id.tvKey)
                        tvKey.text = it.certificate ?: ""
                        val recyclerView = attachLayout.findViewById<RecyclerView>(R.id.recyclerView)
                        //设置recyclerView
                        recyclerView.isNestedScrollingEnabled = false
                        recyclerView.layoutManager = LinearLayoutManager(this@PlanDetailActivity)
                        recyclerView.adapter = FileAdapter(this@PlanDetailActivity, it.certificateFile as MutableList<FileModel>)
                        ConfigUtils.configRecycleView(
                            recyclerView, DividerItemDecoration.Builder()
                                .orientation(1)
                                .dividerHeight(SizeUtils.dp2px(0.5f)).dividerLeftMargin(SizeUtils.dp2px(0f))
                                .dividerColor(ConfigUtils.getAttributeResourceId(this@PlanDetailActivity, R.attr.color_divider))
                                .build()
                        )
                        llContainer.addView(attachLayout)
                    }
                    llCardContainer.addView(certificateView)
                }

                // All loose FileModel elements of one list go into a single block under the fixed
                // "附件" heading.
                val files = value.filterIsInstance<FileModel>()
                if (files.isNotEmpty()) {
                    //附件证书字典
                    val attachLayout = LayoutInflater.from(this@PlanDetailActivity)
                        .inflate(R.layout.hr_info_attach_new, LinearLayout(this@PlanDetailActivity))
                    val attachKey = attachLayout.findViewById<TextView>(R.id.tvKey)
                    val attachRecyclerView = attachLayout.findViewById<RecyclerView>(R.id.recyclerView)
                    attachKey.text = "附件"
                    //设置recyclerView
                    attachRecyclerView.isNestedScrollingEnabled = false
                    attachRecyclerView.layoutManager = LinearLayoutManager(this@PlanDetailActivity)
                    attachRecyclerView.adapter = FileAdapter(this@PlanDetailActivity, files as MutableList<FileModel>)
                    ConfigUtils.configRecycleView(
                        attachRecyclerView, DividerItemDecoration.Builder()
                            .orientation(1)
                            .dividerHeight(SizeUtils.dp2px(0.5f)).dividerLeftMargin(SizeUtils.dp2px(0f))
                            .dividerColor(ConfigUtils.getAttributeResourceId(this@PlanDetailActivity, R.attr.color_divider))
                            .build()
                    )
                    llCardContainer.addView(attachLayout)
                }
            }
            binding.llContainer.addView(cardView)
        }
    }

    /**
     * Builds one table. Each map in mapList is one row, and each entry in a map is one equal-width
     * cell. type becomes the table's top margin in raw pixels: 34 by default, and 0 for the unit
     * rows. The cast below requires llTable's layout params in hr_table to be
     * FrameLayout.LayoutParams, and it throws otherwise.
     */
    private fun insertIntoContainer(mapList: List<Map<String, Any>>, container: LinearLayout, type: Int = 34) {
        val tableView =
            LayoutInflater.from(this@PlanDetailActivity).inflate(R.layout.hr_table, LinearLayout(this@PlanDetailActivity))
        val llTable = tableView.findViewById<LinearLayout>(R.id.llTable)
        val layoutParams = llTable.layoutParams
        val params = layoutParams as FrameLayout.LayoutParams
        params.topMargin = type
        llTable.layoutParams = params
        llTable.removeAllViews()
        mapList.forEach { map ->
            val itemLayout =
                LayoutInflater.from(this@PlanDetailActivity).inflate(R.layout.hr_table_item, LinearLayout(this@PlanDetailActivity))
            val llItem = itemLayout.findViewById<LinearLayout>(R.id.llItem)
            llItem.removeAllViews()
            // Cells have width 0 and weight 1, so they share the row equally. For example, the
            // two-entry post-and-count map gives two half-width cells.
            map.forEach { (key, value) ->
                val itemContainer = LinearLayout(this@PlanDetailActivity)
                val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = 1F
                itemContainer.layoutParams = layoutParams
                //基本字典
                when (value) {
                    is String -> {
                        val baseLayout = LayoutInflater.from(this@PlanDetailActivity)
                            .inflate(R.layout.hr_detail_item, itemContainer)
                        val tvKey = baseLayout.findViewById<TextView>(R.id.tvKey)
                        val tvDetailValue = baseLayout.findViewById<TextView>(R.id.tvValue)
                        tvKey.text = key
                        tvDetailValue.text = value
                        llItem.addView(itemContainer)
                    }
                    is List<*> -> {
                        val certificates = value.filterIsInstance<CertificateModel>()
                        val attachLayout = LayoutInflater.from(this@PlanDetailActivity)
                            .inflate(R.layout.hr_detail_attach_item, itemContainer)
                        val tvKey = attachLayout.findViewById<TextView>(R.id.tvKey)
                        val llValue = attachLayout.findViewById<View>(R.id.llValue)
                        tvKey.text = key
                        if (certificates.isNotEmpty()) {
                            certificates.forEachIndexed { index, certificateModel ->
                                val attachItemLayout =
                                    LayoutInflater.from(this@PlanDetailActivity)
                                        .inflate(R.layout.hr_info_attach_new, LinearLayout(this@PlanDetailActivity))
                                //附件证书字典
                                val certificateKey =
                                    attachItemLayout.findViewById<TextView>(R.id.tvKey)
                                certificateKey.text = certificateModel.certificate ?: ""
                                val recyclerView =
                                    attachItemLayout.findViewById<RecyclerView>(R.id.recyclerView)
                                //设置recyclerView
                                recyclerView.isNestedScrollingEnabled = false
                                recyclerView.layoutManager = LinearLayoutManager(this@PlanDetailActivity)
                                recyclerView.adapter = FileAdapter(this@PlanDetailActivity, certificateModel.certificateFile as MutableList<FileModel>)
                                ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                    .orientation(1)
                                    .dividerHeight(SizeUtils.dp2px(0.5f)).dividerLeftMargin(SizeUtils.dp2px(0f))
                                    .dividerColor(ConfigUtils.getAttributeResourceId(this@PlanDetailActivity, R.attr.color_divider))
                                    .build())
                                val parent = llValue as LinearLayout
                                parent.addView(attachItemLayout)
                                //分图线
                                if (index < certificates.size - 1) {
                                    val lineView = View(this@PlanDetailActivity)
                                    val lineViewLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2)
                                    lineViewLayoutParams.weight = 1F
                                    lineView.layoutParams = lineViewLayoutParams
                                    lineView.setBackgroundColor(ContextCompat.getColor(this@PlanDetailActivity, R.color.hr_table_line))
                                    parent.addView(lineView)
                                }
                            }
                        }
                        //附件证书字典
                        val files = value.filterIsInstance<FileModel>()
                        if (files.isNotEmpty()) {
                            val attachItemLayout =
                                LayoutInflater.from(this@PlanDetailActivity)
                                    .inflate(R.layout.hr_info_attach_new, LinearLayout(this@PlanDetailActivity))
                            val certificateKey =
                                attachItemLayout.findViewById<TextView>(R.id.tvKey)
                            certificateKey.visibility = View.GONE
                            val recyclerView =
                                attachItemLayout.findViewById<RecyclerView>(R.id.recyclerView)
                            //设置recyclerView
                            recyclerView.isNestedScrollingEnabled = false
                            recyclerView.layoutManager = LinearLayoutManager(this@PlanDetailActivity)
                            recyclerView.adapter = FileAdapter(this@PlanDetailActivity, files as MutableList<FileModel>)

                            ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                .orientation(1)
                                .dividerHeight(SizeUtils.dp2px(0.5f)).dividerLeftMargin(SizeUtils.dp2px(0f))
                                .dividerColor(ConfigUtils.getAttributeResourceId(this@PlanDetailActivity, R.attr.color_divider))
                                .build())

                            (llValue as LinearLayout).addView(attachItemLayout)
                        }
                        // The cell is added even when the list holds neither certificates nor
                        // files. In that case the row shows only the label.
                        llItem.addView(itemContainer)
                    }
                }
            }

            llTable.addView(itemLayout)
        }
        container.addView(tableView)
    }

    /**
     * Holds the value of the status last picked in the popup. onGetList writes it, and the edit
     * action reads it.
     */
    var progressStatus: Int? = null


    /**
     * A null model changes nothing. Otherwise the method clears detail, hides every action, shows
     * the ones this user may use, rebuilds detail from the model and redraws the form.
     */
    override fun onGetDetail(t: NewRecruitingPlanModel?) {
        t?.let {
            detail.clear()
            // Everything is hidden first, so a reload cannot leave a button visible from earlier
            // data. tvName, tvEdit and llStatus are not shown again in this method.
            binding.tvName.visibility = View.GONE
            binding.tvConfirm.visibility = View.GONE
            binding.tvReject.visibility = View.GONE
            binding.tvEdit.visibility = View.GONE
            binding.tvDelete.visibility = View.GONE
            binding.llStatus.visibility = View.GONE
            // Approve and reject appear only when status is 0, the user is the plan's auditor, and
            // the user holds the audit permission. They need all three at once.
            if (it.status == 0 && it.isAuditer) {
                if (RolePermissionUtil.hasPermission("RecruitingPlanManageList:audit")) {
                    binding.tvConfirm.visibility = View.VISIBLE
                    binding.tvReject.visibility = View.VISIBLE
                }
            }
            // Delete appears for any status except 1, when the user added the plan and holds
            // either the add or the edit permission. For example, a plan with status 2 whose adder
            // has only the edit permission shows delete.
            if (it.status != 1 && it.isAdder) {
                if (RolePermissionUtil.hasAnyPermission(
                        "RecruitingPlanManageList:add",
                        "RecruitingPlanManageList:edit"
                    )
                ) {
                    binding.tvDelete.visibility = View.VISIBLE
                }
            }

            //基本信息
            val baseInfo = ArrayList<Map<String, Any>>()
            val companygroup = LinkedHashMap<String, Any>()
            companygroup["所属集团："] = it.groupName ?: "--"
            baseInfo.add(companygroup)
            val baseInfo1 = LinkedHashMap<String, Any>()
            baseInfo1["招聘标题："] = it.planTitle ?: "--"
            baseInfo.add(baseInfo1)
            // The return-reason row is added only when statusReason is non-empty, so a plan that
            // was never returned has two basic rows.
            if (!it.statusReason.isNullOrEmpty()) {
                val backReason = LinkedHashMap<String, Any>()
                backReason["退回原因："] = it.statusReason ?: "--"
                baseInfo.add(backReason)
            }
            detail["基本信息"] = baseInfo
            // Makes one Depart per entry in details. With no details the list is empty, so its
            // card shows only its title.
            val departList = ArrayList<Depart>()
            it.details.forEach { details1 ->
                departList.add(Depart(details1))
            }
            detail["招聘单位列表"] = departList
            it.progressStatus = it.progressStatus

            refreshForm()
        }
    }


    /**
     * Posts HR_AUDIT_SUCCESS on the default EventBus for any subscriber, then shows the success
     * prompt.
     */
    override fun onAuditSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HR_AUDIT_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * A null list opens no popup. Otherwise the popup lists each item's label, or blank when the
     * label is null, and a click copies that label into tvValue, stores the item's value in
     * progressStatus and closes the popup.
     */
    override fun onGetList(t: List<SystemDataModel>?, tvValue: TextView) {
        t?.let {
            val bottomPop = showBottomPop()
            val recyclerView: RecyclerView =
                bottomPop.contentView.findViewById(R.id.recyclerView)
            recyclerView.adapter = object : CommAdapter<SystemDataModel>(this@PlanDetailActivity, R.layout.hr_item_bottom_popup, it) {
                override fun convert(holder: ViewHolder?, t: SystemDataModel?, position: Int) {
                    super.convert(holder, t, position)
                    holder?.let {
                        val tvItem = it.getTextView(R.id.tvItem)
                        t?.let { item ->
                            tvItem.text = item.label ?: ""
                        }
                    }
                }

                override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                    super.onItemClick(view, holder, position)
                    // Here it is the status list from the outer let, so position indexes the same
                    // list the adapter shows.
                    val item = it[position]
                    tvValue.text = item?.label ?: ""
                    progressStatus = item?.value
                    bottomPop.dismiss()
                }
            }
            recyclerView.layoutManager = LinearLayoutManager(this@PlanDetailActivity)
        }
    }

    /**
     * Insertion order is kept, so the cards follow the order onGetDetail writes the keys: basic
     * information first, then the unit list.
     */
    val detail: MutableMap<String, Any> by lazy { LinkedHashMap<String, Any>() }

    /**
     * Flattens one Details entry into seven rows of label-to-text maps, in the form that
     * insertIntoContainer draws. A null text field shows as "--".
     */
    class Depart(detail: NewRecruitingPlanModel.Details) {
        val item: List<Map<String, Any>>

        init {
            val data = ArrayList<Map<String, Any>>()

            val unitMap = LinkedHashMap<String, Any>()
            unitMap["招聘单位："] = detail.unitName ?: "--"
            data.add(unitMap)

            val posAndNum = LinkedHashMap<String, Any>()
            posAndNum["招聘岗位："] = detail.post ?: "--"
            // numbers is turned into text, because insertIntoContainer draws a cell only for
            // String or List values.
            posAndNum["招聘人数："] = detail.numbers.toString()
            data.add(posAndNum)

            val heightAndWeight = LinkedHashMap<String, Any>()
            heightAndWeight["年龄："] = detail.ages ?: "--"
            heightAndWeight["入职方式："] = detail.channelName ?: "--"
            data.add(heightAndWeight)

            val sex = LinkedHashMap<String, Any>()
            sex["专业："] = detail.speciality ?: "--"
            sex["学历："] = detail.educationName ?: "--"
            data.add(sex)

            val info = LinkedHashMap<String, Any>()
            info["考试形式："] = detail.examType ?: "--"
            data.add(info)

            val reasonMap = LinkedHashMap<String, Any>()
            reasonMap["招聘原因："] = detail.reasons ?: "--"
            data.add(reasonMap)

            val otherMap = LinkedHashMap<String, Any>()
            otherMap["其他条件："] = detail.otherConditions ?: "--"
            data.add(otherMap)

            item = data
        }

    }

    /**
     * Callers open this screen through start, which puts the plan id under ID, the key the id
     * property reads.
     */
    companion object {
        const val ID = "arg_id"
        fun start(context: Context, id: Int) {
            val intent = Intent(context, PlanDetailActivity::class.java)
            intent.putExtra(ID, id)
            context.startActivity(intent)
        }

    }
}
