// Plain stand-in for internals of Firebase Crashlytics that only merged library cases reference; never reached by a job.
package N8

/** Crashlytics controller. */
open class m {
    @JvmField var e: Worker = Worker()

    /** Background worker holder. */
    open class Worker {
        @JvmField var a: Worker2 = Worker2()
    }

    /** Serial worker: [c] is the tail of its task chain. */
    open class Worker2 {
        @JvmField val b = Any()
        @JvmField var a: java.util.concurrent.Executor? = null
        @JvmField var c: Chain = Chain()
    }

    /** A task of the chain. */
    open class Chain {
        fun g(executor: Any?, next: Any?): Chain = this
    }
}

/** Callable that handles one uncaught exception. */
open class k_2(controller: m, timestamp: Long, exception: Throwable, thread: Thread, settings: Any?)

/** Task helpers. */
object z_2 {
    @JvmStatic
    fun a(task: Any?): Any? = null
}
