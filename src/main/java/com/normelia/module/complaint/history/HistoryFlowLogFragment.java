/*
 * Shows an approval history timeline from a FlowLog list passed in the fragment arguments, and
 * holds the logic for playing voice clips through the earpiece or the speaker. The adapter resets
 * each row, then highlights the first entry in green and cuts the timeline line at both ends. For
 * earpiece playback, a tap arms the proximity sensor for five seconds; a near reading plays the
 * clip in call mode under a wake lock, and a later far reading stops it. A long press offers an
 * earpiece choice, which runs the same tap flow, or a speaker choice, which plays at once. The
 * player, the animated view, playCount, the sensor and the wake lock are shared fields, and onStop
 * tears all of them down.
 */
package com.normelia.module.complaint.history;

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

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.base.WGAFragment;
import com.normelia.module.common.constant.HostAddress;
import com.normelia.module.common.utils.ConfigUtils;
import com.normelia.module.complaint.R;
import com.normelia.module.complaint.history.entity.FlowLog;
import com.normelia.module.complaint.presenter.WorkPresenter;

import java.io.Serializable;
import java.util.List;

public class HistoryFlowLogFragment extends WGAFragment<WorkPresenter> {

    /**
     * Key that newInstance writes the list under and initData reads it back from, so both sides
     * must use the same string.
     */
    private static final String ARG_PARAM1 = "param1";
    float f_proximiny;
    private RecyclerView recyclerview;

    /**
     * One player is reused for every clip, and playVoice resets it before each new data source.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Indexed by adapter position, so its order must match the rows for the right clip to play.
     */
    private List<String> voicePaths;
    /**
     * The row view whose background shows the playing animation; it is set back to the static
     * voice drawable when playback ends or another row is chosen.
     */
    private View mCurrentAnimView;

    private enum AudioOutputType {
        EARPIECE, //听筒
        SPEAKER //扬声器
    }

    AudioManager audioManager = null;

    /**
     * Stored on tap because the sensor listener gets no position and reads this one to pick the
     * clip.
     */
    private int mCurrentPlayPosition;
    SensorManager sensorManager = null;
    Sensor mProximiny = null;
    private PowerManager localPowerManager = null;
    private PowerManager.WakeLock localWakeLock = null;
    /**
     * Only the first far reading after the fragment is created acquires the lock in that branch;
     * the flag is never set back to true.
     */
    private boolean isFirstSetSpeaker = true;
    /**
     * Counts near readings since the last tap. Zero means the clip never started, which both the
     * timeout runnable and the far-reading branch check.
     */
    private int playCount = 0;
    /**
     * Posted 5000 ms after a tap. If no near reading came, it tears down the player and the
     * sensor; e.g. a tap at 0 s and the ear reached at 3 s gives playCount 1, so the run at 5 s
     * does nothing.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (playCount == 0) {
                resetMpAndSensorManager();
            }
        }
    };


    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * such as ArrayList, or the cast throws ClassCastException.
     */
    public static HistoryFlowLogFragment newInstance(List<FlowLog> mData) {
        HistoryFlowLogFragment fragment = new HistoryFlowLogFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, (Serializable) mData);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int intiLayout() {
        return R.layout.complaint_fragment_doc_flow_log;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        recyclerview = view.findViewById(R.id.recyclerview);
    }

    @Override
    public void initData() {
        // With no arguments, neither the list nor the empty page is shown, but the audio manager
        // is still fetched below.
        if (getArguments() != null) {
            List<FlowLog> mData = (List<FlowLog>) getArguments().getSerializable(ARG_PARAM1);
            if (mData != null) {
                initRecycle(mData);
            } else {
                //显示空数据页面
                ConfigUtils.emptyData(getContext(), (ViewGroup) getView());
            }

        }
        // Fetched here because it needs the attached activity; setSpeakerphoneOn and the reset
        // path rely on it being set.
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
    }


    private void initRecycle(List<FlowLog> mData) {
        // convert first restores every view to its default state because recycled holders keep the
        // state of the row they showed before.
        CommAdapter adapter = new CommAdapter<FlowLog>(getContext(), R.layout.complaint_recycle_item_flow, mData) {
            @Override
            public void convert(ViewHolder holder, FlowLog item, int position) {
                super.convert(holder, item, position);

                int normalColor = ContextCompat.getColor(HistoryFlowLogFragment.this.getContext(), R.color.textLabel);
                holder.setVisibility(R.id.vTopLine, View.VISIBLE)
                        .setVisibility(R.id.vBottomLine, View.VISIBLE)
                        .setVisibility(R.id.vDot, View.VISIBLE)
                        .setVisibility(R.id.vDotBig, View.GONE)
                        .setTextColor(R.id.tv1, normalColor)
                        .setTextColor(R.id.tv2, normalColor)
                        .setTextColor(R.id.tv3, normalColor)
                        .setTextColor(R.id.tv4, normalColor)
                        .setText(R.id.tv1, String.format("审批人：%s", item.getF1()))
                        .setText(R.id.tv2, String.format("流出步骤：%s", item.getF2()))
                        .setText(R.id.tv3, String.format("审批时间：%s", item.getF3()))
                        .setText(R.id.tv4, String.format("审批意见：%s", item.getF4()));
                // Position 0 is the current node. Because the branches use else-if, a one-item
                // list takes only this branch and keeps its bottom line visible.
                if (position == 0) {
                    //修改当前节点的颜色
                    int greenColor = ContextCompat.getColor(HistoryFlowLogFragment.this.getContext(), R.color.green_normal);
                    holder.setTextColor(R.id.tv1, greenColor)
                            .setTextColor(R.id.tv2, greenColor)
                            .setTextColor(R.id.tv3, greenColor)
                            .setTextColor(R.id.tv4, greenColor)
                            .setVisibility(R.id.vTopLine, View.INVISIBLE)
                            .setVisibility(R.id.vDot, View.GONE)
                            .setVisibility(R.id.vDotBig, View.VISIBLE);
                } else if (position + 1 == mData.size()) {
                    // The last row hides its bottom line so the timeline ends at its dot; for a
                    // list of size 3, that is position 2.
                    holder.setVisibility(R.id.vBottomLine, View.INVISIBLE);
                }
                // The voice row is hidden for every item in this list.
                holder.setVisibility(R.id.rlVoiceWorkLogs, View.GONE);
            }
        };

        recyclerview.setAdapter(adapter);

        recyclerview.setLayoutManager(new LinearLayoutManager(Utils.getApp()));
        recyclerview.setHasFixedSize(true);
    }


    /**
     * Does not play anything directly. It arms the proximity sensor and the 5-second timeout, and
     * the sensor listener later plays clip mCurrentPlayPosition through the earpiece.
     */
    private void handleVoiceItemClickAction(View itemView, int position) {

        // Reset so that the runnable and the far-reading branch treat this tap as a new attempt.
        playCount = 0;
        //保存当前点击
        mCurrentPlayPosition = position;

        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            //播放时   再次点击 点击的是同一个中断播放
            if (mCurrentAnimView != null && mCurrentAnimView == itemView) {
                // Tapping the row that is already playing acts as a stop, and nothing is armed.
                resetMpAndSensorManager();
                return;
            }
            //播放时  点击 下一个
            if (mCurrentAnimView != null) {

                ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
                initSensor();
                sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
                // The previous row's animation is put back to the static icon before this row
                // takes over.
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                mCurrentAnimView = itemView;
                getHandler().postDelayed(runnable, 5000);
            }
        } else {
            //未播放时  开始点击
            ToastUtils.showShort("请在五秒内将手机贴近耳朵播放");
            initSensor();
            if (mCurrentAnimView != null)
                mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
            mCurrentAnimView = itemView;
            sensorManager.registerListener(sensorEventListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
            getHandler().postDelayed(runnable, 5000);
        }

    }


    /**
     * Unregisters any armed sensor first, so a near reading cannot replay the clip through the
     * earpiece while the menu is open. Menu item 1 runs the tap flow; item 2 switches to the
     * speaker and plays at once.
     */
    private void handleVoiceItemLongClickAction(View view, View itemView, int position) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        Menu menu = popupMenu.getMenu();
        menu.add(0, 1, 1, "听筒");
        menu.add(0, 2, 2, "扬声器");
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                handleVoiceItemClickAction(itemView, position);
            } else if (item.getItemId() == 2) {
                //播放语音
                setSpeakerphoneOn(true);
                // The three branches differ only in how the animated view is handed over before
                // the speaker playback starts.
                if (mCurrentAnimView != null && mCurrentAnimView == itemView) {
                    resetMediaPlayer();
                    if (voicePaths != null && voicePaths.size() > 0) {
                        playVoice(voicePaths.get(position), AudioOutputType.SPEAKER);
                    }
                } else if (mCurrentAnimView != null) {
                    resetMediaPlayer();
                    mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
                    mCurrentAnimView = itemView;
                    if (voicePaths != null && voicePaths.size() > 0) {
                        playVoice(voicePaths.get(position), AudioOutputType.SPEAKER);
                    }

                } else {
                    mCurrentAnimView = itemView;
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
     * Builds the clip URL, picks the call or music stream from the output type, and prepares the
     * player synchronously. Any exception is logged and not rethrown, so a failed clip leaves the
     * player reset and silent.
     */
    private void playVoice(String voicePath, final AudioOutputType type) {
        try {
            mediaPlayer.reset();
            // The path is appended to the host string, so voicePath must be relative to it; e.g.
            // "a/b.amr" becomes HOST_COMPLAINT_API followed by "a/b.amr".
            Uri uri = Uri.parse(HostAddress.HOST_COMPLAINT_API + voicePath);
            mediaPlayer.setDataSource(getActivity(), uri);
            if (type == AudioOutputType.EARPIECE) {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            } else {
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            }
            // prepare blocks the calling thread until the remote source is ready.
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    playAnim();
                }
            });

            // On completion, the icon, the sensor, the wake lock and the audio mode are all
            // restored.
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
     * Releases the sensor listener and the wake lock and restores the icon, but leaves the player
     * running.
     */
    private void resetSensorManager() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
            onDestroyManager();
        }
        if (mCurrentAnimView != null)
            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
    }

    /**
     * Stops the player only if it is playing; an idle player is left as it is.
     */
    private void resetMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }

    /**
     * play_anim must be an AnimationDrawable resource, or the cast throws.
     */
    private void playAnim() {
        if (mCurrentAnimView != null) {
            mCurrentAnimView.setBackgroundResource(R.drawable.play_anim);
            AnimationDrawable animationDrawable = (AnimationDrawable) mCurrentAnimView.getBackground();
            animationDrawable.start();
        }
    }

    /**
     * Leaving the screen stops audio and frees the sensor and the lock.
     */
    @Override
    public void onStop() {
        super.onStop();
        resetMpAndSensorManager();
    }

    /**
     * Full teardown. The audio mode goes back to normal, which undoes the MODE_IN_CALL set for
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
        if (mCurrentAnimView != null)
            mCurrentAnimView.setBackgroundResource(R.drawable.work_drawable_voice_2);
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    /**
     * Must run before registerListener, which uses sensorManager and mProximiny. Any held lock is
     * released and replaced, so only one lock is tracked at a time.
     */
    private void initSensor() {
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        localPowerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
        if (localWakeLock != null && localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        // The lock is created but not acquired; the sensor listener acquires it.
        localWakeLock = this.localPowerManager.newWakeLock(32, "MyPower");
    }


    /**
     * Acts only when sensorManager is set. It never clears sensorManager, so later calls still
     * pass this check.
     */
    public void onDestroyManager() {
        if (sensorManager != null) {
            if (this.localWakeLock != null) {
                boolean isHeld = localWakeLock.isHeld();
                if (isHeld)
                    localWakeLock.release();
                localWakeLock = null;
            }
        }
    }

    /**
     * true 使用扬声器播放（普通模式），false 关闭扬声器并切换到听筒（通话模式）
     *
     * @param on 是否打开扬声器
     */
    private synchronized void setSpeakerphoneOn(boolean on) {
        if (on) {
            audioManager.setSpeakerphoneOn(true);
            //将播放模式切换到普通
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } else {
            // Volume keys then control the call stream, matching the STREAM_VOICE_CALL that
            // playVoice uses for the earpiece.
            getActivity().setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            audioManager.setSpeakerphoneOn(false);// 关闭扬声器
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            //将播放模式切换到打电话
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }


    /**
     * Reacts only to proximity events: a near reading starts earpiece playback, and a far reading
     * after playback has started ends it.
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {

            final float[] its = event.values;
            if (its != null && event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
                System.out.println("its[0]:" + its[0]);
                // A reading of exactly 0 counts as near, and any other value counts as far.
                if (its[0] == 0.0) {
                    playCount++;
                    //靠近耳朵  听筒模式  关闭扬声器
                    setSpeakerphoneOn(false);
                    if (voicePaths != null && voicePaths.size() > 0)
                        playVoice(voicePaths.get(mCurrentPlayPosition), AudioOutputType.EARPIECE);

                    // Acquired only when not held, so repeated near readings do not stack
                    // acquisitions.
                    if (!localWakeLock.isHeld()) {
                        localWakeLock.acquire();
                    }
                } else {
                    if (isFirstSetSpeaker) {
                        isFirstSetSpeaker = false;
                        localWakeLock.acquire();
                    }
                    // A far reading before any near reading is ignored, so holding the phone away
                    // at first does not cancel the five-second attempt.
                    if (playCount == 0)
                        return;
                    // Once playback has happened, a far reading stops it and releases the held
                    // lock.
                    if (localWakeLock.isHeld()) {
                        // Turning off reference counting lets this single release free the lock
                        // however many times it was acquired.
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


}
