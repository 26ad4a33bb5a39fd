/*
 * Acts as one function object whose four constructor slots are read differently by kind. Kind 0
 * fills a multipart form with the room, the style, each palette color under palette[] and the
 * image bytes as a JPEG part, in that order. Every other kind reads a palette list from observable
 * state and emits one lazy grid item per palette, with NullContentType content types and
 * LazyItemContent rendering that gets the selection map, the view model and the completion
 * callback.
 */
package app.interior

import state.ObservableState

import io.ktor.http.HeadersBuilder

import lazylists.ItemKeyProvider

import app.interior2.InteriorDesignViewModel
import app.model.Palette
import app.palettes.NullContentType
import app.ui.content.LazyItemContent

import composition.ComposableLambda
import forms.FormBuilder
import io.ktor.client.request.forms.FormPart

class RoomStyleLambda (val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val room = first as String
                val style = second as String
                // A null palette adds no palette[] fields.
                val palette= third as List<String>?
                val imageBytes=fourth as ByteArray
                val formData = o as FormBuilder

                FormBuilder.append(formData, "room", room)

                FormBuilder.append(formData, "style", style)

                palette?.forEach { color ->

                    FormBuilder.append(formData, "palette[]", color)

                }

                // The image part carries its own content type and a fixed file name, image.jpg.
                val headersBuilder = HeadersBuilder(0)
                headersBuilder.append("Content-Type", "image/jpeg")
                headersBuilder.append("Content-Disposition", "filename=\"image.jpg\"")
                val imageHeaders = headersBuilder.build()

                // Appended after the text fields, so the image is the last part of the form.
                formData.parts.add(FormPart("image", imageBytes, imageHeaders))


                return Unit
            }

            else -> {
                val palettesState = first as ObservableState
                val selection = second as Map<String, Boolean>
                val viewModel = third as InteriorDesignViewModel
                val onDone = fourth as () -> Unit
                val gridScope = o as p0.g_2
                // Throws ClassCastException if the state value is not a list.
                val palettes= palettesState.value as List<Palette>
                val keyFn = ConfigLambda(11)
                val size = palettes.size
                // Item keys come from ConfigLambda(11): each palette's name.
                val itemKey = ItemKeyProvider(2, keyFn, palettes)
                // Content types come from NullContentType over the same list.
                val contentType = NullContentType(2, palettes)
                val itemContent = LazyItemContent(palettes,selection,viewModel,onDone)
                // The grid receives the item count with the key, content-type and content
                // providers built above.
                gridScope.items(size, itemKey, contentType, ComposableLambda(itemContent, true, 699646206))
                return Unit

            }
        }
    }
}
