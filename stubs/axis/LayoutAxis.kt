// Plain stand-in for internals of Jetpack Compose foundation (a lazy layout's orientation) that
// only merged library cases reference; never reached by a job.
package axis

enum class LayoutAxis { Vertical, Horizontal }
