/*
 * Toggles one gun sound when a row's play button is tapped. Positions 0 to 4 map to gun1 through
 * gun5. The button's tag tells the two branches apart: "of" means idle, "on" means this row's
 * sound is playing. Starting releases whatever GunAdapter.player holds, creates and starts a new
 * player, and switches the icon to pause; a second tap releases the player and restores the play
 * icon. GunAdapter's bind installs this listener and sets the first "of" tag, so it must run
 * first.
 */
package app.prank.sounds;

import static app.prank.sounds.GunAdapter.player;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class GunClickListener implements View.OnClickListener {
    /**
     * Only its context is read, to create each player.
     */
    public final GunAdapter adapter;
    public final GunAdapter.GunViewHolder holder;
    /**
     * Set at bind time. Outside 0 to 4 no branch runs and the tap is ignored.
     */
    public final int position;

    public GunClickListener(GunAdapter adapter, int position, GunAdapter.GunViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {

        // Position 0 plays gun1. Although these are separate ifs, position is final, so at most
        // one matches.
        if (position == 0) {
            // The start branch runs when PlayerUtils.hasTag matches "of", which bind, stop and
            // completion all write. Starting writes "on", so the next tap on the same row stops
            // instead.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    // Frees the previous player before the field is overwritten, so two sounds
                    // from this list never overlap.
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.gun1);
                player.start();
                PlayerUtils.markPlaying(holder.playButton);
                // The pause icon and "on" tag are set together so the UI and the branch test
                // agree.
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Set OnCompletionListener for resetting the play button when done
                player.setOnCompletionListener(mp -> {
                    holder.playButton.setImageResource(R.drawable.play);
                    holder.playButton.setTag("of");
                });
            } else {
                // Stop branch: release ends the sound, while the field still points at that player
                // until a later start replaces it.
                if (player != null) {
                    player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Position 1 plays gun2 through the same steps.
        if (position == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.gun2);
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

        // Position 2 plays gun3.
        if (position == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.gun3);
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

        // Position 3 plays gun4. For example, the fourth row, if idle, starts gun4 and shows
        // pause.
        if (position == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.gun4);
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

        // Position 4 plays gun5, the final branch; any higher position leaves the player
        // untouched.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (player != null) {
                    player.release();
                }
                player = MediaPlayer.create(adapter.context, R.raw.gun5);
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
