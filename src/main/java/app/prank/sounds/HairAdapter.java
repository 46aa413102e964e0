/*
 * Builds sound-list rows from song_design, each with a pink tint, the haircut image and the title
 * of the SongInfo at its position. Each bind gives a HairClickListener the row's position and
 * holder. That listener reads and replaces the static player field here through a static import,
 * and the field is shared by every row and every HairAdapter instance.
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

public final class HairAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<SongInfo> songs;
    /**
     * Static, so only one player is held for this list; a new start releases the previous one.
     */
    public static MediaPlayer player;

    public HairAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, attaches the row to parent.
        View view = LayoutInflater.from(context).inflate(R.layout.song_design, parent, false);
        return new HairViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder hold, @SuppressLint("RecyclerView") final int position) {
        final HairViewHolder holder = (HairViewHolder) hold;
        holder.image.setImageResource(R.drawable.haircut);
        // Eight hex digits, so Color.parseColor reads them as #AARRGGBB: F2 is the alpha, leaving
        // the tint slightly translucent.
        holder.background.setBackgroundColor(Color.parseColor("#F2CD35E6"));
        holder.title.setText(songs.get(position).title);


        // A new listener per bind replaces the previous row's listener. The position is captured
        // by value, hence the lint suppression on the parameter.
        holder.playButton.setOnClickListener(new HairClickListener(this, position, holder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        holder.playButton.setImageResource(R.drawable.play);
        holder.playButton.setTag("of");


    }

    @Override
    public final int getItemCount() {
        // Every SongInfo becomes a row, yet HairClickListener has sounds only for positions 0 to
        // 4.
        return songs.size();
    }

    public final class HairViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView playButton;
        public ImageView image;
        public ConstraintLayout background;

        public HairViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.Songtitile);
            playButton = itemView.findViewById(R.id.songplayClick);
            image = itemView.findViewById(R.id.Itemimge);
            background = itemView.findViewById(R.id.SongBackground);
        }
    }
}
