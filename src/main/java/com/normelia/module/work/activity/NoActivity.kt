/*
 * Lets the user pick a numbering group for a document, compose its number and save the document
 * through the presenter. It is started with a docType and a map of document fields. initData loads
 * the groups for that docType and prefills the year. Clicking a group stores it in fileGroup and
 * seeds the number field. From then on, edits to the year or number rebuild the composed label in
 * tvNo. Confirm sends the values to checkNo. checkSuccess then adds the number fields to the map
 * and calls one of four save methods chosen by docType.
 */
package com.normelia.module.work.activity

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
import com.normelia.module.work.R
import com.normelia.module.work.adapter.FileGroupAdapter
import com.normelia.module.work.databinding.ActivityNoBinding
import com.normelia.module.work.entity.FileGroup
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IFileGroup
import com.normelia.module.work.view.INoView
import com.normelia.module.work.view.ISaveDocView
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

class NoActivity : WGAActivity<WorkPresenter>(), IFileGroup, INoView, ISaveDocView {

    lateinit var binding: ActivityNoBinding
    /**
     * Stays uninitialized until a list item is clicked, so the text watcher and the confirm button
     * both test isInitialized before touching it.
     */
    lateinit var fileGroup: FileGroup

    companion object {
        private const val DOC_TYPE = "doc_type"
        private const val DOC_DATA = "doc_data"


        fun startActivity(context: Context, docType: Int, map: Map<String, Any>) {
            val intent = Intent(context, NoActivity::class.java)
            intent.putExtra(DOC_TYPE, docType)
            // Callers must pass a serializable map whose runtime type is mutable (for example
            // HashMap), because docData casts it back to MutableMap and the receive branch casts
            // it to HashMap.
            intent.putExtra(DOC_DATA, map as Serializable)
            context.startActivity(intent)
        }
    }

    val docType: Int by lazy {
        // Falls back to 0 when the extra is absent; 0 matches no branch in checkSuccess, so
        // nothing would be saved.
        intent.getIntExtra(DOC_TYPE, 0)
    }
    private val docData: MutableMap<String, Any> by lazy {
        intent.getSerializableExtra(DOC_DATA) as MutableMap<String, Any>
    }

    override fun intiLayout(): Int {
        return R.layout.activity_no
    }

    override fun initLayout(): View {
        binding = ActivityNoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ConfigUtils.configRecycleView(binding.recyclerView)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.etYear.addTextChangedListener(textWatcher)
        binding.etNo.addTextChangedListener(textWatcher)
        binding.btnConfirm.setOnClickListener {
            if (this::fileGroup.isInitialized) {
                // Sends the group type, the raw number text and the full composed label so the
                // presenter can validate the number before saving.
                mPresenter.checkNo(
                    docType,
                    fileGroup.type,
                    binding.etNo.text.toString(),
                    binding.tvNo.text.toString()
                )
            } else {
                toastShort("必须先选择编号")
            }
        }
    }

    override fun initData() {
        title = "编号";
        mPresenter = WorkPresenter(this)
        mPresenter.getFileGroups(docType)
        // This fires the text watcher, but no group is chosen yet, so the label is not built.
        binding.etYear.setText(TimeUtil.getNowYear())
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (::fileGroup.isInitialized) {
                changeNo()
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun changeNo() {
        // Format is group type, year in 〔〕, number, then 号; for example, type "A" with number "7"
        // yields "A〔<year>〕7号".
        binding.tvNo.text = fileGroup.type + "〔" + binding.etYear.text + "〕" + binding.etNo.text + "号"
    }

    val adapter: FileGroupAdapter by lazy {
        object : FileGroupAdapter(this, R.layout.work_spinner_item_search) {
            override fun convert(holder: ViewHolder?, t: FileGroup?, position: Int) {
                super.convert(holder, t, position)
                t?.let {
                    // Each row shows the group type and its current number separated by "|".
                    holder?.setText(R.id.tvPreDocNumLabel, it.type + "|" + it.number)
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                fileGroup = datas[position]
                // setText already triggers the watcher, which rebuilds the label because fileGroup
                // is now set; the explicit call below gives the same result.
                binding.etNo.setText(fileGroup.number.toString())
                changeNo()
            }
        }
    }

    override fun checkSuccess(fileType: String, fileNumber: String, receiveNumber: String) {
        // These keys are written into the intent's map itself, so a repeated confirm overwrites
        // them rather than adding duplicates.
        docData.put("fileType", fileType)
        docData.put("fileNumber", fileNumber)
        // Only types 1 and 2 store the composed label, each under its own key; types 3 and 4 save
        // without it.
        when (docType) {
            1 -> {
                docData.put("发文字号", receiveNumber)
                mPresenter.saveSendDoc(docData)
            }
            2 -> {
                docData.put("收文字号", receiveNumber)
                mPresenter.saveRecieveDoc(docData as HashMap<String, Any>)
            }
            3 -> {
                mPresenter.saveOutSendInfo(docData)
            }
            4 -> {
                mPresenter.saveSeeInfo(docData)
            }
            else -> {
            }
        }
    }

    override fun getFileGroups(docType: Int?, fileGroups: List<FileGroup>?) {
        // A null list leaves the groups already shown untouched.
        if (fileGroups != null) {
            adapter.datas = fileGroups
            adapter.notifyDataSetChanged()
        }
    }

    override fun savDocSuccess(map: Map<String, Any>) {
        // The saved map is sent with the refresh event so listeners receive the saved field
        // values.
        EventBus.getDefault().post(MainEvent(MainEvent.OA_REFRESH_DETAIL_LIST, map))
        (mActivity as? BaseActivity)?.showSuccessPrompt("编号成功", true)
    }

    override fun onSaveFailed() {

    }

}
