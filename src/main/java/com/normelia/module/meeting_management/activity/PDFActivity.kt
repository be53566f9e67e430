/*
 * Shows a meeting's PDF attachments in a fragment, with a side drawer listing the meeting's topics
 * and, optionally, a header of notice files. The caller passes the topic list, the file to open
 * first and an optional file list through start. initData downloads every topic attachment and
 * then shows the chosen file. initView builds the drawer list by wrapping TopicAdapter, adding the
 * header only when the file list has entries. Taps on either the header or the adapter go to
 * showPdf, which swaps the viewer fragment.
 */
package com.normelia.module.meeting_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.meeting_management.R
import com.normelia.module.meeting_management.adapter.HeaderAndFooterWrapper
import com.normelia.module.meeting_management.adapter.TopicAdapter
import com.normelia.module.meeting_management.databinding.MeetingMgtActivityPdfBinding
import com.normelia.module.meeting_management.fragment.PDFFragment
import com.normelia.module.meeting_management.model.MeetingModel
import com.normelia.module.meeting_management.utils.FileUtil
import com.normelia.module.meeting_management.utils.RecyclerUtils

class PDFActivity : DownloadActivity() {
    lateinit var binding: MeetingMgtActivityPdfBinding
    /**
     * Throws when first read if the ARG_FILE extra is absent.
     */
    private val file: MeetingModel.TopicsListDTO.AttachListDTO by lazy {
        intent.getParcelableExtra(ARG_FILE)!!
    }
    /**
     * Also asserted non-null, so callers of start must pass a non-null list even though the
     * parameter is nullable.
     */
    private val data: ArrayList<MeetingModel.TopicsListDTO> by lazy {
        intent.getParcelableArrayListExtra(ARG_LIST)!!
    }
   private val fileList: ArrayList<MeetingModel.TopicsListDTO.AttachListDTO>? by lazy {
        // May be null; initView adds the notice header only when it has entries.
        intent.getParcelableArrayListExtra(ARG_FILE_LIST)
    }
    companion object {
        const val ARG_LIST = "arg_list"
        const val ARG_FILE = "arg_file"
        const val ARG_FILE_LIST = "arg_file_list"

        /**
         * fileList defaults to null, which leaves the drawer without the notice header.
         */
        fun start(context: Context, list: ArrayList<MeetingModel.TopicsListDTO>?, attach: MeetingModel.TopicsListDTO.AttachListDTO,  fileList: ArrayList<out MeetingModel.TopicsListDTO.AttachListDTO?>? = null) {
            val intent = Intent(context, PDFActivity::class.java)
            intent.putParcelableArrayListExtra(ARG_LIST, list)
            intent.putExtra(ARG_FILE, attach)
            intent.putParcelableArrayListExtra(ARG_FILE_LIST, fileList)
            context.startActivity(intent)
        }
    }


    /**
     * Backing list of the topic adapter; initView fills it from data.
     */
    private val list: ArrayList<MeetingModel.TopicsListDTO> = ArrayList()


    override fun initData() {
        // Downloads are started for every attachment of every topic, PDF or not; files in fileList
        // are not downloaded here.
        data.forEach {
            it.attachList?.forEach { f ->
                val url = CommUtils.getDownloadUrl(f.absoluteUrl, "Meeting_MGT")
                // The local name is derived from the full download URL, so the same URL always
                // maps to the same name.
                val newFileName = FileUtil.getMD5Name(url)
                download(url, newFileName)
            }
        }
        // Opens the attachment the caller selected.
        showPdf(file)
    }

    override fun intiLayout(): Int {
        return R.layout.meeting_mgt_activity_pdf
    }

    override fun initLayout(): View? {
        binding = MeetingMgtActivityPdfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = ""
        binding.ivMore.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.START) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The wrapper is created before the header is added and is then installed as the
        // RecyclerView's adapter.
        val headerAndFooterWrapper = HeaderAndFooterWrapper(adapter)
        if (fileList.isNullOrEmpty().not())
        {
            // Reuses the topic item layout as a header: its title is set, the index is hidden and
            // the container is emptied before one file row per attachment is added.
            val fileListHeaderView = LayoutInflater.from(this).inflate(R.layout.meeting_mgt_item_topic, null, false)
            with(fileListHeaderView){
                this.findViewById<TextView>(R.id.tvTopic).text = "会议通知"
                this.findViewById<TextView>(R.id.tvTopicIndex).visibility = View.GONE
                val llContainer = this.findViewById<LinearLayout>(R.id.llContainer)
                llContainer.removeAllViews()
                fileList?.forEach { attach ->
                    val view = LayoutInflater.from(this@PDFActivity).inflate(R.layout.meeting_mgt_item_file, null, false)
                    val tvFileName = view.findViewById<TextView>(R.id.tvFileName)
                    val tvFileSize = view.findViewById<TextView>(R.id.tvFileSize)
                    val ivFileIcon = view.findViewById<ImageView>(R.id.ivFileIcon)
                    tvFileName.text = attach.fileName
                    tvFileSize.text = FileUtil.formatFileSize(attach.fileLength.toInt())
                    ivFileIcon.setImageResource(CommUtils.getAttachmentIconRes(attach.fileName))
                    // Tapping a notice file opens it in the viewer.
                    view.setOnClickListener{
                        showPdf(attach)
                    }
                    llContainer.addView(view)
                }
            }
            headerAndFooterWrapper.addHeaderView(fileListHeaderView)
        }
        binding.recyclerView.adapter = headerAndFooterWrapper
        RecyclerUtils.configRecycleView(binding.recyclerView)
        // The topic rows are reloaded from data and the inner adapter is notified.
        list.clear()
        list.addAll(data)
        adapter.notifyDataSetChanged()

    }

    /**
     * Item clicks pass the attachment to showPdf; a null attachment is ignored.
     */
    private val adapter: TopicAdapter by lazy {
        object : TopicAdapter(this, this.list) {
            override fun onItemClickListener(attachListDTO: MeetingModel.TopicsListDTO.AttachListDTO?) {
                super.onItemClickListener(attachListDTO)
                attachListDTO?:return
                showPdf(attachListDTO)
            }
        }
    }


    fun showPdf(attachListDTO: MeetingModel.TopicsListDTO.AttachListDTO) {
        // Only the extension "pdf" proceeds; anything else shows a toast and returns.
        val type = FileUtil.getExtensionName(attachListDTO.fileName)
        if (type != "pdf") {
            toastShort("不能打开非PDF文件")
            return
        }
        val name = attachListDTO.fileName ?: ""
        val split = name.split(".")
        // The title is the text before the first dot, so "agenda.v2.pdf" gives "agenda", and a
        // null name gives an empty title.
        title = split[0].ifEmpty { "" }
        val url = CommUtils.getDownloadUrl(attachListDTO.absoluteUrl, "Meeting_MGT")
        // replace keeps a single viewer in flContainer; commitAllowingStateLoss lets the commit go
        // through even after the activity's state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, PDFFragment.newInstance(url)).commitAllowingStateLoss()
    }

}
