/*
 * Wraps a single-argument function as a LiveData Observer that hands each new value straight to
 * that function.
 */
package app.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter(var function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    /** As the grid builds it: [kind] 1, the only kind, forwards every value to [function]. */
    constructor(function: (Any?) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : this(function)

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate function;
     * hashCode follows the same function so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
