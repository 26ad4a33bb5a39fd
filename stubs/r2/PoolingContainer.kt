// Plain stand-in for customview-poolingcontainer's internal listener holder (a view tag holding
// the pooling-container listeners, `a`), as a library copy uses it; never reached by a job.
package r2

class a_2 {
    @JvmField
    val a = ArrayList<Any?>()
}
