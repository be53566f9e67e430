/*
 * Shows an HR record, either a personal profile or a transfer request, as a header above a stack
 * of titled cards, and lets the viewer withdraw, confirm or audit it. initData creates the
 * HRPresenter and asks it for a transfer or a personal-info detail, depending on the launch
 * extras. The overridden onGetDetail callback passes the model to refreshData. refreshData sets
 * the header and button visibility, then fills the shared detail map with card titles mapped to
 * lists of label maps and model objects. refreshViewNew turns that map into views, and
 * insertIntoContainer draws every grid of label and value cells. A button tap goes through
 * onWidgetClick to a confirmation dialog and then a presenter call, and onAuditSuccess broadcasts
 * the outcome and shows a prompt.
 */
package com.normelia.module_hr.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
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
import com.bumptech.glide.Glide
import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.DividerItemDecoration
import com.normelia.module_hr.R
import com.normelia.module_hr.adapter.FileAdapter
import com.normelia.module_hr.databinding.HrActivityDetailBinding
import com.normelia.module_hr.model.CertificateModel
import com.normelia.module_hr.model.FamilyMemberModel
import com.normelia.module_hr.model.FileModel
import com.normelia.module_hr.model.PersonalInfoDetailModel
import com.normelia.module_hr.model.ResumeModel
import com.normelia.module_hr.param.AuditParams
import com.normelia.module_hr.presenter.HRPresenter
import com.normelia.module_hr.view.IPersonalInfoDetail
import com.normelia.module_hr.view.ITransferView

import org.greenrobot.eventbus.EventBus

/**
 * Screen state comes only from the five extras written by start and from the detail map. Results
 * arrive through the overridden onGetDetail and onAuditSuccess callbacks, and button taps arrive
 * through onWidgetClick.
 */
class DetailActivity : WGAActivity<HRPresenter>(), IPersonalInfoDetail, ITransferView {
    /**
     * binding is lateinit and is assigned in initLayout. initView, refreshData and both renderers
     * read it, so any access before initLayout runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HrActivityDetailBinding

    /**
     * The isTransfer extra picks which request is made. A missing id extra reads as 0, and that 0
     * is sent to the presenter as it is. mPresenter is assigned here, so onWidgetClick's presenter
     * calls rely on initData having run first.
     */
    override fun initData() {
        // The screen title is a fixed literal and does not change with the kind of record loaded.
        setTitle("详情")
        mPresenter = HRPresenter(this)
        if (isTransfer) {
            mPresenter.getTransferDetail(id)
        } else {
            mPresenter.getPersonalInfo(id)
        }
    }

    /**
     * Returns the layout resource id, while initLayout separately inflates the same
     * hr_activity_detail through view binding and returns that root.
     */
    override fun intiLayout(): Int {
        return R.layout.hr_activity_detail
    }

    /**
     * Inflates without a parent. The binding gives typed access to tvDrawback, tvConfirm, tvAudit,
     * infoHeader, ivState and llContainer, which refreshData and the renderers use.
     */
    override fun initLayout(): View {
        binding = HrActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * detail is still empty at this point, so refreshViewNew only clears llContainer, and the
     * cards appear once refreshData fills the map. All three buttons share this activity as their
     * listener, and onWidgetClick tells them apart by view id.
     */
    override fun initView(savedInstanceState: Bundle?) {
        refreshViewNew()
        binding.tvDrawback.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.tvAudit.setOnClickListener(this)
    }

    /**
     * Maps each card title to the card's content. mutableMapOf creates a LinkedHashMap, so cards
     * are drawn in the order refreshData inserts the titles. refreshData clears the map before
     * each fill. Values are read as Map (by refreshView) or as List (by both renderers), and any
     * other value type produces an empty card.
     */
    val detail: MutableMap<String, Any> by lazy { mutableMapOf() }

    /**
     * Renderer for the hr_info_item layout family. For a Map value, each String entry becomes a
     * key/value label and each List entry becomes resume, file or certificate blocks titled by the
     * entry key. For a List value, family members become a list, followed by a label row for every
     * Map in it. initView and refreshData call refreshViewNew, not this method.
     */
    fun refreshView() {
        // Emptied first so a repeated call replaces the cards instead of appending a second set.
        binding.llContainer.removeAllViews()
        // inflate with a non-null root attaches the layout to that new LinearLayout and returns
        // the LinearLayout. So item is a wrapper holding the card, and the findViewById calls
        // below search inside it.
        detail.forEach { entry ->
            val item = LayoutInflater.from(this)
                .inflate(R.layout.hr_info_item, LinearLayout(this))
            item.apply {
                val title = findViewById<TextView>(R.id.tvTitle)
                val content = findViewById<LinearLayout>(R.id.llContainer)
                title.text = entry.key ?: ""
                // Emptied before filling, so the content holds only the rows for this entry.
                content.removeAllViews()
                entry.value.let {
                    // The card value's runtime type picks the branch, and only Map and List are
                    // handled.
                    when (it) {
                        is Map<*, *> -> {
                            it.forEach {
                                // Each map entry's value type decides its cell. Entries whose
                                // values are neither String nor List add nothing to the card.
                                when (val value = it.value) {
                                    is String -> {
                                        val cell = LayoutInflater.from(this@DetailActivity)
                                            .inflate(R.layout.hr_info_label, LinearLayout(this@DetailActivity))
                                        cell.apply {
                                            val tvKey = findViewById<TextView>(R.id.tvKey)
                                            val tvValue = findViewById<TextView>(R.id.tvValue)
                                            tvKey.text = it.key?.toString() ?: ""
                                            tvValue.text = it.value?.toString() ?: ""
                                        }
                                        // The label wrapper goes straight into the card, one row
                                        // per String entry, in the map's iteration order.
                                        content.addView(cell)
                                    }
                                    is List<*> -> {
                                        // One List entry may mix model types. Each
                                        // filterIsInstance pass picks out a single type, so one
                                        // entry can yield a resume block, a file block and a
                                        // certificate block, always in that order.
                                        val resume = value.filterIsInstance<ResumeModel>()
                                        if (resume.isNotEmpty()) {
                                            val cell = LayoutInflater.from(this@DetailActivity)
                                                .inflate(R.layout.hr_info_resume, LinearLayout(this@DetailActivity))
                                            cell.apply {
                                                val tvKey = findViewById<TextView>(R.id.tvKey)
                                                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                                                tvKey.text = it.key?.toString() ?: ""
                                                // The resume list gets a plain vertical
                                                // LinearLayoutManager. Nested scrolling is left at
                                                // its default here, unlike the file and family
                                                // lists.
                                                recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                                recyclerView.adapter = object : CommAdapter<ResumeModel>(this@DetailActivity, R.layout.hr_info_resume_item, resume) {
                                                    override fun convert(holder: ViewHolder?, t: ResumeModel?, position: Int) {
                                                        super.convert(holder, t, position)
                                                        holder?.apply {
                                                            val tvDate = getTextView(R.id.tvDate)
                                                            val tvDescription = getTextView(R.id.tvDescription)
                                                            val llResumeContainer = getView<LinearLayout>(R.id.llResumeContainer)
                                                            t?.apply {
                                                                // Builds the period text from the start date, then
                                                                // "至" unless the entry is marked current, then the
                                                                // end date, with null dates shown as empty. Example:
                                                                // start "2015.07", end "2018.03" and resumeDateIsNow
                                                                // false give "2015.07至2018.03"; resumeDateIsNow true
                                                                // with a null end gives "2015.07".
                                                                tvDate.text = "${resumeDateStart ?: ""}${if (resumeDateIsNow == true) "" else "至"}${resumeDateEnd ?: ""}"
                                                                tvDescription.text = resumeNote ?: ""
                                                                // The RecyclerView reuses row views, so the child
                                                                // container is emptied before this resume's
                                                                // sub-entries are added. Otherwise a reused row
                                                                // would keep the previous resume's children.
                                                                llResumeContainer.removeAllViews()
                                                                resumesChildrenstype?.forEach {
                                                                    val cell = LayoutInflater.from(mContext)
                                                                        .inflate(R.layout.hr_info_resume_item_children, LinearLayout(mContext))
                                                                    cell.apply {
                                                                        val tvDate = findViewById<TextView>(R.id.tvDate)
                                                                        val tvDescription = findViewById<TextView>(R.id.tvDescription)
                                                                        tvDate.text = "${it.resumeDateStart ?: ""}${if (it.resumeDateIsNow == true) "" else "至"}${it.resumeDateEnd ?: ""}"
                                                                        // resumeType 1, 2 and 3 put a bracketed label in
                                                                        // front of the note. Any other value, including
                                                                        // null, adds no label.
                                                                        val str = when (it.resumeType) {
                                                                            1 -> "（工作经历）"
                                                                            2 -> "（挂职）"
                                                                            3 -> "（借调）"
                                                                            else -> ""
                                                                        }
                                                                        tvDescription.text = str + it.resumeNote
                                                                    }
                                                                    llResumeContainer.addView(cell)
                                                                }

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The resume block is added before any file or
                                            // certificate block from the same entry.
                                            content.addView(cell)
                                        }
                                        val fileModels = value.filterIsInstance<FileModel>()
                                        if (fileModels.isNotEmpty()) {
                                            val cell = LayoutInflater.from(this@DetailActivity)
                                                .inflate(R.layout.hr_info_attach, LinearLayout(this@DetailActivity))
                                            cell.apply {
                                                val tvKey = findViewById<TextView>(R.id.tvKey)
                                                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                                                tvKey.text = it.key?.toString() ?: ""
                                                // Nested scrolling is turned off for the file list,
                                                // so it does not run its own nested scroll inside
                                                // the card.
                                                recyclerView.isNestedScrollingEnabled = false
                                                recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                                // The list from filterIsInstance is a new list, so
                                                // the adapter gets its own list and not the card's
                                                // value.
                                                recyclerView.adapter = FileAdapter(this@DetailActivity, fileModels as MutableList<FileModel>)
                                                // Draws a 0.5dp divider between file rows, converted
                                                // to pixels by SizeUtils.dp2px, with no left inset
                                                // and with the colour read from the theme attribute
                                                // color_divider.
                                                ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                                    .orientation(1)
                                                    .dividerHeight(SizeUtils.dp2px(0.5f))
                                                    .dividerLeftMargin(SizeUtils.dp2px(0f))
                                                    .dividerColor(ConfigUtils.getAttributeResourceId(this@DetailActivity, R.attr.color_divider))
                                                    .build())
                                            }
                                            content.addView(cell)

                                        }
                                        val certificateModels = value.filterIsInstance<CertificateModel>()
                                        if (certificateModels.isNotEmpty()) {
                                            val cell = LayoutInflater.from(this@DetailActivity)
                                                .inflate(R.layout.hr_info_certificate, LinearLayout(this@DetailActivity))
                                            cell.apply {
                                                val tvKey = findViewById<TextView>(R.id.tvKey)
                                                val llContainer = findViewById<LinearLayout>(R.id.llContainer)
                                                tvKey.text = it.key?.toString() ?: ""
                                                // Adds one attach block per certificate, titled by
                                                // its certificate text and listing its
                                                // certificateFile. The blocks stack inside the
                                                // certificate cell's own llContainer.
                                                certificateModels.forEach {
                                                    val itemCell = LayoutInflater.from(this@DetailActivity)
                                                        .inflate(R.layout.hr_info_attach, LinearLayout(this@DetailActivity))
                                                    itemCell.apply {
                                                        val tvKey = findViewById<TextView>(R.id.tvKey)
                                                        tvKey.text = it.certificate ?: ""
                                                        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                                                        recyclerView.isNestedScrollingEnabled = false
                                                        recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                                        recyclerView.adapter = FileAdapter(this@DetailActivity, it.certificateFile as MutableList<FileModel>)
                                                        ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                                            .orientation(1)
                                                            .dividerHeight(SizeUtils.dp2px(0.5f))
                                                            .dividerLeftMargin(SizeUtils.dp2px(0f))
                                                            .dividerColor(ConfigUtils.getAttributeResourceId(this@DetailActivity, R.attr.color_divider))
                                                            .build())
                                                    }
                                                    llContainer.addView(itemCell)
                                                }
                                            }
                                            content.addView(cell)
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                        is List<*> -> {
                            // In a List card value, family members come first. They get a
                            // RecyclerView built in code, with nested scrolling off.
                            val familyMembers = it.filterIsInstance<FamilyMemberModel>()
                            if (familyMembers.isNotEmpty()) {
                                val recyclerView = RecyclerView(this@DetailActivity)
                                recyclerView.isNestedScrollingEnabled = false
                                recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                // Each member row fills six separate text views from the model.
                                // Missing fields show as empty text.
                                recyclerView.adapter = object : CommAdapter<FamilyMemberModel>(this@DetailActivity, R.layout.hr_info_family_member, familyMembers) {
                                    override fun convert(holder: ViewHolder?, t: FamilyMemberModel?, position: Int) {
                                        super.convert(holder, t, position)
                                        holder?.apply {
                                            val tvAppellation = getTextView(R.id.tvAppellation)
                                            val tvName = getTextView(R.id.tvName)
                                            val tvBirthday = getTextView(R.id.tvBirthday)
                                            val tvPolitical = getTextView(R.id.tvPolitical)
                                            val tvUnit = getTextView(R.id.tvUnit)
                                            val tvDuty = getTextView(R.id.tvDuty)
                                            t?.apply {
                                                tvAppellation.text = appellation ?: ""
                                                tvName.text = name ?: ""
                                                tvBirthday.text = birthday ?: ""
                                                tvPolitical.text = political ?: ""
                                                tvUnit.text = unit ?: ""
                                                tvDuty.text = duty ?: ""
                                            }
                                        }
                                    }
                                }
                                // Family rows are separated by a 2dp divider, thicker than the
                                // 0.5dp used between file rows.
                                ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                    .orientation(1)
                                    .dividerHeight(SizeUtils.dp2px(2f))
                                    .dividerLeftMargin(SizeUtils.dp2px(0f))
                                    .dividerColor(ConfigUtils.getAttributeResourceId(this@DetailActivity, R.attr.color_divider))
                                    .build())
                                // The family list is added directly, without a wrapper, before any
                                // label rows from the same list.
                                content.addView(recyclerView)
                            }
                            // Every Map element in the same list becomes a set of label rows after
                            // the family list. Keys and values are cast to String?, so each must
                            // be a String or null, or the cast throws ClassCastException.
                            it.filterIsInstance<Map<*, *>>().forEach {
                                it.forEach {
                                    val cell = LayoutInflater.from(this@DetailActivity)
                                        .inflate(R.layout.hr_info_label, LinearLayout(this@DetailActivity))
                                    cell.apply {
                                        val tvKey = findViewById<TextView>(R.id.tvKey)
                                        val tvValue = findViewById<TextView>(R.id.tvValue)
                                        tvKey.text = it.key as String? ?: ""
                                        tvValue.text = it.value as String? ?: ""
                                    }
                                    content.addView(cell)
                                }
                            }

                        }
                    }
                }
            }
            // The finished card is appended below the previous one, which follows the detail map's
            // insertion order.
            binding.llContainer.addView(item)
        }
    }

    /**
     * Renderer used by initView and refreshData. Each card value must be a List. Its maps become
     * one table through insertIntoContainer, and then resume entries, reward and punishment
     * entries, family members, certificates and plain files each add their own section, in that
     * fixed order however the list is ordered. A card whose value is not a List keeps only its
     * title.
     */
    fun refreshViewNew() {
        binding.llContainer.removeAllViews()
        detail.forEach { entry ->
            val item = LayoutInflater.from(this)
                .inflate(R.layout.hr_card, LinearLayout(this))
            item.apply {
                val title = findViewById<TextView>(R.id.tvTitle)
                val content = findViewById<LinearLayout>(R.id.llContainer)
                title.text = entry.key ?: ""


                // For the card titled "招聘计划", the header text is set but hidden, so only the
                // content shows.
                if ("招聘计划" == entry.key) {
                    title.visibility = View.GONE
                }

                content.removeAllViews()
                entry.value.let {
                    when (it) {
                        is List<*> -> {
                            // All Map elements in the list go into a single table, one row per
                            // map, in list order. Example: the "调动信息" list holds five maps
                            // followed by the fileList entries, so the table gets five rows and
                            // any FileModel entries follow as an "附件" block.
                            val filterIsInstance = it.filterIsInstance<Map<*, *>>()
                            if (filterIsInstance.isNotEmpty()) {
                                insertIntoContainer(filterIsInstance, content)
                            }
                            val resume = it.filterIsInstance<ResumeModel>()
                            if (resume.isNotEmpty()) {
                                val cell = LayoutInflater.from(this@DetailActivity)
                                    .inflate(R.layout.hr_info_resume, LinearLayout(this@DetailActivity))
                                cell.apply {
                                    val tvKey = findViewById<TextView>(R.id.tvKey)
                                    val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                                    // The resume block always carries the fixed title "简历" here.
                                    // refreshView used the entry key instead.
                                    tvKey.text = "简历"
                                    recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                    recyclerView.adapter = object : CommAdapter<ResumeModel>(this@DetailActivity, R.layout.hr_info_resume_item, resume) {
                                        override fun convert(holder: ViewHolder?, t: ResumeModel?, position: Int) {
                                            super.convert(holder, t, position)
                                            holder?.apply {
                                                val tvDate = getTextView(R.id.tvDate)
                                                val tvDescription = getTextView(R.id.tvDescription)
                                                val llResumeContainer = getView<LinearLayout>(R.id.llResumeContainer)
                                                t?.apply {
                                                    tvDate.text = "${resumeDateStart ?: ""}${if (resumeDateIsNow == true) "" else "至"}${resumeDateEnd ?: ""}"
                                                    tvDescription.text = resumeNote ?: ""
                                                    // Emptied for the same reason as in refreshView: a
                                                    // reused row must not keep an earlier resume's
                                                    // children.
                                                    llResumeContainer.removeAllViews()
                                                    resumesChildrenstype?.forEach {
                                                        val cell = LayoutInflater.from(mContext)
                                                            .inflate(R.layout.hr_info_resume_item_children, LinearLayout(mContext))
                                                        cell.apply {
                                                            val tvDate = findViewById<TextView>(R.id.tvDate)
                                                            val tvDescription = findViewById<TextView>(R.id.tvDescription)
                                                            tvDate.text = "${it.resumeDateStart ?: ""}${if (it.resumeDateIsNow == true) "" else "至"}${it.resumeDateEnd ?: ""}"
                                                            val str = when (it.resumeType) {
                                                                1 -> "（工作经历）"
                                                                2 -> "（挂职）"
                                                                3 -> "（借调）"
                                                                else -> ""
                                                            }
                                                            tvDescription.text = str + it.resumeNote
                                                        }
                                                        llResumeContainer.addView(cell)
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                                // The resume block sits directly below this card's table and above
                                // any reward section.
                                content.addView(cell)
                            }
                            // takeIf turns an empty match into null, so the whole section, heading
                            // included, is skipped when the list has no reward or punishment
                            // entries.
                            it.filterIsInstance<PersonalInfoDetailModel.PersonalRewardsAndPunishmentsEntity>().takeIf { it.isNotEmpty() }?.let {
                                val tvRewards = TextView(this@DetailActivity)
                                content.addView(tvRewards)
                                var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                // The margins and padding are raw pixels, not dp. The text size of
                                // 17 uses the TextView default unit, sp.
                                layoutParams.setMargins(7, 10, 0, 0)
                                tvRewards.layoutParams = layoutParams
                                tvRewards.textSize = 17f
                                tvRewards.setPadding(7, 10, 0, 0)
                                tvRewards.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                                tvRewards.text = "奖惩"
                                // Each entry becomes two single-entry maps, time and then details,
                                // so each gets two full-width rows, with missing values shown as
                                // "--". Example: two entries give one table of four rows.
                                val rewards = mutableListOf<MutableMap<String, Any>>()
                                it.forEach {
                                    mutableMapOf<String, Any>().apply {
                                        put("奖惩时间：", it.yearOrDate ?: "--")
                                    }.let {
                                        rewards.add(it)
                                    }
                                    mutableMapOf<String, Any>().apply {
                                        put("奖惩情况：", it.infos ?: "--")
                                    }.let {
                                        rewards.add(it)
                                    }
                                }
                                insertIntoContainer(rewards, content)
                            }
                            // Family members get a RecyclerView whose hr_item_family rows show the
                            // appellation as the row title above a table of the member's fields.
                            it.filterIsInstance<FamilyMemberModel>().let {
                                if (it.isNotEmpty()) {
                                    val recyclerView = RecyclerView(this@DetailActivity)
                                    recyclerView.isNestedScrollingEnabled = false
                                    recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                    recyclerView.adapter = object : CommAdapter<FamilyMemberModel>(this@DetailActivity, R.layout.hr_item_family, it) {
                                        override fun convert(holder: ViewHolder?, t: FamilyMemberModel?, position: Int) {
                                            super.convert(holder, t, position)
                                            holder?.apply {
                                                val tvAppellation = getTextView(R.id.tvTitle)
                                                val llContainer = getView(R.id.llContainer) as LinearLayout
                                                // Emptied before binding, because a reused row view
                                                // would otherwise keep the previous member's table.
                                                llContainer.removeAllViews()
                                                t?.apply {
                                                    tvAppellation.text = appellation ?: ""
                                                    // Builds four rows: name and birth date side by side
                                                    // at half width each, then political status, work
                                                    // unit and duty, each on a full row. Missing values
                                                    // show as empty text rather than "--".
                                                    mutableListOf<MutableMap<String, Any>>().apply {
                                                        mutableMapOf<String, Any>().apply {
                                                            put("姓名：", name ?: "")
                                                            put("出生年月：", birthday ?: "")
                                                        }.let {
                                                            add(it)
                                                        }
                                                        mutableMapOf<String, Any>().apply {
                                                            put("政治面貌：", political ?: "")
                                                        }.let {
                                                            add(it)
                                                        }
                                                        mutableMapOf<String, Any>().apply {
                                                            put("工作单位：", unit ?: "")
                                                        }.let {
                                                            add(it)
                                                        }
                                                        mutableMapOf<String, Any>().apply {
                                                            put("职务：", duty ?: "")
                                                        }.let {
                                                            add(it)
                                                        }
                                                    }.let {
                                                        // A margin of 0 replaces the 34-pixel default, so
                                                        // the table sits directly under the member's title.
                                                        insertIntoContainer(it, llContainer, 0)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The family list goes below the reward section and above any
                                    // certificate or file block.
                                    content.addView(recyclerView)
                                }
                            }
                            // Certificates found directly in a card list each get an attach block
                            // inside hr_info_certificate_new. refreshData instead places the
                            // person's certificates inside the "证书：" row map, where
                            // insertIntoContainer draws them.
                            it.filterIsInstance<CertificateModel>().let {
                                if (it.isNotEmpty()) {
                                    val cell = LayoutInflater.from(this@DetailActivity)
                                        .inflate(R.layout.hr_info_certificate_new, LinearLayout(this@DetailActivity))
                                    cell.apply {
                                        val llContainer = findViewById<LinearLayout>(R.id.llContainer)
                                        it.forEach {
                                            val itemCell = LayoutInflater.from(this@DetailActivity)
                                                .inflate(R.layout.hr_info_attach_new, LinearLayout(this@DetailActivity))
                                            itemCell.apply {
                                                val tvKey = findViewById<TextView>(R.id.tvKey)
                                                tvKey.text = it.certificate ?: ""
                                                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                                                recyclerView.isNestedScrollingEnabled = false
                                                recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                                recyclerView.adapter = FileAdapter(this@DetailActivity, it.certificateFile as MutableList<FileModel>)
                                                ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                                    .orientation(1)
                                                    .dividerHeight(SizeUtils.dp2px(0.5f))
                                                    .dividerLeftMargin(SizeUtils.dp2px(0f))
                                                    .dividerColor(ConfigUtils.getAttributeResourceId(this@DetailActivity, R.attr.color_divider))
                                                    .build())
                                            }
                                            llContainer.addView(itemCell)
                                        }
                                    }
                                    content.addView(cell)
                                }
                            }
                            // Plain FileModel entries in the card list become a single attachment
                            // block titled "附件", placed last in the card.
                            it.filterIsInstance<FileModel>().let {
                                if (it.isNotEmpty()) {
                                    val cell = LayoutInflater.from(this@DetailActivity)
                                        .inflate(R.layout.hr_info_attach_new, LinearLayout(this@DetailActivity))
                                    cell.apply {
                                        val tvKey = findViewById<TextView>(R.id.tvKey)
                                        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                                        tvKey.text = "附件"
                                        recyclerView.isNestedScrollingEnabled = false
                                        recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                        recyclerView.adapter = FileAdapter(this@DetailActivity, it as MutableList<FileModel>)
                                        ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                            .orientation(1)
                                            .dividerHeight(SizeUtils.dp2px(0.5f))
                                            .dividerLeftMargin(SizeUtils.dp2px(0f))
                                            .dividerColor(ConfigUtils.getAttributeResourceId(this@DetailActivity, R.attr.color_divider))
                                            .build())
                                    }
                                    content.addView(cell)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            // Cards are appended in the detail map's iteration order, so refreshData's insertion
            // order is the order on screen.
            binding.llContainer.addView(item)
        }
    }

    /**
     * Draws a list of maps as a table in container. Each map is a row and each entry is a cell;
     * every cell has zero width and weight 1, so the cells of a row split its width evenly.
     * Example: a row map with two entries gives two half-width cells, and a map with one entry
     * fills the row. margin is the table's top margin in pixels.
     */
    private fun insertIntoContainer(mapList: List<Map<*, *>>, container: LinearLayout, margin: Int = 34) {
        val table = LayoutInflater.from(this)
            .inflate(R.layout.hr_table, LinearLayout(this))
        table.apply {
            val llTable = findViewById<LinearLayout>(R.id.llTable)
            // The cast requires llTable's parent in hr_table to be a FrameLayout. The params are
            // assigned back so the view picks up the new top margin.
            val params = llTable.layoutParams as FrameLayout.LayoutParams
            params.topMargin = margin
            llTable.layoutParams = params
            // Emptied so the table holds only the rows built from mapList.
            llTable.removeAllViews()
            mapList.forEach {
                val cell = LayoutInflater.from(this@DetailActivity)
                    .inflate(R.layout.hr_table_item, LinearLayout(this@DetailActivity))
                cell.apply {
                    val llItem = findViewById<LinearLayout>(R.id.llItem)
                    llItem.removeAllViews()
                    // Map iteration order sets cell order. The rows built in refreshData come from
                    // mutableMapOf, which keeps insertion order, so the first key put becomes the
                    // left cell.
                    it.forEach {
                        val weightLayout = LinearLayout(this@DetailActivity)
                        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
                        layoutParams.weight = 1f
                        weightLayout.layoutParams = layoutParams
                        // Only String and List values produce a cell. For any other type the
                        // weighted layout is built but never added, so that entry is missing from
                        // the row and the remaining cells share its width.
                        when (it.value) {
                            is String -> {
                                // Inflating with weightLayout as the root attaches the item to it
                                // and returns weightLayout itself, so weightLayout is the view
                                // that goes into the row.
                                val detailItem = LayoutInflater.from(this@DetailActivity).inflate(R.layout.hr_detail_item, weightLayout)
                                detailItem.apply {
                                    val tvKey = findViewById<TextView>(R.id.tvKey)
                                    val tvValue = findViewById<TextView>(R.id.tvValue)
                                    tvKey.text = it.key?.toString() ?: ""
                                    tvValue.text = it.value?.toString() ?: ""
                                }
                                llItem.addView(weightLayout)
                            }
                            is List<*> -> {
                                val list = it.value as List<*>
                                val detailItem = LayoutInflater.from(this@DetailActivity).inflate(R.layout.hr_detail_attach_item, weightLayout)
                                detailItem.apply {
                                    val tvKey = findViewById<TextView>(R.id.tvKey)
                                    // This local weightLayout shadows the outer one and refers to
                                    // the llValue container inside the inflated item. Certificate
                                    // and file blocks go there, while the outer weightLayout is
                                    // the view added to the row.
                                    val weightLayout = findViewById<LinearLayout>(R.id.llValue)
                                    tvKey.text = it.key?.toString() ?: ""
                                    // Each certificate becomes an attach block titled by its
                                    // certificate text. A 2-pixel line is drawn only between
                                    // neighbouring blocks. Example: three certificates give block,
                                    // line, block, line, block.
                                    list.filterIsInstance<CertificateModel>().apply {
                                        forEachIndexed { index, it ->
                                            val itemCell = LayoutInflater.from(this@DetailActivity)
                                                .inflate(R.layout.hr_info_attach_new, LinearLayout(this@DetailActivity))
                                            itemCell.apply {
                                                val tvKey = findViewById<TextView>(R.id.tvKey)
                                                tvKey.text = it.certificate ?: ""
                                                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                                                recyclerView.isNestedScrollingEnabled = false
                                                recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                                recyclerView.adapter = FileAdapter(this@DetailActivity, it.certificateFile as MutableList<FileModel>)
                                                ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                                    .orientation(1)
                                                    .dividerHeight(SizeUtils.dp2px(0.5f))
                                                    .dividerLeftMargin(SizeUtils.dp2px(0f))
                                                    .dividerColor(ConfigUtils.getAttributeResourceId(this@DetailActivity, R.attr.color_divider))
                                                    .build())
                                            }
                                            weightLayout.addView(itemCell)

                                            // size is the filtered certificate list's size, so the
                                            // last certificate gets no trailing line.
                                            if (index < size - 1) {
                                                //下方画线
                                                val viewUL = View(this@DetailActivity)
                                                val lp3 = LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT, 2)
                                                lp3.weight = 1f
                                                viewUL.layoutParams = lp3
                                                viewUL.setBackgroundColor(ContextCompat.getColor(this@DetailActivity, R.color.hr_table_line))

                                                weightLayout.addView(viewUL)
                                            }
                                        }
                                    }
                                    // Files in the same list form one block after the
                                    // certificates, with its title hidden because the cell's key
                                    // already labels it. An empty list leaves only the key label
                                    // in the cell.
                                    list.filterIsInstance<FileModel>().let {
                                        if (it.isNotEmpty()) {
                                            val itemCell = LayoutInflater.from(this@DetailActivity)
                                                .inflate(R.layout.hr_info_attach_new, LinearLayout(this@DetailActivity))
                                            itemCell.apply {
                                                val tvKey = findViewById<TextView>(R.id.tvKey)
                                                tvKey.visibility = View.GONE
                                                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                                                recyclerView.isNestedScrollingEnabled = false
                                                recyclerView.layoutManager = LinearLayoutManager(this@DetailActivity)
                                                recyclerView.adapter = FileAdapter(this@DetailActivity, it as MutableList<FileModel>)
                                                ConfigUtils.configRecycleView(recyclerView, DividerItemDecoration.Builder()
                                                    .orientation(1)
                                                    .dividerHeight(SizeUtils.dp2px(0.5f))
                                                    .dividerLeftMargin(SizeUtils.dp2px(0f))
                                                    .dividerColor(ConfigUtils.getAttributeResourceId(this@DetailActivity, R.attr.color_divider))
                                                    .build())
                                            }
                                            weightLayout.addView(itemCell)
                                        }
                                    }
                                }
                                // The weighted cell joins the row only in the String and List
                                // branches, after its content has been filled.
                                llItem.addView(weightLayout)
                            }
                        }
                    }
                }
                llTable.addView(cell)
            }
        }
        // The finished table is appended, so tables and other sections appear in the order their
        // callers add them.
        container.addView(table)
    }

    /**
     * Intent extra keys shared by start and the lazy properties below. A key that differs between
     * writer and reader makes the reader fall back to its default.
     */
    companion object {
        const val ID = "arg_id"
        const val IS_TRANSFER = "arg_is_transfer"    //调动
        const val IS_AUDITER = "arg_is_auditer"    //是否是审核者
        const val IS_SUREER = "arg_is_sureer"    //是否是确认者
        const val IS_ADDER = "arg_is_adder"    //是否是添加者

        /**
         * Opens the screen for a record id. All flags default to false, which means the
         * personal-info request is made and no action buttons appear. Each role flag shows its
         * button only if the loaded status also matches, as checked in refreshData.
         */
        fun start(context: Context, id: Int, isTransfer: Boolean = false, isAuditer: Boolean = false, isSureer: Boolean = false, isAdder: Boolean = false) {
            context.startActivity(Intent(context, DetailActivity::class.java).apply {
                putExtra(ID, id)
                putExtra(IS_TRANSFER, isTransfer)
                putExtra(IS_AUDITER, isAuditer)
                putExtra(IS_SUREER, isSureer)
                putExtra(IS_ADDER, isAdder)
            })
        }
    }

    /**
     * Each value is read from the launching intent on first access and then cached. A missing id
     * reads as 0 and a missing flag reads as false.
     */
    val id: Int by lazy { intent.getIntExtra(ID, 0) }
    val isTransfer: Boolean by lazy { intent.getBooleanExtra(IS_TRANSFER, false) }
    val isAuditer: Boolean by lazy { intent.getBooleanExtra(IS_AUDITER, false) }
    val isSureer: Boolean by lazy { intent.getBooleanExtra(IS_SUREER, false) }
    val isAdder: Boolean by lazy { intent.getBooleanExtra(IS_ADDER, false) }

    /**
     * Passes the presenter's result straight on. A null model changes nothing, because refreshData
     * does all its work inside t?.apply.
     */
    override fun onGetDetail(t: PersonalInfoDetailModel?) {
        refreshData(t)
    }

    /**
     * Suppresses the lint warning about the concatenated header text set below.
     */
    @SuppressLint("SetTextI18n")
    fun refreshData(t: PersonalInfoDetailModel?) {
        // Inside apply, unqualified names resolve on the model first and then on the activity, so
        // status, name and the other fields come from t.
        t?.apply {
            // Each action button needs both the role flag from the launch intent and a matching
            // status: withdraw and confirm show at status 0, audit shows at status 1. Example:
            // isSureer true with the other flags false at status 1 hides all three buttons.
            binding.tvDrawback.visibility = if (isAdder && status == 0) View.VISIBLE else View.GONE
            binding.tvConfirm.visibility = if (isSureer && status == 0) View.VISIBLE else View.GONE
            binding.tvAudit.visibility = if (isAuditer && status == 1) View.VISIBLE else View.GONE
            binding.infoHeader.tvName.text = name ?: ""
            // The header info has two lines: birth date, education and degree joined by "-", then
            // the id number.
            binding.infoHeader.tvInfo.text = birthday + " " + education + "-" + degree + "\n" +
                    idNumber + " "
            // Glide loads the image at headerUrl into the avatar, using the image view's own
            // context for the request.
            Glide.with(binding.infoHeader.ivHeader.context).load(headerUrl).into(binding.infoHeader.ivHeader)
            // Tapping the avatar opens the attachment preview for photoUrl, with headerUrl passed
            // alongside. When photoUrl is null or empty, the tap does nothing.
            binding.infoHeader.ivHeader.setOnClickListener { v: View? ->
                if (!photoUrl.isNullOrEmpty()) {
                    AttachPreviewActivity.start(
                        this@DetailActivity, ParamAttach(photoUrl, headerUrl, 0L, null, null), "hr")
                }
            }
            binding.infoHeader.ivSex.setImageResource(if (sex == "男") R.drawable.hr_male_icon else R.drawable.hr_female_icon)
            // The state badge shows for retired or departed staff. When both apply, the departed
            // icon is shown, because the icon is chosen from isDepart alone.
            if (isRetirement || isDepart == "是") {
                binding.ivState.visibility = View.VISIBLE
            } else {
                binding.ivState.visibility = View.GONE
            }
            binding.ivState.setImageResource(if (isDepart == "是") R.drawable.hr_depart_icon else R.drawable.hr_retirement_icon)

            // Clearing first stops the previous response's cards from surviving. The transfer
            // card, if any, is inserted before the rest and is therefore drawn on top.
            detail.clear()
            if (isTransfer) {
                // Builds five rows: old unit and new unit each on a full row, the old and new
                // department and the old and new post as side-by-side pairs, then the transfer
                // date. The fileList entries follow the maps in the same list.
                detail["调动信息"] = mutableListOf<Any>().apply {
                    mutableMapOf<String, Any>().apply {
                        put("原公司：", oldUnit ?: "--")
                    }.let {
                        add(it)
                    }
                    mutableMapOf<String, Any>().apply {
                        put("调入公司：", newUnit ?: "--")
                    }.let {
                        add(it)
                    }
                    mutableMapOf<String, Any>().apply {
                        put("原实际工作部门：", oldWorkDept ?: "--")
                        put("调入实际工作部门：", newWorkDept ?: "--")
                    }.let {
                        add(it)
                    }
                    mutableMapOf<String, Any>().apply {
                        put("原工作岗位：", oldPost ?: "--")
                        put("调入工作岗位：", newPost ?: "--")
                    }.let {
                        add(it)
                    }
                    mutableMapOf<String, Any>().apply {
                        put("调动日期：", transferDate ?: "--")
                    }.let {
                        add(it)
                    }

                    addAll(fileList ?: mutableListOf())
                }
            }

            // A transfer whose viewer has neither the confirm nor the audit button stops after the
            // transfer card. When either button shows, the personal cards are added as well.
            // Example: isAuditer with status 1 draws all seven cards.
            if (isTransfer && (binding.tvConfirm.visibility != View.VISIBLE && binding.tvAudit.visibility != View.VISIBLE)) {
                refreshViewNew()
                return
            }
            // In the basic-info rows, a single-entry map fills its row and a two-entry map splits
            // it. Boolean flags appear as "是" or "否", and missing text appears as "--".
            detail["基本信息"] = mutableListOf<Any>().apply {
                mutableMapOf<String, Any>().apply {
                    put("员工编号：", personNumber ?: "--")
                    put("在编办控制数：", if (isInBBContral) "是" else "否")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("合同签订单位：", preparationUnit ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("实际工作单位：", realUnit ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("实际工作部门：", workDept ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("工作岗位：", operatingPost_Unit ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("人员标签：", personnelLabel ?: "--")
                    // The "职级：" cell is added only when isInBBContral is true. Otherwise "人员标签："
                    // fills the row alone.
                    if (isInBBContral) {
                        put("职级：", rankAndTitle_GWY ?: "--")
                    }
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("职称：", rankAndTitle_SY ?: "--")
                    put("高层次人才：", if (isHighLevelTalent) "是" else "否")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("高层次人才类型：", highLevelTalentTypeName ?: "--")
                    put("海外留学经历：", if (isHasOverseasStudy) "是" else "否")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("专业类别（录用时）：", majorCategoryName ?: "--")
                    put("应届生（录用时）：", if (isFreshGraduate) "是" else "否")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("最高学历：", education ?: "--")
                    put("最高学位：", degree ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("政治面貌：", political ?: "--")
                    put("员工来源：", employeeSource ?: "--")
                }.let {
                    add(it)
                }
                // The "入职方式：" and "招聘渠道：" row is left out entirely when
                // isOldAdministrationOrCareer or isEnterpriseTransferCadres is true.
                if (!isOldAdministrationOrCareer && !isEnterpriseTransferCadres) {
                    mutableMapOf<String, Any>().apply {
                        if (!isOldAdministrationOrCareer && !isEnterpriseTransferCadres) {
                            put("入职方式：", methods ?: "--")
                        }
                        if (!isOldAdministrationOrCareer && !isEnterpriseTransferCadres) {
                            put("招聘渠道：", channel ?: "--")
                        }
                    }.let {
                        add(it)
                    }
                }
                mutableMapOf<String, Any>().apply {
                    put("老行政/老事业：", if (isOldAdministrationOrCareer) "是" else "否")
                    put("转企干部：", if (isEnterpriseTransferCadres) "是" else "否")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("职业经理人：", if (isProfessionalManager) "是" else "否")
                    put("引进人才：", if (isPersonnelIntroduction) "是" else "否")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("退二线：", isBackOff ?: "--")
                    put("是否退休：", if (isRetirement) "是" else "否")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("联系方式：", phoneNumber ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("紧急联系人：", emergencyContactNumber ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("是否离职：", isDepart ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    // The certificate list is a List value in its own row, which
                    // insertIntoContainer draws as certificate blocks. A null list becomes an
                    // empty one, leaving just the label.
                    put("证书：", personnelCertificate ?: ArrayList<CertificateModel>())
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("备注：", remark ?: "--")
                }.let {
                    add(it)
                }
            }
            detail["职务信息"] = mutableListOf<Any>().apply {
                // Only the first entry of personaldutys is shown. With an empty list, getOrNull
                // gives null and every cell falls back to "--" or an empty attachment list.
                personaldutys.getOrNull(0).let {
                    mutableMapOf<String, Any>().apply {
                        put("任职单位：", it?.unit ?: "--")
                    }.let {
                        add(it)
                    }

                    mutableMapOf<String, Any>().apply {
                        put("任职名称：", it?.duty ?: "--")
                    }.let {
                        add(it)
                    }

                    mutableMapOf<String, Any>().apply {
                        put("任现职时间：", it?.tenureStart ?: "--")
                        // The "任现职级时间：" cell, filled from tenureEnd, is added only when
                        // isInBBContral is true. Otherwise the start-time cell fills the row.
                        if (isInBBContral) {
                            put("任现职级时间：", it?.tenureEnd ?: "--")
                        }
                    }.let {
                        add(it)
                    }
                    mutableMapOf<String, Any>().apply {
                        // The duty's files are a List value, so insertIntoContainer draws them as
                        // an untitled file block under the "附件：" label.
                        put("附件：", it?.dutyFiles ?: mutableListOf<FileModel>())
                    }.let {
                        add(it)
                    }
                }
            }

            detail["详细信息"] = mutableListOf<Any>().apply {
                mutableMapOf<String, Any>().apply {
                    put("民族：", nation ?: "--")
                    put("籍贯：", nativePlace ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("出生地：", birthPlace ?: "--")
                    put("入党时间：", timeOfJoiningTheParty ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("参加工作时间：", timeToWork ?: "--")
                    put("进单位时间：", timeToUnit ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("国企工作经历起算时间：", joinEnterprisesTime ?: "--")
                }.let {
                    add(it)
                }

                // The resume entries are appended after the four maps, and refreshViewNew draws
                // them as the "简历" block below this card's table.
                addAll(resumes)
            }

            detail["学历学位"] = mutableListOf<Any>().apply {
                mutableMapOf<String, Any>().apply {
                    put("全日制教育学历：", fullTime_Education ?: "--")
                    put("学位：", fullTime_Degree ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("毕业院校：", fullTime_University ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("专业：", fullTime_Profession ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("在职教育学历：", onWork_Education ?: "--")
                    put("学位：", onWork_Degree ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("毕业院校：", onWork_University ?: "--")
                }.let {
                    add(it)
                }
                mutableMapOf<String, Any>().apply {
                    put("专业：", onWork_Profession ?: "--")
                }.let {
                    add(it)
                }
            }
            detail["工作信息"] = mutableListOf<Any>().apply {
                // Adds one two-column row per annual assessment, year beside result. A null list
                // adds no rows.
                personalAnnualAssessmentResults?.forEach {
                    mutableMapOf<String, Any>().apply {
                        put("年度考核时间：", it.years ?: "--")
                        put("年度考核结果：", it.results ?: "--")
                    }.let {
                        add(it)
                    }
                }

                // These entries follow the assessment rows. refreshViewNew picks them out by the
                // type PersonalInfoDetailModel.PersonalRewardsAndPunishmentsEntity and gives them
                // their own "奖惩" heading and table.
                addAll(personalRewardsAndPunishments)
            }

            detail["家庭重要成员及重要社会关系"] = mutableListOf<Any>().apply {
                // A null family list becomes an empty one, so the card is still drawn with its
                // title and no content.
                addAll(personalFamilyMembers ?: mutableListOf())
            }

            // Draws every card in the order inserted above, replacing whatever llContainer held.
            refreshViewNew()
        }

    }

    /**
     * Each button first asks for confirmation. Only when the user confirms is an AuditParams
     * carrying this record's id sent to the presenter, as delete, confirm or audit respectively.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvDrawback -> {
                showDialog(this, "是否确定撤销？") {
                    val params = AuditParams().apply {
                        this.id = this@DetailActivity.id
                    }
                    mPresenter.delete(params)
                }
            }

            R.id.tvConfirm -> {
                showDialog(this, "是否确定确认？") {
                    val params = AuditParams().apply {
                        this.id = this@DetailActivity.id
                    }
                    mPresenter.confirm(params)
                }
            }

            R.id.tvAudit -> {
                showDialog(this, "是否确定审核？") {
                    val params = AuditParams().apply {
                        this.id = this@DetailActivity.id
                    }
                    mPresenter.audit(params)
                }
            }
        }
    }

    /**
     * Posts a MainEvent with HR_TRANSFER_AUDIT_SUCCESS on the default EventBus so its subscribers
     * are told, then shows the "操作成功" prompt.
     */
    override fun onAuditSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.HR_TRANSFER_AUDIT_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }
}
