/*
 * Hosts the four home tabs in a ViewPager kept in step with the bottom navigation, and owns the
 * badges on them. The conversation badge comes from the IM SDK's local conversation listener,
 * which is added in initData and removed in onDestroy. The contact badge and app-unread changes
 * arrive as EventBus events. Per-app counts reach showAllLastMessageCount, which hands them to the
 * workbench fragment and shows its total. The more sheet adds friends, opens a member picker for
 * group creation and clears unread counts. The QR button scans a code, and for a login code it
 * shows a two-step confirm dialog.
 */
package com.normelia.module.main.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation;
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService;
import com.normelia.module.common.adapter.CommPagerAdapter;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.entity.MessageCountResbean;
import com.normelia.module.common.entity.QRCodeLoginParams;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.main.R;
import com.normelia.module.main.databinding.MainActivityMainBinding;
import com.normelia.module.main.databinding.MainOptionItemBinding;
import com.normelia.module.main.fragment.AppStoreFragment;
import com.normelia.module.main.fragment.MineFragment;
import com.normelia.wga.module_im.activity.DeptSelectedActivity;
import com.normelia.wga.module_im.activity.QrActivity;
import com.normelia.wga.module_im.databinding.ImActivityQrcodeLoginBinding;
import com.normelia.wga.module_im.normal.contact.fragment.IMContactFragment;
import com.normelia.wga.module_im.normal.page.IMLocalConversationFragment;
import com.normelia.wga.module_im.normal.page.listener.IMConversationListener;
import com.normelia.wga.module_im.presenter.IMPresenter;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.interfaces.IQRCodeLoginView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 首页：消息、通讯录、工作台、我的四个页签
 */
@Route(path = RoutePath.MAIN_MAIN)
public class MainActivity extends WGAActivity<IMPresenter> implements IQRCodeLoginView {

    private static final int REQUEST_QR_CODE = 1;
    /**
     * These indexes must match both the order fragments are added in initData and TAB_TITLES, so
     * changing one order means changing all three.
     */
    private static final int TAB_MESSAGE = 0;
    private static final int TAB_CONTACT = 1;
    private static final int TAB_WORK = 2;
    private static final int TAB_MINE = 3;
    private static final String[] TAB_TITLES = {"消息", "通讯录", "工作台", "我的"};

    private MainActivityMainBinding binding;
    private final List<Fragment> fragmentList = new ArrayList<>();
    private AppStoreFragment appStoreFragment;
    private BottomSheetDialog optionDialog;
    // 由本页发起的建群选人，确认（108）后才建群；其他页面发起的选人不处理
    private boolean isSelectingTeamMember;

    /**
     * Every create, delete or change event re-reads the total from the service instead of
     * adjusting it by the event's contents.
     */
    private final IMConversationListener conversationListener = new IMConversationListener() {
        @Override
        public void onConversationCreated(V2NIMLocalConversation conversation) {
            refreshConversationUnread();
        }

        @Override
        public void onConversationDeleted(List<String> conversationIds) {
            refreshConversationUnread();
        }

        @Override
        public void onConversationChanged(List<V2NIMLocalConversation> conversationList) {
            refreshConversationUnread();
        }
    };

    @Override
    public int intiLayout() {
        return R.layout.main_activity_main;
    }

    @Override
    public View initLayout() {
        binding = MainActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.ivQRcode.setOnClickListener(this);
        binding.ivAddFriend.setOnClickListener(this);
        binding.ivMoreOption.setOnClickListener(this);
        // 没有客服入口可去
        binding.ivCustomerService.setVisibility(View.GONE);
        binding.unreadCover.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mPresenter = new IMPresenter(this);

        // Kept in a field because count events and presenter results call into this fragment
        // directly.
        appStoreFragment = AppStoreFragment.newInstance();
        fragmentList.add(new IMLocalConversationFragment());
        fragmentList.add(new IMContactFragment());
        fragmentList.add(appStoreFragment);
        fragmentList.add(MineFragment.newInstance());
        // 所有页签常驻，通讯录页需一直接收添加好友事件（106）
        binding.mainTabPager.setOffscreenPageLimit(fragmentList.size());
        binding.mainTabPager.setAdapter(new CommPagerAdapter<>(getSupportFragmentManager(), fragmentList));
        binding.mainTabPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the bottom bar in step when the page changes by swipe. Picking the item by
                // position assumes the menu's item order is the tab order.
                binding.bnvBottomNavigation.getMenu().getItem(position).setChecked(true);
                showTab(position);
            }
        });

        binding.bnvBottomNavigation.inflateMenu(R.menu.main_bottom_navigation);
        binding.bnvBottomNavigation.setLabelVisibilityMode(NavigationBarView.LABEL_VISIBILITY_LABELED);
        binding.bnvBottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.item_main_message) {
                    // Passing false jumps without smooth scrolling. onPageSelected then checks the
                    // same item again and updates the toolbar.
                    binding.mainTabPager.setCurrentItem(TAB_MESSAGE, false);
                } else if (id == R.id.item_main_contact) {
                    binding.mainTabPager.setCurrentItem(TAB_CONTACT, false);
                } else if (id == R.id.item_main_work) {
                    binding.mainTabPager.setCurrentItem(TAB_WORK, false);
                } else if (id == R.id.item_main_mine) {
                    binding.mainTabPager.setCurrentItem(TAB_MINE, false);
                } else {
                    // Returning false for an unknown item leaves the selection unchanged.
                    return false;
                }
                return true;
            }
        });
        // onPageSelected does not fire for the starting page, so the first toolbar state is set
        // here.
        showTab(TAB_MESSAGE);

        // A count of 0 hides the contact badge until a count event arrives.
        showCount(binding.dropFakeContact, 0);
        NIMClient.getService(V2NIMLocalConversationService.class).addConversationListener(conversationListener);
        // Shows the current total once, because the listener only reports later changes.
        refreshConversationUnread();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从各应用返回时重新获取各应用的未读数
        mPresenter.getAllLastMessageCounts();
    }

    @Override
    protected void onDestroy() {
        // Removes the listener added in initData, so the SDK stops calling back into this
        // destroyed activity.
        NIMClient.getService(V2NIMLocalConversationService.class).removeConversationListener(conversationListener);
        if (optionDialog != null) {
            optionDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 标题栏随页签变化；“我的”页有自己的标题栏
     */
    private void showTab(int position) {
        // On the mine tab the whole app bar is hidden. On the other tabs only the message tab
        // shows the QR and more buttons, and only the contacts tab shows add-friend.
        binding.abl.setVisibility(position == TAB_MINE ? View.GONE : View.VISIBLE);
        binding.tvToolTitle.setText(TAB_TITLES[position]);
        binding.ivQRcode.setVisibility(position == TAB_MESSAGE ? View.VISIBLE : View.GONE);
        binding.ivMoreOption.setVisibility(position == TAB_MESSAGE ? View.VISIBLE : View.GONE);
        binding.ivAddFriend.setVisibility(position == TAB_CONTACT ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        int id = view.getId();
        if (id == R.id.ivQRcode) {
            startActivityForResult(new Intent(this, QrActivity.class), REQUEST_QR_CODE);
        } else if (id == R.id.ivAddFriend) {
            EventBus.getDefault().post(new MainEvent<>(MainEvent.IM_ADD_FRIEND));
        } else if (id == R.id.ivMoreOption) {
            showOptionDialog();
        }
    }

    /**
     * 更多：添加好友、发起群聊、清除未读
     */
    private void showOptionDialog() {
        // The sheet and its listeners are built once, on first use, and reused after that;
        // onDestroy dismisses it.
        if (optionDialog == null) {
            MainOptionItemBinding optionBinding = MainOptionItemBinding.inflate(getLayoutInflater());
            optionDialog = new BottomSheetDialog(this);
            optionDialog.setContentView(optionBinding.getRoot());
            optionBinding.tvAddFriend.setOnClickListener(v -> {
                optionDialog.dismiss();
                EventBus.getDefault().post(new MainEvent<>(MainEvent.IM_ADD_FRIEND));
            });
            // Both group options open the same member picker here.
            optionBinding.tvCreatDiscussionGroup.setOnClickListener(v -> {
                optionDialog.dismiss();
                selectTeamMember();
            });
            optionBinding.tvCreateAdvancedGroup.setOnClickListener(v -> {
                optionDialog.dismiss();
                selectTeamMember();
            });
            optionBinding.tvClearHistory.setOnClickListener(v -> {
                optionDialog.dismiss();
                IMUtils.clearTotalUnreadCount();
            });
            optionBinding.tvCancel.setOnClickListener(v -> optionDialog.dismiss());
        }
        optionDialog.show();
    }

    /**
     * 从本部门选择群成员，确认后（108）建群
     */
    private void selectTeamMember() {
        isSelectingTeamMember = true;
        Intent intent = new Intent(this, DeptSelectedActivity.class);
        intent.putExtra(DeptSelectedActivity.KEY_ID, ConfigUtils.getUser().getDeptId());
        intent.putExtra(DeptSelectedActivity.KEY_NAME, ConfigUtils.getUser().getDeptName());
        // The picker starts with nothing preselected.
        intent.putStringArrayListExtra(DeptSelectedActivity.KEY_SELECTED_IDS, new ArrayList<>());
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThreadEvent(MainEvent<?> event) {
        switch (event.getCode()) {
            case MainEvent.IM_BOTTOM_UNREAD_MESSAGE_COUNT:
                // Instead of reading a count from the event, this refetches every per-app count.
                mPresenter.getAllLastMessageCounts();
                break;
            case MainEvent.IM_BOTTOM_UNREAD_SYSTEM_NOTIFICATION_COUNT:
                // The value is cast to Integer, and a null value hides the badge through
                // showCount.
                showCount(binding.dropFakeContact, (Integer) event.getValue());
                break;
            case MainEvent.IM_CLEAR_UNREAD_COUNT:
                // The value is the route of the app that was opened. The fragment clears the
                // matching badges and returns the new total.
                showAppUnread(appStoreFragment.clearUnreadCount((String) event.getValue()));
                break;
            case MainEvent.IM_SELECT_DEPT_MEMBER:
                // Resets the flag, so a later create-team event is ignored.
                isSelectingTeamMember = false;
                break;
            case MainEvent.IM_NEW_CREATE_TEAM:
                // The flag is cleared before the team is created, so one picker launch creates at
                // most one team. A null or empty member list creates nothing.
                if (isSelectingTeamMember) {
                    isSelectingTeamMember = false;
                    List<String> ids = (List<String>) event.getValue();
                    if (ids != null && !ids.isEmpty()) {
                        IMUtils.createTeam(new ArrayList<>(ids), this);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void refreshConversationUnread() {
        showCount(binding.dropFakeUnread, NIMClient.getService(V2NIMLocalConversationService.class).getTotalUnreadCount());
    }

    /**
     * Example: 5 shows "5", 120 shows "99+", and 0 or null hides the badge.
     */
    private void showCount(TextView badge, Integer count) {
        if (count != null && count > 0) {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    private void showAppUnread(int count) {
        // This is only switched on or off; the app total is never shown as a number.
        binding.appUnread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAllLastMessageCount(List<MessageCountResbean> messageCountArrayList) {
        // The fragment merges the counts into the menu, saves it and returns the total that drives
        // this indicator.
        showAppUnread(appStoreFragment.setUnreadCounts(messageCountArrayList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on this request code, a RESULT_OK result and result_type 1. Every other scan
        // result is ignored.
        if (requestCode == REQUEST_QR_CODE && resultCode == Activity.RESULT_OK && data != null
                && data.getIntExtra("result_type", 0) == 1) {
            String result = data.getStringExtra("result_string");
            if (result != null) {
                // Takes the text after the first colon. With no colon, indexOf returns -1 and the
                // whole string is used. Example: "x:abc" gives "abc".
                showQRCodeLogin(result.substring(result.indexOf(":") + 1));
            }
        }
    }

    /**
     * 扫码登录：先告知已扫码（type 2），确认后登录（type 1）
     */
    private void showQRCodeLogin(String guid) {
        // A scanned string that ends in the colon gives an empty GUID, and then nothing is shown.
        if (guid.isEmpty()) {
            return;
        }
        ImActivityQrcodeLoginBinding qrBinding = ImActivityQrcodeLoginBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.setContentView(qrBinding.getRoot());
        qrBinding.ivAvatar.loadBuddyAvatar(IMUtils.getAccount());
        qrBinding.tvUsername.setText(ConfigUtils.getUser().getC_Name());
        // The local device time at the moment of the scan, in a fixed format with Locale.CHINA.
        String loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        qrBinding.tvLoginInfo.setText("你的账号于" + loginTime + "申请登录");
        qrBinding.btnQRLogin.setOnClickListener(v -> mPresenter.doQRCodeLogin(qrCodeLoginParams(guid, 1), dialog));
        qrBinding.tvClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The type 2 call goes out as soon as the dialog shows, and the type 1 call waits for the
        // button. Both receive the dialog, so the success and error callbacks can dismiss it.
        mPresenter.doQRCodeLogin(qrCodeLoginParams(guid, 2), dialog);
    }

    private QRCodeLoginParams qrCodeLoginParams(String guid, int type) {
        QRCodeLoginParams params = new QRCodeLoginParams();
        params.setGuid(guid);
        params.setUserName(ConfigUtils.getUser().getUserName());
        // Every QR call sends the stored MD5 password string and the source "android".
        params.setPwd(ConfigUtils.getUser().getPasswordMD5());
        params.setType(type);
        params.setLoginSource("android");
        return params;
    }

    @Override
    public void onQRCodeLoginSuccess(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onQRCodeError(Dialog dialog) {
        dialog.dismiss();
        // Every error is reported to the user as an expired code.
        toastShort("二维码已失效，请重新扫描");
    }
}
