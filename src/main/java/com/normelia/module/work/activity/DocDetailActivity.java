/*
 * Shows one document's details, fetched by the id and doc type from the launching intent, and lets
 * the user toggle it as a favourite. initData reads the extras and asks WorkPresenter for the
 * document. The getDocInfo callback then asks for the interface config of the user's department.
 * onGetConfigSuccess turns the config and the document into three fragments: details, flow log and
 * the one built from docInfo.getFf(). For WorkData.getDocItem() of 25 or 8 only the details
 * fragment is placed in flContainer. Otherwise all three go into a ViewPager that stays in step
 * with segmentDocInfo, and refresh events re-run the whole chain.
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
import com.normelia.module.work.constant.WorkData;
import com.normelia.module.work.entity.DocInfo;
import com.normelia.module.work.entity.InterfaceConfigInfo;
import com.normelia.module.work.fragment.DocDetailFragment;
import com.normelia.module.work.fragment.DocFlowLogFragment;
import com.normelia.module.work.fragment.DocQYFragment;
import com.normelia.module.work.param.CollectionParam;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.util.CmpUserUtil;
import com.normelia.module.work.view.IDocInfoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RoutePath.WORK_DETAIL)
public class DocDetailActivity extends WGAActivity<WorkPresenter> implements IDocInfoView
        , ViewPager.OnPageChangeListener {

    public static final String ID = "Id";
    public static final String TITLE = "Title";
    public static final String DOC_TYPE = "DocType";
    public static final String IS_FROM_IM="is_from_im";
    public static final String DOC_USER_ID = "userId";
    public static final String DOC_WH="wh1";
    public static final String DOC_SUBJECT="docSubject";
    public static final String DOC_DATE="date";
    public static final String DOC_DEPARTMENT="department";
    public static final String DOC_FONT_SIZE="fontSize";
    public static final String DOC_IS_FAVOR = "isAddFavorite";
    public static final String IS_PB = "isPB";

    /**
     * Request code sent with every favourite toggle from this screen; it is public, static and not
     * final.
     */
    public static int FAVORITE_COLLECTION = 123;

    private SegmentControlView segmentDocInfo;
    private FrameLayout flContainer;
    private TextView tvTitle;
    private ViewPager viewPager;
    private ImageView ivStar;
    private ImageView imageView;

    /**
     * Stays empty until initData reads the ID extra; docType defaults to 2 both here and when the
     * DOC_TYPE extra is absent.
     */
    private String id = "";
    private String title;
    private int docType = 2;

    private boolean isAddFavorite;  //是否添加收藏
    /**
     * Filled only in onGetConfigSuccess: index 0 is details, 1 the flow log, 2 the DocQYFragment;
     * the pager and flContainer read from it.
     */
    private Fragment[] mFragments = new Fragment[3];
    private boolean isPB = false;
    private boolean isFromIm=false;
    @Override
    public int intiLayout() {
        return R.layout.work_activity_doc_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        segmentDocInfo = findViewById(R.id.segmentDocInfo);
        flContainer = findViewById(R.id.flContainer);
        tvTitle = findViewById(R.id.tvTitle);
        viewPager = findViewById(R.id.viewPager);
        ivStar = findViewById(R.id.ivStar);
         imageView = findViewById(R.id.imageView);
        // The screen size in pixels sizes the bitmap of the user's department and name so it spans
        // the whole display.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        imageView.setImageBitmap( CommUtils.getMarkTextBitmap(this,
                ConfigUtils.getUser().getDeptName() + "-" + ConfigUtils.getUser()
                        .getC_Name(), width, height,
                "OnlineOA"));

        // Item 25 drops both the star and the segment tabs and shows the plain title; item 8 below
        // keeps the star.
        if (WorkData.getDocItem() == 25) {
            ivStar.setVisibility(View.GONE);
            segmentDocInfo.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }
        if( WorkData.getDocItem() == 8){
            segmentDocInfo.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
        }

        ivStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectionParam collectionParam = new CollectionParam();
                collectionParam.setDocId(id);
                collectionParam.setDocType(docType);
                // For item 8 the favourite is recorded under the userId extra, which is 0 when
                // absent, instead of the logged-in user. The request sends the opposite of the
                // current flag, and the icon only changes when refreshView runs. mPresenter is
                // read at click time, so this relies on initData having created it.
                if (getIntent() != null && WorkData.getDocItem() == 8) {
                    collectionParam.setUserId(getIntent().getIntExtra(DOC_USER_ID,0));
                } else {
                    collectionParam.setUserId(ConfigUtils.getUserId());
                }
                collectionParam.setAddFavorite(!isAddFavorite);
                mPresenter.addOrCancelCollect(collectionParam, FAVORITE_COLLECTION);
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(ID);
            title = getIntent().getStringExtra(TITLE);
            docType = getIntent().getIntExtra(DOC_TYPE, 2);
            // The literal has the same value as DOC_IS_FAVOR, and the launchers in this module put
            // the extra with that literal.
            isAddFavorite = getIntent().getBooleanExtra("isAddFavorite", false);
            isPB = getIntent().getBooleanExtra(IS_PB,false);
            isFromIm=getIntent().getBooleanExtra(IS_FROM_IM,false);
            tvTitle.setText("文件详情");
        }
        mPresenter = new WorkPresenter(this);
        mPresenter.getDocInfo(id, docType);

        if (isAddFavorite) {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_solid);
        } else {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_hollow);
        }
    }

    @Override
    public void getDocInfo(DocInfo docInfo) {
        // Passes the document along so that onGetConfigSuccess receives both the config and the
        // document it belongs to.
        mPresenter.getInterfaceConfig(ConfigUtils.getUser().getDeptId(), docInfo);
    }

    @Override
    public void refreshView() {
        // Posts REFRESH_LIST so list screens can reload, then flips the local flag instead of
        // re-reading it; the star stays correct only if this runs once per toggle request.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        isAddFavorite = !isAddFavorite;
        if (isAddFavorite) {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_solid);
        } else {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_hollow);
        }
    }

    @Override
    public void onGetConfigSuccess(InterfaceConfigInfo configInfo, DocInfo docInfo) {
        boolean isConfig = configInfo.isDefaultShowSign();
        boolean enableHandleByStep = configInfo.isIsAllowFF();
        // Uses the type reported in docInfo, not the docType field: with isSendDocCustomize true,
        // a docInfo type of 1 enables it and a type of 2 does not.
        boolean enableReceiptDept = configInfo.isSendDocCustomize() && docInfo.getDocType().intValue() == 1;
        boolean enableSaveTodo = CmpUserUtil.Companion.isSaveTodo(configInfo);
        // A null director id gives false; otherwise it holds only when that id equals the current
        // user id.
        boolean enableOperator = configInfo.getDirectorUserId() != null? (configInfo.getDirectorUserId().intValue() == ConfigUtils.getUserId()): false;
        mFragments[0] = DocDetailFragment.newInstance(id, docType, docInfo, isPB,isFromIm, isConfig, enableHandleByStep, enableReceiptDept, enableSaveTodo, enableOperator,configInfo.isBurdenReduction(),configInfo.isMainLeader());
        mFragments[1] = DocFlowLogFragment.newInstance(docInfo.getLogs(), docInfo.getNowStep(), title, docInfo.getNowAppName());
        mFragments[2] = DocQYFragment.newInstance(docInfo.getFf(),isConfig);
        // Items 25 and 8 show only the details fragment, and returning here skips the pager, so
        // the other two fragments are built but not shown.
        if (WorkData.getDocItem() == 25|| WorkData.getDocItem() == 8) {
            flContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mFragments[0]).commitAllowingStateLoss();
            return;
        }
        // A limit equal to the page count (3) keeps every page alive while swiping between them.
        viewPager.setOffscreenPageLimit(mFragments.length);
        viewPager.setAdapter(new CommPagerAdapter(getSupportFragmentManager(), mFragments));
        viewPager.addOnPageChangeListener(this);

        // Tab taps move the pager and onPageSelected moves the tab, so the two stay in step in
        // both directions.
        segmentDocInfo.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int toIndex) {
                viewPager.setCurrentItem(toIndex);
            }
        });

        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean useEventBus() {
        return true;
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        switch (event.getCode()) {
            //收到这两个事件时重新加载文件详情
            case MainEvent.OA_REFRESH_DETAIL:
            // Both codes refetch with the same id and docType, so the chain through
            // onGetConfigSuccess runs again and the fragments are rebuilt.
            case MainEvent.OA_CLASSIFY_SUCCESS:
                mPresenter.getDocInfo(id, docType);
                break;
            default:
                break;
        }
    }

}
