/*
 * An Android screen for creating or editing an invitation forecast record. It runs in edit mode
 * when started with a DETAIL extra: the fields and attachments are prefilled, and the form is
 * saved through updateInvite. Without that extra it runs in create mode, where a next operator
 * must be chosen before addInvite is called. Attachments flow from a permission check, to a
 * picker, to a presenter upload, and then into the shared list that the adapter shows. On submit,
 * the ids of every entry in that list are joined into fileIds. After a successful save the screen
 * posts EventBus events.
 */
package com.normelia.module_wisdom_forecast.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.TimePickerView
import com.normelia.module.common.activity.SelectUserActivity
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.entity.ContactsDeptUser
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_wisdom_forecast.R
import com.normelia.module_wisdom_forecast.adapter.NewAttachAdapter
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityNewInvitationBinding
import com.normelia.module_wisdom_forecast.model.AttachModel
import com.normelia.module_wisdom_forecast.model.InviteDetailModel
import com.normelia.module_wisdom_forecast.model.UploadAttachModel
import com.normelia.module_wisdom_forecast.params.NewInviteParams
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.INewView
import com.normelia.module_wisdom_forecast.view.IUploadView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class NewInvitationActivity : WGAActivity<ForecastPresenter>(), IUploadView, INewView {
    lateinit var binding: ForecastActivityNewInvitationBinding

    override fun initLayout(): View {
        binding = ForecastActivityNewInvitationBinding.inflate(layoutInflater)
        return binding.root
    }

    var fileType = 0

    /**
     * Built on first access around the same list instance, so attachment changes must mutate list
     * in place rather than reassign it. The third argument is true only in create mode.
     */
    val adapter: NewAttachAdapter by lazy {
        object : NewAttachAdapter(this, list, detailModel == null) {
        }
    }
    var pvCustomTime: TimePickerView? = null
    var list: MutableList<AttachModel> = arrayListOf()
    /**
     * Null when start was called without a detail, or when the extra is not an InviteDetailModel;
     * every mode check in this class reads this value.
     */
    val detailModel: InviteDetailModel? by lazy {
        intent.getSerializableExtra(DETAIL) as? InviteDetailModel
    }

    override fun initData() {
        title = if (detailModel != null) "编辑邀请预报" else "添加邀请预报"
        mPresenter = ForecastPresenter(this)
        if (detailModel != null) {
            binding.flBtn.visibility = View.GONE
            binding.tvEditSubmit.visibility = View.VISIBLE
            binding.ivAddAttach.visibility = View.GONE
            binding.etName.setText(detailModel?.meetName ?: "")
            binding.tvDate.text = detailModel?.planDate1 ?: ""
            // The about toggle is selected only when the stored value equals the literal "左右".
            // Both submit paths write it back as "左右" or an empty string.
            binding.ivAbout.isSelected = detailModel?.about == "左右"
            binding.etAddress.setText(detailModel?.address ?: "")
            binding.etContent.setText(detailModel?.invitees ?: "")
            binding.etManager.setText(detailModel?.agentName ?: "")
            binding.etPhone.setText(detailModel?.phone ?: "")
            // Prefilled attachments get a name, url, size and an image flag from the file name; no
            // id is set on them here.
            detailModel?.predictionFileList?.forEach {
                list.add(
                    AttachModel(
                        name = it.name ?: "",
                        url = it.url, size = it.size ?: "",
                        isPhoto = CommUtils.isImage(it.name)
                    )
                )
            }
            adapter.notifyDataSetChanged()
        } else {
            binding.flBtn.visibility = View.VISIBLE
            binding.tvEditSubmit.visibility = View.GONE
        }
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_activity_new_invitation
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)

        binding.ivAddAttach.setOnClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // The picker callback writes the chosen time as text into tvDate, which canSubmit later
        // requires to be non-empty.
        pvCustomTime = initCustomTimePicker(this) { time ->
            binding.tvDate.text = time
        }
        binding.llDate.setOnClickListener(this)
        binding.llAbout.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.llNextContainer.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvEditSubmit.setOnClickListener(this)

    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.ivAddAttach -> {
                //添加附件
                showPopupUpload()
            }
            R.id.llDate -> {
                //弹出对话框让用户选择日期
                pvCustomTime?.show()
            }
            R.id.llAbout -> {
                //切换日期是否为“左右”
                binding.ivAbout.isSelected = !binding.ivAbout.isSelected
            }
            R.id.tvNext, R.id.llNextContainer -> {
                //选择下一步办理人
                selectUser(this, ConfigUtils.getUser().deptId, 1, REQUEST_USER_CODE_ONE)
            }
            R.id.tvEditSubmit -> {
                //保存修改
                if (!canSubmit()) return
                // Edit mode sends the record id taken from detailModel, but no fileIds and no next
                // operator.
                mPresenter.updateInvite(
                    NewInviteParams(
                        binding.etName.text.toString(),
                        binding.tvDate.text.toString(),
                        if (binding.ivAbout.isSelected) "左右" else "",
                        binding.etAddress.text.toString(),
                        binding.etContent.text.toString(),
                        binding.etManager.text.toString(),
                        binding.etPhone.text.toString(), id = detailModel?.id ?: ""
                    )
                )
            }
            R.id.tvSubmit -> {
                //提交新邀请
                if (!canSubmit()) return

                // tvUserName is only filled in onActivityResult, so create mode cannot submit
                // until a user has been picked.
                if (binding.tvUserName.text.isNullOrEmpty()) {
                    toastShort("下一步办理人不能为空")
                    return
                }
                // fileIds joins the id of each list entry; for example, ids "a" and "b" become
                // "a,b". nextOperatorId parses the tag that onActivityResult set to the selected
                // userId.
                mPresenter.addInvite(
                    NewInviteParams(
                        binding.etName.text.toString(),
                        binding.tvDate.text.toString(),
                        if (binding.ivAbout.isSelected) "左右" else "",
                        binding.etAddress.text.toString(),
                        binding.etContent.text.toString(),
                        binding.etManager.text.toString(),
                        binding.etPhone.text.toString(),
                        fileIds = list.joinToString(",") { it.id },
                        nextOperatorId = binding.tvUserName.tag.toString().toInt(),
                        nextOperatorName = binding.tvUserName.text.toString()
                    )
                )
            }
        }
    }


    /**
     * Checks the fields in screen order, shows a toast for the first empty one and stops there.
     * Only emptiness is tested, so a field that holds only spaces passes.
     */
    fun canSubmit(): Boolean {
        if (binding.etName.text.isNullOrEmpty()) {
            toastShort("会议活动名称不能为空")
            return false
        }
        if (binding.tvDate.text.isNullOrEmpty()) {
            toastShort("计划日期不能为空")
            return false
        }
        if (binding.etAddress.text.isNullOrEmpty()) {
            toastShort("地点不能为空")
            return false
        }
        if (binding.etContent.text.isNullOrEmpty()) {
            toastShort("受邀领导及重要来宾不能为空")
            return false
        }
        if (binding.etManager.text.isNullOrEmpty()) {
            toastShort("经办人不能为空")
            return false
        }
        if (binding.etPhone.text.isNullOrEmpty()) {
            toastShort("联系电话不能为空")
            return false
        }
        return true
    }

    private fun showPopupUpload() {
        val arr = arrayOf("图片", "文件")
        val builder = AlertDialog.Builder(this)
        // The chosen index sets fileType before the permission check, because onStoragePermit
        // reads fileType to pick photos (0) or files (1).
        builder.setItems(arr) { _, which ->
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
        builder.create().show()
    }

    override fun onStoragePermit() {
        if (fileType == 0) {
            // Passes the local paths of photo entries that are already attached, so the picker
            // opens with them preselected, capped at MAX_FILE_COUNT.
            CommUtils.onPickPhoto(mActivity, list.filter { it.path.isNullOrEmpty().not() && it.isPhoto }
                .map { it.path }as ArrayList<String>, MAX_FILE_COUNT)
        } else if (fileType == 1) {
            pickSealMultiFileForMime()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_USER_CODE_ONE) {
            val str = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
            // The result extra is a JSON string that is parsed into a ContactsDeptUser.
            val selectedUserModel = JSON.parseObject(str, ContactsDeptUser::class.java)
            selectedUserModel.userGuid
            // Keeps the part of the name before the first "-"; for example, "abc-xyz" shows as
            // "abc", and a name without "-" stays unchanged.
            val name = selectedUserModel.name!!.let {
                if (it.contains("-")) {
                    selectedUserModel.name!!.substring(0, it.indexOf("-"))
                } else {
                    selectedUserModel.name
                }
            }

            Logger.i("$selectedUserModel")
            binding.tvNext.visibility = View.GONE
            binding.llNextContainer.visibility = View.VISIBLE
            // The userId is stored in the view tag so the create submit can read it back as an
            // Int.
            binding.tvUserName.tag = selectedUserModel.userId
            binding.tvUserName.text = name
        }
    }

    /**
     * Reconciles the picker's full selection with list: paths not yet in list are uploaded, and
     * local entries of the same kind that the user deselected are removed.
     */
    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            var pathList: ArrayList<String>? = null

            // The 234 result carries document paths under "SELECTED_DOCS".
            if (requestCode == 234) {
                pathList = data?.getStringArrayListExtra("SELECTED_DOCS")
                //移除取消选择的文件
                if (pathList != null) {
                    // needUpload is collected before anything is removed, so it holds only paths
                    // absent from list as it stood when the result arrived.
                    val needUpload = ArrayList<String>()
                    for (d in pathList) {
                        if (!list.map { it.path }.contains(d))
                            needUpload.add(d)
                    }
                    // Drops local files the user deselected in the picker; photos and entries
                    // with an empty path are kept.
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val f = iterator.next()
                        if (!pathList.contains(f.path)) {
                            if (!f.path.isNullOrEmpty() && !f.isPhoto) {
                                iterator.remove()
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    if (needUpload.isNotEmpty()) {
                        // The false flag marks these uploads as non-photo entries when
                        // uploadSuccess adds them.
                        mPresenter.multipleFilesUpload(getFileBody(this, needUpload), needUpload, false)
                    }
                }

            } else if (requestCode == 233) {
                // The 233 result carries photo paths under "SELECTED_PHOTOS".
                pathList = data?.getStringArrayListExtra("SELECTED_PHOTOS") //取出已选取的照片列表
                if (pathList != null) {
                    val needUpload = ArrayList<String>()
                    for (i in pathList) {
                        if (!list.map { it.path }.contains(i))
                            needUpload.add(i)
                    }
                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val i = iterator.next()
                        if (!pathList.contains(i.path)) {
                            // Removes only local photos, meaning entries with a non-empty path and
                            // isPhoto set. Example: with list holding photo p1 and document d1 and
                            // a returned selection of [p2], p1 is removed, d1 stays, and p2 is
                            // uploaded.
                            if (!(i.path.isNullOrEmpty() || !i.isPhoto)) {
                                iterator.remove()
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // 上传需要的文件
                    if (needUpload.isNotEmpty()) {
                        // The true flag makes uploadSuccess mark the new entries as photos.
                        mPresenter.multipleFilesUpload(getFileBody(this, needUpload), needUpload, true)
                    }

                }
            }


        }
    }

    /**
     * Unlike the picker results above, this path only adds: new paths are uploaded, and nothing
     * already in list is removed.
     */
    override fun onPickFilePath(paths: MutableList<String>?) {
        if (paths != null) {
            val pickFilePaths = ArrayList<String>()
            for (i in paths) {
                if (!list.map { it.path }.contains(i))
                    pickFilePaths.add(i)
            }

            adapter.notifyDataSetChanged()
            // 上传需要的文件
            if (pickFilePaths.isNotEmpty()) {
                mPresenter.multipleFilesUpload(getFileBody(this, pickFilePaths), pickFilePaths, false)
            }

        }
    }

    /**
     * The parameter list shadows the field, hence this.list. Server results are paired with local
     * paths by index, and any path without a matching result is skipped; for example, 3 paths with
     * 2 results add only the first two.
     */
    override fun uploadSuccess(list: List<UploadAttachModel>?, filePaths: List<String>?, isPhoto: Boolean) {
        list?.let { uploadList ->
            filePaths?.forEachIndexed { index, path ->
                if (uploadList.size > index) {
                    this.list.add(AttachModel().apply {
                        id = uploadList[index].id
                        this.isPhoto = isPhoto
                        this.path = path ?: ""
                        this.url = uploadList[index].path
                        name = uploadList[index].name
                        size = uploadList[index].size
                    })
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCreateSuccess() {
        showSuccessPrompt("操作成功", true)
        // Edit mode posts both the update event and the create event, while create mode posts only
        // the create event.
        if (detailModel != null) {
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_UPDATE_SUCCESS))
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_INVITE_CREATE_SUCCESS))
        } else {
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_INVITE_CREATE_SUCCESS))
        }
    }

    companion object {
        /**
         * Passing no detail starts the screen in create mode.
         */
        fun start(context: Context, detail: InviteDetailModel? = null) {
            context.startActivity(Intent(context, NewInvitationActivity::class.java).putExtra(DETAIL, detail))
        }

        const val DETAIL = "detail"
        /**
         * Request code that routes the user-selection result into onActivityResult.
         */
        const val REQUEST_USER_CODE_ONE = 291
        /**
         * Upper limit on photos handed to the photo picker.
         */
        const val MAX_FILE_COUNT = 9
    }
}
