/*
 * Runs one of sixteen unrelated actions, picked by the fixed kind and applied to the two captured
 * values, which each branch casts to the types it needs. A value of the wrong type throws
 * ClassCastException only when invoke runs, not at construction. The result is the branch's value
 * or Unit, and every kind above 15 falls to the final branch. The object holds no state of its own
 * beyond its three fields, so invoke can be called more than once.
 */
package app.image

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil3.fetch.Fetcher
import app.net.ParsedUrl
import app.regex.findMatch
import app.serial.JsonFormatException
import kotlinx.serialization.descriptors.SerialDescriptor
import app.serial.descriptors.ElementKinds
import app.serial.internal.EnumTypeDescriptor
import app.serial.internal.EnumTypeSerializer
import app.serial.internal.GeneratedDescriptor
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import app.serial.json.internal.namingStrategyFor
import app.text.TextPattern
import com.mineto.wallpaper.DisplayImageActivity
import com.mineto.wallpaper.MainActivity
import app.analytics.Analytics
import app.interior2.InteriorDesignViewModel
import app.interior2.IdleState
import app.interior2.Polling
import app.interior2.ImageSuccess
import app.palettes.PaletteFragment
import app.model.Palette
import com.mineto.wallpaper.option.OptionItem
import app.paywall.CameraFragment
import app.paywall.ViewHideRunnable
import com.mineto.wallpaper.ui.ColorPickerFragment
import viewmodel.DisplayImageViewModel
import io.ktor.client.engine.cio.e_2 as CIOEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/** Runs one of several captured actions on [first] and [second], chosen by [kind]. */
class ActionRunner(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val factory = first as Fetcher.Factory<*>
                val type = second as KClass<*>
                // Returns a one-element list pairing the factory with the class it serves.
                listOf(factory to type)
            }
            1 -> {
                val fragment = first as ColorPickerFragment
                val view: View = second as ConstraintLayout
                // Grants the reward and logs the event before hiding the view.
                fragment.grantReward()
                Analytics.logEvent("ad_watched_color_picker", null)
                view.visibility = View.GONE
                Unit
            }
            2 -> {
                val fragment = first as CameraFragment
                val view = second as View
                // The launch is tied to the fragment's view lifecycle, so it is cancelled when the
                // view is destroyed; the animation and permission check below run without waiting
                // for it.
                fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.prepareCapture() }
                // With no hint panel, nothing animates and the end action never runs. Otherwise
                // the panel fades out and moves down 100 pixels over 200 ms before the runnable
                // fires.
                fragment.hintPanel?.animate()?.alpha(0f)?.translationY(100f)?.setDuration(200L)
                    ?.withEndAction(ViewHideRunnable(fragment, view, 1))?.start()
                // The camera starts at once only when permission is already granted; otherwise
                // permission is requested.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    fragment.startCamera()
                } else {
                    fragment.requestCameraPermission()
                }
                Unit
            }
            3 -> {
                val firstAction = first as () -> Any?
                val secondAction = second as () -> Any?
                firstAction()
                secondAction()
                Unit
            }
            4 -> {
                val segments = first as ArrayList<*>
                val url = second as ParsedUrl
                val urlString = url.urlString
                if (!segments.isEmpty()) {
                    // The path starts after "<scheme>://" and ends at the query or fragment.
                    val pathStart = urlString.indexOf('/', url.protocol.name.length + 3)
                    if (pathStart != -1) {
                        val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart)
                        if (pathEnd == -1) {
                            return urlString.substring(pathStart)
                        }
                        return urlString.substring(pathStart, pathEnd)
                    }
                }
                ""
            }
            5 -> {
                val pattern = first as TextPattern
                val input = second as CharSequence
                val matcher = pattern.nativePattern.matcher(input)
                // The match search starts at index 0 of the input.
                findMatch(matcher, 0, input)
            }
            6 -> {
                val fragment = first as PaletteFragment
                val list = second as List<*>
                // The selection is cleared even when the activity is not a DisplayImageActivity
                // and the palette is left unchanged.
                fragment.selectedIndex.intValue = -1
                val ordered = list.reversed()
                val activity = fragment.activity as? DisplayImageActivity
                if (activity != null) {
                    (activity.viewModel.value as DisplayImageViewModel).colors.setPalette(ordered)
                }
                Unit
            }
            7 -> {
                val scope = first as CoroutineScope
                val action = second as () -> Any?
                scope.launch { action() }
                Unit
            }
            8 -> {
                val palettes = first as State<List<Palette>>
                val selected = second as MutableState<Palette?>
                // Maps each palette name to whether it matches the selected name. With no
                // selection every value is false, and for duplicate names the last palette wins.
                palettes.value.associate { palette -> palette.name to (palette.name == selected.value?.name) }
            }
            9 -> {
                (first as (String) -> Any?).invoke((second as MutableState<String>).value)
                Unit
            }
            10 -> {
                val engine = first as CIOEngine
                val key = second as String
                engine.endpoints.remove(key)
                Unit
            }
            11 -> {
                val viewModel = first as InteriorDesignViewModel
                val onDone = second as () -> Any?
                val state = viewModel.statusState
                // Cancels any running job, but resets to idle only from Polling or ImageSuccess.
                // Any other state is kept, and onDone runs in every case.
                viewModel.generationJob?.cancel(null)
                if (state.value is Polling || state.value is ImageSuccess) {
                    state.value = IdleState.instance
                }
                onDone()
                Unit
            }
            12 -> {
                val viewModel = first as InteriorDesignViewModel
                val context = second as Context
                // An empty styles or palettes list leaves that selection unchanged, but the toast
                // is still shown.
                viewModel.styles.value.ifEmpty { null }?.randomOrNull()?.let { viewModel.selectedStyle.value = it }
                viewModel.palettes.value.ifEmpty { null }?.randomOrNull()?.let { viewModel.selectedPalette.value = it }
                Toast.makeText(context, "Random style and palette selected!", Toast.LENGTH_SHORT).show()
                Unit
            }
            13 -> {
                val activity = first as MainActivity?
                val fallback = second as () -> Any?
                Analytics.logEvent("clicked_start_project", null)
                // The event is logged before either path; the fallback runs only when no activity
                // is given.
                if (activity != null) {
                    activity.onStartProject()
                } else {
                    fallback()
                }
                Unit
            }
            14 -> {
                (first as (Any?) -> Any?).invoke((second as OptionItem).value)
                Unit
            }
            15 -> {
                val serializer = first as EnumTypeSerializer
                val serialName = second as String
                val values = serializer.values
                // The descriptor is sized to the number of enum values and gets one element per
                // value, in the same order.
                val descriptor: GeneratedDescriptor = EnumTypeDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.addElement(value.name, false)
                }
                descriptor
            }
            else -> {
                val descriptor = first as SerialDescriptor
                val json = second as Json
                // Insertion order is kept, so the map lists names in element order.
                val names = LinkedHashMap<String, Int>()
                namingStrategyFor(descriptor, json)
                val count = descriptor.elementsCount
                for (index in 0 until count) {
                    // singleOrNull ignores an element that carries several JsonNames
                    // annotations.
                    val alternative = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    alternative?.names?.forEach { name ->
                        val entity = if (descriptor.kind == ElementKinds.ENUM) "enum value" else "property"
                        // A name already claimed, by another element or earlier in the same
                        // element's list, throws. If elements 0 and 2 both list "a", it throws at
                        // element 2, naming element 0.
                        if (names.containsKey(name)) {
                            throw JsonFormatException(
                                "The suggested name '$name' for $entity ${descriptor.getElementName(index)}" +
                                    " is already one of the names for $entity " +
                                    "${descriptor.getElementName(names.getValue(name))} in $descriptor"
                            )
                        }
                        names[name] = index
                    }
                }
                // Returns an empty map when no element carries alternative names.
                if (names.isEmpty()) emptyMap<String, Int>() else names
            }
        }
    }
}
