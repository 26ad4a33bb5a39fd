/*
 * Fetches the palette list into the repository's state flow, trying the API cache first and an
 * HTTP GET second. PaletteFetchCoroutine is the suspend block a launcher runs, and it only calls
 * fetchPalettes. The private extensions give typed access to the repository fields the fetch
 * reads: state flow, cache, key and expiry. Every state change goes through a compare-and-set
 * loop, starting with a loading state and ending in cached palettes, fresh palettes or an error.
 */
package app.palettes

import android.util.Log
import app.core.CacheManager
import app.wallpaper.util.HttpClientHolder
import bodies.ResponseBodies
import charsets.DefaultCharsets
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import defaults.RequestDefaults
import io.ktor.http.HttpMethod
import requests.RequestBuilder
import requests.RequestUrls
import statements.HttpStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/**
 * The view model's fetch as the block its launcher starts: loads the palettes into
 * [PaletteRepository.paletteState].
 */
class PaletteFetchCoroutine(private val repository: PaletteRepository) : suspend (CoroutineScope) -> Unit {
    /**
     * completion is accepted and ignored; this builds the same block as the primary constructor.
     */
    constructor(repository: PaletteRepository, completion: Continuation<*>?) : this(repository)

    override suspend fun invoke(scope: CoroutineScope) = repository.fetchPalettes()
}

/** The palettes state flow, typed. */
@Suppress("UNCHECKED_CAST")
private val PaletteRepository.state: MutableStateFlow<PaletteState>
    get() = paletteState as MutableStateFlow<PaletteState>

/** The API cache ("api_cache" prefs). */
private val PaletteRepository.cache: CacheManager
    get() = lazyCache.value as CacheManager

/** Cache key of the palettes. */
private val PaletteRepository.cacheKey: String
    get() = dataKey

/** How long cached palettes stay fresh, in hours. */
private val PaletteRepository.expiryHours: Long
    get() = refreshInterval

/** Six ARGB colours of a palette (see [PaletteRepository.parseColors]). */
private fun PaletteRepository.parseColors(colors: List<PaletteColor>): ArrayList<*> =
    PaletteRepository.parseColors(this, colors)

/** Same as [CacheManager.readCached]. */
private fun <T : Any> CacheManager.getCached(key: String, type: TypeToken<T>): T? = readCached(key, type)

suspend fun PaletteRepository.fetchPalettes() {
        // Retries until compareAndSet succeeds, so an update from another coroutine between the
        // read and the write is not lost; transform may run more than once and must not have side
        // effects.
        fun update(transform: (PaletteState) -> PaletteState) {
            while (true) {
                val cur = state.value
                val next = transform(cur)
                if (state.compareAndSet(cur, next)) break
            }
        }

        try {
            // copy keeps any palettes already shown while loading and clears an old error.
            update { it.copy(loading = true, error = null) }

            // Try to get from cache first
            val cachedPalettes = cache.getCached<List<PaletteModel>>(
                cacheKey,
                object : TypeToken<List<PaletteModel>>() {}
            )

            // A non-null cache read ends the fetch with fromCache true and no network call; null
            // falls through to the request.
            if (cachedPalettes != null) {
                Log.d(tag, "Using cached palettes data")
                update {
                    PaletteState(
                        loading = false,
                        palettes = cachedPalettes,
                        error = null,
                        fromCache = true
                    )
                }
                return
            }

            // If not in cache, fetch from API
            val client = HttpClientHolder.client.value

            val request = RequestBuilder()
            RequestUrls.setUrl(request, "https://api.palette-service.example/wallpaper/v0/pallet/")
            RequestDefaults.configure(request)
            request.setMethod(HttpMethod.Get)

            val response = HttpStatement(request, client).execute()
            Log.d(tag, "fetchPalettes: HTTP Status ${response.status.code}")
            val serverString = ResponseBodies.readText(response, DefaultCharsets.UTF_8)
            Log.d(tag, "fetchPalettes: Response Body $serverString")

            // Only status 200 is parsed; any other code, 204 included, keeps the previous palettes
            // and sets an error naming the code, such as HTTP 500.
            if (response.status.code == 200) {
                // Each result's colors go through parseColors while premium and testOnly are
                // copied, and the list is written to the cache before the state changes.
                val posts: List<PaletteModel> = Gson().fromJson(serverString, PaletteResponse::class.java)
                    .results.map {
                        PaletteModel(
                            parseColors(it.colors),
                            it.premium,
                            it.testOnly
                        )
                    }

                // Save to cache
                cache.writeCached(cacheKey, posts, expiryHours)
                Log.d(tag, "Saved palettes to cache, expires in $expiryHours hours")

                update {
                    PaletteState(
                        loading = false,
                        palettes = posts,
                        error = null,
                        fromCache = false
                    )
                }
            } else {
                update { it.copy(loading = false, error = "Failed to fetch palettes: HTTP ${response.status.code}") }
            }
        } catch (e: Exception) {
            Log.e(tag, "fetchPalettes: Exception occurred: ${e.message}", e)
            update { it.copy(loading = false, error = e.message ?: "Failed to fetch palettes") }
        }
    }
