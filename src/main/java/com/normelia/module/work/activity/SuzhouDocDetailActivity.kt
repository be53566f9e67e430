/*
 * Shows one document's details, lets the user sign it or forward it, and opens previews of its
 * files. The presenter is created in initData and asked for the detail; its callbacks
 * getDocDetail, receivedSuccess, transSuccess and getAttachUrl drive the rest. getDocDetail fills
 * the text fields and hands the main files and attachments, converted to BaseAttach, to two
 * AttachListFragment instances. A file click asks the presenter for a URL, and the mBaseAttach
 * field carries the file name from that click to the getAttachUrl callback, which builds the full
 * address and opens the preview.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.normelia.module.common.activity.showConfirmUploadPop
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.http.BaseUrl
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.work.R
import com.normelia.module.work.databinding.ActivitySuzhouDocDetailBinding
import com.normelia.module.work.entity.SuzhouDocDetailBean
import com.normelia.module.work.enums.DocType
import com.normelia.module.work.enums.PublicLevel
import com.normelia.module.work.enums.SecretLevel
import com.normelia.module.work.enums.SendType
import com.normelia.module.work.enums.SuzhouDocReceiveType
import com.normelia.module.work.fragment.AttachListFragment
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISuzhouDocDetailView
import org.greenrobot.eventbus.EventBus

class SuzhouDocDetailActivity : WGAActivity<WorkPresenter>(),
    ISuzhouDocDetailView,
    AttachListFragment.OnAttachClickListener {
    /**
     * Intent extra keys shared by startActivity and the lazy fields that read them back.
     */
    companion object {
        const val UNIQUE_ID = "arg_unique_id"
        const val RECEIVE_TYPE = "arg_receive_type"

        const val IS_TRANS_WJ = "isTransWJ"

        /**
         * A null uniqueId is stored as an empty string, so uniqueId reads back non-null for any
         * launch through this method.
         */
        fun startActivity(context: Context, uniqueId: String?, receiveType: SuzhouDocReceiveType, isTransWJ: Boolean=false) {
            val intent = Intent(context, SuzhouDocDetailActivity::class.java)
            intent.putExtra(UNIQUE_ID, uniqueId ?: "")
            intent.putExtra(RECEIVE_TYPE, receiveType)
            intent.putExtra(IS_TRANS_WJ, isTransWJ)
            context.startActivity(intent)
        }
    }

    override fun intiLayout(): Int {
        return R.layout.activity_suzhou_doc_detail
    }

    lateinit var binding: ActivitySuzhouDocDetailBinding
    override fun initLayout(): View {
        binding = ActivitySuzhouDocDetailBinding.inflate(layoutInflater)
        return binding.root
    }
    private val uniqueId: String? by lazy { intent.getStringExtra(UNIQUE_ID) }
    /**
     * Read on first use in getDocDetail, so the extra must have been put as a
     * SuzhouDocReceiveType.
     */
    private val receiveType: SuzhouDocReceiveType by lazy { intent.getSerializableExtra(RECEIVE_TYPE) as SuzhouDocReceiveType }
    /**
     * Only changes the forward button's label and colours; it does not hide or disable the button.
     */
    val isTransWJ: Boolean by lazy { intent.getBooleanExtra(IS_TRANS_WJ, false) }

    /**
     * Both buttons route through this activity's click listener to onWidgetClick. The success
     * dialog is built once here and reused by transSuccess, so initView must run before any
     * forward result arrives.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.btnReceive.setOnClickListener(this)
        binding.btnForwarding.setOnClickListener(this)
        dialog =  AlertDialog(this).builder()
            .setPositiveButton("确定") { view: View? -> dialog.dismiss() }
            .setMsg("转发成功，请至待办中或审批中处理文件")
    }

    /**
     * Each action passes only uniqueId. The outcome comes back through receivedSuccess or
     * transSuccess.
     */
    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        val id = v?.id
        if (id==R.id.btnReceive){
            mPresenter.suzhouToReceivedDoc(uniqueId)
        }else if (id==R.id.btnForwarding){
            mPresenter.transSuzhouToWj(uniqueId)
        }
    }

    override fun initData() {
        setTitle("公文详情")
        // The presenter is assigned here, right before its first use, so any call on mPresenter
        // before initData would find it unset.
        mPresenter = WorkPresenter(this)
        mPresenter.getSuzhouDocDetail(uniqueId)
    }

    /**
     * The buttons depend only on receiveType: pending shows only the receive button, and received
     * shows only the forward button.
     */
    override fun getDocDetail(docDetail: SuzhouDocDetailBean) {
        binding.llDoc.visibility = View.VISIBLE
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
        // Example: with isTransWJ true the forward button gets the "forwarded" label and yellow
        // backgrounds. Otherwise it gets blue backgrounds.
        binding.btnForwarding.text=if (isTransWJ) "已转发" else "转发"
        binding.btnForwarding.setBackgroundNormal(if (isTransWJ) R.color.md_yellow_600 else R.color.md_blue_600)
        binding.btnForwarding.setBackgroundPressed(if (isTransWJ) R.color.md_yellow_300 else R.color.md_blue_300)
        // If body or businessData is null, only the button state above is applied and every field
        // keeps its layout default.
        docDetail.body?.businessData?.let {
            binding.tvSendNo.text = it.sendNo ?: ""
            binding.tvSecretLevel.text = SecretLevel.getSecretLevelValue(it.secretLevel)
            // Names are joined with commas and no spaces, e.g. two departments named A and B show
            // as "A,B"; an empty list shows nothing.
            binding.tvMainDepts.text = it.mainDepts.joinToString(",") { it.mainDeptName }
            binding.tvCopyDepts.text = it.copyDepts.joinToString(",") { it.copyDeptName }
            binding.tvAssistDepts.text = it.assistDepts.joinToString(",") { it.assistDeptName }
            binding.tvPrimaryDepts.text = it.primaryDepts.joinToString(",") { it.primaryDeptName }
            binding.tvSubject.text = it.subject ?: ""
            binding.tvTitle.text = it.title ?: ""

            binding.tvArchiveType.text = DocType.getDocTypeValue(it.archiveType)
            binding.tvPublicLevel.text = PublicLevel.getPublicLevelValue(it.publicLevel)
            binding.tvRemark.text = it.remark ?: ""
            binding.tvSendType.text = SendType.getSendTypeValue(it.sendType)
            binding.tvReceiveDepts.text = it.receiveDepts.joinToString(",") { it.receiveDeptName }
            // A null list leaves the section title's visibility untouched. Only an empty, non-null
            // list hides it.
            it.mainFile?.let {
                if (it.isNotEmpty()) {
                    binding.llContentTitle.visibility = View.VISIBLE
                    initContent(it)
                } else {
                    binding.llContentTitle.visibility = View.GONE
                }
            }
            it.attachments?.let {
                if (it.isNotEmpty()) {
                    binding.llAttachTitle.visibility = View.VISIBLE
                    initAttach(it)
                } else {
                    binding.llAttachTitle.visibility = View.GONE
                }
            }

            // Ask for upload confirmation when any main file or attachment has canUpload 0 or 3
            if (it.mainFile?.any { it.sensitiveFile?.canUpload == 0||it.sensitiveFile?.canUpload == 3} == true ||
                it.attachments?.any { it.sensitiveFile?.canUpload == 0||it.sensitiveFile?.canUpload == 3} == true) {
                showConfirmUploadPop {

                }
            }
        }

    }

    /**
     * replace swaps out any fragment already in the container, so a repeated detail load does not
     * stack lists. commitAllowingStateLoss lets the commit go through even after the activity's
     * state has been saved.
     */
    private fun initAttach(it: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.AttachmentsBean>) {
        val list = getAttaches(it)
        val fragment = AttachListFragment.newInstance(list)
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.fl_attachContainer, fragment).commitAllowingStateLoss()

    }

    /**
     * Maps each attachment's name and fileId onto a BaseAttach. The guid set here is what
     * onItemClick later sends to get the URL.
     */
    private fun getAttaches(it: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.AttachmentsBean>): MutableList<BaseAttach> {
        return ArrayList<BaseAttach>().apply {
            it.forEach {
                val attach = BaseAttach()
                attach.name = it.name
                attach.guid = it.fileId
                add(attach)
            }
        }
    }

    /**
     * Same as initAttach but for the main files, placed in their own container. Both lists report
     * clicks to this activity.
     */
    private fun initContent(it: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>) {
        val list = getBaseAttaches(it)
        val fragment = AttachListFragment.newInstance(list)
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss()

    }

    /**
     * Main files use mainName and mainFileId in place of name and fileId.
     */
    private fun getBaseAttaches(it: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>): MutableList<BaseAttach> {
        return ArrayList<BaseAttach>().apply {
            it.forEach {
                val attach = BaseAttach()
                attach.name = it.mainName
                attach.guid = it.mainFileId
                add(attach)
            }
        }
    }

    lateinit var dialog: AlertDialog
    override fun transSuccess() {
        dialog.show()
    }

    /**
     * A fresh BaseAttach holding only the clicked name replaces any earlier one. getAttachUrl
     * completes whichever instance is current when the URL arrives.
     */
    override fun onItemClick(view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int) {
        mPresenter.getAttachUrl(baseAttach?.guid)
        mBaseAttach = BaseAttach()
        mBaseAttach!!.name = baseAttach?.name
    }

    /**
     * Shared between onItemClick and getAttachUrl. It stays null until the first file click, and
     * getAttachUrl does nothing while it is null.
     */
    var mBaseAttach: BaseAttach? = null
    /**
     * The first character of the returned path is dropped before it is joined to the "oa" base
     * URL. For example, "/x/a.pdf" becomes base plus "x/a.pdf". A null path, or one of length 0 or
     * 1, gives an error toast instead.
     */
    override fun getAttachUrl(url: String?) {
        if (url==null||url.length<=1)
        {
            toastShort("文件地址获取失败")
            return
        }
       mBaseAttach?.apply {
            relPath = url
            val baseUrl = BaseUrl.getBaseUrl("oa")
            val endUrl = url.substring(1)
            this.url =  baseUrl+endUrl
            AttachPreviewActivity.start(this@SuzhouDocDetailActivity, ParamAttach(this), ConfigUtils.getModule("OnlineOA"), true)
        }
    }

    /**
     * Returning false leaves long presses unconsumed.
     */
    override fun onItemLongClick(view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int): Boolean {
        return false
    }


    /**
     * The posted refresh event lets list screens listening on the default EventBus reload after a
     * document is signed.
     */
    override fun receivedSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_LIST))
        showSuccessPrompt("签收成功", true)
    }

}
