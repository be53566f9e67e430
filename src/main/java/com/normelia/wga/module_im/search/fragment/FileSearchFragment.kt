/*
 * Searches files by keyword page by page, lists the hits and opens a preview when one is tapped.
 * An IM_SEARCH MainEvent stores the keyword and starts a fresh search from page 1, while the
 * recycler view's load-more listener asks for the next page; both go through doSearch to the
 * presenter created in initData. Each page comes back in onSuccess, which turns the beans into
 * FileSearchAttach items, appends them to the adapter and updates the load-more state, with
 * pageIndex deciding whether the page starts a new search.
 */
package com.normelia.wga.module_im.search.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.normelia.module.common.adapter.AttachListAdapter
import com.normelia.module.common.adapter.ViewHolder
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
import com.normelia.wga.module_im.R
import com.normelia.wga.module_im.databinding.ImFragmentFileSearchBinding
import com.normelia.wga.module_im.main.view.IFileSearchView
import com.normelia.wga.module_im.model.FileSearchAttach
import com.normelia.wga.module_im.presenter.IMPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class FileSearchFragment : WGAFragment<IMPresenter>(), IFileSearchView {

    companion object {
        fun newInstance(): Fragment {
            return FileSearchFragment()
        }
    }

    lateinit var binding: ImFragmentFileSearchBinding
    override fun intiLayout(): Int = 0

    override fun initData() {
        mPresenter = IMPresenter(this)
    }

    override fun initLayout(): View {
        binding = ImFragmentFileSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }

    // Collects the image attachments and the index of the clicked one among them
    internal fun getImageList(
            baseAttaches: List<BaseAttach>?,
            position: Int, callback: (List<ParamAttach>, Int) -> Unit
    ) {
        // Only images are kept, and idx counts the images at or before the clicked position, which
        // gives the clicked image's index in the new list. Example: types [image, pdf, image,
        // image] with position 2 give three images and idx 1. If no attachment is an image, the
        // callback gets an empty list and -1.
        val imageAttaches: MutableList<ParamAttach> = ArrayList()
        var idx = -1
        var i = 0
        if (baseAttaches != null && baseAttaches.size > -1) {
            for (item in baseAttaches) {
                if (CommUtils.isImage(item.getExtension())) {
                    if (i <= position) {
                        idx++
                    }
                    imageAttaches.add(ParamAttach(item))
                }
                i++
            }
        }
        callback.invoke(imageAttaches, idx)
    }

    var pageIndex = 1
    var pageSize = 20

    /**
     * Built lazily on first use in onViewCreated, since it needs the context. A tapped image opens
     * the preview over all image attachments at the clicked image's index; any other file opens
     * alone.
     */
    val adapter: AttachListAdapter by lazy {
        object : AttachListAdapter(context, R.layout.im_item_file_search) {
            override fun onItemClick(view: View?, v: ViewHolder?, position: Int) {
                super.onItemClick(view, v, position)
                val attach = this.getItem(position)
                if (CommUtils.isImage(attach.getExtension())) {
                    getImageList(datas, position) { attaches, idx -> AttachPreviewActivity.start(this@FileSearchFragment.context, attaches, idx, "IM") }
                } else {
                    AttachPreviewActivity.start(this@FileSearchFragment.context, ParamAttach(attach), "IM")
                }
            }
        }
    }

    /**
     * Handed to the adapter as its data; onSuccess clears it when a first page arrives.
     */
    var list: MutableList<FileSearchAttach> = ArrayList()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = LinearLayoutManager(context)
        adapter.datas = list as MutableList<BaseAttach>?
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = manager
        ConfigUtils.configRecycleView(binding.recyclerView)
        val footView = LoadMoreFootView(context)
        binding.recyclerView.addFooterView(footView)
        binding.recyclerView.setLoadMoreView(footView)
        // Reaching the footer loads the next page for the same stored keyword.
        binding.recyclerView.setLoadMoreListener {
            doSearch(false)
        }
    }


    /**
     * A page with data first clears old results when it is page 1, then maps each bean: anything
     * shaped like a markup tag is removed from the name and the extension for its fileType is
     * added, so "<em>plan</em>" with type 2 becomes "plan.doc", and filePath fills both url and
     * relPath. An empty first page shows the empty view in the mask; an empty later page ends
     * load-more with no next page. A null listModel changes nothing.
     */
    override fun onSuccess(listModel: ListModel<FileSearchBean>?) {
        listModel?.let {
            if (it.dataCount > 0) {
                if (isRefresh) {
                    list.clear()
                }
                binding.maskView.visibility = View.INVISIBLE
                binding.recyclerView.visibility = View.VISIBLE
                val temp: MutableList<BaseAttach> = ArrayList()
                it.dataList.forEach { bean ->
                    val name = bean?.name?.replace("</?[^>]+>".toRegex(), "") ?: ""
                    val attach = FileSearchAttach()
                    attach.name = "$name.${FileTypeEnum.getFileTypeValue(bean.fileType)}"
                    attach.url = bean.filePath
                    attach.relPath = bean.filePath
                    attach.guid = bean.id
                    attach.fileName = bean.name
                    temp.add(attach)
                }
                adapter.addAll(temp)
                adapter.notifyDataSetChanged()
                binding.recyclerView.loadMoreFinish(false, it.isHasNextPage)
            } else {
                if (isRefresh) {
                    binding.maskView.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.INVISIBLE
                    binding.maskView.showEmptyDateView()
                } else {
                    binding.recyclerView.loadMoreFinish(false, false)
                }
            }
        }
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /**
     * True only when the last doSearch asked for page 1, which is how onSuccess tells a new search
     * from load-more.
     */
    val isRefresh: Boolean
        get() = pageIndex == 1

    var search = ""

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.IM_SEARCH -> {
                search = mainEvent.value as String
                doSearch(true)
            }
        }
    }

    /**
     * A refresh resets pageIndex to 1, otherwise it moves to the next page. The request carries
     * the stored keyword, the page and pageSize, sorting by createTime, and the user id from
     * ConfigUtils as powerControl, with both type filters fixed at 0.
     */
    private fun doSearch(isRefresh: Boolean) {
        when (isRefresh) {
            true -> pageIndex = 1
            false -> pageIndex++
        }
        val model = FileSearchModel()
        model.fileType = 0
        model.keyword = search
        model.page = pageIndex
        model.size = pageSize
        model.sort = "createTime"
        model.powerControl = ConfigUtils.getUserId()
        model.systemType = 0
        mPresenter.fileSearch(model)
    }
}
