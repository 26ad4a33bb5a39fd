package app.work

import workdata.ProgressData

/**
 * Plain class, so entries with equal fields are still unequal.
 */
class ProgressEntry(
    val label: String,
    val progress: ProgressData
)
