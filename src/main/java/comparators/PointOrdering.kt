package comparators

import app.ads.util.ListUtils
import org.opencv.core.Point

/**
 * Orders points by polar angle around [pivot], counterclockwise from the pivot's right, the nearer
 * point first when two lie on one ray: the sort step of the convex hull. [kind] 3 is that ordering,
 * the only one built (ListUtils.convexHull).
 */
class PointOrdering(val kind: Int, val pivot: Point) : Comparator<Point> {

    override fun compare(first: Point, second: Point): Int {
        val turn = ListUtils.orientation(pivot, first, second)
        if (turn == 0) {
            return distanceSquared(first).compareTo(distanceSquared(second))
        }
        // 2 is a counterclockwise turn from first to second, so first comes earlier.
        return if (turn == 2) -1 else 1
    }

    private fun distanceSquared(point: Point): Double {
        val dx = point.x - pivot.x
        val dy = point.y - pivot.y
        return dx * dx + dy * dy
    }
}
