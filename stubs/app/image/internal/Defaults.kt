// Plain stand-in for internals of Coil (its default component registry) that only merged
// library cases reference; never reached by a job.
package app.image.internal

/** The default components. */
val defaultComponent: Any = Any()
