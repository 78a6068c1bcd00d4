// Stand-in for Huawei HMS location kit's location wrapper (a shrunk name): holds one Location.
package com.huawei.location.resp;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class yn implements Parcelable {
    public static final Parcelable.Creator<yn> CREATOR = new Parcelable.Creator<yn>() {
        @Override
        public yn createFromParcel(Parcel in) {
            yn wrapper = new yn(0);
            wrapper.a = Location.CREATOR.createFromParcel(in);
            return wrapper;
        }

        @Override
        public yn[] newArray(int size) { return new yn[size]; }
    };

    public Location a;

    /** The argument is ignored. */
    public yn(int unused) {}

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) { a.writeToParcel(out, flags); }
}
