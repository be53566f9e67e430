/*
 * Paged list of documents filtered by a directorType code picked from the options menu, shown in a
 * SwipeMenuRecyclerView with pull-to-refresh and a load-more footer. requestDocList either resets
 * pageIndex to 1 or increments it, then asks the presenter for 20 rows for the user's department.
 * The presenter answers through onLoadList, which replaces or appends rows and toggles an empty
 * mask. When the filter is 2, each row gets a button that marks its document done through
 * setDocIsDone, and onSetDocIsDoneSuccess reloads from page 1. Tapping a row opens
 * DocDetailActivity with that item's id, subject, type and favourite flag.
 */
package com.normelia.module.work.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ActivityUtils
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.work.R
import com.normelia.module.work.adapter.SearchAdapter
import com.normelia.module.work.constant.WorkEnum
import com.normelia.module.work.databinding.WorkActivityDirectorFileBinding
import com.normelia.module.work.entity.DirectorFileBean
import com.normelia.module.work.entity.SearchBean
import com.normelia.module.work.param.SetDocIsDoneParams
import com.normelia.module.work.presenter.WorkPresenter
import com.normelia.module.work.view.IDirectorFileView
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

class DirectorFileActivity : WGAActivity<WorkPresenter>() ,SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener, IDirectorFileView {
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,DirectorFileActivity::class.java))
        }
    }

    lateinit var binding: WorkActivityDirectorFileBinding

    /**
     * Set from the options menu: item_all is 0, item_in_the_endorsement 1,
     * item_has_been_in_untreated 2 and item_has_been_in 3. It is sent with every request and read
     * in convert, where only 2 shows the mark-done button.
     */
    var directorType : Int = 0

    /**
     * The page number starts at 1, and isRefresh() treats page 1 as a fresh load.
     */
    private var pageIndex = 1
    private val pageSize = 20

    private val adapter : SearchAdapter by lazy {
        object : SearchAdapter(this, R.layout.work_wait_thing_item){
            /**
             * Using the position as the view type gives each row its own type, so the RecyclerView
             * never reuses one row's holder for another row.
             */
            override fun getItemViewType(position: Int): Int {
                return position
            }

            override fun convert(holder: ViewHolder?, searchBean: SearchBean, positon: Int) {
                super.convert(holder, searchBean, positon)
                // directorType is read when a row is bound, so after a filter change the button
                // only updates when notifyDataSetChanged in onLoadList rebinds the rows.
                if(2 == directorType){
                    holder?.setVisibility(R.id.btnCollect, View.VISIBLE)
                    holder?.setText(R.id.btnCollect, "已办")
                    holder?.setOnClickListener(R.id.btnCollect, View.OnClickListener {
                        // Rebinds this row, then asks for the document at positon, captured at
                        // bind time, to be marked done. The list reloads once the presenter
                        // reports success.
                        notifyItemChanged(positon)
                        val params = SetDocIsDoneParams()
                        params.isDone = true
                        params.docId = datas[positon].id
                        mPresenter.setDocIsDone(params)
                    })
                }else{
                    holder?.setVisibility(R.id.btnCollect, View.GONE)
                }
            }
        }
    }

    override fun initLayout(): View {
        binding = WorkActivityDirectorFileBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        title = getString(R.string.work_text_director_file)
        mPresenter = WorkPresenter(this)
        val manager = LinearLayoutManager(this)
        binding.swipeMenuRecyclerView.layoutManager = manager
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        val view = LoadMoreFootView(this)
        binding.swipeMenuRecyclerView.addFooterView(view)
        binding.swipeMenuRecyclerView.setLoadMoreView(view)
        binding.swipeMenuRecyclerView.setLoadMoreListener(this)
        binding.swipeMenuRecyclerView.adapter = adapter
        requestDocList(true)
        // Every row tap builds a fresh intent from the tapped SearchBean; the keys are plain
        // strings that DocDetailActivity reads.
        adapter.setOnDocItemClickListener {
            val intent = Intent(this, DocDetailActivity::class.java)
            intent.putExtra("Id", it.id)
            intent.putExtra("Title", it.docSubject)
            intent.putExtra("DocType",it.docType)
            intent.putExtra("isAddFavorite",it.isHasFavor)
            ActivityUtils.startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.work_director_file_menu,menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.item_all -> {
                directorType = 0
                requestDocList(true)
            }
            R.id.item_in_the_endorsement -> {
                directorType = 1
                requestDocList(true)
            }
            R.id.item_has_been_in -> {
                directorType = 3
                requestDocList(true)
            }
            R.id.item_has_been_in_untreated -> {
                directorType = 2
                requestDocList(true)
            }
        }
        // The base handler is still called for every item, including the filter items handled
        // above.
        return super.onOptionsItemSelected(item)
    }
    override fun intiLayout(): Int {
        return R.layout.work_activity_director_file
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rlSearch.setOnClickListener {
            // The current filter is passed on to SearchActivity along with the DIRECTOR_FILE kind.
            SearchActivity.startActivity(this,WorkEnum.DIRECTOR_FILE,directorType)
        }
    }

    /**
     * Also stops the pull-to-refresh spinner whenever the base progress indicator is hidden.
     */
    override fun hideProgress() {
        super.hideProgress()
        if(binding.swipeRefreshLayout.isRefreshing){
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }
    private fun isRefresh(): Boolean {
        return pageIndex == 1
    }
    /**
     * Example: after pages 1 and 2, onLoadMore sets pageIndex to 3, while a pull-to-refresh or
     * filter change sets it back to 1. The counter changes before any reply arrives.
     */
    private fun requestDocList(isRefresh : Boolean){
        if(isRefresh)
            pageIndex = 1
        else
            pageIndex ++

        mPresenter.getDirectorDocList(ConfigUtils.getUser().deptId, directorType, pageIndex, pageSize)
    }

    override fun onRefresh() {
        requestDocList(true)
    }

    override fun onLoadMore() {
        requestDocList(false)
    }

    override fun onLoadList(listModel: ListModel<DirectorFileBean>?) {
        // Hands the current filter to the adapter before any rows are added.
        adapter.setDirectorType(directorType)
        // A null or empty reply on page 1 hides the list and shows the mask. On a later page it
        // only ends load-more and reports that no pages remain.
        if(listModel == null || listModel.dataCount <= 0){
            if(isRefresh()){
                binding.maskview.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.maskview.show()
            }else{
                binding.swipeMenuRecyclerView.loadMoreFinish(false,false)
            }
        }else{
            binding.maskview.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            if(isRefresh()){
                // A fresh load drops the old rows first; later pages are appended.
                adapter.clearItems()
            }
            if(listModel.dataCount > 0){
                @Suppress("UNCHECKED_CAST")
                adapter.addAll(listModel.dataList as? List<SearchBean> ?: ArrayList())
                adapter.notifyDataSetChanged()
            }
            // isHasNextPage decides whether the footer keeps offering another page.
            binding.swipeMenuRecyclerView.loadMoreFinish(false,listModel.isHasNextPage)
        }
    }

    override fun onSetDocIsDoneSuccess() {
        // Reloads from page 1 so the changed document shows under the current filter.
        requestDocList(true)
        toastShort("操作成功")
    }
}
