/*
 * Caches values as JSON in the private SharedPreferences file "api_cache", each wrapped in a
 * CacheEntry with its write time and lifetime in hours. writeCached serialises the value, stamps
 * it and stores the wrapped entry under the key. readCached unwraps it and decodes the payload
 * through a TypeToken only while fewer whole hours than the lifetime have passed. isCacheValid and
 * getCacheRemainingTime check the same entries through readEntry without decoding the payload.
 * Errors are logged and become null or a skipped write instead of exceptions.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.temporal.ChronoUnit

class CacheManager(context: Context) {
    companion object {
        /**
         * Volatile so a thread on the lock-free fast path sees a fully built instance.
         */
        @Volatile
        private var instance: CacheManager? = null

        fun getInstance(context: Context): CacheManager {
            return instance ?: synchronized(this) {
                // Checked again under the lock so two threads racing past the first null check
                // cannot build two managers; only the application context is kept, so no Activity
                // is held.
                instance ?: CacheManager(context.applicationContext).also { instance = it }
            }
        }
    }

    private val prefs: SharedPreferences = context.getSharedPreferences("api_cache", Context.MODE_PRIVATE)
    private val gson: Gson = Gson()

    fun <T : Any> readCached(key: String, type: TypeToken<T>): T? {
        return try {
            val cachedString = prefs.getString(key, null) ?: return null
            val cacheEntry = gson.fromJson(cachedString, CacheEntry::class.java)
            val cachedTime = Instant.parse(cacheEntry.timestamp)
            val now = Instant.now()

            // HOURS.between truncates to whole hours: with a 1-hour lifetime, an entry 59 minutes
            // old gives 0 < 1 and is returned, while at 60 minutes it gives 1 and counts as
            // expired. Expired entries stay stored; they are only skipped.
            if (ChronoUnit.HOURS.between(cachedTime, now) < cacheEntry.expirationHours) {
                gson.fromJson(cacheEntry.data, type.type)
            } else {
                Log.d("CacheManager", "Cache expired for key: $key")
                null
            }
        } catch (e: Exception) {
            // Bad JSON, an unparsable timestamp or a payload that does not fit the type all end
            // here and read as a cache miss.
            Log.e("CacheManager", "Error retrieving data from cache: ${e.message}", e)
            null
        }
    }

    /**
     * True when [key] holds an entry that has not expired yet, by the same whole-hour rule as
     * [readCached].
     */
    fun isCacheValid(key: String): Boolean {
        val cacheEntry = readEntry(key) ?: return false
        return ChronoUnit.HOURS.between(Instant.parse(cacheEntry.timestamp), Instant.now()) < cacheEntry.expirationHours
    }

    /**
     * Hours left before the entry under [key] expires (negative once it has), or null when there is
     * no readable entry. Fractions count: 90 minutes left gives 1.5.
     */
    fun getCacheRemainingTime(key: String): Double? {
        val cacheEntry = readEntry(key) ?: return null
        val elapsedMillis = Instant.now().toEpochMilli() - Instant.parse(cacheEntry.timestamp).toEpochMilli()
        return cacheEntry.expirationHours - elapsedMillis / 3_600_000.0
    }

    /** The entry under [key] when it can be read and its timestamp parses, else null. */
    private fun readEntry(key: String): CacheEntry? {
        return try {
            val cachedString = prefs.getString(key, null) ?: return null
            // The timestamp is parsed only to reject entries whose later parse would throw.
            gson.fromJson(cachedString, CacheEntry::class.java).also { Instant.parse(it.timestamp) }
        } catch (e: Exception) {
            Log.e("CacheManager", "Error reading cache entry: ${e.message}", e)
            null
        }
    }

    fun <T> writeCached(key: String, data: T, expirationHours: Long) {
        try {
            // The payload is serialised on its own and stored as a string field, so the saved
            // entry is JSON nested inside JSON.
            val dataString = gson.toJson(data)
            val timestamp = Instant.now().toString()
            val cacheEntry = CacheEntry(dataString, timestamp, expirationHours)
            val entryString = gson.toJson(cacheEntry)

            with(prefs.edit()) {
                putString(key, entryString)
                // apply updates the in-memory map at once and writes to disk in the background, so
                // a read right after sees the new entry.
                apply()
            }
            Log.d("CacheManager", "Data saved to cache with key: $key, expires in $expirationHours hours")
        } catch (e: Exception) {
            Log.e("CacheManager", "Error saving data to cache: ${e.message}", e)
        }
    }
}
