/*
 * Shows a paged list of documents, lets the user tick any number of them, and posts the ticked
 * ones on the EventBus when the confirm button is pressed. initData creates the presenter and asks
 * for page 1. Pull-to-refresh and the load-more footer both go through loadData, which sets page
 * before calling the presenter. The presenter answers through onGetDocList, which clears the list
 * on page 1, re-ticks items whose id was passed to start, appends the rows and tells the footer
 * whether more pages exist. Tick state lives on each DocModel's isChecked, which the row
 * checkboxes write and the confirm handler reads.
 */
package com.normelia.module_archive_management.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.CommAdapter
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.TimeUtil
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module_archive_management.R
import com.normelia.module_archive_management.databinding.ArchiveMgtActivityChooseFileBinding
import com.normelia.module_archive_management.model.DocModel
import com.normelia.module_archive_management.presenter.ArchiveManagementPresenter
import com.normelia.module_archive_management.view.IFileListView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import org.greenrobot.eventbus.EventBus

class ChooseFileActivity : WGAActivity<ArchiveManagementPresenter>(),
    SwipeMenuRecyclerView.LoadMoreListener, IFileListView {
    companion object {
        const val SELECTED_ID = "arg_ids"

        /**
         * ids are the documents already chosen before this screen opened; onGetDocList re-ticks
         * them as their pages arrive.
         */
        fun start(context: Context, ids: ArrayList<String>) {
            context.startActivity(Intent(context, ChooseFileActivity::class.java)
                .apply {
                    putStringArrayListExtra(SELECTED_ID, ids)
                })
        }
    }

    lateinit var binding: ArchiveMgtActivityChooseFileBinding

    override fun initData() {
        setTitle("选择文件")
        tvRight.text = "全选"
        tvRight.setOnClickListener(this)
        tvRight.visibility = View.GONE
        // The presenter must be assigned before loadData, because loadData calls it straight away.
        mPresenter = ArchiveManagementPresenter(this)
        loadData(true)
    }

    override fun intiLayout() = R.layout.archive_mgt_activity_choose_file

    override fun initLayout(): View {
        binding = ArchiveMgtActivityChooseFileBinding.inflate(layoutInflater)
        return binding.root
    }

    val tvRight by lazy { findViewById<TextView>(R.id.tvRightText) }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        binding.refreshView.setOnRefreshListener { loadData(true) }
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onWidgetClick(v: View?) {
        super.onWidgetClick(v)
        when (v?.id) {
            R.id.tvConfirm -> {
                // Hand the checked documents back to the listener of event 1701
                EventBus.getDefault().post(MainEvent(MainEvent.ARCHIVE_MGT_CHOOSE_FILE, list.filter { it.isChecked }))
                finish()
            }
        }
    }

    /**
     * This same list is given to the adapter as its data and is read directly by onItemClick and
     * the confirm handler.
     */
    var list: MutableList<DocModel> = mutableListOf()
    val adapter: CommAdapter<DocModel> by lazy {
        object : CommAdapter<DocModel>(
            this@ChooseFileActivity,
            R.layout.archive_mgt_item_choose_file,
            list
        ) {
            override fun convert(holder: ViewHolder?, t: DocModel?, position: Int) {
                super.convert(holder, t, position)
                holder ?: return
                val tvTitle = holder.getTextView(R.id.tvTitle)
                val ivDocType = holder.getView<ImageView>(R.id.ivDocType)
                val tvFromDept = holder.getTextView(R.id.tvFromDept)
                val tvNum = holder.getTextView(R.id.tvNum)
                val tvReceiveNum = holder.getTextView(R.id.tvReceiveNum)
                val tvDraftUserName = holder.getTextView(R.id.tvDraftUserName)
                val tvCreateTime = holder.getTextView(R.id.tvCreateTime)
                val checkbox = holder.getView(R.id.checkbox) as CheckBox
                t ?: return
                tvTitle.text = t.title ?: ""
                tvFromDept.text = t.fromDept ?: ""
                tvNum.text = t.num ?: ""
                tvReceiveNum.text = t.recieveNum ?: ""
                tvDraftUserName.text = t.draftUserName ?: ""
                tvCreateTime.text = TimeUtil.getYMDHMForString(t.createTime ?: "")
                checkbox.isChecked = t.isChecked
                // The listener is set again on every bind, so it always writes to the item now
                // shown in this row; convert re-applies isChecked on each bind, so a tick survives
                // scrolling.
                checkbox.setOnClickListener {
                    t.isChecked = checkbox.isChecked
                }
                // docType values 1 to 4 each pick an icon from the work module; any other value
                // falls to the else branch.
                when (t.docType) {
                    1 -> {
                        ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_fw)
                    }
                    2 -> {
                        ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_sw)
                    }
                    3 -> {
                        ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_wfxx)
                    }
                    4 -> {
                        ivDocType.setImageResource(com.normelia.module.work.R.drawable.work_list_icon_cyxx)
                    }
                    else -> {
                        ivDocType.setImageResource(com.normelia.module.work.R.color.gray)
                    }
                }
            }

            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                // Tapping a row opens its detail with isDetail set to true rather than toggling
                // the checkbox.
                val model = list[position]
                DocDetailActivity.start(
                    this@ChooseFileActivity,
                    model.id ?: "", model.docType, true
                )
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val loadMoreFootView = LoadMoreFootView(this)
        binding.recyclerView.addFooterView(loadMoreFootView)
        binding.recyclerView.setLoadMoreView(loadMoreFootView)
        binding.recyclerView.setLoadMoreListener(this)
        // The second argument is the has-more flag, the same one onGetDocList later sets from
        // isHasNextPage.
        binding.recyclerView.loadMoreFinish(false, true)
    }

    override fun hideProgress() {
        super.hideProgress()
        // Hiding progress also ends the pull-to-refresh spinner, so a refresh never stays spinning
        // after the base class hides its progress.
        binding.refreshView.isRefreshing = false
    }


    override fun onLoadMore() {
        loadData(false)
    }

    /**
     * This relies on loadData having already set page, so a reply is treated as a refresh only
     * when page 1 was requested.
     */
    private fun isRefresh() = page == 1

    var page = 1
    var keywords: String? = null
    var startTime = "2022-1-1"
    var endTime: String? = null
    var docType: Int? = null
    val ids: ArrayList<String> by lazy {
        (intent.getStringArrayListExtra(SELECTED_ID) ?: arrayListOf()) as ArrayList<String>
    }
    private fun loadData(isRefresh: Boolean) {
        // For example, after pages 1 and 2, a load-more requests page 3, and a refresh goes back
        // to 1.
        page = if (isRefresh) 1 else page + 1
        mPresenter.getDocUsablePagedList(page, keywords, startTime, endTime)
    }
    override fun onGetDocList(listModel: ListModel<DocModel>?) {
        // A null or empty reply shows the empty mask on page 1; on a later page it only tells the
        // footer that nothing more follows.
        if (listModel?.dataList.isNullOrEmpty()) {
            if (isRefresh()) {
                binding.maskView.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.INVISIBLE
                binding.maskView.showEmptyDateView()
            } else {
                binding.recyclerView.loadMoreFinish(false, false)
            }
            return
        }
        if (isRefresh()) {
            list.clear()
        }
        // listModel cannot be null here, because the empty check above returned for a null model.
        listModel!!.dataList.forEach {
            if (ids.contains(it.id)) {
                it.isChecked = true
            }
        }
        binding.maskView.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.addAll(listModel.dataList)
        adapter.notifyDataSetChanged()
        // isHasNextPage decides whether reaching the end of the list calls onLoadMore again.
        binding.recyclerView.loadMoreFinish(false, listModel.isHasNextPage)
    }
}
