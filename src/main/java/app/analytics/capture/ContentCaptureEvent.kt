package app.analytics.capture

import c9.c_2

/**
 * Minimal data holder for ContentCapture events.
 */
data class ContentCaptureEvent(
  val id: Int,
  val timestamp: Long,
  val type: ContentCaptureEventType,
  val structureCompat: c_2?
)
