/*
 * Toggles one hair sound when a row's play button is tapped. Positions 0 to 4 choose hair1 to
 * hair5. The play button's tag carries the state between taps: "of" when idle and "on" while its
 * sound plays. A start releases HairAdapter.player, creates and starts a new player and shows
 * pause; the next tap releases it and shows play. HairAdapter's bind creates this listener and
 * sets the first "of" tag, so taps only arrive after it.
 */
package app.prank.sounds;

import static app.prank.sounds.HairAdapter.player;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class HairClickListener implements View.OnClickListener {
    /**
     * Used only for its context when creating players.
     */
    public final HairAdapter adapter;
    public final HairAdapter.HairViewHolder holder;
    /**
     * Captured at bind time; a value outside 0 to 4 matches no branch and the tap has no effect.
     */
    public final int position;

    public HairClickListener(HairAdapter adapter, int position, HairAdapter.HairViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // Position 0 plays hair1. Each check is its own if, but the final position lets at most
        // one run.
        if (position == 0) {
            // The start branch runs when PlayerUtils.hasTag matches "of", written by bind, stop
            // and completion. The "on" written below routes the row's next tap to the stop branch.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    // Freed before reassignment so the earlier player, even one started by another
                    // row, stops and releases its resources.
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.hair1);
                player.start();
                PlayerUtils.markPlaying(holder.playButton);
                // Icon and tag switch together, keeping the picture in step with the branch test.
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Set OnCompletionListener for resetting the play button when done
                player.setOnCompletionListener(mp -> {
                    // Runs only when the sound reaches its end, resetting this row without a tap.
                    holder.playButton.setImageResource(R.drawable.play);
                    holder.playButton.setTag("of");
                });
            } else {
                // Stop branch: release ends playback. The field keeps its reference until a later
                // start overwrites it.
                if (player != null) {
                    player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 1 plays hair2 with identical steps.
        if (position == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.hair2);
                player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Set OnCompletionListener for resetting the play button when done
                player.setOnCompletionListener(mp -> {
                    holder.playButton.setImageResource(R.drawable.play);
                    holder.playButton.setTag("of");
                });
            } else {
                if (player != null) {
                    player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 2 plays hair3.
        if (position == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.hair3);
                player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Set OnCompletionListener for resetting the play button when done
                player.setOnCompletionListener(mp -> {
                    holder.playButton.setImageResource(R.drawable.play);
                    holder.playButton.setTag("of");
                });
            } else {
                if (player != null) {
                    player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 3 plays hair4. For example, tapping the idle fourth row starts hair4, and a
        // second tap releases it.
        if (position == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.hair4);
                player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Set OnCompletionListener for resetting the play button when done
                player.setOnCompletionListener(mp -> {
                    holder.playButton.setImageResource(R.drawable.play);
                    holder.playButton.setTag("of");
                });
            } else {
                if (player != null) {
                    player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 4 plays hair5, the last mapped sound; a sixth row matches nothing.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.hair5);
                player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Set OnCompletionListener for resetting the play button when done
                player.setOnCompletionListener(mp -> {
                    holder.playButton.setImageResource(R.drawable.play);
                    holder.playButton.setTag("of");
                });
            } else {
                if (player != null) {
                    player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
    }
}
