// Plain stand-in for internals of Emoji2 (EmojiCompat's load state and its init callbacks) as an
// merged Java library case uses them; never reached by a job.
package emojicompat

import emojistate.LoadStateCallback

open class EmojiLoader {
    /** The load state: 0 loading, 1 succeeded, 2 failed; never loaded here. */
    open fun getLoadState(): Int = 0

    /** Registers a callback for the end of loading; it is never called here. */
    open fun registerCallback(callback: LoadStateCallback) {}

    /**
     * get() builds a new instance on each call, while EmojiCompat.get() throws until EmojiCompat
     * is initialised.
     */
    companion object {
        /** The EmojiCompat instance. */
        @JvmStatic
        fun get(): EmojiLoader = EmojiLoader()
    }
}
