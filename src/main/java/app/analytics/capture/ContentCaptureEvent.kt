package app.analytics.capture

import androidx.core.view.ViewStructureCompat

/**
 * Minimal data holder for ContentCapture events.
 */
data class ContentCaptureEvent(
  val id: Int,
  val timestamp: Long,
  val type: ContentCaptureEventType,
  val structureCompat: ViewStructureCompat?
)
