/*
 * Handles a tap on one row's play button for AfricanSongAdapter. The row's position picks one of
 * five raw clips for positions 0 to 4, and other positions do nothing. With the tag "of", the
 * shared AfricanSongAdapter.currentPlayer is released and replaced with a new player for that
 * clip, and PlayerUtils.markPlaying resets the row that played before. The button then shows pause
 * with tag "on", and a completion listener sets play and "of" again when the clip ends. With any
 * other tag, the tap releases the shared player and shows the row as idle.
 */
package app.prank.sounds;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class SongClickListener implements View.OnClickListener {
    /**
     * Adapter position captured at bind time. It chooses which clip plays.
     */
    public final int position;

    public final AfricanSongAdapter adapter;
    /**
     * Holder captured at bind time. Its playButton carries the icon and the "of"/"on" tag.
     */
    public final AfricanSongAdapter.AfricanViewHolder holder;


    @Override
    public final void onClick(View view) {
        // position is final, so at most one of the following blocks runs per tap.
        if (position == 0) {
            // "of" means the row is idle, so this tap starts its clip.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                // Releasing the previous player first stops any clip started from this adapter's
                // rows before the new one begins.
                MediaPlayer mediaPlayer = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                // MediaPlayer.create returns a player that is already prepared, so start follows
                // directly.
                AfricanSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.hahaha);
                AfricanSongAdapter.currentPlayer.start();
                // markPlaying runs before this row switches to pause, so the row that played
                // before shows play again.
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                // The completion listener captures this holder, so it resets the row that holder
                // shows when the clip ends.
                AfricanSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // "on" means the row is playing. This tap releases the shared player and sets the
                // row idle.
                MediaPlayer mediaPlayer2 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
        // Same flow as position 0, with the second clip.
        if (position == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                MediaPlayer mediaPlayer3 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.release();
                }
                AfricanSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.smile1);
                AfricanSongAdapter.currentPlayer.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                AfricanSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                MediaPlayer mediaPlayer4 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
        // Same flow, with the third clip.
        if (position == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                MediaPlayer mediaPlayer5 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.release();
                }
                AfricanSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.smile2);
                AfricanSongAdapter.currentPlayer.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                AfricanSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                MediaPlayer mediaPlayer6 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
        // Same flow, with the fourth clip.
        if (position == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                MediaPlayer mediaPlayer7 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer7 != null) {
                    mediaPlayer7.release();
                }
                AfricanSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.smile3);
                AfricanSongAdapter.currentPlayer.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                AfricanSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                MediaPlayer mediaPlayer8 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer8 != null) {
                    mediaPlayer8.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
        // Last clip. Rows at position 5 or above match no block, and their taps change nothing.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                MediaPlayer mediaPlayer9 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer9 != null) {
                    mediaPlayer9.release();
                }
                AfricanSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.smile4);
                AfricanSongAdapter.currentPlayer.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                AfricanSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                MediaPlayer mediaPlayer10 = AfricanSongAdapter.currentPlayer;
                if (mediaPlayer10 != null) {
                    mediaPlayer10.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
    }

    /**
     * AfricanSongAdapter creates one on every bind, passing the bound position and holder.
     */
    public SongClickListener(AfricanSongAdapter adapter, int position, AfricanSongAdapter.AfricanViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }
}
