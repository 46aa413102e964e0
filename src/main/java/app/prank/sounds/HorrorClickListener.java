/*
 * Toggles one horror sound when a row's play button is tapped. Positions 0 to 4 select horror1
 * through horror5. The button's tag records the row state: "of" when idle, "on" while its sound
 * plays. Starting releases HorrorAdapter.player, creates and starts a new player and shows the
 * pause icon; a second tap releases it and shows play again. HorrorAdapter's bind must come first,
 * since it installs this listener and sets the first "of" tag.
 */
package app.prank.sounds;

import static app.prank.sounds.HorrorAdapter.player;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class HorrorClickListener implements View.OnClickListener {
    /**
     * Only the adapter's context is used, to create each player.
     */
    public final HorrorAdapter adapter;
    public final HorrorAdapter.HorrorViewHolder holder;
    /**
     * Fixed when the row is bound; a position outside 0 to 4 makes the tap a no-op.
     */
    public final int position;

    public HorrorClickListener(HorrorAdapter adapter, int position, HorrorAdapter.HorrorViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // Position 0 plays horror1. These are separate ifs, but position is final, so no more than
        // one matches.
        if (position == 0) {
            // The start branch runs when PlayerUtils.hasTag matches "of". Bind, stop and
            // completion set "of" and starting sets "on", so taps on one row alternate between
            // start and stop.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    // Releasing before reassignment frees the old player and silences it,
                    // whichever row started it.
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.horror1);
                player.start();
                PlayerUtils.markPlaying(holder.playButton);
                // Icon and tag change together, so the next tap on this row takes the stop branch.
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Set OnCompletionListener for resetting the play button when done
                player.setOnCompletionListener(mp -> {
                    // Runs when the sound finishes on its own, putting this row back to idle.
                    holder.playButton.setImageResource(R.drawable.play);
                    holder.playButton.setTag("of");
                });
            } else {
                // Stop branch: release ends the sound, and the field keeps pointing at that player
                // until the next start.
                if (player != null) {
                    player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 1 plays horror2 with the same steps.
        if (position == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.horror2);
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

        // Position 2 plays horror3.
        if (position == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.horror3);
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

        // Position 3 plays horror4. For example, an idle fourth row starts horror4 on its first
        // tap and stops on its second.
        if (position == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.horror4);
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

        // Position 4 plays horror5, the last branch; taps on any later row do nothing here.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.horror5);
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
