/*
 * Lets the user pick a search source from a collapsible list and shows the matching search screen
 * in a child container. The list starts with one fixed entry of type 0. initData asks
 * WorkPresenter for stored entries, and the IHistoryDB callbacks, on success or error, refresh the
 * list and load the first entry. After the first layout, the list's full height is recorded and
 * the list is collapsed to zero. Tapping the header or an entry then animates it between zero and
 * that height.
 */
package com.normelia.module.complaint.fragment;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.HistoryDB;
import com.normelia.module.complaint.history.HistorySearchFragment;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IHistoryDB;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends WGAFragment<WorkPresenter> implements IHistoryDB {

    private FrameLayout frContent;

    private LinearLayout llContent;

    private RecyclerView rvHistory;

    private RelativeLayout rlHistory;

    private TextView tvHistoryName;

    private ImageView ivArrows;

    private View historyDivider;

    /**
     * False means collapsed; toggleHistory reads it to choose a direction and then flips it.
     */
    private boolean isShowHistory = false;

    /**
     * Natural height measured in refreshView's layout pass and reused as the expanded height; it
     * stays 0 until that pass runs.
     */
    private int rvHistoryHeight = 0;

    private CommAdapter<HistoryDB> historyAdapter;

    /**
     * Starts with the fixed entry, so even if the presenter returns nothing or fails, list.get(0)
     * in refreshView has an element.
     */
    private List<HistoryDB> list = getCurrentData();


    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }
    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_search;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        frContent = view.findViewById(R.id.frContent);
        llContent = view.findViewById(R.id.llContent);
        rvHistory = view.findViewById(R.id.rvHistory);
        rlHistory = view.findViewById(R.id.rlHistory);
        tvHistoryName = view.findViewById(R.id.tvHistoryName);
        ivArrows = view.findViewById(R.id.ivArrows);
        historyDivider = view.findViewById(R.id.historyDivider);

        // The fragment itself handles the click, in onClick, which toggles the list.
        rlHistory.setOnClickListener(this);


    }

    @Override
    public void initData() {
        mPresenter = new WorkPresenter(this);
        // The result comes back through getHistoryDb or getHistoryDBError, both of which call
        // refreshView and use historyAdapter, so the callback must arrive after historyAdapter is
        // assigned below.
        mPresenter.getHistoryDbList();
        // The adapter starts empty; refreshView later swaps in the full list.
        historyAdapter = new CommAdapter<HistoryDB>(getContext(),R.layout.complaint_recycle_item_explayout,new ArrayList<HistoryDB>()) {
            @Override
            public void convert(ViewHolder holder, HistoryDB historyDB, int position) {
                super.convert(holder, historyDB, position);
                holder.setText(R.id.tv_exp_item,historyDB.getDbTitle());
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                HistoryDB historyDB = historyAdapter.getItem(position);
                tvHistoryName.setText(historyDB.getDbTitle());
                // Loads the chosen source before toggling; the list was open to allow the tap, so
                // the toggle collapses it.
                loadView(historyDB.getType(),historyDB.getDbName());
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
    public void getHistoryDb(List<HistoryDB>  historyDBS) {

        // Null or empty results are skipped, leaving only the fixed entry, but the view is still
        // refreshed.
        if (historyDBS!=null && historyDBS.size()>0) {
            list.addAll(historyDBS);
        }
        refreshView();

    }

    @Override
    public void getHistoryDBError() {
        refreshView();
    }


    private void refreshView() {
        // Hands over the same list instance that getHistoryDb appends to.
        historyAdapter.setDatas(list);
        historyAdapter.notifyDataSetChanged();
        // remember the expanded height once laid out, then collapse the list
        rvHistory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Reads the height the list takes with all items before it is collapsed; this
                // height is what toggleHistory expands to.
                rvHistoryHeight = rvHistory.getHeight();
                setRecycleHeight(rvHistory,0);
                // Removes the listener after its first call so later layouts, including expanding
                // the list, don't collapse it again.
                rvHistory.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Shows the first entry by default; with only the fixed entry, that is type 0, which loads
        // CurrentSearchFragment.
        HistoryDB historyDB = list.get(0);
        tvHistoryName.setText(historyDB.getDbTitle());
        loadView(historyDB.getType(),historyDB.getDbName());

    }

    /**
     * Type 0 maps to CurrentSearchFragment and type 1 to HistorySearchFragment, each given the
     * entry's db name; any other type leaves the container unchanged.
     */
    private void loadView(int  type,String  dbCode) {
        WGAFragment workFragment = null;
        if (type == 0) {
            workFragment = CurrentSearchFragment.newInstance(dbCode);
        }else if (type == 1) {
            workFragment = HistorySearchFragment.newInstance(dbCode);
        }

        if (workFragment == null) return;
        getChildFragmentManager().beginTransaction()
                .replace(R.id.frContent, workFragment)
                .commitAllowingStateLoss();
    }


    private void toggleHistory() {

        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new ChangeBounds()).addTransition(new ChangeTransform());
        // Starts a transition on llContent, so the height and rotation changes below are animated
        // instead of applied at once.
        TransitionManager.beginDelayedTransition(llContent, transitionSet);
        if (isShowHistory) {
            historyDivider.setVisibility(View.GONE);
            // Pivot at the icon's centre so it rotates in place; the arrow turns to 90 degrees
            // when open and back to 0 when closed.
            ivArrows.setPivotX(ivArrows.getWidth() / 2);
            ivArrows.setPivotY(ivArrows.getHeight() / 2);
            ivArrows.setRotation(0);
            setRecycleHeight(rvHistory,0);
        } else {
            historyDivider.setVisibility(View.VISIBLE);
            ivArrows.setPivotX(ivArrows.getWidth() / 2);
            ivArrows.setPivotY(ivArrows.getHeight() / 2);
            ivArrows.setRotation(90);
            // If the layout pass has not run yet, this height is still 0 and the list stays
            // closed.
            setRecycleHeight(rvHistory,rvHistoryHeight);
        }
        isShowHistory =!isShowHistory;
    }

    private void setRecycleHeight(RecyclerView rvHistory, int height) {
        ViewGroup.LayoutParams params = rvHistory.getLayoutParams();
        // Changing the params alone doesn't relayout the view; setting them back does.
        params.height = height;
        rvHistory.setLayoutParams(params);
    }

    /**
     * Builds the single entry the list always starts with; type 0 selects CurrentSearchFragment in
     * loadView.
     */
    private List<HistoryDB> getCurrentData() {
        List<HistoryDB> list = new ArrayList<>();
        HistoryDB historyDB = new HistoryDB();
        historyDB.setDbName("当前库");
        historyDB.setDbTitle("当前库");
        historyDB.setType(0);
        list.add(historyDB);
        return list;
    }

}
