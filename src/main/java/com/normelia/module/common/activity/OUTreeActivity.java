/*
 * Runs a department-and-people picker. The segment bar chooses a starting root based on the auth
 * mode from the intent, and a row of breadcrumbs records the path of departments opened so far. An
 * OUTreeFragment shows the current level. All navigation goes through toNextInferior, which trims
 * or extends navOUs, swaps in a new fragment and redraws the breadcrumbs. Checked entries collect
 * in checkedDeptUsers through updateSelectedNum, fed by view callbacks and sticky LOCAL_DEPT_USER
 * events. Commit removes duplicate people, posts CHECKED_DEPT_USER on EventBus and closes.
 */
package com.normelia.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.fragment.OUTreeFragment;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.ScreenUtil;
import com.normelia.module.common.view.OUTreeView;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.common.widget.SegmentControlView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OUTreeActivity extends WGAActivity<DeptAndUserPresenter> implements OUTreeView, OUTreeFragment.OnFragmentInteractionListener {

    public final static String ARG_OU = "ouGuid";

    public final static String ARG_AUTH = "auth";
    public final static String ARG_CHECKED_USERS = "checkedDeptUsers";
    public final static String ARG_HIDE_SEARCH = "arg_hide_search";
    /* 常用联系人ID标识 */
    public final static int RecentContactsID = -2;

    private Toolbar toolbar;
    private TextView tvSelected;
    private LeeButton btnCommit;
    private LinearLayout llDeptAreas;
    private HorizontalScrollView scroll;
    private SegmentControlView segmentWebInfo;
    /**
     * 添加用于查询功能
     */
    private RelativeLayout rlSearch;

    /**
     * Breadcrumb path from the chosen root to the level now shown; the last element is the current
     * level. resetNavOUs replaces this list with a new one instead of editing it.
     */
    private List<ContactsDeptUser> navOUs = new ArrayList<>();
    /**
     * The selection across all levels, rebuilt by updateSelectedNum; contains, remove and
     * removeAll on it rely on ContactsDeptUser's equals.
     */
    private List<ContactsDeptUser> checkedDeptUsers = new ArrayList<>();
    /**
     * Read once when the activity object is built; its dept id becomes the root of the "本部门"
     * segment.
     */
    SysUser loginUser = ConfigUtils.getUser();
    DeptAndUserPresenter mPresenter;
    private OUTreeFragment mFragment;
    /**
     * Chooses which roots the segment bar offers (0 to 3, see setSegmentVisible); 0 when the
     * intent has no extra.
     */
    private int auth = 0;
    private boolean isHideSearch;
    /**
     * Insertion order matters: the keys are handed to setTexts in this order, and onSegmentChanged
     * maps a segment position back to a root by the same order.
     */
    private LinkedHashMap<String,ContactsDeptUser> segmentMap = new LinkedHashMap<>();


    public static void start(Context ctx, int auth) {
        ctx.startActivity(new Intent(ctx, OUTreeActivity.class).putExtra(ARG_AUTH, auth));
    }

    public static void start(Context ctx, int auth, boolean hideSearch) {
        ctx.startActivity(new Intent(ctx, OUTreeActivity.class).putExtra(ARG_AUTH, auth).putExtra(ARG_HIDE_SEARCH, hideSearch));
    }

    @Override
    public int intiLayout() {
        return R.layout.comm_activity_dept_user;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mPresenter = new DeptAndUserPresenter(this);
        toolbar = findViewById(R.id.mail_ou_toolbar);
        tvSelected = findViewById(R.id.tvSelectedNum);
        btnCommit = findViewById(R.id.btnCommit);
        llDeptAreas = findViewById(R.id.mail_ou_llDeptAreas);
        scroll = findViewById(R.id.mail_ou_scroll);
        segmentWebInfo = findViewById(R.id.segmentWebInfo);
        rlSearch = findViewById(R.id.rlSearch);
    }

    @Override
    public void initData() {
        // Must run first, because the search visibility below reads isHideSearch and
        // setSegmentVisible reads auth.
        parseIntent();
        if (isHideSearch){
            rlSearch.setVisibility(View.GONE);
        }else {
            rlSearch.setVisibility(View.VISIBLE);
        }
        setSegmentVisible();
        toolbar.setNavigationOnClickListener(view->finish());
        // Both clicks are handled by view id in onWidgetClick.
        btnCommit.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
        // On each layout pass the breadcrumb row scrolls to its right end, so the deepest level
        // stays visible after drawDeptNav adds items.
        llDeptAreas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scroll.fullScroll(View.FOCUS_RIGHT);
            }
        });

        segmentWebInfo.setOnSegmentChangedListener(new SegmentControlView.OnSegmentChangedListener() {
            @Override
            public void onSegmentChanged(int position) {
                // The position is turned into a key through the keys in insertion order. For
                // example, with auth 3, position 1 gives "联系人分组" with dept id -1. navOUs is reset
                // to that single root so the breadcrumbs start over. Any exception, such as a
                // position out of range, is printed and ignored.
                try {
                    Set<String> keys = segmentMap.keySet();
                    String[] keysArray = keys.toArray(new String[keys.size()]);
                    String menuKey = keysArray[position];
                    ContactsDeptUser ouNode = segmentMap.get(menuKey);
                    navOUs.clear();
                    navOUs.add(ouNode);
                    toNextInferior(ouNode);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Builds four possible roots with marker dept ids: -2 for recent contacts, the login user's
     * dept, 0 for all, and -1 for groups. auth 0 offers recent, own dept and all; 1 hides the bar
     * and opens only the own dept; 2 adds groups to the three; 3 offers own dept and groups. It
     * then opens the first root.
     */
    private void setSegmentVisible() {
        ContactsDeptUser recentContacts = new ContactsDeptUser();
        recentContacts.setDeptId(RecentContactsID);
        recentContacts.setName("常用联系人");
        //本部门
        ContactsDeptUser unitDept = new ContactsDeptUser();
        unitDept.setDeptId(loginUser.getDeptId());
        unitDept.setName("本部门");
        //全部
        ContactsDeptUser allDept = new ContactsDeptUser();
        allDept.setDeptId(0);
        allDept.setName("全部");
        //分组
        ContactsDeptUser deptGroup = new ContactsDeptUser();
        deptGroup.setDeptId(-1);
        deptGroup.setName("联系人分组");

        ContactsDeptUser ouNode = null;
        if(auth == 0){
            segmentMap.clear();
            segmentMap.put(recentContacts.getName(),recentContacts);
            segmentMap.put(unitDept.getName(),unitDept);
            segmentMap.put(allDept.getName(),allDept);
            ouNode = recentContacts;
            segmentWebInfo.setVisibility(View.VISIBLE);
        }else if(auth == 1){
            segmentMap.clear();
            ouNode = unitDept;
            segmentWebInfo.setVisibility(View.GONE);
        }else if(auth == 2){
            segmentMap.clear();
            segmentMap.put(recentContacts.getName(),recentContacts);
            segmentMap.put(unitDept.getName(),unitDept);
            segmentMap.put(allDept.getName(),allDept);
            segmentMap.put(deptGroup.getName(),deptGroup);
            ouNode = recentContacts;
            segmentWebInfo.setVisibility(View.VISIBLE);
        }else if(auth == 3){
            segmentMap.clear();
            segmentMap.put(unitDept.getName(),unitDept);
            segmentMap.put(deptGroup.getName(),deptGroup);
            ouNode = unitDept;
            segmentWebInfo.setVisibility(View.VISIBLE);
        }
        // With auth 1 the map stays empty, so no texts are set on the hidden bar.
        if (!segmentMap.isEmpty()){
            Set<String> keys = segmentMap.keySet();
            String[] menuArray = keys.toArray(new String[keys.size()]);
            segmentWebInfo.setTexts(menuArray);
        }
        // The path is reset to the chosen root before navigating, so the breadcrumbs begin there.
        navOUs.clear();
        navOUs.add(ouNode);
        toNextInferior(ouNode);
    }

    private void parseIntent() {

        if (getIntent() != null) {
            //获取部门全局标识
            auth = getIntent().getIntExtra(ARG_AUTH, 0);
            isHideSearch = getIntent().getBooleanExtra(ARG_HIDE_SEARCH, false);
        }
    }

    /**
     * 返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops one breadcrumb and reopens the level before it, and closes only at the root.
        // Example: path [全部, A, B] loses B, and toNextInferior(A) leaves [全部, A]. The method
        // returns true for every key code.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int size = navOUs.size();
            if (navOUs.size() <= 1) {
                finish();
            } else {
                navOUs.remove(size - 1);
                toNextInferior(navOUs.get(size - 2));
            }
        }
        return true;
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        int id = view.getId();
        if (id == R.id.btnCommit) {
            eventPostUsers(checkedDeptUsers);
        } else if (id == R.id.rlSearch) {
            ActivityUtils.startActivity(mActivity, UserSearchActivity.class);
        }
    }

    /**
     * Sticky, so an event posted before this activity registered is still delivered, on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final MainEvent event) {
        switch (event.getCode()) {
            case MainEvent.LOCAL_DEPT_USER:
                List<ContactsDeptUser> contactsDeptUsers = (List<ContactsDeptUser>) event.getValue();
                if (null != contactsDeptUsers) {
                    // Only non-person entries (departments) go to the presenter's getChildUsers
                    // with true. The full list, people included, still updates the selection
                    // below.
                    List<ContactsDeptUser> deptUsers = new ArrayList<>();

                    for (int i = 0; i < contactsDeptUsers.size(); i++) {
                        if (!contactsDeptUsers.get(i).getType().equals("person")) {
                            deptUsers.add(contactsDeptUsers.get(i));
                        }
                    }
                    if (deptUsers.size() > 0) {
                        mPresenter.getChildUsers(deptUsers, true);
                    }
                    updateSelectedNum(contactsDeptUsers);
                    if (mFragment != null) {
                        mFragment.refresh(checkedDeptUsers);
                    }
                }
                break;
        }
    }

    @Override
    public void getChildUsers(List<ContactsDeptUser> deptUsers, boolean isHaschild) {
        if (deptUsers == null) {
            return;
        }
        for (ContactsDeptUser deptUser : deptUsers) {
            deptUser.setChecked(isHaschild);
        }
        updateSelectedNum(deptUsers);
        if (mFragment != null) {
            mFragment.refresh(checkedDeptUsers);
        }
    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> deptUsers) {

    }

    @Override
    public void getRecentContact(List<ContactsDeptUser> contacts) {
    }

    @Override
    public void resetDeptUser(List<ContactsDeptUser> deptUsers) {
        if (deptUsers == null || deptUsers.size() == 0) {
            return;
        }
        for (ContactsDeptUser deptUser : deptUsers) {
            if (null != deptUser && checkedDeptUsers.contains(deptUser)) {
                deptUser.setChecked(true);
            }
        }
    }

    /**
     * 刷新选中数量
     */
    @Override
    public void updateSelectedNum(List<ContactsDeptUser> deptUsers) {
        if (deptUsers == null) {
            return;
        }
        // Old copies of the incoming entries are dropped first, then the checked ones are added
        // back, so each entry appears once per call. Example: selection [p1] and incoming [p1
        // unchecked, d1 checked] gives [] and then [d1].
        checkedDeptUsers.removeAll(deptUsers);
        for (ContactsDeptUser deptUser : deptUsers) {
            if (deptUser.isChecked()) {
                checkedDeptUsers.add(deptUser);
            } else {
                checkedDeptUsers.remove(deptUser);
            }
        }

        // Removes any entry already in the selection whose flag is now false; both checked
        // branches keep their entry.
        for (Iterator<ContactsDeptUser> iter = checkedDeptUsers.iterator(); iter.hasNext(); ) {
            ContactsDeptUser deptUser = iter.next();
            if (deptUser.isChecked() && deptUser.getType().equals("person")) {
                continue;
            } else if (deptUser.isChecked()) {
                continue;
            } else {
                iter.remove();
            }
        }

        // People are counted apart from every other type. For example, 3 checked people and 1
        // checked department show "已选择:3人,其中有1个部门".
        int userCount = 0, deptCount = 0;
        for (ContactsDeptUser deptUser : checkedDeptUsers) {
            if (deptUser.isChecked() && deptUser.getType().equals("person")) {
                userCount++;
            } else if (deptUser.isChecked()) {
                deptCount++;
            }
        }
        tvSelected.setText(String.format("已选择:%d人,其中有%d个部门", userCount, deptCount));

        // Commit is enabled only while at least one entry is selected.
        if (checkedDeptUsers == null || checkedDeptUsers.size() == 0) {
            btnCommit.setEnabled(false);
        } else {
            btnCommit.setEnabled(true);
        }
    }

    @Override
    public List<ContactsDeptUser> getAllDeptUsers() {
        return checkedDeptUsers != null ? checkedDeptUsers : new ArrayList<>();
    }

    /**
     * 切换界面
     */
    @Override
    public void toNextInferior(ContactsDeptUser ou) {

        // The path is cut back or extended to ou first, so drawDeptNav below sees the new path.
        resetNavOUs(ou);
        // Children already held in the node are shown directly; otherwise the fragment gets only
        // the dept id.
        if ((null == ou.getChildren()) || (ou.getChildren().isEmpty())) {
            mFragment = OUTreeFragment.newInstance(ou.getDeptId());
        } else {
            mFragment = OUTreeFragment.newInstance(ou.getChildren());
        }

        setFragment(mFragment);
        drawDeptNav();

    }

    /**
     * 设置部门导航数据
     */
    private void resetNavOUs(ContactsDeptUser newOU) {
        // Copies the path up to, but not including, the first entry with the same dept id, then
        // appends newOU. Example: ids [0,5,9] with newOU 5 give [0,5]; with newOU 12 they give
        // [0,5,9,12].
        int length = navOUs.size();
        List<ContactsDeptUser> ous = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            ContactsDeptUser ou = navOUs.get(i);
            if (ou.getDeptId() == newOU.getDeptId()) {
                break;
            } else {
                ous.add(ou);
            }
        }

        ous.add(newOU);
        navOUs = ous;
    }


    /**
     * 绘制部门导航
     */
    private void drawDeptNav() {

        // The whole row is rebuilt. Every item except the last gets the theme color and jumps back
        // to its level; the last item marks the current level.
        llDeptAreas.removeAllViews();
        int len = navOUs.size();
        for (int i = 0; i < len; i++) {
            final TextView textView = getTextView(i, navOUs.get(i));
            if (i < len - 1) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.theme));
                // The tag holds the node, and toNextInferior on it trims every deeper breadcrumb.
                textView.setOnClickListener(v -> toNextInferior((ContactsDeptUser) textView.getTag()));
            } else {
                textView.setTextColor(ContextCompat.getColor(this, ConfigUtils.getAttributeResourceId(this, R.attr.color_oa_333333_white)));
            }
            llDeptAreas.addView(textView);
        }
    }

    /**
     * 重新设置数据
     */
    private void reset() {
        // Reopens the current level. resetNavOUs finds the same dept id and replaces it, so the
        // path keeps its length.
        if (navOUs != null && navOUs.size() > 0) {
            toNextInferior(navOUs.get(navOUs.size() - 1));
        }
    }

    /*
    去除重复用户
     */
    private List<ContactsDeptUser> removeRepeat(List<ContactsDeptUser> list) {

        // Keeps the first entry for each person's userId (departments are all kept) and returns a
        // new list, leaving the input unchanged.
        boolean add = true;
        List<ContactsDeptUser> list2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The first entry is always kept. Each later entry is checked against every entry kept
            // so far, so the cost grows with the square of the list size.
            if (i == 0) {
                list2.add(list.get(i));
            } else {
                add = true;
                for (ContactsDeptUser user : list2) {
                    if ("person".equals(list.get(i).getType()) && "person".equals(user.getType())
                            && list.get(i).getUserId() == user.getUserId()) {
                        add = false;
                    }
                }
                if (add) {
                    list2.add(list.get(i));
                }
            }

        }
        return list2;
    }

    private void setFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.mail_ou_frContent, fragment);
        // commitAllowingStateLoss keeps a navigation after the state is saved from throwing, but
        // such a transaction may be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    private TextView getTextView(int index, ContactsDeptUser deptUser) {
        TextView textView = new TextView(this);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));

        // Every item after the first gets a leading arrow as a separator. Its bounds must be set
        // because setCompoundDrawables draws at the drawable's own bounds.
        if (index > 0) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.comm_arrows_icon_right);
            drawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.dp_15), (int) getResources().getDimension(R.dimen.dp_15)); //此为左边图
            textView.setCompoundDrawables(drawable, null, null, null);
        }
        textView.setCompoundDrawablePadding(ScreenUtil.dip2px(getResources().getDimension(R.dimen.dp_3)));
        textView.setPadding(ScreenUtil.dip2px(getResources().getDimension(R.dimen.dp_3)), 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(deptUser.getName());
        textView.setTag(deptUser);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Stores how many items are already in the row. drawDeptNav clears the row and adds items
        // in order, so this equals the item's index.
        textView.setTag(R.id.tag_dept_index, getShowDeptNum());
        textView.setTag(R.id.tag_dept_id, deptUser.getDeptId());
        return textView;
    }


    /**
     * 获取show的部门数量
     *
     * @return
     */
    private int getShowDeptNum() {
        int count = 0;
        count = llDeptAreas.getChildCount();
        return count;
    }

    private void eventPostUsers(List<ContactsDeptUser> contactsUsers) {
        // Duplicate people are removed only when sending; checkedDeptUsers itself keeps every
        // entry until the activity closes.
        List<ContactsDeptUser> uniqueUsers = removeRepeat(contactsUsers);
        EventBus.getDefault().post(new MainEvent<>(MainEvent.CHECKED_DEPT_USER, uniqueUsers));
        finish();
    }
}
