/*
 * A form screen for creating, editing or updating a seal-use application. It collects the seal
 * name, the seal mode, optional external-unit fields, applicant details, and two groups of
 * attachments: seal files and evidence. Each group is split into a photo grid and a file list.
 * Picking an attachment runs through permission checks to a picker, then to onPhotoSelected or
 * onFileSelected, which upload only new paths through SealPresenter; onMultipleFilesUploadSuccess
 * then appends the returned beans. The shared isEvidence flag decides which group every step
 * touches, and submission goes through canJump and then getApplyParams.
 */
package com.normelia.module_signature.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.activity.showBottomPop
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.circledialog.InputDialog
import com.normelia.module.common.widget.treeview.TreeNode
import com.normelia.module_signature.R
import com.normelia.module_signature.adapter.FileAdapter
import com.normelia.module_signature.adapter.PhotoAdapter
import com.normelia.module_signature.databinding.SealActivityApplyBinding
import com.normelia.module_signature.dialog.SelectDeptDialog
import com.normelia.module_signature.dialog.SelectSealNameDialog
import com.normelia.module_signature.dialog.SelectUserDialog
import com.normelia.module_signature.enums.SealModelEnum
import com.normelia.module_signature.model.AttachBean
import com.normelia.module_signature.model.DetailModel
import com.normelia.module_signature.model.FileBean
import com.normelia.module_signature.model.LeafDeptNode
import com.normelia.module_signature.model.PhotoBean
import com.normelia.module_signature.model.RelationDeptModel
import com.normelia.module_signature.model.RelationUserModel
import com.normelia.module_signature.model.SealModel
import com.normelia.module_signature.model.SealNameModel
import com.normelia.module_signature.model.UploadPhotoBean
import com.normelia.module_signature.params.ApplyParams
import com.normelia.module_signature.params.UpdateAttachParams
import com.normelia.module_signature.presenter.SealPresenter
import com.normelia.module_signature.view.IApplyView
import com.normelia.module_signature.view.IGetSealNamesView
import com.normelia.module_signature.view.IUpdateAttachView
import com.normelia.module_signature.view.IUpdateView
import com.normelia.module_signature.view.IUploadView
import com.orhanobut.logger.Logger

import java.io.File
import java.io.Serializable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the view for every SealPresenter callback used here (seal names, uploads, apply, update,
 * attachment rename), so results arrive as the overridden on... methods below.
 */
class ApplyActivity : WGAActivity<SealPresenter>(), IGetSealNamesView, IUploadView, IApplyView,
    IUpdateView, IUpdateAttachView {
    lateinit var binding: SealActivityApplyBinding
    /**
     * Set only by tapping a grid's add button (false for the seal grid, true for the evidence
     * grid), then read later by onCameraPermit, the picker result handlers and the uploads; it
     * must not change between the tap and the returned pick result, or the result lands in the
     * other group.
     */
    internal var isEvidence = false
    /**
     * True while the chosen seal name is the "其他" entry; the seal-name TextWatcher then rewrites
     * selectSealNameModel.sealName from the free-text field.
     */
    var isOther: Boolean = false
    lateinit var popupWindow: PopupWindow
    var relationDepts: List<RelationDeptModel>? = null
    /**
     * Seal mode code taken from SealModelEnum; null until picked in showPopup or restored in
     * initModel, and canJump refuses to continue while it is null.
     */
    var selectModel: Int? = null
    /**
     * External-unit seal picked from the onGetSealNames(SealModel) dialog; it is sent only when
     * cbOutApprove is checked.
     */
    var selectOutSealNameModel: SealNameModel? = null
    var selectSealNameModel: SealNameModel? = null
    /**
     * Running total of photos uploaded, increased by the number of beans each photo upload returns
     * and passed into getFileBody for the next multipart body.
     */
    var uploadCount = 0
    /**
     * Only the first onGetRelationDept response preselects a unit; every later response opens the
     * selection dialog instead.
     */
    var isFirst = true
    /**
     * Null for a brand-new application; the safe cast also yields null if the extra holds another
     * type.
     */
    val detailModel by lazy { intent.getSerializableExtra(DETAIL_MODEL) as? DetailModel }
    /** 是否为编辑申请模式 */
    val isEdit by lazy { intent.getBooleanExtra(IS_EDIT, false) }
    /** 是否更新 */
    val isUpdate by lazy { intent.getBooleanExtra(IS_UPDATE, false)}
    /**
     * Backs the seal photo grid; after resetRecyclerView its first entry is always an add-button
     * bean, which every id or path computation filters out.
     */
    var photoBeanList = arrayListOf<UploadPhotoBean>()
    /**
     * Backs the seal-file list; rows restored from a detail carry an id and url, and rows picked
     * on the device also carry a local path.
     */
    var fileBeanList = arrayListOf<FileBean>()
    var photoEvidenceBeanList = arrayListOf<UploadPhotoBean>()
    var fileEvidenceBeanList = arrayListOf<FileBean>()
    /**
     * The edit action on a row opens the rename dialog for the seal-file group (isEvidence false).
     */
    val fileAdapter: FileAdapter by lazy {
        object : FileAdapter(this, fileBeanList) {
            override fun onEditClick(t: FileBean?) {
                showDialog(t, false)
            }
        }
    }
    /**
     * Tapping the add-button cell routes the next pick to the seal group; tapping any other cell
     * opens a preview built from the bean's name and url, with the local path copied across.
     */
    val adapter: PhotoAdapter by lazy {
        object : PhotoAdapter(this, photoBeanList) {
            override fun onItemClick(v: View, holder: ViewHolder, position: Int) {
                super.onItemClick(v, holder, position)
                val bean = datas[position] as UploadPhotoBean
                if (bean.isAddBtn) {
                    isEvidence = false
                    showPopupUpload()
                } else {
                    val attach = ParamAttach(bean.data.fileName, bean.data.url, 0L, null, null)
                    attach.path = bean.data.path
                    AttachPreviewActivity.start(this@ApplyActivity, attach, "seal")
                }
            }
        }
    }
    /**
     * Same as fileAdapter, but renames go to the evidence group.
     */
    val evidenceFileAdapter: FileAdapter by lazy {
        object : FileAdapter(this, fileEvidenceBeanList) {
            override fun onEditClick(t: FileBean?) {
                showDialog(t, true)
            }
        }
    }
    /**
     * Mirrors adapter for the evidence grid; the add button sets isEvidence to true before the
     * chooser opens.
     */
    val evidenceAdapter: PhotoAdapter by lazy {
        object : PhotoAdapter(this, photoEvidenceBeanList) {
            override fun onItemClick(v: View, holder: ViewHolder, position: Int) {
                super.onItemClick(v, holder, position)
                val bean = datas[position] as UploadPhotoBean
                if (bean.isAddBtn) {
                    isEvidence = true
                    showPopupUpload()
                } else {
                    val attach = ParamAttach(bean.data.fileName, bean.data.url, 0L, null, null)
                    attach.path = bean.data.path
                    AttachPreviewActivity.start(this@ApplyActivity, attach, "seal")
                }
            }
        }
    }

    /**
     * 0 after choosing "图片" and 1 after choosing "文件" in showPopupUpload; onCameraPermit reads it
     * to open the matching picker, and -1 means nothing has been chosen yet.
     */
    private var fileType = -1
    /**
     * Inflated once and reused each time showPopup opens the bottom popup; llApprove and llRecord
     * are looked up inside this same view.
     */
    val popupView: View by lazy {
        View.inflate(this, R.layout.seal_bottom_seal_model, null)
    }
    val llApprove: LinearLayout by lazy {
        popupView.findViewById<LinearLayout>(R.id.llApprove)
    }
    val llRecord: LinearLayout by lazy {
        popupView.findViewById<LinearLayout>(R.id.llRecord)
    }

    /**
     * resetRecyclerView runs before initModel, so the add button stays the first cell and restored
     * attachments are appended after it. The relation-unit request sent here is the one
     * onGetRelationDept treats as first (isFirst).
     */
    override fun initData() {
        this.title = "用印申请"
        mPresenter = SealPresenter(this)
        resetRecyclerView()
        initModel()
        mPresenter.getRelationDepts()
        binding.tvDept.setText(ConfigUtils.getUser().deptName ?: "")
    }

    /**
     * Returning true lets onMainThreadEvent receive the department-selection and submit-success
     * events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun intiLayout(): Int {
        return R.layout.seal_activity_apply
    }

    /**
     * Assigns binding; every other method here reads binding, so they depend on this having run
     * first.
     */
    override fun initLayout(): View? {
        binding = SealActivityApplyBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * In update mode the seal-mode row gets no click listener and the flow-setting entry is
     * hidden, so the mode cannot be changed and submission goes only through tvConfirm.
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
        // Both photo grids use four columns; both file lists use a vertical linear layout.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.fileRecyclerView.adapter = fileAdapter
        binding.fileRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.evidenceRecyclerView.adapter = evidenceAdapter
        binding.evidenceRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.evidenceFileRecyclerView.adapter = evidenceFileAdapter
        binding.evidenceFileRecyclerView.layoutManager = LinearLayoutManager(this)
        // Checking fills the applying unit and handler with the logged-in user; unchecking keeps
        // the unit but clears the handler. The external section's visibility follows the box
        // either way.
        binding.cbOutApprove.setOnCheckedChangeListener { _, b ->
            binding.llIsOutApprove.visibility = if (b) View.VISIBLE else View.GONE
            if (b) {
                // 申请单位与经办人默认为当前登录用户
                binding.tvDept.setText(ConfigUtils.getUser().deptName ?: "")
                binding.etPerson.setText(ConfigUtils.getUser().c_Name ?: "")
            } else {
                // 填入当前登录用户的所在单位，清空经办人
                binding.tvDept.setText(ConfigUtils.getUser().deptName ?: "")
                binding.etPerson.setText("")
            }
        }
        binding.clOutDept.setOnClickListener(this)
        binding.clOfficerName.setOnClickListener(this)
        binding.clOutSealName.setOnClickListener(this)
        binding.etSealName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Only while isOther, each keystroke stores the wrapped name; typing 合同章 gives
            // sealName "其他（合同章）", which initModel later unwraps back to 合同章.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isOther) {
                    selectSealNameModel?.let {
                        it.sealName = "其他（" + (binding.etSealName.text ?: "") + "）"
                    }
                }
            }
        })
    }

    /**
     * Empties both photo lists and leaves exactly one add-button bean in each; the file lists are
     * not touched.
     */
    private fun resetRecyclerView() {
        photoBeanList.clear()
        photoBeanList.add(UploadPhotoBean(isAddBtn = true))
        adapter.notifyDataSetChanged()
        photoEvidenceBeanList.clear()
        photoEvidenceBeanList.add(UploadPhotoBean(isAddBtn = true))
        evidenceAdapter.notifyDataSetChanged()
    }

    /**
     * Flow setting and confirm both pass through canJump first. Confirm calls updateSeal in update
     * mode and applySeal otherwise; in approve mode the confirm button is hidden and flow setting
     * is the path forward.
     */
    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvFlowSetting -> {
                if (canJump())
                    FlowSettingActivity.start(this, getApplyParams())
            }
            R.id.tvConfirm -> {
                if (isUpdate) {
                    if (canJump())
                        mPresenter.updateSeal(getApplyParams())
                } else {
                    if (canJump())
                        mPresenter.applySeal(getApplyParams())
                }

            }
            R.id.clSealName -> {
                mPresenter.getSealNames()
            }
            R.id.clSealModel -> {
                // 选择用印模式
                showPopup()
            }
            R.id.btnSelect -> {
                // 我的申请单位
                DeptTreeActivity.startActivity(this)
            }
            // If the unit list has not arrived, this tap only requests it again; because isFirst
            // is already false by then, onGetRelationDept opens selectDept when the response
            // comes.
            R.id.clOutDept -> {
                // 尚未获取外部单位时先请求
                if (relationDepts == null) {
                    mPresenter.getRelationDepts()
                    return
                }
                // 展示外部单位选择
                selectDept()
            }
            // tvOutDept.tag holds the chosen unit id, set by selectDept, onGetRelationDept or
            // initModel; it is turned into an Int through its string form.
            R.id.clOfficerName -> {
                if (binding.tvOutDept.text.isNullOrEmpty()) {
                    toastShort("请选择外部单位")
                    return
                }
                // 获取单位关联的负责人
                mPresenter.getRelationDeptUsers(binding.tvOutDept.tag.toString().toInt())
            }
            R.id.clOutSealName -> {
                if (binding.tvOutDept.text.isNullOrEmpty()) {
                    toastShort("请选择外部单位")
                    return
                }
                // 根据单位获取对应印章类型
                mPresenter.getRelationSealNames(binding.tvOutDept.tag.toString().toInt())

            }
        }
    }

    /**
     * A null or empty list shows a toast instead of a dialog. A confirmed choice stores the id in
     * the tag (0 when the id is missing) and the name in the text.
     */
    fun selectDept() {
        if (relationDepts.isNullOrEmpty()) {
            toastShort("暂无可选外部单位")
            return
        }
        val dialog = SelectDeptDialog(this, relationDepts ?: ArrayList())
        dialog.show()
        dialog.setOnConfirmClickListener {
            // 更新外部单位
            binding.tvOutDept.tag = it.relationDeptId ?: 0
            binding.tvOutDept.text = it.relationDeptName ?: ""
        }
    }

    /**
     * Restores every field from detailModel; with no detail, only the empty attachment lists are
     * merged. A stored name such as "其他（合同章）" shows "其他" plus the text field holding 合同章; any
     * other name is shown as it is.
     */
    private fun initModel() {
        if (detailModel != null) {
            detailModel?.detail?.let { detail ->
                // 印章名称
                val sealNameModel = SealNameModel().apply {
                    id = detail.sealNameId
                    sealName = detail.sealName
                }
                if (detail.sealName.startsWith("其他")) {
                    binding.tvSealName.text = "其他"
                    binding.llOtherSealName.visibility = View.VISIBLE
                    isOther = true
                    binding.etSealName.setText(
                        detail.sealName.removePrefix("其他（").removeSuffix("）")
                    )
                } else {
                    binding.llOtherSealName.visibility = View.GONE
                    isOther = false
                    binding.tvSealName.text = sealNameModel.sealName ?: ""
                    binding.etSealName.setText("")
                }
                selectSealNameModel = sealNameModel
                // 用印模式
                selectModel = detail.sealModel
                val modelName = SealModelEnum.getModelName(detail.sealModel)
                binding.tvSealModel.text = modelName
                // The external-unit block is restored only for the approve or record modes, and
                // only when showOutApprove allows it; otherwise the out-approve fields in the
                // detail are ignored.
                if ((modelName == SealModelEnum.APPROVE.modelName
                            || modelName == SealModelEnum.RECORD.modelName) && showOutApprove()
                    ) {
                    // 外单位模式
                    binding.llOutApprove.visibility = View.VISIBLE
                    if (detail.isOutApporve) {
                        binding.cbOutApprove.isChecked = true
                        binding.llIsOutApprove.visibility = View.VISIBLE
                        // 设置各数据
                        binding.tvOutDept.tag = detail.outDeptId
                        binding.tvOutDept.text = detail.outDeptName
                        binding.tvOfficerName.tag = detail.liaisonOfficerId
                        binding.tvOfficerName.text = detail.liaisonOfficerName
                        val outSealNameModel = SealNameModel().apply {
                            id = detail.outSealNameId
                            sealName = detail.outSealName
                        }
                        binding.tvOutSealName.text = outSealNameModel.sealName ?: ""
                        selectOutSealNameModel = outSealNameModel
                    }
                }
                binding.tvDept.setText(detail.fromDeptName)
                binding.etPerson.setText(detail.manager ?: "")
                binding.etReason.setText(detail.fromReason ?: "")
                binding.etNum.setText(detail.fileNum ?: "")
                binding.etRemark.setText(detail.remark ?: "")
            }
        }
        // 初始化用印附件：图片与文件分开
        val currentImageList = detailModel?.attachs?.filter {
            // 是图片
            CommUtils.isImage(CommUtils.getExtensionName(it.fileName))
        }?.map {
            UploadPhotoBean(
                PhotoBean(
                    id = it.id,
                    url = it.url
                )
            )
        } ?: ArrayList()
        val currentFileList = detailModel?.attachs?.filter {
            !CommUtils.isImage(CommUtils.getExtensionName(it.fileName))
        }?.map {
            FileBean(
                it.id,
                it.fileName,
                url = it.url,
                fileSize = it.fileSize ?: ""
            )
        } ?: ArrayList()
        photoBeanList.addAll(currentImageList)
        adapter.notifyDataSetChanged()
        fileBeanList.addAll(currentFileList)
        fileAdapter.notifyDataSetChanged()
        // 初始化证明材料附件
        val evidenceImageList =detailModel?.supportingMaterialAttachs?.filter {
            // 是图片
            CommUtils.isImage(CommUtils.getExtensionName(it.fileName))
        }?.map {
            UploadPhotoBean(
                PhotoBean(
                    id = it.id,
                    url = it.url
                )
            )
        } ?: ArrayList()
        val evidenceFileList =detailModel?.supportingMaterialAttachs?.filter {
            !CommUtils.isImage(CommUtils.getExtensionName(it.fileName))
        }?.map {
            FileBean(
               it.id,
              it.fileName,
                url = it.url,
                fileSize = it.fileSize ?: ""
            )
        } ?: ArrayList()

        photoEvidenceBeanList.addAll(evidenceImageList)
        evidenceAdapter.notifyDataSetChanged()
        fileEvidenceBeanList.addAll(evidenceFileList)
        evidenceFileAdapter.notifyDataSetChanged()
    }

    /**
     * The checks run in a fixed order, and the first failure shows its toast and returns false, so
     * the user sees one message at a time. The external-unit checks apply only while cbOutApprove
     * is checked. At least one real photo or file is required in the seal group; evidence
     * attachments are never required.
     */
    private fun canJump(): Boolean {
        // 1.判断申请印章名称是否选择
        if (selectSealNameModel == null) {
            toastShort("请选择印章名称")
            return false
        } else {
            // 其他模式下需输入印章名称
            if (isOther && TextUtils.isEmpty(binding.etSealName.text)) {
                toastShort("请输入印章名称")
                return false
            }
        }
        //2. 判断要选择的模式是否为空
        if (selectModel == null) {
            toastShort("请选择用印模式")
            return false
        }
        if (binding.cbOutApprove.isChecked) {
            // 判断外部单位
            if (binding.tvOutDept.text.toString().trim().isEmpty()) {
                toastShort("请选择外部单位")
                return false
            }
            // 判断单位联络人
            if (binding.tvOfficerName.text.toString().trim().isEmpty()) {
                toastShort("请选择单位联络人")
                return false
            }
            // 判断外部 印章名称
            if (binding.tvOutSealName.text.toString().trim().isEmpty()) {
                toastShort("请选择印章类型")
                return false
            }
        }
        // 3. 判断申请人单位是否为空
        if (binding.tvDept.text.toString().trim().isEmpty()) {
            toastShort("请选择来文单位")
            return false
        }
        // 判断申请人是否为空
        if (binding.etPerson.text.toString().isEmpty()) {
            toastShort("请输入经办人")
            return false
        }
        // 判断用印文件是否为空
        if (photoBeanList.filter { !it.isAddBtn }
            .isEmpty() && fileBeanList.isEmpty()) {
            toastShort("请选择用印文件")
            return false
        }
        // 判断事由是否为空
        if (binding.etReason.text.toString().isEmpty()) {
            toastShort("请输入事由")
            return false
        }
        // 判断备注是否为空
        if (binding.etRemark.text.toString().isEmpty()) {
            toastShort("请输入备注")
            return false
        }
        // 判断用章数是否为空
        if (binding.etNum.text.toString().isEmpty()) {
            toastShort("请输入用章数")
            return false
        }
        return true
    }

    /**
     * Expects canJump to have passed: in external mode both tags are parsed as Int through
     * toString().toInt(). The id is set only in edit mode, so a new application carries none, and
     * applyDate is the moment of each call.
     */
    private fun getApplyParams(): ApplyParams {
        val params = ApplyParams()
        if (isEdit) {
            params.id = detailModel?.detail?.id
        }
        params.fromReason = binding.etReason.text.toString()
        params.sealNameId = selectSealNameModel?.id
        params.sealName = selectSealNameModel?.sealName
        params.sealModel = selectModel
        // 申请份数
        params.fileNum = binding.etNum.text.toString()
        // 申请单位
        params.fromDeptName = binding.tvDept.text.toString().trim()
        params.deptId = ConfigUtils.getUser().deptId
        params.deptName = ConfigUtils.getUser().deptName
        // 经办人
        params.manager = binding.etPerson.text.toString()
        params.operatorId = ConfigUtils.getUserId()
        params.operatorName = ConfigUtils.getUser().c_Name
        params.applyDate = TimeUtil.getNowDate()
        if (binding.cbOutApprove.isChecked) {
            // 外部单位
            params.isOutApporve = true
            params.outDeptId = binding.tvOutDept.tag.toString().toInt()
            params.outDeptName = binding.tvOutDept.text.toString()
            params.liaisonOfficerId = binding.tvOfficerName.tag.toString().toInt()
            params.liaisonOfficerName = binding.tvOfficerName.text.toString()
            params.outSealNameId = selectOutSealNameModel?.id
            params.outSealName = selectOutSealNameModel?.sealName
        } else {
            params.isOutApporve = false
        }

        // 附件
        val attchIds = arrayListOf<String>()
        // 图片附件id
        attchIds.addAll(photoBeanList.filter { !it.isAddBtn }.map { it.data.id })
        // 电子档附件id
        attchIds.addAll(fileBeanList.map { it.id })
        var attchIdStr = ""
        attchIds.forEach {
            attchIdStr += "${it},"
        }
        if (attchIdStr.endsWith(",")) {
            attchIdStr = attchIdStr.substring(0, attchIdStr.length - 1)
        }
        params.attachIds = attchIdStr


        val supportAttachIds = arrayListOf<String>()
        // 证明材料附件ids
        supportAttachIds.addAll(photoEvidenceBeanList.filter { !it.isAddBtn }.map { it.data.id })
        supportAttachIds.addAll(fileEvidenceBeanList.map { it.id })
        attchIdStr = ""
        supportAttachIds.forEach {
            attchIdStr += "${it},"
        }
        if (attchIdStr.endsWith(",")) {
            attchIdStr = attchIdStr.substring(0, attchIdStr.length - 1)
        }
        // 附件id
        params.supportingMaterialAttachIds = attchIdStr
        // 备注内容
        params.remark = binding.etRemark.text.toString().trim()
        Logger.i(params.toString())
        return params
    }

    /**
     * Posts the success event that onMainThreadEvent of this same activity receives, which closes
     * the screen.
     */
    override fun onApplySuccess() {
        // 申请成功后通知关闭界面
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
    }

    /**
     * Keeps the list for later clicks. On the first response it preselects the first unit only
     * when no unit is shown yet, so a unit restored from the detail is kept; a null or empty first
     * response changes nothing.
     */
    override fun onGetRelationDept(t: List<RelationDeptModel>?) {
        // 当前列表数据保存
        this.relationDepts = t
        if (isFirst) {
            // 首次默认选中第一个
            if (!t.isNullOrEmpty() && binding.tvOutDept.text.isNullOrEmpty()) {
                binding.tvOutDept.tag = t[0].relationDeptId ?: 0
                binding.tvOutDept.text = t[0].relationDeptName ?: ""
            }
            isFirst = false
        } else {
            selectDept()
        }
    }

    /**
     * A confirmed choice stores the contact's id in tvOfficerName.tag (0 when missing), which
     * getApplyParams later parses as Int.
     */
    override fun onGetRelationUser(t: List<RelationUserModel>?) {
        val dialog = SelectUserDialog(this, (t ?: ArrayList()) as MutableList<RelationUserModel>)
        dialog.show()
        dialog.setOnConfirmClickListener {
            // 更新联络人
            binding.tvOfficerName.tag = it.id ?: 0
            binding.tvOfficerName.text = it.name ?: ""
        }
    }

    /**
     * The name is cut at its last dot for editing, and the extension from
     * CommUtils.getExtensionName is added back. If the file is 报告.pdf and that call gives pdf, the
     * field shows 报告, and typing 合同 submits 合同.pdf. The row is renamed only later, in
     * onUpdateSuccess(list, isEvidence).
     */
    private  fun showDialog(t: FileBean?, isEvidence: Boolean) {
        val name = t?.fileName ?: ""
         val pointIndex = name.lastIndexOf(".")
        val fName = if (pointIndex >= 0) name.substring(0, pointIndex) else name
        val extensionName = CommUtils.getExtensionName(name)
        InputDialog.Builder()
            .setTitle("重命名")
            .setInput("")
            .setText(fName)
            .setNegative("取消", null)
            .setPositive("确定") { s, _ ->
            // 提交重命名
           val list = arrayListOf<UpdateAttachParams>()
           val params = UpdateAttachParams()
            params.fileName = "$s.${extensionName}"
            params.id = t?.id
            list.add(params)
            mPresenter.updateAttachment(list, isEvidence)
            true
        }.show(supportFragmentManager)
    }

    /**
     * Each choice records fileType and then starts the storage check; onStoragePermit then
     * requests camera permission, so both permissions are needed before either picker opens.
     */
    internal fun showPopupUpload() {
        // 使用数组形式操作
        val listItems = arrayOf("图片", "文件")
        val listDialog = AlertDialog.Builder(this)
        listDialog.setItems(listItems) { dialog, which ->
            when(which) {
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
        listDialog.create().show()

    }

    override fun onStoragePermit() {
        super.onStoragePermit()
        startCameraWithCheck()
    }

    /**
     * The photo picker opens with the group's already-picked local photos preselected and a limit
     * of 9. Cells restored from the server are left out because they need a non-empty local path
     * and isPhoto.
     */
    override fun onCameraPermit() {
        super.onCameraPermit()
        when (fileType) {
            0 -> {
                CommUtils.onPickPhoto(
                    mActivity,
                    // 第一步：使用getPhotoList()获取列表
                    // 第二步：过滤出非加号按钮的项
                    getPhotoList(isEvidence)
                        .filter { !it.isAddBtn }
                        // 第三步：过滤出照片且有有效路径的项
                        .filter { it.data.isPhoto && !it.data.path.isNullOrEmpty() }
                        // 第四步：获取路径字符串
                        .map { it.data.path }
                        // 第五步：转换为ArrayList<String>
                        .toCollection(ArrayList()) as ArrayList<String>,
                    9
                )
            }

            1 -> {
                // 文件类型
                pickSealMultiFileForMime()
            }
        }
    }
    /**
     * The picker returns the whole current selection, so this compares it with the grid. If the
     * grid holds local A and B and the result is B and C, then A is removed, B stays and only C is
     * uploaded. Cells with no local path or with isPhoto false are never removed here.
     */
    fun onPhotoSelected(path: ArrayList<String>, photoBeanList: MutableList<UploadPhotoBean>, adapter: PhotoAdapter) {
        // 筛选出新增的图片
        var arrayList = arrayListOf<String>()
        path.forEach {
            if (!photoBeanList.filter { !it.isAddBtn }.map { it.data.path }.contains(it)) {
                arrayList.add(it)
            }
        }
        // 清除本地已取消选择的图片
        photoBeanList.filter { !it.isAddBtn }.forEach {
            if (!path.contains(it.data.path) && !it.data.path.isNullOrEmpty() && it.data.isPhoto) {
                photoBeanList.remove(it)
            }
        }
        adapter.notifyDataSetChanged()
        if (arrayList.size > 0) {
            mPresenter.multipleFilesUpload(
                getFileBody(arrayList),
                arrayList,
                true, isEvidence
            )
        }
    }

    /**
     * Same comparison for files: paths not yet listed are uploaded, and rows with a local path
     * missing from the result are removed through the iterator. Rows restored from the server
     * (empty path) are kept.
     */
    fun onFileSelected(path: ArrayList<String>, fileBeanList: MutableList<FileBean>, fileAdapter: FileAdapter) {
        val list = ArrayList<String>()
        for (doc in path) {
            if (!fileBeanList.map { it.path }.contains(doc)) {
                list.add(doc)
            }
        }
        // 清除本地数据
        val iterator = fileBeanList.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (!path.contains(it.path) && !it.path.isNullOrEmpty()) {
                iterator.remove()
            }
        }
        fileAdapter.notifyDataSetChanged()
        if (list.size > 0) {
            mPresenter.multipleFilesUpload(
                getDocFileBody(list),
                list,
                false, isEvidence
            )
        }
    }

    /**
     * This and the next three helpers map the isEvidence flag to the evidence collection or the
     * seal collection; every pick and upload result goes through them.
     */
    private fun getPhotoList(isEvidence: Boolean): MutableList<UploadPhotoBean> {
       return if (isEvidence) photoEvidenceBeanList else photoBeanList
    }

    private fun getPhotoAdapter(isEvidence: Boolean): PhotoAdapter {
        return if (isEvidence) evidenceAdapter else adapter
    }
    private fun getFileList(isEvidence: Boolean): MutableList<FileBean> {
        return if (isEvidence) fileEvidenceBeanList else fileBeanList

    }

    private fun getCurrentFileAdapter(isEvidence: Boolean): FileAdapter {
        return if (isEvidence) evidenceFileAdapter else fileAdapter
    }

    /**
     * The docs list arrives under request code 234 and the photo list under 233. The target group
     * is whatever isEvidence holds when the result arrives.
     */
    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            234 -> {
                // 处理选择的文件
                val selectedFiles = data?.getStringArrayListExtra("SELECTED_DOCS")
                selectedFiles?.let {
                    // 使用选中的文件路径列表
                    onFileSelected(it, getFileList(isEvidence), getCurrentFileAdapter(isEvidence))
                }
            }

            233 -> {
                // 处理选择的照片
                val selectedPhotos = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                selectedPhotos?.let {
                    // 使用选中的照片路径列表
                    onPhotoSelected(it, getPhotoList(isEvidence), getPhotoAdapter(isEvidence))
                }
            }
        }
    }

    companion object {
        /**
         * Request code matched in onActivityResult for the contact picked in SelectUserActivity.
         */
        const val SELECT_USER = 291
        /** 详情数据 */
        const val DETAIL_MODEL = "arg_model"
        /** 是否为编辑申请模式 */
        const val IS_EDIT = "is_edit"
        /** 是否更新 */
        const val IS_UPDATE = "is_update"
        const val MAX_FILE_COUNT = 9
        /**
         * @param detailModel 详情，不为空时为编辑模式
         * @param isUpdate 是否为更新页面
         * 1.isUpdate为true，使用更新流程
         * 2.isUpdate为false，使用申请流程
         * */
        fun start(context: Context, detailModel: DetailModel? = null, isUpdate: Boolean = false) {
            val intent = Intent(context, ApplyActivity::class.java)
            intent.putExtra(DETAIL_MODEL, detailModel as Serializable?)
            intent.putExtra(IS_EDIT, detailModel != null)
            intent.putExtra(IS_UPDATE, isUpdate)
            context.startActivity(intent)
        }
    }

    /**
     * The picked contact comes back as JSON and is parsed into ContactsDeptUser. The display name
     * keeps only the part before the first "-", so "abc-xyz" becomes "abc"; the tag stores userId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_USER -> {
                    val json = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
                    val user = JSON.parseObject(json, ContactsDeptUser::class.java)
                    val userGuid = user.userGuid
                    val userId = user.userId
                    // 设置联络人
                    val name = user.name!!.let {
                        // 如果包含-，取前半部分，如果不包含则直接取
                        if (it.contains("-")) it.substring(0, it.indexOf("-")) else user.name
                    }
                    binding.tvOfficerName.tag = userId
                    binding.tvOfficerName.text = name
                }
            }
        }
    }

    /**
     * The chosen paths go through the same comparison as picker results, into whichever file group
     * isEvidence selects.
     */
    override fun onPickFilePath(paths: MutableList<String>?) {
        paths?.let {
            onFileSelected(it as ArrayList<String>, getFileList(isEvidence), getCurrentFileAdapter(isEvidence))
        }
    }

    override fun onUploadSuccess(filePath: String, attachBean: AttachBean?) {

    }

    override fun onRetroactiveSuccess() {
    }

    private fun getFileBody(paths: ArrayList<String>): MultipartBody {
        return MultipartBodyHelper.filesToMultipartBody(
            "files",
            // 多个文件路径，该方法需要是数组，因此将集合转为数组
            paths.toTypedArray(),
            // 媒体的mimetype，图片"image/*"
            "image/*".toMediaTypeOrNull(),
            "图片",
            uploadCount
        )
    }

    /**
     * Documents use the same field name but the "multipart/form-data" media type, and no label or
     * count.
     */
    private fun getDocFileBody(filePaths: ArrayList<String>): MultipartBody {
      return MultipartBodyHelper.filesToMultipartBody(
            "files",
            // 多个文件路径，该方法需要是数组，因此将集合转为数组
          filePaths.toTypedArray(),
            // 媒体的mimetype
            "multipart/form-data".toMediaTypeOrNull()
        )
    }
    /**
     * Each returned AttachBean is paired with the local path at the same index; beans beyond the
     * number of paths are dropped, so 3 beans for 2 paths add only 2 rows. For files, etReason is
     * overwritten with the names of the seal-file list entries whose local file still exists,
     * joined with "/".
     */
    override fun onMultipleFilesUploadSuccess(
        filePaths: List<String>,
        t: List<AttachBean>?,
        isPhoto: Boolean, isEvidence: Boolean
    ) {
        t?.let {
            if (isPhoto) {
                uploadCount += t.size
                t.forEachIndexed { index, attachBean ->
                    if (filePaths.size > index) {
                        val photoBean =
                            PhotoBean(attachBean.id, attachBean.fileName, filePaths[index], attachBean.url, isPhoto)
                        getPhotoList(isEvidence).add(UploadPhotoBean(photoBean))
                    }
                }
                getPhotoAdapter(isEvidence).notifyDataSetChanged()
            } else {
                t.forEachIndexed { index, attachBean ->
                    if (filePaths.size > index) {
                        val fileBean =
                            FileBean(attachBean.id, attachBean.fileName, filePaths[index], attachBean.url)
                        getFileList(isEvidence).add(fileBean)
                    }
                }
                // 将本地存在的文件名拼接起来，作为事由
                val fileNameAll = ArrayList(fileBeanList).map { File(it.path) }.filter { it.exists() }.joinToString("/") {
                   CommUtils.getFileNameNoEx(it.name)
                }
                binding.etReason.setText(fileNameAll)
                getCurrentFileAdapter(isEvidence).notifyDataSetChanged()
            }

        }
    }

    /**
     * The click listeners are set again each time the popup opens. Approve shows flow setting and
     * hides confirm; record does the reverse and clears the handler. Both untick cbOutApprove when
     * the external section may be shown, which fires its change listener if the box was ticked.
     */
    private fun showPopup() {
        popupWindow = showBottomPop(popupView)
        llApprove.setOnClickListener {
            if (binding.cbOutApprove.isChecked) {
                binding.tvDept.setText(ConfigUtils.getUser().deptName ?: "")
                binding.etPerson.setText(ConfigUtils.getUser().c_Name ?: "")
            }
            binding.tvDept.setText(ConfigUtils.getUser().deptName ?: "")
            selectModel = SealModelEnum.APPROVE.code
            binding.tvSealModel.text = SealModelEnum.APPROVE.modelName
            binding.tvFlowSetting.visibility = View.VISIBLE
            if (showOutApprove()) {
                binding.llOutApprove.visibility = View.VISIBLE
                binding.cbOutApprove.isChecked = false
            }
            binding.tvConfirm.visibility = View.GONE
            popupWindow.dismiss()
        }
        llRecord.setOnClickListener {
            // 申请单位为登陆人的单位
            binding.tvDept.setText(ConfigUtils.getUser().deptName ?: "")
            binding.etPerson.setText("")
            selectModel = SealModelEnum.RECORD.code
            binding.tvSealModel.text = SealModelEnum.RECORD.modelName
            binding.tvFlowSetting.visibility = View.GONE
            if (showOutApprove()) {
                binding.llOutApprove.visibility = View.VISIBLE
                binding.cbOutApprove.isChecked = false
            }
            binding.tvConfirm.visibility = View.VISIBLE
            popupWindow.dismiss()
        }
    }


    /**
     * Only a user whose deptId is 273 is refused; for that user neither showPopup nor initModel
     * shows the external-unit section.
     */
    private fun showOutApprove(): Boolean {
        // 部门273不显示外单位用印
        if (ConfigUtils.getUser().deptId == 273) {
            return false
        } else {
            return true
        }
    }

    /**
     * The chosen model object is stored directly, so the seal-name TextWatcher later writes into
     * that same object. Only an exact "其他" shows the free-text field, and every new choice clears
     * that field.
     */
    override fun onGetSealNames(t: List<SealNameModel>?) {
        if (t.isNullOrEmpty()) {
            toastShort("暂无可选择印章")
            return
        }
        val dialog = SelectSealNameDialog(this, t)
        dialog.show()
        dialog.setOnConfirmClickListener {
            selectSealNameModel = it
            binding.tvSealName.text = it.sealName
            if ("其他" == it.sealName) {
                binding.llOtherSealName.visibility = View.VISIBLE
                isOther = true
            } else {
                binding.llOtherSealName.visibility = View.GONE
                isOther = false
            }
            binding.etSealName.setText("")
        }
    }

    /**
     * The overload for the external unit's seals: it reads relationSealNames and fills only
     * selectOutSealNameModel and its label.
     */
    override fun onGetSealNames(model: SealModel?) {
        // 单位的印章
        if (model?.relationSealNames.isNullOrEmpty()) {
            toastShort("暂无可选择印章")
            return
        }
        val dialog = SelectSealNameDialog(this, model?.relationSealNames ?: ArrayList())
        dialog.show()
        dialog.setOnConfirmClickListener {
            selectOutSealNameModel = it
            binding.tvOutSealName.text = it.sealName
        }
    }

    /**
     * DEPARTMENT_ID carries a TreeNode whose value is the chosen LeafDeptNode, and its name
     * replaces the applying unit. SEAL_APPLY_SUCCESS closes this screen after apply or update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            MainEvent.DEPARTMENT_ID -> {
                // 选中的申请单位
                val tree = mainEvent.value as? TreeNode<*>
                val leafDeptNode = tree?.value as LeafDeptNode?
                if (leafDeptNode != null) {
                    binding.tvDept.setText(leafDeptNode.name ?: "")
                }
            }
            MainEvent.SEAL_APPLY_SUCCESS -> {
                // 申请或更新成功后关闭界面
                this.finish()
            }
        }
    }

    /**
     * Posts the same success event as onApplySuccess, so an update also ends with this activity
     * finishing itself.
     */
    override fun onUpdateSuccess() {
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.SEAL_APPLY_SUCCESS))
    }

    /**
     * Each renamed item is matched by id against the group's file rows, which are updated in
     * place. For example, id 7 renamed to 合同.pdf updates every row with id 7; ids with no match
     * change nothing.
     */
    override fun onUpdateSuccess(list: List<UpdateAttachParams>, isEvidence: Boolean) {
        list.forEach { model ->
            getFileList(isEvidence).map { it }.forEach { bean ->
                if (bean.id == model.id) {
                    bean.fileName = model.fileName
                }
            }
        }
        getCurrentFileAdapter(isEvidence).notifyDataSetChanged()

    }
}
