/*
 * Shows a list of app entries read from device storage under "app_store" and narrows it as search
 * keys arrive through the event bus. onViewCreated binds the views, builds the adapter over that
 * list and attaches two listeners: one opens the tapped entry, the other switches between the list
 * and an empty-state mask after each filter pass. The event handler uses the adapter, so search
 * events are only handled once onViewCreated has assigned it.
 */
package com.normelia.module.main.fragment

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.normelia.module.common.activity.WebActivity
import com.normelia.module.common.app.MainEvent
import com.normelia.module.common.base.WGAFragment
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.emptyView.MaskView
import com.normelia.module.common.entity.AppItemBean
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.utils.SharedPreferenceUtils
import com.normelia.module.main.R
import com.normelia.module.main.adapter.AppSearchAdapter
import com.normelia.module.main.presenter.MainPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索内容
 */
@Route(path = RoutePath.MAIN_APP_SEARCH)
class AppSearchFragment : WGAFragment<MainPresenter>() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var maskView: MaskView
    var list: List<AppItemBean> = ArrayList()
    override fun intiLayout(): Int {
        return R.layout.fragment_app_search
    }

    override fun initData() {

    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so the filter call and the visibility changes it later
     * triggers start on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainThreadEvent(mainEvent: MainEvent<*>) {
        when (mainEvent.code) {
            MainEvent.IM_SEARCH -> {
                // The event value is cast directly; a non-String value throws ClassCastException.
                val searchKey = mainEvent.value as String
                // Android's Filter runs asynchronously, so the list and mask update later through
                // the OnFilterListener rather than on return.
                adapter.filter.filter(searchKey)
            }
        }
    }

    lateinit var adapter: AppSearchAdapter<AppItemBean>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById(R.id.recyclerView)
        maskView = view.findViewById(R.id.maskView)

        // The as? cast checks only that the stored object is a MutableList, not its element type;
        // null or any other object falls back to an empty list.
        list = SharedPreferenceUtils.getDeviceData("app_store") as? MutableList<AppItemBean> ?: ArrayList()
        adapter = AppSearchAdapter(list, requireContext())
        val linearLayoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = linearLayoutManager
        ConfigUtils.configRecycleView(recyclerView)
        adapter.setOnItemClickListener(object : AppSearchAdapter.OnItemClickListener<AppItemBean> {
            override fun onItemClick(t: AppItemBean) {
                //以点击视图的中心为起点做缩放进入动画
                val options = ActivityOptionsCompat.makeScaleUpAnimation(
                    view,
                    view.width / 2,
                    view.height / 2,
                    0,
                    0
                )
                // Entries with a non-empty target open through the router with the animation; all
                // others open a web page, which does not use the animation options.
                if (!StringUtils.isEmpty(t.target)) {
                    ARouter.getInstance().build(t.target).withOptionsCompat(options).navigation()
                } else {
                    WebActivity.start(
                        context,
                        t.text,
                        t.appUrl,
                        t.sysCode,
                        t.typeId,
                        t.clientId
                    )
                }

            }
        })
        adapter.setOnFilterListener(object : AppSearchAdapter.OnFilterListener {
            override fun isNoContent(isNocontent: Boolean) {
                // INVISIBLE keeps the hidden view's layout space, so the list and mask swap
                // without shifting the layout.
                if (isNocontent) {
                    maskView.visibility = View.VISIBLE
                    recyclerView.visibility = View.INVISIBLE
                    maskView.showEmptyDateView()
                } else {
                    maskView.visibility = View.INVISIBLE
                    recyclerView.visibility = View.VISIBLE
                }
            }
        })

    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
    }




}
