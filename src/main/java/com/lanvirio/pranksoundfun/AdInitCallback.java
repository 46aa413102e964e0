/*
 * Receives the Mobile Ads initialization-complete callback and does nothing with it. MainDeshBoard
 * passes one in when it starts ad setup.
 */
package com.lanvirio.pranksoundfun;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

    public final class AdInitCallback implements OnInitializationCompleteListener {
        @Override
        public final void onInitializationComplete() {
            // Nothing to do once initialization completes.
        }
    }
