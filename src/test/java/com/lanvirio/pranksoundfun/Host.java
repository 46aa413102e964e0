/*
 * Test helpers shared by the Robolectric tests. They provide a media info provider that gives
 * every clip a length of 500 ms, and a fixed 1080×1920 layout. They also look up a row by adapter
 * position, find the resource id a drawable was created from, and check a player's state and data
 * source.
 */
package com.lanvirio.pranksoundfun;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * What the host does for the app here: decodes every clip as 500 ms long, and lays out lists.
 */
final class Host {
    static void decodeClips() {
        // Applies to every data source, so all clips end after 500 ms of looper time.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static View row(RecyclerView list, int position) {
        // The row must be laid out and in view, or no holder is found for it.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int imageOf(View view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static DataSource clip(int raw) {
        // Clips are compared by the android.resource URI built from their raw id.
        return DataSource.toDataSource("android.resource://com.lanvirio.pranksoundfun/" + raw);
    }

    static boolean playing(MediaPlayer player, int raw) {
        ShadowMediaPlayer shadow = shadowOf(player);
        // Playing means the player is STARTED and its data source is exactly that clip.
        return shadow.getState() == ShadowMediaPlayer.State.STARTED && shadow.getDataSource().equals(clip(raw));
    }

    static boolean released(MediaPlayer player) {
        return shadowOf(player).getState() == ShadowMediaPlayer.State.END;
    }
}
