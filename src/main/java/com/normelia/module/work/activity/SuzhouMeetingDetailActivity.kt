/*
 * Shows the details of a single meeting notice identified by the uniqueId extra, and lets the user
 * either receive it or forward it, depending on the receiveType extra. initData creates the
 * presenter and requests the detail; the presenter answers through getDocDetail, which fills the
 * text views and adds an attachment list fragment. Tapping an attachment stores its name in
 * mBaseAttach and asks the presenter for a file path; getAttachUrl then completes that stored
 * attachment and opens the preview. The receive button ends in receivedSuccess, which posts a
 * list-refresh event, and the forward button ends in transSuccess, which shows the prepared
 * dialog.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.normelia.module.work.databinding.ActivitySuzhouMeetingDetailBinding
import com.normelia.module.work.entity.SuzhouDocDetailBean
import com.normelia.module.work.entity.SuzhouMeetingDetailBean
import com.normelia.module.work.enums.SuzhouDocReceiveType
import com.normelia.module.work.fragment.AttachListFragment
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISuzhouMeetingDetailView
import org.greenrobot.eventbus.EventBus

class SuzhouMeetingDetailActivity : WGAActivity<WorkPresenter>(), ISuzhouMeetingDetailView, AttachListFragment.OnAttachClickListener {
    /**
     * startActivity always puts a non-null string here, using an empty string when no id was
     * given. An intent built elsewhere without this extra yields null.
     */
    private val uniqueId: String? by lazy {
        intent.getStringExtra(UNIQUE_ID)
    }

    /**
     * The intent must carry RECEIVE_TYPE as a SuzhouDocReceiveType. Otherwise the cast throws the
     * first time getDocDetail reads this value.
     */
    private val receiveType: SuzhouDocReceiveType by lazy {
        intent.getSerializableExtra(RECEIVE_TYPE) as SuzhouDocReceiveType
    }

    override fun intiLayout(): Int {
        return R.layout.activity_suzhou_meeting_detail
    }

    override fun initLayout(): View {
        binding = ActivitySuzhouMeetingDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both buttons use the activity as their listener, and their ids are handled in
        // onWidgetClick.
        binding.btnReceive.setOnClickListener(this)
        binding.btnForwarding.setOnClickListener(this)
        // The dialog is built once and shown only by transSuccess. Its positive button just
        // dismisses it.
        dialog = AlertDialog(this).builder()
                .setPositiveButton("确定")
                { dialog.dismiss() }
                .setMsg("转发成功，请至待办中或审批中处理文件")
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnReceive -> mPresenter.suzhouToReceivedMeeting(uniqueId)
            R.id.btnForwarding -> {
                mPresenter.transSuzhouMeetingToWj(uniqueId)
            }
        }
    }

    override fun initData() {
        title = "通知详情"
        // mPresenter is assigned here, so the detail request and every later presenter call made
        // from buttons or attachments depend on initData having run first.
        mPresenter = WorkPresenter(this)
        mPresenter.getSuzhouMeetingDetail(uniqueId)
    }

    override fun getDocDetail(docDetail: SuzhouMeetingDetailBean?) {
        // llDoc becomes visible as soon as the callback arrives, even when docDetail is null, in
        // which case the fields stay blank.
        binding.llDoc.visibility = View.VISIBLE
        // A pending notice offers only the receive action, and a received notice offers only
        // forwarding.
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
        // If any nested level is null, filling is silently skipped. A null field is shown as empty
        // text.
        docDetail?.run {
            this.body?.run {
                this.businessData?.run {
                    binding.tvTitle.text = this.title ?: ""
                    binding.tvAddress.text = this.address ?: ""
                    binding.tvTime.text = this.time ?: ""
                    binding.tvLeader.text = this.leader ?: ""
                    binding.tvPresenter.text = this.presenter ?: ""
                    binding.tvObject.text = this.meetingObject ?: ""
                    binding.tvContent.text = this.content ?: ""
                    // A null attachments list leaves llAttachTitle as the layout defines it, while
                    // an empty list hides it.
                    this.attachments?.run {
                        if (this.isNotEmpty()) {
                            binding.llAttachTitle.visibility = View.VISIBLE
                            initAttach(this)
                        } else {
                            binding.llAttachTitle.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun initAttach(list: List<SuzhouMeetingDetailBean.BodyBean.AttachmentsBean>) {
        // Using replace means a second detail response swaps in a new fragment rather than
        // stacking another one. commitAllowingStateLoss avoids an exception if the response
        // arrives after the state has been saved.
        val fragment = AttachListFragment.newInstance(getAttaches(list))
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_attachContainer, fragment)
                .commitAllowingStateLoss()
    }

    /**
     * 转换附件列表
     */
    private fun getAttaches(list: List<SuzhouMeetingDetailBean.BodyBean.AttachmentsBean>): List<BaseAttach> {
        val attaches: MutableList<BaseAttach> = mutableListOf()
        // Each attachment's fileId becomes the guid that onItemClick later sends to the presenter
        // to resolve a file path.
        for (i in list) {
            val bean = BaseAttach()
            bean.name = i.name
            bean.guid = i.fileId
            attaches.add(bean)
        }
        return attaches
    }

    private fun initContent(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>) {
        val fragment = AttachListFragment.newInstance(getBaseAttaches(list))
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commitAllowingStateLoss()
    }

    private fun getBaseAttaches(list: List<SuzhouDocDetailBean.BodyBean.BusinessDataBean.MainFileBean>): List<BaseAttach> {
        val attaches: MutableList<BaseAttach> = mutableListOf()
        for (i in list) {
            val bean = BaseAttach()
            bean.name = i.mainName
            bean.guid = i.mainFileId
            attaches.add(bean)
        }
        return attaches
    }

    override fun transSuccess() {
        dialog.show()
    }

    override fun onItemClick(view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int) {
        // Only the name is copied into mBaseAttach. relPath and url are filled in later by
        // getAttachUrl.
        mPresenter.getAttachUrl(baseAttach?.guid)
        mBaseAttach = BaseAttach().apply { name = baseAttach?.name }
    }

    /**
     * Holds the most recently tapped attachment between onItemClick and the getAttachUrl callback.
     */
    var mBaseAttach: BaseAttach? = null

    override fun getAttachUrl(url: String?) {
        url?.let {
            // Requires more than one character because the first character is dropped before the
            // path is appended to the base URL. For example, "/a.pdf" becomes the base URL
            // followed by "a.pdf".
            if (it.length > 1) {
                mBaseAttach?.run {
                    this.relPath = it
                    this.url = BaseUrl.getBaseUrl("oa") + it.substring(1)
                    // 预览文件
                    val paramAttach = ParamAttach(this)
                    AttachPreviewActivity.start(this@SuzhouMeetingDetailActivity, paramAttach, ConfigUtils.getModule("OnlineOA"), true)
                }
                // Returns even when mBaseAttach is null, so no toast appears in that case. Only a
                // null path or one of length 1 or less reaches the failure toast.
                return
            }
        }
        toastShort("文件地址获取失败")
    }

    override fun receivedSuccess() {
        // Posts OA_REFRESH_LIST on the default EventBus, so any subscriber can reload its list
        // after the notice is received.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REFRESH_LIST))
        showSuccessPrompt("签收成功", true)
    }

    override fun onItemLongClick(view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int): Boolean {
        // Returning false leaves long presses unconsumed.
        return false
    }

    companion object {
        const val UNIQUE_ID = "arg_unique_id"
        const val RECEIVE_TYPE = "arg_receive_type"

        fun startActivity(context: Context, uniqueId: String?, receiveType: SuzhouDocReceiveType) {
            val intent = Intent(context, SuzhouMeetingDetailActivity::class.java)
            // A null id is replaced with an empty string, so uniqueId reads back as an empty
            // string rather than null.
            intent.putExtra(UNIQUE_ID, uniqueId ?: "")
            intent.putExtra(RECEIVE_TYPE, receiveType)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySuzhouMeetingDetailBinding
    lateinit var dialog: AlertDialog
}
