/*
 * A press-and-hold voice recording button. A long press asks the audio manager to prepare a
 * recording under the external storage folder "/work/audio". When the manager reports that it is
 * ready, mHanlder sets isRecording and starts a thread that adds 0.1 s to mTime every 100 ms.
 * Touch moves switch between the recording and want-cancel states by finger position. Each release
 * is handled 500 ms later: it delivers the file to the listener, cancels it, or reports it as too
 * short. Both handlers and the timer thread share isReady, isRecording, mTime and currentState,
 * and the flags are cleared by reset or resetState.
 */
package com.normelia.module.complaint.voice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

/**
 * 自定义录音按钮
 */
public class AudioRecordButton extends AppCompatButton {

    /**
     * changeState acts only on a real transition, so repeated moves inside the same zone fire no
     * extra callbacks.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_CANCEL = 3;

    // 记录当前的状态
    private int currentState = STATE_NORMAL;

    /**
     * Pixels of slack above and below the button before a move counts as cancel; horizontally
     * there is no slack.
     */
    private static final int DISTANCE_CANCEL_Y = 50;

    private static final int MSG_AUDIO_PREPARED = 0x110;

    private static final int MSG_VOLUME_CHAMGED = 0x111;
    private static final int MSG_DIALOG_DISMISS = 0x112;
    private static final int MSG_OVERTIME_SEND = 0x113;

    /**
     * Set on the main thread when MSG_AUDIO_PREPARED arrives; the timer thread keeps counting
     * while it stays true.
     */
    private boolean isRecording = false;

    //录音时长（秒）
    private float mTime;

    /**
     * True only after a long press, so a release without it is treated as a plain tap and only
     * resets the state.
     */
    private boolean isReady = false;

    private AudioManager audioManager;

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        String dir = Environment.getExternalStorageDirectory() + "/work/audio";
        audioManager = AudioManager.getInstance(dir);

        // Field initializers run before this constructor body, so mp3handler and mHanlder are
        // already non-null here.
        audioManager.setHandle(mp3handler);
        // 回调录音准备完毕
        audioManager.setOnAudioStateChangeListener(new MyOnAudioStateChangeListener());

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isReady = true;
                // 准备录音
                audioManager.prepareAudio();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
    }

    private AudioRecordFinishListener audioRecordFinishListener;

    class MyOnAudioStateChangeListener implements AudioManager.AudioStateChangeListener {
        @Override
        public void wellPrepared() {
            // Relayed as a message so that isRecording is set and the timer thread is started from
            // mHanlder's handleMessage.
            mHanlder.sendEmptyMessage(MSG_AUDIO_PREPARED);
        }
    }

    private Handler mp3handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // -4 is posted by this class when the expected recording file does not exist; it
                // shows a toast, cancels and clears all flags.
                case -4:
                    Toast.makeText(getContext(), "录音权限被屏蔽或者录音设备损坏！\n请在设置中检查是否开启权限！", Toast.LENGTH_SHORT).show();
                    audioManager.cancel();
                    reset();
                    break;
            }
        }
    };


    public interface AudioRecordFinishListener {
        //按下时回调
        void onActionDown();

        //抬起时回调
        void onActionUp();

        //周期性更新音量
        void onStateVoice();

        //取消发送
        void onCancelVoice();

        //时间太短，不能发送
        void onTimeShort();

        //录制完成
        void onRecordFinish(float recodeTime, String filePath);
    }

    public void setAudioRecordFinishListener(AudioRecordFinishListener audioRecordFinishListener) {
        this.audioRecordFinishListener = audioRecordFinishListener;
    }

    /**
     * Each pass sleeps 100 ms, then adds 0.1 to mTime, so about one second of recording gives an
     * mTime near 1.0; the loop stops within one tick after isRecording turns false.
     */
    private Runnable getVolumeRunnable = new Runnable() {
        @Override
        public void run() {
            while (isRecording) {
                try {
                    Thread.sleep(100);
                    mTime += 0.1f;
                    mHanlder.sendEmptyMessage(MSG_VOLUME_CHAMGED);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 录音完毕，重置标志位
     */
    private void reset() {
        // Unlike resetState, this does not remove the polling runnable.
        isRecording = false;
        changeState(STATE_NORMAL);
        isReady = false;
        mTime = 0;
    }

    private Handler mHanlder = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    isRecording = true;
                    // 启动一个线程去计时
                    new Thread(getVolumeRunnable).start();
                    break;
                case MSG_DIALOG_DISMISS:
                    break;
                case MSG_VOLUME_CHAMGED:
                    break;
                // Checks that the recording file exists and posts -4 if it is missing, then clears
                // the recording flags.
                case MSG_OVERTIME_SEND:
                    mHanlder.sendEmptyMessageDelayed(MSG_DIALOG_DISMISS, 1300);
                    File testFile = new File(audioManager.getCurrentPath());
                    if (!isFileExists(testFile)) {
                        mp3handler.sendEmptyMessage(-4);
                    }
                    isRecording = false;
                    reset();
                    break;
            }
        }
    };

    public static boolean isFileExists(File file) {
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * Once posted by changeState, it re-posts itself every 100 ms to call onStateVoice until
     * removeCallbacks stops it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            audioRecordFinishListener.onStateVoice();
            //每隔100ms回调一次音量更新
            mHanlder.postDelayed(this, 100);
        }
    };


    /**
     * 结果判断
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (action) {
            // 按下
            case MotionEvent.ACTION_DOWN:
                if (audioRecordFinishListener != null) {
                    audioRecordFinishListener.onActionDown();
                }
                changeState(STATE_RECORDING);
                break;
            // 移动
            case MotionEvent.ACTION_MOVE:
                // The finger position only changes the state after recording has actually started.
                if (isRecording) {
                    // 根据x,y的坐标，判断是否想要取消
                    if (wantCancel(x, y)) {
                        changeState(STATE_WANT_CANCEL);
                    } else {
                        changeState(STATE_RECORDING);
                    }
                }
                break;
            // 抬起，延迟500ms后处理
            case MotionEvent.ACTION_UP:
                // The release is handled 500 ms later using the captured event, giving the timer a
                // little more time before mTime is checked.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onActionUp(event);
                    }
                }, 500);
                break;

        }

        // Passing the event to super keeps the platform's long-press detection working, and the
        // long click is what starts recording.
        return super.onTouchEvent(event);
    }

    private void onActionUp(MotionEvent event) {
        if (audioRecordFinishListener != null) {
            audioRecordFinishListener.onActionUp();
        }
        if (!isReady) {
            resetState();
            return;
        }
        // 尝试启动录音，检测录音权限
        int bufferSizeInBytes = AudioRecord
                .getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 100 * bufferSizeInBytes);  //录音
        short[] audiodata = new short[bufferSizeInBytes];
        // Probes the microphone by starting and releasing an AudioRecord at 44100 Hz, mono,
        // 16-bit, with 100 times the minimum buffer; a failure here is only logged.
        try {
            audioRecord.startRecording();
            audioRecord.release();
        } catch (Exception e) {
            audioRecord.release();
            Log.d("CheckAudioPermission", "无法进入录音初始状态");
        }
        // Example: mTime 0.5 takes the else branch (cancel plus onTimeShort); mTime 0.7 in
        // STATE_RECORDING delivers the file.
        if (isRecording && !(mTime < 0.6f)) {
            switch (currentState) {
                case STATE_RECORDING:
                    File testFile = new File(audioManager.getCurrentPath());
                    if (!isFileExists(testFile)) {
                        mp3handler.sendEmptyMessage(-4);
                    }
                    audioManager.release();
                    // The file is checked again after release, so the listener receives only a
                    // path that exists.
                    if (audioRecordFinishListener != null && isFileExists(testFile)) {
                        mHanlder.removeCallbacks(runnable);
                        audioRecordFinishListener.onRecordFinish(mTime, audioManager.getCurrentPath());
                    }
                    break;
                case STATE_WANT_CANCEL:
                    audioManager.cancel();
                    break;
            }
        } else {
            // Reached for a recording shorter than 0.6 s, or when the prepared callback never set
            // isRecording.
            audioManager.cancel();
            if (audioRecordFinishListener != null) {
                audioRecordFinishListener.onTimeShort();
            }
            mHanlder.sendEmptyMessageDelayed(MSG_DIALOG_DISMISS, 1300);
        }
        resetState();
    }

    private void resetState() {
        mHanlder.removeCallbacks(runnable);
        isRecording = false;
        isReady = false;
        changeState(STATE_NORMAL);
        mTime = 0;
    }

    /**
     * Example: for a button 100 px high, y = -40 stays in recording and y = -60 means cancel; any
     * x outside the width also cancels.
     */
    private boolean wantCancel(int x, int y) {
        if (x < 0 || x > getWidth()) {
            return true;
        }
        // 超过按钮的高度
        if (y < -DISTANCE_CANCEL_Y || y > getHeight() + DISTANCE_CANCEL_Y) {
            return true;
        }

        return false;
    }

    /**
     * Entering recording starts volume polling after 300 ms; entering want-cancel notifies the
     * listener and stops polling.
     */
    private void changeState(int state) {
        if (currentState != state) {
            currentState = state;
            switch (state) {
                case STATE_RECORDING:
                    if (audioRecordFinishListener != null) {
                        mHanlder.postDelayed(runnable, 300);
                    }
                    break;
                case STATE_WANT_CANCEL:
                    if (audioRecordFinishListener != null) {
                        audioRecordFinishListener.onCancelVoice();
                        mHanlder.removeCallbacks(runnable);
                    }
                    break;
            }
        }
    }
}
