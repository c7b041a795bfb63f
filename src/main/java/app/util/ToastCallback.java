package app.util;

/**
 * What the keyboard tracker does when the keyboard shows or hides: type 0 moves the writing
 * screen's bottom bar (target a WritingUI), type 1 tells the chat list (target a
 * MessageListFragment).
 */
public final class ToastCallback {
    public final Object target;
    public final int type;

    public ToastCallback(Object target, int type) {
        this.target = target;
        this.type = type;
    }
}
