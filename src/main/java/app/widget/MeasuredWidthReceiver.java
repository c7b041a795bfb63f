package app.widget;

/** Told a view's width once it is measured (ViewWidthAdapter's kinds above 1). */
public interface MeasuredWidthReceiver {
    void widthMeasured(int width);

    static void onWidthMeasured(MeasuredWidthReceiver receiver, int width) {
        receiver.widthMeasured(width);
    }
}
