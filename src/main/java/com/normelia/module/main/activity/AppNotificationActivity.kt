/*
 * Shows the current user's app notifications in a swipe-menu list with a load-more footer, and
 * swaps to an empty-state mask when nothing comes back. initView wires up the list and the footer.
 * initData creates the presenter and requests the notifications once, by user id. The presenter
 * answers through getUserMessageList, which chooses between showing the list and showing the mask.
 */
package com.normelia.module.main.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.normelia.module.common.base.WGAActivity
import com.normelia.module.common.constant.RoutePath
import com.normelia.module.common.emptyView.MaskView
import com.normelia.module.common.utils.ConfigUtils
import com.normelia.module.common.widget.LoadMoreFootView
import com.normelia.module.main.R
import com.normelia.module.main.adapter.AppNotificationAdapter
import com.normelia.module.main.entity.AppNotificationBean
import com.normelia.module.main.presenter.MainPresenter
import com.normelia.module.main.view.IAppNotification
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

@Route(path = RoutePath.MAIN_APP_NOTIFICATION)
class AppNotificationActivity : WGAActivity<MainPresenter>(), IAppNotification {

    private lateinit var recyclerView: SwipeMenuRecyclerView
    private lateinit var maskView: MaskView
    val adapter: AppNotificationAdapter by lazy {
        AppNotificationAdapter(this, R.layout.item_app_notification)
    }

    override fun intiLayout(): Int {
        return R.layout.activity_app_notification
    }

    override fun initView(savedInstanceState: Bundle?) {
        val layoutManager = LinearLayoutManager(this@AppNotificationActivity)
        val loadMoreView = LoadMoreFootView(this@AppNotificationActivity)
        recyclerView = findViewById(R.id.recyclerView)
        maskView = findViewById(R.id.maskView)
        // One LoadMoreFootView is used both as the list's footer row and as the view that the list
        // drives during load-more.
        recyclerView.addFooterView(loadMoreView)//为recyclerView添加底部视图为loadMoreView
        recyclerView.setLoadMoreView(loadMoreView)//为要自动加载更多的recyclerview添加底部视图
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.loadMoreFinish(false, true)

    }

    override fun initData() {
        setTitle("应用通知")
        // The presenter has to exist before getNotification runs, because that call goes straight
        // through mPresenter.
        mPresenter = MainPresenter(this)
        getNotification()
    }

    private fun getNotification() {
        // This private method is called only from initData, so the screen makes exactly one
        // request and there is no paging.
        mPresenter.getNotification(ConfigUtils.getUserId())
    }

    override fun getUserMessageList(list: List<AppNotificationBean>?) {
        // A null list and an empty list are handled the same way: both hide the list and show the
        // mask's empty view.
        if (list.isNullOrEmpty()) {
            maskView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            maskView.showEmptyDateView()
        } else {
            maskView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // The adapter gets this single result and then redraws everything, so nothing is
            // appended to earlier data.
            adapter.setDatas(list)
            adapter.notifyDataSetChanged()
            recyclerView.loadMoreFinish(false, false)
        }
    }

}
