// Stand-in for KMedia's ExoPlayer engine (com.jcodeing:kmedia, not served): Android's MediaPlayer.
package com.jcodeing.kmedia.exo;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/** A media engine on android.media.MediaPlayer: opens a source, starts it once prepared. */
public class ExoMediaPlayer {
    private static final String TAG = "ExoMediaPlayer";
    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;
    private boolean playWhenReady;

    public ExoMediaPlayer(Context context) {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.e(TAG, "playback error " + what + "/" + extra);
            prepared = false;
            return false;
        });
    }

    /** Opens the source and starts it when ready; false if it cannot be opened. */
    public boolean open(Context context, Uri uri) {
        prepared = false;
        playWhenReady = true;
        try {
            player.reset();
            player.setDataSource(context, uri);
            player.prepareAsync();
            return true;
        } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
            Log.e(TAG, "cannot open " + uri, e);
            return false;
        }
    }

    public void setDisplay(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public void start() {
        playWhenReady = true;
        if (prepared) {
            player.start();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void release() {
        prepared = false;
        player.release();
    }
}
