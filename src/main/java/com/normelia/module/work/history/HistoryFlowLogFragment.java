/*
 * Shows an approval history as a vertical timeline list and also holds voice-clip playback that
 * can go to the earpiece or the speaker. newInstance packs the log list, step info and title into
 * arguments. initData reads them, fills the header and builds the adapter, highlighting the first
 * row. Voice playback shares one MediaPlayer, the animated view, the chosen position and a
 * proximity sensor tied to a screen-off wake lock. A tap arms the sensor and a five-second
 * timeout, holding the phone to the ear plays through the earpiece, and finishing or moving away
 * resets it all.
 */
package com.normelia.module.work.history;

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

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.http.BaseUrl;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.work.R;
import com.normelia.module.work.history.entity.FlowLog;
import com.normelia.module.work.history.entity.StepInfo;
import com.normelia.module.work.presenter.WorkPresenter;
import com.normelia.module.work.util.NestedScrollViewOverScrollDecorAdapter;

import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

public class HistoryFlowLogFragment extends WGAFragment<WorkPresenter> {

    private TextView tvStep, tvStepUser, tvTitle;
    private RecyclerView recyclerview;
    private FrameLayout frContent;
    /**
     * Argument keys: param1 holds the FlowLog list, param2 the StepInfo and param3 the title;
     * newInstance and initData must use the same keys.
     */
    private static final String ARG_PARAM1 = "param1", ARG_PARAM2 = "param2", ARG_PARAM3 = "param3";
    private NestedScrollView scrollView;
    /**
     * Voice paths indexed by row position; each is appended to the "oa" base URL in playVoice, and
     * every use first checks that the list is non-null and non-empty.
     */
    private List<String> voicePaths;
    //播放器
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * View whose background carries the play animation; it is switched back to the static voice
     * drawable whenever playback stops or another row takes over.
     */
    private View mCurrentAnimView;
    /**
     * Row index the sensor listener plays when the phone reaches the ear, since the listener
     * itself receives no row.
     */
    private int mCurrentPlayPosition;
    private enum AudioOutputType {
        EARPIECE, SPEAKER
    }

    AudioManager audioManager = null;

    SensorManager sensorManager = null;
    Sensor mProximiny = null;
    float f_proximiny;// 传感器的值
    private PowerManager localPowerManager = null;
    private PowerManager.WakeLock localWakeLock = null;
    /**
     * Lets the first far reading after creation acquire the wake lock exactly once.
     */
    private boolean isFirstSetSpeaker = true;
    /**
     * Count of near readings since the last tap. If the timeout runnable finds it still zero, the
     * phone never reached the ear and everything is reset. Far readings are ignored while it is
     * zero.
     */
    private int playCount = 0;

    public HistoryFlowLogFragment() {

    }

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * such as ArrayList or the cast throws ClassCastException.
     */
    public static HistoryFlowLogFragment newInstance(List<FlowLog> param1, StepInfo param2, String param3) {
        HistoryFlowLogFragment fragment = new HistoryFlowLogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) param1);
        args.putSerializable(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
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
        // Each argument is optional: a null list shows the empty placeholder over the whole
        // fragment view, and null step fields become empty text.
        if (getArguments() != null) {
            List<FlowLog> workFlowLogs = (List<FlowLog>) getArguments().getSerializable(ARG_PARAM1);
            StepInfo stepInfo = (StepInfo) getArguments().getSerializable(ARG_PARAM2);
            String param3 = getArguments().getString(ARG_PARAM3);
            if (workFlowLogs != null) {
                initRecycle(workFlowLogs);
            } else {
                ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
            }
            if (stepInfo != null) {
                tvStep.setText(stepInfo.getStep() != null ? stepInfo.getStep() : "");
                tvStepUser.setText(stepInfo.getNowUser() != null ? stepInfo.getNowUser() : "");
            }
            if (param3 != null) {
                // Line breaks are stripped so the title renders on a single line.
                tvTitle.setText(param3.replace("\n", ""));
            }
        }
        // Fetched here because setSpeakerphoneOn and resetMpAndSensorManager both use this
        // manager.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
    }

    private void initRecycle(List<FlowLog> workFlowLogs) {
        // Rows are recycled, so convert first restores every default colour, visibility and label,
        // then applies position overrides. With three logs, row 0 gets the theme colours, the big
        // dot and no top line, and row 2 hides its bottom line. With one log only the position 0
        // branch runs, so its bottom line stays visible.
        CommAdapter<FlowLog> adapter = new CommAdapter<FlowLog>(getContext(), R.layout.work_recycle_item_flow, workFlowLogs) {
            @Override
            public void convert(final ViewHolder holder, final FlowLog workFlowLog, final int position) {
                super.convert(holder, workFlowLog, position);
                int color = ContextCompat.getColor(HistoryFlowLogFragment.this.getContext(), R.color.textLabel);
                // Value colour comes from a theme attribute, so it follows the active theme while
                // labels use a fixed colour.
                int attributeflow_textColor = ConfigUtils.getAttributeColor(HistoryFlowLogFragment.this.getContext(), R.attr.color_oa_333333_white);

                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)

                        .setTextColor(R.id.tv1, color)
                        .setTextColor(R.id.tv2, color)
                        .setTextColor(R.id.tv3, color)
                        .setTextColor(R.id.tv4, color)

                        .setTextColor(R.id.tvValue1, attributeflow_textColor)
                        .setTextColor(R.id.tvValue2, attributeflow_textColor)
                        .setTextColor(R.id.tvValue3, attributeflow_textColor)
                        .setTextColor(R.id.tvValue4, attributeflow_textColor)

                        .setText(R.id.tv1, "审批人：")
                        .setText(R.id.tv2, "流出步骤：")
                        .setText(R.id.tv3, "审批时间：")
                        .setText(R.id.tv4, "审批意见：")

                        .setText(R.id.tvValue1, workFlowLog.getF1())
                        .setText(R.id.tvValue2, workFlowLog.getF2())
                        .setText(R.id.tvValue3, workFlowLog.getF3())
                        .setText(R.id.tvValue4, workFlowLog.getF4());
                if (position == 0) {
                    int themeColor = ContextCompat.getColor(HistoryFlowLogFragment.this.getContext(), R.color.theme);
                    int textColor = ContextCompat.getColor(HistoryFlowLogFragment.this.getContext(), R.color.flowTextColor);

                    holder.setTextColor(R.id.tv1, textColor)
                            .setTextColor(R.id.tv2, textColor)
                            .setTextColor(R.id.tv3, textColor)
                            .setTextColor(R.id.tv4, textColor)

                            .setTextColor(R.id.tvValue1, themeColor)
                            .setTextColor(R.id.tvValue2, themeColor)
                            .setTextColor(R.id.tvValue3, themeColor)
                            .setTextColor(R.id.tvValue4, themeColor)

                            .setVisibility(R.id.vTopLine, View.INVISIBLE)
                            .setVisibility(R.id.vDot, View.GONE)
                            .setVisibility(R.id.vDotBig, View.VISIBLE);
                } else if (position + 1 == workFlowLogs.size()) {
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
                // The voice strip is hidden on every row.
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);
            }
        };
        // An empty list shows the placeholder inside frContent and hides the scroll view, and the
        // adapter is never attached.
        if (workFlowLogs == null || workFlowLogs.size() == 0) {
            ConfigUtils.emptyData(getContext(), frContent);
            scrollView.setVisibility(View.GONE);
            return;
        }
        // Wraps the NestedScrollView so over-scrolling it gives a vertical bounce effect.
        VerticalOverScrollBounceEffectDecorator verticalEffect1 = new VerticalOverScrollBounceEffectDecorator(
                new NestedScrollViewOverScrollDecorAdapter(scrollView));
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);
    }

    /**
     * Posted five seconds after a tap. If no near reading has arrived by then, it stops playback,
     * unregisters the sensor and restores the icon.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (playCount == 0)
                resetMpAndSensorManager();
        }
    };

    /**
     * Playback here never starts directly. The tap only records the row and arms the proximity
     * sensor, and onSensorChanged plays the clip once the phone is near. Tapping the view that is
     * already playing works as a stop toggle.
     */
    private void handleVoiceItemClickAction(View animView, int position) {
        playCount = 0;
        mCurrentPlayPosition = position;

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (mCurrentAnimView != null && mCurrentAnimView == animView) {
                resetMpAndSensorManager();
                return;
            }
            if (mCurrentAnimView != null) {
                ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                // initSensor must run first because it assigns sensorManager and mProximiny used
                // by the next line.
                initSensor();
                sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                // The old row's icon was reset above before this row becomes current.
                mCurrentAnimView = animView;
                // 5秒后若仍未贴近耳朵播放，则停止并重置
                getHandler().postDelayed(runnable, 5 * 1000);
            }
        } else {
            ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
            initSensor();
            if (mCurrentAnimView != null) {
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
            }
            mCurrentAnimView = animView;
            sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
            // Same arming path as a tap on another row during playback: the previous icon is
            // restored, the sensor is registered and the timeout is posted.
            getHandler().postDelayed(runnable, 5 * 1000);
        }
    }

    /**
     * Before the menu opens, the sensor is unregistered and the wake lock released, so a pending
     * ear detection cannot start playback meanwhile. Choosing the earpiece re-enters the tap flow.
     * Choosing the speaker plays at once.
     */
    private void handleVoiceItemLongClickAction(View view, View animView, int position) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);

        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }

        Menu menu = popupMenu.getMenu();
        // Menu.FIRST and Menu.FIRST + 1 are the ids the click listener compares against to tell
        // earpiece from speaker.
        menu.add(Menu.NONE, Menu.FIRST, 1, "听筒");
        menu.add(Menu.NONE, Menu.FIRST + 1, 2, "扬声器");

        popupMenu.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == Menu.FIRST) {

                handleVoiceItemClickAction(animView, position);
            } else if (menuItem.getItemId() == Menu.FIRST + 1) {
                setSpeakerphoneOn(true);
                // Same row again: the clip restarts from the beginning on the speaker.
                if (mCurrentAnimView != null && mCurrentAnimView == animView) {
                    resetMediaPlayer();
                    if (voicePaths != null && voicePaths.size() > 0) {
                        playVoice(voicePaths.get(position), AudioOutputType.SPEAKER);
                    }
                    return true;
                }
                // Different row: stop the current clip, restore its icon, then play the new row.
                if (mCurrentAnimView != null) {
                    resetMediaPlayer();

                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                    mCurrentAnimView = animView;
                    if (voicePaths != null && voicePaths.size() > 0) {
                        playVoice(voicePaths.get(position), AudioOutputType.SPEAKER);
                    }
                } else {
                    mCurrentAnimView = animView;
                    if (voicePaths != null && voicePaths.size() > 0) {
                        playVoice(voicePaths.get(position), AudioOutputType.SPEAKER);
                    }
                }
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * The URL is the "oa" base URL with voicePath concatenated directly, so any separator the base
     * lacks must be in the path. The stream type is set before prepare so the output choice
     * applies. Start and the animation sit in the prepared listener, and completion triggers the
     * full reset. Any exception is logged and nothing plays.
     */
    private void playVoice(String voicePath, AudioOutputType audioOutputType) {
        try {
            mediaPlayer.reset();
            Uri uri = Uri.parse(BaseUrl.getBaseUrl("oa") + voicePath);
            mediaPlayer.setDataSource(getActivity(), uri);
            if (audioOutputType == AudioOutputType.EARPIECE) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            mediaPlayer.prepare();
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
                    //重置mediaPlayer
                    resetMpAndSensorManager();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("lmsg", String.valueOf(e.getMessage()));
        }
    }

    /**
     * A reading of exactly 0.0 counts as near and any other value as far. Each near reading calls
     * playVoice again, which resets the player, so a repeated near event restarts the clip.
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] its = event.values;
            if (its != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                System.out.println("its[0]:" + its[0]);

                // Near: route to the earpiece, play the recorded row and hold the wake lock so the
                // screen turns off against the face.
                if (its[0] == 0.0) {
                    playCount++;
                    // 设置使用听筒播放语音消息
                    setSpeakerphoneOn(false);
                    //播放当前选中的语音
                    if (voicePaths != null && voicePaths.size() > 0)
                        playVoice(voicePaths.get(mCurrentPlayPosition), AudioOutputType.EARPIECE);
                    // 贴近人体的时候将屏幕设置为暗屏
                    if (!localWakeLock.isHeld()) {
                        localWakeLock.acquire();
                    }
                } else {

                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;

                        localWakeLock.acquire();
                    }
                    if (playCount == 0) {
                        return;
                    }
                    // 远离人体的时候将屏幕设置为高亮
                    if (localWakeLock.isHeld()) {
                        // Turning off reference counting makes this single release free the lock
                        // even if it was acquired more than once.
                        localWakeLock.setReferenceCounted(false);
                        localWakeLock.release(); // 释放掉
                        resetMpAndSensorManager();
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Clears only the sensor side and the icon; the media player is left as it is.
     */
    private void resetSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
        }
    }

    /**
     * Acts only while playing; a player that is idle is left untouched.
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * The background is replaced before it is read back and cast, so play_anim must be an
     * AnimationDrawable or the cast throws.
     */
    private void playAnim() {
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.play_anim);
            AnimationDrawable mAnimationDrawable = (AnimationDrawable) mCurrentAnimView.getBackground();
            // 播放动画
            mAnimationDrawable.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops audio, the sensor and the in-call audio mode when the fragment leaves the screen,
        // so none of them keep running.
        resetMpAndSensorManager();
    }

    /**
     * Full reset used on completion, timeout, stop toggle and onStop. It ends by setting
     * MODE_NORMAL, undoing the MODE_IN_CALL set for earpiece playback.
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
     * Called for every attempt. Each call releases a still held lock, then makes a new proximity
     * wake lock and replaces the previous reference.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        localPowerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        // While held, a PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen off whenever the proximity
        // sensor reports near.
        localWakeLock = localPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MyPower");
    }

    /**
     * Releases and drops the wake lock only when a sensor manager exists; the next initSensor
     * creates a new lock.
     */
    public void onDestroyManager() {
        if (sensorManager != null) {
            if (localWakeLock != null) {  // 释放wakeLock
                if (localWakeLock.isHeld())
                    localWakeLock.release();
                localWakeLock = null;
            }
        }
    }

    /**
     * 变更听筒与模式
     */
    private synchronized void setSpeakerphoneOn(boolean on) {
        // Speaker uses normal mode. Earpiece makes the volume keys control the call stream, turns
        // the speakerphone off, routes to the earpiece and enters in-call mode so voice-call
        // output comes from the earpiece.
        if (on) {// 自由模式
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            audioManager.setSpeakerphoneOn(false);// 设置扩音器是否开启
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }
}
