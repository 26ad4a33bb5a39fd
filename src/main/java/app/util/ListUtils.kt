package app.util

import org.opencv.core.Point

object ListUtils {
    /**
     * The polygon corners in hull order, whatever order they were tapped in, so the filled
     * polygon never crosses itself; corners inside the hull are dropped. Returns a new list.
     */
    @JvmStatic
    fun rebuild(points: MutableList<Point>): MutableList<Point> =
        app.ads.util.ListUtils.convexHull(points).toMutableList()
}
