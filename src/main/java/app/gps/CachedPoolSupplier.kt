/*
 * Each invocation returns a new cached thread pool, so it can serve as a lazy initializer.
 */
package app.gps

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object CachedPoolSupplier : () -> ExecutorService {
    override fun invoke(): ExecutorService {
        return Executors.newCachedThreadPool()
    }
}
