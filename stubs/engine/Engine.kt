// Plain stand-ins for Ktor client engine internals (the engine's request data, its factory and
// launch block) that only merged library cases reference; never reached by a job.
package engine

import io.ktor.client.engine.HttpClientEngine
import kotlinx.coroutines.Job

/** HttpRequestData; `executionJob` the request's job. */
class EngineRequest(@JvmField val executionJob: Job)

/** An engine factory (HttpClientEngineFactory.create). */
open class EngineFactory {
    /**
     * Always throws here; a real engine factory returns a new engine.
     */
    open fun create(): HttpClientEngine = throw UnsupportedOperationException()
}

/** An engine and its factory. */
class ClientEngine(@JvmField val factory: EngineFactory)

/** The engine's launch block (a suspend lambda of the engine's coroutine). */
class EngineLaunchBlock(@JvmField val factory: EngineFactory, @JvmField val engine: ClientEngine, completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {}
}
