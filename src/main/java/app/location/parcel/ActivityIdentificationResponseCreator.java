/*
 * Parcelable creator that rebuilds an ActivityIdentificationResponse by passing the parcel to its
 * constructor, and makes typed arrays of any requested size.
 */
package app.location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hms.location.ActivityIdentificationResponse;

public final class ActivityIdentificationResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ActivityIdentificationResponse(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActivityIdentificationResponse[size];
    }
}
