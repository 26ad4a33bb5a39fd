// Plain stand-in for internals of RecyclerView (ItemAnimator.ItemHolderInfo: an item's left and
// top before or after layout) that only merged library cases reference; never reached by a job.
package holders

open class ItemOffset {
    @JvmField
    var left: Int = 0

    @JvmField
    var top: Int = 0
}
