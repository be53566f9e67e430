// Stand-in for KMedia's IPlayer (com.jcodeing:kmedia, not served).
package com.jcodeing.kmedia;

import android.net.Uri;

/** A media player: plays one source at a time until shut down. */
public interface IPlayer {
    /** Starts playing the source as soon as it is ready; false if it cannot be opened. */
    boolean play(Uri uri);

    /** Stops and frees the player for good. */
    void shutdown();
}
