/*
 * Lets the user search contacts by keyword and list the results, optionally limited to a
 * department passed in the launching intent. When the user confirms the search field, the trimmed
 * text goes to IMPresenter, and the results come back through showContactList, which refreshes the
 * adapter. Tapping a result that has children opens SelectUserActivity for that department.
 * Tapping any other result opens a user profile. The cancel text closes the screen.
 */
package com.normelia.wga.module_im.activity;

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
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.widget.ClearEditText;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.adapter.ContactListAdapter;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.interfaces.IContactListView;

import java.util.List;

public class SearchActivity extends WGAActivity<IMPresenter> implements IContactListView {

    /**
     * Intent extra naming the department to search within; if it is absent or 0, the search is not
     * limited to a department.
     */
    public static final String KEY_DEPT_ID = "key_dept_id";
    private RelativeLayout rlSearch;
    private ClearEditText etSearch;
    private TextView tvCancel;
    private RecyclerView rcvSearchResult;
    private int deptId;
    private ContactListAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.im_activity_search;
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
        mPresenter = new IMPresenter(this);
        // Defaults to 0 when the extra is missing, which the editor listener takes to mean an
        // unscoped doSearch(keywords).
        deptId = getIntent().getIntExtra(KEY_DEPT_ID, 0);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rcvSearchResult.setLayoutManager(llm);
        // After the base binding, sets the name and shows llNextLevel only for entries with
        // hasChildren, the same flag the click listener uses to choose a department drill-down
        // over a profile.
        adapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser user, int position) {

                super.convert(holder, user, position);
                holder.setText(R.id.tvName, user.getName());
                if (user.hasChildren) {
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
                String keywords = etSearch.getText().toString().trim();

                // Blank or whitespace-only input sends no request and only shows a toast prompt.
                if(TextUtils.isEmpty(keywords)){
                    toastShort("请输入部门名称或用户姓名");
                } else {
                    if (deptId == 0) {
                        mPresenter.doSearch(keywords);
                    } else {
                        mPresenter.doSearch(keywords, deptId);
                    }
                }

                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, ViewHolder holder, int position) {
                // The position indexes the adapter's current list, which each showContactList call
                // replaces entirely.
                ContactsDeptUser user = adapter.getDatas().get(position);
                if (user.hasChildren) {
                    Intent intent = new Intent(SearchActivity.this, SelectUserActivity.class);
                    // These extras use string literals read by SelectUserActivity; "key_dept_id"
                    // matches KEY_DEPT_ID, so the opened screen can scope its own searches the
                    // same way.
                    intent.putExtra("key_select_type", 1);
                    intent.putExtra("key_dept_id", user.getDeptId());
                    intent.putExtra("key_dept_name", user.getName());
                    intent.putExtra("key_is_jump_2_user_info", true);
                    ActivityUtils.startActivity(intent);
                } else {
                    checkUserIsExit(user);
                }
            }

            @Override
            public boolean onItemLongClick(View itemView, ViewHolder holder, int position) {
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
     * Passes the entry's accid and userGuid to IMUtils.jump2UserProfile, which opens the profile
     * from this activity.
     */
    private void checkUserIsExit(ContactsDeptUser user) {
        IMUtils.jump2UserProfile(this, user.getAccid(), user.getUserGuid());
    }

    @Override
    public void showContactList(List<ContactsDeptUser> contacts) {
        // Clearing first makes each result set replace the previous one rather than append to it.
        // A null or empty result leaves the list empty on screen.
        adapter.getDatas().clear();
        if (contacts != null && contacts.size() > 0) {
            adapter.addAll(contacts);
        }
        adapter.notifyDataSetChanged();
    }
}
