/*
 * Builds and maintains the layered background of a MaterialButton. updateBackground creates a new
 * stack and sets it on the button: a surface shape whose stroke can show colorSurface, a main
 * shape filled with backgroundTint and stroked with strokeColor, and a ripple limited by a shape
 * mask, with the four inset fields applied. The result is kept in layerDrawable. The setters write
 * the fields first and then either rebuild through updateBackground or change the layers already
 * in layerDrawable, which they reach through getShapeDrawable and getInnerShapeDrawable. Both
 * getters return null until a background has been built. Tint, stroke, ripple and inset fields
 * only take effect in a rebuild if they are set before updateBackground reads them.
 */
package app.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.lanvirio.pranksoundfun.R;

import app.ripple.CompatRippleDrawable;
import app.shape.ShapeAppearanceHolder;
import app.shape.ShapeModel;
import app.shape.ShapedDrawable;

public final class ButtonBackgroundHelper {
    /**
     * True on API 22 and lower. There setShapeAppearance rebuilds the whole background instead of
     * updating the existing layers in place.
     */
    public static final boolean isLegacyApi;
    /**
     * Chooses the background layout. When set, layerDrawable is a RippleDrawable over an inset
     * {surface, main} stack. When clear, it is a three-layer stack ending in a
     * CompatRippleDrawable, inset as a whole. Both getters depend on this choice.
     */
    public static final boolean supportsRipple;
    public PorterDuff.Mode backgroundTintMode;
    public int cornerRadius;
    public int strokeWidth;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * Root of the built background. Only updateBackground assigns it and the getters read it, so
     * it is null before the first build.
     */
    public LayerDrawable layerDrawable;
    public int elevation;
    public ColorStateList rippleColor;
    public ColorStateList strokeColor;
    public boolean useSurfaceColor = false;
    public boolean checkable;
    /**
     * When set, setShapeAppearance and setInsets skip the rebuild, but setInsets still shifts the
     * padding.
     */
    public boolean skipBackgroundRefresh = false;
    public boolean pendingRefresh = false;
    public ShapeModel shapeAppearance ;
    public Drawable rippleMask ;
    public final MaterialButton button ;
    public ColorStateList backgroundTint;
    public boolean shouldInvalidate  =true;

    static
    {
        // Fixed at class load, so every instance builds the RippleDrawable layout.
        supportsRipple = true;
        isLegacyApi = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public ButtonBackgroundHelper(MaterialButton materialButton, ShapeModel shapeAppearanceModel )
    {
        button = materialButton;
        shapeAppearance = shapeAppearanceModel;
    }

    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {


        shapeAppearance = shapeAppearanceModel;
        // The legacy path saves the padding and restores it after the rebuild, because
        // setBackground can replace the button's padding with the new drawable's padding.
        if (isLegacyApi && !skipBackgroundRefresh) {
            int paddingStart = ViewCompat.getPaddingStart(button);
            int paddingTop = button.getPaddingTop();
            int paddingEnd = ViewCompat.getPaddingEnd(button);
            int paddingBottom = button.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
        } else {
            // Otherwise the new model goes to the existing main, surface and mask layers in place.
            // Each lookup can return null before the first build, and nothing is created here.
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
     * Shifts top and bottom padding by exactly the inset change, so the gap between the drawn
     * shape and the content stays the same. For example, paddingTop 20, old insetTop 6 and top 10
     * give a new paddingTop of 24. Start and end padding and the left and right insets are
     * unchanged.
     */
    public final void setInsets(int top, int bottom) {
        int start = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int end = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!skipBackgroundRefresh) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(button, start, paddingTop + top - oldInsetTop, end, paddingBottom + bottom - oldInsetBottom);
    }

    /**
     * Always builds new drawables, so per-drawable state from an earlier build is discarded, and
     * rippleMask and layerDrawable are reassigned.
     */
    public final void updateBackground() {
        ShapedDrawable shapeDrawable = new ShapedDrawable(shapeAppearance);
        shapeDrawable.attachContext(button.getContext());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, backgroundTintMode);
        }
        shapeDrawable.drawableState.strokeWidth = strokeWidth;
        shapeDrawable.invalidateSelf();
        ShapedDrawable.DrawableState constantState = shapeDrawable.drawableState;
        // Stroke colors are compared by reference. On a change, onStateChange resolves the new
        // list against the current drawable state.
        if (constantState.strokeColor != strokeColor) {
            constantState.strokeColor = strokeColor;
            shapeDrawable.onStateChange(shapeDrawable.getState());
        }
        // Surface layer. It sits below the main shape in the stack, so it draws first.
        ShapedDrawable shapeDrawable2 = new ShapedDrawable(shapeAppearance);

        int color = Color.TRANSPARENT;

        // The surface layer has a transparent fill. Only its stroke shows: colorSurface when
        // useSurfaceColor is set, otherwise transparent.
        shapeDrawable2.setTint(Color.TRANSPARENT);
        if (useSurfaceColor) {
            color = MaterialColors.getColor(button, R.attr.colorSurface);
        }
        shapeDrawable2.drawableState.strokeWidth = strokeWidth;
        shapeDrawable2.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(color);
        ShapedDrawable.DrawableState constantState2 = shapeDrawable2.drawableState;
        if (constantState2.strokeColor != surfaceStroke) {
            constantState2.strokeColor = surfaceStroke;
            shapeDrawable2.onStateChange(shapeDrawable2.getState());
        }
        Drawable background = null;
        if (supportsRipple) {
            rippleMask = new ShapedDrawable(shapeAppearance);
            // The mask only limits where the ripple draws.
            DrawableCompat.setTint(rippleMask, Color.WHITE);
            // The platform RippleDrawable gets the sanitized ripple colors. Its content is the
            // surface and main shapes inside one InsetDrawable, and the white shape mask bounds
            // the ripple.
            ColorStateList rippleColors = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
            Drawable[] drawables = {shapeDrawable2 , shapeDrawable};
            LayerDrawable layers = new LayerDrawable(drawables);
            RippleDrawable ripple = new RippleDrawable(rippleColors, new InsetDrawable(layers , insetLeft , insetTop , insetRight , insetBottom ), rippleMask);
            background = ripple;
            // layerDrawable holds the RippleDrawable itself, so getShapeDrawable must unwrap its
            // layer 0 to reach the shapes.
            layerDrawable = ripple;
        } else {
            // Without the platform ripple, a CompatRippleDrawable built on a shape becomes the top
            // layer, tinted with the ripple colors, and one InsetDrawable wraps all three layers.
            ShapedDrawable maskShapeDrawable = new ShapedDrawable(shapeAppearance);
            CompatRippleDrawable.RippleState rippleState = new CompatRippleDrawable.RippleState(maskShapeDrawable);
            rippleMask = new CompatRippleDrawable(rippleState);
            DrawableCompat.setTintList(rippleMask, RippleUtils.sanitizeRippleDrawableColor(rippleColor));
            Drawable[] drawables = new Drawable[]{shapeDrawable2, shapeDrawable, rippleMask};
            layerDrawable = new LayerDrawable(drawables);
            background = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
        }
        button.setBackground(background);
        // Elevation and the button's current drawable state go to the main layer after
        // setBackground, so the first draw already uses the colors for the present pressed,
        // checked or enabled state.
        ShapedDrawable mainLayer = getShapeDrawable(false);
        if (mainLayer != null) {
            mainLayer.applyElevation(elevation);
            mainLayer.setState(button.getDrawableState());
        }
    }

    /**
     * Applies stroke width and colors again to the existing layers without rebuilding. It does
     * nothing before the first build, and it touches the surface layer only when the main layer
     * exists.
     */
    public final void updateTintColors() {
        int color;
        ShapedDrawable shapeDrawable = getShapeDrawable(false);
        ShapedDrawable shapeDrawable2 = getShapeDrawable(true);
        if (shapeDrawable != null) {
            shapeDrawable.drawableState.strokeWidth = strokeWidth;
            shapeDrawable.invalidateSelf();
            ShapedDrawable.DrawableState constantState = shapeDrawable.drawableState;
            if (constantState.strokeColor != strokeColor) {
                constantState.strokeColor = strokeColor;
                shapeDrawable.onStateChange(shapeDrawable.getState());
            }
            if (shapeDrawable2 != null) {
                if (useSurfaceColor) {
                    color = MaterialColors.getColor(button,R.attr.colorSurface);
                } else {
                    color = Color.TRANSPARENT;
                }
                shapeDrawable2.drawableState.strokeWidth = strokeWidth;
                shapeDrawable2.invalidateSelf();

                ColorStateList surfaceStroke = ColorStateList.valueOf(color);
                ShapedDrawable.DrawableState constantState2 = shapeDrawable2.drawableState;
                if (constantState2.strokeColor != surfaceStroke) {
                    constantState2.strokeColor = surfaceStroke;
                    shapeDrawable2.onStateChange(shapeDrawable2.getState());
                }
            }
        }
    }

    /**
     * Returns the top ripple-related layer. A RippleDrawable root holds the inset content at 0 and
     * the mask at 1, so the result is the mask. The three-layer stack gives index 2, the
     * CompatRippleDrawable. A root with one layer or none gives null.
     */
    public final ShapeAppearanceHolder getInnerShapeDrawable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
            return (ShapeAppearanceHolder) (layerDrawable.getNumberOfLayers() > 2 ? layerDrawable.getDrawable(2) : layerDrawable.getDrawable(1));
        }
        return null;
    }

    /**
     * Passing false gives the main shape and true gives the surface shape. With supportsRipple
     * set, it first unwraps the RippleDrawable's layer 0, an InsetDrawable, down to the {surface,
     * main} stack. In either layout, index 1 is then the main shape and index 0 the surface shape.
     */
    public final ShapedDrawable getShapeDrawable(boolean surface) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (supportsRipple) {
            layerDrawable = (LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable();
        }
        return (ShapedDrawable) layerDrawable.getDrawable(!surface ? 1 : 0);
    }
}
