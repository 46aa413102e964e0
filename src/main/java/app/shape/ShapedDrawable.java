/*
 * Draws one rounded rectangle from a DrawableState holding shape, tint and stroke colour lists,
 * stroke width, elevation and a night flag. setTintList and onStateChange resolve the lists to
 * fillColor and strokeColor for the current state. draw reads only those cached colours, so a
 * changed strokeColor list shows once onStateChange runs again. attachContext sets night from the
 * configuration, and that flag decides whether elevation becomes a shadow or a white overlay.
 */
package app.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

/**
 * A rounded rectangle filled with its tint and stroked with its stroke colour, each taken for the
 * drawable's current state. With elevation it casts a shadow, or, in a night theme where a shadow
 * would not show, is lightened instead.
 */
public class ShapedDrawable extends Drawable implements ShapeAppearanceHolder {
    public final DrawableState drawableState = new DrawableState();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Colours resolved for the current state; both start at 0, fully transparent, until a state is
     * applied.
     */
    private int fillColor;
    private int strokeColor;
    /**
     * Drawable alpha from 0 to 255, multiplied into each colour's own alpha at draw time.
     */
    private int alpha = 255;

    public ShapedDrawable(ShapeModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
        // Only the stroke paint strokes; the fill paint keeps its default fill style.
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Takes from the context whether its theme is a night one.
     */
    public void attachContext(Context context) {
        // Masking uiMode keeps only its night bits, so other bits such as the UI type are ignored.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        drawableState.night = night == Configuration.UI_MODE_NIGHT_YES;
        invalidateSelf();
    }

    public void applyElevation(int elevation) {
        drawableState.elevation = elevation;
        invalidateSelf();
    }

    @Override
    public void setShapeAppearanceModel(ShapeModel shapeAppearanceModel) {
        drawableState.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    @Override
    public void setTintList(ColorStateList tint) {
        drawableState.tint = tint;
        // Resolving against the current state updates fillColor at once, instead of waiting for
        // the next state change.
        onStateChange(getState());
    }

    @Override
    public boolean isStateful() {
        // Lists that don't vary by state need no state changes; with both lists null the drawable
        // is not stateful.
        return (drawableState.tint != null && drawableState.tint.isStateful())
                || (drawableState.strokeColor != null && drawableState.strokeColor.isStateful());
    }

    /**
     * Picks the fill and stroke colours for this state; true when either changed.
     */
    @Override
    public boolean onStateChange(int[] state) {
        // A missing list resolves to transparent; getColorForState falls back to the list's
        // default colour when no entry matches.
        int fill = drawableState.tint == null ? Color.TRANSPARENT
                : drawableState.tint.getColorForState(state, drawableState.tint.getDefaultColor());
        int stroke = drawableState.strokeColor == null ? Color.TRANSPARENT
                : drawableState.strokeColor.getColorForState(state, drawableState.strokeColor.getDefaultColor());
        boolean changed = fill != fillColor || stroke != strokeColor;
        fillColor = fill;
        strokeColor = stroke;
        if (changed) {
            invalidateSelf();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        // Insetting by half the stroke width keeps the stroke, which is centred on the outline,
        // inside the bounds. For example, width 4 in bounds 0,0 to 100,50 draws on the rect 2,2 to
        // 98,48.
        float half = drawableState.strokeWidth / 2f;
        rect.set(getBounds());
        rect.inset(half, half);
        // A null shape draws square corners.
        float radius = drawableState.shapeAppearanceModel == null ? 0 : drawableState.shapeAppearanceModel.cornerRadius;
        int fill = fillColor;
        int elevation = drawableState.elevation;
        if (elevation > 0 && drawableState.night) {
            // Night lightening composites white over the fill at alpha 4 per elevation unit,
            // capped at 64: elevation 8 gives alpha 32, and elevation 20 is capped at 64.
            fill = ColorUtils.compositeColors(Color.argb(Math.min(4 * elevation, 64), 255, 255, 255), fill);
        }
        fillPaint.setColor(fill);
        // setColor also sets the paint alpha from the colour, so this step must follow it. It
        // scales the colour's alpha by the drawable alpha: colour alpha 200 with alpha 128 gives
        // 200*128/255 = 100.
        fillPaint.setAlpha(Color.alpha(fill) * alpha / 255);
        if (elevation > 0 && !drawableState.night) {
            // The day shadow uses a blur radius equal to elevation, is offset downward by half of
            // it, and is black at alpha 0x40.
            fillPaint.setShadowLayer(elevation, 0, elevation / 2f, 0x40000000);
        } else {
            // Cleared in every other case, so a shadow from an earlier draw does not stay on the
            // reused paint.
            fillPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
        // The stroke is skipped at zero width or with a fully transparent colour.
        if (drawableState.strokeWidth > 0 && Color.alpha(strokeColor) != 0) {
            strokePaint.setStrokeWidth(drawableState.strokeWidth);
            strokePaint.setColor(strokeColor);
            strokePaint.setAlpha(Color.alpha(strokeColor) * alpha / 255);
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes on both paints so that fill and stroke are filtered alike.
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * What the drawable draws. A change to strokeWidth or strokeColor shows once the drawable is
     * invalidated or its state is applied again.
     */
    public static final class DrawableState {
        public ShapeModel shapeAppearanceModel;
        public ColorStateList tint;
        public float strokeWidth;
        public ColorStateList strokeColor;
        public int elevation;
        /**
         * Set only by attachContext; until then it is false, so any elevation draws a shadow.
         */
        public boolean night;
    }
}
