/*
 * Shows five air-horn entries in a two-column grid and frees their audio on the way out. onCreate
 * hands each label and the items list to Songs.add, then gives the list to AirSongAdapter.
 * onBackPressed and onDestroy both release the MediaPlayer in the adapter's static currentPlayer
 * field, which is the one piece of state the two classes share.
 */
package com.lanvirio.pranksoundfun;

import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prank.sounds.AirSongAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import models.SongInfo;
import models.Songs;

public class AirHorn extends AppCompatActivity {
    public ArrayList<SongInfo> items = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_horn);
        recyclerView = findViewById(R.id.AirRecyle);
        // With two spans, the five entries fill rows of 2, 2 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        Songs.add("Air Horn 1", items);
        Songs.add("Air Horn 2", items);
        Songs.add("Air Horn 3", items);
        Songs.add("Air Horn 4", items);
        Songs.add("Air Horn 5", items);
        AirSongAdapter adapter = new AirSongAdapter(this,items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Read through the class because the field is static; the null check covers the case where
        // no clip was ever set.
        MediaPlayer player = AirSongAdapter.currentPlayer;
        if (null!=player)
        {
            player.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back, such as finish or rotation, releases the clip too.
        if (AirSongAdapter.currentPlayer != null) {
            AirSongAdapter.currentPlayer.release();
        }
    }
}
