package app.prank.sounds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvirio.pranksoundfun.R;

import java.util.ArrayList;

import model.SongInfo;

/**
 * Adapter for the horror sound list. Row clicks go to HorrorClickListener.
 */
public final class HorrorAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<SongInfo> songs;
    /**
     * Static, so one horror player is shared across all HorrorAdapter instances and rows, apart
     * from the other categories' players.
     */
    public static MediaPlayer player;

    public HorrorAdapter(Context context, ArrayList<SongInfo> songs) {
        this.context = context;
        this.songs = songs;
    }


    @Override
    public final RecyclerView.ViewHolder d(RecyclerView parent) {
        // attachToRoot is false because RecyclerView adds the inflated row on its own. The parent
        // is passed only for layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.song_design, parent, false);
        return new HorrorViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder hold, @SuppressLint("RecyclerView") final int position) {
        final HorrorViewHolder holder = (HorrorViewHolder) hold;
        holder.image.setImageResource(R.drawable.horror);
        // The same green as the FartAdapter rows.
        holder.background.setBackgroundColor(Color.parseColor("#8BC34A"));
        holder.title.setText(songs.get(position).songName);


        // A fresh listener per bind, carrying this bind's position. Positions past 4 bind a
        // listener with no sound.
        holder.playButton.setOnClickListener(new HorrorClickListener(this, position, holder));


    }

    @Override
    public final int getItemCount() {
        return songs.size();
    }

    public final class HorrorViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView playButton;
        public ImageView image;
        public ConstraintLayout background;

        public HorrorViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.Itemimge);
            background = itemView.findViewById(R.id.SongBackground);
            title = itemView.findViewById(R.id.Songtitile);
            playButton = itemView.findViewById(R.id.songplayClick);

        }
    }
}
