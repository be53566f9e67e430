// Stand-in for the yunxin contactkit-ui 10.x (not served): the contact page: entrances to friend requests and teams, then the friends; a tap opens the profile.
package com.netease.yunxin.kit.contactkit.ui.normal.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.contactkit.ui.ContactKitClient;
import com.netease.yunxin.kit.contactkit.ui.ContactUIConfig;
import com.netease.yunxin.kit.contactkit.ui.databinding.ContactFragmentBinding;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactEntranceBean;
import com.netease.yunxin.kit.contactkit.ui.model.ContactFriendBean;
import com.netease.yunxin.kit.contactkit.ui.view.ContactListView;
import com.netease.yunxin.kit.contactkit.ui.view.viewholder.BaseContactViewHolder;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;
import com.netease.yunxin.kit.corekit.im2.listener.ContactChangeType;
import com.netease.yunxin.kit.corekit.im2.listener.ContactListener;
import com.netease.yunxin.kit.corekit.im2.model.FriendAddApplicationInfo;
import com.netease.yunxin.kit.corekit.im2.model.UserWithFriend;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends Fragment {
    protected ContactFragmentBinding binding;

    private final ContactListener contactListener = new ContactListener() {
        @Override
        public void onContactChange(ContactChangeType changeType, List<? extends UserWithFriend> contactList) {
            loadData();
        }

        @Override
        public void onFriendAddApplication(FriendAddApplicationInfo friendApplication) {
            loadData();
        }

        @Override
        public void onFriendAddRejected(FriendAddApplicationInfo rejectionInfo) {
            loadData();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ContactFragmentBinding.inflate(inflater, container, false);
        ContactUIConfig config = ContactKitClient.getContactUIConfig();
        ContactListView list = binding.contactLayout.getContactListView();
        if (config != null) {
            binding.contactLayout.getTitleBar().setVisibility(config.showTitleBar ? View.VISIBLE : View.GONE);
            list.setViewHolderFactory(config.viewHolderFactory);
            list.setViewAttrs(config.contactAttrs);
        }
        list.setContactActions(new BaseContactViewHolder.ContactActions()
                .addContactListener(1, (position, data) -> XKitRouter.withKey("imkit://contact/userInfo.page")
                        .withParam("contact_accountId", ((ContactFriendBean) data).data.getAccount())
                        .withContext(requireContext()).navigate())
                .addContactListener(2, (position, data) -> XKitRouter.withKey(((ContactEntranceBean) data).router)
                        .withContext(requireContext()).navigate()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ContactRepo.addContactListener(contactListener);
        loadData();
    }

    @Override
    public void onDestroyView() {
        ContactRepo.removeContactListener(contactListener);
        super.onDestroyView();
    }

    protected void loadData() {
        ContactRepo.getFriendList(new FetchCallback<List<UserWithFriend>>() {
            @Override
            public void onSuccess(List<UserWithFriend> friends) {
                List<BaseContactBean> beans = new ArrayList<>();
                ContactUIConfig config = ContactKitClient.getContactUIConfig();
                if (config == null || config.showHeader) {
                    // Both entrance rows get icon 0, so no icon resource is set, while the kit's
                    // own contact page shows an icon beside each entrance. The number field is
                    // also never filled in this stub, so no count of pending friend requests
                    // appears on the first row.
                    beans.add(new ContactEntranceBean(0, "验证消息", "imkit://contact/verifyList.page"));
                    beans.add(new ContactEntranceBean(0, "我的群聊", "imkit://contact/teamList.page"));
                }
                for (UserWithFriend friend : friends) {
                    beans.add(new ContactFriendBean(friend));
                }
                if (binding != null) {
                    binding.contactLayout.getContactListView().setData(beans);
                    binding.emptyLayout.setVisibility(friends.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (binding != null) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
