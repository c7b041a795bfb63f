package dialog;

import com.dratefen.toolbox.R;

import app.util.ContextHolder;

/** The targets of ShareTextDialog: WeChat friend, WeChat moments, copy, QQ, QZone. */
public enum ShareTextItem {
    WX(R.string.text_wx, R.mipmap.icon_wechat),
    TIMELINE(R.string.text_timeline, R.mipmap.icon_pyq),
    COPY(R.string.text_copy, R.mipmap.icon_copy),
    QQ(R.string.text_qq, R.mipmap.icon_qq),
    QZONE(R.string.text_qzone, R.mipmap.icon_qzone);

    public final String name;
    public final int imageRes;

    ShareTextItem(int nameRes, int imageRes) {
        this.name = ContextHolder.getString2(nameRes);
        this.imageRes = imageRes;
    }
}
