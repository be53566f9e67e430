/*
 * Shows a document's approval log as a vertical timeline, newest entry first, and carries the
 * logic for playing voice attachments through the earpiece or the loudspeaker. A click arms the
 * proximity sensor with a five-second timeout, and the sensor listener starts the download and
 * playback only when the phone is held close. A long click offers a menu where "earpiece" repeats
 * the click path and "speaker" plays at once. The handlers share mCurrentAnimView,
 * mCurrentPlayPosition, playCount, audioOutputType and the wake lock, and each of
 * resetMpAndSensorManager, resetSensorManager and onDestroyManager tears down part of that state.
 */
package com.normelia.module.complaint.fragment;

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

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.FileDownLoadObserver;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.entity.RecordInfo;
import com.normelia.module.complaint.entity.WorkFlowLog;
import com.normelia.module.complaint.presenter.WorkPresenter;

import java.io.File;
import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class DocFlowLogFragment extends WGAFragment<WorkPresenter> {
    /**
     * Bundle key for the serialized list of log entries.
     */
    private static final String ARG_PARAM1 = "param1";

    private RecyclerView recyclerview;
    private FrameLayout frContent;
    /**
     * Voice icon of the item being played; its background switches between the static drawable and
     * the play animation, and every handler compares clicked views against it.
     */
    private View mCurrentAnimView;
    /**
     * One player for the whole fragment; playVoice resets it before each new source, so only one
     * clip plays at a time.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Index into voiceInfos chosen on click and read later by the sensor listener when the phone
     * comes near.
     */
    private int mCurrentPlayPosition;
    /**
     * Progress view toggled by loadingVoice; while null, only the voice icon changes.
     */
    private View mCurrentProgressBar;
    private List<RecordInfo> voiceInfos;

    AudioManager audioManager = null;
    SensorManager sensorManager = null;
    Sensor mProximiny = null;
    private PowerManager localPowerManager = null;
    private PowerManager.WakeLock localWakeLock = null;
    float proximityRange;
    /**
     * Lets the first "far" proximity reading acquire the wake lock once; the flag is only ever
     * cleared.
     */
    private boolean isFirstSetSpeaker = true;

    private enum AudioOutputType {
        EARPIECE, SPEAKER
    }

    ;

    /**
     * Chooses the stream type in playVoice; a click sets EARPIECE and the speaker menu item sets
     * SPEAKER.
     */
    private AudioOutputType audioOutputType = AudioOutputType.EARPIECE;

    public DocFlowLogFragment() {
    }

    /**
     * The list must also be Serializable at runtime because of the cast; a null list leaves the
     * arguments empty, and initData then finds no entry.
     */
    public static DocFlowLogFragment newInstance(List<WorkFlowLog> logs) {
        DocFlowLogFragment fragment = new DocFlowLogFragment();
        Bundle args = new Bundle();
        if (logs != null) {
            args.putSerializable(ARG_PARAM1, (Serializable) logs);
        }
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_doc_flow_log;
    }

    @Override
    public void initView(Bundle rootView, View view) {
        frContent = view.findViewById(R.id.frContent);
        recyclerview = view.findViewById(R.id.recyclerview);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            List<WorkFlowLog> logs = (List<WorkFlowLog>) getArguments().getSerializable(ARG_PARAM1);
            if (logs != null) {
                // Reversed in place, so the last entry in the list becomes position 0 and gets the
                // green highlight in initRecycle.
                Collections.reverse(logs);
                initRecycle(logs);
            } else {
                // Without a stored list, the placeholder goes into the fragment's root view rather
                // than into frContent.
                ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
            }
        }
        //语音监听相关
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

        // downLoadVoice calls mPresenter, so the presenter has to exist before any playback
        // starts.
        mPresenter = new WorkPresenter(this);

    }



    /**
     * Each row binding first restores the default colours and dots, since rows are recycled, and
     * then overrides them for the ends. With three logs, position 0 is green with the big dot and
     * no top line, position 1 keeps the defaults, and position 2 hides its bottom line. A single
     * log takes only the position-0 branch, so its bottom line stays visible.
     */
    private void initRecycle(List<WorkFlowLog> logs) {
        CommAdapter<WorkFlowLog> adapter = new CommAdapter<WorkFlowLog>(getContext(), R.layout.complaint_recycle_item_flow, logs) {
            @Override
            public void convert(ViewHolder holder, WorkFlowLog item, int position) {
                super.convert(holder, item, position);
                int colorRed = ContextCompat.getColor(DocFlowLogFragment.this.getContext(), R.color.textLabel);
                holder.setVisibility(R.id.vTopLine, View.VISIBLE).setVisibility(R.id.vBottomLine, View.VISIBLE).setVisibility(R.id.vDot, View.VISIBLE).setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, colorRed)
                        .setTextColor(R.id.tv2, colorRed)
                        .setTextColor(R.id.tv3, colorRed)
                        .setTextColor(R.id.tv4, colorRed)
                        .setText(R.id.tv1, String.format("审批人：%s", item.getAuditUserName()))
                        .setText(R.id.tv2, String.format("流出步骤：%s", item.getNowStepName()))
                        .setText(R.id.tv3, String.format("审批时间：%s", item.getCreateTime()))
                        .setText(R.id.tv4, String.format("审批意见：%s", item.getOpinion()));
                if (position == 0) {
                    int colorGreen = ContextCompat.getColor(DocFlowLogFragment.this.getContext(), R.color.green_normal);
                    holder.setTextColor(R.id.tv1, colorGreen)
                            .setTextColor(R.id.tv2, colorGreen)
                            .setTextColor(R.id.tv3, colorGreen)
                            .setTextColor(R.id.tv4, colorGreen)
                            .setVisibility(R.id.vTopLine, View.INVISIBLE).setVisibility(R.id.vDot, View.GONE).setVisibility(R.id.vDotBig, View.VISIBLE);
                } else if (position + 1 == logs.size()) {
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
                // Every row hides its voice section.
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);

            }
        };
        // An empty list shows the placeholder in frContent, and the adapter built above is not
        // attached.
        if (logs == null || logs.size() == 0) {
            ConfigUtils.emptyData(getContext(), frContent);
        } else {
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
            recyclerview.setHasFixedSize(true);
            OverScrollDecoratorHelper.setUpOverScroll(recyclerview, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        }
    }

    /**
     * Counts "near" readings since the last click; the timeout runnable treats zero as "the phone
     * was never brought close".
     */
    private int playCount = 0;

    //处理语音
    private void handleVoiceItemClickAction(View tvVoice, int position) {
        // A click never plays directly: it resets the output to the earpiece and the near-count,
        // then arms the sensor, and onSensorChanged starts playback.
        audioOutputType = AudioOutputType.EARPIECE;
        playCount = 0;

        mCurrentPlayPosition = position;
        View oldAnimView = mCurrentAnimView;

        // If a clip is playing it is stopped first. Clicking the same icon acts as a stop toggle.
        // With no previous icon the method ends after stopping.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            // 如果当前正在播放语音消息
            if (oldAnimView != null && oldAnimView == tvVoice) {
                // Full teardown, including the audio mode, with no new sensor arming.
                resetMpAndSensorManager();

                //如果点击的是同一条正在播放的语音消息，则不播放动画
                return;
            } else if (oldAnimView != null) {
                // 如果点击的不是同一条正在播放的语音消息，播放条动画不同
                ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                // 启动感应器
                initSensor();
                // initSensor must run first, because it creates sensorManager and mProximiny.
                sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                // The previous item's icon returns to its static drawable before the new icon is
                // recorded.
                oldAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                //将要播放的语音消息记录为当前播放状态
                mCurrentAnimView = tvVoice;

                // After five seconds the runnable disarms the sensor if no near reading arrived.
                getHandler().postDelayed(runnable, 5 * 1000);

            }
        } else {
            // 如果之前没有语音状态播放，则不需要停止当前正在播放的语音消息
            ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
            // 启动感应器
            initSensor();
            if (oldAnimView != null) {
                oldAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
            }

            mCurrentAnimView = tvVoice;
            // Same arming as the branch above, used when nothing was playing.
            sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
            getHandler().postDelayed(runnable, 5 * 1000);


            return;
        }


    }

    /**
     * The sensor is disarmed and the wake lock dropped before the menu opens, so a pending
     * proximity reading cannot start earpiece playback meanwhile. Item 1 runs the normal click
     * path. Item 2 switches to the speaker and plays straight away without the sensor.
     */
    private void handleVoiceItemLongClickAction(View anchroVew, View voiceView, int position) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), anchroVew);
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }

        Menu menu = popupMenu.getMenu();
        menu.add(0, 1, 1, "听筒");
        menu.add(0, 2, 2, "扬声器");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                handleVoiceItemClickAction(voiceView, position);
            } else if (item.getItemId() == 2) {
                audioOutputType = AudioOutputType.SPEAKER;
                setSpeakerphoneOn(true);
                // The three branches differ only in how the old icon is handled: the same icon
                // keeps its state, a different one gets its static drawable back and is replaced,
                // and with none the new icon is simply adopted.
                if (mCurrentAnimView != null && mCurrentAnimView == voiceView) {
                    resetMediaPlayer();
                    // Only emptiness is checked; position is expected to index voiceInfos.
                    if (voiceInfos != null && voiceInfos.size() > 0) {
                        downLoadVoice(voiceInfos.get(position).getFilePath());
                    }

                } else if (mCurrentAnimView != null) {
                    resetMediaPlayer();
                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                    mCurrentAnimView = voiceView;

                    if (voiceInfos != null && voiceInfos.size() > 0) {
                        downLoadVoice(voiceInfos.get(position).getFilePath());
                    }
                } else {
                    mCurrentAnimView = voiceView;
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
     * 下载语音
     */
    private void downLoadVoice(String url)
    {
        // Cache lookup uses the name after the last path separator of the URL, so two URLs ending
        // in the same name share one local file.
        if (CommUtils.isFileExists(FileUtils.getFileName(url))) {
            playVoice(CommUtils.getFileAbsolutePath(FileUtils.getFileName(url)));
        } else {
            // Hides the voice icon and shows the progress view until one of the callbacks below
            // restores them.
            loadingVoice(true);
            // The full address is the host constant plus the relative path; the file is saved
            // under the same name the cache check looks for, so later plays skip the download.
            mPresenter.downloadFile(HostAddress.HOST_COMPLAINT_API + url, FileUtils.getFileName(url), new FileDownLoadObserver<File>() {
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
                public void onProgress(long currentBytes, long totalBytes) {

                }
            });
        }
    }


    /**
     * 显示或者隐藏 加载动画
     * @param show true显示 false隐藏
     */
    private void loadingVoice(boolean show) {
        // The progress view and the icon always get opposite visibilities.
        if (mCurrentProgressBar != null)
            mCurrentProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);

        if (mCurrentAnimView != null)
            mCurrentAnimView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * 播放下载完成的语音
     * @param filePath
     */
    private void playVoice(String filePath) {
        // The player is reset to its idle state before a new data source. The stream type is
        // chosen before preparing, and start plus the animation happen only once preparation
        // finishes.
        try {
            mediaPlayer.reset();//把各项参数恢复到初始状态
            Uri uri = Uri.parse(filePath);

            mediaPlayer.setDataSource(getActivity(), uri);
            if (audioOutputType == AudioOutputType.EARPIECE) {
                // The voice-call stream is what reaches the earpiece once setSpeakerphoneOn(false)
                // has put the audio manager in call mode.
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

            //设置监听此方法会在播放完毕后出现回调函数或错误时出现回调
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Normal completion disarms the sensor, restores the icon and returns the
                    // audio mode to normal.
                    resetMpAndSensorManager();
                }
            });

            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                ToastUtils.showShort("播放失败");
                // Returning false tells MediaPlayer the error was not handled, so it also calls
                // the completion listener and the same teardown runs.
                return false;
            });
        } catch (Exception e) {
            // Failures in setting the source or preparing are only logged; no toast is shown on
            // this path.
            e.printStackTrace();
            Log.e("lmsg", String.valueOf(e.getMessage()));
        }
    }

    /**
     * 重置senorManager
     */
    private void resetSensorManager() {
        // Disarms the sensor and restores the icon, but leaves the player and the audio mode
        // untouched.
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);

        }
    }

    private void resetMediaPlayer(){
        // Acts only while playing; a player that is preparing or paused is left as it is.
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }



    /**
     * 播放语音圆点效果的动画
     */
    private void playAnim() {
        if (mCurrentAnimView != null) {
            // play_anim must be an AnimationDrawable, or the cast on the next line fails.
            mCurrentAnimView.setBackgroundResource(R.drawable.play_anim);
            AnimationDrawable anim = (AnimationDrawable) mCurrentAnimView.getBackground();
            anim.start();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops playback and releases the sensor, the wake lock and call mode.
        resetMpAndSensorManager();
    }

    /**
     * Complete teardown used on completion, on error, on stop and when the phone moves away. It
     * restores MODE_NORMAL, undoing the in-call mode set for earpiece playback.
     */
    private void resetMpAndSensorManager() {
        //释放资源，清空消息内存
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


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            // When the phone came near within the five seconds, playCount is above zero and this
            // does nothing.
            if (playCount == 0) {

                if (sensorManager != null) {
                    sensorManager.unregisterListener(sensorEventListener);
                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                    onDestroyManager();
                }
                if (mCurrentAnimView != null) {
                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);

                }
            }


        }
    };




    /**
     * 监听器
     *
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            // Proximity sensors commonly report near as 0.0. A reading of 0.0 starts earpiece
            // playback; any other value, such as 5.0, takes the far branch.
            float[] its = event.values;
            if (its != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                System.out.println("its[0]:" + its[0]);
                if (its[0] == 0.0) { // 贴近手机
                    // Each near reading restarts the download or playback of the current item from
                    // the beginning.
                    playCount++;
                    setSpeakerphoneOn(false);
                    if (voiceInfos != null && voiceInfos.size() > 0) {
                        downLoadVoice(voiceInfos.get(mCurrentPlayPosition).getFilePath());
                    }
                    if (!localWakeLock.isHeld()) {
                        // This proximity wake lock turns the screen off while the phone is at the
                        // ear.
                        localWakeLock.acquire(); // 申请设备电源锁
                    }
                } else { // 远离手机
                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;
                        localWakeLock.acquire();
                    }

                    // Only after playback has started does moving away end it. With reference
                    // counting off, one release frees every acquire made above, and then the full
                    // teardown runs.
                    if (playCount != 0) {
                        if (localWakeLock.isHeld()) {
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
     * 初始化距离感应器和电源锁
     */
    private void initSensor() {
        // A new wake lock is created on every call. A previous one still held is released first,
        // because the reference is replaced.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on a device without a proximity sensor.
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        localPowerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        // This lock type blanks the screen while the proximity sensor reports near.
        localWakeLock = localPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MyPower");
    }


    /**
     * Releases and drops the wake lock only while a sensor manager exists; initSensor creates a
     * fresh lock before the next arming.
     */
    public void onDestroyManager() {
        if (sensorManager != null) {
            if (localWakeLock != null) {
                if (localWakeLock.isHeld()) {
                    localWakeLock.release(); // 释放设备电源锁
                }
                localWakeLock = null;
            }
        }
    }


    /**
     * 设置扬声器
     *
     * @param isOn
     */
    private synchronized void setSpeakerphoneOn(boolean isOn) {
        // Speaker: the speakerphone is turned on and the mode returned to normal. Earpiece: volume
        // keys control the call stream, the speakerphone is turned off, output is routed to the
        // earpiece, and the mode is set to in-call so the voice-call stream plays there.
        if (isOn) {
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);

        } else {
            getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }


}
