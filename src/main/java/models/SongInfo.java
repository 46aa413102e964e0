/*
 * Mutable row data; the title-only constructor leaves imageRes at its default of 0.
 */
package models;

/**
 * One row of a sound screen: an optional image and the title shown beside the play button.
 */
public final class SongInfo {
    public int imageRes;
    public String title;

    public SongInfo(int imageRes, String title) {
        this.imageRes = imageRes;
        this.title = title;
    }

    public SongInfo(String title) {
        this.title = title;
    }
}
