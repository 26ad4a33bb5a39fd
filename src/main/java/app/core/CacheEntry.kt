/*
 * Cache record: JSON payload, ISO-8601 write time, and lifetime in hours.
 */
package app.core

data class CacheEntry(
    val data: String,
    val timestamp: String,
    val expirationHours: Long
)
