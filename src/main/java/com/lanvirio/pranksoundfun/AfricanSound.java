/*
 * Shows five funny-laugh entries in a two-column grid and frees their audio on the way out.
 * onCreate passes each label, together with the items list, to Songs.add, then gives that list to
 * AfricanSongAdapter. Both exit paths release the MediaPlayer held in the adapter's static
 * currentPlayer field, which the activity and the adapter share.
 */
package com.lanvirio.pranksoundfun;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prank.sounds.AfricanSongAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import models.SongInfo;
import models.Songs;

public class AfricanSound extends AppCompatActivity {
    public ArrayList<SongInfo> items = new ArrayList<>();
    public RecyclerView recyclerView;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_african_sound);
        recyclerView = findViewById(R.id.AfraAdapter);
        // Two spans per row, so the five entries lay out as rows of 2, 2 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        Songs.add("Funny Laugh 1", items);
        Songs.add("Funny Laugh 2", items);
        Songs.add("Funny Laugh 3", items);
        Songs.add("Funny Laugh 4", items);
        Songs.add("Funny Laugh 5", items);
        AfricanSongAdapter adapter = new AfricanSongAdapter(this,items);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The field is static, so it is read through the class, and it is null until something
        // sets it. A back press releases it here, and once the activity finishes, onDestroy checks
        // the same field again.
        MediaPlayer player = AfricanSongAdapter.currentPlayer;
        if (null != player)
        {
            player.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back, such as finish or rotation, releases the clip too.
        if (AfricanSongAdapter.currentPlayer != null) {
            AfricanSongAdapter.currentPlayer.release();
        }
    }
}
