/*
 * Binds SongInfo items into song_design rows for baby sounds, giving every row the same baby image
 * and background colour and taking only the title from each item. Each bind hands a
 * BabyClickListener the row's position and holder. That listener plays clips through the static
 * player field here, shared by every row of every BabyAdapter.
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

public final class BabyAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * One slot for the whole class: BabyClickListener releases the clip stored here before storing
     * the next.
     */
    public static MediaPlayer player;
    public ArrayList<SongInfo> items;

    public BabyAdapter(Context context, ArrayList<SongInfo> items) {
        new ArrayList();
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, @SuppressLint("RecyclerView") int position) {
        BabyViewHolder holder = (BabyViewHolder) vh;
        // The same drawable is used for every row; the item's imageRes is not read.
        holder.image.setImageResource(R.drawable.baby);
        holder.background.setBackgroundColor(Color.parseColor("#1890EC"));
        holder.title.setText(this.items.get(position).title);
        // Position is captured now, and BabyClickListener handles only 0 to 4, so any row beyond
        // index 4 binds a listener that does nothing.
        holder.playButton.setOnClickListener(new BabyClickListener(this, position, holder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        holder.playButton.setImageResource(R.drawable.play);
        holder.playButton.setTag("of");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached; RecyclerView attaches the row, and parent only supplies layout
        // parameters.
        return new BabyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.song_design, parent, false));
    }

    public final class BabyViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout background;
        public ImageView image;
        public ImageView playButton;
        public TextView title;

        public BabyViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.Itemimge);
            this.background = itemView.findViewById(R.id.SongBackground);
            this.title = itemView.findViewById(R.id.Songtitile);
            this.playButton = itemView.findViewById(R.id.songplayClick);
        }
    }
}
