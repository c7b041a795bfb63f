package com.ms.selector.magical;

import android.content.Context;
import android.view.View;

import app.util2.MultiHolder;

/**
 * PictureSelector's MagicalView as R8 left it: the private members its inlined internals read,
 * under their R8 names. Compile-only: the library's own view is the one that runs.
 */
public abstract class MagicalView extends com.luck.picture.lib.magical.MagicalView {
    /** contentLayout */
    public View ށ;
    /** onMagicalViewCallback */
    public Object ވ;
    /** mOriginLeft, mOriginTop, mOriginHeight, mOriginWidth */
    public int Ԩ, ԩ, Ԫ, ԫ;
    /** magicalWrapper */
    public MultiHolder ރ;

    public MagicalView(Context context) {
        super(context);
    }

    /** changeBackgroundViewAlpha(isToZero) */
    public abstract void Ԩ(boolean toZero);

    /** the size the preview fragment reports for the shown media */
    public abstract void setImageSize(int width, int height);
}
