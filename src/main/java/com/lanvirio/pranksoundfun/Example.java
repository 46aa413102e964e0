/*
 * Shows five fart-sound entries in a two-column grid and frees their audio on the way out.
 * onCreate hands each label and the items list to Songs.add, then passes the list to FartAdapter.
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

import app.prank.sounds.FartAdapter;

import models.SongInfo;
import models.Songs;

public class Example extends AppCompatActivity {
    public ArrayList<SongInfo>items = new ArrayList<>();
    public RecyclerView recyclerView;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example);
        recyclerView = findViewById(R.id.FartRecyle);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Two spans per row, so the five entries lay out as 2, 2 and 1.
        recyclerView.setLayoutManager(gridLayoutManager);
        Songs.add("Fart Sound 1", items);
        Songs.add("Fart Sound 2", items);
        Songs.add("Fart Sound 3", items);
        Songs.add("Fart Sound 4", items);
        Songs.add("Fart Sound 5", items);
        FartAdapter adapter = new FartAdapter(Example.this,items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The field is static and null until set, hence the check. A back press releases it here,
        // and after the activity finishes, onDestroy checks the same field again.
        MediaPlayer player = FartAdapter.player;
        if (null != player)
        {
            player.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back, such as finish or rotation, releases the clip too.
        if (FartAdapter.player != null) {
            FartAdapter.player.release();
        }
    }
}
