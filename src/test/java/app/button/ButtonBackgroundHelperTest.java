/*
 * Robolectric test of ButtonBackgroundHelper on a MaterialButton. After updateBackground it
 * unpacks the button's background as a ripple over an inset layer list that holds a surface
 * ShapedDrawable and a main one. It then checks the stroke settings, reshaping, padding taken from
 * insets, and that updateTintColors reaches the same drawables in place.
 */
package app.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import com.google.android.material.button.MaterialButton;
import com.lanvirio.pranksoundfun.Example;
import com.lanvirio.pranksoundfun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.shape.ShapeModel;
import app.shape.ShapedDrawable;

@RunWith(RobolectricTestRunner.class)
public class ButtonBackgroundHelperTest {
    @Test
    public void buildsReshapesInsetsAndRetintsTheBackground() {
        Example activity = Robolectric.buildActivity(Example.class).setup().get();
        MaterialButton button = new MaterialButton(activity);
        ButtonBackgroundHelper helper = new ButtonBackgroundHelper(button, new ShapeModel(8));
        // The stroke settings are fields that are read when the background is built, so they are
        // set before updateBackground.
        helper.strokeWidth = 3;
        helper.strokeColor = ColorStateList.valueOf(Color.RED);
        // useSurfaceColor makes the surface layer stroke in the theme's colorSurface, which is
        // checked below.
        helper.useSurfaceColor = true;
        helper.updateBackground();

        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        // Layer 0 of the ripple is an InsetDrawable wrapping the layer list; in that list the
        // surface shape is layer 0 and the main shape is layer 1.
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        ShapedDrawable surface = (ShapedDrawable) layers.getDrawable(0);
        ShapedDrawable main = (ShapedDrawable) layers.getDrawable(1);
        assertSame(main, helper.getShapeDrawable(false));
        // getShapeDrawable(true) returns the surface layer and false returns the main one.
        assertSame(surface, helper.getShapeDrawable(true));
        assertEquals(3f, main.drawableState.strokeWidth, 0f);
        assertEquals(Color.RED, main.drawableState.strokeColor.getDefaultColor());
        assertEquals(3f, surface.drawableState.strokeWidth, 0f);
        TypedValue surfaceColor = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorSurface, surfaceColor, true);
        // The surface stroke colour must equal colorSurface as resolved from the activity's theme.
        assertEquals(surfaceColor.data, surface.drawableState.strokeColor.getDefaultColor());

        ShapeModel round = new ShapeModel(20);
        helper.setShapeAppearance(round);
        assertSame(round, main.drawableState.shapeAppearanceModel);
        assertSame(round, surface.drawableState.shapeAppearanceModel);
        // All three outlines end up sharing the same ShapeModel instance.
        assertSame(round, ((ShapedDrawable) helper.getInnerShapeDrawable()).drawableState.shapeAppearanceModel);

        int top = button.getPaddingTop();
        int bottom = button.getPaddingBottom();
        // Insets are added to the button's original padding: top 6 and bottom 2 over an original
        // top t and bottom b give t+6 and b+2.
        helper.setInsets(6, 2);
        assertEquals(top + 6, button.getPaddingTop());
        assertEquals(bottom + 2, button.getPaddingBottom());
        // A second call replaces the earlier insets instead of adding to them: 4 and 5 give top+4
        // and bottom+5, not top+10.
        helper.setInsets(4, 5);
        assertEquals(top + 4, button.getPaddingTop());
        assertEquals(bottom + 5, button.getPaddingBottom());

        // The main drawable is captured before updateTintColors to show that it is updated in
        // place rather than replaced.
        ShapedDrawable rebuilt = helper.getShapeDrawable(false);
        helper.strokeWidth = 7;
        helper.strokeColor = ColorStateList.valueOf(Color.BLUE);
        helper.useSurfaceColor = false;
        helper.updateTintColors();
        assertEquals(7f, rebuilt.drawableState.strokeWidth, 0f);
        assertEquals(Color.BLUE, rebuilt.drawableState.strokeColor.getDefaultColor());
        assertEquals(7f, helper.getShapeDrawable(true).drawableState.strokeWidth, 0f);
        // With useSurfaceColor off, the surface keeps stroke width 7 but its stroke colour becomes
        // 0, fully transparent.
        assertEquals(0, helper.getShapeDrawable(true).drawableState.strokeColor.getDefaultColor());
    }
}
