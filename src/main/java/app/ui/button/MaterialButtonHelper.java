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

    public int insetBottom;
    public int insetTop;
    public int insetLeft;
    public int insetRight;

    public m shapeAppearance;

    public ColorStateList backgroundTint;

    public PorterDuff.Mode tintMode;

    public ColorStateList rippleColor;

    public ColorStateList strokeColor;

    public int strokeWidthDp;
    public int cornerRadius;

    public h_2 maskDrawable;

    public int strokeAlpha;
    public boolean checkable;
    public boolean useThemeRipple = false;
    public boolean pendingLayout = false;
    public boolean pressedState = false;

    public RippleDrawable rippleDrawable;

    public boolean enabledState = true;

    public MaterialButtonHelper(MaterialButton button, m shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final w_2 getCheckedShape() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return rippleDrawable.getNumberOfLayers() > 2 ? (w_2) rippleDrawable.getDrawable(2) : (w_2) rippleDrawable.getDrawable(1);
        } else {
            return null;
        }
    }

    public final h_2 getShapeDrawable(boolean checked) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            return (h_2) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!checked ? 1 : 0);
        } else {
            return null;
        }
    }

    public final void updateShapeAppearance(m shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        if (getShapeDrawable(false) != null) {
            getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (getShapeDrawable(true) != null) {
            getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (getCheckedShape() != null) {
            getCheckedShape().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updatePadding(int top, int bottom) {
        WeakHashMap viewMap = M_2.a;
        int start = button.getPaddingStart();
        int top2 = button.getPaddingTop();
        int end = button.getPaddingEnd();
        int bottom2 = button.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = bottom;
        this.insetTop = top;
        if (!this.pendingLayout) {
            this.rebuildBackground();
        }

        button.setPaddingRelative(start, top2 + top - oldInsetTop, end, bottom2 + bottom - oldInsetBottom);
    }

    public final void rebuildBackground() {
        h_2 shapeDrawable = new h_2(this.shapeAppearance);
        shapeDrawable.j(this.button.getContext());
        shapeDrawable.setTintList(this.backgroundTint);
        if (this.tintMode != null) {
            shapeDrawable.setTintMode(this.tintMode);
        }

        float cornerRadiusValue = this.cornerRadius;
        ColorStateList strokeColorStateList = this.strokeColor;
        shapeDrawable.a.j = cornerRadiusValue;
        shapeDrawable.invalidateSelf();
        shapeDrawable.p(strokeColorStateList);
        h_2 rippleBackground = new h_2(this.shapeAppearance);
        rippleBackground.setTint(0);
        float cornerRadiusValue2 = this.cornerRadius;
        int strokeColorValue = this.useThemeRipple ? e_2.k(this.button, com.google.android.material.R.attr.colorSurface) : 0;
        rippleBackground.a.j = cornerRadiusValue2;
        rippleBackground.invalidateSelf();
        rippleBackground.p(ColorStateList.valueOf(strokeColorValue));
        this.maskDrawable = new h_2(this.shapeAppearance);
        this.maskDrawable.setTint(-1);
        ColorStateList rippleColorStateList = this.rippleColor == null ? ColorStateList.valueOf(0) : rippleColor;
        Drawable[] drawables = new Drawable[]{rippleBackground, shapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        int left = this.insetLeft;
        int top = this.insetTop;
        int right = this.insetRight;
        int bottom = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, left, top, right, bottom);
        RippleDrawable drawable = new RippleDrawable(rippleColorStateList, insetDrawable, this.maskDrawable);
        this.rippleDrawable = drawable;
        this.button.setBackground(drawable);
        h_2 shapeDrawableInner = this.getShapeDrawable(false);
        if (shapeDrawableInner != null) {
            shapeDrawableInner.k(this.strokeAlpha);
            int[] drawableState = this.button.getDrawableState();
            shapeDrawableInner.setState(drawableState);
        }
    }

    public final void updateStrokeColors() {
        int strokeColor = 0;
        h_2 shapeDrawableInner = this.getShapeDrawable(false);
        h_2 maskDrawableInner = this.getShapeDrawable(true);

        if (shapeDrawableInner != null) {
            float cornerRadiusValue = this.cornerRadius;
            ColorStateList strokeColorStateList = this.strokeColor;
            shapeDrawableInner.a.j = cornerRadiusValue;
            shapeDrawableInner.invalidateSelf();
            shapeDrawableInner.p(strokeColorStateList);
            if (maskDrawableInner != null) {
                float cornerRadiusValue2 = this.cornerRadius;
                strokeColor = this.useThemeRipple ? e_2.k(this.button, com.google.android.material.R.attr.colorSurface) : 0;
                maskDrawableInner.a.j = cornerRadiusValue2;
                maskDrawableInner.invalidateSelf();
                maskDrawableInner.p(ColorStateList.valueOf(strokeColor));
            }
        }
    }
}
