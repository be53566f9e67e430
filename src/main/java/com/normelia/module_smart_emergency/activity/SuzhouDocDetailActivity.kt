/*
 * Shows the detail of one document and lets the user sign for it or forward it. The caller passes
 * an id, a receive state and a forwarded flag through the Intent. initData asks the presenter for
 * the detail, and getDocDetail then fills the fields and hosts the main files and attachments in
 * two list fragments. Tapping a file requests its URL and keeps the tapped name in mBaseAttach
 * until getAttachUrl opens the preview. Success callbacks either post a refresh event with a
 * prompt, after signing, or show the prepared dialog, after forwarding.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivitySuzhouDocDetailBinding
import com.normelia.module_smart_emergency.entity.SuzhouDocDetailBean
import com.normelia.module_smart_emergency.enums.DocType
import com.normelia.module_smart_emergency.enums.PublicLevel
import com.normelia.module_smart_emergency.enums.SecretLevel
import com.normelia.module_smart_emergency.enums.SendType
import com.normelia.module_smart_emergency.enums.SuzhouDocReceiveType
import com.normelia.module_smart_emergency.fragment.AttachListFragment
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ISuzhouDocDetailView

import org.greenrobot.eventbus.EventBus

class SuzhouDocDetailActivity : WGAActivity<WorkPresenter>(), ISuzhouDocDetailView,
    AttachListFragment.OnAttachClickListener {
    companion object {
        const val UNIQUE_ID = "arg_unique_id"
        const val RECEIVE_TYPE = "arg_receive_type"//是待签收 还是已签收
        const val IS_TRANS_WJ = "isTransWJ"//是否已转发

        fun startActivity(
            context: Context, uniqueId: String?, receiveType: SuzhouDocReceiveType,
            isTransWJ: Boolean = false
        ) {
            val intent = Intent(context, SuzhouDocDetailActivity::class.java)
            // A null id is stored as an empty string, so a screen started through this helper
            // reads "" rather than null.
            intent.putExtra(UNIQUE_ID, uniqueId ?: "")
            // The enum travels as a Serializable extra and is read back by the cast in
            // receiveType.
            intent.putExtra(RECEIVE_TYPE, receiveType)
            intent.putExtra(IS_TRANS_WJ, isTransWJ)
            context.startActivity(intent)
        }
    }

    private val uniqueId: String? by lazy {
        intent.getStringExtra(UNIQUE_ID)
    }

    private val receiveType: SuzhouDocReceiveType by lazy {
        // The cast throws if the Intent lacks this extra, so the screen must be started with a
        // receive type, as the helper above does.
        intent.getSerializableExtra(RECEIVE_TYPE) as SuzhouDocReceiveType
    }

    val isTransWJ: Boolean by lazy {
        intent.getBooleanExtra(IS_TRANS_WJ, false)
    }

    lateinit var binding: SmartEmergencyActivitySuzhouDocDetailBinding
    /**
     * Built in initView; transSuccess shows it, so initView must run before any forward result
     * arrives.
     */
    lateinit var dialog: AlertDialog

    override fun intiLayout() = R.layout.smart_emergency_activity_suzhou_doc_detail

    override fun initLayout(): View {
        binding = SmartEmergencyActivitySuzhouDocDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both buttons use the activity as their listener; onWidgetClick tells them apart by view
        // id.
        binding.btnReceive.setOnClickListener(this)
        binding.btnForwarding.setOnClickListener(this)
        // The lambda reads dialog only when the button is tapped, which is after the built dialog
        // has been assigned to the field.
        dialog = AlertDialog(this).builder().setPositiveButton("确定") {
            dialog.dismiss()
        }.setMsg("转发成功，请至待办中或审批中处理文件")
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnReceive -> {
                mPresenter.suzhouToReceivedDoc(uniqueId)
            }
            R.id.btnForwarding -> {
                mPresenter.transSuzhouToWj(uniqueId)
            }
        }
    }

    override fun initData() {
        setTitle("公文详情")
        // mPresenter is assigned here, so the button handlers and the file taps depend on initData
        // having run.
        mPresenter = WorkPresenter(this)

        mPresenter.getSuzhouDocDetail(uniqueId)
    }

    /*
    * 苏州公文
    * */
    override fun getDocDetail(docDetail: SuzhouDocDetailBean) {
        binding.llDoc.visibility = View.VISIBLE
        // A pending document shows only the sign button, and a received one shows only the forward
        // button.
        when (receiveType) {
            SuzhouDocReceiveType.PENDING_RECEIVE -> {
                binding.btnReceive.visibility = View.VISIBLE
                binding.btnForwarding.visibility = View.GONE
            }
            SuzhouDocReceiveType.HAVE_RECEIVE -> {
                binding.btnReceive.visibility = View.GONE
                binding.btnForwarding.visibility = View.VISIBLE
            }
        }

        // The label and colours come only from the launch flag (yellow when already forwarded,
        // blue otherwise); transSuccess does not change them.
        binding.btnForwarding.text = if (isTransWJ) "已转发" else "转发"
        binding.btnForwarding.setBackgroundNormal(if (isTransWJ) R.color.md_yellow_600 else R.color.md_blue_600)
        binding.btnForwarding.setBackgroundPressed(if (isTransWJ) R.color.md_yellow_300 else R.color.md_blue_300)

        // If body or businessData is null, only the buttons are set and the text fields keep their
        // layout defaults.
        val body = docDetail.body ?: return
        val businessData = body.businessData ?: return
        binding.run {
            //公文正文信息
            tvSendNo.text = businessData.sendNo ?: ""
            tvSecretLevel.text = SecretLevel.getSecretLevelValue(businessData.secretLevel)
            // Names are joined with commas, for example "A" and "B" become "A,B"; an empty list
            // gives an empty string.
            tvMainDepts.text = businessData.mainDepts.joinToString(separator = ",") {
                it.mainDeptName
            }
            tvCopyDepts.text = businessData.copyDepts.joinToString(separator = ",") {
                it.copyDeptName
            }
            tvAssistDepts.text = businessData.assistDepts.joinToString(separator = ",") {
                it.assistDeptName
            }
            tvPrimaryDepts.text = businessData.primaryDepts.joinToString(separator = ",") {
                it.primaryDeptName
            }
            tvSubject.text = businessData.subject ?: ""
            tvTitle.text = businessData.title ?: ""
            tvArchiveType.text = DocType.getDocTypeValue(businessData.archiveType)
            tvPublicLevel.text = PublicLevel.getPublicLevelValue(businessData.publicLevel)
            tvRemark.text = businessData.remark ?: ""
            tvSendType.text = SendType.getSendTypeValue(businessData.sendType)
            tvReceiveDepts.text = businessData.receiveDepts.joinToString(separator = ",") {
                it.receiveDeptName
            }

            //公文正文 和 附件 信息
            businessData.mainFile?.let {
                if (it.isNotEmpty()) {
                    llContentTitle.visibility = View.VISIBLE
                    initContent(it)
                } else llContentTitle.visibility = View.GONE
            }

            businessData.attachments?.let {
                if (it.isNotEmpty()) {
                    llAttachTitle.visibility = View.VISIBLE
                    initAttach(it)
                } else llAttachTitle.visibility = View.GONE
            }


        }
    }

    private fun initAttach(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.AttachmentsBean>) {
        val fragment = AttachListFragment.newInstance(getAttaches(list))
        fragment.setClickListener(this)

        // replace swaps out any earlier list in the container, and commitAllowingStateLoss lets
        // the commit go through even if the callback arrives after the state was saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_attachContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Copies each attachment's name and fileId into a BaseAttach; the fileId becomes guid, which
     * onItemClick sends to the presenter.
     */
    private fun getAttaches(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.AttachmentsBean>): List<BaseAttach> {
        val list2 = mutableListOf<BaseAttach>()
        list.forEach {
            val baseAttach = BaseAttach().apply {
                name = it.name;guid = it.fileId
            }
            list2.add(baseAttach)
        }
        return list2
    }


    private fun initContent(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>) {
        val fragment = AttachListFragment.newInstance(getBaseAttaches(list))
        fragment.setClickListener(this)

        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    /**
     * Same mapping for the main files, taking mainName and mainFileId.
     */
    private fun getBaseAttaches(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>): List<BaseAttach> {
        val list2 = mutableListOf<BaseAttach>()
        list.forEach {
            val baseAttach = BaseAttach().apply {
                name = it.mainName;guid = it.mainFileId
            }
            list2.add(baseAttach)
        }
        return list2
    }

    override fun transSuccess() {
        dialog.show()
    }

    /**
     * Holds the name of the last tapped file until its URL arrives; a later tap replaces it.
     */
    var mBaseAttach: BaseAttach? = null
    override fun onItemClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ) {
        mPresenter.getAttachUrl(baseAttach?.guid)
        // A fresh object is built with only the name; getAttachUrl adds the paths.
        mBaseAttach = BaseAttach().apply {
            name = baseAttach?.name
        }
    }

    override fun onItemLongClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ): Boolean {

        // Returning false leaves long clicks unconsumed.
        return false
    }

    override fun getAttachUrl(url: String?) {
        // A URL of one character or fewer is rejected, because the code below drops the first
        // character and needs something after it.
        if (url == null || url.length <= 1) {
            toastShort("文件地址获取失败")
            return
        }

        // If no file has been tapped yet, mBaseAttach is null and nothing opens.
        mBaseAttach?.let {
            it.relPath = url
            // For example "/f/a.pdf" becomes HOST_SMART_EMERGENCY + "f/a.pdf", while relPath keeps
            // "/f/a.pdf".
            it.url = HostAddress.HOST_SMART_EMERGENCY + url.substring(1)
            AttachPreviewActivity.start(this, ParamAttach(it), ConfigUtils.getModule("SmartEmergency"), true)
        }
    }

    override fun receivedSuccess() {
        // Posts a list refresh event so that screens listening on EventBus can reload after the
        // document is signed.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_LIST))
        showSuccessPrompt("签收成功", true)
    }
}
