/*
 * Binds horror rows and shares one static MediaPlayer, player, with HorrorClickListener, which
 * reads and replaces it through a static import. Each bind creates that listener with the row's
 * position and holder and writes the "of" tag, the state the listener's first tap tests for.
 * Because player belongs to the class rather than an instance, every HorrorAdapter and every row
 * use the same one.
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
 * Adapter for the horror sound list. Row clicks go to HorrorClickListener.
 * Each row inflates song_design and gets the same purple tint and horror image. Only the title
 * changes per position.
 */
public final class HorrorAdapter extends RecyclerView.Adapter {
    /**
     * The empty list is only a starting value; the constructor replaces it with the caller's list,
     * which the adapter then reads directly.
     */
    public ArrayList<SongInfo> songs = new ArrayList<>();
    public Context context;

    public HorrorAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }

    /**
     * Static, so one player serves every row and instance; HorrorClickListener releases it before
     * assigning a new one.
     */
    public static MediaPlayer player;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: parent supplies the layout params and the RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(this.context).inflate(R.layout.song_design, parent, false);
        return new HorrorAdapter.HorrorViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // The cast relies on onCreateViewHolder creating only HorrorViewHolder.
        HorrorViewHolder holder = (HorrorViewHolder) viewHolder;
        holder.background.setBackgroundColor(Color.parseColor("#9B22F3"));
        holder.image.setImageResource(R.drawable.horror);
        holder.title.setText(songs.get(position).title);
        // A new listener on each bind replaces the one from the holder's previous row. The
        // position is captured by value, which is why the lint warning is suppressed.
        holder.playButton.setOnClickListener(new HorrorClickListener(this, position, holder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        holder.playButton.setImageResource(R.drawable.play);
        holder.playButton.setTag("of");
    }

    @Override
    public final int getItemCount() {
        // Every SongInfo is counted, though HorrorClickListener has sounds only for positions 0 to
        // 4.
        return this.songs.size();
    }

    public final class HorrorViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ConstraintLayout background;
        public TextView title;
        public ImageView playButton;

        public HorrorViewHolder(View view) {
            super(view);
            // Looks up the same four song_design views as the gun and hair holders.
            image = view.findViewById(R.id.Itemimge);
            background = view.findViewById(R.id.SongBackground);
            title = view.findViewById(R.id.Songtitile);
            playButton = view.findViewById(R.id.songplayClick);

        }
    }
}
