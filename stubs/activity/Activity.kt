// Stand-in for an invented androidx.activity name: HostActivity is ComponentActivity as an
// merged library case calls its private back-invoker hook (plain: never reached by a job).
package activity

interface HostActivity {
    fun addObserverForBackInvoker(dispatcher: androidx.activity.OnBackPressedDispatcher?)
}
