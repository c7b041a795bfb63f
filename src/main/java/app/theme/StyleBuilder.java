package app.theme;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;

/** PictureSelector's picker style, with its main and bottom-bar parts set as fields. */
public class StyleBuilder extends PictureSelectorStyle {
    public SelectMainStyle mainStyle;
    public BottomNavBarStyle bottomStyle;

    /** The first commit passes 2 here; PictureSelectorStyle itself takes no argument. */
    public StyleBuilder(int kind) {
    }

    @Override
    public SelectMainStyle getSelectMainStyle() {
        return mainStyle != null ? mainStyle : super.getSelectMainStyle();
    }

    @Override
    public BottomNavBarStyle getBottomBarStyle() {
        return bottomStyle != null ? bottomStyle : super.getBottomBarStyle();
    }
}
