/*
 * Shows one cloud-disk file's share details and lets the user create a share link, copy it, or
 * forward it as an instant message. parseIntent reads the launch extras and picks one of two
 * layouts. In create mode the user picks a period and taps the button, which asks the presenter to
 * share the node. In list mode the share code is rebuilt from an existing shared-file record. The
 * shareCode field is the shared state: parseIntent sets it in list mode and onShareNodeSuccess
 * sets it otherwise, and the copy and forward actions build their text from it. Forwarding opens a
 * contact or group picker, and onActivityResult sends the message to each session id that comes
 * back.
 */
package com.normelia.module.clouddisk.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.normelia.module.clouddisk.R;
import com.normelia.module.clouddisk.bean.BaseFile;
import com.normelia.module.clouddisk.bean.ShareCode;
import com.normelia.module.clouddisk.bean.SharedFileInfo;
import com.normelia.module.clouddisk.presenter.CloudDiskPresenter;
import com.normelia.module.clouddisk.view.IShareView;
import com.normelia.module.common.TimeUtils;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.utils.FileSizeUtil;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;

import java.util.ArrayList;

/**
 * 链接分享界面
 */
public class ShareActivity extends WGAActivity<CloudDiskPresenter> implements IShareView {
    /**
     * Intent extra key for a JSON string, parsed as BaseFile in create mode or as SharedFileInfo
     * in list mode.
     */
    public static final String KEY_FILE_INFO = "key_file_info";
    /**
     * Intent extra key whose value chooses the layout: VALUE_FROM_SHARE or VALUE_FROM_LIST.
     * parseIntent calls equals on it, so callers have to supply it.
     */
    public static final String KEY_FROM = "key_from";
    //部门分享文件来源
    public static final String MARK_FROM_DEPARTMENT = "department_from";
    // 云盘单文件分享界面进入
    public static final String VALUE_FROM_SHARE = "file_share";
    // 单文件分享明细界面进入
    public static final String VALUE_FROM_LIST = "list_share";

    private TextView tvChooseTime, tvFileName, tvSize, tvSharedDate, tvPeriod, tvSharedCode, tvGetCode, tvSeeCount,
            tvDownloadCount;
    private ImageView ivFileIcon;
    private RelativeLayout rlChooseTime, rlCreateLink;
    private LinearLayout llSeeCount, llDownloadCount, llCopyLinkAndShareCode, llShareLink;
    private Button btnCreateLink;
    private CloudDiskPresenter presenter;
    private BaseFile baseFile;
    /**
     * Share period in days sent to the presenter: 7 by default, or 3, or 0 for permanent, as set
     * by the popup menu.
     */
    private int shareLenght = 7;
    /**
     * Stays null until a link exists; while it is null the link helpers return empty strings.
     */
    private ShareCode shareCode;
    /**
     * Value of the MARK_FROM_DEPARTMENT extra; when it equals that same constant, link creation
     * goes through the department disk call.
     */
    private String markFrom;

    /**
     * Distinct request codes let onActivityResult tell the person picker's result from the group
     * picker's.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 0x001;
    private static final int REQUEST_CODE_FORWARD_TEAM = 0x002;


    @Override
    public int intiLayout() {
        return R.layout.activity_share;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ivFileIcon = findViewById(R.id.ivFileIcon);
        tvFileName = findViewById(R.id.tvFileName);
        tvSize = findViewById(R.id.tvSize);
        tvSharedDate = findViewById(R.id.tvSharedDate);
        tvPeriod = findViewById(R.id.tvPeriod);
        tvSharedCode = findViewById(R.id.tvSharedCode);
        tvGetCode = findViewById(R.id.tvGetCode);
        tvSeeCount = findViewById(R.id.tvSeeCount);
        tvDownloadCount = findViewById(R.id.tvDownloadCount);
        llSeeCount = findViewById(R.id.llSeeCount);
        llDownloadCount = findViewById(R.id.llDownloadCount);
        rlChooseTime = findViewById(R.id.rlChooseTime);
        tvChooseTime = findViewById(R.id.tvChooseTime);
        rlCreateLink = findViewById(R.id.rlCreateLink);
        btnCreateLink = findViewById(R.id.btnCreateLink);
        llCopyLinkAndShareCode = findViewById(R.id.llCopyLinkAndShareCode);
        llShareLink = findViewById(R.id.llShareLink);
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.clouddisk_title_link_share));
        // parseIntent must run before the enable check below, because in list mode it fills
        // shareCode and the check then enables copy and forward.
        parseIntent();
        presenter = new CloudDiskPresenter(this);
        tvChooseTime.setOnClickListener(this);
        btnCreateLink.setOnClickListener(this);
        llCopyLinkAndShareCode.setOnClickListener(this);
        llShareLink.setOnClickListener(this);
        // In create mode shareCode is still null here, so copy and share stay disabled until
        // onShareNodeSuccess enables them.
        if (shareCode == null) {
            llCopyLinkAndShareCode.setEnabled(false);
            llShareLink.setEnabled(false);
        } else {
            llCopyLinkAndShareCode.setEnabled(true);
            llShareLink.setEnabled(true);
        }
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        if (v.getId() == R.id.tvChooseTime) {
            showChooseTimePopupWindow(v);
        } else if (v.getId() == R.id.btnCreateLink) {
            // 生成链接
            if (!StringUtils.isEmpty(markFrom) && markFrom.equals(MARK_FROM_DEPARTMENT)) {
                presenter.departmentDiskshareNode(baseFile.getFileDataInfo().getGuid(), shareLenght, true);
            } else {
                presenter.shareNode(baseFile.getFileDataInfo().getGuid(), shareLenght, true);
            }
        } else if (v.getId() == R.id.llCopyLinkAndShareCode) {
            // 复制链接和提取码
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is the full message from getLinkMessage, with the link and the
            // extraction code, not only the address.
            ClipData mClipData = ClipData.newPlainText("label", getLinkMessage());
            cm.setPrimaryClip(mClipData);
            toastShort("复制成功");
        } else if (v.getId() == R.id.llShareLink) {
            // 分享链接
            String[] items = new String[]{"发到个人", "转发到群组"};
            // Item index 0 opens the contact picker and index 1 opens the group picker; their
            // results come back in onActivityResult.
            new androidx.appcompat.app.AlertDialog.Builder(this)
                    .setItems(items,
                            (dialog, which) -> {
                                if (which == 0) {   // 发到个人
                                    doSelectBuddy();
                                } else if (which == 1) {    // 转发到群
                                    doSelectTeam(ContactSelectActivity.ContactSelectType.TEAM);
                                }

                            })
                    .show();

        }
    }

    /**
     * 显示分享时间选择框
     */
    private void showChooseTimePopupWindow(View v) {
        // Menu item ids 0, 1 and 2 map to periods of 0 (permanent), 7 and 3 days. The listener
        // updates both the label and shareLenght, so the next create uses the chosen period.
        PopupMenu popupMenu = new PopupMenu(this, v);
        Menu menu = popupMenu.getMenu();
        menu.add(Menu.NONE, 0, 0, "永久");
        menu.add(Menu.NONE, 1, 1, "7天");
        menu.add(Menu.NONE, 2, 2, "3天");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                tvChooseTime.setText("永久");
                shareLenght = 0;
            } else if (item.getItemId() == 1) {
                tvChooseTime.setText("7天");
                shareLenght = 7;
            } else if (item.getItemId() == 2) {
                tvChooseTime.setText("3天");
                shareLenght = 3;
            }
            return true;
        });

        popupMenu.show();
    }

    /**
     * Chooses between the create and list layouts from KEY_FROM; any other value leaves both
     * visibility and data untouched.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        String showType = intent.getStringExtra(KEY_FROM);
        // 获取部门分享来源
        markFrom = getIntent().getStringExtra(MARK_FROM_DEPARTMENT);
        // Create mode shows the period picker and create button, and hides the period, link and
        // counters, which only apply to an existing share.
        if (showType.equals(VALUE_FROM_SHARE)) {
            rlChooseTime.setVisibility(View.VISIBLE);
            rlCreateLink.setVisibility(View.VISIBLE);
            tvPeriod.setVisibility(View.GONE);
            tvSharedCode.setVisibility(View.GONE);
            llSeeCount.setVisibility(View.GONE);
            llDownloadCount.setVisibility(View.GONE);
            baseFile = JSON.parseObject(getIntent().getStringExtra(KEY_FILE_INFO), BaseFile.class);
            // If parsing yields no file, the name, icon and size stay unset and baseFile remains
            // null.
            if (baseFile == null) {
                return;
            }
            tvFileName.setText(baseFile.getNodename());
            setFileThumbnail(baseFile.getNodetype());
            tvSize.setText(FileSizeUtil.formatFileSize(baseFile.getFileDataInfo().getFilesize()));
        } else if (showType.equals(VALUE_FROM_LIST)) {
            rlChooseTime.setVisibility(View.GONE);
            rlCreateLink.setVisibility(View.GONE);
            tvPeriod.setVisibility(View.VISIBLE);
            tvSharedCode.setVisibility(View.VISIBLE);
            llSeeCount.setVisibility(View.VISIBLE);
            llDownloadCount.setVisibility(View.VISIBLE);
            SharedFileInfo info = JSON.parseObject(getIntent().getStringExtra(KEY_FILE_INFO), SharedFileInfo.class);
            if (info == null) {
                return;
            }
            // Rebuilds a ShareCode from the record's share code and password, so getLinkAddress
            // and getLinkMessage work the same as after creating a new link.
            shareCode = new ShareCode();
            shareCode.setShareCode(info.getSharecode());
            shareCode.setRandom(info.getSharepassword());
            tvSharedCode.setText(getLinkAddress());
            tvFileName.setText(info.getNodename());
            setFileThumbnail(info.getNodetype());
            tvSize.setText(FileSizeUtil.formatFileSize(info.getFileDataInfo().getFilesize()));
            tvSharedDate.setText(info.getSharebeginTime());
            // A share length of 0 shows as no limit and -1 as expired; other values show as a day
            // count, so 7 becomes "7天".
            if (info.getSharelength() == 0) {
                tvPeriod.setText("无期限");
            } else if (info.getSharelength() == -1) {
                tvPeriod.setText("已失效");
            } else {
                tvPeriod.setText(info.getSharelength() + "天");
            }
            tvGetCode.setText(info.getSharepassword());
            tvSeeCount.setText(String.valueOf(info.getBrowsecount()));
            tvDownloadCount.setText(String.valueOf(info.getDownloadcount()));
            llCopyLinkAndShareCode.setEnabled(true);
            llShareLink.setEnabled(true);
        }
    }

    /**
     * 设置文件缩略图
     */
    private void setFileThumbnail(int nodetype) {
        // Node type codes 0 to 5 and 10 map to the folder, picture, document, video, audio, app
        // and unknown icons; any other code leaves the icon as it was.
        if (nodetype == 0) {
            ivFileIcon.setImageResource(R.drawable.comm_icon_attach_folder);
        } else if (nodetype == 1) {
            ivFileIcon.setImageResource(R.drawable.comm_icon_attach_picture);
        } else if (nodetype == 2) {
            ivFileIcon.setImageResource(R.drawable.comm_icon_attach_word);
        } else if (nodetype == 3) {
            ivFileIcon.setImageResource(R.drawable.comm_icon_attach_video);
        } else if (nodetype == 4) {
            ivFileIcon.setImageResource(R.drawable.comm_icon_attach_music);
        } else if (nodetype == 5) {
            ivFileIcon.setImageResource(R.drawable.comm_icon_attach_app);
        } else if (nodetype == 10) {
            ivFileIcon.setImageResource(R.drawable.comm_icon_attach_unknow);
        }
    }

    /**
     * 获取链接地址
     */
    private String getLinkAddress() {
        if (shareCode != null) {
            // The link is a fixed base path, then "s/", then the server-issued share code.
            return String.format("%s%s%s", "http://oa.example:9018/cloud/", "s/", shareCode.getShareCode());
        }
        // Returns empty when no share exists, so the views and the message get blank text instead
        // of failing.
        return "";
    }

    /**
     * 获取分享消息
     */
    private String getLinkMessage() {
        if (shareCode != null) {
            // Combines an access notice, the link and the extraction code, which is stored in the
            // random field of ShareCode.
            return String.format("仅限党政办公平台内网浏览   分享链接：%s 提取码：%s", getLinkAddress(), shareCode.getRandom());
        }
        return "";
    }

    /**
     * 选择联系人
     */
    private void doSelectBuddy() {
        // Reuses the team-member picker with the action key_create_team; its selection comes back
        // under CREATE_TEAM_RESULT_DATA.
        Intent intent = new Intent(this, TeamMemberSelectActivity.class);
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

    private void doSelectTeam(ContactSelectActivity.ContactSelectType type) {
        // Single selection with a limit of one group; the picker's result comes back under
        // RESULT_DATA.
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        option.multi = false;
        option.maxSelectNum = 1;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(ShareActivity.this, ContactSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FORWARD_TEAM);
    }

    /**
     * 转发链接消息
     *
     * @param sessionId   目标账号
     * @param sessionType 会话类型
     */
    private void doForwardMessage(String sessionId, SessionTypeEnum sessionType) {
        // The message is sent through the NIM message service, and the success toast shows right
        // after sendMessage is called, without waiting for a send result.
        IMMessage textMessage = MessageBuilder.createTextMessage(sessionId, sessionType, getLinkMessage());
        NIMClient.getService(MsgService.class).sendMessage(textMessage, false);
        ToastUtils.showShort("分享成功");
    }


    @Override
    public void onShareNodeSuccess(ShareCode shareCode) {
        // Stores the returned code so copy and forward use it, then switches the layout to the
        // same shape as list mode.
        this.shareCode = shareCode;
        llCopyLinkAndShareCode.setEnabled(true);
        llShareLink.setEnabled(true);
        rlChooseTime.setVisibility(View.GONE);
        rlCreateLink.setVisibility(View.GONE);
        tvSharedCode.setVisibility(View.VISIBLE);
        tvPeriod.setVisibility(View.VISIBLE);
        tvGetCode.setVisibility(View.VISIBLE);
        String realShareCodeUrl = getLinkAddress();
        tvSharedCode.setText(realShareCodeUrl);
        tvGetCode.setText(shareCode.getRandom());
        tvSharedDate.setText(TimeUtils.getCurrentTime(this));
        // The period label comes from shareLenght at callback time: 0 shows permanent, 3 shows 3
        // days, and any other value shows 7 days.
        if (shareLenght == 0) {
            tvPeriod.setText("永久");
        } else if (shareLenght == 3) {
            tvPeriod.setText("3天");
        } else {
            tvPeriod.setText("7天");
        }
        toastShort("链接生成成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only pickers that finish with RESULT_OK are handled; cancelled selections send nothing.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                // 选择联系人回调
                case REQUEST_CODE_FORWARD_PERSON:
                    // Each selected account gets its own one-to-one message.
                    ArrayList<String> selected = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
                    if (selected != null) {
                        // 执行转发操作
                        for (String sessionId : selected) {
                            doForwardMessage(sessionId, SessionTypeEnum.P2P);
                        }
                    }
                    break;
                case REQUEST_CODE_FORWARD_TEAM:
                    selected = data.getStringArrayListExtra("RESULT_DATA");

                    // Only the first selected group is used, which matches the picker's limit of
                    // one.
                    if (selected != null && !selected.isEmpty()) {
                        String tId = selected.get(0);
                        doForwardMessage(tId, SessionTypeEnum.Team);
                    }
                    break;
            }
    }
}
