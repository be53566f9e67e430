/*
 * Runs the mail home screen: a drawer of folder rows, a toolbar with search and mark-all-read
 * actions, and a content area that holds the inbox list fragment. The activity does not load mail
 * itself. It talks to the list by posting MainEvent codes on the default EventBus for folder type,
 * leaving multi-select, delete, mark, select all and refresh. It also subscribes to events that
 * report the selected count, selection changes and entry into multi-select. maileType holds the
 * current folder code and decides which toolbar and footer actions show. Multi-select mode swaps
 * the app bar and normal footer for a selection header and action footer with slide animations,
 * and the back key is held while that footer shows.
 */
package com.normelia.module.mail;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.mail.activity.MailSearchActivity;
import com.normelia.module.mail.activity.WriteMailActivity;
import com.normelia.module.mail.fragment.InboxFragment;
import com.normelia.module.mail.presenter.MailPresenter;
import com.normelia.module.mail.view.IMailView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under RoutePath.MAIL_MAIN so ARouter can open it by path; as an IMailView it also
 * receives the presenter's result callbacks.
 */
@Route(path = RoutePath.MAIL_MAIN)
public class MailActivity extends WGAActivity<MailPresenter> implements View.OnClickListener, IMailView {
    private AppBarLayout appBar;
    private DrawerLayout dlMail;
    private NavigationView nvMail;
    private FrameLayout flContent;
    private RelativeLayout rlHeader;
    private ImageView ivHeaderBack;
    private TextView tvSelectedCount;
    private TextView tvSelectAll;
    private LinearLayout llFooter;
    private RelativeLayout rlFooter;
    private TextView tvMailDelete;
    private TextView tvMailStar;
    /**
     * Drawer row currently highlighted; changeSelected clears it before marking the next one.
     */
    private LinearLayout llSelected;
    private ImageView ivDrawerLayoutToggle;
    private ImageView ivWriteMail;
    private HeaderImageView ivAvatar;
    private TextView tvUserName;
    private LinearLayout llInbox;
    private LinearLayout llUnread;
    private LinearLayout llRead;
    private LinearLayout llStar;
    private LinearLayout llDrafts;
    private LinearLayout llSent;
    private LinearLayout llSpam;
    private LinearLayout llTrash;
    /**
     * Current folder code as set in onClick: 0 inbox, 1 unread, 2 read, 3 starred, 4 trash, 5
     * spam, 6 sent, 7 drafts; it starts at 0 to match the inbox shown first.
     */
    private int maileType = 0;
    /**
     * Built on the first showDialog call and reused after that.
     */
    private AlertDialog dialog;

    /**
     * Last value received through a SELECTED_COUNT event; here it is only read to build the count
     * label.
     */
    private int selectedCount = 0;

    /**
     * Null until onPrepareOptionsMenu runs, so changeAllReadVisible checks it before use.
     */
    private MenuItem itemAllRead;

    @Override
    public int intiLayout() {
        return R.layout.mail_activity_index;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        appBar = findViewById(R.id.appbar);
        dlMail = findViewById(R.id.dlMail);
        nvMail = findViewById(R.id.nvMail);
        flContent = findViewById(R.id.flContent);
        rlHeader = findViewById(R.id.rl_header);
        ivHeaderBack = findViewById(R.id.iv_header_back);
        tvSelectedCount = findViewById(R.id.tv_selected_count);
        tvSelectAll = findViewById(R.id.tv_select_all);
        llFooter = findViewById(R.id.ll_footer);
        rlFooter = findViewById(R.id.rl_footer);
        tvMailDelete = findViewById(R.id.tv_mail_delete);
        tvMailStar = findViewById(R.id.tv_mail_star);
        ivDrawerLayoutToggle = findViewById(R.id.ivDrawerLayoutToggle);
        ivWriteMail = findViewById(R.id.ivWriteMail);

        // The folder rows, avatar and user name live in the NavigationView's first header view,
        // not in its menu, so they are looked up through getHeaderView(0).
        View headerView = nvMail.getHeaderView(0);
        ivAvatar = headerView.findViewById(R.id.ivAvatar);
        tvUserName = headerView.findViewById(R.id.tvUserName);
        llInbox = headerView.findViewById(R.id.llInbox);
        llUnread = headerView.findViewById(R.id.llUnread);
        llRead = headerView.findViewById(R.id.llRead);
        llStar = headerView.findViewById(R.id.llStar);
        llDrafts = headerView.findViewById(R.id.llDrafts);
        llSent = headerView.findViewById(R.id.llSent);
        llSpam = headerView.findViewById(R.id.llSpam);
        llTrash = headerView.findViewById(R.id.llTrash);

        // The avatar, the folder rows and the two toolbar icons all route to onClick; the
        // multi-select controls are wired later in initData.
        ivAvatar.setOnClickListener(this);
        llInbox.setOnClickListener(this);
        llUnread.setOnClickListener(this);
        llRead.setOnClickListener(this);
        llStar.setOnClickListener(this);
        llDrafts.setOnClickListener(this);
        llSent.setOnClickListener(this);
        llSpam.setOnClickListener(this);
        llTrash.setOnClickListener(this);
        ivDrawerLayoutToggle.setOnClickListener(this);
        ivWriteMail.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // mPresenter is assigned here, and the confirm button in showDialog uses it.
        mPresenter = new MailPresenter(this);

        // Posts IM_CLEAR_UNREAD_COUNT tagged with the mail route string as soon as the screen
        // loads.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.IM_CLEAR_UNREAD_COUNT, "/mail/Main"));

        // Fills the drawer header from the stored user, with the avatar's name text set to size
        // 12.
        SysUser user = ConfigUtils.getUser();
        ivAvatar.addHeader(user);
        ivAvatar.setNameTextSize(12);
        tvUserName.setText(user.getC_Name());

        // The initial title matches the inbox row that is selected at the end of this method.
        setTitle("收件箱");

        // A null tint list keeps each menu icon in its own colors instead of the view's tint.
        nvMail.setItemIconTintList(null);
        // Menu items only close the drawer, and returning true lets the item show as selected;
        // folder switching goes through the header rows instead.
        nvMail.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                dlMail.closeDrawer(nvMail);
                return true;
            }
        });

        // This is the only fragment placed in flContent, which is what handleAllSelectState's cast
        // relies on. commitAllowingStateLoss avoids the exception a normal commit throws after the
        // state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, InboxFragment.newInstance()).commitAllowingStateLoss();

        ivHeaderBack.setOnClickListener(this);
        tvSelectAll.setOnClickListener(this);
        tvMailDelete.setOnClickListener(this);
        tvMailStar.setOnClickListener(this);
        // Setting llSelected to the inbox row first means changeSelected deselects and reselects
        // that same row, leaving the inbox highlighted and the drawer closed.
        llSelected = llInbox;
        changeSelected(llInbox);

    }

    /**
     * Enters multi-select with four 500 ms slides whose offsets are fractions of each view's own
     * size. The selection header drops in from one height above, the app bar slides up and becomes
     * GONE, the action footer rises from one height below, and the normal footer slides down and
     * becomes GONE.
     */
    private void complieEnterAnimation() {
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        ta.setDuration(500);
        rlHeader.startAnimation(ta);
        rlHeader.setVisibility(View.VISIBLE);

        TranslateAnimation ta1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        ta1.setDuration(500);
        appBar.startAnimation(ta1);
        appBar.setVisibility(View.GONE);

        TranslateAnimation ta2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        ta2.setDuration(500);
        // The star action is offered only in folder 0; in every other folder the footer shows
        // delete alone.
        if (maileType == 0) tvMailStar.setVisibility(View.VISIBLE);
        else tvMailStar.setVisibility(View.GONE);
        llFooter.startAnimation(ta2);
        llFooter.setVisibility(View.VISIBLE);

        TranslateAnimation ta3 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        ta3.setDuration(500);
        rlFooter.startAnimation(ta3);
        rlFooter.setVisibility(View.GONE);
    }

    /**
     * Reverses complieEnterAnimation: it hides the selection header and action footer and restores
     * the app bar and normal footer. Hiding llFooter is also what lets onBackPressed work again.
     */
    private void complieExitAnimation() {
        TranslateAnimation ta = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        ta.setDuration(500);
        rlHeader.startAnimation(ta);
        rlHeader.setVisibility(View.GONE);

        TranslateAnimation ta1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        ta1.setDuration(500);
        appBar.startAnimation(ta1);
        appBar.setVisibility(View.VISIBLE);

        TranslateAnimation ta2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        ta2.setDuration(500);
        llFooter.startAnimation(ta2);
        llFooter.setVisibility(View.GONE);

        TranslateAnimation ta3 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        ta3.setDuration(500);
        rlFooter.startAnimation(ta3);
        rlFooter.setVisibility(View.VISIBLE);

    }

    /**
     * Each folder row follows the same steps: highlight the row (which also closes the drawer),
     * set the title, store the folder code, post MAIL_TYPE with that code, then update the
     * mark-all-read item.
     */
    @Override
    public void onClick(View v) {
        // Avatar taps are caught here but do nothing.
        if (v.getId() == R.id.ivAvatar) {

        } else if (v.getId() == R.id.llInbox) {
            changeSelected(llInbox);
            setTitle(getString(R.string.mail_inbox));
            maileType = 0;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_TYPE, 0));
            changeAllReadVisible();
        } else if (v.getId() == R.id.llUnread) {
            setTitle(getString(R.string.mail_unread_mails));
            changeSelected(llUnread);
            maileType = 1;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_TYPE, 1));
            changeAllReadVisible();
        } else if (v.getId() == R.id.llRead) {
            setTitle(getString(R.string.mail_read_mails));
            changeSelected(llRead);
            maileType = 2;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_TYPE, 2));
            changeAllReadVisible();
        } else if (v.getId() == R.id.llStar) {
            setTitle(getString(R.string.mail_star_mails));
            changeSelected(llStar);
            maileType = 3;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_TYPE, 3));
            changeAllReadVisible();

        } else if (v.getId() == R.id.llDrafts) {
            setTitle(getString(R.string.mail_drafts));
            changeSelected(llDrafts);
            // Folder codes do not follow the row order: drafts is 7, sent 6, spam 5 and trash 4.
            maileType = 7;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_TYPE, 7));
            changeAllReadVisible();
        } else if (v.getId() == R.id.llSent) {
            setTitle(getString(R.string.mail_sent));
            changeSelected(llSent);
            maileType = 6;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_TYPE, 6));
            changeAllReadVisible();
        } else if (v.getId() == R.id.llSpam) {
            setTitle(getString(R.string.mail_spam));
            changeSelected(llSpam);
            maileType = 5;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_TYPE, 5));
            changeAllReadVisible();
        } else if (v.getId() == R.id.llTrash) {
            setTitle(getString(R.string.mail_trash));
            changeSelected(llTrash);
            maileType = 4;
            EventBus.getDefault().post(new MainEvent<>(MainEvent.MAIL_TYPE, 4));
            changeAllReadVisible();
        } else if (v.getId() == R.id.iv_header_back) {
            complieExitAnimation();
            tvSelectedCount.setText("选择邮件");
            tvSelectAll.setText("全选");
            EventBus.getDefault().post(new MainEvent<>(MainEvent.EXIT_MULTIPLE_CHOICE));
        } else if (v.getId() == R.id.tv_select_all) {
            handleAllSelectState();
        } else if (v.getId() == R.id.tv_mail_delete) {
            handleMailDelete();

        } else if (v.getId() == R.id.tv_mail_star) {
            handleMailMark();
        } else if (v.getId() == R.id.ivDrawerLayoutToggle) {
            dlMail.openDrawer(nvMail); //打开侧滑菜单
        } else if (v.getId() == R.id.ivWriteMail) {
            ActivityUtils.startActivity(new Intent(this, WriteMailActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mail_home_menu_toolbar, menu);
        return true;
    }

    /**
     * Runs each time the menu is prepared, so the mark-all-read item is captured here and its
     * visibility matched to the current folder.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        itemAllRead = menu.findItem(R.id.menu_all_read);
        changeAllReadVisible();
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * 全部标记已读显示
     */
    private void changeAllReadVisible() {
        // Mark-all-read shows only for folders 0 and 1; for example, switching to trash (4) hides
        // it. The null check covers folder taps made before the menu exists.
        if (itemAllRead != null) {
            if (maileType == 0 || maileType == 1) {
                itemAllRead.setVisible(true);
            } else {
                itemAllRead.setVisible(false);
            }
        }
    }

    /**
     * Both handled and unhandled items fall through to super, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_search) {
            ActivityUtils.startActivity(MailSearchActivity.class);
        } else if (item.getItemId() == R.id.menu_all_read) {
            showDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示dialog
     */
    public void showDialog() {
        // The dialog and its listeners are built once. The confirm button asks the presenter to
        // mark mail as read; the list refresh happens separately in onReadSuccess.
        if (dialog == null) {
            (dialog = new AlertDialog(this)).builder()
                    .setTitle("全部标记已读")
                    .setMsg("将未读邮件全部标记为已读状态？")
                    .setCancelable(true).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.setMailRead();
                            dialog.dismiss();
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
        }
        dialog.show();
    }

    /**
     * Closes multi-select, resets the labels and posts DELETE_MULTI_MAIL with no payload.
     */
    private void handleMailDelete() {
        complieExitAnimation();
        tvSelectedCount.setText("选择邮件");
        tvSelectAll.setText("全选");
        EventBus.getDefault().post(new MainEvent<>(MainEvent.DELETE_MULTI_MAIL));
    }

    /**
     * Same steps as handleMailDelete but posts MARK_MULTI_MAIL instead.
     */
    private void handleMailMark() {
        complieExitAnimation();
        tvSelectedCount.setText("选择邮件");
        tvSelectAll.setText("全选");
        EventBus.getDefault().post(new MainEvent<>(MainEvent.MARK_MULTI_MAIL));
    }

    /**
     * While the action footer is visible the back key is consumed and does nothing, so
     * multi-select must be left through the header back arrow, delete or mark.
     */
    @Override
    public void onBackPressed() {
        if (llFooter.getVisibility() == View.VISIBLE)
            return;
        super.onBackPressed();
    }

    /**
     * Toggles select-all. The fragment's own state decides the direction, SET_ALL_SELECTED carries
     * the opposite value, and the labels are set at once. When selecting all, the count label uses
     * selectedCount as last received; for example, it shows 3 if the last SELECTED_COUNT event
     * carried 3, until a later CHANGE_MAIL_SELECTED_COUNT event rewrites it.
     */
    private void handleAllSelectState() {
        // The cast holds because initData places an InboxFragment in flContent.
        InboxFragment inboxFragment = (InboxFragment) getSupportFragmentManager().findFragmentById(R.id.flContent);
        boolean allSelected = inboxFragment.isAllSelected();
        EventBus.getDefault().post(new MainEvent<>(MainEvent.SET_ALL_SELECTED, !allSelected));
        if (allSelected) {
            tvSelectedCount.setText("选择邮件");
            tvSelectAll.setText("全选");
        } else {
            tvSelectedCount.setText("已选择" + selectedCount + "封");
            tvSelectAll.setText("取消全选");
        }
    }

    /**
     * The parameter shadows the field, so this.llSelected is the old row and llSelected is the new
     * one. Closing the drawer returns a folder tap straight to the list.
     */
    private void changeSelected(LinearLayout llSelected) {
        if (this.llSelected != null) {
            this.llSelected.setSelected(false);
        }
        llSelected.setSelected(true);
        this.llSelected = llSelected;
        dlMail.closeDrawer(nvMail);
    }

    /**
     * Each of the three subscribers here receives every MainEvent on the main thread and acts only
     * on its own code. This one records the count and leaves the labels to setTitleBarState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveSelectedCount(MainEvent event) {
        if (event.getCode() == MainEvent.SELECTED_COUNT) {
            // The event value must be an Integer for this unboxing cast.
            selectedCount = (int) event.getValue();
        }
    }

    /**
     * A true value means everything is selected, and the toggle switches to the deselect-all
     * label. For false, the count decides: selectedCount 0 gives the plain prompt, while 3 gives
     * the select-all label with a count of 3. The label is current only if the SELECTED_COUNT
     * event arrived first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTitleBarState(MainEvent event) {
        if (event.getCode() == MainEvent.CHANGE_MAIL_SELECTED_COUNT) {
            if ((boolean) event.getValue()) {
                tvSelectAll.setText("取消全选");
                tvSelectedCount.setText("已选择" + selectedCount + "封");
            } else {
                if (selectedCount == 0) {
                    tvSelectAll.setText("全选");
                    tvSelectedCount.setText("选择邮件");
                } else {
                    tvSelectAll.setText("全选");
                    tvSelectedCount.setText("已选择" + selectedCount + "封");
                }
            }

        }
    }

    /**
     * When the posted list has exactly one element, the toggle label starts as deselect-all. The
     * count label always starts at one mail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCompileMenu(MainEvent event) {
        if (event.getCode() == MainEvent.ENTER_MULTIPLE_CHOICE) {
            List<?> value = (List<?>) event.getValue();
            if (value.size() == 1) tvSelectAll.setText("取消全选");
            complieEnterAnimation();
            tvSelectedCount.setText("已选中1封");
        }
    }


    /**
     * After mail is marked read, the list is asked to reload through REFRESH_LIST rather than
     * being updated here.
     */
    @Override
    public void onReadSuccess() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
