/*
 * Writes its argument into target, cast as kind selects: a String for kinds 0 and 3 to 7, an M1.l
 * for kind 1, and an Int for any other kind. Kind 2 instead posts a StateUpdateRunnable holding
 * the Boolean to the main looper.
 */
package app.ui.content

import F0.b0_2
import android.os.Handler
import android.os.Looper
import app.common.StateUpdateRunnable

class StateSetterLambda(
    private val target: b0_2<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> target.value = p1 as String
            1 -> target.value = p1 as M1.l
            2 -> Handler(Looper.getMainLooper()).post(StateUpdateRunnable(p1 as Boolean, target))
            3 -> target.value = p1 as String
            4 -> target.value = p1 as String
            5 -> target.value = p1 as String
            6 -> target.value = p1 as String
            7 -> target.value = p1 as String
            else -> target.value = p1 as Int
        }
    }
}
