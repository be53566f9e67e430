/*
 * Plays an audio attachment with MediaPlayer, either from a local path or after downloading the
 * file through the inherited download flow. doNewCode prepares and starts playback synchronously,
 * sets the seek bar maximum to the duration in milliseconds, and starts a background thread. Every
 * 500 ms that thread moves the seek bar and posts UPDATE_TIME to mHandler, which shows the current
 * and total time on the handler's thread. The shared isplaying flag keeps these loops running: the
 * play button sets and clears it, onStop and onDestroy clear it, and onDestroy also releases the
 * player and drops pending messages.
 */
package com.normelia.module.common.preview;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.normelia.module.common.R;
import com.normelia.module.common.model.param.ParamAttach;

public class AudioPreviewFragment extends DownloadFragment {
    private MediaPlayer mediaPlayer;
    /**
     * This key is specific to this fragment, while the "type" key is written as a literal in both
     * newInstance and initData.
     */
    private static final String ARG_AUDIO_ATTACH = "arg_audio_attach";

    private SeekBar seekBar;

    private ImageView ivStartOrPause;

    private TextView tvCurrentTime, tvTotalTime;

    private String url;

    /**
     * Read by the progress threads on every pass; setting it to false ends their loops.
     */
    private Boolean isplaying;


    public static Fragment newInstance(ParamAttach paramAttach, String type) {
        AudioPreviewFragment audioPreviewFragment = new AudioPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_AUDIO_ATTACH, paramAttach);
        bundle.putString("type", type);
        audioPreviewFragment.setArguments(bundle);

        return audioPreviewFragment;
    }


    private static final int UPDATE_TIME =  2;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Message 1, sent by initView, sets the start icon.
                case 1:
                    ivStartOrPause.setImageResource(R.mipmap.common_icon_voice_start);
                    break;
                // Shows position and duration, then replaces any queued UPDATE_TIME with a new one
                // 500 ms later. Once started, this refresh keeps repeating on its own, even while
                // paused, until onDestroy clears the handler.
                case UPDATE_TIME:
                    int position = mediaPlayer.getCurrentPosition();
                    int totalTime = mediaPlayer.getDuration();
                    updateTime(tvCurrentTime,position);
                    updateTime(tvTotalTime,totalTime);
                    mHandler.removeMessages(UPDATE_TIME);
                    mHandler.sendEmptyMessageDelayed(UPDATE_TIME,500);
                    break;
            }
        }
    };

    @Override
    protected int setContent() {
        return R.layout.fragment_audio_preview;
    }


    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        super.initView(savedInstanceState, rootView);
        seekBar = rootView.findViewById(R.id.seekBar);
        ivStartOrPause = rootView.findViewById(R.id.ivStartOrPause);
        ivStartOrPause.setOnClickListener(this);
        tvCurrentTime = rootView.findViewById(R.id.tvCurrentTime);
        tvTotalTime = rootView.findViewById(R.id.tvTotalTime);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            paramAttach = (ParamAttach) getArguments().getSerializable(ARG_AUDIO_ATTACH);
            type = getArguments().getString("type");
            // A missing attachment stops setup before any player or seek bar listener exists.
            if (paramAttach == null) {
                ToastUtils.showShort("语音预览失败，请稍后重试");
                return;
            }
        }
        // A non-empty local path plays at once; otherwise the download result comes back through
        // onDownloadSuccess.
        if (!StringUtils.isEmpty(paramAttach.getPath())) {
            initMediaPlayer();

        }else {
            download(paramAttach);
        }
        initView();
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeking is applied only when the finger lifts and only while playing; progress is in
            // milliseconds because the maximum is the duration.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int pro = seekBar.getProgress();
                if (mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.seekTo(pro);

                }
            }
        });
        super.initData();
    }

    @Override
    protected void onDownloadSuccess(String localPath) {
        if (paramAttach != null) {
            paramAttach.setPath(localPath);
            initMediaPlayer();
        }


    }


    /**
     * Turns milliseconds into mm:ss and adds hours only when there is at least one. Example:
     * 3,725,000 ms gives 3725 s, so hh 1, mm 2, ss 5, shown as "01:02:05"; 65,000 ms gives
     * "01:05".
     */
    private void updateTime(TextView textView, int time){
        int second = time / 1000;
        int hh = second / 3600;
        int mm = second % 3600 / 60;
        int ss = second % 60;
        String str = null;
        if (hh != 0){
            str = String.format("%02d:%02d:%02d",hh,mm,ss);
        }else {
            str = String.format("%02d:%02d",mm,ss);
        }
        textView.setText(str);
    }

    /**
     * A short-lived thread sends message 1, and the handler sets the icon on its own thread.
     */
    private void initView() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    private void initMediaPlayer() {
        doNewCode();
    }

    // 新版本播放器
    private void doNewCode() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();   // 释放mediaplayer的资源
        }
        mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(paramAttach.getPath());
            mediaPlayer.prepare();
            mediaPlayer.start();
            isplaying = true;
            int totalTime = mediaPlayer.getDuration();
            seekBar.setMax(totalTime);
            // This loop ends when isplaying becomes false, which happens on pause, stop or
            // destroy.
            new Thread() {
                @Override
                public void run() {
                    isplaying = true;
                    while (isplaying) {
                        int current = mediaPlayer.getCurrentPosition();
                        seekBar.setProgress(current);
                        mHandler.sendEmptyMessage(UPDATE_TIME);
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();
            mediaPlayer.setLooping(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Resuming has to start a new progress thread because pausing set isplaying to false and
        // ended the previous loop.
        if (view.getId() == R.id.ivStartOrPause) {
            // 下载完成前播放器尚未创建
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                isplaying = false;
                ivStartOrPause.setImageResource(R.mipmap.common_icon_voice_pause);
            } else {
                mediaPlayer.start();
                isplaying = true;
                startProgressThread();
                ivStartOrPause.setImageResource(R.mipmap.common_icon_voice_start);
            }
        }
    }

    private void startProgressThread() {
        new Thread() {
            @Override
            public void run() {
                while (isplaying) {
                    int current = mediaPlayer.getCurrentPosition();
                    seekBar.setProgress(current);
                    mHandler.sendEmptyMessage(UPDATE_TIME);
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pauses when the fragment stops and ends the progress loop; onResume does not restart
     * playback.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isplaying = false;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止进度线程，避免访问已释放的播放器
        isplaying = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
        // Clearing every message also ends the self-rescheduling UPDATE_TIME cycle, so the handler
        // no longer reads the released player.
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
