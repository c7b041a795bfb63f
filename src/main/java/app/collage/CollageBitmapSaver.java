/*
 * Coroutine body that, when export is set, draws the current collage layout into a new ARGB bitmap
 * and passes it to onSaved. invoke builds a copy bound to the given continuation through create
 * and runs invokeSuspend on it at once; the body contains no suspension point. The bitmap size is
 * the layout's column and row values multiplied by its scale. The background color is painted
 * first, and then each frame whose bitmap is present and not recycled is drawn into its own scaled
 * rectangle.
 */
package app.collage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;

import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView;

import java.util.Iterator;

import app.collage2.CollageLayout;
import kotlin.jvm.internal.Intrinsics;
import app.functional.UnitValue;
import app.lambda.ArityLambda;
import coroutines.ContinuationCallback;
import coroutine.bridge.CoroutineSuspendState;
import functional.callback.Callback1;
import functional.callback.Callback2;
import kotlinx.coroutines.CoroutineScope;

public final class CollageBitmapSaver extends ArityLambda implements Callback2<Object, Object, Object> {
    public final boolean export;
    public final Callback1 onSaved;
    public final MutableState layoutState;

    public CollageBitmapSaver(boolean z, Callback1 callback1, MutableState mutableState, ContinuationCallback continuationCallback) {
        super(2, continuationCallback);
        this.export = z;
        this.onSaved = callback1;
        this.layoutState = mutableState;
    }

    @Override
    public final ContinuationCallback create(Object obj, ContinuationCallback continuationCallback) {
        // Only the captured fields are copied into the new instance; the receiver argument is not
        // used.
        boolean z = this.export;
        return new CollageBitmapSaver(z, this.onSaved, this.layoutState, continuationCallback);
    }

    @Override // functional.callback.Callback2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollageBitmapSaver) create((CoroutineScope) obj, (ContinuationCallback) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.u52c_2.ވ(obj);
        // When export is false or no layout is stored, nothing is drawn and onSaved is never
        // called.
        if (this.export) {
            CollageLayout collageLayout = (CollageLayout) this.layoutState.getValue();
            if (collageLayout != null) {
                // The product is truncated by the int cast. For example, getColumns() 400 with
                // getScale() 2.5 gives 1000, and 3 with 0.7 gives 2 rather than 2.1.
                int scale = (int) (collageLayout.getColumns() * collageLayout.getScale());
                int scale2 = (int) (collageLayout.getScale() * collageLayout.getRows());
                Bitmap bitmapCreateBitmap = Bitmap.createBitmap(scale, scale2, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(bitmapCreateBitmap);
                // The same scale is reused below for every frame rectangle, so frames keep their
                // positions relative to the whole bitmap.
                float f = collageLayout.getScale();
                canvas.drawColor(ColorValues.toArgb(ColorValues.backgroundColorOf(collageLayout)));
                Iterator it = collageLayout.frameViews.iterator();
                while (it.hasNext()) {
                    FrameImageView frameImageView = (FrameImageView) it.next();
                    // A frame with no bitmap or a recycled one is skipped, and the background
                    // color shows through in its place.
                    if (frameImageView.getBitmap() != null) {
                        Bitmap image = frameImageView.getBitmap();
                        Intrinsics.checkNotNull(image);
                        if (!image.isRecycled()) {
                            // Frame bounds are scaled from layout units into bitmap pixels. For
                            // example, left 10, top 20 and width 100 at scale 2 give left 20, top
                            // 40 and width 200.
                            int left = (int) (frameImageView.getLeft() * f);
                            int top = (int) (frameImageView.getTop() * f);
                            int width = (int) (frameImageView.getWidth() * f);
                            int height = (int) (frameImageView.getHeight() * f);
                            float f2 = left;
                            float f3 = top;
                            // saveLayer, translate and clipRect make the frame draw at its own
                            // origin and stay inside its width-by-height box; restore undoes all
                            // three before the next frame is drawn.
                            canvas.saveLayer(f2, f3, left + width, top + height, new Paint());
                            canvas.translate(f2, f3);
                            canvas.clipRect(0, 0, width, height);
                            frameImageView.drawFrame(canvas);
                            canvas.restore();
                        }
                    }
                }
                // The bitmap is handed over only after every frame has been drawn.
                this.onSaved.invoke(bitmapCreateBitmap);
            }
        }
        return UnitValue.INSTANCE;
    }
}
