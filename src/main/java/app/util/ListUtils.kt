package app.util

import org.opencv.core.Point

object ListUtils {
    /**
     * The polygon corners rebuilt in hull order after a corner was restored, as a new list (see
     * util.ListUtils.reverse).
     */
    @JvmStatic
    fun rebuild(points: MutableList<Point>): MutableList<Point> =
        app.ads.util.ListUtils.convexHull(points).toMutableList()
}
