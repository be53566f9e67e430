/*
 * Runs the approval screen for one document. It reads the document JSON from the intent and fills
 * in the current step, the next step and the next handlers. It then offers one of three actions,
 * chosen from the intent flags and the step flags: agree or disagree as a special submit, a
 * retroactive reissue, or a normal commit. A normal commit is a callback chain: fetch the stored
 * old opinion, merge in the new timestamped opinion, save the document data by type, then submit
 * the workflow step. Any failure callback re-enables the commit button. Voice opinions are
 * recorded, uploaded and listed; a tap plays one through the earpiece once the proximity sensor
 * reports "near", and a long press offers speaker playback or deletion.
 */
package com.normelia.module_smart_emergency.activity;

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
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.adapter.VoiceApprovalAdapter;
import com.normelia.module_smart_emergency.entity.DocInfo;
import com.normelia.module_smart_emergency.entity.Opinion;
import com.normelia.module_smart_emergency.entity.RecordInfo;
import com.normelia.module_smart_emergency.entity.VoiceAttachInfo;
import com.normelia.module_smart_emergency.entity.WorkFlowStep;
import com.normelia.module_smart_emergency.model.ReissueModel;
import com.normelia.module_smart_emergency.param.SpecailSubmitModel;
import com.normelia.module_smart_emergency.param.SubmitDocParam;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.view.IDocApprovalView;
import com.normelia.module_smart_emergency.view.IOldOpinionView;
import com.normelia.module_smart_emergency.view.IOpinionView;
import com.normelia.module_smart_emergency.view.ISaveDocView;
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

/**
 * Implements the presenter view callbacks; the presenter reports upload, save, submit and reissue
 * results back through the overriding methods below.
 */
public class DocApprovalActivity extends WGAActivity<WorkPresenter> implements AudioRecordButton.AudioRecordFinishListener, IDocApprovalView, IOpinionView, ISaveDocView, IOldOpinionView {
    /**
     * Intent extra keys read in parseIntent; DOC_INFO carries the whole document as a JSON string
     * that fastjson turns into a DocInfo.
     */
    public static final String DOC_ID = "docId";
    public static final String DOC_INFO = "doc_info";
    public static final String DOC_TYPE = "doc_type";
    public static final String IS_SEND_DOC_CUSTOMIZE = "isSendDocCustomize";
    /**
     * Extra key under which the preset-opinion screen returns the chosen text, read in
     * onActivityResult.
     */
    public static String KEY_SELECTED_OPINION = "key_selected_opinion";
    /**
     * Same string that onActivityResult reads literally for the step chosen in the workflow-step
     * screen.
     */
    public static final String STEP_INFO = "step_info";
    private TextView tvCurrentStep, tvNextStep;
    private ImageView ivNextStep, ivNextUser, iv1, iv2, ivArrow;
    private LeeContactsView lcvNextUser;
    private RelativeLayout rlNextStep, rlNextUser, rlVoice, rlOpinions;
    private LinearLayout llHead, llBtn;
    private FrameLayout frOpinions;
    private Button btnCommit, btnRetroactive, btnGuidang, btnAgree, btnDisAgree, btnReject;
    private TextView tvCommit, tvOpinion, tvEmptyOpinion;
    private EditText etApprovalContent;
    /**
     * Holds the latest finished recording between onRecordFinish and setVoiceFileId, which appends
     * it only after the upload succeeds.
     */
    private RecordInfo recordInfo;
    private AudioRecordButton audioRecordButton;
    private RecyclerView rvOpinion, rcvVoiceItem;
    /**
     * Set by initOpinion, even for an empty list, so that reopening the panel does not fetch the
     * preset opinions again.
     */
    private boolean hasOpinions;
    private DocInfo docInfo;
    /**
     * Serves voice upload, special submit and document submit; the inherited mPresenter, set to a
     * separate instance in initData, serves reissue, old-opinion lookup, saves and opinion
     * loading.
     */
    private WorkPresenter presenter;
    private String docId;
    CommAdapter<Opinion> opinionAdapter;
    private VoiceApprovalAdapter voiceApprovalAdapter;
    /**
     * Rebuilt from scratch in submit as a comma-joined list of uploaded attachment ids.
     */
    private String voiceAttachId;
    /**
     * Play icon of the voice item that is currently armed or playing; its background switches
     * between the frame animation and the idle drawable.
     */
    private View mCurrentAnimView;
    //工作流程步骤
    private WorkFlowStep workFlowStep;
    /**
     * Values 1 to 4 pick the save call in save; getMindType maps only 1 and 2 to a label.
     */
    private int docType;


    /**
     * Kept parallel to recordInfos: index i in one list matches index i in the other, because
     * setVoiceFileId appends to both and deleteVoiceItem removes from both.
     */
    private List<VoiceAttachInfo> voiceAttachInfos = new ArrayList<>();
    /**
     * Backing list of voiceApprovalAdapter, so every change needs notifyDataSetChanged.
     */
    private List<RecordInfo> recordInfos = new ArrayList<>();
    MediaPlayer mediaPlayer;
    /**
     * mCurrentPlayPosition is the recordInfos index that the proximity listener plays; the two
     * request codes tell the picker results apart in onActivityResult.
     */
    private int mCurrentPlayPosition, REQUEST_PREINSTALL_OPINION_CODE = 101, REQUEST_SETTING_WORK_FLOW = 102;
    private PopupMenu popupMenu;
    private boolean popupMenuIsShowing = false;
    Sensor mProximiny;
    SensorManager sensorManager;
    /**
     * Cleared on the first "far" reading and never set back, so that branch acquires the wake lock
     * at most once per activity instance.
     */
    private boolean isFirstSetSpeaker = true;
    private PowerManager.WakeLock localWakeLock;
    private PowerManager localPowerManager;
    /**
     * Intent flag that parseIntent combines with the step flags to choose agree mode or
     * retroactive mode.
     */
    private boolean isSendDocCustomize;


    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_activity_doc_approval;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvCurrentStep = findViewById(R.id.tvCurrentStep);
        ivNextStep = findViewById(R.id.ivNextStep);
        ivNextUser = findViewById(R.id.ivNextUser);
        tvNextStep = findViewById(R.id.tvNextStep);
        lcvNextUser = findViewById(R.id.lcvNextUser);
        rlNextStep = findViewById(R.id.rlNextStep);
        rlNextUser = findViewById(R.id.rlNextUser);
        tvCommit = findViewById(R.id.tvCommit);
        btnCommit = findViewById(R.id.btnCommit);
        btnRetroactive = findViewById(R.id.btnRetroactive);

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
        llBtn = findViewById(R.id.llBtn);
        btnAgree = findViewById(R.id.btnAgree);
        btnDisAgree = findViewById(R.id.btnDisagree);
        rcvVoiceItem = findViewById(R.id.rcvVoiceItem);
        rlVoice = findViewById(R.id.rlVoice);

        btnGuidang.setOnClickListener(this);
        btnReject = findViewById(R.id.btnReject);
        btnReject.setOnClickListener(this);
    }

    @Override
    public void initData() {
        setTitle("审批");
        // A missing document or current step stops setup here, so the media player, presenters and
        // most click listeners are never created for that screen.
        if (!parseIntent()) return;
        mediaPlayer = new MediaPlayer();

        // Needed by setSpeakerphoneOn and by the audio-mode reset in resetMpAndSensorManager.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        presenter = new WorkPresenter(this);
        doCheckPermission();
        audioRecordButton.setAudioRecordFinishListener(this);
        rlNextUser.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        btnCommit.setOnClickListener(this);

        //意见
        tvOpinion.setOnClickListener(this);
        rlNextStep.setOnClickListener(this);

        btnAgree.setOnClickListener(this);
        btnRetroactive.setOnClickListener(this);
        btnDisAgree.setOnClickListener(this);

        //没有预设意见就禁用掉
        if (getMindType().equals("")) {
            ivArrow.setVisibility(View.GONE);
            tvOpinion.setVisibility(View.GONE);
        }

        mPresenter = new WorkPresenter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rcvVoiceItem.setLayoutManager(linearLayoutManager);//创建布局管理
        // The adapter gets the same recordInfos list the activity edits, so its rows follow the
        // list after each notify.
        voiceApprovalAdapter = new VoiceApprovalAdapter(this, R.layout.smart_emergency_doc_approval_voice_item, recordInfos);
        rcvVoiceItem.setAdapter(voiceApprovalAdapter);//设置


        // A tap arms earpiece playback through the proximity sensor; a long press opens the
        // speaker/delete menu for that row.
        voiceApprovalAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                View playAnimView = holder.getView(R.id.playAnimView);
                handleVoiceItemClickAction(playAnimView, position);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                View playAnimView = holder.getView(R.id.playAnimView);
                handleVoiceItemLongClickAction(view, playAnimView, position);
                return false;
            }
        });


    }

    /**
     * Closes any menu still open and disarms the sensor, releasing the wake lock, so a pending
     * earpiece play cannot start while the menu is used. Menu item 1 plays on the speaker and item
     * 2 deletes the row.
     */
    private void handleVoiceItemLongClickAction(View view, View playAnimView, int position) {
        if (popupMenuIsShowing) {
            popupMenu.dismiss();
        }
        popupMenu = new PopupMenu(DocApprovalActivity.this, view);
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        Menu menu = popupMenu.getMenu();
        menu.add(Menu.NONE, 1, 1, "扬声器");
        menu.add(Menu.NONE, 2, 2, "删除");

        // Three speaker cases. With nothing armed, the row becomes current and plays. The same row
        // stops and restarts from the beginning. A different row stops the old playback, resets
        // the old icon to idle, then plays the new row.
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                // Routing is switched to the speaker and normal mode before playback starts, so
                // the STREAM_MUSIC player is heard aloud.
                setSpeakerphoneOn(true);
                if (mCurrentAnimView == null) {
                    mCurrentAnimView = playAnimView;
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                } else if (mCurrentAnimView == playAnimView) {
                    resetMediaPlayer();
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                } else {
                    resetMediaPlayer();
                    mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
                    mCurrentAnimView = playAnimView;
                    playerMusic(recordInfos.get(position).getFilePath(), AudioOutputType.SPEAKER);
                }

            } else if (item.getItemId() == 2) {
                deleteVoiceItem(position);
            }
            return true;
        });
        popupMenu.show();
        // Set after show; the dismiss listener clears it, so the next long press knows whether a
        // menu must be closed first.
        popupMenuIsShowing = true;
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                popupMenuIsShowing = false;
            }
        });
    }

    /**
     * A tap never starts sound directly: it registers the proximity listener and posts a 5000 ms
     * timeout, and the listener plays the row when the phone comes near the ear. If something is
     * already playing, a tap on the same row just stops it and disarms. A tap on another row stops
     * playback and arms the new row. If something is playing and no row is current, the tap only
     * stops it.
     */
    private void handleVoiceItemClickAction(View playAnimView, int position) {
        // Zero tells the timeout runnable that no "near" reading has started playback since this
        // tap.
        playCount = 0;
        // Stored for the sensor listener, which plays recordInfos at this index.
        mCurrentPlayPosition = position;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (mCurrentAnimView != null && mCurrentAnimView == playAnimView) {
                resetSensorManager();
            } else if (mCurrentAnimView != null) {
                ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                // initSensor must run before registerListener because it creates sensorManager and
                // looks up the proximity sensor.
                initSensor();
                sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
                mCurrentAnimView = playAnimView;
                getHandler().postDelayed(runnable, 5000);
            }
        } else {
            ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
            initSensor();
            if (mCurrentAnimView != null) {
                mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
            }
            mCurrentAnimView = playAnimView;
            sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
            getHandler().postDelayed(runnable, 5000);
        }
    }

    /**
     * Removes the same index from both lists so they stay aligned; the position must be valid in
     * both lists. Playback and the sensor are then torn down, because the row that was playing may
     * be gone.
     */
    private void deleteVoiceItem(int position) {
        recordInfos.remove(position);
        voiceAttachInfos.remove(position);
        voiceApprovalAdapter.notifyDataSetChanged();
        resetMpAndSensorManager();
    }

    /**
     * Stops only a player that is currently playing; playerMusic resets the player again before
     * each new source anyway.
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * Disarms the sensor and drops the wake lock, then restores the idle icon. It needs
     * mCurrentAnimView to be set, as it is on every path that posts the timeout.
     */
    private void resetSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
    }

    /**
     * Full teardown used on completion, deletion, onStop and a "far" reading: stop the player,
     * unregister the sensor, release the wake lock, reset the icon, and put the audio mode back to
     * normal after earpiece playback switched it to in-call.
     */
    private void resetMpAndSensorManager() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
            onDestroyManager();
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
        }
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Only RECORD_AUDIO is checked; when it is missing, both audio and storage permissions are
     * requested together.
     */
    private void doCheckPermission() {
        int checkSelfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12121);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides the toast; that is RECORD_AUDIO, the first entry of the
        // request. The request code is not compared.
        if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            toastShort("您拒绝了录音权限，将无法使用语音审批功能");
        }
    }

    /**
     * Returns false when the document or its current step is missing. Otherwise it picks one of
     * three modes. Agree mode: the next handler is the draft user from docData and the next step
     * is the first workflow step. Retroactive mode: the step and handler pickers are enabled.
     * Normal commit: the next step can be picked only when skipping is allowed or the user is an
     * admin.
     */
    private boolean parseIntent() {
        String docInfoData = getIntent().getStringExtra(DOC_INFO);
        docId = getIntent().getStringExtra(DOC_ID);
        docType = getIntent().getIntExtra(DOC_TYPE, 0);
        isSendDocCustomize = getIntent().getBooleanExtra(IS_SEND_DOC_CUSTOMIZE, false);
        docInfo = JSON.parseObject(docInfoData, DocInfo.class);

        if (docInfo == null || docInfo.getNowStep() == null) {
            return false;
        }

        tvCurrentStep.setText(docInfo.getNowStep().getStepName());
        // A locked next operator makes the handler row, the contact view and its arrow inert.
        if (docInfo.getNextStep() != null && docInfo.getNextStep().isIsLockOpUser()) {//锁定操作人
            rlNextUser.setEnabled(false);
            lcvNextUser.setEnabled(false);
            ivNextUser.setVisibility(View.GONE);
        }
        List<Integer> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        if (isShowAgreeBtn()) {
            rlNextStep.setEnabled(false);
            rlNextUser.setEnabled(false);
            rlNextStep.setVisibility(View.GONE);
            rlNextUser.setVisibility(View.GONE);
            llBtn.setVisibility(View.VISIBLE);
            // The casts fail if the draft fields are missing or stored as another type, and the
            // catch swallows that. For example, the name may be added while the id cast throws,
            // leaving one name and no id; the pairing below then drops it.
            try {
                LinkedHashMap docData = docInfo.getDocData();
                names.add((String) docData.get("draftUserName"));
                ids.add((Integer) docData.get("draftUserId"));
            } catch (Exception e) {
            }
            if (docInfo.getWorkFlowSteps() != null && !docInfo.getWorkFlowSteps().isEmpty()) {
                tvNextStep.setText(docInfo.getWorkFlowSteps().get(0).getStepName());
                workFlowStep = docInfo.getWorkFlowSteps().get(0);
            }
        } else if (isShowRetroactiveBtn()) {
            setTitle("补签");
            rlNextStep.setEnabled(true);
            rlNextUser.setEnabled(true);
            ivNextStep.setVisibility(View.VISIBLE);
            ivNextUser.setVisibility(View.VISIBLE);
            btnRetroactive.setVisibility(View.VISIBLE);
        } else {
            btnCommit.setVisibility(View.VISIBLE);
            // The next step is pickable only when the current step allows skipping or the
            // logged-in user is an admin.
            rlNextStep.setEnabled(docInfo.getNowStep().isIsSkipStep() || ConfigUtils.getUser().isAdmin());
            ivNextStep.setVisibility(docInfo.getNowStep().isIsSkipStep() || ConfigUtils.getUser().isAdmin() ? View.VISIBLE : View.GONE);
            if (docInfo.getNextUserIds() != null) {
                ids.addAll(docInfo.getNextUserIds());
            }
            if (docInfo.getNextUserNames() != null) {
                names.addAll(docInfo.getNextUserNames());
            }
            tvNextStep.setText(docInfo.getNextStep() != null ? docInfo.getNextStep().getStepName() : "");
        }
        //是否显示意见框
        OpinionsVisibility(docInfo.getNowStep().isShowSign());
        // Pairs ids and names by index and drops unmatched extras; for example, 3 ids and 2 names
        // give 2 users.
        int size = Math.min(ids.size(), names.size());
        List<ContactsDeptUser> users = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ContactsDeptUser user = new ContactsDeptUser();
            user.setType("person");
            user.setUserId(ids.get(i));
            user.setName(names.get(i));
            users.add(user);
        }
        lcvNextUser.addUserList(users);
        return true;
    }

    /**
     * True only for a customised send-doc that is not on its last step and whose process type is
     * not "is_one". It can never be true together with isShowRetroactiveBtn, which needs the last
     * step.
     */
    private boolean isShowAgreeBtn() {
        return isSendDocCustomize && !docInfo.isLastStep() && !"is_one".equals(docInfo.getNowStep().getProcessType());
    }

    private boolean isShowRetroactiveBtn() {
        return isSendDocCustomize && docInfo.isLastStep() && docInfo.isCanDo();
    }

    @Override
    public void onWidgetClick(View view) {
        if (view.getId() == R.id.rlNextUser) {
            OUTreeActivity.start(mActivity, 1, true);
            // Posts the current selection as a sticky event for the picker; the new choice is
            // applied when a CHECKED_DEPT_USER event reaches onEventMainThread.
            EventBus.getDefault().postSticky(new MainEvent(MainEvent.LOCAL_DEPT_USER, lcvNextUser.getDeptUsers()));

        } else if (view.getId() == R.id.tvCommit || view.getId() == R.id.btnCommit) {
            oldOpinion();
        } else if (view.getId() == R.id.tvOpinion || view.getId() == R.id.ivArrow) {
            Intent intent = new Intent(this, PreinstallOpinionActivity.class);
            intent.putExtra("key_doc_type", getMindType());
            startActivityForResult(intent, REQUEST_PREINSTALL_OPINION_CODE);
        } else if (view.getId() == R.id.btnGuidang) {
            oldOpinion();
        } else if (view.getId() == R.id.rlNextStep) {
            Intent intent = new Intent(this, WorkFlowStepsActivity.class);
            List<WorkFlowStep> steps = docInfo.getWorkFlowSteps();
            // When the step only allows skipping forward and the user is not an admin, the list is
            // cut to start at the current step. For example, steps A, B, C with current step B
            // give B, C. If the current step is not found, the full list is kept.
            if (docInfo.getNowStep().isIsOnlySkipAfterStep() && !ConfigUtils.getUser().isAdmin()) {
                for (int i = 0; i < steps.size(); i++) {
                    if (StringUtils.equals(steps.get(i).getId(), docInfo.getNowStep().getId())) {
                        steps = steps.subList(i, steps.size());
                        break;
                    }
                }
            }
            intent.putExtra("all_steps", JSON.toJSONString(steps));
            startActivityForResult(intent, REQUEST_SETTING_WORK_FLOW);
        } else if (view.getId() == R.id.btnAgree) {
            doAgree(true);
        } else if (view.getId() == R.id.btnDisagree) {
            doAgree(false);
        } else if (view.getId() == R.id.btnRetroactive) {
            retroactive();
        } else if (view.getId() == R.id.btnReject) {
            // Opens the reject screen; an OA_BACK_SUCCESS event later finishes this activity.
            BackActivity.Companion.start(this, docId, docInfo.getDocType(), docInfo.isDirector());
        }
    }

    /**
     * Needs a shown next-step name and a picked workFlowStep; in this mode only the step picker
     * sets it. It also needs at least one handler. Otherwise it toasts and sends nothing.
     */
    private void retroactive() {
        ReissueModel model = new ReissueModel();
        model.setDocId(docId);
        model.setOperatorId(ConfigUtils.getUserId());
        ReissueModel.StepModel step = new ReissueModel.StepModel();
        if (!tvNextStep.getText().toString().isEmpty() && workFlowStep != null) {
            step.setNowStepId(workFlowStep.getId());
        } else {
            toastShort("请选择下一步流程");
            return;
        }
        List<ContactsDeptUser> userInfos = lcvNextUser.getUserInfos();
        if (userInfos == null || userInfos.size() == 0) {
            toastShort("请选择下一步办理人");
            return;
        }
        step.setNowApp(CommUtils.getUserIds(userInfos));
        model.setStep(step);
        mPresenter.reissue(model);
    }

    /**
     * Special submit with the current user as handler. The advice is the trimmed input text; when
     * that is empty, it is the tapped button's label plus "。". Voice attachments are not included
     * in this request.
     */
    private void doAgree(boolean agree) {
        voiceAttachId = "";
        SpecailSubmitModel model = new SpecailSubmitModel();
        if (!StringUtils.isEmpty(docId)) {
            model.setDocId(docId);
        }
        model.setNowStepId(docInfo.getNowStep().getId());
        model.setNowApp(ConfigUtils.getUserId());
        model.setAgree(agree);
        model.setWriteFields(docInfo.getNowStep().getWriteFields());
        String text;
        if (TextUtils.isEmpty(etApprovalContent.getText().toString().trim())) {
            text = (agree ? btnAgree : btnDisAgree).getText().toString() + "。";
        } else {
            text = etApprovalContent.getText().toString().trim();
        }
        model.setAdvice(text);
        presenter.specialSubmit(model);
    }

    /**
     * Swaps in the frame-animation drawable and starts it; the cast assumes that resource is an
     * AnimationDrawable.
     */
    private void playAnim() {
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_play_anim);
            AnimationDrawable frameAnim = (AnimationDrawable) mCurrentAnimView.getBackground();
            frameAnim.start();
        }
    }


    @Override
    public void onCancelVoice() {

    }

    @Override
    public void onStateVoice() {

    }

    /**
     * Keeps the recording locally and uploads it with the doc id, doc type, department and rounded
     * seconds; for example, 4.6 s is stored as 5 and sent as "5". The list row appears only when
     * setVoiceFileId reports success.
     */
    @Override
    public void onRecordFinish(float second, String filePath) {
        recordInfo = new RecordInfo();
        recordInfo.setTime(Math.round(second));
        recordInfo.setFilePath(filePath);
        Map<String, Object> map = new HashMap<>();
        map.put("DocId", docId);
        map.put("DocType", docType);
        map.put("DeptId", ConfigUtils.getUser().getDeptId());
        map.put("VoiceTime", String.valueOf(Math.round(second)));
        MultipartBody body = MultipartBodyHelper.fileToSinglepartBody(map, "File", filePath, MediaType.parse("audio/*"));
        presenter.uploadVoiceFile(body);
    }

    /**
     * After 500 ms the handler gets message 123, which starts both wave rings; release sends 321,
     * which clears them.
     */
    @Override
    public void onActionDown() {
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

    AudioManager audioManager;
    /**
     * Created on the activity's main thread, so the ring animations run on the UI thread; it only
     * knows messages 123 and 321.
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
            }

        }
    };

    @Override
    public void setVoiceFileId(VoiceAttachInfo attachInfo) {
        recordInfos.add(recordInfo);
        voiceAttachInfos.add(attachInfo);
        voiceApprovalAdapter.notifyDataSetChanged();

    }

    @Override
    public void finishView() {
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
    public void onSubmitSuccess() {
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_LIST));
        setResult(RESULT_OK);
        showSuccessPrompt("操作成功", true);
    }

    @Override
    public void onReissueSuccess() {
        EventBus.getDefault().post(new MainEvent(MainEvent.REFRESH_LIST));
        setResult(RESULT_OK);
        showSuccessPrompt("操作成功", true);
    }

    @Override
    public void getOpinions(List<Opinion> opinions) {
        initOpinion(opinions);
    }

    /**
     * Fetches the services again on each arm and releases a held lock before creating a new one,
     * so re-arming never leaves an older lock held.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);//获取距离传感
        localPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        localWakeLock = this.localPowerManager.newWakeLock(32, "MyPower");
    }

    @Override
    protected void onStop() {
        super.onStop();
        resetMpAndSensorManager();
    }

    /**
     * Releases and drops the wake lock, but only when a sensor manager exists; the sensor manager
     * itself is kept.
     */
    private void onDestroyManager() {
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
     * Counts "near" readings since the last tap; the timeout runnable and the "far" branch treat 0
     * as "playback not yet started".
     */
    private int playCount = 0;

    /**
     * A "near" reading (distance 0) routes audio to the earpiece, plays the current row from the
     * start and holds the wake lock. A "far" reading after playback started releases the lock and
     * tears everything down. Example: tap, near (playCount 1, playing), far (stopped and
     * disarmed).
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            float[] its = sensorEvent.values;
            if (its != null && sensorEvent.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                if (its[0] == 0.0) {
                    playCount++;
                    setSpeakerphoneOn(false);
                    // mCurrentPlayPosition must still index recordInfos when the reading arrives.
                    if (!TextUtils.isEmpty(recordInfos.get(mCurrentPlayPosition).getFilePath())) {
                        playerMusic(recordInfos.get(mCurrentPlayPosition).getFilePath(), AudioOutputType.EARPIECE);
                    }
                    if (!localWakeLock.isHeld()) {
                        localWakeLock.acquire();
                    }
                } else {
                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;
                        localWakeLock.acquire();
                    }
                    // After playback has started, a "far" reading with the lock held stops
                    // playback and disarms the sensor.
                    if (playCount != 0) {
                        if (localWakeLock.isHeld()) {
                            // With reference counting off, one release drops the lock even if
                            // acquire ran several times.
                            localWakeLock.setReferenceCounted(false);
                            localWakeLock.release();
                            resetMpAndSensorManager();
                        }
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    /**
     * Chooses the stream type in playerMusic: voice-call stream for the earpiece, music stream for
     * the speaker.
     */
    private enum AudioOutputType {
        EARPIECE, SPEAKER
    }

    /**
     * For the earpiece it also makes the volume keys control the voice-call stream and sets
     * in-call mode; resetMpAndSensorManager later restores normal mode.
     */
    private synchronized void setSpeakerphoneOn(boolean on) {
        if (on) {
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }


    /**
     * Starts the icon animation, then resets the player so it accepts a new source from any state.
     * It prepares synchronously and starts; the completion listener tears everything down. On any
     * exception the error is only printed and nothing plays.
     */
    private void playerMusic(String filePath, AudioOutputType type) {
        playAnim();
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(filePath);
            if (type == AudioOutputType.EARPIECE) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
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
     * Runs 5000 ms after a tap: if no "near" reading started playback, it disarms the sensor and
     * restores the idle icon.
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
     * Inner wave ring: scales from 1x to 1.8x about its centre while fading from 1 to 0.5,
     * repeating every 800 ms.
     */
    private void setAnim1() {
        AnimationSet animationSet = new AnimationSet(false);
        //第一种动画效果：缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.8f, 1, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //第二种动画效果：透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        //设置时长
        scaleAnimation.setDuration(800);
        //设置动画模式（循环）
        scaleAnimation.setRepeatMode(Animation.RESTART);
        //设置动画次数(无限循环）
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        //设置透明动画次数(无限循环）
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        //设置透明动画模式（循环）
        alphaAnimation.setRepeatMode(Animation.RESTART);
        //设置时长
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);//添加到同步集合中
        animationSet.addAnimation(alphaAnimation);
        iv1.startAnimation(animationSet);
    }

    /**
     * Outer ring continues from 1.8x to 3x and from 0.5 to 0.1 alpha, so the two rings together
     * read as one expanding wave.
     */
    private void setAnim2() {
        AnimationSet animationSet = new AnimationSet(false);
        //第一种动画效果：缩放
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.8f, 3f, 1.8f, 3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //第二种动画效果：透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        //设置时长
        scaleAnimation.setDuration(800);
        //设置动画模式（循环）
        scaleAnimation.setRepeatMode(Animation.RESTART);
        //设置动画次数(无限循环）
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        //设置透明动画次数(无限循环）
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        //设置透明动画模式（循环）
        alphaAnimation.setRepeatMode(Animation.RESTART);
        //设置时长
        animationSet.setDuration(800);
        animationSet.addAnimation(scaleAnimation);//添加到同步集合中
        animationSet.addAnimation(alphaAnimation);
        iv2.startAnimation(animationSet);
    }

    /**
     * Used only by the commit path; it requires at least one selected next handler.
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
    public void getOldOpinion(JSONObject data) {
        save(data.getString("oldOpinion"), data.getInteger("order"));
    }

    @Override
    public void onGetOldOpinionFailed() {
        setCommitIsEnable(true);
    }

    String writeFields = "";

    /**
     * Start of the commit chain: validate, disable the button, fetch the old opinion, then save
     * and submit. Each failure callback turns the button back on.
     */
    private void oldOpinion() {
        if (!validate()) return;
        setCommitIsEnable(false);
        writeFields = docInfo.getNowStep().getWriteFields();
        mPresenter.getOldOpinion(docId, writeFields, docType);
    }

    private void setCommitIsEnable(boolean clickable) {
        btnCommit.setEnabled(clickable);
    }

    /**
     * Skips saving and goes straight to submit when the step has no write field or docData has no
     * non-null value for it. Otherwise the new timestamped opinion is merged with the old one:
     * order 1 puts it first. With old "A" and new "B", order 1 gives "B\nA" and any other order
     * gives "A\nB". Types 1 to 4 pick the save call; other types submit directly.
     */
    private void save(String oldOpinion, int order) {
        String writeField = docInfo.getNowStep().getWriteFields();
        LinkedHashMap docData = docInfo.getDocData();
        if (StringUtils.isEmpty(writeField) || docData == null || docData.size() == 0 || docData.get(writeField) == null) {
            submit();
            return;
        }
        String opinion = etApprovalContent.getText().toString();
        // Merging happens when the input box is shown or already holds text; otherwise the
        // document data is left unchanged.
        if (etApprovalContent.getVisibility() == View.VISIBLE || !StringUtils.isEmpty(opinion)) {
            opinion = createOpinion(opinion);
            if (StringUtils.isEmpty(oldOpinion)) {
                docData.put(writeField, opinion);
            } else if (order != 1) {
                docData.put(writeField, oldOpinion + "\n" + opinion);
            } else if (order == 1) {
                docData.put(writeField, opinion + "\n" + oldOpinion);
            }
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

    /**
     * Builds the workflow submit. The voice ids are joined with commas, so attachments 11, 12 and
     * 13 give "11,12,13". The next step is the picked step when there is one, otherwise the
     * document's next step. The empty-handler check applies only when the document can be
     * archived.
     */
    private void submit() {
        // Cleared first so a repeated submit does not append the ids a second time.
        voiceAttachId = "";
        SubmitDocParam param = new SubmitDocParam();
        if (!StringUtils.isEmpty(docId)) {
            param.setDocId(docId);
        }
        param.setDocType(docType);
        param.setNowStepId(docInfo.getNowStep().getId());
        param.setNowApp(ConfigUtils.getUserId());
        if (TextUtils.isEmpty(etApprovalContent.getText().toString().trim())) {
            param.setOpinion("");
        } else {
            param.setOpinion(etApprovalContent.getText().toString().trim());
        }


        if (voiceAttachInfos != null && voiceAttachInfos.size() > 0) {
            for (int i = 0; i < voiceAttachInfos.size(); i++) {
                if (i == voiceAttachInfos.size() - 1) {
                    voiceAttachId += voiceAttachInfos.get(i).getAttachId();
                } else {
                    voiceAttachId += voiceAttachInfos.get(i).getAttachId() + ",";
                }
            }
        }
        param.setVoiceAttachId(voiceAttachId);
        param.setVoiceOpinion("");
        if (workFlowStep == null) {
            param.setNextStepId(docInfo.getNextStep().getId());
        } else {
            param.setNextStepId(workFlowStep.getId());
        }
        List<ContactsDeptUser> userInfos = lcvNextUser.getUserInfos();
        if (docInfo.isCanArchives() && (userInfos == null || userInfos.size() == 0)) {
            toastShort("请选择下一步办理人");
            return;
        }
        param.setNextApp(CommUtils.getUserIds(userInfos));
        presenter.submitDoc(param);
    }

    /**
     * Formats as "time department：content" using the current time; empty content gives an empty
     * string.
     */
    private String createOpinion(String content) {
        if (StringUtils.isEmpty(content)) return "";
        String nowString = TimeUtils.getNowString();
        String userName = ConfigUtils.getUser().getPersonDeparts();
        return String.format("%s %s：%s", nowString, userName, content);
    }

    @Override
    public void savDocSuccess(Map<String, Object> param) {
        //开始走流程
        submit();

    }

    @Override
    public void onSaveFailed() {
        setCommitIsEnable(true);
    }


    /**
     * Expands or collapses the preset opinion panel with an animated transition, loading the list
     * from the server only the first time; the arrow turns 90° when open.
     */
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

    private String getMindType() {
        return docType == 1 ? "发文" : docType == 2 ? "收文" : "";
    }

    /**
     * Pivots at the view's centre so the arrow turns in place.
     */
    private void rotation(View target, int deg) {
        target.setPivotX(target.getWidth() / 2);
        target.setPivotY(target.getHeight() / 2);
        target.setRotation(deg);
    }

    /**
     * An empty list shows the placeholder and returns without making the panel visible. Otherwise
     * each tap on a row toggles its check mark and adds or removes its text in the input.
     */
    private void initOpinion(List<Opinion> list) {
        TransitionManager.beginDelayedTransition(llHead, new AutoTransition());
        hasOpinions = true;
        if (list == null || list.size() == 0) {
            tvEmptyOpinion.setVisibility(View.VISIBLE);
            return;
        }
        tvEmptyOpinion.setVisibility(View.GONE);
        opinionAdapter = new CommAdapter<Opinion>(mActivity, R.layout.smart_emergency_work_recycle_item_opinion, list) {
            @Override
            public void convert(ViewHolder holder, Opinion opinion, int position) {
                super.convert(holder, opinion, position);
                holder.setText(R.id.tvName, opinion.getOpinion()).setImageResource(R.id.ivCheck,
                        opinion.isChecked() ? R.drawable.common_icon_square_checked : R.drawable.common_icon_square_uncheck);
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PREINSTALL_OPINION_CODE) {
                String opinion = data.getStringExtra(KEY_SELECTED_OPINION);
                if (!TextUtils.isEmpty(opinion)) {
                    if (opinion.equals("签名")) {
                        etApprovalContent.setText(ConfigUtils.getUser().getC_Name());
                    } else {
                        etApprovalContent.setText(opinion);
                    }
                }
            } else if (requestCode == REQUEST_SETTING_WORK_FLOW) {
                // The step's lock flag enables or disables the handler picker, both ways. Handlers
                // come from the comma lists paired by index: ids "5,7" with a single name give
                // only user 5, and a non-numeric id is skipped by the catch.
                workFlowStep = JSON.parseObject(data.getStringExtra("step_info"), WorkFlowStep.class);
                if (workFlowStep != null) {
                    if (workFlowStep.isIsLockOpUser()) {//锁定操作人
                        rlNextUser.setEnabled(false);
                        lcvNextUser.setEnabled(false);
                        ivNextUser.setVisibility(View.GONE);
                    } else {
                        rlNextUser.setEnabled(true);
                        lcvNextUser.setEnabled(true);
                        ivNextUser.setVisibility(View.VISIBLE);
                    }
                    tvNextStep.setText(workFlowStep.getStepName() != null ? workFlowStep.getStepName() : "");
                    //人员
                    lcvNextUser.clear();
                    List<ContactsDeptUser> users = new ArrayList<>();
                    if (workFlowStep.getOpUser() != null && workFlowStep.getOpUserName() != null) {
                        String[] userIds = workFlowStep.getOpUser().split(",");
                        String[] userNames = workFlowStep.getOpUserName().split(",");
                        for (int i = 0; i < userIds.length; i++) {
                            try {
                                if (i < userNames.length) {
                                    ContactsDeptUser user = new ContactsDeptUser();
                                    user.setType("person");
                                    user.setUserId(Integer.parseInt(userIds[i]));
                                    user.setName(userNames[i]);
                                    users.add(user);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    lcvNextUser.addUserList(users);
                }
            }
        }

    }

    /**
     * A checked opinion appends its text. An unchecked one removes every occurrence: unchecking
     * "OK" turns "OK, noted OK" into ", noted ". The cursor then moves to the end.
     */
    private void onOpinionClick(Opinion opinion) {
        String content = etApprovalContent.getText().toString();
        if (opinion.isChecked()) {
            content += opinion.getOpinion();
        } else {
            content = content.replace(opinion.getOpinion(), "");
        }
        etApprovalContent.setText(content);
        etApprovalContent.setSelection(content.length());
    }

    /**
     * The label, the panel and the input box always change together; with the input hidden and
     * empty, save does not merge an opinion.
     */
    private void OpinionsVisibility(boolean isVisibility) {
        int visibility = isVisibility ? View.VISIBLE : View.GONE;
        rlOpinions.setVisibility(visibility);
        frOpinions.setVisibility(visibility);
        etApprovalContent.setVisibility(visibility);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainEvent event) {
        switch (event.getCode()) {
            case MainEvent.CHECKED_DEPT_USER:
                List<ContactsDeptUser> users = (List<ContactsDeptUser>) event.getValue();
                if (users.size() > 0) {
                    lcvNextUser.clear();
                    lcvNextUser.addUserList(users);
                }
                break;
            case MainEvent.OA_BACK_SUCCESS:
                finish();
                break;
        }

    }


}
