/*
 * Carries a byte array through a Parcel. writeToParcel writes it and the package-private Parcel
 * constructor reads it back, so the two must stay in the same order. Readers reach it through
 * CREATOR.
 */
package app.transfer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A run of bytes that travels in a Parcel.
 */
public final class ParcelableStream implements Parcelable {
    public static final Parcelable.Creator<ParcelableStream> CREATOR = new ParcelableCreator();

    public final byte[] bytes;

    public ParcelableStream(byte[] bytes) {
        // The array is kept as given, not copied.
        this.bytes = bytes;
    }

    ParcelableStream(Parcel parcel) {
        this.bytes = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        // 0 means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(bytes);
    }
}
