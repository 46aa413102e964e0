/*
 * Draws a pressed-state overlay by reusing the ShapedDrawable mask kept in RippleState.
 * onStateChange records whether state_pressed is present. Only while pressed and with a colour
 * set, draw sizes the mask to these bounds, tints it with the colour for the current state and
 * draws it. Shape, alpha and colour filter go straight to the mask, so they persist across
 * presses.
 */
package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import app.shape.ShapeAppearanceHolder;
import app.shape.ShapeModel;
import app.shape.ShapedDrawable;

/**
 * A ripple for where the platform has none: while pressed, its tint fills its mask's shape.
 */
public final class CompatRippleDrawable extends Drawable implements ShapeAppearanceHolder {
    public final RippleState rippleState;

    public CompatRippleDrawable(RippleState rippleState) {
        this.rippleState = rippleState;
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // The tint list is only stored here; draw resolves it against the current state each time.
        rippleState.color = tint;
        invalidateSelf();
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] state) {
        boolean pressed = false;
        // The whole array is scanned because state_pressed can sit at any index; all other states
        // are ignored.
        for (int s : state) {
            if (s == android.R.attr.state_pressed) {
                pressed = true;
            }
        }
        // Returning true only when pressed flips lets unrelated state changes, such as focus, skip
        // a redraw.
        boolean changed = pressed != rippleState.pressed;
        rippleState.pressed = pressed;
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        // With no tint set nothing is drawn, even while pressed.
        if (rippleState.pressed && rippleState.color != null) {
            ShapedDrawable mask = rippleState.mask;
            // The mask holds its own bounds and tint, so both are set again on every draw.
            mask.setBounds(getBounds());
            mask.setTint(rippleState.color.getColorForState(getState(), rippleState.color.getDefaultColor()));
            mask.draw(canvas);
        }
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel shapeAppearanceModel) {
        rippleState.mask.setShapeAppearanceModel(shapeAppearanceModel);
    }

    @Override
    public void setAlpha(int alpha) {
        rippleState.mask.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        rippleState.mask.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, because the overlay's alpha comes from the tint colour.
        return PixelFormat.TRANSLUCENT;
    }

    public static final class RippleState {
        public final ShapedDrawable mask;
        public ColorStateList color;
        public boolean pressed;

        public RippleState(ShapedDrawable mask) {
            this.mask = mask;
        }
    }
}
