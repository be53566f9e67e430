/*
 * Contact search screen: when the keyboard action fires on the search field, the trimmed query
 * goes to the presenter together with the department id from the launching Intent. Results come
 * back through getDeptUser, which replaces the adapter's list and redraws it. Tapping a row opens
 * a person's detail screen, or for any non-person entry, a user-selection screen for that
 * department. initData attaches listeners and the adapter to the views looked up in initView, so
 * it depends on initView having run first.
 */
package com.normelia.module_address_book.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.widget.ClearEditText;
import com.normelia.module_address_book.R;
import com.normelia.module_address_book.adapter.ContactListAdapter;
import com.normelia.module_address_book.model.ContactsDeptUser;
import com.normelia.module_address_book.presenter.AddressBookPresenter;
import com.normelia.module_address_book.view.OUTreeView;

import java.util.List;

public class SearchActivity extends WGAActivity<AddressBookPresenter> implements OUTreeView {

    /**
     * Intent extra read in initData; its value is sent as the first argument of every getDeptUser
     * request. The department branch of onItemClick uses the literal "key_dept_id", which has the
     * same value.
     */
    public static final String KEY_DEPT_ID = "key_dept_id";
    private RelativeLayout rlSearch;
    private ClearEditText etSearch;
    private TextView tvCancel;
    private RecyclerView rcvSearchResult;
    private String deptId;
    private ContactListAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.address_book_activity_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rlSearch = findViewById(R.id.rlSearch);
        etSearch = findViewById(R.id.etSearch);
        tvCancel = findViewById(R.id.tvCancel);
        rcvSearchResult = findViewById(R.id.rcvSearchResult);
    }

    @Override
    public void initData() {
        mPresenter = new AddressBookPresenter(this);
        // Null when the launching Intent lacks the extra; it is passed on to the presenter
        // unchanged.
        deptId = getIntent().getStringExtra(KEY_DEPT_ID);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvSearchResult.setLayoutManager(manager);
        // Subclass that sets each row's name and toggles llNextLevel with the same type rule that
        // onItemClick uses, so a row's look matches what a tap on it does.
        adapter = new ContactListAdapter(SearchActivity.this, R.layout.im_contact_list_item) {
            @Override
            public void convert(com.normelia.module.common.adapter.ViewHolder holder, ContactsDeptUser item, int position) {
                super.convert(holder, item, position);
                holder.setText(R.id.tvName, item.getName());
                // A null type is treated as a person, so llNextLevel is hidden for it.
                if (item.getType() == null || item.getType().equals("person")) {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                } else {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                }
            }
        };
        rcvSearchResult.setAdapter(adapter);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //回车键触发查询事件
                String search = etSearch.getText().toString().trim();
                // A query of only spaces, such as "   ", trims to "" and shows a toast instead of
                // sending a request.
                if (TextUtils.isEmpty(search)) {
                    toastShort("请输入部门名称或用户姓名");
                } else {
                    mPresenter.getDeptUser(deptId, search);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search starts.
                return false;
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, ViewHolder holder, int position) {
                // position indexes the same list that getDeptUser fills, so it stays valid only
                // while that list is unchanged.
                ContactsDeptUser contactsDeptUser = adapter.getDatas().get(position);
                if (contactsDeptUser.getType() == null || contactsDeptUser.getType().equals("person")) {
                    checkUserIsExit(contactsDeptUser);
                } else {
                    //如果是部门
                    Intent intent = new Intent(SearchActivity.this, SelectUserActivity.class);
                    intent.putExtra("key_select_type", 1);
                    intent.putExtra("key_dept_id", contactsDeptUser.getDeptId());
                    intent.putExtra("key_dept_name", contactsDeptUser.getName());
                    intent.putExtra("key_is_jump_2_user_info", true);
                    ActivityUtils.startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View v, ViewHolder holder, int position) {
                return false;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Only opens DetailActivity for the user's guid; no check is made here.
     */
    private void checkUserIsExit(ContactsDeptUser user) {
        DetailActivity.Companion.start(this, user.getUserGuid());
    }

    @Override
    public void getDeptUser(List<ContactsDeptUser> deptUsers) {
        // The list is cleared first so that a new search replaces the old rows. A null or empty
        // result therefore leaves the list showing no rows.
        adapter.getDatas().clear();
        if (deptUsers != null && deptUsers.size() > 0) {
            adapter.addAll(deptUsers);
        }
        // Full refresh, because the whole list may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * These three OUTreeView callbacks have empty bodies, so any results delivered through them
     * are ignored on this screen.
     */
    @Override
    public void getChildUsers(List<ContactsDeptUser> items, boolean isLoadMore) {

    }

    @Override
    public void onNoPermission() {

    }

    @Override
    public void getRecentContact(List<ContactsDeptUser> recentContactModels) {

    }
}
