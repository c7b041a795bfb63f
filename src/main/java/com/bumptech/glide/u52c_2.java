package com.bumptech.glide;

import java.util.List;

import functional.callback.Callback1;

/**
 * Callback helpers of the dialogs.
 */
public final class u52c_2 {

    /**
     * Invokes every callback of the list with the dialog.
     */
    public static void ނ(List<? extends Callback1> callbacks, Object dialog) {
        for (Callback1 callback : callbacks) {
            callback.invoke(dialog);
        }
    }
}
