package app.media;

import android.os.Parcel;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * A picked media item: PictureSelector's LocalMedia under the name the app's screens use. The
 * picker hands back LocalMedia objects; {@link #of} turns each into this type, field for field.
 */
public class FragmentHelper extends LocalMedia {

    public FragmentHelper() {
    }

    protected FragmentHelper(Parcel in) {
        super(in);
    }

    public static FragmentHelper of(LocalMedia media) {
        if (media instanceof FragmentHelper) {
            return (FragmentHelper) media;
        }
        Parcel parcel = Parcel.obtain();
        try {
            media.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new FragmentHelper(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
