/*
 * Shows the detail screen for one document or information item, chosen by a DocType and id carried
 * in the Intent, and lets the user sign for, track, reissue, retract or share it. initData picks
 * one presenter request from the type, the emergency flag and whether the configured "oa" base URL
 * equals HOST_OA_API. The presenter answers through setDocDetail or setInfoDetail, which fill the
 * layout, set which buttons show and store flagId and isGw. Signing and retracting read those two
 * fields, so they work only after a detail callback has arrived. Long-pressing an attachment
 * stores it in mBaseAttach, which is saved as JSON across recreation, and onActivityResult sends
 * it to the buddies or team picked in a contact selector.
 */
package com.ixlavel.module_document.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.constant.RoutePath
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.HostAddress
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.fragment.AttachListFragment
import com.normelia.module.common.http.BaseUrl
import com.normelia.module.common.model.AttachFileBean
import com.normelia.module.common.model.DocDetailBean
import com.normelia.module.common.model.InfoDetailBean
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module.common.widget.circledialog.TextDialog
import com.normelia.wga.module_im.activity.ContactSelectActivity
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity
import com.normelia.wga.module_im.utils.IMUtils
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog
import com.ixlavel.module_document.R
import com.ixlavel.module_document.app.DocType
import com.ixlavel.module_document.app.EventType
import com.ixlavel.module_document.app.MainEvent
import com.ixlavel.module_document.bean.ApprovalBean
import com.ixlavel.module_document.databinding.DocumentActivityDetailBinding
import com.ixlavel.module_document.model.RetractParams
import com.ixlavel.module_document.model.SignedModel
import com.ixlavel.module_document.presenter.DocumentPresenter
import com.ixlavel.module_document.view.IDocDetailView
import com.ixlavel.module_document.view.IInfoDetailView
import com.ixlavel.module_document.view.IRetractView
import org.greenrobot.eventbus.EventBus

/**
 * Reachable through ARouter as well as startActivity; any caller must put a DocType under TYPE,
 * because the lazy type property casts the extra without a null check.
 */
@Route(path = RoutePath.DOCUMENT_DETAIL)
class DetailActivity : WGAActivity<DocumentPresenter>(), IDocDetailView,
    AttachListFragment.OnAttachClickListener, IInfoDetailView, IRetractView {

    /**
     * Assigned in initLayout, and every view access in this class goes through it.
     */
    lateinit var binding: DocumentActivityDetailBinding

    /**
     * Read once on first access; a missing extra casts null to a non-null type and throws, so each
     * launch must carry TYPE.
     */
    val type by lazy { intent.getSerializableExtra(TYPE) as DocType }

    /**
     * Defaults to 0 when the extra is absent, and that value is passed to the presenter unchanged.
     */
    val id by lazy { intent.getIntExtra(ID, 0) }

    /**
     * Rebuilt on each receive-button click; both button lambdas dismiss whichever instance the
     * field holds at that moment.
     */
    private lateinit var alertDialog: AlertDialog

    /**
     * startActivity always writes false here, so only launches that set FROM_WORK another way,
     * such as through the route, take the work branch of signedExchangeDoc.
     */
    private val fromWork by lazy { intent.getBooleanExtra(FROM_WORK, false) }

    private val fromSmartEmergency by lazy { intent.getBooleanExtra(FROM_SMART_EMERGENCY, false) }

    /**
     * When true, the retract button still shows for post-tracking items but is disabled.
     */
    val isRecall by lazy { intent.getBooleanExtra(IS_RECALL, false) }

    /**
     * Set only by setDocDetail or setInfoDetail; signing and retracting read it, and reading it
     * before either callback throws UninitializedPropertyAccessException.
     */
    private lateinit var flagId: String

    /**
     * True after a document detail loads and false after an info detail loads; sent in SignedModel
     * and chosen without regard to type.
     */
    var isGw = false

    /**
     * The attachment last long-pressed; it is the payload that onActivityResult shares.
     */
    private lateinit var mBaseAttach: BaseAttach

    companion object {
        const val TYPE = "arg_type"
        const val ID = "arg_id"
        const val FROM_WORK = "arg_from_work"
        const val IS_RECALL = "is_recall"
        const val FROM_SMART_EMERGENCY = "arg_from_smart_emergency"
        /**
         * Bundle key for the serialized attachment; private because only the save and restore
         * methods use it.
         */
        private const val STATE_ATTACH = "state_base_attach"

        fun startActivity(
            context: Context,
            type: DocType,
            id: Int,
            isRecall: Boolean = false,
            isFromSmartEmergency: Boolean = false
        ) {
            // FROM_WORK is fixed to false, so activities opened through this helper never follow
            // the work signing path.
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(TYPE, type)
            intent.putExtra(ID, id)
            intent.putExtra(FROM_WORK, false)
            intent.putExtra(IS_RECALL, isRecall)
            intent.putExtra(FROM_SMART_EMERGENCY, isFromSmartEmergency)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The isInitialized check is needed because reading an unset lateinit throws; with no long
     * press yet, nothing is saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::mBaseAttach.isInitialized) {
            outState.putString(STATE_ATTACH, JSON.toJSONString(mBaseAttach))
        }
    }

    /**
     * Restores the long-pressed attachment so a contact picker result that arrives after
     * recreation still has something to send.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString(STATE_ATTACH)?.let {
            mBaseAttach = JSON.parseObject(it, BaseAttach::class.java)
        }
    }

    override fun intiLayout(): Int {
        return R.layout.document_activity_detail
    }

    override fun initLayout(): View {
        binding = DocumentActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Example: POST_TRACKING_DOC with fromSmartEmergency false calls getDocDetail(id) when the
     * "oa" base URL equals HOST_OA_API and getHospitalDocDetail(id) otherwise; the title is
     * type.value followed by the detail suffix.
     */
    override fun initData() {
        setTitle("${type.value}详情")
        mPresenter = DocumentPresenter(this)

        when (type) {
            DocType.PENDING_RECEIVE_DOC,
            DocType.HAVE_RECEIVE_DOC,
            DocType.POST_TRACKING_DOC -> {
                if (fromSmartEmergency) {
                    mPresenter.getSmartEmergencyDocDetail(id)
                } else {
                    if (BaseUrl.getBaseUrl("oa") == HostAddress.HOST_OA_API) {
                        mPresenter.getDocDetail(id)
                    } else {
                        mPresenter.getHospitalDocDetail(id)
                    }
                }

            }
            DocType.PENDING_RECEIVE_INFO,
            DocType.HAVE_RECEIVE_INFO,
            DocType.POST_TRACKING_INFO -> {
                if (fromSmartEmergency) {
                    mPresenter.getSmartEmergencyInfoDetail(id)
                } else {
                    if (BaseUrl.getBaseUrl("oa") == HostAddress.HOST_OA_API) {
                        mPresenter.getInfoDetail(id)
                    } else {
                        mPresenter.getHospitalInfoDetail(id)
                    }
                }
            }
        }

        // The confirm button runs signedExchangeDoc only after the dialog is dismissed; cancel
        // just dismisses.
        binding.btnReceive.setOnClickListener {
            alertDialog = AlertDialog(this).builder()
            alertDialog.setMsg("是否签收文件")
            alertDialog.setTitle("提示")
            alertDialog.setNegativeButton("取消") { alertDialog.dismiss() }
            alertDialog.setPositiveButton("确认") {
                alertDialog.dismiss()
                signedExchangeDoc()
            }
            alertDialog.show()
        }
    }

    /**
     * Posts REFRESH_LIST carrying the result so list screens can update; the safe cast means the
     * prompt shows only when mActivity is a BaseActivity.
     */
    override fun signedDocSuccess(approvalBean: ApprovalBean) {
        EventBus.getDefault().post(MainEvent(EventType.REFRESH_LIST, approvalBean))
        (mActivity as? BaseActivity)?.showSuccessPrompt("签收成功", true)
    }

    /**
     * Branch order matters: fromWork is tested before fromSmartEmergency, so if both are set the
     * work endpoints win. Example: fromWork true and the "oa" URL equal to HOST_OA_API calls
     * signedDoc, otherwise hospitalSignedDoc.
     */
    private fun signedExchangeDoc() {
        val signedModel = SignedModel(flagId, ConfigUtils.getUser().deptId, isGw)
        if (fromWork) {
            signedModel.userId = ConfigUtils.getUserId()
            if (BaseUrl.getBaseUrl("oa") == HostAddress.HOST_OA_API) {
                mPresenter.signedDoc(signedModel)
            } else {
                mPresenter.hospitalSignedDoc(signedModel)
            }
        } else if (fromSmartEmergency) {
            signedModel.userId = ConfigUtils.getUserId()
            mPresenter.signedSmartEmergencyDoc(signedModel)
        } else {
            // This branch does not set userId on the model.
            mPresenter.signedExchangeDoc(signedModel)
        }
    }

    override fun signedSuccess() {
        when (type) {
            // Each pending type posts its own list-refresh event, so only the list the item came
            // from reloads.
            DocType.PENDING_RECEIVE_DOC -> {
                // 通知列表刷新
                EventBus.getDefault().post(MainEvent<Any>(EventType.REFRESH_DOC_LIST))
            }
            DocType.HAVE_RECEIVE_DOC -> TODO()
            DocType.POST_TRACKING_DOC -> TODO()
            DocType.PENDING_RECEIVE_INFO -> {
                // 通知列表刷新
                EventBus.getDefault().post(MainEvent<Any>(EventType.REFRESH_INFO_LIST))
            }
            DocType.HAVE_RECEIVE_INFO -> TODO()
            DocType.POST_TRACKING_INFO -> TODO()
        }
        (mActivity as? BaseActivity)?.showSuccessPrompt("签收成功", true)
    }

    override fun onItemClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ) {

    }

    /**
     * A null attachment does nothing; returning false reports the long press as not consumed.
     */
    override fun onItemLongClick(
        view: View?,
        holder: ViewHolder?,
        baseAttach: BaseAttach?,
        position: Int
    ): Boolean {
        baseAttach?.let {
            mBaseAttach = it
            showShareDialog()
        }
        return false
    }

    /**
     * Callers pass an empty title, so the prompt text is the confirm question with nothing
     * interpolated; flagId is read when the positive button is tapped, not when the dialog is
     * built.
     */
    private fun showConfirmDialog(title: String) {
        TextDialog.Builder()
            .setTitle("提示")
            .setText("确定${title}撤回吗？")
            .setNegative("取消", null)
            .setPositive("确定") {
                if (fromSmartEmergency) {
                    mPresenter.docSmartEmergencyRetract(RetractParams(flagId))
                } else {
                    mPresenter.docRetract(RetractParams(flagId))
                }
            }.show(supportFragmentManager)
    }

    /**
     * The header block runs only when docDetail.docDetail is non-null, while the content and
     * attachment sections below run independently of it.
     */
    override fun setDocDetail(docDetail: DocDetailBean) {
        docDetail.docDetail?.let {
            when (type) {
                DocType.POST_TRACKING_DOC -> {
                    binding.btnTracking.visibility = View.VISIBLE
                    binding.btnReceive.visibility = View.GONE
                    binding.btnRetract.visibility = View.VISIBLE
                    binding.btnReissue.visibility = View.VISIBLE
                    if (isRecall) {
                        binding.btnRetract.isEnabled = false
                    }
                    // The lambda reads docDetail at click time; the route depends on
                    // fromSmartEmergency, and isGw is sent as true for documents.
                    binding.btnTracking.setOnClickListener {
                        ARouter.getInstance()
                            .build(if (fromSmartEmergency) "/smart_emergency/track_sign" else "/work/track_sign")
                            .withString("flagId", docDetail.docDetail.flagId)
                            .withBoolean("isGw", true)
                            .navigation()
                    }

                    // Hands the whole detail object to the reissue screen as a Serializable under
                    // "doc".
                    binding.btnReissue.setOnClickListener {
                        ARouter.getInstance()
                            .build(if (fromSmartEmergency) "/smart_emergency/reissue" else "/work/reissue")
                            .withSerializable("doc", docDetail.docDetail)
                            .withBoolean("is_gw", true)
                            .withBoolean("isReissue", true)
                            .navigation()
                    }

                    binding.btnRetract.setOnClickListener {
                        showConfirmDialog("")
                    }
                }
                DocType.PENDING_RECEIVE_DOC -> {
                    binding.btnTracking.visibility = View.GONE
                    binding.btnReceive.visibility = View.VISIBLE
                    binding.btnRetract.visibility = View.GONE
                    binding.btnReissue.visibility = View.GONE
                }
                DocType.HAVE_RECEIVE_DOC -> {
                    binding.btnTracking.visibility = View.GONE
                    binding.btnReceive.visibility = View.GONE
                    binding.btnRetract.visibility = View.GONE
                    binding.btnReissue.visibility = View.GONE
                }
                DocType.PENDING_RECEIVE_INFO -> TODO()
                DocType.HAVE_RECEIVE_INFO -> TODO()
                DocType.POST_TRACKING_INFO -> TODO()
            }
            // flagId and isGw are written after the type switch, so they are set only when that
            // switch returns normally.
            flagId = it.flagId
            isGw = true
            binding.llDoc.visibility = View.VISIBLE
            binding.tvDocTitle.text = it.fileTitle ?: ""
            binding.tvDocNum.text = it.fileNum ?: ""
            binding.tvDocDegrees.text = it.degress ?: ""
            binding.tvPublicType.text = it.publicType ?: ""
            // If both public and non-public details are non-empty, the second block runs last and
            // leaves only the non-public row visible; if neither is, both rows keep their layout
            // visibility.
            if (isNotEmpty(it.publicDetail)) {
                binding.llPublicDetail.visibility = View.VISIBLE
                binding.llNoPublicDetail.visibility = View.GONE
                binding.tvPublicDetail.text = it.publicDetail
            }
            if (isNotEmpty(it.noPublicDetail)) {
                binding.llNoPublicDetail.visibility = View.VISIBLE
                binding.llPublicDetail.visibility = View.GONE
                binding.tvNoPublicDetail.text = it.noPublicDetail
            }
            binding.tvDeptName.text = it.deptName
            binding.tvSendTime.text = it.sendTime

        }

        // The content row shows when either the file name or the resolved path is non-empty, so a
        // path with no name still gets a list entry.
        docDetail.contentFile?.let {
            if (isNotEmpty(it.fileName) || isNotEmpty(it.getAbsalutePath(fromSmartEmergency))) {
                binding.llContentTitle.visibility = View.VISIBLE
                binding.tvContentTitle.text = "公文正文："
                initContent(it)
            } else {
                binding.llContentTitle.visibility = View.GONE
            }
        }

        // An empty list hides the attachment header, but a null list leaves the header as the
        // layout defines it.
        docDetail.attachFile?.let {
            if (it.size > 0) {
                initAttach(it)
                binding.llAttachTitle.visibility = View.VISIBLE
                binding.tvAttachTitle.text = "公文附件："
            } else {
                binding.llAttachTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Mirrors setDocDetail for information items; the differences are the "info" extra key, is_gw
     * and isGw false, and the info fields filled.
     */
    override fun setInfoDetail(infoDetail: InfoDetailBean) {
        infoDetail.docDetail?.let {
            when (type) {
                DocType.PENDING_RECEIVE_INFO -> {
                    binding.btnTracking.visibility = View.GONE
                    binding.btnReceive.visibility = View.VISIBLE
                    binding.btnRetract.visibility = View.GONE
                    binding.btnReissue.visibility = View.GONE
                }
                DocType.POST_TRACKING_INFO -> {
                    binding.btnTracking.visibility = View.VISIBLE
                    binding.btnReceive.visibility = View.GONE
                    binding.btnRetract.visibility = View.VISIBLE
                    binding.btnReissue.visibility = View.VISIBLE
                    if (isRecall) {
                        binding.btnRetract.isEnabled = false
                    }
                    // Sends isGw false so the tracking screen treats this as an information item.
                    binding.btnTracking.setOnClickListener {
                        ARouter.getInstance()
                            .build(if (fromSmartEmergency) "/smart_emergency/track_sign" else "/work/track_sign")
                            .withString("flagId", infoDetail.docDetail.flagId)
                            .withBoolean("isGw", false)
                            .navigation()
                    }

                    binding.btnReissue.setOnClickListener {
                        ARouter.getInstance()
                            .build(if (fromSmartEmergency) "/smart_emergency/reissue" else "/work/reissue")
                            .withSerializable("info", infoDetail.docDetail)
                            .withBoolean("is_gw", false)
                            .withBoolean("isReissue", true)
                            .navigation()
                    }

                    binding.btnRetract.setOnClickListener {
                        showConfirmDialog("")
                    }
                }
                DocType.HAVE_RECEIVE_INFO -> {
                    binding.btnTracking.visibility = View.GONE
                    binding.btnReceive.visibility = View.GONE
                    binding.btnRetract.visibility = View.GONE
                    binding.btnReissue.visibility = View.GONE
                }
                DocType.PENDING_RECEIVE_DOC -> TODO()
                DocType.HAVE_RECEIVE_DOC -> TODO()
                DocType.POST_TRACKING_DOC -> TODO()
            }
            flagId = it.flagId
            isGw = false
            binding.llInfo.visibility = View.VISIBLE
            binding.tvInfoTitle.text = it.fileTitle ?: ""
            binding.tvInfoIssue.text = it.issue ?: ""
            binding.tvInfoAllIssue.text = it.allIssue ?: ""
            binding.tvInfoRemark.text = it.remark ?: ""
            binding.tvInfoSendTime.text = it.sendTime ?: ""

        }

        // Same rule as for documents: either a file name or a resolved path is enough to show the
        // content row.
        infoDetail.contentFile?.let {
            if (isNotEmpty(it.fileName) || isNotEmpty(it.getAbsalutePath(fromSmartEmergency))) {
                binding.llContentTitle.visibility = View.VISIBLE
                binding.tvContentTitle.text = "信息正文："
                initContent(it)
            } else {
                binding.llContentTitle.visibility = View.GONE
            }
        }

        infoDetail.attachFile?.let {
            if (it.size > 0) {
                initAttach(it)
                binding.llAttachTitle.visibility = View.VISIBLE
                binding.tvAttachTitle.text = "信息附件："
            } else {
                binding.llAttachTitle.visibility = View.GONE
            }
        }
    }

    /**
     * replace, not add, so a second detail callback swaps the fragment instead of stacking
     * another. commitAllowingStateLoss lets the commit proceed after onSaveInstanceState, where
     * the transaction may be lost on restore.
     */
    private fun initAttach(list: MutableList<AttachFileBean>) {
        val fragment = AttachListFragment.newInstance(
            getBaseAttaches(list, false),
            if (fromSmartEmergency) "SmartEmergency" else null
        )
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_attachContainer, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Only null and the empty string count as empty; a string of spaces counts as present.
     */
    private fun isNotEmpty(value: String?): Boolean {
        return value != null && value != ""
    }

    /**
     * Wraps the single content file in a one-element list so it uses the same AttachListFragment
     * as attachments, but goes to fl_container with the content flag set.
     */
    private fun initContent(contentFileBean: AttachFileBean) {
        val list = arrayListOf<AttachFileBean>()
        list.add(contentFileBean)
        val fragment = AttachListFragment.newInstance(
            getBaseAttaches(list, true),
            if (fromSmartEmergency) "SmartEmergency" else null
        )
        fragment.setClickListener(this)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Maps each AttachFileBean to a BaseAttach in the same order, copying name, id as guid and
     * filePath as relPath. The url is resolved through getAbsalutePath with fromSmartEmergency,
     * and GWJH is always set true. An empty input yields an empty list.
     */
    private fun getBaseAttaches(
        list: MutableList<AttachFileBean>,
        isContent: Boolean
    ): MutableList<BaseAttach> {
        val l = arrayListOf<BaseAttach>()
        list.forEach {
            val attach = BaseAttach()
            attach.setContent(isContent)
            attach.setGWJH(true)
            attach.name = it.fileName
            attach.guid = it.id
            attach.url = it.getAbsalutePath(fromSmartEmergency)
            attach.relPath = it.filePath
            l.add(attach)
        }
        return l
    }

    /**
     * Both items lead to a contact picker whose result comes back through onActivityResult.
     */
    private fun showShareDialog() {
        val dialog = CustomAlertDialog(mActivity)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.addItem(getString(R.string.share_to_person)) {
            startContactSelect(ContactSelectActivity.ContactSelectType.BUDDY)
        }
        dialog.addItem(getString(R.string.share_to_team)) {
            startContactSelect(ContactSelectActivity.ContactSelectType.TEAM)
        }
        dialog.show()
    }

    /**
     * Only BUDDY and TEAM are handled; any other selection type does nothing.
     */
    private fun startContactSelect(contactSelectType: ContactSelectActivity.ContactSelectType) {
        if (contactSelectType == ContactSelectActivity.ContactSelectType.BUDDY) {
            doSelectBuddy()
        } else if (contactSelectType == ContactSelectActivity.ContactSelectType.TEAM) {
            doSelectTeam(contactSelectType)
        }
    }

    /**
     * Request code 2 with single selection and a cap of 1, so onActivityResult uses only the first
     * returned id.
     */
    private fun doSelectTeam(type: ContactSelectActivity.ContactSelectType) {
        val option = ContactSelectActivity.Option()
        option.title = "选择转发的群"
        option.type = type
        option.multi = false
        option.maxSelectNum = 1
        val intent = Intent()
        intent.putExtra("EXTRA_DATA", option)
        intent.setClass(mActivity, ContactSelectActivity::class.java)
        startActivityForResult(intent, 2)
    }

    /**
     * Request code 1; the picker is opened with the create-team action key.
     */
    private fun doSelectBuddy() {
        val intent = Intent(this, TeamMemberSelectActivity::class.java)
        intent.putExtra(
            "key_action",
            "key_create_team"
        )
        startActivityForResult(intent, 1)
    }

    /**
     * Non-OK results are ignored. Code 1 passes the whole returned list, which may be null, with
     * the flag true. Code 2 sends to the first id only, with the flag false, and does nothing when
     * the list is null or empty. mBaseAttach is set by the long press that opened the picker, or
     * restored after recreation. The module is "SmartEmergency" or "OnlineOA" depending on
     * fromSmartEmergency.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                val data = data?.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA")
                IMUtils.sendMessage(data, true, mBaseAttach, ConfigUtils.getModule(if (fromSmartEmergency) "SmartEmergency" else "OnlineOA"))
            } else if (requestCode == 2) {
                val contacts = data?.getStringArrayListExtra("RESULT_DATA")
                if (contacts!=null && contacts.isNotEmpty()) {
                    val contactId = contacts[0]
                    IMUtils.sendMessage(
                        contactId,
                        false,
                        mBaseAttach,
                        ConfigUtils.getModule(if (fromSmartEmergency) "SmartEmergency" else "OnlineOA")
                    )
                }
            }
        }
    }

    /**
     * Posts the shared module's MainEvent, not this package's, so post-tracking list screens
     * listening for that event reload.
     */
    override fun onRetractSuccess() {
        showSuccessPrompt("撤回成功", true)
        EventBus.getDefault().post(com.normelia.module.common.app.MainEvent<Any>(com.normelia.module.common.app.MainEvent.OA_REFRESH_POST_TRACKING_LIST))
    }

}
