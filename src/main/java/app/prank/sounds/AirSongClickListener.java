/*
 * Handles a tap on one air-horn row's play button. The row's position picks one of five raw clips
 * for positions 0 to 4, and any other position does nothing. If the button's tag is "of", the
 * shared AirSongAdapter.currentPlayer is released and replaced with a new player for that clip,
 * PlayerUtils.markPlaying resets the row that played before, and the button shows pause with tag
 * "on". A completion listener returns the button to play and "of" when the clip ends. With any
 * other tag, the tap releases the shared player and shows the row as idle.
 */
package app.prank.sounds;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class AirSongClickListener implements View.OnClickListener {
    /**
     * Adapter position captured at bind time. It chooses the clip.
     */
    public final int position;

    public final AirSongAdapter adapter;
    /**
     * Holder captured at bind time. Its playButton carries the play/pause icon and the "of"/"on"
     * tag.
     */
    public final AirSongAdapter.AirViewHolder holder;


    @Override
    public final void onClick(View view) {
        // position is final, so at most one of the following blocks runs per tap.
        if (position == 0) {
            // "of" means this row is idle, so the tap starts its clip.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                // Releasing the old player first stops whatever air-horn clip was playing, even
                // one started from another row.
                MediaPlayer mediaPlayer = AirSongAdapter.currentPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                // MediaPlayer.create returns a prepared player, so start can follow at once.
                AirSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.air1);
                AirSongAdapter.currentPlayer.start();
                // markPlaying resets the row that played before, before this row is switched to
                // pause.
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                // The listener captures this holder, so when the clip ends it resets whatever row
                // that holder shows at that moment.
                AirSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // A tap on a playing row stops playback by releasing the shared player and shows
                // the row idle again.
                MediaPlayer mediaPlayer2 = AirSongAdapter.currentPlayer;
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
                MediaPlayer mediaPlayer3 = AirSongAdapter.currentPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.release();
                }
                AirSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.air2);
                AirSongAdapter.currentPlayer.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                AirSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                MediaPlayer mediaPlayer4 = AirSongAdapter.currentPlayer;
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
                MediaPlayer mediaPlayer5 = AirSongAdapter.currentPlayer;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.release();
                }
                AirSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.air3);
                AirSongAdapter.currentPlayer.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                AirSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                MediaPlayer mediaPlayer6 = AirSongAdapter.currentPlayer;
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
                MediaPlayer mediaPlayer7 = AirSongAdapter.currentPlayer;
                if (mediaPlayer7 != null) {
                    mediaPlayer7.release();
                }
                AirSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.air4);
                AirSongAdapter.currentPlayer.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                AirSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                MediaPlayer mediaPlayer8 = AirSongAdapter.currentPlayer;
                if (mediaPlayer8 != null) {
                    mediaPlayer8.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
        // Last clip. A tap on a row at position 5 or above matches no block and changes nothing.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                MediaPlayer mediaPlayer9 = AirSongAdapter.currentPlayer;
                if (mediaPlayer9 != null) {
                    mediaPlayer9.release();
                }
                AirSongAdapter.currentPlayer = MediaPlayer.create(adapter.context, R.raw.air5);
                AirSongAdapter.currentPlayer.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                AirSongAdapter.currentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                MediaPlayer mediaPlayer10 = AirSongAdapter.currentPlayer;
                if (mediaPlayer10 != null) {
                    mediaPlayer10.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
    }

    /**
     * AirSongAdapter creates one on every bind, passing the bound position and holder.
     */
    public AirSongClickListener(AirSongAdapter adapter, int position, AirSongAdapter.AirViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = viewHolder;
    }
}
