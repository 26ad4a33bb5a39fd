// Stand-ins under short Material shape names: h8.h_2 extends the real MaterialShapeDrawable,
// h8.m wraps the real ShapeAppearanceModel and h8.w_2 is the Shapeable interface; each maps the
// short-named members (a.j stroke width, p stroke colour, j elevation overlay, k elevation).
package h8

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/** ShapeAppearanceModel. */
class m(@JvmField val model: ShapeAppearanceModel)

/** Shapeable. */
interface w_2 {
    fun setShapeAppearanceModel(model: m)
}

open class h_2(shape: m) : MaterialShapeDrawable(shape.model), w_2 {
    /** The drawable state; `j` is the stroke width, applied on the next invalidateSelf. */
    @JvmField
    val a: DrawableState? = DrawableState()

    class DrawableState {
        @JvmField
        var j: Float = 0f
    }

    override fun invalidateSelf() {
        val state = a
        if (state != null && state.j != strokeWidth) {
            // setStrokeWidth calls invalidateSelf again, so super runs once, on that second call.
            strokeWidth = state.j
            return
        }
        super.invalidateSelf()
    }

    override fun setShapeAppearanceModel(model: m) {
        shapeAppearanceModel = model.model
    }

    /** setStrokeColor. */
    fun p(color: ColorStateList?) = setStrokeColor(color)

    /** initializeElevationOverlay. */
    fun j(context: Context) = initializeElevationOverlay(context)

    /** setElevation. */
    fun k(elevation: Float) = setElevation(elevation)
}
