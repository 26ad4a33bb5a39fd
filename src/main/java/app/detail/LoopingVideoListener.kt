package app.detail

import android.media.MediaPlayer

/** Loops the projects header's background video once it is prepared. */
class LoopingVideoListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        // Set once the player is prepared, so playback restarts at the end until the player is
        // stopped.
        mp.isLooping = true
    }
}
