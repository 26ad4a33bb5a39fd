package app.paywall

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function]; two such observers are equal
 * when they wrap the same function.
 */
internal class FunctionObserver(
    private val kind: Int,
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    /**
     * Every kind takes the same path; the value is passed through unchanged.
     */
    override fun onChanged(value: Any?) {
        when (this.kind) {
            else -> this.function(value)
        }
    }

    /**
     * Equality is by wrapped function, so removing an observer built from the same function
     * removes this one.
     */
    override fun equals(other: Any?): Boolean {
        return when (this.kind) {
            else -> other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return when (this.kind) {
            else -> this.function
        }
    }

    /**
     * Matches equals: the hash comes from the function alone, not from kind.
     */
    override fun hashCode(): Int {
        return when (this.kind) {
            else -> this.function.hashCode()
        }
    }
}
