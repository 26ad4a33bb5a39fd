// Plain stand-in for internals of Firebase Analytics (measurement) that only library cases of the dispatcher classes reference; never reached by a job.
package com.google.android.gms.internal.measurement

import com.google.android.gms.internal.ads.Lc

/** A value of the measurement script sandbox. */
interface n_2 {
    /** Numeric value. */
    fun d(): Double = Double.NaN

    /** String value. */
    fun c(): String = ""

    /** Boolean value. */
    fun f(): Boolean = false

    companion object {
        /** The undefined value. */
        val C0: n_2 = r_2()

        /** The null value. */
        val B0: n_2 = l()
    }
}

/** Undefined. */
open class r_2 : n_2

/** Null. */
open class l : n_2

/** A number. */
open class g_2(value: Double?) : n_2

/** A string. */
open class q_2(value: String?) : n_2

/** A boolean. */
open class e_2(value: Boolean?) : n_2

/** An abort signal returned by a callback. */
open class f_2 : n_2

/** An array value. */
open class d_2 : n_2 {
    /** Keys of the set elements. */
    fun t(): List<Any?> = emptyList()

    /** Whether [index] holds an element. */
    fun x(index: Int): Boolean = false

    fun r(index: Int): n_2 = n_2.C0

    fun w(index: Int, value: n_2?) {}

    /** Length. */
    fun q(): Int = 0
}

/** An object value; [a_3] holds its properties. */
open class k_2 : n_2 {
    @JvmField
    val a_3 = HashMap<String, n_2>()

    fun g(key: String): n_2 = n_2.C0
}

/** A callable. */
interface m {
    fun a(scope: Lc, args: List<*>): n_2
}

/** A method value. */
open class h_2 : n_2, m {
    override fun a(scope: Lc, args: List<*>): n_2 = n_2.C0
}

/** Evaluator of sandbox expressions. */
open class t_2 {
    fun a(scope: Lc, value: n_2): n_2 = n_2.C0
}

/** A sandbox command. */
open class w_2 {
    companion object {
        /** Commands by id. */
        @JvmField
        val s1 = HashMap<Int, w_2>()
    }
}

/** Merged collection helpers. */
object X1_2 {
    /** Descendants of a view tree. */
    @JvmStatic
    fun g(root: Any?): Iterator<Any?> = emptyList<Any?>().iterator()
}
