/*
 * Shows a paged, pull-to-refresh list of documents from WorkPresenter and lets the user favorite
 * items, open their detail screen, or select several and sign them in one batch. The list type
 * comes from the docType argument, which decides both the search target and which presenter list
 * call is made. Paging state lives in pageIndex: requestDocList sets it before each request, and
 * showWaitReadDoc later reads it through isRefresh to decide whether to replace or append.
 * Multi-select mode is driven through EventBus MainEvent codes that this fragment both posts and
 * handles in onMainThreadEvent. initData relies on the views that initView assigns.
 */
package com.normelia.module.work.fragment;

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
import com.normelia.module.work.R;
import com.normelia.module.work.activity.DocDetailActivity;
import com.normelia.module.work.activity.SearchActivity;
import com.normelia.module.work.adapter.WaitReadAdapter;
import com.normelia.module.work.constant.WorkData;
import com.normelia.module.work.constant.WorkEnum;
import com.normelia.module.work.entity.WaitReadResBean;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.param.SignBatchParams;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IBatchSignView;
import com.normelia.module.work.view.IWaitReadFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements View.OnClickListener for the search text, and IWaitReadFragment and IBatchSignView so
 * the presenter can return list results, load failures and batch-sign outcomes here.
 */
public class WaitReadFragment extends LazyListFragment<WorkPresenter> implements View.OnClickListener , IWaitReadFragment, IBatchSignView {

    /**
     * Argument key under which newInstance stores the list type and initView reads it back.
     */
    private static final String DOC_TYPE = "doc_type";

    /**
     * Preference key for the one-time dialog; IS_FIRST_SEND_UPDATE holds the same string, so
     * writing through that constant clears the flag read through this one.
     */
    private static final String IS_FIRST_WAIT_READ = "isFirstWaitRead";

    public static final int WAIT_READFRAGMENT_COLLECTION = 1;

    private TextView tvSearch;
    private EditText etSearch;
    private WaitReadAdapter mAdapter;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private SwipeRefreshLayout mRefreshLayout;
    /**
     * Request code passed with each favorite toggle to addOrCancelCollect; it has the same value
     * as WAIT_READFRAGMENT_COLLECTION.
     */
    public static final int waitReadFragmentCollection = 1;
    private AlertDialog alertDialog;
    private RelativeLayout rlSearch;

    /**
     * Puts docType in the fragment arguments rather than a field, so Android restores it when it
     * recreates the fragment.
     */
    public static WaitReadFragment newInstance(int docType) {
        WaitReadFragment indexFragment = new WaitReadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DOC_TYPE, docType);
        indexFragment.setArguments(bundle);
        return indexFragment;
    }

    private int docType;
    private LinearLayout llContainer;
    private MaskView maskView;

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_waitread;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        // Without arguments docType stays 0, which matches neither 2 nor 14, so search taps and
        // list requests then do nothing.
        if(getArguments() != null){
            docType = getArguments().getInt(DOC_TYPE);
        }
        tvSearch = rootView.findViewById(R.id.tv_search);
        etSearch = rootView.findViewById(R.id.et_search);
        swipeMenuRecyclerView = rootView.findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        rlSearch = rootView.findViewById(R.id.rlSearch);
        llContainer = rootView.findViewById(R.id.ll_container);

        // docType 2: documents to read, 14: information to see
        rlSearch.setOnClickListener(v -> {
            if(docType == 2){
                SearchActivity.Companion.startActivity(getContext(), WorkEnum.WAIT_READ);
            }else if(docType == 14){
                SearchActivity.Companion.startActivity(getContext(), WorkEnum.SEE_INFO);
            }
        });

        maskView = rootView.findViewById(R.id.maskview);

        tvSearch.setOnClickListener(this);
        etSearch.setOnClickListener(this);


        setHasOptionsMenu(true);


        // Built once and reused on every batch-sign request; only the positive button leads to
        // sign(), the negative one just dismisses.
        alertDialog = new AlertDialog(getContext()).builder();
        alertDialog.setMsg("是否签阅已选文件");
        alertDialog.setTitle("提示");
        alertDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign();
            }
        });


    }




    @Override
    public void initData() {
        // The presenter is created here, before lazyLoad, the listeners and the adapter callbacks
        // first use mPresenter.
        mPresenter = new WorkPresenter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        LoadMoreFootView loadMoreFoot = new LoadMoreFootView(getActivity());
        // The same footer is both added as a footer and registered as the load-more view, so
        // reaching the list end calls mLoadMoreListener and the footer can show paging state.
        swipeMenuRecyclerView.addFooterView(loadMoreFoot);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFoot);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);
        new DividerItemDecoration.Builder().orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f)).dividerLeftMargin(SizeUtils.dp2px(60))
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider)).build();
        mAdapter = new WaitReadAdapter(getActivity(), R.layout.work_wait_thing_item);
        swipeMenuRecyclerView.setAdapter(mAdapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                    return true;
                }
                return false;
            }
        });

        mAdapter.setOnDocSwipeItemClickListener(new WaitReadAdapter.OnDocSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean bean) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(bean.getId());
                collectionParam.setDocType(bean.getDocType());
                collectionParam.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of the current favorite state, so an item already favored
                // produces a removal request and an unfavored one an add request.
                collectionParam.setAddFavorite(!bean.isHasFavor());
                mPresenter.addOrCancelCollect(collectionParam, waitReadFragmentCollection);
            }
        });

        mAdapter.setOnDocItemClickListener(new WaitReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean bean) {
                // In multi-select mode a tap changes selection instead of opening the item; for
                // example with 3 of 3 items selected, selectCount equals the list size, so the
                // tapped item is deselected and select-all is reported false.
                int selectCount = mAdapter.getSelectCount();
                if (mAdapter.isShowBottomMenu && selectCount == mAdapter.getDatas().size()) {
                    handleAllSelectAction(bean, true);
                } else if (mAdapter.isShowBottomMenu && selectCount != mAdapter.getDatas().size()) {
                    handleAllSelectAction(bean, false);
                } else {
                    // Outside multi-select mode the tap opens the detail screen, passing id,
                    // subject, type and favorite state as extras.
                    Intent intent = new Intent(getActivity(), DocDetailActivity.class);
                    intent.putExtra("Id", bean.getId());
                    intent.putExtra("Title", bean.getDocSubject());
                    intent.putExtra("DocType", bean.getDocType());
                    intent.putExtra("isAddFavorite", bean.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }
            }
        });

        mAdapter.setOnDocItemLongClickListener(new WaitReadAdapter.onDocItemLongClickListener() {
            @Override
            public void onDocItemLongClick(WaitReadResBean bean) {
                // Long press does not change the adapter directly; the posted event returns
                // through onMainThreadEvent, which switches on the bottom menu only when the
                // docType check there passes.
                EventBus.getDefault().post(new MainEvent<>(MainEvent.ENTER_MULTIPLE_CHOICE_OA));
            }
        });
    }


    /**
     * When every item was selected, the tapped item is cleared and select-all is reported false
     * outright; otherwise the item is toggled and the adapter is asked. Example: with 2 of 3
     * selected, tapping the unselected third makes isAllSelected true, so true is posted.
     */
    private void handleAllSelectAction(WaitReadResBean docInfo, boolean isAllCheck) {
        if (isAllCheck) {
            docInfo.setSelected(false);
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_HANDLE_IS_ALL_SELECTED, false));
        } else {
            docInfo.setSelected(!docInfo.isSelected());
            mAdapter.notifyDataSetChanged();
            EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_HANDLE_IS_ALL_SELECTED, mAdapter.isAllSelected()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            doSearch();
        }
    }

    private void doSearch() {
        ToastUtils.showShort("搜索");
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Stops the pull-to-refresh spinner as well once the base class hides its progress
        // indicator.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }

    }

    private boolean isRefresh() {
        // Reads the page number set by the latest requestDocList call, so it is only accurate if
        // no other request changed pageIndex before the result arrives.
        return pageIndex == 1;
    }

    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            requestDocList(true);
        }
    };


    /**
     * Example: after two load-mores pageIndex is 3; a refresh resets it to 1 and posts select-all
     * false so the host's select-all control is cleared. pageIndex changes even when docType
     * matches neither list type and no request is sent.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_HANDLE_IS_ALL_SELECTED, false));
        } else {
            pageIndex += 1;
        }
        if(docType == 2){
            mPresenter.getWaitReadList(ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
        }else if(docType == 14){
            mPresenter.getSeeInfoList(ConfigUtils.getUserId(),ConfigUtils.getUser().getDeptId() ,pageIndex ,pageSize );
        }
    }


    /**
     * Page 1 is the first page; each request asks for pageSize, 20, items.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            requestDocList(false);
        }
    };

    private static final String IS_FIRST_SEND_UPDATE = "isFirstWaitRead";

    /**
     * Shows the notice dialog only while the stored flag is still true and the fragment is
     * visible; the flag is then written false with commit, so later results skip it.
     */
    private void showMsgDialog() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean IsFirst = defaultSharedPreferences.getBoolean(IS_FIRST_WAIT_READ, true);
        if (IsFirst && isVisible) {
            final Dialog dialog = new Dialog(getContext(), R.style.CustomDialogStyle);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_view, null);
            ImageView ivConfirm = view.findViewById(R.id.iv_confirm);
            ivConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            // The dialog can be closed only by its confirm image, not by back or an outside touch.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            defaultSharedPreferences.edit().putBoolean(IS_FIRST_SEND_UPDATE, false).commit();
        }
    }

    @Override
    public void showWaitReadDoc(ListModel<WaitReadResBean> docList) {
        // Checked on every list result, empty or not, and on every page.
        showMsgDialog();
        // A non-empty page hides the mask and shows the list; the adapter is cleared only for page
        // 1, so later pages append to it.
        if (docList != null && docList.getDataCount() > 0) {
            maskView.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                mAdapter.clearItems();
            }
            if (docList.getDataCount() > 0) {
                mAdapter.addAll(docList.getDataList());
                mAdapter.updateShowTimeItem(docList.getDataList(), isRefresh(), true);
                mAdapter.notifyDataSetChanged();
            }
            // Tells the load-more footer whether the server reports another page, which decides if
            // scrolling further calls onLoadMore again.
            swipeMenuRecyclerView.loadMoreFinish(false, docList.isHasNextPage());
        } else {
            // An empty first page shows the empty-data mask; an empty later page only marks that
            // no more pages remain, leaving loaded items visible.
            if (isRefresh()){
                maskView.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView();
            }
            else
                swipeMenuRecyclerView.loadMoreFinish(false, false);
        }
        // Every result leaves multi-select mode, so a reload or a new page clears any selection in
        // progress.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.EXIT_MULTIPLE_CHOICE_OA));
    }

    @Subscribe
    public void onMainThreadEvent(MainEvent messageEvent) {
        // Handles events only when WorkData's current item equals this fragment's docType, so
        // fragments of other list types ignore the same MainEvent.
        if(WorkData.getDocItem() == docType){
            if (messageEvent.getCode() == MainEvent.REFRESH_LIST || messageEvent.getCode() == MainEvent.OA_REFRESH_WAIT_READ_LIST) {
                requestDocList(true);
            } else if (messageEvent.getCode() == MainEvent.EXIT_MULTIPLE_CHOICE_OA) {
                mAdapter.isShowBottomMenu = false;
                mAdapter.setAllSelected(false);
                mAdapter.notifyDataSetChanged();
            } else if (messageEvent.getCode() == MainEvent.OA_HANDLE_ALL_SELECT) {
                // Expects a Boolean value with this code; a null value would throw when unboxed.
                boolean isAllSelect = (boolean) messageEvent.getValue();
                mAdapter.setAllSelected(isAllSelect);
                mAdapter.notifyDataSetChanged();
            } else if (messageEvent.getCode() == MainEvent.OA_HANDLE_FRAGMENT_EXIT_COMPILE) {
                mAdapter.isShowBottomMenu = false;
                mAdapter.setAllSelected(false);
                mAdapter.notifyDataSetChanged();
            } else if (messageEvent.getCode() == MainEvent.OA_HANDLE_ALL_SIGN) {
                // An empty selection shows a prompt and returns before the confirmation dialog, so
                // sign() is only offered with at least one selected id.
                List<String> selectFileIds = mAdapter.getAllSelectedFileId();
                if (selectFileIds == null || selectFileIds.size() == 0) {
                    Toast.makeText(getActivity(), "请选择要签阅的文件", Toast.LENGTH_SHORT).show();
                    return;
                }
                showDialog();
            } else if (messageEvent.getCode() == MainEvent.ENTER_MULTIPLE_CHOICE_OA) {
                mAdapter.isShowBottomMenu = true;
                swipeMenuRecyclerView.setEnabled(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void sign() {
        List<String> selectFileIds = mAdapter.getAllSelectedFileId();

        String signIds = "";
        // Joins ids with commas and no trailing comma: ["a", "b", "c"] gives "a,b,c", one id gives
        // that id alone, and an empty list gives an empty string.
        for (int i = 0; i < selectFileIds.size(); i++) {
            if (i == selectFileIds.size() - 1) {
                signIds = signIds + selectFileIds.get(i);
            } else {
                signIds = signIds + selectFileIds.get(i) + ",";
            }
        }
        SignBatchParams params  = new SignBatchParams();
        params.setId(signIds);
        mPresenter.doMultiSign(params);
    }

    private void showDialog() {
        alertDialog.show();
    }

    /**
     * Presenter callback that reloads the list from page 1.
     */
    @Override
    public void refreshView() {
        requestDocList(true);
    }

    @Override
    public void onLoadError(String errMsg) {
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

    @Override
    public void onBatchSignSuccess() {
        showSuccess("签阅成功", new BaseFragment.OnHideListener() {
            @Override
            public void onHide() {
                requestDocList(true);
            }
        });
    }

    @Override
    public void onBatchSignError() {
        showSuccess("签阅失败", new BaseFragment.OnHideListener() {
            @Override
            public void onHide() {
                requestDocList(true);
            }
        });
    }

}
