/*
 * Feeds a RecyclerView one row per SongInfo, inflating song_design and filling each row's image, a
 * fixed background colour and the title. Every bind attaches a new AnimalClickListener carrying
 * that row's position and holder. The listener plays clips through the static player field, so all
 * rows of every AnimalAdapter share one MediaPlayer slot.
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

public final class AnimalAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Static, so shared by every row and every instance; AnimalClickListener releases the clip
     * stored here before storing the next one.
     */
    public static MediaPlayer player;
    /**
     * Indexed by bind position, and getItemCount reports its size, so the list's order decides
     * which clip each row's button plays.
     */
    public ArrayList<SongInfo> items;

    public AnimalAdapter(Context context, ArrayList<SongInfo> items) {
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
        AnimalViewHolder holder = (AnimalViewHolder) vh;
        // The image comes from the item's own imageRes, looked up by the same position as the
        // title below.
        holder.image.setImageResource(this.items.get(position).imageRes);
        holder.background.setBackgroundColor(Color.parseColor("#CABA07"));
        holder.title.setText(this.items.get(position).title);
        // A new listener per bind captures this position and holder; the clip is chosen from the
        // position alone, not from the item's content.
        holder.playButton.setOnClickListener(new AnimalClickListener(this, position, holder));
        // A recycled holder may still show another row as playing: each bind starts idle.
        holder.playButton.setImageResource(R.drawable.play);
        holder.playButton.setTag("of");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: parent only supplies layout parameters, and RecyclerView adds the
        // view itself.
        return new AnimalViewHolder(LayoutInflater.from(this.context).inflate(R.layout.song_design, parent, false));
    }

    public final class AnimalViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout background;
        public ImageView image;
        public ImageView playButton;
        public TextView title;

        public AnimalViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.Itemimge);
            this.background = itemView.findViewById(R.id.SongBackground);
            this.title = itemView.findViewById(R.id.Songtitile);
            this.playButton = itemView.findViewById(R.id.songplayClick);
        }
    }
}
