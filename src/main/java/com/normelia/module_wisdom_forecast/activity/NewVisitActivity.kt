/*
 * Creates a new visit forecast or edits an existing one, depending on whether a VisitDetailModel
 * arrives in the DETAIL extra. In edit mode the form is prefilled, the add-attachment button is
 * hidden, and tvEditSubmit sends updateVisit. In create mode the user picks a next handler and
 * adds photos or documents, then tvSubmit sends newVisit with the attachment ids. Picked files are
 * uploaded right away through the presenter and enter the shared list only in uploadSuccess; the
 * adapter renders that same list. fileType carries the chooser's choice from the dialog to
 * onStoragePermit, and onCreateSuccess posts the EventBus refresh events once the presenter
 * reports success.
 */
package com.normelia.module_wisdom_forecast.activity

import android.app.Activity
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
import com.normelia.module_wisdom_forecast.databinding.ForecastActivityNewGuestBinding
import com.normelia.module_wisdom_forecast.model.AttachModel
import com.normelia.module_wisdom_forecast.model.UploadAttachModel
import com.normelia.module_wisdom_forecast.model.VisitDetailModel
import com.normelia.module_wisdom_forecast.params.NewVisitParams
import com.normelia.module_wisdom_forecast.presenter.ForecastPresenter
import com.normelia.module_wisdom_forecast.view.INewView
import com.normelia.module_wisdom_forecast.view.IUploadView
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class NewVisitActivity : WGAActivity<ForecastPresenter>(), IUploadView, INewView {

    companion object {
        const val DETAIL = "detail"
        /**
         * Request code passed to selectUser and matched in onActivityResult to read the chosen
         * next handler.
         */
        const val REQUEST_USER_CODE_ONE = 291
        /**
         * Caps only the photo picker; documents picked through pickSealMultiFileForMime get no
         * limit here.
         */
        const val MAX_FILE_COUNT = 9
        fun start(context: Context, detail: VisitDetailModel? = null) {
            val inten = Intent(context, NewVisitActivity::class.java)
            // A null detail reads back as null in detailModel, which selects create mode.
            inten.putExtra(DETAIL, detail)
            context.startActivity(inten)
        }
    }

    lateinit var binding: ForecastActivityNewGuestBinding
    /**
     * Written by the chooser dialog before the storage check and read in onStoragePermit; any
     * value other than 0 or 1 opens no picker.
     */
    var fileType = 0 // 0图片 1文件
    var pvCustomTime: TimePickerView? = null
    /**
     * Backs the adapter, so every change to it is followed by notifyDataSetChanged. Each entry is
     * either a prefilled file from the detail or an upload result from uploadSuccess.
     */
    var list: MutableList<AttachModel> = mutableListOf()
    /**
     * The third argument is true only in create mode.
     */
    val adapter by lazy { object : NewAttachAdapter(this, list, detailModel == null) {} }
    /**
     * Null means create mode; the title, the visible submit button, the submit path and the events
     * posted on success all branch on this value.
     */
    val detailModel: VisitDetailModel? by lazy {
        intent.getSerializableExtra(DETAIL) as? VisitDetailModel
    }

    override fun initData() {
        title = if (detailModel != null) "编辑客情预报" else "添加客情预报"
        mPresenter = ForecastPresenter(this)
        detailModel?.let { bean ->
            binding.flBtn.visibility = View.GONE
            binding.tvEditSubmit.visibility = View.VISIBLE
            binding.ivAddAttach.visibility = View.GONE
            binding.etvName.setText(bean.guestName ?: "")
            binding.etvDuty.setText(bean.unitPost ?: "")
            binding.tvDate.text = bean.planVisitDate1 ?: ""
            // The about flag is stored as the literal "左右". Submit writes the same literal back
            // when the toggle is selected, so the value round-trips.
            binding.ivAbout.isSelected = bean.about == "左右"
            // A null days value leaves the field empty, and canSubmit then blocks submission until
            // it is filled.
            binding.etvDays.setText(bean.days?.toString() ?: "")
            binding.etvContent.setText(bean.content ?: "")
            binding.etvManager.setText(bean.agentName ?: "")
            binding.etvPhone.setText(bean.phone ?: "")
            // Prefilled files are classed as photo or document by file name alone.
            bean.predictionFileList?.forEach {
                list.add(
                    AttachModel(
                        name = it.name ?: "",
                        url = it.url,
                        size = it.size ?: "",
                        isPhoto = CommUtils.isImage(it.name)
                    )
                )
            }
            adapter.notifyDataSetChanged()
        } ?: run {
            binding.flBtn.visibility = View.VISIBLE
            binding.tvEditSubmit.visibility = View.GONE
        }
    }

    override fun intiLayout(): Int {
        return R.layout.forecast_activity_new_guest
    }

    override fun initLayout(): View {
        binding = ForecastActivityNewGuestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        fullScreen(this, false)
        binding.ivAddAttach.setOnClickListener(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The picker callback writes its text straight into tvDate, which is later submitted
        // unchanged as planVisitDate.
        pvCustomTime = initCustomTimePicker(this) { code ->
            binding.tvDate.text = code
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
            R.id.ivAddAttach -> showPopupUpload()
            R.id.llDate -> pvCustomTime?.show()
            // The selection state is the only store of the about flag; both submit paths read it
            // from here.
            R.id.llAbout -> binding.ivAbout.isSelected = !binding.ivAbout.isSelected
            // Both the placeholder and the container showing the chosen user open the selector, so
            // the next handler can be picked again. The result arrives in onActivityResult under
            // REQUEST_USER_CODE_ONE.
            R.id.tvNext, R.id.llNextContainer -> selectUser(
                this,
                ConfigUtils.getUser().deptId,
                1,
                REQUEST_USER_CODE_ONE
            )
            // An edit sends no file ids and no next operator; only the id from detailModel
            // identifies the record, falling back to an empty string.
            R.id.tvEditSubmit -> {
                when {
                    !canSubmit() -> return
                    else -> {
                        val guestName = binding.etvName.text.toString()
                        val unitPost = binding.etvDuty.text.toString()
                        val planVisitDate = binding.tvDate.text.toString()
                        val about = if (binding.ivAbout.isSelected) "左右" else ""
                        // canSubmit has already rejected empty text before this conversion.
                        val days = binding.etvDays.text.toString().toInt()
                        val content = binding.etvContent.text.toString()
                        val agentName = binding.etvManager.text.toString()
                        val phone = binding.etvPhone.text.toString()
                        val id = detailModel?.id ?: ""
                        val params = NewVisitParams(
                            guestName = guestName,
                            unitPost = unitPost,
                            planVisitDate = planVisitDate,
                            about = about,
                            days = days,
                            content = content,
                            agentName = agentName,
                            phone = phone,
                            id = id
                        )
                        mPresenter.updateVisit(params)
                    }
                }
            }
            // Creation requires a chosen next handler on top of the checks in canSubmit.
            R.id.tvSubmit -> { // 提交
                when {
                    !canSubmit() -> return
                    binding.tvUserName.text.isNullOrEmpty() -> {
                        toastShort("下一步办理人不能为空")
                        return
                    }
                    else -> {
                        val guestName = binding.etvName.text.toString()
                        val unitPost = binding.etvDuty.text.toString()
                        val planVisitDate = binding.tvDate.text.toString()
                        val about = if (binding.ivAbout.isSelected) "左右" else ""
                        val days = binding.etvDays.text.toString().toInt()
                        val content = binding.etvContent.text.toString()
                        val agentName = binding.etvManager.text.toString()
                        val phone = binding.etvPhone.text.toString()
                        // Only uploaded entries carry a server id. For example, ids "a1" and "b2"
                        // give "a1,b2", and an empty list gives "".
                        val predictionFileIds = list.joinToString(",") { item -> item.id }
                        // The operator id comes from the tag that onActivityResult set to the
                        // chosen userId. The name is the displayed text, which already has any "-"
                        // suffix removed.
                        val params = NewVisitParams(
                            guestName = guestName,
                            unitPost = unitPost,
                            planVisitDate = planVisitDate,
                            about = about,
                            days = days,
                            content = content,
                            agentName = agentName,
                            phone = phone,
                            fileIds = predictionFileIds,
                            nextOperatorId = binding.tvUserName.tag.toString().toInt(),
                            nextOperatorName = binding.tvUserName.text.toString()
                        )

                        mPresenter.newVisit(params)
                    }
                }
            }
        }
    }

    /**
     * Checks the fields in this order and toasts only the first empty one. days and phone are
     * checked for emptiness only, not for format.
     */
    fun canSubmit(): Boolean {
        return when {
            binding.etvName.text.isNullOrEmpty() -> {
                toastShort("主宾姓名不能为空")
                false
            }
            binding.etvDuty.text.isNullOrEmpty() -> {
                toastShort("职务不能为空")
                false
            }
            binding.tvDate.text.isNullOrEmpty() -> {
                toastShort("来访日期不能为空")
                false
            }
            binding.etvDays.text.isNullOrEmpty() -> {
                toastShort("天数不能为空")
                false
            }
            binding.etvContent.text.isNullOrEmpty() -> {
                toastShort("主要内容不能为空")
                false
            }
            binding.etvManager.text.isNullOrEmpty() -> {
                toastShort("经办人不能为空")
                false
            }
            binding.etvPhone.text.isNullOrEmpty() -> {
                toastShort("联系电话不能为空")
                false
            }
            else -> true
        }
    }

    /**
     * Picking an item sets fileType before the storage check, so onStoragePermit knows which
     * picker to open. Dismissing the dialog changes nothing.
     */
    private fun showPopupUpload() {
        val items = arrayOf<CharSequence>("图片", "文件")
        val builder = AlertDialog.Builder(this)
        ////设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不起作用。
        builder.setItems(items) { _, which ->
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
        val mAlertDialog = builder.create()
        mAlertDialog.show()
    }


    /**
     * The photo picker receives the local paths of the photos already listed.
     * onActivityResultWithFile then treats the returned list as the full photo selection and
     * removes listed photos missing from it.
     */
    override fun onStoragePermit() {
        if (fileType == 0) {
            CommUtils.onPickPhoto(mActivity, ArrayList(list.filter { it.isPhoto == true && !it.path.isNullOrEmpty() }
                .map { it.path }), MAX_FILE_COUNT)
        } else if (fileType == 1) {
            pickSealMultiFileForMime()
        }
    }

    /**
     * super runs first, so the base class sees every result before the user selection is handled
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_USER_CODE_ONE -> {
                    // The result is a JSON string that is parsed into a ContactsDeptUser.
                    val userStr = data?.getStringExtra(SelectUserActivity.RESULT_USER) ?: ""
                    val userData =
                        JSON.parseObject(userStr, ContactsDeptUser::class.java)
                    val guid = userData.userGuid
                    var name = userData.name!!
                    // A name such as "abc-xyz" is cut to "abc"; a name without "-" is kept whole.
                    if (name.contains("-")) {
                        name = name.substring(0, name.indexOf("-"))
                    }
                    Logger.i(name)
                    binding.tvNext.visibility = View.GONE
                    binding.llNextContainer.visibility = View.VISIBLE
                    // The tag keeps the userId for tvSubmit, which converts it back to an Int.
                    binding.tvUserName.tag = userData.userId
                    binding.tvUserName.text = name
                }
            }
        }

    }


    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 233) {//选择图片
                // Photo results come under request code 233, and their paths are read from the
                // "SELECTED_PHOTOS" extra.
                val paths = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                paths?.let {
                    //查询新添加的图片
                    val addList = arrayListOf<String>().apply {
                        it.forEach { path ->
                            if (!list.map { r -> r.path }.contains(path)) {
                                add(path)
                            }
                        }
                    }
                    //移除选择框中取消选择的图片
                    list.iterator().apply {
                        while (hasNext()) {
                            val model = next()
                            if (!it.contains(model.path)) {
                                if (model.path.isNullOrEmpty() || model.isPhoto != true) continue
                                remove()
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    // New photos are uploaded with isImage true. They appear in the list only
                    // after uploadSuccess, so the refresh above shows only the removals.
                    if (addList.size > 0) mPresenter.multipleFilesUpload(getFileBody(this, addList), addList, true)
                }
            } else if (requestCode == 234) { // 选择文件
                val paths = data?.getStringArrayListExtra("SELECTED_DOCS")
                paths?.let {
                    val addList = arrayListOf<String>().apply {
                        it.forEach { path ->
                            if (!list.map { r -> r.path }.contains(path)) {
                                add(path)

                            }
                        }
                    }
                    //移除选择框中取消选择的文件
                    list.iterator().apply {
                        while (hasNext()) {
                            val model = next()
                            // Mirrors the photo branch but removes only non-photo entries, so
                            // picking documents never drops photos.
                            if (!it.contains(model.path)) {
                                if (model.path.isNullOrEmpty() || model.isPhoto == true) continue
                                remove()
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                    if (addList.size > 0) mPresenter.multipleFilesUpload(getFileBody(this, addList), addList, false)
                }
            }
        }
    }

    override fun onPickFilePath(filePaths: MutableList<String>?) {
        // A null result leaves the list unchanged. Otherwise new paths are uploaded; the document
        // picker returns only the new picks, so nothing listed is removed.
        filePaths?.let {
            //查询新添加的文件
            val addList = arrayListOf<String>().apply {
                it.forEach { path ->
                    if (!list.map { r -> r.path }.contains(path)) {
                        add(path)
                    }
                }
            }
            // The list has not changed yet at this point; new documents are added later in
            // uploadSuccess.
            adapter.notifyDataSetChanged()
            if (addList.size > 0) mPresenter.multipleFilesUpload(getFileBody(this, addList), addList, false)
        }
    }

    /**
     * Pairs each path with the upload record at the same index. For example, 3 paths and 2 records
     * add only the first two. If either list is null nothing is added, but the adapter is still
     * refreshed.
     */
    override fun uploadSuccess(urls: List<UploadAttachModel>?, paths: List<String>?, isImage: Boolean) {
        if (urls != null && paths != null) {
            paths.forEachIndexed { index, s ->
                if (urls.size > index) {
                    list.add(AttachModel().apply {
                        this.id = urls[index].id
                        this.isPhoto = isImage
                        // The local path is stored so that later picker results can skip files
                        // already uploaded.
                        this.path = s ?: ""
                        // url, name and size come from the upload record, and id is the value
                        // later joined into fileIds.
                        this.url = urls[index].path
                        this.name = urls[index].name
                        this.size = urls[index].size
                    })
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * An edit posts both the update event and the create event, while a new forecast posts only
     * the create event.
     */
    override fun onCreateSuccess() {
        showSuccessPrompt("操作成功", true)
        if (detailModel != null) { // 编辑 刷新列表
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_UPDATE_SUCCESS))
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_VISIT_CREATE_SUCCESS))
        } else { // 新增 刷新列表
            EventBus.getDefault().post(MainEvent<Any>(MainEvent.WISDOM_FORECAST_VISIT_CREATE_SUCCESS))
        }
    }
}
