/*
 * Shows five police-sound entries in a two-column grid and frees their audio on the way out.
 * onCreate hands each label and the items list to Songs.add, then passes the list to
 * PoliceAdapter. onBackPressed and onDestroy both release the MediaPlayer in the adapter's static
 * player field, which the activity and the adapter share.
 */
package com.lanvirio.pranksoundfun;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.prank.sounds.PoliceAdapter;

import models.SongInfo;
import models.Songs;

public class PoliceSound extends AppCompatActivity {
    public ArrayList<SongInfo> items = new ArrayList<>();
    public RecyclerView recyclerView;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_police_sound);
        recyclerView = findViewById(R.id.RecylePolice);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // With two spans, the five entries fill rows of 2, 2 and 1.
        recyclerView.setLayoutManager(gridLayoutManager);
        Songs.add("Police Sound 1", items);
        Songs.add("Police Sound 2", items);
        Songs.add("Police Sound 3", items);
        Songs.add("Police Sound 4", items);
        Songs.add("Police Sound 5", items);
        PoliceAdapter adapter = new PoliceAdapter(this,items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Read through the class because the field is static. It is null until set, and onDestroy
        // checks it again once the activity has finished.
        MediaPlayer player = PoliceAdapter.player;
        if (null != player)
        {
            player.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back, such as finish or rotation, releases the clip too.
        if (PoliceAdapter.player != null) {
            PoliceAdapter.player.release();
        }
    }
}
