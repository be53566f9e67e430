/*
 * Runs the approval screen for one step of a document's workflow: it reads a DocInfo from the
 * intent, shows the current and next step and the next handlers, and collects a typed, preset or
 * voice opinion. Voice notes are uploaded as soon as recording ends. Tapping a note arms the
 * proximity sensor so that it plays through the earpiece when the phone reaches the ear, while a
 * long press can play it through the speaker instead. A commit goes oldOpinion → getOldOpinion →
 * save, which merges the new text into docData and saves it by docType → savDocSuccess → submit →
 * finishView, and any failure callback re-enables the commit button. recordInfos and
 * voiceAttachInfos are parallel lists indexed by adapter position, and the player, current
 * animation view, sensor and wake lock are shared by all playback paths.
 */
package com.normelia.module.complaint.activity;

import android.Manifest;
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
import com.normelia.module.common.activity.OUTreeActivity;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.OnItemClickListener;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.app.MainEvent;
import com.normelia.module.common.base.WGAActivity;
import com.normelia.module.common.entity.ContactsDeptUser;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.common.utils.MultipartBodyHelper;
import com.normelia.module.common.widget.LeeContactsView;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.adapter.VoiceApprovalAdapter;
import com.normelia.module.complaint.entity.DocInfo;
import com.normelia.module.complaint.entity.Opinion;
import com.normelia.module.complaint.entity.RecordInfo;
import com.normelia.module.complaint.entity.VoiceAttachInfo;
import com.normelia.module.complaint.entity.WorkFlowStep;
import com.normelia.module.complaint.param.SubmitDocParam;
import com.normelia.module.complaint.presenter.WorkPresenter;
import com.normelia.module.complaint.view.IDocApprovalView;
import com.normelia.module.complaint.view.IOldOpinionView;
import com.normelia.module.complaint.view.IOpinionView;
import com.normelia.module.complaint.view.ISaveDocView;
import com.normelia.module.complaint.voice.AudioRecordButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DocApprovalActivity extends WGAActivity<WorkPresenter> implements AudioRecordButton.AudioRecordFinishListener, IDocApprovalView, IOpinionView, ISaveDocView, IOldOpinionView {
    /**
     * Intent extra keys: DOC_INFO carries the DocInfo as JSON, DOC_ID and DOC_TYPE carry the id
     * and integer type read in parseIntent, and STEP_INFO is the key under which the step picker
     * returns a WorkFlowStep as JSON.
     */
    public static final String DOC_INFO = "doc_info";
    public static final String DOC_ID = "docId";
    public static final String DOC_TYPE = "doc_type";
    public static final String STEP_INFO = "step_info";
    private TextView tvCurrentStep;
    private TextView tvNextStep;
    private LeeContactsView lcvNextUser;
    private Button btnCommit;
    private TextView tvOpinion;
    private Button btnGuidang; // 对于已归档的公文起草，不能再发文了，可以进行归档操作
    private EditText etApprovalContent;
    private AudioRecordButton audioRecordButton;
    private RelativeLayout rlOpinions;
    private RecyclerView rvOpinion;
    private FrameLayout frOpinions;
    private TextView tvEmptyOpinion;
    private ImageView ivArrow;
    private LinearLayout llHead;
    private RelativeLayout rlNextStep;
    private RelativeLayout rlNextUser;
    private TextView tvCommit;

    /**
     * This separate presenter instance handles voice upload and the final submitDoc, while the
     * inherited mPresenter set in initData handles old-opinion lookup, saving and the preset
     * opinion list.
     */
    private WorkPresenter presenter;
    private DocInfo docInfo;
    private String docId;
    /**
     * Values 1 and 2 choose the opinion category in getMindType, and values 1 to 4 choose the save
     * call in save; any other value skips saving and goes straight to submit.
     */
    private int docType;
    public static String KEY_SELECTED_OPINION = "key_selected_opinion";
    private PopupMenu popupMenu;
    /**
     * Set by initOpinion, so onOpinionClick fetches the opinion list on the first open and only
     * shows the panel on later opens.
     */
    private boolean hasOpinions;
    CommAdapter<com.normelia.module.complaint.entity.Opinion> opinionAdapter;
    /**
     * Holds the step chosen in WorkFlowStepsActivity; while it is null, submit uses docInfo's next
     * step.
     */
    private WorkFlowStep workFlowStep;
    /**
     * Holds only the most recently finished recording until setVoiceFileId appends it to
     * recordInfos.
     */
    private RecordInfo recordInfo;
    private RelativeLayout rlVoice;
    private RecyclerView rcvVoiceItem;
    private VoiceApprovalAdapter voiceApprovalAdapter;
    // true 代表第一次点击听筒
    private boolean isFirstSetSpeaker = true;
    MediaPlayer mediaPlayer;
    /**
     * Play-icon view of the selected voice item; reset paths put its static drawable back.
     */
    private View mCurrentAnimView;
    private ImageView iv1, iv2;
    /**
     * voiceAttachInfos and recordInfos stay parallel: setVoiceFileId adds to both and
     * deleteVoiceItem removes the same index from both, so one adapter position addresses the
     * local file and the server attachment together.
     */
    private List<VoiceAttachInfo> voiceAttachInfos = new ArrayList<>();
    private List<RecordInfo> recordInfos = new ArrayList<>();
    /**
     * Index into recordInfos that the proximity listener plays when the phone comes near the ear.
     */
    private int mCurrentPlayPosition;
    private String voiceAttachId;
    /**
     * These two request codes are told apart in onActivityResult.
     */
    private int REQUEST_PREINSTALL_OPINION_CODE = 0x65;
    private int REQUEST_SETTING_WORK_FLOW = 0x66;
    AudioManager audioManager;
    SensorManager sensorManager;
    Sensor mProximiny;
    // 电源管理
    private PowerManager localPowerManager = null;
    // 屏幕状态管理
    private PowerManager.WakeLock localWakeLock = null;

    @Override
    public int intiLayout() {
        return R.layout.complaint_activity_doc_approval;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCurrentStep = findViewById(R.id.tvCurrentStep);
        tvNextStep = findViewById(R.id.tvNextStep);
        lcvNextUser = findViewById(R.id.lcvNextUser);
        rlNextStep = findViewById(R.id.rlNextStep);
        rlNextUser = findViewById(R.id.rlNextUser);
        tvCommit = findViewById(R.id.tvCommit);
        btnCommit = findViewById(R.id.btnCommit);
        tvOpinion = findViewById(R.id.tvOpinion);
        btnGuidang = findViewById(R.id.btnGuidang);
        etApprovalContent = findViewById(R.id.etApprovalContent);
        audioRecordButton = findViewById(R.id.audioRecordButton);
        rlOpinions = findViewById(R.id.rlOpinions);
        rvOpinion = findViewById(R.id.rvOpinion);
        frOpinions = findViewById(R.id.frOpinions);
        tvEmptyOpinion = findViewById(R.id.tvEmptyOpinion);
        ivArrow = findViewById(R.id.ivArrow);
        llHead = findViewById(R.id.llHead);
        iv1 = findViewById(R.id.iv_wave_1);
        iv2 = findViewById(R.id.iv_wave_2);
        rcvVoiceItem = findViewById(R.id.rcvVoiceItem);
        rlVoice = findViewById(R.id.rlVoice);
        // The archive button gets its listener here, before parseIntent runs, while the other
        // action views get theirs in initData only after the intent parses.
        btnGuidang.setOnClickListener(this);
    }


    @Override
    public void initData() {
        setTitle("审批");
        // Without a parsable DocInfo that has a current step, setup stops here, so the player,
        // presenter, audio manager and click listeners are never created.
        if (!parseIntent()) return;
        mediaPlayer = new MediaPlayer();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        presenter = new WorkPresenter(this);
        doCheckPermission();
        audioRecordButton.setAudioRecordFinishListener(this);
        rlNextUser.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        tvOpinion.setOnClickListener(this);
        rlNextStep.setOnClickListener(this);
        // getMindType is empty for any docType other than 1 or 2, and then the preset-opinion
        // entry is hidden.
        if (getMindType().equals("")) {
            // 典型意见
            ivArrow.setVisibility(View.GONE);
            tvOpinion.setVisibility(View.GONE);
        }
        mPresenter = new WorkPresenter(this);
        //voice
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvVoiceItem.setLayoutManager(linearLayoutManager);
        // The adapter shares the recordInfos list itself, so each change to that list is followed
        // by notifyDataSetChanged.
        voiceApprovalAdapter = new VoiceApprovalAdapter(this, R.layout.complaint_doc_approval_voice_item, recordInfos);
        rcvVoiceItem.setAdapter(voiceApprovalAdapter);
        voiceApprovalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                View viewById = holder.getView(R.id.playAnimView);
                handleVoiceItemClickAction(viewById, position);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                View viewById = holder.getView(R.id.playAnimView);
                handleVoiceItemLongClickAction(view, viewById, position);
                return false;
            }
        });
    }

    /**
     * viceItem事件长按事件监听
     *
     * @param view
     * @param viewById
     * @param position
     */
    private void handleVoiceItemLongClickAction(View view, View viewById, int position) {
        // A menu that is still open is dismissed before a new one is built; popupMenuIsShowing is
        // cleared again by the dismiss listener set below.
        if (popupMenuIsShowing) {
            popupMenu.dismiss();
        }
        popupMenu = new PopupMenu(this, view);
        // Opening the menu disarms earpiece mode: the proximity listener is removed and the wake
        // lock released, so a sensor event cannot start playback while the user is choosing.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        Menu menu = popupMenu.getMenu();
        menu.add(0, 1, 1, "扬声器");
        menu.add(0, 2, 2, "删除");
        popupMenu.setOnMenuItemClickListener(item -> {
            // All three branches end by playing the long-pressed item through the speaker; they
            // differ only in whether a previously animated view must be stopped and restored
            // first.
            if (item.getItemId() == 1) {
                setSpeakerphoneOn(true);
                if (mCurrentAnimView != null && mCurrentAnimView == viewById) {
                    resetMediaPlayer();
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                } else if (mCurrentAnimView != null) {
                    resetMediaPlayer();
                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                    mCurrentAnimView = viewById;
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                } else {
                    mCurrentAnimView = viewById;
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                }
            } else if (item.getItemId() == 2) {
                deleteVoiceItem(position);
            }
            return true;
        });
        popupMenu.show();
        popupMenuIsShowing = true;
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                popupMenuIsShowing = false;
            }
        });
    }

    /**
     * viceItem事件点击监听
     * 播放
     *
     * @param viewById  播放动画view
     * @param position
     */
    private void handleVoiceItemClickAction(View viewById, int position) {
        // A tap does not play at once: it arms the proximity sensor and waits up to 5 s for the
        // phone to reach the ear, and the sensor listener then starts playback. playCount is
        // zeroed here so the delayed runnable can tell whether that happened.
        playCount = 0;
        mCurrentPlayPosition = position;
        // While something is playing, tapping the same item only stops it and disarms the sensor,
        // and tapping another item stops it and arms the sensor for the new one.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (mCurrentAnimView != null && mCurrentAnimView == viewById) {
                resetSensorManager();
                return;
            } else if (mCurrentAnimView != null) {
                ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                initSensor();
                sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                mCurrentAnimView = viewById;
                // After 5000 ms the runnable disarms the sensor if playCount is still 0, meaning
                // the phone never came near.
                getHandler().postDelayed(runnable, 5000);
            }
            return;
        }
        ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
        initSensor();
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
        }
        mCurrentAnimView = viewById;
        sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
        getHandler().postDelayed(runnable, 5000);

    }


    /**
     * 删除viceItem并重置播放操作
     *
     * @param position
     */
    private void deleteVoiceItem(int position) {
        // Removing the same index from both lists keeps them aligned, and then playback, the
        // sensor and the icon are reset.
        recordInfos.remove(position);
        voiceAttachInfos.remove(position);
        voiceApprovalAdapter.notifyDataSetChanged();
        resetMpAndSensorManager();
    }

    /**
     * 重置media player
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * 重置sensorManager
     */
    private void resetSensorManager() {
        // Callers must already have set mCurrentAnimView, because it is used below without a null
        // check.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
    }

    /**
     * 重置media player以及sensorManager
     */
    private void resetMpAndSensorManager() {
        // Runs on playback completion, onStop, item deletion and moving the phone away. It stops
        // the player, disarms the sensor, drops the wake lock, restores the icon and returns the
        // audio mode to normal after earpiece playback used MODE_IN_CALL.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // sensorManager is set only by initSensor, and both paths that call it also set
        // mCurrentAnimView, so the dereference here has a view to use.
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
     * 检查权限
     */
    private void doCheckPermission() {
        // Both audio and storage permissions are requested, but only when recording permission is
        // missing.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12121);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果为空
        if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Only the first result, for RECORD_AUDIO, is checked, so a refusal of the storage
        // permission alone shows no message.
        toastShort("您拒绝了录音权限，将无法使用语音审批功能");
    }

    /**
     * @return 是否解析成功
     */

    private boolean parseIntent() {
        // Returns false when the DOC_INFO JSON is missing or has no current step, and the views
        // are filled only on success.
        String json = getIntent().getStringExtra(DOC_INFO);
        docId = getIntent().getStringExtra(DOC_ID);
        docType = getIntent().getIntExtra(DOC_TYPE, 0);
        docInfo = JSON.parseObject(json, DocInfo.class);
        if (docInfo == null || docInfo.getNowStep() == null) {
            return false;
        }
        tvCurrentStep.setText(docInfo.getNowStep().getStepName());
        // The next-step picker is clickable only when the current step allows skipping.
        rlNextStep.setEnabled(docInfo.getNowStep().isIsSkipStep());
        tvNextStep.setText(docInfo.getNextStep() != null ? docInfo.getNextStep().getStepName() : "");
        List<Integer> nextUserIds = docInfo.getNextUserIds();
        List<String> nextUserNames = docInfo.getNextUserNames();
        // showSign also hides or shows the opinion input, and save later uses that visibility to
        // decide whether to merge typed text.
        OpinionsVisibility(docInfo.getNowStep().isShowSign());
        if (docInfo.getNextStep() != null) {
            // A next step with locked handlers makes the handler row and list read-only.
            if (docInfo.getNextStep().isIsLockOpUser()) {
                rlNextUser.setEnabled(false);
                lcvNextUser.setEnabled(false);
            }
        }
        // In archive mode the normal commit controls are hidden and the archive button is shown;
        // both lead to oldOpinion.
        if (docInfo.isCanArchives()) {
            rlNextStep.setVisibility(View.GONE);
            rlNextUser.setVisibility(View.GONE);
            tvCommit.setVisibility(View.GONE);
            btnCommit.setVisibility(View.GONE);
            btnGuidang.setVisibility(View.VISIBLE);
        }
        // Ids and names pair up by index only up to the shorter list: 3 ids and 2 names give 2
        // users, and a null list counts as empty.
        int count = Math.min(nextUserIds == null ? 0 : nextUserIds.size(), nextUserNames == null ? 0 : nextUserNames.size());
        List<ContactsDeptUser> lcvItemDatas = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ContactsDeptUser deptUser = new ContactsDeptUser();
            deptUser.setType("person");
            deptUser.setUserId(nextUserIds.get(i));
            deptUser.setName(nextUserNames.get(i));
            lcvItemDatas.add(deptUser);
        }
        lcvNextUser.addUserList(lcvItemDatas);
        return true;
    }

    @Override
    public void onWidgetClick(View v) {
        if (v.getId() == R.id.rlNextUser) {
            // The current selection is posted as a sticky event after the picker starts, and
            // onEventMainThread replaces the selection when a non-empty CHECKED_DEPT_USER event
            // arrives.
            OUTreeActivity.start(mActivity, 1, true);
            EventBus.getDefault().postSticky(new MainEvent(MainEvent.LOCAL_DEPT_USER, lcvNextUser.getDeptUsers()));
        } else if (v.getId() == R.id.tvCommit || v.getId() == R.id.btnCommit) {
            oldOpinion();
        } else if (v.getId() == R.id.tvOpinion || v.getId() == R.id.ivArrow) {
            Intent intent = new Intent(this, PreinstallOpinionActivity.class);
            intent.putExtra("key_doc_type", getMindType());
            startActivityForResult(intent, REQUEST_PREINSTALL_OPINION_CODE);
        } else if (v.getId() == R.id.btnGuidang) {
            oldOpinion();
        } else if (v.getId() == R.id.rlNextStep) {
            // The picker receives every workflow step as JSON and returns the chosen one under
            // STEP_INFO.
            Intent intent = new Intent(this, WorkFlowStepsActivity.class);
            String json = JSON.toJSONString(docInfo.getWorkFlowSteps());
            intent.putExtra("all_steps", json);
            startActivityForResult(intent, REQUEST_SETTING_WORK_FLOW);
        }
    }

    /**
     * 设置播放动画
     */
    private void playAnim() {
        // The static icon is swapped for the play_anim frame animation, and the cast requires that
        // drawable to be an AnimationDrawable.
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.play_anim);
            AnimationDrawable animationDrawable = (AnimationDrawable) mCurrentAnimView.getBackground();
            animationDrawable.start();
        }
    }

    @Override
    public void onRecordFinish(float time, String filePath) {
        // The length is rounded to whole seconds, so 3.6 s becomes 4. The form fields and the file
        // part named "File" go up in one multipart body, and the result comes back through
        // setVoiceFileId.
        recordInfo = new RecordInfo();
        recordInfo.setTime(Math.round(time));
        recordInfo.setFilePath(filePath);
        Map<String, Object> map = new HashMap<>();
        map.put("DocId", docId);
        map.put("DocType", docType);
        map.put("DeptId", ConfigUtils.getUser().getDeptId());
        map.put("VoiceTime", String.valueOf(Math.round(time)));
        MultipartBody body = MultipartBodyHelper.fileToSinglepartBody(map, "File", filePath, MediaType.parse("audio/*"));
        // 上传语音文件
        presenter.uploadVoiceFile(body);
    }

    @Override
    public void onActionDown() {
        // Message 123 starts the wave rings 500 ms after the press, and onActionUp sends 321 to
        // clear them.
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
    public void onCancelVoice() {

    }

    @Override
    public void onStateVoice() {

    }

    @Override
    public void onTimeShort() {
        toastShort("录音时间太短");
    }

    @Override
    public void setVoiceFileId(VoiceAttachInfo voiceAttachInfo) {
        // Pairs the pending local recording with the attachment the server returned, at the same
        // index in both lists.
        recordInfos.add(recordInfo);
        voiceAttachInfos.add(voiceAttachInfo);
        voiceApprovalAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishView() {
        // Tells the list screens to refresh, sets RESULT_OK for the caller and re-enables commit
        // before the success prompt.
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_LIST));
        setResult(RESULT_OK);
        setCommitIsEnable(true);
        showSuccessPrompt("提交成功", true);
    }

    @Override
    public void onSubmitFailed() {
        setCommitIsEnable(true);
    }

    @Override
    public void getOpinions(List<Opinion> opinions) {
        initOpinion(opinions);
    }

    /**
     * 初始化传感器
     */
    private void initSensor() {
        // A new wake lock is made on each call, and an old one still held is released first so it
        // is not leaked. Once acquired, the PROXIMITY_SCREEN_OFF lock turns the screen off while
        // something covers the sensor.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        localPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        localWakeLock = localPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MyPower");//获取必须项，锁屏
    }

    //Activity不在前台时，会调用onStop()
    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground stops playback and releases the sensor and wake lock.
        resetMpAndSensorManager();

    }

    /**
     * 释放屏幕唤醒锁
     */
    private void onDestroyManager() {
        // The wake lock is released and dropped only once sensorManager exists, and initSensor
        // creates a new one next time.
        if (sensorManager != null) {
            if (localWakeLock != null) {
                if (localWakeLock.isHeld()) {
                    localWakeLock.release();
                }
                localWakeLock = null;
            }

        }

    }


    /**
     * set: true 为扬声器播放， false为听筒播放
     */
    private synchronized void setSpeakerphoneOn(boolean on) {
        // Speaker mode turns the speakerphone on in normal mode. Earpiece mode routes sound to the
        // earpiece on the voice-call stream and switches to in-call mode, which
        // resetMpAndSensorManager later undoes.
        if (on) {
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            audioManager.setSpeakerphoneOn(false);
            // 设置声音的来源.
            audioManager.setRouting(AudioManager.MODE_NORMAL,
                    AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] mLightSensorData = event.values;
            if (mLightSensorData == null) {
                return;
            }
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                if (mLightSensorData[0] == 0.0f) {// 贴近手机
                    playCount++;
                    setSpeakerphoneOn(false);
                    // mCurrentPlayPosition was set by the last tap and indexes recordInfos.
                    if (!TextUtils.isEmpty(recordInfos.get(mCurrentPlayPosition).getFilePath())) {
                        playerMusic(recordInfos.get(mCurrentPlayPosition).getFilePath(), AudioOutputType.EARPIECE);
                    }
                    if (!localWakeLock.isHeld()) {
                        localWakeLock.acquire();
                    }
                } else {// 离开手机
                    // isFirstSetSpeaker becomes false once and is never set back here, so this
                    // acquire runs at most once per activity instance.
                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;
                        localWakeLock.acquire();
                    }
                    if (playCount != 0 && localWakeLock.isHeld()) {
                        // Turning off reference counting lets one release free the lock even if
                        // acquire was called more than once.
                        localWakeLock.setReferenceCounted(false);
                        localWakeLock.release();
                        resetMpAndSensorManager();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private boolean popupMenuIsShowing = false;


    private enum AudioOutputType {
        EARPIECE, SPEAKER
    }

    /**
     * 播放语音
     *
     * @param path
     */
    private void playerMusic(String path, AudioOutputType type) {
        // The animation starts first, and reset lets the shared player take a new data source.
        // prepare blocks until ready, and completion runs the full reset. Any failure is only
        // printed.
        playAnim();
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
            // The stream type is set before prepare, which the player requires.
            if (type == AudioOutputType.EARPIECE) {
                // 设置听筒播放模式
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                // 设置扬声器播放模式
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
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
     * 设置动画1
     */
    private void setAnim1() {
        // iv1 grows from 1x to 1.8x around its centre while fading from 1 to 0.5, and setAnim2
        // continues on iv2 from 1.8x to 3x and 0.5 to 0.1, both repeating forever.
        AnimationSet animationSet = new AnimationSet(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.8f, 1, 1.8f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        scaleAnimation.setDuration(800);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.RESTART);
        // The set's 800 ms duration also covers the alpha animation, which has none of its own.
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        iv1.startAnimation(animationSet);

    }

    /**
     * 设置动画2
     */
    private void setAnim2() {
        AnimationSet animationSet = new AnimationSet(false);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.8f, 3, 1.8f, 3,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

    /**
     * Commit needs at least one next handler; when validation fails nothing is disabled, so the
     * button stays usable.
     */
    private boolean validate() {
        List<ContactsDeptUser> userInfos = lcvNextUser.getUserInfos();
        if (userInfos == null || userInfos.size() == 0) {
            toastShort("请选择下一步办理人");
            return false;
        }
        return true;
    }

    @Override
    public void getOldOpinion(JSONObject result) {
        // The server gives the earlier opinion text and an order flag, and save reads order 1 as
        // putting the new opinion first.
        String opinion = result.getString("oldOpinion");
        int defaultOpinionOption = result.getInteger("order");
        save(opinion, defaultOpinionOption);
    }

    @Override
    public void onGetOldOpinionFailed() {
        setCommitIsEnable(true);

    }

    /**
     * Commit is disabled until finishView or a failure callback re-enables it. writeFields names
     * the docData field whose earlier content is fetched.
     */
    private void oldOpinion() {
        if (!validate()) {
            return;
        }
        setCommitIsEnable(false);
        writeFields = docInfo.getNowStep().getWriteFields();
        // 先查询之前的意见，再与本次的意见合并
        mPresenter.getOldOpinion(docId, writeFields, docType);
    }

    private void setCommitIsEnable(boolean b) {
        btnCommit.setEnabled(b);
    }

    String writeFields = "";

    private void save(String oldOpinion, int defaultOpinionOption) {
        // If the step has no write field, docData is empty, or that field's value is null, nothing
        // is merged and the code goes straight to submit.
        String show = docInfo.getNowStep().getWriteFields();
        LinkedHashMap<String, Object> docData = docInfo.getDocData();
        if (StringUtils.isEmpty(show) || docData == null || docData.size() == 0 || docData.get(show) == null) {
            submit();
        } else {
            String content = etApprovalContent.getText().toString();
            // The text is merged when the input is visible or non-empty. With old "A" and new "B",
            // order 1 gives "B\nA" and any other order gives "A\nB".
            if (etApprovalContent.getVisibility() == View.VISIBLE || !StringUtils.isEmpty(content)) {
                String opinion = createOpinion(content);
                if (StringUtils.isEmpty(oldOpinion)) {
                    docData.put(show, opinion);
                } else {
                    if (defaultOpinionOption != 1) {
                        docData.put(show, oldOpinion + "\n" + opinion);
                    } else if (defaultOpinionOption == 1) {
                        docData.put(show, opinion + "\n" + oldOpinion);
                    }
                }
                // The save call is chosen by document type, and its success callback savDocSuccess
                // continues with submit.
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
            } else {
                submit();
            }
        }
    }

    private void submit() {
        // Clearing this first keeps the id list from growing across repeated submits.
        voiceAttachId = "";
        SubmitDocParam submitDocParam = new SubmitDocParam();
        if (!StringUtils.isEmpty(docId)) {
            submitDocParam.setDocId(docId);
        }
        submitDocParam.setDocType(docType);
        submitDocParam.setNowStepId(docInfo.getNowStep().getId());
        submitDocParam.setNowApp(ConfigUtils.getUserId());
        if (TextUtils.isEmpty(etApprovalContent.getText().toString().trim())) {
            submitDocParam.setOpinion("");
        } else {
            submitDocParam.setOpinion(etApprovalContent.getText().toString().trim());
        }

        // Attachment ids are joined with commas and no trailing comma, so three attachments give
        // "a,b,c".
        if (voiceAttachInfos != null && voiceAttachInfos.size() > 0) {
            for (int i = 0; i < voiceAttachInfos.size(); i++) {
                if (i == voiceAttachInfos.size() - 1) {
                    voiceAttachId = voiceAttachId + voiceAttachInfos.get(i).getAttachId();
                } else {
                    voiceAttachId = voiceAttachId + voiceAttachInfos.get(i).getAttachId() + ",";
                }
            }
        }

        submitDocParam.setVoiceAttachId(voiceAttachId);

        submitDocParam.setVoiceOpinion("");
        // 流程节点
        if (workFlowStep == null) {
            submitDocParam.setNextStepId(docInfo.getNextStep().getId());
        } else {
            submitDocParam.setNextStepId(workFlowStep.getId());
        }
        List<ContactsDeptUser> userInfos = lcvNextUser.getUserInfos();
        // 存档
        if (docInfo.isCanArchives()) {
            if (userInfos == null || userInfos.size() == 0) {
                toastShort("请选择下一步办理人");
                return;
            }
        }
        submitDocParam.setNextApp(CommUtils.getUserIds(userInfos));
        presenter.submitDoc(submitDocParam);
    }


    /**
     * Produces "<now> <user's departments>：<text>", or an empty string when the text is empty.
     */
    private String createOpinion(String content) {
        if (StringUtils.isEmpty(content)) {
            return "";
        }
        return String.format("%s %s：%s", TimeUtils.getNowString(), ConfigUtils.getUser().getPersonDeparts(), content);
    }

    @Override
    public void savDocSuccess(Map<String, Object> result) {
        submit();
    }

    @Override
    public void onSaveFailed() {
        setCommitIsEnable(true);
    }

    private void onOpinionClick() {
        // The panel is toggled with an animated layout change and the arrow turns to 90° when
        // open. The first open loads the list, and initOpinion shows it.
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
     * Maps docType to the opinion category sent to the preset picker and the opinion list request.
     */
    private String getMindType() {
        if (docType == 1) {
            return "发文";
        } else if (docType == 2) {
            return "收文";
        } else {
            return "";
        }
    }


    /**
     * The pivot is set to the centre so the arrow turns in place.
     */
    private void rotation(View view, int rotate) {
        view.setPivotX(view.getWidth() / 2);
        view.setPivotY(view.getHeight() / 2);
        view.setRotation(rotate);
    }

    /**
     * hasOpinions is set even for an empty result, so no refetch happens. Only a non-empty list
     * makes the panel visible, and an empty one shows only the empty-state text.
     */
    private void initOpinion(List<Opinion> performs) {
        TransitionManager.beginDelayedTransition(llHead, new AutoTransition());
        hasOpinions = true;
        if (performs == null || performs.size() == 0) {
            tvEmptyOpinion.setVisibility(View.VISIBLE);
        } else {
            tvEmptyOpinion.setVisibility(View.GONE);
            opinionAdapter = new CommAdapter<Opinion>(mActivity, R.layout.complaint_recycle_item_opinion, performs) {
                @Override
                public void convert(ViewHolder holder, final Opinion item, int position) {
                    super.convert(holder, item, position);
                    holder.setText(R.id.tvName, item.getOpinion())
                            .setImageResource(R.id.ivCheck, item.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
                }

                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    super.onItemClick(view, holder, position);
                    // The check state is flipped and redrawn, and then the opinion text is added
                    // to or removed from the input.
                    Opinion item = getItem(position);
                    boolean checked = !item.isChecked();
                    item.setChecked(checked);
                    opinionAdapter.updateItem(position, item);
                    DocApprovalActivity.this.onOpinionClick(item);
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
        // Both result types are handled only for RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PREINSTALL_OPINION_CODE) {
                String selectedOption = data.getStringExtra(KEY_SELECTED_OPINION);
                if (!TextUtils.isEmpty(selectedOption)) {
                    // The special "签名" option inserts the current user's name in place of the
                    // option text.
                    if (selectedOption.equals("签名")) {
                        String userName = ConfigUtils.getUser().getC_Name();
                        etApprovalContent.setText(userName);
                    } else {
                        etApprovalContent.setText(selectedOption);
                    }
                }
            } else if (requestCode == REQUEST_SETTING_WORK_FLOW) {
                String json = data.getStringExtra(STEP_INFO);
                workFlowStep = JSON.parseObject(json, WorkFlowStep.class);
                if (workFlowStep == null) return;
                tvNextStep.setText(workFlowStep.getStepName() != null ? workFlowStep.getStepName() : "");
                // A chosen step replaces the handler list with the step's own operators.
                lcvNextUser.clear();
                // 解析名字和userID
                List<ContactsDeptUser> lcvItemDatas = new ArrayList<>();

                if (workFlowStep.getOpUser() != null && workFlowStep.getOpUserName() != null) {
                    // Ids and names pair by index. An id that fails to parse is skipped and ids
                    // beyond the name count are ignored, so "3,x,5" with "A,B,C" gives 3/A and
                    // 5/C.
                    String[] ids = workFlowStep.getOpUser().split(",");
                    String[] names = workFlowStep.getOpUserName().split(",");
                    for (int i = 0; i < ids.length; i++) {
                        try {
                            if (i < names.length) {
                                ContactsDeptUser deptUser = new ContactsDeptUser();
                                deptUser.setType("person");
                                deptUser.setUserId(Integer.parseInt(ids[i]));
                                deptUser.setName(names[i]);
                                lcvItemDatas.add(deptUser);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                lcvNextUser.addUserList(lcvItemDatas);
            }
        }

    }

    private void onOpinionClick(Opinion item) {
        String currentContent = etApprovalContent.getText().toString();
        String resultContent;
        // Checking appends the opinion text. Unchecking removes every occurrence of it, including
        // any the user typed. The cursor then moves to the end.
        if (item.isChecked()) {
            resultContent = currentContent + item.getOpinion();
        } else {
            resultContent = currentContent.replace(item.getOpinion(), "");
        }
        etApprovalContent.setText(resultContent);
        etApprovalContent.setSelection(resultContent.length());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void OpinionsVisibility(boolean isShow) {
        // The opinion header, list panel and text input are shown or hidden together.
        rlOpinions.setVisibility(isShow ? View.VISIBLE : View.GONE);
        frOpinions.setVisibility(isShow ? View.VISIBLE : View.GONE);
        etApprovalContent.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent msg) {
        // Only the CHECKED_DEPT_USER event with a non-empty list replaces the selection, and an
        // empty pick keeps the current handlers.
        if (msg.getCode() == MainEvent.CHECKED_DEPT_USER) {
            List<ContactsDeptUser> users = (List) msg.getValue();
            if (msg.getCode() == MainEvent.CHECKED_DEPT_USER && users.size() > 0) {
                lcvNextUser.clear();
                lcvNextUser.addUserList(users);
            }
        }
    }

    /**
     * Number of near events since the last tap; 0 tells the runnable that the phone never reached
     * the ear.
     */
    private int playCount = 0;

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (playCount == 0) {
                resetSensorManager();
            }
        }
    };

    /**
     * Message 123 starts both wave rings and 321 clears them, driven by the record button's press
     * and release.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 123:
                    setAnim1();
                    setAnim2();
                    break;
                case 321:
                    iv1.clearAnimation();
                    iv2.clearAnimation();
                    break;
                default:
                    break;
            }

        }
    };
}
