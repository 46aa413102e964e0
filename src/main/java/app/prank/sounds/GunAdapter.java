/*
 * Builds sound-list rows from song_design, each with a blue background, the gun image and the
 * title of the SongInfo at its position. Each bind hands the row's position and holder to a
 * GunClickListener, which reads and replaces the static player field here through a static import.
 * That field is shared by every row and every GunAdapter instance, and it is separate from the
 * other lists' player fields.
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

public final class GunAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<SongInfo> songs;
    /**
     * Static, so a new sound from any row releases the one that another row started.
     */
    public static MediaPlayer player;

    public GunAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; the RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.song_design, parent, false);
        return new GunViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder hold, @SuppressLint("RecyclerView") final int position) {
        // Holds because onCreateViewHolder only ever creates GunViewHolder.
        final GunViewHolder holder = (GunViewHolder) hold;
        holder.image.setImageResource(R.drawable.gun);
        holder.background.setBackgroundColor(Color.parseColor("#21AFEF"));
        holder.title.setText(songs.get(position).title);


        // Each bind replaces the listener from the holder's previous row. The position is captured
        // by value, which is why the lint warning is suppressed.
        holder.playButton.setOnClickListener(new GunClickListener(this, position, holder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        holder.playButton.setImageResource(R.drawable.play);
        holder.playButton.setTag("of");


    }

    @Override
    public final int getItemCount() {
        // Rows past the fifth still appear, but only positions 0 to 4 have sounds in
        // GunClickListener.
        return songs.size();
    }

    public final class GunViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView playButton;
        public ImageView image;
        public ConstraintLayout background;

        public GunViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.Songtitile);
            playButton = itemView.findViewById(R.id.songplayClick);
            image = itemView.findViewById(R.id.Itemimge);
            background = itemView.findViewById(R.id.SongBackground);
        }
    }
}
