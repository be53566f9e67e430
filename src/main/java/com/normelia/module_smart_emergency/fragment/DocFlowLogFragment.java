/*
 * Shows the approval log of one document as a vertical timeline, and holds the voice playback code
 * that goes with it. Through its LazyListFragment base the fragment binds views in initView, then
 * reads the header values and the document Id and DocType in initData and creates the presenter
 * there. The presenter must exist before lazyLoad asks it for the ApprovalRecord, which comes back
 * through getRecord into initRecycle. The voice path moves a tapped item through a five second
 * proximity window, an optional download, MediaPlayer playback and a teardown. Along the way it
 * shares mCurrentAnimView, mCurrentPlayPosition, playCount, audioOutputType and the wake lock.
 */
package com.normelia.module_smart_emergency.fragment;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.FileDownLoadObserver;
import com.normelia.module.common.base.LazyListFragment;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.entity.ApprovalRecord;
import com.normelia.module_smart_emergency.entity.RecordInfo;
import com.normelia.module_smart_emergency.entity.WorkFlowLog;
import com.normelia.module_smart_emergency.entity.WorkFlowStep;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.util.NestedScrollViewOverScrollDecorAdapter;
import com.normelia.module_smart_emergency.view.IRecordView;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

/**
 * Implements IRecordView so that WorkPresenter can hand back the loaded approval record through
 * getRecord.
 */
public class DocFlowLogFragment extends LazyListFragment<WorkPresenter> implements IRecordView {
    private FrameLayout frContent;
    private RecyclerView recyclerview;
    private NestedScrollView scrollView;
    private TextView tvTitle, tvStep, tvStepUser;
    /**
     * Argument keys written by newInstance and read back in initData: param1 holds the log list,
     * param2 the step, param3 the subject and param4 the step user.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    float f_proximiny;
    /**
     * 语音播放器
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * 当前播放的View
     */
    private View mCurrentAnimView;
    /**
     * 当前播放的进度条
     */
    private View mCurrentProgressBar;
    /**
     * 当前播放的位置
     */
    private int mCurrentPlayPosition;
    /**************
     * 手机扬声器与听筒的切换
     **************/
    AudioManager audioManager = null;
    /**
     * Both stay null until initSensor runs on the first arming, and each later arming fetches them
     * again.
     */
    SensorManager sensorManager = null;
    Sensor mProximiny = null;
    /**
     * 屏幕开关
     */
    private PowerManager localPowerManager = null;
    /**
     * Replaced by initSensor and released and nulled by onDestroyManager. The sensor listener
     * acquires it, so it must be non-null while the listener is registered.
     */
    private PowerManager.WakeLock localWakeLock = null;
    /**
     * Makes only the first "far" reading in this fragment's life acquire the wake lock; nothing
     * sets it back to true.
     */
    private boolean isFirstSetSpeaker = true;

    /**
     * Both come from the host activity's intent in initData and are passed to getApprovalRecord;
     * docType stays 2 when the intent has no DocType extra.
     */
    private String id_2 = "";
    private int docType = 2;
    /**
     * Indexed by the clicked position to find a voice file path; when it is null or empty, every
     * download step is skipped.
     */
    private List<RecordInfo> voiceInfos;

    /**
     * The logs are put in the bundle only when non-null, so an absent key later reads back as
     * null. The cast means the list must be a Serializable implementation such as ArrayList, or a
     * ClassCastException is thrown here.
     */
    public static DocFlowLogFragment newInstance(List<WorkFlowLog> logs,WorkFlowStep step,String subject,String stepUser) {
        DocFlowLogFragment fragment = new DocFlowLogFragment();
        Bundle args = new Bundle();
        if(logs!= null){
            args.putSerializable(ARG_PARAM1,(Serializable) logs);
        }
        args.putSerializable(ARG_PARAM2,step);
        args.putString(ARG_PARAM3,subject);
        args.putString(ARG_PARAM4,stepUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_doc_flow_log;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        frContent=view.findViewById(R.id.frContent);
        recyclerview = view.findViewById(R.id.recyclerview);
        scrollView = view.findViewById(R.id.scrollView);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvStep = view.findViewById(R.id.tvStep);
        tvStepUser = view.findViewById(R.id.tvStepUser);
    }

    @Override
    public void initData() {
        // Needs an attached activity; a missing Id extra leaves id_2 null.
        if(getActivity().getIntent()!=null){
            id_2 = getActivity().getIntent().getStringExtra("Id");
            docType = getActivity().getIntent().getIntExtra("DocType", 2);
        }
        if(getArguments()!=null){
            List<WorkFlowLog> logs= (List<WorkFlowLog>) getArguments().getSerializable(ARG_PARAM1);
            WorkFlowStep step= (WorkFlowStep) getArguments().getSerializable(ARG_PARAM2);
            String subject=getArguments().getString(ARG_PARAM3);
            String stepUser=getArguments().getString(ARG_PARAM4);
            // The step user is shown only when a step was supplied, and a null step name or user
            // becomes an empty string.
            if(step!= null){
                tvStep.setText(step.getStepName()!= null?step.getStepName():"");
                tvStepUser.setText(stepUser== null?"":stepUser);
            }
            if(subject!= null){
                // Line breaks are removed so the title stays on one line, e.g. "Plan\nA" becomes
                // "PlanA".
                tvTitle.setText(subject.replace("\n",""));
            }
        }
        // setSpeakerphoneOn and resetMpAndSensorManager rely on this being set before any voice
        // action.
        this.audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // The presenter is created here rather than in the field, so lazyLoad must not run before
        // initData.
        mPresenter = new WorkPresenter(this);
    }

    /**
     * Binds each WorkFlowLog to a timeline row: a label column and a value column for approver,
     * outgoing step, time and opinion.
     */
    private void initRecycle(List<WorkFlowLog> logs) {
        CommAdapter<WorkFlowLog> commAdapter = new CommAdapter<WorkFlowLog>(getContext(), R.layout.smart_emergency_work_recycle_item_flow, logs) {
            @Override
            public void convert(ViewHolder holder, final WorkFlowLog bean, int position) {
                super.convert(holder, bean, position);
                // Colours are resolved on every bind: labels use the fixed gray colour, values use
                // the theme attribute colour.
                int textgray=ContextCompat.getColor(DocFlowLogFragment.this.getContext(), R.color.textLabel);
                int textdark=ConfigUtils.getAttributeColor(DocFlowLogFragment.this.getContext(),R.attr.color_oa_333333_white);
                // Every row is first reset to the full default look because holders are recycled;
                // otherwise a line hidden for the first or last row would stay hidden on the row
                // that reuses it.
                holder.setVisibility(R.id.vTopLine,View.VISIBLE)
                        .setVisibility(R.id.vBottomLine,View.VISIBLE)
                        .setVisibility(R.id.vDot,View.VISIBLE)
                        .setVisibility(R.id.vDotBig,View.GONE)
                        .setTextColor(R.id.tv1,textgray)
                        .setTextColor(R.id.tv2,textgray)
                        .setTextColor(R.id.tv3,textgray)
                        .setTextColor(R.id.tv4,textgray)
                        .setTextColor(R.id.tvValue1,textdark)
                        .setTextColor(R.id.tvValue2,textdark)
                        .setTextColor(R.id.tvValue3,textdark)
                        .setTextColor(R.id.tvValue4,textdark)
                        .setText(R.id.tv1,"审批人：")
                        .setText(R.id.tv2,"流出步骤：")
                        .setText(R.id.tv3,"审批时间：")
                        .setText(R.id.tv4,"审批意见：")
                        .setText(R.id.tvValue1,bean.getAuditUserName())
                        .setText(R.id.tvValue2,bean.getNowStepName())
                        .setText(R.id.tvValue3,bean.getCreateTime())
                        .setText(R.id.tvValue4,bean.getOpinion());
                // Hides the timeline ends. With a single log, position 0 takes only the first
                // branch, so its bottom line stays visible.
                if(position==0){
                    holder.setVisibility(R.id.vTopLine,View.INVISIBLE);
                }else if(position+1==logs.size()){
                    holder.setVisibility(R.id.vBottomLine,View.INVISIBLE);
                }
                // The voice sub-row is hidden on every log row.
                holder.setVisibility(R.id.rlVoiceWorkLogs,View.GONE);
            }
        };
        // The adapter is built before this check but is only attached when logs exist; an empty
        // result shows the placeholder inside frContent and hides the scroll view.
        if (logs == null||logs.size()==0 ) {
            ConfigUtils.emptyData(getContext(), frContent);
            scrollView.setVisibility(View.GONE);
            return;
        }
        recyclerview.setVisibility(View.VISIBLE);
        recyclerview.setAdapter(commAdapter);
        // Turning off vertical scrolling lets the outer NestedScrollView scroll the whole page
        // while the RecyclerView lays out all of its rows.
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setHasFixedSize(true);
        // Constructing the decorator attaches the bounce overscroll effect to the scroll view, so
        // the reference does not need to be kept.
        VerticalOverScrollBounceEffectDecorator bounceEffectDecorator = new VerticalOverScrollBounceEffectDecorator(new NestedScrollViewOverScrollDecorAdapter(scrollView));
    }
    /**
     * 点击音频文件列表某一项的回调的处理
     */
    private void handleVoiceItemClickAction(View v, int position) {
        // Each tap goes back to earpiece output and clears playCount, so the five second runnable
        // treats the new window as unplayed. The position is stored for the sensor listener to
        // use.
        audioOutputType = AudioOutputType.EARPIECE;
        playCount = 0;
        mCurrentPlayPosition = position;
        // While audio is playing, a tap on the same icon stops everything, and a tap on another
        // icon re-arms the sensor for that one. If no icon is current, nothing is re-armed.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (mCurrentAnimView != null && mCurrentAnimView == v) {
                // 停止
                resetMpAndSensorManager();
            } else {
                if (mCurrentAnimView != null) {
                    ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                    initSensor();
                    sensorManager.registerListener(sensorEventListener,
                            mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                    mCurrentAnimView
                            .setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
                    mCurrentAnimView = v;

                    // After five seconds the runnable disarms the sensor unless a near reading has
                    // raised playCount in the meantime.
                    getHandler().postDelayed(runnable, 5000);
                }
            }
        } else {
            // When nothing is playing, the old icon is restored, the new one is recorded, the
            // sensor is armed and the five second window starts.
            ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
            initSensor();
            if (mCurrentAnimView != null) {
                mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
            }
            mCurrentAnimView = v;
            sensorManager.registerListener(sensorEventListener,
                    mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
            getHandler().postDelayed(runnable, 5000);
        }
    }

    /**
     * 语音播放的item的长按事件
     */
    private void handleVoiceItemLongClickAction(View v,  View view, int position) {
        // v anchors the popup, while view is the voice icon that becomes current. The sensor is
        // disarmed first so that a near reading cannot start earpiece playback while the menu is
        // open.
        PopupMenu popupMenu = new PopupMenu(getActivity(), v);

        // 停止
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }

        Menu menu = popupMenu.getMenu();
        menu.add(0, 1, 1, "听筒");
        menu.add(0, 2, 2, "扬声器");
        popupMenu.setOnMenuItemClickListener(item -> {
            // Item 1 reuses the tap flow for the earpiece. Item 2 switches to the speaker and
            // plays at once, with no sensor involved.
            if (item.getItemId() == 1) {
                handleVoiceItemClickAction(view, position);
            } else if (item.getItemId() == 2) {
                audioOutputType = AudioOutputType.SPEAKER;
                setSpeakerphoneOn(true);
                // Three cases: the same icon restarts playback, another current icon is restored
                // and replaced, and with no current icon the given one simply becomes current.
                if (mCurrentAnimView != null && mCurrentAnimView == view) {
                    resetMediaPlayer();
                    if (voiceInfos != null && voiceInfos.size() > 0) {
                        downLoadVoice(voiceInfos.get(position).getFilePath());
                    }
                } else if (mCurrentAnimView != null) {
                    resetMediaPlayer();
                    mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
                    mCurrentAnimView = view;
                    if (voiceInfos != null && voiceInfos.size() > 0) {
                        downLoadVoice(voiceInfos.get(position).getFilePath());
                    }
                } else {
                    mCurrentAnimView = view;
                    if (voiceInfos != null && voiceInfos.size() > 0) {
                        downLoadVoice(voiceInfos.get(position).getFilePath());
                    }
                }
            }

            return true;
        });
        popupMenu.show();
    }
    /**
     * 下载音频文件
     *
     * @param filePath
     */
    private void downLoadVoice(String filePath) {
        // The local cache is keyed by file name only; for example, "/voice/a.amr" is looked up as
        // "a.amr". A hit plays the local file, a miss downloads HOST_SMART_EMERGENCY plus the path
        // and saves it under that name.
        if (CommUtils.isFileExists(FileUtils.getFileName(filePath))) {
            playVoice(CommUtils.getFileAbsolutePath(FileUtils.getFileName(filePath)));
            return;
        }
        // The spinner is shown for the download, and both success and failure turn it off again.
        loadingVoice(true);
        mPresenter.downloadFile(HostAddress.HOST_SMART_EMERGENCY + filePath, FileUtils.getFileName(filePath), new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                loadingVoice(false);
                playVoice(file.getAbsolutePath());
            }
            @Override
            public void onDownLoadFail(Throwable t) {
                loadingVoice(false);
                ToastUtils.showShort("播放失败");
            }
            @Override
            public void onProgress(long readLength, long countLength) {
            }
        });
    }

    /**
     * 下载音频时，设置进度条的显示或隐藏
     *
     * @param isLoading
     */
    private void loadingVoice(boolean isLoading) {
        // Swaps the progress bar and the voice icon so that exactly one of them is visible when
        // both exist.
        if (mCurrentProgressBar != null) {
            mCurrentProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 播放音频文件
     *
     * @param path
     */
    private void playVoice(String path) {
        try {
            // The reset returns the shared player to its idle state, which setDataSource requires.
            // The stream type is then chosen from audioOutputType before preparing.
            mediaPlayer.reset();
            Uri uri = Uri.parse(path);
            mediaPlayer.setDataSource(getActivity(), uri);
            if (audioOutputType == AudioOutputType.EARPIECE) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // Playback and the animation begin only in onPrepared. Completion tears everything
            // down, and because onError returns false, MediaPlayer also calls the completion
            // listener after an error.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    playAnim();
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    resetMpAndSensorManager();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    ToastUtils.showShort("播放失败");
                    return false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("lmsg", String.valueOf(e.getMessage()));
        }
    }
    /**
     * Disarms the sensor, drops the wake lock and restores the icon without touching the player.
     */
    private void resetSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
        }
    }
    /**
     * Stops and resets only while playing, so a player that is still preparing is left alone.
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
            }
        }
    }

    /**
     * 播放音频的时候同时播放音频的动画效果
     */
    private void playAnim() {
        // The play animation resource must inflate to an AnimationDrawable, or the cast throws.
        if (mCurrentAnimView != null) {
            mCurrentAnimView
                    .setBackgroundResource(R.drawable.smart_emergency_play_anim);
            ((AnimationDrawable) mCurrentAnimView.getBackground()).start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops playback, disarms the sensor and restores the audio mode.
        resetMpAndSensorManager();
    }

    /**
     * Full teardown: it stops the player, unregisters the sensor and releases the wake lock,
     * restores the icon and puts the audio mode back.
     */
    private void resetMpAndSensorManager() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            mCurrentAnimView
                    .setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
            onDestroyManager();
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView
                    .setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
        }
        if (this.audioManager != null) {
            // MODE_NORMAL undoes the MODE_IN_CALL that setSpeakerphoneOn(false) sets for earpiece
            // playback.
            this.audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * 5秒后功能处理[扬声器，音频文件]
     */
    private int playCount = 0;
    /**
     * playCount of 0 means no near reading came during the window, so the sensor is disarmed. If a
     * reading did come, the sensor stays armed so that moving the phone away can stop playback.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            if (playCount == 0) {
                if (sensorManager != null) {
                    sensorManager.unregisterListener(sensorEventListener);
                    mCurrentAnimView
                            .setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
                    onDestroyManager();
                }
                if (mCurrentAnimView != null) {
                    mCurrentAnimView
                            .setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
                }
            }
        }
    };
    /***
     * 音频输出方式：听筒或扬声器
     */
    private AudioOutputType audioOutputType = AudioOutputType.EARPIECE;
    /**
     * Chooses the stream in playVoice: voice call for the earpiece, music for the speaker.
     */
    private enum AudioOutputType {
        EARPIECE,//听筒
        SPEAKER//扬声器
    }

    /**************************************audio切换听筒播放或扬声器免提************************************************************************/
    private void initSensor() {
        // Needs an attached activity, and the services are looked up again on every arming.
        this.sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        this.mProximiny = this.sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        this.localPowerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        // Every call creates a new wake lock that replaces the previous one. onDestroyManager
        // releases it and drops it; a previous one still held is released here.
        if (this.localWakeLock != null && this.localWakeLock.isHeld()) {
            this.localWakeLock.release();
        }
        this.localWakeLock = this.localPowerManager.newWakeLock(32, "MyPower");
    }


    private SensorEventListener sensorEventListener = new SensorEventListener() {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        // Example: a tap, then a near reading at 2 s sets playCount to 1 and starts playback, so
        // the runnable at 5 s leaves the sensor on. A later far reading then releases the lock and
        // tears everything down.
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            if ((values != null) && (event.sensor.getType() == Sensor.TYPE_PROXIMITY)) {
                System.out.println("its[0]:" + values[0]);
                // A reading of 0 counts as near. Each near reading switches to the earpiece and
                // plays the stored position again, because playVoice resets the player first.
                if (values[0] == 0.0D) {
                    playCount++;
                    setSpeakerphoneOn(false);
                    if (voiceInfos != null && voiceInfos.size() > 0) {
                        downLoadVoice(voiceInfos.get(mCurrentPlayPosition).getFilePath());
                    }
                    if (!localWakeLock.isHeld()) {
                        localWakeLock.acquire();
                    }
                } else {
                    // A far reading acquires the wake lock once in the fragment's life. After
                    // that, far readings only matter once something has played.
                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;
                        localWakeLock.acquire();
                    }
                    if (playCount != 0) {
                        if (localWakeLock.isHeld()) {
                            // With reference counting off, one release clears the lock even if
                            // several near readings acquired it.
                            localWakeLock.setReferenceCounted(false);
                            localWakeLock.release();
                            resetMpAndSensorManager();
                        }
                    }

                }
            }
        }

    };

    /**
     * Acts only after the sensor has been armed. Nulling the lock lets the next initSensor create
     * a fresh one, while sensorManager itself is kept.
     */
    public void onDestroyManager() {
        if (sensorManager != null && localWakeLock != null) {
            if (localWakeLock.isHeld())
                localWakeLock.release();
            localWakeLock = null;
        }
    }

    /**
     * Speaker output turns the speakerphone on in normal mode. Earpiece output makes the volume
     * keys control the call stream, routes audio to the earpiece and enters MODE_IN_CALL.
     */
    private synchronized void setSpeakerphoneOn(boolean speakerOn) {
        if (speakerOn) {
            this.audioManager.setSpeakerphoneOn(true);
            this.audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

            this.audioManager.setSpeakerphoneOn(false);
            this.audioManager.setRouting(AudioManager.MODE_NORMAL,
                    AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            this.audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }


    @Override
    protected void lazyLoad() {
        // Uses the id and type read in initData; the presenter delivers the result to getRecord.
        mPresenter.getApprovalRecord(id_2, docType);
    }

    @Override
    public void getRecord(ApprovalRecord record) {
        // Only a record with a non-empty log list builds the timeline; otherwise the placeholder
        // fills the fragment's root view.
        if(record!= null&&record.getLogs()!= null&&!record.getLogs().isEmpty()){
            initRecycle(record.getLogs());
        }else{
            ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
        }
    }
}
