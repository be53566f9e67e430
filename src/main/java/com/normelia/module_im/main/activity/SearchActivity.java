/*
 * Lets the user search contacts and departments by name and open a result. Pressing the keyboard
 * action sends the trimmed text to the presenter's search. That search covers everything, or only
 * one department when a non-zero department id came with the intent. The presenter delivers
 * matches through showContactList, which replaces the adapter's data. Tapping an entry that has
 * children opens SelectUserActivity for that department. Tapping any other entry first checks that
 * its account exists in the IM user store, then opens its profile or shows why it could not.
 */
package com.normelia.module_im.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module_im.R;
import com.normelia.module_im.adapter.ContactListAdapter;
import com.normelia.module_im.contact.activity.UserProfileActivity;
import com.normelia.module_im.main.view.IContactListView;
import com.normelia.module_im.presenter.IMPresenter;

import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends WGAActivity<IMPresenter> implements IContactListView {

    private RelativeLayout rlSearch;
    private ClearEditText etSearch;
    private TextView tvCancel;
    private RecyclerView rcvSearchResult;
    public static final String KEY_DEPT_ID = "key_dept_id";
    private int deptId;
    private ContactListAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rlSearch = findViewById(R.id.rlSearch);
        etSearch = findViewById(R.id.etSearch);
        tvCancel = findViewById(R.id.tvCancel);
        rcvSearchResult = findViewById(R.id.rcvSearchResult);
    }

    @Override
    public void initData() {

        mPresenter = new IMPresenter(this);
        deptId = getIntent().getIntExtra(KEY_DEPT_ID, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rcvSearchResult.setLayoutManager(layoutManager);
        // The anonymous subclass sets the name and shows the next-level arrow only for entries
        // whose hasChildren flag is set, hiding it with GONE otherwise so it takes no space.
        adapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser o, int position) {
                super.convert(holder, o, position);
                holder.setText(R.id.tvName, o.getName());
                if (o.hasChildren) {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                }
            }
        };
        rcvSearchResult.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Trimming makes input of only spaces count as empty, so it gets the prompt toast
                // instead of a search.
                String strKey = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(strKey)) {
                    toastShort("请输入部门名称或用户姓名");
                } else {
                    // With deptId 0 the one-argument search runs; with, say, deptId 12 the search
                    // is limited to department 12 through the two-argument overload.
                    if (deptId == 0)
                        mPresenter.doSearch(strKey);
                    else
                        mPresenter.doSearch(strKey, deptId);

                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // of the key still runs after the search starts.
                return false;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View itemView, ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View itemView, ViewHolder holder, int position) {
                // The position indexes the adapter's current data, which is the list last set by
                // showContactList.
                ContactsDeptUser contactsDeptUser = adapter.getDatas().get(position);
                if (contactsDeptUser.hasChildren) {
                    // The extras are passed as literal keys, so they must match what
                    // SelectUserActivity reads; the department's id and name go along so that
                    // screen opens on that department.
                    Intent intent = new Intent(SearchActivity.this, SelectUserActivity.class);
                    intent.putExtra("key_select_type", 1);
                    intent.putExtra("key_dept_id", contactsDeptUser.getDeptId());
                    intent.putExtra("key_dept_name", contactsDeptUser.getName());
                    intent.putExtra("key_is_jump_2_user_info", true);
                    ActivityUtils.startActivity(intent);
                } else {
                    checkUserIsExit(contactsDeptUser);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Looks up the entry's accid through the NIM UI kit's user info provider; the profile opens
     * only from inside the async callback, so a slow lookup delays navigation.
     */
    private void checkUserIsExit(ContactsDeptUser contactsDeptUser) {
        NimUIKit.getUserInfoProvider().getUserInfoAsync(contactsDeptUser.getAccid(), new SimpleCallback<NimUserInfo>() {
            @Override
            public void onResult(boolean success, NimUserInfo param, int code) {
                // The progress dialog is dismissed before any branch runs, so it closes on success
                // and on every failure.
                DialogMaker.dismissProgressDialog();
                if (success) {
                    // A successful lookup that returns no user info means the account is not
                    // registered, so an alert is shown instead of opening an empty profile.
                    if (param == null) {
                        EasyAlertDialogHelper.showOneButtonDiolag(SearchActivity.this, R.string
                                        .user_not_exsit,
                                R.string.user_tips, R.string.ok, false, null);
                    } else {
                        UserProfileActivity.start(SearchActivity.this, contactsDeptUser.getAccid(), contactsDeptUser.getUserGuid());
                    }
                } else if (code == 408) {
                    Toast.makeText(SearchActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                } else if (code == 1000) {
                    Toast.makeText(SearchActivity.this, "on exception", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SearchActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Presenter callback for both search overloads; it runs once per search with that search's
     * results.
     */
    @Override
    public void showContactList(List<ContactsDeptUser> list) {
        // Old results are cleared first, so a new search replaces the list instead of appending to
        // it. A null or empty result leaves the list empty instead of showing stale entries.
        adapter.getDatas().clear();
        if (list != null && list.size() > 0) {
            adapter.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
