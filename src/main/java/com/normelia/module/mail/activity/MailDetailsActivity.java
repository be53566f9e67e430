/*
 * Shows one mail from a list handed over in the intent and lets the user move to its neighbours,
 * star it, reply inline or in a full editor, forward, delete, revoke, add feedback and share
 * attachments. initData reads the intent and then calls refresh. refresh asks MailPresenter for
 * the mail detail, the feedback list and the read mark. The presenter answers through the view
 * callbacks, such as getMail, getTaskFeedBackList and refreshView. getMail renders the rich-JSON
 * body in a fresh WebView and the attachments in an AttachGridFragment. Shared state is the
 * current position, mailGuid, receiverId and mMail, plus the isFinish flag, which a delete sets so
 * that the later refreshView callback closes the screen.
 */
package com.normelia.module.mail.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.AttachInfo;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.fragment.AttachGridFragment;
import com.normelia.module.common.utils.ColorUtils;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.widget.headerimage.HeaderImageView;
import com.normelia.module.mail.R;
import com.normelia.module.mail.entity.FeedBack;
import com.normelia.module.mail.entity.Mail;
import com.normelia.module.mail.entity.ParamMail;
import com.normelia.module.mail.model.ParamDeleteSingleMail;
import com.normelia.module.mail.model.ParamStar;
import com.normelia.module.mail.presenter.MailPresenter;
import com.normelia.module.mail.utils.MailUtil;
import com.normelia.module.mail.view.IMailDetailView;
import com.normelia.module.mail.view.IMailDetailsView;
import com.normelia.module.mail.view.IMailRefreshView;
import com.normelia.module.mail.view.IMailStartView;
import com.normelia.module.mail.view.IRevokeMail;
import com.normelia.module.mail.view.MailView;
import com.normelia.wga.module_im.activity.ContactSelectActivity;
import com.normelia.wga.module_im.activity.ContactSelectActivity.ContactSelectType;
import com.normelia.wga.module_im.activity.TeamMemberSelectActivity;
import com.normelia.wga.module_im.utils.IMUtils;
import com.normelia.wga.module_im.view.widget.dialog.CustomAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Desc : 邮件详情
 */
public class MailDetailsActivity
        extends WGAActivity<MailPresenter>
        implements IMailStartView,
        IMailDetailsView, IMailRefreshView, IMailDetailView, IRevokeMail,
        MailView, View.OnClickListener, AttachGridFragment.OnAttachClickListener {

    /**
     * Intent extra keys read by getIntentParam: MAIL_LIST must hold a Serializable List<Mail>, and
     * LIST_POSITION must be a valid index into it.
     */
    public static final String LIST_POSITION = "position";
    public static final String MAIL_LIST = "mails";
    public static final String LIST_TYPE = "listType";
    /**
     * Request codes that let onActivityResult tell the person picker apart from the team picker
     * when an attachment is shared.
     */
    private static final int REQUEST_CODE_FORWARD_PERSON = 0x01; // 转发给个人
    private static final int REQUEST_CODE_FORWARD_TEAM = 0x02; //转发给群

    /**
     * Values sent as the "single" extra to ReplyMailActivity; ACTION_SINGLE is also handed to
     * MailUtil.getReplyContent when an inline reply is built.
     */
    private static final String ACTION_ALL = "all";
    private static final String ACTION_SINGLE = "single";
    private static final String ACTION_FORWARD = "forward"; // 标记转发

    private TextView tvSubject;
    private AppCompatImageView ivStar;
    private HeaderImageView ivAvatar;
    private TextView tvName;
    private TextView tvAddTime;
    private TextView tvDetails;
    private TextView tvReceiver;
    private ImageView ivReply;
    private ImageView ivForward;
    private ImageView ivBang;
    private ImageView ivMore;
    private ImageView ivMagnify;
    private LinearLayout llReply;
    private EditText etReplyContent;
    private ImageButton btnSent;
    private TextView lblReply;
    private LinearLayout llOption;
    private EditText etOption;
    private ImageView btnOption;

    /**
     * Feedback table whose first child is a header row that getTaskFeedBackList keeps while it
     * rebuilds the other rows.
     */
    private TableLayout tlTable;
    /**
     * Captured in onCreateOptionsMenu; while it is still null, setupMenu does nothing.
     */
    private Menu mMenu;
    /**
     * Guid of the mail on screen: taken from the list entry, then overwritten by the guid in the
     * loaded detail; star, delete, feedback and revoke all send it.
     */
    private String mailGuid = "";

    private FrameLayout flWebView;
    /**
     * Rebuilt for every loaded mail by initWebView and torn down in onDestroy.
     */
    private WebView mWebView;

    /**
     * List kind from the intent, 0 if absent; 6 is sent as mail_is_from_send and is the only value
     * that adds the revoke menu entry.
     */
    private int listType;
    private Mail mMail;
    /**
     * Index into mailList that the next and previous menu items move; refresh ignores values
     * outside the list.
     */
    private int position;
    private List<Mail> mailList;
    private BaseAttach mBaseAttach;
    /**
     * Receiver id of the current list entry; it is used to fetch the detail and is passed to
     * ReplyMailActivity.
     */
    private int receiverId;
    /**
     * Set only just before a delete, so refreshView finishes the activity after a delete but not
     * after other list refreshes.
     */
    private boolean isFinish;
    private AttachGridFragment attachGridFragment;

    @Override
    public int intiLayout() {
        return R.layout.mail_activity_details;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 推迟共享元素转换
        supportPostponeEnterTransition();

        tvSubject = findViewById(R.id.tvSubject);
        ivStar = findViewById(R.id.ivStar);
        ivAvatar = findViewById(R.id.ivAvatar);
        tvName = findViewById(R.id.tvName);
        tvAddTime = findViewById(R.id.tvAddTime);
        tvDetails = findViewById(R.id.tvDetails);
        flWebView = findViewById(R.id.flWebView);
        tlTable = findViewById(R.id.tlTable);
        tvReceiver = findViewById(R.id.tvReceiver);
        ivReply = findViewById(R.id.ivReply);
        ivBang = findViewById(R.id.ivBang);
        ivForward = findViewById(R.id.ivForward);
        ivMore = findViewById(R.id.ivMore);
        llReply = findViewById(R.id.llReply);
        etReplyContent = findViewById(R.id.etReplyContent);
        btnSent = findViewById(R.id.btnSent);
        lblReply = findViewById(R.id.lblReply);
        ivMagnify = findViewById(R.id.ivMagnify);

        llOption = findViewById(R.id.llOption);
        etOption = findViewById(R.id.etOption);
        btnOption = findViewById(R.id.btnOption);
    }

    @Override
    public void initData() {
        // Must run first: refresh at the end of this method needs position, mailList and listType,
        // and it also needs the presenter created below.
        getIntentParam();
        mPresenter = new MailPresenter(this);
        tvDetails.setOnClickListener(this);
        ivStar.setOnClickListener(this);
        ivReply.setOnClickListener(this);
        ivBang.setOnClickListener(this);
        ivForward.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        llReply.setOnClickListener(this);
        ivMagnify.setOnClickListener(this);
        btnSent.setOnClickListener(this);
        // Starts disabled; the watcher enables it whenever the field holds at least one character,
        // so text made only of whitespace also enables sending.
        btnSent.setEnabled(false);
        etReplyContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btnSent.setEnabled(true);
                } else {
                    btnSent.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        llOption.setOnClickListener(this);
        btnOption.setOnClickListener(this);
        // Same rule for the feedback field: the button follows whether etOption is non-empty.
        btnOption.setEnabled(false);
        etOption.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btnOption.setEnabled(true);
                } else {
                    btnOption.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Triggers the first load of the mail at the intent's position.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent, stopped, has JavaScript turned off and its
        // history cleared before destroy; it is then nulled so onKeyDown no longer reaches it.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mail_detail_toolbar, menu);
        // Kept so setupMenu can enable or disable next and previous after each load.
        mMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Moves one step and reloads; the ends are guarded by setupMenu disabling the items there
        // and by the range check in refresh.
        if (item.getItemId() == R.id.next) {
            position += 1;
            refresh();
        } else if (item.getItemId() == R.id.previous) {
            position -= 1;
            refresh();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWidgetClick(View view) {
        super.onWidgetClick(view);
        if (view.getId() == R.id.tvDetails) {
            Intent intent = new Intent(MailDetailsActivity.this, MailReadStatusActivity.class);
            intent.putExtra("mail", mMail);
            // listType 6 is forwarded as the mail_is_from_send flag.
            intent.putExtra("mail_is_from_send", listType == 6);
            ActivityUtils.startActivity(intent);
        } else if (view.getId() == R.id.ivStar && mMail != null) {
            int status = mMail.isStarred() ? 0 : 1;
            ParamStar paramStar = new ParamStar(listType,
                    ConfigUtils.getUser().getId(),
                    mailGuid,
                    status);
            mPresenter.starMail(paramStar);
        } else if (view.getId() == R.id.ivReply) {
            showReply();
        } else if (view.getId() == R.id.ivBang) {
            // ivBang opens the delete confirmation, not the llOption feedback panel.
            showOption();
        } else if (view.getId() == R.id.ivForward) {
            jump2Reply(ACTION_FORWARD);
        } else if (view.getId() == R.id.ivMore) {
            showPopupMore(view);
        } else if (view.getId() == R.id.ivMagnify) {
            // Closes the inline reply and opens the full editor, carrying the typed draft across
            // in the "content" extra.
            llReply.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(etReplyContent);
            jump2Reply(ACTION_SINGLE);
        } else if (view.getId() == R.id.llReply) {
            // Tapping the reply container itself dismisses the inline reply panel.
            hideReply();
        } else if (view.getId() == R.id.llOption) {
            hideOption();
        } else if (view.getId() == R.id.btnSent) {
            // Nothing is sent here: the presenter first supplies a new mail guid, the getMailGuid
            // callback then builds the reply, and the draft text is cleared only in addMail.
            mPresenter.getMailGuid();
            hideReply();
        } else if (view.getId() == R.id.btnOption) {
            // Feedback is attached to the current mailGuid; feedBackSuccess clears the field and
            // reloads.
            mPresenter.addTaskFeedBack(mailGuid, etOption.getText().toString());
            hideOption();
        }
    }

    private void hideReply() {
        llReply.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(etReplyContent);
    }

    private void hideOption() {
        llOption.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(etOption);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Back first walks the WebView's history and falls through to the normal handling only
            // when there is nothing to go back to.
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void showReply() {
        llReply.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(etReplyContent);
        // The label is set only when the sender name is known; otherwise it keeps its previous
        // text.
        if (mMail != null && !TextUtils.isEmpty(mMail.getCreateUserName())) {
            lblReply.setText(String.format("回复:%s", mMail.getCreateUserName()));
        }
    }

    private void showOption() {
        new AlertDialog.Builder(this).setTitle("是否删除该邮件？").setPositiveButton("是", (di, i) -> {
            // isFinish is set before the request so the refreshView callback closes this screen
            // once the delete is reported.
            isFinish = true;
            deleteMail(false);
        }).setNegativeButton("否", (di, i) -> {
            di.dismiss();
        }).show();
    }


    /**
     * Builds an inline reply to the loaded mail, so mMail must be non-null. The receiver is the
     * first createuserinfo entry, and no receiver fields are set when that list is empty. The
     * subject "周报" becomes "回复:周报". The body comes from MailUtil with ACTION_SINGLE, and the mail
     * has no attachments and status 1.
     */
    private void replyMail(String mailGuid) {
        ParamMail paramMail = new ParamMail();
        paramMail.setMailGuid(mailGuid);
        if (mMail.getCreateuserinfo() != null && !mMail.getCreateuserinfo().isEmpty()) {
            paramMail.setReceiverGuids(mMail.getCreateuserinfo().get(0).getUserGuid());
            paramMail.setReceiverIds(String.valueOf(mMail.getCreateuserinfo().get(0).getUserId()));
            paramMail.setReceiversName(mMail.getCreateuserinfo().get(0).getUserName());
        }
        paramMail.setContent(MailUtil.getReplyContent(mMail, ACTION_SINGLE, etReplyContent.getText().toString()));
        paramMail.setSubject(String.format("回复:%s", mMail.getSubject()));
        paramMail.setCreateUserID(ConfigUtils.getUserId());
        paramMail.setHaveAttach(0);
        paramMail.setStatus(1);
        mPresenter.addMail(paramMail, 1);
    }

    private void refresh() {
        // With three mails, a position of 3 or -1 does nothing. Otherwise the guid and receiver
        // are taken from the entry, the feedback table is hidden until rows arrive, and detail,
        // feedback and read mark are requested separately.
        if (mailList != null && mailList.size() > position && position >= 0) {
            mailGuid = mailList.get(position).getMailGuid();
            receiverId = mailList.get(position).getReceiverId();
            tlTable.setVisibility(View.GONE);
            mPresenter.getMailDetail(receiverId);
            mPresenter.getTaskFeedBackList(mailGuid);
            mPresenter.setMailReaded(mailGuid, ConfigUtils.getUserId());
        }

    }

    private void setupMenu() {
        // Both items are disabled and then re-enabled by position: at 0 of 3 only next is on, at 2
        // of 3 only previous is on.
        if (mMenu != null) {
            setMenuItemEnabled(mMenu.findItem(R.id.next), false);
            setMenuItemEnabled(mMenu.findItem(R.id.previous), false);
            if (position > 0) {
                setMenuItemEnabled(mMenu.findItem(R.id.previous), true);
            }

            if (position + 1 < mailList.size()) {
                setMenuItemEnabled(mMenu.findItem(R.id.next), true);
            }
        }
    }

    /**
     * Enabling and tinting always change together: enabled items take the color_mail_icon
     * attribute tint and disabled ones take color_mail_icon_disabled.
     */
    private void setMenuItemEnabled(MenuItem menuItem, boolean enabled) {
        Drawable d = menuItem.getIcon();
        if (enabled) {
            menuItem.setEnabled(true);
            ColorStateList csl = ColorUtils.createColorStateList(
                    ConfigUtils.getAttributeResourceId(this, R.attr.color_mail_icon));
            ColorUtils.tintDrawable(d, csl);
        } else {
            menuItem.setEnabled(false);
            ColorStateList csl = ColorUtils.createColorStateList(
                    ConfigUtils.getAttributeResourceId(this, R.attr.color_mail_icon_disabled));
            ColorUtils.tintDrawable(d, csl);
        }
    }

    private void jump2Reply(String action) {
        // The action picks single reply or forward in ReplyMailActivity; the inline draft and
        // receiverId go along with it.
        Intent intent = new Intent(this, ReplyMailActivity.class);
        intent.putExtra("single", action);
        intent.putExtra("content", etReplyContent.getText().toString());
        intent.putExtra("receiverId", receiverId);
        ActivityUtils.startActivity(intent);
    }

    /**
     * 弹出更多操作菜单
     */
    private void showPopupMore(View view) {
        PopupMenu popupMenu = new PopupMenu(this, view);
        Menu menu = popupMenu.getMenu();
        // Item ids: 0 reply all, 2 delete completely, and 3 revoke, which is present only when
        // listType is 6.
        menu.add(0, 0, 0, getString(R.string.mail_reply_all));
        menu.add(0, 2, 0, getString(R.string.mail_delete_complete));
        if (listType == 6) {
            menu.add(0, 3, 0, getString(R.string.mail_revoke));
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                // Reply-all passes only the action and receiverId; the inline draft is not carried
                // over.
                Intent intent = new Intent(this, ReplyMailActivity.class);
                intent.putExtra("single", ACTION_ALL);
                intent.putExtra("receiverId", receiverId);
                ActivityUtils.startActivity(intent);
            } else if (item.getItemId() == 1) {
                new AlertDialog.Builder(this).setTitle("是否删除该邮件？").setPositiveButton("是", (di, i) -> {
                    isFinish = true;
                    deleteMail(false);
                }).setNegativeButton("否", (di, i) -> {
                    di.dismiss();
                }).show();
            } else if (item.getItemId() == 2) {
                // A complete delete also sets isFinish and sends posID 10 through
                // deleteMail(true).
                new AlertDialog.Builder(this).setTitle("是否彻底删除该邮件？").setPositiveButton("是", (di, i) -> {
                    isFinish = true;
                    deleteMail(true);
                }).setNegativeButton("否", (di, i) -> {
                    di.dismiss();
                }).show();
            } else if (item.getItemId() == 3) {
                // 撤回
                new AlertDialog.Builder(this).setTitle("是否撤回该邮件？").setPositiveButton("是", (di, i) -> {
                    ((MailPresenter) mPresenter).revokeSendMail(mailGuid);
                }).setNegativeButton("否", (di, i) -> {
                    di.dismiss();
                }).show();
            }

            return true;
        });
        popupMenu.show();
    }

    private void initAttach(List<AttachInfo> list) {
        LinearLayout llAttachmentArea = findViewById(R.id.llAttachmentArea);
        // The area is shown first and hidden again when there are no attachments. Otherwise the
        // fragment is replaced so the previous mail's attachments disappear, and
        // commitAllowingStateLoss avoids an exception if state has already been saved.
        llAttachmentArea.setVisibility(View.VISIBLE);

        if (list == null || list.size() == 0) {
            llAttachmentArea.setVisibility(View.GONE);
        } else {
            attachGridFragment = AttachGridFragment.newInstance(getBaseAttaches(list));
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.llAttachmentArea, attachGridFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Maps each AttachInfo to a BaseAttach; a null list gives an empty list. relPath joins att_URL
     * and newFileName with no separator, so "files/" and "a.pdf" give "files/a.pdf".
     */
    private List<BaseAttach> getBaseAttaches(List<AttachInfo> list) {
        List<BaseAttach> baseAttaches = new ArrayList<>();
        if (list != null) {
            for (AttachInfo info : list) {
                BaseAttach attach = new BaseAttach();
                attach.setGuid(info.getAttachGUID());
                attach.setName(info.getFileName());
                attach.setSize(info.getMailSize());
                attach.setUrl(info.getDownLoadUrl());
                attach.setRelPath(info.getAtt_URL() + info.getNewFileName());
                baseAttaches.add(attach);
            }
        }
        return baseAttaches;
    }

    private void deleteMail(boolean completely) {
        ParamDeleteSingleMail paramDeleteSingleMail = new ParamDeleteSingleMail();
        paramDeleteSingleMail.setMailGuid(mailGuid);
        paramDeleteSingleMail.setUserId(ConfigUtils.getUser().getId());
        paramDeleteSingleMail.setListtype(listType);
        if (completely) {
            // posID 10 is set only for a complete delete; an ordinary delete leaves it at its
            // default.
            paramDeleteSingleMail.setPosID(10);
        }
        mPresenter.deleteSingleMail(paramDeleteSingleMail);
    }

    private void getIntentParam() {
        Intent intent = getIntent();
        if (intent != null) {
            position = intent.getIntExtra(LIST_POSITION, 0);
            mailList = (List<Mail>) intent.getSerializableExtra(MAIL_LIST);
            // No bounds or null check here, so the intent must carry a list with an entry at the
            // given position.
            mailGuid = mailList.get(position).getMailGuid();
            listType = intent.getIntExtra(LIST_TYPE, 0);
        } else {
            toastShort(getString(R.string.mail_guid_error));
            finish();
        }

        // isSpace treats null, empty and whitespace-only guids as missing, and the screen then
        // closes with an error toast.
        if (StringUtils.isSpace(mailGuid)) {
            toastShort(getString(R.string.mail_guid_error));
            finish();
        }
    }

    private void starToggle(boolean starred) {
        // A starred mail shows a solid red star and an unstarred one a hollow gray star.
        if (starred) {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_solid);
            CommUtils.setImageTintList(ivStar, R.color.md_red_400);
        } else {
            ivStar.setImageResource(R.drawable.mail_detail_icon_star_hollow);
            CommUtils.setImageTintList(ivStar, R.color.gray);
        }
    }

    /**
     * Any previous WebView is thrown away and a new one built for each mail. JavaScript and file
     * access are off, and the wide viewport with overview mode fits the page to the screen width.
     */
    private void initWebView(Mail mMail) {
        flWebView.removeAllViews();
        mWebView = new WebView(this);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setAllowFileAccess(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);

        mWebView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        mWebView.setBackgroundColor(Color.TRANSPARENT);

        // 拼接带样式的正文HTML
        String html = "<html><head><style>" +
                "body { font-size:24px; color:#333; padding:12px; line-height:1.6; }" +
                "img { width:100%; height:auto; margin:8px 0; }" +
                "</style></head><body>" +
                parseRichJsonToHtml(mMail.getContent()) +
                "</body></html>";

        // With a null base URL the page has no origin of its own; content is declared as UTF-8
        // HTML.
        mWebView.loadDataWithBaseURL(
                null,
                html,
                "text/html;charset=utf-8",
                "utf-8",
                null
        );

        flWebView.addView(mWebView);
        flWebView.setVisibility(View.VISIBLE);

        // Attachments and the postponed transition follow only after the body is in place.
        initAttach(mMail.getAttachList());
        supportStartPostponedEnterTransition();
    }

    /**
     * Expects {"text": ..., "entities": [...]}. The text is HTML-escaped, and each entity of type
     * 2 appends an img tag with the escaped image_ori url after all the text. For example, text
     * "a<b" with one image "x.png" gives "a&lt;b<img src="x.png"/>". Any parse error, including
     * plain non-JSON content or a type 2 entity missing a key, returns the input as it was.
     */
    private String parseRichJsonToHtml(String json) {
        if (json == null || json.isEmpty()) {
            return "";
        }
        try {
            JSONObject rootObj = new JSONObject(json);
            String text = rootObj.optString("text", "");
            StringBuilder htmlBuilder = new StringBuilder(TextUtils.htmlEncode(text));
            if (rootObj.has("entities")) {
                JSONArray entitiesArr = rootObj.getJSONArray("entities");
                for (int i = 0; i < entitiesArr.length(); i++) {
                    JSONObject entityObj = entitiesArr.getJSONObject(i);
                    if (entityObj.optInt("entity_type") == 2) {
                        JSONObject entityContent = entityObj.getJSONObject("entity_content");
                        JSONObject image = entityContent.getJSONObject("image");
                        JSONObject imageOri = image.getJSONObject("image_ori");
                        String imgUrl = imageOri.optString("url", "");
                        htmlBuilder.append("<img src=\"").append(TextUtils.htmlEncode(imgUrl)).append("\"/>");
                    }
                }
            }
            return htmlBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return json; // 解析失败返回原始内容
        }
    }

    /**
     * Backslashes are doubled first so that the escapes added afterwards are not doubled again.
     * Newlines become <br/>, and both quote kinds are escaped because the value sits in a JSON
     * string inside a single-quoted JavaScript literal. The call is posted so it runs on the
     * WebView's queue.
     */
    private void loadHtml(String content) {
        if (content != null && mWebView != null) {
            // JSON序列化
            String chatMsgJson = String.format(
                    "{\"content\": \"%s\"}",
                    content.replace("\\", "\\\\")
                            .replace("\n", "<br/>")
                            .replace("'", "\\'")
                            .replace("\"", "\\\"")
            );

            // 注入信息
            mWebView.post(() -> mWebView.evaluateJavascript("javascript:setContentInfo('" + chatMsgJson + "');", null));
        }
    }

    @Override
    public void getMailGuid(String mailGuid) {
        replyMail(mailGuid);
    }

    @Override
    public void addMail(int resId) {
        // Runs after a successful send: clears the draft and hides the panel.
        etReplyContent.setText("");
        llReply.setVisibility(View.GONE);
        showSuccessPrompt("回复成功", false);
    }

    @Override
    public void getMail(Mail mMail) {
        // setupMenu runs even when no mail came back, so next and previous match the position
        // either way.
        setupMenu();
        if (mMail != null) {
            // The detail's guid replaces the one taken from the list and is used by all later
            // actions.
            mailGuid = mMail.getMailGuid();
            this.mMail = mMail;
            tvSubject.setText(mMail.getSubject());
            starToggle(mMail.isStarred());
            tvName.setText(mMail.getCreateUserName());
            tvAddTime.setText(mMail.getSendDate());
            ConfigUtils.loadHeader(ivAvatar, this.mMail);
            tvReceiver.setText(String.format("发至 %s", CommUtils.getUserNames(mMail.getUserInfoList())));
            initWebView(mMail);
        }
    }


    @Override
    public void getTaskFeedBackList(List<FeedBack> feedBacks) {
        // 保留表头
        tlTable.removeViews(1, tlTable.getChildCount() - 1);
        if (feedBacks != null && feedBacks.size() > 0) {
            tlTable.setVisibility(View.VISIBLE);
            for (int i = 0; i < feedBacks.size(); i++) {
                FeedBack feedBack = feedBacks.get(i);

                View v = getLayoutInflater().inflate(R.layout.mail_view_feedback_row, null);
                TextView tvUserName = v.findViewById(R.id.tvUserName);
                TextView tvTime = v.findViewById(R.id.tvTime);
                TextView tvContent = v.findViewById(R.id.tvContent);

                tvUserName.setText(feedBack.getName());
                tvTime.setText(feedBack.getPostDateStr());
                tvContent.setText(feedBack.getPostContent());
                tlTable.addView(v);
            }
        }
    }

    @Override
    public void refreshView() {
        // Every list-changing callback posts REFRESH_LIST; only a delete, through isFinish, also
        // closes the screen.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        if (isFinish) {
            finish();
        }
    }

    @Override
    public void starMail() {
        // Flips the local flag after the presenter reports success, which matches the status that
        // onWidgetClick sent.
        mMail.setStarred(!mMail.isStarred());
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        starToggle(mMail.isStarred());
    }

    @Override
    public void feedBackSuccess() {
        etOption.setText("");
        showSuccessPrompt("添加意见成功！", false);
        // Reloads the whole mail so the new feedback row appears; this also repeats the read mark.
        refresh();
    }

    @Override
    public void onRevokeMailSuccess() {
        // Tells the list to reload and shows the success prompt; isFinish is not consulted here.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        showSuccessPrompt("撤回成功", true);
    }

    @Override
    public void onItemClick(View itemView, ViewHolder holder, BaseAttach baseAttach, int position) {
    }

    @Override
    public boolean onItemLongClick(View itemView, ViewHolder holder, BaseAttach baseAttach, int position) {
        // Keeps the pressed attachment in mBaseAttach so onActivityResult can send it once a
        // contact or team is picked.
        mBaseAttach = baseAttach;
        showShareDialog();
        return false;
    }

    private void showShareDialog() {
        // Offers two share targets; each starts a picker whose result comes back to
        // onActivityResult.
        final CustomAlertDialog alertDialog = new CustomAlertDialog(mActivity);
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.addItem(getString(R.string.share_to_person), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectType.BUDDY);
            }
        });
        alertDialog.addItem(getString(R.string.share_to_team), new CustomAlertDialog.onSeparateItemClickListener() {
            @Override
            public void onClick() {
                startContactSelect(ContactSelectType.TEAM);
            }
        });
        alertDialog.show();
    }

    // 启动联系人选择器
    private void startContactSelect(ContactSelectType type) {
        if (type == ContactSelectType.BUDDY) {
            doSelectBuddy();
        } else if (type == ContactSelectType.TEAM) {
            doSelectTeam(type);
        }
    }

    private void doSelectTeam(ContactSelectType type) {
        // Single-choice team picker limited to one selection.
        ContactSelectActivity.Option option = new ContactSelectActivity.Option();
        option.title = "选择转发的群";
        option.type = type;
        option.multi = false;
        option.maxSelectNum = 1;
        Intent intent = new Intent();
        intent.putExtra("EXTRA_DATA", option);
        intent.setClass(mActivity, ContactSelectActivity.class);
        startActivityForResult(intent, REQUEST_CODE_FORWARD_TEAM);
    }

    private void doSelectBuddy() {
        // Sharing to a person reuses TeamMemberSelectActivity with the key_create_team action.
        Intent intent = new Intent(this, TeamMemberSelectActivity.class);
        intent.putExtra("key_action", "key_create_team");
        startActivityForResult(intent, REQUEST_CODE_FORWARD_PERSON);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A person share sends the whole
        // CREATE_TEAM_RESULT_DATA list with flag true, and a team share sends the first
        // RESULT_DATA entry with flag false; both send the attachment kept from the long press.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_FORWARD_PERSON) {
                ArrayList<String> result = data.getStringArrayListExtra("CREATE_TEAM_RESULT_DATA");
                IMUtils.sendMessage(result, true, mBaseAttach, ConfigUtils.getModule("Email"));

            } else if (requestCode == REQUEST_CODE_FORWARD_TEAM) {
                ArrayList<String> teamS = data.getStringArrayListExtra("RESULT_DATA");
                if (teamS != null && !teamS.isEmpty()) {
                    IMUtils.sendMessage(teamS.get(0), false, mBaseAttach, ConfigUtils.getModule("Email"));
                }
            }
        }
    }


    private class JSInterface {
        private Activity activity;

        public JSInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void closeActivity() {
            activity.finish();
        }

        @JavascriptInterface
        public void showImages(int position, String imgIds) {
        }
    }
}
