/*
 * Collects a seal-use application (seal type, seal name, seal mode, source department, handler,
 * reason, copy count, remark and attachments) and sends it through SealPresenter, either directly
 * or by handing it to FlowSettingActivity. When opened with a DetailModel, the form and the
 * attachment lists are prefilled from it, and the IS_UPDATE flag switches submission from
 * applySeal to updateSeal. The popups, the seal-name dialog and the department tree fill
 * selectType, selectSealNameModel, selectModel and tvDept. canJump checks those values before any
 * submit. Attachments move in two steps: picked paths are uploaded first, and only the upload
 * callback appends them to photoBeanList or fileBeanList. Those two lists back the adapters and
 * supply attachIds. Success is broadcast as SEAL_APPLY_SUCCESS on EventBus, and this screen's own
 * subscriber then finishes it.
 */
package com.normelia.module_seal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.ImageView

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
import com.normelia.module_seal.R
import com.normelia.module_seal.databinding.DevelopmentZoneSealActivityApplyBinding
import com.normelia.module_seal.dialog.SelectSealNameDialog
import com.normelia.module_seal.enums.SealModelEnum
import com.normelia.module_seal.enums.SealTypeEnum
import com.normelia.module_seal.model.AttachBean
import com.normelia.module_seal.model.DetailModel
import com.normelia.module_seal.model.FileBean
import com.normelia.module_seal.model.LeafDeptNode
import com.normelia.module_seal.model.PhotoBean
import com.normelia.module_seal.model.SealNameModel
import com.normelia.module_seal.model.UploadPhotoBean
import com.normelia.module_seal.params.ApplyParams
import com.normelia.module_seal.presenter.SealPresenter
import com.normelia.module_seal.view.IApplyView
import com.normelia.module_seal.view.IGetSealNamesView
import com.normelia.module_seal.view.IUpdateView
import com.normelia.module_seal.view.IUploadView

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发起用印页面
 * */
class ApplyActivity : WGAActivity<SealPresenter>(),
    IGetSealNamesView, IUploadView, IApplyView,IUpdateView {

    /**
     * Assigned only in initLayout, so every other use of binding in this class depends on
     * initLayout having run first.
     */
    lateinit var binding: DevelopmentZoneSealActivityApplyBinding

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Order matters here: the presenter must exist before any click reaches mPresenter.
     * resetRecyclerView places the add tile at index 0, and initModel then appends prefilled
     * attachments after it, so the add tile stays first.
     */
    override fun initData() {
        setTitle("用印申请")
        mPresenter = SealPresenter(this)
        resetRecyclerView()
        initModel()
    }

    override fun intiLayout(): Int {
        return R.layout.development_zone_seal_activity_apply
    }

    override fun initLayout(): View {
        binding = DevelopmentZoneSealActivityApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * In update mode the seal-mode arrow is hidden and clSealModel gets no click listener, so the
     * mode can only come from the prefilled detail, and confirm is shown in place of flow setting.
     * Otherwise showPopup later decides which of the two buttons is visible.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.tvFlowSetting.setOnClickListener(this)
        binding.clSealType.setOnClickListener(this)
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
        // Photos are shown in a four-column grid; files are shown in a vertical list below.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.fileRecyclerView.adapter = fileAdapter
        binding.fileRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Backing list of the photo adapter: one entry with isAddBtn set (the add tile), plus one
     * entry per photo. Every reader filters the add tile out before using ids or paths.
     */
    var photoBeanList = arrayListOf<UploadPhotoBean>()

    /**
     * Clearing and re-adding keeps exactly one add tile. Touching adapter here is also what first
     * creates the lazy adapter.
     */
    private fun resetRecyclerView() {
        photoBeanList.clear()
        photoBeanList.add(UploadPhotoBean(isAddBtn = true))
        adapter.notifyDataSetChanged()
    }

    /**
     * Built lazily over the same photoBeanList instance, so changing that list and then calling
     * notifyDataSetChanged is enough to redraw.
     */
    val adapter: CommAdapter<UploadPhotoBean> by lazy {
        object :
            CommAdapter<UploadPhotoBean>(this, R.layout.development_zone_seal_item_add, photoBeanList) {
            override fun convert(holder: ViewHolder?, t: UploadPhotoBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val llAddPhoto = getView<LinearLayout>(R.id.llAddPhoto)
                    val ivPhoto = getView<ImageView>(R.id.ivPhoto)
                    val ivDelete = getView<ImageView>(R.id.ivDelete)
                    t?.let {
                        // The add tile shows only its add layout. A photo shows its image, plus
                        // the delete icon unless canDelete is false.
                        llAddPhoto.visibility = if (it.isAddBtn) View.VISIBLE else View.GONE
                        ivDelete.visibility =
                            if (it.isAddBtn || !it.canDelete) View.GONE else View.VISIBLE
                        ivPhoto.visibility = if (it.isAddBtn) View.GONE else View.VISIBLE
                        if (!it.isAddBtn) {
                            // A photo with no url has not come from the server, so it loads from
                            // its local path. Otherwise the url is loaded through CommUtils with
                            // authorization.
                            if(it.data.url.isNullOrEmpty()) {
                                Glide.with(this@ApplyActivity).load(File(it.data.path)).into(
                                    ivPhoto
                                )
                            }else{
                                CommUtils.loadPicWithAuthorization(it.data.url,ivPhoto);
                            }
                        }
                        // Deletes the row at the position bound during convert, then redraws every
                        // row. A removed photo's id is therefore no longer collected by
                        // getApplyParams.
                        ivDelete.setOnClickListener {
                            if (datas != null && datas.size > position) {
                                datas.removeAt(position)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Tapping the add tile opens the picture-or-file chooser. Tapping a photo previews
                // it, passing both the url and the local path so either kind of photo has a
                // source.
                datas[position].let {
                    if (it.isAddBtn) {
                        showPopupUpload()
                    } else {
                        AttachPreviewActivity.start(
                            this@ApplyActivity,
                            ParamAttach(it.data.fileName, it.data.url, 0L, null, null).also { attach ->
                                attach.path = it.data.path
                            },
                            "seal"
                        )
                    }
                }
            }
        }
    }

    /**
     * Assigned on every showPopup call; the two option listeners dismiss whichever window is
     * current.
     */
    lateinit var popupWindow: PopupWindow
    /**
     * Inflated once and reused each time the mode popup is shown, so the listeners set in
     * showPopup replace earlier ones on the same views.
     */
    val popupView by lazy {
        View.inflate(
            this,
            R.layout.development_zone_seal_bottom_seal_model,
            null
        )
    }
    val llApprove by lazy { popupView.findViewById<LinearLayout>(R.id.llApprove) }
    val llRecord by lazy { popupView.findViewById<LinearLayout>(R.id.llRecord) }
    /**
     * Null until picked in the popup or copied from the detail. canJump rejects null, and the
     * value becomes ApplyParams.sealModel.
     */
    var selectModel: Int? = null

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            // Flow setting needs the same validation as a direct submit. The type is passed with 0
            // when none is set.
            R.id.tvFlowSetting -> {
                if (!canJump()) return
                FlowSettingActivity.start(this,
                    getApplyParams(), selectType ?: 0
                )
            }

            // Both branches validate first. Whether updateSeal or applySeal runs depends only on
            // the IS_UPDATE intent flag.
            R.id.tvConfirm -> {
                if (isUpdate){
                    if (!canJump()) return
                    mPresenter.updateSeal(getApplyParams())
                }else {
                    if (!canJump()) return
                    mPresenter.applySeal(getApplyParams())
                }
            }

            R.id.btnSelect -> {
                // The chosen department does not come back here; it arrives through the
                // DEPARTMENT_ID event in onMainThreadEvent.
                DeptTreeActivity.startActivity(this)
            }

            R.id.clSealType -> {
                showTypePopup()
            }

            R.id.clSealName -> {
                // A type is required because onGetSealNames keeps only the names whose sealType
                // equals selectType.
                if (selectType == null) {
                    toastShort("请选择印章类型")
                    return
                }
                mPresenter.getSealNames()
            }

            R.id.clSealModel -> {
                showPopup()
            }
        }
    }

    /**
     * Builds a fresh ApplyParams from the current form on every call. The id is set only when the
     * screen was opened with a model, so a new application carries none. Department, operator and
     * applyDate come from the logged-in user and the current time, not from the form.
     */
    private fun getApplyParams(): ApplyParams {
        val model = ApplyParams()
        if (isEdit){
            model.id =detailModel?.detail?.id
        }
        model.fromReason = binding.etReason.text.toString()
        model.sealNameId = selectSealNameModel?.id
        model.sealName = selectSealNameModel?.sealName
        model.sealModel = selectModel
        model.fileNum = binding.etNum.text.toString()
        model.fromDeptName = binding.tvDept.text.toString().trim()
        model.deptId = ConfigUtils.getUser().deptId
        model.deptName = ConfigUtils.getUser().deptName
        model.manager = binding.etPerson.text.toString()
        model.operatorId = ConfigUtils.getUserId()
        model.operatorName = ConfigUtils.getUser().c_Name
        model.applyDate = TimeUtil.getNowDate()

        // Photo ids come first, then file ids, and the add tile is skipped. For example, photos
        // "a" and "b" with file "c" give "a,b,c".
        val attachIdList = arrayListOf<String>()
        attachIdList.addAll(photoBeanList.filter { !it.isAddBtn }.map { it.data.id })
        attachIdList.addAll(fileBeanList.map { it.id })
        model.attachIds = attachIdList.joinToString(",")
        model.remark = binding.etRemark.text.toString().trim()
        return model
    }

    /**
     * The screen does not close itself here; it posts the event, and its own subscriber calls
     * finish on receiving it.
     */
    override fun onApplySuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
    }

    /**
     * Prefills every field from the detail when one was passed. The seal-name model is rebuilt
     * from just its id and name.
     */
    private fun initModel() {
        detailModel?.detail?.let {
            selectType = it.sealType
            binding.tvSealType.text = SealTypeEnum.getTypeName(it.sealType)
            selectSealNameModel = SealNameModel().apply {
                id = it.sealNameId
                sealName = it.sealName
            }
            binding.tvSealName.text = selectSealNameModel?.sealName ?: ""
            selectModel = it.sealModel
            binding.tvSealModel.text = SealModelEnum.getModelName(it.sealModel)
            binding.tvDept.setText(it.fromDeptName)
            binding.etPerson.setText(it.manager ?: "")
            binding.etReason.setText(it.fromReason ?: "")
            binding.etNum.setText(it.fileNum ?: "")
            binding.etRemark.setText(it.remark ?: "")
        }
        // Attachments are split by file extension. Images become photo entries holding only id and
        // url, with no local path. Because of that, the photo picker never preselects them and the
        // picker result never removes them.
        val photoList =
            detailModel?.attachs?.filter { CommUtils.isImage(CommUtils.getExtensionName(it.fileName)) }?.map {
                UploadPhotoBean(
                    data = PhotoBean(id = it.id, url = it.url)
                )
            } ?: arrayListOf<UploadPhotoBean>()


        val fileList =
            detailModel?.attachs?.filter { !CommUtils.isImage(CommUtils.getExtensionName(it.fileName)) }?.map {
                FileBean(id = it.id, fileName = it.fileName, url = it.url, fileSize = it.fileSize)
            } ?: arrayListOf<FileBean>()

        // Appended after the add tile that resetRecyclerView left at index 0.
        photoBeanList
            .addAll(photoList)
        adapter.notifyDataSetChanged()
        fileBeanList.addAll(fileList)
        fileAdapter.notifyDataSetChanged()
    }

    /**
     * Checks run in a fixed order; the first failure shows its toast and returns false. The type
     * is not checked on its own: a name can only be picked after a type is set, and opening the
     * type popup clears the name. At least one real photo or one file is required.
     */
    private fun canJump(): Boolean {
        if (selectSealNameModel == null) {
            toastShort("请选择印章名称")
            return false;
        }
        if (selectModel == null) {
            toastShort("请选择用印模式")
            return false;
        }
        if (binding.tvDept.text.toString().trim().isEmpty()) {
            toastShort("请选择来文单位")
            return false;
        }
        if (binding.etPerson.text.toString().isEmpty()) {
            toastShort("请输入经办人")
            return false;
        }
        if (photoBeanList.filter { !it.isAddBtn }.isEmpty() && fileBeanList.isEmpty()) {
            toastShort("请选择用印文件")
            return false;
        }
        if (binding.etReason.text.toString().isEmpty()) {
            toastShort("请输入事由")
            return false;
        }
        if (binding.etNum.text.toString().isEmpty()) {
            toastShort("请输入份数")
            return false;
        }
        return true;
    }

    /**
     * Set from the type popup or from the detail; used to filter the list of seal names.
     */
    var selectType: Int? = null
    var selectSealNameModel: SealNameModel? = null
    /**
     * Running total of photos returned by successful uploads. It is added to in
     * onMultipleFilesUploadSuccess and handed to the helper in getFileBody.
     */
    var uploadCount = 0

    lateinit var typePopupWindow: PopupWindow

    /**
     * Listeners are set again on each show. Approve mode shows flow setting and hides confirm, so
     * an approval goes through FlowSettingActivity. Record mode does the reverse, so it is
     * submitted directly.
     */
    private fun showPopup() {
        popupWindow = showBottomPop(popupView)

        llApprove.setOnClickListener {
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

    val typePopupView by lazy {
        View.inflate(
            this,
            R.layout.development_zone_seal_bottom_seal_type,
            null
        )
    }
    val llOffice by lazy { typePopupView.findViewById<LinearLayout>(R.id.llOffice) }
    val llbureau by lazy { typePopupView.findViewById<LinearLayout>(R.id.llBureau) }

    /**
     * The seal name is cleared as soon as the popup opens, before any choice, because a name
     * picked under one type may not match the next type.
     */
    private fun showTypePopup() {
        typePopupWindow = showBottomPop(typePopupView)
        llOffice.setOnClickListener {
            selectType = SealTypeEnum.科室用印.code
            binding.tvSealType.text = SealTypeEnum.科室用印.typeName
            typePopupWindow.dismiss()
        }
        llbureau.setOnClickListener {
            selectType = SealTypeEnum.办事处用印.code
            binding.tvSealType.text = SealTypeEnum.办事处用印.typeName
            typePopupWindow.dismiss()
        }
        selectSealNameModel = null
        binding.tvSealName.text = ""
    }

    /**
     * The presenter's result is filtered again by the current type. A null or empty result only
     * shows a toast. Confirming in the dialog stores the picked model and shows its name.
     */
    override fun onGetSealNames(list: List<SealNameModel>?) {
        val newList = list?.filter { it.sealType == selectType }
        if (newList.isNullOrEmpty()) {
            toastShort("暂无可选择印章")
        } else {
            val mDialog = SelectSealNameDialog(this, newList)
            mDialog.show()
            mDialog.setOnConfirmClickListener {
                selectSealNameModel = it
                binding.tvSealName.text = it.sealName
            }
        }
    }

    /**
     * Row 0 sets fileType to 0 for pictures and row 1 sets it to 1 for files. Either way a storage
     * permission check follows, and the picking itself continues in onStoragePermit.
     */
    fun showPopupUpload() {
        val items = arrayOf("图片", "文件")
        val builder = AlertDialog.Builder(this)
        builder.setItems(items) { dialog, which: Int ->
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
        //dialog的创建
        val dialog = builder.create()
        //dialog的显示
        dialog.show()
    }

    /**
     * 文件类型，0、图片；1、文件
     * */
    private var fileType = -1

    /**
     * With fileType 0, the paths of local photos already picked are passed as the preselection,
     * capped at MAX_FILE_COUNT. Server photos without a path are left out. With fileType 1, the
     * file picker is opened. The initial -1 does nothing.
     */
    override fun onStoragePermit() {
        super.onStoragePermit()
        if (fileType == 0) {
            val paths = arrayListOf<String>()
            for (bean in photoBeanList) {
                if (!bean.isAddBtn) {
                    if(bean.data.isPhoto&&bean.data.path?.isNotEmpty()==true) {
                        paths.add(bean.data.path!!)
                    }
                }
            }

            CommUtils.onPickPhoto(
                mActivity, paths, MAX_FILE_COUNT
            )
        } else if (fileType == 1) {
            pickSealMultiFileForMime()
        }
    }

    /**
     * Both branches compare the returned selection with the current list, as in this example.
     * Current local photos are [p1, p2] and the result is [p2, p3]: p3 is uploaded and p1 is
     * removed at once. p2 is kept, and entries without a path are kept.
     */
    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                233 -> {
                    data?.let {
                        val photos: ArrayList<String>? =
                            it.getStringArrayListExtra("SELECTED_PHOTOS")
                        photos?.let {

                            val newList = arrayListOf<String>()
                            it.forEach {
                                if (!photoBeanList.filter { !it.isAddBtn }.map { it.data.path }
                                        .contains(it)) {
                                    newList.add(it)
                                }
                            }
                            // filter returns a new list, so removing from photoBeanList inside
                            // this forEach does not disturb the iteration.
                            photoBeanList.filter { !it.isAddBtn }
                                .forEach { bean ->
                                    if (!it.contains(bean.data.path) && bean.data.path?.isNotEmpty() == true&&bean.data.isPhoto) {
                                        photoBeanList.remove(bean)
                                    }
                                }

                            adapter.notifyDataSetChanged()
                            if (newList.size > 0) {
                                // New photos are not shown yet; they are added only when the
                                // upload callback returns their attachment beans.
                                mPresenter.multipleFilesUpload(getFileBody(newList), newList, true)
                            }
                        }
                    }
                }

                234 -> {
                    data?.let {
                        val docs: ArrayList<String>? =
                            it.getStringArrayListExtra("SELECTED_DOCS")
                        docs?.let { _docs ->

                            val newList = arrayListOf<String>()
                            _docs.forEach {
                                if (!fileBeanList.map { it.path }
                                        .contains(it)) {
                                    newList.add(it)
                                }
                            }
                            // Drops local files no longer selected. Prefilled files have no path
                            // and always survive.
                            fileBeanList.removeAll { !_docs.contains(it.path) && it.path?.isNotEmpty() == true }
                            fileAdapter.notifyDataSetChanged()
                            if (newList.size > 0) {
                                mPresenter.multipleFilesUpload(getDocFileBody(newList), newList, false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only adds: paths already in fileBeanList are skipped, the rest are uploaded, and no existing
     * entry is removed.
     */
    override fun onPickFilePath(paths: List<String>?) {
        paths?.let { _paths ->
            val newList = arrayListOf<String>()
            _paths.forEach {
                if (!fileBeanList.map { it.path }
                        .contains(it)) {
                    newList.add(it)
                }
            }
            fileAdapter.notifyDataSetChanged()
            if (newList.size > 0) {
                mPresenter.multipleFilesUpload(getDocFileBody(newList), newList, false)
            }
        }
    }

    private fun getFileBody(path: ArrayList<String>): MultipartBody? {
        return MultipartBodyHelper.filesToMultipartBody(
            "files", path.toTypedArray(), "image/*".toMediaTypeOrNull(), "图片", uploadCount
        )
    }

    private fun getDocFileBody(path: ArrayList<String>): MultipartBody? {
        // Documents go under the same "files" part name with type multipart/form-data and no label
        // or count.
        return MultipartBodyHelper.filesToMultipartBody(
            "files", path.toTypedArray(), "multipart/form-data".toMediaTypeOrNull()
        )
    }

    /**
     * Left empty; every upload started here goes through the multiple-files callback below.
     */
    override fun onUploadSuccess(filePath: String, attachBean: AttachBean?) {

    }

    override fun onMultipleFilesUploadSuccess(
        filePaths: List<String>, attachBeans: List<AttachBean>?, isPhoto: Boolean
    ) {
        // Beans are paired with paths by index. Beans beyond the number of paths are dropped, and
        // nothing is added if the bean list is null.
        attachBeans?.let {
            if (isPhoto) {
                uploadCount += it.size
                it.forEachIndexed { index, attachBean ->
                    if (filePaths.size > index) {
                        photoBeanList.add(
                            UploadPhotoBean(
                                data = PhotoBean(
                                    id = attachBean.id,
                                    fileName = attachBean.fileName,
                                    path = filePaths[index],
                                    isPhoto = isPhoto,
                                    url = attachBean.url
                                )
                            )
                        )
                    }
                }
                adapter.notifyDataSetChanged()
            } else {
                it.forEachIndexed { index, attachBean ->
                    if (filePaths.size > index) {
                        fileBeanList.add(
                            FileBean(
                                id = attachBean.id,
                                fileName = attachBean.fileName,
                                path = filePaths[index],
                                url = attachBean.url
                            )
                        )
                    }
                }
                // Overwrites the reason with the extension-less names of every file whose local
                // path exists, joined by "/". For example, a.pdf and b.docx give "a/b". Any text
                // typed earlier is replaced.
                val names = fileBeanList.map { File(it.path) }.filter { it.exists() }
                    .joinToString(separator = "/") { CommUtils.getFileNameNoEx(it.name) }
                binding.etReason.setText(names)
                fileAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Backing list of the file adapter; its ids are appended after the photo ids in attachIds.
     */
    var fileBeanList = arrayListOf<FileBean>()
    val fileAdapter: CommAdapter<FileBean> by lazy {
        object :
            CommAdapter<FileBean>(this, R.layout.development_zone_seal_item_work_file, fileBeanList) {
            override fun convert(holder: ViewHolder?, t: FileBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val ivAttach = getView<ImageView>(R.id.ivAttach)
                    val tvTitle = getView<TextView>(R.id.tvTitle)
                    val tvSize = getView<TextView>(R.id.tvSize)
                    val ivDelete = getView<ImageView>(R.id.ivDelete)
                    t?.apply {
                        ivAttach.setImageResource(CommUtils.getAttachmentIconRes(fileName));
                        tvTitle.text = fileName;

                        // The size comes from the server's fileSize when present; otherwise it is
                        // the formatted length of the local file if that file exists.
                        if (!fileSize.isNullOrEmpty()) {
                            tvSize.text = fileSize
                        } else if (!path.isNullOrEmpty()) {
                            val attachFile = File(path)
                            if (attachFile.exists()) {
                                tvSize.text = CommUtils.readableFileSize(attachFile.length())
                            }

                        }
                    }
                    // Removes by the bound position and redraws, just as in the photo adapter.
                    ivDelete.setOnClickListener {
                        if (datas != null && datas.size > position) {
                            datas.removeAt(position)
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // File previews pass only the name and url, never the local path.
                datas[position].let {
                    AttachPreviewActivity.start(
                        this@ApplyActivity, ParamAttach(it.fileName, it.url, 0L, null, null), "seal"
                    )
                }
            }
        }
    }

    companion object {
        const val DETAIL_MODEL = "arg_model"
        const val IS_UPDATE = "is_update"
        const val IS_EDIT = "is_edit"
        const val MAX_FILE_COUNT = 9
        /**
         * IS_EDIT is true whenever a model is passed, so an id is sent even when isUpdate is
         * false. The model itself must be Serializable to be read back by detailModel.
         */
        fun start(context: Context, model: DetailModel? = null,isUpdate:Boolean=false) {
            val intent = Intent(context, ApplyActivity::class.java)
            intent.putExtra(DETAIL_MODEL, model)
            intent.putExtra(IS_EDIT, (model!=null))
            intent.putExtra(IS_UPDATE, isUpdate)
            context.startActivity(intent)
        }
    }

    /**
     * Read once from the intent; the safe cast yields null when the extra is missing or of another
     * type.
     */
    val detailModel: DetailModel? by lazy {
        intent.getSerializableExtra(DETAIL_MODEL) as? DetailModel
    }

    val isEdit:Boolean by lazy {
        intent.getBooleanExtra(IS_EDIT,false)
    }
    val isUpdate:Boolean by lazy {
        intent.getBooleanExtra(IS_UPDATE,false)
    }

    /**
     * DEPARTMENT_ID carries a TreeNode whose value is shown as the source department name.
     * SEAL_APPLY_SUCCESS, posted by both success callbacks here, closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        mainEvent.let { event ->
            when (event.code) {
                MainEvent.DEPARTMENT_ID -> {
                    (event.value as? TreeNode<*>)?.value?.let {
                        (it as LeafDeptNode).let {
                            binding.tvDept.setText(it.name)
                        }
                    }
                }
                MainEvent.SEAL_APPLY_SUCCESS->{
                    finish()
                }
            }
        }
    }

    /**
     * Posts the same code as a new application, so an update also ends with this screen finishing.
     */
    override fun onUpdateSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
    }

    /**
     * Left empty; this screen has nothing to do for this callback.
     */
    override fun onRetroactiveSuccess() {

    }

}
