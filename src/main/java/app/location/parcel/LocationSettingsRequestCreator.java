/*
 * Parcelable creator that rebuilds a LocationSettingsRequest from the parcel alone, and makes
 * typed arrays of the requested size.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.location.LocationSettingsRequest;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new LocationSettingsRequest(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsRequest[size];
    }
}
