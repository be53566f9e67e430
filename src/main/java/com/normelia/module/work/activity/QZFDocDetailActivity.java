/*
 * Shows one document's details on a two-page pager: a detail page and a flow-log page, switched by
 * either swiping or a segment control. initView binds the views and draws a full-screen watermark
 * from the user's department and name. initData reads the id, title and approval flag from the
 * intent and asks the presenter for the detail. onGetDetail then builds both fragments and wires
 * the pager and the segment control to each other. Later EventBus refresh events re-request data
 * through getDocInfo with the fixed docType.
 */
package com.normelia.module.work.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.constant.RoutePath;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.work.R;
import com.normelia.module.work.fragment.QZFDocDetailFragment;
import com.normelia.module.work.fragment.QZFDocFlowLogFragment;
import com.normelia.module.work.model.QZFDocDetail;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IQZFDocDetailView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RoutePath.QZFFW_DETAIL)
public class QZFDocDetailActivity extends WGAActivity<WorkPresenter> implements IQZFDocDetailView, ViewPager.OnPageChangeListener {
    /**
     * Slot 0 holds the detail page and slot 1 the flow log, so array index, pager position and
     * segment index all match; both are filled in onGetDetail.
     */
    private Fragment[] mFragments = new Fragment[2];
    private String id = "";
    /**
     * 文件标题
     */
    private String title;
    public static final String ID = "Id";
    /**
     * Fixed at 2 and sent only with the reload request in onEventMainThread, not with the first
     * getDocDetail call.
     */
    private int docType = 2;
    public static final String TITLE = "Title";
    public static final String CAN_APPROVAL = "can_approval";

    private SegmentControlView segmentDocInfo;
    private TextView tvTitle;
    private ImageView imageView;

    private ViewPager viewPager;
    private ImageView ivStar;

    private FrameLayout flContainer;
    /**
     * Boxed and set only in initData from the intent extra, which defaults to false; it is then
     * passed on to the detail fragment.
     */
    private Boolean canApproval;

    @Override
    public int intiLayout() {
        return R.layout.work_activity_qzf_doc_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        segmentDocInfo = findViewById(R.id.segmentDocInfo);
        flContainer = findViewById(R.id.flContainer);
        tvTitle = findViewById(R.id.tvTitle);
        viewPager = findViewById(R.id.viewPager);
        ivStar = findViewById(R.id.ivStar);
        imageView = findViewById(R.id.imageView);
        // 绘制全屏用户水印
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The watermark bitmap is sized to the display's pixel width and height, and its text is
        // "department-name", so it covers the whole screen.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        imageView.setImageBitmap(CommUtils.getMarkTextBitmap(
                this, ConfigUtils.getUser().getDeptName() + "-" + ConfigUtils.getUser().getC_Name(), screenWidth, screenHeight, "OnlineOA"));
        ivStar.setVisibility(View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, so id can become null even
            // though the field starts as an empty string.
            id = getIntent().getStringExtra(ID);
            title = getIntent().getStringExtra(TITLE);
            canApproval = getIntent().getBooleanExtra(CAN_APPROVAL, false);
            tvTitle.setText("文件详情");
        }
        // Created here and not in initView, so the presenter exists only after initData; the event
        // handler below relies on it.
        mPresenter = new WorkPresenter(this);
        mPresenter.getDocDetail(id);
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the segment control in step when the user swipes; the opposite direction, tap to
        // page, is wired in onGetDetail.
        segmentDocInfo.setSelectedIndex(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        // 只在事件码 417 或 420 时重新加载
        if (event.getCode() != MainEvent.OA_REFRESH_DETAIL && event.getCode() != MainEvent.OA_CLASSIFY_SUCCESS) {
            return;
        }
        // Reloads with getDocInfo and the stored docType, not with the getDocDetail call used on
        // first load.
        mPresenter.getDocInfo(id, docType);
    }

    @Override
    public void onGetDetail(QZFDocDetail detail) {
        mFragments[0] = QZFDocDetailFragment.newInstance(id, detail, canApproval);
        // The flow-log page gets only the current step from the detail plus the title taken from
        // the intent.
        mFragments[1] = QZFDocFlowLogFragment.newInstance(detail.getNowStep(), title);
        // A limit equal to the page count (2) keeps both fragments alive, so switching pages does
        // not recreate them.
        viewPager.setOffscreenPageLimit(mFragments.length);
        viewPager.setAdapter(new CommPagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.addOnPageChangeListener(this);
        // Tapping segment i shows pager page i; this relies on the fragment order in mFragments.
        segmentDocInfo.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        viewPager.getAdapter().notifyDataSetChanged();
    }
}
