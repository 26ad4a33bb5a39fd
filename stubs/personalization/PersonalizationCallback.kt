// Plain stand-in for internals of Firebase Remote Config that only merged library cases reference; never reached by a job.
package personalization

/** Personalization listener: [handler] pairs the analytics provider with the logged choices. */
open class PersonalizationCallback {
    @JvmField var handler: Pair<Any?, Any?> = Pair(null, null)
}
