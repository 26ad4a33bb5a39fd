// Plain stand-in for internals of Jetpack Compose ui (the kinds of content-capture events) that only
// merged library cases reference; never reached by a job.
package app.analytics.capture

enum class ContentCaptureEventType { VIEW_APPEAR, VIEW_DISAPPEAR }
