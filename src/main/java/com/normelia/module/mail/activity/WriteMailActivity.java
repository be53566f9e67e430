/*
 * Lets the user write a mail or edit a draft: recipients, cc users, subject, body and attachments,
 * then send it or save it as a draft. initData loads either an existing mail (when the intent
 * carries a positive receiver id) or a fresh mail guid through MailPresenter. Contacts are chosen
 * in OUTreeActivity and come back as EventBus events, and local files come from the camera or file
 * pickers into photoPaths and the AttachGridFragment. Sending first uploads attachments when any
 * exist and only calls addMail once the upload checks pass. canSend decides, from the guid, the
 * recipients and the subject, whether the toolbar send item is enabled.
 */
package com.normelia.module.mail.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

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
import com.normelia.module.common.view.IDeleteAttachView;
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

/**
 * description：写邮件
 */
public class WriteMailActivity extends WGAActivity<MailPresenter> implements AttachGridFragment.OnAttachChangeListener,
        MailView, IUploadView, IMailDetailView, IDeleteAttachView, View.OnClickListener, View.OnFocusChangeListener,
        TextWatcher {

    /**
     * Request code constant; the camera flow below goes through an ActivityResultLauncher, not a
     * request code.
     */
    public static final int REQUEST_CODE_CAMERA = 1;

    /**
     * Action codes passed to MailPresenter.addMail: 4 for a real send and 5 for saving a draft,
     * chosen in realSendMail from the status field.
     */
    public static int ACTION_SEND_MAIL = 4;
    public static int ACTION_SAVE_DRAFT = 5;

    public static int ACTION_REPLY_MAIL = 6;
    /**
     * Intent extra key for the mail id; a value above 0 marks the screen as editing a draft (see
     * isDraft).
     */
    public static final String MAIL_RECEIVER_ID = "receiverId";

    private RelativeLayout rlReceiver;
    private RelativeLayout llPostReciver;
    private LeeContactsView receiver;
    private ImageView ivReciverAdder;
    private ImageView ivReciverMinus;
    private RelativeLayout rlCopy;
    private RelativeLayout llPostCopy;
    private ImageView ivCopyAdder;
    private ImageView ivCopyMinus;
    private LeeContactsView copy;
    private TextInputEditText etSubject;
    private TextInputEditText etDetails;
    private ImageView ivAttAdder;
    private LinearLayout llAttachmentArea;
    private ImageView ivCamera;
    private ImageView ivPhoto;
    private ImageView ivCloud;

    /**
     * Request object filled field by field: the guid comes from getMailGuid or getMail, and
     * everything else is copied in by getParam just before addMail.
     */
    private ParamMail paramMail;
    private AttachGridFragment attachFragment;
    /**
     * Loaded draft, set only in getMail; delete uses its guid to remove server attachments.
     */
    private Mail mMail;
    /**
     * Null until onCreateOptionsMenu runs; canSend's try/catch covers calls that happen before
     * that.
     */
    private Menu mMenu;

    /**
     * 0 means save as draft and 1 means send. It is set by sendMailAndAttach and read later by
     * realSendMail and getParam, so it survives the asynchronous upload in between.
     */
    private int status;
    /**
     * Target path for the next camera capture, set before the camera launches and read in the
     * launcher callback.
     */
    private String mCurrentPhotoPath;
    /**
     * Read by onStoragePermit: 0 opens the photo picker and any other value opens the generic file
     * picker.
     */
    private int OpenType = 0;//0表示图库，1表示文档，2表示相机拍照模式

    /**
     * Upper limit handed to the photo picker and checked in onStoragePermit.
     */
    private int MAX_ATTACHMENT_COUNT = 9;
    /**
     * Local file paths picked during this session. Pickers replace the whole list, the camera
     * appends to it, and getFileBody uploads exactly these paths.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * starts. TakePicture writes into the Uri given at launch and reports only success, so the
     * path is taken from mCurrentPhotoPath.
     */
    private ActivityResultLauncher launcherActivity = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {//成功拍照后返回true
            if (result) {
                if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                    photoPaths.add(mCurrentPhotoPath);
                    // The whole list is turned into attachments again, not just the new photo,
                    // because setupLocalAttaches is given the full set of local files.
                    createLocalAttaches(photoPaths);
                }


            } else {
                // 拍照失败
                ToastUtils.showShort("获取图片失败");
            }
        }
    });

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public int intiLayout() {
        return R.layout.mail_activity_write;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        rlReceiver = findViewById(R.id.rlReceiver);
        llPostReciver = findViewById(R.id.ll_post_reciver);
        receiver = findViewById(R.id.receiver);
        ivReciverAdder = findViewById(R.id.iv_reciver_adder);
        ivReciverMinus = findViewById(R.id.iv_reciver_minus);
        rlCopy = findViewById(R.id.rlCopy);
        llPostCopy = findViewById(R.id.ll_post_copy);
        ivCopyAdder = findViewById(R.id.iv_copy_adder);
        ivCopyMinus = findViewById(R.id.iv_copy_minus);

        copy = findViewById(R.id.copy);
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
        getToolbar().setNavigationOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(v);
            onBack();
        });
        setTitle("写邮件");
        rlReceiver.setOnClickListener(this);
        llPostReciver.setOnClickListener(this);
        ivReciverAdder.setOnClickListener(this);
        ivReciverMinus.setOnClickListener(this);
        rlCopy.setOnClickListener(this);
        llPostCopy.setOnClickListener(this);
        ivCopyAdder.setOnClickListener(this);
        ivCopyMinus.setOnClickListener(this);
        etSubject.addTextChangedListener(this); // 主题
        etSubject.setOnFocusChangeListener(this);
        etSubject.setOnClickListener(this);
        etDetails.addTextChangedListener(this);  // 正文
        etDetails.setOnFocusChangeListener(this);
        ivAttAdder.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        ivCloud.setOnClickListener(this);


        // The presenter and the ParamMail are created before the intent check, so both exist even
        // when the method returns early for a missing intent.
        mPresenter = new MailPresenter(this);
        paramMail = new ParamMail();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        //判断是否是草稿箱
        receiverId = intent.getIntExtra(MAIL_RECEIVER_ID, 0);
        // A draft is loaded through getMailDetail, whose getMail callback also supplies the guid;
        // a new mail only needs a new guid from getMailGuid.
        if (isDraft()) {
            mPresenter.getMailDetail(receiverId);
        } else {
            mPresenter.getMailGuid();
        }


    }

    /**
     * 根据拍照权限的开启后调用相机
     */
    @Override
    public void onCameraPermit() {
        super.onCameraPermit();
        // A unique JPEG file is created under the app file root and its Uri is handed to the
        // TakePicture launcher, which writes the capture there.
        Intent cameraIntent = new Intent("android.media.action.VIDEO_CAMERA");


        //将照片数据保存到文件，
        String fileDirectoryRoot = CommUtils.getFileRootDirectory();
        Log.i("文件路径：", fileDirectoryRoot);
        File fileDirectory = new File(fileDirectoryRoot);//创建文件夹对象
        if (!fileDirectory.exists()) {//如果不存在，就新建一个
            fileDirectory.mkdirs();
        }
        // The millisecond timestamp in the name keeps repeated captures from sharing a file.
        File photoFile = new File(fileDirectoryRoot, "JPEG_" + System.currentTimeMillis() + ".jpg");
        //保存此照片数据的文件的完整路径名，
        mCurrentPhotoPath = photoFile.getPath();
        // Any existing file with the same name is deleted and an empty one created, so the camera
        // writes into a new file.
        if (photoFile.exists()) {
            photoFile.delete();
        }
        try {
            photoFile.createNewFile();
        } catch (IOException e) {
        }
        launcherActivity.launch(CommUtils.getFileUri(this, photoFile));
    }

    /**
     * Builds a timestamped JPEG file in the shared Pictures directory and records its absolute
     * path in mCurrentPhotoPath. It throws IOException when the directory is missing and cannot be
     * created. It only builds the File object and does not create the file on disk.
     */
    private File createImageFile() throws IOException {
        String timeStamp = "JPEG_" + System.currentTimeMillis() + ".jpg";
        File storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDirectory.exists()) {
            if (!storageDirectory.mkdir()) {
                Log.e("TAG", "Throwing Errors....");
                throw new IOException();
            }
        }

        File image = new File(storageDirectory, timeStamp);


        mCurrentPhotoPath = image.getAbsolutePath();

        return image;
    }

    @Override
    public void onStoragePermit() {
        super.onStoragePermit();


        // The count check uses equality with the limit; the picker itself is also given the limit.
        if (photoPaths.size() == MAX_ATTACHMENT_COUNT) {
            Toast.makeText(this, String.format("最多可上传%s个附件", MAX_ATTACHMENT_COUNT), Toast.LENGTH_LONG).show();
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
        // Any edit to the subject or body re-runs canSend, so the send item follows the current
        // subject.
        canSend();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 不用管
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // 不用管
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //hasFocus true获取焦点，false：失去焦点
        if (v.getId() == R.id.etSubject || v.getId() == R.id.etDetails) {
            if (receiver.getExpand()) {
                receiver.toggle();
            }
        }

    }

    /**
     * Handles all results from activities started for result by this Activity
     */
    @Override
    public void onActivityResultWithFile(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a missing result intent is ignored and photoPaths keeps its
        // previous contents.
        if (resultCode != RESULT_OK || data == null)
            return;
        switch (requestCode) {
            // Request code 233 returns photo paths in SELECTED_PHOTOS and 234 returns document
            // paths in SELECTED_DOCS; either one replaces photoPaths with the new selection.
            case 233:
                photoPaths = new ArrayList<>();
                photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                createLocalAttaches(photoPaths);
                break;
            case 234:
                photoPaths = new ArrayList<>();
                photoPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
                createLocalAttaches(photoPaths);
                break;


        }
    }


    /**
     * 父类选择文件后的回调
     */
    @Override
    protected void onPickFilePath(List<String> selectedPaths) {
        // Like the picker results above, the parent's file choice replaces earlier local
        // selections instead of adding to them.
        photoPaths = new ArrayList<>();
        photoPaths.addAll(selectedPaths);
        createLocalAttaches(photoPaths);
    }

    /**
     * Records which field, recipients or cc, the next CHECKED_DEPT_USER event should fill, because
     * both open the same contact picker.
     */
    private boolean isReceiver = true;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Tapping a recipient row opens the picker only while that row is empty; the adder icon
        // opens it at any time.
        if (v.getId() == R.id.rlReceiver && (receiver.getUserInfos() == null || receiver.getUserInfos().size() == 0)) {
            isReceiver = true;
            openContactActivity();
        } else if (v.getId() == R.id.iv_reciver_adder) {
            isReceiver = true;
            openContactActivity();
        } else if (v.getId() == R.id.iv_reciver_minus) {
            // Clearing recipients re-runs canSend, since having at least one recipient is a send
            // condition. Clearing cc users does not affect sending.
            receiver.clear();
            ivReciverMinus.setVisibility(View.GONE);
            canSend();
        } else if (v.getId() == R.id.rlCopy && (copy.getUserInfos() == null || copy.getUserInfos().size() == 0)) {
            isReceiver = false;
            openContactActivity();
        } else if (v.getId() == R.id.iv_copy_adder) {
            isReceiver = false;
            openContactActivity();
        } else if (v.getId() == R.id.iv_copy_minus) {
            copy.clear();
            ivCopyMinus.setVisibility(View.GONE);
        } else if (v.getId() == R.id.ivCamera) {
            OpenType = 2;
            startCameraWithCheck();
        } else if (v.getId() == R.id.ivPhoto) {
            OpenType = 0;
            startStorageWithCheck();
        } else if (v.getId() == R.id.ivCloud) {
            OpenType = 1;
            startStorageWithCheck();
        }
    }

    /**
     * Opens the org-tree picker (mode 0 or 2 depending on ConfigUtils.isWJWUser) and posts the
     * current selection of the chosen field as a sticky LOCAL_DEPT_USER event. Being sticky, the
     * event is still delivered to the picker even if it subscribes after the post.
     */
    private void openContactActivity() {
        if (ConfigUtils.isWJWUser()) {
            OUTreeActivity.start(WriteMailActivity.this, 0);
        } else {
            OUTreeActivity.start(WriteMailActivity.this, 2);
        }
        if (isReceiver) {
            EventBus.getDefault().postSticky(new MainEvent<>(MainEvent.LOCAL_DEPT_USER, receiver.getDeptUsers()));
        } else {
            EventBus.getDefault().postSticky(new MainEvent<>(MainEvent.LOCAL_DEPT_USER, copy.getDeptUsers()));
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mail_write_menu_toolbar, menu);
        mMenu = menu;
        // Runs canSend as soon as the menu exists, so the send item starts with the right enabled
        // state and tint.
        canSend();
        return true;
    }

    /**
     * Enables or disables a menu item and tints its icon to match. In dark mode the two color
     * resources are swapped: an enabled item gets mail_icon_disabled and a disabled item gets
     * mail_icon. A null item is ignored.
     */
    private void setMenuItemEnabled(MenuItem item, boolean enabled) {
        if (item == null) {
            return;
        }

        Drawable icon = item.getIcon();
        final boolean isDarkMode = ConfigUtils.getDarkModeStatus(this);
        if (enabled) {
            item.setEnabled(true);
            ColorUtils.tintDrawable(icon, ColorUtils.createColorStateList(
                    isDarkMode ? R.color.mail_icon_disabled : R.color.mail_icon));
        } else {
            item.setEnabled(false);
            ColorUtils.tintDrawable(icon, ColorUtils.createColorStateList(
                    isDarkMode ? R.color.mail_icon : R.color.mail_icon_disabled));
        }
    }

    private long lastClick = 0L;

    /**
     * Treats a click less than 400 ms after the last accepted click as a repeat. Example: accepted
     * at 1000 ms, a click at 1300 returns true and leaves lastClick unchanged, and a click at 1450
     * (450 ms later) is accepted and becomes the new reference.
     */
    private boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 400) {
            return true;
        }
        lastClick = now;
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_sent) {
            // Because of short-circuiting, isFastClick only runs, and only updates lastClick, when
            // canSend is true. Status 1 means send.
            if (canSend() && !isFastClick())
                sendMailAndAttach(1);
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        onBack();
    }


    /**
     * Called after the presenter stores the mail, as a draft or a sent mail. It asks list screens
     * to refresh and closes the editor.
     */
    @Override
    public void addMail(int number) {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        finish();
    }

    @Override
    public void getMailGuid(String guid) {
        paramMail.setMailGuid(guid);
    }

    /**
     * Upload result check. A detection error or a flagged file that needs a wait only shows a
     * toast and nothing is sent. Flagged files that canUpload accepts are sent, and the rest open
     * the confirmation popup. No keyword hit, or null data, proceeds straight to realSendMail.
     */
    @Override
    public void onUploadEnd(int requestCode, List<AttachModel> data) {
        if (data != null) {
            if (MailFileUtil.Companion.haveError(data)) {
                ToastUtils.showShort("文件检测异常。");

            } else if (MailFileUtil.Companion.hasKeyword(data)) {
                if (MailFileUtil.Companion.showTips(data)) {
                    ToastUtils.showShort("文件疑似违规，请检查1分钟后再次上传。");
                } else {
                    if (MailFileUtil.Companion.canUpload(data)) {//非敏感文件
                        realSendMail();
                    } else {
                        showPop(data);
                    }
                }
            } else {
                realSendMail();
            }

        } else {
            realSendMail();
        }


    }

    @Override
    public void onDataSendEnd(boolean isSuccess) {
        if (isSuccess) {
            realSendMail();
        }
    }


    HookPopupWindow mPopWindow;

    /**
     * Builds the bottom popup once and reuses it, so later calls only show it again. Cancel
     * force-dismisses it and drops the reference, so the next call builds a new one.
     */
    private void showPop(List<AttachModel> attachModels) {
        if (mPopWindow == null) {
            View customView = View.inflate(this, R.layout.comm_bottom_upload_pop_view, null);

            // The container's foreground alpha is set to 0 before the popup is shown.
            customView.findViewById(R.id.llContainer).getForeground().setAlpha(0); // 设置foreground透明度
            showAnimation(customView);

            mPopWindow = new HookPopupWindow(customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, false);

            mPopWindow.setFocusable(true);

            mPopWindow.setBackgroundDrawable(null);

            mPopWindow.setOutsideTouchable(true);
            // The window is dimmed when the popup is built, and the dismiss listener restores full
            // opacity.
            setBackgroundAlpha(0.7f);

            mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);
                }

            });
            TextView tvCancel = customView.findViewById(R.id.tvCancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopWindow != null && mPopWindow.isShowing()) {
                        mPopWindow.forceDismiss();
                        mPopWindow = null;
                    }
                }
            });

        }
        if (!mPopWindow.isShowing()) {
            View parentView = findViewById(android.R.id.content);
            mPopWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Counts down once per second on the label, keeping the view disabled until time reaches 0.
     * Example with 3: after 1 s it shows (2), then (1), then (0), and the 0 call immediately sets
     * the plain text and enables the view.
     */
    void changeTextEnable(TextView textView, final int time) {
        if (time > 0) {
            textView.setEnabled(false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int time2 = time - 1;
                    textView.setText("继续上传（" + time2 + "）");
                    changeTextEnable(textView, time2);
                }
            }, 1000);
        } else {
            textView.setText("继续上传");
            textView.setEnabled(true);
        }
    }


    //设置添加屏幕的背景透明度
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * Fades the view in from 0 to 1 while sliding it up from one own height below its place, both
     * over 300 ms. AnimationSet(false) lets each animation keep its own interpolator.
     */
    private void showAnimation(View view) {
        AnimationSet animationSet = new AnimationSet(false);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);

        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(300);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);

        view.startAnimation(animationSet);
    }

    /**
     * Fills the editor from a loaded draft. The body has its HTML tags stripped, and receivers and
     * cc users are converted from SysUser to ContactsDeptUser by copying id, guid and name. Server
     * attachments go into the attachment grid. canSend runs even for a null mail, so the send item
     * is refreshed either way.
     */
    @Override
    public void getMail(Mail mail) {
        if (mail != null) {
            mMail = mail;
            // The draft's own guid replaces any earlier one, so saving or sending updates the same
            // mail.
            paramMail.setMailGuid(mail.getMailGuid());
            etSubject.setText(mail.getSubject());
            etDetails.setText(MailUtil.delHTMLTag(mail.getContent()));
            List<ContactsDeptUser> contactsDeptUsers = new ArrayList<>();
            List<SysUser> sysUsers = mail.getUserInfoList();
            if (sysUsers != null) {
                for (SysUser sysUser : sysUsers) {
                    ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
                    contactsDeptUser.setUserId(sysUser.getUserId());
                    contactsDeptUser.setUserGuid(sysUser.getUserGuid());
                    contactsDeptUser.setName(sysUser.getUserName());
                    contactsDeptUsers.add(contactsDeptUser);
                }
            }


            receiver.addUserList(contactsDeptUsers);

            List<ContactsDeptUser> contactsDeptUsers2 = new ArrayList<>();
            List<SysUser> sysUsers2 = mail.getChaosongList();
            if (sysUsers2 != null) {
                for (SysUser sysUser : sysUsers2) {
                    ContactsDeptUser contactsDeptUser = new ContactsDeptUser();
                    contactsDeptUser.setUserId(sysUser.getUserId());
                    contactsDeptUser.setUserGuid(sysUser.getUserGuid());
                    contactsDeptUser.setName(sysUser.getUserName());
                    contactsDeptUsers2.add(contactsDeptUser);
                }
            }

            copy.addUserList(contactsDeptUsers2);

            List<BaseAttach> mAttachs = getBaseAttaches(mail.getAttachList());
            initAttachment(mAttachs);
        }

        canSend();
    }

    /**
     * Asks whether to save a draft only when canSave2Draft finds something entered. Confirm goes
     * through sendMailAndAttach(0) and finishes later in addMail; Cancel closes without saving.
     */
    private void onBack() {
        if (canSave2Draft()) {
            AlertDialog dialog = new AlertDialog(this);
            dialog.builder().setTitle("是否保存草稿？")
                    .setPositiveButton("确认", v -> {
                        sendMailAndAttach(0);
                    }).setNegativeButton("取消", v -> {
                dialog.dismiss();
                finish();
            }).show();
        } else {
            finish();
        }

    }

    /**
     * Returns true when there are new local files or any recipient. Otherwise it returns true when
     * the subject or body has text, and when both are empty it depends on whether the attachment
     * grid holds any items. cc users alone do not count.
     */
    private boolean canSave2Draft() {
        List<ContactsDeptUser> receiverUsers = receiver.getUserInfos();

        String subject = etSubject.getText().toString();
        String details = etDetails.getText().toString();
        if (photoPaths != null && photoPaths.size() != 0)/*新添加的图片*/
            return true;
        if (receiverUsers != null && receiverUsers.size() > 0) {
            return true;
        }
        if (TextUtils.isEmpty(subject) && TextUtils.isEmpty(details)) {
            return getAttachCount() > 0;
        }

        return true;
    }

    private MultipartBody getFileBody() {
        String[] documentPaths = photoPaths.toArray(new String[photoPaths.size()]);

        Map<String, Object> params = new HashMap<>();
        params.put("mailguid", paramMail.getMailGuid());
        params.put("type", 0);

        return MultipartBodyHelper.filesToMultipartBody(params, "files",
                documentPaths, MediaType.parse("image/*"));
    }

    /**
     * Sending needs three things: a non-empty mail guid, at least one recipient and a subject that
     * is not only whitespace. The result also enables or disables the send menu item.
     */
    private boolean canSend() {
        boolean isSendMail = false;
        if ((paramMail.getMailGuid() == null || paramMail.getMailGuid().isEmpty())
                || (receiver.getUserInfos() == null || receiver.getUserInfos().size() == 0)
                || StringUtils.isSpace(etSubject.getText().toString())
        ) {
            isSendMail = false;    //不具备发邮件条件
        } else {
            isSendMail = true;
        }
        // If this runs before the menu exists (for example a text change during getMail), the
        // failed lookup is caught and only its stack trace is printed, while the computed result
        // is still returned.
        try {
            if (!isSendMail) {
                setMenuItemEnabled(mMenu.findItem(R.id.menu_sent), false);
            } else {
                setMenuItemEnabled(mMenu.findItem(R.id.menu_sent), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSendMail;
    }

    /**
     * Copies the current recipients, cc users, body, subject, creator id, attachment count and
     * status into paramMail. getUserGuidList is called with selectors 1, 2 and 3 to fill the id,
     * guid and name setters of each group.
     */
    private ParamMail getParam() {
        paramMail.setReceiverIds(CommUtils.getUserGuidList(1, receiver.getUserInfos()));
        paramMail.setReceiverGuids(CommUtils.getUserGuidList(2, receiver.getUserInfos()));
        paramMail.setReceiversName(CommUtils.getUserGuidList(3, receiver.getUserInfos()));
        paramMail.setChaoSongUserIds(CommUtils.getUserGuidList(1, copy.getUserInfos()));
        paramMail.setChaoSongUserGuids(CommUtils.getUserGuidList(2, copy.getUserInfos()));
        paramMail.setChaoSongUserNames(CommUtils.getUserGuidList(3, copy.getUserInfos()));
        paramMail.setContent(etDetails.getText().toString());
        paramMail.setSubject(etSubject.getText().toString());
        paramMail.setCreateUserID(ConfigUtils.getUserId());
        paramMail.setHaveAttach(getAttachCount());
        paramMail.setStatus(status);
        return paramMail;
    }

    /**
     * 0存为草稿，1发送邮件
     */
    private void sendMailAndAttach(int status) {
        // Status is stored first because the upload path returns later through onUploadEnd or
        // onDataSendEnd, which then call realSendMail. The upload runs whenever the grid has any
        // attachments, even though getFileBody sends only photoPaths.
        this.status = status;
        if (getAttachCount() > 0) {
            mPresenter.upload(getFileBody());
        } else {
            realSendMail();
        }
    }

    private void realSendMail() {
        if (status == 0) {
            mPresenter.addMail(getParam(), ACTION_SAVE_DRAFT);
        } else {
            mPresenter.addMail(getParam(), ACTION_SEND_MAIL);
        }
    }

    /**
     * The fragment is created only once, and the list is used only at that creation; later calls
     * just re-attach the existing fragment. commitAllowingStateLoss lets the commit go through
     * even after the activity state has been saved.
     */
    private void initAttachment(List<BaseAttach> mAttachs) {
        if (attachFragment == null) {
            attachFragment = AttachGridFragment.newInstance(mAttachs);
        }

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.llAttachmentArea, attachFragment)
                .commitAllowingStateLoss();
    }

    /**
     * Converts server attachment records into grid items, copying guid, name, size and download
     * URL and marking each as editable. A null list gives an empty list.
     */
    private List<BaseAttach> getBaseAttaches(List<AttachInfo> models) {
        List<BaseAttach> baseAttaches = new ArrayList<>();
        if (models != null) {
            for (AttachInfo attachInfo : models) {
                BaseAttach baseAttach = new BaseAttach();
                baseAttach.setGuid(attachInfo.getAttachGUID());
                baseAttach.setName(attachInfo.getFileName());
                baseAttach.setEditable(1);
                baseAttach.setSize(attachInfo.getMailSize());
                baseAttach.setUrl(attachInfo.getDownLoadUrl());
                baseAttaches.add(baseAttach);
            }
        }
        return baseAttaches;
    }

    /**
     * Passes local items to the existing grid, or creates the grid from them when none exists yet.
     */
    private void setupLocalAttaches(List<BaseAttach> mAttachs) {
        if (attachFragment != null) {
            attachFragment.setupLocalAttaches(mAttachs);
        } else {
            initAttachment(mAttachs);
        }
    }

    private List<BaseAttach> getAttachList() {
        if (attachFragment != null) {
            List<BaseAttach> attaches = attachFragment.getAttachList(0);
            return attaches;
        }

        return null;
    }

    /**
     * Returns 0 before the grid exists; afterwards it is the size of the grid's list for argument
     * 0.
     */
    private int getAttachCount() {
        if (getAttachList() != null)
            return getAttachList().size();
        return 0;
    }

    /**
     * Makes one editable grid item per local path, with the path as URL and the name and size read
     * from the file. No guid is set on these items.
     */
    private void createLocalAttaches(List<String> paths) {
        List<BaseAttach> mAttachs = new ArrayList<>();
        for (String path : paths) {
            File file = FileUtils.getFileByPath(path);
            long size = FileUtils.getLength(file);
            String name = FileUtils.getFileName(file);
            BaseAttach baseAttach = new BaseAttach();
            baseAttach.setName(name);
            baseAttach.setUrl(path);
            baseAttach.setSize(size);
            baseAttach.setEditable(1);
            mAttachs.add(baseAttach);
        }

        setupLocalAttaches(mAttachs);

    }

    /**
     * Removes only the first matching entry from photoPaths.
     */
    private void removeLocalFile(String path) {
        for (int i = 0; i < photoPaths.size(); i++) {
            if (path.equals(photoPaths.get(i))) {
                photoPaths.remove(i);
                return;
            }
        }
    }

    @Override
    public void onDeleteEnd(String guid, int position) {

    }

    private int receiverId;

    /**
     * 是否是草稿
     */
    private boolean isDraft() {
        // Only a positive id from the intent extra counts as a draft; the default 0 means a new
        // mail.
        return receiverId > 0;
    }

    /**
     * Receives the picker's CHECKED_DEPT_USER result on the main thread. isReceiver chooses the
     * field, which is cleared and refilled with the result instead of being merged. The minus icon
     * shows only for a non-empty result, and only the recipient branch re-runs canSend.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent mainEvent) {
        if (mainEvent.getCode() == MainEvent.CHECKED_DEPT_USER) {
            List<ContactsDeptUser> contactsDeptUsers = (List<ContactsDeptUser>) mainEvent.getValue();
            if (isReceiver) {
                receiver.clear();
                receiver.addUserList(contactsDeptUsers);
                if (contactsDeptUsers != null && contactsDeptUsers.size() > 0) {
                    ivReciverMinus.setVisibility(View.VISIBLE);
                }

                canSend();
            } else {
                copy.clear();
                copy.addUserList(contactsDeptUsers);
                if (contactsDeptUsers != null && contactsDeptUsers.size() > 0) {
                    ivCopyMinus.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void feedBackSuccess() {
    }

    @Override
    public void delete(BaseAttach baseAttach, int position) {
        // Local items (isNetFile 0) are removed only from photoPaths. Server items are deleted
        // through the presenter only when editing a draft, using the loaded mail's guid and the
        // grid position.
        if (baseAttach.isNetFile() == 0) {//本地文件
            removeLocalFile(baseAttach.getUrl());
        } else {
            if (isDraft()) {
                mPresenter.deleteAttach(baseAttach.getGuid(), mMail.getMailGuid(), position);
            }
        }
    }
}
