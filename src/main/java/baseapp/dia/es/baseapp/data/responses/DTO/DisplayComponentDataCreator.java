/*
 * Android Parcelable creator: rebuilds a DisplayComponentData through its Parcel constructor and
 * allocates arrays of the requested size, with null entries, for unmarshalling.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Clase para transportar parcelables de DisplayComponentData
 */

final class DisplayComponentDataCreator implements Parcelable.Creator<DisplayComponentData> {

    @Override
    public DisplayComponentData createFromParcel(final Parcel source) {
        return new DisplayComponentData(source);
    }

    @Override
    public DisplayComponentData[] newArray(final int size) {
        return new DisplayComponentData[size];
    }
}
