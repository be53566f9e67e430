/*
 * Collects, validates and submits a seal-use application, either as a new request, as an edit of a
 * passed DetailModel, or as an update of one. Picked photos and documents are uploaded through
 * SealPresenter right after picking. The returned attachments are kept in two lists that back a
 * photo grid and a file list, and only their server ids reach ApplyParams.attachIds. initData
 * creates the presenter, seeds the grid's add tile and copies detail fields into the form. Clicks
 * go through onWidgetClick, where canJump checks the form before getApplyParams goes to applySeal,
 * updateSeal or FlowSettingActivity. Department picks and success arrive as EventBus MainEvents,
 * and a success event closes the screen.
 */
package com.normelia.module_hospital_seal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.normelia.module.common.activity.showBottomPop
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
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module_hospital_seal.R
import com.normelia.module_hospital_seal.databinding.HospitalSealActivityApplyBinding
import com.normelia.module_hospital_seal.dialog.SelectSealNameDialog
import com.normelia.module_hospital_seal.enums.SealModelEnum
import com.normelia.module_hospital_seal.model.AttachBean
import com.normelia.module_hospital_seal.model.DetailModel
import com.normelia.module_hospital_seal.model.FileBean
import com.normelia.module_hospital_seal.model.LeafDeptNode
import com.normelia.module_hospital_seal.model.PhotoBean
import com.normelia.module_hospital_seal.model.SealNameModel
import com.normelia.module_hospital_seal.model.UploadPhotoBean
import com.normelia.module_hospital_seal.params.ApplyParams
import com.normelia.module_hospital_seal.presenter.SealPresenter
import com.normelia.module_hospital_seal.view.IApplyView
import com.normelia.module_hospital_seal.view.IGetSealNamesView
import com.normelia.module_hospital_seal.view.IUpdateView
import com.normelia.module_hospital_seal.view.IUploadView
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the presenter's view for seal names, uploads, apply and update results, so SealPresenter
 * calls back into the methods below.
 */
class ApplyActivity : WGAActivity<SealPresenter>(), IGetSealNamesView, IUploadView, IApplyView, IUpdateView {
    lateinit var binding: HospitalSealActivityApplyBinding
    lateinit var popupWindow: PopupWindow
    /**
     * Code of the chosen SealModelEnum entry. It stays null until the bottom popup sets it or
     * initModel copies it from the detail, and canJump refuses to continue while it is null.
     */
    var selectModel: Int? = null
    /**
     * Set either by the name dialog or, when editing, built by initModel from the detail's id and
     * name only.
     */
    var selectSealNameModel: SealNameModel? = null
    /**
     * Running total of photos uploaded successfully, passed to MultipartBodyHelper with each photo
     * body. It only grows, so removing a photo does not lower it.
     */
    var uploadCount = 0

    /**
     * Null when the screen starts without a model; the safe cast also gives null if the extra is
     * not a DetailModel.
     */
    val detailModel by lazy {
        intent.getSerializableExtra(DETAIL_MODEL) as? DetailModel
    }
    /**
     * start sets this to true exactly when a detailModel was passed. getApplyParams then sends the
     * detail's id.
     */
    val isEdit by lazy {
        intent.getBooleanExtra(IS_EDIT, false)
    }
    /**
     * Switches confirm from applySeal to updateSeal and hides model choice and flow setting in
     * initView.
     */
    val isUpdate by lazy {
        intent.getBooleanExtra(IS_UPDATE, false)
    }
    /**
     * Backs the photo grid. resetRecyclerView puts the add-tile entry first, and every reader
     * filters isAddBtn out before using the data.
     */
    var photoBeanList = ArrayList<UploadPhotoBean>()
    /**
     * Backs the document list. Entries copied from the detail carry url and fileSize but no path,
     * while picked entries carry a local path.
     */
    var fileBeanList = ArrayList<FileBean>()

    val fileAdapter by lazy {
        object : CommAdapter<FileBean>(this, R.layout.hospital_seal_item_work_file, fileBeanList) {
            override fun convert(holder: ViewHolder?, t: FileBean?, position: Int) {
                super.convert(holder, t, position)
                holder ?: return
                val ivAttach = holder.getView<ImageView>(R.id.ivAttach)
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                val tvSize = holder.getView<TextView>(R.id.tvSize)
                val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
                t?.let {
                    ivAttach.setImageResource(CommUtils.getAttachmentIconRes(it.fileName))
                    tvTitle.text = it.fileName
                    // A stored size from the server is shown as is. Otherwise the size is read
                    // from the local file, and with neither the text is left unchanged.
                    if (it.fileSize.isNullOrEmpty()) {
                        if (!it.path.isNullOrEmpty()) {
                            val file = File(it.path)
                            if (file.exists()) {
                                tvSize.text = CommUtils.readableFileSize(file.length())
                                    ?: ""
                            }
                        }
                    } else {
                        tvSize.text = it.fileSize
                    }
                }
                // Removes by the position bound at convert time and redraws the whole list. The
                // bounds check drops a click whose position no longer exists.
                ivDelete.setOnClickListener {
                    if (datas == null || datas.size <= position) {
                        return@setOnClickListener
                    }
                    datas.removeAt(position)
                    notifyDataSetChanged()
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Preview gets only name and url, which picked files also have once their upload
                // result is stored.
                val attach = datas[position]
                AttachPreviewActivity.start(
                    this@ApplyActivity, ParamAttach(
                        attach.fileName, attach.url, 0L, null, null
                    ), "seal"
                )
            }
        }
    }
    val adapter by lazy {
        object : CommAdapter<UploadPhotoBean>(this, R.layout.hospital_seal_item_add, photoBeanList) {
            override fun convert(holder: ViewHolder?, t: UploadPhotoBean?, position: Int) {
                super.convert(holder, t, position)
                holder ?: return
                val llAddPhoto = holder.getView<LinearLayout>(R.id.llAddPhoto)
                val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
                val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
                t?.let {
                    // The add tile shows only the add layout. A photo shows its image and shows
                    // the delete icon unless canDelete is false.
                    llAddPhoto.visibility = if (it.isAddBtn) View.VISIBLE else View.GONE
                    ivDelete.visibility = if (it.isAddBtn || !it.canDelete) View.GONE else View.VISIBLE
                    ivPhoto.visibility = if (it.isAddBtn) View.GONE else View.VISIBLE
                    if (!it.isAddBtn) {
                        // Server photos load through the authorization helper; photos with no url
                        // load from their local path with Glide.
                        if (!it.data.url.isNullOrEmpty()) {
                            CommUtils.loadPicWithAuthorization(it.data.url, ivPhoto)
                        } else {
                            Glide.with(this@ApplyActivity).load(File(it.data.path)).into(ivPhoto)
                        }
                    }
                    ivDelete.setOnClickListener {
                        if (datas == null || datas.size <= position) {
                            return@setOnClickListener
                        }
                        datas.removeAt(position)
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val item = datas[position]
                // The add tile opens the picture-or-file chooser. Other tiles open a preview that
                // also gets the local path, so unuploaded or local images can be shown.
                if (item.isAddBtn) {
                    showPopupUpload()
                } else {
                    val attach = ParamAttach(item.data.fileName, item.data.url, 0L, null, null)
                    attach.path = item.data.path
                    AttachPreviewActivity.start(this@ApplyActivity, attach, "seal")
                }
            }
        }
    }
    /**
     * Inflated once. llApprove and llRecord are looked up from this same view, so every showPopup
     * reuses them.
     */
    val popupView by lazy {
        View.inflate(this, R.layout.hospital_seal_bottom_seal_model, null)
    }
    val llApprove by lazy {
        popupView.findViewById<LinearLayout>(R.id.llApprove)
    }
    val llRecord by lazy {
        popupView.findViewById<LinearLayout>(R.id.llRecord)
    }

    companion object {
        const val DETAIL_MODEL = "arg_model"
        const val IS_EDIT = "is_edit"
        const val IS_UPDATE = "is_update"
        /**
         * Upper limit handed to the photo picker.
         */
        const val MAX_FILE_COUNT = 9

        /**
         * IS_EDIT is derived from whether a model is given, while isUpdate is independent. For
         * example, start(ctx, model, true) opens an edit in update mode, and start(ctx) opens a
         * blank new request.
         */
        fun start(context: Context, detailModel: DetailModel? = null, isUpdate: Boolean = false) {
            Intent(context, ApplyActivity::class.java).apply {
                putExtra(DETAIL_MODEL, detailModel)
                putExtra(IS_EDIT, detailModel != null)
                putExtra(IS_UPDATE, isUpdate)
                context.startActivity(this)
            }
        }
    }

    /**
     * The presenter must exist before any click reaches onWidgetClick. resetRecyclerView runs
     * before initModel, so the add tile stays at index 0 and detail photos are appended after it.
     */
    override fun initData() {
        setTitle("用印申请")
        mPresenter = SealPresenter(this)
        resetRecyclerView()
        initModel()
    }

    override fun intiLayout(): Int = R.layout.hospital_seal_activity_apply

    override fun initLayout(): View {
        binding = HospitalSealActivityApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * In update mode clSealModel gets no listener, so the model copied from the detail cannot
     * change and confirm is visible from the start. Otherwise showPopup decides whether confirm or
     * flow setting is shown.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvFlowSetting.setOnClickListener(this)
        binding.clSealName.setOnClickListener(this)
        if (isUpdate) {
            binding.ivSealModel.visibility = View.GONE
            binding.tvFlowSetting.visibility = View.GONE
            binding.tvConfirm.visibility = View.VISIBLE
        } else {
            binding.ivSealModel.visibility = View.VISIBLE
            binding.clSealModel.setOnClickListener(this)
        }
        binding.btnSelect.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)

        binding.recyclerView.adapter = adapter
        // Four photo tiles per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)

        binding.fileRecyclerView.adapter = fileAdapter
        binding.fileRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun resetRecyclerView() {
        photoBeanList.clear()
        photoBeanList.add(UploadPhotoBean(isAddBtn = true))
        adapter.notifyDataSetChanged()
    }

    /**
     * Reads the form as it is at call time. Department and operator come from the logged-in user
     * in ConfigUtils, applyDate is the current date, and id is sent only when editing.
     */
    fun getApplyParams(): ApplyParams = ApplyParams().apply {
        if (isEdit) {
            id = detailModel?.detail?.id
        }
        fromReason = binding.etReason.text.toString()
        sealNameId = selectSealNameModel?.id
        sealName = selectSealNameModel?.sealName
        sealModel = selectModel
        fileNum = binding.etNum.text.toString()
        fromDeptName = binding.tvDept.text.toString().trim()
        deptId = ConfigUtils.getUser().deptId
        deptName = ConfigUtils.getUser().deptName
        manager = binding.etPerson.text.toString()
        operatorId = ConfigUtils.getUserId()
        operatorName = ConfigUtils.getUser().c_Name
        applyDate = TimeUtil.getNowDate()
        val fileIdList = ArrayList<String?>()
        // Photo ids in grid order come first, then file ids, joined by commas. For example, photo
        // ids a and b with file id c give a,b,c.
        fileIdList.addAll(photoBeanList.filter { !it.isAddBtn }.map { it.data.id })
        fileIdList.addAll(fileBeanList.map { it.id })
        attachIds = fileIdList.joinToString(",")
        remark = binding.etRemark.text.toString().trim()
    }

    /**
     * This activity's own subscriber receives the posted event and finishes the screen.
     */
    override fun onApplySuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.clSealName -> { // 选择印章名称
                // The list comes back in onGetSealNames.
                mPresenter.getSealNames()
            }
            R.id.clSealModel -> {
                showPopup()
            }
            R.id.btnSelect -> {
                // The chosen department comes back as a DEPARTMENT_ID event handled in
                // onMainThreadEvent.
                DeptTreeActivity.startActivity(this)
            }
            R.id.tvFlowSetting -> {
                // Passes a snapshot of the form. This button is visible only after the approval
                // model is chosen, or when the layout shows it.
                if (canJump()) FlowSettingActivity.start(this, getApplyParams())
            }
            // Both branches validate with canJump first; only the presenter call differs.
            R.id.tvConfirm -> {
                if (isUpdate) {
                    if (canJump()) {
                        mPresenter.updateSeal(getApplyParams())
                    }
                } else {
                    if (canJump()) {
                        mPresenter.applySeal(getApplyParams())
                    }
                }
            }
        }
    }

    private fun initModel() {
        // The detail label lets the inner apply reach the detail's sealNameId and sealName,
        // because inside it this is the new SealNameModel.
        detailModel?.detail?.apply detail@{
            selectSealNameModel = SealNameModel().apply {
                id = this@detail.sealNameId
                sealName = this@detail.sealName
            }
            binding.tvSealName.text = selectSealNameModel?.sealName ?: ""
            selectModel = sealModel
            binding.tvSealModel.text = SealModelEnum.getModelName(sealModel)
            binding.tvDept.setText(fromDeptName)
            binding.etPerson.setText(manager ?: "")
            binding.etReason.setText(fromReason ?: "")
            binding.etNum.setText(fileNum ?: "")
            binding.etRemark.setText(remark ?: "")
        }
        // Existing attachments are split into images and other files
        val photoList = detailModel?.attachs?.filter { e ->
            CommUtils.isImage(CommUtils.getExtensionName(e.fileName))
        }?.map {
            // Photos from the detail get id and url but no path. The photo-picker sync removes
            // only entries with a local path, so these stay until deleted by hand.
            UploadPhotoBean(PhotoBean(id = it.id, url = it.url))
        } ?: ArrayList()
        val fileList = detailModel?.attachs?.filter { e ->
            !CommUtils.isImage(CommUtils.getExtensionName(e.fileName))
        }?.map {
            FileBean(id = it.id, fileName = it.fileName, url = it.url, fileSize = it.fileSize)
        } ?: ArrayList()
        // Appended after the add tile that resetRecyclerView placed first.
        photoBeanList.addAll(photoList)
        adapter.notifyDataSetChanged()
        fileBeanList.addAll(fileList)
        fileAdapter.notifyDataSetChanged()
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and returns false. The file
     * rule needs at least one real photo or one document.
     */
    private fun canJump(): Boolean {
        if (selectSealNameModel == null) {
            toastShort("请选择印章名称")
            return false
        }
        if (selectModel == null) {
            toastShort("请选择用印模式")
            return false
        }
        if (binding.tvDept.text.toString().trim().isEmpty()) {
            toastShort("请选择来文单位")
            return false
        }
        if (binding.etPerson.text.toString().isEmpty()) {
            toastShort("请输入经办人")
            return false
        }
        if (photoBeanList.filter { !it.isAddBtn }.isEmpty() && fileBeanList.isEmpty()) {
            toastShort("请选择用印文件")
            return false
        }
        if (binding.etReason.text.toString().isEmpty()) {
            toastShort("请输入事由")
            return false
        }
        if (binding.etNum.text.toString().isEmpty()) {
            toastShort("请输入份数")
            return false
        }
        return true
    }

    fun showPopupUpload() {
        // The index chosen sets fileType before the permission request, because onStoragePermit
        // reads fileType to pick which picker to open.
        val items = arrayOf("图片", "文件")
        val dialog = AlertDialog.Builder(this)
        dialog.setItems(items) { dialog, which ->
            when (which) {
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
        dialog.create().show()
    }

    /**
     * -1 until the chooser sets it; onStoragePermit does nothing for that value.
     */
    private var fileType = -1
    override fun onStoragePermit() {
        super.onStoragePermit()
        when (fileType) {
            0 -> {
                // Preselects the locally picked photos so the picker returns the full selection.
                // Photos that only have a server url are not passed.
                val selectFiles = photoBeanList.filter { !it.isAddBtn && it.data.isPhoto && !it.data.path.isNullOrEmpty() }
                    .map { it.data.path }
                CommUtils.onPickPhoto(mActivity, ArrayList(selectFiles), MAX_FILE_COUNT)
            }

            1 -> {
                // Opens the multi-document picker.
                pickSealMultiFileForMime()
            }
        }
    }

    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // photo picker result
            233 -> {
                // The picker returns the whole selection, which is diffed against the list. For
                // example, with local /a and /b listed and /b and /c returned, /a is removed and
                // /c is uploaded.
                val selectedList = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                if (selectedList != null) {
                    val needAddList = ArrayList<String>()
                    selectedList.forEach { selectPath ->
                        if (!photoBeanList.filter { !it.isAddBtn }.map { it.data.path }.contains(selectPath)) {
                            needAddList.add(selectPath)
                        }
                    }
                    // Iterates a filtered copy, so removing from photoBeanList inside the loop
                    // does not disturb the iteration.
                    val iterator = photoBeanList.filter { !it.isAddBtn }.iterator()
                    while (iterator.hasNext()) {
                        val it = iterator.next()
                        if (!selectedList.contains(it.data.path) && !it.data.path.isNullOrEmpty() && it.data.isPhoto) {
                            photoBeanList.remove(it)
                        }
                    }
                    adapter.notifyDataSetChanged()
                    if (needAddList.size > 0) {
                        // New photos appear only when onMultipleFilesUploadSuccess adds them with
                        // their server ids.
                        mPresenter.multipleFilesUpload(getFileBody(needAddList), needAddList, true)
                    }
                }
            }

            // document picker result
            234 -> {
                val selectedList = data?.getStringArrayListExtra("SELECTED_DOCS")
                if (selectedList != null) {
                    val needAddList = ArrayList<String>()
                    selectedList.forEach { selectPath ->
                        if (!fileBeanList.map { it.path }.contains(selectPath)) {
                            needAddList.add(selectPath)
                        }
                    }
                    // Iterates fileBeanList itself, so entries are removed through the iterator.
                    val iterator = fileBeanList.iterator()
                    while (iterator.hasNext()) {
                        val it = iterator.next()
                        if (!selectedList.contains(it.path) && !it.path.isNullOrEmpty()) {
                            iterator.remove()
                        }
                    }
                    fileAdapter.notifyDataSetChanged()
                    if (needAddList.size > 0) {
                        mPresenter.multipleFilesUpload(getDocFileBody(needAddList), needAddList, false)
                    }
                }
            }
        }
    }

    /**
     * Uploads the paths delivered through onPickFilePath that are not listed yet; the document
     * picker returns only the new picks, so nothing listed is removed.
     */
    override fun onPickFilePath(path: List<String>?) {
        if (path != null) {
            val needAddList = ArrayList<String>()
            path.forEach { selectPath ->
                if (!fileBeanList.map { it.path }.contains(selectPath)) {
                    needAddList.add(selectPath)
                }
            }
            // Nothing is added here; new entries are listed once onMultipleFilesUploadSuccess
            // stores them.
            fileAdapter.notifyDataSetChanged()
            if (needAddList.size > 0) {
                mPresenter.multipleFilesUpload(getDocFileBody(needAddList), needAddList, false)
            }
        }
    }

    private fun getFileBody(path: ArrayList<String>): MultipartBody {
        // The photo body also carries a label and the running uploadCount.
        return MultipartBodyHelper.filesToMultipartBody("files", path.toTypedArray(), "image/*".toMediaTypeOrNull(), "图片", uploadCount)
    }

    private fun getDocFileBody(path: ArrayList<String>): MultipartBody {
        // Documents are sent as multipart/form-data without a count.
        return MultipartBodyHelper.filesToMultipartBody("files", path.toTypedArray(), "multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * Pairs returned attachments with the uploaded paths by index. Beans beyond the number of
     * paths are skipped, and a null result changes nothing.
     */
    override fun onMultipleFilesUploadSuccess(filePaths: List<String>, attachBeans: List<AttachBean>?, isPhoto: Boolean) {
        attachBeans ?: return
        if (isPhoto) {
            // Raised by the full number of returned beans, counted before any are skipped.
            uploadCount += attachBeans.size
            for ((index, data) in attachBeans.withIndex()) {
                if (filePaths.size > index) {
                    val path = filePaths[index]
                    photoBeanList.add(
                        UploadPhotoBean(
                            PhotoBean(
                                data.id, data.fileName, path, data.url, isPhoto
                            )
                        )
                    )
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            for ((index, data) in attachBeans.withIndex()) {
                if (filePaths.size > index) {
                    val path = filePaths[index]
                    fileBeanList.add(
                        FileBean(
                            data.id, data.fileName, path, data.url
                        )
                    )
                }
            }
            // After each document upload, the reason field is overwritten with the names of listed
            // files that exist locally, without their extensions and joined by slashes. For
            // example, /x/a.pdf and /x/b.docx give a/b.
            binding.etReason.setText(
                fileBeanList.map { File(it.path) }
                    .filter { it.exists() }
                    .joinToString("/") { CommUtils.getFileNameNoEx(it.name) }
            )
            fileAdapter.notifyDataSetChanged()
        }
    }


    private fun showPopup() {
        // Each call shows the popup again and sets the listeners again on the same views.
        popupWindow = showBottomPop(popupView)
        llApprove.setOnClickListener {
            // Approval mode routes through flow setting, so confirm is hidden. Record mode below
            // does the reverse and submits directly.
            selectModel = SealModelEnum.APPROVE.code
            binding.tvSealModel.text = SealModelEnum.APPROVE.modelName
            binding.tvFlowSetting.visibility = View.VISIBLE
            binding.tvConfirm.visibility = View.GONE
            popupWindow.dismiss()
        }
        llRecord.setOnClickListener {
            selectModel = SealModelEnum.RECORD.code
            binding.tvSealModel.text = SealModelEnum.RECORD.modelName
            binding.tvFlowSetting.visibility = View.GONE
            binding.tvConfirm.visibility = View.VISIBLE
            popupWindow.dismiss()
        }
    }

    override fun onGetSealNames(list: List<SealNameModel>?) {
        // After the toast the dialog still opens, with an empty list.
        if (list.isNullOrEmpty()) {
            toastShort("暂无可选择印章")
        }
        val dialog = SelectSealNameDialog(this, list ?: ArrayList()).apply { show() }
        // A confirmed choice replaces any earlier selection, including one copied from the detail.
        dialog.setOnConfirmClickListener {
            selectSealNameModel = it
            binding.tvSealName.text = it.sealName
        }
    }


    /**
     * Delivered on the main thread, so views can be changed directly. useEventBus returning true
     * enables this subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.SEAL_APPLY_SUCCESS -> {
                // Reached after onApplySuccess or onUpdateSuccess posts the event.
                finish()
            }

            MainEvent.DEPARTMENT_ID -> {
                // The tree node's value is unwrapped. If the event value is not a TreeNode the
                // node is null and the department text is left unchanged.
                val node = (mainEvent.value as? TreeNode<*>)?.value as LeafDeptNode?
                node?.let {
                    binding.tvDept.setText(it.name ?: "")
                }
            }
        }
    }

    override fun useEventBus() = true

    override fun onUpdateSuccess() {
        // Posts the same event as a new application, so an update closes the screen the same way.
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
    }

    override fun onRetroactiveSuccess() {

    }

    override fun onUploadSuccess(filePath: String, attachBean: AttachBean?) {

    }
}
