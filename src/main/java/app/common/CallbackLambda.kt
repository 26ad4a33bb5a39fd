package app.common

/**
 * A click handler that calls [action]. The [kind] tells the call sites apart (1 generate button,
 * 2 custom style card, 3 clickable modifier, 4 back button, 5 icon button) and changes nothing.
 */
class CallbackLambda(private val action: Function0<*>, val kind: Int) : () -> Unit {
    override fun invoke() {
        action()
    }
}
