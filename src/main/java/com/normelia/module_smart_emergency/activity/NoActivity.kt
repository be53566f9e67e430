/*
 * Lets the user pick a file group and assign a document number, then saves the document with it.
 * getFileGroups fills the list; tapping a row stores it in fileGroup, puts its number in the
 * number field and builds a preview in tvNo. Confirm sends the doc type, group type, typed number
 * and preview to the presenter's checkNo. Its checkSuccess callback writes the numbering fields
 * into the map given to startActivity and runs the save that matches docType. A successful save
 * posts a refresh event on EventBus and shows a success prompt.
 */
package com.normelia.module_smart_emergency.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_smart_emergency.R
import com.normelia.module_smart_emergency.adapter.FileGroupAdapter
import com.normelia.module_smart_emergency.databinding.SmartEmergencyActivityNoBinding
import com.normelia.module_smart_emergency.entity.FileGroup
import com.normelia.module_smart_emergency.presenter.WorkPresenter
import com.normelia.module_smart_emergency.view.IFileGroup
import com.normelia.module_smart_emergency.view.INoView
import com.normelia.module_smart_emergency.view.ISaveDocView
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class NoActivity : WGAActivity<WorkPresenter>(), IFileGroup,
    INoView, ISaveDocView {
    companion object {
        /**
         * The map has to be Serializable at runtime for this cast to work; it travels as an extra
         * and is read back as a MutableMap by docData.
         */
        fun startActivity(context: Context, docType: Int, map: Map<String, Any>) {
            val intent = Intent(context, NoActivity::class.java)
            intent.putExtra(DOC_TYPE, docType)
            intent.putExtra(DOC_DATA, map as Serializable)
            context.startActivity(intent)
        }

        private const val DOC_TYPE = "doc_type"

        private const val DOC_DATA = "doc_data"
    }

    /**
     * Defaults to 0 when the extra is missing; 0 matches no branch in checkSuccess, so no save
     * call is made.
     */
    val docType by lazy { intent.getIntExtra(DOC_TYPE, 0) }

    lateinit var binding: SmartEmergencyActivityNoBinding

    /**
     * Null until a list item is tapped; the text watcher and the confirm button both check it
     * before use.
     */
    private var fileGroup: FileGroup? = null

    /**
     * Read once lazily, so every write in checkSuccess goes into the same map instance that the
     * save calls then send.
     */
    private val docData by lazy { intent.getSerializableExtra(DOC_DATA) as MutableMap<String, Any> }

    override fun intiLayout() = R.layout.smart_emergency_activity_no

    override fun initLayout(): View {
        binding = SmartEmergencyActivityNoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ConfigUtils.configRecycleView(binding.recyclerView)
        val lm = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = lm
        binding.recyclerView.adapter = adapter
        binding.etYear.addTextChangedListener(textWatcher)
        binding.etNo.addTextChangedListener(textWatcher)

        // The presenter gets both the raw number and the formatted preview; it answers through
        // checkSuccess.
        binding.btnConfirm.setOnClickListener {
            if (fileGroup != null)
                mPresenter.checkNo(
                    docType,
                    fileGroup!!.type,
                    binding.etNo.text.toString(),
                    binding.tvNo.text.toString()
                )
            else
                toastShort("必须先选择编号")
        }
    }

    override fun initData() {
        setTitle("编号")
        mPresenter = WorkPresenter(this)
        mPresenter.getFileGroups(docType)
        // Setting the year fires the text watcher, but the preview only rebuilds once a group has
        // been selected.
        binding.etYear.setText(TimeUtil.getNowYear())
    }

    val adapter: FileGroupAdapter by lazy {
        object : FileGroupAdapter(this, R.layout.smart_emergency_work_spinner_item_search) {
            override fun convert(holder: ViewHolder?, t: FileGroup?, position: Int) {
                super.convert(holder, t, position)
                if (null != t && null != holder) {
                    // Shows the group as "type|number", so a group with type A and number 12 reads
                    // "A|12".
                    holder.setText(R.id.tvPreDocNumLabel, "${t.type}|${t.number}")
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                fileGroup = datas[position]
                // fileGroup is assigned before setText, so the watcher triggered by setText can
                // already rebuild the preview.
                binding.etNo.setText(fileGroup!!.number.toString())
                changeNo()
            }
        }
    }

    /**
     * docType 1 stores the number under the send-document-number key and 2 under the
     * receive-document-number key; 3 and 4 save without it, and any other value saves nothing.
     */
    override fun checkSuccess(fileType: String, fileNumber: String, receiveNumber: String) {
        docData["fileType"] = fileType
        docData["fileNumber"] = fileNumber
        when (docType) {
            1 -> {
                docData["发文字号"] = receiveNumber
                mPresenter.saveSendDoc(docData as HashMap<String, Any>)
            }
            2 -> {
                docData["收文字号"] = receiveNumber
                mPresenter.saveRecieveDoc(docData as HashMap<String, Any>)
            }
            3 -> {
                mPresenter.saveOutSendInfo(docData as HashMap<String, Any>)
            }
            4 -> {
                mPresenter.saveSeeInfo(docData as HashMap<String, Any>)
            }
        }
    }

    /**
     * A null list leaves the current items and adapter state unchanged.
     */
    override fun getFileGroups(docType: Int?, fileGroups: MutableList<FileGroup>?) {
        fileGroups?.let {
            adapter.datas = it
            adapter.notifyDataSetChanged()
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // The year and number fields share this watcher, so an edit to either one rebuilds the
        // preview.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (fileGroup != null)
                changeNo()
        }
    }

    /**
     * Needs fileGroup to be non-null, which both callers ensure; with type T, year field y and
     * number 5 the preview reads "T〔y〕5号".
     */
    private fun changeNo() {
        binding.tvNo.text =
            "${fileGroup!!.type}〔${binding.etYear.text}〕${binding.etNo.text}号"
    }

    /**
     * The event carries the save result so that listeners on EventBus can refresh their detail
     * lists.
     */
    override fun savDocSuccess(map: Map<String, Any>?) {
        EventBus.getDefault().post(MainEvent(MainEvent.OA_REFRESH_DETAIL_LIST, map))
        (mActivity as? BaseActivity)?.showSuccessPrompt("编号成功", true)
    }

    override fun onSaveFailed() {
    }


}
