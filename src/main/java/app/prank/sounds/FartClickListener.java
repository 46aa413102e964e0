/*
 * Toggles one sound when a play button in the fart list is tapped. The row position picks a raw
 * resource: fart1 to fart5 for positions 0 to 4. The button's tag holds the row state, "of" when
 * idle and "on" while its sound plays. Starting releases the player in FartAdapter.player, creates
 * a new one and shows the pause icon; the next tap on that row releases it and shows play again.
 * FartAdapter's bind must run first, because it installs this listener and sets the first "of"
 * tag.
 */
package app.prank.sounds;

import static app.prank.sounds.FartAdapter.player;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class FartClickListener implements View.OnClickListener {
    /**
     * Read only for its context, which creates each player.
     */
    public final FartAdapter adapter;
    public final FartAdapter.FartViewHolder holder;
    /**
     * Fixed at bind time. A value outside 0 to 4 matches no branch, so the tap does nothing.
     */
    public final int position;

    public FartClickListener(FartAdapter adapter, int position, FartAdapter.FartViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // Position 0 plays fart1. These checks are separate ifs, but position is final, so at most
        // one of them matches.
        if (position == 0) {
            // The start branch runs when PlayerUtils.hasTag matches "of". Bind, stop and
            // completion write "of" and starting writes "on", so taps on one row alternate between
            // start and stop.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    // Released before the field is reassigned, so the old player is freed and
                    // falls silent, even if another row started it.
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.fart1);
                player.start();
                PlayerUtils.markPlaying(holder.playButton);
                // Icon and tag change together; the "on" tag sends this row's next tap to the stop
                // branch.
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Set OnCompletionListener for resetting the play button when done
                player.setOnCompletionListener(mp -> {
                    // Runs when the sound plays to its end, returning this row to its idle icon
                    // and tag without a tap.
                    holder.playButton.setImageResource(R.drawable.play);
                    holder.playButton.setTag("of");
                });
            } else {
                // Stop branch: release ends playback, and the field keeps its reference until the
                // next start replaces it.
                if (player != null) {
                    player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 1 plays fart2 with the same start and stop steps as position 0.
        if (position == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.fart2);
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

        // Position 2 plays fart3.
        if (position == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.fart3);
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

        // Position 3 plays fart4. For example, tapping an idle fourth row starts fart4 and shows
        // pause; tapping it again releases the player.
        if (position == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.fart4);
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

        // Position 4 plays fart5, the last sound with a branch here; a sixth row's taps fall
        // through every check.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.fart5);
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
