// Stand-in for KMedia's Player (com.jcodeing:kmedia, not served).
package com.jcodeing.kmedia;

import android.content.Context;
import android.net.Uri;

import com.jcodeing.kmedia.exo.ExoMediaPlayer;

/** Plays audio or video through the media engine given to init(). */
public class Player extends APlayer {
    private final Context context;

    public Player(Context context) {
        this.context = context;
    }

    public Player init(ExoMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        return this;
    }

    @Override
    public boolean play(Uri uri) {
        if (mediaPlayer == null) {
            throw new IllegalStateException("the player has no engine: init was not called, or it was shut down");
        }
        return mediaPlayer.open(context, uri);
    }

    @Override
    public void shutdown() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
