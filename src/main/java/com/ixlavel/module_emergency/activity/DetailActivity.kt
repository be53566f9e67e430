/*
 * Shows one emergency information item passed in through the Intent, together with the current
 * user's name, department and avatar. The user can act on the item depending on the list it came
 * from. startActivity packs the MainType and the InformationBean as serializable extras, which the
 * lazy type and info properties read back. initData fills the text fields, asks EmergencyPresenter
 * for attachments, and shows the receive button for COLLECTED items or the back button and
 * receive-status link for SENT items. Presenter results return through the IDetailView callbacks:
 * refreshFile renders attachments, while deleteSuccess and recordSuccess post REFRESH_LIST and
 * close the screen.
 */
package com.ixlavel.module_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.ixlavel.module_emergency.R
import com.ixlavel.module_emergency.bean.FileBean
import com.ixlavel.module_emergency.bean.InformationBean
import com.ixlavel.module_emergency.databinding.EmergencyActivityDetailBinding
import com.ixlavel.module_emergency.enum_.EventType
import com.ixlavel.module_emergency.enum_.MainEvent
import com.ixlavel.module_emergency.enum_.MainType
import com.ixlavel.module_emergency.presenter.EmergencyPresenter
import com.ixlavel.module_emergency.view.IDetailView

import org.greenrobot.eventbus.EventBus

class DetailActivity : WGAActivity<EmergencyPresenter>(), IDetailView {
    companion object {
        private const val ARG_TYPE = "arg_type"

        private const val INFO = "info"

        /**
         * The extras written here are the only source for the type and info properties.
         */
        fun startActivity(context: Context, type: MainType, info: InformationBean) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(ARG_TYPE, type)
            intent.putExtra(INFO, info)
            context.startActivity(intent)
        }
    }

    lateinit var binding: EmergencyActivityDetailBinding

    /**
     * Read once on first access; a missing extra or one of another type yields null instead of a
     * cast failure.
     */
    val type: MainType? by lazy {
        when (val type = intent.getSerializableExtra(ARG_TYPE)) {
            is MainType -> type
            else -> null
        }
    }

    val info: InformationBean? by lazy {
        when (val info = intent.getSerializableExtra(INFO)) {
            is InformationBean -> info
            else -> null
        }
    }

    override fun intiLayout() = R.layout.emergency_activity_detail

    override fun initLayout(): View {
        binding = EmergencyActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Header shows the logged-in user; a null name or department shows as empty text.
        ConfigUtils.getUser().apply {
            binding.tvName.text = c_Name ?: ""
            binding.tvGroup.text = deptName ?: ""
            ConfigUtils.loadHeader(binding.ivAvatar, this)
        }
    }

    override fun initData() {
        setTitle("详情")
        mPresenter = EmergencyPresenter(this)
        // Fields are filled only when info is present; without it the screen stays blank and no
        // file request is sent.
        info?.also {
            binding.infoTitle.text = it.title
            binding.time.text = TimeUtil.getTimeShowStringForString(it.reportTime, false) ?: ""
            binding.issue.text = it.issue
            binding.content.text = it.article
            binding.recvDepartment.text = it.recvDepartmentName
            // Enabled only when the text before the first slash is "0"; for example, "0/5" enables
            // the button and "2/5" disables it.
            binding.btnBack.isEnabled = it.recvStatus.split("/")[0] == "0"
            // Attachments arrive later through refreshFile; a null guid is sent as an empty
            // string.
            mPresenter.selectFile(it.guid ?: "")
        }
        when (type) {
            MainType.COLLECTED -> {
                binding.btnReceive.visibility = View.VISIBLE
            }
            MainType.RECEIVED -> {}
            MainType.SENT -> {
                binding.btnBack.visibility = View.VISIBLE
                binding.llType.visibility = View.VISIBLE
            }
            null -> TODO()
        }
        binding.btnBack.setOnClickListener {
            // On success the presenter calls deleteSuccess, which refreshes lists and closes this
            // screen.
            mPresenter.delete(info?.guid!!)
        }
        binding.btnReceive.setOnClickListener {
            // Records receipt for the user's department and user id; success arrives in
            // recordSuccess.
            mPresenter.updateRecord(ConfigUtils.getUser().deptId, info?.guid!!, ConfigUtils.getUserId())
        }
        binding.llType.setOnClickListener {
            // Opens the per-unit receive status for this same item.
            RecordDetailActivity.startActivity(this, info?.guid!!)
        }
    }

    override fun refreshFile(fileList: List<FileBean>) {
        showFile(binding.llContainer, fileList)
    }

    override fun deleteSuccess() {
        // Posting REFRESH_LIST before finish lets subscribers reload their lists.
        EventBus.getDefault().post(MainEvent<Any?>(EventType.REFRESH_LIST))
        finish()
    }

    override fun recordSuccess() {
        EventBus.getDefault().post(MainEvent<Any?>(EventType.REFRESH_LIST))
        finish()
    }

    /**
     * Rebuilds the attachment rows from scratch; an empty list shows one placeholder row and
     * returns.
     */
    private fun showFile(llContainer: LinearLayout, fileList: List<FileBean>) {
        llContainer.removeAllViews()
        if (fileList.isEmpty()) {
            llContainer.addView(
                LayoutInflater.from(llContainer.context).inflate(
                    R.layout.emergency_item_file_empty, llContainer, false
                )
            )
            return
        }
        // The whole attachment list is built first, so each row can open the preview with the full
        // list and its own index.
        val attachList = ArrayList<ParamAttach>()
        fileList.forEach {
            attachList.add(
                ParamAttach(it.fileName, HostAddress.HOST_EMERGENCY_API + "fileFolder/" + it.accessory, 0, it.accessory, null)
            )
        }
        for (i in fileList.indices) {
            val view =
                LayoutInflater.from(llContainer.context)
                    .inflate(R.layout.emergency_item_file, llContainer, false)
            view.findViewById<TextView>(R.id.fileName).text = fileList[i].fileName
            // Each row captures its own i, so tapping the third row opens the preview at index 2.
            view.setOnClickListener {
                AttachPreviewActivity.start(
                    llContainer.context, attachList, i, "Emergency"
                )
            }
            llContainer.addView(view)
        }
    }
}
