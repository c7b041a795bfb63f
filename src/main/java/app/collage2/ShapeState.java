/*
 * Holds a shape's transform and touch state and saves it through Android's Parcel mechanism. The
 * state is two pairs of matrices, each a current matrix with a copy, plus points, flags and
 * scalars. Two static helpers measure the angle and distance between a MotionEvent's first two
 * pointers. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * CREATOR lets the framework rebuild instances.
 */
package app.collage2;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

public final class ShapeState implements Parcelable {

    public static final ShapeStateCreator CREATOR = new ShapeStateCreator();
    public Matrix savedMatrix;
    public Matrix imageMatrix;
    public int mode;
    public PointF origin;
    public PointF center;
    public float scale;
    public float offsetX;
    public float offsetY;
    public boolean flipped;
    public float zoom;
    public Matrix scaleMatrix;
    public Matrix scaleMatrixCopy;
    public float rotation;
    public boolean flipX;
    public boolean flipY;
    public PointF pivot;
    public boolean fitToBounds;
    public PointF bounds;
    public float[] floatValues;

    /**
     * Defaults are scale and zoom 1, flipX, flipY and fitToBounds true, and rotation -1. Each
     * matrix and point is a new object.
     */
    public ShapeState() {
        this.imageMatrix = new Matrix();
        this.savedMatrix = new Matrix();
        this.origin = new PointF();
        this.center = new PointF();
        this.scale = 1.0f;
        this.flipX = true;
        this.flipY = true;
        this.fitToBounds = true;
        this.zoom = 1.0f;
        this.scaleMatrix = new Matrix();
        this.scaleMatrixCopy = new Matrix();
        this.rotation = -1.0f;
        this.pivot = new PointF(0.0f, 0.0f);
        this.bounds = new PointF(0.0f, 0.0f);
    }

    /**
     * Returns the direction in degrees, from -180 to 180, of the vector from pointer 1 to pointer
     * 0. Pointer 0 at (10, 10) and pointer 1 at (0, 0) give atan2(10, 10), which is 45 degrees.
     * The event must carry at least two pointers.
     */
    public static final float angle(MotionEvent motionEvent) {
        return (float) Math.toDegrees(Math.atan2(motionEvent.getY(0) - motionEvent.getY(1), motionEvent.getX(0) - motionEvent.getX(1)));
    }

    @Override 
    public int describeContents() {
        return 0;
    }


    /**
     * Computes the Euclidean distance between pointers 0 and 1; coordinate differences of 3 and 4
     * give 5.
     */
    public static final float distance(MotionEvent motionEvent) {
        float f = motionEvent.getX(0) - motionEvent.getX(1);
        float f2 = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((f2 * f2) + (f * f));
    }

    @Override 
    public void writeToParcel(Parcel parcel, int i) {
        // Each Matrix is written as its nine values, and the four flags go into one boolean array.
        // The Parcel constructor reads the fields back in exactly this order, so any change here
        // must be mirrored there.
        float[] fArr = new float[9];
        this.imageMatrix.getValues(fArr);
        parcel.writeFloatArray(fArr);

        float[] fArr2 = new float[9];
        this.savedMatrix.getValues(fArr2);
        parcel.writeFloatArray(fArr2);

        parcel.writeInt(this.mode);
        parcel.writeParcelable(this.origin, i);
        parcel.writeParcelable(this.center, i);
        parcel.writeFloat(this.scale);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeBooleanArray(new boolean[]{this.flipped, this.flipX, this.flipY, this.fitToBounds});

        parcel.writeFloat(this.zoom);

        float[] fArr3 = new float[9];
        this.scaleMatrix.getValues(fArr3);
        parcel.writeFloatArray(fArr3);

        float[] fArr4 = new float[9];
        this.scaleMatrixCopy.getValues(fArr4);
        parcel.writeFloatArray(fArr4);

        parcel.writeFloat(this.rotation);

        parcel.writeParcelable(this.pivot, i);
        parcel.writeParcelable(this.bounds, i);
    }

    public ShapeState(Parcel parcel) {
        // this() sets the defaults first, and every field it sets is then overwritten from the
        // parcel.
        this();
        // readFloatArray needs an array of the written length, nine values per matrix, or it
        // throws.
        float[] fArr = new float[9];
        parcel.readFloatArray(fArr);
        this.imageMatrix = new Matrix();
        this.imageMatrix.setValues(fArr);

        float[] fArr2 = new float[9];
        parcel.readFloatArray(fArr2);
        this.savedMatrix = new Matrix();
        this.savedMatrix.setValues(fArr2);

        this.mode = parcel.readInt();
        PointF pointF = (PointF) parcel.readParcelable(PointF.class.getClassLoader());
        this.origin = pointF;
        PointF pointF2 = (PointF) parcel.readParcelable(PointF.class.getClassLoader());
        this.center = pointF2;
        this.scale = parcel.readFloat();
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();

        // The flags come back in their written order: flipped, flipX, flipY, fitToBounds.
        boolean[] zArr = new boolean[4];
        parcel.readBooleanArray(zArr);
        this.flipped = zArr[0];
        this.flipX = zArr[1];
        this.flipY = zArr[2];
        this.fitToBounds = zArr[3];

        this.zoom = parcel.readFloat();

        float[] fArr3 = new float[9];
        parcel.readFloatArray(fArr3);
        this.scaleMatrix = new Matrix();
        this.scaleMatrix.setValues(fArr3);

        float[] fArr4 = new float[9];
        parcel.readFloatArray(fArr4);
        this.scaleMatrixCopy = new Matrix();
        this.scaleMatrixCopy.setValues(fArr4);

        this.rotation = parcel.readFloat();

        PointF pointF3 = (PointF) parcel.readParcelable(PointF.class.getClassLoader());
        this.pivot = pointF3;
        PointF pointF4 = (PointF) parcel.readParcelable(PointF.class.getClassLoader());
        this.bounds = pointF4;
    }

    /**
     * Matrix.set copies values, so each current matrix starts equal to its copy, and later changes
     * to the caller's matrices do not reach this state.
     */
    public final void setMatrices(Matrix matrix, Matrix matrix2) {
        this.imageMatrix.set(matrix);
        this.savedMatrix.set(matrix);
        this.scaleMatrix.set(matrix2);
        this.scaleMatrixCopy.set(matrix2);
    }
}
