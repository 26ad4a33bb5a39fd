// Plain stand-in for internals of Material's TabLayoutMediator (the pager adapter with its data
// observers, and the observer that repopulates the tabs) that only merged library cases
// reference; never reached by a job.
package app.pager

/** A pager adapter as the mediator reads it: its item count and its observers. */
open class TabPagerAdapter {
    @JvmField
    val observable = AdapterObservable()

    open fun count(): Int = 0
}

/** The observers of an adapter's data. */
open class AdapterObservable {
    /**
     * Keeps no observer here.
     */
    fun registerObserver(observer: AdapterDataObserver) {}
}

/** Repopulates the tabs when the adapter's data changes; `kind` selects the merged observer. */
class AdapterDataObserver(@JvmField val kind: Int, @JvmField val target: Any?)
