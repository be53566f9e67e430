/*
 * Runs the approval screen for one document passed in as JSON, choosing a mode in parseIntent:
 * reissue, custom send-doc agree/disagree, pretrial receive, or ordinary commit. An ordinary
 * commit goes validate, then the presenter fetches the field's old opinion, save merges in the new
 * timestamped opinion and stores docData by docType, and savDocSuccess calls submit; presenter
 * callbacks on the view interfaces carry each step. Recorded voice clips are uploaded and kept in
 * two index-aligned lists whose attach ids go out with submit. A tap arms the proximity sensor to
 * play a clip through the earpiece, with a screen-off wake lock, while a long press offers speaker
 * playback or deletion.
 */
package com.normelia.module.work.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.BaseAttach;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.model.param.ParamAttach;
import com.normelia.module.common.preview.AttachPreviewActivity;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.MultipartBodyHelper;
import com.normelia.module.common.widget.LeeContactsView;
import com.normelia.module.work.R;
import com.normelia.module.work.adapter.VoiceApprovalAdapter;
import com.normelia.module.work.entity.AttachInfo;
import com.normelia.module.work.entity.DocInfo;
import com.normelia.module.work.entity.Opinion;
import com.normelia.module.work.entity.RecordInfo;
import com.normelia.module.work.entity.VoiceAttachInfo;
import com.normelia.module.work.entity.WorkFlowStep;
import com.normelia.module.work.model.ReissueModel;
import com.normelia.module.work.param.DirectorBackParams;
import com.normelia.module.work.param.SpecailSubmitModel;
import com.normelia.module.work.param.SubmitDocParam;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.view.IBackView;
import com.normelia.module.work.view.IDocApprovalView;
import com.normelia.module.work.view.IOldOpinionView;
import com.normelia.module.work.view.IOpinionView;
import com.normelia.module.work.view.ISaveDocView;
import com.normelia.module.complaint.voice.AudioRecordButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocApprovalActivity extends WGAActivity<WorkPresenter> implements AudioRecordButton.AudioRecordFinishListener, IDocApprovalView, IOpinionView, ISaveDocView, IOldOpinionView, IBackView {

    /**
     * Intent extra keys read by parseIntent: DOC_INFO carries the DocInfo as a JSON string,
     * DOC_ATTACH a serializable AttachInfo, and the boolean keys select the screen mode.
     */
    public static final String DOC_INFO = "doc_info";
    public static final String DOC_ID = "docId";
    public static final String DOC_TYPE = "doc_type";
    public static final String DOC_ATTACH = "doc_attach";
    public static final String IS_SEND_DOC_CUSTOMIZE = "isSendDocCustomize";
    public static final String IS_REISSUE = "isReissue";
    public static final String IS_BURDEN = "isBurdenReduction";

    /**
     * Extra key read from the preset-opinion picker's result in onActivityResult; STEP_INFO below
     * plays the same role for the step picker and holds the chosen step as JSON.
     */
    public static String KEY_SELECTED_OPINION = "key_selected_opinion";
    public static final String STEP_INFO = "step_info";

    /**
     * Request codes matched in onActivityResult: 101 for the preset-opinion picker, 102 for the
     * workflow-step picker.
     */
    private int REQUEST_PREINSTALL_OPINION_CODE = 101;
    private int REQUEST_SETTING_WORK_FLOW = 102;

    /**
     * Playback state shared by the tap, long-press and sensor paths. mProximiny is looked up in
     * initSensor, and localWakeLock is recreated there on each tap and set to null by
     * onDestroyManager.
     */
    AudioManager audioManager;
    MediaPlayer mediaPlayer;
    SensorManager sensorManager;
    Sensor mProximiny;
    private PowerManager localPowerManager;
    private PowerManager.WakeLock localWakeLock;

    /**
     * Cleared on the first "far" proximity reading, which acquires the wake lock once even before
     * any clip has played.
     */
    private boolean isFirstSetSpeaker = true;

    private TextView tvCurrentStep;
    private ImageView ivNextStep;
    private ImageView ivNextUser;
    private TextView tvNextStep;
    private LeeContactsView lcvNextUser;
    private LinearLayout llBurden;
    private CheckBox cbBurden;
    private TextView tvBurden;
    private RelativeLayout rlNextStep, rlNextUser;
    private TextView tvCommit;
    private TextView tvOpinionKey;

    private Button btnCommit;
    private Button btnGuidang;
    private Button btnReject;
    private Button btnRetroactive;
    private TextView tvOpinion;
    private EditText etReason;

    private EditText etApprovalContent;
    private AudioRecordButton audioRecordButton;
    private RelativeLayout rlOpinions;
    private RecyclerView rvOpinion;
    private FrameLayout frOpinions;
    private TextView tvEmptyOpinion;
    private ImageView ivArrow;
    private LinearLayout llHead, llBtn, llInstructions;
    private ImageView iv1, iv2;
    private Button btnAgree, btnDisAgree;
    /**
     * Attachment previewed from tvBurden; when the caller passes no DOC_ATTACH it stays null and
     * that tap does nothing.
     */
    private AttachInfo burdenReductionAttach = null;

    private VoiceApprovalAdapter voiceApprovalAdapter;
    /**
     * Play indicator of the currently selected clip; its background switches between the static
     * voice drawable and the play_anim frame animation.
     */
    private View mCurrentAnimView;
    /**
     * Lets a new long press dismiss a menu that is still open before building another.
     */
    private boolean popupMenuIsShowing = false;
    private PopupMenu popupMenu;
    /**
     * Number of "near" proximity readings since the last tap; handleVoiceItemClickAction zeroes
     * it, and the five-second runnable reads zero as the phone never having reached the ear.
     */
    private int playCount = 0;
    /**
     * Posted 5000 ms after a tap. Example: tap a clip and leave the phone on the desk; no near
     * reading arrives, playCount is still 0 after 5 s, so the sensor is disarmed and the indicator
     * reset without playing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (playCount == 0) {
                resetSensorManager();
            }
        }
    };

    /**
     * Index into recordInfos that onSensorChanged plays once the phone comes near.
     */
    private int mCurrentPlayPosition;
    private RecyclerView rcvVoiceItem;
    private RelativeLayout rlVoice;
    /**
     * Index-aligned lists: entry i of recordInfos (local file path and duration) matches entry i
     * of voiceAttachInfos (uploaded attach id). setVoiceFileId appends to both and deleteVoiceItem
     * removes the same index from both.
     */
    private List<VoiceAttachInfo> voiceAttachInfos = new ArrayList<>();
    private List<RecordInfo> recordInfos = new ArrayList<>();

    private String docId;
    private WorkPresenter presenter;
    private int docType;
    private boolean isSendDocCustomize;
    private boolean isReissue;
    /**
     * Set by initOpinion so later panel toggles reuse the loaded list instead of asking the
     * presenter again.
     */
    private boolean hasOpinions;
    CommAdapter<Opinion> opinionAdapter;

    private DocInfo docInfo;
    private RecordInfo recordInfo;
    /**
     * Comma-joined attach ids built in submit; reset to empty at the start of submit and doAgree
     * so a second attempt does not append to the first one's ids.
     */
    private String voiceAttachId;
    /**
     * Target step for the next hop: the first workflow step in custom send-doc mode, or the step
     * picker's result. When it is null, submit uses docInfo.getNextStep().
     */
    private WorkFlowStep workFlowStep;
    private boolean isBurden;

    @Override
    public int intiLayout() {
        return R.layout.activity_doc_approval;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCurrentStep = findViewById(R.id.tvCurrentStep);
        ivNextStep = findViewById(R.id.ivNextStep);
        ivNextUser = findViewById(R.id.ivNextUser);
        tvNextStep = findViewById(R.id.tvNextStep);
        lcvNextUser = findViewById(R.id.lcvNextUser);
        llBurden = findViewById(R.id.llBurden);
        cbBurden = findViewById(R.id.cbBurden);
        tvBurden = findViewById(R.id.tvBurden);
        rlNextStep = findViewById(R.id.rlNextStep);
        rlNextUser = findViewById(R.id.rlNextUser);

        tvCommit = findViewById(R.id.tvCommit);
        tvOpinionKey = findViewById(R.id.tvOpinionKey);
        btnCommit = findViewById(R.id.btnCommit);
        btnRetroactive = findViewById(R.id.btnRetroactive);

        tvOpinion = findViewById(R.id.tvOpinion);
        btnGuidang = findViewById(R.id.btnGuidang);
        etApprovalContent = findViewById(R.id.etApprovalContent);
        etReason = findViewById(R.id.etReason);
        audioRecordButton = findViewById(R.id.audioRecordButton);
        rlOpinions = findViewById(R.id.rlOpinions);
        rvOpinion = findViewById(R.id.rvOpinion);
        frOpinions = findViewById(R.id.frOpinions);
        tvEmptyOpinion = findViewById(R.id.tvEmptyOpinion);
        ivArrow = findViewById(R.id.ivArrow);
        llHead = findViewById(R.id.llHead);
        iv1 = findViewById(R.id.iv_wave_1);
        iv2 = findViewById(R.id.iv_wave_2);
        llBtn = findViewById(R.id.llBtn);
        llInstructions = findViewById(R.id.llInstructions);
        btnAgree = findViewById(R.id.btnAgree);
        btnDisAgree = findViewById(R.id.btnDisagree);
        rcvVoiceItem = findViewById(R.id.rcvVoiceItem);
        rlVoice = findViewById(R.id.rlVoice);
        // Only these two buttons get listeners here; the other clickable views are wired in
        // initData and parseIntent, after the intent has been decoded.
        btnGuidang.setOnClickListener(this);
        btnReject = findViewById(R.id.btnReject);

        btnReject.setOnClickListener(this);


    }

    @Override
    public void initData() {
        setTitle("审批");
        // parseIntent returns false when DocInfo can't be decoded or has no current step; the
        // screen then keeps its title, and the player, presenters and listeners below are never
        // set up.
        if (!parseIntent()) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        presenter = new WorkPresenter(this);
        // Records audio for voice opinions; a refusal is only reported by a toast in
        // onRequestPermissionsResult.
        doCheckPermission();
        audioRecordButton.setAudioRecordFinishListener(this);
        rlNextUser.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        tvOpinion.setOnClickListener(this);
        rlNextStep.setOnClickListener(this);
        btnAgree.setOnClickListener(this);
        btnRetroactive.setOnClickListener(this);
        btnDisAgree.setOnClickListener(this);
        // getMindType is empty for every docType except 1 and 2, so the preset-opinion entry is
        // hidden for other document kinds.
        if (getMindType().equals("")) {
            ivArrow.setVisibility(View.GONE);
            tvOpinion.setVisibility(View.GONE);
        }

        // mPresenter, the base-class field, serves getOldOpinion, the save calls, reissue,
        // backFile and getOpinions, while presenter serves submitDoc, agreeReceive, specialSubmit
        // and uploadVoiceFile; both are built on this activity.
        mPresenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvVoiceItem.setLayoutManager(linearLayoutManager);
        voiceApprovalAdapter = new VoiceApprovalAdapter(this, R.layout.doc_approval_voice_item, recordInfos);
        rcvVoiceItem.setAdapter(voiceApprovalAdapter);
        // A tap arms proximity-triggered earpiece playback, and a long press opens the
        // speaker/delete menu for that row.
        voiceApprovalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                View animView = holder.getView(R.id.playAnimView);
                handleVoiceItemClickAction(animView, position);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                View animView = holder.getView(R.id.playAnimView);
                handleVoiceItemLongClickAction(view, animView, position);
                return false;
            }
        });
    }

    /**
     * Disarms proximity tracking and the wake lock before showing the menu, so the sensor does not
     * route audio to the earpiece while the user chooses. Menu item 1 plays the row on the speaker
     * and item 2 deletes it.
     */
    private void handleVoiceItemLongClickAction(View anchor, View animView, int position) {
        if (popupMenuIsShowing) {
            popupMenu.dismiss();
        }
        popupMenu = new PopupMenu(this, anchor);
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        Menu menu = popupMenu.getMenu();
        menu.add(0, 1, 1, "扬声器");
        menu.add(0, 2, 2, "删除");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                setSpeakerphoneOn(true);
                // Three cases: the same clip is current, so it restarts; another clip was current,
                // so it stops and its indicator resets before switching; nothing is current, so
                // this view is adopted. Each case plays on the music stream.
                if (mCurrentAnimView != null && mCurrentAnimView == animView) {
                    resetMediaPlayer();
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                } else if (mCurrentAnimView != null) {
                    resetMediaPlayer();
                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                    mCurrentAnimView = animView;
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                } else {
                    mCurrentAnimView = animView;
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                }
            } else if (item.getItemId() == 2) {
                deleteVoiceItem(position);
            }
            return true;
        });
        popupMenu.show();
        popupMenuIsShowing = true;
        // The dismiss listener clears the flag, so the next long press builds a new menu without
        // dismissing anything first.
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                popupMenuIsShowing = false;
            }
        });
    }

    /**
     * Nothing plays here directly: the method arms the proximity sensor and a 5 s timeout, and
     * onSensorChanged plays mCurrentPlayPosition through the earpiece when the phone comes near.
     */
    private void handleVoiceItemClickAction(View animView, int position) {
        playCount = 0;
        mCurrentPlayPosition = position;
        /**
         * 当mediaPlayer处于播放状态和非播放状态的两个情况
         */
        if (mediaPlayer.isPlaying()) {
            // When a clip is playing it is stopped first. Tapping the same row again then only
            // disarms the sensor, which acts as a stop toggle; tapping another row moves the
            // indicator and re-arms.
            mediaPlayer.stop();
            mediaPlayer.reset();
            //当前点击的跟前一个点击的是同一个视图，说明是想关闭播放
            if (mCurrentAnimView != null && mCurrentAnimView == animView) {
                resetSensorManager();
            } else if (mCurrentAnimView != null) {
                /**
                 * 点击的是不同的，那么就开始一个新的播放,并且把前一个关掉
                 */
                ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                // initSensor must run before registerListener because it fills sensorManager and
                // mProximiny.
                initSensor();
                sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                mCurrentAnimView = animView;
                // Each tap posts its own 5 s check, and every check reads the shared playCount
                // when it fires.
                getHandler().postDelayed(runnable, 5000);

            }
        } else {

            ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
            initSensor();
            // The previous row's indicator goes back to the static icon before the new row becomes
            // current.
            if (mCurrentAnimView != null) {
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
            }
            mCurrentAnimView = animView;
            sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
            getHandler().postDelayed(runnable, 5000);
        }
    }

    /**
     * Removes the same index from both lists so files and attach ids stay paired, then stops
     * playback and sensor tracking because row positions have shifted.
     */
    private void deleteVoiceItem(int position) {
        recordInfos.remove(position);
        voiceAttachInfos.remove(position);
        voiceApprovalAdapter.notifyDataSetChanged();
        resetMpAndSensorManager();
    }

    /**
     * Stops and resets only a playing player; playerMusic resets it again before loading a file.
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * Called by the 5 s runnable and by a repeated tap: unregisters the proximity listener,
     * releases the wake lock and restores the static voice icon.
     */
    private void resetSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
    }

    /**
     * Full teardown, used on playback completion, after a delete, on a far reading after playback
     * and in onStop. Returning the audio mode to MODE_NORMAL undoes the MODE_IN_CALL set for
     * earpiece playback.
     */
    private void resetMpAndSensorManager() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
            onDestroyManager();
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
        }
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * 12121 is the request code; both permissions are requested whenever RECORD_AUDIO is missing.
     */
    private void doCheckPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    12121);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults[0] is RECORD_AUDIO, the first requested permission, so a refused storage
        // permission alone brings no toast.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            toastShort("您拒绝了录音权限，将无法使用语音审批功能");
        }
    }

    /**
     * Reads every extra first, then decodes DocInfo and sets up the step and next-user widgets.
     * Mode precedence: reissue, then custom send-doc, then pretrial or ordinary commit.
     */
    private boolean parseIntent() {
        burdenReductionAttach = (AttachInfo) getIntent().getSerializableExtra(DOC_ATTACH);
        String docStr = getIntent().getStringExtra(DOC_INFO);
        docId = getIntent().getStringExtra(DOC_ID);
        docType = getIntent().getIntExtra(DOC_TYPE, 0);
        isSendDocCustomize = getIntent().getBooleanExtra(IS_SEND_DOC_CUSTOMIZE, false);
        isReissue = getIntent().getBooleanExtra(IS_REISSUE, false);
        isBurden = getIntent().getBooleanExtra(IS_BURDEN, false);
        // A null result or a document without a current step stops setup here with false.
        docInfo = JSON.parseObject(docStr, DocInfo.class);
        if (docInfo == null) {
            return false;
        }
        if (docInfo.getNowStep() == null) {
            return false;
        }
        tvCurrentStep.setText(docInfo.getNowStep().getStepName());

        //下一步骤的工作处理人不能修改时，将相应控件置灰
        if (docInfo.getNextStep() != null) {
            // A locked handler on the document's next step disables the user picker.
            // onActivityResult can change this again when another step is picked.
            if (docInfo.getNextStep().isIsLockOpUser()) {
                rlNextUser.setEnabled(false);
                lcvNextUser.setEnabled(false);
                ivNextUser.setVisibility(View.GONE);
            }
        }

        // Id and name lists filled per mode and paired by index into contacts below.
        List<Integer> nextUserIds = new ArrayList<>();
        List<String> nextUserNames = new ArrayList<>();

        // The opinion area starts from the current step's showSign flag; the pretrial branch
        // forces it visible.
        OpinionsVisibility(docInfo.getNowStep().isShowSign());

        // Reissue mode enables both pickers and shows the retroactive button; it preloads no next
        // users, so lcvNextUser starts empty.
        if (isReissue) {
            setTitle("补签");
            rlNextStep.setEnabled(true);
            rlNextUser.setEnabled(true);
            ivNextStep.setVisibility(View.VISIBLE);
            ivNextUser.setVisibility(View.VISIBLE);
            btnRetroactive.setVisibility(View.VISIBLE);
        } else {
            // Custom send-doc mode hides the pickers and shows the agree/disagree buttons. The
            // draft author from docData becomes the next user, and the first workflow step becomes
            // workFlowStep.
            if (isSendDocCustomize()) {
                rlNextStep.setEnabled(false);
                rlNextUser.setEnabled(false);
                rlNextStep.setVisibility(View.GONE);
                rlNextUser.setVisibility(View.GONE);
                llBtn.setVisibility(View.VISIBLE);
                // A failed cast is swallowed. If the name was added but the id cast failed, the
                // shorter-list pairing below drops the unmatched name.
                try {
                    LinkedHashMap<String, Object> docData = docInfo.getDocData();
                    nextUserNames.add((String) docData.get("draftUserName"));
                    nextUserIds.add((Integer) docData.get("draftUserId"));
                } catch (Exception e) {
                }
                if (docInfo.getWorkFlowSteps() != null && !docInfo.getWorkFlowSteps().isEmpty()) {
                    tvNextStep.setText(((WorkFlowStep) docInfo.getWorkFlowSteps().get(0)).getStepName());
                    workFlowStep = (WorkFlowStep) docInfo.getWorkFlowSteps().get(0);
                }
            } else {
                // Pretrial receive: etReason replaces etApprovalContent as the text field, and the
                // two buttons mean accept the document and return it.
                if (isPretrial()) {
                    OpinionsVisibility(true);
                    llBtn.setVisibility(View.VISIBLE);
                    llInstructions.setVisibility(View.VISIBLE);
                    etApprovalContent.setVisibility(View.GONE);
                    tvOpinionKey.setText("说明");
                    btnAgree.setText("同意收文");
                    btnDisAgree.setText("退回文件");
                } else {
                    // Ordinary approval commits through btnCommit, which onWidgetClick routes into
                    // the oldOpinion chain.
                    btnCommit.setVisibility(View.VISIBLE);
                }
                // The step picker is tappable when the step allows skipping or the user is an
                // admin. The arrow also shows for multi-branch steps, so a non-admin on a hasMany
                // step without skip sees the arrow while the row stays disabled.
                rlNextStep.setEnabled(docInfo.getNowStep().isIsSkipStep() || ConfigUtils.getUser().isAdmin());
                ivNextStep.setVisibility(docInfo.getNowStep().isIsSkipStep() || ConfigUtils.getUser().isAdmin() || docInfo.getNowStep().isHasMany() ? View.VISIBLE : View.GONE);


                if (docInfo.getNextUserIds() != null) {
                    nextUserIds.addAll(docInfo.getNextUserIds());
                }
                if (docInfo.getNextUserNames() != null) {
                    nextUserNames.addAll(docInfo.getNextUserNames());
                }


                if (docInfo.getNextStep() != null) {
                    tvNextStep.setText(docInfo.getNextStep().getStepName());
                }
            }
        }

        // Pairs ids and names by index and stops at the shorter list; for example, 3 ids and 2
        // names give 2 contacts.
        int min = Math.min(nextUserIds.size(), nextUserNames.size());
        List<ContactsDeptUser> contactsDeptUserList = new ArrayList<>();
        ContactsDeptUser contactsDeptUser;
        for (int i = 0; i < min; i++) {
            contactsDeptUser = new ContactsDeptUser();
            contactsDeptUser.setType("person");
            contactsDeptUser.setUserId(nextUserIds.get(i));
            contactsDeptUser.setName(nextUserNames.get(i));
            contactsDeptUserList.add(contactsDeptUser);
        }
        lcvNextUser.addUserList(contactsDeptUserList);
        // The burden-reduction row appears only when the intent flag, the step flag and docData
        // "isShowBurdenReduction" equal to the string "1" all hold. While it is shown, btnAgree is
        // enabled only while the checkbox is checked, and tapping anywhere on the row toggles the
        // box.
        String isShow = (String) docInfo.getDocData().get("isShowBurdenReduction");
        if (isBurden && docInfo.getNowStep().isShowBurdenReduction() && "1".equals(isShow)) {
            llBurden.setVisibility(View.VISIBLE);
            btnAgree.setEnabled(cbBurden.isChecked());
            tvBurden.setOnClickListener(this);
            cbBurden.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    btnAgree.setEnabled(cbBurden.isChecked());
                }

            });
            llBurden.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cbBurden.setChecked(!cbBurden.isChecked());
                }
            });
        } else {
            // Without the row, agree is enabled at once.
            llBurden.setVisibility(View.GONE);
            btnAgree.setEnabled(true);
        }
        return true;
    }

    /**
     * Custom send-doc applies when the intent flag is set, the document is not at its last step
     * and the step's process type is not "is_one". At the last step the screen falls through to
     * the pretrial or ordinary branch.
     */
    private boolean isSendDocCustomize() {
        return isSendDocCustomize && !docInfo.isLastStep() && !"is_one".equals(docInfo.getNowStep().getProcessType());
    }

    /**
     * Pretrial requires the user's department id to be one of the two listed values and the
     * current step name to contain "收文预审".
     */
    private boolean isPretrial() {
        int deptId = ConfigUtils.getUser().getDeptId();
        return (339 == deptId || 11914 == deptId)
                && docInfo.getNowStep().getStepName() != null
                && docInfo.getNowStep().getStepName().contains("收文预审");
    }

    private boolean isShowRetroactiveBtn() {
        try {
            if (isSendDocCustomize && docInfo.getDocData().containsValue("draftUserId") &&
                    ((Integer) docInfo.getDocData().get("draftUserId")).intValue() == ConfigUtils.getUserId() &&
                    docInfo.getDocData().containsValue("isArchive") &&
                    !(Boolean) docInfo.getDocData().get("isArchive")) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onWidgetClick(View view) {
        if (view.getId() == R.id.rlNextUser) {
            List<ContactsDeptUser> deptUsers = lcvNextUser.getDeptUsers();
            // User ids as strings mark the current next users as preselected in the department
            // picker. onEventMainThread replaces lcvNextUser when a CHECKED_DEPT_USER or
            // OA_SELECT_DEPT_MEMBER event arrives.
            List<String> checkedIds = deptUsers.stream().map(c -> c.getUserId() + "").collect(Collectors.toList());
            DeptSelectedActivity.startActivity(this, ConfigUtils.getUser().getDeptId(), checkedIds, deptUsers, new ArrayList<>(), new ArrayList<>(), false);

        } else if (view.getId() == R.id.tvCommit || view.getId() == R.id.btnCommit) {
            // Commit starts the chain oldOpinion, validate, fetch old opinion, save, then submit.
            oldOpinion();
        } else if (view.getId() == R.id.tvOpinion || view.getId() == R.id.ivArrow) {
            //查看意见
            Intent intent = new Intent(this, PreinstallOpinionActivity.class);
            intent.putExtra("key_doc_type", getMindType());
            startActivityForResult(intent, REQUEST_PREINSTALL_OPINION_CODE);
        } else if (view.getId() == R.id.btnGuidang) {
            // The archive button runs the same chain as commit.
            oldOpinion();
        } else if (view.getId() == R.id.rlNextStep) {
            // 所有的工作处理步骤
            Intent intent = new Intent(this, WorkFlowStepsActivity.class);
            // Steps offered: reissue gets all workflow steps. Otherwise a multi-branch step offers
            // docInfo.getNextSteps(), and an "only skip after" step offers non-admins the tail
            // from the current step. For example, steps [A,B,C,D] with current B give [B,C,D]; if
            // the current id isn't found, the full list stays.
            List<WorkFlowStep> allSteps = docInfo.getWorkFlowSteps();
            if (!isReissue) {
                if (docInfo.getNowStep().isHasMany()) {
                    allSteps = docInfo.getNextSteps();
                } else if (docInfo.getNowStep().isIsOnlySkipAfterStep()) {
                    if (!ConfigUtils.getUser().isAdmin()) {
                        for (int i = 0; i < allSteps.size(); i++) {
                            if (StringUtils.equals(allSteps.get(i).getId(), docInfo.getNowStep().getId())) {
                                allSteps = allSteps.subList(i, allSteps.size());
                                break;
                            }

                        }
                    }
                }
            }
            String json = JSON.toJSONString(allSteps);
            intent.putExtra("all_steps", json);
            startActivityForResult(intent, REQUEST_SETTING_WORK_FLOW);
        } else if (view.getId() == R.id.btnAgree) {
            // Agree and disagree act only in custom send-doc or pretrial mode; in any other mode
            // these buttons do nothing.
            if (isSendDocCustomize()) {
                doAgree(true);
            } else if (isPretrial()) {
                submit();
            }
        } else if (view.getId() == R.id.btnDisagree) {
            if (isSendDocCustomize()) {
                doAgree(false);
            } else if (isPretrial()) {
                doBack();
            }
        } else if (view.getId() == R.id.btnRetroactive) {
            retroactive();
        } else if (view.getId() == R.id.btnReject) {
            // The reject screen gets the document id, its numeric type unboxed from DocInfo and
            // the director flag.
            BackActivity.Companion.start(this, docId, docInfo.getDocType().intValue(), docInfo.isDirector());
        } else if (view.getId() == R.id.tvBurden) {
            // The burden-reduction attachment opens in the common previewer when one was passed
            // in.
            if (burdenReductionAttach != null) {
                AttachPreviewActivity.start(this, new ParamAttach(getBaseAttache(burdenReductionAttach)), "OnlineOA");
            }
        }
    }

    /**
     * Maps the work-module attachment onto the common BaseAttach that the previewer takes: id to
     * guid, absolute path to url, relative path to relPath.
     */
    private BaseAttach getBaseAttache(AttachInfo attachInfo) {
        BaseAttach baseAttach = new BaseAttach();
        baseAttach.setGuid(attachInfo.getId());
        baseAttach.setName(attachInfo.getFileName());
        baseAttach.setSize((long) attachInfo.getFileLength());
        baseAttach.setUrl(attachInfo.getAbsalutePath());
        baseAttach.setRelPath(attachInfo.getFilePath());
        return baseAttach;
    }

    /**
     * Builds a reissue request. The picked step and users go into the inner StepModel, while the
     * document's current step id and name fill the outer fields.
     */
    private void retroactive() {

        ReissueModel reissueModel = new ReissueModel();
        reissueModel.setDocId(docId);
        reissueModel.setOperatorId(ConfigUtils.getUserId());
        ReissueModel.StepModel stepModel = new ReissueModel.StepModel();
        // Reissue needs a step chosen through the picker (workFlowStep non-null) as well as a
        // non-empty step label, and at least one user.
        if (tvNextStep.getText().toString().isEmpty() || workFlowStep == null) {
            toastShort("请选择下一步流程");
            return;
        } else {
            stepModel.setNowStepId(workFlowStep.getId());

            List<ContactsDeptUser> nextUserInfos = lcvNextUser.getUserInfos();

            if (nextUserInfos == null || nextUserInfos.size() == 0) {
                toastShort("请选择下一步办理人");
                return;
            }
            stepModel.setNowApp(CommUtils.getUserIds(nextUserInfos));
        }
        reissueModel.setStep(stepModel);

        reissueModel.setNowStepId(docInfo.getNowStep().getId());
        reissueModel.setNowStepName(docInfo.getNowStep().getStepName());

        mPresenter.reissue(reissueModel);
    }

    /**
     * Return path for pretrial disagree. The reason is etReason trimmed and may be empty; success
     * comes back through doBackSuccess.
     */
    private void doBack() {
        DirectorBackParams params = new DirectorBackParams();
        params.setDocId(docId);
        params.setDocType(docType);
        params.setUserId(ConfigUtils.getUserId());
        params.setUserName(ConfigUtils.getUser().getC_Name());
        params.setDeptId(ConfigUtils.getUser().getDeptId());
        params.setDeptName(ConfigUtils.getUser().getDeptName());
        params.setReason(etReason.getText().toString().trim());

        mPresenter.backFile(params);
    }

    /**
     * Sends the custom send-doc decision with the current user as approver and the agree flag; the
     * voice attachments are not included.
     */
    private void doAgree(boolean agree) {
        voiceAttachId = "";
        SpecailSubmitModel submitModel = new SpecailSubmitModel();
        if (!StringUtils.isEmpty(docId)) {
            submitModel.setDocId(docId);
        }
        submitModel.setNowStepId(docInfo.getNowStep().getId());
        submitModel.setNowApp(ConfigUtils.getUserId());
        submitModel.setAgree(agree);
        submitModel.setWriteFields(docInfo.getNowStep().getWriteFields());
        // Empty text falls back to the pressed button's label plus "。"; for example, a button
        // labelled X gives the advice "X。".
        if (TextUtils.isEmpty(etApprovalContent.getText().toString().trim())) {
            submitModel.setAdvice((agree ? btnAgree : btnDisAgree).getText().toString() + "。");
        } else {
            submitModel.setAdvice(etApprovalContent.getText().toString().trim());
        }

        presenter.specialSubmit(submitModel);
    }

    /**
     * The cast requires play_anim to inflate as an AnimationDrawable; the animation starts
     * immediately.
     */
    private void playAnim() {
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.play_anim);
            final AnimationDrawable drawable = (AnimationDrawable) mCurrentAnimView.getBackground();
            drawable.start();
        }
    }

    /**
     * The RecordInfo is built now but added to the lists only when setVoiceFileId is called with
     * the uploaded attachment. The duration is rounded, so 2.6 s is stored and sent as 3.
     */
    @Override
    public void onRecordFinish(float duration, String filePath) {
        recordInfo = new RecordInfo();
        recordInfo.setTime(Math.round(duration));
        recordInfo.setFilePath(filePath);
        Map<String, Object> parts = new HashMap<>();
        parts.put("DocId", docId);
        parts.put("DocType", docType);
        parts.put("DeptId", ConfigUtils.getUser().getDeptId());
        parts.put("VoiceTime", String.valueOf(Math.round(duration)));
        MultipartBody multipartBody = MultipartBodyHelper.fileToSinglepartBody(parts, "File", filePath, MediaType.parse("audio/*"));
        presenter.uploadVoiceFile(multipartBody);
    }

    @Override
    public void onActionDown() {
        // Holding the record button starts the ripple after 500 ms with message 123; releasing
        // sends 321 to clear it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(123);
            }
        }, 500);
    }

    @Override
    public void onActionUp() {
        handler.sendEmptyMessage(321);
    }

    @Override
    public void onTimeShort() {
        toastShort("录音时间太短");
    }

    @Override
    public void onCancelVoice() {

    }

    @Override
    public void onStateVoice() {

    }

    @Override
    public void setVoiceFileId(VoiceAttachInfo voiceAttachInfo) {
        // Pairs the latest onRecordFinish entry with the uploaded attachment at the same index in
        // both lists.
        recordInfos.add(recordInfo);
        voiceAttachInfos.add(voiceAttachInfo);
        voiceApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishView() {
        // Submit success: list screens are told to refresh, the result is RESULT_OK, and the
        // commit button, disabled in oldOpinion, is re-enabled.
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        setResult(Activity.RESULT_OK);
        setCommitIsEnable(true);
        showSuccessPrompt("提交成功", true);
    }

    @Override
    public void onSubmitFailed() {
        // Re-enables the commit button that oldOpinion disabled.
        setCommitIsEnable(true);
    }

    @Override
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        setResult(Activity.RESULT_OK);
        showSuccessPrompt("操作成功", true);
    }

    @Override
    public void onReissueSuccess() {
        EventBus.getDefault().post(new MainEvent<>(MainEvent.REFRESH_LIST));
        setResult(Activity.RESULT_OK);
        showSuccessPrompt("操作成功", true);
    }

    @Override
    public void getOpinions(List<Opinion> opinions) {
        initOpinion(opinions);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 123 starts both ripple rings and 321 clears them; the Handler binds to the looper of
            // the thread that builds the activity.
            switch (msg.what) {
                case 123:
                    setAnim1();
                    setAnim2();
                    break;
                case 321:
                    iv1.clearAnimation();
                    iv2.clearAnimation();
                    break;
            }
        }
    };

    private void initSensor() {
        // Looks up the proximity sensor and creates a fresh PROXIMITY_SCREEN_OFF wake lock, first
        // releasing a previous lock if it is still held.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        localPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        localWakeLock = localPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MyPower");
    }

    @Override
    protected void onStop() {
        // Leaving the screen stops playback, disarms the sensor, releases the wake lock and
        // restores the normal audio mode.
        super.onStop();
        resetMpAndSensorManager();
    }

    private void onDestroyManager() {
        // Releases a held wake lock and clears the reference; nothing happens while sensorManager
        // is still null.
        if (sensorManager != null && localWakeLock != null) {
            if (localWakeLock.isHeld()) {
                localWakeLock.release(); // 释放设备电源锁
            }
            localWakeLock = null;
        }
    }

    /**
     * 是否设置麦克或扬声器
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int arg1) {

        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // A proximity reading of 0.0 counts as near: audio goes to the earpiece, the selected
            // clip plays and the wake lock turns the screen off. Any other value counts as far;
            // after at least one near reading, moving away releases the lock and tears playback
            // down.
            float[] its = event.values;
            if (its != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                if (its[0] == 0.0) {// 贴近手机
                    playCount++;
                    setSpeakerphoneOn(false);
                    // Every near reading calls playerMusic, which resets the player, so the clip
                    // restarts from the beginning.
                    if (!TextUtils.isEmpty(recordInfos.get(mCurrentPlayPosition).getFilePath())) {
                        playerMusic(recordInfos.get(mCurrentPlayPosition).getFilePath(), AudioOutputType.EARPIECE);
                    }
                    if (!localWakeLock.isHeld()) {
                        localWakeLock.acquire(); // 申请设备电源锁
                    }
                } else {// 远离手机
                    // The first far reading after the listener's creation acquires the lock once,
                    // even with playCount still 0.
                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;
                        localWakeLock.acquire();
                    }
                    if (playCount != 0) {
                        if (localWakeLock.isHeld()) {
                            // Turning off reference counting lets a single release drop the lock
                            // even when acquire ran several times, from repeated near readings and
                            // the first far reading.
                            localWakeLock.setReferenceCounted(false);
                            localWakeLock.release(); // 释放设备电源锁
                            resetMpAndSensorManager();
                        }
                    }
                }
            }
        }
    };

    /**
     * 打开关闭扬声器
     */
    private synchronized void setSpeakerphoneOn(boolean isSpeakerphoneOn) {
        // Speaker output means speakerphone on and MODE_NORMAL. Earpiece output makes the volume
        // keys control the voice-call stream, turns the speaker off, routes to the earpiece and
        // switches to MODE_IN_CALL, which resetMpAndSensorManager later reverts.
        if (isSpeakerphoneOn) {
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            audioManager.setSpeakerphoneOn(false);// 关闭扬声器
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    /**
     * Starts the indicator animation, loads the file, prepares synchronously and plays. Any
     * exception is only printed, so an unreadable path leaves no sound.
     */
    private void playerMusic(String filePath, AudioOutputType audioOutputType) {
        playAnim();
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(filePath);
            if (audioOutputType == AudioOutputType.EARPIECE) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // The stream type is set before prepare so that the choice takes effect for this
            // playback.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    resetMpAndSensorManager();
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the audio stream in playerMusic: voice call for the earpiece, music for the speaker.
     */
    private enum AudioOutputType {
        EARPIECE, SPEAKER
    }

    @Override
    public void doBackSuccess() {
        // OA_BACK_SUCCESS also reaches this activity's own subscriber, which calls finish.
        showSuccessPrompt("退回成功", true);
        EventBus.getDefault().post(new MainEvent<>(MainEvent.OA_BACK_SUCCESS));
    }

    private void setAnim1() {
        // Inner ring: scales 1.0 to 1.8 around its centre while fading 1.0 to 0.5, repeating every
        // 800 ms.
        AnimationSet animationSet = new AnimationSet(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.8f, 1.0f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        iv1.startAnimation(animationSet);
    }

    private void setAnim2() {
        AnimationSet animationSet = new AnimationSet(false);
        // Outer ring continues where the inner ring ends, scaling 1.8 to 3.0 and fading 0.5 to 0.1
        // on the same 800 ms cycle, so the two rings read as one expanding wave.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.8f, 3.0f, 1.8f, 3.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        iv2.startAnimation(animationSet);
    }

    private boolean validate() {
        // Needs a non-empty next-step label and at least one next user. The label can come from
        // docInfo's next step without using the picker, unlike the reissue check.
        if (tvNextStep.getText().toString().isEmpty()) {
            toastShort("请选择下一步流程");
            return false;
        } else {
            List<ContactsDeptUser> nextUserInfos = lcvNextUser.getUserInfos();
            if (nextUserInfos == null || nextUserInfos.size() == 0) {
                toastShort("请选择下一步办理人");
                return false;
            }
        }
        return true;
    }

    @Override
    public void getOldOpinion(JSONObject result) {
        // The server returns the field's existing text and an order; order 1 puts the new opinion
        // above the old one in save.
        String oldOpinion = result.getString("oldOpinion");
        int order = result.getInteger("order");
        save(oldOpinion, order);
    }

    @Override
    public void onGetOldOpinionFailed() {
        setCommitIsEnable(true);
    }

    /**
     * Set in oldOpinion to the current step's write field; save reads its own local copy.
     */
    String writeFields = "";

    private void oldOpinion() {

        // Failing validation leaves the button enabled; after that the button stays disabled until
        // a failure callback re-enables it or finishView runs.
        if (!validate()) {
            return;
        }
        setCommitIsEnable(false);

        writeFields = docInfo.getNowStep().getWriteFields();
        mPresenter.getOldOpinion(docId, writeFields, docType);
    }

    private void setCommitIsEnable(boolean isEnabled) {
        btnCommit.setEnabled(isEnabled);
    }

    private void save(String oldOpinion, int order) {

        //先保存数据，之后保存成功再提交
        String writeFields = docInfo.getNowStep().getWriteFields();
        // writeFields names the docData key that holds this step's opinion.
        LinkedHashMap<String, Object> docData = docInfo.getDocData();
        // Without a write field or docData, nothing is saved and the flow goes straight to submit.
        if (StringUtils.isEmpty(writeFields) || docData == null) {
            //说明文件此处没有意见填写
            submit();
            return;
        }
        String content = etApprovalContent.getText().toString();
        // A hidden opinion box with no text also skips saving.
        if (etApprovalContent.getVisibility() != View.VISIBLE && StringUtils.isEmpty(content)) {
            // 无意见的情况
            submit();
        } else {
            // Merge rules: no old text stores only the new opinion; order 1 puts the new text
            // above the old; any other order appends it below. Example: old "A", new "B", order 2
            // gives "A\nB". A visible but empty box yields an empty opinion, so old "A" with order
            // 2 gives "A\n".
            String opinion = createOpinion(content);
            if (StringUtils.isEmpty(oldOpinion)) {
                docData.put(writeFields, opinion);
            } else {
                if (order != 1) {
                    docData.put(writeFields, oldOpinion + "\n" + opinion);
                } else if (order == 1) {
                    docData.put(writeFields, opinion + "\n" + oldOpinion);
                }
            }
            // Saves through the call matching docType 1 to 4; savDocSuccess then submits. Any
            // other type submits without saving.
            if (docType == 2) {
                mPresenter.saveRecieveDoc(docData);
            } else if (docType == 1) {
                mPresenter.saveSendDoc(docData);
            } else if (docType == 3) {
                mPresenter.saveOutSendInfo(docData);
            } else if (docType == 4) {
                mPresenter.saveSeeInfo(docData);
            } else {
                submit();
            }
        }
    }

    private void submit() {
        // Builds the workflow submit for the current user: opinion, voice ids, next step and next
        // users.
        voiceAttachId = "";
        SubmitDocParam submitDocParam = new SubmitDocParam();
        if (!StringUtils.isEmpty(docId)) {
            submitDocParam.setDocId(docId);
        }
        submitDocParam.setDocType(docType);
        submitDocParam.setNowStepId(docInfo.getNowStep().getId());
        submitDocParam.setNowApp(ConfigUtils.getUserId());
        String opinion;
        // Pretrial takes the opinion from etReason, defaulting to "同意收文。"; otherwise it comes from
        // etApprovalContent and may be empty.
        if (isPretrial()) {
            if (etReason.getText().toString().trim().length() == 0) {
                opinion = "同意收文。";
            } else {
                opinion = etReason.getText().toString().trim();
            }
        } else {
            opinion = etApprovalContent.getText().toString().trim();
        }
        submitDocParam.setOpinion(opinion);
        // Joins the ids in list order with commas and no trailing comma; for example, ids 5, 7 and
        // 9 give "5,7,9".
        if (voiceAttachInfos != null && voiceAttachInfos.size() > 0) {
            for (int i = 0; i < voiceAttachInfos.size(); i++) {
                if (i == voiceAttachInfos.size() - 1) {
                    voiceAttachId += voiceAttachInfos.get(i).getAttachId();
                } else {
                    voiceAttachId += voiceAttachInfos.get(i).getAttachId() + ",";
                }
            }
        }
        submitDocParam.setVoiceAttachId(voiceAttachId);
        submitDocParam.setVoiceOpinion("");
        // With no picked step, the document's own next step supplies the id.
        if (workFlowStep == null) {
            submitDocParam.setNextStepId(docInfo.getNextStep().getId());
        } else {
            submitDocParam.setNextStepId(workFlowStep.getId());
        }

        List<ContactsDeptUser> nextUserInfos = lcvNextUser.getUserInfos();
        // The empty-user check here applies only to archivable documents. The commit chain has
        // already required users in validate, but the pretrial agree path reaches submit without
        // validate.
        if (docInfo.isCanArchives() && (nextUserInfos == null || nextUserInfos.size() == 0)) {
            toastShort("请选择下一步办理人");
            return;
        }
        submitDocParam.setNextApp(CommUtils.getUserIds(nextUserInfos));
        // Pretrial sends the submit as a receive acceptance, and every other mode as an ordinary
        // submit.
        if (isPretrial()) {
            presenter.agreeReceive(submitDocParam);
        } else {
            presenter.submitDoc(submitDocParam);
        }
    }

    private String createOpinion(String content) {
        // Empty content gives an empty opinion, with no timestamp or name prefix.
        if (StringUtils.isEmpty(content)) {
            return "";
        } else {
            //意见内容前加上时间和部门人员
            String personDeparts = ConfigUtils.getUser().getPersonDeparts();
            // The result is the current time, the user's department and name field, a full-width
            // colon and the content, for example "T D：ok".
            return String.format("%s %s：%s", TimeUtils.getNowString(), personDeparts, content);
        }
    }

    @Override
    public void savDocSuccess(Map<String, Object> map) {
        // Save success continues the chain into submit, and a save failure re-enables the commit
        // button.
        submit();
    }

    @Override
    public void onSaveFailed() {
        setCommitIsEnable(true);
    }

    private void onOpinionClick() {
        TransitionManager.beginDelayedTransition(llHead, new AutoTransition());
        if (frOpinions.getVisibility() == View.GONE) {
            rotation(ivArrow, 90);
            if (!hasOpinions) {
                mPresenter.getOpinions(getMindType());
            } else {
                frOpinions.setVisibility(View.VISIBLE);
            }
            KeyboardUtils.hideSoftInput(etApprovalContent);
        } else {
            frOpinions.setVisibility(View.GONE);
            rotation(ivArrow, 0);
        }
    }

    /**
     * Maps docType 1 to "发文" and 2 to "收文", and every other value to ""; the value goes to the
     * preset picker as key_doc_type.
     */
    private String getMindType() {
        if (docType == 1) {
            return "发文";
        } else if (docType == 2) {
            return "收文";
        }
        return "";
    }

    private void rotation(View view, int rotation) {
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        view.setRotation(rotation);
    }

    /**
     * Marks the opinions as loaded. An empty or null list shows the placeholder and leaves the
     * panel's visibility unchanged; otherwise each row tap flips its check and adds or removes its
     * text in the input boxes.
     */
    private void initOpinion(List<Opinion> opinionList) {
        TransitionManager.beginDelayedTransition(llHead, new AutoTransition());
        hasOpinions = true;
        if (opinionList == null || opinionList.size() == 0) {
            tvEmptyOpinion.setVisibility(View.VISIBLE);
        } else {
            tvEmptyOpinion.setVisibility(View.GONE);
            opinionAdapter = new CommAdapter<Opinion>(mActivity, R.layout.work_recycle_item_opinion, opinionList) {

                @Override
                public void convert(ViewHolder holder, Opinion opinion, int position) {
                    super.convert(holder, opinion, position);
                    holder.setText(R.id.tvName, opinion.getOpinion())
                            .setImageResource(R.id.ivCheck, opinion.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
                }

                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    super.onItemClick(view, holder, position);
                    Opinion opinion = getItem(position);
                    opinion.setChecked(!opinion.isChecked());
                    opinionAdapter.updateItem(position, opinion);
                    onOpinionClick(opinion);
                }
            };
            ConfigUtils.configRecycleView(rvOpinion, false, true);
            rvOpinion.setAdapter(opinionAdapter);
            frOpinions.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; an OK result is expected to carry data.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PREINSTALL_OPINION_CODE) {
                String content = data.getStringExtra(KEY_SELECTED_OPINION);
                // 先输入预加载意见内容
                if (!TextUtils.isEmpty(content)) {
                    // The "签名" preset puts the user's name into the approval box instead of the
                    // word itself. etReason gets the raw content either way, even when it is
                    // empty.
                    if (content.equals("签名")) {
                        etApprovalContent.setText(ConfigUtils.getUser().getC_Name());
                    } else {
                        etApprovalContent.setText(content);
                    }
                }
                etReason.setText(content);
            } else if (requestCode == REQUEST_SETTING_WORK_FLOW) {
                String stepInfoStr = data.getStringExtra(STEP_INFO);
                // A null parse leaves the previous step label and users unchanged, though
                // workFlowStep itself becomes null.
                workFlowStep = JSON.parseObject(stepInfoStr, WorkFlowStep.class);
                if (workFlowStep != null) {
                    // 是否锁工作处理人 ：如果为true 则置灰
                    if (workFlowStep.isIsLockOpUser()) {
                        rlNextUser.setEnabled(false);
                        lcvNextUser.setEnabled(false);
                        ivNextUser.setVisibility(View.GONE);
                    } else {
                        rlNextUser.setEnabled(true);
                        lcvNextUser.setEnabled(true);
                        ivNextUser.setVisibility(View.VISIBLE);
                    }
                    tvNextStep.setText(workFlowStep.getStepName() != null ? workFlowStep.getStepName() : "");

                    // 设置默认工作处理人
                    lcvNextUser.clear();
                    // Picking a step replaces any chosen users with the step's default handlers.
                    List<ContactsDeptUser> selectedDeptUser = new ArrayList<>();
                    // Ids and names are split on commas and paired by index: ids without a name
                    // are skipped, and a non-numeric id is logged and skipped. For example, ids
                    // "12,x,30" with names "a,b" give one user, 12.
                    if (workFlowStep.getOpUser() != null && workFlowStep.getOpUserName() != null) {
                        String[] opUserIdArr = workFlowStep.getOpUser().split(",");
                        String[] opUserNameArr = workFlowStep.getOpUserName().split(",");
                        for (int i = 0; i < opUserIdArr.length; i++) {
                            try {
                                if (i < opUserNameArr.length) {
                                    ContactsDeptUser user = new ContactsDeptUser();
                                    user.setType("person");
                                    user.setUserId(Integer.parseInt(opUserIdArr[i]));
                                    user.setName(opUserNameArr[i]);
                                    selectedDeptUser.add(user);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    lcvNextUser.addUserList(selectedDeptUser);
                }
            }
        }
    }

    private void onOpinionClick(Opinion opinion) {
        String text = etApprovalContent.getText().toString();
        String reasonText = etReason.getText().toString();
        // Checking appends the opinion text to both boxes. Unchecking removes every occurrence of
        // that text, so "Fine OK" becomes "Fine " when "OK" is unchecked; the cursor then moves to
        // the end.
        if (opinion.isChecked()) {
            text += opinion.getOpinion();
            reasonText += opinion.getOpinion();
        } else {
            text = text.replace(opinion.getOpinion(), "");
            reasonText = reasonText.replace(opinion.getOpinion(), "");
        }

        etApprovalContent.setText(text);
        etApprovalContent.setSelection(text.length());
        etReason.setText(reasonText);
        etReason.setSelection(reasonText.length());
    }

    private void OpinionsVisibility(boolean isShowSign) {
        // The opinion header, the preset panel and the approval input are shown or hidden
        // together.
        int visibility = isShowSign ? View.VISIBLE : View.GONE;
        rlOpinions.setVisibility(visibility);
        frOpinions.setVisibility(visibility);
        etApprovalContent.setVisibility(visibility);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent mainEvent) {
        // A non-empty department selection replaces the next users, and an empty one keeps the
        // current users.
        if (mainEvent.getCode() == MainEvent.CHECKED_DEPT_USER) {
            List<ContactsDeptUser> selectedDeptUser = (List<ContactsDeptUser>) mainEvent.getValue();
            if (mainEvent.getCode() == MainEvent.CHECKED_DEPT_USER && selectedDeptUser.size() > 0) {
                lcvNextUser.clear();
                lcvNextUser.addUserList(selectedDeptUser);
            }
        } else if (mainEvent.getCode() == MainEvent.OA_BACK_SUCCESS) {
            // Closes after the file is returned; doBackSuccess posts this event.
            finish();
        } else if (mainEvent.getCode() == MainEvent.OA_SELECT_DEPT_MEMBER) {
            List<ContactsDeptUser> selectedDeptUser = (List<ContactsDeptUser>) mainEvent.getValue();
            if (selectedDeptUser.size() > 0) {
                lcvNextUser.clear();
                lcvNextUser.addUserList(selectedDeptUser);
            }
        }
    }

}
