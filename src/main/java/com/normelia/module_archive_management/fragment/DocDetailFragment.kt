/*
 * Shows one archive document in a fragment and lets the user archive or modify it, mark it as not
 * archived, withdraw that mark, and manage its archive attachments. The DocModel from the
 * arguments fills the header fields, a read-only attachment list shown in a child
 * AttachListFragment, and the editable list behind adapter. Department and retention-year choices
 * come from two popups: tapping tvDept asks the presenter for offices and onGetArchiveDeptList
 * opens that popup, while the year popup opens at once from a fixed list. Picked files go through
 * getFileBody to the presenter upload, and uploadSuccess appends the result to list; tvArchive
 * then sends the chosen office, year and joined attachment ids to modifyDoc.
 */
package com.normelia.module_archive_management.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.activity.showPopupWindow
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.fragment.AttachListFragment
import com.normelia.module.common.http.BaseUrl
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.work.entity.AttachInfo
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.activity.DocDetailActivity
import com.normelia.module_archive_management.databinding.ArchiveMgtFragmentDocDetailBinding
import com.normelia.module_archive_management.model.AttachBean
import com.normelia.module_archive_management.model.AttachModel
import com.normelia.module_archive_management.model.DocModel
import com.normelia.module_archive_management.model.ModifyDocModel
import com.normelia.module_archive_management.model.OfficeModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.IChangeView
import com.normelia.module_archive_management.view.IDeptView
import com.normelia.module_archive_management.view.IUploadView

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's view for office lists, status changes and uploads, and as the click
 * listener of the embedded AttachListFragment. mPresenter is only assigned in onViewCreated, so
 * every presenter call here runs from a click or callback after that.
 */
class DocDetailFragment : WGAFragment<ArchiveManagementPresenter>(), IDeptView, IChangeView,
    AttachListFragment.OnAttachClickListener, IUploadView {
    override fun intiLayout(): Int {
        return R.layout.archive_mgt_fragment_doc_detail
    }

    override fun initData() {}
    lateinit var binding: ArchiveMgtFragmentDocDetailBinding
    /**
     * binding is lateinit and set only here, so any read of it before this method has run throws.
     */
    override fun initLayout(): View {
        binding = ArchiveMgtFragmentDocDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Reads the DocModel stored under MODEL by newInstance; a missing bundle, a missing key or a
     * value of another type gives null, and every use below tolerates null.
     */
    val docModel: DocModel? by lazy {
        arguments?.let { bundle ->
            bundle.getSerializable(MODEL) as? DocModel
        }
    }
    /**
     * Backing list of the editable attachment adapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter, which was given this same list, shows the change.
     */
    var list = arrayListOf<AttachModel>()
    var currentDept: OfficeModel? = null
    var fileType = 0 //0 图片 1 文件
    /**
     * Assigned in onGetArchiveDeptList; deptAdapter's click dismisses it, and that click is only
     * possible once the popup has been shown.
     */
    lateinit var popupWindow: PopupWindow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.attachRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.attachRecyclerView.adapter = adapter

        // Clearing first means a second onViewCreated on the same fragment instance does not
        // append the archive attachments twice.
        list.clear()
        docModel?.let {
            binding.tvTitle.text = it.title ?: ""
            binding.tvFromDept.text = it.fromDept ?: ""
            binding.tvNum.text = it.num ?: ""
            binding.tvReceiveNum.text = it.recieveNum ?: ""
            binding.tvDraftUserName.text = it.draftUserName ?: ""
            binding.tvCreateTime.text = it.createTime ?: ""
            // The document's original attachments go into the read-only child list inside
            // llAttachment, separate from the editable archive list.
            initAttach(it.attaches ?: listOf(), R.id.llAttachment)
            binding.tvDept.text = it.officeName ?: ""
            // The tag keeps the office code, which tvArchive later sends as office; the text is
            // only what the user sees.
            binding.tvDept.tag = it.office
            binding.tvYear.text = it.yearNum ?: ""

            // An already hidden document shows llHidden and hides llArchive; any other document
            // gets the reverse.
            if (it.isHidden) {
                binding.llHidden.visibility = View.VISIBLE
                binding.llArchive.visibility = View.GONE
            } else {
                binding.llHidden.visibility = View.GONE
                binding.llArchive.visibility = View.VISIBLE
            }

            // Copies each archive attachment bean into an AttachModel. The local name shadows the
            // field, which is why the append uses this.list; a null archiveAttach appends nothing.
            val list = it.archiveAttach?.map { bean ->
                AttachModel().also { model ->
                    model.id = bean.id
                    model.filePath = bean.filePath
                    model.fileName = bean.fileName
                    model.fileLength = bean.fileLength
                    model.fileSize = bean.fileSize
                    model.newFileName = bean.newFileName
                }
            } ?: arrayListOf()
            this.list.addAll(list)
        }
        adapter.notifyDataSetChanged()

        // Reading recyclerView here forces popupView to be inflated, so the department popup is
        // ready before it is first shown.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = deptAdapter

        yearRecyclerView.layoutManager = LinearLayoutManager(context)
        yearRecyclerView.adapter = yearAdapter


        binding.tvArchive.setOnClickListener(this)
        binding.tvHidden.setOnClickListener(this)
        binding.tvWithDraw.setOnClickListener(this)
        binding.ivAdd.setOnClickListener(this)

        // The listeners above only call the presenter on later clicks, so creating it after
        // registering them still leaves it ready in time.
        mPresenter = ArchiveManagementPresenter(this)

        // Detail mode hides the archive button. The hide button is also hidden when the
        // show-not-file extra is false.
        binding.tvArchive.visibility = if (isDetail) View.GONE else View.VISIBLE
        binding.tvHidden.visibility = if (isDetail || !isShowNotFile) View.GONE else View.VISIBLE

        // showType 1 picks the first label; any other value, or a null docModel, picks the second.
        // Both labels lead to the same modifyDoc call.
        binding.tvArchive.text = if (docModel?.showType == 1) "归档" else "修改"

        binding.ivAdd.visibility = if (canEditAttach()) View.VISIBLE else View.GONE
        // The attachment header stays visible in read-only mode when archive attachments exist, so
        // the list is not left without a title.
        binding.tvAttach.visibility =
            if (canEditAttach() || !(docModel?.archiveAttach.isNullOrEmpty())) View.VISIBLE else View.GONE

        // In detail mode, or for a hidden document, the dropdown drawables are removed and no
        // click listener is set, so department and year cannot be changed.
        if (isDetail || (docModel?.isHidden == true)) {
            binding.tvDept.setCompoundDrawables(null, null, null, null)
            binding.tvYear.setCompoundDrawables(null, null, null, null)
        } else {
            binding.tvDept.setOnClickListener(this)
            binding.tvYear.setOnClickListener(this)
        }
    }

    /**
     * Binds each archive attachment's name, size and a type icon chosen from the file name. The
     * delete icon shows only when canEditAttach allows it; its confirmation removes the item at
     * the position captured when the row was bound.
     */
    val adapter: CommAdapter<AttachModel> by lazy {
        object : CommAdapter<AttachModel>(context, R.layout.archive_mgt_item_attach, list) {
            override fun convert(
                holder: ViewHolder?, t: AttachModel?, position: Int
            ) {
                super.convert(holder, t, position)
                holder?.apply {
                    val tvTitle = getTextView(R.id.tvTitle)
                    val tvSize = getTextView(R.id.tvSize)
                    val ivDelete = getView<ImageView>(R.id.ivDelete)
                    val ivAttach = getView<ImageView>(R.id.ivAttach)
                    t?.let {
                        tvTitle.text = it.fileName ?: ""
                        tvSize.text = it.fileSize ?: ""
                        ivAttach.setImageResource(CommUtils.getAttachmentIconRes(it.fileName ?: ""))
                    }
                    ivDelete.visibility = if (canEditAttach()) View.VISIBLE else View.GONE
                    ivDelete.setOnClickListener {
                        (activity as? WGAActivity<*>)?.apply {
                            showDialog("是否确认删除？") {
                                removeItem(position)
                            }
                        }
                    }
                }
            }

            /**
             * Builds a BaseAttach from the tapped item, using absalutePath as the URL and filePath
             * as the relative path, and opens the shared preview with the "archive_mgt" key.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val item = list[position]
                val baseAttach = BaseAttach().also { attach ->
                    attach.guid = item.id
                    attach.name = item.fileName
                    attach.size = item.fileLength.toLong()
                    attach.url = item.absalutePath
                    attach.relPath = item.filePath
                }
                AttachPreviewActivity.start(
                    context,
                    ParamAttach(baseAttach),
                    "archive_mgt"
                )
            }
        }
    }

    /**
     * Without an activity or the extra this is false, so the fragment defaults to editable.
     */
    val isDetail: Boolean by lazy { activity?.intent?.getBooleanExtra("arg_is_detail", false) ?: false }

    /**
     * Defaults to true when the activity or the extra is missing.
     */
    val isShowNotFile: Boolean by lazy { activity?.intent?.getBooleanExtra("arg_show_not_file", true) ?: true }


    /**
     * True only when the fragment is not in detail mode, the show-not-file flag is true, and the
     * document is not hidden. For example, false/true/false gives true, and flipping any one of
     * the three gives false. A null docModel counts as not hidden.
     */
    fun canEditAttach(): Boolean {
        return !(isDetail || !isShowNotFile || docModel?.isHidden == true)
    }


    /**
     * The container is looked up through the activity rather than this fragment's view. It is
     * hidden for a null or empty list, but the child fragment is still committed.
     * commitAllowingStateLoss lets the replace run even after the activity has saved its state.
     */
    private fun initAttach(attachList: List<AttachInfo>?, containerViewId: Int) {
        activity?.findViewById<View>(containerViewId)?.apply {
            visibility = if (attachList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val fragment = AttachListFragment.newInstance(getBaseAttaches(attachList))
        fragment.setClickListener(this)
        activity?.supportFragmentManager?.beginTransaction()?.replace(containerViewId, fragment)
            ?.commitAllowingStateLoss()
    }

    /**
     * Converts each AttachInfo to a BaseAttach with the same field mapping as the preview click; a
     * null list gives an empty list.
     */
    private fun getBaseAttaches(attachList: List<AttachInfo>?): List<BaseAttach> {
        return arrayListOf<BaseAttach>().apply {
            attachList?.forEach {
                val attach = BaseAttach().also { a ->
                    a.guid = it.id
                    a.name = it.fileName
                    a.size = it.fileLength.toLong()
                    a.url = it.absalutePath
                    a.relPath = it.filePath
                }
                add(attach)
            }
        }
    }

    fun getAbselutePath(filePath: String?): String {
        return (filePath?.takeIf { it.length > 1 }?.run {
            val baseUrl = BaseUrl.getBaseUrl("archive_mgt")
            var path = substring(1)
            "$baseUrl$path"
        }) ?: ""
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        when (view?.id) {
            R.id.tvDept -> {
                // The result arrives in onGetArchiveDeptList, which decides whether to show the
                // department popup.
                mPresenter.getDeptOffices()
            }

            R.id.tvYear -> {
                // If there is no activity, an unshown PopupWindow is stored instead, so
                // yearPopupWindow is always initialised before yearAdapter dismisses it.
                yearPopupWindow =
                    activity?.showPopupWindow(yearPopupView, binding.tvYear) ?: PopupWindow()
            }

            R.id.tvArchive -> {
                // Only the displayed department and year texts are checked; an empty one shows a
                // toast and stops without calling the presenter.
                if (binding.tvDept.text.toString().isNullOrEmpty()) {
                    toastShort("请选择科室")
                    return
                }
                if (binding.tvYear.text.toString().isNullOrEmpty()) {
                    toastShort("请选择年限")
                    return
                }

                // The user's department comes from ConfigUtils, and the office is the code kept in
                // tvDept's tag. attachId joins the ids in list order, e.g. ids a and b give "a,b",
                // and an empty list gives "".
                ModifyDocModel().apply {
                    deptId = ConfigUtils.getUser().deptId
                    deptName = ConfigUtils.getUser().deptName
                    docId = docModel?.id
                    docType = docModel?.docType
                    office = binding.tvDept.tag?.toString()
                    yearNum = binding.tvYear.text.toString()
                    attachId = list.joinToString(",") { it.id }
                }.also {
                    mPresenter.modifyDoc(it)
                }
            }

            // After confirmation, only the user's department and the document identifiers are sent
            // to mark it as not archived.
            R.id.tvHidden -> {
                activity?.apply {
                    showDialog("是否不归档 ？") {
                        ModifyDocModel().apply {
                            deptId = ConfigUtils.getUser().deptId
                            docId = docModel?.id
                            docType = docModel?.docType
                        }.also {
                            mPresenter.setIsHidden(it)
                        }
                    }
                }
            }

            // Sends the same identifiers as the hide action, but to withDraw, which undoes the
            // not-archived mark.
            R.id.tvWithDraw -> {
                activity?.apply {
                    showDialog("是否撤销不归档 ？") {
                        ModifyDocModel().apply {
                            deptId = ConfigUtils.getUser().deptId
                            docId = docModel?.id
                            docType = docModel?.docType
                        }.also {
                            mPresenter.withDraw(it)
                        }
                    }
                }
            }

            R.id.ivAdd -> {
                showPopupUpload()
            }
        }
    }

    /**
     * fileType is set before startStorageWithCheck because onStoragePermit reads it to choose
     * between the photo picker and the file picker. If the host is not a DocDetailActivity, only
     * fileType changes.
     */
    private fun showPopupUpload() {
        val ss = arrayOf("图片", "文件")
        val builder = AlertDialog.Builder(requireContext())

        builder.setItems(ss) { dialog, which ->
            if (which == 0) {
                fileType = 0
                (activity as? DocDetailActivity)?.startStorageWithCheck(this)
            } else if (which == 1) {
                fileType = 1
                (activity as? DocDetailActivity)?.startStorageWithCheck(this)
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Type 0 opens the photo picker with an empty preselection and a limit of MAX_FILE_COUNT. Type
     * 1 opens the file picker only when the host is a WGAActivity. Any other value does nothing.
     */
    fun onStoragePermit() {
        val activity = activity
        when (fileType) {
            0 -> {
                val chosenFiles = ArrayList<String>()
                CommUtils.onPickPhoto(mActivity, chosenFiles, MAX_FILE_COUNT)
            }

            1 -> {
                if (activity is WGAActivity<*>) {
                    activity.pickSealFileForMime()
                }
            }
        }
    }


    /**
     * The picked path counts as new if no list item has it. Items with a non-empty path other than
     * the picked one are then removed, while items with a null or empty path stay. Only new paths
     * are uploaded. For example, list holding x, plus one item with no path, and picking y removes
     * x, keeps the other item and uploads y.
     */
    override fun onPickFilePath(filePath: String) {
        val selectedDocs = arrayListOf(filePath)
        val selectDocs = arrayListOf<String>()
        selectedDocs.forEach { imagePath ->
            if (!list.map { it.path }.contains(imagePath)) {
                selectDocs.add(imagePath)
            }
        }

        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!selectedDocs.contains(item.path) && !item.path.isNullOrEmpty()) {
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
        if (selectDocs.size > 0) {
            val files = getFileBody(selectDocs)
            mPresenter.multipleFilesUpload(files, selectDocs[0])
        }
    }

    /**
     * Results that are not RESULT_OK, and request codes other than 233 and 234, are ignored. Code
     * 233 reads SELECTED_PHOTOS and code 234 reads SELECTED_DOCS.
     */
    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 233) {
                val selectedDocs = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                selectedDocs?.run {
                    val selectDocs = arrayListOf<String>()
                    this.forEach { imagePath ->
                        if (!list.map { it.path }.contains(imagePath)) {
                            selectDocs.add(imagePath)
                        }
                    }

                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // In the photo branch, only photo items missing from the new selection are
                        // removed, so picked documents survive a photo pick.
                        if (!this.contains(item.path) && !item.path.isNullOrEmpty() && item.isPhoto) {
                            iterator.remove()
                        }
                    }
                    adapter.notifyDataSetChanged()
                    if (selectDocs.size > 0) {
                        val files = getFileBody(selectDocs)
                        mPresenter.multipleFilesUpload(files, selectDocs[0])
                    }
                }
            } else if (requestCode == 234) {

                val selectedDocs = data?.getStringArrayListExtra("SELECTED_DOCS")
                selectedDocs?.run {
                    val selectDocs = arrayListOf<String>()
                    this.forEach { imagePath ->
                        if (!list.map { it.path }.contains(imagePath)) {
                            selectDocs.add(imagePath)
                        }
                    }

                    val iterator = list.iterator()
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        // In the document branch, any item with a non-empty path missing from the
                        // selection is removed, whatever its type.
                        if (!this.contains(item.path) && !item.path.isNullOrEmpty()) {
                            iterator.remove()
                        }
                    }
                    adapter.notifyDataSetChanged()
                    if (selectDocs.size > 0) {
                        val files = getFileBody(selectDocs)
                        mPresenter.multipleFilesUpload(files, selectDocs[0])
                    }
                }
            }
        }
    }

    /**
     * Wraps all given paths under the form field "file" with a multipart/form-data content type.
     */
    fun getFileBody(path: ArrayList<String>): MultipartBody {
        var contentType = "multipart/form-data".toMediaTypeOrNull()
        return MultipartBodyHelper.filesToMultipartBody("file", path.toTypedArray(), contentType)
    }

    /**
     * The department and year popups each inflate their own copy of this layout, so each has its
     * own RecyclerView.
     */
    val popupView: View by lazy {
        View.inflate(context, R.layout.archive_mgt_popup_view, null)
    }

    val recyclerView: RecyclerView by lazy {
        popupView.findViewById(R.id.recyclerView)
    }


    var deptList = arrayListOf<OfficeModel>()
    val deptAdapter: CommAdapter<OfficeModel> by lazy {
        object : CommAdapter<OfficeModel>(context, R.layout.archive_mgt_spinner_item, deptList) {
            override fun convert(
                holder: ViewHolder?, t: OfficeModel?, position: Int
            ) {
                super.convert(holder, t, position)
                holder?.apply {
                    val tvContent = getTextView(R.id.tvContent)
                    tvContent.text = t?.name ?: ""
                }
            }

            /**
             * Shows the office name and stores its officeCode, or "" if it is null, in the tag
             * that tvArchive sends. Then it closes the popup.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                currentDept = datas[position]
                binding.tvDept.text = currentDept?.name ?: ""
                binding.tvDept.tag = currentDept?.officeCode ?: ""
                popupWindow.dismiss()
            }
        }
    }

    /**
     * Replaces the office list and shows the popup only when the list is non-empty; otherwise a
     * toast is shown and popupWindow is left unassigned.
     */
    override fun onGetArchiveDeptList(list: List<OfficeModel>) {
        deptList.clear()
        deptList.addAll(list)
        deptAdapter.notifyDataSetChanged()
        if (!deptList.isNullOrEmpty()) {
            popupWindow =
                activity?.showPopupWindow(popupView, binding.tvDept) ?: PopupWindow()
        } else {
            toastShort("请联系管理员创建自定义科室")
        }
    }

    override fun onGetDeptList(list: List<OfficeModel>?) {}

    /**
     * After the success prompt, posts ARCHIVE_MGT_ARCHIVE_SUCCESS on the default EventBus for any
     * subscriber.
     */
    override fun onSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ARCHIVE_MGT_ARCHIVE_SUCCESS))
    }

    /**
     * Taps on the read-only child list are ignored, and long presses return false so they are not
     * consumed.
     */
    override fun onItemClick(view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int) {
    }

    override fun onItemLongClick(
        view: View?, holder: ViewHolder?, baseAttach: BaseAttach?, position: Int
    ): Boolean = false


    val yearPopupView: View by lazy {
        View.inflate(context, R.layout.archive_mgt_popup_view, null)
    }

    val yearRecyclerView: RecyclerView by lazy {
        yearPopupView.findViewById(R.id.recyclerView)
    }

    /**
     * The chosen label text itself becomes yearNum in modifyDoc.
     */
    val yearList: ArrayList<String> by lazy {
        arrayListOf("1年", "10年", "30年", "永久")
    }
    val yearAdapter: CommAdapter<String> by lazy {
        object : CommAdapter<String>(context, R.layout.archive_mgt_spinner_item, yearList) {
            override fun convert(
                holder: ViewHolder?, t: String?, position: Int
            ) {
                holder?.apply {
                    val tvContent = getTextView(R.id.tvContent)
                    tvContent.text = t ?: ""
                }
            }

            /**
             * Writes the chosen label into tvYear and closes the year popup.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                binding.tvYear.text = datas[position] ?: ""
                yearPopupWindow.dismiss()
            }
        }
    }

    /**
     * Assigned on each tvYear click, so the adapter always dismisses the popup most recently
     * shown.
     */
    lateinit var yearPopupWindow: PopupWindow

    /**
     * Appends the uploaded attachment at the end of list, copying names, sizes, id and server
     * paths. Because it sets no path, later picks never remove it.
     */
    override fun uploadSuccess(b: AttachBean, filePath: String?) {
        b.run {
            AttachModel().apply {
                fileName = this@run.fileName
                fileLength = this@run.fileLength
                fileSize = this@run.fileSize
                id = this@run.id
                this.filePath = this@run.filePath
                newFileName = this@run.newFileName
            }.also {
                list.add(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * MODEL is the argument key shared by newInstance and docModel; MAX_FILE_COUNT limits the
     * photo picker to one image.
     */
    companion object {
        const val MODEL: String = "arg_model"
        const val MAX_FILE_COUNT = 1

        @JvmStatic
        fun newInstance(docModel: DocModel?): DocDetailFragment {
            // A null docModel is stored as-is, which leaves the header fields empty and the
            // editable list empty.
            return DocDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MODEL, docModel)
                }
            }
        }
    }
}
