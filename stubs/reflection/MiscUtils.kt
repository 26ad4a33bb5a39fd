// Plain stand-in for internals of the Facebook SDK and Emoji2 (merged helper statics) that only merged library cases reference; never reached by a job.
package reflection

import java.lang.reflect.Method

/** Reflection and font-provider helpers. */
object MiscUtils {
    @JvmStatic
    fun invokeMethod(clazz: Class<*>?, method: Method?, receiver: Any?, vararg args: Any?): Any? = null

    /** The emoji font provider of the device, or null when there is none. */
    @JvmStatic
    fun <T> findFontProvider(source: Any?): T? = null
}
