/*
 * On disposal, puts a fresh Bundle into bundleState. When layoutState holds a CollageLayout, it
 * writes each frame view's matrices, size, output scale, corner, spacing and background color into
 * that Bundle. Each key is a field name plus the frame's photoItem.index, so one Bundle carries
 * every frame. A frame with a repeated index overwrites the entries of the earlier frame.
 */
package com.dratefen.toolbox.mvvm.compose.collages;

import android.os.Bundle;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.dratefen.toolbox.mvvm.compose.collages.view.FrameImageView;

import java.util.ArrayList;
import java.util.Iterator;

import app.collage2.CollageLayout;

public final class CollageKt$Collage$2$1$invoke$lambda$10$lambda$9$$inlined$onDispose$1
        implements DisposableEffectResult {

    public final MutableState<Bundle> bundleState;
    public final MutableState<CollageLayout> layoutState;

    public CollageKt$Collage$2$1$invoke$lambda$10$lambda$9$$inlined$onDispose$1(
            MutableState<Bundle> bundleState, MutableState<CollageLayout> layoutState
    ) {
        this.bundleState = bundleState;
        this.layoutState = layoutState;
    }

    @Override
    public final void dispose() {
        Bundle value = new Bundle();
        Bundle bundle = value;
        // The old Bundle is replaced even when there is no layout, so a null layout leaves an
        // empty Bundle in the state rather than the previous values.
        bundleState.setValue(bundle);
        CollageLayout innerLayout = layoutState.getValue();
        if (innerLayout != null) {
            // Read back from the state, this is the Bundle just stored, so the entries land in the
            // state's value without a second setValue.
            Bundle savedState = bundleState.getValue();
            Iterator<FrameImageView> iterator = ((ArrayList<FrameImageView>) innerLayout.frameViews).iterator();
            while (iterator.hasNext()) {
                FrameImageView view;
                view = iterator.next();
                int index = view.photoItem.index;
                float[] imageMatrixValues = new float[9];
                view.mImageMatrix.getValues(imageMatrixValues);
                // Example: a frame whose index is 2 stores nine floats under mImageMatrix_2 and
                // its scale matrix's nine floats under mScaleMatrix_2.
                savedState.putFloatArray("mImageMatrix_" + index, imageMatrixValues);
                float[] scaleMatrixValues = new float[9];
                view.mScaleMatrix.getValues(scaleMatrixValues);
                savedState.putFloatArray("mScaleMatrix_" + index, scaleMatrixValues);
                savedState.putFloat("mViewWidth_" + index, view.mViewWidth);
                savedState.putFloat("mViewHeight_" + index, view.mViewHeight);
                savedState.putFloat("mOutputScale_" + index, view.mOutputScale);
                savedState.putFloat("mCorner_" + index, view.mCorner);
                savedState.putFloat("mSpace_" + index, view.mSpace);
                savedState.putInt("mBackgroundColor_" + index, view.mBackgroundColor);
            }
        }
    }
}
