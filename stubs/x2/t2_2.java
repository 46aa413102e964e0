/*
 * Stand-in for the ads SDK's start-up manager (ads are a service that is not rebuilt here). It
 * keeps the listeners that wait for start-up, binds the stand-in service and, once the service
 * reports start-up complete, has s2_2 tell each listener.
 */
package x2;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

import app.transfer.c10;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class t2_2 {
    private static t2_2 instance;
    /** Guards b, c and d. */
    public final Object a = new Object();
    /** The listeners waiting for start-up. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Start-up is under way. */
    public boolean c;
    /** Start-up is complete. */
    public boolean d;
    /** Guards the start-up itself. */
    public final Object e = new Object();
    /** The bound service, null until a(context). */
    public Service f;

    public static synchronized t2_2 c() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** Binds the service for this app. */
    public void a(Context context) throws RemoteException {
        if (f == null) {
            f = new Service();
        }
    }

    /** Whether start-up is complete. */
    public boolean b() {
        synchronized (a) {
            return d;
        }
    }

    /** Starts the service on the calling thread. */
    public void e(Context context) {
        f.start();
    }

    /** The ads service: it reports start-up complete to the listener it was given. */
    public static final class Service {
        private s2_2 listener;

        public void m2(s2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        /** Takes the creator of mediation adapters; the stand-in mediates nothing. */
        public void P0(c10 adapters) throws RemoteException {
        }

        void start() {
            if (listener != null) {
                listener.a();
            }
        }
    }
}
