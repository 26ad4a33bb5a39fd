// Stand-in under the short name w.d0_2: wraps the real Firebase ComponentContainer and maps
// its short-named member `b` (get(qualified)).
package w

import com.google.firebase.components.ComponentContainer

class d0_2(@JvmField val container: ComponentContainer) {
    fun <T> b(qualified: H8.t_2<T>): T = container.get(qualified.qualified)
}
