/*
 * Shows one history document as three swipeable pages: its field details, its flow log and a file
 * box. `start` packs the document id, database name, table and title into the launch intent.
 * `initData` reads them back and asks `WorkPresenter` for the document. The presenter answers
 * through `getHistoryDocInfo`, which builds the pages and links the pager and the segment control
 * both ways. The tabs only switch pages once that answer has arrived.
 */
package com.normelia.module_smart_emergency.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.history.entity.HistoryDocInfo;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IHistoryDocInfoView;

public class HistoryDocDetailActivity extends WGAActivity<WorkPresenter> implements IHistoryDocInfoView, ViewPager.OnPageChangeListener {
    private SegmentControlView segmentDocInfo;
    private ViewPager viewPager;
    private int docId;
    private String title;
    private String dbName;
    private String docType;
    private Fragment[] mFragments = new Fragment[3];

    public static final String DB_NAME = "DBName";
    public static final String TITLE = "title";
    public static final String DB_TABLE = "DBTable";
    public static final String ID = "Id";

    /**
     * The table name travels under the `DB_TABLE` key. `initData` reads it back into `docType` and
     * hands it to the presenter as the document type.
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
        return R.layout.smart_emergency_work_activity_doc_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        segmentDocInfo = findViewById(R.id.segmentDocInfo);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // A missing id falls back to 0, and the request is still sent.
            docId = getIntent().getIntExtra(ID, 0);
            title = getIntent().getStringExtra(TITLE);
            dbName = getIntent().getStringExtra(DB_NAME);
            docType = getIntent().getStringExtra(DB_TABLE);
        }
        // The presenter is created here, just before its first use, because the fetch on the next
        // line needs it.
        mPresenter = new WorkPresenter(this);
        mPresenter.getHistoryDocInfo(dbName, docType, docId);
    }

    /**
     * Page indices 0 to 2 match the segment indices: 0 is details, 1 is flow log with the title, 2
     * is the file box.
     */
    @Override
    public void getHistoryDocInfo(HistoryDocInfo info) {

        mFragments[0] = HistoryDocDetailsFragment.newInstance(info);
        mFragments[1] = HistoryFlowLogFragment.newInstance(info.getFlowLogs(), info.getNowStepInfo(), title);
        mFragments[2] = HistoryQYFragment.newInstance(info.getFileBoxInfos());

        // A limit of 3 is more than the two neighbours needed, so all three fragments stay alive
        // and keep their views while the user swipes.
        viewPager.setOffscreenPageLimit(mFragments.length);
        CommPagerAdapter cpa = new CommPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(cpa);
        viewPager.addOnPageChangeListener(this);
        segmentDocInfo.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int currIndex) {
                viewPager.setCurrentItem(currIndex);
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        segmentDocInfo.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
