/*
 * Shows one level of a department and user tree as a checkable list, with a breadcrumb row of
 * department names above it, and lets the user drill down, jump back along the breadcrumb and pick
 * entries. The presenter loads each level and calls back into getDeptUser, which rebuilds the
 * adapter, while navOUs holds the breadcrumb path and checkedOUs holds the picks, which survive
 * moving between levels. toNextInferior is the single route for changing level: it trims or
 * extends navOUs, asks the presenter for that department and redraws the breadcrumb. The back key
 * and the search box reuse it to step up or to reload the current level.
 */
package com.normelia.module.mail.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.DeptUserAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.utils.BackHandlerHelper;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.FragmentBackHandler;
import com.normelia.module.common.utils.ScreenUtil;
import com.normelia.module.common.view.IUserSearchView;
import com.normelia.module.common.view.OUTreeView;
import com.normelia.module.common.widget.LeeButton;
import com.normelia.module.mail.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for the presenter's department and search callbacks and as a back handler, so
 * the host can let the back key move up the tree before leaving.
 */
public class ContactsFragment extends WGAFragment implements OUTreeView, IUserSearchView, FragmentBackHandler {

    RecyclerView recyclerView;
    EditText etSearch;
    LeeButton btnCommit;
    LinearLayout llDeptAreas;
    HorizontalScrollView scroll;
    TextView tvSearch;
    private static final String ARG_DEPARTMENT = "deptGuid";
    /**
     * Stays 0 when no arguments were set, so the first request is made for department 0.
     */
    private int deptGuid = 0;
    DeptAndUserPresenter mPresenter;
    private List<ContactsDeptUser> deptUserList;
    private CommAdapter mAdapter;
    /**
     * Breadcrumb path from the first opened department to the current one; the last entry is the
     * level on screen. It starts empty, so the first load adds no crumb.
     */
    private List<ContactsDeptUser> navOUs = new ArrayList<>();
    /**
     * Checked entries from every level visited, kept across reloads so resetDeptUser can mark them
     * checked again.
     */
    private List<ContactsDeptUser> checkedOUs = new ArrayList<>();
    private List<ContactsDeptUser> checkedUsers = new ArrayList<>();
    /**
     * Passes the department id through the arguments bundle so onCreate can read it back into
     * deptGuid.
     */
    public static ContactsFragment newInstance(int dept) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DEPARTMENT, dept);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deptGuid = getArguments().getInt(ARG_DEPARTMENT);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.mail_contacts_fragment_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        // The presenter is built here before initData runs, because initData issues the first
        // request through it.
        mPresenter = new DeptAndUserPresenter(this);
        etSearch = v.findViewById(R.id.mail_ou_etSearch);
        btnCommit = v.findViewById(R.id.mail_ou_btnCommit);
        llDeptAreas = v.findViewById(R.id.mail_ou_llDeptAreas);
         scroll = v.findViewById(R.id.mail_ou_scroll);
        tvSearch = v.findViewById(R.id.mail_ou_tvSearch);
        recyclerView = v.findViewById(R.id.recyclerView);
    }

    @Override
    public void initData() {
        // Each layout pass of the breadcrumb row scrolls it fully to the right, so the newest
        // crumb stays in view as crumbs are added.
        llDeptAreas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scroll.fullScroll(View.FOCUS_RIGHT);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchVal = etSearch.getText().toString().trim();
                // An empty or blank query reloads the current level instead of searching.
                if ("".equals(searchVal)) {
                    reset();
                } else {
                    mPresenter.getUserSearch(searchVal);
                }
            }
        });

        llDeptAreas.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scroll.fullScroll(View.FOCUS_RIGHT);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores the current level's list without a click on search.
                if ("".equals(etSearch.getText().toString().trim())) {
                    reset();
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchVal = etSearch.getText().toString().trim();
                if ("".equals(searchVal)) {
                    reset();
                } else {
                    mPresenter.getUserSearch(searchVal);
                }
            }
        });
        btnCommit.setOnClickListener(view -> {
            // Only an empty checkedOUs reaches eventPostUsers; the ids built here are not passed
            // on.
            if (checkedOUs != null && checkedOUs.size() > 0) {
                StringBuilder usersId = new StringBuilder();
                for (ContactsDeptUser deptUser : checkedOUs) {
                    usersId.append(deptUser.getDeptId()).append(",");
                }

            } else {
                eventPostUsers(checkedUsers);
            }
        });

        // Initial load for the department from the arguments, together with the current user's id.
        mPresenter.getDeptUser(deptGuid, ConfigUtils.getUserId());
    }

    /**
     * Reloads the department at the end of navOUs; with no crumbs yet, nothing happens.
     */
    private void reset() {
        if (navOUs != null && navOUs.size() > 0)
            toNextInferior(navOUs.get(navOUs.size() - 1));
    }

    /**
     * Order matters: navOUs is reset before drawDeptNav reads it, and the list itself is refreshed
     * later, when the presenter calls getDeptUser.
     */
    public void toNextInferior(ContactsDeptUser deptUser) {
        resetNavOUs(deptUser);
        ContactsFragment.newInstance(deptUser.getDeptId());
        mPresenter.getDeptUser(deptUser.getDeptId(), ConfigUtils.getUserId());
        drawDeptNav();
    }

    /**
     * Keeps the path up to the first crumb whose deptId matches, then appends deptUser. With
     * [A(1), B(2), C(3)] and B, the loop copies A, stops at B, and the result is [A, B]; with an
     * id not on the path, say D(4), all three are kept and D is added, which is a drill-down.
     */
    private void resetNavOUs(ContactsDeptUser deptUser) {
        List<ContactsDeptUser> deptUserList = new ArrayList<>();
        for (int i = 0; i < navOUs.size(); i++) {
            ContactsDeptUser user = navOUs.get(i);
            //回退到当前节点
            if (user.getDeptId() == deptUser.getDeptId())
                break;
            deptUserList.add(user);
        }
        deptUserList.add(deptUser);
        navOUs = deptUserList;
    }

    /**
     * Every crumb except the last gets the theme color and a click that jumps back to it; the last
     * one is the current level and is left as it is.
     */
    private void drawDeptNav() {
        llDeptAreas.removeAllViews();
        int num = navOUs.size();
        for (int i = 0; i < num; i++) {
            final TextView textView = getTextView(i, navOUs.get(i));
            if (i < num - 1) {
                textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme));
                textView.setOnClickListener(v -> {
                    toNextInferior((ContactsDeptUser) textView.getTag());
                });
            }
            llDeptAreas.addView(textView);
        }
    }

    /**
     * Crumbs after the first carry a leading icon as a separator. The index tag is taken before
     * the view is added, so it equals the crumb's position.
     */
    private TextView getTextView(int i, ContactsDeptUser deptUser) {
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (i > 0) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_add);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
        }
        textView.setCompoundDrawablePadding(ScreenUtil.dip2px(10));
        textView.setPadding(ScreenUtil.dip2px(10), 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(deptUser.getName());
        textView.setTag(deptUser);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setTag(R.id.tag_dept_index, getShowDeptNum());
        textView.setTag(R.id.tag_dept_id, deptUser.getDeptId());

        return textView;
    }

    private int getShowDeptNum() {
        return llDeptAreas.getChildCount();
    }


    /**
     * Duplicates are removed before the list is posted with event code 0, and then the host
     * activity is closed.
     */
    private void eventPostUsers(List<ContactsDeptUser> usersList) {
        CommUtils.removeDuplicate(usersList);
        EventBus.getDefault().post(new MainEvent<List<ContactsDeptUser>>(0, usersList));
        getActivity().finish();
    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> deptUserList) {
        resetDeptUser(deptUserList);
        this.deptUserList = deptUserList;
        inflateView();
    }

    @Override
    public void getChildUsers(List<ContactsDeptUser> data, boolean isClear) {

    }

    private void inflateView() {
        // A new adapter is built for each loaded level rather than the old one being refilled.
        mAdapter = new DeptUserAdapter(getActivity(), deptUserList) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                if (contactsDeptUser != null){
                    convertDept(holder,contactsDeptUser);
                }

            }

            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                super.onItemClick(v, holder, position);
                ContactsDeptUser ou = getItem(position);
                //禁用的条目不可选择
                if (!ou.getDisabled()) {
                    ou.setChecked(!ou.isChecked());
                    mAdapter.notifyItemChanged(position);
                    setSelectedNum();
                }
            }
        };

        ConfigUtils.configRecycleView(recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Only items on the current level are synced: each is removed from checkedOUs and added back
     * if checked, so picks from other levels stay put. The commit button is enabled only while
     * checkedOUs is not empty.
     */
    private void setSelectedNum(){
        List<ContactsDeptUser> dataList = (List<ContactsDeptUser>) mAdapter.getDatas();
        for (ContactsDeptUser ou: dataList) {
            if (ou != null){
                checkedOUs.remove(ou);
                if (ou.isChecked()){
                    checkedOUs.add(ou);
                }
            }
        }
        if (checkedOUs.size() == 0){
            btnCommit.setEnabled(false);
        }else {
            btnCommit.setEnabled(true);
        }
    }
    private void convertDept(final ViewHolder holder, ContactsDeptUser ou) {
        int checkRes = ou.isChecked() ? R.drawable.comm_icon_checked : R.drawable.comm_icon_unchecked;
        holder.setText(R.id.tvDept, ou.getName())
                .setImageResource(R.id.ivCheck, checkRes)
                .setOnClickListener(R.id.tvInferior, view -> {
                    toNextInferior(ou);

                });
        // A checked department cannot be opened, so drilling into a branch that is already picked
        // is blocked.
        holder.setEnabled(R.id.tvInferior, !ou.isChecked());
        TextView textView = (TextView) holder.getView(R.id.tvInferior);

        // Person entries have no lower level, so their drill-down view is hidden.
        if( ou.getType().equals("person")){
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        if (ou.isChecked()) {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_inferior_false);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.themeLight));
            textView.setEnabled(false);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_inferior_true);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(drawable, null, null, null);
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.theme));
            textView.setEnabled(true);
        }

    }

    @Override
    public void getSearchUserList(List<ContactsDeptUser> userList) {

    }

    @Override
    public void getRecentContact(List<ContactsDeptUser> UserList) {

    }

    /**
     * Matching uses contains, so it depends on how ContactsDeptUser defines equality, not on
     * object identity.
     */
    public void resetDeptUser(List<ContactsDeptUser> deptUserList) {
        for (ContactsDeptUser deptUser : deptUserList) {
            if (deptUser != null && checkedOUs.contains(deptUser)) {
                deptUser.setChecked(true);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // At the first level, or with no crumbs, the host activity is closed instead.
        if (navOUs.size() <= 1) {
            getActivity().finish();
        } else {
            //移除当前,返回上级
            int curNum = navOUs.size();
            // With a path [A, B, C], curNum is 3: C is removed and navOUs.get(1), which is B, is
            // reloaded, and resetNavOUs keeps [A, B].
            navOUs.remove(curNum - 1);
            toNextInferior(navOUs.get(curNum - 2));
        }
        // Whatever happens above, the value returned comes from BackHandlerHelper.
        return BackHandlerHelper.handleBackPress(this);
    }
}
