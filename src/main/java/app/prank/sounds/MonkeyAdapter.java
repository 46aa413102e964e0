/*
 * Shows monkey sound clips as rows built from song_design, each with the monkey image, one fixed
 * background tint and the clip title taken from songs. Binding gives each row's play button a
 * MonkeyClickListener that holds the row position and holder. Playback goes through the static
 * player, which all rows and all instances of this adapter share.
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

public final class MonkeyAdapter extends RecyclerView.Adapter {
    /**
     * Row data: getItemCount follows its size, and only each entry's title is read.
     */
    public ArrayList<SongInfo> songs;
    public Context context;

    public MonkeyAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }

    /**
     * Static, so a clip started from one row is the player that a tap on any other row releases.
     */
    public static MediaPlayer player;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, since RecyclerView adds the row view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.song_design, parent, false);
        return new MonkeyViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MonkeyViewHolder monkeyHolder = (MonkeyViewHolder) holder;
        monkeyHolder.image.setImageResource(R.drawable.monkey);
        monkeyHolder.background.setBackgroundColor(Color.parseColor("#F2EC6236"));
        monkeyHolder.title.setText(songs.get(position).title);
        // A new listener on every bind keeps the captured position and holder matched to the row
        // now on screen.
        monkeyHolder.playButton.setOnClickListener(new MonkeyClickListener(this, position, monkeyHolder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        monkeyHolder.playButton.setImageResource(R.drawable.play);
        monkeyHolder.playButton.setTag("of");
    }

    @Override
    public final int getItemCount() {
        return this.songs.size();
    }

    public final class MonkeyViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ConstraintLayout background;
        public TextView title;
        public ImageView playButton;

        /**
         * The four views are looked up once per inflated row, so each later bind reuses them
         * without searching the view tree.
         */
        public MonkeyViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.Itemimge);
            background = view.findViewById(R.id.SongBackground);
            title = view.findViewById(R.id.Songtitile);
            playButton = view.findViewById(R.id.songplayClick);

        }
    }
}
