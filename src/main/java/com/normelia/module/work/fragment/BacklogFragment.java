/*
 * Shows the user's pending documents as a pull-to-refresh list backed by WorkPresenter, which
 * calls back into showWaitThings, onLoadError and onCheckIsLeader. Every load goes through
 * requestDocList: when CmpUserUtil reports isZFB and the leader check has not run yet, it asks the
 * presenter for that check first; otherwise it picks the leader or the ordinary list request. For
 * leaders the list is split into five category tabs with counts and adapter filtering, and
 * load-more is switched off; other users page through results normally. Refresh events either drop
 * the last opened document locally (leaders) or reload page one.
 */
package com.normelia.module.work.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import com.normelia.module.common.widget.RadioGroup;
import com.normelia.module.work.R;
import com.normelia.module.work.activity.DocDetailActivity;
import com.normelia.module.work.activity.MySignActivity;
import com.normelia.module.work.adapter.WaitThingAdapter;
import com.normelia.module.work.entity.WaitThingResBean;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.util.CmpUserUtil;
import com.normelia.module.work.view.IBacklogFragment;
import com.normelia.module.work.view.ICheckView;
import com.orhanobut.logger.Logger;
import com.ixlavel.module_document.app.EventType;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述： 待办
 */
public class BacklogFragment extends WGAFragment<WorkPresenter> implements IBacklogFragment, ICheckView {
    /**
     * Tag passed to addOrCancelCollect so the presenter can tell which screen started the
     * favourite toggle.
     */
    public static final int BACKLOG_FRAGMENT_COLLECTION = 0;
    public final static int backlogFragmentCollection = BACKLOG_FRAGMENT_COLLECTION;
    private MaskView maskView;
    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView swipeMenuRecyclerView;
    private WaitThingAdapter mAdapter;
    /**
     * One-based page number; the value 1 also tells showWaitThings to replace the list rather than
     * append to it (see isRefresh).
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Read from the "/im/Main" argument in initData; when true, an empty first page sends the user
     * to MySignActivity and closes this activity.
     */
    private boolean isFromIm = false;
    private FrameLayout flRadio;
    private RadioGroup radioGroup;
    private TextView tvNum1;
    private TextView tvNum2;
    private TextView tvNum3;
    private TextView tvNum4;
    private TextView tvNum5;

    /**
     * Id of the category tab the user last picked, or null before any pick. showWaitThings
     * reselects it after each reload so the chosen tab survives a refresh.
     */
    Integer currentCheckedId = null;
    /**
     * Stores the flag under the same "/im/Main" key that initData reads back.
     */
    public static BacklogFragment newInstance(boolean isFromIm) {
        BacklogFragment backlogFragment = new BacklogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("/im/Main", isFromIm);
        backlogFragment.setArguments(bundle);
        return backlogFragment;
    }

    /**
     * Pull-to-refresh always reloads from page one.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            BacklogFragment.this.refresh(true);
        }
    };

    /**
     * Scrolling to the footer asks for the next page; refresh(false) increments pageIndex before
     * the request.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            BacklogFragment.this.refresh(false);
        }
    };


    /**
     * Remembers which document was opened so that refreshPage can remove it from the list when a
     * refresh event arrives before this fragment resumes.
     */
    private WaitThingAdapter.OnDocItemClickListener onDocItemClickListener = new WaitThingAdapter.OnDocItemClickListener() {
        @Override
        public void onDocItemClick(WaitThingResBean item) {
            docId = item.getDocId();
            Intent intent = new Intent(getActivity(), DocDetailActivity.class);
            intent.putExtra("Id", item.getDocId());
            intent.putExtra("Title", item.getDocTitle());
            intent.putExtra("DocType", item.getDocType());
            intent.putExtra("isAddFavorite", item.isHasFavor());
            intent.putExtra("isPB",item.getIsPB());
            ActivityUtils.startActivity(intent);
        }
    };
    /**
     * Set by an item click and cleared in onResume and at the end of refreshPage. Because of this,
     * refreshPage only acts between opening a document and coming back to this screen.
     */
    private String docId = null;


    @Override
    public int intiLayout() {
        return R.layout.work_fragment_backlog;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        swipeMenuRecyclerView = v.findViewById(R.id.swipeMenuRecyclerView);
        mRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        maskView = v.findViewById(R.id.maskview);
        flRadio = v.findViewById(R.id.flRadio);
        radioGroup = v.findViewById(R.id.radioGroup);
        tvNum1 = v.findViewById(R.id.tvNum1);
        tvNum2 = v.findViewById(R.id.tvNum2);
        tvNum3 = v.findViewById(R.id.tvNum3);
        tvNum4 = v.findViewById(R.id.tvNum4);
        tvNum5 = v.findViewById(R.id.tvNum5);
        // The user switched tabs: clear every count badge's selected state, then highlight the
        // badge of the checked tab and filter the adapter by that tab's keyword. An unknown id
        // leaves every badge unselected and the filter unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                currentCheckedId = group.getCheckedRadioButtonId();
                tvNum1.setSelected(false);
                tvNum2.setSelected(false);
                tvNum3.setSelected(false);
                tvNum4.setSelected(false);
                tvNum5.setSelected(false);
                if (group.getCheckedRadioButtonId() == R.id.rb1) {
                    tvNum1.setSelected(true);
                    mAdapter.getFilter().filter("加急");

                } else if (group.getCheckedRadioButtonId() == R.id.rb2) {
                    tvNum2.setSelected(true);
                    mAdapter.getFilter().filter("签发");

                } else if (group.getCheckedRadioButtonId() == R.id.rb3) {
                    tvNum3.setSelected(true);
                    mAdapter.getFilter().filter("通知");

                } else if (group.getCheckedRadioButtonId() == R.id.rb4) {
                    tvNum4.setSelected(true);
                    mAdapter.getFilter().filter("请示");

                } else if (group.getCheckedRadioButtonId() == R.id.rb5) {
                    tvNum5.setSelected(true);
                    mAdapter.getFilter().filter("其他");

                }

            }
        });
    }

    @Override
    public void initData() {
        // The "/im/Main" flag defaults to false when the argument is missing or no arguments were
        // set.
        if (getArguments() != null) {
            isFromIm = getArguments().getBoolean("/im/Main", false);
        }

        // The presenter must exist before requestDocList runs, and the adapter must exist before
        // any presenter callback reaches showWaitThings.
        mPresenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        swipeMenuRecyclerView.setLayoutManager(linearLayoutManager);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);
        // The same footer view is both added to the list and registered as the load-more
        // indicator, so it shows the load-more state below the last item.
        LoadMoreFootView loadMoreFootView = new LoadMoreFootView(getActivity());
        swipeMenuRecyclerView.addFooterView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreView(loadMoreFootView);
        swipeMenuRecyclerView.setLoadMoreListener(mLoadMoreListener);

        DividerItemDecoration dividerDecoration = new DividerItemDecoration.Builder()
                .orientation(1)
                .dividerHeight(SizeUtils.dp2px(0.5f))
                .dividerLeftMargin(SizeUtils.dp2px(60f))
                .dividerColor(ConfigUtils.getAttributeResourceId(getContext(), R.attr.color_divider))
                .build();
        ConfigUtils.configRecycleView(swipeMenuRecyclerView, dividerDecoration);
        // The adapter starts empty; showWaitThings fills it once the first request returns.
        mAdapter = new WaitThingAdapter(getActivity(), new ArrayList<WaitThingResBean>(), onDocItemClickListener);
        swipeMenuRecyclerView.setAdapter(mAdapter);

        requestDocList(true);

        // Marks the footer as not empty with more data to come until the first response replaces
        // this state.
        swipeMenuRecyclerView.loadMoreFinish(false, true);
        mAdapter.setOnSwipeItemClickListener(new WaitThingAdapter.OnSwipeItemClickListener() {
            @Override
            public void onSwipeItemClick(WaitThingResBean item) {
                CollectionParam collection = new CollectionParam();
                collection.setDocId(item.getDocId());
                collection.setDocType(item.getDocType());
                collection.setUserId(ConfigUtils.getUserId());
                // Sends the opposite of the item's current favourite flag, so a favourite item is
                // removed and any other item is added.
                collection.setAddFavorite(!item.isHasFavor());

                mPresenter.addOrCancelCollect(collection, backlogFragmentCollection);
            }
        });

        // When the adapter reports its visible items empty (for example a filter that matches
        // nothing), the mask replaces the list, and the list returns once items reappear.
        mAdapter.setOnDocItemEmpty(new WaitThingAdapter.OnDocItemEmpty() {
            @Override
            public void onDocItemIsEmpty(boolean isEmpty) {
                if (isEmpty) {
                    swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
                    maskView.setVisibility(View.VISIBLE);
                } else {
                    swipeMenuRecyclerView.setVisibility(View.VISIBLE);
                    maskView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Besides the base progress handling, stops a running pull-to-refresh spinner so it does not
     * keep spinning after a request ends.
     */
    @Override
    public void hideProgress() {
        super.hideProgress();
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * A result counts as data only when getDataCount() is above zero. On page one the adapter is
     * cleared first; later pages are appended. A null or zero-count result on page one shows the
     * empty mask, and on later pages it just ends load-more.
     */
    @Override
    public void showWaitThings(ListModel<WaitThingResBean> result) {
        mRefreshLayout.setRefreshing(false);
        if (result != null && result.getDataCount() > 0) {
            maskView.setVisibility(View.INVISIBLE);
            swipeMenuRecyclerView.setVisibility(View.VISIBLE);
            if (isRefresh()) {
                mAdapter.clear();
            }

            if (result.getDataCount() > 0) {
                mAdapter.addDatas(result.getDataList());
            }
            // Leader view: every badge is hidden, then only categories with a non-zero count get
            // their number shown. Index i from 0 to 4 matches tvNum(i+1) and getIdList().get(i).
            if (isLeader) {
                flRadio.setVisibility(View.VISIBLE);
                /**
                 * 领导
                 * */
                tvNum1.setVisibility(View.INVISIBLE);
                tvNum2.setVisibility(View.INVISIBLE);
                tvNum3.setVisibility(View.INVISIBLE);
                tvNum4.setVisibility(View.INVISIBLE);
                tvNum5.setVisibility(View.INVISIBLE);
                // Ensures only one tab is checked per reload. A previously picked tab
                // (currentCheckedId non-null and non-zero) wins. Otherwise the first category with
                // a non-zero count is checked. Example: counts 0,3,0,2,0 with no earlier pick
                // check the tab at getIdList().get(1) and show "3" and "2" on tvNum2 and tvNum4.
                boolean isSelect = false;
                for (int i = 0; i < 5; i++) {
                    int count = CmpUserUtil.Companion.getCount(result.getDataList(), i);
                    if (!isSelect && currentCheckedId != null && currentCheckedId != 0) {
                        if (radioGroup != null) {
                            radioGroup.check(currentCheckedId);
                            isSelect = true;
                        }
                    }
                    if (count != 0) {
                        if (!isSelect) {
                            isSelect = true;
                            radioGroup.check(CmpUserUtil.Companion.getIdList().get(i));
                        }
                        switch (i) {
                            case 0:
                                tvNum1.setText(count + "");

                                tvNum1.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                tvNum2.setText(count + "");
                                tvNum2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                tvNum3.setText(count + "");
                                tvNum3.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                tvNum4.setText(count + "");

                                tvNum4.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                tvNum5.setText(count + "");
                                tvNum5.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }

                // Applies the checked tab's keyword filter to the freshly loaded data, using the
                // same mapping as the tab listener in initView.
                if (radioGroup.getCheckedRadioButtonId() == R.id.rb1) {
                    mAdapter.getFilter().filter("加急");

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb2) {
                    mAdapter.getFilter().filter("签发");

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb3) {
                    mAdapter.getFilter().filter("通知");

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb4) {
                    mAdapter.getFilter().filter("请示");

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb5) {
                    mAdapter.getFilter().filter("其他");

                }

                // Leaders never get a load-more after the first response, whatever the result
                // says.
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            } else {
                // Non-leaders keep paging while the result reports a next page.
                swipeMenuRecyclerView.loadMoreFinish(false, result.isHasNextPage());
            }
        } else {

            if (isRefresh()) {
                maskView.setVisibility(View.VISIBLE);
                swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
                maskView.showEmptyDateView();

                // From the IM entry point, an empty first page leaves this screen for
                // MySignActivity and finishes the current activity.
                if (isFromIm) {
                    ActivityUtils.startActivity(new Intent(getActivity(), MySignActivity.class));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

            } else {
                swipeMenuRecyclerView.loadMoreFinish(false, false);
            }
        }
    }

    /**
     * Page one means the last request was a refresh, including the local re-render that
     * refreshPage builds with pageIndex set to 1.
     */
    private boolean isRefresh() {
        return pageIndex == 1;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * On failure the list is hidden, and the mask's retry button reloads from page one.
     */
    @Override
    public void onLoadError(String error) {
        maskView.setVisibility(View.VISIBLE);
        swipeMenuRecyclerView.setVisibility(View.INVISIBLE);
        maskView.showLoadFailMask(new ICallback() {
            @Override
            public void onCallback() {
                requestDocList(true);
            }
        });
    }

    @Override
    public void refreshView() {
        refresh(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.i("fragment出现，重置currentIndex：" + docId);
        docId = null;
    }

    /**
     * Leader-only local update. It copies the adapter's source list, removes every entry whose id
     * equals docId, and feeds the rest back through showWaitThings as page one with no next page,
     * so counts and tabs are rebuilt without a request. If nothing remains, showWaitThings takes
     * its empty path, including the IM redirect.
     */
    void refreshPage() {
        if (docId != null) {
            Logger.i("刷新界面：" + docId);
            List<WaitThingResBean> waitThingResBeans = new ArrayList<>();
            // Works on a copy because showWaitThings clears the adapter before adding the new
            // list.
            waitThingResBeans.addAll(mAdapter.getmSourceList());
            Iterator<WaitThingResBean> waitThingResBeanIterator = waitThingResBeans.iterator();
            Logger.i("删除前长度：" + waitThingResBeans.size());
            while (waitThingResBeanIterator.hasNext()) {
                WaitThingResBean next = waitThingResBeanIterator.next();
                if (docId.equals(next.getDocId())) {
                    Logger.i("删除：" + docId);
                    waitThingResBeanIterator.remove();
                }
            }
            Logger.i("删除后长度：" + waitThingResBeans.size());
            pageIndex = 1;
            ListModel<WaitThingResBean> listModel = new ListModel<>();
            listModel.setDataCount(waitThingResBeans.size());
            listModel.setDataList(waitThingResBeans);
            listModel.setPageIndex(pageIndex);
            listModel.setHasNextPage(false);
            showWaitThings(listModel);
            docId = null;
            Logger.i("重置currentIndex");
        }
    }

    /**
     * REFRESH_LIST and OA_BACK_SUCCESS are handled the same way: leaders update locally through
     * refreshPage, and other users reload page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent event) {
        switch (event.getCode()) {
            case MainEvent.REFRESH_LIST:
            case MainEvent.OA_BACK_SUCCESS:
                if (isLeader) {
                    refreshPage();

                } else {
                    refreshView();

                }
                break;

        }
    }

    /**
     * Same handling for the document module's MainEvent class, but only for its REFRESH_LIST type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(com.ixlavel.module_document.app.MainEvent event) {
        if (event.getType() == EventType.REFRESH_LIST) {
            if (isLeader) {
                refreshPage();

            } else {
                refreshView();

            }
        }
    }

    /**
     * Turns the pull-to-refresh spinner on for a refresh and off for a load-more, then issues the
     * request.
     */
    private void refresh(boolean isRefresh) {
        mRefreshLayout.setRefreshing(isRefresh);
        requestDocList(isRefresh);
    }

    /**
     * pageIndex changes before the leader check, so the early return still leaves it updated;
     * onCheckIsLeader then restarts at page one.
     */
    private void requestDocList(boolean isRefresh) {
        if (isRefresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
        if (!isCheckIsLeader&&CmpUserUtil.Companion.isZFB()) {
            mPresenter.checkIsLeader();
            return;
        }
        // The leader endpoint is used only when the user is a leader and CmpUserUtil reports
        // isZFB; in every other case the ordinary endpoint is used, with the same user id,
        // department id, page and size.
        if (true == isLeader && CmpUserUtil.Companion.isZFB()) {
            mPresenter.loadWaitThingsNew(ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
        } else {
            mPresenter.loadWaitThings(ConfigUtils.getUserId(), ConfigUtils.getUser().getDeptId(), pageIndex, pageSize);
        }
    }

    /**
     * Chooses the endpoint, the tabbed layout and the local refresh path; it stays false until
     * onCheckIsLeader sets it.
     */
    private boolean isLeader = false;
    /**
     * Once true, requestDocList stops asking the presenter for the leader check.
     */
    private boolean isCheckIsLeader = false;

    /**
     * Records the leader answer and reloads page one, which now goes past the check to the
     * matching list request.
     */
    @Override
    public void onCheckIsLeader(Boolean isLeader) {
        this.isLeader = isLeader;
        isCheckIsLeader = true;
        requestDocList(true);
    }
}
