/*
 * Static helper only; add appends, so rows keep call order and duplicate titles are kept.
 */
package models;

import java.util.ArrayList;

/**
 * Row helper the sound screens call to add their titles.
 */
public final class Songs {
    /**
     * Adds a row with this title, and no image of its own, to the end of items.
     */
    public static void add(String title, ArrayList<SongInfo> items) {
        items.add(new SongInfo(title));
    }
}
