/*
 * Displays one internal-information item chosen by the id extra. initData asks the presenter for
 * the detail, and getInfoDetail then marks the item read, renders its HTML body in a WebView,
 * lists its attachments and fills in the title line. Long-pressing an attachment stores it in
 * mBaseAttach and offers sharing to a person or a group. The picker returns through
 * onActivityResult with request code 1 or 2, and IMUtils sends the stored attachment. mBaseAttach
 * is kept as JSON in the saved state so a result arriving after recreation still has it.
 */
package com.ixlavel.module_internalinfo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.fragment.AttachListFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.wga.module_im.activity.ContactSelectActivity
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity
import com.normelia.wga.module_im.utils.IMUtils
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog
import com.ixlavel.module_internalinfo.R
import com.ixlavel.module_internalinfo.bean.InfoDetailBean
import com.ixlavel.module_internalinfo.databinding.InternalinfoActivityInfoDetailBinding
import com.ixlavel.module_internalinfo.model.SignReadModule
import com.ixlavel.module_internalinfo.presenter.InternalInfoPresenter
import com.ixlavel.module_internalinfo.view.IInfoDetailView

class InfoDetailActivity : WGAActivity<InternalInfoPresenter>(), IInfoDetailView,
    AttachListFragment.OnAttachClickListener {

    /**
     * Read lazily from the intent; the !! throws if the activity was started without ID, so start
     * it through startActivity below.
     */
    val id: String by lazy { intent.getStringExtra(ID)!! }
    lateinit var binding: InternalinfoActivityInfoDetailBinding
    private lateinit var mWebView: WebView
    /**
     * Set only by a long press or by restoring state. onActivityResult reads it when a share
     * target comes back.
     */
    private lateinit var mBaseAttach: BaseAttach

    companion object {
        const val ID = "arg_id"
        private const val STATE_ATTACH = "state_base_attach"

        fun startActivity(context: Context, id: String) {
            val intent = Intent(context, InfoDetailActivity::class.java).apply {
                putExtra(ID, id)
            }
            context.startActivity(intent)

        }
    }

    override fun initLayout() = InternalinfoActivityInfoDetailBinding.inflate(layoutInflater).also {
        binding = it
    }.root

    override fun intiLayout() = R.layout.internalinfo_activity_info_detail

    override fun initView(savedInstanceState: Bundle?) {
        // Opens the read-record screen for the same item id.
        binding.tvReadLog.setOnClickListener { RecordActivity.startActivity(this, id) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The check is needed because no attachment may have been long-pressed yet, and reading an
        // unset lateinit throws.
        if (::mBaseAttach.isInitialized) {
            outState.putString(STATE_ATTACH, JSON.toJSONString(mBaseAttach))
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString(STATE_ATTACH)?.let {
            mBaseAttach = JSON.parseObject(it, BaseAttach::class.java)
        }
    }

    override fun initData() {
        title = "详情"
        // The presenter is created here, before its first use, rather than by the base class.
        mPresenter = InternalInfoPresenter(this)
        mPresenter.getInfoDetail(id)
    }

    /**
     * signRead is sent each time a detail arrives. A null content skips the WebView, leaving the
     * body area empty.
     */
    override fun getInfoDetail(infoDetail: InfoDetailBean) {
        //已读
        val signReadModule = SignReadModule().apply {
            userId = ConfigUtils.getUserId()
            ids = id
        }
        mPresenter.signRead(signReadModule)
        binding.nvContainer.visibility = View.VISIBLE
        if (infoDetail.content != null) {
            val content = infoDetail.content!!
            initWebView(content)
        }
        val list = infoDetail.attachs
        initAttach(list)
        binding.tvTitle.text = infoDetail.title
        // Name and date are joined with three spaces, e.g. "A" and "B" give "A   B".
        binding.tvDate.text = infoDetail.publishUserName + "   " + infoDetail.publishDate
    }

    private fun initWebView(content: String) {
        // Clearing the container first means a repeated call replaces the old WebView instead of
        // stacking a second one.
        binding.flContainer.removeAllViews()
        mWebView = WebView(this)
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        ConfigUtils.initWebView(mWebView)
        // The bundled template is loaded first, and the body is injected only in onPageFinished so
        // that setContentInfo runs against the loaded template.
        mWebView.loadUrl("file:///android_asset/html/content.html")
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loadHtml(content)
            }
        }
        binding.flContainer.addView(mWebView)
    }


    /**
     * The body is wrapped in a div whose text colour follows dark mode: white when it is on, black
     * otherwise. It is then placed in a JSON object, whose string form escapes quotes so the HTML
     * can be passed as a literal argument to setContentInfo.
     */
    fun loadHtml(html: String) {
        val isDarkModeStatus: Boolean = ConfigUtils.getDarkModeStatus(this)
        val color = if (isDarkModeStatus) "white" else "black"
        val html_ = "<div style=\"color:$color\">$html</>"
        val content = JSONObject()
        content["content"] = html_
        // The script's return value is ignored.
        mWebView.evaluateJavascript("javascript:setContentInfo($content);") { s -> }
    }

    private fun initAttach(list: List<InfoDetailBean.AttachsBean>) {
        // With no attachments the label is hidden and no list fragment is added.
        if(list.isEmpty()) {
            binding.tvAttachmentLabel.visibility = View.GONE
        } else {
            binding.tvAttachmentLabel.visibility = View.VISIBLE
            // The "Interinfo" key is the same module name later passed to ConfigUtils.getModule
            // when sharing.
            val fragment = AttachListFragment.newInstance(getBaseAttaches(list), "Interinfo")
            fragment.setClickListener(this)
            supportFragmentManager.beginTransaction()
                .replace(R.id.llAttachment, fragment)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Maps each attachment in order: fileName to name, id to guid, absalutePath to url and
     * filePath to relPath.
     */
    private fun getBaseAttaches(list: List<InfoDetailBean.AttachsBean>): MutableList<BaseAttach> {
        val baseAttaches = mutableListOf<BaseAttach>()
        list.forEach {
            val baseAttach = BaseAttach()
            baseAttach.name = it.fileName
            baseAttach.guid = it.id
            baseAttach.url = it.absalutePath
            baseAttach.relPath = it.filePath
            baseAttaches.add(baseAttach)
        }
        return baseAttaches
    }

    override fun onError() {

    }

    override fun onItemLongClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ) : Boolean {
        // A null attachment is ignored. The method returns false in every case.
        baseAttach?.let {
            mBaseAttach = it
            showShareDialog()
        }
        return false
    }

    override fun onItemClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ) {

    }

    private fun showShareDialog() {
        val dlg = CustomAlertDialog(mActivity)
        dlg.setCancelable(true)
        dlg.setCanceledOnTouchOutside(true)
        dlg.addItem(
            getString(R.string.share_to_person)
        ) { startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY) }
        dlg.addItem(
            getString(R.string.share_to_team)
        ) { startContactSelect(ContactSelectActivity.ContactSelectType.TEAM) }
        dlg.show()
    }

    /**
     * BUDDY opens the member picker with request code 1, and TEAM opens the group picker with code
     * 2. Any other type does nothing.
     */
    private fun startContactSelect(contactSelectType: ContactSelectActivity.ContactSelectType) {
        if (contactSelectType == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy()
        } else if (contactSelectType == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(contactSelectType)
        }
    }

    /**
     * Restricted to a single group, since only one tid is sent in onActivityResult.
     */
    private fun doSelectTeam(contactSelectType: ContactSelectActivity.ContactSelectType) {
        val option = ContactSelectActivity.Option()
        option.title = "选择转发的群"
        option.type = contactSelectType
        option.multi = false
        option.maxSelectNum = 1
        val intent = Intent()
        intent.putExtra("EXTRA_DATA", option)
        intent.setClass(mActivity, ContactSelectActivity::class.java)
        startActivityForResult(intent, 2)
    }

    private fun doSelectBuddy() {
        val intent = Intent(this, TeamMemberSelectActivity::class.java)
        intent.putExtra("key_action", "key_create_team")
        // Reuses the picker's create-team action; its result arrives under
        // CREATE_TEAM_RESULT_DATA.
        startActivityForResult(intent, 1)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers are ignored, so mBaseAttach stays unused.
        if (resultCode != RESULT_OK) return
        if (requestCode == 1) {
            // The account list may be null when data is null, and it is passed to IMUtils as is.
            val selectedAccounts = data?.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA")
            IMUtils.sendMessage(
                selectedAccounts,
                true,
                mBaseAttach,
                ConfigUtils.getModule("Interinfo")
            )
        } else if (requestCode == 2) {
            val selected = data?.getStringArrayListExtra("RESULT_DATA")
            // Only the first selected group id is used.
            if (selected != null && selected.isNotEmpty()) {
                val tid = selected[0]
                IMUtils.sendMessage(
                    tid,
                    false,
                    mBaseAttach,
                    ConfigUtils.getModule("Interinfo")
                )
            }
        }
    }
}
