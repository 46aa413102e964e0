/*
 * Builds sound-list rows from song_design, each with a green background and the title of the
 * SongInfo at its position. Each bind hands the row's position and holder to a FartClickListener.
 * That listener reads and replaces the static player field here through a static import, and the
 * field is shared by every row and every FartAdapter instance.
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

public final class FartAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<SongInfo> songs;
    /**
     * Static, so starting any row's sound first releases the player that another row started.
     */
    public static MediaPlayer player;

    public FartAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.song_design, parent, false);
        return new FartViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder hold, @SuppressLint("RecyclerView") final int position) {
        // The cast holds because onCreateViewHolder creates only FartViewHolder instances.
        final FartViewHolder holder = (FartViewHolder) hold;
        holder.background.setBackgroundColor(Color.parseColor("#8BC34A"));
        holder.title.setText(songs.get(position).title);


        // A new listener on each bind replaces the one left from the holder's previous row. The
        // position is captured by value, which is why the RecyclerView lint warning is suppressed.
        holder.playButton.setOnClickListener(new FartClickListener(this, position, holder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        holder.playButton.setImageResource(R.drawable.play);
        holder.playButton.setTag("of");


    }

    @Override
    public final int getItemCount() {
        // Every SongInfo gets a row, but FartClickListener has sounds only for positions 0 to 4.
        return songs.size();
    }

    public final class FartViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView playButton;
        public ConstraintLayout background;

        public FartViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.Songtitile);
            playButton = itemView.findViewById(R.id.songplayClick);
            background = itemView.findViewById(R.id.SongBackground);
        }
    }
}
