/*
 * Toggles one police clip for the row it was made for, keeping the state in the play button's tag,
 * "of" or "on". Starting releases whatever PoliceAdapter.player held, then creates and starts a
 * new player and shows the pause icon. A second tap releases that player and restores the play
 * icon. A completion listener restores the same icon when the clip finishes. Positions 0 to 4 pick
 * police1 through police5, and other positions are ignored.
 */
package app.prank.sounds;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class PoliceClickListener implements View.OnClickListener {
    /**
     * Gives MediaPlayer.create its context.
     */
    public final PoliceAdapter adapter;
    /**
     * Bound row position; selects the raw clip.
     */
    public final int index;
    /**
     * Bound row's holder; its play button stores the state tag and shows the icon.
     */
    public final PoliceAdapter.PoliceViewHolder holder;

    public PoliceClickListener(PoliceAdapter adapter, int index, PoliceAdapter.PoliceViewHolder holder) {
        this.adapter = adapter;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only one of these blocks can match, since each compares against a different constant.
        if (this.index == 0) {
            // An "of" tag marks the row idle, so this tap starts its clip.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (PoliceAdapter.player != null) {
                    // The shared player may belong to another police row; it is freed before a new
                    // one is made.
                    PoliceAdapter.player.release();
                }
                // create returns a prepared player, so start needs no separate prepare call.
                PoliceAdapter.player = MediaPlayer.create(adapter.context, R.raw.police1);
                PoliceAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                // "on" makes the next tap on this row take the stop branch.
                holder.playButton.setTag("on");
                // Attached after start; on completion it resets only this row's button, not the
                // player field.
                PoliceAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Stop path: release ends playback, and a new player is created on the next start.
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                // Back to the idle icon and tag, ready for the next start.
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 1 uses the same toggle with police2.
        if (this.index == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                PoliceAdapter.player = MediaPlayer.create(adapter.context, R.raw.police2);
                PoliceAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                PoliceAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Positions 2, 3 and 4 repeat the position 0 steps with police3, police4 and police5.
        if (this.index == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                PoliceAdapter.player = MediaPlayer.create(adapter.context, R.raw.police3);
                PoliceAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                PoliceAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        if (this.index == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                PoliceAdapter.player = MediaPlayer.create(adapter.context, R.raw.police4);
                PoliceAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                PoliceAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Last handled position; rows at position 5 or above get a listener that matches nothing.
        if (this.index == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                PoliceAdapter.player = MediaPlayer.create(adapter.context, R.raw.police5);
                PoliceAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");
                PoliceAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Same stop steps as the other positions: free the shared player, then reset this
                // row's button.
                if (PoliceAdapter.player != null) {
                    PoliceAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
    }
}
