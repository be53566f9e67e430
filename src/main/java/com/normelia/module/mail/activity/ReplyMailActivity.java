/*
 * Drives the compose screen used to reply to or forward an existing mail. initData reads the
 * intent and, when a source mail id is given, asks MailPresenter for the mail detail and a fresh
 * mail GUID; getMail then fills the subject, receivers, quoted body and original attachments, and
 * getMailGuid stores the GUID. canSend gates the send menu item on that GUID, at least one
 * receiver and a non-blank subject. Sending runs sendMailAndAttach, then an optional upload
 * checked in onUploadEnd, then realSendMail, and ends in the addMail callback. Receivers come back
 * from OUTreeActivity as an EventBus event; photoPaths, paramMail and status are shared across
 * these steps.
 */
package com.normelia.module.mail.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.normelia.module.common.activity.OUTreeActivity;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.AttachInfo;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.entity.SysUser;
import com.normelia.module.common.fragment.AttachGridFragment;
import com.normelia.module.common.model.AttachModel;
import com.normelia.module.common.utils.ColorUtils;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.MultipartBodyHelper;
import com.normelia.module.common.view.IUploadView;
import com.normelia.module.common.widget.AlertDialog;
import com.normelia.module.common.widget.LeeContactsView;
import com.normelia.module.mail.R;
import com.normelia.module.mail.entity.Mail;
import com.normelia.module.mail.entity.ParamMail;
import com.normelia.module.mail.presenter.MailPresenter;
import com.normelia.module.mail.utils.MailFileUtil;
import com.normelia.module.mail.utils.MailUtil;
import com.normelia.module.mail.view.HookPopupWindow;
import com.normelia.module.mail.view.IMailDetailView;
import com.normelia.module.mail.view.MailView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplyMailActivity extends WGAActivity<MailPresenter> implements AttachGridFragment.OnAttachChangeListener,
        MailView, IUploadView, IMailDetailView, View.OnClickListener, View.OnFocusChangeListener, TextWatcher {

    public final static String MAIL_RECEIVER_ID = "receiverId";
    /**
     * Extra key for the reply mode string; getMail and getParam compare its value with "single",
     * "all" and "forward".
     */
    public final static String MAIL_REPLY_ACTION = "single";
    public final static String MAIL_REPLY_CONTENT = "content";
    /**
     * Action codes handed to the presenter's addMail; realSendMail picks between 4 and 5 from the
     * stored status.
     */
    public static int ACTION_SEND_MAIL = 4;
    public static int ACTION_SAVE_DRAFT = 5;
    public static int ACTION_REPLY_MAIL = 6;
    public static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Chooses the picker in onStoragePermit: 0 opens the photo picker, any other value the generic
     * file picker. ivPhoto sets 0 and ivCamera sets 2.
     */
    private int OpenType = 0;
    /**
     * Attachment cap: onStoragePermit refuses to open a picker when photoPaths already holds
     * exactly this many, and the photo picker receives it as its limit.
     */
    private int MAX_ATTACHMENT_COUNT = 9;
    private Menu mMenu;
    /**
     * Local file paths picked on this device. Each picker result replaces the list, a camera shot
     * appends to it, delete removes entries, and getFileBody uploads whatever it holds.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();
    private FrameLayout flWebView;
    private WebView mWebView;
    /**
     * Set by sendMailAndAttach and read later by realSendMail and getParam, so it must be stored
     * before any upload starts.
     */
    private int status;
    /**
     * Created once in initData. It keeps the GUID from getMailGuid across sends, while getParam
     * rewrites every other field before each addMail.
     */
    private ParamMail paramMail;
    /**
     * Source mail from getMail. getParam passes it to MailUtil.getReplyContent when building the
     * body.
     */
    private Mail mMail;
    private LinearLayout llAttachmentArea;
    private ImageView ivAttAdder;
    private TextInputEditText etDetails;
    private TextInputEditText etSubject;
    private LeeContactsView receiver;
    private ImageView ivReciverMinus;
    private ImageView ivReciverAdder;
    private ImageView ivCamera;
    private ImageView ivPhoto;
    private ImageView ivCloud;
    private RelativeLayout rlReceiver;
    private RelativeLayout llPostReciver;

    private AttachGridFragment attachFragment;
    private String replyAction = "";
    private Uri imageUri;
    private String mCurrentPhotoPath;

    /**
     * Camera launcher: TakePicture writes into the Uri given at launch and reports true on
     * success. On success, the prepared path is appended and the whole list is turned into local
     * attachments again.
     */
    private ActivityResultLauncher launcherActivity = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {

        @Override
        public void onActivityResult(Boolean result) {
            if (result) {
                // mCurrentPhotoPath is set by onCameraPermit just before launching, so an empty
                // value means no file was prepared.
                if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                    photoPaths.add(mCurrentPhotoPath);
                    createLocalAttaches(photoPaths);
                }
            } else {
                ToastUtils.showShort("获取图片失败");
            }
        }
    });

    @Override
    public int intiLayout() {
        return R.layout.mail_activity_write;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rlReceiver = findViewById(R.id.rlReceiver);
        llPostReciver = findViewById(R.id.ll_post_reciver);
        flWebView = findViewById(R.id.flWebView);
        receiver = findViewById(R.id.receiver);
        ivReciverAdder = findViewById(R.id.iv_reciver_adder);
        ivReciverMinus = findViewById(R.id.iv_reciver_minus);
        etSubject = findViewById(R.id.etSubject);
        etDetails = findViewById(R.id.etDetails);
        ivAttAdder = findViewById(R.id.iv_att_adder);
        llAttachmentArea = findViewById(R.id.llAttachmentArea);
        ivCamera = findViewById(R.id.ivCamera);
        ivPhoto = findViewById(R.id.ivPhoto);
        ivCloud = findViewById(R.id.ivCloud);


    }

    @Override
    public void initData() {
        // Hides the soft keyboard before closing so it does not stay up over the previous screen.
        getToolbar().setNavigationOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            finish();
        });
        setTitle("写邮件");
        rlReceiver.setOnClickListener(this);
        llPostReciver.setOnClickListener(this);
        ivReciverAdder.setOnClickListener(this);
        ivReciverMinus.setOnClickListener(this);
        etSubject.addTextChangedListener(this);
        etSubject.setOnFocusChangeListener(this);
        etSubject.setOnClickListener(this);
        etDetails.addTextChangedListener(this);
        etDetails.setOnFocusChangeListener(this);
        ivAttAdder.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        ivCloud.setOnClickListener(this);

        // The presenter must exist before the intent is handled, because getMailDetail and
        // getMailGuid are called through it just below.
        mPresenter = new MailPresenter(this);
        paramMail = new ParamMail();
        Intent intent = getIntent();
        if (intent != null) {
            // With the default 0, no mail is loaded and no GUID is requested. paramMail then has
            // no GUID, so canSend stays false.
            int receiverId = intent.getIntExtra(MAIL_RECEIVER_ID, 0);
            replyAction = intent.getStringExtra(MAIL_REPLY_ACTION);
            String content = intent.getStringExtra(MAIL_REPLY_CONTENT);
            // The passed text goes into the editable field; getParam later combines it with the
            // source mail through getReplyContent.
            etDetails.setText(content);
            if (receiverId > 0) {
                mPresenter.getMailDetail(receiverId);
                mPresenter.getMailGuid();
            }
        }
    }

    /**
     * Runs after the camera permission is granted. It makes sure the root directory exists and
     * creates an empty timestamped JPEG there, for example JPEG_1700000000000.jpg. It records the
     * path for the result callback and launches TakePicture with the file's content Uri.
     */
    @Override
    public void onCameraPermit() {
        super.onCameraPermit();
        Intent intent = new Intent("android.media.action.VIDEO_CAMERA");
        String strFileRootDirectory = CommUtils.getFileRootDirectory();
        Log.i("文件路径：",strFileRootDirectory);
        File fileRootFile = new File(strFileRootDirectory);
        if (!fileRootFile.exists()) {//若路径不存在
            fileRootFile.mkdirs();
        }
        File f = new File(strFileRootDirectory, "JPEG_" + System.currentTimeMillis() + ".jpg");
        mCurrentPhotoPath = f.getPath();
        // An existing file of the same name is deleted and then recreated, so an empty file always
        // exists at the recorded path before its Uri is handed out.
        if (f.exists()) {
            f.delete();
        }
        try {
            f.createNewFile();
        } catch (IOException e) {
        }
        launcherActivity.launch(CommUtils.getFileUri(this,f));
    }

    /**
     * Builds a timestamped JPEG path under the public Pictures directory and records it in
     * mCurrentPhotoPath. It throws IOException when the directory is missing and cannot be
     * created; the file itself is not created here.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String imageFileName = "JPEG_" + System.currentTimeMillis() + ".jpg";
        File mediaStorageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        if (!mediaStorageDir.exists()) {
            if (! mediaStorageDir.mkdir()) {
                Log.e("TAG", "Throwing Errors....");
                throw new IOException();
            }
        }
        File image = new File(mediaStorageDir, imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onStoragePermit() {
        super.onStoragePermit();
        // For example, with 9 paths and a cap of 9, it toasts the formatted limit and opens no
        // picker.
        if (photoPaths.size() == MAX_ATTACHMENT_COUNT) {
            toastLong(String.format("最多可上传%s个附件", MAX_ATTACHMENT_COUNT));
            return;
        }
        if (OpenType == 0) {
            CommUtils.onPickPhoto(this, photoPaths, MAX_ATTACHMENT_COUNT);
        } else {
            pickAllCommonMultiFileForMime();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        canSend();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if ((v.getId() == R.id.etSubject || v.getId() == R.id.etDetails)
                && receiver.getExpand()) {
            receiver.toggle();
        }
    }

    @Override
    public void onActivityResultWithFile(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 233) {
                photoPaths = new ArrayList<>();
                photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                createLocalAttaches(photoPaths);

            } else if (requestCode == 234) {
                photoPaths = new ArrayList<>();
                photoPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                createLocalAttaches(photoPaths);
            }
        }
    }

    @Override
    protected void onPickFilePath(List<String> list) {
        photoPaths = new ArrayList<>();
        photoPaths.addAll(list);
        createLocalAttaches(photoPaths);
    }

    @Override
    public void onWidgetClick(View v) {
        super.onWidgetClick(v);
        // Tapping the receiver row opens the contact tree only while no receiver is chosen; once
        // receivers exist, the adder icon is the way in.
        if (v.getId() == R.id.rlReceiver && (receiver.getUserInfos() == null || receiver.getUserInfos().size() == 0)) {
            openContactActivity();
        } else if (v.getId() == R.id.iv_reciver_adder) {
            openContactActivity();
        } else if (v.getId() == R.id.iv_reciver_minus) {
            // Clearing receivers can only make sending impossible, so the minus icon is hidden and
            // canSend refreshes the menu tint.
            receiver.clear();
            ivReciverMinus.setVisibility(View.GONE);
            canSend();
        } else if (v.getId() == R.id.ivCamera) {
            OpenType = 2;
            startCameraWithCheck();
        } else if (v.getId() == R.id.ivPhoto) {
            OpenType = 0;
            startStorageWithCheck();
        } else if (v.getId() == R.id.ivCloud) {

        } else if (v.getId() == R.id.iv_reciver_adder) {
            ActivityUtils.startActivity(new Intent(this, OUTreeActivity.class));
        }
    }

    /**
     * Starts the contact tree and posts the current receivers as a sticky LOCAL_DEPT_USER event.
     * Being sticky, the event is still delivered if the tree screen subscribes after it starts.
     * The chosen users come back through CHECKED_DEPT_USER.
     */
    private void openContactActivity() {
        ActivityUtils.startActivity(new Intent(this, OUTreeActivity.class));
        EventBus.getDefault().postSticky(new MainEvent<>(MainEvent.LOCAL_DEPT_USER, receiver.getDeptUsers()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mail_write_menu_toolbar, menu);
        // Kept for canSend; calls made before the menu exists return a result but skip the tint
        // update.
        mMenu = menu;
        return true;
    }

    /**
     * Enables or disables the item and tints its icon; the colour resource is chosen from the
     * enabled flag and the dark-mode setting.
     */
    private void setMenuItemEnabled(MenuItem item, boolean enabled) {
        Drawable icon = item.getIcon();
        boolean darkModeStatus = ConfigUtils.getDarkModeStatus(this);
        if (enabled) {
            item.setEnabled(true);
            ColorUtils.tintDrawable(icon, ColorUtils.createColorStateList(darkModeStatus ? R.color.mail_icon_disabled : R.color.mail_icon));
        } else {
            item.setEnabled(false);
            ColorUtils.tintDrawable(icon, ColorUtils.createColorStateList(darkModeStatus ? R.color.mail_icon : R.color.mail_icon_disabled));
        }
    }

    private long lastClick = 0L;

    /**
     * Treats a click within 400 ms of the last accepted one as too fast. For example, taps at 1000
     * ms and 1300 ms: the second returns true. lastClick only moves on accepted clicks, so a burst
     * of taps is timed from the first one.
     */
    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - lastClick < 400) {
            return true;
        }
        lastClick = time;
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // canSend runs first and also refreshes the tint. isFastClick is evaluated only when
        // sending is possible, so blocked taps never move lastClick.
        if (item.getItemId() == R.id.menu_sent && canSend() && !isFastClick()) {
            sendMailAndAttach(1);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void addMail(int action) {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        finish();
    }

    @Override
    public void getMailGuid(String mailGUID) {
        paramMail.setMailGuid(mailGUID);
    }

    @Override
    public void onUploadEnd(int code, List<AttachModel> list) {
        if (list != null) {
            if (MailFileUtil.Companion.haveError(list)) {
                ToastUtils.showShort("文件检测异常。");
            } else if (MailFileUtil.Companion.hasKeyword(list)) {
                if (MailFileUtil.Companion.showTips(list)) {
                    ToastUtils.showShort("文件疑似违规，请检查1分钟后再次上传。");
                } else if (MailFileUtil.Companion.canUpload(list)) {
                    realSendMail();
                } else {
                    showPop(list);
                }
            } else {
                realSendMail();
            }
        } else {
            realSendMail();
        }

    }

    @Override
    public void onDataSendEnd(boolean result) {
        if (result) {
            realSendMail();
        }
    }

    /**
     * Built on the first showPop and reused while it exists; the cancel button sets it back to
     * null so the next showPop builds it again.
     */
    HookPopupWindow mPopWindow;

    /**
     * Builds the bottom popup with a slide-in animation and dims the window to 0.7 alpha, which
     * the dismiss listener restores to 1.0. It then shows the popup at the bottom of the content
     * view unless it is already showing.
     */
    private void showPop(List<AttachModel> list) {
        if (mPopWindow == null) {
            View popView = View.inflate(this, R.layout.comm_bottom_upload_pop_view, null);
            final View cancel = popView.findViewById(R.id.llContainer);
            // getForeground must return a drawable here; its alpha is set to 0 so the container's
            // foreground starts fully transparent.
            Drawable d = cancel.getForeground();
            d.setAlpha(0);
            showAnimation(popView);
            mPopWindow = new HookPopupWindow(popView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, false);
            mPopWindow.setFocusable(true);
            mPopWindow.setBackgroundDrawable(null);
            mPopWindow.setOutsideTouchable(true);
            setBackgroundAlpha(0.7f);
            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1.0f);
                }
            });
            TextView tvCancel = popView.findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mPopWindow != null && mPopWindow.isShowing()) {
                        // forceDismiss closes the popup and also fires the dismiss listener that
                        // restores the window alpha; the field is then cleared so the next show
                        // starts fresh.
                        mPopWindow.forceDismiss();
                        mPopWindow = null;
                    }
                }
            });
        }

        if (!mPopWindow.isShowing()) {
            View view2 = this.findViewById(android.R.id.content);
            mPopWindow.showAtLocation(view2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Counts down once per second on a Handler. For time 3, the view is disabled, then shows 2, 1
     * and 0 in the bracketed label, and after 3 s it shows the plain label and is enabled again.
     */
    void changeTextEnable(TextView tv, int time) {
        if (time > 0) {
            tv.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tv.setText("继续上传（" + (time - 1) + "）");
                    changeTextEnable(tv, time - 1);
                }
            }, 1000);
        } else {
            tv.setText("继续上传");
            tv.setEnabled(true);
        }
    }

    /**
     * Changes the alpha of the whole activity window, which is what produces the dimmed look
     * behind the popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    private void showAnimation(View view) {
        // Runs a 300 ms fade from 0 to 1 together with a slide from one full view height below up
        // to its place.
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setDuration(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(alpha);
        animationSet.addAnimation(translateAnimation);
        view.startAnimation(animationSet);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void getMail(Mail mail) {

        if (mail != null) {
            mMail = mail;
            // Reply modes and forward get different subject prefixes; any other mode keeps the
            // original subject.
            if (replyAction.equals("single") || replyAction.equals("all")) {
                etSubject.setText("回复:" + mail.getSubject());
            } else if (replyAction.equals("forward")) {
                etSubject.setText("转发:" + mail.getSubject());
            } else {
                etSubject.setText(mail.getSubject());
            }
            // A forward starts with no receivers. Otherwise the sender list is used, and for "all"
            // the recipients are added too. If either list is null, no receiver is added.
            if (!replyAction.equals("forward")) {
                List<ContactsDeptUser> deptUsers = new ArrayList<>();
                List<SysUser> userInfoList = mail.getUserInfoList();
                List<SysUser> sysUsers = mail.getCreateuserinfo();
                if (sysUsers != null && userInfoList != null) {
                    if (replyAction.equals("all")) {
                        // The recipients are appended to the creator list taken from the mail
                        // object itself.
                        sysUsers.addAll(userInfoList);
                    }
                    for (SysUser user : sysUsers) {
                        ContactsDeptUser deptUser = new ContactsDeptUser();
                        deptUser.setDeptId(user.getDeptId());
                        deptUser.setUserId(user.getUserId());
                        deptUser.setUserGuid(user.getUserGuid());
                        deptUser.setName(user.getUserName());
                        deptUser.setType("person");
                        deptUsers.add(deptUser);
                    }
                }
                // Duplicates, such as the sender who is also a recipient in "all" mode, go through
                // CommUtils.removeDuplicate before the list reaches the view.
                CommUtils.removeDuplicate(deptUsers);
                receiver.addUserList(deptUsers);
            }
            // The quoted original is shown read-only in the WebView, with the separator built from
            // the mail and the reply mode.
            String content = MailUtil.getSeparateStr(this.mMail, replyAction) + mail.getContent();
            initWebView(content);
            // The original attachments are converted and shown, which creates attachFragment with
            // them as its initial list.
            initAttachment(getBaseAttaches(mail.getAttachList()));
        }
        canSend();
    }

    /**
     * If canSave2Draft finds anything entered, it asks whether to save; confirm calls
     * sendMailAndAttach(0), and cancel dismisses and finishes. Otherwise it finishes directly.
     */
    private void onBack() {
        if (canSave2Draft()) {
            AlertDialog dialog = new AlertDialog(this);
            dialog.builder()
                    .setTitle("是否保存草稿？")
                    .setPositiveButton("确认", (v) -> {
                        sendMailAndAttach(0);
                    })
                    .setNegativeButton("取消", (v) -> {
                        dialog.dismiss();
                        finish();
                    }).show();
        } else {
            finish();
        }
    }


    /**
     * True as soon as local paths or receivers exist. With neither, a subject or body text is
     * enough; with those both empty as well, the answer depends on the attachment grid being
     * non-empty.
     */
    private boolean canSave2Draft() {
        List<ContactsDeptUser> userInfos = receiver.getUserInfos();
        String subject = etSubject.getText().toString();
        String content = etDetails.getText().toString();
        if (photoPaths != null && photoPaths.size() != 0) {
            return true;
        }
        if (userInfos != null && userInfos.size() > 0) {
            return true;
        }
        if (TextUtils.isEmpty(subject) && TextUtils.isEmpty(content)) {
            return getAttachCount() > 0;
        }
        return true;
    }

    private MultipartBody getFileBody() {
        String[] files = photoPaths.toArray(new String[photoPaths.size()]);
        Map<String, Object> map = new HashMap<>();
        map.put("mailguid", paramMail.getMailGuid());
        map.put("type", 0);
        return MultipartBodyHelper.filesToMultipartBody(map, "files", files, MediaType.parse("image/*"));
    }


    private boolean canSend() {
        // For example, with a GUID set, one receiver and the subject "  ", isSpace is true, so the
        // result is false.
        boolean canSend = paramMail.getMailGuid() != null && !paramMail.getMailGuid().isEmpty() && receiver.getUserInfos() != null && receiver.getUserInfos().size() != 0 && !StringUtils.isSpace(etSubject.getText().toString());

        if (mMenu != null) {
            if (!canSend) {
                setMenuItemEnabled(mMenu.findItem(R.id.menu_sent), false);
            } else {
                setMenuItemEnabled(mMenu.findItem(R.id.menu_sent), true);
            }
        }
        return canSend;
    }


    /**
     * Rebuilds the request from the current UI before each send, reusing the GUID already stored.
     * Receiver ids, guids and names all come from the same receiver list.
     */
    private ParamMail getParam() {
        paramMail.setReceiverIds(CommUtils.getUserGuidList(1, receiver.getUserInfos()));
        paramMail.setReceiverGuids(CommUtils.getUserGuidList(2, receiver.getUserInfos()));
        paramMail.setReceiversName(CommUtils.getUserGuidList(3, receiver.getUserInfos()));
        paramMail.setContent(MailUtil.getReplyContent(mMail, replyAction, etDetails.getText().toString()));
        paramMail.setSubject(etSubject.getText().toString());
        paramMail.setCreateUserID(ConfigUtils.getUserId());
        // Receives the count from the whole attachment grid, which also includes the source mail's
        // attachments.
        paramMail.setHaveAttach(getAttachCount());
        paramMail.setStatus(status);
        // Only a forward carries the ids of the original attachments, so the new mail can
        // reference them without uploading them again.
        if (replyAction.equals("forward")) {
            paramMail.setAttachIdList(getOldAttachIds());
        }
        return paramMail;
    }

    /**
     * Collects the ids of the entries the fragment returns for filter 1. The list is empty when no
     * fragment exists yet.
     */
    private List<Integer> getOldAttachIds() {
        List<Integer> ids = new ArrayList<>();
        if (attachFragment != null) {
            List<BaseAttach> attachList = attachFragment.getAttachList(1);
            if (attachList != null && attachList.size() > 0) {
                for (BaseAttach info : attachList) {
                    ids.add(info.getId());
                }
            }
        }
        return ids;
    }

    private void sendMailAndAttach(int status) {
        // status is stored before anything else because realSendMail reads it, possibly later from
        // onUploadEnd. A grid with any entry, remote ones included, goes through the upload with
        // whatever photoPaths holds.
        this.status = status;
        if (getAttachCount() > 0) {
            mPresenter.upload(getFileBody());
        } else {
            realSendMail();
        }
    }

    private void realSendMail() {
        // Status 0 is submitted with ACTION_SEND_MAIL and any other value with ACTION_SAVE_DRAFT.
        if (this.status == 0) {
            mPresenter.addMail(getParam(), ACTION_SEND_MAIL);
        } else {
            mPresenter.addMail(getParam(), ACTION_SAVE_DRAFT);
        }
    }

    /**
     * The fragment is created once, with the first list it gets; later calls reuse that instance
     * and ignore the argument. commitAllowingStateLoss lets this run from presenter callbacks even
     * after the state has been saved.
     */
    private void initAttachment(List<BaseAttach> attachList) {
        if (attachFragment == null) {
            attachFragment = AttachGridFragment.newInstance(attachList);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.llAttachmentArea, attachFragment).commitAllowingStateLoss();
    }

    /**
     * Maps server attachments to grid entries marked editable 1, with the size taken from
     * getMailSize; a null input gives an empty list.
     */
    private List<BaseAttach> getBaseAttaches(List<AttachInfo> attaches) {
        List<BaseAttach> list = new ArrayList<>();
        if (attaches != null) {
            for (AttachInfo att : attaches) {
                BaseAttach info = new BaseAttach();
                info.setId(att.getId());
                info.setGuid(att.getAttachGUID());
                info.setName(att.getFileName());
                info.setEditable(1);
                info.setSize(att.getMailSize());
                info.setUrl(att.getDownLoadUrl());
                list.add(info);
            }

        }
        return list;
    }

    /**
     * Hands local entries to the existing grid, or creates the grid with them when no mail has
     * been loaded yet.
     */
    private void setupLocalAttaches(List<BaseAttach> localAttaches) {
        if (attachFragment != null) {
            attachFragment.setupLocalAttaches(localAttaches);
        } else {
            initAttachment(localAttaches);
        }
    }

    /**
     * Filter -1 asks the fragment for its full list; the result is null before any fragment
     * exists, which getAttachCount treats as 0.
     */
    private List<BaseAttach> getAttachList() {
        if (attachFragment != null) {
            return attachFragment.getAttachList(-1);
        }
        return null;
    }

    private int getAttachCount() {
        if (getAttachList() != null) {
            return getAttachList().size();
        } else {
            return 0;
        }
    }


    /**
     * Turns each path into a grid entry with its file name and byte length from FileUtils and the
     * path as its url. No id or guid is set, unlike entries built in getBaseAttaches.
     */
    private void createLocalAttaches(List<String> paths) {
        List<BaseAttach> bas = new ArrayList<>();
        String name;
        long length;
        for (String pa : paths) {
            File file = FileUtils.getFileByPath(pa);
            length = FileUtils.getLength(file);
            name = FileUtils.getFileName(file);
            BaseAttach info = new BaseAttach();
            info.setName(name);
            info.setUrl(pa);
            info.setSize(length);
            info.setEditable(1);
            bas.add(info);
        }
        setupLocalAttaches(bas);
    }


    @Override
    public void delete(BaseAttach att, int position) {
        if (att.isNetFile() == 0) {
            removeLocalFile(att.getUrl());
        }
    }

    /**
     * Removes only the first matching path and stops, so a path listed twice keeps one copy.
     */
    private void removeLocalFile(String url) {
        for (int i = 0; i < photoPaths.size(); i++) {
            if (url.equals(photoPaths.get(i))) {
                photoPaths.remove(i);
                return;
            }
        }
    }


    /**
     * Creates a WebView on the application context, adds it to flWebView and exposes JSInterface
     * to scripts as "Android". The content is injected once the bundled template has finished
     * loading, so the template's setContentInfo exists when it is called. The container becomes
     * visible at 100 percent progress.
     */
    private void initWebView(final String content) {
        mWebView = new WebView(getApplicationContext());
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        ConfigUtils.initWebView(mWebView);
        mWebView.addJavascriptInterface(new ReplyMailActivity.JSInterface(this), "Android");
        mWebView.loadUrl("file:///android_asset/html/content.html");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadHtml(content);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    flWebView.setVisibility(View.VISIBLE);
                }
            }
        });
        flWebView.addView(mWebView);

    }

    /**
     * Turns newlines into <br> and wraps the text in a div coloured white in dark mode and black
     * otherwise. Putting it into a JSONObject escapes quotes and backslashes, so the object can be
     * pasted as a literal into the javascript: call; for example, "a\nb" becomes the content <div
     * style="color:black;">a<br>b</div>.
     */
    private void loadHtml(String content) {

        if (content == null) return;
        content = content.replace("\n", "<br>");
        JSONObject jsonObject = new JSONObject();
        content = "<div style=\"color:" + (ConfigUtils.getDarkModeStatus(this) ? "white" : "black") + ";\">" + content + "</div>";
        try {
            jsonObject.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = String.format("javascript:setContentInfo(%s);", jsonObject);
        mWebView.loadUrl(url);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void feedBackSuccess() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        switch (event.getCode()) {
            case MainEvent.CHECKED_DEPT_USER:
                List<ContactsDeptUser> deptUsers = (List<ContactsDeptUser>) event.getValue();
                receiver.clear();
                receiver.addUserList(deptUsers);
                if (deptUsers != null && deptUsers.size() > 0) {
                    ivReciverMinus.setVisibility(View.VISIBLE);
                }
                canSend();
                break;
        }
    }

    /**
     * Bridge registered as "Android" in initWebView. Page scripts can call closeActivity to finish
     * the screen, while showImages has an empty body.
     */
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
        public void showImages(int index, String data) {
        }
    }
}
