/*
 * Shows the paged list of documents waiting to be read and lets the user open, favorite or
 * batch-sign them, with every load going through WorkPresenter. requestDocList sets pageIndex
 * before each request, and showWaitReadDoc reads it back through isRefresh to decide whether the
 * result replaces the list or is appended to it. Multi-select state lives in the adapter's
 * isShowBottomMenu flag and per-item selection, and is kept in step with the rest of the screen
 * through MainEvent codes this class both posts and receives. initData uses views found in
 * initView, so it must run after it.
 */
package com.normelia.module.complaint.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.BaseFragment;
import com.normelia.module.common.base.LazyListFragment;
import com.normelia.module.common.emptyView.ICallback;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.model.ListModel;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.common.widget.DividerItemDecoration;
import com.normelia.module.common.widget.LoadMoreFootView;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.activity.DocDetailActivity;
import com.normelia.module.complaint.activity.SearchActivity;
import com.normelia.module.complaint.adapter.WaitReadAdapter;
import com.normelia.module.complaint.constant.WorkEnum;
import com.normelia.module.complaint.entity.WaitReadResBean;
import com.normelia.module.complaint.param.CollectionParam;
import com.normelia.module.complaint.param.SignBatchParams;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IBatchSignView;
import com.normelia.module.complaint.view.IWaitReadFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WaitReadFragment extends LazyListFragment<WorkPresenter> implements View.OnClickListener, IWaitReadFragment, IBatchSignView {
    /**
     * Preference key for whether the first-visit reminder is still due; a missing key reads as
     * true, so the reminder shows on the first load.
     */
    private static final String IS_FIRST_WAIT_READ = "isFirstWaitRead";  // 待阅是否第一次进入页面
    public static final int WAIT_READFRAGMENT_COLLECTION = 1;
    /**
     * Passed to addOrCancelCollect as the caller tag for favorite requests; it has the same value
     * as WAIT_READFRAGMENT_COLLECTION.
     */
    public static final int waitReadFragmentCollection = 1;
    private WaitReadAdapter mAdapter;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout rlSearch;
    private EditText etSearch;
    private TextView tvSearch;
    /**
     * One-based page number of the last request; the value 1 means the next result replaces the
     * list instead of being appended.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private MaskView maskView; // 空白缺省页
    private LinearLayout llContainer;
    private AlertDialog alertDialog;


    public static WaitReadFragment newInstance() {
        return new WaitReadFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_waitread;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {

        tvSearch = rootView.findViewById(R.id.tv_search);
        etSearch = rootView.findViewById(R.id.et_search);
        swipeMenuRecyclerView = rootView.findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        rlSearch = rootView.findViewById(R.id.rlSearch);
        // Tapping the search row opens SearchActivity limited to waiting-to-read documents.
        rlSearch.setOnClickListener(v -> SearchActivity.Companion.startActivity(getContext(), WorkEnum.WAIT_READ));
        maskView = rootView.findViewById(R.id.maskview);
        llContainer = rootView.findViewById(R.id.ll_container);
        tvSearch.setOnClickListener(this);
        etSearch.setOnClickListener(this);

        setHasOptionsMenu(true);

        // The confirmation dialog is built once here and reused for every batch sign; its confirm
        // button calls sign().
        alertDialog = new AlertDialog(getContext()).builder();
        alertDialog.setMsg("是否签阅已选文件");
        alertDialog.setTitle("提示");
        alertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sign();
            }
        });
    }

    @Override
    public void initData() {
        // The presenter is created here, so requestDocList must not run before initData.
        mPresenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(getActivity());
        // The same footer view is the list footer and the load-more indicator, and reaching it
        // triggers requestDocList(false) for the next page.
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        //设置分割线
        DividerItemDecoration build = new DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(SizeUtils.dp2px(60f))
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();
        ConfigUtils.configRecycleView(swipeMenuRecyclerView, build);

        mAdapter = new WaitReadAdapter(getActivity(), R.layout.complaint_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(mAdapter);

        // 搜索事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves every
                // other action to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        // 快捷收藏事件
        mAdapter.setOnDocSwipeItemClickListener(new WaitReadAdapter.OnDocSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean docList) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(docList.getId());
                collectionParam.setDocType(docList.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Toggles the favorite: it asks to add when the item is not yet favorited and to
                // remove when it is.
                collectionParam.setAddFavorite(!docList.isHasFavor());
                mPresenter.addOrCancelCollect(collectionParam, waitReadFragmentCollection);
            }
        });

        mAdapter.setOnDocItemClickListener(new WaitReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean bean) {
                // There are three cases: in multi-select with every item selected, the tapped item
                // is deselected; in multi-select otherwise, its selection is toggled; outside
                // multi-select, the detail page opens. For example, with 3 of 3 selected, a tap
                // deselects that item and reports "not all selected".
                if ((mAdapter.getSelectCount() == mAdapter.getDatas().size()) && mAdapter.isShowBottomMenu) {
                    handleAllSelectAction(bean, true);
                } else if (mAdapter.isShowBottomMenu && (mAdapter.getSelectCount() != mAdapter.getDatas().size())) {
                    handleAllSelectAction(bean, false);
                } else {
                    // 跳转详情页面
                    Intent intent = new Intent(getActivity(), DocDetailActivity.class);
                    intent.putExtra("Id", bean.getId());
                    intent.putExtra("DocType", bean.getDocType());
                    intent.putExtra("isAddFavorite", bean.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }
            }
        });

        mAdapter.setOnDocItemLongClickListener(new WaitReadAdapter.onDocItemLongClickListener() {
            @Override
            public void onDocItemLongClick(WaitReadResBean data) {
                // A long press enters multi-select, announces it to the rest of the screen and
                // disables the list view, so later taps select instead of navigating.
                EventBus.getDefault().post(new MainEvent(MainEvent.ENTER_MULTIPLE_CHOICE_OA)); // 进入多选时候 点击事件不跳转详情页
                mAdapter.isShowBottomMenu = true;
                swipeMenuRecyclerView.setEnabled(false);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Updates one item's selection and posts whether the whole list is now selected, so the
     * select-all control elsewhere stays in step.
     */
    private void handleAllSelectAction(WaitReadResBean data, boolean isCancelMutilSelect) {
        if (isCancelMutilSelect) { // 取消多选 还原状态
            data.setSelected(false);
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MainEvent(MainEvent.OA_HANDLE_IS_ALL_SELECTED, false));
        } else {
            // Toggles the item first and then recomputes the flag; with 2 of 3 selected, tapping
            // the unselected one makes isAllSelected true.
            data.setSelected(!data.isSelected());
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MainEvent(MainEvent.OA_HANDLE_IS_ALL_SELECTED, mAdapter.isAllSelected()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            doSearch();
        }
    }

    /**
     * Only shows a toast; no query is sent from here.
     */
    private void doSearch() {
        ToastUtils.showShort("搜索");
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner once loading ends, whether the refresh came from a
        // pull or from code.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * Passing true restarts at page 1 and clears the select-all state; passing false advances the
     * page. For example, after page 1 a load-more requests page 2 with 20 items per page.
     */
    private void requestDocList(boolean bloading) {
        if (bloading) {
            pageIndex = 1;
            EventBus.getDefault().post(new MainEvent(MainEvent.OA_HANDLE_IS_ALL_SELECTED, false));
        } else {
            pageIndex++;
        }
        // The request is scoped to the current user id and that user's department id.
        mPresenter.loadWaitReadList(ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
    }


    // 显示待阅提醒弹框
    private void showMsgDialog() {
        // The reminder appears only while the flag is still true and the fragment is visible; the
        // flag is then written false with commit, so it shows at most once per install.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isFirstWaitRead = defaultSharedPreferences.getBoolean(IS_FIRST_WAIT_READ, true);
        if (isFirstWaitRead && isVisible) {
            final Dialog dialog = new Dialog(getContext(), R.style.CustomDialogStyle);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.complaint_dialog_view, null);
            ImageView ivConfirm = view.findViewById(R.id.iv_confirm);
            ivConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            // The dialog cannot be closed by tapping outside or pressing back; only the confirm
            // image dismisses it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            SharedPreferences.Editor edit = defaultSharedPreferences.edit();
            edit.putBoolean(IS_FIRST_WAIT_READ, false);
            edit.commit();
        }

    }


    @Override
    public void showWaitReadDoc(ListModel<WaitReadResBean> listModel) {

        // Called on every result, including empty ones; the stored flag keeps it to a single
        // showing.
        showMsgDialog();

        if (listModel != null && listModel.getDataCount() > 0) {
            maskView.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            // On a page-1 result the old items are cleared first, so a refresh replaces the list
            // instead of duplicating it.
            if (isRefresh()) {
                mAdapter.clearItems();
            }
            if (listModel.getDataCount() > 0) {
                mAdapter.addAll(listModel.getDataList());
                mAdapter.notifyDataSetChanged();
            }
            // Tells the footer whether the server reports another page, which controls whether
            // load-more can fire again.
            swipeMenuRecyclerView.loadMoreFinish(false, listModel.isHasNextPage());
        } else {
            // An empty page 1 shows the empty mask in place of the list, while an empty later page
            // only marks the footer as having no more pages.
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        }

        // Every result, empty or not, leaves multi-select, so a reloaded list never keeps stale
        // selections.
        EventBus.getDefault().post(new MainEvent(MainEvent.EXIT_MULTIPLE_CHOICE_OA));
    }

    /**
     * Without a thread mode this runs on the posting thread; each branch handles one MainEvent
     * code and changes the adapter state.
     */
    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        if (event.getCode() == MainEvent.REFRESH_LIST) {
            requestDocList(true);
        } else if (event.getCode() == MainEvent.EXIT_MULTIPLE_CHOICE_OA) {// 取消多选
            mAdapter.isShowBottomMenu = false;
            mAdapter.setAllSelected(false);
            mAdapter.notifyDataSetChanged();
        } else if (event.getCode() == MainEvent.OA_HANDLE_ALL_SELECT) {// 全选
            // An OA_HANDLE_ALL_SELECT event must carry a Boolean value, because the unboxing cast
            // fails on anything else.
            boolean ischeck = (boolean) event.getValue();
            mAdapter.setAllSelected(ischeck);
            mAdapter.notifyDataSetChanged();
        } else if (event.getCode() == MainEvent.OA_HANDLE_FRAGMENT_EXIT_COMPILE) {
            mAdapter.isShowBottomMenu = false;
            mAdapter.setAllSelected(false);
            mAdapter.notifyDataSetChanged();
        } else if (event.getCode() == MainEvent.OA_HANDLE_ALL_SIGN) {// 签阅
            // The confirmation dialog opens only when at least one file is selected; otherwise a
            // toast asks for a selection.
            List<String> allSelectedFileId = mAdapter.getAllSelectedFileId();
            if (allSelectedFileId == null || allSelectedFileId.size() == 0) {
                Toast.makeText(getActivity(), "请选择要签阅的文件", Toast.LENGTH_SHORT).show();
                return;
            }
            showDialog();
        }
    }

    /**
     * Joins the selected ids with commas and no trailing separator, so ["a","b","c"] becomes
     * "a,b,c" and an empty selection becomes an empty string, then sends them as one batch
     * request.
     */
    private void sign() {
        List<String> allSelectedFileId = mAdapter.getAllSelectedFileId();
        String s = "";
        for (int i = 0; i < allSelectedFileId.size(); i++) {
            if (i == allSelectedFileId.size() - 1) {
                s += allSelectedFileId.get(i);
            } else {
                s += allSelectedFileId.get(i) + ",";
            }
        }

        SignBatchParams signBatchParams = new SignBatchParams();
        signBatchParams.setId(s);
        mPresenter.doMultiSign(signBatchParams);
    }

    //显示点击签阅提示框
    private void showDialog() {
        alertDialog.show();
    }


    @Override
    public void refreshView() {
        requestDocList(true);
    }


    /**
     * Replaces the list with a failure mask whose retry reloads from page 1; the message text is
     * not displayed.
     */
    @Override
    public void onLoadError(String msg) {
        maskView.setVisibility(View.VISIBLE);
        llContainer.setVisibility(View.INVISIBLE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                requestDocList(true);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        requestDocList(true);
        mRefreshLayout.setRefreshing(false);
        swipeMenuRecyclerView.loadMoreFinish(false, true);
    }


    /**
     * Pull-to-refresh always reloads from page 1.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };

    /**
     * Called when the list scrolls to the footer; it requests the page after pageIndex.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestDocList(false);
        }
    };

    /**
     * After the success message is hidden, page 1 is reloaded, which also clears the select-all
     * state and leaves multi-select, so signed documents drop out of the list.
     */
    @Override
    public void onBatchSignSuccess() {
        showSuccess("签阅成功", new BaseFragment.OnHideListener() {
            @Override
            public void onHide() {
                requestDocList(true);
            }
        });
    }

    /**
     * Opts this fragment into EventBus delivery, which onMainThreadEvent needs in order to receive
     * events.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }
}
