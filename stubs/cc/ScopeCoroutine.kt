// Plain stand-in for kotlinx.coroutines' internal ScopeCoroutine (a Job), for a library copy's type
// test; never reached by a job.
package cc

@OptIn(kotlinx.coroutines.InternalForInheritanceCoroutinesApi::class)
interface p_2 : kotlinx.coroutines.Job
