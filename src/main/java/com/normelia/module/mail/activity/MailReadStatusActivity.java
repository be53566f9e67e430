/*
 * Shows who has read a given mail: a header with the sender's avatar, name and send date sits
 * above a paged list of read-status rows fetched through MailPresenter.mailreadresultlist. The
 * Mail arrives as a serializable intent extra, and its guid seeds a ParamReadStatus whose page
 * index is the state shared by refresh, load-more and the result callback. Pull-to-refresh resets
 * to page 1 and reaching the end asks for the next page. getReadStatus then merges the result and
 * tells the list whether more pages exist.
 */
package com.normelia.module.mail.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.mail.R;
import com.normelia.module.mail.adapter.ReadStatusAdapter;
import com.normelia.module.mail.entity.Mail;
import com.normelia.module.mail.entity.MailReadStatus;
import com.normelia.module.mail.model.ParamReadStatus;
import com.normelia.module.mail.presenter.MailPresenter;
import com.normelia.module.mail.view.IMailReadStatusView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MailReadStatusActivity extends WGAActivity<MailPresenter> implements IMailReadStatusView, SwipeRefreshLayout.OnRefreshListener, SwipeMenuRecyclerView.LoadMoreListener {
    public static final String MAIL_GUID = "mailGuid";
    public static final String MAIL_IS_FROM_SEND = "mail_is_from_send";
    public static final String MAIL = "mail";
    private HeaderImageView ivAvatar;
    private TextView tvName;
    private TextView tvAddTime;
    private SwipeRefreshLayout swipeRefreshLayout;
    private SwipeMenuRecyclerView recyclerView;
    private ReadStatusAdapter mAdapter;
    /**
     * Current page, starting at 1; while it is 1 the next result replaces the list instead of
     * extending it.
     */
    private int indexPage = 1;
    private Mail mMail;
    private ParamReadStatus param;
    private boolean isSend = false;

    @Override
    public int intiLayout() {
        return R.layout.mail_activity_read_status;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ivAvatar = findViewById(R.id.ivAvatar);
        tvName = findViewById(R.id.tvName);
        tvAddTime = findViewById(R.id.tvAddTime);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        ConfigUtils.configRecycleView(recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(this);
    }

    @Override
    public void initData() {
        //获取页面参数参数
        getIntentParam();
        setTitle(getString(R.string.mail_participant));
        // Defaults to false when the extra is absent, and is handed on to ReadStatusAdapter.
        isSend = getIntent().getBooleanExtra(MAIL_IS_FROM_SEND, false);
        // The presenter and param must exist before the refresh() call at the end of this method,
        // because that call sends the first request through both of them.
        mPresenter = new MailPresenter(this);
        param = new ParamReadStatus(mMail.getMailGuid());
        mAdapter = new ReadStatusAdapter(this, R.layout.mail_recycle_item_read_status, isSend);
        recyclerView.setAdapter(mAdapter);
        recyclerView.loadMoreFinish(false, true);

        ConfigUtils.loadHeader(ivAvatar, mMail);
        tvName.setText(mMail.getCreateUserName());
        tvAddTime.setText(mMail.getSendDate());
        refresh();

    }

    /**
     * 获取传递的参数
     */
    private void getIntentParam() {
        Intent it = getIntent();
        // If there is no intent, or reading or casting the extra throws, an error toast is shown
        // and the activity is finished.
        if (it != null) {
            try {
                mMail = (Mail) it.getSerializableExtra(MAIL);
            } catch (Exception e) {
                toastShort(getString(R.string.mail_guid_error));
                finish();
            }
        } else {
            toastShort(getString(R.string.mail_guid_error));
            finish();
        }

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        //判断是否处于下啦刷新状态并且关闭
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getReadStatus(ListModel<MailReadStatus> list) {
        if (null != list) {
            // The decision to clear uses indexPage at the time the response arrives. Example:
            // after two load-mores indexPage is 3 and rows are appended. Pulling to refresh sets
            // it back to 1, so the next result clears the old rows first.
            if (isRefresh()) {
                mAdapter.clearItems();
            }
            if (list.getDataCount() > 0) {
                mAdapter.addAll(list.getDataList());
                mAdapter.notifyDataSetChanged();
            }
            recyclerView.loadMoreFinish(false, list.isHasNextPage());

        } else {
            // With no result, the list is flagged as empty only when this was page 1, and no
            // further pages are offered.
            recyclerView.loadMoreFinish(isRefresh(), false);
        }
    }


    private boolean isRefresh() {
        return indexPage == 1;
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    private void refresh() {
        param.setPageIndex(indexPage = 1);
        mPresenter.mailreadresultlist(param);
    }

    private void loadMore() {
        // Pre-increment so the request asks for the page after the last one loaded, e.g. 1 becomes
        // 2.
        param.setPageIndex(++indexPage);
        mPresenter.mailreadresultlist(param);
    }
}
