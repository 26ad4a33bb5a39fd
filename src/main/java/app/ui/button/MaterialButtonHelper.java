/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable, whose content is an
 * InsetDrawable around a two-layer LayerDrawable, plus a separate mask. rebuildBackground creates
 * that stack from the stored fields. The getters later dig back into it, so they depend on the
 * layer order fixed there. updateShapeAppearance, updateStroke and setVerticalInsets change
 * fields, then either patch the existing drawables or rebuild them.
 */
package app.ui.button;

import S.e_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import h8.h_2;
import h8.m;
import h8.w_2;

import java.util.WeakHashMap;

import m2.M_2;

public final class MaterialButtonHelper {
    public final MaterialButton button;

    /**
     * Applied to the InsetDrawable on each rebuild; setVerticalInsets also offsets top and bottom
     * into the button's padding.
     */
    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;

    public m shapeAppearance;

    public ColorStateList backgroundTint;

    public PorterDuff.Mode tintMode;

    public ColorStateList rippleColor;

    public ColorStateList strokeColor;

    public int cornerRadius;
    public int strokeWidth;

    /**
     * The mask given to the RippleDrawable; it is replaced on every rebuild.
     */
    public h_2 maskDrawable;

    public int elevation;
    public boolean checkable;
    /**
     * When true, the surface-stroke layer is stroked with the theme's colorSurface; otherwise it
     * is stroked with transparent 0.
     */
    public boolean shouldDrawSurfaceColorStroke = false;
    /**
     * When true, setVerticalInsets only adjusts padding and leaves the current background in
     * place.
     */
    public boolean backgroundOverwritten = false;
    public boolean cornerRadiusSet = false;

    /**
     * Set by rebuildBackground; while it is null, both getters return null and updateStroke does
     * nothing.
     */
    public RippleDrawable rippleDrawable;

    public boolean toggleCheckedStateOnClick = true;

    public MaterialButtonHelper(MaterialButton button, m shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final w_2 getMaskDrawable() {
        // rebuildBackground gives the ripple the inset content at index 0 and the mask at index 1;
        // a ripple with more than two layers is read at index 2 instead.
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return rippleDrawable.getNumberOfLayers() > 2 ? (w_2) rippleDrawable.getDrawable(2) : (w_2) rippleDrawable.getDrawable(1);
        } else {
            return null;
        }
    }

    public final h_2 getShapeDrawable(boolean surfaceStroke) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // Unwraps ripple layer 0 to the InsetDrawable and then its LayerDrawable: true selects
            // layer 0, the surface stroke, and false selects layer 1, the main shape.
            return (h_2) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceStroke ? 1 : 0);
        } else {
            return null;
        }
    }

    public final void updateShapeAppearance(m shapeAppearance) {
        // Stored first so that a later rebuildBackground uses the new appearance even when no
        // drawables exist yet.
        this.shapeAppearance = shapeAppearance;
        // Each of the three existing drawables is updated in place, without rebuilding the
        // background.
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (getMaskDrawable() != null) {
            getMaskDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void setVerticalInsets(int top, int bottom) {
        WeakHashMap viewMap = M_2.a;
        int start = button.getPaddingStart();
        int top2 = button.getPaddingTop();
        int end = button.getPaddingEnd();
        int bottom2 = button.getPaddingBottom();
        // The old insets are captured before the fields change, because the padding shift below
        // depends on the difference.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        // The fields are assigned before the rebuild, since rebuildBackground reads insetTop and
        // insetBottom for the InsetDrawable.
        if (!this.backgroundOverwritten) {
            this.rebuildBackground();
        }

        // Padding moves by the change in inset: with top padding 20, old insetTop 6 and new top
        // 10, the new top padding is 20 + 10 - 6 = 24.
        button.setPaddingRelative(start, top2 + top - oldInsetTop, end, bottom2 + bottom - oldInsetBottom);
    }

    public final void rebuildBackground() {
        h_2 shapeDrawable = new h_2(this.shapeAppearance);
        shapeDrawable.j(this.button.getContext());
        shapeDrawable.setTintList(this.backgroundTint);
        if (this.tintMode != null) {
            shapeDrawable.setTintMode(this.tintMode);
        }

        // The int stroke width widens to float and is written directly into shapeDrawable.a.j;
        // invalidateSelf follows so the drawable redraws.
        float strokeWidthValue = this.strokeWidth;
        ColorStateList strokeColorStateList = this.strokeColor;
        shapeDrawable.a.j = strokeWidthValue;
        shapeDrawable.invalidateSelf();
        shapeDrawable.p(strokeColorStateList);
        h_2 surfaceStrokeDrawable = new h_2(this.shapeAppearance);
        // Tint 0 is fully transparent, so this layer shows only its stroke.
        surfaceStrokeDrawable.setTint(0);
        float strokeWidthValue2 = this.strokeWidth;
        int surfaceStrokeColor = this.shouldDrawSurfaceColorStroke ? e_2.k(this.button, com.google.android.material.R.attr.colorSurface) : 0;
        surfaceStrokeDrawable.a.j = strokeWidthValue2;
        surfaceStrokeDrawable.invalidateSelf();
        surfaceStrokeDrawable.p(ColorStateList.valueOf(surfaceStrokeColor));
        this.maskDrawable = new h_2(this.shapeAppearance);
        // Tint -1 is opaque white (0xFFFFFFFF), which gives the mask full alpha over the whole
        // shape.
        this.maskDrawable.setTint(-1);
        // A null ripple color is replaced by a transparent list before it reaches the
        // RippleDrawable constructor.
        ColorStateList rippleColorStateList = this.rippleColor == null ? ColorStateList.valueOf(0) : rippleColor;
        // Index 0 draws first, so the surface stroke lies beneath the main shape; getShapeDrawable
        // relies on this order.
        Drawable[] drawables = new Drawable[]{surfaceStrokeDrawable, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        RippleDrawable drawable = new RippleDrawable(rippleColorStateList, insetDrawable, this.maskDrawable);
        this.rippleDrawable = drawable;
        this.button.setBackground(drawable);
        // Read back through the getter, which now finds the ripple just set, so that elevation and
        // the button's current drawable state can be applied.
        h_2 shapeDrawableInner = this.getShapeDrawable(false);
        if (shapeDrawableInner != null) {
            shapeDrawableInner.k(this.elevation);
            int[] drawableState = this.button.getDrawableState();
            shapeDrawableInner.setState(drawableState);
        }
    }

    public final void updateStroke() {
        int surfaceStrokeColor = 0;
        h_2 shapeDrawableInner = this.getShapeDrawable(false);
        h_2 surfaceStrokeDrawable = this.getShapeDrawable(true);

        // The surface-stroke update is nested here, so it runs only when the main shape drawable
        // is found.
        if (shapeDrawableInner != null) {
            float strokeWidthValue = this.strokeWidth;
            ColorStateList strokeColorStateList = this.strokeColor;
            shapeDrawableInner.a.j = strokeWidthValue;
            shapeDrawableInner.invalidateSelf();
            shapeDrawableInner.p(strokeColorStateList);
            if (surfaceStrokeDrawable != null) {
                float strokeWidthValue2 = this.strokeWidth;
                // Uses the same color rule as rebuildBackground: colorSurface when the flag is
                // set, otherwise transparent 0.
                surfaceStrokeColor = this.shouldDrawSurfaceColorStroke ? e_2.k(this.button, com.google.android.material.R.attr.colorSurface) : 0;
                surfaceStrokeDrawable.a.j = strokeWidthValue2;
                surfaceStrokeDrawable.invalidateSelf();
                surfaceStrokeDrawable.p(ColorStateList.valueOf(surfaceStrokeColor));
            }
        }
    }
}
