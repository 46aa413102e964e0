/*
 * Toggles one row's animal clip when an AnimalAdapter play button is clicked. The position alone
 * picks the clip, in ten branches for 0 to 9; any other position matches none, and the click does
 * nothing. Each branch calls PlayerUtils.hasTag(button, "of"). When it returns true, the branch
 * releases the clip in AnimalAdapter.player, creates and starts the row's clip, shows pause with
 * tag "on" and sets a completion listener to undo that. Otherwise it releases the player and shows
 * play with tag "of". Because the player field is static, starting a clip from any row releases a
 * clip begun from another row.
 */
package app.prank.sounds;

import android.media.MediaPlayer;
import android.view.View;

import com.lanvirio.pranksoundfun.R;

public final class AnimalClickListener implements View.OnClickListener {
    /**
     * Fields are set once in onBindViewHolder; position is the index at bind time and is not read
     * again when the click arrives.
     */
    public final AnimalAdapter adapter;
    public final int position;
    public final AnimalAdapter.AnimalViewHolder holder;

    public AnimalClickListener(AnimalAdapter adapter, int position, AnimalAdapter.AnimalViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The button's tag is "of" while idle and "on" while its sound is playing
        if (position == 0) {
            // Worked through for row 0: on a first click, hasTag is true for the "of" tag that
            // bind set. The branch then releases any earlier clip, creates the tiger clip from the
            // adapter's context and starts it.
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                // Null only until the first clip is created; after that the field keeps the last
                // player, even one that has finished or been released.
                if (AnimalAdapter.player != null) {
                    // Release comes before the reassignment below; overwriting the field first
                    // would drop the only reference to a clip that may still be playing.
                    AnimalAdapter.player.release();
                }
                // MediaPlayer.create loads the raw resource and prepares it, so start can be
                // called on the next line.
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.tiger);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                // Tag "on" sends this row's next click into the else branch.
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Attached to the new player only. When the clip ends, the button returns to play
                // and "of", and the finished player stays in the field until a later click
                // releases it.
                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        // Resets the holder captured at bind time; the player argument is not
                        // used.
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // A second click on a playing row: release stops the clip at once, and a third
                // click creates a fresh tiger player that starts from the beginning.
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                // Only this row's button is reset; a different row still tagged "on" keeps its
                // pause icon until it is clicked or rebound.
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 1 repeats the same toggle with the lion clip. Each check is a separate if, but
        // position is final, so at most one branch runs per click.
        if (position == 1) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.lion);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Same completion reset as row 0, bound to the lion player.
                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Clicking a playing lion row releases whichever player the field holds: the lion
                // clip, unless another row has started a clip since.
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 2: horse clip, identical sequence.
        if (position == 2) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.horse);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // Stopping releases the shared player and leaves only this row showing play.
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 3: coyote clip. For example, an idle click starts it and sets "on"; the next click
        // releases it and sets "of".
        if (position == 3) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.coyote);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // Completion of the coyote player resets only the row 3 holder captured here.
                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 4: dog clip.
        if (position == 4) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.dog);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 5: cat clip.
        if (position == 5) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.cat);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 6: the snke clip.
        if (position == 6) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.snke);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 7: shark clip.
        if (position == 7) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.shark);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 8: parrot clip.
        if (position == 8) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.parrot);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }

        // Row 9 is the last handled index and plays the chiken clip; if the items list has more
        // than ten rows, clicks on the extra rows match no branch.
        if (position == 9) {
            if (PlayerUtils.hasTag(holder.playButton, "of")) {
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                AnimalAdapter.player = MediaPlayer.create(adapter.context, R.raw.chiken);
                AnimalAdapter.player.start();
                PlayerUtils.markPlaying(holder.playButton);
                holder.playButton.setImageResource(R.drawable.pause);
                holder.playButton.setTag("on");

                // When this last clip finishes, the row's button returns to idle while the player
                // object stays stored.
                AnimalAdapter.player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public final void onCompletion(MediaPlayer player) {
                        holder.playButton.setImageResource(R.drawable.play);
                        holder.playButton.setTag("of");
                    }
                });
            } else {
                // When hasTag returns false, the branch releases and resets, the same stop path as
                // every other row.
                if (AnimalAdapter.player != null) {
                    AnimalAdapter.player.release();
                }
                holder.playButton.setImageResource(R.drawable.play);
                holder.playButton.setTag("of");
            }
        }
    }
}
