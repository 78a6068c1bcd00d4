/*
 * Parcelable creator that rebuilds an ActivityConversionData by passing the parcel to its
 * constructor, and makes typed arrays of the requested size.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.location.ActivityConversionData;

public final class ActivityConversionDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ActivityConversionData(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityConversionData[size];
    }
}
