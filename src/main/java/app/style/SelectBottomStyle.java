package app.style;

import com.luck.picture.lib.style.BottomNavBarStyle;

/** PictureSelector's bottom bar style, set through the fields the app writes. */
public class SelectBottomStyle extends BottomNavBarStyle {
    /** Whether the done button shows the selected count (isCompleteCountTips). */
    public boolean hideBottomControls = true;
    public int bottomNarBgColor;

    @Override
    public boolean isCompleteCountTips() {
        return hideBottomControls;
    }

    @Override
    public int getBottomNarBarBackgroundColor() {
        return bottomNarBgColor;
    }
}
