package com.lanvirio.pranksoundfun;

import v2.c_2;

    /**
     * Passed to the setup in MainDeshBoard.onCreate only to fill the required callback slot.
     */
    public final class AdInitCallback implements c_2 {
        @Override
        public final void a() {
            // Nothing to do once initialization completes.
        }
    }
