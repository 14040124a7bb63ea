// Stand-in for Play Services (outside code that cannot be had): the options of a map, carried in a Bundle.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

public class GoogleMapOptions implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Play Services parcels every option.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
