/*
 * Shows one history-library document as three swipeable pages (details, flow log, file box) kept
 * in step with a segment control. start packs the record id, database name and table name into
 * Intent extras. initData reads them back and asks WorkPresenter for the document. The presenter
 * answers through getHistoryDocInfo, which builds the pages and wires the pager and segment
 * control to follow each other, so the pager stays empty until that callback arrives.
 */
package com.normelia.module.complaint.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.history.entity.HistoryDocInfo;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IHistoryDocInfoView;

public class HistoryDocDetailActivity extends WGAActivity<WorkPresenter> implements IHistoryDocInfoView, ViewPager.OnPageChangeListener {
    /**
     * Holds the value passed under DB_TABLE; it is sent to the presenter as the document type.
     */
    private java.lang.String docType;

    public static final String ID = "Id";
    public static final String DB_NAME = "DBName";
    public static final String DB_TABLE = "DBTable";
    private int id;
    private String dbName;
    private SegmentControlView segmentDocInfo;
    private ViewPager viewPager;


    /**
     * Fixed at three slots whose order must match the segment control's indexes, since a page
     * position and a segment index are used interchangeably.
     */
    private Fragment[] mFragments = new Fragment[3];


    public static void start(Context context, int id, String dbName, String dbTable) {
        Intent intent = new Intent(context, HistoryDocDetailActivity.class);
        intent.putExtra(HistoryDocDetailActivity.ID, id);
        intent.putExtra(DB_NAME, dbName);
        intent.putExtra(HistoryDocDetailActivity.DB_TABLE, dbTable);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_doc_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        segmentDocInfo = findViewById(R.id.segmentDocInfo);
        viewPager = findViewById(R.id.viewPager);


    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing id extra falls back to 0.
            id = getIntent().getIntExtra(ID, 0);
            dbName = getIntent().getStringExtra(DB_NAME);
            docType = getIntent().getStringExtra(DB_TABLE);

        }
        // The presenter must exist before the request on the next line, which triggers the
        // getHistoryDocInfo callback.
        mPresenter = new WorkPresenter(this);
        mPresenter.getHistoryDocInfo(dbName, docType, id);

    }

    @Override
    public void getHistoryDocInfo(HistoryDocInfo info) {
        // Each page gets its own slice of the same HistoryDocInfo: the whole object, its flow logs
        // and its file-box entries.
        mFragments[0] = HistoryDocDetailsFragment.newInstance(info);
        mFragments[1] = HistoryFlowLogFragment.newInstance(info.getFlowLogs());
        mFragments[2] = HistoryQYFragment.newInstance(info.getFileBoxInfos());

        // A limit equal to the page count keeps all three fragments alive while swiping.
        viewPager.setOffscreenPageLimit(mFragments.length);
        viewPager.setAdapter(new CommPagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.addOnPageChangeListener(this);

        segmentDocInfo.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                viewPager.setCurrentItem(index);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Mirrors the segment-to-pager listener so that swiping also moves the segment highlight.
        segmentDocInfo.setSelectedIndex(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
