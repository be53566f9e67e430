// Stand-in for KMedia's PlayerView (com.jcodeing:kmedia, not served): a SurfaceView for the player's video.
package com.jcodeing.kmedia.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.jcodeing.kmedia.APlayer;

/** Shows the player's video under the control layers; pauses with the page and resumes with it. */
public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private APlayer player;
    private OrientationHelper orientationHelper;
    private boolean pausedWhilePlaying;
    private SurfaceHolder surface;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surface = holder;
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surface = null;
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
    }

    public void setPlayer(APlayer player) {
        this.player = player;
        if (player != null && surface != null) {
            player.setDisplay(surface);
        }
    }

    public void setOrientationHelper(Activity activity, int autoRotationMode) {
        orientationHelper = new OrientationHelper(activity, autoRotationMode);
    }

    public OrientationHelper getOrientationHelper() {
        return orientationHelper;
    }

    public void onResume() {
        if (player != null && pausedWhilePlaying) {
            player.start();
        }
        pausedWhilePlaying = false;
    }

    public void onPause() {
        if (player != null && player.isPlaying()) {
            pausedWhilePlaying = true;
            player.pause();
        }
    }

    /** The page is going away: the view lets go of the player. */
    public void finish() {
        if (player != null) {
            player.setDisplay(null);
            player = null;
        }
    }
}
