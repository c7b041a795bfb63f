package panel;

/** Told when a sliding panel moves, hides or shows. */
public interface PanelListener {
    void onSlide(float offset);

    void onHide();

    void onShow();
}
