/*
 * Acts as a five-second splash screen. onCreate plays the hahaha clip and posts a delayed task
 * that opens MainDeshBoard, frees the player and finishes this activity. The back button is the
 * other way out, so it must both cancel that task and free the player, because both paths use the
 * same mediaPlayer field.
 */
package com.lanvirio.pranksoundfun;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    public MediaPlayer mediaPlayer;
    public Handler handler;
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Leaving before the five seconds are up cancels the hand-over to the dashboard.
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mediaPlayer = MediaPlayer.create(this,R.raw.hahaha);
        // The no-argument Handler binds to the calling thread's looper, here the main thread, so
        // the delayed task runs on the UI thread.
        handler = new Handler();
        mediaPlayer.start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(MainActivity.this,MainDeshBoard.class));
                // The clip is freed at the hand-over, and finish keeps a back press on the
                // dashboard from returning to this splash.
                mediaPlayer.release();
                finish();
            }
        },5000);
    }
}
