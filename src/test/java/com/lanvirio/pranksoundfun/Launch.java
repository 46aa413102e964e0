/*
 * Runs the app's start path in a single Robolectric test and prints what it sees instead of
 * asserting. First it reports the splash text and whether R.raw.hahaha plays, then what the splash
 * starts after 5000 ms. From that intent it builds the dashboard and prints its toolbar title,
 * More item, every tile's title and image name, and whether the banner was asked to load.
 */
package com.lanvirio.pranksoundfun;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: launches MainActivity in Robolectric as Android would, lets the splash's
 * 5 s run out, opens what it starts and prints what the dashboard shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        // Clip decoding is set up before the splash creates its player, so the player gets the 500
        // ms media info.
        Host.decodeClips();
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The splash text is taken as the first child of the content view.
        TextView splashText = (TextView) ((ViewGroup) shadowOf(splash).getContentView()).getChildAt(0);
        System.out.println("Splash shows \"" + splashText.getText() + "\", R.raw.hahaha playing: "
                + Host.playing(splash.mediaPlayer, R.raw.hahaha));
        // Advances the main looper by 5000 ms so that the splash's delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("After 5000 ms: started " + next.getComponent().getShortClassName()
                + ", splash finishing: " + splash.isFinishing() + ", its player "
                + shadowOf(splash.mediaPlayer).getState());

        // Building the dashboard from the started intent opens it as it would open from the
        // splash.
        MainDeshBoard board = Robolectric.buildActivity(MainDeshBoard.class, next).setup().get();
        System.out.println("Dashboard toolbar \"" + board.getSupportActionBar().getTitle() + "\", menu item \""
                + board.toolbar.getMenu().findItem(R.id.More).getTitle() + "\"");
        RecyclerView tiles = board.recyclerView;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            // Each tile is scrolled to and laid out before it is read, since rows outside the view
            // have no holder.
            tiles.scrollToPosition(i);
            Host.layOut(tiles);
            TextView title = Host.row(tiles, i).findViewById(R.id.CategoryTitle);
            System.out.println("  tile " + i + ": " + title.getText() + " ("
                    + board.getResources().getResourceEntryName(Host.imageOf(Host.row(tiles, i), R.id.CategoryImage))
                    + ")");
        }
        System.out.println("Banner asked to load: " + (board.adView.request != null));
    }
}
