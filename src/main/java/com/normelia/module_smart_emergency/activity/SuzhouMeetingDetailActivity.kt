/*
 * Shows one meeting notice fetched by its id and offers either signing for it or forwarding it,
 * depending on the list it was opened from. initData binds a WorkPresenter to this view and
 * requests the detail. The results arrive through the view callbacks getDocDetail,
 * receivedSuccess, transSuccess and getAttachUrl. Tapping an attachment first stores its name in
 * mBaseAttach and requests its file path. getAttachUrl then joins that path to the host and opens
 * the preview. After a successful sign, an OA_REFRESH_LIST event is posted on EventBus.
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
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivitySuzhouMeetingDetailBinding
import com.normelia.module_smart_emergency.entity.SuzhouDocDetailBean
import com.normelia.module_smart_emergency.entity.SuzhouMeetingDetailBean
import com.normelia.module_smart_emergency.enums.SuzhouDocReceiveType
import com.normelia.module_smart_emergency.fragment.AttachListFragment
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.ISuzhouMeetingDetailView

import org.greenrobot.eventbus.EventBus

class SuzhouMeetingDetailActivity : WGAActivity<WorkPresenter>(), ISuzhouMeetingDetailView, AttachListFragment.OnAttachClickListener{

    /**
     * Null only if the extra is absent; startActivity below sends an empty string in place of a
     * null id.
     */
    private val uniqueId: String? by lazy { intent.getStringExtra(UNIQUE_ID) }
    /**
     * The cast needs RECEIVE_TYPE to be in the intent, and startActivity below always puts it
     * there.
     */
    private val receiveType: SuzhouDocReceiveType by lazy { intent.getSerializableExtra(RECEIVE_TYPE) as SuzhouDocReceiveType }
    lateinit var binding: SmartEmergencyActivitySuzhouMeetingDetailBinding
    /**
     * Shown only by transSuccess, after a forward.
     */
    lateinit var dialog: AlertDialog
    /**
     * Holds the name of the most recently tapped attachment until getAttachUrl adds its paths.
     */
    var mBaseAttach: BaseAttach? = null


    override fun intiLayout(): Int = R.layout.smart_emergency_activity_suzhou_meeting_detail

    override fun initLayout(): View {
        binding = SmartEmergencyActivitySuzhouMeetingDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnReceive.setOnClickListener(this)
        binding.btnForwarding.setOnClickListener(this)
        // The button lambda refers to dialog itself, which is assigned before any click can run
        // the lambda.
        dialog = AlertDialog(this).builder()
                .setPositiveButton("确定") {
                    dialog.dismiss()
                }.setMsg("转发成功，请至待办中或审批中处理文件")
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnReceive -> {
                mPresenter.suzhouToReceivedMeeting(uniqueId)
            }
            R.id.btnForwarding -> {
                mPresenter.transSuzhouMeetingToWj(uniqueId)
            }
        }
    }

    override fun initData() {
        setTitle("通知详情")
        // Bound to this activity as its view before the detail request goes out.
        mPresenter = WorkPresenter(this)
        mPresenter.getSuzhouMeetingDetail(uniqueId)
    }

    /**
     * The buttons depend only on receiveType and are set before the body is checked. So a null
     * detail still reveals llDoc and one button, while the text fields keep their layout values.
     */
    override fun getDocDetail(docDetail: SuzhouMeetingDetailBean?) {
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

        // Each missing text field becomes an empty string. A null attachments list leaves
        // llAttachTitle untouched, while an empty list hides it.
        docDetail?.let { docDetail ->
            val businessData = docDetail.body?.businessData
            businessData?.run {
                binding.tvTitle.text = title ?: ""
                binding.tvAddress.text = address ?: ""
                binding.tvTime.text = time ?: ""
                binding.tvLeader.text = leader ?: ""
                binding.tvPresenter.text = presenter ?: ""
                binding.tvObject.text = meetingObject ?: ""
                binding.tvContent.text = content ?: ""
                this.attachments?.let { mainFile ->
                    if (mainFile.isNotEmpty()) {
                        binding.llAttachTitle.visibility = View.VISIBLE
                        initAttach(mainFile)
                    } else {
                        binding.llAttachTitle.visibility = View.GONE
                    }
                }
            }

        }

    }

    private fun initAttach(list: List<SuzhouMeetingDetailBean.BodyBean.AttachmentsBean>) {
        // replace swaps out any earlier list in the container instead of stacking another one.
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        val fragment = AttachListFragment.newInstance(getAttaches(list))
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_attachContainer, fragment)
                .commitAllowingStateLoss()
    }

    /**
     * fileId becomes guid, which onItemClick later sends as the key for getAttachUrl.
     */
    private fun getAttaches(list: List<SuzhouMeetingDetailBean.BodyBean.AttachmentsBean>): List<BaseAttach> {
        val result = mutableListOf<BaseAttach>()
        list.forEach {
            val baseAttach = BaseAttach()
            baseAttach.name = it.name
            baseAttach.guid = it.fileId
            result.add(baseAttach)
        }
        return result
    }

    private fun initContent(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>) {
        val fragment = AttachListFragment.newInstance(getBaseAttaches(list))
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss()
    }

    private fun getBaseAttaches(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>): List<BaseAttach> {
        val result = mutableListOf<BaseAttach>()
        list.forEach {
            val baseAttach = BaseAttach()
            baseAttach.name = it.mainName
            baseAttach.guid = it.mainFileId
            result.add(baseAttach)
        }
        return result
    }


    override fun transSuccess() {
        dialog.show()
    }

    /**
     * Each tap makes a new BaseAttach with only the name set, so paths from an earlier tap cannot
     * carry over to the preview.
     */
    override fun onItemClick(view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int) {
        mPresenter.getAttachUrl(baseAttach?.guid)
        mBaseAttach = BaseAttach()
        mBaseAttach?.name = baseAttach?.name
    }

    override fun getAttachUrl(url: String?) {
        // Null or one-character paths are rejected, because the first character is dropped below
        // and nothing would be left.
        if (url==null||url.length<=1){
            toastShort("文件地址获取失败")
        }else{
            // If no attachment has been tapped, mBaseAttach is null and no preview opens.
            mBaseAttach?.let {
                it.relPath = url
                // For example, the path "/a/b.pdf" becomes HOST_SMART_EMERGENCY + "a/b.pdf", while
                // relPath keeps "/a/b.pdf" as returned.
                it.url = HostAddress.HOST_SMART_EMERGENCY + url.substring(1)
                AttachPreviewActivity.start(this, ParamAttach(it),
                        ConfigUtils.getModule("SmartEmergency"), true)
            }
        }
    }

    override fun onItemLongClick(view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int): Boolean {
        // Returns false, so a long press is not consumed.
        return false
    }

    override fun receivedSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_LIST))
        showSuccessPrompt("签收成功",true)
    }

    companion object {
        const val UNIQUE_ID = "arg_unique_id"
        const val RECEIVE_TYPE = "arg_receive_type"
        fun startActivity(context: Context, uniqueId: String?, receiveType: SuzhouDocReceiveType) {
            val intent = Intent(context, SuzhouMeetingDetailActivity::class.java)
            // A null id is sent as an empty string.
            intent.putExtra(UNIQUE_ID, uniqueId ?: "")
            intent.putExtra(RECEIVE_TYPE, receiveType)
            context.startActivity(intent)
        }
    }
}
