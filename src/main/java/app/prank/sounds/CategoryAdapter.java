/*
 * Binds a list of CategoryItem into RecyclerView tiles and keeps an interstitial ad loaded for
 * them. Construction starts the first load. Callbacks stores each loaded ad in the public ad field
 * and attaches a ForwardingCallback to it. Every bound tile gets a MenuClickListener that carries
 * this adapter and the tile's position. showAd is static and reads ad and context from the adapter
 * passed in, so that context must be an Activity for its cast to hold.
 */
package app.prank.sounds;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lanvirio.pranksoundfun.R;

import java.util.ArrayList;

import models.CategoryItem;

/**
 * The dashboard's tiles, one per CategoryItem. A tile opens its screen through
 * MenuClickListener, after the interstitial kept in ad when one is loaded.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate tiles and, cast to Activity, to show the interstitial.
     */
    public Context context;
    public ArrayList<CategoryItem> items;
    /**
     * The loaded interstitial, null until the first load completes.
     */
    public InterstitialAd ad;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> items) {
        this.context = context;
        this.items = items;
        // Loading starts at construction, so ad can already be set before any tile is clicked.
        loadAd();
    }

    public final void loadAd() {
        // The load is asynchronous; its result arrives later in Callbacks.onAdLoaded, which
        // overwrites ad.
        InterstitialAd.load(context, new AdRequest(new AdRequest.Builder()), new Callbacks(this));
    }

    public static void showAd(CategoryAdapter host) {
        host.ad.show((Activity) host.context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_design, parent, false);
        return new TileHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TileHolder tile = (TileHolder) holder;
        // Image and title are read by position on every bind, since a holder is recycled across
        // positions.
        tile.image.setImageResource(items.get(position).imageRes);
        tile.title.setText(items.get(position).title);
        // A fresh listener per bind captures the current position and replaces the one a recycled
        // holder carried.
        tile.itemView.setOnClickListener(new MenuClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Keeps each loaded interstitial in the adapter's ad, which reloads once it is dismissed.
     */
    public static final class Callbacks extends InterstitialAd.LoadCallback {
        public final CategoryAdapter adapter;

        public Callbacks(CategoryAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public final void onAdLoaded(InterstitialAd ad) {
            adapter.ad = ad;
            // Each newly loaded ad gets its own callback wrapping this Callbacks, which links back
            // to the same adapter.
            ad.setCallback(new ForwardingCallback(this));
        }
    }

    public final class TileHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public TileHolder(View itemView) {
            super(itemView);
            // Both ids must exist in R.layout.category_design, the layout onCreateViewHolder
            // inflates.
            image = itemView.findViewById(R.id.CategoryImage);
            title = itemView.findViewById(R.id.CategoryTitle);
        }
    }
}
