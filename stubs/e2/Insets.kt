// Stand-in under the short name e2.b_2: wraps the real androidx.core.graphics.Insets and maps
// its short fields (a left, b top, c right, d bottom).
package e2

import androidx.core.graphics.Insets

class b_2(@JvmField val insets: Insets) {
    @JvmField val a: Int = insets.left
    @JvmField val b: Int = insets.top
    @JvmField val c: Int = insets.right
    @JvmField val d: Int = insets.bottom
}
