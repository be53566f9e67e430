/*
 * Lets the user search contacts by name and open the chosen person's profile. A search starts from
 * the search icon or from the keyboard's search or done action. search trims the text, refuses
 * empty input with a toast, and passes the keyword to IMPresenter.doSearch. The result comes back
 * through showContactList, which refills the adapter's own list and redraws it. Tapping a row
 * hands that entry's accid and user guid to IMUtils.jump2UserProfile.
 */
package com.normelia.wga.module_im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.adapter.ContactListAdapter;
import com.normelia.wga.module_im.databinding.ImAddFriendActivityBinding;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.interfaces.IContactListView;

import java.util.List;

/**
 * 添加好友（路由 imkit://contact/addFriend.page）：按姓名搜索通讯录，点击结果打开用户资料页，在那里添加好友
 */
public class AddFriendActivity extends WGAActivity<IMPresenter> implements IContactListView {

    private ImAddFriendActivityBinding binding;
    private ContactListAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.im_add_friend_activity;
    }

    @Override
    public View initLayout() {
        binding = ImAddFriendActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // These two views stay hidden because this page uses only the name search.
        binding.llFileSearch.setVisibility(View.GONE);
        binding.actionBarRightClickableTextview.setVisibility(View.GONE);
        binding.rvContacts.setLayoutManager(new LinearLayoutManager(this));
        // The override fills in the name and hides llNextLevel on every row, since a row here only
        // opens a profile.
        adapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser user, int position) {
                super.convert(holder, user, position);
                holder.setText(R.id.tvName, user.getName());
                holder.setVisibility(R.id.llNextLevel, View.GONE);
            }
        };
        binding.rvContacts.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, ViewHolder holder, int position) {
                // position indexes adapter.getDatas(), the same list that showContactList fills,
                // so each row and its data stay matched.
                ContactsDeptUser user = adapter.getDatas().get(position);
                IMUtils.jump2UserProfile(AddFriendActivity.this, user.getAccid(), user.getUserGuid());
            }

            @Override
            public boolean onItemLongClick(View itemView, ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        binding.ivSearch.setOnClickListener(this);
        // Either the search action or the done action starts a search. Any other action returns
        // false and falls through to default handling.
        binding.searchFriendEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search();
                return true;
            }
            return false;
        });
    }

    @Override
    public void initData() {
        setTitle("添加好友");
        // mPresenter is assigned only here, and search reads it.
        mPresenter = new IMPresenter(this);
    }

    @Override
    public void onWidgetClick(View view) {
        if (view == binding.ivSearch) {
            search();
        }
    }

    private void search() {
        String keyword = binding.searchFriendEdit.getText().toString().trim();
        // The text is trimmed first, so a keyword of only spaces counts as empty: it shows the
        // toast and no search is sent.
        if (TextUtils.isEmpty(keyword)) {
            toastShort("请输入用户姓名");
            return;
        }
        mPresenter.doSearch(keyword);
    }

    @Override
    public void showContactList(List<ContactsDeptUser> contacts) {
        // Clearing first means a null or empty result leaves an empty list instead of the previous
        // hits.
        adapter.getDatas().clear();
        if (contacts != null) {
            // Departments are left out: only people can be added as friends.
            for (ContactsDeptUser user : contacts) {
                // Of four results where two have hasChildren set, only the other two are added, in
                // their original order.
                if (!user.hasChildren) {
                    adapter.getDatas().add(user);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
