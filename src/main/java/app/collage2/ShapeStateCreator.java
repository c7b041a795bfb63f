/*
 * Rebuilds a ShapeState from a Parcel through its Parcel constructor, and allocates ShapeState
 * arrays, as Parcelable.Creator requires.
 */
package app.collage2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShapeStateCreator implements Parcelable.Creator<ShapeState> {

        @Override
        public ShapeState createFromParcel(Parcel parcel) {
            return new ShapeState(parcel);
        }

        @Override
        public ShapeState[] newArray(int i) {
            return new ShapeState[i];
        }
    }
