/*
 * Runs a keyword file search and shows the hits as a paged list, opening a preview when a row is
 * tapped. A keyword event from the event bus starts a fresh search at page 1, and the list
 * footer's load-more callback asks for the next page; both go through doSearch to the presenter.
 * The presenter replies through onSuccess, which reads pageIndex to decide whether the reply
 * replaces or extends the results. onSuccess turns each hit into an attachment row and switches
 * between the empty-state mask and the list. A tapped image opens a preview of every image in the
 * list, while any other file is previewed alone.
 */
package com.normelia.module_im.main.fragment

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.entity.BaseAttach
import com.normelia.module.common.entity.FileSearchBean
import com.normelia.module.common.entity.FileSearchModel
import com.normelia.module.common.model.ListModel
import com.normelia.module.common.model.param.ParamAttach
import com.normelia.module.common.preview.AttachPreviewActivity
import com.normelia.module.common.utils.CommUtils
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.common.adapter.ViewHolder
import com.normelia.module_im.R
import com.normelia.module_im.main.adapter.AttachListAdapter
import com.normelia.module_im.main.model.FileSearchAttach
import com.normelia.module_im.main.view.IFileSearchView
import com.normelia.module_im.presenter.IMPresenter
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import kotlinx.android.synthetic.main.fragment_file_search.view.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileSearchFragment : WGAFragment<IMPresenter>(), IFileSearchView {

    /**
     * Page number of the latest request; 1 means the reply replaces the current results.
     */
    var pageIndex = 1
    var pageSize = 20
    var search: String = ""
    /**
     * Backing list handed to the adapter in onViewCreated; it is cleared when a first-page reply
     * has hits.
     */
    var list: MutableList<FileSearchAttach> = mutableListOf()

    companion object {
        fun newInstance(): Fragment {
            val fragment = FileSearchFragment()
            return fragment
        }
    }

    val adapter: AttachListAdapter by lazy {
        object : AttachListAdapter(context, R.layout.im_item_file_search) {
            override fun onItemClick(view: View?, holder: ViewHolder?, position: Int) {
                super.onItemClick(view, holder, position)
                val bean = adapter.getItem(position)

                // Images open a preview of all images in the list, starting at the tapped one.
                if (CommUtils.isImage(bean.extension)) {
                    getImageList(datas, position) { result, index ->
                        AttachPreviewActivity.start(context, result, index, "IM")
                    }
                    return
                }

                AttachPreviewActivity.start(context, ParamAttach(bean), "IM")
            }
        }
    }

    /**
     * Collects the image attachments, plus the index of the tapped one within that image-only
     * list. index starts at -1 and counts images at or before position, so [image, doc, image]
     * with position 2 yields two entries and index 1.
     */
    private fun getImageList(baseAttaches: MutableList<out BaseAttach>?, position: Int, callback: (MutableList<ParamAttach>, Int) -> Unit) {
        val result = mutableListOf<ParamAttach>()
        var index = -1
        baseAttaches?.let {
            baseAttaches.forEachIndexed { i, attach ->
                if (CommUtils.isImage(attach.extension)) {
                    if (i <= position) {
                        index++
                    }
                    result.add(ParamAttach(attach))
                }
            }
        }
        callback(result, index)
    }

    override fun intiLayout() = R.layout.fragment_file_search

    override fun initData() {
        mPresenter = IMPresenter(this)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = LinearLayoutManager(context)
        adapter.datas = list
        getView()!!.recyclerView.adapter = adapter
        getView()!!.recyclerView.layoutManager = manager
        ConfigUtils.configRecycleView(getView()!!.recyclerView)

        // The footer also serves as the load-more view; reaching it calls doSearch(false) for the
        // next page.
        val view = LoadMoreFootView(context)
        getView()!!.recyclerView.addFooterView(view)
        getView()!!.recyclerView.setLoadMoreView(view)
        getView()!!.recyclerView.setLoadMoreListener(object : SwipeMenuRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                doSearch(false)
            }
        })
    }

    override fun onSuccess(t: ListModel<FileSearchBean>?) {
        t?.run {
            if (dataCount > 0) {
                // pageIndex was set by doSearch before the request, so this reflects which page
                // the reply belongs to.
                if (isRefresh()) {
                    list.clear()
                }
                getView()!!.maskView.visibility = View.INVISIBLE
                getView()!!.recyclerView.visibility = View.VISIBLE
                // Shadows the field list and holds only this page's converted rows.
                val list = mutableListOf<FileSearchAttach>()

                this.dataList.forEach {
                    val fsa = FileSearchAttach()
                    // Strips tag-like markup and appends the extension, so "<em>plan</em>" with
                    // fileType 4 becomes "plan.pdf"; an unknown fileType gives "plan.".
                    fsa.name = "${it?.name?.replace(Regex("</?[^>]+>"), "") ?: ""}.${FileTypeEnum.getFileTypeValue(it.fileType)}"
                    fsa.url = it.filePath
                    fsa.relPath = it.filePath
                    fsa.guid = it.id
                    fsa.fileName = it.name
                    list.add(fsa)
                }
                adapter.apply {
                    addAll(list)
                    notifyDataSetChanged()
                }
                // The second argument tells the footer whether another page can be loaded.
                getView()!!.recyclerView.loadMoreFinish(false, isHasNextPage)
            } else {
                // An empty first page shows the empty-state mask, while an empty later page only
                // ends load-more.
                if (isRefresh()) {
                    getView()!!.maskView.visibility = View.VISIBLE
                    getView()!!.recyclerView.visibility = View.INVISIBLE
                    getView()!!.maskView.showEmptyDateView()
                } else {
                    getView()!!.recyclerView.loadMoreFinish(false, false)
                }
            }
        }
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    fun isRefresh(): Boolean {
        return pageIndex == 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        // event carrying a new search keyword
        if (mainEvent.code == MainEvent.IM_SEARCH) {
            this.search = mainEvent.value as String
            doSearch(true)
        }
    }

    override fun useEventBus() = true

    /**
     * A new keyword restarts at page 1, and otherwise the page advances by one. Each request asks
     * for pageSize items sorted by createTime and passes the current user's id as powerControl.
     */
    private fun doSearch(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        } else {
            pageIndex++
        }
        val model = FileSearchModel()
        model.fileType = 0
        model.keyword = this.search
        model.page = pageIndex
        model.size = pageSize
        model.sort = "createTime"
        model.powerControl = ConfigUtils.getUserId()
        model.systemType = 0
        mPresenter.fileSearch(model)
    }

}
