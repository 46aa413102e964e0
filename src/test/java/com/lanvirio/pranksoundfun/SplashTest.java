/*
 * Robolectric tests of the splash screen, MainActivity. Each test builds it through setup(), then
 * advances the main looper's clock to check when it hands over to MainDeshBoard and what becomes
 * of its player. setUp calls Host.decodeClips() before every test, ahead of the Host checks.
 */
package com.lanvirio.pranksoundfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        Host.decodeClips();
    }

    @Test
    public void playsTheLaughThenOpensTheDashboardAfterFiveSeconds() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = (TextView) ((ViewGroup) shadowOf(splash).getContentView()).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), title.getText().toString());
        assertTrue(Host.playing(splash.mediaPlayer, R.raw.hahaha));

        // 4900 ms is just short of the five-second hand-off, so no activity may have started yet
        // and the splash must still be running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // 100 ms more makes 5000 ms in all, the moment the dashboard must start, the splash finish
        // and its player be released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainDeshBoard.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(Host.released(splash.mediaPlayer));
    }

    @Test
    public void backReleasesThePlayerAndCancelsTheDashboard() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        splash.onBackPressed();
        assertTrue(Host.released(splash.mediaPlayer));
        assertTrue(splash.isFinishing());
        // Idling the whole 5000 ms shows that the delayed launch was cancelled, not merely still
        // pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
