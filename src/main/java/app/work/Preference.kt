/*
 * Holds a preference key with a Long value that may be null.
 */
package app.work

data class Preference (
    val key: String,
    val value: Long?,
)
