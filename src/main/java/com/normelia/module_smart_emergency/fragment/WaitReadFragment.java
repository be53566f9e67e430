/*
 * Shows a paged, pull-to-refresh list of WaitReadResBean items, taken from getWaitReadList when
 * docType is 2 or getSeeInfoList when it is 14, with a swipe favourite action, multi-select and
 * batch signing. requestDocList owns pageIndex: a refresh resets it to 1 and load-more raises it
 * by one. The presenter answers with showWaitReadDoc or onLoadError. Multi-select state moves
 * through MainEvent posts on the default EventBus; this fragment posts events and also receives
 * them in onMainThreadEvent, but acts only when WorkData.getDocItem() equals its docType. Batch
 * signing runs from OA_HANDLE_ALL_SIGN to the confirmation dialog, then sign and doMultiSign, and
 * finally a message followed by a page-1 reload.
 */
package com.normelia.module_smart_emergency.fragment;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.activity.DocDetailActivity;
import com.normelia.module_smart_emergency.activity.SearchActivity;
import com.normelia.module_smart_emergency.adapter.WaitReadAdapter;
import com.normelia.module_smart_emergency.constant.WorkData;
import com.normelia.module_smart_emergency.constant.WorkEnum;
import com.normelia.module_smart_emergency.entity.WaitReadResBean;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.param.SignBatchParams;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IBatchSignView;
import com.normelia.module_smart_emergency.view.IWaitReadFragment;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WaitReadFragment extends LazyListFragment<WorkPresenter>
        implements View.OnClickListener, IWaitReadFragment, IBatchSignView {
    private static final String DOC_TYPE = "doc_type";
    /**
     * Preference key read by showMsgDialog with a default of true and set to false once the tip
     * dialog is shown, so the tip appears only once until the app's preferences are cleared.
     */
    private static final String IS_FIRST_WAIT_READ = "isFirstWaitRead";
    private EditText etSearch;
    private TextView tvSearch;
    private WaitReadAdapter mAdapter;
    /**
     * One-based page number; isRefresh treats page 1 as "replace the list", and any later page as
     * "append".
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private int docType;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout rlSearch;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;

    /**
     * Passed along with every favourite toggle request sent from the swipe action.
     */
    public static final int WAIT_READFRAGMENT_COLLECTION = 1;
    private MaskView maskView;
    private LinearLayout llContainer;

    /**
     * Built once in initView and reused for every batch-sign confirmation.
     */
    private AlertDialog alertDialog;

    public static final int waitReadFragmentCollection = 1;

    //刷新监听
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            //刷新请求文件列表数据。并将加载页数还原到1
            requestDocList(true);
        }
    };

    //加载监听
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            //加载更多 不还原页数
            requestDocList(false);
        }
    };

    /**
     * Stores docType in the fragment arguments; initView reads it back, and only the values 2 and
     * 14 lead to requests or search screens.
     */
    public static WaitReadFragment newInstance(int docType) {
        WaitReadFragment waitSignFragment = new WaitReadFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(DOC_TYPE, docType);
        waitSignFragment.setArguments(bundle);
        return waitSignFragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_waitread;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        // Without arguments docType stays 0, and then the search row and requestDocList do
        // nothing.
        if (getArguments() != null) {
            docType = getArguments().getInt(DOC_TYPE);
        }
        tvSearch = view.findViewById(R.id.tv_search);
        etSearch = view.findViewById(R.id.et_search);
        swipeMenuRecyclerView = view.findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        rlSearch = view.findViewById(R.id.rlSearch);
        llContainer = view.findViewById(R.id.ll_container);
        // The search screen opened depends on docType: 2 opens WAIT_READ and 14 opens SEE_INFO.
        rlSearch.setOnClickListener(v -> {
            if (docType == 2){
                SearchActivity.Companion.startActivity(getContext(), WorkEnum.WAIT_READ);
            }else if (docType == 14){
                SearchActivity.Companion.startActivity(getContext(), WorkEnum.SEE_INFO);
            }
        });
        maskView = view.findViewById(R.id.maskview);
        tvSearch.setOnClickListener(this);
        etSearch.setOnClickListener(this);

        setHasOptionsMenu(true);

        // The positive button is the only path to sign(); the negative button just dismisses.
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

        mPresenter = new WorkPresenter(this);

        //预先设置界面
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        swipeMenuRecyclerView.setLayoutManager(layoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        // The same footer is both added as a footer and registered as the load-more view, so it
        // shows the loading and no-more states that loadMoreFinish reports.
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(getActivity());
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        DividerItemDecoration decoration = new DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(SizeUtils.dp2px(60))
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();
        mAdapter = new WaitReadAdapter(getActivity(), R.layout.smart_emergency_work_wait_thing_item);

        swipeMenuRecyclerView.setAdapter(mAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled: the keyboard is hidden first, then
                // returning true consumes the action. Other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        mAdapter.setOnDocSwipeItemClickListener(new WaitReadAdapter.OnDocSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitReadResBean docBean) {
                CollectionParam param = new CollectionParam();
                param.setDocId(docBean.getId());
                param.setDocType(docBean.getDocType());
                param.setUserId(ConfigUtils.getUserId());
                // Asks for the opposite of the current favourite flag, so the same swipe adds or
                // removes the favourite.
                param.setAddFavorite(!docBean.isHasFavor());
                //记录index
                mPresenter.addOrCancelCollect(param,WAIT_READFRAGMENT_COLLECTION);
            }
        });

        mAdapter.setOnDocItemClickListener(new WaitReadAdapter.OnDocItemClickListener() {
            @Override
            public void onDocItemClick(WaitReadResBean docBean) {

                // There are three cases. In multi-select with every item selected, the tap only
                // deselects. In multi-select with a partial selection, the tap toggles. Outside
                // multi-select, the tap opens the detail screen. For example, with 3 of 3
                // selected, tapping one leaves 2 selected and reports "not all selected" instead
                // of opening the detail.
                int count = mAdapter.getSelectCount();
                //防止用户在多选状态下点击最后一次全选文件列表数量会一致。从而跳转到详情界面
                if (mAdapter.isShowBottomMenu && count == mAdapter.getDatas().size()) {
                    handleAllSelectAction(docBean, true);
                } else if (mAdapter.isShowBottomMenu &&
                        count != mAdapter.getDatas().size()) { //文件全选状态中
                    handleAllSelectAction(docBean, false);
                } else {
                    Intent intent = new Intent(getActivity(), DocDetailActivity.class);
                    intent.putExtra("Id", docBean.getId());
                    intent.putExtra("Title", docBean.getDocSubject());
                    intent.putExtra("DocType", docBean.getDocType());
                    intent.putExtra("isAddFavorite", docBean.isHasFavor());
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        mAdapter.setOnDocItemLongClickListener(new WaitReadAdapter.onDocItemLongClickListener() {
            @Override
            public void onDocItemLongClick(WaitReadResBean docBean) {
                // The adapter is not changed here; the posted event comes back through
                // onMainThreadEvent, which turns on isShowBottomMenu.
                MainEvent event = new MainEvent(MainEvent.ENTER_MULTIPLE_CHOICE_OA);
                EventBus.getDefault().post(event);
            }
        });
    }

    /**
     * 文件全选操作
     *
     * @param docBean
     * @param allSelect
     */
    private void handleAllSelectAction(WaitReadResBean docBean, boolean allSelect) {
        // With every item selected, the tapped item can only be deselected, so false is posted
        // directly. Otherwise the item is toggled and the adapter's real isAllSelected result is
        // posted, which keeps any select-all control in step.
        if (allSelect) {
            docBean.setSelected(false);
            mAdapter.notifyDataSetChanged();
            MainEvent event = new MainEvent(MainEvent.OA_HANDLE_IS_ALL_SELECTED, false);
            EventBus.getDefault().post(event);
        } else {
            docBean.setSelected(!docBean.isSelected());
            mAdapter.notifyDataSetChanged();
            MainEvent event = new MainEvent(MainEvent.OA_HANDLE_IS_ALL_SELECTED, mAdapter.isAllSelected());
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                doSearch();
                break;
        }
    }

    private void doSearch() {
        ToastUtils.showShort("搜索");
    }


    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the pull-to-refresh spinner whenever the base class hides its progress
        // display.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    private boolean isRefresh() {
        return pageIndex == 1;
    }

    /**
     * 请求文件列表
     *
     * @param isRefresh
     */
    private void requestDocList(boolean isRefresh) {
        // A refresh also posts "not all selected", so a new page 1 never starts with select-all
        // still on.
        if (isRefresh) { //刷新 将页数置为1
            pageIndex = 1;
            //并且取消文件全选状态
            MainEvent event = new MainEvent(MainEvent.OA_HANDLE_IS_ALL_SELECTED, false);
            EventBus.getDefault().post(event);
        } else {
            // Raised before the request, so after page 1 the next load-more asks for page 2.
            pageIndex++;
        }
        if (docType == 2){
            mPresenter.getWaitReadList(ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
        }else if (docType == 14){
            mPresenter.getSeeInfoList(ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
        }

    }

    /**
     * 展示提示框
     */
    private void showMsgDialog() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isFirstWaitRead = sp.getBoolean(IS_FIRST_WAIT_READ, true);
        //如果是第一次，并且页面展示的时候弹出
        if (isFirstWaitRead && isVisible) {
            final Dialog dialog = new Dialog(getContext(), R.style.CustomDialogStyle);
            View contentView = LayoutInflater.from(getContext())
                    .inflate(R.layout.smart_emergency_dialog_view, null);
            ImageView imageView = contentView.findViewById(R.id.iv_confirm);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            // commit() writes synchronously, and it runs only after show(), so the flag is cleared
            // only when the tip was actually displayed.
            sp.edit().putBoolean(IS_FIRST_WAIT_READ, false).commit();
        }
    }

    /**
     * 展示待签阅列表
     *
     * @param model
     */
    @Override
    public void showWaitReadDoc(ListModel<WaitReadResBean> model) {

        showMsgDialog();
        // With data on page 1, the adapter is cleared and refilled; later pages append.
        // loadMoreFinish(false, hasNextPage) tells the footer whether to keep loading. With no
        // data, page 1 shows the empty mask, and a later page only ends load-more. Example: page 1
        // returns 20 items and hasNextPage is true, so 20 rows show; an empty page 2 then calls
        // loadMoreFinish(false, false).
        if (model != null && model.getDataCount() > 0) {
            maskView.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                mAdapter.clearItems();
            }
            if (model.getDataCount() > 0) {
                mAdapter.addAll(model.getDataList());
                mAdapter.updateShowTimeItem(model.getDataList(), isRefresh(), true);
                mAdapter.notifyDataSetChanged();
            }
            swipeMenuRecyclerView.loadMoreFinish(false, model.isHasNextPage());
        } else {
            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                llContainer.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView();
            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        }

        //传递事件 使文件全选状态变为false
        MainEvent event = new MainEvent(MainEvent.EXIT_MULTIPLE_CHOICE_OA);
        EventBus.getDefault().post(event);
    }

    /**
     * 接收全选或者取消全选事件
     *
     * @param event
     */
    @Subscribe
    public void onMainThreadEvent(MainEvent event) {
        //当且仅当 当前界面和文件类型 同为 收文tab时 拦截事件
        if (WorkData.getDocItem() == docType) {
            if (event.getCode() == MainEvent.REFRESH_LIST || event.getCode() == MainEvent.OA_REFRESH_WAIT_READ_LIST) {
                requestDocList(true);
            }
            //取消文件全选状态
            else if (event.getCode() == MainEvent.EXIT_MULTIPLE_CHOICE_OA) {
                mAdapter.isShowBottomMenu = false;
                mAdapter.setAllSelected(false);
                mAdapter.notifyDataSetChanged();
            }
            //设置文件全选或者取消全选时的样式
            else if (event.getCode() == MainEvent.OA_HANDLE_ALL_SELECT) {
                // The event value is unboxed as a boolean; a value that is not a Boolean, or is
                // null, would throw here.
                boolean allSelected = (boolean) event.getValue();
                mAdapter.setAllSelected(allSelected);
                mAdapter.notifyDataSetChanged();
            }
            //取消列表长按
            else if (event.getCode() == MainEvent.OA_HANDLE_FRAGMENT_EXIT_COMPILE) {
                //取消列表长按时 文件和底部菜单栏可点击
                mAdapter.isShowBottomMenu = false;
                mAdapter.setAllSelected(false);
                mAdapter.notifyDataSetChanged();
            }
            //批量签阅
            else if (event.getCode() == MainEvent.OA_HANDLE_ALL_SIGN) {
                // An empty selection only shows a toast. Otherwise the confirmation dialog opens,
                // and the request is sent only from its positive button.
                List<String> fileIds = mAdapter.getAllSelectedFileId();
                //当未选择任何文件时，提示
                if (fileIds == null || fileIds.size() == 0) {
                    Toast.makeText(getActivity(), "请选择要签阅的文件", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog();
                }
            } else if (event.getCode() == MainEvent.ENTER_MULTIPLE_CHOICE_OA) {
                //点击文件列表之后 文件将不可以点击
                mAdapter.isShowBottomMenu = true;
                // The list view is disabled while multi-select is active; EXIT_MULTIPLE_CHOICE_OA
                // and OA_HANDLE_FRAGMENT_EXIT_COMPILE reset the adapter flags but do not re-enable
                // it.
                swipeMenuRecyclerView.setEnabled(false);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 集合文件id
     */
    private void sign() {
        // Joins the ids with commas and no trailing comma: ["a","b","c"] becomes "a,b,c"; an empty
        // selection gives "".
        List<String> fileIds = mAdapter.getAllSelectedFileId();
        String id = "";
        for (int i = 0; i < fileIds.size(); i++) {
            if (i == fileIds.size() - 1) {
                id += fileIds.get(i);
            } else {
                id += fileIds.get(i) + ",";
            }
        }
        SignBatchParams batchParams = new SignBatchParams();
        batchParams.setId(id);
        mPresenter.doMultiSign(batchParams);
    }

    private void showDialog() {
        alertDialog.show();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void refreshView() {
        requestDocList(true);
    }

    @Override
    public void onLoadError(String errorMessage) {
        // On failure the list is hidden behind a mask whose retry callback reloads page 1.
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
        // Success and failure both end in a page-1 reload once the message hides, so the list
        // reflects the server's state either way.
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
