package com.bumptech.glide;

import java.util.List;

import functional.callback.Callback1;

/**
 * An R8 static-merge class of project helpers (not Glide). Kotlin's Result functions:
 * {@code ވ} is throwOnFailure and {@code Ԯ} createFailure; {@code ބ} is CharsKt.isWhitespace;
 * {@code ނ} invokes the dialogs' callbacks.
 */
public final class u52c_2 {
    private u52c_2() {
    }

    /** Throws the exception of a failed Result value; other values pass. */
    public static void ވ(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed Result value carrying the exception. */
    public static Object Ԯ(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static boolean ބ(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    /**
     * Invokes every callback of the list with the dialog.
     */
    public static void ނ(List<? extends Callback1> callbacks, Object dialog) {
        for (Callback1 callback : callbacks) {
            callback.invoke(dialog);
        }
    }
}
