/*
 * Shows a paged list of the current user's documents in one of two modes, and an options-menu item
 * switches between the sign-and-read list and the to-do list. The isSignFile flag and pageIndex
 * are shared by everything here. isSignFile picks the title, the menu item, the search type and
 * which presenter call is made. Pull-to-refresh, load-more, menu switches and refreshView all go
 * through requestDocList, which sets pageIndex before asking the presenter for a page. Each loaded
 * page comes back to loadAllHaveOpinionList, which uses pageIndex == 1 to decide whether to
 * replace the adapter's items or append to them.
 */
package com.normelia.module_smart_emergency.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.constant.RoutePath;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.adapter.HaveReadAdapter;
import com.normelia.module_smart_emergency.constant.WorkData;
import com.normelia.module_smart_emergency.constant.WorkEnum;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IHaveOpinionView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * @desc : 签阅件列表
 */
@Route(path = RoutePath.SMART_EMERGENCY_Sign_File)
public class SignFileActivity extends WGAActivity<WorkPresenter> implements IHaveOpinionView {

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private HaveReadAdapter adapter;
    private RelativeLayout rlSearch;

    private WorkPresenter presenter;

    private MaskView maskView;
    /**
     * One-based page number; a value of 1 means the page being handled is the first one.
     */
    private int pageIndex = 1;
    private int pageSize = 20;

    /**
     * Starts in sign-and-read mode, so the first load fetches the opinion list.
     */
    private boolean isSignFile = true;
    /**
     * Menu item IDs; the menu only ever shows the item for the mode that is not currently active.
     */
    private static final int SIGN_FILE_ID = 291;
    private static final int TO_DO_FILE_ID = 1110;
    /**
     * Request code passed along with every favorite add or cancel call.
     */
    public static final int FAVORITE_COLLECTION = 111;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_activity_sign_file;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(v -> {
            // Search opens with the type that matches the list being shown: HAVE_OPINION in
            // sign-and-read mode, HAVE_DONE otherwise.
            SearchActivity.Companion.startActivity(this, isSignFile ? WorkEnum.HAVE_OPINION : WorkEnum.HAVE_DONE);
        });
        if (getToolbar() != null) {
            getToolbar().setPopupTheme(R.style.WorkOverflowMenuStyle);
        }
    }

    private void changeTitle() {
        if (isSignFile) {
            setTitle(getString(R.string.smart_emergency_work_text_sign_file));
        } else {
            setTitle(getString(R.string.smart_emergency_work_text_to_do_file));
        }
    }

    @Override
    public void initData() {
        changeTitle();
        // The presenter is stored in this class's own field before requestDocList runs below,
        // because list requests and favorite calls both go through this field.
        presenter = new WorkPresenter(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(mLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        // 添加Footer。
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        // The same footer view is added to the list and used as the load-more indicator, so
        // load-more progress shows at the bottom of the list.
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        adapter = new HaveReadAdapter(this, R.layout.smart_emergency_work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        requestDocList(true);
        //点击item收藏事件
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean waitDoneResBean) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(waitDoneResBean.getId());
                collectionParam.setDocType(waitDoneResBean.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Toggles the favorite: it asks to add when the item is not yet a favorite and to
                // cancel when it already is.
                collectionParam.setAddFavorite(!waitDoneResBean.isHasFavor());
                presenter.addOrCancelCollect(collectionParam, FAVORITE_COLLECTION);  //收藏接口
            }
        });

        //点击item 查看详情
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean waitDoneResBean) {

                WorkData.setDocItem(10);    //已读或已办件
                Intent intent = new Intent(SignFileActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", waitDoneResBean.getId());
                intent.putExtra("Title", waitDoneResBean.getDocSubject());
                intent.putExtra("DocType", waitDoneResBean.getDocType());
                intent.putExtra("isAddFavorite", waitDoneResBean.isHasFavor());
                ActivityUtils.startActivity(intent);

            }
        });


    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner only if it is showing, so one callback ends both kinds
        // of loading.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private boolean isRefresh() {
        // For example, after a refresh pageIndex is 1 and this returns true; after one load-more
        // it is 2 and this returns false.
        return pageIndex == 1;
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestDocList(false);
        }
    };

    /**
     * A refresh resets to page 1, and each load-more moves to the next page, for example 1 then 2
     * then 3, before the request is sent.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        if (isSignFile) {
            presenter.getHaveOpinionList(ConfigUtils.getUserId(), pageIndex, pageSize);
        } else {
            presenter.getHaveDoneList(ConfigUtils.getUserId(), pageIndex, pageSize);
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu is rebuilt every time it is prepared; without clear() the items would pile up.
        // Only the item that switches to the other mode is added.
        menu.clear();
        if (isSignFile) {
            menu.add(Menu.NONE, TO_DO_FILE_ID, Menu.NONE, getString(R.string.smart_emergency_work_text_to_do_file));
        } else {
            menu.add(Menu.NONE, SIGN_FILE_ID, Menu.NONE, getString(R.string.smart_emergency_work_text_sign_file));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Switching sets the mode, retitles the screen and reloads from page 1. The menu follows
        // the new mode the next time it is prepared.
        if (item.getItemId() == SIGN_FILE_ID) {
            isSignFile = true;
            changeTitle();
            requestDocList(true);
            return true;
        } else if (item.getItemId() == TO_DO_FILE_ID) {
            isSignFile = false;
            changeTitle();
            requestDocList(true);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void refreshView() {
        // An external refresh request always reloads from the first page.
        requestDocList(true);
    }

    @Override
    public void loadAllHaveOpinionList(ListModel<WaitReadResBean> result) {

        // A null or empty result on the first page hides the list and shows the empty mask. On a
        // later page it only ends load-more and reports that no further page exists.
        if (result == null || result.getDataCount() <= 0) {
            if (isRefresh()) {

                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
            return;
        }
        // Restores the list in case an earlier empty first page hid it.
        maskView.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);

        if (isRefresh()) {
            // The first page replaces the old items, so a pull-to-refresh or a mode switch does
            // not append to the previous list.
            adapter.clearItems();
        }
        if (result.getDataCount() > 0) {

            adapter.addAll(result.getDataList());
            // Passes the first-page flag so the adapter can handle its time grouping differently
            // for a fresh list and for an appended page.
            adapter.updateShowTimeItem(result.getDataList(), isRefresh(), true);
            adapter.notifyDataSetChanged();
        }
        // Reports the data as not empty and lets the server's hasNextPage flag decide whether
        // further load-more is possible.
        swipeMenuRecyclerView.loadMoreFinish(false, result.isHasNextPage());
    }

}
