/*
 * Shows one document across three pager tabs and toggles its favorite state. initData reads the
 * extras and requests the document. getDocInfo then requests the interface config for the
 * logged-in user's department. onGetConfigSuccess builds the fragments using that config's flags.
 * The segment control and ViewPager follow each other in both directions. The star sends the
 * opposite of isAddFavorite, and refreshView flips that local flag and redraws the icon.
 */
package com.normelia.module.complaint.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.DocInfo;
import com.normelia.module.complaint.entity.InterfaceConfigInfo;
import com.normelia.module.complaint.fragment.DocDetailFragment;
import com.normelia.module.complaint.fragment.DocFlowLogFragment;
import com.normelia.module.complaint.fragment.DocQYFragment;
import com.normelia.module.complaint.param.CollectionParam;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IDocInfoView;

import org.greenrobot.eventbus.EventBus;

public class DocDetailActivity extends WGAActivity<WorkPresenter>
        implements IDocInfoView, ViewPager.OnPageChangeListener {

    /**
     * Request code passed to addOrCancelCollect along with the favorite toggle.
     */
    public static int FAVORITE_COLLECTION = 123;

    public static final String ID = "Id";
    public static final String DOC_TYPE = "DocType";
    public static final String DOC_IS_FAVOR = "isAddFavorite";
    public static final String IS_PB = "isPB";

    private SegmentControlView segmentDocInfo;
    private ViewPager viewPager;
    private ImageView ivStar;

    private Fragment[] mFragments = new Fragment[3];

    private String docId = "";
    /**
     * Default of 2 matches the fallback used when reading DOC_TYPE from the intent.
     */
    private int docType = 2;
    private boolean isAddFavorite;
    private boolean isPB = false;

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_doc_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        segmentDocInfo = findViewById(R.id.segmentDocInfo);
        viewPager = findViewById(R.id.viewPager);
        ivStar = findViewById(R.id.ivStar);

        // mPresenter is assigned in initData, so this listener relies on initData having run
        // before the first click.
        ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CollectionParam param = new CollectionParam();
                param.setDocId(docId);
                param.setDocType(docType);
                param.setUserId(ConfigUtils.getUserId());
                // Sends the desired new state. If the document is currently a favorite, this asks
                // to remove it, and the reverse.
                param.setAddFavorite(!isAddFavorite);
                mPresenter.addOrCancelCollect(param, FAVORITE_COLLECTION);

            }
        });
    }

    @Override
    public void initData() {

        if (getIntent() != null) {
            // A missing ID extra replaces the "" default with null.
            docId = getIntent().getStringExtra(ID);
            docType = getIntent().getIntExtra(DOC_TYPE, 2);
            isAddFavorite = getIntent().getBooleanExtra(DOC_IS_FAVOR, false);
            isPB = getIntent().getBooleanExtra(IS_PB, false);
        }

        mPresenter = new WorkPresenter(this);
        mPresenter.getDocInfo(docId, docType);

        // The initial star icon comes from the caller's extra, not from the loaded document.
        if (isAddFavorite) {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_solid);
        } else {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_hollow);
        }

    }

    @Override
    public void getDocInfo(DocInfo docInfo) {

        //获取当前登录用户部门id
        mPresenter.getInterfaceConfig(ConfigUtils.getUser().getDeptId(), docInfo);

    }

    @Override
    public void refreshView() {
        // Broadcasts REFRESH_LIST so any list screen subscribed to it can reload.
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_LIST));

        // Flips the local flag instead of re-reading it. Example: the flag is false, the click
        // sends true, and this call sets it to true and shows the solid star.
        isAddFavorite = !isAddFavorite;
        if (isAddFavorite) {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_solid);
        } else {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_hollow);
        }
    }

    @Override
    public void onGetConfigSuccess(InterfaceConfigInfo config, DocInfo docInfo) {


        boolean canSign = config.isDefaultShowSign();
        boolean isFF = config.isIsAllowFF();

        // Array order must match the segment indexes, because onSegmentChanged passes its index
        // straight to setCurrentItem.
        mFragments[0] = DocDetailFragment.newInstance(docId, docType, docInfo, isPB,canSign, isFF);
        mFragments[1] = DocFlowLogFragment.newInstance(docInfo.getLogs());
        mFragments[2] = DocQYFragment.newInstance(docInfo.getFf(), canSign);

        // A limit of 3 keeps all three fragments alive while switching between tabs.
        viewPager.setOffscreenPageLimit(mFragments.length);
        viewPager.setAdapter(new CommPagerAdapter(getSupportFragmentManager(), mFragments));
        // Registered each time the config callback runs, and it keeps the segment selection in
        // step with swipes.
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
        // Mirrors the pager position onto the segment control, completing the two-way link with
        // onSegmentChanged.
        segmentDocInfo.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
