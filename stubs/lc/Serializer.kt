// Plain stand-in for a kotlinx.serialization KSerializer as library copies read it (`d()` its
// descriptor, whose `a()` is the serial name); never reached by a job.
package lc

interface a_2 {
    fun d(): Descriptor

    interface Descriptor {
        fun a(): String
    }
}
