/*
 * Lets the user search people by keyword, tick results and hand the ticked entries back over
 * EventBus before closing. Each text change or editor action clears the list and calls
 * DeptAndUserPresenter.getUserSearch, and getSearchUserList, the view callback, fills the adapter
 * with the results. Tapping a row flips that entry's checked flag and recounts through
 * setSelectedNum, which also enables or disables the commit button. Commit posts a LOCAL_DEPT_USER
 * MainEvent carrying the checked entries, with names cut before their first "-", then finishes.
 */
package com.normelia.module.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.presenter.DeptAndUserPresenter;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.view.IUserSearchView;
import com.normelia.module.common.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//搜索用户
public class UserSearchActivity extends WGAActivity<DeptAndUserPresenter> implements IUserSearchView {
    private ClearEditText etSearch;
    private TextView tvCancel;
    private RecyclerView rvSearch;
    private TextView tvSelectedNum;
    private Button btnCommit;

    private CommAdapter<ContactsDeptUser> mAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_user_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        etSearch = findViewById(R.id.etSearch);//关键词输入框
        tvCancel = findViewById(R.id.tvCancel);
        rvSearch = findViewById(R.id.rvSearch);
        tvSelectedNum = findViewById(R.id.tvSelectedNum);//已选数量
        btnCommit = findViewById(R.id.btnCommit);
    }

    @Override
    public void initData() {
        // Created before the listeners below are attached, because those listeners reach the
        // presenter through refresh.
        mPresenter = new DeptAndUserPresenter(this);
        mAdapter = new CommAdapter<ContactsDeptUser>(this, R.layout.mail_item_user) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser data, int position) {
                super.convert(holder, data, position);
                //勾选状态
                int icon = data.isChecked() ? R.drawable.comm_icon_checked : R.drawable.comm_icon_unchecked;
                //姓名
                String name = data.getUserName() != null ? data.getUserName() : data.getName();
                // Falls back to getName when getUserName is null.
                holder.setText(R.id.tvName, name).setImageResource(R.id.ivCheck, icon);
                //部门名称，隐藏或显示
                holder.setVisibility(R.id.tvDeptName, data.getDeptName() != null ? View.VISIBLE : View.GONE);
                // An empty string is set when there is no department, so a recycled holder does
                // not keep the previous row's text.
                holder.setText(R.id.tvDeptName, data.getDeptName() != null ? data.getDeptName() : "");
            }

            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                super.onItemClick(view, holder, position);
                ContactsDeptUser contactsDeptUser = getItem(position);
                // The flag lives on the entity itself, so it survives rebinding and is what
                // getContacts later reads.
                contactsDeptUser.setChecked(!contactsDeptUser.isChecked());
                // Only this row rebinds; setSelectedNum then recounts across the whole list.
                mAdapter.notifyItemChanged(position);
                setSelectedNum();
            }
        };
        ConfigUtils.configRecycleView(rvSearch);
        rvSearch.setAdapter(mAdapter);

        //输入框监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Trimmed, so input made only of spaces shows the toast instead of searching.
                String name = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    toastShort("请输入部门名称或用户姓名");
                } else {
                    refresh(name);
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // for it still runs.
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
            public void afterTextChanged(Editable s) {
                // Empty or whitespace-only text empties the list and disables commit; any earlier
                // ticks are lost with the cleared items.
                if (StringUtils.isSpace(s.toString())) {//输入为空格不加载
                    mAdapter.clearItems();
                    btnCommit.setEnabled(false);
                } else {
                    mAdapter.clearItems();
                    // Every edit starts a new search with the untrimmed text, unlike the editor
                    // action, which trims it.
                    refresh(s.toString());
                }
            }
        });

        tvCancel.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        int id = v.getId();
        if (id == R.id.tvCancel) {
            finish();
        } else if (id == R.id.btnCommit) {
            // getContacts(true) shortens the names of the ticked adapter items in place before
            // they are posted.
            EventBus.getDefault().post(new MainEvent<>(MainEvent.LOCAL_DEPT_USER, getContacts(true)));
            finish();
        }
    }

    @Override
    public void getSearchUserList(List<ContactsDeptUser> list) {
        // For a null or empty result, the list stays as refresh left it (already cleared) and only
        // the commit button is disabled.
        if (list != null && list.size() > 0) {
            btnCommit.setEnabled(true);
            // Clears again so the new results replace whatever rows are present.
            mAdapter.clearItems();
            mAdapter.addAll(list);
            mAdapter.notifyDataSetChanged();
        } else {
            btnCommit.setEnabled(false);
        }
    }

    @Override
    public void showProgress(String message) {

    }

    @Override
    public void hideProgress() {

    }

    private void refresh(String name) {
        //清空已加载数据
        mAdapter.clearItems();
        mPresenter.getUserSearch(name);
    }

    /**
     * @param flag :true 去掉名称中“-”之后的部门部分
     */
    private List<ContactsDeptUser> getContacts(boolean flag) {
        // This is the adapter's own list, so the setName call below changes the displayed items
        // too.
        List<ContactsDeptUser> contracts = mAdapter.getDatas();
        List<ContactsDeptUser> list = new ArrayList<>();
        if (contracts != null) {
            for (ContactsDeptUser c : contracts) {
                if (c.isChecked()) {
                    // indexOf > 0 needs a "-" after at least one character: "Zhang-Sales" becomes
                    // "Zhang", while "-Sales" and "Zhang" stay unchanged.
                    if (flag && c.getName() != null && c.getName().indexOf("-") > 0) {
                        String name = c.getName() != null ? c.getName().substring(0, c.getName().indexOf("-")) : "";
                        c.setName(name);
                    }
                    list.add(c);
                }
            }
        }
        return list;

    }

    /**
     * 设置已选数量
     */
    private void setSelectedNum() {
        // Counts with flag false so counting never alters names.
        List<ContactsDeptUser> contracts = getContacts(false);
        if (contracts != null && contracts.size() != 0) {
            btnCommit.setEnabled(true);
            // For example, three ticked rows show "已选择:3人".
            tvSelectedNum.setText(String.format("已选择:%d人", contracts.size()));
        } else {
            btnCommit.setEnabled(false);
            tvSelectedNum.setText(String.format("已选择:%d人", 0));
        }
    }
}
