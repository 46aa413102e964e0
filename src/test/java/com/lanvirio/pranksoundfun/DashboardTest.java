/*
 * Robolectric tests of the MainDeshBoard activity. They cover its toolbar, the eleven category
 * tiles with their images and titles, the banner and ad start-up, and how a tile click opens its
 * screen with or without a loaded interstitial. They also cover the More menu's rate dialog and
 * the press-back-twice-to-exit timing. open builds the activity and lays out its list so tiles
 * exist as views before clicks. idle advances the main looper's clock, and started returns the
 * next started activity's class name or null.
 */
package com.lanvirio.pranksoundfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prank.sounds.CategoryAdapter;
import x2.t2_2;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Screens in tile order: SCREENS[i] is the screen that tile i must open.
     */
    static final Class<?>[] SCREENS = {AnimalSound.class, Example.class, AirHorn.class, Gunshot.class,
            HairClipper.class, MonkeyLug.class, PoliceSound.class, CarSound.class, AfricanSound.class,
            BabySmile.class, HorrorSound.class};

    private MainDeshBoard open() {
        MainDeshBoard board = Robolectric.buildActivity(MainDeshBoard.class).setup().get();
        // Laid out at 1080×1920 so the RecyclerView has created row views before rows are looked
        // up by position.
        Host.layOut(board.recyclerView);
        return board;
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String started(MainDeshBoard board) {
        Intent next = shadowOf(board).getNextStartedActivity();
        // Returns null when nothing was started; getNextStartedActivity also consumes the intent,
        // so each call sees the next one.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void showsToolbarElevenTilesAndBannerAndStartsAds() {
        t2_2 ads = t2_2.c();
        // Both flags are cleared first, so the later check shows that opening the board sets d to
        // true.
        ads.c = false;
        ads.d = false;
        MainDeshBoard board = open();
        assertSame(board.toolbar, board.findViewById(R.id.ToolBarAndroid));
        assertNotNull(board.getSupportActionBar());
        int[] images = {R.drawable.animal, R.drawable.fart, R.drawable.airhorn, R.drawable.gun, R.drawable.haircut,
                R.drawable.monkey, R.drawable.policeman, R.drawable.car_horn, R.drawable.african, R.drawable.baby,
                R.drawable.horror};
        String[] titles = {"Animal Sound", "Fart Sound", "Air Horn", "Gun Shot", "Hair Clipper", "Monkey Laugh",
                "Police Sound", "Car Sound", "Funny Laugh", "Baby Laugh", "Horror Sound"};
        RecyclerView tiles = board.recyclerView;
        assertEquals(11, tiles.getAdapter().getItemCount());
        for (int i = 0; i < 11; i++) {
            // Each tile is scrolled into view and laid out again, since only visible rows have
            // holders.
            tiles.scrollToPosition(i);
            Host.layOut(tiles);
            TextView title = Host.row(tiles, i).findViewById(R.id.CategoryTitle);
            assertEquals(titles[i], title.getText().toString());
            assertEquals(images[i], Host.imageOf(Host.row(tiles, i), R.id.CategoryImage));
        }
        // A non-null request means the banner was asked to load.
        assertNotNull(board.adView.request);
        assertTrue(ads.d);
        assertTrue(ads.b.isEmpty());
    }

    @Test
    public void eachTileOpensItsScreenAtOnceWithoutAnAd() {
        MainDeshBoard board = open();
        CategoryAdapter menu = (CategoryAdapter) board.recyclerView.getAdapter();
        for (int i = 0; i < SCREENS.length; i++) {
            // Clearing ad before each click forces the no-ad path, so the screen must start at
            // once.
            menu.ad = null;
            board.recyclerView.scrollToPosition(i);
            Host.layOut(board.recyclerView);
            Host.row(board.recyclerView, i).performClick();
            assertEquals(SCREENS[i].getName(), started(board));
        }
    }

    @Test
    public void aLoadedAdIsShownFirstAndTheScreenOpensOnDismissal() {
        MainDeshBoard board = open();
        CategoryAdapter menu = (CategoryAdapter) board.recyclerView.getAdapter();
        // By the time the board is open, the adapter has already loaded an interstitial.
        InterstitialAd shown = menu.ad;
        assertNotNull(shown);
        Host.row(board.recyclerView, 3).performClick();
        // With an ad loaded, the click shows the ad and starts nothing yet.
        assertNull(started(board));
        // 10 ms of looper time lets the ad be dismissed, after which Gunshot, tile 3, opens.
        idle(10);
        assertEquals(Gunshot.class.getName(), started(board));
        // Dismissal also triggers a new load, so ad becomes a different, non-null instance.
        assertNotSame(shown, menu.ad);
        assertNotNull(menu.ad);
    }

    @Test
    public void moreOpensTheRateDialog() {
        MainDeshBoard board = open();
        assertNotNull(board.toolbar.getMenu().findItem(R.id.More));
        shadowOf(board).clickMenuItem(R.id.More);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's window is widened to the full screen width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        // imageViewClick closes the dialog without starting anything.
        dialog.findViewById(R.id.imageViewClick).performClick();
        assertFalse(dialog.isShowing());
        assertNull(started(board));

        shadowOf(board).clickMenuItem(R.id.More);
        Dialog again = ShadowDialog.getLatestDialog();
        // Each press of More builds a new dialog.
        assertNotSame(dialog, again);
        // ReviewDoneBtn closes the dialog and opens the store page with an ACTION_VIEW market URI.
        again.findViewById(R.id.ReviewDoneBtn).performClick();
        assertFalse(again.isShowing());
        Intent store = shadowOf(board).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.pranksoundfun", store.getDataString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainDeshBoard board = open();
        board.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(board.isFinishing());
        // 1999 ms is still inside the two-second window, so the second press finishes the
        // activity.
        idle(1999);
        board.onBackPressed();
        assertTrue(board.isFinishing());
    }

    @Test
    public void afterTwoSecondsOnePressOnlyWarnsAgain() {
        MainDeshBoard board = open();
        board.onBackPressed();
        // At exactly 2000 ms the window has closed, so the second press only warns again.
        idle(2000);
        // Reset so that the toast checked below must come from the second press.
        ShadowToast.reset();
        board.onBackPressed();
        assertFalse(board.isFinishing());
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
    }
}
