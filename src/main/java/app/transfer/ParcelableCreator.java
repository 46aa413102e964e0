/*
 * Lets Android rebuild ParcelableStream objects: each parcel is handed to the stream's own
 * constructor, and newArray allocates an empty typed array of the given size.
 */
package app.transfer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates {@link ParcelableStream} instances from parcels.
 */
public final class ParcelableCreator implements Parcelable.Creator<ParcelableStream> {

    @Override
    public ParcelableStream createFromParcel(final Parcel parcel) {
        return new ParcelableStream(parcel);
    }

    @Override
    public ParcelableStream[] newArray(final int size) {
        return new ParcelableStream[size];
    }

}
