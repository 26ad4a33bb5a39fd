// Plain stand-in for internals of Google Mobile Ads that only merged library cases reference; never reached by a job.
package adloader

import android.content.Context
import android.os.Bundle

/** Loader of banner ads. */
open class BannerLoader {
    @JvmField
    var context: Context? = null

    fun load(
        context: Context?,
        request: Any?,
        format: String?,
        size: Any?,
        listener: Any?,
        flags: Int,
        options: Any?,
        extras: Bundle?,
        info: Any?,
    ): Load = Load()

    /** A started load. */
    class Load {
        @JvmField
        val future = Pending()
    }

    /** Result of a started load; never completes with an ad. */
    class Pending {
        fun await(): Any? = null
    }
}
