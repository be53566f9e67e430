// Stand-in for KMedia's APlayer (com.jcodeing:kmedia, not served).
package com.jcodeing.kmedia;

import android.view.SurfaceHolder;

import com.jcodeing.kmedia.exo.ExoMediaPlayer;

/** The player behind a PlayerView: plays through its media engine and draws on the view's surface. */
public abstract class APlayer implements IPlayer {
    protected ExoMediaPlayer mediaPlayer;

    /** Where the video is drawn; null detaches it. */
    public void setDisplay(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }
}
