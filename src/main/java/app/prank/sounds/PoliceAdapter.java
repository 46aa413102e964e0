/*
 * Shows police sound clips as rows built from song_design, each with the policeman image, one
 * fixed background tint and the clip title from songs. Binding gives each row's play button a
 * PoliceClickListener that holds the row position and holder. Sound goes through the static
 * player, which all rows and all instances of this adapter share, separate from the monkey list's
 * player.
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

public final class PoliceAdapter extends RecyclerView.Adapter {
    /**
     * Row data: its size is the row count, and only each entry's title is shown.
     */
    public ArrayList<SongInfo> songs;
    public Context context;

    public PoliceAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }

    /**
     * Static, so starting or stopping in any police row acts on the single clip last created here.
     */
    public static MediaPlayer player;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached on inflate; RecyclerView places the row itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.song_design, parent, false);
        return new PoliceViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PoliceViewHolder policeHolder = (PoliceViewHolder) holder;
        policeHolder.image.setImageResource(R.drawable.policeman);
        policeHolder.background.setBackgroundColor(Color.parseColor("#E442CA1C"));
        policeHolder.title.setText(songs.get(position).title);
        // Rebuilt on every bind, so a recycled holder's button always refers to the position it
        // now shows.
        policeHolder.playButton.setOnClickListener(new PoliceClickListener(this, position, policeHolder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        policeHolder.playButton.setImageResource(R.drawable.play);
        policeHolder.playButton.setTag("of");
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }

    public final class PoliceViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ConstraintLayout background;
        public TextView title;
        public ImageView playButton;

        /**
         * Finds the four child views once per inflated row, so binding only sets their content.
         */
        public PoliceViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.Itemimge);
            background = view.findViewById(R.id.SongBackground);
            title = view.findViewById(R.id.Songtitile);
            playButton = view.findViewById(R.id.songplayClick);

        }
    }
}
