/*
 * Unit tests for the transfer helpers and PlayerUtils. They cover byte iteration and what happens
 * at its end, and a ParcelableStream round trip through a Parcel. They check that StreamProvider
 * captures a fresh source value on each call. They also exercise PlayerUtils' key mapping, error
 * logging and tag matching.
 */
package app.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.RemoteException;
import android.widget.ImageView;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.prank.sounds.PlayerUtils;

@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    @Test
    public void iteratesEachByteThenStopsWithoutMoving() {
        // Negative bytes come back signed: -1 stays -1.
        ByteArrayIterator bytes = new ByteArrayIterator(new ByteSequence(new byte[]{7, -1, 42}));
        assertEquals(7, bytes.nextByte());
        assertEquals(-1, bytes.nextByte());
        assertTrue(bytes.hasNext());
        assertEquals(42, bytes.nextByte());
        assertFalse(bytes.hasNext());
        // Reading past the end must throw NoSuchElementException and leave position at 3, the
        // size, not at 4.
        try {
            bytes.nextByte();
            fail();
        } catch (NoSuchElementException expected) {
            assertEquals(3, bytes.position);
        }
    }

    @Test
    public void aStreamComesBackThroughItsCreator() {
        Parcel parcel = Parcel.obtain();
        new ParcelableStream(new byte[]{1, 2, 3}).writeToParcel(parcel, 0);
        // The parcel must be rewound before reading; the read follows the same order the write
        // used.
        parcel.setDataPosition(0);
        assertArrayEquals(new byte[]{1, 2, 3}, ParcelableStream.CREATOR.createFromParcel(parcel).bytes);
        // newArray only allocates an array of the requested length, 4 here.
        assertEquals(4, new ParcelableCreator().newArray(4).length);
        parcel.recycle();
    }

    @Test
    public void eachStreamHoldsTheSourceValueOfItsCall() throws Exception {
        AtomicInteger value = new AtomicInteger(1);
        StreamConfig config = new StreamConfig();
        // value::get makes the source read the counter on every call, so each stream sees the
        // value current at its creation.
        StreamProvider provider = new StreamProvider(value::get, config);
        // This provider's priority is fixed at 4.
        assertEquals(4, provider.getPriority());
        StreamResult first = provider.createStream();
        // Changing the counter after the first call must not alter the first stream: it holds 1,
        // and the second holds 2.
        value.set(2);
        StreamResult second = provider.createStream();
        // createStream completes at once, so the get calls below don't block.
        assertTrue(first.isDone());
        assertSame(config, first.get().config);
        assertEquals(1, first.get().value);
        assertEquals(2, second.get().value);
    }

    @Test
    public void playerUtilsMapsLogsAndComparesTags() {
        // Keys are indexed from 1 to 28: 1, 20 and 28 map to java.version, os.name and user.dir.
        assertEquals("java.version", PlayerUtils.systemPropertyKey(1));
        assertEquals("os.name", PlayerUtils.systemPropertyKey(20));
        assertEquals("user.dir", PlayerUtils.systemPropertyKey(28));
        // The indices just outside that range, 0 and 29, throw NullPointerException.
        for (int outside : new int[]{0, 29}) {
            try {
                PlayerUtils.systemPropertyKey(outside);
                fail();
            } catch (NullPointerException expected) {
            }
        }

        IllegalStateException cause = new IllegalStateException("gone");
        // logRemoteError returns a RemoteException and logs the message together with the very
        // same cause under ErrorLogger.TAG.
        assertTrue(PlayerUtils.logRemoteError("player failed", cause) instanceof RemoteException);
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag(ErrorLogger.TAG).get(0);
        assertEquals("player failed", logged.msg);
        assertSame(cause, logged.throwable);

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // hasTag compares the view's tag with the given string: "of" matches and "on" does not.
        view.setTag("of");
        assertTrue(PlayerUtils.hasTag(view, "of"));
        assertFalse(PlayerUtils.hasTag(view, "on"));
    }
}
