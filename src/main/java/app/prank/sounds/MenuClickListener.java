/*
 * Turns a tap on one of eleven menu rows into opening that row's sound screen, sometimes after a
 * full-screen ad. CategoryAdapter supplies the host adapter and the row number; onClick reads the
 * host's ad, context and loadAd at tap time. When an ad is held, the screen launch and the next ad
 * load wait until that ad is dismissed. With no ad, the screen starts at once and no load is
 * requested from this class.
 */
package app.prank.sounds;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanvirio.pranksoundfun.AfricanSound;
import com.lanvirio.pranksoundfun.AirHorn;
import com.lanvirio.pranksoundfun.AnimalSound;
import com.lanvirio.pranksoundfun.BabySmile;
import com.lanvirio.pranksoundfun.CarSound;
import com.lanvirio.pranksoundfun.Example;
import com.lanvirio.pranksoundfun.Gunshot;
import com.lanvirio.pranksoundfun.HairClipper;
import com.lanvirio.pranksoundfun.HorrorSound;
import com.lanvirio.pranksoundfun.MonkeyLug;
import com.lanvirio.pranksoundfun.PoliceSound;

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Adapter whose ad, context and loadAd every row's listener uses; host.ad is read on each tap
     * rather than at construction, so an ad that finished loading after the row was bound is still
     * picked up.
     */
    public final CategoryAdapter host;
    /**
     * Row number, expected from 0 to 10, each value mapped to one activity below; any other value
     * makes onClick do nothing.
     */
    public final int option;

    // With an ad loaded, the screen is opened from the ad's callback; otherwise it opens right away.
    @Override
    public final void onClick(View view) {
        // Read once so every check below tests the same value; the checks are separate ifs, but
        // they compare against distinct constants, so at most one block runs per tap.
        int i = this.option;
        if (i == 0) {
            // A null ad means none is ready, so the tap goes straight to the screen instead of
            // waiting on a dismissal.
            if (this.host.ad != null) {
                // The dismissal callback is attached right after this call, on the same object
                // still held in host.ad.
                CategoryAdapter.showAd(this.host);
                // A fresh callback is built for each tap and captures this listener, so it reaches
                // host as it is when the ad closes.
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, AnimalSound.class));
                        // The reload comes after the screen is started so a later tap can show
                        // another ad; on this path the reload happens only through dismissal.
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                // No ad ready: the animal screen opens directly from the adapter's context, and
                // host.loadAd is not called.
                this.host.context.startActivity(new Intent(this.host.context, AnimalSound.class));
            }
        }

        // Row 1 follows the row 0 steps exactly, with Example as the target in both paths.
        if (i == 1) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, Example.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, Example.class));
            }
        }

        // Rows 2 to 10 repeat the row 0 steps; each block differs only in the activity class
        // passed to the Intent.
        if (i == 2) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, AirHorn.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, AirHorn.class));
            }
        }

        if (i == 3) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, Gunshot.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, Gunshot.class));
            }
        }

        if (i == 4) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, HairClipper.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, HairClipper.class));
            }
        }

        if (i == 5) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, MonkeyLug.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, MonkeyLug.class));
            }
        }

        if (i == 6) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, PoliceSound.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, PoliceSound.class));
            }
        }

        if (i == 7) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, CarSound.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, CarSound.class));
            }
        }

        // For row 8, AfricanSound is opened after dismissal or, with no ad, at once.
        if (i == 8) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, AfricanSound.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, AfricanSound.class));
            }
        }

        if (i == 9) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, BabySmile.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, BabySmile.class));
            }
        }

        // Row 10 is the highest value handled; a negative option or one of 11 or more runs past
        // every check with nothing started.
        if (i == 10) {
            if (this.host.ad != null) {
                CategoryAdapter.showAd(this.host);
                this.host.ad.setCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        MenuClickListener.this.host.context.startActivity(new Intent(MenuClickListener.this.host.context, HorrorSound.class));
                        MenuClickListener.this.host.loadAd();
                    }
                });
            } else {
                this.host.context.startActivity(new Intent(this.host.context, HorrorSound.class));
            }
        }
    }

    /**
     * The row number is stored unchecked and only matched when a tap arrives.
     */
    public MenuClickListener(CategoryAdapter host, int option) {
        this.host = host;
        this.option = option;
    }
}
