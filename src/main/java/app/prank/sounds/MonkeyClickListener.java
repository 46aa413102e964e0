/*
 * Toggles one monkey clip for the row it was made for, using the play button's tag, "of" or "on",
 * as the state. Starting releases whatever MonkeyAdapter.player held, then creates and starts a
 * new player and shows the pause icon. A tap while playing releases the player and restores the
 * play icon. A completion listener does the same reset when the clip ends by itself. Positions 0
 * to 4 map to monkey1 through monkey5, and other positions are ignored.
 */
package app.prank.sounds;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class MonkeyClickListener implements View.OnClickListener {

    /**
     * Source of the context that MediaPlayer.create needs.
     */
    public final MonkeyAdapter adapter;
    /**
     * Row position captured at bind; it alone picks which raw clip plays.
     */
    public final int index;
    /**
     * Holder of the bound row; its play button carries both the state tag and the icon.
     */
    public final MonkeyAdapter.MonkeyViewHolder holder;

    public MonkeyClickListener(MonkeyAdapter adapter, int index, MonkeyAdapter.MonkeyViewHolder holder) {
        this.adapter = adapter;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Separate ifs on distinct constants, so at most one block runs per tap.
        if (this.index == 0) {
            // "of" is the idle tag set at bind, on completion and on stop, so this branch starts
            // playback.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (MonkeyAdapter.player != null) {
                    // Releases the clip of whichever row last played, not only this one, because
                    // the player field is shared.
                    MonkeyAdapter.player.release();
                }

                // MediaPlayer.create returns a player already prepared, so start can follow at
                // once.
                MonkeyAdapter.player = MediaPlayer.create(this.adapter.context, R.raw.monkey1);
                MonkeyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                // "on" sends this row's next tap to the stop branch.
                holder.playButton.setTag("on");
                // Registered after start; it resets only this row's button and leaves the player
                // field as it is.
                MonkeyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Stop path: release ends the sound at once, so the next tap in this row must
                // create a new player.
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                // Icon and tag return to idle so the next tap starts the clip again.
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 1 repeats the same toggle with monkey2.
        if (this.index == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                MonkeyAdapter.player = MediaPlayer.create(this.adapter.context, R.raw.monkey2);
                MonkeyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                MonkeyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Positions 2, 3 and 4 differ from position 0 only in the clip, monkey3 to monkey5.
        if (this.index == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                MonkeyAdapter.player = MediaPlayer.create(this.adapter.context, R.raw.monkey3);
                MonkeyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                MonkeyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        if (this.index == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                MonkeyAdapter.player = MediaPlayer.create(this.adapter.context, R.raw.monkey4);
                MonkeyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                MonkeyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Highest handled position; buttons at position 5 and above match none of these checks and
        // do nothing.
        if (this.index == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                MonkeyAdapter.player = MediaPlayer.create(this.adapter.context, R.raw.monkey5);
                MonkeyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                MonkeyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Same stop steps as the other positions: free the shared player, then reset this
                // row's button.
                if (MonkeyAdapter.player != null) {
                    MonkeyAdapter.player.release();
                }

                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
    }
}
