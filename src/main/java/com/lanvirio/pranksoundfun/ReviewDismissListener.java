/*
 * A click listener that closes the dialog it was built with. MainDeshBoard attaches it to the
 * review dialog's image.
 */
package com.lanvirio.pranksoundfun;

import android.app.Dialog;
import android.view.View;

public final class ReviewDismissListener implements View.OnClickListener
    {
        public final Dialog dialog;

        public ReviewDismissListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public final void onClick(View view) {
            dialog.dismiss();
        }
    }
