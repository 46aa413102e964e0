package app.ripple;

import android.content.res.ColorStateList;
import android.graphics.Color;

/**
 * Colours for ripples.
 */
public final class RippleColors {
    /**
     * The colours a ripple draws with: the given ones, or none (transparent) when there are none,
     * since a ripple needs a colour.
     */
    public static ColorStateList forRipple(ColorStateList rippleColor) {
        return rippleColor != null ? rippleColor : ColorStateList.valueOf(Color.TRANSPARENT);
    }
}
