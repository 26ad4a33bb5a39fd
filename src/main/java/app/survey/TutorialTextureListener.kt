package app.survey

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

/**
 * Gives the tool tutorial ([kind] 0) the surface of its video view: once it exists the video of
 * the current page plays on it; when it goes away playback stops and the surface is released.
 */
class TutorialTextureListener(
    private val kind: Int,
    private val tutorial: ToolTutorialFragment
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        // The surface and shouldPlay are set before startVideo, so both are in place when it runs.
        tutorial.surface = Surface(texture)
        tutorial.shouldPlay = true
        tutorial.startVideo()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        tutorial.shouldPlay = false
        // The player is released before the surface it was given. Both fields are then nulled so
        // no released object stays reachable.
        tutorial.mediaPlayer?.release()
        tutorial.mediaPlayer = null
        tutorial.surface?.release()
        tutorial.surface = null
        // Returning true lets TextureView release the SurfaceTexture itself; nothing may render
        // into it after this call.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}
