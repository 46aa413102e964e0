/*
 * Shows song titles in rows that share one image and background color, each with a play button
 * whose tap goes to a SongClickListener bound to that row's position.
 */
package app.prank.sounds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvirio.pranksoundfun.R;

import java.util.ArrayList;

import models.SongInfo;

/**
 * Lists songs with one shared row layout. getItemCount returns the song count, onCreateViewHolder
 * inflates a row and onBindViewHolder binds a row.
 */
public final class AfricanSongAdapter extends RecyclerView.Adapter {
    /**
     * One player shared by every row of every AfricanSongAdapter. The click listeners release it
     * before creating the next one, so only the most recent clip started from these rows keeps
     * playing.
     */
    public static MediaPlayer currentPlayer;
    public Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list show up in getItemCount.
     */
    public ArrayList<SongInfo> songs;

    public AfricanSongAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AfricanViewHolder(LayoutInflater.from(this.context).inflate(R.layout.song_design, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        AfricanViewHolder viewHolder = (AfricanViewHolder) holder;
        viewHolder.itemImage.setImageResource(R.drawable.african);
        // The color is parsed again on every bind, and every row gets the same color.
        viewHolder.songBackground.setBackgroundColor(Color.parseColor("#D7EA8732"));
        viewHolder.titleView.setText(this.songs.get(position).title);
        // A new listener is made on each bind, so a tap uses the position and holder this row
        // shows now, not those of an earlier bind.
        viewHolder.playButton.setOnClickListener(new SongClickListener(this, position, viewHolder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        viewHolder.playButton.setImageResource(R.drawable.play);
        // The tag "of" marks the idle state that the click listeners test with PlayerUtils.hasTag,
        // and "on" marks playing. Every bind must set one of them, because hasTag reads the tag.
        viewHolder.playButton.setTag("of");
    }

    public final class AfricanViewHolder extends RecyclerView.ViewHolder {
        public ImageView itemImage;
        public ConstraintLayout songBackground;
        public TextView titleView;
        public ImageView playButton;

        public AfricanViewHolder(View itemView) {
            super(itemView);
            this.itemImage = itemView.findViewById(R.id.Itemimge);
            this.songBackground = itemView.findViewById(R.id.SongBackground);
            this.titleView = itemView.findViewById(R.id.Songtitile);
            this.playButton = itemView.findViewById(R.id.songplayClick);
        }
    }
}
