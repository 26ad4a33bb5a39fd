package viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The paint editor's colour state, scoped to DisplayImageActivity and shared with its colour
 * sheets: the palette on the editor's colour row ([colors]) and the colour being edited in the
 * colour picker ([editedColor], handed to the editor by [applyEdit]).
 */
open class DisplayImageViewModel : ViewModel() {

    /** The palette shown on the editor's colour row; a palette picked in a sheet is set here. */
    val colors = ColorList()

    /** The colour on the colour picker, not yet applied. */
    var editedColor: Int? = null

    /** The colour the colour picker applied last; the editor paints with it. */
    val appliedColor = MutableLiveData<Int>()

    /** Whether a rewarded ad unlocked the colour picker for this editing session. */
    var pickerUnlocked = false

    /** Applies the picker's colour: the editor takes it as its brush colour. */
    fun applyEdit() {
        editedColor?.let { appliedColor.value = it }
    }

    /** A palette: a list of colours as ARGB ints. */
    class ColorList : MutableLiveData<List<Int>>() {
        /** Sets the palette (setValue), from a list of colours as ints or "#RRGGBB" strings. */
        fun setPalette(colors: List<*>) {
            value = colors.map { if (it is String) Color.parseColor(it) else (it as Number).toInt() }
        }
    }
}
