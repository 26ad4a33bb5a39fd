// Plain stand-in for internals of Gson (ReflectionHelper: a constructor's description and the
// reflection access it holds) as a merged Java class uses them; never reached by a job.
package reflect

import access.ReflectionAccess
import java.lang.reflect.Constructor

object ConstructorDescriber {
    /** The reflection access. */
    @JvmField
    val ACCESS = ReflectionAccess()

    /** The constructor's name and parameter types. */
    @JvmStatic
    fun describe(constructor: Constructor<*>): String = constructor.toString()
}
