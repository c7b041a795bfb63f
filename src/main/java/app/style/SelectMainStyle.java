package app.style;

/** PictureSelector's grid and preview style, set through the fields the app writes. */
public class SelectMainStyle extends com.luck.picture.lib.style.SelectMainStyle {
    public int checkNumBg;
    public boolean checkStyle;
    public String selectSend;
    public boolean checkStyleNum;
    public int previewBottomSendBtnTextColor;
    public int adapterItemSelectedBg;
    public int previewBottomSendBtnBg;
    public int selectTitleColor;

    @Override
    public int getSelectBackground() {
        return checkNumBg;
    }

    @Override
    public boolean isSelectNumberStyle() {
        return checkStyle;
    }

    @Override
    public String getSelectText() {
        return selectSend;
    }

    @Override
    public boolean isPreviewSelectNumberStyle() {
        return checkStyleNum;
    }

    @Override
    public int getPreviewSelectTextColor() {
        return previewBottomSendBtnTextColor;
    }

    @Override
    public int getPreviewSelectBackground() {
        return adapterItemSelectedBg;
    }

    @Override
    public int getSelectBackgroundResources() {
        return previewBottomSendBtnBg;
    }

    @Override
    public int getSelectTextColor() {
        return selectTitleColor;
    }
}
