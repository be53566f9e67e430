/*
 * Searches people and departments by keyword inside the department passed as KEY_DEPT_ID, and lets
 * the user pick a single person. Each text change or editor action clears the list and calls the
 * presenter's getUserSearch, whose matches arrive in getSearchUserList. Tapping a department row,
 * or finding a lone "ptAll" row, loads that department's members through getDeptUser instead. Both
 * callbacks fill the same adapter, or show the mask with "没有数据" when nothing comes back. Picking a
 * person returns it as JSON under SelectUserActivity.RESULT_USER and closes the screen.
 */
package com.normelia.module.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.IUserSearchView;
import com.normelia.module.common.view.OUTreeView;
import com.normelia.module.common.widget.ClearEditText;

import java.util.List;

/**
 * @desc: 单选用户搜索
 */
public class SingleUserSearchActivity extends WGAActivity<DeptAndUserPresenter> implements IUserSearchView, OUTreeView {

    private ClearEditText etSearch;
    private TextView tvCancel;
    private RecyclerView rvSearchResult;

    private CommAdapter<ContactsDeptUser> mAdapter;
    private MaskView maskView;
    /**
     * Never reassigned in this class, so rows are drawn in single-choice style and the selector
     * icon stays hidden.
     */
    private int selectType = 1;
    private int deptId;

    /**
     * Same key string as SelectUserActivity.KEY_DEPT_ID, so the extra that activity puts is read
     * here.
     */
    public static final String KEY_DEPT_ID = "key_dept_id";

    @Override
    public int intiLayout() {
        return R.layout.activity_single_user_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        etSearch = findViewById(R.id.etSearch);
        tvCancel = findViewById(R.id.tvCancel);
        rvSearchResult = findViewById(R.id.rvSearchResult);
        maskView = findViewById(R.id.maskview);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initData() {

        // The default 0 is passed through to getUserSearch unchanged.
        deptId = getIntent().getIntExtra(KEY_DEPT_ID,0);

        // The presenter and adapter must exist before the listeners below are set, because either
        // listener can call refresh.
        mPresenter = new DeptAndUserPresenter(this);
        mAdapter = new CommAdapter<ContactsDeptUser>(this, R.layout.user_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser contactsDeptUser, int position) {
                super.convert(holder, contactsDeptUser, position);
                setSearchResult(contactsDeptUser, holder);
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                ContactsDeptUser item = getItem(position);
                setOnUserListClickAction(item);
            }
        };

        ConfigUtils.configRecycleView(rvSearchResult);
        rvSearchResult.setAdapter(mAdapter);

        //监听输入数据
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // The keyboard action on blank input shows a hint instead of searching. Returning
                // false leaves the editor's default handling in place.
                String keyWord = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyWord)) {
                    toastShort("请输入部门名称或用户姓名");
                } else {
                    refresh(keyWord);
                }
                return false;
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
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text clears the results without a query. Any other change
                // searches again, so every keystroke sends a request.
                if (StringUtils.isSpace(editable.toString())) {
                    mAdapter.clearItems();
                    return;
                }
                mAdapter.clearItems();
                refresh(editable.toString());
            }
        });

    }

    private void setSearchResult(ContactsDeptUser item, ViewHolder holder) {

        // The same rule as in SelectUserActivity: a lone "ptAll" row is not drawn and loads its
        // department's members instead.
        if (mAdapter.getDatas().size() == 1 && item.getType().equals("ptAll")) {
            mPresenter.getDeptUser(item.getDeptId(), ConfigUtils.getUserId());
            return;
        }
        ImageView ivSelected = holder.getView(R.id.ivSelected);
        LinearLayout llNextLevel = holder.getView(R.id.llNextLevel);
        TextView tvName = holder.getView(R.id.tvName);
        if (selectType == 1) {
            ivSelected.setVisibility(View.GONE);
        } else if (selectType == 2) {
            if (!item.getType().equals("person")) {
                ivSelected.setVisibility(View.GONE);
            } else {
                ivSelected.setVisibility(View.VISIBLE);
            }
            // Unlike SelectUserActivity, there is no disabled icon here; every row is treated as
            // enabled.
            if (item.isChecked()) {
                ivSelected.setImageResource(R.drawable.comm_icon_checked);
            } else {
                ivSelected.setImageResource(R.drawable.comm_icon_unchecked);
            }
        }

        if (item.getType().equals("person")) {
            llNextLevel.setVisibility(View.GONE);
        } else {
            llNextLevel.setVisibility(View.VISIBLE);
        }
        tvName.setText(item.getName());
    }

    private void setOnUserListClickAction(ContactsDeptUser item) {
        // A person is returned at once, without a select-type check. Any other row replaces the
        // results with that department's members.
        if (item.getType().equals("person")) {
            //单选
            Intent intent = new Intent();
            intent.putExtra(SelectUserActivity.RESULT_USER, JSON.toJSONString(item));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            mPresenter.getDeptUser(item.getDeptId(), ConfigUtils.getUserId());
        }
    }

    private void refresh(String keyword) {
        // Clears old rows right away so stale matches do not stay on screen while the request is
        // pending.
        mAdapter.clearItems();
        mPresenter.getUserSearch(keyword,deptId);
    }

    @Override
    public void getSearchUserList(List<ContactsDeptUser> userList) {
        // Null or empty results show the mask and hide the list; otherwise the list is shown with
        // the new rows.
        mAdapter.getDatas().clear();
        if (userList != null && userList.size() > 0) {
            maskView.setVisibility(View.GONE);
            rvSearchResult.setVisibility(View.VISIBLE);
            mAdapter.addAll(userList);
        } else {
            maskView.setVisibility(View.VISIBLE);
            rvSearchResult.setVisibility(View.GONE);
            maskView.showEmptyDateView("没有数据");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> deptUserList) {
        // Department contents replace whatever search results were shown, with the same empty-mask
        // handling.
        mAdapter.clearItems();
        if (deptUserList != null && deptUserList.size() > 0) {
            maskView.setVisibility(View.GONE);
            rvSearchResult.setVisibility(View.VISIBLE);
            mAdapter.addAll(deptUserList);
        } else {
            maskView.setVisibility(View.VISIBLE);
            rvSearchResult.setVisibility(View.GONE);
            maskView.showEmptyDateView("没有数据");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getChildUsers(List<ContactsDeptUser> contactsDeptUsers, boolean b) {

    }

    @Override
    public void getRecentContact(List<ContactsDeptUser> recentList) {
    }

}
