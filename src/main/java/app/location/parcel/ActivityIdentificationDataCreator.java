/*
 * Parcelable creator that rebuilds an ActivityIdentificationData by passing the parcel to its
 * constructor, and makes typed arrays of the requested size.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.location.ActivityIdentificationData;

public final class ActivityIdentificationDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ActivityIdentificationData(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityIdentificationData[size];
    }
}
