// Plain stand-in for internals of CameraX that only merged library cases reference; never reached by a job.
package w

import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

/** Session-config update with a timeout. */
open class D_2 {
    @JvmField var g: Long = 0L
    lateinit var c: ScheduledExecutorService
    @JvmField var d: Update = Update()

    /** Update future. */
    open class Update {
        @JvmField var c: Executor? = null
        fun j(completer: Any?) {}
    }
}

/** Completer of a callback future. */
open class G_2<T>(@JvmField val resolver: Any?) {
    @JvmField var b: Future = Future()

    /** The completer's future. */
    open class Future {
        @JvmField var b: Listeners = Listeners()
    }

    /** Listeners of a future. */
    open class Listeners {
        /**
         * Never runs the listener, while a real future runs it on the executor once done.
         */
        fun a(listener: Runnable, executor: Executor?) {}
    }
}

/** Camera control with its executor. */
open class i_2 {
    @JvmField var c: Executor = Executor { }
}

/** Auto-exposure pre-capture step. */
open class y_2 {
    @JvmField var a_3: Step = Step()
    @JvmField var b: Flag = Flag()

    /** Step state. */
    open class Step {
        @JvmField var h: Completers = Completers()
    }

    /** Completer list. */
    open class Completers {
        fun c(completer: Any?) {}
    }

    /** Flag holder. */
    open class Flag {
        @JvmField var b: Boolean = false
    }
}

/** Post-capture step. */
open class A_2 {
    @JvmField var b: Owner = Owner()

    /** Step owner. */
    open class Owner {
        @JvmField var i: Action = Action()
    }

    /** Post-capture action. */
    open class Action {
        fun c() {}
    }
}

/** Still-capture request with its completer. */
open class C_2(@JvmField val completer: Any?, @JvmField val kind: Int)
