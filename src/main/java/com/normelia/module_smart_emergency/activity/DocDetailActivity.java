/*
 * Shows one document in three swipeable tabs, for details, the flow log and DocQYFragment, under a
 * watermark and with a favorite star. initData reads the intent extras and asks WorkPresenter for
 * the document; the reply in getDocInfo triggers a second request for the department's interface
 * config, and only onGetConfigSuccess builds the fragments and pager. The segment control and the
 * pager keep each other in step through onSegmentChanged and onPageSelected. The star sends a
 * toggle request, refreshView flips the local flag and icon, and an OA_REFRESH_DETAIL event
 * restarts the document fetch.
 */
package com.normelia.module_smart_emergency.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.constant.RoutePath;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.SegmentControlView;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.DocInfo;
import com.normelia.module_smart_emergency.entity.InterfaceConfigInfo;
import com.normelia.module_smart_emergency.fragment.DocDetailFragment;
import com.normelia.module_smart_emergency.fragment.DocFlowLogFragment;
import com.normelia.module_smart_emergency.fragment.DocQYFragment;
import com.normelia.module_smart_emergency.param.CollectionParam;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IDocInfoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公文详情页
 */
@Route(path = RoutePath.SMART_EMERGENCY_DETAIL)
public class DocDetailActivity extends WGAActivity<WorkPresenter> implements IDocInfoView,
        ViewPager.OnPageChangeListener {

    private ImageView imageView;
    private SegmentControlView segmentDocInfo;
    private ViewPager viewPager;
    private ImageView ivStar;

    public static final String ID = "Id";
    public static final String TITLE = "Title";//方便传入流转记录对象
    public static final String DOC_TYPE = "DocType";
    public static final String DOC_IS_FAVOR = "isAddFavorite";
    public static final String IS_PB = "isPB";// 是不是拟办件
    public static final String IS_FROM_IM = "is_from_im";// 是否是IM 转来
    public static final String IS_FROM_PS = "is_from_ps"; //是否从批商详情进入
    /**
     * Filled only in onGetConfigSuccess, in tab order: index 0 details, 1 flow log, 2
     * DocQYFragment.
     */
    private Fragment[] mFragments = new Fragment[3];
    private boolean isAddFavorite;
    private String id = "";
    private String title;
    /**
     * Defaults to 2, the same fallback used when the intent carries no DOC_TYPE.
     */
    private int docType = 2;
    private boolean isPB = false;
    private boolean isFromIm = false;
    private boolean isFromPs = false;

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_activity_doc_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        segmentDocInfo = findViewById(R.id.segmentDocInfo);
        viewPager = findViewById(R.id.viewPager);
        ivStar = findViewById(R.id.ivStar);
        imageView = findViewById(R.id.imageView);


        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;

        int screenHeight = dm.heightPixels;
        // The watermark bitmap spans the full screen size and carries the user's department name
        // and name joined by a dash.
        Bitmap b = CommUtils.getMarkTextBitmap(this, ConfigUtils.getUser().getDeptName() + "-" + ConfigUtils.getUser().getC_Name(), screenWidth, screenHeight, "OnlineOA");
        imageView.setImageBitmap(b);

        ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectionParam addOrCancelFavorite = new CollectionParam();
                addOrCancelFavorite.setDocId(id);
                addOrCancelFavorite.setDocType(docType);
                addOrCancelFavorite.setUserId(ConfigUtils.getUserId());
                // Asks for the opposite of the current flag; the flag itself only changes in
                // refreshView.
                addOrCancelFavorite.setAddFavorite(!isAddFavorite);
                mPresenter.addOrCancelCollect(addOrCancelFavorite, FAVORITE_COLLECTION);
            }
        });

    }

    public static int FAVORITE_COLLECTION = 123;

    @Override
    public void initData() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, replacing the empty default of
            // id.
            id = getIntent().getStringExtra(ID);
            title = getIntent().getStringExtra(TITLE);
            docType = getIntent().getIntExtra(DOC_TYPE, 2);
            isAddFavorite = getIntent().getBooleanExtra(DOC_IS_FAVOR, false);
            isPB = getIntent().getBooleanExtra(IS_PB, false);
            isFromIm = getIntent().getBooleanExtra(IS_FROM_IM, false);
            isFromPs = getIntent().getBooleanExtra(IS_FROM_PS, false);
        }
        mPresenter = new WorkPresenter(this);
        // Starts the chain getDocInfo, then getInterfaceConfig, then onGetConfigSuccess; the pager
        // stays empty until that chain completes.
        mPresenter.getDocInfo(id, docType);
        // Sets the star from the flag passed in by the caller, e.g. the item's favorite state sent
        // by DeptSendDocActivity.
        if (isAddFavorite) {
            ivStar.setImageResource(R.drawable.smart_emergency_mail_detail_icon_star_solid);
        } else {
            ivStar.setImageResource(R.drawable.smart_emergency_mail_detail_icon_star_hollow);
        }
    }


    @Override
    public void getDocInfo(DocInfo result) {
        // The document travels with the config request, so onGetConfigSuccess receives both
        // together.
        mPresenter.getInterfaceConfig(ConfigUtils.getUser().getDeptId(), result);
    }

    @Override
    public void refreshView() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        // Each call inverts the flag, turning a solid star hollow and back; a REFRESH_LIST event
        // is posted first on the default EventBus.
        isAddFavorite = !isAddFavorite;
        if (isAddFavorite) {
            ivStar.setImageResource(R.drawable.smart_emergency_mail_detail_icon_star_solid);
        } else {
            ivStar.setImageResource(R.drawable.smart_emergency_mail_detail_icon_star_hollow);
        }
    }

    @Override
    public void onGetConfigSuccess(InterfaceConfigInfo result, DocInfo docInfo) {
        boolean isShowSign = result.isDefaultShowSign();

        //true 支持，false 不支持
        boolean isAllowFF = result.isIsAllowFF();

        //是否支持模版定制拟文
        boolean showTempPreview = result.isSendDocCustomize();
        // The final fragment argument is true only when the config allows customized sending and
        // the loaded document's own type is 1; sendDocCustomize true with type 2, or
        // sendDocCustomize false with any type, gives false. The check uses docInfo's type, not
        // the docType extra.
        if (!showTempPreview) {
            mFragments[0] = DocDetailFragment.newInstance(id, docType, docInfo, isPB, isFromIm, isFromPs, isShowSign, isAllowFF, false);
        } else if (docInfo.getDocType() != 1) {
            mFragments[0] = DocDetailFragment.newInstance(id, docType, docInfo, isPB, isFromIm, isFromPs, isShowSign, isAllowFF, false);
        } else {
            mFragments[0] = DocDetailFragment.newInstance(id, docType, docInfo, isPB, isFromIm, isFromPs, isShowSign, isAllowFF, true);
        }

        mFragments[1] = DocFlowLogFragment.newInstance(docInfo.getLogs(), docInfo.getNowStep(), title, docInfo.getNowAppName());
        mFragments[2] = DocQYFragment.newInstance(docInfo.getFf(), isShowSign);

        // 预加载
        viewPager.setOffscreenPageLimit(mFragments.length);
        CommPagerAdapter commPagerAdapter = new CommPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(commPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        segmentDocInfo.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int currentIndex) {
                viewPager.setCurrentItem(currentIndex);
            }
        });
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the segment highlight on the page reached by swiping.
        segmentDocInfo.setSelectedIndex(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent action) {
        switch (action.getCode()) {
            case MainEvent.OA_REFRESH_DETAIL:
                // Re-fetching runs the whole chain again, so onGetConfigSuccess builds a fresh set
                // of fragments and a new pager adapter.
                mPresenter.getDocInfo(id, docType);
                break;
        }
    }

}
