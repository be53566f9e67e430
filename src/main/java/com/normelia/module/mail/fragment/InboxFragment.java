/*
 * Shows one page-by-page mail list: either a folder list chosen by a list type, or a search result
 * list when parameters arrive in the fragment arguments. initData wires the list and presenter,
 * picks the mode and requests page one. requestMailList sets the shared page index on one reused
 * params object before each presenter call, and addInboxMailItems, onLoadError, starMail and
 * refreshView update the screen or reload. Long clicks start a multi-select mode in which taps
 * toggle items; EventBus events from elsewhere switch folders, exit selection, select all, or
 * delete or mark the selected mails. The fragment posts the selection count and all-selected state
 * back over EventBus.
 */
package com.normelia.module.mail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.emptyView.ICallback;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.DividerItemDecoration;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module.mail.R;
import com.normelia.module.mail.activity.MailDetailsActivity;
import com.normelia.module.mail.activity.WriteMailActivity;
import com.normelia.module.mail.adapter.InboxItemAdapter;
import com.normelia.module.mail.entity.Mail;
import com.normelia.module.mail.entity.MailListItemParams;
import com.normelia.module.mail.model.ParamDeleteMultiMail;
import com.normelia.module.mail.model.ParamDeleteSingleMail;
import com.normelia.module.mail.model.ParamMarkMultiMail;
import com.normelia.module.mail.model.ParamStar;
import com.normelia.module.mail.presenter.MailPresenter;
import com.normelia.module.mail.view.IInboxFragment;
import com.normelia.module.mail.view.IMailStartView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邮件列表界面
 */

public class InboxFragment extends WGAFragment<MailPresenter> implements IInboxFragment, IMailStartView {
    /**
     * Bundle key for the search parameters; if it holds a value in the arguments, initData
     * switches the fragment into search mode.
     */
    private static final String ARG_MAIL_PARAMS = "mailParams";
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private InboxItemAdapter mAdapter;
    private MaskView maskView;
    /**
     * One-based page number of the last request; 1 means the next response replaces the list
     * rather than being appended.
     */
    private int pageIndex = 1;
    /**
     * Current list type sent with every request; it starts at 0 and only a MAIL_TYPE event changes
     * it.
     */
    private int listtype = 0;
    /**
     * One params object reused for every page request; requestMailList overwrites its page index
     * each time.
     */
    private MailListItemParams params = new MailListItemParams();
    private boolean isSearch;    //是否搜索，为true时，调用搜索接口

    /**
     * This holds for a response because pageIndex is set just before each request and stays the
     * same until the next one. addInboxMailItems uses it to choose between clearing and appending,
     * and to decide whether an empty page shows the empty mask.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    /**
     * Stores the params as a Serializable in the arguments, so the object survives fragment
     * recreation and is read back in initData.
     */
    public static InboxFragment newInstance(MailListItemParams params) {
        InboxFragment inboxFragment = new InboxFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_MAIL_PARAMS, params);
        inboxFragment.setArguments(bundle);
        return inboxFragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.mail_fragment_inbox;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        swipeMenuRecyclerView = v.findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        maskView = v.findViewById(R.id.maskview);
        maskView.setIcon(R.drawable.mail_list_icon_empty);
        maskView.setText(R.string.mail_empty);
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        swipeMenuRecyclerView.setLayoutManager(layoutManager);

        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(getContext());
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        new DividerItemDecoration.Builder().orientation(LinearLayoutManager.VERTICAL).dividerHeight(SizeUtils.dp2px(.5f)).dividerLeftMargin(SizeUtils.dp2px(60)).dividerColor(ConfigUtils.getAttributeResourceId(getContext(), com.normelia.module.common.R.attr.color_divider)).build();

        // Click, long-click and swipe callbacks are all handled by this fragment's listener
        // fields.
        mAdapter = new InboxItemAdapter(getActivity(), onEmailItemClickLister, onEmailItemLongClickLister);
        mAdapter.setOnSwipeListener(swipeLisenter);
        swipeMenuRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        //去掉提示
        mRefreshLayout.setRefreshing(false);
        //去掉提示
        swipeMenuRecyclerView.loadMoreFinish(false, true);
        // The presenter must exist before requestMailList below, which calls it directly.
        mPresenter = new MailPresenter(this);
        // In search mode the passed params replace the default object entirely, and the list type
        // is not applied to them.
        if (getArguments() != null && getArguments().getSerializable(ARG_MAIL_PARAMS) != null) {
            isSearch = true;
            params = (MailListItemParams) getArguments().getSerializable(ARG_MAIL_PARAMS);
        } else {
            params.setListtype(listtype);
        }
        // The user id is always taken from the current user, even when search params came from the
        // arguments.
        params.setUserId(ConfigUtils.getUser().getId());

        requestMailList(true);

    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // The refresh spinner is also stopped here, so a pull-to-refresh ends when progress is
        // hidden.
        if (mRefreshLayout.isRefreshing())
            mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showProgress() {

    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestMailList(true);
        }
    };


    /**
     * A refresh resets to page 1, and load-more moves one page on: after page 3, load-more
     * requests 4 and refresh requests 1. The endpoint depends only on isSearch, which is fixed in
     * initData.
     */
    private void requestMailList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        params.setPageIndex(pageIndex);
        if (!isSearch)
            mPresenter.loadMailList(params);
        else {
            mPresenter.getMailSearchList(params);
        }
    }

    /**
     * Time of the last accepted tap that opened a mail, in milliseconds; it starts at 0, so the
     * first tap always passes.
     */
    private  long lastClick = 0;

    /**
     * 跳转到邮件详情
     */
    private void jump2MailDetail(InboxItemAdapter.ViewHolder holder, Mail tempMail, int i) {
        // Double-tap guard: with a tap accepted at 5000 ms, a tap at 5800 ms is ignored and one at
        // 6100 ms opens the detail.
        long nowTime = System.currentTimeMillis();

        /*判断1，2次点击的间隔，如果小于1000，认为是误操作，使之无效** */
        if (nowTime - lastClick < 1000) {
            return;
        }
        lastClick = nowTime;
        Intent intent = new Intent(getActivity(), MailDetailsActivity.class);
        // The whole loaded list and the tapped index are passed to the detail screen, which needs
        // the adapter's list to be Serializable for the cast.
        intent.putExtra("mails",(Serializable) mAdapter.getDatas());
        intent.putExtra("position",i);
        intent.putExtra("listType",listtype);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 设置列表item的选中状态
     */
    private void setAllSelectItemClick(int i) {
        // Toggles one item, then posts the selected mails and whether all are now selected, so
        // listeners can update the counter and the select-all state.
        if (mAdapter.getDatas().get(i).isSelect()) {
            mAdapter.getDatas().get(i).setSelect(false);
        } else {
            mAdapter.getDatas().get(i).setSelect(true);
        }
        mAdapter.notifyDataSetChanged();
        EventBus.getDefault().post(new MainEvent<>(MainEvent.SELECTED_COUNT, mAdapter.getSelectedMail()));
        EventBus.getDefault().post(new MainEvent<>(MainEvent.CHANGE_MAIL_SELECTED_COUNT, isAllSelected()));
    }

    /**
     * 进入编辑状态
     */
    private void enterCompileState(int i) {
        // While this adapter flag is set, item taps toggle selection instead of opening mails.
        mAdapter.isShowBottomMenu = true;
        mAdapter.getDatas().get(i).setSelect(true);
        mAdapter.notifyDataSetChanged();
    }


    InboxItemAdapter.OnEmailItemClickListener onEmailItemClickLister = new InboxItemAdapter.OnEmailItemClickListener() {
        @Override
        public void onEmailItemClick(InboxItemAdapter.ViewHolder holder, int i, Mail tempMail) {
            // In selection mode a tap toggles the item, whether or not all items are selected.
            if (mAdapter.isShowBottomMenu && isAllSelected()) {
                setAllSelectItemClick(i);
            } else if (mAdapter.isShowBottomMenu && !isAllSelected()) {
                setAllSelectItemClick(i);
            } else {
                // For list type 7 a tap opens the compose screen addressed to the mail's
                // receiverId; for other types a tap opens the detail screen, whether or not the
                // mail is read.
                if (listtype == 7) {
                    Intent intent = new Intent(getActivity(), WriteMailActivity.class);
                    intent.putExtra("receiverId", tempMail.getReceiverId());
                    ActivityUtils.startActivity(intent);
                } else {
                    if (tempMail.isRead()) {
                        jump2MailDetail(holder, tempMail, i);
                    } else {
                        jump2MailDetail(holder, tempMail, i);
                    }
                }
            }
        }
    };

    private InboxItemAdapter.OnEmailItemLongClickLister onEmailItemLongClickLister = new InboxItemAdapter.OnEmailItemLongClickLister() {
        @Override
        public void onEmailItemLongClick(int i, Mail tempMail) {
            // Selection mode starts only once and only with a non-empty list. Pull-to-refresh is
            // disabled so the list is not reloaded under the selection, and the full list is
            // posted to the listeners.
            if (!mAdapter.isShowBottomMenu && mAdapter.getDatas().size() > 0) {
                mRefreshLayout.setEnabled(false);
                enterCompileState(i);
                EventBus.getDefault().post(new MainEvent<>(MainEvent.ENTER_MULTIPLE_CHOICE, mAdapter.getDatas()));
            }

        }
    };


    private InboxItemAdapter.SwipeLisenter swipeLisenter = new InboxItemAdapter.SwipeLisenter() {

        @Override
        public void onDelete(Mail mail) {
            ParamDeleteSingleMail paramDeleteSingleMail = new ParamDeleteSingleMail();
            paramDeleteSingleMail.setMailGuid(mail.getMailGuid());
            paramDeleteSingleMail.setUserId(ConfigUtils.getUser().getId());
            paramDeleteSingleMail.setListtype(listtype);

            mPresenter.deleteSingleMail(paramDeleteSingleMail);
        }

        @Override
        public void onCollect(Mail mail) {
            // Flips the star: a starred mail sends 0 and an unstarred one sends 1.
            int isStarred = mail.isStarred() ? 0 : 1;
            ParamStar paramStar = new ParamStar(listtype, ConfigUtils.getUser().getId(), mail.getMailGuid(), isStarred);
            mPresenter.starMail(paramStar);
        }

        @Override
        public void onMarkRead(Mail mail) {   //未读已读点击事件
            // Marks the mail read by its guid for the current user.
            mPresenter.setMailReaded(mail.getMailGuid(), ConfigUtils.getUser().getId());
        }

    };

    /**
     * 显示接口返回的邮件列表
     *
     * @param mailList 邮件列表分页数据
     */
    @Override
    public void addInboxMailItems(ListModel<Mail> mailList) {
        // A non-empty page shows the list, clears it first when it is page 1, appends the mails,
        // and passes hasNextPage to the footer so load-more stops after the last page. An empty
        // page 1 shows the empty mask, while an empty later page only ends load-more.
        if (mailList != null && mailList.getDataCount() > 0) {
            maskView.setVisibility(View.INVISIBLE);
            swipeMenuRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                mAdapter.clear();
            }
            if (mailList.getDataCount() > 0) {
                mAdapter.addAll(mailList.getDataList());
                // Receives only the newly added page together with the refresh flag.
                mAdapter.updateShowTimeItem(mailList.getDataList(), isRefresh(), true);
                mAdapter.notifyDataSetChanged();
            }
            swipeMenuRecyclerView.loadMoreFinish(false, mailList.isHasNextPage());
        } else {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
                maskView.show();
            } else
                swipeMenuRecyclerView.loadMoreFinish(false, false);
        }
    }

    @Override
    public void refreshView() {
        requestMailList(true);
    }

    @Override
    public void onLoadError() {
        // On failure the spinner stops, the list is hidden and the mask offers a retry that
        // reloads page one.
        mRefreshLayout.setRefreshing(false);
        maskView.setVisibility(View.VISIBLE);
        swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                requestMailList(true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.REFRESH_LIST) {
            requestMailList(true);
        } else if (event.getCode() == MainEvent.MAIL_IS_READ) {
            // Clears the unread flag on every loaded mail whose guid matches; mails with a null
            // guid are skipped.
            String mailGuid = (String) event.getValue();
            for (int i = 0; i < mAdapter.getDatas().size(); i++) {
                Mail mail = mAdapter.getDatas().get(i);
                if (!mail.isRead()) {
                    if (mail.getMailGuid() != null) {
                        if (mail.getMailGuid().equals(mailGuid)){
                            mail.setRead(true);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else if (event.getCode() == MainEvent.MAIL_TYPE) {
            // Changing the list type always reloads from page one with the new type in the shared
            // params.
            listtype = (int) event.getValue();
            params.setListtype(listtype);
            requestMailList(true);
        } else if (event.getCode() == MainEvent.EXIT_MULTIPLE_CHOICE) {
            // Leaving selection mode turns pull-to-refresh back on and lets the adapter reset its
            // selection display.
            mRefreshLayout.setEnabled(true);
            mAdapter.onHeaderBackClick();
        } else if (event.getCode() == MainEvent.DELETE_MULTI_MAIL) {
            mRefreshLayout.setEnabled(true);
            // Collecting the ids also clears their selection flags and leaves selection mode
            // before the delete request is sent.
            ParamDeleteMultiMail paramMultiMail = getParamMultiMail();
            mPresenter.deleteMultiMails(paramMultiMail);
            mAdapter.isShowBottomMenu = false;
            mAdapter.notifyDataSetChanged();
        } else if (event.getCode() == MainEvent.MARK_MULTI_MAIL) {
            mRefreshLayout.setEnabled(true);
            ParamMarkMultiMail paramMarkMultiMail = getParamMarkMultiMail();
            mPresenter.setMultiMailRead(paramMarkMultiMail);
            mAdapter.isShowBottomMenu = false;
            mAdapter.notifyDataSetChanged();
        } else if (event.getCode() == MainEvent.SET_ALL_SELECTED) {
            // Applies the select-all value to every item, then posts the new selection so the
            // counter stays in step.
            boolean b = (boolean) event.getValue();
            mAdapter.setAllSelectState(b);
            EventBus.getDefault().post(new MainEvent<>(MainEvent.SELECTED_COUNT, mAdapter.getSelectedMail()));
        }
    }

    public boolean isAllSelected() {
        return mAdapter.isAllSelected();
    }

    @Override
    public void starMail() {   //星标刷新列表
        // After a star change the list is reloaded from page one rather than patched in place.
        requestMailList(true);
    }

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // Asks for the page after the current one; addInboxMailItems then appends it.
            requestMailList(false);
        }
    };

    /**
     * Returns the guids of the selected mails in list order and clears each one's selection flag,
     * so a second call right after returns an empty list.
     */
    private List<String> getSelectedIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mAdapter.getDatas().size(); i++) {
            if (mAdapter.getDatas().get(i).isSelect()) {
                ids.add(mAdapter.getDatas().get(i).getMailGuid());
                mAdapter.getDatas().get(i).setSelect(false);
            }
        }
        return ids;
    }

    /**
     * Builds the multi-delete request from the selected ids and the current list type and user,
     * and leaves selection mode as a side effect.
     */
    private ParamDeleteMultiMail getParamMultiMail() {
        List<String> ids;
        ids = getSelectedIds();
        mAdapter.isShowBottomMenu = false;
        mAdapter.notifyDataSetChanged();
        ParamDeleteMultiMail multiMail = new ParamDeleteMultiMail();
        multiMail.setIds(ids);
        multiMail.setListtype(listtype);
        multiMail.setUserId(ConfigUtils.getUser().getId());
        return multiMail;
    }

    /**
     * Same as getParamMultiMail but builds the multi-mark request; the selected ids go into the
     * mail guid list.
     */
    private ParamMarkMultiMail getParamMarkMultiMail() {
        List<String> ids;
        ids = getSelectedIds();
        mAdapter.isShowBottomMenu = false;
        mAdapter.notifyDataSetChanged();
        ParamMarkMultiMail multiMail = new ParamMarkMultiMail();
        multiMail.setMailGuids(ids);
        multiMail.setListtype(listtype);
        multiMail.setUserId(ConfigUtils.getUser().getId());
        return multiMail;
    }


}
