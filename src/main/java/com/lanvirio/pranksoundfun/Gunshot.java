/*
 * Shows five gunshot entries in a two-column grid and frees their audio on the way out. onCreate
 * hands each label and the items list to Songs.add, then passes the list to GunAdapter.
 * onBackPressed and onDestroy both release the MediaPlayer in the adapter's static player field,
 * which the activity and the adapter share.
 */
package com.lanvirio.pranksoundfun;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.prank.sounds.GunAdapter;

import models.SongInfo;
import models.Songs;

public class Gunshot extends AppCompatActivity {
    public ArrayList<SongInfo>items = new ArrayList<>();
    public RecyclerView recyclerView;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gunshot);

        recyclerView = findViewById(R.id.MyGUnshot);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // With two spans, the five entries fill rows of 2, 2 and 1.
        recyclerView.setLayoutManager(gridLayoutManager);
        Songs.add("Gun Shot 1", items);
        Songs.add("Gun Shot 2", items);
        Songs.add("Gun Shot 3", items);
        Songs.add("Gun Shot 4", items);
        Songs.add("Gun Shot 5", items);
        GunAdapter gunAdapter = new GunAdapter(Gunshot.this,items);
        recyclerView.setAdapter(gunAdapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Read through the class because the field is static; the null check covers the case where
        // no clip was ever set.
        MediaPlayer player = GunAdapter.player;
        if (null != player)
        {
            player.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back, such as finish or rotation, releases the clip too.
        if (GunAdapter.player != null) {
            GunAdapter.player.release();
        }
    }
}
