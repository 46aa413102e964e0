/*
 * Shows ten animal sounds in a two-column grid and frees their audio on the way out. Unlike its
 * sibling screens, it builds each SongInfo itself from a drawable and a label, then hands the list
 * to AnimalAdapter. onBackPressed and onDestroy both release the MediaPlayer in the adapter's
 * static player field, which the activity and the adapter share.
 */
package com.lanvirio.pranksoundfun;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prank.sounds.AnimalAdapter;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import models.SongInfo;

public class AnimalSound extends AppCompatActivity {
    public ArrayList<SongInfo> items = new ArrayList<>();
    public RecyclerView recyclerView;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // A back press releases the player here, and once the activity finishes, onDestroy checks
        // the same static field again. The null check handles the case where no clip was ever set.
        MediaPlayer player = AnimalAdapter.player;
        if (null != player)
        {
            player.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back, such as finish or rotation, releases the clip too.
        if (AnimalAdapter.player != null) {
            AnimalAdapter.player.release();
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal_sound);
        recyclerView = findViewById(R.id.RecyleViewAnimal);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // With two spans, the ten entries fill five full rows.
        recyclerView.setLayoutManager(gridLayoutManager);
        items.add(new SongInfo(R.drawable.tiger,"Tiger Sound"));
        items.add(new SongInfo(R.drawable.lion,"Lion Sound"));
        items.add(new SongInfo(R.drawable.horse,"Horse Sound"));
        items.add(new SongInfo(R.drawable.coyote,"Coyote Sound"));
        items.add(new SongInfo(R.drawable.dog,"Dog Sound"));
        items.add(new SongInfo(R.drawable.cat,"Cat Sound"));
        items.add(new SongInfo(R.drawable.snake,"Snake Sound"));
        items.add(new SongInfo(R.drawable.shark,"Shark Sound"));
        items.add(new SongInfo(R.drawable.parrot,"Parrot Sound"));
        items.add(new SongInfo(R.drawable.chicken,"Chicken"));
        // The adapter is created only after all ten entries are in the list.
        AnimalAdapter adapter = new AnimalAdapter(this,items);
        recyclerView.setAdapter(adapter);
    }
}
