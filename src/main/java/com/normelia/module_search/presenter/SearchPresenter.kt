/*
 * Sends search and attachment-text requests through SearchApiService and passes results to the
 * view, but only when the view implements ISearchView or IAttachView. Each request goes through
 * NetworkScheduler, so it runs off the main thread with a progress indicator, and is bound to
 * lifecycleProvider. The presenter also builds four drop-down filter popups (format, time, system,
 * order) that share one pattern. Each pre-checks the option matching the current enum, maps a
 * clicked position back to an enum for the caller's callback, and asks an ISearchView to restore
 * its background alpha when the popup closes.
 */
package com.normelia.module_search.presenter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.normelia.module.common.base.WGAObserver
import com.normelia.module.common.base.interfaces.IBaseView
import com.normelia.module.common.http.HttpClient
import com.normelia.module.common.presenter.CommPresenter
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module_search.R
import com.normelia.module_search.adapter.FileFilterOptionAdapter
import com.normelia.module_search.adapter.SearchOptionAdapter
import com.normelia.module_search.api.SearchApiService
import com.normelia.module_search.bean.AttachBean
import com.normelia.module_search.bean.FileBean
import com.normelia.module_search.bean.FileFilterOption
import com.normelia.module_search.bean.SearchBean
import com.normelia.module_search.bean.SearchOption
import com.normelia.module_search.enums.FileEnum
import com.normelia.module_search.enums.OrderEnum
import com.normelia.module_search.enums.SystemEnum
import com.normelia.module_search.enums.TimeEnum
import com.normelia.module_search.model.ListModel
import com.normelia.module_search.view.IAttachView
import com.normelia.module_search.view.ISearchView
import com.trello.rxlifecycle2.kotlin.bindToLifecycle

class SearchPresenter(baseView: IBaseView):CommPresenter(baseView){

    /**
     * Created on first use rather than when the presenter is built, and then reused by every
     * request this presenter makes.
     */
    private val service by lazy {
        HttpClient.builder().build().retrofit.create(SearchApiService::class.java)
    }

    fun getUserInfo(masterKey:String){
        service.getUserInfo(masterKey)
                .compose(NetworkScheduler.compose<String>(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe({
                }, {
                })
    }

    /**
     * 按照附件编号获取附件的后台文字
     */
    fun getAttachContentsByNo(id:String){
        // bindToLifecycle ends the subscription together with lifecycleProvider, so onSuccess
        // cannot reach a view whose lifecycle has already finished.
        service.getAttachContentsByNo(id)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object : WGAObserver<List<AttachBean>>() {
                    override fun onSuccess(t: List<AttachBean>) {
                        // A view that does not implement IAttachView gets nothing, and the fetched
                        // list is dropped.
                        if (mBaseView is IAttachView) {
                            (mBaseView as? IAttachView)?.getAttachList(t)
                        }
                    }
                })
    }

    /**
     * 请求检索后台数据
     */
    fun search(searchBean: SearchBean){
        service.search(searchBean)
                .compose(NetworkScheduler.compose(mBaseView))
                .bindToLifecycle(lifecycleProvider)
                .subscribe(object :WGAObserver<ListModel<FileBean>>(){
                    override fun onSuccess(t: ListModel<FileBean>) {
                        if(mBaseView is ISearchView) {
                            (mBaseView as? ISearchView)?.getFileBeanList(t)
                        }
                    }

                    // super.onFailed is called first so the base observer's own failure handling
                    // still runs before the view is told to show its load-error state.
                    override fun onFailed(msg: String) {
                        super.onFailed(msg)
                        if(mBaseView is ISearchView) {
                            (mBaseView as? ISearchView)?.onLoadError()
                        }
                    }
                })
    }

    /**
     * 显示“格式”弹窗
     */
    fun showFormatPopupWindow(fileEnum: FileEnum, divider: View, context: Context, callback:(fileEnum:FileEnum)->Unit){
        // Inflated with no parent, so the popup's size comes from the PopupWindow constructor:
        // full width and content height. The final true makes the popup focusable, so it takes
        // touches and back presses.
        val rootView = LayoutInflater.from(context).inflate(R.layout.search_format_option_layout
                , null, false)
        val popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A background drawable together with isOutsideTouchable lets a tap outside the popup
        // dismiss it. The colour is read from a theme attribute so it follows the current theme.
        popupWindow.setBackgroundDrawable(ColorDrawable(ConfigUtils.getAttributeColor(context, R.attr.color_item_white_bg)))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        val adapter = FileFilterOptionAdapter(context)
        // The bounds check means an enum position past the end of the adapter's list leaves every
        // option unchecked instead of throwing. For example, position 5 with 4 options pre-checks
        // nothing.
        if(adapter.list.size > fileEnum.position) {
            (adapter.list.get(fileEnum.position) as FileFilterOption).isChecked = true
        }
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.rcvFilterOption)
        // Four columns, so the options wrap every four items. Six options, for example, fill two
        // rows.
        val manager = GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // The popup is dismissed before the callback runs, which also fires the dismiss listener
        // below. The clicked grid position is turned back into a FileEnum.
        adapter.setOnFilterOptionItemClickLisenter{position, option ->
            popupWindow.dismiss()
            callback.invoke(FileEnum.getFileEnum(position))
        }
        // The popup opens directly below the divider view.
        popupWindow.showAsDropDown(divider)
        // Registered after showing, which still works because dismissal only happens later. The
        // alpha is restored on every dismissal: by selection, outside tap or back press.
        popupWindow.setOnDismissListener {
            if (mBaseView is ISearchView){
                (mBaseView as? ISearchView) ?.recoverBackgroundAlpha()
            }
        }
    }

    /**
     * 显示时间弹窗
     */
    fun showTimePopupWindow(timeEnum: TimeEnum, divider:View, context: Context
                            ,callback:(TimeEnum)->Unit){
        val rootView = LayoutInflater.from(context).inflate(R.layout.search_option_layout
                , null, false)
        val popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(ConfigUtils.getAttributeColor(context, R.attr.color_item_white_bg)))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.option_recyclerView)
        // The list order defines the index passed to getTimeEnum. Clicking the third row ("一个月内"),
        // for example, calls TimeEnum.getTimeEnum(2). At most one row is checked, the one equal to
        // timeEnum.
        val optionList = mutableListOf<SearchOption>()
        optionList.add(SearchOption("全部", timeEnum == TimeEnum.ALL))
        optionList.add(SearchOption("一周内", timeEnum == TimeEnum.WEEK))
        optionList.add(SearchOption("一个月内", timeEnum == TimeEnum.MONTH))
        optionList.add(SearchOption("三个月内", timeEnum == TimeEnum.THREE_MONTH))
        val adapter = SearchOptionAdapter(context, optionList)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        adapter.setOnItemClick {
            popupWindow.dismiss()
            // The click value is cast to Int and used as the row index.
            callback.invoke(TimeEnum.getTimeEnum(it as Int))
        }
        popupWindow.showAsDropDown(divider)
        popupWindow.setOnDismissListener {
            if (mBaseView is ISearchView){
                (mBaseView as? ISearchView) ?.recoverBackgroundAlpha()
            }
        }
    }

    /**
     * 显示“系统”弹窗
     */
    fun showSystemPopupWindow(systemEnum: SystemEnum, divider:View, context: Context
                              ,callback:(SystemEnum)->Unit){
        // Same construction as the time popup, but with three rows, so clicks pass indices 0 to 2
        // to SystemEnum.getSystemEnum.
        val rootView = LayoutInflater.from(context).inflate(R.layout.search_option_layout
                , null, false)
        val popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(ConfigUtils.getAttributeColor(context, R.attr.color_item_white_bg)))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.option_recyclerView)
        val optionList = mutableListOf<SearchOption>()
        // Row order sets the index mapping. For example, "云盘" is row 2 and is checked only when
        // systemEnum is CLOUD_DISK.
        optionList.add(SearchOption("全部", systemEnum == SystemEnum.ALL))
        optionList.add(SearchOption("网上办公", systemEnum == SystemEnum.OA))
        optionList.add(SearchOption("云盘", systemEnum == SystemEnum.CLOUD_DISK))
        val adapter = SearchOptionAdapter(context, optionList)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        adapter.setOnItemClick {
            popupWindow.dismiss()
            callback.invoke(SystemEnum.getSystemEnum(it as Int))
        }
        popupWindow.showAsDropDown(divider)
        popupWindow.setOnDismissListener {
            if (mBaseView is ISearchView){
                (mBaseView as? ISearchView) ?.recoverBackgroundAlpha()
            }
        }
    }

    /**
     * 搜索结果排序
     */
    fun showOrderPopupWindow(orderEnum: OrderEnum, divider:View, context: Context
                             ,callback:(OrderEnum)->Unit){
        // Same construction as the time popup, but with two rows: index 0 for relevance and index
        // 1 for latest, both passed to OrderEnum.getOrderEnum.
        val rootView = LayoutInflater.from(context).inflate(R.layout.search_option_layout
                , null, false)
        val popupWindow = PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(ConfigUtils.getAttributeColor(context, R.attr.color_item_white_bg)))
        popupWindow.isOutsideTouchable = true
        popupWindow.isTouchable = true
        val recyclerView = rootView.findViewById<RecyclerView>(R.id.option_recyclerView)
        val optionList = mutableListOf<SearchOption>()
        optionList.add(SearchOption("相关性", orderEnum == OrderEnum.CORRELATION))
        optionList.add(SearchOption("最新", orderEnum == OrderEnum.LATEST))
        val adapter = SearchOptionAdapter(context, optionList)
        val manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        // The popup is dismissed first, which restores the background, and then the selected order
        // goes to the caller.
        adapter.setOnItemClick {
            popupWindow.dismiss()
            callback.invoke(OrderEnum.getOrderEnum(it as Int))
        }
        popupWindow.showAsDropDown(divider)
        popupWindow.setOnDismissListener {
            if (mBaseView is ISearchView){
                (mBaseView as? ISearchView) ?.recoverBackgroundAlpha()
            }
        }
    }

}
