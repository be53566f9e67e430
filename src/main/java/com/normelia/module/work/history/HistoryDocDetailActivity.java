/*
 * Shows one archived document on three swipeable pages, kept in step with a segment control. A
 * caller starts it through start, which packs the id, database name, table and title into the
 * intent. initData reads them back and asks WorkPresenter for the document. The presenter's
 * callback getHistoryDocInfo builds the three fragments from the result and installs the pager
 * adapter. After that, swipes update the segment through onPageSelected and segment taps move the
 * pager.
 */
package com.normelia.module.work.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.work.R;
import com.normelia.module.work.history.entity.HistoryDocInfo;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IHistoryDocInfoView;

public class HistoryDocDetailActivity extends WGAActivity<WorkPresenter> implements IHistoryDocInfoView, ViewPager.OnPageChangeListener {

    private SegmentControlView segmentDocInfo;
    private ViewPager viewPager;
    public static final String ID = "Id";
    public static final String TITLE = "title";
    public static final String DB_NAME = "DBName";
    public static final String DB_TABLE = "DBTable";
    /**
     * Filled only once the presenter delivers the document; index order (details, flow log, file
     * box) is the page order that segment indices map to.
     */
    private Fragment[] mFragments = new Fragment[3];
    private int docId;
    private String title;
    private String dbName;
    private String docType;

    /**
     * The docType argument is stored under the DB_TABLE key, which initData reads back into
     * docType.
     */
    public static void start(Context context, int docId, String dbName, String docType, String title) {
        Intent intent = new Intent(context, HistoryDocDetailActivity.class);
        intent.putExtra(ID, docId);
        intent.putExtra(DB_NAME, dbName);
        intent.putExtra(DB_TABLE, docType);
        intent.putExtra(TITLE, title);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.work_activity_doc_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        segmentDocInfo = findViewById(R.id.segmentDocInfo);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing id extra falls back to 0; missing string extras come back null and are
            // passed on to the presenter unchanged.
            docId = getIntent().getIntExtra(ID, 0);
            title = getIntent().getStringExtra(TITLE);
            dbName = getIntent().getStringExtra(DB_NAME);
            docType = getIntent().getStringExtra(DB_TABLE);
        }

        // The presenter is assigned here, so this line has to come before the request call below.
        mPresenter = new WorkPresenter(this);
        mPresenter.getHistoryDocInfo(dbName, docType, docId);
    }

    @Override
    public void getHistoryDocInfo(HistoryDocInfo historyDocInfo) {
        /** 1、通过Bundle传递给Fragment */
        mFragments[0] = HistoryDocDetailsFragment.newInstance(historyDocInfo);
        mFragments[1] = HistoryFlowLogFragment.newInstance(historyDocInfo.getFlowLogs(), historyDocInfo.getNowStepInfo(), title);
        mFragments[2] = HistoryQYFragment.newInstance(historyDocInfo.getFileBoxInfos());
        // With three pages and a limit of three, every page stays alive once created, so switching
        // segments does not rebuild the fragments.
        viewPager.setOffscreenPageLimit(mFragments.length);
        viewPager.setAdapter(new CommPagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.addOnPageChangeListener(this);
        //initSegmentDocInfo
        segmentDocInfo.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                // Segment index i selects page i directly, so the segment control's order has to
                // match mFragments.
                viewPager.setCurrentItem(index);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors swipes back to the segment control; with the segment listener above, the two
        // controls stay in step in both directions.
        segmentDocInfo.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
