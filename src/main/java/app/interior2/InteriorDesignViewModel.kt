/*
 * Holds the state for an interior redesign: the room, style and palette options with their current
 * selections, and a generation run that uploads a photo, polls the job and turns the output URL
 * into a bitmap. Options arrive through publishOptions, called by a load or by RefreshCacheJob,
 * which fills uiState and the per-list flows and defaults any empty selection. generate moves
 * _generationStatus from Loading to Polling to ImageSuccess or Failure, all inside generationJob,
 * so cancelling that job stops upload, polling and image loading together. getInstance hands out
 * one shared instance, so every screen using it reads the same flows.
 */
package app.interior2

import android.util.Log
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppContextHolder
import app.core.CacheManager
import app.interior.InteriorDesignApi
import app.model.RoomSources
import app.model.InteriorDesignResponse
import app.model.Palette
import app.model.Room
import app.model.RoomType as RoomPreset
import app.model.Style
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.toBitmap
import com.mineto.wallpaper.ui.interior.`InteriorDesignViewModel$getCachedInteriorOptions$1`
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InteriorDesignViewModel : ViewModel() {

    /**
     * Starts out not loading, with empty lists and no error; publishOptions is the writer here,
     * and it leaves error as it is.
     */
    internal val _uiState = MutableStateFlow(
        InteriorDesignUiState(
            isLoading = false,
            rooms = emptyList(),
            styles = emptyList(),
            palettes = emptyList(),
            error = null,
            fromCache = false
        )
    )
    val uiState: StateFlow<InteriorDesignUiState> = _uiState.asStateFlow()

    private val _generationStatus = MutableStateFlow<GenerationStatus>(GenerationStatus.Idle)
    /**
     * Exposes the very same flow object as _generationStatus, not a read-only view, so collectors
     * such as the result screen see each status the generation steps write.
     */
    val statusState: MutableStateFlow<GenerationStatus> = _generationStatus

    private val _lastGenerationRequest = MutableStateFlow<GenerationRequest?>(null)
    val lastGenerationRequest: StateFlow<GenerationRequest?> = _lastGenerationRequest.asStateFlow()
    private val _selectedRoomType = MutableStateFlow<RoomPreset?>(null)
    val selectedRoomType: MutableStateFlow<RoomPreset?> = _selectedRoomType
    private val _selectedRoom = MutableStateFlow<Room?>(null)
    private val _selectedStyle = MutableStateFlow<Style?>(null)
    val selectedStyle: MutableStateFlow<Style?> = _selectedStyle
    private val _selectedPalette = MutableStateFlow<Palette?>(null)
    val selectedPalette: MutableStateFlow<Palette?> = _selectedPalette
    /**
     * Seeded from the fixed presets rather than from a load; publishOptions picks its first entry
     * as the default room type.
     */
    private val _roomTypes = MutableStateFlow(RoomSources.sources)
    val roomTypes: StateFlow<List<RoomPreset>> = _roomTypes.asStateFlow()

    /**
     * Both are lazy, so AppContextHolder.context is read on first use rather than when the view
     * model is built.
     */
    private val _cacheManager by lazy { CacheManager(AppContextHolder.context) }
    private val _imageLoader by lazy { ImageLoader(AppContextHolder.context) }

    internal val _internalRooms = MutableStateFlow<List<Room>>(emptyList())
    internal val _internalStyles = MutableStateFlow<List<Style>>(emptyList())
    val styles: StateFlow<List<Style>> = _internalStyles.asStateFlow()
    internal val _internalPalettes = MutableStateFlow<List<Palette>>(emptyList())
    val palettes: StateFlow<List<Palette>> = _internalPalettes.asStateFlow()

    /**
     * Only the most recent generation runs: generate cancels the previous job before launching a
     * new one, and onCleared cancels whatever is left.
     */
    internal var generationJob: Job? = null

    /**
     * Set once a load of the options has been started on this instance (the camera's prefetch or
     * the screen's reload when a selection is missing), so it is not started twice.
     */
    @JvmField
    var prefetchStarted = false

    /** The last generated image, kept until the result screen is left for good. */
    val result = MutableStateFlow<ImageBitmap?>(null)

    companion object {
        @Volatile
        private var instance: InteriorDesignViewModel? = null

        // Double-checked locking: the @Volatile read skips the lock once the instance exists, and
        // the second check inside synchronized keeps two racing callers from creating two
        // instances.
        fun getInstance(): InteriorDesignViewModel =
            instance ?: synchronized(this) { instance ?: InteriorDesignViewModel().also { instance = it } }

    }

    override fun onCleared() {
        generationJob?.cancel()
    }

    fun getCacheManager(): CacheManager = _cacheManager

    /** The options cached by the last load, or null when there are none or they are older than 24 h. */
    fun getCachedInteriorOptions(): InteriorDesignResponse? =
        _cacheManager.readCached("interior_design_options", `InteriorDesignViewModel$getCachedInteriorOptions$1`())

    fun selectStyle(style: Style) {
        _selectedStyle.value = style
    }

    /**
     * Records the request before launching, so a regenerate can replay it even when this upload
     * fails.
     */
    fun generate(
        imageBytes: ByteArray,
        room: String,
        style: String,
        palette: List<String>?
    ) {
        _lastGenerationRequest.value = GenerationRequest(imageBytes, room, style, palette)
        generationJob?.cancel()
        generationJob = viewModelScope.launch {
            _generationStatus.value = GenerationStatus.Loading
            // Result.onSuccess and onFailure are inline, which lets the suspend poll run inside
            // the lambda.
            val uploadResult = InteriorDesignApi.uploadDesign(imageBytes, room, style, palette)
            uploadResult.onSuccess { uploadResponse ->
                _generationStatus.value = GenerationStatus.Polling(uploadResponse.jobId)
                pollDesignResult(uploadResponse.jobId)
            }
            uploadResult.onFailure { error ->
                _generationStatus.value = GenerationStatus.Failure(error.message ?: "Unknown error")
            }
        }
    }

    /**
     * Returns only through SUCCESS, FAILED, an unknown status or a failed call, because each
     * return inside the inline lambdas leaves this function. Example: a job that finishes 23 s
     * after upload gets checks at about 20, 21, 22 and 23 s, plus request time. Status strings
     * must match exactly, so "success" in lower case ends up in the else branch as a Failure.
     */
    private suspend fun pollDesignResult(jobId: String) {
        // Wait before the first status check, then poll every second while the job is pending.
        delay(20000)
        while (true) {
            val pollResult = InteriorDesignApi.pollDesignResult(jobId)
            pollResult.onSuccess { response ->
                when (response.status) {
                    "SUCCESS" -> {
                        if (response.outputImage.isNullOrEmpty()) {
                            _generationStatus.value =
                                GenerationStatus.Failure("Generation succeeded but no image was returned.")
                        } else {
                            // The isNullOrEmpty check smart-casts outputImage to a non-null String
                            // here.
                            loadImageFromUrl(response.outputImage)
                        }
                        return
                    }
                    "FAILED" -> {
                        _generationStatus.value =
                            GenerationStatus.Failure(response.error ?: "Generation failed with no error message.")
                        return
                    }
                    "PENDING", "PROCESSING" -> {
                        delay(1000)
                    }
                    else -> {
                        _generationStatus.value =
                            GenerationStatus.Failure("Unknown status: ${response.status}")
                        return
                    }
                }
            }
            // A single failed poll ends the run; the loop does not retry.
            pollResult.onFailure { error ->
                _generationStatus.value = GenerationStatus.Failure(error.message ?: "Polling failed")
                return
            }
        }
    }

    private suspend fun loadImageFromUrl(imageUrl: String) {
        val request = ImageRequest.Builder(AppContextHolder.context)
            .data(imageUrl)
            .allowHardware(false)
            .build()
        val result = _imageLoader.execute(request)
        val image = result.image
        if (image != null) {
            val bitmap = image.toBitmap()
            _generationStatus.value = GenerationStatus.ImageSuccess(bitmap.asImageBitmap())
            // Copies the image into result, so it outlives the status flow being set back to
            // Loading by a later generate.
            this.result.value = (_generationStatus.value as ImageSuccess).imageBitmap as ImageBitmap
        } else {
            _generationStatus.value = GenerationStatus.Failure("Failed to load image from URL.")
        }
    }

    /**
     * Fills the lists in uiState and in the three per-list flows, then sets defaults only for
     * selections that are still null, so a choice made before a refresh survives it.
     */
    internal fun publishOptions(response: InteriorDesignResponse, fromCache: Boolean) {
        val rooms = response.rooms
        val styles = response.styles
        val palettes = response.palettes
        // update applies the change as one atomic read-modify-write on the state flow.
        _uiState.update {
            it.copy(
                isLoading = false,
                rooms = rooms,
                styles = styles,
                palettes = palettes,
                fromCache = fromCache
            )
        }
        _internalRooms.value = rooms
        _internalStyles.value = styles
        _internalPalettes.value = palettes
        // Default each selection to the first available option when nothing is selected yet.
        if (_selectedRoomType.value == null && _roomTypes.value.isNotEmpty()) {
            // The default room type comes from the fixed presets, not from the response's rooms.
            _selectedRoomType.value = _roomTypes.value.first()
        }
        if (_selectedRoom.value == null && rooms.isNotEmpty()) {
            _selectedRoom.value = rooms.first()
        }
        if (_selectedStyle.value == null && styles.isNotEmpty()) {
            _selectedStyle.value = styles.first()
        }
        if (_selectedPalette.value == null && palettes.isNotEmpty()) {
            _selectedPalette.value = palettes.first()
        }
        Log.d(
            "InteriorDesignViewModel",
            "Loaded options: ${rooms.size} rooms, ${styles.size} styles, ${palettes.size} palettes (fromCache: $fromCache)"
        )
    }
}
