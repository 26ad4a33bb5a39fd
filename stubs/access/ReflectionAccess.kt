// Plain stand-in for internals of Gson (the reflection access helper) that only merged library
// cases reference; never reached by a job.
package access

open class ReflectionAccess
