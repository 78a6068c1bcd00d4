/*
 * Parcelable creator that rebuilds a GeofenceRequest by passing the parcel to its constructor, and
 * makes typed arrays of the requested size.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.location.GeofenceRequest;

public final class GeofenceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new GeofenceRequest(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeofenceRequest[size];
    }
}
