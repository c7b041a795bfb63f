package effect;

import com.ms.selector.PictureSelectorPreviewFragment;

/**
 * PictureSelector's preview fragment's magical-view callback as R8 left it (the outer fragment it
 * reaches). Compile-only, like {@link PictureSelectorPreviewFragment}.
 */
public abstract class ScrollToSelectedEffect implements com.luck.picture.lib.magical.OnMagicalViewCallback {
    public PictureSelectorPreviewFragment fragment;
}
