/*
 * Shows a form for creating or editing an archive application: an ArchiveModel in the intent fills
 * the form with its fields and documents, and without one the form gets defaults from the clock
 * and the logged-in user. Document selection goes to ChooseFileActivity and comes back as an
 * EventBus event that replaces the list. The next step packs the form into ApplyParams for
 * FlowSettingActivity, and an apply-success event closes the screen. The next-step button shows
 * only while the document list is non-empty.
 */
package com.normelia.module_archive_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.databinding.ArchiveMgtActivityNewBinding
import com.normelia.module_archive_management.model.ApplyParams
import com.normelia.module_archive_management.model.ArchiveModel
import com.normelia.module_archive_management.model.DocModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe: 新增/编辑归档申请
 */
class NewActivity : WGAActivity<ArchiveManagementPresenter>() {

    companion object {
        const val MODEL = "arg_model" // ArchiveModel

        /**
         * A null model opens the screen in create mode, since initData and initView branch on
         * whether this extra is present.
         */
        fun start(context: Context, model: ArchiveModel? = null) {
            val intent = Intent(context, NewActivity::class.java)
            intent.putExtra(MODEL, model as Serializable?)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ArchiveMgtActivityNewBinding

    /**
     * The safe cast yields null when the extra is missing or of another type, and every later
     * check treats that as create mode.
     */
    val model: ArchiveModel? by lazy {
        intent.getSerializableExtra(MODEL) as? ArchiveModel
    }

    /**
     * initView and the choose-file event clear and refill this same instance instead of
     * reassigning it, then notify the adapter.
     */
    var list = mutableListOf<DocModel>()

    val adapter: CommAdapter<DocModel> by lazy {

        object : CommAdapter<DocModel>(this, R.layout.archive_mgt_item_file_list, list) {
            override fun convert(holder: ViewHolder?, t: DocModel?, position: Int) {
                super.convert(holder, t, position)

                holder ?: return
                val tvTitle = holder.getTextView(R.id.tvTitle)
                val ivDocType = holder.getView(R.id.ivDocType) as ImageView
                val ivDelete = holder.getView(R.id.ivDelete) as ImageView
                // After removing the row, this reapplies initView's empty-list rule, so deleting
                // the last document hides the list and the next-step button.
                ivDelete.setOnClickListener {
                    removeItem(position)
                    this@NewActivity.binding.recyclerView.visibility = if (this@NewActivity.list.isEmpty()) View.INVISIBLE else View.VISIBLE
                    this@NewActivity.binding.tvStep.visibility = if (this@NewActivity.list.isEmpty()) View.GONE else View.VISIBLE
                }

                t?.let {
                    tvTitle.text = it.title ?: ""
                    // Any docType outside 1 to 4 gets a gray color resource instead of an icon.
                    when (it.docType) {
                        1 -> ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_fw)
                        2 -> ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_sw)
                        3 -> ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_wfxx)
                        4 -> ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_cyxx)
                        else -> ivDocType.setImageResource(com.normelia.module.work.R.color.gray)
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // An id of null is passed on as an empty string, together with docType and a true
                // flag.
                this@NewActivity.list[position].apply {
                    DocDetailActivity.start(this@NewActivity, id ?: "", docType, true)
                }
            }
        }
    }

    override fun intiLayout(): Int {
        return R.layout.archive_mgt_activity_new
    }

    override fun initLayout(): View {
        binding = ArchiveMgtActivityNewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        title = if (model == null) "新增" else "编辑"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Edit mode copies the saved title, manager, date and documents into the form, with
        // missing values becoming empty text or an empty list.
        if (model != null) {
            binding.etTitle.setText(model?.title ?: "")
            binding.etManager.setText(model?.manager ?: "")
            binding.tvDate.text = model?.applyDate ?: ""

            list.clear()
            list.addAll(model?.docList ?: mutableListOf())
            adapter.notifyDataSetChanged()

            // 编辑时不可选择文件
            binding.tvChoose.visibility = View.GONE
        } else {
            // Create mode prefixes the default title with a twelve-digit yyyyMMddHHmm timestamp,
            // and takes the manager name from the current user.
            binding.etTitle.setText("${TimeUtil.getNowDateTime("yyyyMMddHHmm")}电子化归档申请")
            binding.etManager.setText(ConfigUtils.getUser().c_Name ?: "")
            binding.tvDate.text = TimeUtil.getNowDateTime("yyyy-MM-dd HH:mm")
        }

        // INVISIBLE keeps the list's space in the layout, while GONE removes the next-step button,
        // so an application can't proceed without documents.
        binding.recyclerView.visibility = if (list.isEmpty()) View.INVISIBLE else View.VISIBLE
        binding.tvStep.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        binding.tvChoose.setOnClickListener(this)
        binding.tvStep.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvChoose -> {
                // 已添加文件id
                val docIds = ArrayList<String>()
                this.list.forEach {
                    docIds.add(it.id)
                }
                ChooseFileActivity.start(this, docIds)
            }
            R.id.tvStep -> {
                // id stays null in create mode. Department and operator come from the logged-in
                // user, not from the form.
                val params = ApplyParams()
                params.id = model?.id
                params.title = binding.etTitle.text.toString()
                params.deptId = ConfigUtils.getUser().deptId
                params.deptName = ConfigUtils.getUser().deptName
                params.manager = binding.etManager.text.toString()
                params.operatorId = ConfigUtils.getUserId()
                params.operatorName = ConfigUtils.getUser().c_Name
                params.applyDate = binding.tvDate.text.toString()
                // For example, ids a and b become "a,b".
                params.docIds = list.joinToString(",") {
                    it.id
                }
                FlowSettingActivity.start(this, params)
            }
        }
    }

    /**
     * This lets onEventMainThread receive the choose-file and apply-success events.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainEvent: MainEvent<Any>) {
        when (mainEvent.code) {
            // A value that is not a MutableList falls back to an empty list, which clears the
            // selection. Otherwise the chosen documents replace the list wholesale.
            MainEvent.ARCHIVE_MGT_CHOOSE_FILE -> { // 选择完成，返回
                (mainEvent.value as? MutableList<DocModel>
                    ?:mutableListOf()).apply {
                        list.clear()
                        list.addAll(this)
                        adapter.notifyDataSetChanged()
                        // 有文件才能下一步，无文件隐藏RecyclerView
                        binding.recyclerView.visibility = if (list.isEmpty()) View.INVISIBLE else View.VISIBLE
                        binding.tvStep.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                    }
            }
            // The application flow has finished, so this form closes behind it.
            MainEvent.ARCHIVE_MGT_APPLY_SUCCESS -> {
                finish()
            }
            else -> {}
        }
    }

}
