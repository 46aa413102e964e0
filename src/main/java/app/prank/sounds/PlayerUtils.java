/*
 * Holds helpers shared by the song click listeners. They cover a tag test for the play button and
 * a record of the row that is playing, so starting another row resets the old one. They also cover
 * a lookup from a number to a standard Java system property key, and a call that logs an error and
 * hands back a new RemoteException.
 */
package app.prank.sounds;

import android.os.RemoteException;
import android.widget.ImageView;

import com.lanvirio.pranksoundfun.R;

import app.transfer.ErrorLogger;

public final class PlayerUtils {
    /**
     * The play button of the row whose clip was started last.
     */
    public static ImageView playingButton;

    /**
     * Maps 1 to 28 onto standard system property keys in a fixed order, so op 1 gives
     * "java.version" and op 28 gives "user.dir". Any other value reaches throw null, which raises
     * a NullPointerException.
     */
    public static String systemPropertyKey(int op) {
        if (op == 1) {
            return "java.version";
        }
        if (op == 2) {
            return "java.vendor";
        }
        if (op == 3) {
            return "java.vendor.url";
        }
        if (op == 4) {
            return "java.home";
        }
        if (op == 5) {
            return "java.vm.specification.version";
        }
        if (op == 6) {
            return "java.vm.specification.vendor";
        }
        if (op == 7) {
            return "java.vm.specification.name";
        }
        if (op == 8) {
            return "java.vm.version";
        }
        if (op == 9) {
            return "java.vm.vendor";
        }
        if (op == 10) {
            return "java.vm.name";
        }
        if (op == 11) {
            return "java.specification.version";
        }
        if (op == 12) {
            return "java.specification.vendor";
        }
        if (op == 13) {
            return "java.specification.name";
        }
        if (op == 14) {
            return "java.class.version";
        }
        if (op == 15) {
            return "java.class.path";
        }
        if (op == 16) {
            return "java.library.path";
        }
        if (op == 17) {
            return "java.io.tmpdir";
        }
        if (op == 18) {
            return "java.compiler";
        }
        if (op == 19) {
            return "java.ext.dirs";
        }
        if (op == 20) {
            return "os.name";
        }
        if (op == 21) {
            return "os.arch";
        }
        if (op == 22) {
            return "os.version";
        }
        if (op == 23) {
            return "file.separator";
        }
        if (op == 24) {
            return "path.separator";
        }
        if (op == 25) {
            return "line.separator";
        }
        if (op == 26) {
            return "user.name";
        }
        if (op == 27) {
            return "user.home";
        }
        if (op == 28) {
            return "user.dir";
        }
        throw null;
    }

    /**
     * Logs through ErrorLogger and returns, not throws, a RemoteException without the message or
     * the cause. The caller decides whether to throw it.
     */
    public static RemoteException logRemoteError(String msg, Throwable e) {
        ErrorLogger.error(msg, e);
        return new RemoteException();
    }

    /**
     * Compares the tag's string form with tag. The adapters and listeners store only "of" or "on".
     */
    public static boolean hasTag(ImageView view, String tag) {
        return view.getTag().toString().equals(tag);
    }

    /**
     * Starting a row releases the shared player of the row that played before, and a released
     * player reports no completion, so that row is returned to idle here.
     */
    public static void markPlaying(ImageView button) {
        // The identity check stops a second start on the same row from marking that row idle. The
        // previous button is reset even if it belongs to the other adapter.
        if (playingButton != null && playingButton != button) {
            playingButton.setImageResource(R.drawable.play);
            playingButton.setTag("of");
        }
        playingButton = button;
    }
}
