package app.detail

import android.media.MediaPlayer

/** Loops the projects header's background video once it is prepared. */
class PeerHandle : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
    }
}
