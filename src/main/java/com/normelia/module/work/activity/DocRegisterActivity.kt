/*
 * Registers an incoming document in two stages: the form fields are saved first, then the attached
 * files are uploaded against the new record. The save click checks the title, the sending office
 * and that there is at least one attachment, then sends a field map to saveRecieveDoc. Only when
 * savDocSuccess returns are the attachment paths sent as one multipart upload tagged with the
 * returned id and the user's department; uploadSuccess ends the flow. fileBeanList is shared by
 * the picker callbacks, the adapter and the upload step, so the list as shown is exactly what gets
 * uploaded.
 */
package com.normelia.module.work.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.MultipartBodyHelper
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.work.R
import com.normelia.module.work.databinding.WorkActivityDocRegisterBinding
import com.normelia.module.work.model.FileBean
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.ISaveDocView
import com.normelia.module.work.view.IUploadView
import java.io.File
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus

/**
 *
 * @Description:    收文登记
 */
class DocRegisterActivity : WGAActivity<WorkPresenter>(), ISaveDocView, IUploadView{

    lateinit var binding: WorkActivityDocRegisterBinding

    /**
     * -1 means no choice yet, 0 opens the photo picker and 1 the file picker; it is set before
     * startStorageWithCheck so onStoragePermit knows which picker to open once permission is
     * granted.
     */
    private var fileType = -1   //图片、文件
    /**
     * The adapter binds to this same instance, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    var fileBeanList = ArrayList<FileBean>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DocRegisterActivity::class.java))
        }
    }

    override fun initData() {
        title = "收文登记"
        mPresenter= WorkPresenter(this)
    }

    override fun intiLayout(): Int {
        return R.layout.work_activity_doc_register
    }

    override fun initLayout(): View {
        binding= WorkActivityDocRegisterBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.fileRecyclerView.adapter = fileAdapter
        binding.fileRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.llAddFile.setOnClickListener(this)

        //仅特定部门的管理员显示文件分类
        binding.llDocClassification.visibility = if ( ConfigUtils.getUser().isAdmin
                && (339==ConfigUtils.getUser().deptId || 11914==ConfigUtils.getUser().deptId))
            View.VISIBLE else View.GONE

        binding.btnSave.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.btnSave -> {
                // Checks run in order (title, office, attachments), and the first one that fails
                // shows its toast and stops the save.
                if (binding.etvTitle.text.isNullOrEmpty()) {
                    toastShort("请输入文件标题");  return
                }; if (binding.etvDept.text.isNullOrEmpty()) {
                    toastShort("请输入来文机关"); return
                }; if (fileBeanList.isEmpty()) {
                    toastShort("请选择附件"); return
                }

                val map = HashMap<String, Any?>()
                map["文件主题"] = binding.etvTitle.text.toString()
                map["来文机关"] = binding.etvDept.text.toString()
                // The document number is added only when something was typed; the date comes from
                // the current time.
                if (binding.etvNum.text.isNotEmpty()) map["文件字号"] = binding.etvNum.text.toString()
                map["日期"] = TimeUtil.getNowDatetime()
                // This form always files the document under classification 4.
                map["docClassification"] = 4
                map["draftUserId"] = ConfigUtils.getUserId()
                map["deptId"] = ConfigUtils.getUser().deptId
                mPresenter.saveRecieveDoc(map)
            }

            // The first attachment goes straight to the file picker; once the list has an entry, a
            // dialog offers photo or file.
            R.id.llAddFile -> {
                if (fileBeanList.isEmpty()) {
                    fileType = 1
                    startStorageWithCheck()
                } else showPopupUpload()
            }
        }
    }

    /**
     * 选择上传类型
     */
    private fun showPopupUpload() {
        val array = arrayOf("图片", "文件")
        val builder = AlertDialog.Builder(this)
        // which is the index in array, so 0 is the photo entry and 1 the file entry.
        builder.setItems(array) { _, which ->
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

    //Base 权限成功回调
    override fun onStoragePermit() {
        super.onStoragePermit()

        // For files, an empty list opens pickOAFileForMime for the main document; otherwise
        // pickSealFileForMime is used.
        if (fileType == 0) CommUtils.onPickPhoto(mActivity, null, 1)
        else if (fileType == 1) {

            //收文单文件、附件
            if (fileBeanList.isEmpty()) {
                pickOAFileForMime()
            } else {  //签章文件
                pickSealFileForMime()
            }
        }
    }

    override fun onActivityResultWithFile(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) return
        // Results carry picked paths under either extra; both lists are merged, a missing one
        // counts as empty, and each path becomes a FileBean with its name and size.
        if (requestCode == 233 || requestCode == 234) {
                val listDocs: ArrayList<String>? = data?.getStringArrayListExtra("SELECTED_DOCS");
                val listPhotos: ArrayList<String>? = data?.getStringArrayListExtra("SELECTED_PHOTOS")
                val paths = ArrayList<String>().apply {
                    addAll(listDocs ?: ArrayList<String>())
                    addAll(listPhotos ?: ArrayList<String>())
                }

                paths.forEach { p ->
                    val file = File(p)
                    FileBean(fileName = file.name, path = p,
                            fileSize = FileUtils.getSize(file))
                            .run {
                                fileBeanList.add(this)
                            }
                }
                fileAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Single-path picker result, turned into a FileBean the same way as the multi-select path
     * above.
     */
    override fun onPickFilePath(path: String) {
        val paths = ArrayList<String>().apply {
            add(path)
        }
        paths.forEach { p ->
            val file = File(p)
            FileBean(fileName = file.name, path = p,
                    fileSize = FileUtils.getSize(file))
                    .run {
                        fileBeanList.add(this)
                    }
        }
        fileAdapter.notifyDataSetChanged()
    }

    /**
     * 文件上传相关
     */
    val fileAdapter: CommAdapter<FileBean> by lazy {
        object : CommAdapter<FileBean>(this, R.layout.work_item_work_file, fileBeanList) {
            override fun convert(holder: ViewHolder?, t: FileBean?, position: Int) {
                super.convert(holder, t, position)
                holder?.run {
                    val ivAttach: ImageView = getView(R.id.ivAttach)
                    val tvTitle: TextView = getView(R.id.tvTitle)
                    val tvSize: TextView = getView(R.id.tvSize)
                    val ivDelete: ImageView = getView(R.id.ivDelete)

                    t?.run {
                        ivAttach.setImageResource(CommUtils.getAttachmentIconRes(fileName))
                        tvTitle.text = fileName
                        // With no stored size, the size is read from the file on disk if it
                        // exists; otherwise tvSize keeps whatever text it already had.
                        if (fileSize.isNullOrEmpty()) {
                            if (!path.isNullOrEmpty()) {
                                val file = File(path)
                                if (file.exists()) {
                                    tvSize.text = CommUtils.readableFileSize(file.length()) ?: ""
                                }
                            }
                        } else tvSize.text = fileSize
                    }
                    // datas is fileBeanList, so a deleted row is also dropped from the upload; the
                    // size check makes a position past the end do nothing.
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
            }
        }
    }

    //文件转 MultipartBody
    private fun getFileBody(path: List<String>, map: Map<String, String>) : MultipartBody{
        // All paths go into one MultipartBody under the part name Files, built by
        // MultipartBodyHelper together with the given parameters.
        return MultipartBodyHelper.filesToMultipartBody("Files", path.toTypedArray(), map)
    }

    override fun savDocSuccess(map: Map<String, Any?>?) {
        //保存成功后上传文件
        if(fileBeanList.size > 0) {
            //文件上传
            val fileList = fileBeanList.map { it.path }
            val paramMap = HashMap<String,String>().apply {
                // If the response has no id, Kotlin's toString on null sends the text "null" as
                // DocId.
                this["DocId"] = map?.get("id").toString()
                this["DeptId"] = ConfigUtils.getUser().deptId.toString()
            }
            // The upload starts only after the record exists, because it needs the returned id.
            mPresenter.multiUpload(getFileBody(fileList,paramMap))

        }
    }

    override fun onSaveFailed() {

    }

    /**
     * Runs after the upload, not after the first save, so success is shown and OA_REGISTER_SUCCESS
     * is posted only once the files are stored.
     */
    override fun uploadSuccess() {
        showSuccessPrompt("保存成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.OA_REGISTER_SUCCESS))
    }
}
