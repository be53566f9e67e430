/*
 * Shows a step's approval history as a vertical timeline list, with a title, the current step and
 * its handler read from the arguments that newInstance packs. Each row pairs four fixed labels
 * with values from a FlowLog, and the first and last rows change how the timeline line and dot
 * look. Voice-note playback is also wired in: a tap arms the proximity sensor and waits up to five
 * seconds for the phone to reach the ear, then plays through the earpiece, while a long-press menu
 * can play through the speaker instead. Player, sensor, wake lock and audio mode are shared
 * fields, torn down together by resetMpAndSensorManager, which onStop also calls.
 */
package com.normelia.module_smart_emergency.history;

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
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module_smart_emergency.R;
import com.normelia.module_smart_emergency.history.entity.FlowLog;
import com.normelia.module_smart_emergency.history.entity.StepInfo;
import com.normelia.module_smart_emergency.presenter.WorkPresenter;
import com.normelia.module_smart_emergency.util.NestedScrollViewOverScrollDecorAdapter;

import java.io.Serializable;
import java.util.List;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HistoryFlowLogFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HistoryFlowLogFragment extends WGAFragment<WorkPresenter> {

    /**
     * Bundle keys that newInstance writes and initData reads back: the log list, the step info and
     * the title.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private FrameLayout frContent;
    private RecyclerView recyclerview;
    private TextView tvTitle;
    private TextView tvStep;
    private TextView tvStepUser;
    /**
     * Relative voice-file paths, indexed by the clicked item's position and appended to the host
     * address in playVoice; when null or empty, no playback is started.
     */
    private List<String> voicePaths;

    //语音播放相关
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Voice icon whose background runs the playing animation; it is set back to the idle drawable
     * whenever playback stops or another item takes over.
     */
    private View mCurrentAnimView;
    /**
     * Position of the last tapped voice item, used by the proximity listener to pick which path to
     * play.
     */
    private int mCurrentPlayPosition;

    /**
     * Chooses the stream type in playVoice: the voice-call stream for the earpiece, the music
     * stream for the speaker.
     */
    private enum AudioOutputType {
        EARPIECE, SPEAKER//听筒  扬声器
    }

    AudioManager audioManager = null;
    SensorManager sensorManager = null;
    Sensor mProximiny = null;
    float fProximiny;
    private PowerManager localPowerManager = null;
    private PowerManager.WakeLock localWakeLock = null;
    /**
     * Cleared on the first far reading, so the unconditional wake-lock acquire in the far branch
     * runs only once per fragment instance.
     */
    private boolean isFirstSetSpeaker = true;
    /**
     * Counts near readings since the last tap; the timeout runnable and the far branch both treat
     * zero as "the phone never reached the ear".
     */
    private int playCount = 0;
    /**
     * Posted five seconds after a tap. Example: tap, phone never raised, playCount still 0 at 5 s,
     * so player, sensor and wake lock are all reset; if a near reading came first, playCount is 1
     * and this does nothing.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (playCount == 0) {
                resetMpAndSensorManager();
            }
        }
    };
    private NestedScrollView scrollView;

    public HistoryFlowLogFragment() {
        // Required empty public constructor
    }

    /**
     * The list is cast to Serializable, so the List implementation passed in must be serializable
     * or the cast throws.
     */
    public static HistoryFlowLogFragment newInstance(List<FlowLog> datas, StepInfo stepInfo, String title) {
        HistoryFlowLogFragment fragment = new HistoryFlowLogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) datas);
        args.putSerializable(ARG_PARAM2, stepInfo);
        args.putString(ARG_PARAM3, title);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int intiLayout() {
        return R.layout.smart_emergency_work_fragment_doc_flow_log;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        frContent = view.findViewById(R.id.frContent);
        recyclerview = view.findViewById(R.id.recyclerview);
        scrollView=view.findViewById(R.id.scrollView);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvStep = view.findViewById(R.id.tvStep);
        tvStepUser = view.findViewById(R.id.tvStepUser);
    }

    @Override
    public void initData() {
        // Without arguments nothing is bound, but the audio manager below is still fetched.
        if (getArguments() != null) {
            List<FlowLog> datas = (List<FlowLog>) getArguments().getSerializable(ARG_PARAM1);
            StepInfo stepInfo = (StepInfo) getArguments().getSerializable(ARG_PARAM2);
            String title = getArguments().getString(ARG_PARAM3);
            // A null list shows the shared empty view in the fragment root; an empty list is
            // handled inside initRecycle instead.
            if (datas != null) {
                initRecycle(datas);
            } else {
                ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
            }
            if (stepInfo != null) {
                // Null step fields are shown as empty text.
                tvStep.setText(stepInfo.getStep() != null ? stepInfo.getStep() : "");
                tvStepUser.setText(stepInfo.getNowUser() != null ? stepInfo.getNowUser() : "");
            }
            if (title != null) {
                // Embedded line breaks are removed from the title before display.
                tvTitle.setText(title.replace("\n", ""));
            }
        }
        // Used by setSpeakerphoneOn to switch routing and by resetMpAndSensorManager to restore
        // normal mode.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);

    }

    private void initRecycle(List<FlowLog> datas) {
        // Rows are recycled, so convert first sets every styled view back to the plain look before
        // the first-row and last-row cases change it; otherwise the highlight would carry into
        // other rows.
        CommAdapter commAdapter = new CommAdapter<FlowLog>(getContext(), R.layout.smart_emergency_work_recycle_item_flow, datas) {
            @Override
            public void convert(ViewHolder holder, FlowLog flowLog, int position) {
                super.convert(holder, flowLog, position);
                // Labels use a fixed color; values use a theme attribute color, so they follow the
                // active theme.
                int color1 = ContextCompat.getColor(HistoryFlowLogFragment.this.getContext(), R.color.textLabel);
                int color2 = ConfigUtils.getAttributeColor(HistoryFlowLogFragment.this.getContext(), R.attr.color_oa_333333_white);

                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, color1)
                        .setTextColor(R.id.tv2, color1)
                        .setTextColor(R.id.tv3, color1)
                        .setTextColor(R.id.tv4, color1)

                        .setTextColor(R.id.tvValue1, color2)
                        .setTextColor(R.id.tvValue2, color2)
                        .setTextColor(R.id.tvValue3, color2)
                        .setTextColor(R.id.tvValue4, color2)

                        .setText(R.id.tv1, "审批人：")
                        .setText(R.id.tv2, "流出步骤：")
                        .setText(R.id.tv3, "审批时间：")
                        .setText(R.id.tv4, "审批意见：")

                        .setText(R.id.tvValue1, flowLog.getF1())
                        .setText(R.id.tvValue2, flowLog.getF2())
                        .setText(R.id.tvValue3, flowLog.getF3())
                        .setText(R.id.tvValue4, flowLog.getF4());

                // The first row gets the highlight colors, the large dot and no upper line, so the
                // timeline starts there. With a one-item list, position 0 takes this branch and
                // the else-if is skipped, so that row keeps its bottom line.
                if (position == 0) {
                    int color3 = ContextCompat.getColor(HistoryFlowLogFragment.this.getContext(), R.color.theme);
                    int color4 = ContextCompat.getColor(HistoryFlowLogFragment.this.getContext(), R.color.flowTextColor);

                    holder.setTextColor(R.id.tv1, color4)//部分字体颜色
                            .setTextColor(R.id.tv2, color4)
                            .setTextColor(R.id.tv3, color4)
                            .setTextColor(R.id.tv4, color4)

                            .setTextColor(R.id.tvValue1, color3)//值字体颜色
                            .setTextColor(R.id.tvValue2, color3)
                            .setTextColor(R.id.tvValue3, color3)
                            .setTextColor(R.id.tvValue4, color3)

                            .setVisibility(R.id.vTopLine, View.INVISIBLE)
                            .setVisibility(R.id.vDot, View.GONE)
                            .setVisibility(R.id.vDotBig, View.VISIBLE);//竖线显示大点！

                } else if (position + 1 == datas.size()) {//最后一个item,隐藏底部竖线
                    // For three rows, position 2 gives 2 + 1 == 3, so the line ends at the last
                    // dot.
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
                // The voice area of the shared row layout is hidden for every row on this screen.
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);
            }
        };
        // An empty list shows the empty view in frContent and hides the scroll view rather than
        // drawing a bare timeline.
        if (datas == null || datas.size() == 0) {
            ConfigUtils.emptyData(getContext(), frContent);
            scrollView.setVisibility(View.GONE);
        } else {
            // Builds the bounce over-scroll effect on the nested scroll view that holds the list.
            VerticalOverScrollBounceEffectDecorator decor1 = new VerticalOverScrollBounceEffectDecorator(new NestedScrollViewOverScrollDecorAdapter(scrollView));
            recyclerview.setAdapter(commAdapter);
            recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
            recyclerview.setHasFixedSize(true);//固定宽高，提升RecyclerView效率
        }
    }

    /**
     * Tap handler for a voice item: records the position, clears playCount so the timeout counts
     * only readings after this tap, then arms the proximity sensor and posts the five-second
     * timeout. If something is playing it is stopped first; tapping the view that is already
     * playing only ends playback and does not re-arm the sensor.
     */
    private void handleVoiceItemClickAction(View view, int position) {
        playCount = 0;
        mCurrentPlayPosition = position;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if(mCurrentAnimView != null && mCurrentAnimView == view){
                resetMpAndSensorManager();
            }
            else if (mCurrentAnimView != null) {
                // Another item was playing: its icon goes idle and the tapped view becomes current
                // before waiting for the ear.
                ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                initSensor();
                // initSensor must run first, because it fetches the sensor manager and proximity
                // sensor registered here.
                sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
                mCurrentAnimView = view;
                getHandler().postDelayed(runnable, 5000);
            }
        } else {
            ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
            initSensor();
            if (mCurrentAnimView != null) {
                mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
            }
            mCurrentAnimView = view;
            sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
            // Timeout for the ear gesture; see the runnable field.
            getHandler().postDelayed(runnable, 5000);
        }

    }

    /**
     * Long press offers earpiece or speaker. Any armed sensor is unregistered and its wake lock
     * released first, so proximity readings stop while the menu is open. The earpiece choice
     * reuses the tap flow; the speaker choice plays right away without the sensor.
     */
    private void handleVoiceItemLongClickAction(View anchor, View view, int position) {

        PopupMenu popupMenu = new PopupMenu(getActivity(), anchor);
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        Menu menu = popupMenu.getMenu();
        // Item ids 1 and 2 are the ones tested in the click listener below.
        menu.add(0, 1, 1, "听筒");
        menu.add(0, 2, 2, "扬声器");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                handleVoiceItemClickAction(view, position);
            } else if (item.getItemId() == 2) {
                // Item 2 plays at once with speakerphone routing on the music stream.
                setSpeakerphoneOn(true);
                // Same view again: stop and restart on the speaker. Another view: also set the old
                // icon idle before making the new view current.
                if (mCurrentAnimView != null && mCurrentAnimView == view) {
                    resetMediaPlayer();
                    if (voicePaths != null && voicePaths.size() > 0) {
                        playVoice(voicePaths.get(position), AudioOutputType.SPEAKER);
                    }
                } else if (mCurrentAnimView != null) {
                    resetMediaPlayer();
                    mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_work_drawable_voice_2);
                    mCurrentAnimView = view;
                    if (voicePaths != null && voicePaths.size() > 0) {
                        playVoice(voicePaths.get(position), AudioOutputType.SPEAKER);
                    }
                } else {
                    mCurrentAnimView = view;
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
     * Resets the shared player, points it at the host address plus the relative path, picks the
     * stream by output type and prepares synchronously. Start and the animation sit in the
     * prepared callback; on completion, player, sensor and audio mode are all reset. Any exception
     * is only logged.
     */
    private void playVoice(String voicePath, final AudioOutputType outputType) {
        try {
            mediaPlayer.reset();
            // The path is appended directly with no separator added, so it must carry any slash it
            // needs.
            Uri uri = Uri.parse(HostAddress.HOST_SMART_EMERGENCY + voicePath);
            mediaPlayer.setDataSource(getActivity(), uri);
            if (outputType == AudioOutputType.EARPIECE) {//听筒
                // MediaPlayer needs the stream type set before prepare, which is why it comes
                // ahead of that call.
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {//扬声器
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
                    resetMpAndSensorManager();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("lmsg", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Unregisters the proximity listener, releases the wake lock and sets the icon back to idle,
     * without touching the player or audio mode.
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
     * Stops and resets only while playing; a player that is not playing is left as it is.
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * The background must be an AnimationDrawable for the cast to succeed; the idle drawable is
     * set back by the reset methods.
     */
    private void playAnim() {
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.smart_emergency_play_anim);
            AnimationDrawable animationDrawable = (AnimationDrawable) mCurrentAnimView.getBackground();
            animationDrawable.start();
        }
    }

    /**
     * Leaving the screen stops audio, drops the sensor listener and wake lock, and restores normal
     * audio mode.
     */
    @Override
    public void onStop() {
        super.onStop();
        resetMpAndSensorManager();
    }

    /**
     * Full teardown used by completion, the timeout, a far reading, a repeat tap on the playing
     * item and onStop.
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
            // Undoes the MODE_IN_CALL that earpiece playback sets.
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Fetches the sensor and power services and builds a new proximity wake lock, releasing any
     * held old one first so it does not stay held once replaced. Runs before each listener
     * registration.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        localPowerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        // Once acquired, this lock type turns the screen off while the proximity sensor reads
        // near.
        localWakeLock = localPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "MyPower");
    }

    /**
     * Releases and drops the wake lock; does nothing until initSensor has set the sensor manager.
     */
    public void onDestroyManager() {
        if (sensorManager != null) {
            if (localWakeLock != null && localWakeLock != null) {
                if (localWakeLock.isHeld()) {
                    localWakeLock.release();
                }
                localWakeLock = null;
            }
        }
    }

    /**
     * Speaker: speakerphone on with normal mode. Earpiece: volume keys target the voice-call
     * stream, speakerphone goes off, and in-call mode routes sound to the earpiece.
     */
    private synchronized void setSpeakerphoneOn(boolean on) {
        if (on) {
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            audioManager.setSpeakerphoneOn(false); // 关掉扬声器
            // 把声音设定成Earpiece（听筒）出来，设定为正在通话中
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }


    /**
     * Example: tap, phone at the ear at 2 s gives a near reading, playCount becomes 1 and earpiece
     * playback starts; lowering the phone gives a far reading with playCount 1, so the lock is
     * released and everything is torn down.
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] its = event.values;
            if (its != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                System.out.println("its[0]:" + its[0]);
                // Only an exact 0.0 counts as near; any other value falls into the far branch.
                if (its[0] == 0.0) {// 贴近手机
                    // Each near reading starts the clip again from the beginning, because
                    // playVoice resets the player.
                    playCount++;
                    setSpeakerphoneOn(false);
                    if (voicePaths != null && voicePaths.size() > 0) {
                        playVoice(voicePaths.get(mCurrentPlayPosition), AudioOutputType.EARPIECE);
                    }
                    if (!localWakeLock.isHeld()) {
                        localWakeLock.acquire();
                    }
                } else {// 远离手机
                    // The first far reading in the fragment's life acquires the lock once; with
                    // playCount still zero nothing else happens, so the timeout still applies.
                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;
                        localWakeLock.acquire();
                    }

                    if (playCount != 0) {
                        if (localWakeLock.isHeld()) {
                            // With reference counting off, this single release frees the lock even
                            // if acquire ran more than once.
                            localWakeLock.setReferenceCounted(false);
                            localWakeLock.release();
                            resetMpAndSensorManager();
                        }
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

    };


}
