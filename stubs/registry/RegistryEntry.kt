// Plain stand-in for internals of a third-party library that only merged library cases reference; never reached by a job.
package registry

/** An entry of a registry holding [value]. */
open class RegistryEntry(@JvmField val value: Any?)
