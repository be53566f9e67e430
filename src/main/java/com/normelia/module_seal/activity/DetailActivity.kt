/*
 * Shows the detail of one seal request, fetched by the id in the launching intent. SealPresenter
 * calls back into onGetDetail, which fills the header, a single-row step strip and an attachment
 * list, then shows or hides each action from the state, the fromApprove flag and the server's
 * permission flags. Approve, disagree, abandon and upload each pass through a confirm dialog
 * before the presenter call, while remind calls it at once. Uploading goes choice dialog,
 * fileType, storage permission, onStoragePermit picker, picked paths, confirmation and then a
 * multipart request. binding is lateinit and assigned only in initLayout, so every method that
 * touches it depends on that having run first.
 */
package com.normelia.module_seal.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.AlertDialog
import com.normelia.module_seal.R
import com.normelia.module_seal.databinding.DevelopmentZoneSealActivityDetailBinding
import com.normelia.module_seal.enums.SealModelEnum
import com.normelia.module_seal.enums.SealTypeEnum
import com.normelia.module_seal.enums.StateEnum
import com.normelia.module_seal.model.ApproveRecord
import com.normelia.module_seal.model.AttachBean
import com.normelia.module_seal.model.DetailModel
import com.normelia.module_seal.params.AbandonParams
import com.normelia.module_seal.params.ApproveParams
import com.normelia.module_seal.params.RemindParams
import com.normelia.module_seal.presenter.SealPresenter
import com.normelia.module_seal.span.CenterAlignImageSpan
import com.normelia.module_seal.view.IAbandonView
import com.normelia.module_seal.view.IApproveView
import com.normelia.module_seal.view.IDetailView
import com.normelia.module_seal.view.IRemindAgainView
import com.normelia.module_seal.view.IUploadView
import com.orhanobut.logger.Logger

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the five view interfaces so that SealPresenter, built in initData with this activity
 * as its view, can report fetch, approve, abandon, remind and upload results back here.
 */
class DetailActivity : WGAActivity<SealPresenter>(), IDetailView, IApproveView, IAbandonView,
    IRemindAgainView, IUploadView {

    /**
     * Set to true only when onGetDetail shows the edit button through the approver branch, and to
     * false through the applicant branch. The else branch leaves it unchanged. tvEdit passes its
     * negation to ApplyActivity.start.
     */
    var haveApproved = false

    companion object {
        /**
         * Packs the request id under ID and the flag under FROM_APPROVE. The default of false
         * selects the applicant-side set of buttons in onGetDetail.
         */
        fun start(context: Context, id: String, fromApprove: Boolean = false) {
            val intent = Intent(context, DetailActivity::class.java)
            intent.putExtra(ID, id)
            intent.putExtra(FROM_APPROVE, fromApprove)
            context.startActivity(intent)
        }

        const val ID = "arg_id"
        const val FROM_APPROVE = "from_approve"
    }

    //流程
    var list: MutableList<DetailModel.ApproveRecordsDTO> = ArrayList()
    /**
     * Lazy, and bound to the same list instance, so onGetDetail refills list in place and notifies
     * instead of replacing it; a new list object would not be seen by the adapter.
     */
    val adapter: CommAdapter<DetailModel.ApproveRecordsDTO> by lazy {
        object :
            CommAdapter<DetailModel.ApproveRecordsDTO>(
                this,
                R.layout.development_zone_seal_item_flow,
                list
            ) {

            override fun convert(
                holder: ViewHolder?,
                t: DetailModel.ApproveRecordsDTO?,
                position: Int
            ) {
                super.convert(holder, t, position)
                holder?.let {
                    val tvKey = it.getView<TextView>(R.id.tvKey)
                    val tvName = it.getView<TextView>(R.id.tvName)
                    // Hidden with INVISIBLE rather than GONE on every bind, so the name keeps its
                    // space in the item even though its text is still filled below.
                    tvName.visibility = View.INVISIBLE
                    val leftView = it.getView<View>(R.id.leftView)
                    val rightView = it.getView<View>(R.id.rightView)
                    val ivCircle = it.getView<ImageView>(R.id.ivCircle)
                    // The connector lines join neighbouring steps: the first item drops its left
                    // line and the last drops its right. With 3 steps, position 0 shows only the
                    // right line, 1 shows both and 2 only the left; a single step shows neither.
                    leftView.visibility = if (position == 0) View.GONE else View.VISIBLE

                    rightView.visibility =
                        if (position == datas.size - 1) View.GONE else View.VISIBLE

                    t?.let {
                        // Selection drives the item's selector drawables for the current step.
                        // Both branches assign it so a recycled holder never keeps the previous
                        // step's highlight.
                        if (t.isNowStep) {
                            tvKey.isSelected = true
                            tvName.isSelected = true
                            ivCircle.isSelected = true
                        } else {
                            tvKey.isSelected = false
                            tvName.isSelected = false
                            ivCircle.isSelected = false
                        }
                        tvKey.text = t.stepName ?: ""
                        tvName.text = t.nowAppName ?: ""
                    }

                }
            }
        }
    }

    //附件
    var attachList: MutableList<DetailModel.AttachsDTO> = ArrayList()
    /**
     * Shares attachList the same way the step adapter shares list; onGetDetail mutates it in place
     * and then notifies.
     */
    val attachAdapter: CommAdapter<DetailModel.AttachsDTO> by lazy {
        object :
            CommAdapter<DetailModel.AttachsDTO>(
                this,
                R.layout.development_zone_seal_item_attach,
                attachList
            ) {

            override fun convert(
                holder: ViewHolder?,
                t: DetailModel.AttachsDTO?,
                position: Int
            ) {
                super.convert(holder, t, position)
                holder?.let {
                    val ivAttach = it.getView<ImageView>(R.id.ivAttach)
                    val tvTitle = it.getView<TextView>(R.id.tvTitle)
                    val tvSize = it.getView<TextView>(R.id.tvSize)
                    t?.let {
                        // The icon resource is picked by CommUtils from the file name alone.
                        ivAttach.setImageResource(
                            CommUtils.getAttachmentIconRes(
                                t.fileName
                            )
                        )
                        tvTitle.text = t.fileName
                        tvSize.text = t.fileSize
                    }

                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Preview gets only the name and url from the clicked attachment; the remaining
                // ParamAttach arguments are passed as 0L and nulls.
                val attachment = datas[position]
                AttachPreviewActivity.start(
                    this@DetailActivity, ParamAttach(
                        attachment.fileName,
                        attachment.url, 0L, null, null
                    ), "seal"
                )
            }
        }
    }

    val id: String by lazy {
        // Falls back to an empty string when the extra is missing, and that value is still sent to
        // getSealDetail and every later request.
        intent.getStringExtra(ID) ?: ""
    }

    val fromApprove: Boolean by lazy {
        intent.getBooleanExtra(FROM_APPROVE, false)
    }

    /**
     * Null until onGetDetail runs; click handlers read it with safe calls, so taps before the
     * fetch returns send null or default values.
     */
    var model: DetailModel? = null

    /**
     * The presenter must exist before the fetch, and the result arrives later in onGetDetail.
     */
    override fun initData() {
        setTitle("审签流程")
        mPresenter = SealPresenter(this)
        mPresenter.getSealDetail(id)
    }

    private fun setTitleImage(title: String, textView: TextView, drawable: Int?) {
        // Two leading spaces are added: the span below replaces the first one with the state icon
        // and the second keeps a gap before the title. With a null drawable the title shows with
        // both spaces and no icon.
        val text = SpannableString("  $title")
        drawable?.let {
            val image = resources.getDrawable(drawable)
            // A Drawable draws nothing until it has bounds, so they are set to its intrinsic size
            // before the span is built.
            image.setBounds(0, 0, image.intrinsicWidth, image.intrinsicHeight)
            val span = CenterAlignImageSpan(image)
            text.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text
    }

    lateinit var binding: DevelopmentZoneSealActivityDetailBinding

    override fun initLayout(): View? {
        // Inflates the view binding and hands its root to the base class; this is the only place
        // binding is assigned.
        binding = DevelopmentZoneSealActivityDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun intiLayout(): Int {
        // Returns the same layout resource that the binding inflates.
        return R.layout.development_zone_seal_activity_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing false leaves out the light-status-bar flag, so status bar icons keep their
        // default colour over content laid out beneath the transparent bar.
        fullScreen(false)
        binding.attachRecyclerView.adapter = attachAdapter
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(this)

        // The activity is the click listener for all eight action views, and their ids are
        // dispatched in onWidgetClick.
        binding.tvEdit.setOnClickListener(this@DetailActivity)
        binding.tvAbandon.setOnClickListener(this@DetailActivity)
        binding.tvAgree.setOnClickListener(this@DetailActivity)
        binding.tvDisagree.setOnClickListener(this@DetailActivity)
        binding.tvApprovalRecord.setOnClickListener(this@DetailActivity)
        binding.tvRetroactive.setOnClickListener(this@DetailActivity)
        binding.tvRemindAgain.setOnClickListener(this@DetailActivity)
        binding.tvUpload.setOnClickListener(this@DetailActivity)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvEdit -> {
                // Opens the edit screen with the loaded model, which may still be null, and the
                // inverse of haveApproved.
                ApplyActivity.start(this, model, !haveApproved)
            }
            R.id.tvAbandon -> {
                showAbandon()
            }
            R.id.tvAgree -> {
                showConfirmDialog(true)
            }
            R.id.tvDisagree -> {
                showConfirmDialog(false)
            }
            R.id.tvRemindAgain -> {
                val param = RemindParams()
                param.id = id
                mPresenter.remindAgain(param)
            }
            R.id.tvApprovalRecord -> {
                val list =
                    model?.approveRecords?.map {
                        ApproveRecord().apply {
                            createTime = it.createTime
                            mainId = it.mainId
                            stepId = it.stepId
                            stepName = it.stepName
                            nowApp = it.nowApp
                            nowAppName = it.nowAppName
                            signTime = it.signTime
                            opinion = it.opinion
                            disOrder = it.disOrder
                            nowStep = it.isNowStep
                            id = it.id
                        }
                    } ?: arrayListOf()
                // Opens the record screen with just the request id.
                ApprovalRecordActivity.start(this, id)
            }
            R.id.tvRetroactive -> {
                // This is null when the model or records are null, or when
                // approveRecords is an empty list.
                val approveRecord = model?.approveRecords?.lastOrNull()
                // A missing model or detail sends seal type 0.
                val sealType = model?.detail?.sealType ?: 0
                FlowSettingActivity.start(this, id, approveRecord, sealType)
            }
            R.id.tvUpload -> {
                showPopupUpload()
            }
        }
    }

    /**
     * Builds the approve request from the screen id, the current user and the text in the opinion
     * field.
     */
    private fun submit(agree: Boolean) {
        val param = ApproveParams()
        param.id = id
        param.userId = ConfigUtils.getUserId()
        // This takes the step id of the first record marked as the current step. It is null when
        // the model or records are null, or when no record has isNowStep set.
        param.nowStepId = model?.approveRecords?.filter {
            it.isNowStep
        }?.map {
            it.stepId
        }?.firstOrNull()
        param.isAgree = agree
        param.opinion =
            if (binding.etOpinion.text.toString().isNotEmpty() || !agree) binding.etOpinion.text.toString() else "同意"
        // Logs the full request as JSON before sending it.
        Logger.i(Gson().toJson(param))
        mPresenter.approve(param)
    }

    private fun showConfirmDialog(agree: Boolean) {
        // Not cancelable, so the user must choose; only the positive button calls submit, with the
        // same agree flag that picked the message.
        AlertDialog(this)
            .builder()
            .setTitle("提示")
            .setMsg("确定${if (agree) "" else "不"}同意申请吗?")
            .setCancelable(false)
            .setPositiveButton("确定") {
                submit(agree)
            }
            .setNegativeButton("取消") {}
            .show()
    }

    private fun showAbandon() {
        AlertDialog(this)
            .builder()
            .setTitle("提示")
            .setMsg("确定要作废吗?")
            .setCancelable(false)
            .setPositiveButton("确定") {
                abandonSeal()
            }
            .setNegativeButton("取消") {}
            .show()
    }

    private fun showUploadTip(call: () -> Unit) {
        // Runs the passed upload action only from the positive button; cancelling drops the picked
        // paths without uploading, though they stay in imageList or fileList.
        AlertDialog(this)
            .builder()
            .setTitle("提示")
            .setMsg("确定要上传选中的文件吗?")
            .setCancelable(false)
            .setPositiveButton("确定") { call.invoke() }
            .setNegativeButton("取消") {}
            .show()
    }

    /**
     * Only the id is needed to abandon; the result returns through onAbandonSuccess.
     */
    private fun abandonSeal() {
        val param = AbandonParams()
        param.id = id
        mPresenter.abandonSeal(param)
    }

    fun fullScreen(isLightStatusBar: Boolean) {
        //修改顶部状态栏字体颜色
        val vis = if (isLightStatusBar) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added because
        // statusBarColor takes effect only with both; LAYOUT_FULLSCREEN lets content extend under
        // the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = (vis
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Stores the model for the click handlers, then refreshes every section and recomputes which
     * actions are visible.
     */
    override fun onGetDetail(model: DetailModel?) {
        this.model = model
        // Header fields are filled only when detail is present, with nulls shown as empty text; a
        // missing state leaves the title without an icon.
        model?.detail?.let {
            setTitleImage(
                it.fromReason ?: "",
                binding.tvTitle,
                it.state?.let { s -> StateEnum.getDetailDrawable(s) }
            )
            binding.tvSealType.text = SealTypeEnum.getTypeName(it.sealType) ?: ""
            binding.tvSealName.text = it.sealName ?: ""
            binding.tvDate.text = TimeUtil.getYMDForString(it.createTime ?: "")
            binding.tvSealModel.text = SealModelEnum.getModelName(it.sealModel)
            binding.tvDept.text = it.fromDeptName ?: ""
            binding.tvManager.text = it.manager ?: ""
            binding.tvOperatorName.text = it.operatorName ?: ""
            binding.tvNum.text = it.fileNum ?: ""
            binding.tvRemark.text = it.remark ?: ""
        }
        list.clear()
        list.addAll(model?.approveRecords ?: ArrayList())
        // One column per step keeps the whole flow on a single row. An empty list still gets 1
        // column because GridLayoutManager rejects a span count below 1; 4 records give 4 columns.
        binding.sealRecyclerView.layoutManager =
            GridLayoutManager(this, if (list.size == 0) 1 else list.size)
        binding.sealRecyclerView.layoutManager as GridLayoutManager
        // The adapter is assigned again on each call; since list was refilled in place,
        // notifyDataSetChanged redraws the new steps.
        binding.sealRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        binding.tvApprovalRecord.visibility = if (list.size == 0) View.GONE else View.VISIBLE
        attachList.clear()
        attachList.addAll(model?.attachs ?: ArrayList())
        attachAdapter.notifyDataSetChanged()


        // True when the state maps to HAVE_BEEN_CANCELLED and also when model, detail or state is
        // null, so a missing state hides edit and abandon.
        val isAbandon = model?.detail?.state?.let {
            StateEnum.getState(it) == StateEnum.HAVE_BEEN_CANCELLED
        } ?: true
        // Edit appears in two ways: the approver path needs isCanApply, the applicant path needs
        // detail.isCanEdit, and both require a state that is not cancelled. For example,
        // fromApprove=false with isCanEdit=true shows edit and sets haveApproved to false.
        if (model?.isCanApply == true && fromApprove && !isAbandon) {
            binding.tvEdit.visibility = View.VISIBLE
            haveApproved = true
        } else if (model?.detail?.isCanEdit == true && !fromApprove && !isAbandon) {
            binding.tvEdit.visibility = View.VISIBLE
            haveApproved = false
        } else {
            binding.tvEdit.visibility = View.GONE
        }
        // Abandon is offered only on the applicant side and only while the request is not
        // cancelled.
        binding.tvAbandon.visibility = if (!fromApprove && !isAbandon) View.VISIBLE else View.GONE
        // Remind appears only on the applicant side while the state is TO_APPROVE; a null state
        // compares as false and hides it.
        binding.tvRemindAgain.visibility = if (
            !fromApprove && model?.detail?.state?.let {
                StateEnum.getState(it) == StateEnum.TO_APPROVE
            } == true
        ) View.VISIBLE else View.GONE
        // Upload appears only on the applicant side once the state is APPROVED.
        binding.tvUpload.visibility =
            if (!fromApprove && model?.detail?.state?.let { StateEnum.getState(it) == StateEnum.APPROVED } == true) View.VISIBLE else View.GONE


        // The opinion field and both decision buttons appear together, only for the approver path
        // with isCanAppove set.
        if (model?.isCanAppove == true && fromApprove) {
            binding.llOpinion.visibility = View.VISIBLE
            binding.tvAgree.visibility = View.VISIBLE
            binding.tvDisagree.visibility = View.VISIBLE
        } else {
            binding.llOpinion.visibility = View.GONE
            binding.tvAgree.visibility = View.GONE
            binding.tvDisagree.visibility = View.GONE
        }
    }

    override fun onApproveSuccess() {
        // Posts SEAL_APPROVE_SUCCESS so other subscribers can react; abandon posts the same code.
        EventBus.getDefault()
            .post(MainEvent<Any?>(MainEvent.SEAL_APPROVE_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    /**
     * Runs on the main thread. Only SEAL_APPLY_SUCCESS acts, closing this screen; every other code
     * is ignored, including the SEAL_APPROVE_SUCCESS posted from this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        if (mainEvent.code == MainEvent.SEAL_APPLY_SUCCESS) {
            finish()
        }
    }

    override fun onAbandonSuccess() {
        EventBus.getDefault()
            .post(MainEvent<Any?>(MainEvent.SEAL_APPROVE_SUCCESS))
        showSuccessPrompt("操作成功", true)
    }

    override fun remindSuccess() {
        showSuccessPrompt("操作成功", true)
    }

    private fun showPopupUpload() {
        // Index 0 is the first choice and 1 the second. The choice is kept in fileType because the
        // permission result arrives later, in onStoragePermit.
        val photos = arrayOf("图片", "文件")
        val mDialog = androidx.appcompat.app.AlertDialog.Builder(this)
        mDialog.setItems(photos) { dialog, pos ->
            when (pos) {
                0 -> {
                    fileType = 0
                    startStorageWithCheck()

                }
                1 -> {
                    fileType = 1
                    startStorageWithCheck()
                }
            }
        }
        val menuDialog = mDialog.create()
        menuDialog.show()
    }

    //-1 未知  0图片  1文件
    private var fileType = -1

    override fun onStoragePermit() {
        super.onStoragePermit()
        if (fileType == 0) {
            // Opens the photo picker with a limit of 9, passing imageList as the current
            // selection.
            CommUtils.onPickPhoto(mActivity, imageList, 9)
        } else if (fileType == 1) {
            pickSealMultiFileForMime()
        }
    }

    var imageList: ArrayList<String> = ArrayList()
    var fileList: ArrayList<String> = ArrayList()

    @Suppress("DEPRECATION")
    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only successful results are read. 233 reads SELECTED_PHOTOS and 234 reads SELECTED_DOCS;
        // other codes are ignored.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                233 -> {
                    // 图片选择器返回
                    val photos: ArrayList<String>? =
                        data?.getStringArrayListExtra("SELECTED_PHOTOS")

                    // The list is cleared before reading, so a null extra leaves it empty and
                    // starts no upload.
                    imageList.clear()
                    photos?.let {
                        imageList.addAll(it)
                        if (it.size > 0) {
                            showUploadTip {
                                // The final true marks the batch as photos; the document branch
                                // passes false.
                                mPresenter.multipleFilesUpload(getFileBody(it), it, true)
                            }
                        }
                    }
                }
                234 -> {
                    // 文件选择器返回
                    val docs: ArrayList<String>? =
                        data?.getStringArrayListExtra("SELECTED_DOCS")

                    fileList.clear()
                    docs?.let {
                        fileList.addAll(it)
                        if (it.size > 0) {
                            showUploadTip {
                                mPresenter.multipleFilesUpload(getDocFileBody(it), it, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles paths delivered by callback with the same rules as the document branch: null or
     * empty input clears fileList and skips the upload.
     */
    override fun onPickFilePath(paths: MutableList<String>?) {
        fileList.clear()
        paths?.let {
            fileList.addAll(it)
            if (it.size > 0) {
                showUploadTip {
                    mPresenter.multipleFilesUpload(getDocFileBody(paths as ArrayList<String>), it, false)
                }
            }
        }
    }

    /**
     * Passed into each image body as given.
     */
    var uploadCount: Int = 0

    private fun getFileBody(path: ArrayList<String>): MultipartBody {
        val filesBody = MultipartBodyHelper.filesToMultipartBody(
            "files",
            path.toTypedArray(),
            "image/*".toMediaTypeOrNull(),
            "图片", uploadCount, mutableMapOf(
                "MainID" to id,
                "IsFinallySealed" to true.toString()
            )
        )
        return filesBody
    }

    private fun getDocFileBody(path: ArrayList<String>): MultipartBody {
        // Same part name and form fields as the image body, but typed multipart/form-data and
        // without the label and count arguments.
        val filesBody = MultipartBodyHelper.filesToMultipartBody(
            "files",
            path.toTypedArray(),
            "multipart/form-data".toMediaTypeOrNull(),
            mutableMapOf(
                "MainID" to id,
                "IsFinallySealed" to true.toString()
            )
        )
        return filesBody
    }

    override fun onUploadSuccess(filePath: String, attachBean: AttachBean?) {
        // A single-file success shows the same prompt as the multi-file callback below.
        showSuccessPrompt("操作成功", true)
    }

    override fun onMultipleFilesUploadSuccess(
        filePaths: List<String>,
        attachBeans: List<AttachBean>?,
        isPhoto: Boolean
    ) {
        showSuccessPrompt("操作成功", true)
    }

    /**
     * 是否使用EventBus
     */
    override fun useEventBus(): Boolean {
        // Returning true marks this screen as an EventBus user, which the subscriber method above
        // relies on to receive events.
        return true
    }


}
