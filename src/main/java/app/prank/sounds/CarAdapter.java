/*
 * Binds SongInfo items into song_design rows for car sounds, with one car horn image and
 * background colour for all rows and the title taken from each item. Each bind gives a
 * CarClickListener the row's position and holder. That listener plays clips through the static
 * player field here, which every row of every CarAdapter shares.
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

public final class CarAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Class-wide slot: CarClickListener releases the stored clip before storing a new one.
     */
    public static MediaPlayer player;
    public ArrayList<SongInfo> items;

    public CarAdapter(Context context, ArrayList<SongInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, @SuppressLint("RecyclerView") int position) {
        CarViewHolder holder = (CarViewHolder) vh;
        holder.image.setImageResource(R.drawable.car_horn);
        // Eight hex digits, which Color.parseColor reads as alpha first, then red, green and blue.
        holder.background.setBackgroundColor(Color.parseColor("#E212E4A9"));
        holder.title.setText(this.items.get(position).title);
        // The click listener handles positions 0 to 4 only, so rows beyond index 4 bind a listener
        // that does nothing.
        holder.playButton.setOnClickListener(new CarClickListener(this, position, holder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        holder.playButton.setImageResource(R.drawable.play);
        holder.playButton.setTag("of");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated unattached so that RecyclerView can attach the row itself.
        return new CarViewHolder(LayoutInflater.from(this.context).inflate(R.layout.song_design, parent, false));
    }

    public final class CarViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout background;
        public ImageView image;
        public ImageView playButton;
        public TextView title;

        public CarViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.Itemimge);
            this.background = itemView.findViewById(R.id.SongBackground);
            this.title = itemView.findViewById(R.id.Songtitile);
            this.playButton = itemView.findViewById(R.id.songplayClick);
        }
    }
}
