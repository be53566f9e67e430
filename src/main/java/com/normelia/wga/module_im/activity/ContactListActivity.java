/*
 * Browses the contact directory from a start branch chosen by the KEY_CONTACTS_FROM extra and
 * opens a person's profile. Department contents are requested through mPresenter.getDeptUser and
 * shown through showContactList, which swaps the adapter's rows. A row tap either requests that
 * department the same way or looks the person up through NimUIKit before opening
 * UserProfileActivity. No path is kept, so each drill-down simply replaces the title.
 */
package com.normelia.wga.module_im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.emptyView.MaskView;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.wga.module_im.R;
import com.normelia.wga.module_im.adapter.ContactListAdapter;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.view.interfaces.IContactListView;

import java.util.List;

public class ContactListActivity extends WGAActivity<IMPresenter> implements IContactListView {

    private static int DEFAULT_DEPARTMENT_ID;
    /**
     * Extra naming the start branch; the values handled are VALUE_DEPARTMENT, VALUE_ALL and
     * VALUE_GROUP.
     */
    public static final String KEY_CONTACTS_FROM = "key_contacts_from";

    public static final String VALUE_DEPARTMENT = "VALUE_DEPARTMENT";
    public static final String VALUE_ALL = "VALUE_ALL";
    public static final String VALUE_GROUP = "VALUE_GROUP";
    private String actionType;

    private RecyclerView rcvContactList;
    private ContactListAdapter adapter;
    private MaskView maskView;

    @Override
    public int intiLayout() {
        return R.layout.im_activity_contact_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rcvContactList = findViewById(R.id.rcvContactList);
        maskView = findViewById(R.id.maskview);
    }

    /**
     * KEY_CONTACTS_FROM must be present; a value other than the three known ones sets no title and
     * sends no request. VALUE_GROUP prefers the user's office when its name is non-empty, and
     * otherwise uses the user's department.
     */
    @Override
    public void initData() {
        mPresenter = new IMPresenter(this);
        String action = getIntent().getStringExtra(KEY_CONTACTS_FROM);
        if (action.equals(VALUE_DEPARTMENT)) {
            setTitle(ConfigUtils.getUser().getDeptName());
            mPresenter.getDeptUser(ConfigUtils.getUser().getDeptId(), ConfigUtils.getUserId());
        } else if (action.equals(VALUE_ALL)) {
            setTitle("全部");
            mPresenter.getDeptUser(DEFAULT_DEPARTMENT_ID, ConfigUtils.getUserId());
        } else if (action.equals(VALUE_GROUP)) {
            if (ConfigUtils.getUser().getOfficeName() != null && !TextUtils.isEmpty(ConfigUtils.getUser().getOfficeName())) {
                setTitle(ConfigUtils.getUser().getOfficeName());
                mPresenter.getDeptUser(ConfigUtils.getUser().getOfficeId(), ConfigUtils.getUserId());
            } else {
                setTitle(ConfigUtils.getUser().getDeptName() != null ? ConfigUtils.getUser().getDeptName() : "");
                mPresenter.getDeptUser(ConfigUtils.getUser().getDeptId(), ConfigUtils.getUserId());
            }
        }

        actionType = getIntent().getStringExtra("key_action_type");

        // The anonymous subclass only adds the name text and the next-level arrow on top of
        // ContactListAdapter's own binding.
        adapter = new ContactListAdapter(this, R.layout.im_contact_list_item) {
            @Override
            public void convert(ViewHolder holder, ContactsDeptUser content, final int position) {
                super.convert(holder, content, position);
                holder.setText(R.id.tvName, content.getName());
                // Rows with children show the next-level arrow, and taps on them drill down below.
                if (content.hasChildren) {
                    holder.setVisibility(R.id.llNextLevel, View.VISIBLE);
                } else {
                    holder.setVisibility(R.id.llNextLevel, View.GONE);
                }
            }
        };

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rcvContactList.setLayoutManager(manager);
        rcvContactList.setAdapter(adapter);
        ConfigUtils.configRecycleView(rcvContactList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                ContactsDeptUser contactsDeptUser = adapter.getDatas().get(position);
                // Rows with children reload the list with their department and retitle the screen.
                if (contactsDeptUser.hasChildren) {
                    setTitle(contactsDeptUser.getName());
                    mPresenter.getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                } else {
                    // A childless row named "全部" is still treated as a folder and loaded; only
                    // other childless rows are looked up as users.
                    if (contactsDeptUser.getName().equals("全部")) {
                        setTitle(contactsDeptUser.getName());
                        mPresenter.getDeptUser(contactsDeptUser.getDeptId(), ConfigUtils.getUserId());
                        return;
                    }
                    checkUserIsExit(contactsDeptUser);
                }
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return false;
            }
        });
    }


    /**
     * Checks the accid against the NimUIKit user info provider before opening a profile. Success
     * with no info shows a one-button not-exist alert; success with info opens UserProfileActivity
     * with the accid and userGuid. On failure, code 408 shows the network message, 1000 shows an
     * exception toast, and any other code is shown in the toast text.
     */
    private void checkUserIsExit(final ContactsDeptUser contactsDeptUser) {
        NimUIKit.getUserInfoProvider().getUserInfoAsync(contactsDeptUser.getAccid(), new SimpleCallback<NimUserInfo>() {
                    @Override
                    public void onResult(boolean success, NimUserInfo param, int code) {
                        // Runs first on every result, before any branch.
                        DialogMaker.dismissProgressDialog();
                        if (success) {
                            if (param == null) {
                                EasyAlertDialogHelper.showOneButtonDiolag(ContactListActivity.this, R.string.user_not_exsit, R.string.user_tips, R.string.ok, false, null);
                            } else {
                                UserProfileActivity.start(ContactListActivity.this, contactsDeptUser.getAccid(), contactsDeptUser.getUserGuid());
                            }
                        } else {
                            if (code == 408) {
                                Toast.makeText(ContactListActivity.this, R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
                            } else if (code == 1000) {
                                Toast.makeText(ContactListActivity.this, "on exception", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(ContactListActivity.this, "on failed:" + code, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }

        );
    }


    @Override
    public void showContactList(List<ContactsDeptUser> contactsDeptUsers) {
        // A null or empty reply swaps the list for the mask's empty view; the adapter's old rows
        // are kept but hidden.
        if (contactsDeptUsers == null || contactsDeptUsers.size() == 0) {
            maskView.setVisibility(View.VISIBLE);
            rcvContactList.setVisibility(View.GONE);
            maskView.showEmptyDateView();
        } else {
            adapter.getDatas().clear();
            maskView.setVisibility(View.GONE);
            // A lone row named "全部" is a wrapper, not content: its dept is requested at once and
            // this method runs again with the children. The data was cleared above and the list
            // is redrawn empty until that reply arrives.
            if (contactsDeptUsers.size() == 1 && contactsDeptUsers.get(0).getName().equals("全部")) {
                adapter.notifyDataSetChanged();
                mPresenter.getDeptUser(contactsDeptUsers.get(0).getDeptId(), ConfigUtils.getUserId());
            } else {
                // Shown again here because an earlier empty reply may have hidden it; the mask was
                // already hidden above.
                rcvContactList.setVisibility(View.VISIBLE);
                adapter.addAll(contactsDeptUsers);
                adapter.notifyDataSetChanged();
            }

        }

    }
}
