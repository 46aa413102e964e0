/*
 * Parameterized Robolectric test that runs once per sound screen. Each row shows a title, an
 * image, a background tint and a play button. The test drives that button through play, stop,
 * switching between rows, a clip running out, and leaving the screen. screens supplies one entry
 * of seven values per screen, and five builds the common case of five numbered titles sharing one
 * image. Players are read through a Supplier because each adapter keeps its current player in a
 * static field that changes with every play.
 */
package com.lanvirio.pranksoundfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import app.prank.sounds.AfricanSongAdapter;
import app.prank.sounds.AirSongAdapter;
import app.prank.sounds.AnimalAdapter;
import app.prank.sounds.BabyAdapter;
import app.prank.sounds.CarAdapter;
import app.prank.sounds.FartAdapter;
import app.prank.sounds.GunAdapter;
import app.prank.sounds.HairAdapter;
import app.prank.sounds.HorrorAdapter;
import app.prank.sounds.MonkeyAdapter;
import app.prank.sounds.PoliceAdapter;

@RunWith(ParameterizedRobolectricTestRunner.class)
public class SoundScreensTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each entry's order matches the constructor: screen class, list id, player supplier, tint
        // string, titles, images and clips.
        return Arrays.asList(new Object[][]{
            {AnimalSound.class, R.id.RecyleViewAnimal, (Supplier<MediaPlayer>) () -> AnimalAdapter.player, "#CABA07",
                new String[]{"Tiger Sound", "Lion Sound", "Horse Sound", "Coyote Sound", "Dog Sound", "Cat Sound",
                    "Snake Sound", "Shark Sound", "Parrot Sound", "Chicken"},
                new int[]{R.drawable.tiger, R.drawable.lion, R.drawable.horse, R.drawable.coyote, R.drawable.dog,
                    R.drawable.cat, R.drawable.snake, R.drawable.shark, R.drawable.parrot, R.drawable.chicken},
                new int[]{R.raw.tiger, R.raw.lion, R.raw.horse, R.raw.coyote, R.raw.dog, R.raw.cat, R.raw.snke,
                    R.raw.shark, R.raw.parrot, R.raw.chiken}},
            five(Example.class, R.id.FartRecyle, () -> FartAdapter.player, "#8BC34A", "Fart Sound", R.drawable.fart,
                R.raw.fart1, R.raw.fart2, R.raw.fart3, R.raw.fart4, R.raw.fart5),
            five(AirHorn.class, R.id.AirRecyle, () -> AirSongAdapter.currentPlayer, "#C7D824", "Air Horn",
                R.drawable.airhorn, R.raw.air1, R.raw.air2, R.raw.air3, R.raw.air4, R.raw.air5),
            five(Gunshot.class, R.id.MyGUnshot, () -> GunAdapter.player, "#21AFEF", "Gun Shot", R.drawable.gun,
                R.raw.gun1, R.raw.gun2, R.raw.gun3, R.raw.gun4, R.raw.gun5),
            five(HairClipper.class, R.id.MyHairClipper, () -> HairAdapter.player, "#F2CD35E6", "Hair Clipper",
                R.drawable.haircut, R.raw.hair1, R.raw.hair2, R.raw.hair3, R.raw.hair4, R.raw.hair5),
            five(MonkeyLug.class, R.id.ReycleAndroidMonkey, () -> MonkeyAdapter.player, "#F2EC6236", "Monkey Laugh",
                R.drawable.monkey, R.raw.monkey1, R.raw.monkey2, R.raw.monkey3, R.raw.monkey4, R.raw.monkey5),
            five(PoliceSound.class, R.id.RecylePolice, () -> PoliceAdapter.player, "#E442CA1C", "Police Sound",
                R.drawable.policeman, R.raw.police1, R.raw.police2, R.raw.police3, R.raw.police4, R.raw.police5),
            five(CarSound.class, R.id.RecyleCar, () -> CarAdapter.player, "#E212E4A9", "Car Sound",
                R.drawable.car_horn, R.raw.car1, R.raw.car2, R.raw.car3, R.raw.car4, R.raw.car5),
            five(AfricanSound.class, R.id.AfraAdapter, () -> AfricanSongAdapter.currentPlayer, "#D7EA8732",
                "Funny Laugh", R.drawable.african, R.raw.hahaha, R.raw.smile1, R.raw.smile2, R.raw.smile3,
                R.raw.smile4),
            five(BabySmile.class, R.id.babyRecyle, () -> BabyAdapter.player, "#1890EC", "Baby Smile", R.drawable.baby,
                R.raw.baby1, R.raw.baby2, R.raw.baby3, R.raw.baby4, R.raw.baby5),
            five(HorrorSound.class, R.id.HorrorSOundRecyle, () -> HorrorAdapter.player, "#9B22F3", "Horror Sound",
                R.drawable.horror, R.raw.horror1, R.raw.horror2, R.raw.horror3, R.raw.horror4, R.raw.horror5),
        });
    }

    /**
     * Titles are numbered from 1, so "Gun Shot" becomes "Gun Shot 1" to "Gun Shot 5". The single
     * image is repeated five times, and clips are passed through unchanged.
     */
    private static Object[] five(Class<?> screen, int list, Supplier<MediaPlayer> player, String tint, String title,
            int image, int... clips) {
        String[] titles = new String[5];
        int[] images = new int[5];
        for (int i = 0; i < 5; i++) {
            titles[i] = title + " " + (i + 1);
            images[i] = image;
        }
        return new Object[]{screen, list, player, tint, titles, images, clips};
    }

    private final Class<? extends AppCompatActivity> screen;
    private final int list;
    private final Supplier<MediaPlayer> player;
    private final String tint;
    private final String[] titles;
    private final int[] images;
    private final int[] clips;

    @SuppressWarnings("unchecked")
    public SoundScreensTest(Class<?> screen, int list, Supplier<MediaPlayer> player, String tint, String[] titles,
            int[] images, int[] clips) {
        // This cast is unchecked because the parameter array only carries Class<?>; every listed
        // screen is an activity class.
        this.screen = (Class<? extends AppCompatActivity>) screen;
        this.list = list;
        this.player = player;
        this.tint = tint;
        this.titles = titles;
        this.images = images;
        this.clips = clips;
    }

    @Before
    public void setUp() {
        // Every clip decodes as 500 ms long, which the 600 ms idle below relies on.
        Host.decodeClips();
    }

    @Test
    public void listsItsRowsAndPlaysOneClipAtATime() {
        AppCompatActivity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView rows = activity.findViewById(list);
        // Laid out once so the list has created its rows before the count and rows are read.
        Host.layOut(rows);
        assertEquals(titles.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            rows.scrollToPosition(i);
            Host.layOut(rows);
            View row = Host.row(rows, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.Songtitile)).getText().toString());
            assertEquals(images[i], Host.imageOf(row, R.id.Itemimge));
            // The row background is a ColorDrawable in the screen's tint; an eight-digit string
            // such as "#F2CD35E6" is parsed with alpha F2.
            assertEquals(Color.parseColor(tint), ((ColorDrawable) row.getBackground()).getColor());
            ImageView button = row.findViewById(R.id.songplayClick);
            // The first click starts the row's clip, shows the pause icon and tags the button
            // "on".
            button.performClick();
            // The player is read after the click because each play creates a new one.
            MediaPlayer started = player.get();
            assertTrue(Host.playing(started, clips[i]));
            assertEquals(R.drawable.pause, Host.imageOf(row, R.id.songplayClick));
            assertEquals("on", button.getTag());
            // A second click on the same button stops and releases that player and restores the
            // play icon and the "of" tag.
            button.performClick();
            assertTrue(Host.released(started));
            assertEquals(R.drawable.play, Host.imageOf(row, R.id.songplayClick));
            assertEquals("of", button.getTag());
        }

        rows.scrollToPosition(0);
        Host.layOut(rows);
        // Scrolling to the top puts rows 0 and 1 in view together, so both buttons can be found.
        ImageView first = Host.row(rows, 0).findViewById(R.id.songplayClick);
        ImageView second = Host.row(rows, 1).findViewById(R.id.songplayClick);
        first.performClick();
        MediaPlayer firstPlayer = player.get();
        // Starting row 1 while row 0 plays must release row 0's player and reset its button.
        second.performClick();
        assertTrue(Host.released(firstPlayer));
        assertTrue(Host.playing(player.get(), clips[1]));
        assertEquals("of", first.getTag());
        assertEquals(R.drawable.play, Host.imageOf(Host.row(rows, 0), R.id.songplayClick));
        // Going back to row 0 likewise resets row 1's tag to "of".
        first.performClick();
        assertTrue(Host.playing(player.get(), clips[0]));
        assertEquals("of", second.getTag());
        // Row 1 is started again and left to run out.
        second.performClick();

        // 600 ms is longer than the 500 ms clip, so completion fires and must reset the button
        // without a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("of", second.getTag());
        assertEquals(R.drawable.play, Host.imageOf(Host.row(rows, 1), R.id.songplayClick));

        second.performClick();
        MediaPlayer last = player.get();
        // Pressing back while a clip plays must release that player and finish the screen.
        activity.onBackPressed();
        assertTrue(Host.released(last));
        assertTrue(activity.isFinishing());
    }
}
