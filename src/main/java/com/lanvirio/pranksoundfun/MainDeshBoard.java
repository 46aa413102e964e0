/*
 * Hosts the category dashboard: a two-column grid of eleven sound categories under a toolbar, a
 * bottom banner ad, a review dialog reached from the options menu, and a press-twice back button.
 * onCreate builds the grid, then starts Mobile Ads setup through the manager object returned by
 * t2_2.c(), and finally loads the banner. Setup shares state with other callers only through that
 * manager's fields, guarded by its locks a and e. The back-button flag is changed only on the main
 * thread.
 */
package com.lanvirio.pranksoundfun;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.prank.sounds.CategoryAdapter;

import models.CategoryItem;

import x2.q2_2;
import x2.r2_2;
import x2.r_2;
import x2.s2_2;
import x2.t2_2;

import app.transfer.c10;
import app.transfer.da0;
import app.transfer.fr;
import app.transfer.la0;
import app.transfer.ps;

public class MainDeshBoard extends AppCompatActivity {

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_desh_board);
        toolbar = findViewById(R.id.ToolBarAndroid);
        adView = findViewById(R.id.BottomAds);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.RecyleViewAndroid);
        // The eleven categories are added in display order; with two spans they fill six rows, the
        // last holding one item.
        items.add(new CategoryItem(R.drawable.animal, "Animal Sound"));
        items.add(new CategoryItem(R.drawable.fart, "Fart Sound"));
        items.add(new CategoryItem(R.drawable.airhorn, "Air Horn"));
        items.add(new CategoryItem(R.drawable.gun, "Gun Shot"));
        items.add(new CategoryItem(R.drawable.haircut, "Hair Clipper"));
        items.add(new CategoryItem(R.drawable.monkey, "Monkey Laugh"));
        items.add(new CategoryItem(R.drawable.policeman, "Police Sound"));
        items.add(new CategoryItem(R.drawable.car_horn, "Car Sound"));
        items.add(new CategoryItem(R.drawable.african, "Funny Laugh"));
        items.add(new CategoryItem(R.drawable.baby, "Baby Laugh"));
        items.add(new CategoryItem(R.drawable.horror, "Horror Sound"));
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        CategoryAdapter adapter = new CategoryAdapter(this,items);
        recyclerView.setAdapter(adapter);
        // Mobile Ads SDK initialization
        AdInitCallback callback = new AdInitCallback();
        t2_2 manager = t2_2.c();
        boolean startInit = false;
        // The manager's flags are read and changed only inside the lock on manager.a. If c is
        // already set, the callback is just queued on b. If neither c nor d is set, this call sets
        // c, queues the callback and takes on the start-up work. If d is set, manager.b() runs
        // instead. Example: a first call with both flags false sets startInit to true, while a
        // later call during the start-up only queues its callback.
        synchronized (manager.a) {
            if (manager.c) {
                manager.b.add(callback);
            } else if (!manager.d) {
                manager.c = true;
                manager.b.add(callback);
                startInit = true;
            } else {
                manager.b();
            }
        }
        // Only the call that set c goes on from here. The start-up work runs outside the first
        // lock and under manager.e, so callers that only queue never enter it.
        if (startInit) {
            synchronized (manager.e) {
                try {
                    manager.a(this);
                    manager.f.m2(new s2_2(manager));
                    manager.f.P0(new c10());
                } catch (RemoteException e) {
                    la0.h("MobileAdsSettingManager initialization failed", e);
                }
                fr.b(this);
                // Both background branches need the fr.A8 setting to be true as well as their own
                // ps switch. ps.a sends q2_2 to da0.a, ps.b sends r2_2 to da0.b, and with neither,
                // manager.e runs on this main thread, so onCreate waits for it.
                if ((Boolean) ps.a.d() && (Boolean) r_2.d.c.a(fr.A8)) {
                    la0.b("Initializing on bg thread");
                    da0.a.execute(new q2_2(manager, this));
                } else if ((Boolean) ps.b.d() && (Boolean) r_2.d.c.a(fr.A8)) {
                    da0.b.execute(new r2_2(manager, this));
                } else {
                    la0.b("Initializing on calling thread");
                    manager.e(this);
                }
            }
        }
        // The first banner request goes out right after setup is started, not after it completes,
        // because AdInitCallback ignores completion.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
        // The listener is attached after the first load. Each time an ad closes, a fresh request
        // is built and loaded so the banner slot is filled again.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
               AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                adView.loadAd(adRequest);
            }
        });



    }
    /**
     * These fields are declared below onCreate but set up at construction, so items is already an
     * empty list when onCreate adds to it. The views are assigned in onCreate.
     */
    public AdView adView;
    public Toolbar toolbar;
    public ArrayList<CategoryItem> items = new ArrayList<>();
    public RecyclerView recyclerView;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates topmenu into the given menu, then takes the return value from the base class.
        inflater.inflate(R.menu.topmenu,menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the More item opens the review dialog. Every item, More included, still goes on to
        // the base handler, and its result is returned.
        if (item.getItemId()==R.id.More)
        {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.review);
            Window window = dialog.getWindow();
            // Stretches the dialog to the full width, while its height follows the review layout's
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView imageView = dialog.findViewById(R.id.imageViewClick);
            imageView.setOnClickListener(new ReviewDismissListener(dialog));
            Button button = dialog.findViewById(R.id.ReviewDoneBtn);
            // Tapping the image only closes the dialog. This button closes it and then opens the
            // store listing with ACTION_VIEW.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing first means the dialog is no longer showing over the dashboard
                    // when the user comes back from the store.
                    dialog.dismiss();
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.example.pranksoundfun")));
                }
            });
            dialog.show();
        }

        return super.onOptionsItemSelected(item);
    }
    /**
     * Set by a first back press and cleared 2000 ms later. While it is true, the next back press
     * leaves the dashboard.
     */
    public boolean isExiting = false;
    @Override
    public final void onBackPressed() {
        // Example: a back press at 0 ms shows the toast and sets the flag. Another press at 1500
        // ms calls super and exits. A press at 2500 ms finds the flag cleared and shows the toast
        // again.
        if (isExiting)
        {
            super.onBackPressed();
        }else
        {
            isExiting = true;
            Toast.makeText(MainDeshBoard.this, "Press again to exit", Toast.LENGTH_SHORT).show();
            // The reset is posted on the main looper, the same thread that handles back presses,
            // so the flag needs no locking.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isExiting = false;
                }
            },2000);
        }
    }
}
