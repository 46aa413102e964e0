package app.color;

import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Reads colours from the theme of a view.
 */
public final class ThemeColors {
    /**
     * The colour that the view's theme gives the attribute, whether it holds a colour or a colour
     * resource.
     */
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? ContextCompat.getColor(view.getContext(), value.resourceId) : value.data;
    }
}
