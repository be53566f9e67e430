/*
 * Switches audio output between the loudspeaker and the earpiece based on the proximity sensor.
 * register must run first: it fetches the audio and sensor services and subscribes the sensor
 * listener. On each reading, the listener routes audio through setSpeakerPhoneOn and then tells
 * the optional speaker listener the new state. unregister stops the readings.
 */
package com.normelia.module.complaint.voice;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;

/**
 *
 * @deprecated 弃用 phone接听听筒和扬声器切换
 */
@Deprecated
public class AudioModeManger {

    private SensorManager sensorManager;
    private AudioManager audioManager;
    private onSpeakerListener mOnSpeakerListener;
    private Sensor mProximiny;

    /**
     * A null argument is ignored, so once a listener is set, it cannot be cleared through this
     * method.
     */
    public void setOnSpeakerListener(onSpeakerListener onSpeakerListener) {
        if (onSpeakerListener != null) {
            this.mOnSpeakerListener = onSpeakerListener;
        }
    }

    public void register(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null && mDistanceSensorListener != null) {
            // mProximiny is stored here because onSensorChanged reads its maximum range. Events
            // only arrive after this registration, so it is set by then.
            mProximiny = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            sensorManager.registerListener(mDistanceSensorListener, mProximiny, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void unregister() {
        if(sensorManager != null && mDistanceSensorListener != null) {
            sensorManager.unregisterListener(mDistanceSensorListener);
        }
    }

    private SensorEventListener mDistanceSensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float distance = event.values[0];
            float range = mProximiny.getMaximumRange();
            // A reading at or beyond the sensor's maximum range counts as nothing near. For
            // example, with a maximum of 5.0, a reading of 5.0 turns the speaker on and a reading
            // of 0.0 turns it off.
            if (distance >= range) {
                //当感测距离与目标物的距离大于measuring range，会获得measuring range值。
                setSpeakerPhoneOn(true);
                if (mOnSpeakerListener != null) {
                    mOnSpeakerListener.onSpeakerChanged(true);
                }
            } else {
                setSpeakerPhoneOn(false);
                if (mOnSpeakerListener != null) {
                    mOnSpeakerListener.onSpeakerChanged(false);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Speaker on uses normal mode and re-applies the current music volume. Speaker off uses
     * communication mode and raises the voice-call volume to its maximum. A flags value of 0 shows
     * no volume UI. audioManager must already be set by register.
     */
    private void setSpeakerPhoneOn(boolean on) {
        if (on) {
            audioManager.setSpeakerphoneOn(true);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);
        } else {
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }
    }

    /**
     * isSpeaker is true when the reading reached the sensor's maximum range and output was
     * switched to the speaker.
     */
    public interface onSpeakerListener {
        void onSpeakerChanged(boolean isSpeaker);
    }
}
