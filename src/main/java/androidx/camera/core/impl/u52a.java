package androidx.camera.core.impl;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.dratefen.toolbox.databinding.UiMarkTextBinding;
import com.dratefen.toolbox.mvvm.ui.MarkTextUI;

/**
 * A Runnable lambda group of the project's (R8 merge); the int picks the body. Kind 13
 * (MarkTextUI, after the picture has loaded): the sticker layer takes the size of the shown
 * picture, so a sticker's place is in the picture's pixels.
 */
public final class u52a implements Runnable {
    public final Object target;
    public final int kind;

    public u52a(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 13: {
                UiMarkTextBinding binding = (UiMarkTextBinding) ((MarkTextUI) this.target).getBinding();
                Drawable drawable = binding.imageView.getDrawable();
                if (drawable == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = binding.frameLayout.getLayoutParams();
                layoutParams.width = drawable.getIntrinsicWidth();
                layoutParams.height = drawable.getIntrinsicHeight();
                binding.frameLayout.setLayoutParams(layoutParams);
                return;
            }
            default:
                return;
        }
    }
}
