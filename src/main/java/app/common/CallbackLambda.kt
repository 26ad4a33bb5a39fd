package app.common

/**
 * A click handler that calls [action].
 */
class CallbackLambda(private val action: Function0<*>) : () -> Unit {
    override fun invoke() {
        // Whatever the action returns is dropped; the handler returns Unit.
        action()
    }
}
