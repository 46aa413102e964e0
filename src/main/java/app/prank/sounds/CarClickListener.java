/*
 * Starts or stops one row's car clip when a CarAdapter play button is clicked. Positions 0 to 4
 * map to car1 through car5, and any other position runs no branch. When PlayerUtils.hasTag(button,
 * "of") returns true, the branch releases CarAdapter.player, creates and starts the row's clip,
 * shows pause with "on" and registers a completion reset. Otherwise it releases the player and
 * shows play with "of". The static player means a clip started from one row releases any clip
 * begun from another.
 */
package app.prank.sounds;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class CarClickListener implements View.OnClickListener {
    public final CarAdapter adapter;
    /**
     * Index at bind time; a click uses this value, not the holder's current adapter position.
     */
    public final int position;
    public final CarAdapter.CarViewHolder holder;

    public CarClickListener(CarAdapter adapter, int position, CarAdapter.CarViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The button's tag is "of" while idle and "on" while its sound is playing
        if (position == 0) {
            // Worked example for row 0: on the first click, hasTag is true for the "of" set at
            // bind, so the branch releases any old player, creates car1, starts it and tags "on".
            // The next click takes the else branch, releases the player and tags "of".
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                // Null only before the first car clip; after that it holds the last player,
                // finished or not.
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                // create prepares the clip, so start follows without a separate prepare call.
                CarAdapter.player = MediaPlayer.create(adapter.context, R.raw.car1);
                CarAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // On completion, only the captured holder returns to play and "of"; the player
                // stays stored until a later click releases it.
                CarAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Stop path: release ends playback at once; a later click rebuilds the player, so
                // the clip restarts from its beginning.
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                // Only this row's button resets; another row still tagged "on" keeps its pause
                // icon until it is clicked or rebound.
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 1 plays car2 with the same toggle; position is final, so only one branch matches per
        // click.
        if (position == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                CarAdapter.player = MediaPlayer.create(adapter.context, R.raw.car2);
                CarAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                CarAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 2: car3.
        if (position == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                CarAdapter.player = MediaPlayer.create(adapter.context, R.raw.car3);
                CarAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                CarAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 3: car4.
        if (position == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                CarAdapter.player = MediaPlayer.create(adapter.context, R.raw.car4);
                CarAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                CarAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 4, the last index handled: car5.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                CarAdapter.player = MediaPlayer.create(adapter.context, R.raw.car5);
                CarAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Same reset when the car5 clip ends.
                CarAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Stopping from row 4 releases whatever player the shared field holds.
                if (CarAdapter.player != null) {
                    CarAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
    }
}
