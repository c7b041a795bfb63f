/*
 * Holds a reference to the image-split screen and is set as RowsColumnsDialog's callback. It
 * declares no methods of its own.
 */
package app.ui.callbacks;

import com.dratefen.toolbox.mvvm.ui.ImageSplitUI;

public final class ImageSplitDialogListener {
    public final ImageSplitUI ui;

    public ImageSplitDialogListener(ImageSplitUI imageSplitUI) {
        this.ui = imageSplitUI;
    }
}
