package androidx.activity;

import java.util.ArrayList;

import models.SongInfo;

/**
 * Row helper the sound screens call to add their titles.
 */
public final class e_2 {
    /**
     * Adds a row with this title, and no image of its own, to the end of items.
     */
    public static void c(String title, ArrayList<SongInfo> items) {
        items.add(new SongInfo(title));
    }
}
