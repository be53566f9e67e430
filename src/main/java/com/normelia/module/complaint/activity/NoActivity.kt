/*
 * Lets the user pick a document numbering group, edit the year and number, and preview the
 * composed document number before saving. startActivity passes a doc type and a map of document
 * data, and initData loads the groups for that type into the list. Tapping a group fills the
 * number field and rebuilds the preview. Confirm asks the presenter to check the number;
 * checkSuccess then writes the results into the map and calls one of four save methods chosen by
 * doc type, and savDocSuccess posts a refresh event.
 */
package com.normelia.module.complaint.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.BaseActivity
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.complaint.R
import com.normelia.module.complaint.adapter.FileGroupAdapter
import com.normelia.module.complaint.databinding.ComplaintActivityNoBinding
import com.normelia.module.complaint.entity.FileGroup
import com.normelia.module.complaint.presenter.WorkPresenter
import com.normelia.module.complaint.view.IFileGroup
import com.normelia.module.complaint.view.INoView
import com.normelia.module.complaint.view.ISaveDocView
import com.normelia.module.common.adapter.ViewHolder
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/*
**用于编号
 */
class NoActivity : WGAActivity<WorkPresenter>(), IFileGroup, INoView, ISaveDocView {

    /**
     * Defaults to 0 when the extra is absent, and checkSuccess has no branch for 0.
     */
    val docType by lazy { intent.getIntExtra(DOC_TYPE, 0) }
    /**
     * The !! throws if the extra is missing; checkSuccess writes into this map before it is saved.
     */
    private val docData
            : MutableMap<String, Any> by lazy { (intent.getSerializableExtra(DOC_DATA) as MutableMap<String, Any>?)!! }

    lateinit var binding: ComplaintActivityNoBinding
    /**
     * Stays null until a list item is tapped; the watcher and the confirm button both check it,
     * since changeNo dereferences it with !!.
     */
    var fileGroup: FileGroup? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Each edit to the year or number field rebuilds the preview, but only once a group is
        // chosen.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (fileGroup != null)
                changeNo()
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    private fun changeNo() {
        // Example: type "A", year field "23" and number "5" give "A〔23〕5号".
        binding.tvNo.text = "${fileGroup!!.type}〔${binding.etYear.text}〕${binding.etNo.text}号"
    }

    override fun intiLayout(): Int {
        return R.layout.complaint_activity_no
    }

    override fun initLayout(): View {
        binding = ComplaintActivityNoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        ConfigUtils.configRecycleView(binding.recyclerView)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.etYear.addTextChangedListener(textWatcher)
        binding.etNo.addTextChangedListener(textWatcher)
        binding.btnConfirm.setOnClickListener {
            if (fileGroup != null)
                // Sends the group type, the raw number and the full preview text, which comes back
                // as receiveNumber in checkSuccess.
                mPresenter.checkNo(docType, fileGroup!!.type, binding.etNo.text.toString(), binding.tvNo.text.toString())
            else
                toastShort("必须先选择编号")
        }
    }

    override fun initData() {
        title = "编号"
        mPresenter = WorkPresenter(this)
        mPresenter.getFileGroups(docType)
        // The watcher is already attached, but fileGroup is still null here, so no preview is
        // built yet.
        binding.etYear.setText(TimeUtil.getNowYear())
    }

    override fun checkSuccess(fileType: String, fileNumber: String, receiveNumber: String) {
        docData["fileType"] = fileType
        docData["fileNumber"] = fileNumber
        // Types 1 and 2 also store the composed number, each under its own key, while 3 and 4
        // store only the type and number; any other value saves nothing.
        when (docType) {
            1 -> {
                docData["发文字号"] = receiveNumber
                mPresenter.saveSendDoc(docData as HashMap<String, Any>?)
            }
            2 -> {
                docData["收文字号"] = receiveNumber
                mPresenter.saveRecieveDoc(docData as HashMap<String, Any>?)
            }
            3 -> {
                mPresenter.saveOutSendInfo(docData as HashMap<String, Any>?)
            }
            4 -> {
                mPresenter.saveSeeInfo(docData as HashMap<String, Any>?)
            }
        }
    }

    /**
     * A null list leaves the current list contents unchanged.
     */
    override fun getFileGroups(docType: Int?, fileGroups: MutableList<FileGroup>?) {
        if (fileGroups != null) {
            adapter.setDatas(fileGroups)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onSaveFailed() {

    }

    override fun savDocSuccess(map: Map<String, Any>?) {
        EventBus.getDefault().post(MainEvent(MainEvent.OA_REFRESH_DETAIL_LIST, map))
        val baseActivity = mActivity
        // The success prompt is shown only when mActivity is a BaseActivity; the refresh event is
        // posted either way.
        if (baseActivity is BaseActivity) {
            val wgaActivity = baseActivity as BaseActivity
            wgaActivity.showSuccessPrompt("编号成功", true)
        }

    }

    val adapter: FileGroupAdapter by lazy {
        object : FileGroupAdapter(this, R.layout.complaint_spinner_item_search) {
            override fun convert(holder: ViewHolder?, t: FileGroup?, position: Int) {
                super.convert(holder, t, position)
                if (t != null && holder != null) {
                    holder.setText(R.id.tvPreDocNumLabel, t.type + "|" + t.number)
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Setting etNo fires the watcher, which already rebuilds the preview because
                // fileGroup is set first; the explicit changeNo call repeats that.
                fileGroup = datas[position] as FileGroup
                binding.etNo.setText(fileGroup!!.number.toString())
                changeNo()
            }
        }
    }

    companion object {

        private const val DOC_TYPE = "doc_type"
        private const val DOC_DATA = "doc_data"

        fun startActivity(context: Context, docType: Int, map: Map<String, Any>) {
            val intent = Intent(context, NoActivity::class.java)
            intent.putExtra(DOC_TYPE, docType)
            // The cast throws at runtime if the given map is not Serializable.
            intent.putExtra(DOC_DATA, map as Serializable)
            context.startActivity(intent)
        }
    }
}
