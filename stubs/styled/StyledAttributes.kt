// Stand-in under the invented name styled.StyledAttributes: appcompat's TintTypedArray, wrapping a
// real TypedArray (`wrapped`) and mapping its members (`colorStateList` getColorStateList).
package styled

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable

class StyledAttributes(@JvmField val wrapped: TypedArray) {
    fun hasValue(index: Int): Boolean = wrapped.hasValue(index)
    fun getResourceId(index: Int, defValue: Int): Int = wrapped.getResourceId(index, defValue)
    /**
     * Unlike TintTypedArray, there is no AppCompatResources lookup here.
     */
    fun getColorStateList(index: Int): ColorStateList? = wrapped.getColorStateList(index)
    fun colorStateList(index: Int): ColorStateList? = wrapped.getColorStateList(index)
    fun getDrawable(index: Int): Drawable? = wrapped.getDrawable(index)
}
