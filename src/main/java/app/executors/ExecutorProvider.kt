/*
 * Resolves one of four Firebase-qualified Executor bindings from a d0_2 container, chosen by an
 * integer selector fixed at construction. Each of the four companion instances uses a different
 * selector from 0 to 3, so each maps to one qualifier. The Executor that is looked up is passed
 * through D_2.r, and that result is returned.
 */
package app.executors

import H8.f_2
import H8.t_2
import Xb.D_2
import w.d0_2
import java.util.concurrent.Executor

class ExecutorProvider(@JvmField val selector: Int): f_2<Any> {
    /**
     * container.b is given a t_2 pairing the qualifier annotation with Executor, and the result is
     * cast to Executor, so a binding of another type throws ClassCastException.
     */
    override fun e(container: d0_2): Any {
        // The selector picks which Firebase-qualified Executor binding is looked up; any value outside 0
        // to 2 falls through to the UiThread binding.
        return when (selector) {
            0 -> {
                D_2.r(container.b(t_2(com.google.firebase.annotations.concurrent.Blocking::class.java, Executor::class.java)) as Executor)
            }

            1 -> {
                D_2.r(container.b(t_2(com.google.firebase.annotations.concurrent.Lightweight::class.java, Executor::class.java)) as Executor)
            }

            2 -> {
                D_2.r(container.b(t_2(com.google.firebase.annotations.concurrent.Background::class.java, Executor::class.java)) as Executor)
            }

            else -> {
                D_2.r(container.b(t_2(com.google.firebase.annotations.concurrent.UiThread::class.java, Executor::class.java)) as Executor)
            }
        }
    }

    companion object {

        @JvmField
        val blocking = ExecutorProvider(0)
        @JvmField
        val lightweight = ExecutorProvider(1)
        @JvmField
        val background = ExecutorProvider(2)
        /**
         * Selector 3 matches no explicit branch and falls into the else branch, which selects
         * UiThread.
         */
        @JvmField
        val uiThread = ExecutorProvider(3)
    }
}
