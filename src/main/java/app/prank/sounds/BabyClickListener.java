/*
 * Starts or stops one row's clip when a BabyAdapter play button is clicked. Positions 0 to 4
 * select baby1 to baby5, and any other position runs no branch. When PlayerUtils.hasTag(button,
 * "of") returns true, the branch releases BabyAdapter.player, creates and starts the row's clip,
 * shows pause with tag "on" and registers a completion reset. Otherwise it releases the player and
 * shows play with "of". The static player means that starting one row's clip releases whatever
 * another row started.
 */
package app.prank.sounds;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class BabyClickListener implements View.OnClickListener {
    public final BabyAdapter adapter;
    /**
     * Captured at bind time; the click uses this stored index rather than asking the holder for
     * its current position.
     */
    public final int position;
    public final BabyAdapter.BabyViewHolder holder;

    public BabyClickListener(BabyAdapter adapter, int position, BabyAdapter.BabyViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The button's tag is "of" while idle and "on" while its sound is playing
        if (position == 0) {
            // Worked example for row 0: on the first click, hasTag is true for the "of" set at
            // bind, so the branch releases any leftover player, creates baby1 and starts it. After
            // the tag becomes "on", a second click takes the else branch.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                // Release is skipped only before any clip has been created; after that the field
                // holds the last player, finished or not.
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                BabyAdapter.player = MediaPlayer.create(adapter.context, R.raw.baby1);
                BabyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                // The pause icon and "on" tag mark this row as the one playing.
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // When the clip ends, only the captured holder's button resets; the player stays
                // in the field for the next click to release.
                BabyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Stop path: release ends playback, and the next click on this row creates a fresh
                // player that starts from the beginning of the clip.
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                // Only this row resets; another row still tagged "on" keeps showing pause until it
                // is clicked or rebound.
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 1 plays baby2 with the identical toggle; position is final, so only one of these ifs
        // runs per click.
        if (position == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                BabyAdapter.player = MediaPlayer.create(adapter.context, R.raw.baby2);
                BabyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                BabyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 2: baby3.
        if (position == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                BabyAdapter.player = MediaPlayer.create(adapter.context, R.raw.baby3);
                BabyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                BabyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 3: baby4.
        if (position == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                BabyAdapter.player = MediaPlayer.create(adapter.context, R.raw.baby4);
                BabyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                BabyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 4, the last index handled here: baby5.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                BabyAdapter.player = MediaPlayer.create(adapter.context, R.raw.baby5);
                BabyAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Same completion reset, for the baby5 player.
                BabyAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Releasing from row 4 stops whatever clip the shared field holds.
                if (BabyAdapter.player != null) {
                    BabyAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
    }
}
