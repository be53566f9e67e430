/*
 * Lists documents the user has commented on ("sign file") or has handled ("to-do file"), switched
 * by a single overflow-menu item. The isSignFile flag is shared state: it decides the title, the
 * search type, the menu entry and which presenter list call requestDocList makes. Switching modes
 * sets the flag first and then reloads page 1. List results are handled in loadAllHaveOpinionList,
 * which replaces or appends items by pageIndex and also passes the new page to the adapter's
 * updateShowTimeItem. Swiping toggles favorites with code 111, and tapping opens
 * DocDetailActivity.
 */
package com.normelia.module.work.activity;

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
import com.normelia.module.work.R;
import com.normelia.module.work.adapter.HaveReadAdapter;
import com.normelia.module.work.constant.WorkData;
import com.normelia.module.work.constant.WorkEnum;
import com.normelia.module.work.entity.WaitReadResBean;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IHaveOpinionView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

@Route(path = RoutePath.WORK_Sign_File)
public class SignFileActivity extends WGAActivity<WorkPresenter> implements IHaveOpinionView {

    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private MaskView maskView;
    private HaveReadAdapter adapter;
    private WorkPresenter presenter;
    private RelativeLayout rlSearch;

    /**
     * Sent with each favorite toggle as the second argument of addOrCancelCollect.
     */
    public static final int FAVORITE_COLLECTION = 111;
    /**
     * Ids for the two menu items; onOptionsItemSelected tells them apart by these values.
     */
    private static final int SIGN_FILE_ID = 291;
    private static final int TO_DO_FILE_ID = 1110;

    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Starts in sign-file mode; only onOptionsItemSelected changes it.
     */
    private boolean isSignFile = true;

    @Override
    public int intiLayout() {
        return R.layout.activity_sign_file;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        swipeMenuRecyclerView = findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        maskView = findViewById(R.id.maskview);
        rlSearch = findViewById(R.id.rlSearch);
        rlSearch.setOnClickListener(v -> {
            // The mode is read when the click happens, so search always follows the list currently
            // shown.
            SearchActivity.Companion.startActivity(this, isSignFile ? WorkEnum.HAVE_OPINION : WorkEnum.HAVE_DONE);
        });
        if (getToolbar() != null) {
            // The overflow menu needs the toolbar, so the theme is set only when the base provides
            // one.
            getToolbar().setPopupTheme(R.style.WorkOverflowMenuStyle);
        }
    }

    private void changeTitle() {
        if (isSignFile) {
            setTitle(getString(R.string.work_text_sign_file));
        } else {
            setTitle(getString(R.string.work_text_to_do_file));
        }
    }

    @Override
    public void initData() {
        changeTitle();
        presenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(this);
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        adapter = new HaveReadAdapter(this, R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(adapter);
        requestDocList(true);
        //添加或取消收藏
        adapter.setOnSwipeItemClickListener(new HaveReadAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean wait) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(wait.getId());
                collectionParam.setDocType(wait.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of isHasFavor, so each swipe flips the item's favorite state.
                collectionParam.setAddFavorite(!wait.isHasFavor());
                presenter.addOrCancelCollect(collectionParam, FAVORITE_COLLECTION);
            }
        });
        //item点击事件
        adapter.setOnDocItemClickListener(new HaveReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean bean) {
                WorkData.setDocItem(10);
                Intent intent = new Intent(SignFileActivity.this, DocDetailActivity.class);
                intent.putExtra("Id", bean.getId());
                intent.putExtra("Title", bean.getDocSubject());
                intent.putExtra("DocType", bean.getDocType());
                intent.putExtra("isAddFavorite", bean.isHasFavor());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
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
            // There is no check for a running pull-refresh here: pageIndex always moves forward,
            // and a later refresh resets it to 1.
            requestDocList(false);
        }
    };

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        // Both modes share pageIndex and pageSize, so a switch must reset to page 1 before asking
        // for the other list.
        if (isSignFile) {
            presenter.getHaveOpinionList(ConfigUtils.getUserId(), pageIndex, pageSize);
        } else {
            presenter.getHaveDoneList(ConfigUtils.getUserId(), pageIndex, pageSize);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The menu is cleared and rebuilt from isSignFile each time it is prepared, so it always
        // holds just one item, which switches to the other mode.
        menu.clear();
        if (isSignFile) {
            // In sign-file mode the menu offers to-do files, and in to-do mode it offers sign
            // files.
            menu.add(Menu.NONE, TO_DO_FILE_ID, Menu.NONE, getString(R.string.work_text_to_do_file));
        } else {
            menu.add(Menu.NONE, SIGN_FILE_ID, Menu.NONE, getString(R.string.work_text_sign_file));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SIGN_FILE_ID) {
            // The flag is set before changeTitle and requestDocList because both read it.
            isSignFile = true;
            changeTitle();
            requestDocList(true);
            return true;
        }
        if (item.getItemId() == TO_DO_FILE_ID) {
            isSignFile = false;
            changeTitle();
            requestDocList(true);
            return true;
        }
        // Any other item, such as the toolbar's home button, goes to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }

    @Override
    public void loadAllHaveOpinionList(ListModel<WaitReadResBean> model) {
        // An empty first page shows the mask in place of the list; an empty later page only ends
        // load-more.
        if (model == null || model.getDataCount() <= 0) {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                mRefreshLayout.setVisibility(View.GONE);
                maskView.show();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        } else {
            maskView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                // Cleared only for page 1, so a mode switch or refresh replaces the old mode's
                // items.
                adapter.clearItems();
            }
            if (model.getDataCount() > 0) {
                adapter.addAll(model.getDataList());
                // Called after addAll, with only the new page and whether it is page 1; pageIndex
                // has not changed since the request, so isRefresh still matches that page.
                adapter.updateShowTimeItem(model.getDataList(), isRefresh(), true);
                adapter.notifyDataSetChanged();
            }
            // Load-more stays active only while the server reports another page.
            swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
        }
    }
}
