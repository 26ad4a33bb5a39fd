/*
 * Once the player is ready, sizes the tutorial's video view to the clip's aspect ratio, then
 * starts playback.
 */
package app.survey

import android.media.MediaPlayer

class VideoPreparedListener(private val tutorial: ToolTutorialFragment) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer) {
        val w = player.videoWidth
        val h = player.videoHeight
        if (w > 0 && h > 0) {
            // The view's width is kept and its height is derived from it: a 1080x1920 clip in a
            // view 300 px wide gives a height of 533 px.
            val aspectRatio = h.toFloat() / w
            tutorial.textureView.let {
                val newHeight = (it.width * aspectRatio).toInt()
                val lp = it.layoutParams
                lp.height = newHeight
                it.layoutParams = lp
            }
        }
        player.start()
    }
}
