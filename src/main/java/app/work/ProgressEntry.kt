/*
 * Pairs a text label with a WorkManager Data progress payload.
 */
package app.work

import androidx.work.Data

class ProgressEntry(
    val label: String,
    val progress: Data
)
