/*
 * Lists a set of attachments and, when allowed, lets the user add photos or documents, which are
 * uploaded through the presenter before they join the list. newInstance packs the initial
 * attachments and the add flag into arguments, and onViewCreated copies the attachments into
 * feedbackList once. Adding starts at the host AttachActivity's upload popup, which leads to
 * onStoragePermit. Picker results arrive in onActivityResultWithFile or onPickFilePath, and only
 * paths not yet in feedbackList are uploaded. uploadSuccess then appends entries built from the
 * server reply, so feedbackList is the one list the adapter shows and every duplicate check reads.
 */
package com.normelia.module_supervise.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.CommUtils
import com.normelia.module_supervise.R
import com.normelia.module_supervise.activity.AttachActivity
import com.normelia.module_supervise.activity.getFileBody
import com.normelia.module_supervise.adapter.AttachAdapter
import com.normelia.module_supervise.databinding.SuperviseFragmentAttachBinding
import com.normelia.module_supervise.model.DetailModel
import com.normelia.module_supervise.model.UploadAttachModel
import com.normelia.module_supervise.presenter.SupervisePresenter
import com.normelia.module_supervise.view.IUploadView

class AttachFragment : WGAFragment<SupervisePresenter>(), IUploadView {
    companion object {
        const val ATTACH = "attach"
        const val CAN_ADD = "can_add"

        @JvmStatic
        fun newInstance(attach: List<DetailModel.AttachFilesDTO>?, canAdd: Boolean): AttachFragment {
            return AttachFragment().also {
                val bundle =Bundle()
                bundle.putParcelableArrayList(ATTACH, ArrayList(attach?:ArrayList()))
                bundle.putBoolean(CAN_ADD, canAdd)
                it.arguments = bundle
            }
        }
    }

    lateinit var binding: SuperviseFragmentAttachBinding
    /**
     * Falls back to an empty list when arguments are missing or the stored value is not an
     * ArrayList; being lazy, the arguments are read once, at first use.
     */
    val attach :ArrayList<DetailModel.AttachFilesDTO> by lazy{arguments?.getSerializable(ATTACH) as? ArrayList<DetailModel.AttachFilesDTO> ?: ArrayList()  }
    val canAdd by lazy{arguments?.getBoolean(CAN_ADD,  false) ?: false}
    /**
     * Entries loaded from arguments may have an empty filePath, while entries added here carry the
     * local path they were picked from; the picker handlers rely on that difference.
     */
    var feedbackList:ArrayList<DetailModel.AttachFilesDTO> = ArrayList()
    private var attachLoaded = false
    /**
     * Built lazily, so context is read on first use in onViewCreated; the empty lambda gives item
     * clicks no action here.
     */
    val feedbackAdapter: AttachAdapter by lazy {
        AttachAdapter(context, feedbackList) {

        }
    }

    override fun intiLayout(): Int {
        return R.layout.supervise_fragment_attach
    }

    override fun initLayout(): View {
        binding= SuperviseFragmentAttachBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The presenter is created here with this fragment as its IUploadView; every upload call below
     * goes through it.
     */
    override fun initData() {
        mPresenter = SupervisePresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply{
            feedbackRecyclerView.adapter = feedbackAdapter
            feedbackRecyclerView.layoutManager = LinearLayoutManager(context)
            addLayout.clAdd.setOnClickListener(this@AttachFragment)
            // feedbackList lives as long as the fragment, not its view, so it is filled from the
            // arguments only once; a recreated view keeps the attachments added since then.
            if (!attachLoaded) feedbackList.clear()
            addLayout.clAdd.visibility=if (canAdd) View.VISIBLE else View.GONE
            // Deleting items is tied to the same flag that shows the add button.
            feedbackAdapter.canDelete = canAdd
            if (!attachLoaded) {
                feedbackList.addAll(attach)
                attachLoaded = true
            }
            feedbackAdapter.notifyDataSetChanged()
        }
    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)
        if (view?.id == R.id.addLayout) {          // 上传附件 (the include's id stands for clAdd's)
            (activity as? AttachActivity<*>)?.let {
                it.showPopupUpload(this)
            }

        }
    }

    /**
     * A null list is ignored; the adapter is refreshed only when entries are added.
     */
    fun addFile(attach: List<DetailModel.AttachFilesDTO>?) {
        if (attach != null) {
            feedbackList.addAll(attach)
            feedbackAdapter.notifyDataSetChanged()
        }
    }
    /**
     * fileType 0 opens the photo picker and 1 the host activity's multi-file picker; other values
     * do nothing. For photos, the local paths of image entries already in the list are passed to
     * the picker.
     */
    fun onStoragePermit(fileType: Int) {
        when (fileType) { // 照片
            0 -> {
                CommUtils.onPickPhoto( // 当前选中的路径不能再选
                    mActivity,
                    java.util.ArrayList(feedbackList
                        .filter { !it.filePath.isNullOrEmpty() && CommUtils.isImage(CommUtils.getExtensionName(it.name)) }
                        .map { it.filePath }), 9
                )
            }
            1 -> {
                var activity = getActivity()
                if (activity is WGAActivity<*>) {
                    activity.pickAllCommonMultiFileForMime()
                }
            }
        }
    }
    /**
     * Paths already present as a filePath in feedbackList are skipped, so picking the same file
     * twice uploads it once; the new paths appear in the list only after uploadSuccess.
     */
    override fun onPickFilePath(path: List<String>) {
        // 添加的
        val addList = ArrayList<String>()
        path.forEach {
            if (!feedbackList.map { it.filePath }.contains(it)) {
                addList.add(it)
            }
        }
        // 通知数据改变
        feedbackAdapter.notifyDataSetChanged()
        if (addList.size > 0) {
            // 上传新加的文件
            val file = requireActivity().getFileBody(addList)
            mPresenter.multipleFilesUpload(file, addList)
        }
    }

    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {          // 接收到选择的照片或文档
            // 选取相册返回的图片
            if (requestCode == 233) {
                val paths = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                // The result is treated as the whole current photo selection: new paths are
                // uploaded and local image entries missing from it are dropped. Example: the list
                // holds local a.jpg and b.jpg plus a loaded c.jpg with an empty filePath; a result
                // of [b.jpg, d.jpg] uploads d.jpg, removes a.jpg, and keeps b.jpg and c.jpg.
                if (paths != null) {
                    // 添加的
                    val addList = ArrayList<String>()
                    for (it in paths) {
                        if (!feedbackList.map { it.filePath }.contains(it)) {
                            addList.add(it)
                        }
                    }
                    // 移除的
                    feedbackList.removeIf {
                        !paths.contains(it.filePath) && !it.filePath.isNullOrEmpty() && CommUtils.isImage(
                            CommUtils.getExtensionName(it.name)
                        )
                    }
                    // 通知数据改变
                    feedbackAdapter.notifyDataSetChanged()
                    if (addList.size > 0) {
                        // 上传新加的图片
                        val file = requireActivity().getFileBody(addList)
                        mPresenter.multipleFilesUpload(file, addList)
                    }
                }
            } else if (requestCode == 234) {
                // 选取文档返回的文件
                val paths = data?.getStringArrayListExtra("SELECTED_DOCS")
                if (paths != null) {
                    // 添加的
                    val addList = ArrayList<String>()
                    for (it in paths) {
                        if (!feedbackList.map { it.filePath }.contains(it)) {
                            addList.add(it)
                        }
                    }
                    // 移除的
                    feedbackList.removeIf {
                        // Same as the photo branch, except that only non-image local entries can
                        // be removed, so a document result never drops picked photos, and entries
                        // with an empty filePath are never removed.
                        !paths.contains(it.filePath) && !it.filePath.isNullOrEmpty() && !CommUtils.isImage(
                            CommUtils.getExtensionName(it.name)
                        )
                    }
                    // 通知数据改变
                    feedbackAdapter.notifyDataSetChanged()
                    if (addList.size > 0) {
                        // 上传新加的文件
                        val file = requireActivity().getFileBody(addList)
                        mPresenter.multipleFilesUpload(file, addList)
                    }
                }
            }
        }
    }
    // 上传成功
    override fun uploadSuccess(t: UploadAttachModel?, filePaths: List<String>?) {
        // Server results are paired with filePaths by index, so their order must match the order
        // of the uploaded paths, and paths beyond the returned list are dropped. Example: three
        // paths and two results add two entries, for the first two paths. A null model or list
        // adds nothing but still refreshes the adapter.
        t?.list?.let {
            if (filePaths != null) {
                filePaths.forEachIndexed { index, s ->
                    if (it.size > index) {
                        var attachFilesDTO = DetailModel.AttachFilesDTO()
                        attachFilesDTO.id = it[index].id
                        attachFilesDTO.url = it[index].url
                        attachFilesDTO.name = it[index].name
                        attachFilesDTO.fileSize = it[index].fileSize
                        attachFilesDTO.filePath = s ?: ""
                        feedbackList.add(attachFilesDTO)
                    }
                }
            }
        }
        feedbackAdapter.notifyDataSetChanged()
    }
}
