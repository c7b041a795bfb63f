package com.ms.selector;

import androidx.viewpager2.widget.ViewPager2;

import com.luck.picture.lib.adapter.PicturePreviewAdapter;
import com.ms.selector.magical.MagicalView;

/**
 * PictureSelector's preview fragment (io.github.lucksiege:pictureselector) as R8 left it: the
 * members its inlined internals read under their R8 names. Compile-only: the app opens the
 * library's own fragment, never this one.
 */
public abstract class PictureSelectorPreviewFragment extends com.luck.picture.lib.PictureSelectorPreviewFragment {
    /** viewPageAdapter */
    public PicturePreviewAdapter ֏;
    /** viewPager */
    public ViewPager2 ֈ;
    /** curPosition */
    public int ށ;
    /** isShowCamera */
    public boolean ޅ;
    public MagicalView magicalView;
}
