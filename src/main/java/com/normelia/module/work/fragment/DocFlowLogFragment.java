/*
 * Shows a document's approval history as a vertical timeline, with a voice-clip player that can
 * route audio to the earpiece or the speaker. initData takes the document id and type from the
 * host activity's intent and the header text from the arguments built by newInstance, then creates
 * the presenter. lazyLoad asks the presenter for the record, and getRecord either fills the list
 * through initRecycle or shows the empty view. For voice, a tap arms the proximity sensor, a near
 * reading plays the clip through the earpiece, and resetMpAndSensorManager, also run from onStop,
 * tears playback down.
 */
package com.normelia.module.work.fragment;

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
import com.normelia.module.common.http.BaseUrl;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.entity.ApprovalRecord;
import com.normelia.module.work.entity.RecordInfo;
import com.normelia.module.work.entity.WorkFlowLog;
import com.normelia.module.work.entity.WorkFlowStep;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.util.NestedScrollViewOverScrollDecorAdapter;
import com.normelia.module.work.view.IRecordView;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

/**
 * WorkPresenter serves both the record request and the voice file downloads, and the record comes
 * back through the IRecordView callback getRecord.
 */
public class DocFlowLogFragment extends LazyListFragment<WorkPresenter> implements IRecordView {

    /**
     * Bundle keys used by newInstance and read back in initData: param1 holds the log list, param2
     * the step, param3 the title and param4 the step user.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    float f_proximiny;
    private RecyclerView recyclerview;
    private NestedScrollView scrollView;
    private TextView tvTitle;
    private TextView tvStep;
    private TextView tvStepUser;
    private FrameLayout frContent;
    /**
     * Indexed by adapter position when a clip is chosen. Every playback path skips the download
     * while this list is null or empty.
     */
    private List<RecordInfo> voiceInfos;
    /**
     * A single player is reused for every clip, and playVoice resets it before each new data
     * source.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Play icon of the clip currently selected. Its background switches between the static
     * work_drawable_voice_2 and the play_anim animation.
     */
    private View mCurrentAnimView;
    private View mCurrentProgressBar;
    /**
     * Stored on tap so that the sensor callback, which fires later, knows which clip to fetch.
     */
    private int mCurrentPlayPosition;
    AudioManager audioManager = null;
    //距离传感器
    SensorManager sensorManager = null;
    Sensor mProximiny = null;
    //电源管理器
    private PowerManager localPowerManager = null;
    //电源锁
    private PowerManager.WakeLock localWakeLock = null;
    //是否第一次打开扬声器
    private boolean isFirstSetSpeaker = true;
    /**
     * Document id from the intent extra "Id". The empty default is replaced whenever an intent
     * exists, even by a null extra.
     */
    private String id_2 = "";
    /**
     * Defaults to 2, and 2 is also the fallback when the intent has no DocType extra.
     */
    private int docType = 2;

    /**
     * The log list is stored only when non-null and must be a Serializable List, because of the
     * cast. Step, title and stepUser are stored as given, including null.
     */
    public static DocFlowLogFragment newInstance(List<WorkFlowLog> record, WorkFlowStep step, String title, String stepUser) {
        DocFlowLogFragment fragment = new DocFlowLogFragment();
        Bundle args = new Bundle();
        if (record != null)
            args.putSerializable(ARG_PARAM1, (Serializable) record);
        args.putSerializable(ARG_PARAM2, step);
        args.putString(ARG_PARAM3, title);
        args.putString(ARG_PARAM4, stepUser);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.work_fragment_doc_flow_log;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        frContent = view.findViewById(R.id.frContent);
        recyclerview = view.findViewById(R.id.recyclerview);
        scrollView = view.findViewById(R.id.scrollView);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvStep = view.findViewById(R.id.tvStep);
        tvStepUser = view.findViewById(R.id.tvStepUser);
    }


    @Override
    public void initData() {
        // Id and type come from the activity rather than from the fragment arguments, so every
        // instance in the same activity requests the same record.
        if (getActivity().getIntent() != null) {
            id_2 = getActivity().getIntent().getStringExtra("Id");
            docType = getActivity().getIntent().getIntExtra("DocType", 2);
        }

        if (getArguments() != null) {
            List<WorkFlowLog> flowLogs = (List<WorkFlowLog>) getArguments().getSerializable(ARG_PARAM1);
            WorkFlowStep flowStep = (WorkFlowStep) getArguments().getSerializable(ARG_PARAM2);
            String title = getArguments().getString(ARG_PARAM3);
            String stepUser = getArguments().getString(ARG_PARAM4);
            // Step name and step user are shown only when a step was passed, and their null values
            // become empty text.
            if (flowStep != null) {
                tvStep.setText(flowStep.getStepName() != null ? flowStep.getStepName() : "");
                tvStepUser.setText(stepUser != null ? stepUser : "");
            }
            if (title != null) {
                // Line breaks are stripped so that a multi-line title shows on a single line.
                tvTitle.setText(title.replace("\n", ""));
            }
        }
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // lazyLoad dereferences mPresenter, so this assignment has to happen before the lazy load
        // runs.
        mPresenter = new WorkPresenter(this);
    }

    private void initRecycle(List<WorkFlowLog> flowLogs) {
        // Builds one timeline row per log, with approver, outgoing step, time and opinion.
        CommAdapter adapter = new CommAdapter<WorkFlowLog>(getContext(), R.layout.work_recycle_item_flow, flowLogs) {
            @Override
            public void convert(ViewHolder holder, WorkFlowLog log, int position) {
                super.convert(holder, log, position);
                int textLabel = ContextCompat.getColor(DocFlowLogFragment.this.getContext(), R.color.textLabel);
                int themeTextColor = ConfigUtils.getAttributeColor(DocFlowLogFragment.this.getContext(), R.attr.color_oa_333333_white);
                // Every row is first reset to full lines, a small dot and default colours, because
                // recycled holders keep the visibility set for an earlier position.
                holder
                        .setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, textLabel)
                        .setTextColor(R.id.tv2, textLabel)
                        .setTextColor(R.id.tv3, textLabel)
                        .setTextColor(R.id.tv4, textLabel)
                        .setTextColor(R.id.tvValue1, themeTextColor)
                        .setTextColor(R.id.tvValue2, themeTextColor)
                        .setTextColor(R.id.tvValue3, themeTextColor)
                        .setTextColor(R.id.tvValue4, themeTextColor)
                        .setText(R.id.tv1, "审批人：")
                        .setText(R.id.tv2, "流出步骤：")
                        .setText(R.id.tv3, "审批时间：")
                        .setText(R.id.tv4, "审批意见：")
                        .setText(R.id.tvValue1, log.getAuditUserName())
                        .setText(R.id.tvValue2, log.getNowStepName())
                        .setText(R.id.tvValue3, log.getCreateTime())
                        .setText(R.id.tvValue4, log.getOpinion());
                // With three logs, position 0 hides the top line, position 2 hides the bottom line
                // and position 1 keeps both. With a single log only the top line is hidden,
                // because the else-if is skipped at position 0.
                if (position == 0) {
                    holder.setVisibility(R.id.vTopLine, View.INVISIBLE);
                } else if (flowLogs.size() == position + 1) {
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
                // The voice block is hidden on every row.
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);

            }
        };
        // The adapter is built first but attached only when there are entries. An empty list puts
        // the shared empty view in frContent and hides the scroll container.
        if (flowLogs == null || flowLogs.size() == 0) {
            ConfigUtils.emptyData(getContext(), (ViewGroup) frContent);
            scrollView.setVisibility(View.GONE);
            return;
        }

        /**
         * 动画
         */
        recyclerview.setVisibility(View.VISIBLE);
        recyclerview.setAdapter(adapter);
        // List scrolling is disabled so that the enclosing NestedScrollView handles all vertical
        // scrolling.
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setHasFixedSize(true);
        // Adds an over-scroll bounce to the NestedScrollView. The decorator's return value is not
        // kept.
        new VerticalOverScrollBounceEffectDecorator(new NestedScrollViewOverScrollDecorAdapter(scrollView));

    }

    /**
     * A tap never starts audio directly; playback begins when the sensor reports a near reading.
     * Tapping the playing icon again stops playback and disarms the sensor. Tapping another icon
     * while playing, or any tap while idle, arms the sensor and posts the five-second timeout.
     */
    private void handleVoiceItemClickAction(View v, int position) {
        //内置模式播放
        audioOutputType = AudioOutputType.EARPIECE;
        // The count is reset so that the timeout runnable can tell whether the phone reached the
        // ear after this tap.
        playCount = 0;
        mCurrentPlayPosition = position;
        if (mediaPlayer.isPlaying()) { //正在播放
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (null != mCurrentAnimView && mCurrentAnimView == v) {//同个控件
                //重置mediaPlayer和距离传感器
                resetMpAndSensorManager();
            } else if (null != mCurrentAnimView) {//非同个控件播放语音
                //提示请将手机贴近耳朵进听筒播放，五秒后切断内置播放功能
                ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                //初始化传感器相关
                initSensor();
                sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                // The previous icon goes back to its static drawable before the tapped view
                // becomes current.
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                mCurrentAnimView = v;
                //开启handler，五秒后执行Runnable，提示
                getHandler().postDelayed(runnable, 5000);
            }
        } else {
            ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
            initSensor();
            if (mCurrentAnimView != null) {
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
            }
            mCurrentAnimView = v;
            //注册距离传感器 第三个参数是速率，其中SensorManager.SENSOR_DELAY_NORMAL表示正常状态。
            sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
            getHandler().postDelayed(runnable, 5000);
        }
    }

    /**
     * Any armed sensor and wake lock are released first, so the menu choice starts without a
     * pending earpiece session. Item 1 repeats the tap flow for the earpiece, and item 2 plays at
     * once through the speaker without the sensor.
     */
    private void handleVoiceItemLongClickAction(View v, View mPlayView, int position) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), v);
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        Menu menu = popupMenu.getMenu();
        menu.add(0, 1, 1, "听筒");
        menu.add(0, 2, 2, "扬声器");
        popupMenu.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 1) {
                        handleVoiceItemClickAction(mPlayView, position);
                    } else if (item.getItemId() == 2) {
                        //扬声器播放模式
                        audioOutputType = AudioOutputType.SPEAKER;
                        setSpeakerphoneOn(true);
                        // On the same icon the clip restarts from the beginning. On a different
                        // icon the old icon is reset and the new one adopted. With no current icon
                        // the new one is simply adopted.
                        if (null != mCurrentAnimView && mCurrentAnimView == mPlayView) { //停止播放

                            resetMediaPlayer();//重置播放器
                            if (voiceInfos != null && voiceInfos.size() > 0)
                                downLoadVoice(voiceInfos.get(position).getFilePath());

                        } else if (mCurrentAnimView != null) {
                            resetMediaPlayer();//重置播放器

                            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                            mCurrentAnimView = mPlayView;
                            //播放录音
                            if (voiceInfos != null && voiceInfos.size() > 0)
                                downLoadVoice(voiceInfos.get(position).getFilePath());
                        } else {

                            mCurrentAnimView = mPlayView;
                            //播放录音
                            if (voiceInfos != null && voiceInfos.size() > 0)
                                downLoadVoice(voiceInfos.get(position).getFilePath());
                        }
                    }
                    return true;
                }
        );
        popupMenu.show();
    }

    /**
     * The local cache is keyed by file name only, so "a/rec.amr" and "b/rec.amr" share one cached
     * file. A cached file plays at once; otherwise the file is downloaded from the "oa" base URL
     * plus the path and plays on success.
     */
    private void downLoadVoice(String filePath) {
        if (CommUtils.isFileExists(FileUtils.getFileName(filePath))) {
            playVoice(CommUtils.getFileAbsolutePath(FileUtils.getFileName(filePath)));
            return;
        }
        loadingVoice(true);
        mPresenter.downloadFile(BaseUrl.getBaseUrl("oa") + filePath, FileUtils.getFileName(filePath), new FileDownLoadObserver<File>() {
            @Override
            public void onDownLoadSuccess(File file) {
                loadingVoice(false);
                playVoice(file.getAbsolutePath());
            }

            @Override
            public void onDownLoadFail(Throwable throwable) {
                loadingVoice(false);
                ToastUtils.showShort("播放失败");
            }

            @Override
            public void onProgress(long currentLength, long totalLength) {

            }
        });
    }

    /**
     * While loading, the progress bar takes the place of the play icon. Each view is skipped when
     * null.
     */
    private void loadingVoice(boolean isLoading) {
        if (mCurrentProgressBar != null) {
            mCurrentProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * The stream type is chosen from audioOutputType before prepare: the voice-call stream for the
     * earpiece and the music stream for the speaker. Playback and the icon animation start only in
     * onPrepared.
     */
    private void playVoice(String filePath) {
        try {
            mediaPlayer.reset();
            Uri uri = Uri.parse(filePath);
            mediaPlayer.setDataSource(getActivity(), uri);
            if (audioOutputType == AudioOutputType.EARPIECE) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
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
                    //播放失败
                    ToastUtils.showShort("播放失败");
                    // Returning false makes MediaPlayer also call the completion listener, which
                    // then runs the full reset after the toast.
                    return false;
                }
            });
        } catch (Exception e) {
            // Failures during source setup are only logged. No toast is shown and the icon is left
            // as it was.
            e.printStackTrace();
            Log.e("lmsg", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Disarms the sensor, releases the wake lock and restores the icon, but leaves the player
     * running.
     */
    private void resetSensorManager() {
        if (null != sensorManager) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
        }
    }

    /**
     * Stops and resets the player only while it is playing; an idle player is left unchanged.
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }


    /**
     * Swaps the icon background for play_anim and starts it. The cast requires that drawable to be
     * an AnimationDrawable.
     */
    private void playAnim() {
        if (null != mCurrentAnimView) {
            mCurrentAnimView.setBackgroundResource(R.drawable.play_anim);
            AnimationDrawable animation = (AnimationDrawable) mCurrentAnimView.getBackground();
            animation.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops the sound and releases the sensor and wake lock, so none of
        // them outlives the visible UI.
        resetMpAndSensorManager();
    }

    /**
     * Full teardown: player, sensor listener, wake lock and icon. Audio mode returns to normal,
     * undoing the MODE_IN_CALL set for earpiece playback.
     */
    private void resetMpAndSensorManager() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        if (null != sensorManager) {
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
     * Each call makes a new proximity wake lock, which turns the screen off while something is
     * near the sensor. A previous lock still held is released first.
     */
    private void initSensor() {
        //获取传感器管理对象
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        //获取距离传感器
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        //获取电源管理器
        localPowerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        //获取电源管理器中的wakeLock对象
        localWakeLock = localPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MyPower");
    }


    /**
     * Releases the wake lock only while a sensor manager exists, then drops the reference so that
     * initSensor creates a fresh lock. sensorManager itself is kept.
     */
    public void onDestroyManager() {
        if (null != sensorManager) {
            if (localWakeLock != null) {
                if (localWakeLock.isHeld()) {
                    localWakeLock.release(); //释放掉休眠锁，此时Android设备可以进入休眠状态
                }
                localWakeLock = null;
            }
        }
    }

    /**
     * playVoice maps this choice to a stream type, and the tap and menu handlers set it.
     */
    private enum AudioOutputType {
        EARPIECE, SPEAKER
    }

    private AudioOutputType audioOutputType = AudioOutputType.EARPIECE;
    /**
     * Counts near readings since the last tap. Both the timeout and the far-reading branch read 0
     * as "the phone was never raised".
     */
    private int playCount = 0;
    /**
     * Runs five seconds after arming. If no near reading arrived, it disarms the sensor, releases
     * the lock and restores the icon; if playback started, it does nothing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (playCount == 0) { //已经五秒了，还没有将电话贴近耳朵
                if (null != sensorManager) {
                    sensorManager.unregisterListener(sensorEventListener);
                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                    onDestroyManager();
                }
                if (null != mCurrentAnimView) {
                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                }
            }
        }
    };

    // 传感器的监听回调
    private SensorEventListener sensorEventListener = new SensorEventListener() {

        public void onAccuracyChanged(Sensor arg0, int arg1) {
        }

        // A near reading raises playCount, routes audio to the earpiece, plays the current clip
        // and holds the proximity lock so the screen blanks. Each near reading restarts the clip,
        // because playVoice resets the player.
        public void onSensorChanged(SensorEvent event) {
            //获取距离感应器的返回的距离（cm）
            float[] its = event.values;
            if (its != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                //根据距离判断，是贴近耳朵，还是离开耳朵
                //当its[0]为0.0f时标志着手机正在使用，需要关闭屏幕，当其为5.0f时表示手机不靠近人体
                System.out.println("its[0]:" + its[0]);
                // Only a distance of exactly 0 counts as near; any other value takes the far
                // branch.
                if (its[0] == 0.0) { //表示贴近
                    playCount++;
                    setSpeakerphoneOn(false);
                    if (voiceInfos != null && voiceInfos.size() > 0)
                        downLoadVoice(voiceInfos.get(mCurrentPlayPosition).getFilePath());
                    if (!localWakeLock.isHeld()) {
                        //申请设备电源锁
                        localWakeLock.acquire();
                    }
                } else {
                    // Example: right after a tap the first reading is far, so the lock is acquired
                    // once with playCount still 0 and is not released below. A later near reading
                    // sets playCount to 1, and the next far reading releases the lock and tears
                    // down.
                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;
                        localWakeLock.acquire();
                    }
                    // Teardown on a far reading needs an earlier near reading and the lock being
                    // held. setReferenceCounted(false) before release means one release cancels
                    // every earlier acquire.
                    if (playCount != 0 && localWakeLock.isHeld()) {
                        //取消设备电源锁，激活屏幕
                        localWakeLock.setReferenceCounted(false);
                        localWakeLock.release();
                        resetMpAndSensorManager();
                    }
                }
            }
        }
    };


    /**
     * 切换扬声器或听筒
     */
    private synchronized void setSpeakerphoneOn(boolean bool) {
        // Speaker mode turns the speakerphone on in normal mode. Earpiece mode binds the volume
        // keys to the call stream, turns the speakerphone off, routes to the earpiece and enters
        // MODE_IN_CALL so the voice-call stream plays from the earpiece.
        if (bool) { //扬声器
            audioManager.setSpeakerphoneOn(true);//打开扬声器
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            //调节听筒
            getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);//通话模式
            audioManager.setSpeakerphoneOn(false);
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    @Override
    protected void lazyLoad() {
        // Requests the record for the id and type read from the intent in initData; the result
        // arrives in getRecord.
        mPresenter.getApprovalRecord(id_2, docType);
    }

    @Override
    public void getRecord(ApprovalRecord record) {
        // A null record, null logs and empty logs all show the empty view, here over the
        // fragment's root view rather than over frContent.
        if (record != null && record.getLogs() != null && !record.getLogs().isEmpty())
            initRecycle(record.getLogs());
        else ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
    }
}
