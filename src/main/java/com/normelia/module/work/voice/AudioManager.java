package com.normelia.module.work.voice;

import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.util.UUID;

/**
 * Records the voice opinion of AudioRecordButton into a new file under its directory (AAC in an
 * MPEG-4 container). prepareAudio starts recording and reports wellPrepared; release stops and
 * keeps the file, cancel stops and deletes it. A recorder that can't start sends -4 to the handle.
 */
public class AudioManager {

    private static final String TAG = "AudioManager";

    private static AudioManager instance;

    private final String dir;
    private MediaRecorder mediaRecorder;
    private String currentPath;
    private Handler handle;
    private AudioStateChangeListener listener;

    public interface AudioStateChangeListener {
        void wellPrepared();
    }

    private AudioManager(String dir) {
        this.dir = dir;
    }

    public static synchronized AudioManager getInstance(String dir) {
        if (instance == null) {
            instance = new AudioManager(dir);
        }
        return instance;
    }

    public void setHandle(Handler handle) {
        this.handle = handle;
    }

    public void setOnAudioStateChangeListener(AudioStateChangeListener listener) {
        this.listener = listener;
    }

    public void prepareAudio() {
        try {
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(folder, UUID.randomUUID().toString() + ".m4a");
            currentPath = file.getAbsolutePath();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(currentPath);
            mediaRecorder.prepare();
            mediaRecorder.start();
            if (listener != null) {
                listener.wellPrepared();
            }
        } catch (Exception e) {
            Log.e(TAG, "prepareAudio", e);
            stopRecorder();
            if (handle != null) {
                handle.sendEmptyMessage(-4);
            }
        }
    }

    public void release() {
        stopRecorder();
    }

    public void cancel() {
        stopRecorder();
        if (currentPath != null) {
            new File(currentPath).delete();
        }
    }

    public String getCurrentPath() {
        return currentPath;
    }

    private void stopRecorder() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop", e);
        }
        mediaRecorder.release();
        mediaRecorder = null;
    }
}
