/*
 * Shows the details of one document, identified by the id and receive type passed in the intent,
 * and lets the user receive it, forward it, or preview its files. initData creates the presenter
 * and requests the detail. The presenter answers through getDocDetail, which fills the text
 * fields, shows either the receive button or the forward button, and mounts one attachment list
 * fragment for the main files and one for the attachments. Tapping a file stores its name in
 * mBaseAttach and asks the presenter for its path. getAttachUrl then joins that name with the
 * returned path and opens the preview.
 */
package com.normelia.module.complaint.activity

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
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.complaint.R
import com.normelia.module.complaint.databinding.ComplaintActivitySuzhouDocDetailBinding
import com.normelia.module.complaint.entity.SuzhouDocDetailBean
import com.normelia.module.complaint.enums.DocType
import com.normelia.module.complaint.enums.PublicLevel
import com.normelia.module.complaint.enums.SecretLevel
import com.normelia.module.complaint.enums.SendType
import com.normelia.module.complaint.enums.SuzhouDocReceiveType
import com.normelia.module.complaint.fragment.AttachListFragment
import com.normelia.module.complaint.presenter.WorkPresenter
import com.normelia.module.complaint.view.ISuzhouDocDetailView
import org.greenrobot.eventbus.EventBus

class SuzhouDocDetailActivity : WGAActivity<WorkPresenter>(), ISuzhouDocDetailView, AttachListFragment.OnAttachClickListener {

    lateinit var binding: ComplaintActivitySuzhouDocDetailBinding
    lateinit var dialog: AlertDialog
    /**
     * Null if the extra is missing. startActivity always stores a non-null value, using "" when no
     * id is given.
     */
    private val uniqueId: String? by lazy { intent.getStringExtra(UNIQUE_ID) }
    /**
     * The cast throws if the extra is absent or of another type, so this screen must be opened
     * through startActivity.
     */
    private val receiveType: SuzhouDocReceiveType by lazy { intent.getSerializableExtra(RECEIVE_TYPE) as SuzhouDocReceiveType }
    /**
     * Holds the name of the most recently tapped file until its path arrives. Each tap replaces
     * it, so getAttachUrl always pairs the returned path with the latest tap.
     */
    var mBaseAttach : BaseAttach ?= null
    override fun intiLayout(): Int {
        return R.layout.complaint_activity_suzhou_doc_detail
    }

    override fun initLayout(): View {
        binding = ComplaintActivitySuzhouDocDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnReceive.setOnClickListener(this)
        binding.btnForwarding.setOnClickListener(this)
        // The lambda reads the dialog property when it is tapped, by which time the property has
        // been assigned. The dialog is built once here and shown again on each transSuccess.
        dialog = AlertDialog(this).builder().setPositiveButton("确定") { dialog.dismiss() }
            .setMsg("转发成功，请至待办中或审批中处理文件")
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnReceive -> mPresenter.suzhouToReceivedDoc(uniqueId)
            R.id.btnForwarding -> mPresenter.transSuzhouToWj(uniqueId)
            else -> {}
        }
    }

    override fun initData() {
        title = "公文详情"
        // The presenter is created here rather than in initView, so the click handlers and
        // presenter callbacks depend on initData having run first.
        mPresenter = WorkPresenter(this)
        mPresenter.getSuzhouDocDetail(uniqueId)
    }

    override fun getDocDetail(docDetail: SuzhouDocDetailBean) {
        binding.llDoc.visibility = View.VISIBLE
        // A pending document gets only the receive button; a received one gets only the forward
        // button.
        when(receiveType) {
            SuzhouDocReceiveType.PENDING_RECEIVE -> {
                binding.btnReceive.visibility = View.VISIBLE
                binding.btnForwarding.visibility = View.GONE
            }
            SuzhouDocReceiveType.HAVE_RECEIVE -> {
                binding.btnReceive.visibility = View.GONE
                binding.btnForwarding.visibility = View.VISIBLE
            }
        }
        // If body or businessData is null, only the container and buttons become visible and every
        // field keeps its layout text.
        docDetail.body?.businessData?.let {
            binding.tvSendNo.text = it.sendNo ?: ""
            binding.tvSecretLevel.text = SecretLevel.getSecretLevelValue(it.secretLevel)
            // Joins the names with commas and no spaces, so names A and B give "A,B", and an empty
            // list gives an empty string.
            binding.tvMainDepts.text = it.mainDepts.joinToString(separator = ",") { item -> item.mainDeptName }
            binding.tvCopyDepts.text = it.copyDepts.joinToString(separator = ",") { item -> item.copyDeptName }
            binding.tvAssistDepts.text = it.assistDepts.joinToString(separator = ",") { item -> item.assistDeptName }
            binding.tvPrimaryDepts.text = it.primaryDepts.joinToString(separator = ",") { item -> item.primaryDeptName }
            binding.tvSubject.text = it.subject ?: ""
            binding.tvTitle.text = it.title ?: ""
            binding.tvArchiveType.text = DocType.getDocTypeValue(it.archiveType)
            binding.tvPublicLevel.text = PublicLevel.getPublicLevelValue(it.publicLevel)
            binding.tvRemark.text = it.remark ?: ""
            binding.tvSendType.text = SendType.getSendTypeValue(it.sendType)
            binding.tvReceiveDepts.text = it.receiveDepts.joinToString(separator = ",") { item -> item.receiveDeptName }
            // A null list leaves the section's visibility unchanged; only an empty list hides it.
            it.mainFile?.let { item ->
                if (item.isNotEmpty()) {
                    binding.llContentTitle.visibility = View.VISIBLE
                    initContent(item)
                } else {
                    binding.llContentTitle.visibility = View.GONE
                }
            }
            it.attachments?.let { item ->
                if (item.isNotEmpty()) {
                    binding.llAttachTitle.visibility = View.VISIBLE
                    initAttach(item)
                } else {
                    binding.llAttachTitle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * replace swaps out any fragment already in this container, so a repeated detail callback does
     * not stack lists. commitAllowingStateLoss lets the commit go through even if the callback
     * arrives after the state is saved.
     */
    private fun initAttach(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.AttachmentsBean>) {
        val fragment = AttachListFragment.newInstance(getAttaches(list))
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.fl_attachContainer, fragment).commitAllowingStateLoss()
    }

    /**
     * Copies fileId into guid, which onItemClick later sends to the presenter to look up the file
     * path.
     */
    private fun getAttaches(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.AttachmentsBean>): List<BaseAttach> {
        val attaches = arrayListOf<BaseAttach>()
        list.forEach {
            val baseAttach = BaseAttach()
            baseAttach.name = it.name
            baseAttach.guid = it.fileId
            attaches.add(baseAttach)
        }
        return attaches
    }

    /**
     * Uses the same fragment class as initAttach, but in a separate container, so main files and
     * attachments are listed apart.
     */
    private fun initContent(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>) {
        val fragment = AttachListFragment.newInstance(getBaseAttaches(list))
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss()
    }

    private fun getBaseAttaches(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>): List<BaseAttach> {
        val attaches = arrayListOf<BaseAttach>()
        list.forEach {
            val baseAttach = BaseAttach()
            baseAttach.name = it.mainName
            baseAttach.guid = it.mainFileId
            attaches.add(baseAttach)
        }
        return attaches
    }

    override fun transSuccess() {
        dialog.show()
    }

    /**
     * Only the name is copied now. relPath and url are filled in later by getAttachUrl once the
     * presenter returns the path.
     */
    override fun onItemClick(view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int) {
        mPresenter.getAttachUrl(baseAttach?.guid)
        mBaseAttach = BaseAttach().apply {
            name  = baseAttach?.name
        }
    }

    override fun onItemLongClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ): Boolean {
        // Returning false leaves the long click unconsumed.
        return false
    }

    override fun getAttachUrl(url: String?) {
        // The first character is dropped when the path is joined to the host, so a usable path
        // needs at least two characters. For example, "/files/a.pdf" becomes the host followed by
        // "files/a.pdf". A null or one-character path shows a toast instead.
        if (url != null && url.length > 1) {
            // If no file has been tapped yet, nothing is opened.
            mBaseAttach?.let {
                it.relPath = url
                it.url = HostAddress.HOST_COMPLAINT_API + url.substring(1)
                val param = ParamAttach(it)
                AttachPreviewActivity.start(this, param, "xinfang", true)
            }
        } else {
            toastShort("文件地址获取失败")
        }
    }

    override fun receivedSuccess() {
        // Posts the list refresh event before showing the prompt, so the list screens reload with
        // the new receive state.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_LIST))
        showSuccessPrompt("签收成功", true)
    }

    companion object {
        const val UNIQUE_ID = "arg_unique_id"
        const val RECEIVE_TYPE = "arg_receive_type"
        fun startActivity(context: Context, uniqueId: String?, receiveType: SuzhouDocReceiveType) {
            val intent = Intent(context, SuzhouDocDetailActivity::class.java)
            intent.putExtra(UNIQUE_ID, uniqueId ?: "")
            intent.putExtra(RECEIVE_TYPE, receiveType)
            context.startActivity(intent)
        }
    }
}
