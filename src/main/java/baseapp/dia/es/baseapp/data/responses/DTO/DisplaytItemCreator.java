/*
 * Parcelable creator that rebuilds a DisplaytItem from a Parcel through its constructor and makes
 * arrays of the given size.
 */
package baseapp.dia.es.baseapp.data.responses.DTO;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Clase para transportar parcelables de DisplayItem
 */
final class DisplaytItemCreator implements Parcelable.Creator<DisplaytItem> {

    @Override
    public DisplaytItem createFromParcel(final Parcel source) {
        return new DisplaytItem(source);
    }

    @Override
    public DisplaytItem[] newArray(final int size) {
        return new DisplaytItem[size];
    }
}
