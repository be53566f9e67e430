/*
 * Shows a collapsible list of searchable databases above a content frame and puts a child search
 * fragment into that frame for whichever database is chosen. initData creates the presenter and
 * asks it for the database list. The presenter answers through getHistoryDb or getHistoryDBError,
 * and both paths end in refreshView. refreshView fills the adapter, measures the list once and
 * collapses it, then loads the first entry. Tapping the header row or a list item calls
 * toggleHistory, which flips isShowHistory and animates the list between zero height and the
 * measured height.
 */
package com.normelia.module_smart_emergency.fragment;

import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeTransform;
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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.HistoryDB;
import com.normelia.module_smart_emergency.history.HistorySearchFragment;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IHistoryDB;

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
    public EditText etKeyword;

    /**
     * Starts false because refreshView collapses the list to zero height after its first layout,
     * so the first toggle expands it.
     */
    private boolean isShowHistory = false;
    /**
     * Natural list height, captured once at first layout; toggleHistory restores this value when
     * expanding.
     */
    private int rvHistoryHeight = 0;
    private CommAdapter<HistoryDB> historyAdapter;

    /**
     * Field initialisers run before the constructor body, so the list always begins with the
     * single local type-0 entry, and fetched entries are appended after it; nothing here removes
     * entries, so index 0 always exists.
     */
    private List<HistoryDB> list = getCurrentData();

    public static SearchFragment newInstance(){
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_search;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        frContent = view.findViewById(R.id.frContent);
        llContent= view.findViewById(R.id.llContent);
        rvHistory = view.findViewById(R.id.rvHistory);
        rlHistory = view.findViewById(R.id.rlHistory);
        tvHistoryName = view.findViewById(R.id.tvHistoryName);
        ivArrows = view.findViewById(R.id.ivArrows);
        historyDivider = view.findViewById(R.id.historyDivider);
        etKeyword =  view.findViewById(R.id.etKeyword);
        // Only the header row uses this fragment's onClick; item taps go through the adapter's
        // onItemClick.
        rlHistory.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter = new WorkPresenter(this);
        mPresenter.getHistoryDbList();

        // The adapter starts with an empty list and gets the real one in refreshView, after the
        // presenter replies.
        historyAdapter = new CommAdapter<HistoryDB>(getContext(), R.layout.smart_emergency_work_recycle_item_explayout, new ArrayList()) {
            @Override
            public void convert(ViewHolder holder, HistoryDB item, int position) {
                super.convert(holder, item, position);
                holder.setText(R.id.tv_exp_item,item.getDbTitle());

            }
            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                super.onItemClick(v, holder, position);
                // An item can only be tapped while the list is expanded, so toggleHistory here
                // collapses it after loading the chosen database.
                HistoryDB db = historyAdapter.getItem(position);
                tvHistoryName.setText(db.getDbTitle());
                loadView(db.getType(),db.getDbName());
                toggleHistory();

            }
        };

        ConfigUtils.configRecycleView(rvHistory);
        rvHistory.setVisibility(View.VISIBLE);
        rvHistory.setAdapter(historyAdapter);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rlHistory:
                toggleHistory();
                break;
        }
    }

    @Override
    public void getHistoryDb(List<HistoryDB> historyDBS) {
        // On a null or empty reply, the list keeps only the local entry and still refreshes.
        if (null != historyDBS && historyDBS.size()>0){
            list.addAll(historyDBS);
        }
        refreshView();
    }

    @Override
    public void getHistoryDBError() {
        refreshView();
    }

    private void refreshView() {
        //设置数据
        historyAdapter.setDatas(list);
        historyAdapter.notifyDataSetChanged();

        //设置历史库动画，隐藏历史库RecycleView
        rvHistory.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rvHistoryHeight = rvHistory.getHeight();
                setRecycleHeight(rvHistory, 0);
                rvHistory.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });

        //根据历史库列表第一个默认加载当前库
        HistoryDB historyDB = list.get(0);
        tvHistoryName.setText(historyDB.getDbTitle());
        loadView(historyDB.getType(),historyDB.getDbName());

    }

    /**
     * Type 0 loads CurrentSearchFragment and type 1 loads HistorySearchFragment; any other type
     * leaves the frame unchanged. commitAllowingStateLoss lets the replace run even after the
     * state has been saved.
     */
    private void loadView(int type,String name){
        WGAFragment fragment = null;
        if (type == 0){
            fragment = CurrentSearchFragment.newInstance(name);
        }else if (type == 1){
            fragment = HistorySearchFragment.newInstance(name);
        }
        if (fragment == null){
            return;
        }
        getChildFragmentManager().beginTransaction().replace(R.id.frContent, fragment).commitAllowingStateLoss();
    }

    private void toggleHistory() {

        // beginDelayedTransition must come before the changes below so that the next layout of
        // llContent animates the bounds and rotation changes.
        TransitionSet set = new TransitionSet();
        set.addTransition(new ChangeBounds()).addTransition(new ChangeTransform());
        TransitionManager.beginDelayedTransition(llContent, set);

        if (isShowHistory) {
            historyDivider.setVisibility(View.GONE);
            // Pivoting at the centre turns the arrow in place: 0° when collapsed, 90° when
            // expanded.
            ivArrows.setPivotX(ivArrows.getWidth() / 2);
            ivArrows.setPivotY(ivArrows.getHeight() / 2);
            ivArrows.setRotation(0f);
            setRecycleHeight(rvHistory, 0);

        } else {
            historyDivider.setVisibility(View.VISIBLE);
            ivArrows.setPivotX(ivArrows.getWidth() / 2);
            ivArrows.setPivotY(ivArrows.getHeight() / 2);
            ivArrows.setRotation(90f);
            setRecycleHeight(rvHistory, rvHistoryHeight);
        }
        isShowHistory = !isShowHistory;

    }

    /**
     * Writing the height back through setLayoutParams requests a relayout, which the pending
     * transition animates.
     */
    private void setRecycleHeight(RecyclerView rv, int height) {
        ViewGroup.LayoutParams lp = rv.getLayoutParams();
        lp.height = height;
        rv.setLayoutParams(lp);
    }

    private List<HistoryDB> getCurrentData(){
        List<HistoryDB> dbList = new ArrayList<>();
        HistoryDB currentDB = new HistoryDB();
        currentDB.setDbName("当前库");
        currentDB.setDbTitle("当前库");
        currentDB.setType(0);
        dbList.add(currentDB);
        return dbList;
    }
}
