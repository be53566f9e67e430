/*
 * Shows one document's detail and lets the user sign for it or forward it, depending on the
 * receive type passed in the launch intent. initData picks the presenter request by that type, and
 * getDocDetail later fills the text fields, shows exactly one of the two action buttons and builds
 * attachment-list fragments for the body files and the attachments. The clicked button sends the
 * stored detail or the id back through the presenter. transSuccess then shows the dialog built in
 * initView, while receivedSuccess posts a list-refresh event. The binding must be inflated in
 * initLayout before initView registers listeners on it.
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
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.work.R
import com.normelia.module.work.databinding.ActivitySfqDocDetailBinding
import com.normelia.module.work.entity.SFQDocDetail
import com.normelia.module.work.enums.SuzhouDocReceiveType
import com.normelia.module.work.fragment.AttachListFragment
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISFQDetailView

import org.greenrobot.eventbus.EventBus

/**
 * 苏州点击公文进入详情页面
 */
class SFQDocDetailActivity : WGAActivity<WorkPresenter>(), ISFQDetailView, AttachListFragment.OnAttachClickListener {
    /**
     * Read lazily from the intent. startActivity stores an empty string in place of a null id, so
     * this is non-null when launched through it.
     */
    private val docId by lazy {
        intent.getStringExtra(UNIQUE_ID)
    }
    private val receiveType by lazy {
        intent.getSerializableExtra(RECEIVE_TYPE) as SuzhouDocReceiveType
    }

    lateinit var binding: ActivitySfqDocDetailBinding
    lateinit var dialog: AlertDialog

    var mBaseAttach: BaseAttach? = null
    /**
     * Null until getDocDetail stores the loaded detail. Signing passes whatever is held here,
     * including null if the detail has not arrived.
     */
    private var docDetail: SFQDocDetail? = null

    override fun intiLayout(): Int {
        return R.layout.activity_sfq_doc_detail
    }

    override fun initLayout(): View {
        binding = ActivitySfqDocDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnReceive.setOnClickListener(this)
        binding.btnForwarding.setOnClickListener(this)
        // The positive button's lambda reads the dialog field only when clicked, by which time
        // this assignment has completed.
        dialog = AlertDialog(this)
                .builder()
                .setPositiveButton("确定") {
                    dialog.dismiss()
                }.setMsg("转发成功，请至待办中或审批中处理文件")
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        // A null view yields a null id and matches neither branch.
        when (v?.id) {
            //签收
            R.id.btnReceive -> mPresenter.signData(docDetail)
            //转发
            R.id.btnForwarding -> mPresenter.transCsjToWj(docId)
        }
    }

    override fun initData() {
        title = "公文详情"
        mPresenter = WorkPresenter(this)
        // Pending-receive documents load through the sign-data request and all other types through
        // the document-detail request. getDocDetail repeats the same test to choose which button
        // to show.
        if (receiveType == SuzhouDocReceiveType.PENDING_RECEIVE) {
            mPresenter.getSignDataDetail(docId)
        } else {
            mPresenter.getSFQDocDetail(docId)
        }
    }


    companion object {
        const val UNIQUE_ID = "arg_unique_id"
        const val RECEIVE_TYPE = "arg_receive_type"
        fun startActivity(context: Context, docId: String?, receiveType: SuzhouDocReceiveType) {
            context.startActivity(Intent(context, SFQDocDetailActivity::class.java).apply {
                // A null id is stored as an empty string, not omitted.
                putExtra(UNIQUE_ID, docId ?: "")
                putExtra(RECEIVE_TYPE, receiveType)
            })
        }
    }

    override fun getDocDetail(docDetail: SFQDocDetail?) {
        // The container is made visible even when the detail is null, in which case the fields
        // keep their layout defaults.
        binding.llDoc.visibility = View.VISIBLE
        this.docDetail = docDetail
        if (receiveType == SuzhouDocReceiveType.PENDING_RECEIVE) {
            binding.btnReceive.visibility = View.VISIBLE
        } else {
            binding.btnForwarding.visibility = View.VISIBLE
        }
        docDetail?.let { doc ->
            binding.tvTitle.text = doc.title
            binding.tvSendUnitName.text = doc.sendUnitName
            binding.tvLwbh.text = doc.lwbh
            binding.tvGwwz.text = doc.gwwzText
            binding.tvJjcd.text = doc.jjcdText
            binding.tvXXGK.text = doc.xxgkText
            binding.tvDYFS.text = doc.dyfs
            binding.tvXZFS.text = doc.xzcs
            binding.tvMain.text = doc.mainHandleUnitText
            binding.tvAssist.text = doc.assistHandleUnitText
            binding.tvReceive.text = doc.receiveUnitName
            binding.tvAddress.text = doc.addressee
            binding.tvQFR.text = doc.qfr
            binding.tvCWRQ.text = doc.cwrq
            binding.tvSignNum.text = doc.signNum
            binding.tvQFRQ.text = doc.qfrq
            binding.tvLXR.text = doc.lxr
            binding.tvLXDH.text = doc.lxdh
            binding.tvBZ.text = doc.publicBz
            // A null list leaves the section title's visibility untouched, an empty list hides it,
            // and a non-empty list shows it and loads the fragment into fl_container.
            if (doc.mainList != null) {
                if (doc.mainList.isNotEmpty()) {
                    binding.llContentTitle.visibility = View.VISIBLE
                    initContent(doc.mainList)
                } else {
                    binding.llContentTitle.visibility = View.GONE
                }
            }
            if (doc.attachList != null) {
                if (doc.attachList.isNotEmpty()) {
                    binding.llAttachTitle.visibility = View.VISIBLE
                    initAttach(doc.attachList)
                } else {
                    binding.llAttachTitle.visibility = View.GONE
                }
            }
            // A file needs the confirmation when canUpload is 0 or 3. A null sensitiveFile or a
            // null list counts as false, so body files with canUpload 1 and 3 give true and the
            // popup appears.
            val mainCanUpload = doc.mainList?.any { it.sensitiveFile?.canUpload == 0 || it.sensitiveFile?.canUpload == 3 }
                ?: false
            val attachCanUpload = doc.attachList?.any { it.sensitiveFile?.canUpload == 0 || it.sensitiveFile?.canUpload == 3 }
                ?: false
            if (mainCanUpload || attachCanUpload) {
                // The popup is shown with an empty callback, so confirming triggers nothing here.
                this.showConfirmUploadPop {}
            }
        }
    }


    private fun initAttach(list: List<SFQDocDetail.AttachBean>) {
        val frag = AttachListFragment.newInstance(getBaseAttaches(list))
        frag.setClickListener(this)
        // replace swaps out any earlier fragment in the container. commitAllowingStateLoss lets
        // the commit run even after the activity state is saved, at the risk of the change not
        // being restored.
        supportFragmentManager.beginTransaction().replace(R.id.fl_attachContainer, frag).commitAllowingStateLoss()
    }

    private fun initContent(list: List<SFQDocDetail.AttachBean>) {
        val frag = AttachListFragment.newInstance(getBaseAttaches(list))
        frag.setClickListener(this)
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, frag).commitAllowingStateLoss()
    }

    /**
     * Maps each bean to a BaseAttach in the same order. relPath joins filePath and newFileName
     * with no separator, so "docs/" plus "a.pdf" gives "docs/a.pdf", while "docs" plus "a.pdf"
     * gives "docsa.pdf".
     */
    private fun getBaseAttaches(list: List<SFQDocDetail.AttachBean>): List<BaseAttach> {
        val attaches = mutableListOf<BaseAttach>()
        list.forEach {
            attaches.add(BaseAttach().apply {
                guid = it.id
                name = it.fileName
                size = it.fileLength.toLong()
                url = it.previewAppUrl
                relPath = it.filePath + it.newFileName
            })
        }
        return attaches
    }

    override fun transSuccess() {
        dialog.show()
    }

    override fun receivedSuccess() {
        // The refresh event is posted before the prompt so that listening list screens reload the
        // signed document's new state.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_LIST))
        showSuccessPrompt("签收成功", true)
    }

    override fun onItemClick(view: View?, holder: ViewHolder, baseAttach: BaseAttach, position: Int) {
        AttachPreviewActivity.start(
            this,
            ParamAttach(baseAttach),
            ConfigUtils.getModule("OnlineOA"),
            true
        )
    }

    override fun onItemLongClick(view: View?, holder: ViewHolder, baseAttach: BaseAttach, position: Int): Boolean {
        // Returning false leaves the long click unconsumed.
        return false
    }
}
