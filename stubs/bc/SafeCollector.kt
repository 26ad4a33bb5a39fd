// Plain stand-in for kotlinx.coroutines' internal SafeCollector as a library copy reads it (`b` its
// collect context); never reached by a job.
package bc

import kotlin.coroutines.CoroutineContext

class K_2(@JvmField val b: CoroutineContext)
