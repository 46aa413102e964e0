/*
 * Shows five baby-laugh entries in a two-column grid and frees their audio on the way out.
 * onCreate hands each label and the items list to Songs.add, then passes the list to BabyAdapter.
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

import app.prank.sounds.BabyAdapter;

import models.SongInfo;
import models.Songs;

public class BabySmile extends AppCompatActivity {
    public ArrayList<SongInfo> items = new ArrayList<>();
    public RecyclerView recyclerView;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_smile);
        recyclerView = findViewById(R.id.babyRecyle);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // Two spans per row, so the five entries lay out as 2, 2 and 1.
        recyclerView.setLayoutManager(gridLayoutManager);
        Songs.add("Baby Smile 1", items);
        Songs.add("Baby Smile 2", items);
        Songs.add("Baby Smile 3", items);
        Songs.add("Baby Smile 4", items);
        Songs.add("Baby Smile 5", items);
        BabyAdapter adapter = new BabyAdapter(this,items);
        recyclerView.setAdapter(adapter);
    }
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The field is static and starts as null, hence the check. A back press releases it here,
        // and after the activity finishes, onDestroy looks at the same field again.
        MediaPlayer player = BabyAdapter.player;
        if (null != player)
        {
            player.release();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back, such as finish or rotation, releases the clip too.
        if (BabyAdapter.player != null) {
            BabyAdapter.player.release();
        }
    }
}
