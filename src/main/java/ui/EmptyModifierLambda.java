package ui;

/**
 * A save task's progress listener, as PictureSelector's preview calls it while it saves the shown
 * media (the saved path itself arrives through PlayerValueListener.onValue).
 */
public interface EmptyModifierLambda {
    void onStart();

    void onProgress(float progress);

    void onFinish();
}
