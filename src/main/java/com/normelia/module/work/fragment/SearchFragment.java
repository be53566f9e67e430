/*
 * A search screen where the user picks the current database or a history database from a
 * collapsible list, and the matching search fragment is shown in frContent. The list always starts
 * with a built-in current-database entry of type 0. initData creates the presenter, requests the
 * history databases and sets up the adapter. getHistoryDb appends the results, and refreshView
 * (also run on error) fills the adapter, measures and then collapses the list, and loads the first
 * entry. Tapping the header or picking a row toggles the list with an animated transition, and
 * picking a row also swaps the child fragment.
 */
package com.normelia.module.work.fragment;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.HistoryDB;
import com.normelia.module.work.history.HistorySearchFragment;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IHistoryDB;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends WGAFragment<WorkPresenter> implements IHistoryDB {

    private FrameLayout frContent;
    private LinearLayout llContent;
    private RecyclerView rvHistory;
    private RelativeLayout rlHistory;
    private TextView tvHistoryName;
    /**
     * Tracks whether the list is expanded; it starts collapsed, and toggleHistory flips it after
     * each change.
     */
    private boolean isShowHistory = false;
    private View historyDivider;
    private ImageView ivArrows;
    /**
     * The expanded list height, measured once after refreshView. It stays 0 until then, so
     * expanding earlier leaves the list at height 0.
     */
    private int rvHistoryHeight = 0;
    private CommAdapter<HistoryDB> historyAdapter;
    /**
     * The field initializer places the current-database entry at index 0, and code here only
     * appends after it, so list.get(0) in refreshView always finds that entry.
     */
    private List<HistoryDB> list = getCurrentData();
    public EditText etKeyword;

    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_search;
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        frContent = rootView.findViewById(R.id.frContent);
        llContent = rootView.findViewById(R.id.llContent);
        rvHistory = rootView.findViewById(R.id.rvHistory);
        rlHistory = rootView.findViewById(R.id.rlHistory);
        tvHistoryName = rootView.findViewById(R.id.tvHistoryName);
        ivArrows = rootView.findViewById(R.id.ivArrows);
        historyDivider = rootView.findViewById(R.id.historyDivider);
        etKeyword = rootView.findViewById(R.id.etKeyword);
        // Clicks on the header reach onClick below, which toggles the list.
        rlHistory.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new WorkPresenter(this);
        // refreshView uses historyAdapter, which is assigned below, so this request relies on its
        // result arriving after initData returns.
        mPresenter.getHistoryDbList();
        // The adapter starts empty; refreshView hands it the accumulated list.
        historyAdapter = new CommAdapter<HistoryDB>(getContext(), R.layout.work_recycle_item_explayout, new ArrayList()) {
            @Override
            public void convert(ViewHolder holder, HistoryDB model, int i) {
                super.convert(holder, model, i);
                holder.setText(R.id.tv_exp_item, model.getDbTitle());
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // Picking a row shows its title in the header, loads the matching search fragment
                // and collapses the list again.
                super.onItemClick(view, holder, position);
                HistoryDB db = historyAdapter.getItem(position);
                tvHistoryName.setText(db.getDbTitle());
                loadView(db.getType(), db.getDbName());
                toggleHistory();
            }
        };
        ConfigUtils.configRecycleView(rvHistory);
        rvHistory.setVisibility(View.VISIBLE);
        rvHistory.setAdapter(historyAdapter);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rlHistory) {
            toggleHistory();
        }
    }

    @Override
    public void getHistoryDb(List<HistoryDB> data) {
        if (data != null && data.size() > 0) {
            // History entries go after the current-database entry, which stays first.
            list.addAll(data);
        }
        refreshView();
    }

    @Override
    public void getHistoryDBError() {
        // On failure the list still shows, holding only the current-database entry.
        refreshView();
    }

    /**
     * 还原默认效果
     */
    private void refreshView() {
        historyAdapter.setDatas(list);
        historyAdapter.notifyDataSetChanged();

        // 查询历史库按钮列表

        rvHistory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvHistoryHeight = rvHistory.getHeight();
                setRecycleHeight(rvHistory, 0);
                rvHistory.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Each refresh resets the header and content to the first entry, the current database.
        HistoryDB db = list.get(0);
        tvHistoryName.setText(db.getDbTitle());
        loadView(db.getType(), db.getDbName());
    }

    private void loadView(int viewType, String dbTableName) {
        WGAFragment fragment = null;
        // Type 0 loads the current-database search and type 1 a history search; any other type
        // leaves the fragment null, and the current content stays.
        if (viewType == 0) {
            // 当前库
            fragment = CurrentSearchFragment.newInstance(dbTableName);
        } else if (viewType == 1) {
            // 历史库
            fragment = HistorySearchFragment.newInstance(dbTableName);
        }
        if (fragment == null) return;

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.frContent, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 显示/隐藏历史库列表
     */
    private void toggleHistory() {
        TransitionSet set = new TransitionSet();
        Transition changeBounds = new ChangeBounds();
        Transition changeTransform = new ChangeTransform();
        set.addTransition(changeBounds).addTransition(changeTransform);
        // The bounds and rotation changes made below inside llContent are animated by this
        // transition.
        TransitionManager.beginDelayedTransition(llContent, set);
        if (isShowHistory) {
            historyDivider.setVisibility(View.GONE);
            // The pivot is centred so the arrow turns in place: 90 degrees when expanded, 0 when
            // collapsed.
            ivArrows.setPivotX(ivArrows.getWidth() / 2);
            ivArrows.setPivotY(ivArrows.getHeight() / 2);
            ivArrows.setRotation(0);
            setRecycleHeight(rvHistory, 0);
        } else {
            historyDivider.setVisibility(View.VISIBLE);
            ivArrows.setPivotX(ivArrows.getWidth() / 2);
            ivArrows.setPivotY(ivArrows.getHeight() / 2);
            ivArrows.setRotation(90);
            setRecycleHeight(rvHistory, rvHistoryHeight);
        }
        isShowHistory = !isShowHistory;
    }

    private void setRecycleHeight(RecyclerView recyclerView, int height) {
        // The height is changed on the layout params and set back, so the RecyclerView is laid out
        // again at the new height.
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        lp.height = height;
        recyclerView.setLayoutParams(lp);
    }

    /**
     * Called from a field initializer, so it runs before initView. The entry's type 0 makes
     * loadView choose CurrentSearchFragment, and its name "当前库" is passed as the table name.
     */
    private List<HistoryDB> getCurrentData() {
        List<HistoryDB> list = new ArrayList<>();
        HistoryDB db = new HistoryDB();
        db.setDbName("当前库");
        db.setDbTitle("当前库");
        db.setType(0);
        list.add(db);
        return list;
    }


}
