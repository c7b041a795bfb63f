package app.popup;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * An anchored popup (EasyPopup's BasePopup, inlined by its caller): its content, size, offsets and
 * gravities, the PopupWindow once built, and where to show it beside the anchor. Gravities:
 * x 0 centre, 1 left of, 2 right of, 3 align left, 4 align right; y 0 centre, 1 above, 2 below,
 * 3 align top, 4 align bottom.
 */
public class PopupHolder implements PopupWindow.OnDismissListener {
    public final Context context;
    public View contentView;
    public boolean initialized;
    public PopupWindow popupWindow;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public int xGravity;
    public int yGravity;
    public View anchorView;
    public boolean relayoutOnShow;

    public PopupHolder(Context context) {
        this.context = context;
    }

    public View currentContentView() {
        return popupWindow != null && popupWindow.getContentView() != null ? popupWindow.getContentView() : contentView;
    }

    /** x offset from the anchor's left edge (showAsDropDown's origin). */
    public static int calculateX(View anchor, int gravity, int measuredWidth, int x) {
        switch (gravity) {
            case 0: return x + anchor.getWidth() / 2 - measuredWidth / 2;
            case 1: return x - measuredWidth;
            case 2: return x + anchor.getWidth();
            case 4: return x - (measuredWidth - anchor.getWidth());
            default: return x;
        }
    }

    /** y offset from the anchor's bottom edge (showAsDropDown's origin). */
    public static int calculateY(View anchor, int gravity, int measuredHeight, int y) {
        switch (gravity) {
            case 0: return y - (measuredHeight / 2 + anchor.getHeight() / 2);
            case 1: return y - (measuredHeight + anchor.getHeight());
            case 3: return y - anchor.getHeight();
            case 4: return y - measuredHeight;
            default: return y;
        }
    }

    @Override
    public void onDismiss() {
    }
}
