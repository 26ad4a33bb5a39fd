// Joins and stand-ins for invented androidx.activity names: BackDispatcher is the real
// OnBackPressedDispatcher; HostActivity is ComponentActivity as an R8-merged library case calls its
// private back-invoker hook (plain: never reached by a job).
package activity

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher

interface HostActivity {
    fun addObserverForBackInvoker(dispatcher: BackDispatcher?)
}
