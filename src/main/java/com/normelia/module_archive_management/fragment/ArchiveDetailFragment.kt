/*
 * Shows one archive in detail: it reads the archive id from the hosting activity's intent, asks
 * the presenter for the detail in initData, and fills the title, manager, date and document list
 * when onGetDetail is called back. The shared list backs a lazily built adapter, so each refresh
 * replaces its contents in place. Reject and confirm build SubmitParams from the opinion box and
 * the step id saved from the detail; edit passes the loaded model to NewActivity, and delete calls
 * deleteMain. Each success shows a prompt and posts a MainEvent on EventBus.
 */
package com.normelia.module_archive_management.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.normelia.module.common.activity.showDialog
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.activity.DocDetailActivity
import com.normelia.module_archive_management.activity.NewActivity
import com.normelia.module_archive_management.databinding.ArchiveMgtFragmentArchiveDetailBinding
import com.normelia.module_archive_management.model.ArchiveModel
import com.normelia.module_archive_management.model.DocModel
import com.normelia.module_archive_management.model.SubmitParams
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.IArchiveDetailView
import com.normelia.module_archive_management.view.IDeleteView
import com.normelia.module_archive_management.view.ISubmitView

import org.greenrobot.eventbus.EventBus

/**
 * 归档详情
 */
class ArchiveDetailFragment : WGAFragment<ArchiveManagementPresenter>(), IArchiveDetailView,
        ISubmitView, IDeleteView {

    /**
     * Inflated in initLayout and used by every later callback, so nothing may touch it before
     * initLayout has run.
     */
    lateinit var binding: ArchiveMgtFragmentArchiveDetailBinding
    /**
     * Last detail received in onGetDetail; it stays null until then, and in that case edit passes
     * null to NewActivity.
     */
    var model: ArchiveModel? = null
    /**
     * Step id copied from the detail and sent back with each submit; it is null until the detail
     * arrives.
     */
    var nowStepId: String? = null

    companion object {
        @JvmStatic
        fun newInstance() =
                ArchiveDetailFragment().apply {
                    // The bundle is left empty; the archive id comes from the activity intent
                    // instead, as the id property shows.
                    arguments = Bundle().apply {

                    }
                }
    }

    override fun intiLayout(): Int {
        return R.layout.archive_mgt_fragment_archive_detail
    }

    override fun initLayout(): View {
        binding = ArchiveMgtFragmentArchiveDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The presenter is created with this fragment as its view before the request, so this class's
     * callbacks receive the result.
     */
    override fun initData() {
        mPresenter = ArchiveManagementPresenter(this)
        mPresenter.getArchivesDetail(id)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    /**
     * Resolved on first use from the hosting activity's arg_id extra, falling back to an empty
     * string when there is no activity or extra; after that it never changes.
     */
    val id: String by lazy {
        activity?.intent?.getStringExtra("arg_id") ?: ""
    }
    /**
     * The adapter keeps this same instance, so the shown code only clears and refills it and never
     * reassigns it.
     */
    var list: MutableList<DocModel> = mutableListOf()
    /**
     * Built lazily on first access in onViewCreated, once context is available.
     */
    val adapter: CommAdapter<DocModel> by lazy {
        object : CommAdapter<DocModel>(context, R.layout.archive_mgt_item_file_list, list) {
            override fun convert(holder: ViewHolder?, t: DocModel?, position: Int) {
                super.convert(holder, t, position)
                holder?.apply {
                    val textView = holder.getTextView(R.id.tvTitle)
                    val view = holder.getView(R.id.ivDocType) as ImageView
                    val view3 = holder.getView(R.id.ivDelete) as ImageView
                    view3.visibility = View.GONE
                    t?.apply {
                        textView.text = title ?: ""
                        // 按文件类型显示图标
                        when (docType) {
                            1 -> {
                                view.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_fw)
                            }
                            2 -> {
                                view.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_sw)
                            }
                            3 -> {
                                view.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_wfxx)
                            }
                            4 -> {
                                view.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_cyxx)
                            }
                            else -> {
                                // Any other type, null included, shows the gray color resource in
                                // place of an icon.
                                view.setImageResource(com.normelia.module.work.R.color.gray)
                            }
                        }
                    }
                }


            }

            /**
             * Opens DocDetailActivity for the tapped document with its id, or an empty string when
             * that is null, plus its docType.
             */
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val model1 = this@ArchiveDetailFragment.list[position]
                activity?.apply {
                    DocDetailActivity.start(this, model1.id
                            ?: "", model1.docType!!)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // INVISIBLE keeps the list's space in the layout; the list is still empty before any
        // detail arrives, so it starts hidden.
        binding.recyclerView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.INVISIBLE

        binding.tvReject.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.tvEdit.setOnClickListener(this)
        binding.tvDel.setOnClickListener(this)


    }

    override fun onWidgetClick(view: View?) {
        super.onWidgetClick(view)

        when (view?.id) {
            R.id.tvReject -> {
                // Reject and confirm share submit and differ only in the agree flag and the word
                // in the dialog, e.g. false with 退回.
                submit(false, "退回")
            }
            R.id.tvConfirm -> {
                submit(true, "同意")
            }
            R.id.tvEdit -> {
                activity?.apply {
                    NewActivity.start(this, model)
                }
            }
            // Deletion runs only after the dialog is confirmed, and uses the same id the detail
            // was loaded with.
            R.id.tvDel -> {
                activity?.apply {
                    showDialog(this, "是否确认删除？") {
                        mPresenter?.deleteMain(id)
                    }
                }
            }
        }
    }

    /**
     * The opinion text, user id and step id are read inside the dialog callback, so they hold the
     * values from the moment of confirmation.
     */
    private fun submit(b: Boolean, tip: String) {
        activity?.apply {
            showDialog(this, "是否确认$tip?") {
                val submitParams = SubmitParams().apply {
                    // The fragment qualifier is needed because inside apply the bare names id and
                    // nowStepId resolve to the SubmitParams properties being set.
                    id = this@ArchiveDetailFragment.id
                    isAgree = b
                    opinion = binding.etOpinion.text.toString()
                    userId = ConfigUtils.getUserId()
                    nowStepId = this@ArchiveDetailFragment.nowStepId
                }
                mPresenter?.submit(submitParams)
            }
        }
    }


    /**
     * A null model is stored, but it leaves every view unchanged.
     */
    override fun onGetDetail(model: ArchiveModel?) {
        this.model = model
        model?.apply {
            binding.tvTitle.text = title ?: ""
            binding.tvManager.text = manager ?: ""
            binding.tvDate.text = applyDate ?: ""
            // Refills the shared list instead of replacing it, because the adapter holds this
            // instance; a null docList empties it.
            list.clear()
            list.addAll(docList ?: arrayListOf())
            adapter.notifyDataSetChanged()
            binding.recyclerView.visibility = if (list.isNotEmpty()) View.VISIBLE else View.INVISIBLE

            // The opinion box, reject and confirm appear only when state is 0 and isCanApprove is
            // true; e.g. state 1 hides all three even for an approver.
            binding.llOpinion.visibility = if (state == 0 && isCanApprove) View.VISIBLE else View.GONE
            binding.tvReject.visibility = if (state == 0 && isCanApprove) View.VISIBLE else View.GONE
            binding.tvConfirm.visibility = if (state == 0 && isCanApprove) View.VISIBLE else View.GONE
            // Edit and delete both follow isCanEdit; the two expressions are written differently
            // but give the same result.
            binding.tvEdit.visibility = if (isCanEdit) View.VISIBLE else View.GONE
            binding.tvDel.visibility = if (isCanEdit.not()) View.GONE else View.VISIBLE
            this@ArchiveDetailFragment.nowStepId = nowStepId

        }
    }

    /**
     * After the prompt, posts ARCHIVE_MGT_SUBMIT_SUCCESS on the default EventBus; onDeleteSuccess
     * does the same with ARCHIVE_MGT_DELETE_SUCCESS.
     */
    override fun onSubmitSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ARCHIVE_MGT_SUBMIT_SUCCESS))
    }

    override fun onDeleteSuccess() {
        showSuccessPrompt("操作成功", true)
        EventBus.getDefault().post(MainEvent<Any>(MainEvent.ARCHIVE_MGT_DELETE_SUCCESS))
    }

}
