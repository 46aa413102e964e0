package app.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.lanvirio.pranksoundfun.R;

import app.color.ThemeColors;
import app.ripple.CompatRippleDrawable;
import app.ripple.RippleColors;
import app.shape.ShapeAppearanceHolder;
import app.shape.ShapeModel;
import app.shape.ShapedDrawable;
import app.tint.DrawableTint;

import java.util.WeakHashMap;

import app.viewutil.ViewAnimator;
import app.viewutil.ViewSupport;

/**
 * Builds and updates a MaterialButton's background: a filled, stroked shape layer over a
 * surface-stroke layer, wrapped in an inset and a ripple. Layer lookups below depend on the exact
 * layer order chosen in updateBackground.
 */
public final class ButtonBackgroundHelper {
    public static final boolean isLegacyApi;
    public static final boolean supportsRipple;
    public PorterDuff.Mode backgroundTintMode;
    public int cornerRadius;
    public int strokeWidth;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public LayerDrawable layerDrawable;
    public int elevation;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public boolean useSurfaceColor = false;
    public boolean checkable;
    public boolean skipBackgroundRefresh = false;
    public boolean pendingRefresh = false;
    public ShapeModel shapeAppearance ;
    public Drawable rippleMask ;
    public final MaterialButton button ;
    public ColorStateList backgroundTint;
    public boolean shouldInvalidate  =true;

    static
    {
        int ver = Build.VERSION.SDK_INT;
        supportsRipple = true;
        // On API 22 and below, a shape change rebuilds the whole background instead of updating
        // the existing layers in place.
        isLegacyApi = ver <= 22;
    }

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeModel shapeAppearanceModel )
    {
        button = materialButton;
        shapeAppearance = shapeAppearanceModel;
    }

    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {


        shapeAppearance = shapeAppearanceModel;
        // The padding is read before the rebuild and written back after it, so the new background
        // cannot change the button's content padding.
        if (isLegacyApi && !skipBackgroundRefresh) {
            WeakHashMap<View, ViewAnimator> animators = ViewSupport.animators;
            int paddingStart = ViewSupport.Padding.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewSupport.Padding.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            updateBackground();
            ViewSupport.Padding.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Updates the shape on all three layers in place: the main layer (index 1), the
            // surface layer (index 0) and the inner drawable. Each lookup returns null until
            // updateBackground has run once.
            if (getShapeDrawable(false) != null) {
                getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getShapeDrawable(true) != null) {
                getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
            }
            if (getInnerShapeDrawable() != null) {
                getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
            }
        }
    }

    /**
     * Changes the top and bottom insets and shifts the padding by the same amount, so content
     * keeps its distance from the visible shape. Example: padding top 10, old insetTop 4, new top
     * 6 gives padding top 12.
     */
    public final void setInsets(int top, int bottom) {
        WeakHashMap<View, ViewAnimator> animators = ViewSupport.animators;
        int start = ViewSupport.Padding.getPaddingStart(button);
        int top2 = button.getPaddingTop();
        int end = ViewSupport.Padding.getPaddingEnd(button);
        int bottom2 = button.getPaddingBottom();
        int top3 = insetTop;
        int bottom3 = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!skipBackgroundRefresh) {
            updateBackground();
        }
        // Padding is applied after the rebuild, so it always uses the new inset values.
        ViewSupport.Padding.setPaddingRelative(button, start, top2 + top - top3, end, bottom2 + bottom - bottom3);
    }

    /**
     * Rebuilds every layer from the current fields. getShapeDrawable(false) must return
     * shapeDrawable and getShapeDrawable(true) must return shapeDrawable2, so keep the array order
     * {shapeDrawable2, shapeDrawable}.
     */
    public final void updateBackground() {
        ShapedDrawable shapeDrawable = new ShapedDrawable(shapeAppearance);
        shapeDrawable.attachContext(button.getContext());
        DrawableTint.Impl.setTintList(shapeDrawable, backgroundTint);
        PorterDuff.Mode mode = backgroundTintMode;
        if (mode != null) {
            DrawableTint.Impl.setTintMode(shapeDrawable, mode);
        }
        shapeDrawable.drawableState.strokeWidth = strokeWidth;
        shapeDrawable.invalidateSelf();
        ColorStateList colorStateList = strokeColor;
        ShapedDrawable.DrawableState constantState = shapeDrawable.drawableState;
        // The colour lists are compared by reference, so onStateChange only runs when a different
        // list object is set.
        if (constantState.strokeColor != colorStateList) {
            constantState.strokeColor = colorStateList;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        ShapedDrawable shapeDrawable2 = new ShapedDrawable(shapeAppearance);

        int color = 0;

        // The surface layer has a transparent fill. Only its stroke shows: colorSurface when
        // useSurfaceColor is set, otherwise colour 0.
        shapeDrawable2.setTint(0);
        float f = strokeWidth;
        if (useSurfaceColor) {
            color = ThemeColors.resolveColor(button, R.attr.colorSurface);
        }
        shapeDrawable2.drawableState.strokeWidth = f;
        shapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(color);
        ShapedDrawable.DrawableState constantState2 = shapeDrawable2.drawableState;
        if (constantState2.strokeColor != valueOf) {
            constantState2.strokeColor = valueOf;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }
        Drawable rippleDrawable = null;
        if (supportsRipple) {
            rippleMask = new ShapedDrawable(shapeAppearance);
            // -1 is opaque white. The mask only limits where the ripple draws.
            DrawableTint.Impl.setTint(rippleMask, -1);
            ColorStateList colorStateList2 = RippleColors.forRipple(rippleColor);
            Drawable[] drawables = {shapeDrawable2 , shapeDrawable};
            LayerDrawable layers = new LayerDrawable(drawables);
            // The insets are applied inside the ripple, so the ripple's layer 0 is the
            // InsetDrawable and layerDrawable holds the RippleDrawable itself.
            RippleDrawable rippleDrawable2 = new RippleDrawable(colorStateList2, new InsetDrawable(layers , insetLeft , insetTop , insetRight , insetBottom ), rippleMask);
            rippleDrawable = rippleDrawable2;
            layerDrawable = rippleDrawable2;
        } else {
            // Without a platform ripple, the compat ripple is a third layer drawn above the two
            // shape layers, and the inset wraps all three.
            ShapedDrawable maskShapeDrawable = new ShapedDrawable(shapeAppearance);
            CompatRippleDrawable.RippleState rippleState = new CompatRippleDrawable.RippleState(maskShapeDrawable);
            rippleMask = new CompatRippleDrawable(rippleState);
            DrawableTint.Impl.setTintList(rippleMask, RippleColors.forRipple(rippleColor));
            Drawable[] drawables = new Drawable[]{shapeDrawable2, shapeDrawable, rippleMask};
            layerDrawable = new LayerDrawable(drawables);
            rippleDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }
        button.setBackground(rippleDrawable);
        // Elevation and the button's current drawable state go to the new main layer after it is
        // installed, so it does not start in a default state.
        ShapedDrawable shapeDrawable3 = getShapeDrawable(false);
        if (shapeDrawable3 != null) {
            shapeDrawable3.applyElevation(elevation);
            shapeDrawable3.setState(button.getDrawableState());
        }
    }

    /**
     * Refreshes stroke width and stroke colours on the existing layers without rebuilding. Nothing
     * changes until a background has been built, and the surface layer is only touched when the
     * main layer exists.
     */
    public final void updateTintColors() {
        int color;
        ShapedDrawable shapeDrawable = getShapeDrawable(false);
        ShapedDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            float f = strokeWidth;
            ColorStateList colorStateList = strokeColor;
            shapeDrawable.drawableState.strokeWidth = f;
            shapeDrawable.invalidateSelf();
            ShapedDrawable.DrawableState constantState = shapeDrawable.drawableState;
            if (constantState.strokeColor != colorStateList) {
                constantState.strokeColor = colorStateList;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                float f2 = strokeWidth;
                if (useSurfaceColor) {
                    color = ThemeColors.resolveColor(button,R.attr.colorSurface);
                } else {
                    color = 0;
                }
                shapeDrawable2.drawableState.strokeWidth = f2;
                shapeDrawable2.invalidateSelf();

                ColorStateList valueOf = ColorStateList.valueOf(color);
                ShapedDrawable.DrawableState constantState2 = shapeDrawable2.drawableState;
                if (constantState2.strokeColor != valueOf) {
                    constantState2.strokeColor = valueOf;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }

    /**
     * With three or more layers (the compat path) this returns layer 2. With exactly two it
     * returns layer 1, which on the ripple path is the mask. Returns null when there is no
     * background or only one layer.
     */
    public final ShapeAppearanceHolder getInnerShapeDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (ShapeAppearanceHolder) (layerDrawable.getNumberOfLayers() > 2 ? layerDrawable.getDrawable(2) : layerDrawable.getDrawable(1));
        }
        return null;
    }

    /**
     * true selects the surface layer (index 0) and false selects the main layer (index 1). On the
     * ripple path these sit inside the InsetDrawable at ripple layer 0, so that is unwrapped
     * first.
     */
    public final ShapedDrawable getShapeDrawable(boolean z) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (supportsRipple) {
            layerDrawable = (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable();
        }
        return (ShapedDrawable) layerDrawable.getDrawable(!z ? 1 : 0);
    }
}
