package app.viewutil;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Per-view helpers.
 */
public final class ViewSupport {
    public static final WeakHashMap<View, ViewAnimator> animators = new WeakHashMap<>();

    /**
     * Padding by start and end, which follow the layout direction.
     */
    public static final class Padding {
        public static int getPaddingStart(View view) {
            return view.getPaddingStart();
        }

        public static int getPaddingEnd(View view) {
            return view.getPaddingEnd();
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            view.setPaddingRelative(start, top, end, bottom);
        }
    }
}
